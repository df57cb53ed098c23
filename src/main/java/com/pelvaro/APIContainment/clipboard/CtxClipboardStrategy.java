package com.pelvaro.APIContainment.clipboard;

import android.content.ClipData;
import android.os.Build;

import citrix.android.util.Log;

import com.pelvaro.APIContainment.policies.PolicyManager;

import java.util.List;

public class CtxClipboardStrategy {

	private static CtxClipboardStrategy strategy = null;

	private CtxClipboardStrategy() {
		
	}

	/**
	 * Lazily created with no locking. Both proxy classes share this instance.
	 */
	public static CtxClipboardStrategy getStrategy() {
		if (strategy == null) {
			strategy = new CtxClipboardStrategy();
		}
		return strategy;
	}

	/**
	 * Reading also clears state. The first backend with non-empty text supplies the clip, and
	 * every other backend is reset, including ones that had only empty text.
	 */
	public ClipData getPrimaryClip() {
		Log.d("ctxClipboardStrategy", "getPrimaryClip");
		List<CtxClipboardImpl> impls = PolicyManager.getClipboards();
		ClipData clipData = null;
		for (CtxClipboardImpl impl : impls) {
			CharSequence text = impl.getText(); //Perf is a concern, what about calling getClip
			if (clipData == null && text != null && text.length() > 0) { // When more than one clip exists, 
																		// arbitrarily return first one with non-null data.
				clipData = impl.getPrimaryClip();
			} else {
				impl.reset();
			}
		}
		return clipData;
	}

	public CharSequence getText() {
		Log.d("ctxClipboardStrategy", "getText");
		List<CtxClipboardImpl> impls = PolicyManager.getClipboards();
		CharSequence result = null;
		for (CtxClipboardImpl impl : impls) {
			CharSequence text = null;
			// On API 11 and later, the text comes from the clip's first item, not from getText.
			if (Build.VERSION.SDK_INT >= 11){
				ClipData clipData = impl.getPrimaryClip();
				if (clipData != null && clipData.getItemCount() > 0){
					text = clipData.getItemAt(0).getText();
				}
			} else { //Backwards compatibility to support Android 2.x (Gingerbread)
				text = impl.getText();
			}
			
			//When more than one clip exists, arbitrarily return first one with non-null data.
			if (result == null && text != null && text.length() > 0) { 
				result = text;
			} else {
				impl.reset();
			}
		}
		return result;
	}

	public boolean hasPrimaryClip() {
		Log.d("ctxClipboardStrategy", "hasPrimaryClip");
		List<CtxClipboardImpl> impls = PolicyManager.getClipboards();
		boolean retCode = false;
		for (CtxClipboardImpl impl : impls) {
			// No short circuit, so every backend's hasPrimaryClip is called.
			retCode |= impl.hasPrimaryClip();
		}
		return retCode;
	}

	public boolean hasText() {
		Log.d("ctxClipboardStrategy", "hasText");
		List<CtxClipboardImpl> impls = PolicyManager.getClipboards();
		boolean retCode = false;
		for (CtxClipboardImpl impl : impls) {
			retCode |= impl.hasText();
		}
		return retCode;
	}

	// Reset everything except the active clipboard service
	void preProcesssetText() {
		CtxClipboardImpl activeImpl = PolicyManager.getActiveClipboard();
		List<CtxClipboardImpl> impls = PolicyManager.getClipboards();
		for (CtxClipboardImpl impl : impls) {
			if (impl != activeImpl) {
				impl.reset();
			}
		}
	}

	public void setPrimaryClip(ClipData clip) {
		Log.d("ctxClipboardStrategy", "setPrimaryClip");
		CtxClipboardImpl activeImpl = PolicyManager.getActiveClipboard();
		List<CtxClipboardImpl> impls = PolicyManager.getClipboards();
		for (CtxClipboardImpl impl : impls) {
			if (impl != activeImpl) {
				impl.reset();
			}
		}
		// getActiveClipboard must return a non-null backend. The clip must be non-null with at
		// least one item, or the next line throws.
		ClipData.Item item = clip.getItemAt(0);
		// The first item's text is also stored as text, so text-based readers see it. It goes
		// first: on the system clipboard setText replaces the clip.
		activeImpl.setText(item.getText());
		activeImpl.setPrimaryClip(clip);
	}

	public void setText(CharSequence text) {
		Log.d("ctxClipboardStrategy", "setText");
		CtxClipboardImpl activeImpl = PolicyManager.getActiveClipboard();
		preProcesssetText();
		activeImpl.setText(text);
		if (Build.VERSION.SDK_INT >= 11) {
			// getText reads the clip on API 11 and later, so the text is written again as a
			// plain-text clip.
			activeImpl.setPrimaryClip(ClipData.newPlainText(null, text));
		}
	}

	/**
	 * Unlike setText, this writes only one form: the clip on API 11 and later, the text below
	 * that.
	 */
	public void setTextSamsung(CharSequence text) {
		Log.d("ctxClipboardStrategy", "setText");
		CtxClipboardImpl activeImpl = PolicyManager.getActiveClipboard();
		preProcesssetText();
		if (Build.VERSION.SDK_INT >= 11) {
			activeImpl.setPrimaryClip(ClipData.newPlainText(null, text));
		} else {
			activeImpl.setText(text);
		}
	}

}
