/*
 * Wraps two platform WebViewClient callbacks in layered AspectJ around advice.
 * shouldOverrideUrlLoading runs Plugin advice, then NetworkAspect advice, then the platform
 * default; onReceivedSslError runs CSAPIWrap advice, then Plugin advice, then the platform
 * default. Each layer gets a closure holding this, the arguments and the join point, and its run
 * calls the next static helper here.
 */
package draleVel.android.webkit;

import android.net.http.SslError;
import android.webkit.SslErrorHandler;

import citrix.InterceptMethod;

import com.pelvaro.APIContainment.aspects.CSAPIWrap;
import com.pelvaro.APIContainment.aspects.NetworkAspect;
import com.pelvaro.APIContainment.aspects.Plugin;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class WebViewClient extends android.webkit.WebViewClient
{
    /**
     * Static parts shared by every instance: set once in the static initializer and read on each
     * callback to build a per-call join point.
     */
    private static JoinPoint.StaticPart shouldOverrideUrlLoadingJoinPoint;
    private static JoinPoint.StaticPart onReceivedSslErrorJoinPoint;
    
    /**
     * Last step of the SSL chain. It goes through ctx_onReceivedSslError virtually, so a subclass
     * override of that method takes part.
     */
    static final void onReceivedSslErrorDirect(WebViewClient ths, android.webkit.WebView view, SslErrorHandler handler, SslError error, JoinPoint thisJoinPoint) {
        ths.ctx_onReceivedSslError(view, handler, error);
    }

    /**
     * Called from the CSAPIWrap closure with the handler and error that advice proceeded with,
     * which may differ from the originals.
     */
    static final void onReceivedSslErrorWrapped(WebViewClient ths, android.webkit.WebView view, SslErrorHandler handler, SslError error, JoinPoint thisJoinPoint) {
        Plugin.aspectOf().ajc$around$com_pelvaro_APIContainment_aspects_Plugin$1$b7c83d64(new SslErrorPluginClosure(new Object[]{ths, view, handler, error, thisJoinPoint}), thisJoinPoint);
    }

    static final boolean shouldOverrideUrlLoadingDirect(WebViewClient ths, android.webkit.WebView view, String url, JoinPoint thisJoinPoint) {
        return ths.ctx_shouldOverrideUrlLoading(view, url);
    }

    /**
     * Unboxes the NetworkAspect advice's Object result; this is the seam between the plugin and
     * network layers.
     */
    static final boolean shouldOverrideUrlLoadingWrapped(WebViewClient ths, android.webkit.WebView view, String url, JoinPoint thisJoinPoint) {
        return Conversions.booleanValue(NetworkAspect.aspectOf().ajc$around$com_pelvaro_APIContainment_aspects_NetworkAspect$1$c08112da(new ShouldOverrideNetworkClosure(new Object[]{ths, view, url, thisJoinPoint})));
    }

    public void ctx_onReceivedSslError(android.webkit.WebView view, SslErrorHandler handler, SslError error) {
        super.onReceivedSslError(view, handler, error);
    }

    public boolean ctx_shouldOverrideUrlLoading(android.webkit.WebView view, String url) {
        return super.shouldOverrideUrlLoading(view, url);
    }

    /**
     * The signatures record declaring class, parameter types, parameter names and return type, so
     * advice can inspect the join point.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("<Unknown>", WebViewClient.class);
        shouldOverrideUrlLoadingJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "shouldOverrideUrlLoading", "draleVel.android.webkit.WebViewClient", "android.webkit.WebView:java.lang.String", "arg0:arg1", "", "boolean"), 0);
        onReceivedSslErrorJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onReceivedSslError", "draleVel.android.webkit.WebViewClient", "android.webkit.WebView:android.webkit.SslErrorHandler:android.net.http.SslError", "arg0:arg1:arg2", "", "void"), 0);
    }

    static
    {
        ajc$preClinit();
    }

    @Override
    @InterceptMethod(wrap = true)
    public void onReceivedSslError(android.webkit.WebView view, SslErrorHandler handler, SslError error) {
        // Each call gets a fresh join point carrying this as both this and target, plus the three
        // arguments.
        JoinPoint joinPoint = Factory.makeJP(onReceivedSslErrorJoinPoint, this, this, new Object[]{view, handler, error});
        // CSAPIWrap receives handler and error directly. The closure also stores them, but
        // forwards only what the advice passes to run.
        CSAPIWrap.aspectOf().ajc$around$com_pelvaro_APIContainment_aspects_CSAPIWrap$9$6afbd824(handler, error, new SslErrorCsapiClosure(new Object[]{this, view, handler, error, joinPoint}));
    }

    public void super_ctx_onReceivedSslError(android.webkit.WebView view, SslErrorHandler handler, SslError error) {
        super.onReceivedSslError(view, handler, error);
    }

    @Override
    @InterceptMethod(wrap = true)
    public boolean shouldOverrideUrlLoading(android.webkit.WebView view, String url) {
        JoinPoint thisJoinPoint = Factory.makeJP(shouldOverrideUrlLoadingJoinPoint, this, this, view, url);
        // The plugin advice is the outermost layer here; its closure continues into the
        // network-wrapped step.
        return Conversions.booleanValue(Plugin.aspectOf().ajc$around$com_pelvaro_APIContainment_aspects_Plugin$1$b7c83d64(new ShouldOverridePluginClosure(new Object[]{this, view, url, thisJoinPoint}), thisJoinPoint));
    }

    public boolean super_ctx_shouldOverrideUrlLoading(android.webkit.WebView view, String url) {
        return super.shouldOverrideUrlLoading(view, url);
    }
}
