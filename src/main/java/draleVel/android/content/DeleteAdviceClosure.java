/*
 * Outer delete closure for ContentProviderAspect's advice. Its run method calls deleteAdvice,
 * which adds Plugin's advice, and boxes the returned count, because advice results travel as
 * Object.
 */
package draleVel.android.content;

import android.net.Uri;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class DeleteAdviceClosure extends AroundClosure {

	public DeleteAdviceClosure(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		return Conversions.intObject( 
            ContentProvider.deleteAdvice((ContentProvider) state[0], (Uri) state[1], (java.lang.String) state[2], 
            	(java.lang.String[]) state[3], (org.aspectj.lang.JoinPoint) state[4])) ;
	}
}
