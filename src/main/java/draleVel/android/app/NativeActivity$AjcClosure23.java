/*
 * Continues onBackPressed when Plugin advice proceeds. It passes the saved activity and join point
 * to onBackPressedAround22, then returns null for the void call.
 */
package draleVel.android.app;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NativeActivity$AjcClosure23 extends AroundClosure {
  public NativeActivity$AjcClosure23(Object[] args) {
    super(args);
  }
  
	@Override
	public Object run(Object[] args) {
	  	Object[] state = (Object[]) this.state;
	    NativeActivity.onBackPressedAround22((NativeActivity)state[0], (JoinPoint)state[1]);
	    return null;
	}
}
