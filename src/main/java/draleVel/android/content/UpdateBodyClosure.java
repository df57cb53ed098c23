/*
 * Innermost update closure under Plugin's advice. Its run method calls updateBody with the
 * provider, Uri, values, selection, selection arguments and join point from state, then boxes the
 * int.
 */
package draleVel.android.content;

import android.content.ContentValues;
import android.net.Uri;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class UpdateBodyClosure extends AroundClosure {

	public UpdateBodyClosure(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		return Conversions.intObject(ContentProvider.updateBody((ContentProvider) state[0], (Uri) state[1], (ContentValues) state[2],
				(java.lang.String) state[3], (String[]) state[4], (org.aspectj.lang.JoinPoint) state[5]));
	}
}
