/*
 * Deferred Criteria-based requestLocationUpdates with listener and looper. State slots 1 to 3 hold
 * minTime, minDistance and criteria, unboxed or cast by position. The listener and looper are read
 * from run's arguments, not from state slots 4 and 5.
 */
package citrix.android.location;

import android.location.Criteria;
import android.location.LocationListener;
import android.os.Looper;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class LocationManager$AjcClosure5 extends AroundClosure {
	public LocationManager$AjcClosure5(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		LocationManager.requestLocationUpdates_aroundBody4(state[0], Conversions.longValue(state[1]), Conversions.floatValue(state[2]), (Criteria)state[3], (LocationListener)args[0], (Looper)args[1]);
		return null;
	}
}
