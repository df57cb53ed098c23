/*
 * Inner closure for onCreate, handed to the Plugin advice inside onCreateAspect: run calls
 * onCreateImpl, which reaches ctx_onCreate and then super.onCreate.
 */
package draleVel.android.support.v4.app;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OnCreateImplClosure extends AroundClosure
{
	public OnCreateImplClosure(final Object[] state) {
		super(state);
	}

	@Override
	public Object run(final Object[] array) {
		final Object[] state = this.state;
		FragmentActivity.onCreateImpl((FragmentActivity)state[0], (Bundle)state[1], (JoinPoint)state[2]);
		return null;
	}
}
