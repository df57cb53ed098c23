/*
 * Outer insert closure for ContentProviderAspect's advice. Its run method calls insertAdvice,
 * which adds Plugin's advice, with the provider, Uri, values and join point from state.
 */
package draleVel.android.content;

import android.content.ContentValues;
import android.net.Uri;

import org.aspectj.runtime.internal.AroundClosure;

public class InsertAdviceClosure extends AroundClosure {

	public InsertAdviceClosure(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		return ContentProvider.insertAdvice((ContentProvider) state[0], (Uri) state[1], (ContentValues) state[2],
				(org.aspectj.lang.JoinPoint) state[3]);
	}
}
