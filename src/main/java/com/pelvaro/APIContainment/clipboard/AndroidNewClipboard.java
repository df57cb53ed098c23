/*
 * Wraps the android.content ClipboardManager (API 11 and later) as a CtxClipboardImpl, forwarding
 * each call to it unchanged. The private context constructor is reached only through
 * createInstance, which caches one instance in a static field, so later calls ignore their context
 * argument. The public constructor wraps a manager object obtained elsewhere and is not cached.
 */
package com.pelvaro.APIContainment.clipboard;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import citrix.android.util.Log;

import java.lang.reflect.Method;

/**
 * Android Clipboard Implementation for Android 3.0 APIS and later.
 *
 */
public class AndroidNewClipboard implements CtxClipboardImpl {
	public static String NAME = "AndroidNewClipboard";
	ClipboardManager cb;
	static CtxClipboardImpl newClipboard = null;

	private AndroidNewClipboard(Context context) {
		Class<?>[] cls = new Class[1];
		cls[0] = String.class;
		Method getSystemService;
		try {
			// Prefers a super_ctx_getSystemService(String) method on the context's class; any
			// exception in the lookup, the call or the cast falls back to the context's own
			// getSystemService.
			getSystemService = context.getClass().getMethod(
					"super_ctx_getSystemService", cls);
			cb = (ClipboardManager) getSystemService.invoke(context,
					"clipboard");
		} catch (Exception e) {
			cb = (ClipboardManager) context.getSystemService("clipboard");
		}
	}
	
	public AndroidNewClipboard(Object clipboard) {
		cb = (ClipboardManager)clipboard;
	}
	
	public static CtxClipboardImpl createInstance(Context context) {
		if(newClipboard == null) {
			newClipboard = new AndroidNewClipboard(context);
		}
		
		return newClipboard ;
	}

	@Override
	public ClipData getPrimaryClip() {
		return cb.getPrimaryClip();
	}

	@Override
	public CharSequence getText() {
		return cb.getText();
	}

	@Override
	public boolean hasPrimaryClip() {
		return cb.hasPrimaryClip();
	}

	@Override
	public boolean hasText() {
		return cb.hasText();
	}

	@Override
	public void reset() {
		try {
			// Clears by storing an empty plain-text clip rather than removing the clip; exceptions
			// here are only logged.
			cb.setPrimaryClip(ClipData.newPlainText(null, ""));
		} catch (Exception e) {
			Log.d("AndroidNewClipboard", "crash in android");
		}
	}

	@Override
	public void setPrimaryClip(ClipData clip) {
		cb.setPrimaryClip(clip);
	}

	@Override
	public void setText(CharSequence text) {
		cb.setText(text);
	}
}
