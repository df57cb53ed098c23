/*
 * A dialog button handler that dismisses the dialog and then finishes the activity that owns it.
 */
package com.pelvaro.MAM.Android.ManagedApp;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * Closes a notice and the activity that shows it.
 */
class DismissClickListener implements DialogInterface.OnClickListener {
  final Activity activity;

  DismissClickListener(Activity activity) {
    this.activity = activity;
  }

  public void onClick(DialogInterface dialog, int which) {
    // The dialog is dismissed first, so it is not left showing over an activity that has finished.
    dialog.dismiss();
    activity.finish();
  }
}
