/*
 * Innermost onCreate step. Once Plugin advice proceeds, it passes the saved bundle (state[1]) and
 * join point to onCreateAround34, which reaches the framework onCreate.
 */
package draleVel.android.app;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NativeActivity$AjcClosure35 extends AroundClosure {
  public NativeActivity$AjcClosure35(Object[] args) {
    super(args);
  }
  
	@Override
	public Object run(Object[] args) {
	  	Object[] state = (Object[]) this.state;
	    NativeActivity.onCreateAround34((NativeActivity)state[0], (Bundle)state[1], (JoinPoint)state[2]);
	    return null;
	}
}
