/*
 * Continues onContentChanged when Plugin advice proceeds. It passes the saved activity and join
 * point to onContentChangedAround50, then returns null for the void call.
 */
package draleVel.android.app;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NativeActivity$AjcClosure51 extends AroundClosure {
  public NativeActivity$AjcClosure51(Object[] args) {
    super(args);
  }
  
	@Override
	public Object run(Object[] args) {
	  	Object[] state = (Object[]) this.state;
	    NativeActivity.onContentChangedAround50((NativeActivity)state[0], (JoinPoint)state[1]);
	    return null;
	}
}
