package draleVel.android.webkit;

import android.net.http.SslError;
import android.webkit.SslErrorHandler;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Handed to CSAPIWrap; takes the handler and error it passes on and continues into the plugin-wrapped call. */
public class SslErrorCsapiClosure extends AroundClosure
{
    public SslErrorCsapiClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args){
        Object[] state = this.state;
        // The handler and error come from args, not state[2] and state[3], so CSAPIWrap's
        // replacements take effect. The join point keeps the originals.
        WebViewClient.onReceivedSslErrorWrapped((WebViewClient)state[0], (android.webkit.WebView)state[1], (SslErrorHandler)args[0], (SslError)args[1], (JoinPoint)state[4]);
        return null;
    }
}
