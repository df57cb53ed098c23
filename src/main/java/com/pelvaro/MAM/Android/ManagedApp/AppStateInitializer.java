package com.pelvaro.MAM.Android.ManagedApp;

import android.content.Context;

import com.pelvaro.mdx.lib.LicenseType;
import com.pelvaro.worx.sdk.CtxLog;

/**
 * Set-up for a provider created before the application: the log and the policies in force, loaded
 * as start-up loads them.
 */
final class AppStateInitializer {

  static void initialize(Context context) {
    CtxLog.initialize(context, false);
    if (GlobalState.policies == null) {
      LicenseType type = LicenseType.fromName(context.getResources().getString(RHelper.CITRIX_MDX_APPLICATION_TYPE()));
      GlobalState.applyPolicies(context, null, LicenseType.PREMIUM.equals(type));
    }
  }
}
