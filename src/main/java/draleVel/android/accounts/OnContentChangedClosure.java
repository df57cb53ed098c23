/*
 * Closure that onContentChanged gives to the Plugin advice; running it calls onContentChangedImpl
 * with the activity and join point stored at construction.
 */
package draleVel.android.accounts;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OnContentChangedClosure extends AroundClosure {

	public OnContentChangedClosure(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		AccountAuthenticatorActivity.onContentChangedImpl((AccountAuthenticatorActivity)state[0], (JoinPoint) state[1]);
		return null;
	}
}
