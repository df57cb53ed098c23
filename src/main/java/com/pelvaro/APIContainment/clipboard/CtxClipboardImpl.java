/*
 * Common contract for every clipboard backend that CtxClipboardStrategy reads, writes and resets
 * in turn.
 */
package com.pelvaro.APIContainment.clipboard;

import android.content.ClipData;

public interface CtxClipboardImpl {
	public ClipData getPrimaryClip(); 
	public CharSequence getText();
	public boolean hasPrimaryClip();
	public boolean hasText();
	public void reset();
	public void setPrimaryClip(ClipData clip);
	public void setText(CharSequence text);
}
