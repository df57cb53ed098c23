package com.pelvaro.APIContainment.aspects;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import citrix.android.webkit.WebView;
import citrix.java.net.Socket;
import citrix.java.net.URL;
import citrix.java.net.URLConnection;
import citrix.org.apache.http.impl.client.AbstractHttpClient;
import citrix.org.apache.http.conn.scheme.Scheme;
import citrix.org.apache.http.impl.client.DefaultHttpClient;
import citrix.org.apache.http.impl.conn.SingleClientConnManager;

import com.pelvaro.APIContainment.policies.Policies;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import draleVel.android.webkit.WebViewClient;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;

import org.apache.http.client.methods.HttpGet;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpParams;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NetworkAspectTest {
    private static final String BLOCKED = "<NetworkAccess>NetworkAccessBlocked</NetworkAccess>";
    private HttpServer server;
    private String address;

    @Before
    public void startServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", new HttpHandler() {
            public void handle(HttpExchange exchange) throws IOException {
                exchange.sendResponseHeaders(200, 2);
                exchange.getResponseBody().write("ok".getBytes());
                exchange.close();
            }
        });
        server.start();
        address = "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort() + "/";
    }

    @After
    public void stopServer() {
        server.stop(0);
        Policies.clear();
    }

    @Test
    public void socketsAndUrlConnectionsOpenOnlyWhileNetworkAccessIsAllowed() throws IOException {
        Policies.set(BLOCKED);
        try {
            Socket.createObject(server.getAddress().getAddress(), server.getAddress().getPort());
            fail("socket created while network access is blocked");
        } catch (IOException expected) {
        }
        try {
            URL.openConnection(URL.createObject(address));
            fail("connection opened while network access is blocked");
        } catch (IOException expected) {
        }

        Policies.set("");
        assertTrue(Socket.isConnected(Socket.createObject(server.getAddress().getAddress(), server.getAddress().getPort())));
        InputStream in = URLConnection.getInputStream(URL.openConnection(URL.createObject(address)));
        assertEquals('o', in.read());
    }

    @Test
    public void httpClientRequestsGoOutOnlyWhileNetworkAccessIsAllowed() throws IOException {
        SchemeRegistry registry = new SchemeRegistry();
        registry.register(Scheme.createObject("http", PlainSocketFactory.getSocketFactory(), server.getAddress().getPort()));
        HttpParams params = new BasicHttpParams();
        org.apache.http.impl.client.DefaultHttpClient client = DefaultHttpClient.createObject(
                SingleClientConnManager.createObject(params, registry), params);
        Policies.set(BLOCKED);
        try {
            AbstractHttpClient.execute(client, new HttpGet(address));
            fail("request sent while network access is blocked");
        } catch (IOException expected) {
        }

        Policies.set("");
        assertEquals(200, AbstractHttpClient.execute(client, new HttpGet(address)).getStatusLine().getStatusCode());
    }

    @Test
    // Neither the app's loads nor the page's links go out while network access is blocked.
    public void webViewsLoadNothingWhileNetworkAccessIsBlocked() {
        android.webkit.WebView view = new android.webkit.WebView(RuntimeEnvironment.getApplication());
        Policies.set(BLOCKED);
        WebView.loadUrl(view, address);
        assertNull(shadowOf(view).getLastLoadedUrl());
        assertTrue(new WebViewClient().shouldOverrideUrlLoading(view, address));

        Policies.set("");
        WebView.loadUrl(view, address);
        assertEquals(address, shadowOf(view).getLastLoadedUrl());
        assertFalse(new WebViewClient().shouldOverrideUrlLoading(view, address));
    }
}
