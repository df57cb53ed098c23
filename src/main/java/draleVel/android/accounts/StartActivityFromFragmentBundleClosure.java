/*
 * Closure for startActivityFromFragment with options; fragment, intent and request code come from
 * run's args[0] to args[2], so the advice's values are used, while the options and join point come
 * from stored slots 4 and 5.
 */
package draleVel.android.accounts;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class StartActivityFromFragmentBundleClosure extends AroundClosure {

	public StartActivityFromFragmentBundleClosure(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		((AccountAuthenticatorActivity)state[0]).startActivityFromFragmentBundleImpl((Fragment)args[0], (Intent)args[1], Conversions.intValue(args[2]), (Bundle)state[4], (JoinPoint) state[5]);
		return null;
	}
}
