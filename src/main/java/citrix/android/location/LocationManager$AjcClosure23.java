/*
 * Deferred addGpsStatusListener call. Because run must return an Object, the platform's boolean
 * result is boxed with Conversions.booleanObject. LocationManager unboxes it again after the
 * aspect.
 */
package citrix.android.location;

import android.location.GpsStatus;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class LocationManager$AjcClosure23 extends AroundClosure {
	public LocationManager$AjcClosure23(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		return Conversions.booleanObject(LocationManager.addGpsStatusListener_aroundBody22(state[0], (GpsStatus.Listener)state[1]));
	}
}
