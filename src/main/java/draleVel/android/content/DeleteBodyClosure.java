/*
 * Innermost delete closure under Plugin's advice. Its run method calls deleteBody with the
 * provider, Uri, selection, selection arguments and join point from state, then boxes the int
 * result.
 */
package draleVel.android.content;

import android.net.Uri;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class DeleteBodyClosure extends AroundClosure {

	public DeleteBodyClosure(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		return Conversions.intObject( 
            ContentProvider.deleteBody((ContentProvider) state[0], (Uri) state[1], (java.lang.String) state[2], 
                 (java.lang.String[]) state[3], (org.aspectj.lang.JoinPoint) state[4]));
	}
}
