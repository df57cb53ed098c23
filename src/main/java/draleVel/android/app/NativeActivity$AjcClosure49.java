/*
 * Continues getSystemService after advice proceeds. It reads the service name from args[0] and the
 * activity from args[1], matching the name-then-activity order handed to the advice.
 */
package draleVel.android.app;

import org.aspectj.runtime.internal.AroundClosure;

public class NativeActivity$AjcClosure49 extends AroundClosure {
  public NativeActivity$AjcClosure49(Object[] args) {
    super(args);
  }
  
	@Override
	public Object run(Object[] args) {
	  	Object[] state = (Object[]) this.state;
	    return NativeActivity.getSystemServiceAround48((NativeActivity)args[1], (String)args[0]);
	}
}
