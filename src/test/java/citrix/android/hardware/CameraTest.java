/*
 * Drives Robolectric's camera through the Camera wrapper and records every callback into one list.
 * A single toString comparison then checks both which callbacks ran and in what order, first with
 * the camera allowed and then with it disabled. @After clears policies.
 */
package citrix.android.hardware;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.pelvaro.APIContainment.policies.Policies;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CameraTest {

    @After
    public void clearPolicies() {
        Policies.clear();
    }

    // Preview frames and pictures reach the app while the camera is allowed; once it is disabled,
    // no frame arrives and takePicture answers each callback with no image.
    @Test
    public void previewAndPictureFollowTheCameraPolicy() {
        final List<String> seen = new ArrayList<String>();
        // The frame tag includes the byte count, so the 3-byte frame below appears as "frame 3".
        android.hardware.Camera.PreviewCallback preview = (data, camera) -> seen.add("frame " + data.length);
        android.hardware.Camera.ShutterCallback shutter = () -> seen.add("shutter");
        // Records only whether picture data arrived, giving "jpeg true" or "jpeg false".
        android.hardware.Camera.PictureCallback jpeg = (data, camera) -> seen.add("jpeg " + (data != null));

        Policies.set("");
        android.hardware.Camera camera = Camera.open();
        Camera.setPreviewCallback(camera, preview);
        shadowOf(camera).invokePreviewCallback(new byte[3]);
        // The raw-picture callback is null, so only the shutter and jpeg tags can follow the
        // frame.
        Camera.takePicture(camera, shutter, null, jpeg);
        assertEquals("[frame 3, shutter, jpeg true]", seen.toString());

        seen.clear();
        Policies.set("<DisableCamera>true</DisableCamera>");
        // A second camera is opened by id after the policy change and given the same preview
        // callback, so only the policy differs from the first run.
        android.hardware.Camera blocked = Camera.open(1);
        Camera.setPreviewCallback(blocked, preview);
        shadowOf(blocked).invokePreviewCallback(new byte[3]);
        Camera.takePicture(blocked, shutter, null, jpeg);
        assertEquals("[shutter, jpeg false]", seen.toString());
    }
}
