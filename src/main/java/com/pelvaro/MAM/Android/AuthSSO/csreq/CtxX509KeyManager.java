/*
 * Acts as the X509 key manager for client-authenticated TLS, merging the app's own key managers
 * with the managed certificate found by ClientCertKeyManager. Each client method first asks the
 * app managers in order and keeps the first usable answer, then replaces it with the managed
 * result when one applies. chooseClientAlias has to run first in a handshake: it finds the server
 * name from the socket and stores it per thread and in mServer, and getCertificateChain and
 * getPrivateKey, which get only an alias, depend on that stored server. Server-side methods return
 * null.
 */
package com.pelvaro.MAM.Android.AuthSSO.csreq;

import android.content.Context;
import android.text.TextUtils;

import citrix.android.util.Log;

import java.lang.reflect.Method;
import java.net.Socket;
import java.security.Principal;
import java.security.PrivateKey;
import java.security.cert.X509Certificate;
import java.util.Arrays;

import javax.net.ssl.KeyManager;
import javax.net.ssl.X509KeyManager;

public class CtxX509KeyManager implements X509KeyManager {

	private static final String socketClass = "org.apache.harmony.xnet.provider.jsse.OpenSSLSocketImplWrapper";
	private static final String socketClassKitkat = "com.android.org.conscrypt.OpenSSLSocketImplWrapper";
	private static final String TAG = CtxX509KeyManager.class.getName();
	private X509KeyManager[] mAppKeyManager;
	private Context mAppContext;
	private String mServer;
	private final ThreadLocal<String> mThreadServer = new ThreadLocal<String>();

	public CtxX509KeyManager(KeyManager[] appKeyManager, Context ctx) {
		// Arrays.copyOf into an X509KeyManager array throws ArrayStoreException if any element
		// passed in is not an X509KeyManager; a null array leaves mAppKeyManager null, so only the
		// managed certificate is offered.
		if (appKeyManager != null) {
			mAppKeyManager = Arrays.copyOf(appKeyManager, appKeyManager.length,
					X509KeyManager[].class);
		}
		mAppContext = ctx;
	}

	/**
	 * Reads the peer host name only for the two socket wrapper classes named above, by calling the
	 * non-public getPeerHostName declared on the socket's superclass through reflection; any other
	 * socket class or any reflection failure yields null.
	 */
	private String getServer(Socket socket) {
		if (socketClass.equals(socket.getClass().getName())
				|| socketClassKitkat.equals(socket.getClass().getName())) {
			try {
				Class<?> superclass = socket.getClass().getSuperclass();
				Class<?> superSuperclass = Class.forName(superclass.getName());
				Method getPeerHostName = superSuperclass.getDeclaredMethod("getPeerHostName");
				getPeerHostName.setAccessible(true);
				String server = (String) getPeerHostName.invoke(socket);
				return server;
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return null;
	}

	/**
	 * Prefers the server stored by this thread's last chooseClientAlias and falls back to the one
	 * stored last by any thread.
	 */
	private String currentServer() {
		String server = mThreadServer.get();
		return server != null ? server : mServer;
	}

	/**
	 * Returns true whenever a stored chain exists; the requested issuers do not affect the result.
	 */
	private boolean matchIssuer(X509Certificate[] issuersStored, Principal[] issuersNeeded) {
		boolean issuersMatching = false;
		if (issuersStored != null) {
			issuersMatching = true;
		}
		Log.d(TAG, "issuer : " + issuersMatching + " " + mServer);
		return issuersMatching;
	}

	public String chooseClientAlias(String[] keyType, Principal[] issuers, Socket socket) {
		String alias = null;
		if (mAppKeyManager != null) {
			for (X509KeyManager keyManager : mAppKeyManager) {
				alias = keyManager.chooseClientAlias(keyType, issuers, socket);
				if (!TextUtils.isEmpty(alias))
					break;
			}
		}
		try {
			// The server is kept per thread so that the later getCertificateChain and getPrivateKey
			// calls of the same handshake, which receive only an alias, resolve the same server.
			// mServer holds whichever handshake on this instance chose an alias last.
			String server = getServer(socket);
			mThreadServer.set(server);
			mServer = server;
			// When reflection gives no name, the socket's remote address is turned into a host
			// name instead.
			if (TextUtils.isEmpty(server)) {
				server = socket.getInetAddress().getHostName();
				mThreadServer.set(server);
				mServer = server;
			}
			Log.d(TAG, "server : " + server);
			// A found chain replaces the app managers' alias with the managed alias, even when
			// that alias comes back null.
			if (matchIssuer(ClientCertKeyManager.getCert(mAppContext, server), issuers)) {
				alias = ClientCertKeyManager.getAlias(mAppContext, server);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		Log.d(TAG, "alias : " + alias + mServer);
		return alias;
	}

	/**
	 * Server-side key selection is not offered; always null.
	 */
	public String chooseServerAlias(String keyType, Principal[] issuers, Socket socket) {
		return null;
	}

	public X509Certificate[] getCertificateChain(String alias) {
		X509Certificate[] cert = null;
		if (mAppKeyManager != null) {
			for (X509KeyManager keyManager : mAppKeyManager) {
				cert = keyManager.getCertificateChain(alias);
				if (cert != null && cert.length > 0)
					break;
			}
		}

		try {
			String server = currentServer();
			String agAlias = ClientCertKeyManager.getAlias(mAppContext, server);
			// Only the alias the managed lookup gives for the current server swaps in the managed
			// chain; other aliases keep the app managers' answer.
			if (!TextUtils.isEmpty(agAlias) && agAlias.equals(alias)) {
				cert = ClientCertKeyManager.getCert(mAppContext, server);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return cert;
	}

	public String[] getClientAliases(String keyType, Principal[] issuers) {
		String[] aliases = null;
		if (mAppKeyManager != null) {
			for (X509KeyManager keyManager : mAppKeyManager) {
				aliases = keyManager.getClientAliases(keyType, issuers);
				if (aliases != null && aliases.length > 0)
					break;
			}
		}
		try {
			// Uses mServer rather than the per-thread server, so the result follows whichever
			// handshake on this instance chose an alias last.
			if (matchIssuer(ClientCertKeyManager.getCert(mAppContext, mServer), issuers)) {
				aliases = ClientCertKeyManager.getAliases(mAppContext, mServer);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		Log.d(TAG, "client aliases : " + aliases + mServer);
		return aliases;
	}

	public PrivateKey getPrivateKey(String alias) {
		PrivateKey privateKey = null;
		if (mAppKeyManager != null) {
			for (X509KeyManager keyManager : mAppKeyManager) {
				privateKey = keyManager.getPrivateKey(alias);
				if (privateKey != null)
					break;
			}
		}
		try {
			String server = currentServer();
			String agAlias = ClientCertKeyManager.getAlias(mAppContext, server);
			if (!TextUtils.isEmpty(agAlias) && agAlias.equals(alias)) {
				privateKey = (PrivateKey) ClientCertKeyManager.getKey(mAppContext, server);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return privateKey;
	}

	public String[] getServerAliases(String keyType, Principal[] issuers) {
		return null;
	}
}
