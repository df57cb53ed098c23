/*
 * Keeps app-wide setup and the browser's stored settings. Every getter and writer goes straight to
 * the default shared preferences, so values persist across restarts and there is no in-memory copy
 * to keep in step.
 */
package com.pelvaro.worxweb;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.webkit.CookieSyncManager;

/**
 * The browser's application. Start-up of the management layer runs through the wrapper it
 * extends; here it makes the cookie sync manager and keeps the browser's settings: the two advanced options, stored under the keys
 * the settings screen writes, and the last policy bookmark string applied.
 */
public class MobileBrowserApplication extends draleVel.android.app.Application {
	private static final String PRELOADED_BOOKMARK = "PreloadedBookmark";

	/**
	 * The browser's screens sync cookies through CookieSyncManager, which must exist first.
	 */
	@Override
	public void ctx_onCreate() {
		super.ctx_onCreate();
		// Made right after the superclass start-up, before any screen uses it.
		CookieSyncManager.createInstance(this);
	}

	public boolean getPrivateBrowsing() {
		// False until the option is first written.
		return getPreferences().getBoolean(getString(R.string.EnablePrivateBrowsing), false);
	}

	public void writePrivateBrowsing(boolean bEnable) {
		// commit writes synchronously, before returning.
		getPreferences().edit().putBoolean(getString(R.string.EnablePrivateBrowsing), bEnable).commit();
	}

	public boolean getPopupOption() {
		return getPreferences().getBoolean(getString(R.string.EnablePopup), false);
	}

	public void writePopupOption(boolean bEnable) {
		getPreferences().edit().putBoolean(getString(R.string.EnablePopup), bEnable).commit();
	}

	public String getPreloadedBookmark() {
		// Null until a policy bookmark string has been stored.
		return getPreferences().getString(PRELOADED_BOOKMARK, null);
	}

	public void writePreloadedBookmark(String bookmarks) {
		getPreferences().edit().putString(PRELOADED_BOOKMARK, bookmarks).commit();
	}

	/**
	 * The same default file a preference screen writes, so the R.string keys read what the
	 * settings screen stored.
	 */
	private SharedPreferences getPreferences() {
		return PreferenceManager.getDefaultSharedPreferences(this);
	}
}
