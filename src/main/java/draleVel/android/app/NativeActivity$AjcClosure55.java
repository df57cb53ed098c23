/*
 * Continues onCreateOptionsMenu when Plugin advice proceeds. It passes the saved menu and join
 * point to onCreateOptionsMenuAround54 and boxes the boolean result for the advice.
 */
package draleVel.android.app;

import android.view.Menu;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class NativeActivity$AjcClosure55 extends AroundClosure {
  public NativeActivity$AjcClosure55(Object[] args) {
    super(args);
  }
  
	@Override
	public Object run(Object[] args) {
	  	Object[] state = (Object[]) this.state;
	    return Conversions.booleanObject(NativeActivity.onCreateOptionsMenuAround54((NativeActivity)state[0], (Menu)state[1], (JoinPoint)state[2]));
	}
}
