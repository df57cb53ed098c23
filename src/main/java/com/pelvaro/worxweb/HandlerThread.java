/*
 * Runs context-menu link actions: replies arrive on this background thread's looper and are
 * checked there. The chosen action is then posted to the activity's UI thread, because it changes
 * views and tabs.
 */
package com.pelvaro.worxweb;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.webkit.WebView;

import com.pelvaro.util.Util;
import com.pelvaro.versionspecific.CitrixClipboardManager;

import java.util.HashMap;

/**
 * Thread that receives the link under the finger from WebView.requestFocusNodeHref, sent as
 * FOCUS_NODE_HREF with the context menu item in arg1 (1 open, 3 open in a new tab, 5 copy,
 * 7 share) and the tab's WebView under the key "webview". The chosen action runs on the UI thread.
 */
public class HandlerThread extends android.os.HandlerThread {
	private final WebViewActivity mActivity;
	private Handler mHandler;

	public HandlerThread(WebViewActivity activity) {
		super("ContextMenuHandler");
		mActivity = activity;
	}

	/**
	 * Created once under the lock. getLooper() waits until the thread's looper is ready and
	 * returns null if the thread is not running, so start() must come first.
	 */
	public synchronized Handler getHandler() {
		if (mHandler == null) {
			mHandler = new Handler(getLooper()) {
				@Override
				public void handleMessage(Message msg) {
					if (msg.what == WebViewActivity.FOCUS_NODE_HREF) {
						// The address is in the data bundle under "url", and msg.obj must be the
						// HashMap that holds the WebView; other message codes are ignored.
						focusNodeHref(msg.arg1, msg.getData().getString("url"), (HashMap<?, ?>) msg.obj);
					}
				}
			};
		}
		return mHandler;
	}

	private void focusNodeHref(final int action, final String url, HashMap<?, ?> hrefMap) {
		final WebView webView = (WebView) hrefMap.get("webview");
		// A press on something that is no link gives no address, and then nothing is done.
		if (TextUtils.isEmpty(url) || webView == null) {
			return;
		}
		mActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				switch (action) {
				case 1:
					mActivity.loadAddress(url, true);
					break;
				case 3:
					// The tab shown before the new one is noted first, so its background can be
					// updated once addTab reports success.
					int tabIndex = mActivity.getCurrentTabIndex();
					if (mActivity.addTab(url, true)) {
						mActivity.updateTabBackground(tabIndex, false);
					}
					break;
				case 5:
					CitrixClipboardManager.setPrimaryClip("url", url, mActivity);
					break;
				case 7:
					Util.sharePage(mActivity, webView.getTitle(), url);
					break;
				default:
					break;
				}
			}
		});
	}
}
