/*
 * Adapts the pre-3.0 android.text ClipboardManager, which holds only text, to CtxClipboardImpl.
 * Primary-clip reads report null or false, setPrimaryClip does nothing, and reset writes an empty
 * string. One instance is cached from the first context passed to createInstance.
 */
package com.pelvaro.APIContainment.clipboard;

import android.content.ClipData;
import android.content.Context;
import android.text.ClipboardManager;

import java.lang.reflect.Method;

/**
 * Android Clipboard Implementation for Prior android 3.0 APIS
 *
 */
public class AndroidOldClipboard implements CtxClipboardImpl {
	public static String NAME = "AndroidOldClipboard";
	ClipboardManager cb;
	static CtxClipboardImpl oldClipboard = null;

	private AndroidOldClipboard(Context context) {
		Class<?>[] cls = new Class[1];
		cls[0] = String.class;
		Method getSystemService;
		try {
			// Same lookup order as the newer adapter: use the super_ctx_getSystemService method if
			// the context class has one, otherwise the context's own getSystemService.
			getSystemService = context.getClass().getMethod(
					"super_ctx_getSystemService", cls);
			cb = (ClipboardManager) getSystemService.invoke(context,
					"clipboard");
		} catch (Exception e) {
			cb = (ClipboardManager) context.getSystemService("clipboard");
		}

	}
	
	public AndroidOldClipboard(Object clipboard) {
		cb = (ClipboardManager)clipboard;
	}
	
	public static CtxClipboardImpl createInstance(Context context) {
		if(oldClipboard == null) {
			oldClipboard = new AndroidOldClipboard(context);
		}
		
		return oldClipboard ;
	}

	@Override
	public ClipData getPrimaryClip() {
		return null;
	}

	@Override
	public CharSequence getText() {
		return cb.getText();
	}

	@Override
	public boolean hasPrimaryClip() {
		return false;
	}

	@Override
	public boolean hasText() {
		return cb.hasText();
	}

	@Override
	public void reset() {
		cb.setText("");
	}

	@Override
	public void setPrimaryClip(ClipData clip) {
		return;
	}

	@Override
	public void setText(CharSequence text) {
		cb.setText(text);
	}
}
