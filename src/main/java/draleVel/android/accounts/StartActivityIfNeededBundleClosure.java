/*
 * Closure for startActivityIfNeeded with options; run uses the intent from args[0] but the request
 * code, options and join point from stored slots 2 to 4, and boxes the boolean
 * startActivityIfNeededBundleImpl returns.
 */
package draleVel.android.accounts;

import android.content.Intent;
import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class StartActivityIfNeededBundleClosure extends AroundClosure {

	public StartActivityIfNeededBundleClosure(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		return Conversions.booleanObject(((AccountAuthenticatorActivity)state[0]).startActivityIfNeededBundleImpl((Intent)args[0], Conversions.intValue(state[2]), (Bundle) state[3], (JoinPoint) state[4]));
	}
}
