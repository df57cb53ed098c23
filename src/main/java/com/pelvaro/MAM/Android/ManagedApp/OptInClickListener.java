/*
 * Handles opting in. It registers with the profile using the current profile hash and the version
 * key. If the returned bundle carries policies, the listener switches to the opt-in profile hash,
 * saves the managed state, applies those policies and re-checks them. Without policies, it lets
 * the locked screen finish.
 */
package com.pelvaro.MAM.Android.ManagedApp;

import android.content.DialogInterface;
import android.os.Bundle;

import com.pelvaro.mdx.lib.MDXProvider2;

class OptInClickListener implements DialogInterface.OnClickListener {
    final LockDialog dialog;

    OptInClickListener(LockDialog owner){
        dialog = owner;
    }

    public void onClick(DialogInterface di, int which) {
        di.dismiss();
        //Register with mdx to optIn
        String versionKey = ManagedAppBase.getVersionKey(this.dialog.manager.lockedApp);
        Bundle bundle = MDXProvider2.registerWithProfile(this.dialog.manager.lockedApp, CtxManagedApplication.appManager.profileHash, versionKey);
        // A null bundle, or one without a "Policies" key, leaves the profile hash and the stored
        // preferences untouched.
        if(bundle != null && bundle.containsKey("Policies")) {
            ManagedAppBase.policies.profileChanged = true;
            // The new hash is taken from optInProfileHash in the policy state, not from the
            // registration bundle, and is then saved together with the managed and transitioning
            // flags.
            CtxManagedApplication.appManager.profileHash = ManagedAppBase.policies.optInProfileHash;
            PreferenceWriter.putValues(dialog.getContext(), new Object[]{ "KeyIsManaged", true, "Transitioning", true, "ProfileHash", CtxManagedApplication.appManager.profileHash});
            // Applying the bundle before getPolicyBundle makes the check run against the newly
            // registered policies.
            ManagedAppBase.policies.updateFromBundle(this.dialog.manager.lockedApp, bundle);
            Bundle mamPolicyResult = CtxManagedApplication.appManager.getPolicyBundle(dialog.getContext());
            String result = mamPolicyResult.getString("PolicyResult");
            if (!("DONE".equals(result))) {
                this.dialog.manager.handlePolicyResult(mamPolicyResult);
            } else {
                this.dialog.manager.finishOrLaunchStolenIntent();
            }
        }
        else {
            dialog.manager.finishOrLaunchStolenIntent();
        }
    }
}
