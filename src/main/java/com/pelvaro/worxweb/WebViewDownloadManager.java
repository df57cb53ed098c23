/*
 * Turns a URL that the web view wants downloaded into a request for the app's own DownloadManager
 * and queues it. The request carries the WebView cookies for that URL, the MIME type and user
 * agent when they are present, a file name guessed from the URL and headers inside an app-private
 * directory, and an API-level-dependent notification visibility. If
 * WebViewClientBase.saveCredentials stored HTTP auth credentials for the same host, those are
 * attached too, which lets a download behind basic auth reuse the sign-in.
 */
package com.pelvaro.worxweb;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.webkit.CookieManager;
import android.webkit.URLUtil;
import android.widget.Toast;

import citrix.android.util.Log;
import citrix.java.net.URL;

import com.pelvaro.util.Credentials;
import com.pelvaro.util.Util;
import com.pelvaro.versionspecific.HoneycombHelper;
import com.pelvaro.worxweb.downloads.DownloadManager;

import java.net.MalformedURLException;

public class WebViewDownloadManager 
{
	public static final String DOWNLOAD_DIRECTORY = "downloads";
	private static final String TAG = "WebViewDownloadManager";

	/***
	 * This method downloads the file and saves in a folder
	 * 
	 * @param url
	 *            - URL to be downloaded
	 * @param mimeType
	 *            - mime type of the url to be downloaded
	 * @param userAgent
	 *            - user agent
	 * @param contentDisposition
	 *            - Content disposition for the given url
	 * @param c
	 */
	public static void startDownload(String url, String mimeType,
			String userAgent, String contentDisposition, Context c) {
		DownloadManager.Request ctxRequest;
		try {
			// If the request constructor rejects the URI, a failure toast is shown and nothing is
			// queued.
			ctxRequest = new DownloadManager.Request(Uri.parse(url));
		} catch (IllegalArgumentException e) {
			Toast.makeText(c, citrix.android.content.Context.getString(c, R.string.downloadFailed),
					Toast.LENGTH_SHORT).show();
			return;
		}

		// Copies the page's WebView cookies onto the request so the download runs in the same
		// session as the browsing.
		String cookieString = CookieManager.getInstance().getCookie(url);

		if (!Util.isNullOrEmptyString(cookieString)) {
			ctxRequest.addRequestHeader("Cookie", cookieString);
		}

		if (!Util.isNullOrEmptyString(mimeType)) {
			ctxRequest.setMimeType(mimeType);
		}

		if (!Util.isNullOrEmptyString(userAgent)) {
			ctxRequest.addRequestHeader("User-Agent", userAgent);
		}

		String subpath = URLUtil.guessFileName(url, contentDisposition,
				mimeType);
		ctxRequest.setDestinationUri(Uri.withAppendedPath(Uri.fromFile(citrix.android.content.Context
				.getDir(c, DOWNLOAD_DIRECTORY, 0)), subpath));
		ctxRequest.setVisibleInDownloadsUi(true);

		// Honeycomb up to but not including ICS passes 0, ICS and later pass 1, and older versions
		// skip the call.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH
				&& Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			HoneycombHelper.setNotificationVisibility(ctxRequest, 0);
		} else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
			HoneycombHelper.setNotificationVisibility(ctxRequest, 1);
		}

		Credentials cred = null;
		if (!url.startsWith("http://") && !url.startsWith("https://"))
		{
			url = "http://" + url;
		}
		try {
			// Credentials are keyed by host alone, so scheme and port are ignored; a miss or a
			// malformed URL leaves cred null and the download proceeds without authentication.
			cred = WebViewClientBase.credentials.get(URL.getHost(URL.createObject(url)));
		} 
		catch (MalformedURLException e) 
		{
			e.printStackTrace();
			Log.d(TAG, "Invalid url");
		}
		if (cred != null) 
		{
			ctxRequest.setUsername(cred.getUser());
			ctxRequest.setPassword(cred.getPass());
			ctxRequest.setRealm(cred.getRealm());
		}

		Log.d(TAG, "Enqueing download for url=" + url);

		Toast.makeText(c, citrix.android.content.Context.getString(c, R.string.startingDownloadToast),
				Toast.LENGTH_SHORT).show();
		ContentResolver contentResolver = citrix.android.content.Context.getContentResolver(c);
		String packageName = citrix.android.content.Context.getPackageName(c);
		DownloadManager dlm = new DownloadManager(contentResolver, packageName);
		dlm.enqueue(ctxRequest);
	}
}
