/*
 * Deferred call for the provider-based requestLocationUpdates with a LocationListener. run reads
 * receiver, provider, minTime and minDistance from the captured state but takes the listener from
 * run's own first argument, so the listener the aspect passes when running it reaches the
 * platform.
 */
package citrix.android.location;

import android.location.LocationListener;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class LocationManager$AjcClosure1 extends AroundClosure {
	public LocationManager$AjcClosure1(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		LocationManager.requestLocationUpdates_aroundBody0(state[0], (String)state[1], Conversions.longValue(state[2]), Conversions.floatValue(state[3]), (LocationListener) args[0]);
		return null;
	}
}
