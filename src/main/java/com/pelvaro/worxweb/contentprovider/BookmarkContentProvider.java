/*
 * Serves the BOOKMARK SQLite table through a content URI with two forms: the whole table, and a
 * single row addressed as "/<id>". Query, delete and update match the URI, add an _id condition
 * for the single-row form, run on the database from BookmarkDatabaseHelper and notify observers of
 * the URI. Insert accepts only the table URI. It returns a relative "BOOKMARK/<id>" Uri rather
 * than a full content URI, and callers parse the id out of it. Query projections are checked
 * against a fixed column list before anything runs.
 */
package com.pelvaro.worxweb.contentprovider;

import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;
import android.text.TextUtils;

import citrix.android.content.ContentResolver;
import citrix.android.content.Context;

import draleVel.android.content.ContentProvider;

import com.pelvaro.worxweb.database.BookmarkDatabaseHelper;

import java.util.Arrays;
import java.util.HashSet;

public class BookmarkContentProvider extends ContentProvider {

	private BookmarkDatabaseHelper database;

	/**
	 * Codes returned by sURIMatcher. Anything else matches NO_MATCH and ends in
	 * IllegalArgumentException.
	 */
	private static final int Bookmark = 10;
	private static final int Bookmark_ID = 20;

	private static final String AUTHORITY = "com.pelvaro.worxweb.contentprovider.BookmarkContentProvider";
	public static final String BASE_PATH = "BOOKMARK";
	public static final Uri CONTENT_URI = Uri.parse("content://" + AUTHORITY + "/" + BASE_PATH);

	private static final UriMatcher sURIMatcher = new UriMatcher(UriMatcher.NO_MATCH);
	static {
		sURIMatcher.addURI(AUTHORITY, BASE_PATH, Bookmark);
		// "#" matches a numeric segment only, such as BOOKMARK/42.
		sURIMatcher.addURI(AUTHORITY, BASE_PATH + "/#", Bookmark_ID);
	}
	/**
	 * Omits isBookmark and immediateParent, which checkColumns still allows callers to request.
	 */
	public static String[] BookmarksProjection = new String[] { "_id", "favicon", "image",
			"label", "url", "isFolder" , "isPolicyBookmark" };
	public static final String PARAM_LIMIT = "limit";

		
	@Override
	public boolean ctx_onCreate() {
		// The helper opens the database lazily, on the first getWritableDatabase call.
		database = new BookmarkDatabaseHelper(getContext());
		return false;
	}

	@Override
	public Cursor ctx_query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {

		SQLiteQueryBuilder queryBuilder = new SQLiteQueryBuilder();
		checkColumns(projection);
		String limit = uri.getQueryParameter(PARAM_LIMIT);
		queryBuilder.setTables(BookmarkContentProvider.BASE_PATH);

		int uriType = sURIMatcher.match(uri);
		switch (uriType) {
		case Bookmark:
			break;
		case Bookmark_ID:
			// The builder ANDs this condition with any caller selection, so a row URI can never
			// return other rows.
			queryBuilder.appendWhere("_id" + "=" + uri.getLastPathSegment());
			break;
		default:
			throw new IllegalArgumentException("Unknown URI: " + uri);
		}

		SQLiteDatabase db = database.getWritableDatabase();
		Cursor cursor = queryBuilder.query(db, projection, selection, selectionArgs, null, null, sortOrder, limit);
		// Lets the cursor see notifyChange calls on the same URI made by insert, update and
		// delete.
		cursor.setNotificationUri(Context.getContentResolver(getContext()), uri);
		return cursor;
	}

	@Override
	public String getType(Uri uri) {
		return null;
	}

	@Override
	public Uri ctx_insert(Uri uri, ContentValues values) {
		int uriType = sURIMatcher.match(uri);
		long id;
		SQLiteDatabase sqlDB = database.getWritableDatabase();
		switch (uriType) {
		case Bookmark:
			// SQLiteDatabase.insert returns -1 when the insert fails.
			id = sqlDB.insert(BookmarkContentProvider.BASE_PATH, null, values);
			// insert failed: an entry with this url may already exist as a non-bookmark row, reuse it
			if(id==-1)
			{
				String selection =  "url" + " = ?";
				String[] arg = { values.getAsString("url")};
				String[] columns = { "isBookmark", "_id" };
				Cursor cursor = query(uri, columns, selection, arg, null);
				if (cursor != null) {
					cursor.moveToFirst();
					// Only a matching row with isBookmark 0 is reused. It is overwritten with the
					// new values and its id is returned. Otherwise id stays -1 and the result ends
					// in "/-1".
					if ((cursor.getCount() > 0) && cursor.getInt(cursor.getColumnIndex("isBookmark")) == 0) {
						String whereClause = "_id" + " = " + cursor.getInt(cursor.getColumnIndex("_id"));
						update(uri, values, whereClause, null);
						id = cursor.getLong(cursor.getColumnIndex("_id"));
					}
				}
			}
			// Observers are notified whether or not a row was written.
			ContentResolver.notifyChange(Context.getContentResolver(getContext()), uri, null);
 
			// For example, id 42 gives "BOOKMARK/42".
			return Uri.parse(BASE_PATH + "/" + id);
		default:
			throw new IllegalArgumentException("Unknown URI: " + uri);
		}
	}

	@Override
	public int ctx_delete(Uri uri, String selection, String[] selectionArgs) {
		int uriType = sURIMatcher.match(uri);
		SQLiteDatabase sqlDB = database.getWritableDatabase();
		int rowsDeleted = 0;
		switch (uriType) {
		case Bookmark:
			rowsDeleted = sqlDB.delete(BookmarkContentProvider.BASE_PATH, selection, selectionArgs);
			break;
		case Bookmark_ID:
			String id = uri.getLastPathSegment();
			// With no caller selection, only the _id condition is used. Otherwise both must hold.
			if (TextUtils.isEmpty(selection)) {
				rowsDeleted = sqlDB.delete(BookmarkContentProvider.BASE_PATH, "_id" + "=" + id, null);
			} else {
				rowsDeleted = sqlDB.delete(BookmarkContentProvider.BASE_PATH, "_id" + "=" + id + " and " + selection, selectionArgs);
			}
			break;
		default:
			throw new IllegalArgumentException("Unknown URI: " + uri);
		}
		ContentResolver.notifyChange(Context.getContentResolver(getContext()), uri, null);
		return rowsDeleted;
	}

	@Override
	public int ctx_update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {

		int uriType = sURIMatcher.match(uri);
		SQLiteDatabase sqlDB = database.getWritableDatabase();
		int rowsUpdated = 0;
		switch (uriType) {
		case Bookmark:
			rowsUpdated = sqlDB.update(BookmarkContentProvider.BASE_PATH, values, selection, selectionArgs);
			break;
		case Bookmark_ID:
			String id = uri.getLastPathSegment();
			// Same rule as delete: the _id condition alone, or ANDed with the caller's selection.
			if (TextUtils.isEmpty(selection)) {

				rowsUpdated = sqlDB.update(BookmarkContentProvider.BASE_PATH, values, "_id" + "=" + id, null);
			} else {

				rowsUpdated = sqlDB.update(BookmarkContentProvider.BASE_PATH, values, "_id" + "=" + id + " and " + selection,
						selectionArgs);
			}
			break;
		default:
			throw new IllegalArgumentException("Unknown URI: " + uri);
		}
		ContentResolver.notifyChange(Context.getContentResolver(getContext()), uri, null);
		return rowsUpdated;
	}

	/**
	 * A null projection means all columns and passes. For example, {"_id","title"} throws because
	 * "title" is not in the list.
	 */
	private void checkColumns(String[] projection) {
		String[] available = new String[] { "favicon", "_id", "image",
							"label", "url", "isBookmark" , "isFolder" , "immediateParent" , "isPolicyBookmark"};
		if (projection != null) {
			HashSet<String> requestedColumns = new HashSet<String>(Arrays.asList(projection));
			HashSet<String> availableColumns = new HashSet<String>(Arrays.asList(available));
			if (!availableColumns.containsAll(requestedColumns)) {
				throw new IllegalArgumentException("Unknown columns in projection");
			}
		}
	}

}
