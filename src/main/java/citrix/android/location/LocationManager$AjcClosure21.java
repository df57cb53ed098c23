/*
 * Deferred getLastKnownLocation call. run returns the platform's Location, possibly null, as the
 * closure result for the aspect.
 */
package citrix.android.location;

import org.aspectj.runtime.internal.AroundClosure;

public class LocationManager$AjcClosure21 extends AroundClosure {
	public LocationManager$AjcClosure21(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		return LocationManager.getLastKnownLocation_aroundBody20(state[0], (String)state[1]);
	}
}
