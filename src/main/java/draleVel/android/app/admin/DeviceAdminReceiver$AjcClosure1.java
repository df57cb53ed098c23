/*
 * Packages DeviceAdminReceiver.onReceive arguments so the plugin's around advice can later run the
 * original receive body.
 */
package draleVel.android.app.admin;

import android.content.Context;
import android.content.Intent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DeviceAdminReceiver$AjcClosure1 extends AroundClosure {
	public DeviceAdminReceiver$AjcClosure1(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		// Reads the captured state and ignores args, so these indexes must match the order of the
		// array built in onReceive.
		Object[] state = this.state;
		DeviceAdminReceiver.onReceive_aroundBody0((DeviceAdminReceiver) state[0],
				(Context) state[1], (Intent) state[2],
				(JoinPoint) state[3]);
		return null;
	}
}
