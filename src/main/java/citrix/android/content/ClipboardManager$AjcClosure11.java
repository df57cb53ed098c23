/*
 * A closure that repeats hasText on the clipboard in args[0], boxing the boolean with
 * Conversions.booleanObject because run must return an Object.
 */
package citrix.android.content;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ClipboardManager$AjcClosure11 extends AroundClosure {
    public ClipboardManager$AjcClosure11(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        Object targetClipboardManager = args[0];
        return Conversions.booleanObject(ClipboardManager.hasText_aroundBody10(targetClipboardManager));
    }
}
