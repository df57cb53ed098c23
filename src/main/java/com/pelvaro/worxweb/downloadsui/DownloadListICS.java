/*
 * onCreate fills the screen with a bare ListView and resolves the download directory through the
 * Context wrapper's getDir. It then registers a content observer on that directory's file Uri. The
 * observer's onChange and onResume both call showDownloads, which lists the directory again and
 * replaces the adapter each time, so no list state carries over between refreshes. onDestroy
 * unregisters the same observer instance, so it relies on onCreate having registered it.
 */
package com.pelvaro.worxweb.downloadsui;

import android.database.ContentObserver;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.format.Formatter;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.actionbarsherlock.app.SherlockActivity;
import com.pelvaro.worxweb.R;
import com.pelvaro.worxweb.WebViewCommon;
import com.pelvaro.worxweb.WebViewDownloadManager;
import com.pelvaro.worxweb.downloads.DownloadManager;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The downloads screen: the files in the browser's downloads folder, newest first, each with its
 * size, or "Downloading" while it is still coming. It follows the folder while it is open.
 */
public class DownloadListICS extends SherlockActivity {
	private ListView mList;
	private File mDirectory;
	/**
	 * The same instance is registered in onCreate and unregistered in onDestroy, so it must not be
	 * replaced in between.
	 */
	private ContentObserver mObserver;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mList = new ListView(this);
		setContentView(mList);
		WebViewCommon.drawActionBarTitle(this, R.string.downloads);
		mDirectory = citrix.android.content.Context.getDir(this, WebViewDownloadManager.DOWNLOAD_DIRECTORY, 0);
		// new Handler() binds to the looper of the thread running onCreate, the main thread, so
		// onChange and the list rebuild it triggers run there.
		mObserver = new ContentObserver(new Handler()) {
			@Override
			public void onChange(boolean selfChange) {
				showDownloads();
			}
		};
		getContentResolver().registerContentObserver(Uri.fromFile(mDirectory), false, mObserver);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Runs on every return to the foreground, which also gives the first display after
		// onCreate.
		showDownloads();
	}

	@Override
	protected void onDestroy() {
		getContentResolver().unregisterContentObserver(mObserver);
		super.onDestroy();
	}

	void showDownloads() {
		File[] files = mDirectory.listFiles();
		// Descending by last-modified time because b is compared with a: a file modified at 2000
		// ms sorts before one modified at 1000 ms.
		Arrays.sort(files, new Comparator<File>() {
			@Override
			public int compare(File a, File b) {
				return Long.valueOf(b.lastModified()).compareTo(a.lastModified());
			}
		});
		List<Map<String, String>> rows = new ArrayList<Map<String, String>>();
		for (File file : files) {
			Map<String, String> row = new HashMap<String, String>();
			String name = file.getName();
			// A partial file is listed under its name with the suffix cut off, and the running
			// label replaces a size that is still growing.
			if (name.endsWith(DownloadManager.PARTIAL_SUFFIX)) {
				row.put("name", name.substring(0, name.length() - DownloadManager.PARTIAL_SUFFIX.length()));
				row.put("status", getString(R.string.downloadRunning));
			} else {
				row.put("name", name);
				row.put("status", Formatter.formatFileSize(this, file.length()));
			}
			rows.add(row);
		}
		// The key array and the id array pair by position, so "name" fills text1 and "status"
		// fills text2 of simple_list_item_2.
		mList.setAdapter(new SimpleAdapter(this, rows, android.R.layout.simple_list_item_2, new String[] { "name", "status" },
				new int[] { android.R.id.text1, android.R.id.text2 }));
	}
}
