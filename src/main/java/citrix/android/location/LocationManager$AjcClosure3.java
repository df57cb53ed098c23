/*
 * Deferred provider-based requestLocationUpdates with a looper. Provider, minTime and minDistance
 * come from state. The listener and looper come from run's first and second arguments, so whatever
 * the aspect supplies there is what the platform receives.
 */
package citrix.android.location;

import android.location.LocationListener;
import android.os.Looper;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class LocationManager$AjcClosure3 extends AroundClosure {
	public LocationManager$AjcClosure3(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		LocationManager.requestLocationUpdates_aroundBody2(state[0], (String)state[1], Conversions.longValue(state[2]), Conversions.floatValue(state[3]), (LocationListener)args[0], (Looper)args[1]);
		return null;
	}
}
