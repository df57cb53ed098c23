/*
 * Handles OK after data has been wiped. It clears the wiped flag in the shared policy state and in
 * the "DataIsWiped" preference, then re-evaluates policies. A result other than "DONE" goes back
 * to the locked screen; otherwise the screen is allowed to finish.
 */
package com.pelvaro.MAM.Android.ManagedApp;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import com.pelvaro.worx.sdk.CtxLog;

class WipeOkClickListener implements DialogInterface.OnClickListener {
    final LockDialog dialog;

    WipeOkClickListener(LockDialog owner){
        dialog = owner;
    }

    public void onClick(DialogInterface di, int which) {
        di.dismiss();
        Context context = dialog.getContext();
        // The in-memory flag and the stored preference are cleared together so that both agree
        // once the user has acknowledged the wipe.
        ManagedAppBase.policies.dataWiped = false;
        PreferenceWriter.putValue(context, "DataIsWiped", false);

        Bundle mamPolicyResult = CtxManagedApplication.appManager.getPolicyBundle(context);
        String result = mamPolicyResult.getString("PolicyResult");
        // A result of "DONE" lets the screen finish, while null or any other value is logged and
        // passed to handlePolicyResult.
        if(!("DONE".equals(result)))
        {
            CtxLog.Error("CtxLocked", "Another policy failure has happened = " + mamPolicyResult.getString("PolicyResult") );
            dialog.manager.handlePolicyResult(mamPolicyResult);
        }
        else
        {
            dialog.manager.finishOrLaunchStolenIntent();
        }
    }
}
