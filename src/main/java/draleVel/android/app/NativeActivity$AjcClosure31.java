/*
 * Continues onKeyUp when Plugin advice proceeds. It reads the key code and event from saved state
 * and boxes the boolean result so the advice can return it as an Object.
 */
package draleVel.android.app;

import android.view.KeyEvent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class NativeActivity$AjcClosure31 extends AroundClosure {
  public NativeActivity$AjcClosure31(Object[] args) {
    super(args);
  }
  
	@Override
	public Object run(Object[] args) {
	  	Object[] state = (Object[]) this.state;
	    return Conversions.booleanObject(NativeActivity.onKeyUpAround30((NativeActivity)state[0], Conversions.intValue(state[1]), (KeyEvent)state[2], (JoinPoint)state[3]));
	}
}
