/*
 * Application subclass that holds the process-wide ManagedAppBase, plus static helpers that read
 * its shared policies. startManager creates and attaches that manager. teardown then forwards to
 * its onAppCreated, so teardown must come after startManager or appManager is still null.
 */
package com.pelvaro.MAM.Android.ManagedApp;

import android.app.Application;
import android.content.Context;
import android.os.Messenger;

import com.pelvaro.APIContainment.helper.CtxInvocationHandler;
import com.pelvaro.MAM.Android.AuthSSO.pkop.ClientCert;

public class CtxManagedApplication
  extends Application
{
  protected static ManagedAppBase appManager;

  /**
   * Clearing is skipped when ClientCert.getInstance returns null.
   */
  public static void clearCertCache(Context appContext, boolean userCache, boolean causeAGClear)
  {
    ClientCert clientCert = ClientCert.getInstance(appContext);
    if (clientCert != null) {
      clientCert.clearCert(appContext, userCache, causeAGClear);
    }
  }

  public static String getPolicyValue(Context appContext, String policyFieldName)
  {
    return ManagedAppBase.policies.getPolicy(policyFieldName);
  }

  public static CtxInvocationHandler initialize()
  {
    return(new ApplicationHandler());
  }

 public static boolean isManaged()
  {
    return(ManagedAppBase.policies.isRegistered());
  }

  public static void setPolicyChangeMessenger(String docName, Messenger messenger)
  {
    GlobalState.registerPolicyListener(docName, messenger);
  }

  protected void teardown()
  {
    appManager.onAppCreated();
  }

  protected void initializeLibrary(Application _app)
  {
    com.pelvaro.mdx.lib.DatabaseShim.enableVfsShim((Context)_app);
  }

  protected boolean startManager(Application _app)
  {
    appManager = new ManagedAppBase(this);
    appManager.attachApplication(_app);
    return(true);
  }
  
}
