/*
 * Handles OK on a wipe notice. It clears both wipe flags, then either disables the proxy provider
 * when a wipe was pending, or re-evaluates policies and routes the result in the same way as the
 * other OK handlers.
 */
package com.pelvaro.MAM.Android.ManagedApp;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import com.pelvaro.worx.sdk.CtxLog;

class PendingOkClickListener implements DialogInterface.OnClickListener {
    final LockDialog dialog;

    PendingOkClickListener(LockDialog owner){
        dialog = owner;
    }

    public void onClick(DialogInterface di, int which) {
        di.dismiss();
        Context context = dialog.getContext();
        // The pending value is captured before it is cleared, because the branch below depends on
        // its value at the moment of the click.
        boolean wipePending = ManagedAppBase.policies.wipePending;
        ManagedAppBase.policies.wipePending = false;
        ManagedAppBase.policies.wipeInProgress = false;
        if(wipePending)
        {
            // In this branch no policy check runs and finishOrLaunchStolenIntent is not called.
            ProxySettings.disableProvider(dialog.manager.lockedApp);
        }
        else
        {
            Bundle mamPolicyResult = CtxManagedApplication.appManager.getPolicyBundle(context);
            String result = mamPolicyResult.getString("PolicyResult");
            if (!("DONE".equals(result))) {
                // For example, a result of "DONE" lets the screen finish, while null or any other
                // value is logged and handed to handlePolicyResult.
                CtxLog.Error("CtxLocked", "Another policy failure has happened = " + mamPolicyResult.getString("PolicyResult"));
                dialog.manager.handlePolicyResult(mamPolicyResult);
            } else {
                dialog.manager.finishOrLaunchStolenIntent();
            }
        }
    }
}
