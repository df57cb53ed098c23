package citrix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import citrix.java.net.Socket;
import citrix.java.net.URL;
import citrix.java.net.URLConnection;
import citrix.org.apache.http.impl.client.AbstractHttpClient;
import citrix.org.apache.http.impl.client.DefaultHttpClient;

import com.pelvaro.APIContainment.policies.Policies;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.util.EntityUtils;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// Sockets, URL connections and the Apache clients, to a server on this machine, through the
// wrappers a wrapped app calls in their place.
@RunWith(RobolectricTestRunner.class)
public class NetworkTest {
    private HttpServer server;
    private int port;
    private String url;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system choose a free port, which is read back once the server has
        // started; backlog 0 takes the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // With no User-Agent header, getFirst returns null and the body reads "hello null".
            byte[] body = ("hello " + exchange.getRequestHeaders().getFirst("User-Agent")).getBytes(StandardCharsets.UTF_8);
            // Announcing the exact length gives a fixed-length reply rather than a chunked one, so
            // the raw socket test finds the plain body right after the blank line.
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        port = server.getAddress().getPort();
        url = "http://127.0.0.1:" + port + "/";
    }

    @After
    public void stopServer() {
        server.stop(0);
        // Clearing in @After resets the policy even when an assertion fails partway through a
        // test.
        Policies.clear();
    }

    private static String read(InputStream in) throws IOException {
        // readAllBytes blocks until end of stream, so for the socket it returns only once the
        // server has closed the exchange.
        return new String(in.readAllBytes(), StandardCharsets.UTF_8);
    }

    @Test
    public void socketTalksToTheServerUntilNetworkAccessIsBlocked() throws Exception {
        Policies.set("");
        java.net.Socket socket = Socket.createObject("127.0.0.1", port);
        // A hand-written HTTP/1.0 request: the reply is split at the first CRLF for the status
        // line and at the blank line for the body, which should read "hello socket".
        Socket.getOutputStream(socket).write("GET / HTTP/1.0\r\nUser-Agent: socket\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
        String reply = read(Socket.getInputStream(socket));
        Socket.close(socket);
        assertEquals("HTTP/1.1 200 OK", reply.split("\r\n")[0]);
        assertEquals("hello socket", reply.substring(reply.indexOf("\r\n\r\n") + 4));

        // fail throws AssertionError, not IOException, so it escapes the catch; only an
        // IOException from the wrapper counts as the expected refusal.
        Policies.set("<NetworkAccess>NetworkAccessBlocked</NetworkAccess>");
        try {
            Socket.createObject("127.0.0.1", port);
            fail("a socket was made while network access is blocked");
        } catch (IOException expected) {
        }
    }

    @Test
    public void urlConnectionReadsTheServersAnswer() throws Exception {
        java.net.URLConnection connection = URL.openConnection(URL.createObject(url));
        // The agent must be set before getInputStream, which connects and sends the request;
        // URLConnection rejects request properties once connected.
        URLConnection.setRequestProperty(connection, "User-Agent", "url");

        assertEquals("hello url", read(URLConnection.getInputStream(connection)));
    }

    @Test
    public void getThroughDefaultAndAbstractHttpClient() throws Exception {
        org.apache.http.impl.client.DefaultHttpClient client = DefaultHttpClient.createObject();
        // The DefaultHttpClient instance goes to AbstractHttpClient.execute, the wrapper for its
        // superclass's method.
        HttpResponse response = AbstractHttpClient.execute(client, new HttpGet(url));

        assertEquals(200, response.getStatusLine().getStatusCode());
        // Only the first word is checked, since the rest of the body is whatever User-Agent this
        // client sends by itself.
        assertEquals("hello", EntityUtils.toString(response.getEntity()).split(" ")[0]);
    }

    @Test
    public void getThroughAndroidHttpClient() throws Exception {
        // newInstance uses its argument as the User-Agent, so the server's body should read "hello
        // wrapped-app".
        android.net.http.AndroidHttpClient client = citrix.android.net.http.AndroidHttpClient.newInstance("wrapped-app");
        try {
            HttpResponse response = citrix.android.net.http.AndroidHttpClient.execute(client, new HttpGet(url));

            assertEquals("hello wrapped-app", EntityUtils.toString(response.getEntity()));
        } finally {
            // Closing in finally releases the client even when the request or the assertion
            // throws.
            citrix.android.net.http.AndroidHttpClient.close(client);
        }
    }
}
