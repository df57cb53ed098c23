/*
 * Deferred addProximityAlert call. State holds the receiver, then latitude and longitude as boxed
 * doubles, radius as a boxed float and expiration as a boxed long. Conversions unboxes each by
 * position before the platform call.
 */
package citrix.android.location;

import android.app.PendingIntent;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class LocationManager$AjcClosure19 extends AroundClosure {
	public LocationManager$AjcClosure19(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		LocationManager.addProximityAlert_aroundBody18(state[0], Conversions.doubleValue(state[1]), Conversions.doubleValue(state[2]), Conversions.floatValue(state[3]), Conversions.longValue(state[4]), (PendingIntent)state[5]);
		return null;
	}
}
