/*
 * Holds one bookmark row's values, set once by the constructor with no setters. The byte arrays
 * are kept as the very arrays the caller passed.
 */
package com.pelvaro.worxweb.bookmark;

/**
 * One row of the BOOKMARK table as BookmarkProviderWrapper reads it.
 */
public class BookmarkItem {
	private String mTitle;
	private String mUrl;
	private byte[] mImage;
	private byte[] mFavicon;
	private long mId;
	private int mFolder;
	private int mPolicyBookmark;

	public BookmarkItem(String title, String url, byte[] image, byte[] favicon, long id, int folder, int policyBookmark) {
		mTitle = title;
		mUrl = url;
		mImage = image;
		mFavicon = favicon;
		mId = id;
		mFolder = folder;
		mPolicyBookmark = policyBookmark;
	}

	public String getTitle() {
		return mTitle;
	}

	public String getUrl() {
		return mUrl;
	}

	public int getFolder() {
		return mFolder;
	}

	public int getPolicyBookmark() {
		return mPolicyBookmark;
	}

	public long getId() {
		return mId;
	}
}
