/*
 * Outer onCreate closure for ContentProviderAspect's advice. Its run method calls onCreateAdvice,
 * which adds Plugin's advice, and boxes the boolean result, as the advice expects an Object.
 */
package draleVel.android.content;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class OnCreateAdviceClosure extends AroundClosure {

	public OnCreateAdviceClosure(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		return Conversions.booleanObject(ContentProvider.onCreateAdvice((ContentProvider) state[0], (org.aspectj.lang.JoinPoint) state[1]));
	}
}
