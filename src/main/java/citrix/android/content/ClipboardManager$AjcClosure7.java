/*
 * A closure that repeats getText on the clipboard in args[0] and hands the CharSequence back as an
 * Object for the caller to cast.
 */
package citrix.android.content;

import org.aspectj.runtime.internal.AroundClosure;

public class ClipboardManager$AjcClosure7 extends AroundClosure {
    public ClipboardManager$AjcClosure7(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        Object targetClipboardManager = args[0];
        return ClipboardManager.getText_aroundBody6(targetClipboardManager);
    }
}
