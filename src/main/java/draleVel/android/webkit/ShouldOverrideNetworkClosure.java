/*
 * Innermost step of WebViewClient.shouldOverrideUrlLoading. When the network advice proceeds, this
 * calls the direct body, which reaches the platform default, and boxes its boolean.
 */
package draleVel.android.webkit;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/** Handed to the network aspect; runs the unwrapped shouldOverrideUrlLoading. */
public class ShouldOverrideNetworkClosure extends AroundClosure
{
    public ShouldOverrideNetworkClosure(Object[] args) {
        super(args);
    }
    
    @Override
    public Object run(Object[] args){
        Object[] state = this.state;
        // Only the captured state is used; any arguments the advice passes to run are ignored.
        return Conversions.booleanObject(WebViewClient.shouldOverrideUrlLoadingDirect((WebViewClient)state[0], (android.webkit.WebView)state[1], (String)state[2], (JoinPoint)state[3]));
    }
}
