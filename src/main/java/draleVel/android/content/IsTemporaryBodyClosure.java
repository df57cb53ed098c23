/*
 * Innermost isTemporary closure. Its run method calls isTemporaryBody with the provider at state 0
 * and the join point at 1, boxing the boolean for the advice.
 */
package draleVel.android.content;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class IsTemporaryBodyClosure extends AroundClosure {

	public IsTemporaryBodyClosure(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		return Conversions.booleanObject(ContentProvider.isTemporaryBody((ContentProvider) state[0], (org.aspectj.lang.JoinPoint) state[1]));
	}
}
