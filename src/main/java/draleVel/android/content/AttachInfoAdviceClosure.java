/*
 * Proceeds from ContentProviderAspect's attachInfo advice into attachInfoAdvice. It takes the
 * provider, info and join point from state, but takes the Context from run's first argument, so
 * the context the advice proceeds with is the one that gets attached.
 */
package draleVel.android.content;

import android.content.Context;
import android.content.pm.ProviderInfo;

import org.aspectj.runtime.internal.AroundClosure;

public class AttachInfoAdviceClosure extends AroundClosure {

	public AttachInfoAdviceClosure(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		ContentProvider.attachInfoAdvice((ContentProvider) state[0], (Context) args[0], (ProviderInfo) state[2],
				(org.aspectj.lang.JoinPoint) state[3]);
		return null;
	}
}
