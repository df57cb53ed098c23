/*
 * Continues the four-argument startActivityFromFragment when advice proceeds. Fragment, intent and
 * request code come from the proceed arguments. Options (state[4]) and the join point (state[5])
 * come from saved state.
 */
package draleVel.android.app;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class NativeActivity$AjcClosure27 extends AroundClosure {
  public NativeActivity$AjcClosure27(Object[] args) {
    super(args);
  }
  
	@Override
	public Object run(Object[] args) {
	  	Object[] state = (Object[]) this.state;
	    NativeActivity.startActivityFromFragmentAround26((NativeActivity)state[0], (Fragment)args[0], (Intent)args[1], Conversions.intValue(args[2]), (Bundle)state[4], (JoinPoint)state[5]);
	    return null;
	}
}
