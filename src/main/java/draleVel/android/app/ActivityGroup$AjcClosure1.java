/*
 * Runs the four-argument startActivityFromFragment launch for ActivityGroup's advice. Fragment,
 * intent and requestCode come from the array passed to run, while the group, options and JoinPoint
 * come from state slots 0, 4 and 5. It returns null.
 */
package draleVel.android.app;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ActivityGroup$AjcClosure1 extends AroundClosure
{
    public ActivityGroup$AjcClosure1(final Object[] args) {
        super(args);
    }
    
    @Override
    public Object run(final Object[] args) {
        final Object[] state = this.state;
        ActivityGroup.startActivityFromFragment_aroundBody0((ActivityGroup)state[0], (Fragment)args[0], (Intent)args[1], Conversions.intValue(args[2]), (Bundle)state[4], (JoinPoint)state[5]);
        return null;
    }
}
