/*
 * Activity that shows every open tab as a thumbnail row. onCreate reads the WebViews from
 * TabsCache, builds one row per WebView into an insertion-ordered map (snapshot, title, close and
 * restore listeners), then displayOpenTabs adds the rows in cache order with ids equal to cache
 * indexes. The scroll container depends on orientation, and configuration changes swap it and
 * redisplay. Tapping a thumbnail asks WebViewActivity to restore that index; the close button
 * removes the tab, and the menu opens new tabs up to a limit of ten.
 */
package com.pelvaro.worxweb.tabs;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuffXfermode;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.ScrollView;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.pelvaro.util.Util;
import com.pelvaro.worxweb.R;
import com.pelvaro.worxweb.WebViewActivity;
import com.pelvaro.worxweb.WebViewCommon;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

public class TabsPhone extends SherlockActivity {

	private HorizontalScrollView m_horizontalScrollView;
	private ScrollView m_verticalScrollView;
	private LinearLayout m_linearLayout;
	private HashMap<WebView, ThumbnailContents> m_ThumnailMap;
	private ViewGroup m_viewGroup;
	private int mCaptureWidth;
	private int mCaptureHeight;
	private Bitmap mCapture;

	// Paint that clears the one-pixel border of the thumbnails
	private static Paint sAlphaPaint = new Paint();
	static {
		sAlphaPaint.setXfermode(new PorterDuffXfermode(
				android.graphics.PorterDuff.Mode.CLEAR));
		sAlphaPaint.setColor(0);
	}

	/**
	 * Holds one inflated opentabs row. setId stamps the close button and the thumbnail with the
	 * tab index, which both click listeners read back with getId.
	 */
	private class ThumbnailContents {
		View m_rowView = getLayoutInflater().inflate(R.layout.opentabs, null);
		LinearLayout m_Content = (LinearLayout) citrix.android.view.View.findViewById(
				m_rowView, R.id.main);
		ImageView m_Close = (ImageView) m_Content.findViewById(R.id.closetab);
		TextView m_tabTitle = (TextView) m_Content.findViewById(R.id.title);
		ImageView m_tabThumbnail = (ImageView) m_Content.findViewById(R.id.tab_view);

		ThumbnailContents() {
			m_rowView = getLayoutInflater()
					.inflate(R.layout.opentabs, null);

			m_Content = (LinearLayout) citrix.android.view.View.findViewById(
					m_rowView,R.id.main);

			m_Close = (ImageButton) m_Content.findViewById(R.id.closetab);
			m_Close.setEnabled(true);

			m_tabTitle = (TextView) m_Content.findViewById(R.id.title);

			m_tabThumbnail = (ImageView) m_Content.findViewById(R.id.tab_view);
		}

		void setId(int id) {
			m_Close.setId(id);
			m_tabThumbnail.setId(id);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		WebViewCommon.drawActionBarTitleOpenTabs(this);

		m_linearLayout = new LinearLayout(this);
		m_verticalScrollView = new ScrollView(this);
		m_horizontalScrollView = new HorizontalScrollView(this);
		m_ThumnailMap = new LinkedHashMap<WebView, ThumbnailContents>(10);

		// Portrait stacks rows vertically inside a ScrollView, and landscape lines them up inside
		// a HorizontalScrollView.
		if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
			m_linearLayout.setOrientation(LinearLayout.VERTICAL);
			m_viewGroup = m_verticalScrollView;
		} else {
			m_linearLayout.setOrientation(LinearLayout.HORIZONTAL);
			m_viewGroup = m_horizontalScrollView;
		}
		// Thumbnail bitmap size in pixels, used by capture for both bitmap size and scale.
		mCaptureWidth = getResources().getDimensionPixelSize(
				R.dimen.tab_thumbnail_width);
		mCaptureHeight = getResources().getDimensionPixelSize(
				R.dimen.tab_thumbnail_height);
		List<WebView> temp = TabsCache.instance().getTabsCacheDB();
		renderViewThumbnailsIntoMap(temp, m_ThumnailMap);
		displayOpenTabs(temp);
	}

	/**
	 * Rebuilds the list from scratch. The id counter only advances for WebViews that have a row in
	 * the map, so ids equal cache indexes as long as every cached WebView has a thumbnail. Even
	 * with a null list, the empty linear layout is still attached and shown.
	 */
	void displayOpenTabs(List<WebView> row) {
		int id = 0;
		if (row != null) {
			citrix.android.view.ViewGroup.removeAllViews(m_viewGroup);
			m_linearLayout.removeAllViews();
			for (WebView webView : row) {
				ThumbnailContents temp = m_ThumnailMap.get(webView);
				if (temp != null) {
					temp.setId(id++);
					m_linearLayout.addView(temp.m_Content);
				}
			}
		}
		// A view can have only one parent, so the earlier removeAllViews calls detach the linear
		// layout before it is added here.
		citrix.android.view.ViewGroup.addView(m_viewGroup,m_linearLayout);
		setContentView(m_viewGroup);
	}

	@Override
	public void onBackPressed() {
		// RESULT_CANCELED tells the caller that no tab was chosen.
		setResult(RESULT_CANCELED);
		super.onBackPressed();
		finish();
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
			// Emptying the old container detaches the linear layout, so displayOpenTabs can add it
			// to the newly chosen container.
			citrix.android.view.ViewGroup.removeAllViews(m_viewGroup);
			m_viewGroup = m_verticalScrollView;
			m_linearLayout.setOrientation(LinearLayout.VERTICAL);
			displayOpenTabs(TabsCache.instance().getTabsCacheDB());
		} else {
			citrix.android.view.ViewGroup.removeAllViews(m_viewGroup);
			m_viewGroup = m_horizontalScrollView;
			m_linearLayout.setOrientation(LinearLayout.HORIZONTAL);
			displayOpenTabs(TabsCache.instance().getTabsCacheDB());
		}
	}

	private void renderViewThumbnailsIntoMap(List<WebView> row,
			final HashMap<WebView, ThumbnailContents> thumbnailMap) {
		for (WebView webView : row) {

			ThumbnailContents thumbnail = new ThumbnailContents();
			thumbnail.m_Close.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					int id = v.getId();
					// The map entry must be looked up before removeWebview, because that call
					// destroys the view and shifts the later indexes. Closing id 1 of three drops
					// that row, and the remaining rows are redrawn with ids 0 and 1.
					thumbnailMap.remove(TabsCache.instance().getTabsCacheDB()
							.get(id));
					if (TabsCache.instance().removeWebview(id) == 0)
						finish();
					else {
						List<WebView> temp = TabsCache.instance()
								.getTabsCacheDB();
						displayOpenTabs(temp);
					}
					// The menu is refreshed so the new-tab item is re-enabled once the count falls
					// below ten.
					invalidateOptionsMenu();
				}
			});

			String webViewTitle = webView.getTitle();
			// Tabs with no title or an empty title are labelled with the untitled string.
			String title = Util.isNullOrEmptyString(webViewTitle) ? getString(R.string.untitled)
					: webViewTitle;
			thumbnail.m_tabTitle.setText(title);

			Bitmap bitmap = capture(webView);

			thumbnail.m_tabThumbnail.setImageBitmap(bitmap);
			final TabsPhone phone = this;
			thumbnail.m_tabThumbnail.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					// TabIndex is the cache index carried by the view id. REORDER_TO_FRONT brings
					// an existing WebViewActivity forward instead of stacking a new one.
					int id = v.getId();
					Intent restoreTabIntent = new Intent(phone, WebViewActivity.class);
					restoreTabIntent.putExtra("RestoreTab",true);
					restoreTabIntent.putExtra("TabIndex", id);
					restoreTabIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
					setResult(RESULT_OK);
					startActivity(restoreTabIntent);
					TabsPhone.this.finish();
				}
			});
			LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT,
					LayoutParams.WRAP_CONTENT);
			params.gravity = Gravity.CENTER;
			thumbnail.m_Content.setLayoutParams(params);
			thumbnailMap.put(webView, thumbnail);
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getSupportMenuInflater().inflate(R.menu.tabsmenu, menu);
		return true;
	}

	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		MenuItem newTab = menu.findItem(R.id.menuItemNewTab);
		if (newTab != null) {
			// Ten or more open tabs disables the item and swaps in the greyed icon.
			if (TabsCache.instance().getTabsCacheDB().size() >= 10) {
				newTab.setEnabled(false);
				newTab.setIcon(R.drawable.ic_add_disabled);
			} else {
				newTab.setEnabled(true);
				newTab.setIcon(R.drawable.ic_add);
			}
		}
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean bResult = true;
		switch (item.getItemId()) {
		case R.id.menuItemNewTab: {
			final Intent newTabIntent = new Intent(this, WebViewActivity.class);
			// The new tab is requested with an empty URL.
			newTabIntent.putExtra("NewTab",true);
			newTabIntent.putExtra("URL","");
			newTabIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
			setResult(RESULT_OK);
			startActivity(newTabIntent);
			finish();
			break;
		}
		default:
			bResult = false;
			break;
		}
		return bResult;
	}

	/**
	 * Each call allocates a new white RGB_565 bitmap, so earlier thumbnails keep their own images
	 * even though mCapture is overwritten. Translating by the scroll offset and scaling about that
	 * same point puts the visible top-left corner at the bitmap origin. The scale maps the
	 * WebView's width onto the thumbnail width: a 720-pixel-wide view and a 180-pixel thumbnail
	 * give 0.25.
	 */
	protected Bitmap capture(WebView webview) {
		mCapture = Bitmap.createBitmap(mCaptureWidth, mCaptureHeight,
				Bitmap.Config.RGB_565);
		mCapture.eraseColor(0xFFFFFFFF);

		Canvas c = new Canvas(mCapture);
		int left = webview.getScrollX();
		int top = webview.getScrollY();
		int saveCount = c.save();
		c.translate(-left, -top);
		float scale = (float) mCaptureWidth / (float) webview.getWidth();
		c.scale(scale, scale, left, top);
		webview.draw(c);
		// The canvas is restored so the border rectangles below are drawn in bitmap pixels rather
		// than in scaled coordinates.
		c.restoreToCount(saveCount);

		// These four one-pixel rectangles cover the left, right, top and bottom edges in turn.
		c.drawRect(0, 0, 1, mCapture.getHeight(), sAlphaPaint);
		c.drawRect(mCapture.getWidth() - 1, 0, mCapture.getWidth(),
				mCapture.getHeight(), sAlphaPaint);
		c.drawRect(0, 0, mCapture.getWidth(), 1, sAlphaPaint);
		c.drawRect(0, mCapture.getHeight() - 1, mCapture.getWidth(),
				mCapture.getHeight(), sAlphaPaint);

		return mCapture;
	}

}
