/*
 * Singleton that holds the WebViews of all open tabs in a Vector whose index serves as each tab's
 * id. Callers read and change that shared vector directly through getTabsCacheDB. removeWebview
 * and clearAll tear each view down through cleanup before dropping it. Pausing and resuming use
 * HoneycombHelper on Honeycomb and later, and on older API levels call onPause or onResume by name
 * through a Util helper.
 */
package com.pelvaro.worxweb.tabs;

import android.os.Build;
import android.webkit.WebView;

import citrix.android.util.Log;

import com.pelvaro.util.Util;
import com.pelvaro.versionspecific.HoneycombHelper;
import com.pelvaro.worxweb.WebViewActivity;

import java.util.Vector;

public class TabsCache {

	private Vector<WebView> TabsCacheDB = new Vector<WebView>();
	private static final String TAG = citrix.java.lang.Class.getName(TabsCache.class);
	private static TabsCache uniqueTabsCache = new TabsCache();

	private TabsCache() {

	}

	public static TabsCache instance() {
		return uniqueTabsCache;
	}

	public Vector<WebView> getTabsCacheDB() {
		return TabsCacheDB;
	}

	/**
	 * Removes all open tabs from cache.
	 */
	public void clearAll() {
		// Every view is destroyed before the vector is emptied, so no destroyed WebView stays
		// reachable through the cache.
		for (WebView webView : TabsCacheDB) {
			cleanup(webView);
		}
		TabsCacheDB.clear();
	}

	/**
	 * Loading is paused and stopped and children are detached before memory is freed. When private
	 * browsing is on, history, form data, cache (including disk files) and SSL choices are also
	 * wiped. destroy comes last because the WebView cannot be used after it.
	 */
	private void cleanup(WebView webView) {
		pauseWebView(webView);
		webView.stopLoading();
		citrix.android.webkit.WebView.removeAllViews(webView);
		webView.freeMemory();
		if (WebViewActivity.getBrowserApplication().getPrivateBrowsing()) {
			webView.clearHistory();
			webView.clearFormData();
			webView.clearCache(true);
			webView.clearSslPreferences();
		}
		webView.destroy();
	}

	/**
	 * Pause web view from executing additional tasks
	 */
	public void pauseWebView(WebView webview) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			HoneycombHelper.pauseWebView(webview, true);
		} else {
			// Below Honeycomb the pause is reached by method name rather than by a direct call.
			Util.callHiddenWebViewMethod(webview, "onPause");
		}
	}

	public void pauseWebView() {
		Log.d(TAG, "Pausing webview");
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			for (WebView view : TabsCacheDB) {
				HoneycombHelper.pauseWebView(view, true);
			}
		} else {
			for (WebView view : TabsCacheDB) {
				Util.callHiddenWebViewMethod(view, "onPause");
			}
		}
	}

	/**
	 * Returns how many tabs remain, and callers use zero to close the tab list. All remaining
	 * views are renumbered from 0 so that view id equals index again: removing index 0 of three
	 * views leaves ids 0 and 1 and returns 2.
	 */
	public int removeWebview(int id) {
		WebView webView = TabsCacheDB.get(id);

		cleanup(webView);

		TabsCacheDB.remove(id);

		// Update the cache, so that IDs can be reused for tabs
		for (int reID = 0; reID < TabsCacheDB.size(); reID++) {
			TabsCacheDB.get(reID).setId(reID);
		}
		return TabsCacheDB.size();
	}

	/**
	 * Resume web view execution
	 */
	public void resumeWebView() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			for (WebView view : TabsCacheDB) {
				// Resuming goes through the same helper as pausing, with false instead of true.
				HoneycombHelper.pauseWebView(view, false);
			}
		} else {
			for (WebView view : TabsCacheDB) {
				Util.callHiddenWebViewMethod(view, "onResume");
			}
		}
	}

}
