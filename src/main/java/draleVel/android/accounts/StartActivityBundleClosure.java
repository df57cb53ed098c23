/*
 * Closure for startActivity with options; run takes the intent from its run arguments, so the
 * advice can substitute it, but the options bundle and join point from stored slots 2 and 3.
 */
package draleVel.android.accounts;

import android.content.Intent;
import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StartActivityBundleClosure extends AroundClosure {

	public StartActivityBundleClosure(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		((AccountAuthenticatorActivity)state[0]).startActivityBundleImpl((Intent)args[0], (Bundle)state[2], (JoinPoint) state[3]);
		return null;
	}
}
