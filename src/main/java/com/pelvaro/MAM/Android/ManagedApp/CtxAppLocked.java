/*
 * Locked-screen activity that forwards its lifecycle to a CtxLockedScreen controller, built in
 * onCreate with a shared Handler and this activity's content observer. The result, new-intent,
 * pause, resume, save, stop and destroy callbacks each call one controller method. The controller
 * must therefore exist before any of those callbacks run, which onCreate ensures.
 */
package com.pelvaro.MAM.Android.ManagedApp;

import android.app.Activity;
import android.content.Intent;
import android.database.ContentObserver;
import android.os.Bundle;
import android.os.Handler;

import com.pelvaro.APIContainment.helper.ObjectContext;
import com.pelvaro.worx.sdk.CtxLog;

public final class CtxAppLocked
  extends Activity
{
  /**
   * Static, so every instance and its observer share one DelayedFinishHandler.
   */
  static final Handler handler = new DelayedFinishHandler();

  public ContentObserver stateObserver = new LockedAppObserver(this, handler);

  CtxLockedScreen controller;
  private CtxManagedApplication managedApplication;

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent arg2)
  {
    CtxLog.Detail("CtxAppLocked", "onActivityResult:  requestCode=" + requestCode + " resultCode=" + resultCode);
    controller.onActivityResultHandled(requestCode, resultCode, arg2);
  }

  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    CtxLog.Detail("CtxAppLocked", "OnCreate");
    super.onCreate(savedInstanceState);
    managedApplication = (CtxManagedApplication)((ObjectContext)getApplication()).getContextObject();
    controller = new CtxLockedScreen(this, handler, stateObserver);
    controller.onStartWithState(savedInstanceState);
  }

  @Override
  protected void onDestroy()
  {
    // Controller teardown runs first, before the framework's own destroy handling.
    controller.dismissAndUnregister();
    super.onDestroy();
  }

  @Override
  protected void onNewIntent(Intent _intent)
  {
    super.onNewIntent(_intent);
    // Replaces the stored intent so later getIntent calls return the new one, then lets the
    // controller act on it.
    setIntent(_intent);
    controller.handleIntentAction(_intent);
  }

  @Override
  protected void onPause()
  {
    CtxLog.Detail("CtxAppLocked", "onPause");
    super.onPause();
    controller.onForeground();
  }

  @Override
  protected void onRestart()
  {
    super.onRestart();
  }

  @Override
  protected void onResume()
  {
    super.onResume();
    CtxLog.Detail("CtxAppLocked", "onResume");
    controller.onResumeApp();
  }

  @Override
  public void onSaveInstanceState(Bundle outState)
  {
    super.onSaveInstanceState(outState);
    controller.saveState(outState);
  }

  @Override
  protected void onStart()
  {
    CtxLog.Detail("CtxAppLocked", "onStart");
    super.onStart();
  }

  @Override
  protected void onStop()
  {
    CtxLog.Detail("CtxAppLocked", "onStop");
    // The controller's check runs before super.onStop, ahead of the framework's stop handling.
    controller.onStopCheck();
    super.onStop();
  }
}
