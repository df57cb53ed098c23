/*
 * Outer closure for the query overload that takes a CancellationSignal. Its run method calls
 * querySignalAdvice, which adds Plugin's advice, with the signal at state 6 and the join point at
 * 7.
 */
package draleVel.android.content;

import android.net.Uri;

import org.aspectj.runtime.internal.AroundClosure;

public class QuerySignalAdviceClosure extends AroundClosure {

	public QuerySignalAdviceClosure(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		return ContentProvider.querySignalAdvice((ContentProvider) state[0], (Uri) state[1], (String[]) state[2],
				(java.lang.String) state[3], (String[]) state[4], (java.lang.String) state[5],
				(android.os.CancellationSignal) state[6], (org.aspectj.lang.JoinPoint) state[7]);
	}
}
