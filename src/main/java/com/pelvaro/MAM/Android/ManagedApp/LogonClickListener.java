/*
 * Handles the logon button: it dismisses the dialog and asks the locked screen to start
 * authentication with both flags true, leaving the policy state unchanged.
 */
package com.pelvaro.MAM.Android.ManagedApp;

import android.content.DialogInterface;

class LogonClickListener implements DialogInterface.OnClickListener {
    final LockDialog dialog;

    LogonClickListener(LockDialog owner){
        dialog = owner;
    }

    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        this.dialog.manager.startAuthentication(true, true);
    }
}
