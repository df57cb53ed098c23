/*
 * Lets around advice on MapActivity.onCreate run the original body later. Whoever builds the
 * closure packs the state array, and run unpacks it by position, so both sides must keep the same
 * order.
 */
package draleVel.com.google.android.maps;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MapActivity$AjcClosure1 extends AroundClosure
{
    public MapActivity$AjcClosure1(Object[] state)
    {
        super(state);
    }

    /**
     * Runs the onCreate body. args are ignored; state is instance, saved state, then join point.
     */
    public Object run(Object[] args)
    {
        Object closureState[] = state;
        MapActivity.onCreate_aroundBody0((MapActivity)closureState[0], (Bundle)closureState[1], (JoinPoint)closureState[2]);
        // onCreate returns void, so the advice always gets null back from run.
        return null;
    }
}
