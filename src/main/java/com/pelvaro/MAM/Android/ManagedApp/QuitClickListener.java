/*
 * Handles the plain quit button: it records a quit request in the shared policy state and hands
 * control back to the locked screen to finish or launch its held intent.
 */
package com.pelvaro.MAM.Android.ManagedApp;

import android.content.DialogInterface;

class QuitClickListener implements DialogInterface.OnClickListener {
    final LockDialog dialog;

    QuitClickListener(LockDialog owner){
        dialog = owner;
    }

    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        ManagedAppBase.policies.requestQuit();
        this.dialog.manager.finishOrLaunchStolenIntent();
    }
}
