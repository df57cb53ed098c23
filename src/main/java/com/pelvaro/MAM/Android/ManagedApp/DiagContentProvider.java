/*
 * Pushes the log settings into CtxLog.configure, choosing each value through pick. With
 * consoleOnly, the output is forced to the console whatever is stored.
 */
package com.pelvaro.MAM.Android.ManagedApp;

import com.pelvaro.worx.sdk.CtxLog;

/**
 * Diagnostics: applies the log settings of the app state to CtxLog. A value stored in the
 * preferences (0 or more) wins over the policy's; -1 leaves the policy's value.
 */
final class DiagContentProvider {

  static void updateLogSettings(GlobalState state, boolean consoleOnly) {
    int output = consoleOnly ? CtxLog.OUTPUT_CONSOLE : pick(state.maxLogFilesDefault, state.loggerOutput);
    CtxLog.configure(pick(state.logLevelDefault, state.loggerLevel), output, pick(state.maxLogFileSizeDefault, state.maxLogFiles),
        pick(state.logOutputConsole, state.maxLogFileSize), pick(state.logLevelOff, state.blockLogsFlag) == 1);
  }

  private static int pick(int stored, int policy) {
    // Example: a stored 2 with a policy value of 5 gives 2, while a stored -1 gives 5.
    return stored >= 0 ? stored : policy;
  }
}
