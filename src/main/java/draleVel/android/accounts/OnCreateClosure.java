/*
 * Innermost closure of onCreate, built by onCreatePluginImpl for the Plugin advice; run calls
 * onCreateImpl with the stored activity, saved-state bundle and join point.
 */
package draleVel.android.accounts;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OnCreateClosure extends AroundClosure {

	public OnCreateClosure(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		AccountAuthenticatorActivity.onCreateImpl((AccountAuthenticatorActivity) state[0],
				(Bundle) state[1],
				(JoinPoint) state[2]);
		return null;
	}
}
