/*
 * Around-advice closure for onActivityResult: run unpacks the activity, the two boxed ints, the
 * intent and the join point from its captured state, calls onActivityResultImpl and returns null.
 */
package draleVel.android.support.v4.app;

import android.content.Intent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class OnActivityResultClosure extends AroundClosure
{
	public OnActivityResultClosure(final Object[] state) {
		super(state);
	}

	@Override
	public Object run(final Object[] array) {
		final Object[] state = this.state;
		FragmentActivity.onActivityResultImpl((FragmentActivity)state[0], Conversions.intValue(state[1]), Conversions.intValue(state[2]), (Intent)state[3], (JoinPoint)state[4]);
		return null;
	}
}
