/*
 * A content observer tied to the locked screen. Whenever watched content changes from another
 * source, it starts a non-store refresh through the shared lock state. It passes a null activity
 * state, so a DONE result finishes the locked screen.
 */
package com.pelvaro.MAM.Android.ManagedApp;

import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;

class LockedAppObserver extends ContentObserver {
	final CtxAppLocked lockedActivity;

	LockedAppObserver(CtxAppLocked activity, Handler handler) {
		super(handler);
		lockedActivity = activity;
	}

	@Override
	public void onChange(boolean selfChange, Uri uri) {
		if (!selfChange) {
			CtxManagedApplication.appManager.lockState.startRefresh(lockedActivity, false, null);
		}
	}
}
