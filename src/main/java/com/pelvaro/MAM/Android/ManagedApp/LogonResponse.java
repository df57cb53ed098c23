/*
 * Collects the outcome of one logon check into a caller's bundle. The setters record an action and
 * its details, and finish must run last to write PolicyResult. A later setter overwrites the
 * action, so the last call wins, but extras written earlier stay in the bundle.
 */
package com.pelvaro.MAM.Android.ManagedApp;

import android.content.Context;
import android.os.Bundle;

/**
 * The answer of GlobalState.computeLogonState: action becomes the PolicyResult of the result
 * bundle (DONE when nothing was set), with the ErrorCode or LogonReason that goes with it.
 */
class LogonResponse {
  /**
   * Null until a setter runs; finish turns a null action into DONE.
   */
  String action = null;

  private final GlobalState state;
  private final Bundle result;

  LogonResponse(GlobalState state, Bundle result) {
    this.state = state;
    this.result = result;
  }

  void setError(ErrorCode code) {
    action = "ERROR";
    result.putSerializable("ErrorCode", code);
  }

  // A logon that has to reach the gateway is remembered until a logon succeeds.
  void setLogon(boolean networkRequired, String reason) {
    action = "LOGON";
    result.putString("LogonReason", reason);
    if (networkRequired) {
      state.keyNetworkLogonRequired = true;
    }
  }

  // After a failed logon: try again, or lock (and wipe) once AuthFailuresBeforeLock is reached.
  void setLockState(Context context, boolean wipeOnLock) {
    // With no policies or a limit of 0, locking is off and every failure gives
    // ERR_INVALID_CREDENTIALS. Example: with a limit of 3, logonAttempts 2 gives
    // ERR_INVALID_CREDENTIALS and logonAttempts 3 locks.
    int maxAttempts = GlobalState.policies == null ? 0 : GlobalState.policies.getPolicyInt("AuthFailuresBeforeLock");
    if (maxAttempts > 0 && state.logonAttempts >= maxAttempts) {
      state.keyNetworkLogonRequired = true;
      setError(wipeOnLock ? ErrorCode.ERR_EXCEED_LOGON_FAILURES_WIPED : ErrorCode.ERR_EXCEED_LOGON_FAILURES);
    } else {
      setError(ErrorCode.ERR_INVALID_CREDENTIALS);
    }
  }

  void finish() {
    result.putString("PolicyResult", action == null ? "DONE" : action);
  }
}
