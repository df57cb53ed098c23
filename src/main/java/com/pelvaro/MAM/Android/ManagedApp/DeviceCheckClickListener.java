/*
 * Handles the device-check button on a lock dialog. It dismisses the dialog, asks the app manager
 * to refresh policies with the reason "deviceCheck", and then brings up the locked screen in its
 * progress state.
 */
package com.pelvaro.MAM.Android.ManagedApp;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

class DeviceCheckClickListener implements DialogInterface.OnClickListener {
    final LockDialog dialog;

    DeviceCheckClickListener(LockDialog owner){
        dialog = owner;
    }

    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // The dialog holds its activity only weakly, so if that activity has been collected there
        // is nothing to start from and the click ends here.
        Activity calling = (Activity)this.dialog.activityRef.get();
        if(calling == null){
            return;
        }
        CtxManagedApplication.appManager.refreshPolicies(calling, "deviceCheck", false);
        Intent progress = new Intent(calling, CtxAppLocked.class);
        progress.setAction("com.pelvaro.MAM.intent.action.PROGRESS");
        // With SINGLE_TOP, a locked-screen instance already on top receives the progress action
        // instead of a second copy being stacked.
        progress.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

        calling.startActivity(progress);

    }
}
