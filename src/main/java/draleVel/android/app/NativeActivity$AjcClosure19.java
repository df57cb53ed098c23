/*
 * Continues onResume when Plugin advice proceeds. It passes the saved activity and join point to
 * onResumeAround18, then returns null because onResume is void.
 */
package draleVel.android.app;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NativeActivity$AjcClosure19 extends AroundClosure {
  public NativeActivity$AjcClosure19(Object[] args) {
    super(args);
  }
  
	@Override
	public Object run(Object[] args) {
	  	Object[] state = (Object[]) this.state;
	    NativeActivity.onResumeAround18((NativeActivity)state[0], (JoinPoint)state[1]);
	    return null;
	}
}
