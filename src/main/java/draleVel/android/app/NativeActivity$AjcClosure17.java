/*
 * Continues startActivityForResult with options when advice proceeds. Intent and request code come
 * from the proceed arguments. Options (state[3]) and the join point (state[4]) are always the
 * values saved by the override.
 */
package draleVel.android.app;

import android.content.Intent;
import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class NativeActivity$AjcClosure17 extends AroundClosure {
  public NativeActivity$AjcClosure17(Object[] args) {
    super(args);
  }
  
	@Override
	public Object run(Object[] args) {
	  	Object[] state = (Object[]) this.state;
	    NativeActivity.startActivityForResultAround16((NativeActivity)state[0], (Intent)args[0], Conversions.intValue(args[1]), (Bundle)state[3], (JoinPoint)state[4]);
	    return null;
	}
}
