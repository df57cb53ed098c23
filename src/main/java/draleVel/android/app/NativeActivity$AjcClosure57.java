/*
 * Continues onSaveInstanceState when Plugin advice proceeds. It passes the saved outState bundle
 * (state[1]) and join point (state[2]) to onSaveInstanceStateAround56.
 */
package draleVel.android.app;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NativeActivity$AjcClosure57 extends AroundClosure {
  public NativeActivity$AjcClosure57(Object[] args) {
    super(args);
  }
  
	@Override
	public Object run(Object[] args) {
	  	Object[] state = (Object[]) this.state;
	    NativeActivity.onSaveInstanceStateAround56((NativeActivity)state[0], (Bundle)state[1], (JoinPoint)state[2]);
	    return null;
	}
}
