package com.pelvaro.worxweb;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslCertificate;
import android.net.http.SslError;
import android.os.Build;
import android.security.KeyChain;
import android.security.KeyChainAliasCallback;
import android.text.TextUtils;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.ClientCertRequest;
import android.webkit.HttpAuthHandler;
import android.webkit.SslErrorHandler;
import android.webkit.URLUtil;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import citrix.android.util.Log;

import draleVel.android.webkit.WebViewClientClassicExt;

import com.pelvaro.util.Credentials;
import com.pelvaro.util.Util;
import com.pelvaro.versionspecific.IcsApi;
import com.pelvaro.viewcertificate.AndroidKeyChainLookup;
import com.pelvaro.viewcertificate.CtxSslCertificate;
import com.pelvaro.viewcertificate.SSLCertificateManager;
import com.pelvaro.worxweb.policies.UrlRestriction;

import java.lang.reflect.Field;
import java.net.MalformedURLException;
import java.net.URL;
import java.security.cert.X509Certificate;
import java.util.HashMap;

/**
 * WebView client that applies UrlRestriction to requests, navigation, HTTP auth and client
 * certificate prompts, and asks the user about HTTP sign-in and certificate errors.
 */
public class WebViewClientBase extends WebViewClientClassicExt {
	private static final String TAG = "WebViewClientBase";
	SSLCertificateManager certMgr;
	WebViewActivity m_webViewActivity;

	public WebViewClientBase(WebViewActivity activity) {
		m_webViewActivity = activity;
		certMgr = SSLCertificateManager.getInstance();
	}

	/**
	 * Static, so it is shared by every instance and read by WebViewDownloadManager.startDownload.
	 * Keyed by host name only, so a later sign-in to the same host replaces the entry.
	 */
	static HashMap<String, Credentials> credentials = new HashMap<String, Credentials>();

	/**
	 * This handles error in loading the page.
	 * 
	 * @param view
	 *            - {@link WebView} object which is loading the page.
	 * @param errorCode
	 *            - the error code
	 * @param description
	 *            - description of error
	 * @param failingUrl
	 *            - failing url which leads to error
	 */
	@Override
	public void onReceivedError(WebView view, int errorCode,
			String description, String failingUrl) {
		super.onReceivedError(view, errorCode, description, failingUrl);
		Toast.makeText(m_webViewActivity, description, Toast.LENGTH_LONG)
				.show();
	}

	@Override
	@SuppressLint("NewApi")
	public void onReceivedClientCertRequest(final WebView view,
			final ClientCertRequest handler) {
		String host_and_port = handler.getHost() + ":" + handler.getPort();
		// A host the restriction refuses gets no certificate chooser: the request is cancelled and
		// the load stopped.
		if (UrlRestriction.isAllowed(getURL(host_and_port))) {
			try {
				Log.d(TAG, "in onReceivedClientCertRequest " + host_and_port);
				String host = null;
				int port = -1;
				// Splits on the last colon, so "example.com:8443" gives host "example.com" and
				// port 8443. With no colon or a non-numeric suffix, the whole string is the host
				// and the port stays -1.
				final int colon = host_and_port.lastIndexOf(':');
				if (colon == -1) {
					host = host_and_port;
				} else {
					final String portString = host_and_port
							.substring(colon + 1);
					try {
						port = Integer.parseInt(portString);
						host = host_and_port.substring(0, colon);
					} catch (NumberFormatException e) {
						host = host_and_port;
					}
				}
				KeyChain.choosePrivateKeyAlias(m_webViewActivity,
						new KeyChainAliasCallback() {
							@Override
							public void alias(String alias) {
								// A null alias means the user dismissed the chooser, so the
								// request is cancelled. Otherwise the key lookup runs
								// asynchronously and is given the handler.
								if (alias == null) {
									handler.cancel();
								} else {
									new AndroidKeyChainLookup(
											m_webViewActivity, handler, alias)
											.execute();
								}
							}
						}, null, null, host, port, null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else {
			handler.cancel();
			view.stopLoading();
		}
	}

	/**
	 * This handles authentication for HTTP protocol.
	 * 
	 * @param view
	 *            - {@link WebView} object which is loading the page.
	 * @param handler
	 *            - {@link HttpAuthHandler} for authentication
	 * @param host
	 *            - host
	 * @param realm
	 *            - realm
	 */
	@Override
	public void onReceivedHttpAuthRequest(WebView view,
			HttpAuthHandler handler, String host, String realm) {
		// The host may carry a ":port" suffix, which getURL turns into a scheme and port.
		String url = getURL(host);
		if (UrlRestriction.isAllowed(url)) {
			// A finishing activity cannot show the dialog, so the request is cancelled.
			if (!m_webViewActivity.isFinishing()) {
				Log.d(TAG, "onReceivedHttpAuthRequest displaying auth dialog");
				StringBuilder sb = new StringBuilder(
						m_webViewActivity.getString(R.string.signInWebView));
				sb.append(" ").append(host);
				// The realm is quoted only when present, giving a title like the sign-in text,
				// then "example.com", then "\"Corp\"".
				if (!Util.isNullOrEmptyString(realm)) {
					sb.append(" \"").append(realm).append("\"");
				}
				collectUsernamePassword(sb.toString(), handler, host, realm);
			} else {
				Log.d(TAG, "onReceivedHttpAuthRequest activity is finishing");
				handler.cancel();
			}
		} else {
			handler.cancel();
			view.stopLoading();
		}
	}

	private String getURL(String host) {
		String authUrl = null;
		int port = 80;
		String scheme_https = "http";
		// Only a single colon is read as a port. A non-numeric port throws NumberFormatException,
		// which is not caught here.
		String[] host_port = host.split(":");
		if (host_port.length == 2) {
			port = Integer.parseInt(host_port[1]);
		}
		host = host_port[0];
		if (port == 443) {
			scheme_https = "https";
		}
		try {
			URL authURL = citrix.java.net.URL.createObject(scheme_https, host, port, "");
			authUrl = citrix.java.net.URL.getProtocol(authURL) + "://" + citrix.java.net.URL.getHost(authURL);
			if (scheme_https.equals("https") && port != 443) {
				authUrl += ":" + port;
			} else if (scheme_https.equals("http") && port != 80) {
				authUrl += ":" + port;
			}
		} catch (MalformedURLException e) {
			e.printStackTrace();
		}
		// The trailing slash makes the origin a full URL for UrlRestriction.isAllowed.
		authUrl += "/";
		return authUrl;
	}

	/**
	 * This method displays a dialog for username and password
	 * 
	 * @param title
	 * @param handler
	 * @param host
	 * @param realm
	 */
	void collectUsernamePassword(String title, final HttpAuthHandler handler,
			final String host, final String realm) {

		final InputMethodManager imm = (InputMethodManager) m_webViewActivity
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		AlertDialog.Builder alert = new AlertDialog.Builder(m_webViewActivity);

		alert.setTitle(title);

		// Set an EditText view to get user input
		LayoutInflater inflater = m_webViewActivity.getLayoutInflater();
		View view = inflater.inflate(R.layout.collectusernamepassword, null);
		final EditText username = (EditText) citrix.android.view.View.findViewById(view,
				R.id.username);
		final EditText password = (EditText) citrix.android.view.View.findViewById(view,
				R.id.password);
		username.setHint(R.string.userNameHint);
		password.setHint(R.string.strPassword);
		alert.setView(view);

		alert.setPositiveButton(
				m_webViewActivity
						.getString(R.string.signInButtonWebView),
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int whichButton) {
						String user = username.getText().toString();
						String pass = password.getText().toString();
						// An empty user name reopens the dialog with the same arguments. An empty
						// password is accepted.
						if (user.isEmpty()) {
							Toast.makeText(m_webViewActivity,
									R.string.usernameNull, Toast.LENGTH_SHORT)
									.show();
							collectUsernamePassword(title, handler, host, realm);
						} else {
							// The credentials are also kept so later downloads from this host can
							// reuse them.
							handler.proceed(user, pass);
							saveCredentials(host, user, pass, realm);
							// Hide soft keyboard if any
							imm.hideSoftInputFromWindow(view.getWindowToken(),
									0);
						}
					}
				});

		alert.setNegativeButton(
				m_webViewActivity.getString(android.R.string.cancel),
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int whichButton) {
						handler.cancel();
						// Hide soft keyboard if any
						imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
					}
				});
		alert.show();
	}

	/**
	 * This method stores user name and password in memory only,
	 * so that downloads from the same host can reuse them
	 * @param host
	 * @param user
	 * @param pass
	 * @param realm
	 */
	protected void saveCredentials(String host, String user, String pass, String realm) 
	{
		// The scheme is added only so the URL parser can read the host. The stored key is the host
		// alone, so which scheme is used makes no difference.
		if (! host.startsWith("http://") && ! host.startsWith("https://")) 
		{
			host = "http://" + host;
		}
		try {
			// The regex matches one backslash, so "CORP\alice" gives realm "CORP" and user
			// "alice", replacing the realm passed in. Names with no backslash, or with more than
			// one, are kept unchanged.
			String[] val = user.split("\\\\");
			if (val.length == 2)
			{
				realm = val[0];
				user = val[1];
			}
			URL url = citrix.java.net.URL.createObject(host);
			credentials.put(citrix.java.net.URL.getHost(url), new Credentials(user, pass, realm));
		} catch (MalformedURLException e) 
		{
			e.printStackTrace();
			Log.d(TAG, "Could not add crdentials");
		}
	}

	/**
	 * Notify the host application that a resource will be loaded. This method
	 * is not asynchronous calling thread is blocked until this method returns.
	 * Call Override this method to receive resource loading events.
	 * 
	 * @param view
	 *            - {@link WebView} object which is loading the page.
	 * @param url
	 *            - The url that is being loaded.
	 */
	@Override
	public void onLoadResource(WebView view, String url) {
		// Tablets refresh back and forward buttons on every resource load.
		if (Util.isTablet(m_webViewActivity)) {
			m_webViewActivity.updateNavigationButtonsTab(view);
		}
		// Only a page in the SECURE state is downgraded. Any non-empty resource that is not https,
		// data or about marks it MIXED, and other states such as BAD_CERTIFICATE are left alone.
		if (!TextUtils.isEmpty(url)
				&& ((BaseWebView) view).getSecurityState() == WebViewActivity.SecurityState.SECURITY_STATE_SECURE
				&& !(URLUtil.isHttpsUrl(url) || URLUtil.isDataUrl(url) || URLUtil
						.isAboutUrl(url))) {
			((BaseWebView) view).setSecurityState(WebViewActivity.SecurityState.SECURITY_STATE_MIXED);
		}
	}
	
	/**
	 * Notify the host application that a request is going to happen and give the response.
	 * @param view
	 * @param url
	 * @return An empty WebResourceResponse if the url is not allowed, otherwise the default response.
	 */
	@Override
	@SuppressLint("NewApi")
	public WebResourceResponse shouldInterceptRequest(WebView view, String url) 
	{
		// Only http and https URLs are checked. A refused one gets a response with no type,
		// encoding or data, so the resource loads empty.
		if((URLUtil.isHttpUrl(url) || URLUtil.isHttpsUrl(url)) && !UrlRestriction.isAllowed(url))
		{
			return new WebResourceResponse(null, null, null);
		}
		else
		{
			return super.shouldInterceptRequest(view, url);
		}
	}

	/**
	 * This callback is used to give the host application a chance to handle the
	 * URL. Webview by default calls the original url.
	 * 
	 * @param view
	 *            - {@link WebView} object which is loading the page.
	 * @param url
	 *            - The url to be loaded.
	 * @return true to cancel the current load, otherwise return false.
	 */
	@Override
	public boolean ctx_shouldOverrideUrlLoading(WebView view, String url) {
		// Starts as true so the blocked branch reports the URL as handled after loadBlockedPage.
		boolean bResult = true;
		if (UrlRestriction.isAllowed(url)) {
			// Clear favicon and lock for main webviews.
			if (view.getParent() != null) {
				m_webViewActivity.setFaviconAndLock(null, false);
			}

			Uri uri = Uri.parse(url);
			// A URL with no scheme is left to the WebView.
			if (uri == null || TextUtils.isEmpty(uri.getScheme())) {
				bResult = false;
			} else {
				// http, https and about load in the WebView. Any other scheme goes to an
				// ACTION_VIEW intent, and falls back to the WebView when no app can take it.
				String scheme = uri.getScheme();
				// Specially handle non-network urls here and let the webview do its job
				// for network urls.
				if ("http".equalsIgnoreCase(scheme)
						|| "https".equalsIgnoreCase(scheme)
						|| "about".equalsIgnoreCase(scheme)) {
					bResult = false;
				} else {
					try {
						// Let the system open the appropriate app.
						Intent i = new Intent(Intent.ACTION_VIEW, uri);
						m_webViewActivity.startActivity(i);
						bResult = true;
					} catch (ActivityNotFoundException e) {
						bResult = false;
					}
				}
			}

			// The URL bar changes only when the WebView loads the page itself, and never shows
			// about:blank.
			if (view.getParent() != null && bResult == false) {
				// Update webview URLs.
				if (!"about:blank".equalsIgnoreCase(url))
					WebViewActivity.sUrlText.setText(url);
			}
		} else {
			((BaseWebView) view).loadBlockedPage();
		}
		return bResult;
	}

	@Override
	public void ctx_onReceivedSslError(final WebView view,
			final SslErrorHandler handler, final SslError error) {
		final SslCertificate sslCert = error.getCertificate();

		Log.d("onReceivedSslError", "Error: " + error.getPrimaryError());

		// Fast path without the lock for a certificate the user already accepted.
		if (certMgr.isCertificateAccepted(sslCert)) {
			// Certificate was previously accepted - proceed
			handler.proceed();
			return;
		} else {
			// Checks again under the lock, since another error for the same certificate may have
			// been accepted meanwhile. The page is marked BAD_CERTIFICATE before the user chooses,
			// and stays so even if they continue.
			synchronized (this) {
				// We now have the lock. Check again, maybe there's a newly
				// accepted certificate
				if (certMgr.isCertificateAccepted(sslCert)) {
					// Certificate was previously accepted - proceed
					handler.proceed();
					return;
				}

				// Certificate not previously accepted, confirm if we should
				// proceed
				((BaseWebView) view)
						.setSecurityState(WebViewActivity.SecurityState.SECURITY_STATE_BAD_CERTIFICATE);
				AlertDialog.Builder errorAlert = new AlertDialog.Builder(
						m_webViewActivity);
				errorAlert.setTitle(R.string.security_warning);
				errorAlert.setMessage(R.string.ssl_warnings_header);
				errorAlert.setIcon(android.R.drawable.ic_dialog_alert);

				errorAlert.setPositiveButton(R.string.ssl_continue,
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog,
									int whichButton) {
								// The certificate is recorded before proceeding, so later errors
								// with it skip the dialog.
								certMgr.addAcceptedCertificate(sslCert);
								handler.proceed();
							}
						});

				errorAlert.setNeutralButton(R.string.strViewCert,
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog,
									int whichButton) {
								// The handler stays pending while the certificate and page info
								// dialogs are shown.
								showSslCertificateOnError(view, handler, error);
							}
						});

				errorAlert.setNegativeButton(R.string.ssl_go_back,
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog,
									int whichButton) {
								// Go back cancels the dialog. That, like the back key, reaches the
								// cancel listener, which cancels the handler.
								dialog.cancel();
							}
						});

				errorAlert.setOnCancelListener(new DialogInterface.OnCancelListener() {
					public void onCancel(DialogInterface dialog) {
						handler.cancel();
					}
				});
				errorAlert.show();
			}
		}
	}

	/**
	 * This method shows SSL certificate view when an exception occurs
	 * 
	 * @param view
	 * @param handler
	 * @param error
	 */
	protected void showSslCertificateOnError(final WebView view,
			final SslErrorHandler handler, final SslError error) {
		final SslCertificate sslCert = error.getCertificate();
		View certificateView = null;
		try {
			// Reads the private mX509Certificate field of SslCertificate by reflection to show
			// full certificate details.
			Field mX509Certificate = citrix.java.lang.Class.getDeclaredField(
					sslCert.getClass(), "mX509Certificate");
			mX509Certificate.setAccessible(true);
			certificateView = CtxSslCertificate.inflateCertificateView(
					m_webViewActivity, sslCert,
					(X509Certificate) mX509Certificate.get(sslCert));
		} catch (NoSuchFieldException e) {
			e.printStackTrace();
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		}
		// If the field is missing or unreadable, the view is built without the X509 certificate.
		if (certificateView == null) {
			certificateView = CtxSslCertificate.inflateCertificateView(
					m_webViewActivity, sslCert, null);
		}
		AlertDialog.Builder certAlert = new AlertDialog.Builder(
				m_webViewActivity);
		certAlert.setTitle(R.string.certNotTrustedDialogTitle);
		certAlert.setView(certificateView);
		certAlert.setIcon(CtxSslCertificate.getIcon(error, m_webViewActivity,
				certificateView));
		certAlert.setPositiveButton(android.R.string.ok,
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int whichButton) {
						// OK and cancel both pass the same handler and error to
						// onReceivedSslError, so the pending request is resolved there and not in
						// this dialog.
						onReceivedSslError(view, handler, error);
					}
				});

		certAlert.setNeutralButton(R.string.page_info_view,
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int whichButton) {
						showPageInfo(view, handler, error);
					}
				});

		certAlert.setOnCancelListener(new DialogInterface.OnCancelListener() {
			@Override
			public void onCancel(DialogInterface dialog) {
				onReceivedSslError(view, handler, error);

			}
		});
		certAlert.show();
	}

	/**
	 * This method shows page info
	 * 
	 * @param view
	 * @param handler
	 * @param error
	 */
	@SuppressLint("InlinedApi")
	protected void showPageInfo(final WebView view,
			final SslErrorHandler handler, final SslError error) {
		// Holo dialog theme from Honeycomb on, the older dialog theme before it.
		int style = (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) ? android.R.style.Theme_Dialog
				: android.R.style.Theme_Holo_Light_Dialog;
		Context context = new ContextThemeWrapper(m_webViewActivity, style);
		LayoutInflater inflater = LayoutInflater.from(context);
		View pageInfoView = inflater.inflate(R.layout.page_info, null);

		String url = "";
		// Before Ice Cream Sandwich the URL comes from the URL bar text. From then on it comes
		// from the error through IcsApi.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
			url = WebViewActivity.sUrlText.getText().toString();
		} else {
			url = IcsApi.getUrlFromError(error);
		}
		// A null URL is shown as empty text.
		if (url == null) {
			url = "";
		}
		((TextView) citrix.android.view.View.findViewById(pageInfoView, R.id.address)).setText(url);
		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
				m_webViewActivity);
		alertDialogBuilder.setTitle(R.string.page_info);
		alertDialogBuilder.setIcon(android.R.drawable.ic_dialog_info);
		alertDialogBuilder.setView(pageInfoView);
		alertDialogBuilder.setPositiveButton(android.R.string.ok,
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog,
							int whichButton) {
						// OK and cancel both return to the certificate dialog, which in turn leads
						// back to the warning.
						showSslCertificateOnError(view, handler, error);
					}
				});
		alertDialogBuilder.setOnCancelListener(new DialogInterface.OnCancelListener() {
			@Override
			public void onCancel(DialogInterface dialog) {
				showSslCertificateOnError(view, handler, error);
			}
		});
		alertDialogBuilder.show();
	}
}
