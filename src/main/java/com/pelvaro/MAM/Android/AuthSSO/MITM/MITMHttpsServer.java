package com.pelvaro.MAM.Android.AuthSSO.MITM;

import android.content.Context;
import android.net.http.SslCertificate;

import citrix.android.util.Log;

import com.pelvaro.viewcertificate.SslCertificateComparision;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.net.Socket;
import java.security.KeyStore;
import java.security.cert.X509Certificate;
import java.util.Map;
import java.util.concurrent.ExecutorService;

import javax.net.SocketFactory;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

import org.apache.http.impl.DefaultHttpClientConnection;
import org.apache.http.impl.DefaultHttpServerConnection;
import org.apache.http.params.HttpParams;
import org.apache.http.protocol.BasicHttpContext;
import org.apache.http.protocol.HttpContext;
import org.apache.http.protocol.HttpRequestHandlerRegistry;

/**
 * Serves the HTTPS that the app tunnels through the proxy with CONNECT: answers the CONNECT, takes
 * the TLS session with the app under the proxy's own certificate (the asset mitm.p12), opens the
 * outbound connection of the start mode and runs the request loop on a pooled Worker, with one
 * HttpsHandler for every request.
 */
public class MITMHttpsServer extends MITMHttpServer {
    private static final String KEYSTORE = "mitm.p12";
    private static final char[] KEYSTORE_PASSWORD = "localproxy".toCharArray();
    private static ExecutorService workerExecutor = ExecutorFactory.createExecutor(20);
    private final HttpParams params = newDefaultParams();
    private final String startMode;
    private final boolean mModeSwitching;
    private SSLSocketFactory serverFactory;
    /* The certificate that the proxy answers the app with, once a server has loaded it */
    private static X509Certificate ownCertificate;

    public MITMHttpsServer(Map socketFactories, Map httpFactories, Context c, String startMode, boolean isModeSwitchingAllowed) {
        super(socketFactories, httpFactories, c, startMode, isModeSwitchingAllowed);
        this.startMode = startMode;
        this.mModeSwitching = isModeSwitchingAllowed;
        HttpRequestHandlerRegistry registry = new HttpRequestHandlerRegistry();
        registry.register("*", new HttpsHandler(newConnectionReuseStrategy(), c));
        httpService.setHandlerResolver(registry);
        try {
            KeyStore keyStore = KeyStore.getInstance("PKCS12");
            InputStream in = c.getAssets().open(KEYSTORE);
            keyStore.load(in, KEYSTORE_PASSWORD);
            in.close();
            ownCertificate = (X509Certificate) keyStore.getCertificate(keyStore.aliases().nextElement());
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(keyStore, KEYSTORE_PASSWORD);
            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(kmf.getKeyManagers(), null, null);
            serverFactory = sslContext.getSocketFactory();
        } catch (Exception e) {
            Log.w(TAG, e);
        }
    }

    /**
     * Whether a page's certificate is the one the proxy answers the app with, so that its error
     * may be passed.
     */
    public static boolean isOwnCertificate(SslCertificate certificate) {
        return ownCertificate != null && certificate != null
                && SslCertificateComparision.certificateEquals(new SslCertificate(ownCertificate), certificate);
    }

    public void bindHttpsServer(byte[] packet, int len, Socket in) throws IOException {
        // The CONNECT request's head, up to its empty line
        String head = new String(packet, 0, len, "US-ASCII");
        while (head.indexOf("\r\n\r\n") == -1) {
            int n = in.getInputStream().read(packet);
            if (n == -1) {
                throw new EOFException();
            }
            head += new String(packet, 0, n, "US-ASCII");
        }
        String authority = head.split(" ")[1];
        String host = authority.substring(0, authority.lastIndexOf(':'));
        int port = Integer.parseInt(authority.substring(authority.lastIndexOf(':') + 1));
        in.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes("US-ASCII"));

        // TLS with the app, over what it sent after the CONNECT
        byte[] rest = head.substring(head.indexOf("\r\n\r\n") + 4).getBytes("US-ASCII");
        SSLSocket socket = (SSLSocket) serverFactory.createSocket(new CtxSocket(in, rest, rest.length), host, port, true);
        socket.setUseClientMode(false);
        DefaultHttpServerConnection conn = new DefaultHttpServerConnection();
        conn.bind(socket, params);

        CtxClientSocket outsocket = new CtxClientSocket(((SocketFactory) socketFactories.get(startMode)).createSocket(host, port));
        DefaultHttpClientConnection outconn = new DefaultHttpClientConnection();
        outconn.bind(outsocket, params);

        HttpContext context = new BasicHttpContext(null);
        context.setAttribute(HttpConstants.HTTP_CONN_MITMSOCKET, socket);
        context.setAttribute(HttpConstants.HTTP_REMOTEHOST, host);
        context.setAttribute(HttpConstants.HTTP_REMOTEPORT, port);
        context.setAttribute(HttpConstants.HTTP_CONNECTION, outconn);
        context.setAttribute(HttpConstants.HTTP_WRAPPEDSOCKET, outsocket);
        context.setAttribute(HttpConstants.HTTP_CONNMODE, startMode);
        context.setAttribute(HttpConstants.HTTP_REQUESTFACTORY, httpFactories.get(startMode));
        context.setAttribute(HttpConstants.HTTP_MODESWITCHING, mModeSwitching);
        workerExecutor.submit(new Worker(httpService, context, conn, socket));
    }
}
