/*
 * Middle step of WebViewClient.shouldOverrideUrlLoading. When the plugin advice proceeds, this
 * continues into the network-wrapped call, so the network advice runs inside the plugin advice.
 */
package draleVel.android.webkit;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/** Handed to the plugin aspect; continues into the network-wrapped shouldOverrideUrlLoading. */
public class ShouldOverridePluginClosure extends AroundClosure
{
    public ShouldOverridePluginClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args){
        Object[] state = this.state;
        // The result is boxed so the plugin advice can return it as Object.
        return Conversions.booleanObject(WebViewClient.shouldOverrideUrlLoadingWrapped((WebViewClient)state[0], (android.webkit.WebView)state[1], (String)state[2], (JoinPoint)state[3]));
    }
}
