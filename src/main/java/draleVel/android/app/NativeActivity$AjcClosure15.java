/*
 * Continues the three-argument startActivityFromFragment when advice proceeds. Fragment, intent
 * and request code come from proceed arguments args[0] to args[2]. The activity and the state[4]
 * join point come from saved state.
 */
package draleVel.android.app;

import android.app.Fragment;
import android.content.Intent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class NativeActivity$AjcClosure15 extends AroundClosure {
  public NativeActivity$AjcClosure15(Object[] args) {
    super(args);
  }
  
	@Override
	public Object run(Object[] args) {
	  	Object[] state = (Object[]) this.state;
	    NativeActivity.startActivityFromFragmentAround14((NativeActivity)state[0], (Fragment)args[0], (Intent)args[1], Conversions.intValue(args[2]), (JoinPoint)state[4]);
	    return null;
	}
}
