/*
 * Drives CtxAppManager by building the service with an action intent and delivering a single start
 * command. It then reads the effects from files, preferences, the static GlobalState in
 * ManagedAppBase.policies, a component's enabled state and the activities started.
 * NewProcess.reset after each test clears the statics that Robolectric keeps between tests.
 */
package com.pelvaro.MAM.Android.ManagedApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The commands the agent and the gateway proxy send to CtxAppManager: wipe, a dropped VPN and an
 * expired gateway session.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = draleVel.android.app.Application.class)
public class AppManagerEventsTest {
    private Application app;

    @Before
    public void start() {
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void endProcess() {
        NewProcess.reset();
    }

    private void send(String action) {
        // Every command meets a newly created service instance, while the static policies carry
        // over from one command to the next.
        Robolectric.buildService(CtxAppManager.class, new Intent(action)).create().startCommand(0, 1);
    }

    @Test
    public void aWipeFromTheAgentWipesTheDataAndEndsTheApp() throws Exception {
        File notes = new File(app.getFilesDir(), "notes.txt");
        assertTrue(notes.createNewFile());
        app.getSharedPreferences("browser", Context.MODE_PRIVATE).edit().putString("home", "x").commit();

        send("com.pelvaro.MAM.intent.action.WIPE");
        // The first WIPE comes while receiverRegistered is still false, and the file has to
        // survive it.
        assertTrue("refused while no agent was detected", notes.exists());

        // Setting the flag and persisting the state is the only change before the second,
        // identical WIPE, which is then carried out.
        ManagedAppBase.policies.receiverRegistered = true;
        ManagedAppBase.policies.persistState(app);
        send("com.pelvaro.MAM.intent.action.WIPE");

        // The app's private file and its own preferences go. The DataIsWiped flag survives in
        // ctxmdx_preferences and is mirrored in policies.dataWiped, and AppQuitContentProvider
        // ends up disabled.
        assertFalse(notes.exists());
        assertFalse(app.getSharedPreferences("browser", Context.MODE_PRIVATE).contains("home"));
        assertTrue(app.getSharedPreferences("ctxmdx_preferences", Context.MODE_PRIVATE).getBoolean("DataIsWiped", false));
        assertTrue(ManagedAppBase.policies.dataWiped);
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, app.getPackageManager().getComponentEnabledSetting(
                new ComponentName(app, AppQuitContentProvider.class)));
    }

    @Test
    public void aDroppedVpnOrAnExpiredGatewaySessionLocksTheAppInFront() {
        CtxManagedApplication.appManager.checksSuppressed = true;

        // VpnDisconnected marks the VPN as required and starts CtxAppLocked.
        send("VpnDisconnected");
        assertTrue(ManagedAppBase.policies.vpnRequired);
        Intent locked = shadowOf(app).getNextStartedActivity();
        assertEquals(CtxAppLocked.class.getName(), locked.getComponent().getClassName());

        // AGCookieExpired, the action HttpProxy sends in CookieExpiryTest, blocks logon, allows
        // the optional tunnel, and starts the PROGRESS action rather than a named lock screen.
        send("AGCookieExpired");
        assertTrue(ManagedAppBase.policies.logonBlocked);
        assertTrue(ManagedAppBase.policies.optionalTunnelAllowed);
        assertEquals("com.pelvaro.MAM.intent.action.PROGRESS", shadowOf(app).getNextStartedActivity().getAction());
    }
}
