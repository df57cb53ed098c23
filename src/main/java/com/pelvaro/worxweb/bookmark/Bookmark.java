/*
 * Hosts the two bookmark views in action-bar tabs and keeps the page the browser sent along. The
 * fragments read that page back through the getters. These only read the launching intent, so they
 * return null when an extra was not sent.
 */
package com.pelvaro.worxweb.bookmark;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.pelvaro.util.Util;
import com.pelvaro.worxweb.R;
import com.pelvaro.worxweb.WebViewCommon;

/**
 * The bookmarks screen: a tab with the list (folders, search, add) and a tab with the thumbnail
 * grid. It is started from the browser with the page on screen (extras title, webview_url,
 * favicon), which "add" offers as the new bookmark.
 */
public class Bookmark extends SherlockFragmentActivity implements ActionBar.TabListener {
	/**
	 * Favicons are drawn at this size in dp; getFaviconSize turns it into pixels for the screen.
	 */
	private static final float FAVICON_SIZE_DP = 24;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.bookmark);
		WebViewCommon.drawActionBarTitleBookmark(this);
		ActionBar actionBar = getSupportActionBar();
		actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);
		actionBar.addTab(actionBar.newTab().setText(R.string.bookmarkList).setTabListener(this));
		actionBar.addTab(actionBar.newTab().setText(R.string.bookmarkGrid).setTabListener(this));
	}

	@Override
	public void onTabSelected(ActionBar.Tab tab, FragmentTransaction ft) {
		// Position 0 is the list and anything else the grid. A new fragment replaces the old one
		// on each selection, so neither keeps state between switches.
		ft.replace(R.id.fragment_content, tab.getPosition() == 0 ? new CustomListFragment() : new CustomGridFragment());
	}

	/**
	 * Nothing to do, since replace in onTabSelected already removes the old fragment.
	 */
	@Override
	public void onTabUnselected(ActionBar.Tab tab, FragmentTransaction ft) {
	}

	@Override
	public void onTabReselected(ActionBar.Tab tab, FragmentTransaction ft) {
	}

	public static int getFaviconSize(Context context) {
		return Util.pxFromDp(context, FAVICON_SIZE_DP);
	}

	public String getUrlTitle() {
		return getIntent().getStringExtra("title");
	}

	public byte[] getFavicon() {
		return getIntent().getByteArrayExtra("favicon");
	}

	public String getWebviewUrl() {
		return getIntent().getStringExtra("webview_url");
	}
}
