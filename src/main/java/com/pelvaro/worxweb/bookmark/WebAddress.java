/*
 * Parses a typed address with one anchored pattern and keeps its parts. toString puts them back
 * together with the defaults filled in, so the result is always a full address.
 */
package com.pelvaro.worxweb.bookmark;

import android.net.ParseException;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A web address as typed in the address bar: [scheme://][user[:password]@]host[:port][path].
 * The scheme defaults to http and the path to "/"; a default port is left out of toString().
 * Text that is no such address (a space in the host, a port that is not a number) throws
 * ParseException.
 */
public class WebAddress {

	/**
	 * Groups: 1 scheme; 2 user info before "@"; 3 host of word characters, dots, hyphens and "%",
	 * or a bracketed IPv6 literal; 4 a port of 1 to 5 digits; 5 the rest, from "/", "?" or "#",
	 * without spaces.
	 */
	private static final Pattern ADDRESS = Pattern.compile(
			"(?:([a-zA-Z][a-zA-Z0-9+.-]*)://)?(?:([^/?#@\\s]*)@)?([-\\w.%]*|\\[[0-9a-fA-F:.]+\\])(?::(\\d{1,5}))?([/?#]\\S*)?");

	private String mScheme;
	private String mAuthInfo;
	private String mHost;
	private int mPort = -1;
	private String mPath;

	public WebAddress(String address) throws ParseException {
		Matcher m = ADDRESS.matcher(address);
		if (!m.matches()) {
			throw new ParseException("Bad address: " + address);
		}
		// The scheme is lower-cased, while the host keeps its case.
		mScheme = m.group(1) == null ? "http" : m.group(1).toLowerCase(Locale.ROOT);
		mAuthInfo = m.group(2);
		mHost = m.group(3);
		if (m.group(4) != null) {
			mPort = Integer.parseInt(m.group(4));
		}
		mPath = m.group(5) == null ? "/" : m.group(5);
		if (!mPath.startsWith("/")) {
			mPath = "/" + mPath;
		}
	}

	public String getHost() {
		return mHost;
	}

	@Override
	public String toString() {
		boolean defaultPort = mPort == -1 || (mPort == 80 && "http".equals(mScheme)) || (mPort == 443 && "https".equals(mScheme));
		return mScheme + "://" + (mAuthInfo == null ? "" : mAuthInfo + "@") + mHost + (defaultPort ? "" : ":" + mPort) + mPath;
	}
}
