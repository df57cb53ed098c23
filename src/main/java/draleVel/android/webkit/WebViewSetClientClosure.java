package draleVel.android.webkit;

import org.aspectj.runtime.internal.AroundClosure;

/** Runs the original setWebViewClient with the client handed over by the aspect. */
public class WebViewSetClientClosure extends AroundClosure
{
    public WebViewSetClientClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        WebView ths = (WebView)state[0];
        // The client is taken from run's args, not state[1], so a client substituted by the aspect
        // is the one installed.
        android.webkit.WebViewClient client = (android.webkit.WebViewClient)args[0];
        WebView.setWebViewClientBody(ths, client);
        return null;
    }
}
