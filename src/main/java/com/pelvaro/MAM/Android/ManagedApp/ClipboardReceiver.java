/*
 * A broadcast receiver that, on any intent, resets every clipboard that PolicyManager returns. The
 * intent's action and extras are not read.
 */
package com.pelvaro.MAM.Android.ManagedApp;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.pelvaro.APIContainment.clipboard.CtxClipboardImpl;
import com.pelvaro.APIContainment.policies.PolicyManager;

/**
 * Clears the clipboards that the containment layer keeps for the app when told to.
 */
class ClipboardReceiver extends BroadcastReceiver {
  final Context context;

  ClipboardReceiver(Context context) {
    this.context = context;
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    // Each clipboard is reset in turn; when the list is empty there is nothing to do.
    for (CtxClipboardImpl clipboard : PolicyManager.getClipboards()) {
      clipboard.reset();
    }
  }
}
