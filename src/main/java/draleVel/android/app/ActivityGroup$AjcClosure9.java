/*
 * Completes startActivity(Intent). The intent is run's args[0], the group is state[0] and the
 * JoinPoint is state[2]; the launch returns nothing, so run returns null.
 */
package draleVel.android.app;

import android.content.Intent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ActivityGroup$AjcClosure9 extends AroundClosure
{
    public ActivityGroup$AjcClosure9(final Object[] args) {
        super(args);
    }
    
    @Override
    public Object run(final Object[] args) {
        final Object[] state = this.state;
        ActivityGroup.startActivity_aroundBody8((ActivityGroup)state[0], (Intent)args[0], (JoinPoint)state[2]);
        return null;
    }
}
