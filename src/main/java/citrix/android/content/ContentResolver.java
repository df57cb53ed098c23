package citrix.android.content;

import android.database.ContentObserver;
import android.net.Uri;

import citrix.InterceptMethod;

/**
 * Static forms of android.content.ContentResolver calls; each casts _this to the platform resolver
 * and calls it directly.
 */
public class ContentResolver {

	@InterceptMethod
	public static int delete(Object _this, Uri url, String where, String[] selectionArgs) {
		return ((android.content.ContentResolver) _this).delete(url, where, selectionArgs);
	}

	@InterceptMethod
	public static void notifyChange(Object _this, Uri uri, ContentObserver observer) {
		((android.content.ContentResolver) _this).notifyChange(uri, observer);
	}
}
