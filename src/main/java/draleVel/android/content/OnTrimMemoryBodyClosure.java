/*
 * Innermost onTrimMemory closure. Its run method unboxes the level stored as an Integer at state 1
 * with Conversions.intValue, passes it to onTrimMemoryBody and returns null.
 */
package draleVel.android.content;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class OnTrimMemoryBodyClosure extends AroundClosure {

	public OnTrimMemoryBodyClosure(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		ContentProvider.onTrimMemoryBody((ContentProvider) state[0], Conversions.intValue(state[1]),
				(org.aspectj.lang.JoinPoint) state[2]);
		return null;
	}
}
