/*
 * Closure for onAttachFragment that, when run, calls onAttachFragmentImpl with the activity,
 * fragment and join point captured in slots 0 to 2, ignoring the run arguments.
 */
package draleVel.android.accounts;

import android.app.Fragment;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OnAttachFragmentClosure extends AroundClosure {

	public OnAttachFragmentClosure(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		AccountAuthenticatorActivity.onAttachFragmentImpl((AccountAuthenticatorActivity)state[0], (Fragment)state[1], (JoinPoint) state[2]);
		return null;
	}
}
