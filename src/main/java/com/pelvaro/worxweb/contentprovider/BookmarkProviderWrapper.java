/*
 * Static helpers that address one bookmark by building an "_id = <id>" selection against the
 * provider's table URI and going through the given ContentResolver. Lookup turns the first
 * matching row into a BookmarkItem, or returns null when none exists. Delete releases the page's
 * web icon before removing the row. Insert and update pass values straight through and return the
 * provider's result.
 */
package com.pelvaro.worxweb.contentprovider;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.webkit.WebIconDatabase;

import com.pelvaro.worxweb.bookmark.BookmarkItem;

public class BookmarkProviderWrapper {

	public static BookmarkItem getBookmarkById(ContentResolver contentResolver, long id) {
		BookmarkItem bookmarkItem = null;

		// The id is a long, so the selection is built inline. The table URI is used rather than
		// the "/<id>" form.
		String whereClause = "_id" + " = " + id;
		Cursor c = citrix.android.content.ContentResolver.query (contentResolver, BookmarkContentProvider.CONTENT_URI,
				BookmarkContentProvider.BookmarksProjection, whereClause, null, null);
		if (c != null) {
			// No matching row leaves the result null.
			if (c.moveToFirst()) {
				String label = c.getString(c.getColumnIndex("label"));
				String url = c.getString(c.getColumnIndex("url"));
				byte[] image = c.getBlob(c.getColumnIndex("image"));
				byte[] fav = c.getBlob(c.getColumnIndex("favicon"));
				int folder = c.getInt(c.getColumnIndex("isFolder"));
				int policy_bookmark = c.getInt(c.getColumnIndex("isPolicyBookmark"));
				bookmarkItem = new BookmarkItem(label, url, image, fav, id, folder , policy_bookmark);
			}
			// The cursor is closed whether or not a row was found.
			c.close();
		}

		return bookmarkItem;
	}

	

	/**
	 * Nothing is deleted unless the row is found first, because its url is needed to release the
	 * icon WebIconDatabase holds for that page.
	 */
	public static void deleteBookmark(ContentResolver contentResolver, long id) {

		String whereClause = "_id" + " = " + id;
		Cursor c = citrix.android.content.ContentResolver.query(contentResolver, BookmarkContentProvider.CONTENT_URI,
				BookmarkContentProvider.BookmarksProjection, whereClause, null, null);
		if (c != null) {
			if (c.moveToFirst()) {
				String url = c.getString(c.getColumnIndex("url"));
				WebIconDatabase.getInstance().releaseIconForPageUrl(url);
				citrix.android.content.ContentResolver.delete(contentResolver, BookmarkContentProvider.CONTENT_URI,
						whereClause, null);
			}
			c.close();
		}
	}

	/**
	 * Returns the number of rows changed, which is 0 when no row has this id.
	 */
	public static int updateBookmark(ContentResolver contentResolver, long id, ContentValues values) {

		String whereClause = "_id" + " = " + id;
		return citrix.android.content.ContentResolver.update(contentResolver, BookmarkContentProvider.CONTENT_URI, values,
				whereClause, null);

	}

	/**
	 * Returns the provider's relative Uri, such as "BOOKMARK/42", which PolicyAsyncUpdaterThread
	 * splits to recover the id.
	 */
	public static Uri insertBookmark(ContentResolver contentResolver, ContentValues values) {

		return citrix.android.content.ContentResolver.insert(contentResolver, BookmarkContentProvider.CONTENT_URI, values);

	}

	
}
