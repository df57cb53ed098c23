/*
 * Around-advice closure for onSaveInstanceState: run passes the activity, the bundle from state
 * slot 1 and the join point to onSaveInstanceStateImpl, then returns null.
 */
package draleVel.android.support.v4.app;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OnSaveInstanceStateClosure extends AroundClosure
{
	public OnSaveInstanceStateClosure(final Object[] state) {
		super(state);
	}

	@Override
	public Object run(final Object[] array) {
		final Object[] state = this.state;
		FragmentActivity.onSaveInstanceStateImpl((FragmentActivity)state[0], (Bundle)state[1], (JoinPoint)state[2]);
		return null;
	}
}
