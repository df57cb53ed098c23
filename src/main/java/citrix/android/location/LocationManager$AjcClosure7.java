/*
 * Deferred provider-based requestLocationUpdates with a PendingIntent. minTime and minDistance
 * arrive boxed in state slots 2 and 3 and are unboxed by Conversions before the platform call.
 */
package citrix.android.location;

import android.app.PendingIntent;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class LocationManager$AjcClosure7 extends AroundClosure {
	public LocationManager$AjcClosure7(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		LocationManager.requestLocationUpdates_aroundBody6(state[0], (String)state[1], Conversions.longValue(state[2]), Conversions.floatValue(state[3]), (PendingIntent)state[4]);
		return null;
	}
}
