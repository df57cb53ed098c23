/*
 * Holds the arguments of a Criteria-based requestSingleUpdate. State slots are receiver, criteria,
 * listener and looper, in the order LocationManager.requestSingleUpdate filled them, and run
 * replays them on the platform call.
 */
package citrix.android.location;

import android.location.Criteria;
import android.location.LocationListener;
import android.os.Looper;

import org.aspectj.runtime.internal.AroundClosure;

public class LocationManager$AjcClosure13 extends AroundClosure {
	public LocationManager$AjcClosure13(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		LocationManager.requestSingleUpdate_aroundBody12(state[0], (Criteria)state[1], (LocationListener)state[2], (Looper)state[3]);
		return null;
	}
}
