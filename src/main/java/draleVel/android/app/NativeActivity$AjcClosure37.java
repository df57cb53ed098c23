/*
 * Outer onCreate step. Once ActivityAspect advice proceeds, it calls onCreateAround36, which wraps
 * the same saved bundle and join point in Plugin advice again.
 */
package draleVel.android.app;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NativeActivity$AjcClosure37 extends AroundClosure {
  public NativeActivity$AjcClosure37(Object[] args) {
    super(args);
  }
  
	@Override
	public Object run(Object[] args) {
	  	Object[] state = (Object[]) this.state;
	    NativeActivity.onCreateAround36((NativeActivity)state[0], (Bundle)state[1], (JoinPoint)state[2]);
	    return null;
	}
}
