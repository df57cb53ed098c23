/*
 * Outer closure of onCreate, given to the ActivityAspect advice; running it calls
 * onCreatePluginImpl, which passes the same activity, bundle and join point on to the Plugin
 * advice.
 */
package draleVel.android.accounts;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OnCreatePluginClosure extends AroundClosure {

	public OnCreatePluginClosure(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		AccountAuthenticatorActivity.onCreatePluginImpl((AccountAuthenticatorActivity)state[0], (Bundle)state[1], (JoinPoint) state[2]);
		return null;
	}
}
