/*
 * Invokes Application.init$_aroundBody2 with the application at state[0] and the JoinPoint at
 * state[1]. It does not read the arguments given to run and returns null.
 */
package draleVel.android.app;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class Application$AjcClosure3 extends AroundClosure
{
    public Application$AjcClosure3(final Object[] args) {
        super(args);
    }
    
    @Override
    public Object run(final Object[] args) {
        final Object[] state = this.state;
        Application.init$_aroundBody2((Application)state[0], (JoinPoint)state[1]);
        return null;
    }
}
