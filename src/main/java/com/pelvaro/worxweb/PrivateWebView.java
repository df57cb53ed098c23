/*
 * A BaseWebView subclass whose three standard view constructors all chain to a four-argument one.
 * That constructor passes the superclass the private-browsing flag read from the browser
 * application, filling in null attributes and a zero style where these are not given.
 */
package com.pelvaro.worxweb;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;

public class PrivateWebView extends BaseWebView
{
    public PrivateWebView(final Context context)
    {
        this(context, null, 0, false);
    }

    public PrivateWebView(final Context context, final AttributeSet attrs)
    {
        this(context, attrs, 0, false); 
    }

    public PrivateWebView(final Context context, final AttributeSet attrs,
            final int defStyle)
    {
        this(context, attrs, defStyle, false); 
    }

	/**
	 * TargetApi(11) lets lint accept Honeycomb-level calls in this constructor; it adds no runtime
	 * version check.
	 */
	@TargetApi(11)
    public PrivateWebView(final Context context, final AttributeSet attrs,
            final int defStyle, boolean privateBrowsing)
    {
		//the private browsing mode is taken from the application setting
		super(context, attrs, defStyle, WebViewActivity.getBrowserApplication().getPrivateBrowsing());
	}
}
