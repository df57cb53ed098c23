/*
 * Checks that LoopBackListener, run on an executor thread, accepts one login request on port 3148
 * of the local host's address. It must yield a LoginInfo with the NSC_AAAC cookie pair and the
 * host and port split out of nsloc.
 */
package com.pelvaro.MAM.Android.AuthSSO.test;

import static org.junit.Assert.assertEquals;

import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.Proxy;
import java.net.URL;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoopBackListenerTest {

    @Test
    public void oneLoginRequestGivesTheCookieAndTheGateway() throws Exception {
        LoopBackListener listener = new LoopBackListener();
        Future<LoginInfo> login = Executors.newSingleThreadExecutor().submit(listener);
        URL url = new URL("http://" + InetAddress.getLocalHost().getHostAddress()
                + ":3148/sso?NSC_AAAC=abc123&nsloc=https://gateway.test:4443/start");
        int status = 0;
        // The listener may not be bound yet, so refusals are retried every 100 ms. The refusal
        // seen when tries is 50, the 51st after about five seconds, is rethrown.
        for (int tries = 0; status == 0; tries++) {
            try {
                // NO_PROXY sends the request straight to the listener.
                status = ((HttpURLConnection) url.openConnection(Proxy.NO_PROXY)).getResponseCode();
            } catch (ConnectException notYetListening) {
                if (tries == 50) {
                    throw notYetListening;
                }
                Thread.sleep(100);
            }
        }
        assertEquals(200, status);
        LoginInfo info = login.get(10, TimeUnit.SECONDS);
        // Closing the listener's socket frees the fixed port for later tests.
        listener.sock.close();
        assertEquals("NSC_AAAC=abc123", info.cookie);
        assertEquals("https://gateway.test", info.host);
        assertEquals("4443", info.port);
    }
}
