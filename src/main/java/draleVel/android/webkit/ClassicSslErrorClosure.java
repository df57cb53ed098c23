/*
 * Closure that the plugin advice proceeds into for WebViewClientClassicExt.onReceivedSslError. It
 * runs the direct body with the values captured at construction.
 */
package draleVel.android.webkit;

import android.net.http.SslError;
import android.webkit.SslErrorHandler;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Handed to the plugin aspect; runs the unwrapped onReceivedSslError. */
public class ClassicSslErrorClosure extends AroundClosure
{
    public ClassicSslErrorClosure(Object[] args) {
        super(args);
    }
    
    @Override
    public Object run(Object[] args){
        Object[] state = this.state;
        // The slots are client, view, handler, error and join point. It returns null because the
        // wrapped callback is void.
        WebViewClientClassicExt.onReceivedSslErrorDirect((WebViewClientClassicExt)state[0], (android.webkit.WebView)state[1], (SslErrorHandler)state[2], (SslError)state[3], (JoinPoint)state[4]);
        return null;
    }
}
