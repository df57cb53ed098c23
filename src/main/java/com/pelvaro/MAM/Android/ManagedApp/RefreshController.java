/*
 * Starts at most one AsyncRefreshTask at a time. Its synchronized methods guard the slot, and the
 * task frees it through clearTask. From the shared policies and a count of started refreshes, it
 * decides whether a request goes to the store or checks the device. cancelRefresh only signals the
 * running task; the slot is freed when the task's cancel callback calls clearTask.
 */
package com.pelvaro.MAM.Android.ManagedApp;

import android.app.Activity;
import android.os.AsyncTask;

import com.pelvaro.MAM.Android.ManagedAppHelper.Interface.MAMAppInfo;

import java.util.Calendar;

public class RefreshController {
	private AsyncRefreshTask refreshTask = null;
	/**
	 * Shared by all controllers and counted down by AsyncRefreshTask, so the start-up delay is
	 * spent only once.
	 */
	static int delayMs = 5000;
	static int delayStepMs = 250;
	long lastRefreshTime = 0L;

	private long refreshCount = 0L;

	protected synchronized void clearTask() {
		refreshTask = null;
	}

	protected synchronized void startRefresh(Activity activity, boolean fromStore, CtxActivityState activityState) {
		if (refreshTask == null) {
			long currentTime = Calendar.getInstance().getTimeInMillis();
			// Store refreshes wait at least 5000 ms after the last refresh, while non-store calls
			// start whenever the slot is idle. For example, with lastRefreshTime 10000 and now
			// 14000, a store call is dropped.
			if ((currentTime - lastRefreshTime > 5000L) || (!fromStore)) {
				refreshTask = new AsyncRefreshTask(this);
				RefreshRequest request = new RefreshRequest(this);

				// The first non-store call becomes a store refresh, and so does any later one
				// while EnterpriseLogonRequired or OfflineAccessPermitted is set.
				if (!fromStore) {
					if ((refreshCount != 0L) && (!ManagedAppBase.policies.isAuthenticationPolicy("EnterpriseLogonRequired")) &&
							(!ManagedAppBase.policies.isAuthenticationPolicy("OfflineAccessPermitted"))) {
						// device check is needed when the app or device is not in a good state or the last check is older than a day
						if ((!MAMAppInfo.AppState.Enable.equals(ManagedAppBase.policies.appState)) ||
								(!MAMAppInfo.DeviceState.OK.equals(ManagedAppBase.policies.deviceState)) ||
								(currentTime - ManagedAppBase.policies.deviceCheckTime > 86400000L)) {
							request.checkDevice = true;
						}
					} else {
						request.fromStore = true;
					}
				}

				request.timestamp = ManagedAppBase.policies.lastRefreshTime;

				refreshTask.activity = activity;
				refreshTask.activityState = activityState;

				// Runs on the thread-pool executor so it does not queue behind serial AsyncTasks.
				refreshTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new RefreshRequest[] { request });
				refreshCount += 1L;
			}
		}
	}

	protected synchronized void cancelRefresh() {
		if (refreshTask != null) {
			refreshTask.cancel(true);
		}
	}
}
