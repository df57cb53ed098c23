/*
 * Continues startActivityIfNeeded with options. The intent comes from the proceed arguments. The
 * request code, options and join point come from saved state indices 2 to 4. The boolean result is
 * boxed for the advice.
 */
package draleVel.android.app;

import android.content.Intent;
import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class NativeActivity$AjcClosure41 extends AroundClosure {
  public NativeActivity$AjcClosure41(Object[] args) {
    super(args);
  }
  
	@Override
	public Object run(Object[] args) {
	  	Object[] state = (Object[]) this.state;
	    return Conversions.booleanObject(NativeActivity.startActivityIfNeededAround40((NativeActivity)state[0], (Intent)args[0], Conversions.intValue(state[2]), (Bundle)state[3], (JoinPoint)state[4]));
	}
}
