/*
 * Completes startActivityForResult with options. Intent and requestCode come from run's arguments,
 * and the group, options and JoinPoint come from state slots 0, 3 and 4, so options stay as the
 * caller passed them.
 */
package draleVel.android.app;

import android.content.Intent;
import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ActivityGroup$AjcClosure15 extends AroundClosure
{
    public ActivityGroup$AjcClosure15(final Object[] args) {
        super(args);
    }
    
    @Override
    public Object run(final Object[] args) {
        final Object[] state = this.state;
        ActivityGroup.startActivityForResult_aroundBody14((ActivityGroup)state[0], (Intent)args[0], Conversions.intValue(args[1]), (Bundle)state[3], (JoinPoint)state[4]);
        return null;
    }
}
