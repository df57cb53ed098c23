/*
 * A closure that repeats hasPrimaryClip on the clipboard in args[0]; the boolean is boxed because
 * run returns Object, and the caller unboxes it again.
 */
package citrix.android.content;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ClipboardManager$AjcClosure5 extends AroundClosure {
    public ClipboardManager$AjcClosure5(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        Object targetClipboardManager = args[0];
        return Conversions.booleanObject(ClipboardManager.hasPrimaryClip_aroundBody4(targetClipboardManager));
    }
}
