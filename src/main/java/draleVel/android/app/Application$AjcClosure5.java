/*
 * Completes Application's startActivity with options. The intent is run's args[0], while the
 * application, options and JoinPoint come from state slots 0, 2 and 3. It returns null.
 */
package draleVel.android.app;

import android.content.Intent;
import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class Application$AjcClosure5 extends AroundClosure
{
    public Application$AjcClosure5(final Object[] args) {
        super(args);
    }
    
    @Override
    public Object run(final Object[] args) {
        final Object[] state = this.state;
        Application.startActivity_aroundBody4((Application)state[0], (Intent)args[0], (Bundle)state[2], (JoinPoint)state[3]);
        return null;
    }
}
