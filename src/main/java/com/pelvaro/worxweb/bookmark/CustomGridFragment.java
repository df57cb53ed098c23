/*
 * Shows the bookmark thumbnails. A CursorLoader queries the provider in the background and hands
 * the cursor to a ThumbnailAdapter, which uses this fragment's ImageLoader to decode each image.
 * The loader callbacks below keep the adapter's cursor in step.
 */
package com.pelvaro.worxweb.bookmark;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.CursorLoader;
import android.support.v4.content.Loader;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.actionbarsherlock.app.SherlockFragment;
import com.pelvaro.worxweb.R;
import com.pelvaro.worxweb.contentprovider.BookmarkContentProvider;

/**
 * The bookmarks, user's and policy's (no folders), as a grid of thumbnails with their names, as
 * many columns as fit the screen's width.
 */
public class CustomGridFragment extends SherlockFragment implements LoaderManager.LoaderCallbacks<Cursor> {
	private ThumbnailAdapter mAdapter;
	private ImageLoader mImageLoader;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		int width = getResources().getDimensionPixelSize(R.dimen.tab_thumbnail_width);
		mImageLoader = new ImageLoader(width, getResources().getDimensionPixelSize(R.dimen.tab_thumbnail_height));
		GridView grid = new GridView(getActivity());
		// Columns are the screen width divided by the thumbnail width, at least one: 1080 / 300
		// gives 3, and 250 / 300 gives 0, so 1.
		grid.setNumColumns(Math.max(1, getScreenWidth(getActivity()) / width));
		// Starts with no cursor; rows appear when the loader delivers one.
		mAdapter = new ThumbnailAdapter(this, R.layout.thumbnail, null, new String[] { "label" }, new int[] { R.id.label }, width);
		grid.setAdapter(mAdapter);
		// initLoader reuses an existing loader with id 0, e.g. after a rotation, rather than
		// querying again.
		getLoaderManager().initLoader(0, null, this);
		return grid;
	}

	public static int getScreenWidth(Context context) {
		return context.getResources().getDisplayMetrics().widthPixels;
	}

	public ImageLoader getImageLoader() {
		return mImageLoader;
	}

	@Override
	public Loader<Cursor> onCreateLoader(int id, Bundle args) {
		// User bookmarks, or policy rows that are not folders, oldest first; only the columns the
		// grid needs are read.
		return new CursorLoader(getActivity(), BookmarkContentProvider.CONTENT_URI, new String[] { "_id", "label", "image" },
				"(isBookmark = ? OR (isPolicyBookmark = ? AND isFolder = ?))", new String[] { "1", "1", "0" }, "_id ASC");
	}

	@Override
	public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
		// changeCursor also closes the previous cursor.
		mAdapter.changeCursor(data);
	}

	@Override
	public void onLoaderReset(Loader<Cursor> loader) {
		// The loader's cursor is about to be closed, so the adapter must let go of it.
		mAdapter.changeCursor(null);
	}
}
