/*
 * Checks that the gateway receives the agent's client certificate twice: once while SecureBrowse
 * sets up the session, and again on a request that HttpProxy relays to a plain-HTTP origin.
 */
package com.pelvaro.MAM.Android.AuthSSO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.pelvaro.MAM.Android.AuthSSO.MITM.HttpProxy;
import com.pelvaro.MAM.Android.AuthSSO.rewritemode.SecureBrowse;

import gateway.GatewayServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ClientCertTlsTest {

    @Test
    public void theGatewayGetsTheAgentsClientCertificate() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        GatewayServer gateway = SsoFixture.gateway("sbtest");
        gateway.needClientCert = true;
        SsoFixture.agent(context, gateway.getUrl());
        String origin = SsoFixture.origin(false);

        assertTrue(new SecureBrowse(null, null, context).call());
        assertEquals("CN=Test User", gateway.clientCert.getSubjectX500Principal().getName());
        // Clearing the recorded certificate first means the last assertion can only pass if the
        // proxied request presented the certificate anew.
        gateway.clientCert = null;
        HttpProxy proxy = new HttpProxy(false, false, context, "test", null);
        new Thread(proxy).start();
        // The origin echoes scheme, method and path, so this exact text shows the request reached
        // it intact through the proxy.
        assertEquals("200 http GET /", SsoFixture.get(context, origin + "/", proxy.getPort()));
        assertEquals("CN=Test User", gateway.clientCert.getSubjectX500Principal().getName());
        gateway.stop();
    }
}
