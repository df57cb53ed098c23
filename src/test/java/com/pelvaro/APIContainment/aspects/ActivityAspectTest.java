package com.pelvaro.APIContainment.aspects;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.view.WindowManager;

import com.pelvaro.APIContainment.policies.Policies;
import com.pelvaro.MAM.Agent;

import draleVel.android.app.Activity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ActivityAspectTest {

    public static class Screen extends Activity {
    }

    @After
    public void clearPolicies() throws Exception {
        Agent.forget();
        Policies.clear();
    }

    @Test
    public void screenCaptureIsBlockedBySecuringTheWindow() {
        Policies.set("<DisableScreenCapture>true</DisableScreenCapture>");
        Screen blocked = Robolectric.buildActivity(Screen.class).setup().get();
        assertTrue((blocked.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE) != 0);

        Policies.set("");
        Screen allowed = Robolectric.buildActivity(Screen.class).setup().get();
        assertFalse((allowed.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE) != 0);
    }

    // An intent for another app goes out as given, not at all, or only to the apps the policy allows.
    @Test
    public void outgoingIntentsFollowTheOpenInPolicy() {
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain");
        ResolveInfo other = new ResolveInfo();
        other.activityInfo = new ActivityInfo();
        other.activityInfo.packageName = "com.other.app";
        other.activityInfo.name = "com.other.app.Share";
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(send, other);
        Screen screen = Robolectric.buildActivity(Screen.class).setup().get();

        Policies.set("<DocumentExchange>Unrestricted</DocumentExchange>");
        screen.startActivity(new Intent(send));
        Intent started = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, started.getAction());
        assertNull(started.getPackage());

        Policies.set("<DocumentExchange>Blocked</DocumentExchange>");
        screen.startActivity(new Intent(send));
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertEquals("No application allowed to perform this action", ShadowToast.getTextOfLatestToast());

        Policies.set("<DocumentExchange>SecurityGroup</DocumentExchange>"
                + "<OpenInExclusionList>{package=com.other.app}</OpenInExclusionList>");
        screen.startActivity(new Intent(send));
        assertEquals("com.other.app", shadowOf(screen).getNextStartedActivity().getPackage());
    }

    // Restricted to the security group: of the apps that can take the intent, only the group's
    // managed apps, as the management agent lists them, are offered.
    @Test
    public void restrictedIntentsGoOnlyToTheGroupsManagedApps() throws Exception {
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain");
        for (String app : new String[] { "com.other.app", "com.managed.app" }) {
            ResolveInfo info = new ResolveInfo();
            info.activityInfo = new ActivityInfo();
            info.activityInfo.packageName = app;
            info.activityInfo.name = app + ".Share";
            shadowOf(org.robolectric.RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(send, info);
        }
        Agent.install(org.robolectric.RuntimeEnvironment.getApplication()).edit().putString("ManagedApps.g1", "com.managed.app").commit();
        Screen screen = Robolectric.buildActivity(Screen.class).setup().get();

        Policies.set("<DocumentExchange>SecurityGroup</DocumentExchange><SecurityGroup>g1</SecurityGroup>");
        screen.startActivity(new Intent(send));
        assertEquals("com.managed.app", shadowOf(screen).getNextStartedActivity().getPackage());
    }
}
