package draleVel.android.accessibilityservice;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Proceeds with the original onCreate when the around advice lets it through.
public class AccessibilityServiceOnCreateClosure extends AroundClosure {

	public AccessibilityServiceOnCreateClosure(Object[] args) {
		super(args);
	}

	/**
	 * Casts entries 0 and 1 of the captured state. This matches the {this, jp} order built in
	 * onCreate.
	 */
	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		AccessibilityService._onCreate((AccessibilityService) state[0], (JoinPoint) state[1]);
		return null;
	}
}
