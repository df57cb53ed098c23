/*
 * Around-advice closure for onStart: run reads the activity and join point from its captured
 * state, calls onStartImpl and returns null.
 */
package draleVel.android.support.v4.app;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OnStartClosure extends AroundClosure
{
	public OnStartClosure(final Object[] state) {
		super(state);
	}

	@Override
	public Object run(final Object[] array) {
		final Object[] state = this.state;
		FragmentActivity.onStartImpl((FragmentActivity)state[0], (JoinPoint)state[1]);
		return null;
	}
}
