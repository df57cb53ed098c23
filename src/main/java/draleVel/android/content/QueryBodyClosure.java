/*
 * Innermost five-argument query closure under Plugin's advice. Its run method calls queryBody with
 * the provider, Uri, projection, selection, selection arguments, sort order and join point.
 */
package draleVel.android.content;

import android.net.Uri;

import org.aspectj.runtime.internal.AroundClosure;

public class QueryBodyClosure extends AroundClosure {

	public QueryBodyClosure(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		return ContentProvider.queryBody((ContentProvider) state[0], (Uri) state[1], (String[]) state[2],
				(java.lang.String) state[3], (String[]) state[4], (java.lang.String) state[5],
				(org.aspectj.lang.JoinPoint) state[6]);
	}
}
