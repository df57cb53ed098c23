/*
 * Checks that once the gateway expires its sessions, requests through HttpProxy fail with an
 * IOException. However many requests fail, the runtime is told only once, by a single
 * AGCookieExpired service start aimed at CtxAppManager. The session is set up by SecureBrowse with
 * an explicit translate URL and user agent, not through SsoFixture.agent.
 */
package com.pelvaro.MAM.Android.AuthSSO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.pelvaro.MAM.Android.AuthSSO.MITM.HttpProxy;
import com.pelvaro.MAM.Android.AuthSSO.rewritemode.SecureBrowse;

import gateway.GatewayServer;

import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CookieExpiryTest {

    @Test
    public void anExpiredGatewaySessionTellsTheRuntimeOnce() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        GatewayServer gateway = SsoFixture.gateway("sbtest");
        String origin = SsoFixture.origin(false);
        assertTrue(new SecureBrowse(gateway.getUrl() + "/translate?url=/AGServices/rewriteMode", "TestAgent/1.0", app).call());
        HttpProxy proxy = new HttpProxy(false, false, app, "test", null);
        new Thread(proxy).start();

        gateway.expireSessions();
        // Two failing requests are sent so that the single-notice check below proves the second
        // failure starts no further service.
        for (int i = 0; i < 2; i++) {
            try {
                SsoFixture.get(app, origin + "/", proxy.getPort());
                fail("the proxy answers nothing for an expired session");
            } catch (IOException expected) {
            }
        }
        // Robolectric hands each recorded service start out once, so after this read a null from
        // the next call means no second intent was recorded.
        Intent told = shadowOf(app).getNextStartedService();
        assertEquals("AGCookieExpired", told.getAction());
        assertEquals("com.pelvaro.MAM.Android.ManagedApp.CtxAppManager", told.getComponent().getClassName());
        assertEquals(null, shadowOf(app).getNextStartedService());
        gateway.stop();
    }
}
