/*
 * Lets around advice resume a four-argument `takePicture` by invoking `run`, which forwards the
 * camera, shutter, raw and jpeg callbacks to the package-private implementation.
 */
package citrix.android.hardware;

import android.hardware.Camera.PictureCallback;
import android.hardware.Camera.ShutterCallback;

import org.aspectj.runtime.internal.AroundClosure;

public class TakePictureClosure extends AroundClosure {

    public TakePictureClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        // Reads from the array passed to `run`, so the advice decides the values used; it must
        // supply four elements in camera, shutter, raw, jpeg order.
        Camera.takePictureImpl(args[0], (ShutterCallback) args[1], (PictureCallback) args[2], (PictureCallback) args[3]);
        return null;
    }
}
