/*
 * Static per-callback hooks for activity lifecycle and input methods. Each takes the activity, the
 * intercepted call's arguments and that activity's CtxActivityState, logs the call and returns a
 * boolean. Most simply return the state's bExecute flag, so the decision comes from wherever that
 * flag was set. The lifecycle transitions pass the same three arguments to ActivityHook and return
 * its answer instead, while the options-menu and save-state hooks depend on bStolen alone.
 */
package com.pelvaro.MAM.Android.ManagedApp;

import android.app.Activity;

import com.pelvaro.APIContainment.helper.CtxInvocationHandler;
import com.pelvaro.worx.sdk.CtxLog;

public final class CtxActivityMonitor
{

    static ClipboardReceiver hooks = null;

  /**
   * Returns bExecute unchanged; the log line records the class name and the flag so a trace shows
   * what each hook answered.
   */
  public static boolean finish(Activity _activity, Object[] args, CtxActivityState _state)
  {
    CtxLog.Detail("CtxActivityMonitor", "finish:  " + _state.className + " bExecute=" + _state.bExecute);

    return(_state.bExecute);
  }

  /**
   * Builds a new ActivityInvocationHandler on every call; nothing is cached here.
   */
  public static CtxInvocationHandler initialize()
  {
    return(new ActivityInvocationHandler());
  }

  public static boolean onActivityResult(Activity _activity, Object[] args, CtxActivityState _state)
  {
    CtxLog.Detail("CtxActivityMonitor", "onActivityResult: " + _state.className + " bExecute=" + _state.bExecute);

    return(_state.bExecute);
  }

  public static boolean onAttachFragment(Activity _activity, Object[] args, CtxActivityState _state)
  {
    CtxLog.Detail("CtxActivityMonitor", "onAttachFragment:  " + _state.className + " bExecute=" + _state.bExecute);

    return(_state.bExecute);
  }

  public static boolean onAttachedToWindow(Activity _activity, Object[] args, CtxActivityState _state)
  {
    CtxLog.Detail("CtxActivityMonitor", "onAttachedToWindow:  " + _state.className + " bExecute=" + _state.bExecute);

    return(_state.bExecute);
  }

  public static boolean onBackPressed(Activity _activity, Object[] args, CtxActivityState _state)
  {
    CtxLog.Detail("CtxActivityMonitor", "onBackPressed: " + _state.className + " bExecute=" + _state.bExecute);

    return(_state.bExecute);
  }

  public static boolean onContentChanged(Activity _activity, Object[] args, CtxActivityState _state)
  {
    CtxLog.Detail("CtxActivityMonitor", "onContentChanged: " + _state.className + " bExecute=" + _state.bExecute);

    return(_state.bExecute);
  }

  /**
   * Logs the activity's local class name rather than the state fields, then defers entirely to
   * ActivityHook.onCreate with the same state instance that later hooks read.
   */
  public static boolean onCreate(Activity _activity, Object[] args, CtxActivityState _state)
  {
    CtxLog.Detail("CtxActivityMonitor", "onCreate: " + _activity.getLocalClassName());

    return(ActivityHook.onCreate(_activity, args, _state));
  }

  /**
   * Ignores bExecute and returns true whenever the activity is not marked stolen; for example
   * bExecute=false with bStolen=false still gives true.
   */
  public static boolean onCreateOptionsMenu(Activity _activity, Object[] args, CtxActivityState _state)
  {
    CtxLog.Detail("CtxActivityMonitor", "onCreateOptionsMenu: " + _state.className + " bExecute=" + _state.bExecute);

    return(!_state.bStolen);
  }

  public static boolean onDestroy(Activity _activity, Object[] args, CtxActivityState _state)
  {
    CtxLog.Detail("CtxActivityMonitor", "onDestroy: " + _state.className + " bExecute=" + _state.bExecute);

    // The logged bExecute is the value before ActivityHook.onDestroy runs; the returned value
    // comes only from ActivityHook.
    return(ActivityHook.onDestroy(_activity, args, _state));
  }

  /**
   * Key events follow the plain bExecute rule, like the other hooks that do not go through
   * ActivityHook.
   */
  public static boolean onKeyDown(Activity _activity, Object[] args, CtxActivityState _state)
  {
    CtxLog.Detail("CtxActivityMonitor", "onKeyDown: " + _state.className + " bExecute=" + _state.bExecute);

    return(_state.bExecute);
  }

  public static boolean onKeyLongPress(Activity _activity, Object[] args, CtxActivityState _state)
  {
    CtxLog.Detail("CtxActivityMonitor", "onKeyLongPress: " + _state.className + " bExecute=" + _state.bExecute);

    return(_state.bExecute);
  }

  public static boolean onKeyUp(Activity _activity, Object[] args, CtxActivityState _state)
  {
    CtxLog.Detail("CtxActivityMonitor", "onKeyUp: " + _state.className + " bExecute=" + _state.bExecute);

    return(_state.bExecute);
  }

  public static boolean onNewIntent(Activity _activity, Object[] args, CtxActivityState _state)
  {
    CtxLog.Detail("CtxActivityMonitor", "onNewIntent: " + _state.className + " bExecute=" + _state.bExecute);

    return(ActivityHook.onNewIntent(_activity, args, _state));
  }

  public static boolean onPause(Activity _activity, Object[] args, CtxActivityState _state)
  {
    CtxLog.Detail("CtxActivityMonitor", "onPause: " + _state.className + " bExecute=" + _state.bExecute);

    return(ActivityHook.onPause(_activity, args, _state));
  }

  public static boolean onPostCreate(Activity _activity, Object[] args, CtxActivityState _state)
  {
    CtxLog.Detail("CtxActivityMonitor", "onPostCreate:  " + _state.className + " bExecute=" + _state.bExecute);

    return(_state.bExecute);
  }

  public static boolean onPostResume(Activity _activity, Object[] args, CtxActivityState _state)
  {
    CtxLog.Detail("CtxActivityMonitor", "onPostResume:  " + _state.className + " bExecute=" + _state.bExecute);

    return(_state.bExecute);
  }

  public static boolean onRestart(Activity _activity, Object[] args, CtxActivityState _state)
  {
    CtxLog.Detail("CtxActivityMonitor", "onRestart: " + _state.className + " bExecute=" + _state.bExecute);

    return(ActivityHook.onRestart(_activity, args, _state));
  }

  public static boolean onResume(Activity _activity, Object[] args, CtxActivityState _state)
  {
    CtxLog.Detail("CtxActivityMonitor", "onResume: " + _state.className + " bExecute=" + _state.bExecute);

    return(ActivityHook.onResume(_activity, args, _state));
  }

  public static boolean onResumeFragments(Activity _activity, Object[] args, CtxActivityState _state)
  {
    CtxLog.Detail("CtxActivityMonitor", "onResumeFragments:  " + _state.className + " bExecute=" + _state.bExecute);

    return(_state.bExecute);
  }

  /**
   * Uses the same rule as onCreateOptionsMenu: the answer is !bStolen, whatever bExecute holds.
   */
  public static boolean onSaveInstanceState(Activity _activity, Object[] args, CtxActivityState _state)
  {
    CtxLog.Detail("CtxActivityMonitor", "onSaveInstanceState: " + _state.className + " bExecute=" + _state.bExecute);

    return(!_state.bStolen);
  }

  public static boolean onStart(Activity _activity, Object[] args, CtxActivityState _state)
  {
    CtxLog.Detail("CtxActivityMonitor", "onStart: " + _state.className + " bExecute=" + _state.bExecute);

    return(ActivityHook.onStart(_activity, args, _state));
  }

  public static boolean onStop(Activity _activity, Object[] args, CtxActivityState _state)
  {
    CtxLog.Detail("CtxActivityMonitor", "onStop: " + _state.className + " bExecute=" + _state.bExecute);

    return(ActivityHook.onStop(_activity, args, _state));
  }

  public static boolean onUserInteraction(Activity _activity, Object[] args, CtxActivityState _state)
  {
    CtxLog.Detail("CtxActivityMonitor", "onUserInteraction:  " + _state.className + " bExecute=" + _state.bExecute);

    return(_state.bExecute);
  }

}
