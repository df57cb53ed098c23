/*
 * Closure for startActivityForResult; run passes the intent from args[0] and the request code
 * unboxed from args[1], plus the join point from stored slot 3, to startActivityForResultImpl.
 */
package draleVel.android.accounts;

import android.content.Intent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class StartActivityForResultClosure extends AroundClosure {

	public StartActivityForResultClosure(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		((AccountAuthenticatorActivity)state[0]).startActivityForResultImpl((Intent)args[0], Conversions.intValue(args[1]), (JoinPoint) state[3]);
		return null;
	}
}
