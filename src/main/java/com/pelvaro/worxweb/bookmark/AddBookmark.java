/*
 * Lets the user save a bookmark: the form is filled from the intent's extras. Save checks the
 * address, then updates an existing row through BookmarkProviderWrapper or inserts a new one
 * through InsertBookmark. A valid Save or a Cancel closes the screen; an invalid address keeps it
 * open.
 */
package com.pelvaro.worxweb.bookmark;

import android.content.ContentValues;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.actionbarsherlock.app.SherlockActivity;
import com.pelvaro.util.Util;
import com.pelvaro.worxweb.R;
import com.pelvaro.worxweb.WebViewCommon;
import com.pelvaro.worxweb.contentprovider.BookmarkProviderWrapper;

/**
 * Form that adds a bookmark (extras label, address_bar_url, favicon, webview_url) or, with extra
 * update, changes the name and address of the bookmark whose _id is given.
 */
public class AddBookmark extends SherlockActivity implements View.OnClickListener {
	private EditText mLabel;
	private EditText mAddress;
	private boolean mUpdate;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.addbookmark);
		// A missing extra means a new bookmark; the flag chooses both the title and the save path.
		mUpdate = getIntent().getBooleanExtra("update", false);
		WebViewCommon.drawActionBarTitleAddBookmark(this, mUpdate);
		mLabel = (EditText) findViewById(R.id.bookmarkLabel);
		mAddress = (EditText) findViewById(R.id.bookmarkAddress);
		mLabel.setText(getIntent().getStringExtra("label"));
		mAddress.setText(getIntent().getStringExtra("address_bar_url"));
		findViewById(R.id.bookmarkSave).setOnClickListener(this);
		findViewById(R.id.bookmarkCancel).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.bookmarkSave) {
			// Util.getWebStoreAddress normalises the typed address. Null means it is not valid,
			// and returning here keeps the form open.
			String url = Util.getWebStoreAddress(mAddress.getText().toString());
			if (url == null) {
				Util.showToast(this, R.string.invalid_url);
				return;
			}
			ContentValues values = new ContentValues();
			String label = mLabel.getText().toString().trim();
			// A blank name falls back to the address: "  " trims to "", so the label becomes the
			// url.
			values.put("label", TextUtils.isEmpty(label) ? url : label);
			values.put("url", url);
			if (mUpdate) {
				// A missing _id extra gives -1.
				BookmarkProviderWrapper.updateBookmark(getContentResolver(), getIntent().getLongExtra("_id", -1), values);
			} else {
				// Only new rows get isBookmark 1, the favicon and webview_url; an update changes
				// only the name and address.
				values.put("isBookmark", 1);
				values.put("favicon", getIntent().getByteArrayExtra("favicon"));
				values.put("webview_url", getIntent().getStringExtra("webview_url"));
				// Given the application context because this activity finishes right after.
				new InsertBookmark(values, getApplicationContext()).execute();
			}
		}
		finish();
	}
}
