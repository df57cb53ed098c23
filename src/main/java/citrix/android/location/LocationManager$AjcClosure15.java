/*
 * Holds the receiver, provider name and PendingIntent of a single-update request, and forwards
 * them unchanged from state to requestSingleUpdate_aroundBody14 when run.
 */
package citrix.android.location;

import android.app.PendingIntent;

import org.aspectj.runtime.internal.AroundClosure;

public class LocationManager$AjcClosure15 extends AroundClosure {
	public LocationManager$AjcClosure15(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		LocationManager.requestSingleUpdate_aroundBody14(state[0], (String)state[1], (PendingIntent)state[2]);
		return null;
	}
}
