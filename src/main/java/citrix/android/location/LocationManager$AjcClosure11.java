/*
 * Holds the captured arguments of a provider-based requestSingleUpdate with listener and looper,
 * and replays all of them from state on the platform call when run, returning null.
 */
package citrix.android.location;

import android.location.LocationListener;
import android.os.Looper;

import org.aspectj.runtime.internal.AroundClosure;

public class LocationManager$AjcClosure11 extends AroundClosure {
	public LocationManager$AjcClosure11(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		LocationManager.requestSingleUpdate_aroundBody10(state[0], (String)state[1], (LocationListener)state[2], (Looper)state[3]);
		return null;
	}
}
