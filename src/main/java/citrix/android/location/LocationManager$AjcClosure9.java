/*
 * Deferred Criteria-based requestLocationUpdates with a PendingIntent. State holds receiver, boxed
 * minTime and minDistance, criteria and intent, read back by position and unboxed by Conversions
 * before the platform call.
 */
package citrix.android.location;

import android.app.PendingIntent;
import android.location.Criteria;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class LocationManager$AjcClosure9 extends AroundClosure {
	public LocationManager$AjcClosure9(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		LocationManager.requestLocationUpdates_aroundBody8(state[0], Conversions.longValue(state[1]), Conversions.floatValue(state[2]), (Criteria)state[3], (PendingIntent)state[4]);
		return null;
	}
}
