/*
 * Copies plain text to the system clipboard through the API 11 ClipData interface, reaching the
 * clipboard service and setPrimaryClip through static wrapper calls that take the target object as
 * their first argument.
 */
package com.pelvaro.versionspecific;

import android.annotation.TargetApi;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

public class CitrixClipboardManager {

	@TargetApi(11)
	public static void setPrimaryClip(String label, String text,
			Context context) {
		ClipboardManager clipboard = (ClipboardManager) citrix.android.content.Context
				.getSystemService(context,
						Context.CLIPBOARD_SERVICE);
		ClipData clip = ClipData.newPlainText(label, text);
		citrix.android.content.ClipboardManager.setPrimaryClip(clipboard, clip);

	}

}
