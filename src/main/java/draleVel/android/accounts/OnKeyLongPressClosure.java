/*
 * Closure for onKeyLongPress; run unboxes the key code in slot 1, calls onKeyLongPressImpl with
 * it, the stored activity, key event and join point, and boxes the boolean it returns.
 */
package draleVel.android.accounts;

import android.view.KeyEvent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class OnKeyLongPressClosure extends AroundClosure {

	public OnKeyLongPressClosure(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		return Conversions.booleanObject(AccountAuthenticatorActivity.onKeyLongPressImpl((AccountAuthenticatorActivity)state[0], Conversions.intValue(state[1]), (KeyEvent)state[2], (JoinPoint) state[3]) );
	}
}
