/*
 * The provider's static state is shared by every instance and thread. The class lock guards the
 * policy map, and both setPolicies and the policyinfo query take it; the clipboard holder is
 * guarded by its own monitor. query and insert dispatch on the code that uriMatcher returns.
 * CONTAINMENT/DIALOG only posts a message and returns no cursor, and update and delete change
 * nothing.
 */
package com.pelvaro.MAM.Android.ManagedApp;

import android.content.ClipData;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.os.Parcel;
import android.util.Base64;

import java.security.SecureRandom;
import java.util.HashMap;

/**
 * The app's own provider (authority com.pelvaro.MAM.Android.ManagedApp.ManagedAppInfoProvider.
 * followed by the package name) through which the wrapped code reads the runtime: policyinfo
 * (one row, a column per policy named in the projection), the app's private clipboard
 * (clipboard/CLIPTEXT, clipboard/CLIPDATA: query and insert), CONTAINMENT/DIALOG (the selection is
 * the notice to show) and enckey (column key: the app's key, Base64).
 */
public class ManagedAppInfoProvider extends ContentProvider {

  /**
   * These are the codes that uriMatcher.match returns; a URI that matches none of them gives
   * NO_MATCH and falls to the default branch.
   */
  private static final int POLICY_INFO = 1;
  private static final int CLIP_TEXT = 2;
  private static final int CLIP_DATA = 3;
  private static final int CONTAINMENT_DIALOG = 4;
  private static final int ENCRYPTION_KEY = 5;

  /**
   * Maps policy names to values; it stays null until setPolicies runs, and until then every
   * requested column is null.
   */
  private static HashMap policies = null;
  /**
   * There is one holder per process, and its text and parcelable fields are touched only while
   * holding its monitor.
   */
  private static final ParcelableTextHolder clipboard = new ParcelableTextHolder();

  private final UriMatcher uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);

  /** Publishes the policies in force; GlobalState calls it whenever they are loaded. */
  public static synchronized void setPolicies(HashMap newPolicies) {
    policies = newPolicies;
  }

  @Override
  public boolean onCreate() {
    // The authority ends with the package name, so each app's provider has its own authority: for
    // a package p, it is the prefix followed by p.
    String authority = "com.pelvaro.MAM.Android.ManagedApp.ManagedAppInfoProvider." + getContext().getPackageName();
    uriMatcher.addURI(authority, "policyinfo", POLICY_INFO);
    uriMatcher.addURI(authority, "clipboard/CLIPTEXT", CLIP_TEXT);
    uriMatcher.addURI(authority, "clipboard/CLIPDATA", CLIP_DATA);
    uriMatcher.addURI(authority, "CONTAINMENT/DIALOG", CONTAINMENT_DIALOG);
    uriMatcher.addURI(authority, "enckey", ENCRYPTION_KEY);
    return true;
  }

  @Override
  public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
    MatrixCursor cursor = null;
    switch (uriMatcher.match(uri)) {
      case POLICY_INFO:
        // The columns are the projection's names in order, and a name with no policy gives a null
        // cell. Example: projection {"A", "B"} with only A set yields the single row [value of A,
        // null].
        cursor = new MatrixCursor(projection);
        Object[] row = new Object[projection.length];
        // The whole row is read under the same lock that setPolicies takes, so a row never mixes
        // two sets of policies.
        synchronized (ManagedAppInfoProvider.class) {
          for (int i = 0; i < projection.length; i++) {
            row[i] = policies == null ? null : policies.get(projection[i]);
          }
        }
        cursor.addRow(row);
        break;
      case CLIP_TEXT:
        cursor = new MatrixCursor(new String[] { "CLIPTEXT" });
        synchronized (clipboard) {
          // CharSequence text is flattened to a String; when there is no text, the result is one
          // row with a null cell.
          cursor.addRow(new Object[] { clipboard.text == null ? null : clipboard.text.toString() });
        }
        break;
      case CLIP_DATA:
        cursor = new MatrixCursor(new String[] { "CLIPDATA" });
        synchronized (clipboard) {
          // When nothing is stored, the cursor has the column but no row.
          if (clipboard.parcelable != null) {
            Parcel parcel = Parcel.obtain();
            // writeValue records the value's type along with it, so insert can rebuild it with
            // readValue. The marshalled bytes then travel as unpadded Base64.
            parcel.writeValue(clipboard.parcelable);
            cursor.addRow(new Object[] { Base64.encodeToString(parcel.marshall(), Base64.NO_PADDING) });
            parcel.recycle();
          }
        }
        break;
      case CONTAINMENT_DIALOG:
        // Only posts a message whose data carries the selection under the key feature. Without a
        // handler nothing happens, and the cursor stays null.
        if (ManagedAppBase.messageHandler != null) {
          Message message = ManagedAppBase.messageHandler.obtainMessage();
          Bundle data = new Bundle();
          data.putString("feature", selection);
          message.setData(data);
          ManagedAppBase.messageHandler.sendMessage(message);
        }
        break;
      case ENCRYPTION_KEY:
        cursor = new MatrixCursor(new String[] { "key" });
        cursor.addRow(new Object[] { getEncryptionKey(getContext()) });
        break;
      default:
        break;
    }
    return cursor;
  }

  @Override
  public Uri insert(Uri uri, ContentValues values) {
    switch (uriMatcher.match(uri)) {
      case CLIP_TEXT:
        synchronized (clipboard) {
          clipboard.text = values.getAsString("CLIPTEXT");
        }
        return uri;
      case CLIP_DATA:
        // The reverse of the CLIPDATA query: decode the Base64, unmarshall the bytes, rewind, and
        // read with ClipData's class loader.
        byte[] bytes = Base64.decode(values.getAsString("CLIPDATA"), Base64.DEFAULT);
        Parcel parcel = Parcel.obtain();
        parcel.unmarshall(bytes, 0, bytes.length);
        // unmarshall leaves the position at the end, so without the rewind readValue would start
        // past the data.
        parcel.setDataPosition(0);
        synchronized (clipboard) {
          clipboard.parcelable = (ClipData) parcel.readValue(ClipData.class.getClassLoader());
        }
        parcel.recycle();
        return uri;
      default:
        // Other URIs insert nothing and return null.
        return null;
    }
  }

  // The app's key: made once from random bytes and kept with the runtime's preferences.
  private static synchronized String getEncryptionKey(Context context) {
    // The key is kept in ctxmdx_preferences, which DataWiper.wipeData leaves in place, so the key
    // survives a wipe.
    SharedPreferences prefs = context.getSharedPreferences("ctxmdx_preferences", Context.MODE_MULTI_PROCESS);
    String key = prefs.getString("AppEncryptionKey", null);
    if (key == null) {
      // 32 random bytes encode to 44 Base64 characters, padding included, with no line breaks.
      byte[] bytes = new byte[32];
      new SecureRandom().nextBytes(bytes);
      key = Base64.encodeToString(bytes, Base64.NO_WRAP);
      // commit writes before returning, and because the method is synchronized, two first calls in
      // this process cannot create two different keys.
      prefs.edit().putString("AppEncryptionKey", key).commit();
    }
    return key;
  }

  @Override
  public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
    // Update and delete are not supported and report zero rows.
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
