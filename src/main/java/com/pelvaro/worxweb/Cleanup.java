/*
 * Static methods that each wipe one kind of stored browsing data; they are independent and can be
 * called in any order. All of them reach storage through WebViewActivity.getBrowserApplication(),
 * so the application must already exist.
 */
package com.pelvaro.worxweb;

import android.content.Context;
import android.webkit.CookieManager;
import android.webkit.GeolocationPermissions;
import android.webkit.WebStorage;
import android.webkit.WebViewDatabase;

import com.pelvaro.worxweb.contentprovider.BookmarkContentProvider;

import java.io.File;

/**
 * What private browsing forgets when the browser closes: cached files, cookies, the visited
 * sites that auto-suggest offers, form data, saved passwords (also those kept for downloads), web
 * storage and the sites allowed to read the location.
 */
public class Cleanup {

	public static void clearCache() {
		Context context = WebViewActivity.getBrowserApplication();
		// Only the contents are removed; the cache and appcache directories themselves stay.
		deleteContents(context.getCacheDir());
		deleteContents(context.getDir("appcache", Context.MODE_PRIVATE));
	}

	public static void clearCookies() {
		// With a null callback nobody is told when removal ends; flush then writes the cookie
		// store to storage.
		CookieManager.getInstance().removeAllCookies(null);
		CookieManager.getInstance().flush();
	}

	public static void clearHistory() {
		// Deletes only visited-site rows; user bookmarks (isBookmark 1) and policy rows are kept.
		citrix.android.content.ContentResolver.delete(WebViewActivity.getBrowserApplication().getContentResolver(),
				BookmarkContentProvider.CONTENT_URI, "isBookmark = 0 AND isPolicyBookmark = 0", null);
	}

	public static void clearFormData() {
		WebViewDatabase.getInstance(WebViewActivity.getBrowserApplication()).clearFormData();
	}

	public static void clearPasswords() {
		WebViewDatabase database = WebViewDatabase.getInstance(WebViewActivity.getBrowserApplication());
		database.clearUsernamePassword();
		database.clearHttpAuthUsernamePassword();
		// Also empties the credentials that WebViewClientBase keeps in memory.
		WebViewClientBase.credentials.clear();
	}

	public static void clearDatabases() {
		WebStorage.getInstance().deleteAllData();
		deleteContents(WebViewActivity.getBrowserApplication().getDir("database", Context.MODE_PRIVATE));
	}

	public static void clearLocationAccess() {
		GeolocationPermissions.getInstance().clearAll();
	}

	/**
	 * Depth-first: a directory's children go before it, so delete() finds it empty. For a plain
	 * file listFiles() returns null, which ends the recursion. E.g. for dir holding sub/a.txt,
	 * a.txt is deleted, then sub, and dir itself is kept. Failed deletes are not reported.
	 */
	private static void deleteContents(File dir) {
		File[] files = dir.listFiles();
		if (files != null) {
			for (File file : files) {
				deleteContents(file);
				file.delete();
			}
		}
	}
}
