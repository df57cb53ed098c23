/*
 * A content provider with no content: query and getType return null, insert returns null, and
 * update and delete report zero rows. It exists only as a component whose enabled state the
 * platform acts on, so none of these methods is expected to do any work.
 */
package com.pelvaro.MAM.Android.ManagedApp;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

/**
 * Holds no data. Disabling this component without DONT_KILL_APP (ProxySettings.disableProvider)
 * makes the system end the app's process; start-up enables it again.
 */
public class AppQuitContentProvider extends ContentProvider {

  @Override
  public boolean onCreate() {
    // Reports success so the component loads; there is nothing to set up.
    return true;
  }

  @Override
  public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
    return null;
  }

  @Override
  public Uri insert(Uri uri, ContentValues values) {
    return null;
  }

  @Override
  public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
    return 0;
  }

  @Override
  public int delete(Uri uri, String selection, String[] selectionArgs) {
    return 0;
  }

  @Override
  public String getType(Uri uri) {
    return null;
  }
}
