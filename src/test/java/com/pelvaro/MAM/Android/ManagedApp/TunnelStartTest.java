/*
 * Checks that, with tunneled network access and the SecureBrowse mode, opening the lock screen
 * from an ERR intent starts a local proxy. The proxy's port is written to the JVM's http and https
 * proxy properties. The app's HTTP and HTTPS requests then reach local origins through that proxy
 * and the gateway. A gateway and agent preferences from SsoFixture supply the logon, and both
 * setup and teardown reset the process state and the proxy settings.
 */
package com.pelvaro.MAM.Android.ManagedApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;

import com.pelvaro.MAM.Agent;
import com.pelvaro.MAM.Android.AuthSSO.SsoFixture;
import com.pelvaro.MAM.Android.AuthSSO.csreq.Utils;
import com.pelvaro.mdx.lib.MDXProvider2;
import com.pelvaro.mdx.lib.MDXProviderApp;

import gateway.GatewayServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * Where the policy tunnels the app's traffic through the gateway, the lock screen's tunnel start
 * is the app's own proxy: its port goes to the app's settings and to the app's HTTP and HTTPS,
 * which reach the origins through it and the gateway.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = draleVel.android.app.Application.class)
public class TunnelStartTest {

    @Before
    public void newProcess() {
        // Resetting before the test as well keeps static state left by an earlier test from
        // deciding whether the tunnel starts.
        NewProcess.reset();
    }

    @After
    public void endProcess() {
        // The proxy properties are JVM-wide and outlive the test, so they are cleared to keep
        // later tests from sending traffic to a proxy that is no longer there.
        for (String name : new String[] { "http.proxyHost", "http.proxyPort", "https.proxyHost", "https.proxyPort", "http.nonProxyHosts" }) {
            System.clearProperty(name);
        }
        NetworkTunnelStarter.proxy = null;
        NewProcess.reset();
    }

    @Test
    public void theAppsHttpAndHttpsGoThroughTheProxyThatTheTunnelStarts() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        GatewayServer gateway = SsoFixture.gateway("sbtest");
        SharedPreferences agent = SsoFixture.agent(app, gateway.getUrl());
        agent.edit().putString("PoliciesXML", Agent.policiesXml("NetworkAccess", "NetworkAccessTunneled", "PreferredVpnMode", "SecureBrowse", "MaxOfflinePeriod", "48"))
                .putLong("LogOnOffTime", System.currentTimeMillis()).putBoolean("LoggedOn", true).commit();
        MDXProvider2.setProviderApp(MDXProviderApp.MDXPROVIDER_MEATWORK, null, null, null);
        MDXProvider2.initialized = true;
        CtxManagedApplication.appManager.loadStartupPolicies();
        CtxManagedApplication.appManager.checksSuppressed = true;

        // A bare ERR intent with no error code is enough here; the lock screen starts the tunnel
        // and, once it is running, finishes itself.
        Intent error = new Intent("com.pelvaro.MAM.intent.action.ERR").setClassName(app, CtxAppLocked.class.getName());
        CtxAppLocked locked = Robolectric.buildActivity(CtxAppLocked.class, error).setup().get();
        ShadowLooper.idleMainLooper();
        assertTrue(locked.isFinishing());
        // The proxy comes up off the main thread, so this polls for https.proxyPort every 100 ms
        // for up to 10 s before comparing ports.
        for (int i = 0; i < 100 && System.getProperty("https.proxyPort") == null; i++) {
            Thread.sleep(100);
        }
        // The http proxy port must equal the port kept in the app's settings, so the JVM
        // properties and the app agree on one proxy.
        assertEquals(System.getProperty("http.proxyPort"), Integer.toString(Utils.getProxyPort(app)));

        // The origins are on localhost, which the JVM's own default leaves out of any proxy.
        System.setProperty("http.nonProxyHosts", "");
        String http = SsoFixture.origin(false);
        String https = SsoFixture.origin(true);
        // Each response body echoes the status, scheme, method and path, which shows that the
        // request reached the right origin with its query intact.
        assertEquals("200 http GET /page?q=1", SsoFixture.get(app, http + "/page?q=1", -1));
        assertEquals("200 https GET /secure", SsoFixture.get(app, https + "/secure", -1));
        gateway.stop();
    }
}
