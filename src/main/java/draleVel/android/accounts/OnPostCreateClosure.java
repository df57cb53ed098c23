/*
 * Closure for onPostCreate; run calls onPostCreateImpl with the stored activity, the possibly null
 * saved-state bundle from slot 1, and the join point.
 */
package draleVel.android.accounts;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OnPostCreateClosure extends AroundClosure {

	public OnPostCreateClosure(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		AccountAuthenticatorActivity.onPostCreateImpl((AccountAuthenticatorActivity)state[0], (Bundle)state[1], (JoinPoint) state[2]);
		return null;
	}
}
