/*
 * Each test installs agent settings with MaxOfflinePeriod 48 and a fresh logon.
 * startManagedAndCheck then forces the managed start-up by hand: it names the provider app, marks
 * MDXProvider2 initialized, loads the startup policies and reads getPolicyBundle. Tests change one
 * agent setting beforehand and expect DONE, ERROR with ERR_GLOBAL_LOCK, or LOGON with
 * LOGON_MAXOFFLINE_EXPIRED. NewProcess.reset restores the statics after each test.
 */
package com.pelvaro.MAM.Android.ManagedApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.pelvaro.MAM.Agent;
import com.pelvaro.mdx.lib.MDXProvider2;
import com.pelvaro.mdx.lib.MDXProviderApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The policy and logon state machine of a managed app. The agent stand-in does not pass the
 * signature check, so each test begins behind it, where a successful detection leaves the runtime.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = draleVel.android.app.Application.class)
public class PolicyBundleTest {
    private Application app;
    private SharedPreferences agent;

    @Before
    public void installAgent() throws Exception {
        app = RuntimeEnvironment.getApplication();
        agent = Agent.install(app);
        // The period is in hours, so a last logon 49 hours back, in the final test, is past it.
        agent.edit().putString("PoliciesXML", Agent.policiesXml("MaxOfflinePeriod", "48"))
                .putLong("LogOnOffTime", System.currentTimeMillis()).putBoolean("LoggedOn", true).commit();
    }

    private Bundle startManagedAndCheck() {
        MDXProvider2.setProviderApp(MDXProviderApp.MDXPROVIDER_MEATWORK, null, null, null);
        MDXProvider2.initialized = true;
        CtxManagedApplication.appManager.loadStartupPolicies();
        CtxManagedApplication.appManager.checksSuppressed = true;
        return CtxManagedApplication.appManager.getPolicyBundle(app);
    }

    @After
    public void endProcess() {
        NewProcess.reset();
    }

    @Test
    public void theAgentStandInIsRefusedAndTheAppRunsUnmanaged() {
        // Without the by-hand start-up, refresh returns false, yet the result is DONE and the app
        // is not managed. A refused agent leaves the app running unmanaged, not blocked.
        assertFalse(MDXProvider2.refresh(app, true));
        assertEquals("DONE", CtxManagedApplication.appManager.getPolicyBundle(app).getString("PolicyResult"));
        assertFalse(CtxManagedApplication.isManaged());
    }

    @Test
    public void aManagedAppInGoodStandingIsAllowed() {
        Bundle result = startManagedAndCheck();

        assertTrue(CtxManagedApplication.isManaged());
        // The value read back is the one in the agent's PoliciesXML, showing the startup policies
        // were loaded from it.
        assertEquals("48", CtxManagedApplication.getPolicyValue(app, "MaxOfflinePeriod"));
        assertEquals("DONE", result.getString("PolicyResult"));
    }

    @Test
    public void aDeviceLockedByTheAgentLocksTheApp() {
        // DeviceState LOCK alone turns the verdict into ERROR, even with a fresh logon.
        agent.edit().putString("DeviceState", "LOCK").commit();

        Bundle result = startManagedAndCheck();

        assertEquals("ERROR", result.getString("PolicyResult"));
        assertEquals(ErrorCode.ERR_GLOBAL_LOCK, result.getSerializable("ErrorCode"));
    }

    @Test
    public void anExpiredOfflinePeriodAsksForANetworkLogon() {
        // 49 * 3600 * 1000 ms is one hour past the 48-hour limit, so a network logon is demanded.
        agent.edit().putLong("LogOnOffTime", System.currentTimeMillis() - 49 * 3600 * 1000L).commit();

        Bundle result = startManagedAndCheck();

        assertEquals("LOGON", result.getString("PolicyResult"));
        assertEquals(LogonReason.LOGON_MAXOFFLINE_EXPIRED, result.getString("LogonReason"));
        assertTrue(ManagedAppBase.policies.requiresNetworkLogon());
    }
}
