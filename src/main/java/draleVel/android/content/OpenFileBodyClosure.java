/*
 * Innermost openFile closure. Its run method passes the provider, Uri, mode and join point from
 * state to openFileBody and returns the descriptor it gets back.
 */
package draleVel.android.content;

import android.net.Uri;

import org.aspectj.runtime.internal.AroundClosure;

public class OpenFileBodyClosure extends AroundClosure {

	public OpenFileBodyClosure(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		return ContentProvider.openFileBody((ContentProvider) state[0], (Uri) state[1], (java.lang.String) state[2],
				(org.aspectj.lang.JoinPoint) state[3]);
	}
}
