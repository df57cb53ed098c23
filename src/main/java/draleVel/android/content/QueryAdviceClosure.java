/*
 * Outer closure for the five-argument query under ContentProviderAspect's advice. Its run method
 * calls queryAdvice, which adds Plugin's advice, with the seven entries captured in state.
 */
package draleVel.android.content;

import android.net.Uri;

import org.aspectj.runtime.internal.AroundClosure;

public class QueryAdviceClosure extends AroundClosure {

	public QueryAdviceClosure(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		return ContentProvider.queryAdvice((ContentProvider) state[0], (Uri) state[1], (String[]) state[2],
				(java.lang.String) state[3], (String[]) state[4], (java.lang.String) state[5],
				(org.aspectj.lang.JoinPoint) state[6]);
	}
}
