/*
 * Runs an in-app browser that keeps a list of WebView tabs in TabsCache and shows one of them at a
 * time, with an autocomplete address bar, refresh, back and forward controls, menus and, on
 * tablets, a tab bar. onCreate builds the UI with every control hidden, then an asynchronous
 * PolicyFetchTask returns the home page, the UI customization and the preloaded bookmarks, which
 * initializeUi(IWorxWebPolicy) applies; if the activity is not yet visible, the first load waits
 * for onResume. Switching tabs detaches the visible WebView from m_viewGroup and attaches the
 * cached one at the same child position, with m_CurrentTabIndex and each WebView's id tying the
 * views to tab-bar entries. PolicyChangeHandler, the refetch in onResume and the policy callbacks
 * all write mUiCustomization under m_lock and then call initializeUiCustomizations. Teardown goes
 * through cleanup(), which a flag limits to one run per resume.
 */
package com.pelvaro.worxweb;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Messenger;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ContextMenu;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.DownloadListener;
import android.webkit.URLUtil;
import android.webkit.ValueCallback;
import android.webkit.WebIconDatabase;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import citrix.android.util.Log;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;
import com.pelvaro.mdx.sdk.AccountInfo;
import com.pelvaro.util.Util;
import com.pelvaro.versionspecific.CitrixClipboardManager;
import com.pelvaro.versionspecific.DeprecatedClipboardManager;
import com.pelvaro.versionspecific.HoneycombHelper;
import com.pelvaro.worx.sdk.MDXPolicies;
import com.pelvaro.worxweb.bookmark.AutoSuggestAdapter;
import com.pelvaro.worxweb.bookmark.Bookmark;
import com.pelvaro.worxweb.bookmark.CustomGridFragment;
import com.pelvaro.worxweb.downloadsui.DownloadListICS;
import com.pelvaro.worxweb.downloadsui.DownloadListPreICS;
import com.pelvaro.worxweb.policies.IWorxWebPolicy;
import com.pelvaro.worxweb.policies.PolicyFetchTask;
import com.pelvaro.worxweb.policies.PolicyManager;
import com.pelvaro.worxweb.policies.UrlRestriction;
import com.pelvaro.worxweb.tabs.TabBarTablet;
import com.pelvaro.worxweb.tabs.TabsCache;
import com.pelvaro.worxweb.tabs.TabsPhone;

import java.io.ByteArrayOutputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * WebViewActivity hosts the embedded web browser with its tabs, address bar
 * and menus. It loads the configured home page or a URL passed by intent and
 * applies the policies fetched for the account.
 */
public class WebViewActivity extends SherlockActivity {
	/**
	 * Directory names passed to getDir, each of which resolves to a private app directory: the
	 * WebView database path, the application cache path and the favicon icon database.
	 */
	private static final String DATABASE_PATH = "database";
	private static final String APP_CACHE = "appcache";
	private static final String IconDirectoryName = "icons";
	/** Key for Bundle data that is used to open an url **/
	public static final String APP_URL_INTENT_KEY = "APP_URL";

	/** Key for Array of cookies to be set if any to open an url **/
	public static final String COOKIE_HEADER_ARRAY_INTENT_KEY = "COOKIE_HEADER_ARRAY";

	/** Request code for File upload **/
	protected static final int FILECHOOSER_RESULTCODE = 99;
	/** URL applied when adding a new Tab **/
	public static final String NEW_TAB_URL = "URL";
	/** Flag used to specify whether a new Tab must be added **/
	public static final String NEW_TAB = "NewTab";
	/** Flag used to specify whether request is for restoring an existing tab **/
	public static final String RESTORE_TAB = "RestoreTab";
	/**
	 * The Tab index that needs to be restored or browsing a new URL in the
	 * current Tab
	 **/
	public static final String TAB_INDEX = "TabIndex";
	/** Get web content and update UI **/
	protected static final int REFRESH = 0;
	/** Stop loading web content and UI update **/
	protected static final int STOP = 1;

	/** TAb Height for Tablet **/
	private static final float TAB_HEIGHT = 40;
	/** Tab Width for Tablet **/
	private static final float TAB_WIDTH = 133;

	/** Flag set when the intent comes from bookmarks **/
	public static final String FROM_BOOKMARKS = "fromBookmarks";

	/** URL scheme prefixes **/
	public static final String HttpProtocol = "http://";
	public static final String HttpsProtocol = "https://";

	/** Class TAG **/
	static final String TAG = citrix.java.lang.Class.getName(WebViewActivity.class);
	/** Class members **/
	private AutoSuggestAdapter m_adapter;
	/**
	 * Set to this in initializeUi() before any listener or policy callback can run; toasts,
	 * downloads and messenger registration use it as their Context.
	 */
	protected Activity m_activity;
	/**
	 * Shared by all tabs: it is shown while the visible tab loads and hidden when a page finishes,
	 * when a tab is added, or when updateProgress finds the tab idle.
	 */
	ProgressBar progressHorizontal;
	/**
	 * Started in initializeUi() and quit in both finish() and onDestroy(); its getHandler() is the
	 * target of the FOCUS_NODE_HREF messages built in onContextItemSelected.
	 */
	private HandlerThread m_ContextMenuHandler;

	/**
	 * Position in the TabsCache list of the tab being shown; newTab also uses it as the WebView
	 * id, and the tablet tab bar uses it as its key. Because it is static, every instance of the
	 * activity shares it.
	 */
	static int m_CurrentTabIndex = 0;
	/**
	 * Main-thread handler, used here only to post the delayed tab-bar scroll in newTab.
	 */
	private Handler m_Handler = new Handler();
	/**
	 * Keeps cleanup() from running twice when finish() is followed by onDestroy(); onResume resets
	 * it.
	 */
	private boolean m_bCleanupDone = false;
	/**
	 * Close button and title of the tablet tab created last; their click listeners treat the
	 * view's id as the tab index.
	 */
	private ImageButton m_CloseTab;
	private TextView m_TitleTab;
	boolean m_bTablet = false;
	/** Address URL **/
	String m_address;
	/**
	 * Its view id switches between REFRESH and STOP to record which action the next click
	 * performs.
	 */
	ImageButton m_refreshButton;
	/**
	 * Looked up only on tablets and null on phones, so every use checks for null first.
	 */
	private ImageButton m_back;
	private ImageButton m_forward;
	/**
	 * Container of the visible WebView; tab switches remove one WebView from it and insert another
	 * at the same child index, so the layout order is kept.
	 */
	protected ViewGroup m_viewGroup;
	private LinearLayout mtabBarlinearlayout;
	/**
	 * Maximum number of autocomplete suggestion lines, read from resources and chosen by the
	 * current orientation.
	 */
	private int mLinesPortrait;
	private int mLinesLandscape;
	private InputMethodManager m_InputMethodManager;

	/**
	 * Preloaded bookmarks from the policy; when this is non-empty, the Bookmarks menu item stays
	 * even under HIDE_ALL.
	 */
	private String mPreloadedBookmarks;
	/**
	 * Set when the policy arrives while the activity is not visible; onResume performs the pending
	 * load and clears the flag.
	 */
	private boolean mLoadIntentUrl;
	private static final String AcceptAllFiles = "*/*";

	/**
	 * Pending file-chooser callback; onActivityResult hands it the chosen Uri, or null, and then
	 * clears it.
	 */
	protected ValueCallback<Uri> m_uploadFile;

	/**
	 * Edge length in pixels of the square that phone favicons are rescaled into by
	 * getDrawableFavicon.
	 */
	private int m_FaviconSize;

	/**
	 * Cached by getAppCachePath so that getDir runs only once.
	 */
	private String mAppCachePath;

	private CookieManager m_cookieManager;
	/** Singleton application instance **/
	private static MobileBrowserApplication m_BrowserApplication;
	/** Static context view for context menu **/
	public static WebView contextView;
	/** String Shown on address bar **/
	public static AutoCompleteTextView sUrlText;
	/** Maximum number of tabs that can to be opened at once **/
	public static final int MAX_ALLOWED_TABS = 10;

	/** Id for updating HREF node from context menu request. **/
	public static final int FOCUS_NODE_HREF = 100002;

	/** Progress updated for UI **/
	static final int RESET_PROGRESS = 10000;

	/** Intent Action to open a url in WebView **/
	public static final String CUSTOM_INTENT_ACTION_VIEW = "com.pelvaro.worxweb.intent.action.VIEW";

	protected static final int TABACTIVITY_RESULTCODE = 100;

	/**
	 * True between onResume and onPause; initializeUi(IWorxWebPolicy) uses it to decide whether to
	 * load now or defer to onResume.
	 */
	private boolean mVisible;

	/**
	 * Builds the hidden UI and the first tab synchronously, then starts the policy fetch.
	 * mFetchingPolicies is set before execute, so the onResume that follows onCreate does not
	 * start a second fetch. The callback applies the policy only if the activity is not finishing,
	 * and registers the policy-change messenger once for ACCOUNT_TYPE.MDX accounts.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initializeUi();
		PolicyFetchTask asyncTask = new PolicyFetchTask(new PolicyFetchTask.IPolicyFetchCallback() {

			@Override
			public void onPolicyFetched(IWorxWebPolicy result) {
				// Cleared first, so a later onResume may refetch when PolicyManager reports the
				// policy as dirty.
				mFetchingPolicies = false;
				mAccountType = result.getAccountType();
				// Skipped when finishing, because finish() has already run cleanup(), which
				// removed the tab views and cleared TabsCache.
				if (!WebViewActivity.this.isFinishing()) {
					initializeUi(result);
				}

				// The null check keeps the messenger from being registered twice, since onResume
				// may already have created one once mAccountType was known.
				if (mAccountType == AccountInfo.ACCOUNT_TYPE.MDX && mMessenger == null) {
					mMessenger = new Messenger(new PolicyChangeHandler((WebViewActivity) (m_activity)));
					setPolicyChangeMessenger(mMessenger);
				}
			}
		});
		mFetchingPolicies = true;
		asyncTask.execute(this.getApplicationContext());
	}

	/**
	 * An address from the intent wins over the policy home page, because m_address is filled only
	 * when it is empty. For example, an intent with APP_URL set keeps that URL, while a plain
	 * launch takes the home page. The method then applies the policy's UI customization and either
	 * loads the address now or sets mLoadIntentUrl for onResume.
	 */
	void initializeUi(IWorxWebPolicy worxWebPolicy) {
		if (TextUtils.isEmpty(m_address)) {
			m_address = worxWebPolicy.getHomePage();
		}
		mUiCustomization = worxWebPolicy.getUICustomization();
		mPreloadedBookmarks = worxWebPolicy.getPreloadedBookmarks();
		initializeUiCustomizations();
		// Gives the address bar focus; loadAddress clears that focus again when there is an
		// address to load.
		sUrlText.requestFocus();
		if (!TextUtils.isEmpty(m_address)) {
			// Before the first onResume, mVisible is still false, so the load waits until
			// onResume.
			if (mVisible) {
				this.loadAddress(m_address, true);
			} else {
				// Load once the activity is resumed
				mLoadIntentUrl = true;
			}
		}
	}

	/**
	 * Prepares everything that does not depend on the policy. The customization starts as
	 * HIDE_ALL, so no controls show until the fetch completes. The address comes from the APP_URL
	 * extra, and an ACTION_VIEW or custom VIEW data URI overrides it: with both present, the data
	 * URI is the one loaded.
	 */
	private void initializeUi() {
		Intent intent = getIntent();
		String action = intent.getAction();
		// Hide all UI by default, UI customization will be initialized when
		// policies are fetched.
		mUiCustomization = IWorxWebPolicy.UiCustomization.HIDE_ALL;
		// The cookie manager must exist before setCookie below stores cookies passed with the
		// intent.
		initCookieManager();
		setBrowserApplication((MobileBrowserApplication) this.getApplicationContext());

		if (!TextUtils.isEmpty(intent.getStringExtra(APP_URL_INTENT_KEY))) {
			m_address = intent.getStringExtra(APP_URL_INTENT_KEY);
		}

		if (Intent.ACTION_VIEW.equals(action) || CUSTOM_INTENT_ACTION_VIEW.equals(action)) {
			Uri uri = intent.getData();

			if (uri != null) {
				m_address = uri.toString();

				ArrayList<String> cookie = intent.getStringArrayListExtra(COOKIE_HEADER_ARRAY_INTENT_KEY);

				if (cookie != null) {
					setCookie(cookie, m_address);
				}
			}
		}

		m_activity = this;

		// The layout must be set before findViewById; the WebView it contains becomes the first
		// tab.
		setContentView(R.layout.webview);

		m_webView = (WebView) findViewById(R.id.tablet_wi_app_store_webview);

		m_bTablet = Util.isTablet(this.getApplicationContext());

		mLinesPortrait = getResources().getInteger(R.integer.max_suggest_lines_portrait);
		mLinesLandscape = getResources().getInteger(R.integer.max_suggest_lines_landscape);

		// initUI needs m_webView, because setupWebView configures it, and it creates sUrlText and
		// m_refreshButton, which newTab and initializeUiCustomizations use later.
		initUI();

		// Started before any context menu can post FOCUS_NODE_HREF messages to its handler.
		m_ContextMenuHandler = new HandlerThread(this);
		m_ContextMenuHandler.start();

		// Registers the layout's WebView as tab 0 in TabsCache without inflating another view.
		newTab(true);

		progressHorizontal = (ProgressBar) this.findViewById(R.id.progress_horizontal);
		progressHorizontal.setProgressDrawable(getResources().getDrawable(R.drawable.progress_background));

		setTabBarScrollWidth();

		// Applies HIDE_ALL here, so refresh, back, forward and the address bar stay hidden until
		// the policy is known.
		initializeUiCustomizations();
	}

	/**
	 * Maps the customization onto the controls. HIDE_ALL hides refresh, back, forward and the
	 * address bar; HIDE_ADDRESS hides only the address bar; READ_ONLY_ADDRESS_BAR shows the
	 * address bar disabled. supportInvalidateOptionsMenu makes onPrepareOptionsMenu run again, so
	 * the forward and bookmarks items follow the same setting. Policy updates call it while
	 * holding m_lock.
	 */
	void initializeUiCustomizations() {
		boolean bControlsVisible = (mUiCustomization != IWorxWebPolicy.UiCustomization.HIDE_ALL) ? true : false;
		m_refreshButton.setVisibility(bControlsVisible ? View.VISIBLE : View.GONE);

		if (m_back != null) {
			m_back.setVisibility(bControlsVisible ? View.VISIBLE : View.GONE);
		}

		if (m_forward != null) {
			m_forward.setVisibility(bControlsVisible ? View.VISIBLE : View.GONE);
		}

		supportInvalidateOptionsMenu();

		boolean bAddressBarVisible = (mUiCustomization != IWorxWebPolicy.UiCustomization.HIDE_ALL)
				&& (mUiCustomization != IWorxWebPolicy.UiCustomization.HIDE_ADDRESS);
		sUrlText.setVisibility(bAddressBarVisible ? View.VISIBLE : View.GONE);
		sUrlText.setEnabled(mUiCustomization != IWorxWebPolicy.UiCustomization.READ_ONLY_ADDRESS_BAR);
	}

	private void initCookieManager() {
		m_cookieManager = CookieManager.getInstance();

		m_cookieManager.setAcceptCookie(true);
	}

	/**
	 * On tablets, sets the tab scroller's width to the screen width minus the add-tab icon width
	 * and two button paddings. For example, 1280 − 48 − 2×8 gives 1216 px. applyDimension with
	 * COMPLEX_UNIT_PX returns the value unchanged. onConfigurationChanged calls it again after
	 * rotation.
	 */
	private void setTabBarScrollWidth() {
		if (m_bTablet) {
			HorizontalScrollView tabsScroller = (HorizontalScrollView) WebViewActivity.this.findViewById(R.id.tab_scroller);
			if (tabsScroller != null) {
				int width = getResources().getDrawable(R.drawable.ic_addtab).getIntrinsicWidth();
				float pad = getResources().getDimension(R.dimen.button_pad);
				int value = (int) TypedValue
						.applyDimension(TypedValue.COMPLEX_UNIT_PX, CustomGridFragment.getScreenWidth(this) - width - 2 * pad, getResources()
								.getDisplayMetrics());
				ViewGroup.LayoutParams lp = new FrameLayout.LayoutParams(value, FrameLayout.LayoutParams.MATCH_PARENT);
				tabsScroller.setLayoutParams(lp);
			}
		}
	}

	/**
	 * Hides the keyboard for both the page and the address bar, stops cookie syncing, leaves any
	 * full-screen custom view, pauses the cached WebViews and marks the activity not visible, all
	 * before super.onPause.
	 */
	@Override
	public void onPause() {
		Log.d(TAG, "onPause");

		m_InputMethodManager.hideSoftInputFromWindow(m_webView.getWindowToken(), 0);
		m_InputMethodManager.hideSoftInputFromWindow(sUrlText.getWindowToken(), 0);

		CookieSyncManager.getInstance().stopSync();

		// Relies on every tab WebView being a BaseWebView whose chrome client is the
		// CtxWebChromeClient installed by setupWebView().
		CtxWebChromeClient client = (CtxWebChromeClient) ((BaseWebView) m_webView).getWebChomeClient();

		if (client.getcustomView() != null) {
			client.hideCustomView();
		}

		TabsCache.instance().pauseWebView();
		mVisible = false;
		super.onPause();
	}

	/**
	 * Restarts cookie syncing, resumes the cached WebViews and resets m_bCleanupDone, so a later
	 * finish cleans up again. Under m_lock it registers the messenger for ACCOUNT_TYPE.MDX if it
	 * is missing. For ACCOUNT_TYPE.MDM it refetches when PolicyManager reports a dirty policy and
	 * no fetch is running. It then performs any load that was deferred.
	 */
	@Override
	public void onResume() {
		super.onResume();

		CookieSyncManager.getInstance().startSync();
		TabsCache.instance().resumeWebView();

		m_bCleanupDone = false;
		synchronized (m_lock) {
			if (mAccountType == AccountInfo.ACCOUNT_TYPE.MDX && mMessenger == null) {
				mMessenger = new Messenger(new PolicyChangeHandler((WebViewActivity) (m_activity)));
				setPolicyChangeMessenger(mMessenger);
			}

			// Only MDM accounts refetch here; MDX accounts get updates pushed through
			// PolicyChangeHandler.
			if (!mFetchingPolicies && mAccountType == AccountInfo.ACCOUNT_TYPE.MDM && PolicyManager.getInstance().isPolicyDirty()) {
				mFetchingPolicies = true;
				PolicyFetchTask asyncTask = new PolicyFetchTask(new PolicyFetchTask.IPolicyFetchCallback() {

					@Override
					public void onPolicyFetched(IWorxWebPolicy result) {
						mFetchingPolicies = false;
						mAccountType = result.getAccountType();
						if (!WebViewActivity.this.isFinishing()) {
							synchronized (m_lock) {
								// Unlike the first fetch, this applies only the UI customization;
								// the home page and preloaded bookmarks are not reapplied.
								mUiCustomization = result.getUICustomization();
								initializeUiCustomizations();
							}
						}

						if (mAccountType == AccountInfo.ACCOUNT_TYPE.MDX && mMessenger == null) {
							mMessenger = new Messenger(new PolicyChangeHandler((WebViewActivity) (m_activity)));
							setPolicyChangeMessenger(mMessenger);
						}
					}
				});
				asyncTask.execute(this.getApplicationContext());
			}
		}

		// Completes the load that initializeUi(IWorxWebPolicy) deferred because the policy arrived
		// while the activity was hidden.
		if (mLoadIntentUrl) {
			this.loadAddress(m_address, true);
			mLoadIntentUrl = false;
		}
		mVisible = true;
	}

	/**
	 * Registers one messenger for the three policy names that PolicyChangeHandler handles; passing
	 * null from finish or onDestroy unregisters it.
	 */
	void setPolicyChangeMessenger(Messenger messenger) {
		MDXPolicies.setPolicyChangeMessenger(m_activity, "WorxWebPreloadBookmarks", messenger);
		MDXPolicies.setPolicyChangeMessenger(m_activity.getApplicationContext(), "WorxWebUICustomization", messenger);
		MDXPolicies.setPolicyChangeMessenger(m_activity.getApplicationContext(), "WorxWebURLRestrictions", messenger);
	}

	/**
	 * Only shows a toast; no tab is closed here.
	 */
	@Override
	public void onLowMemory() {
		super.onLowMemory();
		Log.d(TAG, "Browser is running on Low Memory close tabs");
		Toast.makeText(getApplicationContext(), getResources().getString(R.string.low_memory), Toast.LENGTH_LONG).show();
	}

	/**
	 * finish() usually runs first, so the m_bCleanupDone guard makes the cleanup() call here do
	 * nothing on its second run.
	 */
	@Override
	public void onDestroy() {
		Log.d(TAG, "onDestroy");
		m_ContextMenuHandler.quit();
		cleanup();
		if (mAccountType == AccountInfo.ACCOUNT_TYPE.MDX) {
			setPolicyChangeMessenger(null);
		}
		super.onDestroy();
	}

	/**
	 * Quits the context-menu thread, tears down the tabs and unregisters the policy messenger
	 * before the activity closes.
	 */
	@Override
	public void finish() {
		Log.d(TAG, "finish");
		m_ContextMenuHandler.quit();
		cleanup();
		if (mAccountType == AccountInfo.ACCOUNT_TYPE.MDX) {
			setPolicyChangeMessenger(null);
		}
		super.finish();
	}

	/**
	 * Configures the first WebView, builds the action-bar address field and wires its listeners.
	 * The adapter starts with the line count for the current orientation, and the larger of the
	 * two counts is its upper bound. A suggestion click loads the chosen site without recording it
	 * again; Enter loads the typed text and records it.
	 */
	private void initUI() {

		setupWebView();
		drawActionBarTitle();

		m_FaviconSize = Bookmark.getFaviconSize(this);

		m_InputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

		m_adapter = new AutoSuggestAdapter(this, android.R.layout.simple_list_item_1, android.R.id.text1, null, getShowLines(), Math.max(
				mLinesLandscape, mLinesPortrait));

		sUrlText.setAdapter(m_adapter);

		sUrlText.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				m_webView.stopLoading();

				if (parent != null) {
					m_address = (String) parent.getItemAtPosition(position);
					loadAddress(m_address, false);
				}
			}
		});

		sUrlText.setOnKeyListener(new View.OnKeyListener() {
			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				boolean bUrlTextConsumed = true;
				// Only Enter is consumed; every other key falls through to the text field's own
				// handling.
				if (keyCode == KeyEvent.KEYCODE_ENTER) {
					m_webView.stopLoading();
					m_address = sUrlText.getText().toString();
					loadAddress(m_address, true);
				} else {
					bUrlTextConsumed = false;
				}

				return bUrlTextConsumed;
			}

		});

		// Does nothing while the page has no URL. In REFRESH state it reloads, then shows the
		// cancel icon and switches to STOP; in STOP state it stops loading, then shows the reload
		// icon and switches to REFRESH. updateRefreshButton also resets this state when pages
		// start and finish.
		m_refreshButton = (ImageButton) this.findViewById(R.id.refresh);

		if (m_refreshButton != null) {
			m_refreshButton.setId(REFRESH);

			m_refreshButton.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					if (m_webView.getUrl() != null && !m_webView.getUrl().isEmpty()) {
						int id = v.getId();

						if (id == REFRESH) {
							m_webView.reload();

							((ImageButton) v).setImageResource(R.drawable.cancel);
							v.setId(STOP);
						} else {
							Util.showToast(m_activity, R.string.stopping);
							m_webView.stopLoading();
							((ImageButton) v).setImageResource(R.drawable.reload);

							((ImageButton) v).setEnabled(true);
							v.setId(REFRESH);

						}
					}
				}
			});
		}

		// Back and forward buttons exist only in the tablet layout.
		if (m_bTablet) {
			m_back = (ImageButton) this.findViewById(R.id.back);
			m_forward = (ImageButton) this.findViewById(R.id.forward);
		}
	}

	/**
	 * Inflates the custom action-bar layout, stores its address field in the static sUrlText and
	 * replaces the home icon and title with that view. The 5 dp margins become pixels through the
	 * display density, so a density of 2.0 gives 10 px.
	 */
	public void drawActionBarTitle() {

		LayoutInflater inflator = (LayoutInflater) this.getLayoutInflater();

		View customView = inflator.inflate(R.layout.actionbar, null);

		sUrlText = (AutoCompleteTextView) citrix.android.view.View.findViewById(customView, R.id.urlEditText);

		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER_VERTICAL);

		final float scale = getResources().getDisplayMetrics().density;

		int marginPixel = (int) (5 * scale);

		layoutParams.topMargin = marginPixel;
		layoutParams.bottomMargin = marginPixel;

		sUrlText.setLayoutParams(layoutParams);

		getSupportActionBar().setCustomView(customView, new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT,
				ActionBar.LayoutParams.MATCH_PARENT, Gravity.CENTER_VERTICAL));

		getSupportActionBar().setDisplayShowHomeEnabled(false);

		getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
	}

	/**
	 * Picks the suggestion line count for the current orientation; every orientation other than
	 * portrait uses the landscape value.
	 */
	private int getShowLines() {
		int line;

		if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
			line = mLinesPortrait;
		} else {
			line = mLinesLandscape;
		}

		return line;
	}

	private void setBrowserApplication(MobileBrowserApplication app) {
		m_BrowserApplication = app;
	}

	/**
	 * Method to provide functionality for handling button actions
	 * 
	 * @param view
	 */
	public void buttonClick(View view) {
		switch (view.getId()) {
		case R.id.back:
			if (m_webView.canGoBack()) {
				setFaviconAndLock(null, false);
				m_webView.goBack();
			}
			break;

		case R.id.forward:
			if (m_webView.canGoForward()) {
				setFaviconAndLock(null, false);
				m_webView.goForward();
			}
			break;

		case R.id.tablet_addtab:
			// Captured before addTab, because addTab moves m_CurrentTabIndex to the new tab
			// through newTab.
			int tabIndex = m_CurrentTabIndex;
			saveUrl();
			if (addTab("", true)) {
				updateTabBackground(tabIndex, false);
			}

			break;

		default:
			Log.d(TAG, "Unknown button clicked");
			break;
		}
	}

	/**
	 * When the tab has loaded no URL, stores the typed address-bar text on the WebView, so
	 * restoreUrl can show it again when the tab returns.
	 */
	private void saveUrl() {
		if (TextUtils.isEmpty(m_webView.getUrl())) {
			((BaseWebView) m_webView).saveUrl(sUrlText.getText().toString());
		}
	}

	/**
	 * ORIENTATION_LANDSCAPE is 2 and ORIENTATION_PORTRAIT is 1, so the bit test selects the
	 * landscape line count only for landscape.
	 */
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		m_adapter.setMaxLine((newConfig.orientation & Configuration.ORIENTATION_LANDSCAPE) != 0 ? mLinesLandscape : mLinesPortrait);
		setTabBarScrollWidth();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getSupportMenuInflater();
		inflater.inflate(R.menu.webviewactivitymenu, menu);
		return true;
	}

	/**
	 * This method will be called before the options menu is shown. It updates
	 * the forward and tab items and removes items hidden by UI customization.
	 */
	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		MenuItem fdMenu = menu.findItem(R.id.menuItemForward);
		if (fdMenu != null) {
			if (mUiCustomization == IWorxWebPolicy.UiCustomization.HIDE_ALL) {
				menu.removeItem(R.id.menuItemForward);
			} else if (false == m_webView.canGoForward()) {
				fdMenu.setEnabled(false);
				fdMenu.setIcon(R.drawable.forward_disabled);
			} else {
				fdMenu.setEnabled(true);
				fdMenu.setIcon(R.drawable.forward);
			}
		}
		MenuItem tabMenu = menu.findItem(R.id.menuItemTab);
		if (tabMenu != null) {
			int size = TabsCache.instance().getTabsCacheDB().size();
			switch (size) {
			case 1:
				tabMenu.setIcon(R.drawable.ic_pages_1);
				break;
			case 2:
				tabMenu.setIcon(R.drawable.ic_pages_2);
				break;
			case 3:
				tabMenu.setIcon(R.drawable.ic_pages_3);
				break;
			case 4:
				tabMenu.setIcon(R.drawable.ic_pages_4);
				break;
			case 5:
				tabMenu.setIcon(R.drawable.ic_pages_5);
				break;
			case 6:
				tabMenu.setIcon(R.drawable.ic_pages_6);
				break;
			case 7:
				tabMenu.setIcon(R.drawable.ic_pages_7);
				break;
			case 8:
				tabMenu.setIcon(R.drawable.ic_pages_8);
				break;
			case 9:
				tabMenu.setIcon(R.drawable.ic_pages_9);
				break;
			case 10:
				tabMenu.setIcon(R.drawable.ic_pages_10);
				break;
			default:
				tabMenu.setIcon(R.drawable.ic_pages_10);
				break;
			}
		}
		MenuItem bookMarks = menu.findItem(R.id.menuItemBookmarks);
		if ((null != bookMarks) && (mUiCustomization == IWorxWebPolicy.UiCustomization.HIDE_ALL) && TextUtils.isEmpty(mPreloadedBookmarks)) {
			menu.removeItem(R.id.menuItemBookmarks);
		}
		return true;
	}

	/**
	 * This method will be called when any item of the options menu is selected.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean bResult = true;

		switch (item.getItemId()) {
		case R.id.menuItemTab:
			// start TabsPhone class for showing the web pages as a grid.
			Intent tabsGrid = new Intent(getApplicationContext(), TabsPhone.class);
			startActivityForResult(tabsGrid, TABACTIVITY_RESULTCODE);
			break;

		case R.id.menuItemBookmarks:
			// Start Bookmark Activity.
			Intent bookmarkIntent = new Intent(getApplicationContext(), Bookmark.class);
			bookmarkIntent.putExtra("title", m_webView.getTitle());
			bookmarkIntent.putExtra("webview_url", m_webView.getUrl());
			bookmarkIntent.putExtra("favicon", getByteArray(m_webView.getFavicon()));
			startActivity(bookmarkIntent);
			break;

		case R.id.menuItemForward:
			if (m_webView.canGoForward()) {
				m_webView.goForward();
			}
			break;

		case R.id.menuItemDownloads:
			Intent downloader;
			if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
				downloader = new Intent(getApplicationContext(), DownloadListPreICS.class);
			} else {
				downloader = new Intent(getApplicationContext(), DownloadListICS.class);
			}

			startActivity(downloader);
			break;

		case R.id.menuItemSettings:
			Intent preferences = new Intent(getApplicationContext(), PreferencesActivity.class);
			preferences.setData(Uri.parse("preferences://advanced1"));
			startActivity(preferences);
			break;

		case R.id.menuItemExit:
			finish();
			break;

		default:
			bResult = false;
			break;
		}

		return bResult;
	}

	/**
	 * PNG is lossless, so the quality argument has no effect; a missing favicon yields null rather
	 * than an empty array.
	 */
	private byte[] getByteArray(Bitmap favicon) {
		byte[] ret = null;

		if (null != favicon) {
			ByteArrayOutputStream blob = new ByteArrayOutputStream();
			favicon.compress(Bitmap.CompressFormat.PNG, 0 /* Ignored for PNGs */, blob);
			ret = blob.toByteArray();
		}

		return ret;
	}

	/**
	 * Item ids 1, 3, 5 and 7 mean open, open in a new tab, copy and share, matching the items
	 * added in setupWebView(). For links, the real href is fetched asynchronously:
	 * requestFocusNodeHref fills a message whose arg1 is the action id and whose map holds the
	 * long-pressed WebView, and m_ContextMenuHandler then carries out the action. Images and
	 * emails use EXTRA_ID_URL directly. Items without an intent, or with no extras, return false.
	 */
	@Override
	public boolean onContextItemSelected(android.view.MenuItem item) {
		boolean ret = false;

		if ((item == null) || (item.getIntent() == null)) {
			return ret;
		}

		Bundle b = item.getIntent().getExtras();
		Handler handler = m_ContextMenuHandler.getHandler();

		if (b != null) {
			switch (item.getItemId()) {
			case 1:
				if (b.getBoolean("AnchorType", false) && contextView != null) {
					HashMap<String, WebView> hrefMap = new HashMap<String, WebView>();
					hrefMap.put("webview", contextView);
					// arg1 = 1 tells the context-menu handler to open the resolved href in the
					// current tab.
					Message msg = handler.obtainMessage(FOCUS_NODE_HREF, 1, 0, hrefMap);
					contextView.requestFocusNodeHref(msg);
				} else {
					loadAddress(b.getString("EXTRA_ID_URL"), true);
				}
				break;
			case 3:
				if (b.getBoolean("AnchorType", false) && contextView != null) {

					HashMap<String, WebView> hrefMap = new HashMap<String, WebView>();
					hrefMap.put("webview", contextView);
					Message msg = handler.obtainMessage(FOCUS_NODE_HREF, 3, 0, hrefMap);
					contextView.requestFocusNodeHref(msg);
				} else {
					// Saved before addTab changes m_CurrentTabIndex, so the previous tab can lose
					// its highlight.
					int tabIndex = m_CurrentTabIndex;
					if (addTab(b.getString("EXTRA_ID_URL"), true)) {
						updateTabBackground(tabIndex, false);
					}

				}
				break;
			case 5:

				if (b.getBoolean("AnchorType", false) && contextView != null) {
					HashMap<String, WebView> hrefMap = new HashMap<String, WebView>();
					hrefMap.put("webview", contextView);
					Message msg = handler.obtainMessage(FOCUS_NODE_HREF, 5, 0, hrefMap);
					contextView.requestFocusNodeHref(msg);
				} else {
					// Before Honeycomb only the older clipboard API is available, so the copy goes
					// through DeprecatedClipboardManager there.
					if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
						DeprecatedClipboardManager.setText(b.getString("EXTRA_ID_URL"), this);
					} else {
						CitrixClipboardManager.setPrimaryClip("url", b.getString("EXTRA_ID_URL"), this);
					}
				}

				break;
			case 7:
				if (b.getBoolean("AnchorType", false) && contextView != null) {
					HashMap<String, WebView> hrefMap = new HashMap<String, WebView>();
					hrefMap.put("webview", contextView);
					Message msg = handler.obtainMessage(FOCUS_NODE_HREF, 7, 0, hrefMap);
					contextView.requestFocusNodeHref(msg);
				} else {
					// Shares the URL with an empty subject through Util.sharePage.
					Util.sharePage(this, "", b.getString("EXTRA_ID_URL"));
				}
				break;
			default:
				// Id 6, the send-email item, reaches this branch only if its intent carries
				// extras; the mailto intent has none, so it returns false earlier.
				super.onContextItemSelected(item);
			}

			ret = true;
		}

		return ret;
	}

	/**
	 * Treats a null address as empty and shows it in the address bar. It then swaps in a fresh
	 * WebView through newTab(false) and configures it with setupWebView(), which must come after
	 * newTab because it acts on m_webView.
	 */
	private void createNewTab(String address) {

		if (TextUtils.isEmpty(address)) {
			m_address = "";
		} else {
			m_address = address;
		}

		sUrlText.setText(m_address);
		newTab(false);
		setupWebView();
	}

	/**
	 * For the file chooser, it delivers the picked Uri, or null when the user cancels, and clears
	 * the callback so the next chooser starts fresh. When the tabs grid returns cancelled, it
	 * finishes if no tabs are left. Otherwise it finds the visible WebView's new position, clamps
	 * to the last tab and reattaches it. For example, with 3 tabs and index 2, if the grid closes
	 * the shown tab, 2 ≥ 2 becomes 1.
	 */
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

		if (requestCode == FILECHOOSER_RESULTCODE) {
			if (null != m_uploadFile) {
				Uri result = null;
				if (resultCode == RESULT_OK) {
					result = data.getData();
				}

				m_uploadFile.onReceiveValue(result);
				m_uploadFile = null;
			}
		} else if (requestCode == TABACTIVITY_RESULTCODE && resultCode == RESULT_CANCELED) {
			if (TabsCache.instance().getTabsCacheDB().size() == 0) {
				finish();
			} else {
				if (TabsCache.instance().getTabsCacheDB().contains(m_webView)) {
					m_CurrentTabIndex = TabsCache.instance().getTabsCacheDB().indexOf(m_webView);
				}
				if (m_CurrentTabIndex >= TabsCache.instance().getTabsCacheDB().size()) {
					m_CurrentTabIndex = TabsCache.instance().getTabsCacheDB().size() - 1;
				}

				restoreTab(m_CurrentTabIndex, true, -1);
			}

			invalidateOptionsMenu();

			updateProgress();
		}
	}

	/**
	 * Opens the favicon database before the WebView is used, then sets up a long-press menu. Links
	 * get open, new tab, copy and share; images get view, copy and share; emails get send, copy
	 * and share. contextView records which WebView was pressed. The WebView client and chrome
	 * client are installed last.
	 */
	private void setupWebView() {
		// Open the webview icons database before the webview is actually used.
		WebIconDatabase.getInstance().open(getDir(IconDirectoryName, Context.MODE_PRIVATE).getPath());

		m_webView.setOnCreateContextMenuListener(new View.OnCreateContextMenuListener() {

			@Override
			public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
				WebView.HitTestResult result = ((WebView) v).getHitTestResult();

				// Stored even when the hit test finds nothing, so onContextItemSelected can send
				// href requests to the pressed WebView.
				contextView = (WebView) v;

				if (result != null) {
					int resultType = result.getType();

					if ((resultType == WebView.HitTestResult.ANCHOR_TYPE)
							|| (resultType == WebView.HitTestResult.IMAGE_ANCHOR_TYPE)
							|| (resultType == WebView.HitTestResult.SRC_ANCHOR_TYPE)
							|| (resultType == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE)) {
						// One intent is shared by all four link items. AnchorType makes
						// onContextItemSelected ask the WebView for the focused href, because for
						// image links getExtra gives the image source rather than the link.
						Intent i = new Intent();
						i.putExtra("EXTRA_ID_URL", result.getExtra());
						i.putExtra("AnchorType", true);

						android.view.MenuItem item = menu.add(0, 1, 0, R.string.Main_MenuOpen);
						item.setIntent(i);

						item = menu.add(0, 3, 0, R.string.Main_MenuOpenNewTab);
						item.setIntent(i);

						item = menu.add(0, 5, 0, R.string.Main_MenuCopyLinkUrl);
						item.setIntent(i);

						item = menu.add(0, 7, 0, R.string.Main_MenuShareLinkUrl);
						item.setIntent(i);

						menu.setHeaderTitle(result.getExtra());
					} else if (resultType == WebView.HitTestResult.IMAGE_TYPE) {
						Intent i = new Intent();
						i.putExtra("EXTRA_ID_URL", result.getExtra());

						android.view.MenuItem item = menu.add(0, 1, 0, R.string.Main_MenuViewImage);
						item.setIntent(i);

						item = menu.add(0, 5, 0, R.string.Main_MenuCopyImageUrl);
						item.setIntent(i);

						item = menu.add(0, 7, 0, R.string.Main_MenuShareImageUrl);
						item.setIntent(i);

						menu.setHeaderTitle(result.getExtra());
					} else if (resultType == WebView.HitTestResult.EMAIL_TYPE) {
						// A real ACTION_VIEW mailto intent with no extras. onContextItemSelected
						// returns false for it, so the menu framework falls back to starting the
						// item's intent.
						Intent sendMail = new Intent(Intent.ACTION_VIEW, Uri.parse("mailto:" + result.getExtra()));
						android.view.MenuItem item = menu.add(0, 6, 0, R.string.Main_MenuSendEmail);
						item.setIntent(sendMail);

						Intent i = new Intent();
						i.putExtra("EXTRA_ID_URL", result.getExtra());
						item = menu.add(0, 5, 0, R.string.Main_MenuCopyEmailUrl);
						item.setIntent(i);

						item = menu.add(0, 7, 0, R.string.Main_MenuShareEmailUrl);
						item.setIntent(i);

						menu.setHeaderTitle(result.getExtra());
					}
				}
			}
		});

		// Enables multiple windows and the download listener for every tab WebView.
		setupWebView(new wiWebViewClient(this), true, true);
		m_webView.setWebChromeClient(new CtxWebChromeClient(this, m_webView));
	}

	/**
	 * Tablets pass no favicon, so only the padlock is shown, and the swap in setFaviconAndLock
	 * puts it on the left. Phones scale the page favicon to m_FaviconSize.
	 */
	protected void updateFaviconAndLock(WebView view) {
		if (m_bTablet) {
			setFaviconAndLock(null, true);
		} else {
			setFaviconAndLock(getDrawableFavicon(view.getFavicon()), true);
		}
	}

	/**
	 * Opens a tab without the keyboard and hands its WebView back through the WebViewTransport in
	 * resultMsg. When the tab limit stops addTab, the message is never sent.
	 */
	void createWindow(Message resultMsg) {
		int tabIndex = m_CurrentTabIndex;
		if (addTab("", false)) {
			updateTabBackground(tabIndex, false);

			WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
			transport.setWebView(m_webView);
			resultMsg.sendToTarget();
		}
	}

	/**
	 * Draws the icon, stretched or shrunk, into a square ARGB_4444 bitmap of m_FaviconSize pixels.
	 * For example, a 64×64 favicon with a size of 32 ends up 32×32. A null icon returns null.
	 */
	Drawable getDrawableFavicon(Bitmap icon) {
		Drawable drawable = null;

		if (null != icon) {
			BitmapDrawable favicon = new BitmapDrawable(getResources(), icon);

			Bitmap bm = Bitmap.createBitmap(m_FaviconSize, m_FaviconSize, Bitmap.Config.ARGB_4444);

			Canvas canvas = new Canvas(bm);

			favicon.setBounds(0, 0, m_FaviconSize, m_FaviconSize);

			favicon.draw(canvas);
			drawable = new BitmapDrawable(getResources(), bm);
		}

		return drawable;
	}

	/**
	 * The lock icon comes only when bSetLock is true and the page is secure. On tablets the two
	 * drawables are swapped, so a padlock passed from updateFaviconAndLock (fav null, lock
	 * padlock) ends up on the left. On a phone, a secure page with a favicon shows the favicon on
	 * the left and the padlock on the right. When both are null on a tablet and no lock was
	 * requested, the tab-bar favicon is cleared too.
	 */
	protected void setFaviconAndLock(Drawable fav, boolean bSetLock) {
		Drawable lock = null;

		if (bSetLock) {
			lock = getLockIcon();
		}
		if (m_bTablet) {
			Drawable tmp = fav;
			fav = lock;
			lock = tmp;
		}

		sUrlText.setCompoundDrawablePadding(10);

		if ((fav != null) && (lock != null)) {
			sUrlText.setCompoundDrawablesWithIntrinsicBounds(fav, null, lock, null);
		} else if ((fav != null) && (lock == null)) {
			sUrlText.setCompoundDrawablesWithIntrinsicBounds(fav, null, null, null);
		} else if ((fav == null) && (lock != null)) {
			sUrlText.setCompoundDrawablesWithIntrinsicBounds(null, null, lock, null);
		} else {
			sUrlText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);

			if (m_bTablet && !bSetLock) {
				TabBarTablet.updateFavicon(null, m_webView.getId());
			}
		}
	}

	/**
	 * Only SECURITY_STATE_SECURE gets a padlock; the mixed and bad-certificate states get no icon.
	 */
	private Drawable getLockIcon() {
		Drawable icon = null;

		if (((BaseWebView) m_webView).getSecurityState() == SecurityState.SECURITY_STATE_SECURE) {
			icon = getResources().getDrawable(R.drawable.padlock);
		}

		return icon;
	}

	/**
	 * Acts only while the given view is attached. The enabled state is read from m_webView, the
	 * tab being shown.
	 */
	public void updateNavigationButtonsTab(WebView view) {
		if (view.getParent() != null) {
			if (m_back != null) {
				if (m_webView.canGoBack()) {
					m_back.setEnabled(true);
					m_back.setImageResource(R.drawable.back);
				} else {
					m_back.setEnabled(false);
					m_back.setImageResource(R.drawable.back_disabled);
				}
			}

			if (m_forward != null) {
				if (m_webView.canGoForward()) {
					m_forward.setEnabled(true);
					m_forward.setImageResource(R.drawable.forward);
				} else {
					m_forward.setEnabled(false);
					m_forward.setImageResource(R.drawable.forward_disabled);
				}
			}
		}
	}

	/**
	 * Saves and restores the state of the visible tab's WebView only; other cached tabs are not
	 * included.
	 */
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		m_webView.saveState(outState);
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		m_webView.restoreState(savedInstanceState);
	}

	/**
	 * Flushes cookies and calls setIntent, so getIntent returns the new intent. The extras are
	 * checked in order: FROM_BOOKMARKS loads in the current tab without recording the site,
	 * NEW_TAB adds a tab with the keyboard, and RESTORE_TAB switches to TAB_INDEX when it is not
	 * -1. Otherwise a VIEW intent opens its URL, plus any cookies, in a new tab; with no data URI,
	 * the new tab reuses the previous m_address.
	 */
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);

		CookieSyncManager.getInstance().sync();

		setIntent(intent);

		if (intent.getBooleanExtra(FROM_BOOKMARKS, false)) {
			m_address = intent.getStringExtra(APP_URL_INTENT_KEY);
			loadAddress(m_address, false);
		} else if (intent.getBooleanExtra(NEW_TAB, false)) {
			saveUrl();
			addTab(intent.getStringExtra(NEW_TAB_URL), true);
		} else if (intent.getBooleanExtra(RESTORE_TAB, false)) {
			int index = intent.getIntExtra(TAB_INDEX, -1);

			if (index != -1) {
				updateTabBackground(m_CurrentTabIndex, false);
				m_CurrentTabIndex = index;
				restoreTab(m_CurrentTabIndex, true, -1);
				updateTabBackground(m_CurrentTabIndex, true);

				updateProgress();
			}
		} else {
			String action = intent.getAction();

			if (Intent.ACTION_VIEW.equals(action) || CUSTOM_INTENT_ACTION_VIEW.equals(action)) {
				Uri uri = intent.getData();

				if (uri != null) {
					m_address = uri.toString();

					ArrayList<String> cookies = intent.getStringArrayListExtra(COOKIE_HEADER_ARRAY_INTENT_KEY);

					if (cookies != null) {
						setCookie(cookies, m_address);
					}
				}

				// Opening the url in a new tab; remember the current tab index.
				int tabIndex = m_CurrentTabIndex;

				// Without the keyboard, because the tab loads the intent's URL at once.
				if (addTab(m_address, false)) {
					updateTabBackground(tabIndex, false);
				}
			}
		}

		// Refreshes the menu, since the tab count shown on the tabs icon may have changed.
		invalidateOptionsMenu();

		if (!citrix.android.webkit.WebView.hasFocus(m_webView)) {
			m_webView.requestFocus(163);
		}
	}

	/**
	 * Stores every cookie header string against the address, then flushes with sync so the WebView
	 * sees them before loading. A null list does nothing.
	 */
	private void setCookie(ArrayList<String> cookies, String address) {
		if (cookies != null) {
			for (String stringCookie : cookies) {
				m_cookieManager.setCookie(address, stringCookie);
			}

			CookieSyncManager.getInstance().sync();
		}
	}

	/**
	 * When bRemoveChild is true, it records the visible WebView's child position and detaches it.
	 * When it is false, the caller has already detached it and passes that position, as
	 * tabletTabButtonClose does. Saving the outgoing tab's typed text happens before m_webView is
	 * replaced. The cached WebView goes in at the same position (-1 appends), and the address bar,
	 * icons, navigation and refresh buttons follow it. restoringTabIndex must be within the
	 * TabsCache size.
	 */
	void restoreTab(int restoringTabIndex, boolean bRemoveChild, int replacingTabIndex) {
		if (bRemoveChild) {
			replacingTabIndex = citrix.android.view.ViewGroup.indexOfChild(m_viewGroup, m_webView);
			citrix.android.view.ViewGroup.removeView(m_viewGroup, m_webView);
		}

		saveUrl();

		m_InputMethodManager.hideSoftInputFromWindow(sUrlText.getWindowToken(), 0);

		m_webView = (WebView) TabsCache.instance().getTabsCacheDB().get(restoringTabIndex);

		citrix.android.view.ViewGroup.addView(m_viewGroup, m_webView, replacingTabIndex);
		m_address = m_webView.getUrl();

		restoreUrl();

		if (!citrix.android.webkit.WebView.hasFocus(m_webView)) {
			m_webView.requestFocus(163);
		}

		updateFaviconAndLock(m_webView);

		updateNavigationButtonsTab(m_webView);

		updateRefreshButton(m_webView);
	}

	/**
	 * A tab that never loaded a URL shows the text that saveUrl kept for it.
	 */
	private void restoreUrl() {
		if (TextUtils.isEmpty(m_address)) {
			sUrlText.setText(((BaseWebView) m_webView).getSavedUrl());
		} else {
			sUrlText.setText(m_address);
		}
	}

	/**
	 * The progress bar reflects only the visible tab: it shows that tab's current progress, or is
	 * hidden when the tab is idle.
	 */
	void updateProgress() {
		if (((BaseWebView) m_webView).isLoading()) {
			progressHorizontal.setVisibility(View.VISIBLE);
			progressHorizontal.setProgress(m_webView.getProgress());
		} else {
			progressHorizontal.setVisibility(View.GONE);
		}
	}

	/**
	 * Tablets only; TabBarTablet.getParent(index) gives the tab-bar LinearLayout whose background
	 * marks the selected tab.
	 */
	public void updateTabBackground(int index, boolean highlight) {
		if (m_bTablet) {
			if (highlight) {
				((LinearLayout) TabBarTablet.getParent(index)).setBackgroundResource(R.drawable.tab_over);
			} else {
				((LinearLayout) TabBarTablet.getParent(index)).setBackgroundResource(R.drawable.tab_normal);
			}
		}
	}

	/**
	 * While loading, it shows cancel and arms STOP. Otherwise it arms REFRESH, greyed out and
	 * disabled only when both the address-bar text and the page URL are empty.
	 */
	void updateRefreshButton(WebView webView) {
		if (((BaseWebView) webView).isLoading()) {
			m_refreshButton.setImageResource(R.drawable.cancel);
			m_refreshButton.setId(STOP);
			m_refreshButton.setEnabled(true);
		} else {
			if (TextUtils.isEmpty(sUrlText.getText().toString()) && TextUtils.isEmpty(webView.getUrl())) {
				m_refreshButton.setImageResource(R.drawable.reload_disabled);
				m_refreshButton.setEnabled(false);
			} else {
				m_refreshButton.setImageResource(R.drawable.reload);
				m_refreshButton.setEnabled(true);
			}
			m_refreshButton.setId(REFRESH);
		}
	}

	/**
	 * This method will add a new tab to the list of tabs (webViews) maintained
	 * by TabsCache It provides a toast message that the limit has been reached
	 * if the number of tabs added has reached the max allowed.
	 */
	public boolean addTab(String url, boolean showKeyboard) {
		boolean added = false;

		int tabsOpen = TabsCache.instance().getTabsCacheDB().size();
		if (tabsOpen >= MAX_ALLOWED_TABS) {
			Util.showToast(m_activity, R.string.max_tab_limit);
		} else {
			if ((tabsOpen == 1) && m_bTablet) {
				TabBarTablet.showClose();
			}

			createNewTab(url);

			setFaviconAndLock(null, false);

			if ((null == m_address) || (m_address.length() == 0)) {
				m_webView.clearView();
				sUrlText.requestFocus();
				if (showKeyboard) {
					m_InputMethodManager.showSoftInput(sUrlText, 0x000000002);
				}
			} else {
				citrix.android.webkit.WebView.loadUrl(m_webView, m_address);
			}

			progressHorizontal.setVisibility(View.GONE);
			if (m_bTablet && (MAX_ALLOWED_TABS == TabsCache.instance().getTabsCacheDB().size())) {
				ImageButton addTab = (ImageButton) findViewById(R.id.tablet_addtab);
				if (addTab != null) {
					addTab.setImageResource(R.drawable.ic_addtab_disabled);
				}
			}
			added = true;
		}

		return added;
	}

	/**
	 * This method creates a new WebView. In case of tablet if adds a tab bar.
	 * 
	 * @param firstTab
	 */
	private void newTab(boolean firstTab) {
		if (!firstTab) {
			int ind = citrix.android.view.ViewGroup.indexOfChild(m_viewGroup, m_webView);
			citrix.android.view.ViewGroup.removeView(m_viewGroup, m_webView);
			View view = this.getLayoutInflater().inflate(R.layout.webview, null);
			m_webView = (WebView) citrix.android.view.View.findViewById(view, R.id.tablet_wi_app_store_webview);
			citrix.android.view.ViewGroup.removeView((ViewGroup) m_webView.getParent(), m_webView);
			citrix.android.view.ViewGroup.addView(m_viewGroup, m_webView, ind);
		}

		// For the first tab this finds the layout container; later tabs are inserted into that
		// same container, so it does not change.
		m_viewGroup = (ViewGroup) m_webView.getParent();

		if (!citrix.android.webkit.WebView.hasFocus(m_webView)) {
			m_webView.requestFocus(163);
		}

		// Down and up touches give the WebView focus, so page inputs can receive the keyboard;
		// returning false leaves the touch to the WebView.
		m_webView.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN:
				case MotionEvent.ACTION_UP:
					if (!v.hasFocus()) {
						v.requestFocus(View.FOCUS_DOWN);
					}
					break;
				default:
					break;
				}
				return false;
			}
		});

		TabsCache.instance().getTabsCacheDB().add(m_webView);

		// The new tab is the last entry, so a fourth tab gets index and id 3.
		m_CurrentTabIndex = TabsCache.instance().getTabsCacheDB().size() - 1;
		m_webView.setId(m_CurrentTabIndex);

		updateRefreshButton(m_webView);

		if (m_bTablet) {
			mtabBarlinearlayout = (LinearLayout) this.findViewById(R.id.tablet_tabbar);
			if (mtabBarlinearlayout != null) {
				if (!firstTab) {
					// Inflated for tablet specific features like close tab,
					// favicon along with title.
					LinearLayout tab_bar = (LinearLayout) this.getLayoutInflater().inflate(R.layout.tab_bar, null);

					LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(Util.pxFromDp(this.getApplicationContext(), TAB_WIDTH),
							Util.pxFromDp(this.getApplicationContext(), TAB_HEIGHT), 3);

					FrameLayout.LayoutParams params2 = (FrameLayout.LayoutParams) mtabBarlinearlayout.getLayoutParams();

					// Margins are a raw 4 px, while the width is 133 dp converted to pixels.
					params2.topMargin = 4;
					params2.bottomMargin = 4;
					params2.width = Util.pxFromDp(this.getApplicationContext(), 133);
					tab_bar.setLayoutParams(params);

					mtabBarlinearlayout.addView(tab_bar, params2);

					m_CloseTab = (ImageButton) tab_bar.findViewById(R.id.tablet_closetab);
					m_TitleTab = (TextView) tab_bar.findViewById(R.id.tablet_title);
				} else {
					m_CloseTab = (ImageButton) this.findViewById(R.id.tablet_closetab);
					m_TitleTab = (TextView) this.findViewById(R.id.tablet_title);
				}

				if (m_CloseTab != null) {
					m_CloseTab.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							tabletTabButtonClose(v.getId());
						}
					});
				}

				if (m_TitleTab != null) {
					m_TitleTab.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							// Removes the old tab's highlight, takes the clicked view's id as the
							// new index, swaps the WebView in and highlights the new tab.
							updateTabBackground(m_CurrentTabIndex, false);

							m_CurrentTabIndex = v.getId();

							restoreTab(m_CurrentTabIndex, true, -1);

							updateTabBackground(m_CurrentTabIndex, true);

							updateProgress();
						}
					});
				}

				TabBarTablet tabBar = new TabBarTablet(m_TitleTab, m_CloseTab);

				tabBar.addTabBar(m_CurrentTabIndex);

				// Delayed 100 ms so that the new entry has been laid out before the scroller jumps
				// to its right end.
				m_Handler.postDelayed(new Runnable() {
					@Override
					public void run() {
						HorizontalScrollView scroll = (HorizontalScrollView) WebViewActivity.this.findViewById(R.id.tab_scroller);
						if (scroll != null) {
							scroll.fullScroll(View.FOCUS_RIGHT);
						}
					}
				}, 100);

				updateNavigationButtonsTab(m_webView);

				// A lone tab gets no close button; addTab shows the close buttons again when a
				// second tab is added.
				if (firstTab) {
					TabBarTablet.hideClose();
				}
			}
		}
	}

	/**
	 * This method will be called when the close button on the tab bar is
	 * pressed.
	 * 
	 * @param index
	 */
	void tabletTabButtonClose(int index) {

		int replacingTabIndex = 0;

		int m_CurrentTabIndexOrig = m_CurrentTabIndex;

		if (index < m_CurrentTabIndex) {
			m_CurrentTabIndex--;
		}

		mtabBarlinearlayout.removeView((View) TabBarTablet.getParent(index));

		TabBarTablet.removeTabBar(index);

		if (index == m_CurrentTabIndexOrig) {
			replacingTabIndex = citrix.android.view.ViewGroup.indexOfChild(m_viewGroup, m_webView);
			citrix.android.view.ViewGroup.removeView(m_viewGroup, m_webView);
		}

		int tabsOpen = TabsCache.instance().removeWebview(index);
		if (tabsOpen == 0) {
			finish();
		} else {
			if (m_CurrentTabIndex >= TabsCache.instance().getTabsCacheDB().size()) {
				m_CurrentTabIndex = TabsCache.instance().getTabsCacheDB().size() - 1;
			}

			if (index == m_CurrentTabIndexOrig) {
				restoreTab(m_CurrentTabIndex, false, replacingTabIndex);
			}

			if (tabsOpen == 1) {
				TabBarTablet.hideClose();
			}

			updateTabBackground(m_CurrentTabIndex, true);

			updateProgress();

			if (m_bTablet && (TabsCache.instance().getTabsCacheDB().size() < MAX_ALLOWED_TABS)) {
				ImageButton addTab = (ImageButton) findViewById(R.id.tablet_addtab);
				if (addTab != null) {
					addTab.setImageResource(R.drawable.ic_addtab);
				}
			}
		}
	}

	/**
	 * Downloads allowed by UrlRestriction put their URL in the address bar and go to
	 * WebViewDownloadManager; blocked ones only toast. The user agent gets " <app name>/<app
	 * version>" appended. Private browsing turns off password and form-data saving. Built-in zoom
	 * is on, with the on-screen zoom buttons hidden from Honeycomb up. Pop-ups follow the
	 * application's popup option.
	 */
	@SuppressLint("SetJavaScriptEnabled")
	private void setupWebView(WebViewClient webClient, boolean bSupportMultipleWin, boolean bRequiresDownloadListener) {
		if (bRequiresDownloadListener) {
			m_webView.setDownloadListener(new DownloadListener() {
				@Override
				public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
					if (UrlRestriction.isAllowed(url)) {
						sUrlText.setText(url);
						WebViewDownloadManager.startDownload(url, mimetype, userAgent, contentDisposition, m_activity);
					} else {
						Util.showToast(m_activity, R.string.blockedDownloadToast);
					}
				}
			});
		}

		citrix.android.webkit.WebView.setWebViewClient(m_webView, webClient);
		WebSettings webSettings = m_webView.getSettings();

		String agent = webSettings.getUserAgentString();
		String allText = agent + " " + getString(R.string.app_name) + "/" + Util.getAppVersion(m_activity);
		citrix.android.webkit.WebSettings.setUserAgentString(webSettings, allText);
		webSettings.setJavaScriptEnabled(true);

		webSettings.setLoadWithOverviewMode(true);
		webSettings.setUseWideViewPort(true);

		webSettings.setSavePassword(!getBrowserApplication().getPrivateBrowsing());
		webSettings.setSaveFormData(!getBrowserApplication().getPrivateBrowsing());
		webSettings.setAppCachePath(getAppCachePath());
		webSettings.setAppCacheEnabled(true);

		webSettings.setSupportZoom(true);

		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
			webSettings.setBuiltInZoomControls(true);
		} else {
			webSettings.setBuiltInZoomControls(true);
			HoneycombHelper.setDisplayZoomControls(webSettings, false);
		}

		if (bSupportMultipleWin) {
			webSettings.setSupportMultipleWindows(true);
		}

		webSettings.setJavaScriptCanOpenWindowsAutomatically(getBrowserApplication().getPopupOption());
		webSettings.setDomStorageEnabled(true);
		webSettings.setPluginState(WebSettings.PluginState.ON);
		webSettings.setDatabaseEnabled(true);
		webSettings.setDatabasePath(getDir(DATABASE_PATH, Context.MODE_PRIVATE).getPath());
		webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
	}

	/**
	 * The first call resolves the directory; later calls return the cached path.
	 */
	private String getAppCachePath() {
		if (null == mAppCachePath) {
			mAppCachePath = getDir(APP_CACHE, Context.MODE_PRIVATE).getPath();
		}

		return mAppCachePath;
	}

	/**
	 * Back is handled in this order: leave a full-screen custom view; go back in history, unless
	 * HIDE_ALL applies; otherwise ask before exiting, with the tab count in the message. Back is
	 * always consumed, and other keys go to the superclass.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean bResult = false;
		CtxWebChromeClient client = (CtxWebChromeClient) ((BaseWebView) m_webView).getWebChomeClient();

		if ((keyCode == KeyEvent.KEYCODE_BACK) && (client.getcustomView() != null)) {
			client.hideCustomView();
			bResult = true;
		} else if ((keyCode == KeyEvent.KEYCODE_BACK) && m_webView.canGoBack() && (mUiCustomization != IWorxWebPolicy.UiCustomization.HIDE_ALL)) {
			m_webView.goBack();
			setFaviconAndLock(null, false);
			bResult = true;
		} else if (keyCode == KeyEvent.KEYCODE_BACK) {
			bResult = true;

			// The tab count fills the message's format argument, for example 3 when three tabs are
			// open.
			String text = String.format(getResources().getString(R.string.askBeforeExitMessage), TabsCache.instance().getTabsCacheDB().size());

			showExitDailog(new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int whichButton) {
					finish();
				}
			}, new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int whichButton) {
					// Do nothing.
				}
			}, new DialogInterface.OnCancelListener() {
				@Override
				public void onCancel(DialogInterface dialog) {
					// Do nothing.
				}
			}, text);
		} else {
			bResult = super.onKeyDown(keyCode, event);
		}

		return bResult;
	}

	/**
	 * This method will show an exit dialog window with close tabs and cancel
	 * buttons and the message provided by caller.
	 * 
	 * @param positiveBtnListener
	 * @param negativeBtnListener
	 * @param cancelListener
	 * @param text
	 */
	private void showExitDailog(DialogInterface.OnClickListener positiveBtnListener,
			DialogInterface.OnClickListener negativeBtnListener, DialogInterface.OnCancelListener cancelListener, String text) {
		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);

		alertDialogBuilder.setMessage(text);

		alertDialogBuilder.setPositiveButton(R.string.closeTabs, positiveBtnListener);
		alertDialogBuilder.setNeutralButton(android.R.string.cancel, negativeBtnListener);
		alertDialogBuilder.setOnCancelListener(cancelListener);
		alertDialogBuilder.show();
	}

	/**
	 * Detaches and removes every view in the tab container, pauses the WebViews and, in private
	 * browsing, wipes the cache, cookies, history, form data, passwords, databases and location
	 * access. It then empties TabsCache and the tablet tab-bar state. The flag limits this to once
	 * until onResume clears it.
	 */
	void cleanup() {
		if (!m_bCleanupDone) {
			citrix.android.view.ViewGroup.removeView(m_viewGroup, m_webView);
			citrix.android.view.ViewGroup.removeAllViews(m_viewGroup);

			TabsCache.instance().pauseWebView();
			if (getBrowserApplication().getPrivateBrowsing()) {
				Cleanup.clearCache();
				Cleanup.clearCookies();
				Cleanup.clearHistory();
				Cleanup.clearFormData();
				Cleanup.clearPasswords();
				Cleanup.clearDatabases();
				Cleanup.clearLocationAccess();
			}

			TabsCache.instance().clearAll();

			TabBarTablet.removeAll();

			m_bCleanupDone = true;
		}
	}

	/**
	 * Load the address into webview.
	 * 
	 * @param address
	 * @param bAddSite
	 * @return true if address is loaded else false.
	 */
	public boolean loadAddress(String address, boolean bAddSite) {
		boolean bResult = false;

		m_InputMethodManager.hideSoftInputFromWindow(sUrlText.getWindowToken(), 0);
		setFaviconAndLock(null, false);

		if (TextUtils.isEmpty(address)) {
			return bResult;
		}

		if (m_bTablet) {
			TabBarTablet.updateTitle(m_webView.getId(), getString(R.string.strLoading));
		}

		String webStoreAddress = Util.getWebStoreAddress(address);

		sUrlText.clearFocus();

		if (!citrix.android.webkit.WebView.hasFocus(m_webView)) {
			m_webView.requestFocus(163);
		}

		if (webStoreAddress != null) {
			if (bAddSite) {
				m_adapter.addSite(webStoreAddress);
			}

			citrix.android.webkit.WebView.loadUrl(m_webView, webStoreAddress);

			if (URLUtil.isHttpsUrl(webStoreAddress)) {
				((BaseWebView) m_webView).setSecurityState(SecurityState.SECURITY_STATE_SECURE);
			} else {
				((BaseWebView) m_webView).setSecurityState(SecurityState.SECURITY_STATE_NOT_SECURE);
			}

			bResult = true;
		} else {
			Toast.makeText(getApplicationContext(), getResources().getString(R.string.invalid_url), Toast.LENGTH_SHORT).show();
		}

		return bResult;
	}

	/**
	 * Enforces UrlRestriction when each page starts and finishes: a disallowed URL is stopped and
	 * replaced by the blocked page. Only an attached, visible view updates the address bar,
	 * refresh button and progress; tablets update their tab title, and phones refresh the menu.
	 */
	private class wiWebViewClient extends WebViewClientBase {
		public wiWebViewClient(WebViewActivity activity) {
			super(activity);
		}

		@TargetApi(Build.VERSION_CODES.HONEYCOMB)
		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {
			super.onPageStarted(view, url, favicon);

			if (UrlRestriction.isAllowed(url)) {
				BaseWebView baseWebView = (BaseWebView) view;
				baseWebView.notifyPageStarted();

				if (view.getParent() != null) {
					sUrlText.setText(url);
					updateRefreshButton(view);

					progressHorizontal.setVisibility(View.VISIBLE);
				}

				if (m_bTablet) {
					updateNavigationButtonsTab(view);
					TabBarTablet.updateTitle(view.getId(), getString(R.string.strLoading));
				} else {
					invalidateOptionsMenu();
				}
				updateSecurityState(view, url);
			} else {
				view.stopLoading();
				((BaseWebView) view).loadBlockedPage();
			}
		}

		/**
		 * Plain http always downgrades to NOT_SECURE. https upgrades only from NOT_SECURE, so a
		 * MIXED or BAD_CERTIFICATE state stays until an http URL resets it.
		 */
		private void updateSecurityState(WebView view, String url) {
			if (URLUtil.isHttpUrl(url)) {
				((BaseWebView) view).setSecurityState(SecurityState.SECURITY_STATE_NOT_SECURE);
			} else if (URLUtil.isHttpsUrl(url)
					&& (((BaseWebView) view).getSecurityState() == SecurityState.SECURITY_STATE_NOT_SECURE)) {
				((BaseWebView) view).setSecurityState(SecurityState.SECURITY_STATE_SECURE);
			}
		}

		/**
		 * Flushes cookies once the page is done. On tablets, a page with no title gets one derived
		 * from its URL by Util.getTitleFromUrl.
		 */
		@TargetApi(Build.VERSION_CODES.HONEYCOMB)
		@Override
		public void onPageFinished(WebView view, String url) {
			super.onPageFinished(view, url);

			if (UrlRestriction.isAllowed(url)) {
				CookieSyncManager.getInstance().sync();

				updateSecurityState(view, url);

				((BaseWebView) view).notifyPageFinished();
				if (view.getParent() != null) {
					updateRefreshButton(view);

					progressHorizontal.setVisibility(View.GONE);

					if (!citrix.android.webkit.WebView.hasFocus(view)) {
						view.requestFocus(163);
					}

					updateFaviconAndLock(view);
				}

				if (m_bTablet) {
					updateNavigationButtonsTab(view);

					String title = view.getTitle();
					if ((title == null) || title.isEmpty()) {
						TabBarTablet.updateTitle(view.getId(), Util.getTitleFromUrl(url));
					}
				} else {
					invalidateOptionsMenu();
				}
			} else {
				view.stopLoading();
				((BaseWebView) view).loadBlockedPage();
			}
		}
	}

	/**
	 * Null until initializeUi() has stored the application during onCreate.
	 */
	public static MobileBrowserApplication getBrowserApplication() {
		return m_BrowserApplication;
	}

	public int getCurrentTabIndex() {
		return m_CurrentTabIndex;
	}

	public void setHorizontalProgress(int progress) {
		progressHorizontal.setProgress(progress);
	}

	/**
	 * Keeps the callback for onActivityResult and opens a chooser for any openable content;
	 * acceptType is only logged.
	 */
	public void openFileChooser(ValueCallback<Uri> uploadFile, String acceptType) {
		Log.d(TAG, "openFileChooser - acceptType = " + acceptType);
		m_uploadFile = uploadFile;
		Intent i = new Intent(Intent.ACTION_GET_CONTENT);
		i.addCategory(Intent.CATEGORY_OPENABLE);
		i.setType(AcceptAllFiles);
		startActivityForResult(Intent.createChooser(i, getString(R.string.filePickerPrompt)), FILECHOOSER_RESULTCODE);
	}

	// This method is to update the current tab index and restore the tab.
	public void updateTabIndex() {
		// Clamps the current index to the last remaining tab, then reattaches it through
		// restoreTab at the detached view's position.
		if (m_CurrentTabIndex >= TabsCache.instance().getTabsCacheDB().size()) {
			m_CurrentTabIndex = TabsCache.instance().getTabsCacheDB().size() - 1;
		}

		restoreTab(m_CurrentTabIndex, true, -1);
	}

	/**
	 * The tab WebView currently attached to m_viewGroup; newTab and restoreTab replace it, and
	 * most UI updates read their state from it.
	 */
	WebView m_webView;

	/**
	 * Holds the activity only weakly, so a pending policy message does not keep a finished
	 * activity alive. Each message bundle carries policyName, oldValue and newValue. Bookmark and
	 * URL-restriction updates go to PolicyManager even when the activity is gone; a
	 * UI-customization update is applied only to a live, non-finishing activity, under m_lock.
	 */
	static class PolicyChangeHandler extends Handler {
		WeakReference<WebViewActivity> mWebViewActivity;

		PolicyChangeHandler(WebViewActivity activity) {
			mWebViewActivity = new WeakReference<WebViewActivity>(activity);
		}

		@Override
		public void handleMessage(Message msg) {
			final Bundle data = msg.getData();
			final String policyName = data.getString("policyName");
			final String oldValue = data.getString("oldValue");
			final String newValue = data.getString("newValue");

			Log.d(TAG, "Policy changed " + policyName + " from " + oldValue + " to " + newValue);

			if ("WorxWebPreloadBookmarks".equals(policyName)) {
				PolicyManager.updateBookmark(getBrowserApplication().getApplicationContext(), newValue);
			} else if ("WorxWebURLRestrictions".equals(policyName)) {
				PolicyManager.updateURLRestriction(newValue, getBrowserApplication().getApplicationContext());
			} else if ("WorxWebUICustomization".equals(policyName)) {
				WebViewActivity act = mWebViewActivity.get();
				if ((act == null) || (act.isFinishing())) {
					return;
				}
				synchronized (mWebViewActivity.get().m_lock) {
					act.mUiCustomization = PolicyManager.getUICustomization(newValue);
					act.initializeUiCustomizations();
				}
			} else {
				super.handleMessage(msg);
			}
		}
	}

	/**
	 * Only SECURITY_STATE_SECURE earns the padlock in getLockIcon.
	 */
	public enum SecurityState {
		SECURITY_STATE_NOT_SECURE, SECURITY_STATE_SECURE, SECURITY_STATE_MIXED, SECURITY_STATE_BAD_CERTIFICATE
	};

	/**
	 * SHOW_ALL holds only until initializeUi() sets HIDE_ALL during onCreate.
	 */
	IWorxWebPolicy.UiCustomization mUiCustomization = IWorxWebPolicy.UiCustomization.SHOW_ALL;
	/** True while a policy fetch is in progress **/
	boolean mFetchingPolicies = false;

	/** Type of on-boarded Account **/
	AccountInfo.ACCOUNT_TYPE mAccountType = AccountInfo.ACCOUNT_TYPE.Unknown;

	/** Messenger for receiving policy change events. **/
	Messenger mMessenger;

	/**
	 * Guards mUiCustomization while onResume, its refetch callback and PolicyChangeHandler apply
	 * customization updates.
	 */
	Object m_lock = new Object();
}
