/*
 * Closure for getSystemService whose run reads the service name from args[0] and the activity from
 * args[1] of the run call, not from the stored array.
 */
package draleVel.android.accounts;

import org.aspectj.runtime.internal.AroundClosure;

public class GetSystemServiceClosure extends AroundClosure {

	public GetSystemServiceClosure(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		return AccountAuthenticatorActivity.getSystemServiceImpl((AccountAuthenticatorActivity) args[1],
				(String)args[0]);
	}
}
