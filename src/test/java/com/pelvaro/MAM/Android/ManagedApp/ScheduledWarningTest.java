/*
 * Checks that the scheduled checks warn before the offline period runs out. The last logon is set
 * 29 minutes back with MaxOfflinePeriod 1, and one tick of the checks is run. The main looper is
 * then advanced in steps: nothing starts within 59 seconds, and an ERR intent with
 * ERR_LOGON_WARNING and ExtraTime 30 is started within the next two minutes. Opening CtxAppLocked
 * with that intent must show a dialog with the warning title and buttons for logging on and for
 * later.
 */
package com.pelvaro.MAM.Android.ManagedApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;

import com.pelvaro.MAM.Agent;
import com.pelvaro.mdx.lib.MDXProvider2;
import com.pelvaro.mdx.lib.MDXProviderApp;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * Half an hour before the offline period runs out, the scheduler warns: the lock screen offers a
 * logon or later. The test begins behind the agent check, as a managed app runs.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = draleVel.android.app.Application.class)
public class ScheduledWarningTest {

    @After
    public void endProcess() {
        NewProcess.reset();
    }

    @Test
    public void theOfflinePeriodEndingSoonIsWarnedOf() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Read as one hour, the period ends 31 minutes from now, and its last half hour begins
        // about one minute from now. That is why the timing below expects silence for 59 s and a
        // warning within the next two minutes.
        Agent.install(app).edit().putString("PoliciesXML", Agent.policiesXml("MaxOfflinePeriod", "1"))
                .putLong("LogOnOffTime", System.currentTimeMillis() - 29 * 60000L).putBoolean("LoggedOn", true).commit();
        MDXProvider2.setProviderApp(MDXProviderApp.MDXPROVIDER_MEATWORK, null, null, null);
        MDXProvider2.initialized = true;
        CtxManagedApplication.appManager.loadStartupPolicies();
        CtxManagedApplication.appManager.checksSuppressed = true;

        // One tick schedules the check on the main looper, and the looper idles below move its
        // clock forward in place of real waiting.
        CtxManagedApplication.appManager.tickChecks();
        ShadowLooper.idleMainLooper(59, TimeUnit.SECONDS);
        // At 59 s the warning point has not been reached, so no activity may have been started
        // yet.
        assertNull(shadowOf(app).getNextStartedActivity());
        ShadowLooper.idleMainLooper(2, TimeUnit.MINUTES);

        Intent warning = shadowOf(app).getNextStartedActivity();
        assertEquals("com.pelvaro.MAM.intent.action.ERR", warning.getAction());
        assertEquals(ErrorCode.ERR_LOGON_WARNING, warning.getSerializableExtra("ErrorCode"));
        assertEquals(30, warning.getIntExtra("ExtraTime", 0));

        // Building the locked activity from the warning intent shows the alert, which
        // ShadowAlertDialog then returns as the latest dialog.
        Robolectric.buildActivity(CtxAppLocked.class, warning).setup();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(app.getString(RHelper.CITRIX_MAM_OfflineLeaseWarningAlertTitle()), shadowOf(dialog).getTitle().toString());
        assertEquals(app.getString(RHelper.CITRIX_MAM_AlertButtonLOGON()), dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        assertEquals(app.getString(RHelper.CITRIX_MAM_AlertButtonLATER()), dialog.getButton(AlertDialog.BUTTON_NEUTRAL).getText().toString());
    }
}
