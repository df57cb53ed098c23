/*
 * Supplies one TLS socket factory for the whole process, built from client-certificate key
 * managers and optional trust managers. getDefaultFactory builds and caches it on the first call.
 * The createSocket overrides all delegate to that cached factory, so getDefaultFactory must have
 * run before any instance creates a socket. setKeyManager and setTrustManager only affect a
 * factory that has not been built yet.
 */
package com.pelvaro.MAM.Android.AuthSSO.MITM;

import android.content.Context;

import citrix.android.util.Log;

import com.pelvaro.MAM.Android.AuthSSO.csreq.ClientCertKeyManager;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;

import javax.net.SocketFactory;
import javax.net.ssl.KeyManager;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

public class ClientCertSSLSocketFactory extends SocketFactory {
    private static final String TAG = ClientCertSSLSocketFactory.class.getName();
    private static final String TLS = "TLS";
    private static SocketFactory sslFactory;
    private static TrustManager[] trustManager = null;
    private static KeyManager[] keyManager = null;

    /**
     * Synchronized on the class, so concurrent first callers build the factory only once. On any
     * failure it falls back to the platform default SSL factory. That fallback is cached too, so
     * later calls never retry the client-cert setup.
     */
    synchronized public static SocketFactory getDefaultFactory(Context context) {

        if (sslFactory != null) {
            return sslFactory;
        }

        try {
            sslFactory = getSocketFactory(context);
        } catch (Exception e) {
            e.printStackTrace();
            Log.d(TAG, "Import client cert to keystore failed. Hence client cert during ssl handshake can fail");
            sslFactory = SSLSocketFactory.getDefault();
        }

        return sslFactory;
    }


    private static SSLSocketFactory getSocketFactory(Context context) throws KeyManagementException, NoSuchAlgorithmException {

        // The key managers come from ClientCertKeyManager only if none were set through
        // setKeyManager, and they are kept for reuse.
        if (keyManager == null) {
            keyManager = ClientCertKeyManager.getKeyManager(context, null);
        }

        SSLContext context1 = SSLContext.getInstance(TLS);
        // A null trust manager array makes SSLContext use its default trust managers, and a null
        // random source makes it use its default randomness.
        context1.init(keyManager, trustManager, null);
        return context1.getSocketFactory();
    }

    static public void setKeyManager(KeyManager[] km) {
        keyManager = km;
    }

    static public void setTrustManager(TrustManager[] tm) {
        trustManager = tm;
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException {
        return sslFactory.createSocket(host, port);
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
        return sslFactory.createSocket(host, port, localHost, localPort);
    }

    @Override
    public Socket createSocket(InetAddress host, int port) throws IOException {
        return sslFactory.createSocket(host, port);
    }

    @Override
    public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localport) throws IOException {
        return sslFactory.createSocket(address, port, localAddress, localport);
    }
}
