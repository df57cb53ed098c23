/*
 * When the service advice proceeds, run passes the captured Service and JoinPoint (indices 0 and
 * 1) to onCreate_aroundBody2, which enters the plugin advice; args is ignored and null is
 * returned.
 */
package draleVel.android.app;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class Service$AjcClosure3 extends AroundClosure
{
    public Service$AjcClosure3(Object[] state)
    {
        super(state);
    }

    public Object run(Object[] args)
    {
        Object closureState[] = state;
        Service.onCreate_aroundBody2((Service)closureState[0], (JoinPoint)closureState[1]);
        return null;
    }
}
