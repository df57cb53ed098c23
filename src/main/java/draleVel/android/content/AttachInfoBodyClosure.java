/*
 * Innermost attachInfo closure under Plugin's advice. Its run method calls attachInfoBody with all
 * four state entries and returns null, because attachInfo is void.
 */
package draleVel.android.content;

import android.content.Context;
import android.content.pm.ProviderInfo;

import org.aspectj.runtime.internal.AroundClosure;

public class AttachInfoBodyClosure extends AroundClosure {

	public AttachInfoBodyClosure(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		ContentProvider.attachInfoBody((ContentProvider) state[0], (Context) state[1], (ProviderInfo) state[2],
				(org.aspectj.lang.JoinPoint) state[3]);
		return null;
	}
}
