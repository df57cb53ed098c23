/*
 * Runs Application.onCreate_aroundBody10 with the application from state[0] and the JoinPoint from
 * state[1]. It ignores the arguments passed to run and returns null.
 */
package draleVel.android.app;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class Application$AjcClosure11 extends AroundClosure
{
    public Application$AjcClosure11(final Object[] args) {
        super(args);
    }
    
    @Override
    public Object run(final Object[] args) {
        final Object[] state = this.state;
        Application.onCreate_aroundBody10((Application)state[0], (JoinPoint)state[1]);
        return null;
    }
}
