/*
 * Innermost shutdown closure. Its run method calls shutdownBody with the provider and join point
 * from state and returns null.
 */
package draleVel.android.content;

import org.aspectj.runtime.internal.AroundClosure;

public class ShutdownBodyClosure extends AroundClosure {

	public ShutdownBodyClosure(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		ContentProvider.shutdownBody((ContentProvider) state[0], (org.aspectj.lang.JoinPoint) state[1]);
		return null;
	}
}
