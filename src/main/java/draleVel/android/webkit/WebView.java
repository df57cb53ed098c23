/*
 * Platform WebView subclass whose setWebViewClient goes through CSAPIWrap's around advice. When
 * that advice proceeds, the closure takes the client it is handed, and the static body sets it
 * through a private super bridge.
 */
package draleVel.android.webkit;

import android.content.Context;
import android.util.AttributeSet;

import com.pelvaro.APIContainment.aspects.CSAPIWrap;

public class WebView extends android.webkit.WebView
{
    public WebView(Context context) {
        super(context);
    }

    public WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public WebView(Context context, AttributeSet attrs, int defStyle, boolean privateBrowsing) {
        super(context, attrs, defStyle, privateBrowsing);
    }

    static final void setWebViewClientBody(WebView wv, android.webkit.WebViewClient client)
    {
        wv.superSetWebViewClient(client);
    }

    @Override
    public void setWebViewClient(android.webkit.WebViewClient client) {
        // The closure reads the client from its run arguments, not its state, so whatever client
        // the advice proceeds with is the one installed.
        CSAPIWrap.aspectOf().ajc$around$com_pelvaro_APIContainment_aspects_CSAPIWrap$2$b97bf36b(client, new WebViewSetClientClosure(new Object[]{this, client}));
    }

    /**
     * A static method cannot use super, so this instance bridge lets setWebViewClientBody reach
     * the platform method without re-entering the override.
     */
    private void superSetWebViewClient(android.webkit.WebViewClient client) {
        super.setWebViewClient(client);
    }
}
