/*
 * Thin static wrappers let callers reach API 11 framework and ActionBarSherlock calls from one
 * place. Each method forwards to a single call on the object passed in. A few methods first guard
 * on the action bar's state.
 */
package com.pelvaro.versionspecific;

import android.annotation.TargetApi;
import android.app.Activity;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.app.SherlockPreferenceActivity;
import com.pelvaro.worxweb.downloads.DownloadManager;

// Helper for APIs that are only available from version 11 (Honeycomb) on
@TargetApi(11)
public class HoneycombHelper {
  public interface SearchViewQueryTextChangeCallback {
    void onQueryTextChanged(String query);
  }

  public static void invalidateOptionsMenu(final Activity activityOfInterest) {
    activityOfInterest.invalidateOptionsMenu();
  }

  /**
   * Returns 0 when the action bar is hidden, so callers can use the result directly as an offset.
   */
  public static int getActionBarHeight(SherlockActivity sherlockActivity) {
    int actionBarHeight = 0;
    final ActionBar actionBar = sherlockActivity.getSupportActionBar();
    if (actionBar.isShowing()) {
      actionBarHeight = actionBar.getHeight();
    }
    return actionBarHeight;
  }

  public static void setDisplayHomeAsUpEnabled(final SherlockPreferenceActivity sherlockActivity,
      boolean bEnabled) {
    ActionBar actionBar = sherlockActivity.getSupportActionBar();
    actionBar.setDisplayHomeAsUpEnabled(bEnabled);
  }

  public static void disableHardwareAccelerationForView(final View view) {
    view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
  }

  public static void enableHardwareAccelerationForView(final View v) {
    v.setLayerType(View.LAYER_TYPE_HARDWARE, null);
  }

  public static void setShowAsAction(MenuItem menuItem, int showAsAction) {
    menuItem.setShowAsAction(showAsAction);
  }

  public static boolean isControlKeyPressed(KeyEvent event) {
    return event.isCtrlPressed();
  }

  /**
   * Low profile is set only when no system UI flags are set, so flags another component already
   * applied are not overwritten.
   */
  public static void enterLightsOutMode(View decorView) {
    if (decorView.getSystemUiVisibility() == View.SYSTEM_UI_FLAG_VISIBLE) {
      final int lowProfile = View.SYSTEM_UI_FLAG_LOW_PROFILE;
      decorView.setSystemUiVisibility(lowProfile);
    }
  }

  /**
   * A true value pauses the WebView and a false value resumes it, so one flag drives both
   * lifecycle directions.
   */
  public static void pauseWebView(WebView webView, boolean isPause) {

    if (isPause) {
      webView.onPause();
    } else {
      webView.onResume();
    }
  }

  public static void setDisplayZoomControls(final WebSettings webSettings, boolean b) {
    webSettings.setDisplayZoomControls(b);
  }

  public static void setNotificationVisibility(final DownloadManager.Request downloadRequest,
      final int visibility) {
    downloadRequest.setNotificationVisibility(visibility);
  }

  /**
   * A null action bar, for example in an activity without one, makes this call a no-op.
   */
  public static void setActionBarTitle(final SherlockActivity activity, final String title) {
    ActionBar actionBar = activity.getSupportActionBar();
    if (actionBar != null) {
      actionBar.setTitle(title);
    }
  }

  /**
   * This has the same null guard as setActionBarTitle.
   */
  public static void setDisplayShowTitleEnabled(SherlockActivity activity, boolean bShowTitle) {
    final ActionBar actionBar = activity.getSupportActionBar();
    if (actionBar != null) {
      actionBar.setDisplayShowTitleEnabled(bShowTitle);
    }
  }
}
