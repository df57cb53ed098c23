/*
 * Continues startActivity(Intent, Bundle) when advice proceeds. The intent comes from the proceed
 * arguments, while options (state[2]) and the join point (state[3]) keep their saved values.
 */
package draleVel.android.app;

import android.content.Intent;
import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NativeActivity$AjcClosure7 extends AroundClosure {
  public NativeActivity$AjcClosure7(Object[] args) {
    super(args);
  }
  
	@Override
	public Object run(Object[] args) {
	  	Object[] state = (Object[]) this.state;
	    NativeActivity.startActivityAround6((NativeActivity)state[0], (Intent)args[0], (Bundle)state[2], (JoinPoint)state[3]);
	    return null;
	}
}
