/*
 * Checks how the app starts with no agent installed. The app manager exists, the license is
 * premium and the app is not managed, yet it runs unmanaged on the policies built into the class;
 * MaxOfflinePeriod, for example, reads 72. The same policies can be read back through the app's
 * policy content provider, and the global state saved at startup can be loaded again with the
 * unmanaged flag set.
 */
package com.pelvaro.MAM.Android.ManagedApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.database.Cursor;
import android.net.Uri;

import com.pelvaro.mdx.lib.LicenseType;
import com.pelvaro.mdx.lib.PolicySource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = draleVel.android.app.Application.class)
public class StartupTest {

    @Test
    public void startsUnmanagedOnTheDefaultPoliciesAndPublishesThem() {
        Application app = RuntimeEnvironment.getApplication();

        assertNotNull(CtxManagedApplication.appManager);
        assertEquals(LicenseType.PREMIUM, ManagedAppBase.appType);
        assertFalse(CtxManagedApplication.isManaged());
        assertTrue(ManagedAppBase.policies.unmanagedWithPolicies);
        assertEquals(PolicySource.POLICIES_FROM_CLASS, GlobalState.policies.getPolicySource());
        assertEquals("72", CtxManagedApplication.getPolicyValue(app, "MaxOfflinePeriod"));

        // Queries the policyinfo path of the app's info provider for one column; CutAndCopy comes
        // back as the built-in Unrestricted, so the provider serves the class defaults.
        Cursor cursor = app.getContentResolver().query(Uri.parse(
                "content://com.pelvaro.MAM.Android.ManagedApp.ManagedAppInfoProvider.com.pelvaro.worxweb/policyinfo"),
                new String[] { "CutAndCopy" }, null, null, null);
        assertTrue(cursor.moveToFirst());
        assertEquals("Unrestricted", cursor.getString(0));
        cursor.close();

        // Loading the saved state shows that startup stored the unmanaged flag, not only that it
        // was kept in memory.
        GlobalState pushed = GlobalState.loadState(app, 0);
        assertNotNull(pushed);
        assertTrue(pushed.unmanagedWithPolicies);
    }
}
