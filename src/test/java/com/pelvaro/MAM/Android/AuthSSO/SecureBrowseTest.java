/*
 * Checks what SecureBrowse takes from a gateway with the rewrite prefix "rewritten": the prefix in
 * HttpConstants.SB_PREFIX_URL, and the host, port, session cookie and extended user agent in
 * ConnectionParameters. It then checks that HttpProxy answers an unreachable host with a bare 502.
 * Finally it checks that set-up returns false, not throwing, once the gateway allows no sessions.
 */
package com.pelvaro.MAM.Android.AuthSSO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.pelvaro.MAM.Android.AuthSSO.MITM.HttpConstants;
import com.pelvaro.MAM.Android.AuthSSO.MITM.HttpProxy;
import com.pelvaro.MAM.Android.AuthSSO.rewritemode.ConnectionParameters;
import com.pelvaro.MAM.Android.AuthSSO.rewritemode.SecureBrowse;

import gateway.GatewayServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SecureBrowseTest {

    @Test
    public void theGatewaysSessionAndPrefixAreTakenAndARefusalGivesNone() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        GatewayServer gateway = SsoFixture.gateway("rewritten");
        // The service path is URL-encoded in the query here, while CookieExpiryTest sends it raw;
        // both forms must be accepted.
        String translated = gateway.getUrl() + "/translate?url=%2FAGServices%2FrewriteMode";
        assertTrue(new SecureBrowse(translated, "TestAgent/1.0", context).call());
        assertEquals("/rewritten/", HttpConstants.SB_PREFIX_URL);
        ConnectionParameters params = ConnectionParameters.getInstance();
        // Rebuilding the gateway URL from the stored FQDN and port shows both were taken from it.
        assertEquals(gateway.getUrl(), "https://" + params.getServerFQDN() + ":" + params.getHost().getPort());
        assertTrue(params.getCookie().startsWith(GatewayServer.SESSION_COOKIE + "="));
        // The user agent given to SecureBrowse is kept, with a capability suffix appended after a
        // space.
        assertEquals("TestAgent/1.0 CitrixPKOp-capable", params.getUserAgent());

        HttpProxy proxy = new HttpProxy(false, false, context, "test", null);
        new Thread(proxy).start();
        // The .invalid domain never resolves, so no origin can answer. The empty text after "502 "
        // shows the proxy's reply carried no body.
        assertEquals("502 ", SsoFixture.get(context, "http://no-such-host.invalid/", proxy.getPort()));

        // With maxSessions at 0 the identical call must return false.
        gateway.maxSessions = 0;
        assertFalse(new SecureBrowse(translated, "TestAgent/1.0", context).call());
        gateway.stop();
    }
}
