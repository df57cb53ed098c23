/*
 * When the plugin advice proceeds, run ignores args, calls onCreate_aroundBody0 with the Service
 * and JoinPoint held at indices 0 and 1 of the captured state, and returns null.
 */
package draleVel.android.app;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class Service$AjcClosure1 extends AroundClosure
{
    public Service$AjcClosure1(Object[] state)
    {
        super(state);
    }

    public Object run(Object[] args)
    {
        Object closureState[] = state;
        Service.onCreate_aroundBody0((Service)closureState[0], (JoinPoint)closureState[1]);
        return null;
    }
}
