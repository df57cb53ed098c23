/*
 * Covers two routes out of wrapped app code. A CtxDialogs notice opens DataContainmentActivity
 * showing the text, and the positive button finishes it. A wrapped Log call ends up in CtxLog.txt
 * under the app's CtxLogs directory.
 */
package com.pelvaro.MAM.Android.ManagedApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.pelvaro.APIContainment.helper.CtxDialogs;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = draleVel.android.app.Application.class)
public class NoticeAndLogTest {

    // A blocked feature's notice goes through the app-info provider to the data-containment screen.
    @Test
    public void theContainmentNoticeShowsItsTextUntilDismissed() {
        Application app = RuntimeEnvironment.getApplication();
        CtxDialogs.showDialog("Camera is not allowed in this app.");
        // Idling runs whatever showDialog posted, so the started activity can be read.
        ShadowLooper.idleMainLooper();

        Intent notice = shadowOf(app).getNextStartedActivity();
        assertEquals(DataContainmentActivity.class.getName(), notice.getComponent().getClassName());
        ActivityController<DataContainmentActivity> screen = Robolectric.buildActivity(DataContainmentActivity.class, notice).setup();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The message is the passed text unchanged; the title comes from the feature-restrictions
        // string resource.
        assertEquals("Camera is not allowed in this app.", shadowOf(dialog).getMessage().toString());
        assertEquals(app.getString(RHelper.CITRIX_MAM_FeatureAppRestrictionsTitle()), shadowOf(dialog).getTitle().toString());

        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The screen is finishing only after the click's posted work has run.
        ShadowLooper.idleMainLooper();
        assertTrue(screen.get().isFinishing());
    }

    // The wrapped code's log calls reach CtxLog, which writes them to the app's log files as the
    // DefaultLoggerOutput policy says.
    @Test
    public void theAppsLogCallsGoToTheRuntimesLogFile() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        citrix.android.util.Log.w("Browser", "page failed to load");

        File log = new File(app.getDir("CtxLogs", Context.MODE_PRIVATE), "CtxLog.txt");
        // Only the fragment from the number before the tag to the message is matched; the rest of
        // the line is left free.
        assertTrue(new String(Files.readAllBytes(log.toPath())).contains(" 3 Browser: page failed to load"));
    }
}
