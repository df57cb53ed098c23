/*
 * Shared string and integer constants: URL scheme and prefix pieces, marker values stored as
 * strings, intent extra keys, default web ports and context menu item ids. Several names share a
 * value, so "0" serves both the root parent and the not-a-folder marker, and "1" serves both
 * bookmark markers.
 */
package com.pelvaro.util;

public class Constants 
{
	public static final String WWW = "www.";
	public static final String HTTP = "http";
	public static final String HTTPS = "https";
	public static final String HTTP_WWW = "http://www.";
	public static final String HTTP_SITE = "http://";
	public static final String HTTPS_WWW = "https://www.";
	public static final String HTTPS_SITE = "https://";
	public static final String ROOT_PARENT = "0";
	public static final String NOT_FOLDER = "0";
	public static final String ANCHOR_TYPE = "AnchorType";
	public static final String IS_BOOKMARK = "1";
	public static final String IS_POLICY_BOOKMARK = "1";	
	public static final String HTTP_SCHEME = "http";
	public static final String HTTPS_SCHEME = "https";
	public static final String ABOUT_SCHEME = "about";
	public static final String ABOUT_BLANK_URL = "about:blank";
	public static final String WEBVIEW_URL = "webview_url";
	public static final String PERCENTAGE = "%";
	public static final String TITLE = "title";
	
	/**
	 * Default ports for plain and secure web traffic, matching the HTTP and HTTPS scheme strings
	 * above.
	 */
	public static final int HTTP_PORT = 80;
	public static final int HTTPS_PORT = 443;
	
	public static final int CONTEXT_MENU_OPEN = 1;
	/**
	 * Ids are offsets from CONTEXT_MENU_OPEN, giving 1, 3, 4, 5, 6 and 7 for open, new tab,
	 * download, copy, send mail and share, so no item uses 2.
	 */
	public static final int CONTEXT_MENU_OPEN_IN_NEW_TAB = CONTEXT_MENU_OPEN + 2;
	public static final int CONTEXT_MENU_DOWNLOAD = CONTEXT_MENU_OPEN + 3;
	public static final int CONTEXT_MENU_COPY = CONTEXT_MENU_OPEN + 4;
	public static final int CONTEXT_MENU_SEND_MAIL = CONTEXT_MENU_OPEN + 5;
	public static final int CONTEXT_MENU_SHARE = CONTEXT_MENU_OPEN + 6;
	
	public static final String EXTRA_ID_URL = "EXTRA_ID_URL";
	public static final String EXTRA_ID_NEW_TAB = "EXTRA_ID_NEW_TAB";
}
