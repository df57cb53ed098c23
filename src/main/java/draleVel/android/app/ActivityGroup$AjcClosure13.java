/*
 * Completes the three-argument startActivityFromFragment. Fragment, intent and requestCode are
 * read from run's arguments; only the group (state[0]) and the JoinPoint (state[4]) come from
 * captured state. run returns null.
 */
package draleVel.android.app;

import android.app.Fragment;
import android.content.Intent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ActivityGroup$AjcClosure13 extends AroundClosure
{
    public ActivityGroup$AjcClosure13(final Object[] args) {
        super(args);
    }
    
    @Override
    public Object run(final Object[] args) {
        final Object[] state = this.state;
        ActivityGroup.startActivityFromFragment_aroundBody12((ActivityGroup)state[0], (Fragment)args[0], (Intent)args[1], Conversions.intValue(args[2]), (JoinPoint)state[4]);
        return null;
    }
}
