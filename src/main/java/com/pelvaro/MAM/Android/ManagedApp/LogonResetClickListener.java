/*
 * Handles the logon-reset button. It marks logon as required and sets retry in the shared policy
 * state, then starts authentication with both flags true.
 */
package com.pelvaro.MAM.Android.ManagedApp;

import android.content.DialogInterface;

class LogonResetClickListener implements DialogInterface.OnClickListener {
    final LockDialog dialog;

    LogonResetClickListener(LockDialog owner){
        dialog = owner;
    }

    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        ManagedAppBase.policies.logonRequired = true;
        ManagedAppBase.policies.retry = true;
        this.dialog.manager.startAuthentication(true, true);
    }
}
