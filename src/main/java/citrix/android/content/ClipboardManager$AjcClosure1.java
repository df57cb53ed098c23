/*
 * An AroundClosure whose run repeats a setPrimaryClip call, with args[0] as the clipboard and
 * args[1] cast to ClipData; it returns null because the call is void.
 */
package citrix.android.content;

import android.content.ClipData;

import org.aspectj.runtime.internal.AroundClosure;

public class ClipboardManager$AjcClosure1 extends AroundClosure {
    public ClipboardManager$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        Object targetClipboardManager = args[0];
        ClipboardManager.setPrimaryClip_aroundBody0(targetClipboardManager, (ClipData)args[1]);
        return null;
    }
}
