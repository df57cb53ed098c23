/*
 * Picks the managed client certificate, alias, chain or private key for a TLS server, choosing
 * between a gateway certificate and an app certificate. Each lookup first asks isAGURL whether the
 * server appears in the gateway host list, then asks isCertificatePresent to make sure that
 * certificate is cached or can be fetched, and only then reads it from the ClientCert instance.
 * Any missing piece yields null. getKeyManager hands out the CtxX509KeyManager that calls these
 * lookups during a handshake.
 */
package com.pelvaro.MAM.Android.AuthSSO.csreq;

import android.content.Context;
import android.text.TextUtils;

import citrix.android.util.Log;

import com.pelvaro.MAM.Android.AuthSSO.pkop.ClientCert;
import com.pelvaro.MAM.Android.AuthSSO.pkop.MDXCertificate;
import com.pelvaro.MAM.Android.AuthSSO.pkop.MDXProvider;

import java.security.Key;
import java.security.PrivateKey;
import java.security.cert.X509Certificate;
import java.util.ArrayList;

import javax.net.ssl.KeyManager;
import javax.net.ssl.X509KeyManager;

public class ClientCertKeyManager {
	/**
	 * Gateway host list shared by all callers; it is reloaded from MDXProvider only while it is
	 * null or empty, so once a non-empty list is loaded it is never reset here.
	 */
	private static ArrayList sAGList;
	private static final String TAG = ClientCertKeyManager.class.getName();

	/**
	 * Returns the alias of the gateway or app certificate for server, or null when no certificate
	 * can be obtained.
	 */
	static String getAlias(Context context, String server) {
		MDXCertificate certificate;
		String alias = null;

		boolean isAGCert = isAGURL(server, context);
		if (isCertificatePresent(context, isAGCert)) {
			ClientCert clientCert = ClientCert.getInstance(context);
			if (isAGCert) {
				certificate = clientCert.getAGCertificate();
			} else {
				certificate = clientCert.getAppCertificate();
			}
			if (certificate != null) {
				alias = certificate.getAlias();
			}
		}
		return alias;
	}

	public static String[] getAliases(Context context, String server) {
		MDXCertificate certificate;
		String[] aliases = null;

		boolean isAGCert = isAGURL(server, context);
		if (isCertificatePresent(context, isAGCert)) {
			ClientCert clientCert = ClientCert.getInstance(context);
			if (isAGCert) {
				certificate = clientCert.getAGCertificate();
			} else {
				certificate = clientCert.getAppCertificate();
			}
			if (certificate != null) {
				// The array is sized to the alias collection so toArray fills it and returns it.
				aliases = new String[certificate.getAliases().size()];
				aliases = (String[]) certificate.getAliases().toArray(aliases);
			}
		}
		return aliases;
	}

	public static X509Certificate[] getCert(Context context, String server) {
		MDXCertificate certificate;
		X509Certificate[] x509Certificates = null;

		boolean isAGCert = isAGURL(server, context);
		if (isCertificatePresent(context, isAGCert)) {
			ClientCert clientCert = ClientCert.getInstance(context);
			if (isAGCert) {
				certificate = clientCert.getAGCertificate();
			} else {
				certificate = clientCert.getAppCertificate();
			}
			if (certificate != null) {
				x509Certificates = certificate.getCertChain();
			}
		}
		return x509Certificates;
	}

	public static Key getKey(Context context, String server) {
		MDXCertificate certificate;
		PrivateKey key = null;

		boolean isAGCert = isAGURL(server, context);
		if (isCertificatePresent(context, isAGCert)) {
			ClientCert clientCert = ClientCert.getInstance(context);
			if (isAGCert) {
				certificate = clientCert.getAGCertificate();
			} else {
				certificate = clientCert.getAppCertificate();
			}
			if (certificate != null) {
				key = certificate.getPrivateKey();
			}
		}
		return key;
	}

	/**
	 * Wraps the given key managers in one CtxX509KeyManager, which asks them first and then lets
	 * the managed certificate override their answer.
	 */
	public static KeyManager[] getKeyManager(Context ctx, KeyManager[] km) {
		return new X509KeyManager[] { new CtxX509KeyManager(km, ctx) };

	}

	/**
	 * Substring test: the server counts as a gateway when any listed entry contains the server
	 * string, and an empty or null server is never a gateway, so it falls to the app certificate.
	 */
	private static boolean isAGURL(String server, Context context) {
		boolean isAGCert = false;
		if (!TextUtils.isEmpty(server)) {
			if (sAGList == null || sAGList.size() == 0) {
				sAGList = MDXProvider.getAGFQDNList(context);
			}
			if (sAGList != null) {
				for (Object aG : sAGList) {
					String agfqdn = (String) aG;
					if (agfqdn.contains(server)) {
						isAGCert = true;
						break;
					}
				}
			}
		}
		return isAGCert;
	}

	/**
	 * Uses the cached certificate when there is one; otherwise asks ClientCert to fetch it, and
	 * reports false only when that fetch also gives null.
	 */
	public static boolean isCertificatePresent(Context ctx, boolean isAgCall) {

		MDXCertificate certificate = isAgCall ? ClientCert.getInstance(ctx).getAGCertificate()
				: ClientCert.getInstance(ctx).getAppCertificate();
		if (certificate == null) {
			certificate = isAgCall ? ClientCert.getInstance(ctx).fetchAGCert(false) : ClientCert
					.getInstance(ctx).fetchAppCert(false);
			if (certificate == null) {
				Log.d(TAG, "Fetching client cert failed");
				return false;
			}
		}
		return true;
	}
}
