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
public class HttpProxyTest {

    @Test
    public void httpAndHttpsReachTheOriginThroughTheGateway() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        GatewayServer gateway = SsoFixture.gateway("sbtest");
        String http = SsoFixture.origin(false);
        String https = SsoFixture.origin(true);
        assertTrue(new SecureBrowse(gateway.getUrl() + "/translate?url=/AGServices/rewriteMode", "TestAgent/1.0", context).call());

        HttpProxy proxy = new HttpProxy(false, false, context, "test", null);
        new Thread(proxy).start();
        assertEquals("200 http GET /page?q=1", SsoFixture.get(context, http + "/page?q=1", proxy.getPort()));
        assertEquals("200 https GET /secure", SsoFixture.get(context, https + "/secure", proxy.getPort()));
        gateway.stop();
    }
}
