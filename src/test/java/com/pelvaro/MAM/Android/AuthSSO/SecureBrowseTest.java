/*
 * Two tests of the secure-browse path. The first runs session setup against a local gateway and
 * checks what it leaves in static state; it then checks a proxy's reply for an unreachable host
 * and a setup the gateway refuses. The second drives a mode switch whose new connection cannot be
 * made and checks that the old one survives.
 */
package com.pelvaro.MAM.Android.AuthSSO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.pelvaro.MAM.Android.AuthSSO.MITM.CtxClientSocket;
import com.pelvaro.MAM.Android.AuthSSO.MITM.HttpConstants;
import com.pelvaro.MAM.Android.AuthSSO.MITM.HttpProxy;
import com.pelvaro.MAM.Android.AuthSSO.MITM.MITMHttpServer;
import com.pelvaro.MAM.Android.AuthSSO.rewritemode.ConnectionParameters;
import com.pelvaro.MAM.Android.AuthSSO.rewritemode.SecureBrowse;

import gateway.GatewayServer;

import java.net.ServerSocket;
import java.net.Socket;
import java.util.HashMap;
import java.util.Map;

import javax.net.SocketFactory;

import org.apache.http.impl.DefaultHttpClientConnection;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.protocol.BasicHttpContext;
import org.apache.http.protocol.HttpContext;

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
        String translated = gateway.getUrl() + "/translate?url=%2FAGServices%2FrewriteMode";
        // Success leaves the prefix in HttpConstants and the session in the ConnectionParameters
        // singleton, and the assertions below read both.
        assertTrue(new SecureBrowse(translated, "TestAgent/1.0", context).call());
        assertEquals("/rewritten/", HttpConstants.SB_PREFIX_URL);
        ConnectionParameters params = ConnectionParameters.getInstance();
        // The stored server name and port, rebuilt into a URL, must give back the gateway's own
        // address.
        assertEquals(gateway.getUrl(), "https://" + params.getServerFQDN() + ":" + params.getHost().getPort());
        assertTrue(params.getCookie().startsWith(GatewayServer.SESSION_COOKIE + "="));
        // The given agent gets a capability token appended after a space.
        assertEquals("TestAgent/1.0 CitrixPKOp-capable", params.getUserAgent());

        HttpProxy proxy = new HttpProxy(false, false, context, "test", null);
        new Thread(proxy).start();
        // Names under .invalid never resolve, so the proxy answers with status 502.
        assertEquals("502 ", SsoFixture.get(context, "http://no-such-host.invalid/", proxy.getPort()));

        // With no sessions allowed, the gateway refuses and call reports false.
        gateway.maxSessions = 0;
        assertFalse(new SecureBrowse(translated, "TestAgent/1.0", context).call());
        gateway.stop();
    }

    // A switch of mode whose new connection is refused leaves the connection that was in use.
    @Test
    public void aFailedModeSwitchKeepsTheConnectionItHad() throws Exception {
        Map<String, SocketFactory> factories = new HashMap<String, SocketFactory>();
        factories.put("AG", SocketFactory.getDefault());
        MITMHttpServer server = new MITMHttpServer(factories, new HashMap(), RuntimeEnvironment.getApplication(), "direct", true);
        // Port 0 takes a free port; the connect below completes from the listen backlog without an
        // accept.
        ServerSocket origin = new ServerSocket(0);
        CtxClientSocket out = new CtxClientSocket(new Socket("127.0.0.1", origin.getLocalPort()));
        DefaultHttpClientConnection outconn = new DefaultHttpClientConnection();
        outconn.bind(out, new BasicHttpParams());
        HttpContext context = new BasicHttpContext();
        context.setAttribute("ConnectionMode", "direct");
        context.setAttribute("wrappedSocket", out);
        context.setAttribute("outconn", outconn);
        // Once bound and then closed, the port has nothing listening, so a connection to it is
        // refused.
        ServerSocket closed = new ServerSocket(0);
        closed.close();

        // The Worker gets only the context, which holds the current mode, socket and connection;
        // "AG" names the only registered factory, which is asked to reach the refused port.
        assertFalse(server.new Worker(null, context, null, null).updateConnection(context, "127.0.0.1", closed.getLocalPort(), "AG"));
        // After the failure, the old outbound connection must still be open and the mode
        // unchanged.
        assertTrue(outconn.isOpen());
        assertEquals("direct", context.getAttribute("ConnectionMode"));
        origin.close();
    }
}
