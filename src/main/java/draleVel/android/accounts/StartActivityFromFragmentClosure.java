/*
 * Closure for startActivityFromFragment; run takes fragment, intent and request code from args[0]
 * to args[2], unboxing the code, and the join point from stored slot 4, then calls
 * startActivityFromFragmentImpl.
 */
package draleVel.android.accounts;

import android.app.Fragment;
import android.content.Intent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class StartActivityFromFragmentClosure extends AroundClosure {

	public StartActivityFromFragmentClosure(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		((AccountAuthenticatorActivity)state[0]).startActivityFromFragmentImpl((Fragment)args[0], (Intent)args[1], Conversions.intValue(args[2]), (JoinPoint) state[4]);
		return null;
	}
}
