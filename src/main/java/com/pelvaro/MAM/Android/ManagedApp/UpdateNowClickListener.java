/*
 * Handles update-now: it dismisses the dialog and asks the locked screen to launch its logon
 * activity from the dialog's activity, with only the last of the four flags set.
 */
package com.pelvaro.MAM.Android.ManagedApp;

import android.app.Activity;
import android.content.DialogInterface;

class UpdateNowClickListener implements DialogInterface.OnClickListener {
    final LockDialog dialog;

    UpdateNowClickListener(LockDialog owner){
        dialog = owner;
    }

    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        this.dialog.manager.launchLogonActivity((Activity)this.dialog.activityRef.get(), false,false,false,true);
    }
}
