/*
 * Closure for onCreateOptionsMenu; run calls onCreateOptionsMenuImpl with the stored activity,
 * menu and join point and boxes its boolean with Conversions.booleanObject, which
 * onCreateOptionsMenu unboxes again.
 */
package draleVel.android.accounts;

import android.view.Menu;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class OnCreateOptionsMenuClosure extends AroundClosure {

	public OnCreateOptionsMenuClosure(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		return Conversions.booleanObject(AccountAuthenticatorActivity.onCreateOptionsMenuImpl((AccountAuthenticatorActivity)state[0], (Menu)state[1], (JoinPoint) state[2]));
	}
}
