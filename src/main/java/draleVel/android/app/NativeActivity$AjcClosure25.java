/*
 * Continues onActivityResult when Plugin advice proceeds. Request code, result code, intent and
 * join point are all read from saved state, so the proceed arguments are ignored.
 */
package draleVel.android.app;

import android.content.Intent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class NativeActivity$AjcClosure25 extends AroundClosure {
  public NativeActivity$AjcClosure25(Object[] args) {
    super(args);
  }
  
	@Override
	public Object run(Object[] args) {
	  	Object[] state = (Object[]) this.state;
	    NativeActivity.onActivityResultAround24((NativeActivity)state[0], Conversions.intValue(state[1]), Conversions.intValue(state[2]), (Intent)state[3], (JoinPoint)state[4]);
	    return null;
	}
}
