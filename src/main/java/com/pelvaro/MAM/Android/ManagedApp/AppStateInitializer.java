/*
 * Gives a provider that runs before the rest of the runtime a working log, by calling
 * CtxLog.initialize without console-only mode.
 */
package com.pelvaro.MAM.Android.ManagedApp;

import android.content.Context;

import com.pelvaro.worx.sdk.CtxLog;

/**
 * Set-up for a provider created before the application has started the runtime: the log.
 */
final class AppStateInitializer {

  static void initialize(Context context) {
    CtxLog.initialize(context, false);
  }
}
