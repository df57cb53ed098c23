/*
 * Innermost onLowMemory closure. Its run method calls onLowMemoryBody with the provider and join
 * point from state and returns null.
 */
package draleVel.android.content;

import org.aspectj.runtime.internal.AroundClosure;

public class OnLowMemoryBodyClosure extends AroundClosure {

	public OnLowMemoryBodyClosure(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		ContentProvider.onLowMemoryBody((ContentProvider) state[0], (org.aspectj.lang.JoinPoint) state[1]);
		return null;
	}
}
