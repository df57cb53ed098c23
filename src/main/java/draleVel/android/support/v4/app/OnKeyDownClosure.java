/*
 * Around-advice closure for onKeyDown: run unboxes the key code, calls onKeyDownImpl and boxes the
 * boolean result with booleanObject, so the advice can return it as an Object.
 */
package draleVel.android.support.v4.app;

import android.view.KeyEvent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class OnKeyDownClosure extends AroundClosure
{
	public OnKeyDownClosure(final Object[] state) {
		super(state);
	}

	@Override
	public Object run(final Object[] array) {
		final Object[] state = this.state;
		return Conversions.booleanObject(FragmentActivity.onKeyDownImpl((FragmentActivity)state[0], Conversions.intValue(state[1]), (KeyEvent)state[2], (JoinPoint)state[3]));
	}
}
