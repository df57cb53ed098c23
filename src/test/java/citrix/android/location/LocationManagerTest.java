/*
 * Delivers a simulated GPS position through the LocationManager wrapper, using Robolectric's
 * location manager and main looper. It then reads the last known location under the allowed and
 * the disabled setting, and @After clears policies.
 */
package citrix.android.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.os.Looper;

import com.pelvaro.APIContainment.policies.Policies;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LocationManagerTest {

    @After
    public void clearPolicies() {
        Policies.clear();
    }

    // Updates reach the app's listener through the aspect's listener proxy; the last known
    // location is withheld once location is disabled.
    @Test
    public void updatesReachTheListenerAndPositionsFollowThePolicy() {
        android.location.LocationManager manager = (android.location.LocationManager)
                RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // Latitudes the listener receives, in arrival order.
        final List<Double> seen = new ArrayList<Double>();
        LocationListener listener = location -> seen.add(location.getLatitude());

        Policies.set("");
        // Zero minimum time and distance mean the first simulated position is delivered at once,
        // on the main looper.
        LocationManager.requestLocationUpdates(manager, LocationManager.GPS_PROVIDER, 0L, 0f, listener, Looper.getMainLooper());
        Location there = new Location(LocationManager.GPS_PROVIDER);
        there.setLatitude(52.5);
        // Delivery is posted to the main looper, so the list stays empty until idle() runs the
        // queued callback.
        shadowOf(manager).simulateLocation(there);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[52.5]", seen.toString());
        // Delta 0 demands exactly 52.5 back: the same position the manager recorded as last known.
        assertEquals(52.5, LocationManager.getLastKnownLocation(manager, LocationManager.GPS_PROVIDER).getLatitude(), 0);

        Policies.set("<DisableLocation>true</DisableLocation>");
        // The manager still holds the position, so a null here comes from the policy, not from an
        // empty provider.
        assertNull(LocationManager.getLastKnownLocation(manager, LocationManager.GPS_PROVIDER));
    }
}
