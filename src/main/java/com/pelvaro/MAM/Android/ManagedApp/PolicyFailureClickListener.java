/*
 * Handles a dialog button by dismissing the dialog, allowing offline use, clearing the gateway
 * error and re-evaluating policies. Any result other than DONE goes back to the owning dialog's
 * manager as the next failure; otherwise the manager finishes or launches its pending intent.
 */
package com.pelvaro.MAM.Android.ManagedApp;

import android.content.DialogInterface;
import android.os.Bundle;

import com.pelvaro.worx.sdk.CtxLog;

class PolicyFailureClickListener implements DialogInterface.OnClickListener {

    final LockDialog manager;
    
    PolicyFailureClickListener (LockDialog manager) {
        this.manager = manager;
    }
    
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();

        ManagedAppBase.policies.offlineAllowed = true;
        ManagedAppBase.policies.gatewayError = false;

        // Evaluate the policies again and continue or report the next failure
        Bundle b = CtxManagedApplication.appManager.getPolicyBundle(manager.getContext());
        
        // Calling equals on the literal avoids a null check: a missing PolicyResult counts as a
        // failure and is logged as null.
        if (!"DONE".equals(b.getString("PolicyResult"))) {
            CtxLog.Error ("CtxLocked", "Another policy failure has happened = " + b.getString("PolicyResult"));
            manager.manager.handlePolicyResult(b);
        }
        else {
            manager.manager.finishOrLaunchStolenIntent();
        }
    }
}
