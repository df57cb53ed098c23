/*
 * Handles try-again: it dismisses the dialog and starts authentication with both flags true, the
 * same call the logon button makes, without changing the policy state.
 */
package com.pelvaro.MAM.Android.ManagedApp;

import android.content.DialogInterface;

class TryAgainClickListener implements DialogInterface.OnClickListener {
    final LockDialog dialog;

    TryAgainClickListener(LockDialog owner){
        dialog = owner;
    }

    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        this.dialog.manager.startAuthentication(true, true);
    }
}
