/*
 * Completes startActivityIfNeeded with options. The intent comes from run's arguments, and the
 * group, requestCode, options and JoinPoint come from state slots 0, 2, 3 and 4. The boolean
 * result is boxed for the advice.
 */
package draleVel.android.app;

import android.content.Intent;
import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ActivityGroup$AjcClosure11 extends AroundClosure
{
    public ActivityGroup$AjcClosure11(final Object[] args) {
        super(args);
    }
    
    @Override
    public Object run(final Object[] args) {
        final Object[] state = this.state;
        return Conversions.booleanObject(ActivityGroup.startActivityIfNeeded_aroundBody10((ActivityGroup)state[0], (Intent)args[0], Conversions.intValue(state[2]), (Bundle)state[3], (JoinPoint)state[4]));
    }
}
