/*
 * Innermost getStreamTypes closure. Its run method passes the provider, Uri, MIME filter and join
 * point from state to getStreamTypesBody and returns the String array.
 */
package draleVel.android.content;

import android.net.Uri;

import org.aspectj.runtime.internal.AroundClosure;

public class GetStreamTypesBodyClosure extends AroundClosure {

	public GetStreamTypesBodyClosure(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		return ContentProvider.getStreamTypesBody((ContentProvider) state[0], (Uri) state[1], (java.lang.String) state[2],
				(org.aspectj.lang.JoinPoint) state[3]);
	}
}
