/*
 * Completes startActivity with options. The intent is whatever run receives as args[0], while the
 * group, options and JoinPoint are read from state slots 0, 2 and 3.
 */
package draleVel.android.app;

import android.content.Intent;
import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ActivityGroup$AjcClosure5 extends AroundClosure
{
    public ActivityGroup$AjcClosure5(final Object[] args) {
        super(args);
    }
    
    @Override
    public Object run(final Object[] args) {
        final Object[] state = this.state;
        ActivityGroup.startActivity_aroundBody4((ActivityGroup)state[0], (Intent)args[0], (Bundle)state[2], (JoinPoint)state[3]);
        return null;
    }
}
