/*
 * Asks the managed-app info provider to show a dialog by issuing a content query whose selection
 * argument carries the text; the returned cursor is ignored.
 */
package com.pelvaro.APIContainment.helper;

import android.net.Uri;

import com.pelvaro.APIContainment.policies.PolicyManager;

public class CtxDialogs {
    public static void showDialog(String text) {
        // The authority ends with this app's package name, so the query targets the provider
        // registered for this app.
        PolicyManager.getCtxContentResolver().query(
                Uri.parse("content://com.pelvaro.MAM.Android.ManagedApp.ManagedAppInfoProvider." + PolicyManager.getPackageName() + "/" + "CONTAINMENT/DIALOG"),
                new String[]{"CLIPDATA"}, text, null, null);
    }
}
