/*
 * Handles the "later" button. It clears the credential, upgrade and clock-rollback warnings in the
 * shared policy state, then re-evaluates policies. A new failure is routed back to the locked
 * screen; otherwise the screen is allowed to finish.
 */
package com.pelvaro.MAM.Android.ManagedApp;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import com.pelvaro.worx.sdk.CtxLog;

class LaterClickListener implements DialogInterface.OnClickListener {
    final LockDialog dialog;

    LaterClickListener(LockDialog owner){
        dialog = owner;
    }

    public void onClick(DialogInterface di, int which) {
        di.dismiss();
        // Clearing these flags first means the policy check below runs on the state with these
        // warnings dismissed.
        ManagedAppBase.policies.credentialWarning = false;
        ManagedAppBase.policies.initialUpgradePending = false;
        ManagedAppBase.policies.upgradeWarning = false;
        ManagedAppBase.policies.clockRollback = false;
        Context context = dialog.getContext();
        Bundle mamPolicyResult = CtxManagedApplication.appManager.getPolicyBundle(context);
        String result = mamPolicyResult.getString("PolicyResult");
        // Any result other than "DONE", including a missing key that returns null, counts as a
        // further failure and goes to handlePolicyResult.
        if(!("DONE".equals(result)))
        {
            CtxLog.Error("CtxLocked", "Another policy failure has happened = " + mamPolicyResult.getString("ERROR") );
            dialog.manager.handlePolicyResult(mamPolicyResult);
        }
        else
        {
            dialog.manager.finishOrLaunchStolenIntent();
        }
    }
}
