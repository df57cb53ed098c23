/*
 * Handles opting out. It records that opt-in was skipped, stores a lasting "UserOptOut" preference
 * only when the dialog's checkbox is ticked, and then lets the locked screen finish.
 */
package com.pelvaro.MAM.Android.ManagedApp;

import android.content.DialogInterface;

class OptOutClickListener implements DialogInterface.OnClickListener {
    final LockDialog dialog;

    OptOutClickListener(LockDialog owner){
        dialog = owner;
    }

    public void onClick(DialogInterface di, int which) {
        di.dismiss();
        ManagedAppBase.policies.optInSkipped = true;
        // The box is null on dialogs built without the checkbox layout, so those never store the
        // opt-out.
        if(dialog.dontAskAgainBox != null && dialog.dontAskAgainBox.isChecked()) {
            PreferenceWriter.putValue(dialog.getContext(), "UserOptOut", true);
        }
        dialog.manager.finishOrLaunchStolenIntent();
    }
}
