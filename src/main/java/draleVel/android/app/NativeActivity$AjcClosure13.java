/*
 * Continues startActivity(Intent) when advice proceeds. The intent comes from the proceed
 * arguments, so advice may substitute it. The activity and the state[2] join point come from saved
 * state.
 */
package draleVel.android.app;

import android.content.Intent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NativeActivity$AjcClosure13 extends AroundClosure {
  public NativeActivity$AjcClosure13(Object[] args) {
    super(args);
  }
  
	@Override
	public Object run(Object[] args) {
	  	Object[] state = (Object[]) this.state;
	    NativeActivity.startActivityAround12((NativeActivity)state[0], (Intent)args[0], (JoinPoint)state[2]);
	    return null;
	}
}
