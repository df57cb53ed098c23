/*
 * Static mirror of Android WebSettings that exposes its cache-mode constants and sends
 * setUserAgentString through CSAPIWrap around advice. The closure handed to that advice ends in
 * the real setter on the target object.
 */
package citrix.android.webkit;

import citrix.InterceptMethod;

import com.pelvaro.APIContainment.aspects.CSAPIWrap;

public class WebSettings {
    public static final int LOAD_DEFAULT = -1;
    @Deprecated
    public static final int LOAD_NORMAL = 0;
    public static final int LOAD_CACHE_ELSE_NETWORK = 1;
    public static final int LOAD_NO_CACHE = 2;
    public static final int LOAD_CACHE_ONLY = 3;

    /**
     * Performs the real call when the closure runs; a receiver that is not an Android WebSettings
     * fails with ClassCastException.
     */
    static final void setUserAgentString_aroundBody0(Object obj, String arg) {
        ((android.webkit.WebSettings) obj).setUserAgentString(arg);
    }

    /**
     * Synchronized on this class, so concurrent callers from any thread reach the advice one at a
     * time.
     */
    @InterceptMethod
    public static synchronized void setUserAgentString(Object _this, String arg) {
        CSAPIWrap.aspectOf().ajc$around$com_pelvaro_APIContainment_aspects_CSAPIWrap$3$3a49b015(_this, arg, new WebSettings$AjcClosure1(new Object[]{_this, arg}));
    }
}
