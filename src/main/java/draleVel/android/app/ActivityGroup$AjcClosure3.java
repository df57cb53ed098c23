/*
 * Completes the two-argument startActivityForResult. Intent and requestCode are taken from run's
 * arguments, with requestCode unboxed by Conversions.intValue, and the group and JoinPoint come
 * from state[0] and state[3]. It returns null.
 */
package draleVel.android.app;

import android.content.Intent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ActivityGroup$AjcClosure3 extends AroundClosure
{
    public ActivityGroup$AjcClosure3(final Object[] args) {
        super(args);
    }
    
    @Override
    public Object run(final Object[] args) {
        final Object[] state = this.state;
        ActivityGroup.startActivityForResult_aroundBody2((ActivityGroup)state[0], (Intent)args[0], Conversions.intValue(args[1]), (JoinPoint)state[3]);
        return null;
    }
}
