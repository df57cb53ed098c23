package com.pelvaro.MAM.Android.AuthSSO.csreq;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;

import javax.net.ssl.KeyManager;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManager;

import org.apache.http.conn.scheme.LayeredSocketFactory;
import org.apache.http.conn.scheme.SocketFactory;
import org.apache.http.conn.ssl.X509HostnameVerifier;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;

/**
 * Socket factory for Apache HttpClient that creates TLS sockets offering the given key managers'
 * client certificates, and checks the host name once a socket is connected or layered.
 */
public class CSSSLSocketFactory implements LayeredSocketFactory, SocketFactory {

	private static final String TLS = "TLS";
	private static final X509HostnameVerifier HOSTNAME_VERIFIER =
			org.apache.http.conn.ssl.SSLSocketFactory.BROWSER_COMPATIBLE_HOSTNAME_VERIFIER;
	private boolean bTrustAll;
	private KeyManager[] mKeyManager;
	private SSLContext sslcontext = null;

	public CSSSLSocketFactory(KeyManager[] keyManager, boolean trustAll) {
		mKeyManager = keyManager;
		bTrustAll = trustAll;
	}

	/**
	 * Connects the given socket (or a newly created one) to the given host, optionally binding it
	 * to a local address first, and applies the connection and read timeouts from the parameters.
	 * 
	 * @param s
	 *            the socket to use for the connection
	 * @param host
	 *            the host name/IP
	 * @param port
	 * @param localAddr
	 *            the local host name/IP to bind the socket to
	 * @param localPort
	 *            the port on the local machine
	 * @param params
	 *            {@link HttpConnectionParams Http connection parameters}
	 * 
	 * @return Socket a new socket
	 * 
	 * @throws IOException
	 *             if an I/O error occurs while creating the socket
	 */
	public Socket connectSocket(Socket s, String host, int port, InetAddress localAddress,
			int localPort, HttpParams params) throws IOException {
		int timeout = HttpConnectionParams.getConnectionTimeout(params);
		int soTimeout = HttpConnectionParams.getSoTimeout(params);

		InetSocketAddress remoteAddress = new InetSocketAddress(host, port);
		// A socket passed in must already be an SSLSocket; any other type fails this cast with
		// ClassCastException.
		SSLSocket sslsock = (SSLSocket) ((s != null) ? s : createSocket());

		// Binds only when a local address or a positive local port is given. A negative port given
		// with an address becomes 0, so the system picks the port.
		if ((localAddress != null) || (localPort > 0)) {
			// we need to bind explicitly
			if (localPort < 0)
				localPort = 0; // indicates "any"

			InetSocketAddress isa = new InetSocketAddress(localAddress, localPort);
			sslsock.bind(isa);
		}

		sslsock.connect(remoteAddress, timeout);
		// The connect itself uses the connection timeout, where 0 means no limit; the read timeout
		// only applies from here on.
		sslsock.setSoTimeout(soTimeout);
		// Runs after connect so the handshake has produced a peer certificate to check. On failure
		// the socket is closed and the exception rethrown.
		verifyHostname(host, sslsock);
		return sslsock;
	}

	private void verifyHostname(String host, SSLSocket sslsock) throws IOException {
		try {
			HOSTNAME_VERIFIER.verify(host, sslsock);
		} catch (IOException e) {
			try {
				sslsock.close();
			} catch (IOException ignored) {
			}
			throw e;
		}
	}

	/**
	 * Creates a new socket which is not connected to any remote host. You must use
	 * {@link #connectSocket connectSocket} to connect the socket to a remote host.
	 * 
	 * @return Socket a new socket
	 * 
	 * @throws IOException
	 *             if an I/O error occurs while creating the socket
	 */

	public Socket createSocket() throws IOException {
		return getSSLContext().getSocketFactory().createSocket();
	}

	/**
	 * The context is built on first use and reused for every later socket from this instance. The
	 * check is not synchronized. Null trust managers make SSLContext.init use the platform's
	 * default trust.
	 */
	private SSLContext getSSLContext() throws IOException {
		TrustManager[] cTrustManagers = null;

		try {
			if (this.sslcontext == null) {
				this.sslcontext = SSLContext.getInstance(TLS);
				this.sslcontext.init(mKeyManager, cTrustManagers, null);
			}
			return this.sslcontext;
		} catch (Exception e) {
			// Any setup failure surfaces as an IOException carrying only the message.
			throw new IOException(e.getMessage());
		}
	}

	/**
	 * Layers TLS over an already connected socket. autoClose decides whether closing the TLS
	 * socket also closes s.
	 */
	public Socket createSocket(Socket s, String host, int port, boolean autoClose)
			throws IOException {
		SSLSocket sslsock = (SSLSocket) getSSLContext().getSocketFactory().createSocket(s, host,
				port, autoClose);
		verifyHostname(host, sslsock);
		return sslsock;
	}

	/**
	 * All instances compare equal regardless of key managers or trustAll, so two of them count as
	 * the same factory.
	 */
	public boolean equals(Object o) {
		return ((o != null) && o.getClass().equals(CSSSLSocketFactory.class));
	}

	public int hashCode() {
		return CSSSLSocketFactory.class.hashCode();
	}

	public boolean isSecure(Socket socket) {
		return true;
	}

}
