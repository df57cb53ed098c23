/*
 * Innermost insert closure under Plugin's advice. Its run method calls insertBody with the
 * provider, Uri, values and join point from state and returns the resulting Uri.
 */
package draleVel.android.content;

import android.content.ContentValues;
import android.net.Uri;

import org.aspectj.runtime.internal.AroundClosure;

public class InsertBodyClosure extends AroundClosure {

	public InsertBodyClosure(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		return ContentProvider.insertBody((ContentProvider) state[0], (Uri) state[1], (ContentValues) state[2],
				(org.aspectj.lang.JoinPoint) state[3]);
	}
}
