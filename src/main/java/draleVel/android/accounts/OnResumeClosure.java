/*
 * Closure for onResume; run calls onResumeImpl with the activity and join point stored in slots 0
 * and 1.
 */
package draleVel.android.accounts;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OnResumeClosure extends AroundClosure {

	public OnResumeClosure(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		AccountAuthenticatorActivity.onResumeImpl((AccountAuthenticatorActivity)state[0], (JoinPoint) state[1]);
		return null;
	}
}
