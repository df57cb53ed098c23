/*
 * Provides API 14 calls for reading the URL of an SSL error and checking a two-state (switch or
 * checkbox) preference.
 */
package com.pelvaro.versionspecific;

import android.annotation.TargetApi;
import android.net.http.SslError;
import android.preference.Preference;
import android.preference.TwoStatePreference;

@TargetApi(14)
public class IcsApi {

	public static String getUrlFromError(SslError error) {
		return error.getUrl();
	}

	public static boolean isSwitchPreference(Preference p) {
		return p instanceof TwoStatePreference;
	}

	/**
	 * Callers must check isSwitchPreference first, because any other Preference type throws
	 * ClassCastException here.
	 */
	public static boolean getSwitchPreferenceState(Preference p) {
		return ((TwoStatePreference)p).isChecked();
	}
}
