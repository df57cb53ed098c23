/*
 * Outer closure for onCreate, handed to ActivityAspect: run passes the activity, bundle and join
 * point to onCreateAspect, which sets up the inner Plugin advice layer.
 */
package draleVel.android.support.v4.app;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OnCreateAspectClosure extends AroundClosure
{
	public OnCreateAspectClosure(final Object[] state) {
		super(state);
	}

	@Override
	public Object run(final Object[] array) {
		final Object[] state = this.state;
		FragmentActivity.onCreateAspect((FragmentActivity)state[0], (Bundle)state[1], (JoinPoint)state[2]);
		return null;
	}
}
