/*
 * Closure that finish hands to the Plugin advice; running it unpacks the activity and join point
 * from its stored state and calls finishImpl.
 */
package draleVel.android.accounts;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FinishClosure extends AroundClosure {

	public FinishClosure(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		AccountAuthenticatorActivity.finishImpl((AccountAuthenticatorActivity)state[0], (JoinPoint) state[1]);
		return null;
	}
}
