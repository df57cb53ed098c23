package gateway;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsExchange;
import com.sun.net.httpserver.HttpsParameters;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.URL;
import java.net.URLDecoder;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.cert.X509Certificate;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLPeerUnverifiedException;

/**
 * Stand-in for the gateway, the outside server that the single sign-on proxy carries the app's
 * traffic to. A small HTTPS server on loopback, started by the run or test that needs it with the
 * TLS identity it is given; it asks for a client certificate and records the one it gets.
 * <ul>
 * <li>{@code GET /translate?url=<path>} (the agent's translated URL): a new session, answered 302
 * to the path with the session cookie NSC_AAAC; 480 past maxSessions.</li>
 * <li>{@code GET /AGServices/rewriteMode}: the secure-browse prefix.</li>
 * <li>{@code /<prefix>/<scheme>/<host[:port]><path>}: forwarded to that origin, the answer sent back;
 * 502 Bad Gateway when the origin can't be reached.</li>
 * </ul>
 * A request without a known session gets 302 with the cookie expired; one of an expired session
 * (expireSessions) 403 with the cookie expired and X-Citrix-Session-Expired; without a client
 * certificate while needClientCert, 403 with NS-Error X-Citrix-SSL-Error; while pkop, a session's
 * first request gets 401 with a "CitrixPKOp <challenge>" and its retry must carry the challenge
 * signed (SHA-256) by the client certificate's key, else 403.
 */
public class GatewayServer {
    public static final String SESSION_COOKIE = "NSC_AAAC";
    private static final String EXPIRED_COOKIE = SESSION_COOKIE + "=xyz; Path=/; Expires=Thu, 01 Jan 1970 00:00:00 GMT";

    private final HttpsServer server;
    private final String prefix;
    private final Map<String, Session> sessions = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();
    public volatile boolean needClientCert;
    public volatile boolean pkop;
    public volatile int maxSessions = Integer.MAX_VALUE;
    /** The client certificate of the last request, null when it had none. */
    public volatile X509Certificate clientCert;

    private static class Session {
        volatile boolean live = true;
        volatile String challenge;
        volatile boolean signed;
    }

    public GatewayServer(SSLContext tls, String prefix) throws IOException {
        this.prefix = prefix;
        server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 50);
        server.setHttpsConfigurator(new HttpsConfigurator(tls) {
            @Override
            public void configure(HttpsParameters params) {
                params.setWantClientAuth(true);
            }
        });
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
    }

    public String getUrl() {
        return "https://localhost:" + server.getAddress().getPort();
    }

    public void expireSessions() {
        for (Session session : sessions.values()) {
            session.live = false;
        }
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            X509Certificate cert = null;
            try {
                cert = (X509Certificate) ((HttpsExchange) ex).getSSLSession().getPeerCertificates()[0];
            } catch (SSLPeerUnverifiedException e) {
            }
            clientCert = cert;
            String path = ex.getRequestURI().getRawPath();
            if ("/translate".equals(path)) {
                translate(ex);
                return;
            }
            Session session = sessions.get(String.valueOf(sessionId(ex)));
            if (session == null) {
                ex.getResponseHeaders().add("Set-Cookie", EXPIRED_COOKIE);
                ex.getResponseHeaders().add("Location", "/logon");
                send(ex, 302, new byte[0]);
            } else if (!session.live) {
                ex.getResponseHeaders().add("Set-Cookie", EXPIRED_COOKIE);
                ex.getResponseHeaders().add("X-Citrix-Session-Expired", "true");
                send(ex, 403, new byte[0]);
            } else if (needClientCert && cert == null) {
                ex.getResponseHeaders().add("NS-Error", "X-Citrix-SSL-Error");
                send(ex, 403, new byte[0]);
            } else if (pkop && !session.signed && !pkopAnswered(ex, session, cert)) {
                if (session.challenge != null) {
                    send(ex, 403, new byte[0]);
                    return;
                }
                byte[] challenge = new byte[32];
                random.nextBytes(challenge);
                session.challenge = Base64.getEncoder().encodeToString(challenge);
                ex.getResponseHeaders().add("WWW-Authenticate", "CitrixPKOp " + session.challenge);
                send(ex, 401, new byte[0]);
            } else if ("/AGServices/rewriteMode".equals(path)) {
                send(ex, 200, prefix.getBytes("UTF-8"));
            } else if (path.startsWith("/" + prefix + "/")) {
                forward(ex, path.substring(prefix.length() + 2));
            } else {
                send(ex, 404, new byte[0]);
            }
        } finally {
            ex.close();
        }
    }

    private void translate(HttpExchange ex) throws IOException {
        if (sessions.size() >= maxSessions) {
            send(ex, 480, new byte[0]);
            return;
        }
        byte[] id = new byte[16];
        random.nextBytes(id);
        String sessionId = Base64.getUrlEncoder().withoutPadding().encodeToString(id);
        sessions.put(sessionId, new Session());
        String query = ex.getRequestURI().getRawQuery();
        String url = query != null && query.startsWith("url=") ? URLDecoder.decode(query.substring(4), "UTF-8") : "/";
        ex.getResponseHeaders().add("Set-Cookie", SESSION_COOKIE + "=" + sessionId + "; Path=/");
        ex.getResponseHeaders().add("Location", url);
        send(ex, 302, new byte[0]);
    }

    private static String sessionId(HttpExchange ex) {
        List<String> headers = ex.getRequestHeaders().get("Cookie");
        if (headers != null) {
            for (String header : headers) {
                for (String cookie : header.split(";")) {
                    String[] pair = cookie.trim().split("=", 2);
                    if (pair.length == 2 && SESSION_COOKIE.equals(pair[0])) {
                        return pair[1];
                    }
                }
            }
        }
        return null;
    }

    private static boolean pkopAnswered(HttpExchange ex, Session session, X509Certificate cert) {
        String answer = ex.getRequestHeaders().getFirst("Authorization");
        if (session.challenge == null || answer == null || cert == null || !answer.startsWith("CitrixPKOp ")) {
            return false;
        }
        try {
            Signature signature = Signature.getInstance("SHA256with" + ("EC".equals(cert.getPublicKey().getAlgorithm()) ? "ECDSA" : cert.getPublicKey().getAlgorithm()));
            signature.initVerify(cert.getPublicKey());
            signature.update(Base64.getDecoder().decode(session.challenge));
            session.signed = signature.verify(Base64.getDecoder().decode(answer.substring(11).trim()));
        } catch (Exception e) {
            session.signed = false;
        }
        return session.signed;
    }

    /** Forwards to {@code <scheme>/<host[:port]><path>}, without the gateway's cookie and PKOp answer. */
    private void forward(HttpExchange ex, String target) throws IOException {
        String query = ex.getRequestURI().getRawQuery();
        int slash = target.indexOf('/');
        URL url = new URL(target.substring(0, slash) + "://" + target.substring(slash + 1) + (query == null ? "" : "?" + query));
        HttpURLConnection conn = (HttpURLConnection) url.openConnection(Proxy.NO_PROXY);
        conn.setInstanceFollowRedirects(false);
        conn.setRequestMethod(ex.getRequestMethod());
        for (Map.Entry<String, List<String>> header : ex.getRequestHeaders().entrySet()) {
            String name = header.getKey();
            if (!name.equalsIgnoreCase("Host") && !name.equalsIgnoreCase("Cookie") && !name.equalsIgnoreCase("Authorization")
                    && !name.equalsIgnoreCase("Connection") && !name.equalsIgnoreCase("Content-Length")) {
                for (String value : header.getValue()) {
                    conn.addRequestProperty(name, value);
                }
            }
        }
        byte[] body = readAll(ex.getRequestBody());
        int status;
        try {
            if (body.length > 0) {
                conn.setDoOutput(true);
                conn.getOutputStream().write(body);
            }
            status = conn.getResponseCode();
        } catch (IOException e) {
            send(ex, 502, new byte[0]);
            return;
        }
        for (Map.Entry<String, List<String>> header : conn.getHeaderFields().entrySet()) {
            String name = header.getKey();
            if (name != null && !name.equalsIgnoreCase("Transfer-Encoding") && !name.equalsIgnoreCase("Connection")
                    && !name.equalsIgnoreCase("Content-Length")) {
                ex.getResponseHeaders().put(name, header.getValue());
            }
        }
        InputStream in = status >= 400 ? conn.getErrorStream() : conn.getInputStream();
        send(ex, status, in == null ? new byte[0] : readAll(in));
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        in.close();
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int status, byte[] body) throws IOException {
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            OutputStream out = ex.getResponseBody();
            out.write(body);
        }
    }
}
