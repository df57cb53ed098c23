/*
 * Each test first turns WifiOnly on, so opening ExampleActivity is redirected to CtxAppLocked. The
 * redirect carries the original intent as ExtraStolenIntent. The tests then lift the policy, press
 * Quit, or reach the lock screen through the logon-warning path instead. Outcomes are read from
 * whether the lock screen is finishing, what it starts next and the PolicyResult in
 * getPolicyBundle. NewProcess.reset clears the static state after each test.
 */
package com.pelvaro.MAM.Android.ManagedApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import com.pelvaro.MAM.Agent;
import com.pelvaro.mdx.lib.MDXProvider2;
import com.pelvaro.mdx.lib.MDXProviderApp;

import draleVel.example.ExampleActivity;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * The lock screen: an activity opened while the policies are not met is stolen, CtxAppLocked shows
 * why with its buttons, and the stolen intent is relaunched once they are met, or the app quits.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = draleVel.android.app.Application.class)
public class LockScreenTest {
    private Application app;
    private Intent open;

    @Before
    public void requireWifi() {
        app = RuntimeEnvironment.getApplication();
        // policiesXml builds policy XML from one name and value, and updatePolicies applies it to
        // the live GlobalState.
        ManagedAppBase.policies.updatePolicies(app, Agent.policiesXml("WifiOnly", "true"));
        // An explicit component with a VIEW action and data URI, so a relaunch can be compared by
        // class and data.
        open = new Intent(Intent.ACTION_VIEW, Uri.parse("http://localhost/"), app, ExampleActivity.class);
    }

    @After
    public void endProcess() {
        NewProcess.reset();
    }

    private ActivityController<CtxAppLocked> openWhileLocked() {
        // setup takes the activity through create, start and resume. The redirect must be the next
        // activity the application started, carrying the original intent.
        Robolectric.buildActivity(ExampleActivity.class, open).setup();
        Intent progress = shadowOf(app).getNextStartedActivity();
        assertEquals(CtxAppLocked.class.getName(), progress.getComponent().getClassName());
        assertEquals(open, progress.getParcelableExtra("ExtraStolenIntent"));
        return Robolectric.buildActivity(CtxAppLocked.class, progress).setup();
    }

    @Test
    public void theStolenIntentIsRelaunchedOnceThePoliciesAreMet() {
        ActivityController<CtxAppLocked> locked = openWhileLocked();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // Message and button texts come from the string resources RHelper names: the Wi-Fi
        // message, SETTINGS on the positive button and QUIT on the neutral one.
        assertEquals(app.getString(RHelper.CITRIX_MAM_WifiRequiredAlertMsg()), shadowOf(dialog).getMessage().toString());
        assertEquals(app.getString(RHelper.CITRIX_MAM_AlertButtonSETTINGS()), dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        assertEquals(app.getString(RHelper.CITRIX_MAM_AlertButtonQUIT()), dialog.getButton(AlertDialog.BUTTON_NEUTRAL).getText().toString());

        ManagedAppBase.policies.updatePolicies(app, Agent.policiesXml("WifiOnly", "false"));
        // With the policy lifted, pause and resume make CtxAppLocked look again. Idling 300 ms of
        // main-looper time runs any delayed work it posted.
        locked.pause().resume();
        ShadowLooper.idleMainLooper(300, java.util.concurrent.TimeUnit.MILLISECONDS);

        assertTrue(locked.get().isFinishing());
        // The relaunch is read from the lock activity itself and must match the stolen intent by
        // class and data.
        Intent relaunched = shadowOf(locked.get()).getNextStartedActivity();
        assertEquals(ExampleActivity.class.getName(), relaunched.getComponent().getClassName());
        assertEquals(open.getData(), relaunched.getData());
    }

    @Test
    public void quitEndsTheAppWithoutRelaunching() {
        ActivityController<CtxAppLocked> locked = openWhileLocked();

        // Quit finishes the lock screen, starts nothing, and records QUIT as the policy result.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        ShadowLooper.idleMainLooper(300, java.util.concurrent.TimeUnit.MILLISECONDS);

        assertTrue(locked.get().isFinishing());
        assertNull(shadowOf(locked.get()).getNextStartedActivity());
        assertEquals("QUIT", CtxManagedApplication.appManager.getPolicyBundle(app).getString("PolicyResult"));
    }

    @Test
    public void laterOnTheLogonWarningLetsTheAppCarryOn() throws Exception {
        // MaxOfflinePeriod is in hours, as PolicyBundleTest's 48-versus-49-hour case shows. A last
        // logon 40 minutes ago leaves 20 minutes of a one-hour period: still allowed, but near the
        // limit.
        Agent.install(app).edit().putString("PoliciesXML", Agent.policiesXml("MaxOfflinePeriod", "1"))
                .putLong("LogOnOffTime", System.currentTimeMillis() - 40 * 60000L).putBoolean("LoggedOn", true).commit();
        // The same by-hand managed start-up as PolicyBundleTest.startManagedAndCheck.
        MDXProvider2.setProviderApp(MDXProviderApp.MDXPROVIDER_MEATWORK, null, null, null);
        MDXProvider2.initialized = true;
        CtxManagedApplication.appManager.loadStartupPolicies();
        CtxManagedApplication.appManager.checksSuppressed = true;
        CtxManagedApplication.appManager.tickChecks();
        // tickChecks runs one check. Idling six minutes of main-looper time lets scheduled work
        // run, after which the next started activity carries ERR_LOGON_WARNING.
        ShadowLooper.idleMainLooper(6, TimeUnit.MINUTES);
        Intent warning = shadowOf(app).getNextStartedActivity();
        assertEquals(ErrorCode.ERR_LOGON_WARNING, warning.getSerializableExtra("ErrorCode"));
        ActivityController<CtxAppLocked> locked = Robolectric.buildActivity(CtxAppLocked.class, warning).setup();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();

        // On the warning, the neutral button lets the app carry on: the screen finishes, no new
        // dialog replaces this one, and the result is DONE rather than QUIT.
        dialog.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);

        assertTrue(locked.get().isFinishing());
        assertSame(dialog, ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("DONE", CtxManagedApplication.appManager.getPolicyBundle(app).getString("PolicyResult"));
    }
}
