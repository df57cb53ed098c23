/*
 * Innermost getType closure under Plugin's advice. Its run method calls getTypeBody with the
 * provider, Uri and join point stored in state.
 */
package draleVel.android.content;

import android.net.Uri;

import org.aspectj.runtime.internal.AroundClosure;

public class GetTypeBodyClosure extends AroundClosure {

	public GetTypeBodyClosure(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		return ContentProvider.getTypeBody((ContentProvider) state[0], (Uri) state[1],
				(org.aspectj.lang.JoinPoint) state[2]);
	}
}
