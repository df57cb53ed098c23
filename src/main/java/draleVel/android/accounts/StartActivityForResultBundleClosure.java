/*
 * Closure for startActivityForResult with options; the intent and request code come from run's
 * args[0] and args[1], the latter unboxed with Conversions.intValue, while options and join point
 * come from stored slots 3 and 4.
 */
package draleVel.android.accounts;

import android.content.Intent;
import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class StartActivityForResultBundleClosure extends AroundClosure {

	public StartActivityForResultBundleClosure(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		((AccountAuthenticatorActivity)state[0]).startActivityForResultBundleImpl((Intent)args[0], Conversions.intValue(args[1]),(Bundle)state[3],(JoinPoint) state[4]);
		return null;
	}
}
