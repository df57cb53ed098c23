/*
 * A closure that repeats getPrimaryClip on the clipboard in args[0] and hands the ClipData back as
 * an Object for the caller to cast.
 */
package citrix.android.content;

import org.aspectj.runtime.internal.AroundClosure;

public class ClipboardManager$AjcClosure3 extends AroundClosure {
    public ClipboardManager$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        Object targetClipboardManager = args[0];
        return ClipboardManager.getPrimaryClip_aroundBody2(targetClipboardManager);
    }
}
