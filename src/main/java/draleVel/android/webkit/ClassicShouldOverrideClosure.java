/*
 * Closure that the plugin advice proceeds into for
 * WebViewClientClassicExt.shouldOverrideUrlLoading. It calls the direct body, with no network
 * layer, and boxes the boolean for the advice.
 */
package draleVel.android.webkit;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/** Handed to the plugin aspect; runs the unwrapped shouldOverrideUrlLoading. */
public class ClassicShouldOverrideClosure extends AroundClosure
{
    public ClassicShouldOverrideClosure(Object[] args) {
        super(args);
    }
    
    @Override
    public Object run(Object[] args){
        Object[] state = this.state;
        // State order is client, view, url, join point. The args passed to run are not read.
        return Conversions.booleanObject(WebViewClientClassicExt.shouldOverrideUrlLoadingDirect((WebViewClientClassicExt)state[0], (android.webkit.WebView)state[1], (String)state[2], (JoinPoint)state[3]));
    }
}
