/*
 * Handles a dialog button by dismissing the dialog, starting the stored intent from
 * manager.manager.lockedApp with request code 0, and then setting that activity's result to
 * canceled.
 */
package com.pelvaro.MAM.Android.ManagedApp;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

class StartActivityClickListener implements DialogInterface.OnClickListener {

    final LockDialog manager;
    final Intent i;
    
    StartActivityClickListener (LockDialog manager, Intent i) {
        this.manager = manager;
        this.i = i;
    }
    
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();

        manager.manager.lockedApp.startActivityForResult(i,0);

        manager.manager.lockedApp.setResult(Activity.RESULT_CANCELED);
    }
}
