/*
 * Closure for onSaveInstanceState; run calls onSaveInstanceStateImpl with the stored activity, the
 * framework's outState bundle from slot 1, and the join point.
 */
package draleVel.android.accounts;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OnSaveInstanceStateClosure extends AroundClosure {

	public OnSaveInstanceStateClosure(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		AccountAuthenticatorActivity.onSaveInstanceStateImpl((AccountAuthenticatorActivity)state[0], (Bundle)state[1], (JoinPoint) state[2]);
		return null;
	}
}
