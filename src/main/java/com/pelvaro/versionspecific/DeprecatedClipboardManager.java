/*
 * Copies text with the pre-ClipData android.text.ClipboardManager, using static wrapper calls that
 * receive the clipboard object first.
 */
package com.pelvaro.versionspecific;

import android.content.Context;
import android.text.ClipboardManager;

public class DeprecatedClipboardManager {

  public static void setText(String text, Context context) {
    // The cast is needed because getSystemService returns a plain Object.
    ClipboardManager clipboard =
        (android.text.ClipboardManager) citrix.android.content.Context.getSystemService(context,
            Context.CLIPBOARD_SERVICE);
    citrix.android.text.ClipboardManager.setText(clipboard, text);
  }

}
