/*
 * Runs one policy refresh on a background thread. refresh fetches a bundle, then finishRefresh or
 * applyCancelledResult folds it into the shared ManagedAppBase.policies and decides whether to
 * lock or unlock. RefreshController sets the activity and activityState fields before execution,
 * and both threads read them. Every completion callback ends with owner.clearTask() so the
 * controller can start another refresh.
 */
package com.pelvaro.MAM.Android.ManagedApp;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;

import com.pelvaro.MAM.Android.ManagedAppHelper.Interface.MAMAppInfo;
import com.pelvaro.worx.sdk.CtxLog;

import java.util.Calendar;

class AsyncRefreshTask extends AsyncTask {
	final RefreshController owner;
	Activity activity;
	CtxActivityState activityState;

	AsyncRefreshTask(RefreshController owner) {
		this.owner = owner;
	}

	/**
	 * Moves deviceCheckTime forward only, never back. It applies unlock and AppState updates and
	 * saves them, then returns the logon-state bundle whose PolicyResult finishRefresh reads.
	 */
	private Bundle applyResult(RefreshResult result) {
		if (result.timestamp > ManagedAppBase.policies.deviceCheckTime) {
			ManagedAppBase.policies.deviceCheckTime = result.timestamp;
		}

		if (result.unlockAllowed) {
			ManagedAppBase.policies.allowUnlock();
		}

		if ((result.result != null) && ((result.result.containsKey("AppState"))))
			ManagedAppBase.policies.updateFromBundle(activity, result.result);

		ManagedAppBase.policies.persistState(activity);

		return ManagedAppBase.policies.computeLogonState(activity);
	}

	/**
	 * A store refresh always sends appRefresh; otherwise checkDevice picks deviceCheck over
	 * appRefresh.
	 */
	protected RefreshResult refresh(RefreshRequest... params) {
		RefreshResult refreshResult = new RefreshResult(owner);
		RefreshRequest refreshRequest = params[0];

		if (!isCancelled()) {
			String requestType = "appRefresh";

			if (!refreshRequest.fromStore) {
				requestType = refreshRequest.checkDevice ? "deviceCheck" : "appRefresh";
			}

			if (refreshRequest.fromStore) {
				CtxLog.Debug("AsyncRefresh", 10, "Refreshing from Store");

				// wait out the remaining start-up delay in small steps so cancellation is noticed
				if (RefreshController.delayMs > 0) {
					CtxLog.Debug("AsyncRefresh", 15, "Delaying refresh from app store");

					// delayMs is static and is counted down here, so the start-up wait is spent
					// across tasks. With 5000 and a step of 250, the first store refresh sleeps up
					// to 20 steps, and later ones wait only for whatever a cancelled wait left.
					while (RefreshController.delayMs > 0) {
						try {
							Thread.sleep(RefreshController.delayStepMs);
						} catch (InterruptedException e) {

						}

						if (isCancelled()) {
							break;
						}

						RefreshController.delayMs -= RefreshController.delayStepMs;
					}
				}
			} else {
				CtxLog.Debug("AsyncRefresh", 10, "Refreshing from WorxHome");
			}

			if (!isCancelled()) {
				refreshResult.result = ManagedAppBase.fetchBundle(activity, requestType, refreshRequest.fromStore);
			}

			// This is recorded even when the task was cancelled or the fetch gave null, so
			// RefreshController's five-second store throttle counts this attempt.
			owner.lastRefreshTime = Calendar.getInstance().getTimeInMillis();

			// A plain app refresh keeps timestamp at zero, so applyResult does not advance
			// deviceCheckTime from it.
			if ((refreshResult.result != null) && ((refreshRequest.fromStore) || (refreshRequest.checkDevice))) {
				refreshResult.timestamp = Calendar.getInstance().getTimeInMillis();
			}

			// Unlock is refused when the store sent Policies or a Disabled AppState, and is
			// allowed otherwise, even when nothing was fetched. For non-store requests
			// unlockAllowed stays false.
			if (refreshRequest.fromStore) {
				if (refreshResult.result != null) {
					if (refreshResult.result.containsKey("Policies")) {
						refreshResult.unlockAllowed = false;
					} else if (refreshResult.result.containsKey("AppState")) {

						MAMAppInfo.AppState state = (MAMAppInfo.AppState) refreshResult.result.getSerializable("AppState");

						if ((state != null) && (state.equals(MAMAppInfo.AppState.Disabled)))
							refreshResult.unlockAllowed = false;
						else
							refreshResult.unlockAllowed = true;
					} else {
						refreshResult.unlockAllowed = true;
					}
				} else {
					refreshResult.unlockAllowed = true;
				}
			}
		}

		return refreshResult;
	}

	protected void finishRefresh(RefreshResult result) {
		if (result != null) {
			Bundle bundle = applyResult(result);
			String policyResult = bundle.getString("PolicyResult");

			// LockedAppObserver starts refreshes from the locked screen with a null activityState,
			// so a DONE result there finishes that screen to unlock.
			if ("DONE".equals(policyResult)) {
				if (activityState == null) {
					CtxLog.Debug("AsyncRefresh", 10, "Unlocking");
					activity.finish();
				} else {
					CtxLog.Debug("AsyncRefresh", 10, "Already unlocked");
				}
			} else if (activityState != null) {
				if (activityState.state == LifecycleState.IN_ONRESUME) {
					CtxLog.Debug("AsyncRefresh", 6, "Locking");

					Intent intent = new Intent(activity, CtxAppLocked.class);
					intent.setAction("com.pelvaro.MAM.intent.action.PROGRESS");
					activity.startActivity(intent);

					activityState.bExecute = false;
				} else {
					CtxLog.Debug("AsyncRefresh", 10, "Not locking at this time");
				}
			} else {
				CtxLog.Debug("AsyncRefresh", 10, "Already locked");
			}
		}

		owner.clearTask();
	}

	/**
	 * Android hands doInBackground's return to onCancelled(result), so a fetch that completed
	 * still has its policy changes applied and saved, but no lock or unlock follows.
	 */
	protected void applyCancelledResult(RefreshResult result) {
		if (result != null) {
			CtxLog.Debug("AsyncRefresh", 10, "Refresh cancelled.  Applying results.");
			applyResult(result);
			ManagedAppBase.policies.persistState(activity);
		} else {
			CtxLog.Debug("AsyncRefresh", 10, "Refresh cancelled");
		}

		owner.clearTask();
	}

	/**
	 * RefreshController passes a RefreshRequest[] to executeOnExecutor, which keeps this cast
	 * valid.
	 */
	@Override
	protected Object doInBackground(Object[] params) {
		return refresh((RefreshRequest[]) params);
	}

	@Override
	protected void onCancelled() {
		CtxLog.Debug("AsyncRefresh", 10, "Refresh cancelled");
		owner.clearTask();
	}

	@Override
	protected void onCancelled(Object result) {
		applyCancelledResult((RefreshResult) result);
	}

	@Override
	protected void onPostExecute(Object result) {
		finishRefresh((RefreshResult) result);
	}
}
