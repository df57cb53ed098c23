/*
 * Lets around advice resume the five-argument `takePicture` by invoking `run`, which forwards the
 * camera and all four callbacks, including the postview one, to the package-private
 * implementation.
 */
package citrix.android.hardware;

import android.hardware.Camera.PictureCallback;
import android.hardware.Camera.ShutterCallback;

import org.aspectj.runtime.internal.AroundClosure;

public class TakePictureWithPostviewClosure extends AroundClosure {

    public TakePictureWithPostviewClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        // Takes its values from the array passed to `run`; that array needs five elements ordered
        // camera, shutter, raw, postview, jpeg, or the casts or indexing fail.
        Camera.takePictureAllCallbacksImpl(args[0], (ShutterCallback) args[1], (PictureCallback) args[2], (PictureCallback) args[3], (PictureCallback) args[4]);
        return null;
    }
}
