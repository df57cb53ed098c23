/*
 * Closure for startActivity; run calls startActivityImpl on the activity in slot 0 with the intent
 * from its own args[0] and the join point from slot 2.
 */
package draleVel.android.accounts;

import android.content.Intent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StartActivityClosure extends AroundClosure {

	public StartActivityClosure(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		((AccountAuthenticatorActivity)state[0]).startActivityImpl((Intent)args[0], (JoinPoint) state[2]);
		return null;
	}
}
