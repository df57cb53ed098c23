/*
 * Continues the two-argument startActivityIfNeeded. The intent comes from the proceed arguments,
 * but the request code comes from saved state[2]. The boolean result is boxed so the advice can
 * return it.
 */
package draleVel.android.app;

import android.content.Intent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class NativeActivity$AjcClosure39 extends AroundClosure {
  public NativeActivity$AjcClosure39(Object[] args) {
    super(args);
  }
  
	@Override
	public Object run(Object[] args) {
	  	Object[] state = (Object[]) this.state;
	    return Conversions.booleanObject(NativeActivity.startActivityIfNeededAround38((NativeActivity)state[0], (Intent)args[0], Conversions.intValue(state[2]), (JoinPoint)state[3]));
	}
}
