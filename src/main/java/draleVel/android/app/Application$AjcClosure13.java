/*
 * Calls Application.onCreate_aroundBody12 using only captured state: the application at state[0]
 * and the JoinPoint at state[1]. It returns null.
 */
package draleVel.android.app;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class Application$AjcClosure13 extends AroundClosure
{
    public Application$AjcClosure13(final Object[] args) {
        super(args);
    }
    
    @Override
    public Object run(final Object[] args) {
        final Object[] state = this.state;
        Application.onCreate_aroundBody12((Application)state[0], (JoinPoint)state[1]);
        return null;
    }
}
