/*
 * Continues finish() when Plugin advice proceeds. It passes the saved activity and join point to
 * finishAround10, then returns null because finish is void.
 */
package draleVel.android.app;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NativeActivity$AjcClosure11 extends AroundClosure {
  public NativeActivity$AjcClosure11(Object[] args) {
    super(args);
  }
  
	@Override
	public Object run(Object[] args) {
	  	Object[] state = (Object[]) this.state;
	    NativeActivity.finishAround10((NativeActivity)state[0], (JoinPoint)state[1]);
	    return null;
	}
}
