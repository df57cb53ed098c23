/*
 * Innermost call closure. Its run method passes the provider, method, arg, extras and join point
 * from state to callBody and returns the Bundle it gets back.
 */
package draleVel.android.content;

import android.os.Bundle;

import org.aspectj.runtime.internal.AroundClosure;

public class CallBodyClosure extends AroundClosure {

	public CallBodyClosure(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		return ContentProvider.callBody((ContentProvider) state[0], (java.lang.String) state[1], (java.lang.String) state[2],
				(Bundle) state[3], (org.aspectj.lang.JoinPoint) state[4]);
	}
}
