/*
 * Completes Application's startActivity(Intent). The intent is taken from run's args[0], the
 * application from state[0] and the JoinPoint from state[2]. run returns null.
 */
package draleVel.android.app;

import android.content.Intent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class Application$AjcClosure7 extends AroundClosure
{
    public Application$AjcClosure7(final Object[] args) {
        super(args);
    }
    
    @Override
    public Object run(final Object[] args) {
        final Object[] state = this.state;
        Application.startActivity_aroundBody6((Application)state[0], (Intent)args[0], (JoinPoint)state[2]);
        return null;
    }
}
