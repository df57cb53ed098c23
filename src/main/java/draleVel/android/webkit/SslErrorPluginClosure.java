/*
 * Innermost step of WebViewClient.onReceivedSslError. When the plugin advice proceeds, this runs
 * the direct body, which ends in the platform's default handling.
 */
package draleVel.android.webkit;

import android.net.http.SslError;
import android.webkit.SslErrorHandler;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Handed to the plugin aspect; runs the unwrapped onReceivedSslError. */
public class SslErrorPluginClosure extends AroundClosure
{
    public SslErrorPluginClosure(Object args[]) {
        super(args);
    }

    @Override
    public Object run(Object[] args){
        Object[] state = this.state;
        // The handler and error in slots 2 and 3 are the ones CSAPIWrap passed on, stored there by
        // the wrapped call.
        WebViewClient.onReceivedSslErrorDirect((WebViewClient)state[0], (android.webkit.WebView)state[1], (SslErrorHandler)state[2], (SslError)state[3], (JoinPoint)state[4]);
        return null;
    }
}
