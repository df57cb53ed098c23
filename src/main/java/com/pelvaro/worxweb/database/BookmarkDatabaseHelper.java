/*
 * Creates the bookmark database the first time it is opened. SQLiteOpenHelper runs onCreate only
 * when the database does not exist yet, and it compares DATABASE_VERSION with the stored version.
 */
package com.pelvaro.worxweb.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens the bookmark database. Its one table, BOOKMARK, holds the user's bookmarks (isBookmark 1),
 * the visited sites that auto-suggest offers (isBookmark 0) and the policy's bookmarks and folders
 * (isPolicyBookmark 1, placed under the folder row whose _id is immediateParent, 0 for the top).
 */
public class BookmarkDatabaseHelper extends SQLiteOpenHelper {

	private static final String DATABASE_NAME = "bookmarks.db";
	private static final int DATABASE_VERSION = 1;

	public BookmarkDatabaseHelper(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// url is UNIQUE across all kinds of row, so an address can be only one row, whether
		// bookmark, visited site or policy entry. AUTOINCREMENT never reuses an _id.
		db.execSQL("CREATE TABLE BOOKMARK (_id INTEGER PRIMARY KEY AUTOINCREMENT, favicon BLOB, image BLOB, label TEXT,"
				+ " url TEXT UNIQUE, isBookmark INTEGER DEFAULT 0, isFolder INTEGER DEFAULT 0,"
				+ " immediateParent INTEGER DEFAULT 0, isPolicyBookmark INTEGER DEFAULT 0)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}
}
