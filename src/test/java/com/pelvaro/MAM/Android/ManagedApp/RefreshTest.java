/*
 * Checks that a refresh asks the agent for the device state again and acts on what it finds. The
 * agent's stored preferences are first set to LOCK. A refresh from a resumed activity then records
 * the lock, starts CtxAppLocked and leaves the passed state's bExecute false. After the agent
 * reports OK, a refresh started from a second activity finishes that activity. The refresh helper
 * drives the RefreshController held by the static app manager, and NewProcess.reset after each
 * test clears the static state the run leaves behind.
 */
package com.pelvaro.MAM.Android.ManagedApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;

import com.pelvaro.MAM.Agent;
import com.pelvaro.MAM.Android.ManagedAppHelper.Interface.MAMAppInfo;
import com.pelvaro.mdx.lib.MDXProvider2;
import com.pelvaro.mdx.lib.MDXProviderApp;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * A refresh asks the agent again: a device it has locked since locks the activity in front, and
 * once unlocked a refresh from the lock screen lets it go. Begins behind the agent check.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = draleVel.android.app.Application.class)
public class RefreshTest {

    @After
    public void endProcess() {
        NewProcess.reset();
    }

    /**
     * Starts a refresh and waits until it has run. It polls lastRefreshTime every 20 ms for at
     * most 250 rounds (5 s), then sleeps 50 ms more. Last it idles the main looper, so the
     * activity starts and finishes posted by the refresh happen before the caller asserts.
     */
    private static void refresh(Activity activity, CtxActivityState state) throws InterruptedException {
        RefreshController controller = CtxManagedApplication.appManager.lockState;
        controller.startRefresh(activity, false, state);
        for (int i = 0; i < 250 && controller.lastRefreshTime == 0; i++) {
            Thread.sleep(20);
        }
        Thread.sleep(50);
        ShadowLooper.idleMainLooper();
        // Without this reset, the next call's poll would see this refresh's time and stop at once,
        // before its own refresh had run.
        controller.lastRefreshTime = 0;
    }

    @Test
    public void aRefreshLocksAndUnlocksAsTheAgentSays() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SharedPreferences agent = Agent.install(app);
        agent.edit().putString("PoliciesXML", Agent.policiesXml()).putLong("LogOnOffTime", System.currentTimeMillis())
                .putBoolean("LoggedOn", true).commit();
        MDXProvider2.setProviderApp(MDXProviderApp.MDXPROVIDER_MEATWORK, null, null, null);
        // The provider is marked initialized and the startup policies are loaded before any
        // refresh, so the refresh reads the agent's preferences written above.
        MDXProvider2.initialized = true;
        CtxManagedApplication.appManager.loadStartupPolicies();
        CtxManagedApplication.appManager.checksSuppressed = true;
        RefreshController.delayMs = 0;

        Activity front = Robolectric.buildActivity(Activity.class).setup().get();
        CtxActivityState state = new CtxActivityState();
        state.state = LifecycleState.IN_ONRESUME;
        state.bExecute = true;
        agent.edit().putString("DeviceState", "LOCK").commit();
        refresh(front, state);

        assertEquals(MAMAppInfo.DeviceState.LOCK, ManagedAppBase.policies.deviceState);
        Intent locked = shadowOf(front).getNextStartedActivity();
        assertEquals(CtxAppLocked.class.getName(), locked.getComponent().getClassName());
        assertFalse(state.bExecute);

        agent.edit().putString("DeviceState", "OK").commit();
        Activity lockScreen = Robolectric.buildActivity(Activity.class).setup().get();
        // The state passed is null, so the lock screen refresh has no lifecycle state to update;
        // only the activity's finishing is checked.
        refresh(lockScreen, null);
        assertTrue(lockScreen.isFinishing());
    }
}
