/*
 * Innermost onCreate closure under Plugin's advice. Its run method calls onCreateBody with the
 * provider and join point from state and boxes the boolean.
 */
package draleVel.android.content;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class OnCreateBodyClosure extends AroundClosure {

	public OnCreateBodyClosure(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		return Conversions.booleanObject(ContentProvider.onCreateBody((ContentProvider) state[0], (org.aspectj.lang.JoinPoint) state[1]));
	}
}
