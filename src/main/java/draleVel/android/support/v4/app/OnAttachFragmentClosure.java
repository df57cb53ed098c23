/*
 * Around-advice closure for onAttachFragment: run reads the activity, fragment and join point from
 * state slots 0 to 2, calls onAttachFragmentImpl and returns null.
 */
package draleVel.android.support.v4.app;

import android.support.v4.app.Fragment;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OnAttachFragmentClosure extends AroundClosure
{
	public OnAttachFragmentClosure(final Object[] state) {
		super(state);
	}

	@Override
	public Object run(final Object[] array) {
		final Object[] state = this.state;
		FragmentActivity.onAttachFragmentImpl((FragmentActivity)state[0], (Fragment)state[1], (JoinPoint)state[2]);
		return null;
	}
}
