/*
 * Continues onStop when Plugin advice proceeds. It passes the saved activity and join point to
 * onStopAround28, then returns null because onStop is void.
 */
package draleVel.android.app;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NativeActivity$AjcClosure29 extends AroundClosure {
  public NativeActivity$AjcClosure29(Object[] args) {
    super(args);
  }
  
	@Override
	public Object run(Object[] args) {
	  	Object[] state = (Object[]) this.state;
	    NativeActivity.onStopAround28((NativeActivity)state[0], (JoinPoint)state[1]);
	    return null;
	}
}
