/*
 * Closure for the wrapped onCreate whose run passes the stored spell checker service and join
 * point on to the onCreate body.
 */
package draleVel.android.service.textservice;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SpellCheckerService$AjcClosure1 extends AroundClosure {

	public SpellCheckerService$AjcClosure1(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		// The array is the one given to the constructor; index 0 must be the service and index 1
		// the join point.
		Object[] state = (Object[]) this.state;
		SpellCheckerService.onCreate_aroundBody0((SpellCheckerService) state[0], (JoinPoint) state[1]);
		return null;
	}
}
