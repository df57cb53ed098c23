/*
 * Static pass-through layer over Android AbsoluteLayout. The factory methods call the matching
 * constructors directly. The instance methods take the receiver as an untyped Object and cast it
 * before delegating. Unlike the WebView wrapper, nothing in this class goes through an aspect.
 */
package citrix.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RemoteViews;

import citrix.InterceptMethod;
import citrix.android.view.ViewGroup;

@RemoteViews.RemoteView
public class AbsoluteLayout extends ViewGroup {
    @InterceptMethod
    public static android.widget.AbsoluteLayout createObject(Context context) {
        return new android.widget.AbsoluteLayout(context);
    }

    @InterceptMethod
    public static android.widget.AbsoluteLayout createObject(Context context, AttributeSet attrs) {
        return new android.widget.AbsoluteLayout(context, attrs);
    }

    @InterceptMethod
    public static android.widget.AbsoluteLayout createObject(Context context, AttributeSet attrs, int defStyle) {
        return new android.widget.AbsoluteLayout(context, attrs, defStyle);
    }

    /**
     * The receiver must be an Android AbsoluteLayout; any other object raises ClassCastException
     * before the real method runs.
     */
    @InterceptMethod
    public static boolean shouldDelayChildPressedState(Object _this) {
        return ((android.widget.AbsoluteLayout) _this).shouldDelayChildPressedState();
    }

    /**
     * Delegates to the real layout, which builds its own layout params from the given attributes.
     */
    @InterceptMethod
    public static android.view.ViewGroup.LayoutParams generateLayoutParams(Object _this, AttributeSet attrs) {
        return ((android.widget.AbsoluteLayout) _this).generateLayoutParams(attrs);
    }
}
