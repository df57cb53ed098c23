/*
 * A BaseWebView subclass whose three standard view constructors all chain to the three-argument
 * superclass constructor, passing null attributes and a zero default style when these are not
 * given.
 */
package com.pelvaro.worxweb;

import android.content.Context;
import android.util.AttributeSet;

public class NonPrivateWebView extends BaseWebView
{
    public NonPrivateWebView(final Context context)
    {
        this(context, null, 0);
    }

    public NonPrivateWebView(final Context context, final AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public NonPrivateWebView(final Context context, final AttributeSet attrs, final int defStyle)
    {
        super(context, attrs, defStyle);
    }
}
