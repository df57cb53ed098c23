/*
 * Continues onAttachFragment when Plugin advice proceeds. It passes the saved fragment (state[1])
 * and join point (state[2]) to onAttachFragmentAround2; the proceed arguments are not read.
 */
package draleVel.android.app;

import android.app.Fragment;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NativeActivity$AjcClosure3 extends AroundClosure {
  public NativeActivity$AjcClosure3(Object[] args) {
    super(args);
  }
  
	@Override
	public Object run(Object[] args) {
	  	Object[] state = (Object[]) this.state;
	    NativeActivity.onAttachFragmentAround2((NativeActivity)state[0], (Fragment)state[1], (JoinPoint)state[2]);
	    return null;
	}
}
