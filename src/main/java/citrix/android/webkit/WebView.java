package citrix.android.webkit;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebViewClient;

import citrix.InterceptMethod;
import citrix.android.widget.AbsoluteLayout;

import com.pelvaro.APIContainment.aspects.CSAPIWrap;

import java.util.Map;

import org.aspectj.runtime.internal.Conversions;

public class WebView extends AbsoluteLayout {
    /**
     * Prefixes for phone, mail and map URIs; callers append the number, the address or the search
     * query.
     */
    public static final String SCHEME_TEL = "tel:";
    public static final String SCHEME_MAILTO = "mailto:";
    public static final String SCHEME_GEO = "geo:0,0?q=";

    static final android.webkit.WebView createObject_aroundBody0(Context attr) {
        return new android.webkit.WebView(attr);
    }

    @InterceptMethod
    public static android.webkit.WebView createObject(Context context) {
        // The advice returns Object, so the result is cast back to an Android WebView; any other
        // result type fails here with ClassCastException.
        return (android.webkit.WebView) CSAPIWrap.aspectOf().ajc$around$com_pelvaro_APIContainment_aspects_CSAPIWrap$4$58d9fa16(new WebView$AjcClosure1(new Object[]{context}));
    }

    static final android.webkit.WebView createObject_aroundBody2(Context arg, AttributeSet attr) {
        return new android.webkit.WebView(arg, attr);
    }

    @InterceptMethod
    public static android.webkit.WebView createObject(Context arg, AttributeSet attr) {
        return (android.webkit.WebView) CSAPIWrap.aspectOf().ajc$around$com_pelvaro_APIContainment_aspects_CSAPIWrap$4$58d9fa16(new WebView$AjcClosure3(new Object[]{arg, attr}));
    }

    /**
     * Real constructor call for the styled overload; only WebView$AjcClosure5 reaches it after
     * unboxing the style.
     */
    static final android.webkit.WebView createObject_aroundBody4(Context arg, AttributeSet attr, int def) {
        return new android.webkit.WebView(arg, attr, def);
    }

    @InterceptMethod
    public static android.webkit.WebView createObject(Context arg, AttributeSet attr, int def) {
        // The int style is boxed with Conversions.intObject because closure state is an Object
        // array; the closure unboxes it again before calling the constructor.
        return (android.webkit.WebView) CSAPIWrap.aspectOf().ajc$around$com_pelvaro_APIContainment_aspects_CSAPIWrap$4$58d9fa16(new WebView$AjcClosure5(new Object[]{arg, attr, Conversions.intObject(def)}));
    }

    static final android.webkit.WebView createObject_aroundBody6(Context arg, AttributeSet attr, int def, boolean attr2) {
        return new android.webkit.WebView(arg, attr, def, attr2);
    }

    @InterceptMethod
    public static android.webkit.WebView createObject(Context arg, AttributeSet attr, int def, boolean attr2) {
        // Both the int and the boolean are boxed here and unboxed in WebView$AjcClosure7, so the
        // argument order in this array must match the indexes that closure reads.
        return (android.webkit.WebView) CSAPIWrap.aspectOf().ajc$around$com_pelvaro_APIContainment_aspects_CSAPIWrap$4$58d9fa16(new WebView$AjcClosure7(new Object[]{arg, attr, Conversions.intObject(def), Conversions.booleanObject(attr2)}));
    }

    /**
     * Real header-carrying load, reached through WebView$AjcClosure9 once the advice proceeds.
     */
    static final void loadUrl_aroundBody8(Object obj, String arg, Map map) {
        ((android.webkit.WebView) obj).loadUrl(arg, map);
    }

    @InterceptMethod
    public static void loadUrl(Object _this, String arg, Map map) {
        // Only the target view goes to the advice directly; the URL and the header map travel
        // inside the closure state.
        CSAPIWrap.aspectOf().ajc$around$com_pelvaro_APIContainment_aspects_CSAPIWrap$6$7321f5da(_this, new WebView$AjcClosure9(new Object[]{_this, arg, map}));
    }

    static final void loadUrl_aroundBody10(Object obj, String arg) {
        ((android.webkit.WebView) obj).loadUrl(arg);
    }

    @InterceptMethod
    public static void loadUrl(Object _this, String arg) {
        // Shares its advice entry with the header overload above, so both loadUrl forms get the
        // same handling around the real call.
        CSAPIWrap.aspectOf().ajc$around$com_pelvaro_APIContainment_aspects_CSAPIWrap$6$7321f5da(_this, new WebView$AjcClosure11(new Object[]{_this, arg}));
    }

    static final void setWebViewClient_aroundBody12(Object obj, WebViewClient arg) {
        ((android.webkit.WebView) obj).setWebViewClient(arg);
    }

    @InterceptMethod
    public static void setWebViewClient(Object _this, WebViewClient arg) {
        // Unlike loadUrl, the advice receives both the view and the new client, not just the view.
        CSAPIWrap.aspectOf().ajc$around$com_pelvaro_APIContainment_aspects_CSAPIWrap$1$c1df6b71(_this, arg, new WebView$AjcClosure13(new Object[]{_this, arg}));
    }
}
