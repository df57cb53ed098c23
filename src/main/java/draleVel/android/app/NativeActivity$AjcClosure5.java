/*
 * Continues onUserInteraction when Plugin advice proceeds. It passes the saved activity and join
 * point to onUserInteractionAround4, then returns null for the void call.
 */
package draleVel.android.app;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NativeActivity$AjcClosure5 extends AroundClosure {
  public NativeActivity$AjcClosure5(Object[] args) {
    super(args);
  }
  
	@Override
	public Object run(Object[] args) {
	  	Object[] state = (Object[]) this.state;
	    NativeActivity.onUserInteractionAround4((NativeActivity)state[0], (JoinPoint)state[1]);
	    return null;
	}
}
