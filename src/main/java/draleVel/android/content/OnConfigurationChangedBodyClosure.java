/*
 * Innermost onConfigurationChanged closure. Its run method passes the provider, Configuration and
 * join point from state to onConfigurationChangedBody and returns null, because the method is
 * void.
 */
package draleVel.android.content;

import android.content.res.Configuration;

import org.aspectj.runtime.internal.AroundClosure;

public class OnConfigurationChangedBodyClosure extends AroundClosure {

	public OnConfigurationChangedBodyClosure(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		ContentProvider.onConfigurationChangedBody((ContentProvider) state[0], (Configuration) state[1],
				(org.aspectj.lang.JoinPoint) state[2]);
		return null;
	}
}
