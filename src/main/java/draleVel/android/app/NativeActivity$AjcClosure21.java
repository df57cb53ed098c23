/*
 * Continues onDestroy when Plugin advice proceeds. It passes the saved activity and join point to
 * onDestroyAround20, then returns null because onDestroy is void.
 */
package draleVel.android.app;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NativeActivity$AjcClosure21 extends AroundClosure {
  public NativeActivity$AjcClosure21(Object[] args) {
    super(args);
  }
  
	@Override
	public Object run(Object[] args) {
	  	Object[] state = (Object[]) this.state;
	    NativeActivity.onDestroyAround20((NativeActivity)state[0], (JoinPoint)state[1]);
	    return null;
	}
}
