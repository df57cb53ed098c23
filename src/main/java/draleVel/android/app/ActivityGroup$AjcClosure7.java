/*
 * Completes the two-argument startActivityIfNeeded. Only the intent comes from run's arguments;
 * requestCode is unboxed from state[2], and the base boolean result is boxed with
 * Conversions.booleanObject for the advice.
 */
package draleVel.android.app;

import android.content.Intent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ActivityGroup$AjcClosure7 extends AroundClosure
{
    public ActivityGroup$AjcClosure7(final Object[] args) {
        super(args);
    }
    
    @Override
    public Object run(final Object[] args) {
        final Object[] state = this.state;
        return Conversions.booleanObject(ActivityGroup.startActivityIfNeeded_aroundBody6((ActivityGroup)state[0], (Intent)args[0], Conversions.intValue(state[2]), (JoinPoint)state[3]));
    }
}
