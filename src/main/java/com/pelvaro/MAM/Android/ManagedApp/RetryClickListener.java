/*
 * Handles the retry button. If the dialog's activity still exists, it sets retry in the shared
 * policy state and restarts authentication, passing that retry flag and the current showLogon
 * setting.
 */
package com.pelvaro.MAM.Android.ManagedApp;

import android.app.Activity;
import android.content.DialogInterface;

class RetryClickListener implements DialogInterface.OnClickListener {
    final LockDialog dialog;

    RetryClickListener(LockDialog owner){
        dialog = owner;
    }

    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        Activity calling = (Activity)this.dialog.activityRef.get();
        // When the activity has been collected the click ends here, so retry is left unchanged.
        if(calling == null){
            return;
        }
        ManagedAppBase.policies.retry = true;
        this.dialog.manager.startAuthentication(ManagedAppBase.policies.retry, ManagedAppBase.policies.showLogon);
    }
}
