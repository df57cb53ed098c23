/*
 * Redirects every socket request to the gateway named by ConnectionParameters, whatever host and
 * port the caller asked for, and lets the wrapped factory make the connection. All four overloads
 * funnel into createSocket(String, int), and local address and port arguments are dropped.
 */
package com.pelvaro.MAM.Android.AuthSSO.rewritemode;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;

import javax.net.SocketFactory;

import org.apache.http.HttpHost;

/**
 * Socket factory of the AG mode: whatever host is named, it connects to the gateway of the current
 * connection parameters (port 443 unless they give one), through the TLS factory it wraps.
 */
public class AGRewriteSSLSocketFactory extends SocketFactory {
    private final SocketFactory mFactory;

    public AGRewriteSSLSocketFactory(SocketFactory factory) {
        mFactory = factory;
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException {
        // Read on each call, so a change of gateway applies to the next connection. A gateway host
        // with no port reports -1, which becomes 443.
        HttpHost gateway = ConnectionParameters.getInstance().getHost();
        return mFactory.createSocket(gateway.getHostName(), gateway.getPort() == -1 ? 443 : gateway.getPort());
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
        return createSocket(host, port);
    }

    @Override
    public Socket createSocket(InetAddress host, int port) throws IOException {
        return createSocket(host.getHostName(), port);
    }

    @Override
    public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        return createSocket(address.getHostName(), port);
    }
}
