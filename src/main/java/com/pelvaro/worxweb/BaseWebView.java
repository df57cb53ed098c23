/*
 * Adds per-tab state to the wrapped WebView as plain fields that callers write and read back;
 * nothing here changes them on its own. The loading flag is only as accurate as the calls to
 * notifyPageStarted and notifyPageFinished. The chrome client is remembered as it is handed to the
 * superclass, so it can be read back here.
 */
package com.pelvaro.worxweb;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebChromeClient;

/**
 * A browser tab's WebView. Besides the page it keeps what the tab shows around it: the chrome
 * client it was given, the address typed into a tab that has loaded nothing yet, the security
 * state of the lock icon and whether a page is loading.
 */
public class BaseWebView extends draleVel.android.webkit.WebView {
	private WebChromeClient mWebChromeClient;
	private String mSavedUrl;
	/**
	 * A new tab starts as not secure until setSecurityState is called.
	 */
	private WebViewActivity.SecurityState mSecurityState = WebViewActivity.SecurityState.SECURITY_STATE_NOT_SECURE;
	private boolean mLoading;

	public BaseWebView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public BaseWebView(Context context, AttributeSet attrs, int defStyle, boolean privateBrowsing) {
		super(context, attrs, defStyle, privateBrowsing);
	}

	@Override
	public void setWebChromeClient(WebChromeClient client) {
		// Stored before it is passed on, so getWebChomeClient returns whatever was set last, null
		// included.
		mWebChromeClient = client;
		super.setWebChromeClient(client);
	}

	public WebChromeClient getWebChomeClient() {
		return mWebChromeClient;
	}

	public void saveUrl(String url) {
		// Only stores the address; nothing is loaded.
		mSavedUrl = url;
	}

	public String getSavedUrl() {
		return mSavedUrl;
	}

	public WebViewActivity.SecurityState getSecurityState() {
		return mSecurityState;
	}

	public void setSecurityState(WebViewActivity.SecurityState securityState) {
		mSecurityState = securityState;
	}

	public boolean isLoading() {
		return mLoading;
	}

	public void notifyPageStarted() {
		mLoading = true;
	}

	public void notifyPageFinished() {
		mLoading = false;
	}

	/**
	 * Shows the page that tells the user the address is blocked by policy.
	 */
	public void loadBlockedPage() {
		// The blocked-page address comes from resources and is loaded through the wrapper's static
		// loadUrl, replacing what the tab showed.
		citrix.android.webkit.WebView.loadUrl(this, getContext().getString(R.string.blocked_page_url));
	}
}
