/*
 * Handles message 303 by finishing a CtxAppLocked activity held through a WeakReference in
 * msg.obj, so a pending delayed message does not keep the activity alive. Other message codes and
 * payloads that are not a WeakReference are ignored, and a cleared reference only logs a warning.
 */
package com.pelvaro.MAM.Android.ManagedApp;

import android.os.Handler;
import android.os.Message;

import com.pelvaro.worx.sdk.CtxLog;

import java.lang.ref.WeakReference;

final class DelayedFinishHandler extends Handler {
	@Override
	public void handleMessage(Message msg) {
		WeakReference reference;
		CtxAppLocked activity;
		if (msg.what == 303) {
			CtxLog.Detail("CtxAppLocked", "Got delay finish request for CtxAppLocked");
			if (!(msg.obj instanceof WeakReference)) {
				return;
			}
			reference = (WeakReference) msg.obj;
			if (reference != null) {
				activity = (CtxAppLocked) reference.get();
				if (activity != null) {
					CtxLog.Detail("CtxAppLocked", "Finishing CtxAppLocked after delay");
					activity.controller.finishOrLaunchStolenIntent();
				} else {
					CtxLog.Warning("CtxAppLocked", "Failed to find referenced CtxAppLocked to perform delayed finish");
				}
			} else {
				CtxLog.Error("CtxAppLocked", "Failed to get referenced object to finish activity");
			}
		}
	}
}
