/*
 * Helpers for the request code: choosing a port from a URI, resolving a host to an address,
 * keeping a proxy id and port in a multi-process shared preferences file, and starting a service
 * to report an expired gateway cookie.
 */
package com.pelvaro.MAM.Android.AuthSSO.csreq;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.net.InetAddress;
import java.net.URI;
import java.net.UnknownHostException;

public class Utils {

	private static String PREFERENCES_FILENAME = "ctxmdx_preferences";

	/**
	 * Returns the URI's explicit port, or the given default when the URI has none (getPort gives
	 * -1); a URI without a port and default 443 gives 443, one with port 8443 gives 8443.
	 */
	public static int getPortFromURI(int port, URI uri) {
		if (uri.getPort() != -1)
			return uri.getPort();
		return port;
	}

	private static final String PROXY_PORT = "proxyPort";
	private static final String PROXY_ID = "proxyId";

	/**
	 * A null context or an unset entry both give the empty string; getProxyPort likewise gives -1
	 * in both cases.
	 */
	public static String getProxyId(Context context) {
		if (context == null)
			return "";

		SharedPreferences settings = context.getSharedPreferences(PREFERENCES_FILENAME,
				Context.MODE_MULTI_PROCESS);
		String proxyID = settings.getString(PROXY_ID, "");
		return proxyID;
	}

	public static int getProxyPort(Context context) {
		if (context != null) {
			SharedPreferences settings = context.getSharedPreferences(PREFERENCES_FILENAME,
					Context.MODE_MULTI_PROCESS);
			int proxyPort = settings.getInt(PROXY_PORT, -1);

			return proxyPort;
		}

		return -1;
	}

	/**
	 * Resolves the URI host to a numeric address string, returning null when the host cannot be
	 * resolved.
	 */
	public static String getServer(URI tempUrl) {
		try {
			return InetAddress.getByName(tempUrl.getHost()).getHostAddress();
		} catch (UnknownHostException e) {
			e.printStackTrace();
		}
		return null;
	}

	private static final String CTX_APP_MANAGER = "com.pelvaro.MAM.Android.ManagedApp.CtxAppManager";
	private static final String ACTION_COOKIE_EXPIRES = "AGCookieExpired";

	/**
	 * Starts the CtxAppManager service inside the caller's own package with the cookie-expired
	 * action.
	 */
	public static void sendCookieExpiredMessage(Context context) {
		Intent intent = new Intent();
		intent.setClassName(context.getPackageName(), CTX_APP_MANAGER);
		intent.setAction(ACTION_COOKIE_EXPIRES);
		context.startService(intent);
	}

	public static void setProxyIdAndPort(Context context, int port, String proxyId) {
		SharedPreferences settings = context.getSharedPreferences(PREFERENCES_FILENAME,
				Context.MODE_MULTI_PROCESS);
		SharedPreferences.Editor editor = settings.edit();
		editor.putInt(PROXY_PORT, port);
		editor.putString(PROXY_ID, proxyId);
		// commit saves both entries together and synchronously before returning.
		editor.commit();
	}
}
