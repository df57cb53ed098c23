/*
 * Closure for onStart; run calls onStartImpl with the activity and join point stored in slots 0
 * and 1.
 */
package draleVel.android.accounts;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OnStartClosure extends AroundClosure {

	public OnStartClosure(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		AccountAuthenticatorActivity.onStartImpl((AccountAuthenticatorActivity)state[0], (JoinPoint) state[1]);
		return null;
	}
}
