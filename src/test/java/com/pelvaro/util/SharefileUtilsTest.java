/*
 * Checks how SharefileUtils finds the companion app through the package manager's activities: no
 * matching activity means no access and a null component, the tablet activity is accepted when it
 * is alone, and the phone activity is preferred once both are present.
 */
package com.pelvaro.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SharefileUtilsTest {

    @Test
    public void companionAppIsFoundByItsAccountActivityPhoneFirst() {
        Context context = RuntimeEnvironment.getApplication();
        assertFalse(SharefileUtils.isShareFileAccessGranted(context));
        assertNull(SharefileUtils.getShareFileComponent(context));

        shadowOf(context.getPackageManager()).addActivityIfNotPresent(SharefileUtils.SF_TABLET);
        assertTrue(SharefileUtils.isShareFileAccessGranted(context));
        assertEquals(SharefileUtils.SF_TABLET, SharefileUtils.getShareFileComponent(context));

        // With both activities installed, the phone one wins even though the tablet one was added
        // first.
        shadowOf(context.getPackageManager()).addActivityIfNotPresent(SharefileUtils.SF_PHONE);
        assertEquals(SharefileUtils.SF_PHONE, SharefileUtils.getShareFileComponent(context));
    }
}
