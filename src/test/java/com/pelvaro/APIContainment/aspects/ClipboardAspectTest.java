package com.pelvaro.APIContainment.aspects;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.ClipData;
import android.content.Context;

import citrix.android.content.ClipboardManager;

import com.pelvaro.APIContainment.policies.Policies;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ClipboardAspectTest {

    @After
    public void clearPolicies() {
        Policies.clear();
    }

    // While CutAndCopy is restricted, what the app copies can be pasted in the app but not elsewhere.
    @Test
    public void copiedTextStaysInTheAppWhileCutAndCopyIsRestricted() {
        Application app = RuntimeEnvironment.getApplication();
        Object clipboard = citrix.android.content.Context.getSystemService(app, Context.CLIPBOARD_SERVICE);
        android.content.ClipboardManager system = (android.content.ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);

        Policies.set("<CutAndCopy>Blocked</CutAndCopy>");
        ClipboardManager.setPrimaryClip(clipboard, ClipData.newPlainText("url", "http://intranet.example/"));
        assertEquals("http://intranet.example/", ClipboardManager.getText(clipboard).toString());
        assertEquals("", system.getPrimaryClip().getItemAt(0).getText().toString());

        Policies.set("<CutAndCopy>Unrestricted</CutAndCopy>");
        ClipboardManager.setPrimaryClip(clipboard, ClipData.newPlainText("url", "http://example.org/"));
        assertEquals("http://example.org/", system.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
