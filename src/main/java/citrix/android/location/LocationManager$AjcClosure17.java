/*
 * Holds the receiver, Criteria and PendingIntent of a single-update request, and forwards them
 * from state to requestSingleUpdate_aroundBody16 when run. Run's own arguments are ignored.
 */
package citrix.android.location;

import android.app.PendingIntent;
import android.location.Criteria;

import org.aspectj.runtime.internal.AroundClosure;

public class LocationManager$AjcClosure17 extends AroundClosure {
	public LocationManager$AjcClosure17(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		LocationManager.requestSingleUpdate_aroundBody16(state[0], (Criteria)state[1], (PendingIntent)state[2]);
		return null;
	}
}
