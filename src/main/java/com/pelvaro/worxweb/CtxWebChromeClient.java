/*
 * Connects one tab's WebView events to the browser activity, which gets the progress, titles, new
 * windows and file picks. A full-screen view is laid over the window's decor view while the tab is
 * hidden, and hideCustomView undoes that.
 */
package com.pelvaro.worxweb;

import android.net.Uri;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.pelvaro.worxweb.tabs.TabBarTablet;

/**
 * Chrome client of one tab: progress, titles of tablet tabs, pop-up windows as new tabs, the file
 * chooser of an upload field and the full-screen view a page asks for (a video), which covers
 * the screen until the page or the back key hides it.
 */
public class CtxWebChromeClient extends WebChromeClient {
	private WebViewActivity mActivity;
	private WebView mWebView;
	/**
	 * Non-null exactly while a full-screen view is on screen; mCustomViewCallback belongs to that
	 * view.
	 */
	private View mCustomView;
	private CustomViewCallback mCustomViewCallback;

	public CtxWebChromeClient(WebViewActivity activity, WebView webView) {
		mActivity = activity;
		mWebView = webView;
	}

	@Override
	public void onProgressChanged(WebView view, int newProgress) {
		// Only the tab on screen has a parent and drives the progress bar.
		if (view.getParent() != null) {
			mActivity.setHorizontalProgress(newProgress);
			mActivity.updateProgress();
		}
	}

	@Override
	public void onReceivedTitle(WebView view, String title) {
		// Titles go only to the tablet tab bar, keyed by the WebView's id. An empty title is
		// dropped, so the tab keeps its last one.
		if (mActivity.m_bTablet && !TextUtils.isEmpty(title)) {
			TabBarTablet.updateTitle(view.getId(), title);
		}
	}

	@Override
	public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
		// Returning true tells WebView that the new window will come through resultMsg, which
		// createWindow is given to complete.
		mActivity.createWindow(resultMsg);
		return true;
	}

	@Override
	public boolean onShowFileChooser(WebView webView, final ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
		mActivity.openFileChooser(new ValueCallback<Uri>() {
			@Override
			public void onReceiveValue(Uri value) {
				filePathCallback.onReceiveValue(value == null ? null : new Uri[] { value });
			}
		}, TextUtils.join(",", fileChooserParams.getAcceptTypes()));
		return true;
	}

	@Override
	public void onShowCustomView(View view, CustomViewCallback callback) {
		// A second request while one view is showing is refused at once by reporting its own view
		// as hidden.
		if (mCustomView != null) {
			callback.onCustomViewHidden();
			return;
		}
		mCustomView = view;
		mCustomViewCallback = callback;
		mWebView.setVisibility(View.GONE);
		((ViewGroup) mActivity.getWindow().getDecorView()).addView(view, new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
	}

	@Override
	public void onHideCustomView() {
		hideCustomView();
	}

	public View getcustomView() {
		return mCustomView;
	}

	public void hideCustomView() {
		// The guard makes repeated calls harmless. The callback is told only after the view is
		// removed and the tab shown again.
		if (mCustomView != null) {
			((ViewGroup) mActivity.getWindow().getDecorView()).removeView(mCustomView);
			mCustomView = null;
			mWebView.setVisibility(View.VISIBLE);
			mCustomViewCallback.onCustomViewHidden();
		}
	}
}
