/*
 * Gives a static form of the older text clipboard's setText, which hands the receiver and text
 * straight to the clipboard aspect's around advice.
 */
package citrix.android.text;

import citrix.InterceptMethod;

import com.pelvaro.APIContainment.aspects.ClipboardAspect;

/**
 * Static form of android.text.ClipboardManager.setText. The clipboard service is an
 * android.content.ClipboardManager, so the call takes the same advice and closure as
 * citrix.android.content.ClipboardManager.setText, which hides this one.
 */
public class ClipboardManager {

	@InterceptMethod
	public static void setText(Object _this, CharSequence text) {
		// The closure holds _this and text in parameter order; the advice's return value is
		// dropped because setText returns void.
		ClipboardAspect.aspectOf().ajc$around$com_pelvaro_APIContainment_aspects_ClipboardAspect$6$e989b6b5(_this, text,
				new citrix.android.content.ClipboardManager$AjcClosure9(new Object[]{_this, text}));
	}
}
