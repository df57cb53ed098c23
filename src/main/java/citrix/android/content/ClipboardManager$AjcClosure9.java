/*
 * A closure that repeats setText: the local named text holds args[0], the clipboard, and args[1]
 * is the CharSequence; it returns null.
 */
package citrix.android.content;

import org.aspectj.runtime.internal.AroundClosure;

public class ClipboardManager$AjcClosure9 extends AroundClosure {
    public ClipboardManager$AjcClosure9(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        Object text = args[0];
        ClipboardManager.setText_aroundBody8(text, (CharSequence)args[1]);
        return null;
    }
}
