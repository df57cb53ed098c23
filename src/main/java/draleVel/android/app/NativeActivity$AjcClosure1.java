/*
 * Continues a two-argument startActivityForResult once advice proceeds. The intent and request
 * code come from the proceed arguments. The activity and the state[3] join point come from the
 * saved state.
 */
package draleVel.android.app;

import android.content.Intent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class NativeActivity$AjcClosure1 extends AroundClosure {
  public NativeActivity$AjcClosure1(Object[] args) {
    super(args);
  }
  
	@Override
	public Object run(Object[] args) {
	  	Object[] state = (Object[]) this.state;
	    // Because the intent and request code come from args, the advice can substitute either
	    // one.
	    NativeActivity.startActivityForResultAround0((NativeActivity)state[0], (Intent)args[0], Conversions.intValue(args[1]), (JoinPoint)state[3]);
	    return null;
	}
}
