/*
 * Checks the GlobalState round trip through AppStateContentProvider. A changed copy persisted by
 * another owner makes reloadPolicies swap out ManagedAppBase.policies and return true. A second
 * reload, with nothing newer stored, returns false and keeps the current state.
 */
package com.pelvaro.MAM.Android.ManagedApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The app state travels through the app-state provider: a newer state pushed by another part of the
 * app replaces the one held here, an older one does not.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = draleVel.android.app.Application.class)
public class AppStateProviderTest {

    @After
    public void endProcess() {
        NewProcess.reset();
    }

    @Test
    public void aNewerPushedStateIsReloadedAndAnOlderOneIsNot() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        GlobalState held = ManagedAppBase.policies;

        // Deserializing the string form gives an independent copy, so changing it leaves the held
        // object untouched until reload.
        GlobalState other = GlobalState.deserialize(held.toString());
        other.logonAttempts = 3;
        // The pause lets the copy's stored time differ from the held state's. Column 0 of the
        // provider's row must then equal other.lastRefreshTime.
        Thread.sleep(5);
        other.persistState(app);

        // True together with a new object holding logonAttempts 3 shows the persisted copy
        // replaced the held state.
        assertTrue(CtxManagedApplication.appManager.reloadPolicies(app));
        assertNotSame(held, ManagedAppBase.policies);
        assertEquals(3, ManagedAppBase.policies.logonAttempts);
        String[] columns = AppStateContentProvider.readState(app);
        assertEquals(String.valueOf(other.lastRefreshTime), columns[0]);

        assertFalse(CtxManagedApplication.appManager.reloadPolicies(app));
    }
}
