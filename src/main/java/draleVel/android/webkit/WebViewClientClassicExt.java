/*
 * Subclass that routes both callbacks through Plugin advice only. Each override builds a join
 * point from this class's own static parts and hands over a closure that goes straight to the
 * direct helpers, so the parent's NetworkAspect and CSAPIWrap layers do not run. The ctx_ and
 * super_ctx_ overrides forward to the parent, which reaches the platform defaults.
 */
package draleVel.android.webkit;

import android.net.http.SslError;
import android.webkit.SslErrorHandler;

import citrix.InterceptMethod;

import com.pelvaro.APIContainment.aspects.Plugin;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class WebViewClientClassicExt extends WebViewClient
{
    /**
     * These are kept separate from the parent's fields so join points name this class as the
     * declaring type.
     */
    private static JoinPoint.StaticPart shouldOverrideUrlLoadingJoinPoint;
    private static JoinPoint.StaticPart onReceivedSslErrorJoinPoint;
    
    /**
     * The ctx_ call is virtual; here it forwards to the parent's ctx_ and then to the platform
     * method.
     */
    static final void onReceivedSslErrorDirect(WebViewClientClassicExt ths, android.webkit.WebView view, SslErrorHandler handler, SslError error, JoinPoint thisJoinPoint) {
        ths.ctx_onReceivedSslError(view, handler, error);
    }

    static final boolean shouldOverrideUrlLoadingDirect(WebViewClientClassicExt ths, android.webkit.WebView view, String url, JoinPoint thisJoinPoint) {
        return ths.ctx_shouldOverrideUrlLoading(view, url);
    }

    @Override
    public void ctx_onReceivedSslError(android.webkit.WebView view, SslErrorHandler handler, SslError error) {
        super.ctx_onReceivedSslError(view, handler, error);
    }

    @Override
    public boolean ctx_shouldOverrideUrlLoading(android.webkit.WebView view, String url) {
        return super.ctx_shouldOverrideUrlLoading(view, url);
    }

    /**
     * Runs from the static block below, so both fields are set before any instance callback builds
     * a join point.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("<Unknown>", WebViewClientClassicExt.class);
        shouldOverrideUrlLoadingJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "shouldOverrideUrlLoading", "draleVel.android.webkit.WebViewClientClassicExt", "android.webkit.WebView:java.lang.String", "arg0:arg1", "", "boolean"), 0);
        onReceivedSslErrorJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onReceivedSslError", "draleVel.android.webkit.WebViewClientClassicExt", "android.webkit.WebView:android.webkit.SslErrorHandler:android.net.http.SslError", "arg0:arg1:arg2", "", "void"), 0);
    }

    static
    {
        ajc$preClinit();
    }

    @Override
    @InterceptMethod(wrap = true)
    public void onReceivedSslError(android.webkit.WebView view, SslErrorHandler handler, SslError error) {
        JoinPoint thisJoinPoint = Factory.makeJP(onReceivedSslErrorJoinPoint, this, this, new Object[]{view, handler, error});
        // Only the plugin advice wraps this call; handler and error reach the direct body as
        // captured, with no CSAPIWrap step.
        Plugin.aspectOf().ajc$around$com_pelvaro_APIContainment_aspects_Plugin$1$b7c83d64(new ClassicSslErrorClosure(new Object[]{this, view, handler, error, thisJoinPoint}), thisJoinPoint);
    }

    @Override
    public void super_ctx_onReceivedSslError(android.webkit.WebView view, SslErrorHandler handler, SslError error) {
        // Forwards to the parent bridge, which calls the platform onReceivedSslError with no
        // advice in between.
        super.super_ctx_onReceivedSslError(view, handler, error);
    }

    @Override
    @InterceptMethod(wrap = true)
    public boolean shouldOverrideUrlLoading(android.webkit.WebView view, String url) {
        JoinPoint thisJoinPoint = Factory.makeJP(shouldOverrideUrlLoadingJoinPoint, this, this, view, url);
        // Skips the parent's network-wrapped step; the plugin advice's boxed result is unboxed
        // here.
        return Conversions.booleanValue(Plugin.aspectOf().ajc$around$com_pelvaro_APIContainment_aspects_Plugin$1$b7c83d64(new ClassicShouldOverrideClosure(new Object[]{this, view, url, thisJoinPoint}), thisJoinPoint));
    }

    @Override
    public boolean super_ctx_shouldOverrideUrlLoading(android.webkit.WebView view, String url) {
        return super.super_ctx_shouldOverrideUrlLoading(view, url);
    }
}
