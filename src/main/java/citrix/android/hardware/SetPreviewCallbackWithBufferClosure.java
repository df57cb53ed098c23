/*
 * Lets around advice resume a deferred `setPreviewCallbackWithBuffer` by invoking `run`, which
 * performs the real platform call with the camera and callback captured at construction.
 */
package citrix.android.hardware;

import android.hardware.Camera.PreviewCallback;

import org.aspectj.runtime.internal.AroundClosure;

public class SetPreviewCallbackWithBufferClosure extends AroundClosure {

    public SetPreviewCallbackWithBufferClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        // Works from the captured `state` array, ignoring whatever array is passed to `run`.
        Camera.setPreviewCallbackWithBufferImpl(state[0], (PreviewCallback) state[1]);
        return null;
    }
}
