/*
 * Checks that when the gateway's private-key-operation mode is on, an HTTPS request relayed by
 * HttpProxy still reaches the HTTPS origin. The origin's echo comes back with status 200.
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
public class PKOpTest {

    @Test
    public void theGatewaysChallengeIsSignedWithTheClientCertificate() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        GatewayServer gateway = SsoFixture.gateway("sbtest");
        SsoFixture.agent(context, gateway.getUrl());
        String https = SsoFixture.origin(true);
        assertTrue(new SecureBrowse(null, null, context).call());
        HttpProxy proxy = new HttpProxy(false, false, context, "test", null);
        new Thread(proxy).start();

        // The flag is set only after SecureBrowse has set up the session, so set-up runs without
        // it and only the proxied request runs with it.
        gateway.pkop = true;
        assertEquals("200 https GET /signed", SsoFixture.get(context, https + "/signed", proxy.getPort()));
        gateway.stop();
    }
}
