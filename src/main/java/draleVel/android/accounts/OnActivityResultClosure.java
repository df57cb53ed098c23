/*
 * Closure for onActivityResult; run unboxes the request and result codes stored as Integer objects
 * in slots 1 and 2 and passes them, the data intent and the join point to onActivityResultImpl.
 */
package draleVel.android.accounts;

import android.content.Intent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class OnActivityResultClosure extends AroundClosure {

	public OnActivityResultClosure(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		AccountAuthenticatorActivity.onActivityResultImpl((AccountAuthenticatorActivity)state[0], Conversions.intValue(state[1]), Conversions.intValue(state[2]), (Intent)state[3], (JoinPoint) state[4]);
		// Null is enough because onActivityResult discards the advice result.
		return null;
	}
}
