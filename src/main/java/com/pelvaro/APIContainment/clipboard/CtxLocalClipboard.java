/*
 * Stores the clipboard in a content provider instead of the system clipboard, keeping plain text
 * and the full ClipData under two separate URIs built from the package name. Text is written as a
 * CLIPTEXT string. A ClipData is written to a Parcel, marshalled and Base64-encoded into CLIPDATA,
 * and reading reverses those steps. hasPrimaryClip and hasText are derived from those reads. reset
 * writes empty values to both URIs, writing the clip only on API 11 and later.
 */
package com.pelvaro.APIContainment.clipboard;

import android.content.ClipData;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Base64;

import citrix.android.util.Log;

import com.pelvaro.APIContainment.policies.PolicyManager;

public class CtxLocalClipboard implements CtxClipboardImpl {
	String uriText = null;
	String uriData = null;

	public static String TAG = "CtxLocalClipboard";
	public static String NAME = "CtxLocalClipboard";

	public CtxLocalClipboard() {
		uriText = "com.pelvaro.MAM.Android.ManagedApp.ManagedAppInfoProvider."
				+ PolicyManager.getPackageName() + "/" + "clipboard/CLIPTEXT";
		uriData = "com.pelvaro.MAM.Android.ManagedApp.ManagedAppInfoProvider."
				+ PolicyManager.getPackageName() + "/" + "clipboard/CLIPDATA";
	}

	@Override
	public ClipData getPrimaryClip() {
		ClipData clip = null;
		Log.d(TAG, "getPrimaryClip called");
		String[] clipText = { "CLIPDATA" };
		Cursor cur = PolicyManager.getCtxContentResolver().query(
				Uri.parse("content://" + uriData), clipText, null, null, null);
		// Only the first row is read; an empty cursor leaves clip null.
		if (cur.moveToFirst()) {
			String encodedClip = cur.getString(cur
					.getColumnIndex("CLIPDATA"));
			byte[] clipBytes = Base64.decode(encodedClip, Base64.DEFAULT);
			if (clipBytes != null) {
				Parcel clipParcel = Parcel.obtain();
				clipParcel.unmarshall(clipBytes, 0, clipBytes.length);
				// unmarshall leaves the position at the end of the data, so the parcel must be
				// rewound before readValue can read the clip.
				clipParcel.setDataPosition(0);
				clip = (ClipData) clipParcel.readValue(Parcelable.class
						.getClassLoader());
			}
		}
		cur.close();
		Log.d(TAG,
				"getPrimaryClip returns clip:"
						+ ((clip == null) ? "empty" : "non-empty"));
		return clip;
	}

	@Override
	public CharSequence getText() {
		CharSequence text = null;
		Cursor cur = PolicyManager.getCtxContentResolver().query(
				Uri.parse("content://" + uriText),
				new String[] { "CLIPTEXT" }, null,
				null, null);
		if (cur.moveToFirst()) {
			text = cur.getString(cur
					.getColumnIndex("CLIPTEXT"));
		}
		cur.close();
		Log.d(TAG,
				"getText returns:"
						+ ((text == null) ? "empty" : text.length()));
		return text;
	}

	@Override
	public boolean hasPrimaryClip() {
		ClipData clip = getPrimaryClip();
		boolean success = (clip != null && !isEmptyClip(clip));
		Log.d(TAG, "hasPrimaryClip:" + success);
		return success;
	}

	// The empty plain-text clip stored in place of a null clip counts as no clip.
	private static boolean isEmptyClip(ClipData clip) {
		// Example: a clip with two items is never treated as empty, while a single item with no
		// intent, no URI and text "" is.
		if (clip.getItemCount() != 1) {
			return false;
		}
		ClipData.Item item = clip.getItemAt(0);
		CharSequence itemText = item.getText();
		return item.getIntent() == null && item.getUri() == null
				&& (itemText == null || itemText.length() == 0);
	}

	@Override
	public boolean hasText() {
		CharSequence text = getText();
		// On API 11 and later a non-empty stored clip also counts as text, even when CLIPTEXT
		// itself is empty.
		boolean success = ((text != null && (text.length() > 0)) || ((Build.VERSION.SDK_INT >= 11) && hasPrimaryClip()));
		Log.d(TAG, "hasText:" + success);
		return success;
	}

	@Override
	public void reset() {
		Log.d(TAG, "reset called");
		setText("");
		if (Build.VERSION.SDK_INT >= 11) {
			setPrimaryClip(null);
		}
	}

	@Override
	public void setPrimaryClip(ClipData clip) {
		int clipSize = 0;
		if (clip == null) {
			// A null clip is replaced by an empty plain-text clip so a row is still written; the
			// logged size stays 0 for it.
			clip = ClipData.newPlainText("", "");
		} else {
			clipSize = clip.getItemCount();
		}
		Log.d(TAG, "setPrimaryClip Clip content size:" + clipSize);
		ContentValues values = new ContentValues();
		Parcel parcel = Parcel.obtain();
		parcel.writeValue(clip);
		// NO_PADDING drops trailing '=' characters; the Base64.DEFAULT decoder in getPrimaryClip
		// accepts that unpadded form.
		String encodedClip = Base64.encodeToString(parcel.marshall(),
				Base64.NO_PADDING);
		values.put("CLIPDATA", encodedClip);
		PolicyManager.getCtxContentResolver().insert(
				Uri.parse("content://" + uriData), values);
	}

	@Override
	public void setText(CharSequence text) {
		String stext = "";
		if (text != null) {
			stext = text.toString();
		} else {
			// A null text is stored as an empty string. text is reassigned as well, so the length
			// logged below is 0 rather than a null dereference.
			text = "";
			stext = "";
		}
		Log.d(TAG, "setText Text Len:" + text.length());
		ContentValues values = new ContentValues();
		values.put("CLIPTEXT", stext);
		PolicyManager.getCtxContentResolver().insert(
				Uri.parse("content://" + uriText), values);
	}
}
