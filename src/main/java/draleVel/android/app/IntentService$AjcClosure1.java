/*
 * When the plugin advice proceeds, run ignores args, calls onCreate_aroundBody0 with the
 * IntentService and JoinPoint held at indices 0 and 1 of the captured state, and returns null.
 */
package draleVel.android.app;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IntentService$AjcClosure1 extends AroundClosure
{
    public IntentService$AjcClosure1(Object[] state)
    {
        super(state);
    }

    public Object run(Object[] args)
    {
        Object closureState[] = state;
        IntentService.onCreate_aroundBody0((IntentService)closureState[0], (JoinPoint)closureState[1]);
        return null;
    }
}
