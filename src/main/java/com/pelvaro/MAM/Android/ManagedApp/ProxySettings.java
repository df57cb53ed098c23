/*
 * Reads and writes the proxy id and port in ctxmdx_preferences. It also reads single policy values
 * from a content provider whose authority is built from the PolicyManager package name.
 * resetProxyId chains the two: it queries the proxyId topic and stores the answer. disableProvider
 * switches off the AppQuitContentProvider component of this package.
 */
package com.pelvaro.MAM.Android.ManagedApp;

import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Binder;

import com.pelvaro.APIContainment.policies.PolicyManager;

public class ProxySettings {
	private static String prefsName = "ctxmdx_preferences";

	/**
	 * Returns an empty string for a null context or an unset key.
	 */
	public static String getProxyId(Context context) {
		if (context == null) {
			return "";
		}
		SharedPreferences prefs = context.getSharedPreferences(prefsName, Context.MODE_MULTI_PROCESS);
		return prefs.getString("proxyId", "");
	}

	public static void setProxyPort(Context context, int port) {
		SharedPreferences prefs = context.getSharedPreferences(prefsName, Context.MODE_MULTI_PROCESS);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putInt("proxyPort", port);
		editor.commit();
	}

	public static void setProxyId(Context context, String id) {
		SharedPreferences prefs = context.getSharedPreferences(prefsName, Context.MODE_MULTI_PROCESS);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putString("proxyId", id);
		editor.commit();
	}

	public static String getPolicyInfo(Context context, String topic) {
		// The calling identity is cleared so the query runs as this process rather than as an
		// incoming IPC caller. The finally block restores it on every exit, including the early
		// returns.
		long id = Binder.clearCallingIdentity();

		try {
			String authority = "com.pelvaro.MAM.Android.ManagedApp.ManagedAppInfoProvider."
					+ PolicyManager.getPackageName() + "/policyinfo";
			Uri uri = Uri.parse("content://" + authority);
			ContentResolver resolver = context.getContentResolver();

			if (resolver == null) {
				return "";
			}
			// The topic is the only projected column; the first row's value is returned, or an
			// empty string when there is no cursor or no row.
			Cursor cursor = resolver.query(uri, new String[] { topic }, null, null, null);

			if (cursor != null) {
				String result = "";

				if (cursor.moveToFirst()) {
					int column = cursor.getColumnIndex(topic);
					result = cursor.getString(column);
				}

				cursor.close();
				return result;
			}

			return "";
		} finally {
			Binder.restoreCallingIdentity(id);
		}
	}

	protected static void disableProvider(Context context) {
		try {
			PackageManager pm = context.getPackageManager();
			Context packContext = context.createPackageContext(context.getPackageName(), 0);
			ComponentName cn = new ComponentName(packContext, AppQuitContentProvider.class);
			// A flags value of 0 omits DONT_KILL_APP, so Android may stop the app's process on
			// this change.
			pm.setComponentEnabledSetting(cn, PackageManager.COMPONENT_ENABLED_STATE_DISABLED, 0);
		} catch (PackageManager.NameNotFoundException ex) {
			// Only a missing package is caught; it is logged, and the component keeps its current
			// state.
			ex.printStackTrace();
		}
	}

	protected static void resetProxyId(Context context) {
		// Stores the proxy id read from the policy info.
		setProxyId(context, getPolicyInfo(context, "proxyId"));
	}
}
