/*
 * Finishes registerReceiver with a String and a Handler. Receiver and filter come from run's
 * arguments, the application, String and Handler come from state slots 0, 3 and 4, and the result
 * is returned unchanged.
 */
package draleVel.android.app;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Handler;

import org.aspectj.runtime.internal.AroundClosure;

public class Application$AjcClosure1 extends AroundClosure
{
    public Application$AjcClosure1(final Object[] args) {
        super(args);
    }
    
    @Override
    public Object run(final Object[] args) {
        final Object[] state = this.state;
        return Application.registerReceiver_aroundBody0((Application)state[0], (BroadcastReceiver)args[0], (IntentFilter)args[1], (String)state[3], (Handler)state[4]);
    }
}
