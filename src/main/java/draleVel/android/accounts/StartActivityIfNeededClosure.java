/*
 * Closure for startActivityIfNeeded; run uses the intent from args[0], the request code unboxed
 * from stored slot 2 and the join point from slot 3, and boxes the boolean result.
 */
package draleVel.android.accounts;

import android.content.Intent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class StartActivityIfNeededClosure extends AroundClosure {

	public StartActivityIfNeededClosure(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		return Conversions.booleanObject(((AccountAuthenticatorActivity)state[0]).startActivityIfNeededImpl((Intent)args[0], Conversions.intValue(state[2]), (JoinPoint) state[3]));
	}
}
