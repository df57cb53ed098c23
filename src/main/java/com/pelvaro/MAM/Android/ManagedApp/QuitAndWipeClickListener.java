/*
 * Handles the quit-and-wipe button. It requests a quit in the policy state, lets the locked screen
 * finish or launch its held intent, and then disables the proxy provider for the locked app.
 */
package com.pelvaro.MAM.Android.ManagedApp;

import android.content.DialogInterface;

class QuitAndWipeClickListener implements DialogInterface.OnClickListener {
    final LockDialog dialog;

    QuitAndWipeClickListener(LockDialog owner){
        dialog = owner;
    }

    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        ManagedAppBase.policies.requestQuit();
        this.dialog.manager.finishOrLaunchStolenIntent();
        ProxySettings.disableProvider(this.dialog.manager.lockedApp);
    }
}
