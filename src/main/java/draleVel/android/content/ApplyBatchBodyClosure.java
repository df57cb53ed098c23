/*
 * Closure that Plugin's advice proceeds through for applyBatch. Its run method ignores its own
 * arguments and calls applyBatchBody with the provider, operations and join point held in state.
 */
package draleVel.android.content;

import org.aspectj.runtime.internal.AroundClosure;

public class ApplyBatchBodyClosure extends AroundClosure {

	public ApplyBatchBodyClosure(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		return ContentProvider.applyBatchBody((ContentProvider) state[0], (java.util.ArrayList) state[1],
				(org.aspectj.lang.JoinPoint) state[2]);
	}
}
