/*
 * Finishes a two-argument registerReceiver. Receiver and filter come from run's arguments and the
 * application from state[0]. No JoinPoint is passed on, and the call's result is returned
 * directly.
 */
package draleVel.android.app;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;

import org.aspectj.runtime.internal.AroundClosure;

public class Application$AjcClosure9 extends AroundClosure
{
    public Application$AjcClosure9(final Object[] args) {
        super(args);
    }
    
    @Override
    public Object run(final Object[] args) {
        final Object[] state = this.state;
        return Application.registerReceiver_aroundBody8((Application)state[0], (BroadcastReceiver)args[0], (IntentFilter)args[1]);
    }
}
