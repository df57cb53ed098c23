/*
 * Rebuilds the policy-supplied bookmarks in the bookmark provider on a background thread whenever
 * the policy string differs from the one the application has stored. It deletes every row flagged
 * isPolicyBookmark, stores the new string, parses it into a graph and inserts each node's children
 * index by index. Each child's immediateParent is the provider row id recorded for its parent
 * index. A parent must therefore be inserted before its own index is walked. An empty policy
 * string only clears the stored value and the policy rows.
 */
package com.pelvaro.worxweb.bookmark;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteConstraintException;
import android.net.Uri;
import android.text.TextUtils;

import citrix.android.content.ContentResolver;
import citrix.android.util.Log;

import com.pelvaro.worxweb.MobileBrowserApplication;
import com.pelvaro.worxweb.contentprovider.BookmarkContentProvider;
import com.pelvaro.worxweb.contentprovider.BookmarkProviderWrapper;
import com.pelvaro.worxweb.policies.Graph;
import com.pelvaro.worxweb.policies.Node;
import com.pelvaro.worxweb.policies.PreloadedBookmark;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

public class PolicyAsyncUpdaterThread extends Thread {

	private static final String TAG = citrix.java.lang.Class.getName(PolicyAsyncUpdaterThread.class);
	private String mPreloadedBookmark;
	private Context mContext;

	public PolicyAsyncUpdaterThread(Context context, String bookmarks) {
		mContext = context;
		mPreloadedBookmark = bookmarks;
	}

	@SuppressLint("UseSparseArrays")
	@Override
	public void run() {
		MobileBrowserApplication app = (MobileBrowserApplication) citrix.android.content.Context.getApplicationContext(mContext);

		if (!TextUtils.isEmpty(mPreloadedBookmark)) {
			// An identical string means the rows already match, so nothing is rebuilt.
			if (!mPreloadedBookmark.equals(app.getPreloadedBookmark())) {
				ContentResolver.delete(citrix.android.content.Context.getContentResolver(mContext), BookmarkContentProvider.CONTENT_URI,
						"isPolicyBookmark = 1", null);
				// The string is stored before parsing. A later run with the same string therefore
				// skips the rebuild even if this one fails.
				app.writePreloadedBookmark(mPreloadedBookmark);
				PreloadedBookmark preBookmark = new PreloadedBookmark(mPreloadedBookmark);
				List<PreloadedBookmark.BookmarkDetails> list = preBookmark.parseBookmarks();
				// A null parse result leaves the policy rows deleted and inserts nothing.
				if (list != null) {
					if (!preBookmark.insertPreloadedBookmark(list)) {
						Log.i(TAG, "Bookmark parsing failed");
						return;
					}
					Graph graph = preBookmark.getGraph();

					// maps graph node index to the row id of the inserted bookmark (root is 0)
					HashMap<Integer, Integer> map = new HashMap<Integer, Integer>();
					// Index 0 is the root, so top-level nodes get immediateParent 0.
					map.put(0, 0);
					ArrayList<String> urlList = new ArrayList<String>();
					for (int i = 0; i < graph.getIndexCount(); i++) {
						LinkedList<Node> neigh = graph.getNeighbours(i);
						// An index with no neighbour list has no children to insert.
						if (neigh == null) {
							continue;
						}
						try {
							for (Node n : neigh) {
								ContentValues value = new ContentValues();
								value.put("immediateParent", map.get(i));
								value.put("isPolicyBookmark", 1);
								// A node with a folder name becomes a folder row with no url. Only
								// leaf nodes carry urls and are checked for duplicates.
								if (!TextUtils.isEmpty(n.getFolderName())) {
									value.put("isFolder", 1);
									value.put("label", n.getFolderName());
								} else {
									value.put("label", n.getLabel());
									if (urlList.contains(n.getUrl())) {
										// A url repeated within the policy ends the rebuild and
										// deletes every policy bookmark inserted so far.
										throw new SQLiteConstraintException();
									}
									value.put("url", n.getUrl());
									urlList.add(n.getUrl());
								}
								Uri uri = BookmarkProviderWrapper.insertBookmark(
										citrix.android.content.Context.getContentResolver(mContext), value);
								// The provider returns a relative Uri such as "BOOKMARK/17".
								// Splitting on "/" gives ["BOOKMARK","17"], so index 17's children
								// are later inserted under row 17.
								map.put(n.getIndex(), Integer.valueOf(uri.toString().split("/")[1]));
							}
						} catch (SQLiteConstraintException e) {
							Log.w(TAG, "Bookmark parsing failed. There are duplicate urls in preloaded bookmarks");
							// Removing all policy rows avoids leaving a partly built tree.
							ContentResolver.delete(citrix.android.content.Context.getContentResolver(mContext),
									BookmarkContentProvider.CONTENT_URI, "isPolicyBookmark = 1",
									null);
							return;
						}
					}
				}
			}
		} else {
			// User bookmarks, whose isPolicyBookmark is not 1, survive this delete.
			app.writePreloadedBookmark(mPreloadedBookmark);
			ContentResolver.delete(citrix.android.content.Context.getContentResolver(mContext), BookmarkContentProvider.CONTENT_URI,
					"isPolicyBookmark = 1", null);
		}

	}
}
