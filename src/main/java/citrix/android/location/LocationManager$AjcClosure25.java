/*
 * Deferred addNmeaListener call. The platform's boolean result is boxed with
 * Conversions.booleanObject so it can travel through the aspect as an Object.
 */
package citrix.android.location;

import android.location.GpsStatus;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class LocationManager$AjcClosure25 extends AroundClosure {
	public LocationManager$AjcClosure25(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		return Conversions.booleanObject(LocationManager.addNmeaListener_aroundBody24(state[0], (GpsStatus.NmeaListener)state[1]));
	}
}
