/*
 * Feeds the address bar's suggestions. The Filter queries the bookmark provider for matching
 * visited sites and swaps the result in, and getCount caps how many rows show. addSite writes new
 * visits through InsertBookmark, so they turn up in later queries.
 */
package com.pelvaro.worxweb.bookmark;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.widget.ArrayAdapter;
import android.widget.Filter;

import com.pelvaro.worxweb.contentprovider.BookmarkContentProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * Suggestions for the address bar: the visited sites (rows that are no bookmark) whose address
 * contains the typed text. Up to maxCount are fetched; setMaxLine limits how many are shown, so
 * a turn of the screen needs no new query.
 */
public class AutoSuggestAdapter extends ArrayAdapter<String> {
	private Context mContext;
	private List<String> mSites;
	private int mMaxLine;
	private int mMaxCount;

	public AutoSuggestAdapter(Context context, int resource, int textViewResourceId, List<String> sites, int maxLine, int maxCount) {
		super(context, resource, textViewResourceId);
		mContext = context;
		// A null list becomes empty, so getCount and getItem always have a list.
		mSites = sites != null ? sites : new ArrayList<String>();
		mMaxLine = maxLine;
		mMaxCount = maxCount;
	}

	public void setMaxLine(int maxLine) {
		mMaxLine = maxLine;
		notifyDataSetChanged();
	}

	/**
	 * Remembers a visited site for later suggestions.
	 */
	public void addSite(String url) {
		ContentValues values = new ContentValues();
		values.put("url", url);
		values.put("label", url);
		// isBookmark 0 marks the row as a visited site, not a bookmark; the label is the address
		// itself.
		values.put("isBookmark", 0);
		new InsertBookmark(values, mContext).execute();
	}

	@Override
	public int getCount() {
		// E.g. 8 matches with mMaxLine 5 show 5 rows, so positions past that are never asked for.
		return Math.min(mSites.size(), mMaxLine);
	}

	@Override
	public String getItem(int position) {
		return mSites.get(position);
	}

	@Override
	public Filter getFilter() {
		return new Filter() {
			@Override
			protected FilterResults performFiltering(CharSequence constraint) {
				List<String> sites = new ArrayList<String>();
				// A null constraint (cleared text) yields an empty list and no query.
				if (constraint != null) {
					// The provider's limit parameter caps the query at mMaxCount rows.
					Uri uri = BookmarkContentProvider.CONTENT_URI.buildUpon()
							.appendQueryParameter(BookmarkContentProvider.PARAM_LIMIT, Integer.toString(mMaxCount)).build();
					Cursor c = mContext.getContentResolver().query(uri, new String[] { "url" }, "isBookmark = 0 AND isPolicyBookmark = 0 AND url LIKE ?",
							new String[] { "%" + constraint + "%" }, "_id DESC");
					if (c != null) {
						while (c.moveToNext()) {
							sites.add(c.getString(0));
						}
						c.close();
					}
				}
				FilterResults results = new FilterResults();
				results.values = sites;
				results.count = sites.size();
				return results;
			}

			@SuppressWarnings("unchecked")
			@Override
			protected void publishResults(CharSequence constraint, FilterResults results) {
				// Runs on the UI thread and replaces the list with the filter's result.
				mSites = (List<String>) results.values;
				notifyDataSetChanged();
			}
		};
	}
}
