/*
 * Runnable that shows a toast saying no application may perform the action, for posting to the
 * given activity's UI thread.
 */
package com.pelvaro.APIContainment.openin;

import android.app.Activity;
import android.widget.Toast;

class BlockedActionToast implements Runnable {
    private final Activity activity;

    BlockedActionToast(Activity act) {
        this.activity = act;
    }

    @Override
    public void run() {
        Toast toast = Toast.makeText(this.activity.getApplicationContext(), "No application allowed to perform this action", 1000);
        toast.show();
    }
}
