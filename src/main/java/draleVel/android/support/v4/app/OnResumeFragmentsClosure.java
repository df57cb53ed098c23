/*
 * Around-advice closure for onResumeFragments: run calls onResumeFragmentsImpl, whose ctx_ target
 * is empty, and returns null.
 */
package draleVel.android.support.v4.app;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OnResumeFragmentsClosure extends AroundClosure
{
	public OnResumeFragmentsClosure(final Object[] state) {
		super(state);
	}

	@Override
	public Object run(final Object[] array) {
		final Object[] state = this.state;
		FragmentActivity.onResumeFragmentsImpl((FragmentActivity)state[0], (JoinPoint)state[1]);
		return null;
	}
}
