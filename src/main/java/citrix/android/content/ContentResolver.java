/*
 * Gives static, Object-receiver forms of five content resolver operations. Each method casts its
 * first argument to the platform resolver and returns the platform result unchanged. A receiver of
 * another type fails with ClassCastException, and a null one with NullPointerException.
 */
package citrix.android.content;

import android.content.ContentValues;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;

import citrix.InterceptMethod;

/**
 * Static forms of android.content.ContentResolver calls; each casts _this to the platform resolver
 * and calls it directly.
 */
public class ContentResolver {

	@InterceptMethod
	public static int delete(Object _this, Uri url, String where, String[] selectionArgs) {
		// Returns the row count the provider reports; nothing here adjusts it.
		return ((android.content.ContentResolver) _this).delete(url, where, selectionArgs);
	}

	@InterceptMethod
	public static Uri insert(Object _this, Uri url, ContentValues values) {
		return ((android.content.ContentResolver) _this).insert(url, values);
	}

	@InterceptMethod
	public static void notifyChange(Object _this, Uri uri, ContentObserver observer) {
		((android.content.ContentResolver) _this).notifyChange(uri, observer);
	}

	@InterceptMethod
	public static Cursor query(Object _this, Uri uri, String[] projection, String selection, String[] selectionArgs,
			String sortOrder) {
		// The platform query may return null, so callers must check the cursor before use and
		// close it when done.
		return ((android.content.ContentResolver) _this).query(uri, projection, selection, selectionArgs, sortOrder);
	}

	@InterceptMethod
	public static int update(Object _this, Uri uri, ContentValues values, String where, String[] selectionArgs) {
		return ((android.content.ContentResolver) _this).update(uri, values, where, selectionArgs);
	}
}
