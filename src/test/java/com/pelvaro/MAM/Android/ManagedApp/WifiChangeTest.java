/*
 * Checks that, with InternalWifiNetworks set to corp, moving to another Wi-Fi network locks the
 * app. Creating the CtxAppManager service registers a WifiChangeReceiver, which the test finds
 * among the registered receivers. A first connectivity broadcast is ignored because it falls
 * within the receiver's first 10 s. After the SSID is set to guest and the receiver's last check
 * is moved 11 s back, a second broadcast starts CtxAppLocked.
 */
package com.pelvaro.MAM.Android.ManagedApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import com.pelvaro.MAM.Agent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWifiInfo;

/**
 * While the app is in front and only internal Wi-Fi networks are allowed, joining another network
 * locks the app.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = draleVel.android.app.Application.class)
public class WifiChangeTest {

    @After
    public void endProcess() {
        NewProcess.reset();
    }

    @Test
    public void joiningAnotherWifiNetworkLocksTheApp() {
        Application app = RuntimeEnvironment.getApplication();
        ManagedAppBase.policies.updatePolicies(app, Agent.policiesXml("InternalWifiNetworks", "corp"));
        CtxManagedApplication.appManager.checksSuppressed = true;
        // Only creating the service registers the receiver; without it the broadcasts below would
        // reach nothing.
        Robolectric.buildService(CtxAppManager.class).create();
        WifiChangeReceiver receiver = null;
        // The receiver is found from the shadow's list so that its lastCheckMillis can be moved
        // back below. If several are registered, the last one wins.
        for (ShadowApplication.Wrapper wrapper : shadowOf(app).getRegisteredReceivers()) {
            if (wrapper.broadcastReceiver instanceof WifiChangeReceiver) {
                receiver = (WifiChangeReceiver) wrapper.broadcastReceiver;
            }
        }
        // The SSID has not been changed yet; this broadcast only shows that a change within 10 s
        // of the last check starts nothing.
        app.sendBroadcast(new Intent("android.net.conn.CONNECTIVITY_CHANGE"));
        ShadowLooper.idleMainLooper();
        assertNull("no change is acted on in the first 10 s", shadowOf(app).getNextStartedActivity());

        WifiInfo guest = ShadowWifiInfo.newInstance();
        shadowOf(guest).setSSID("guest");
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(guest);
        // Moving the last check 11000 ms back puts the next broadcast outside the 10 s window, so
        // the receiver acts on it.
        receiver.lastCheckMillis -= 11000;
        app.sendBroadcast(new Intent("android.net.conn.CONNECTIVITY_CHANGE"));
        ShadowLooper.idleMainLooper();

        Intent locked = shadowOf(app).getNextStartedActivity();
        assertEquals(CtxAppLocked.class.getName(), locked.getComponent().getClassName());
    }
}
