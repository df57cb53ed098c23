/*
 * Runs AppStateInitializer once per process and supplies new ContentProviderHandler instances.
 */
package com.pelvaro.MAM.Android.ManagedApp;

import android.content.Context;

import com.pelvaro.APIContainment.helper.CtxInvocationHandler;

public class CtxContentProvider
{
  private static Boolean initialized = Boolean.valueOf(false);

  /**
   * Synchronized so that concurrent first calls initialize only once; a null context leaves the
   * flag false, so a later call can still initialize.
   */
  static synchronized void ensureInitialized (Context appContext)
  {
    if ((appContext != null) && (!initialized.booleanValue()))
    {
      AppStateInitializer.initialize(appContext);
      initialized = Boolean.valueOf(true);
    }
  }

  public static CtxInvocationHandler initialize ()
  {
    return(new ContentProviderHandler());
  }
}
