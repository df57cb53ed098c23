/*
 * Lets around advice resume a deferred `setPreviewCallback` by invoking `run`, which performs the
 * platform call with the captured camera and callback.
 */
package citrix.android.hardware;

import android.hardware.Camera.PreviewCallback;

import org.aspectj.runtime.internal.AroundClosure;

public class SetPreviewCallbackClosure extends AroundClosure {

    public SetPreviewCallbackClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        // Uses the construction-time `state` array; the `run` parameter is not consulted.
        Camera.setPreviewCallbackImpl(state[0], (PreviewCallback) state[1]);
        return null;
    }
}
