/*
 * One Robolectric test of the PackageManager wrapper's queryIntentActivities under two
 * DocumentExchange settings. Robolectric's package manager is taught one matching activity, and
 * policies are cleared afterwards.
 */
package citrix.android.content.pm;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.pelvaro.APIContainment.policies.Policies;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PackageManagerTest {

    @After
    public void clearPolicies() {
        Policies.clear();
    }

    // The apps that can open a link are offered while open-in is unrestricted; blocked, another
    // app's viewer is left out.
    @Test
    public void intentQueryIsFilteredByTheOpenInPolicy() {
        android.content.pm.PackageManager manager = RuntimeEnvironment.getApplication().getPackageManager();
        // Typed, so that the browser's own filter for web pages does not take it.
        Intent view = new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse("http://127.0.0.1/report.pdf"), "application/pdf");
        ResolveInfo viewer = new ResolveInfo();
        viewer.activityInfo = new ActivityInfo();
        // The package and class belong to no app here, so the only way the query can find this
        // activity is the resolve entry added below.
        viewer.activityInfo.packageName = "org.example.viewer";
        viewer.activityInfo.name = "org.example.viewer.Viewer";
        // Robolectric answers this exact intent with the single entry, so an unfiltered query
        // returns a list of size 1.
        shadowOf(manager).addResolveInfoForIntent(view, viewer);

        Policies.set("");
        // Both queries use the same manager, intent and flags 0; only the policy changes, so the
        // drop from 1 to 0 comes from the wrapper's filtering.
        assertEquals(1, PackageManager.queryIntentActivities(manager, view, 0).size());

        Policies.set("<DocumentExchange>Blocked</DocumentExchange>");
        assertEquals(0, PackageManager.queryIntentActivities(manager, view, 0).size());
    }
}
