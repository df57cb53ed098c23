/*
 * Background service that reacts to management commands sent as start intents and to connectivity
 * changes. While created it publishes itself in a static field and keeps a WifiChangeReceiver
 * registered for connectivity-change broadcasts; onDestroy reverses both. Each start command
 * reloads policies, then dispatches on the intent action to wipe data, record VPN or
 * gateway-cookie failures, or clear the client certificate. It always persists the policy state
 * before returning.
 */
package com.pelvaro.MAM.Android.ManagedApp;

import android.app.Service;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Binder;
import android.os.IBinder;

import com.pelvaro.APIContainment.helper.ObjectContext;
import com.pelvaro.MAM.Android.AuthSSO.pkop.ClientCert;
import com.pelvaro.mdx.sdk.MDXServiceBinder;
import com.pelvaro.worx.sdk.CtxLog;

public final class CtxAppManager
  extends Service
{
  static CtxManagedApplication managedApplication;
  static CtxAppManager instance;
  private static Object lock = new Object();
  private WifiChangeReceiver connectivityReceiver;

  @Override
  public IBinder onBind(Intent arg0)
  {
    return new MDXServiceBinder(this);
  }

  @Override
  public void onCreate()
  {
    super.onCreate();
    instance = this;
    managedApplication = (CtxManagedApplication)((ObjectContext)getApplication()).getContextObject();
    connectivityReceiver = new WifiChangeReceiver(this);
    IntentFilter intentFilter = new IntentFilter();
    intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
    registerReceiver(connectivityReceiver, intentFilter);
  }

  @Override
  public void onDestroy()
  {
    unregisterReceiver(connectivityReceiver);
    instance = null;
  }

  @Override
  public int onStartCommand(Intent _intent, int flags, int startId)
  {
    // Requires a non-null intent. Actions below are compared case-sensitively, except
    // AGCertRevoked.
    String action = _intent.getAction();

    CtxManagedApplication.appManager.reloadPolicies(this);
    if ("com.pelvaro.MAM.intent.action.WIPE".equals(action))
    {
      int uid = Binder.getCallingPid();
      // A wipe goes ahead only when policies.receiverRegistered is true; otherwise an error with
      // the calling process id is logged and nothing changes.
      if (ManagedAppBase.policies.receiverRegistered)
      {
        CtxLog.Detail("CtxAppManager", "Received Wipe command from Auth Manager : " + getPackageName());
        DataWiper.wipeData(this);
        ManagedAppBase.policies.dataWiped = true;
        // Records the wipe in preferences as well as in the in-memory dataWiped policy.
        PreferenceWriter.putValue(this, "DataIsWiped", Boolean.valueOf(true));
        
        if (!CtxManagedApplication.appManager.isRecentlyChecked())
        {
          ProxySettings.disableProvider(this);
        }
      }
      else
      {
        CtxLog.Error("CtxAppManager", "Invalid request from unknown package to wipe data : pid=" + uid);
      }
    }
    else if ("VpnTimeout".equals(action) || "VpnBadCookies".equals(action) || "VpnError".equals(action) || "VpnDisconnected".equals(action))
    {
      // vpnRequired is set for every VPN action, and everything after it depends on logonBlocked,
      // so once logon is blocked further VPN events change nothing else. For example, with
      // tunnelOptional true, VpnError only sets vpnRequired (plus vpnDropped and the locked-screen
      // launch when checks are suppressed), whereas VpnTimeout also sets optionalTunnelAllowed and
      // logonBlocked.
      ManagedAppBase.policies.vpnRequired = true;
      if (!ManagedAppBase.policies.logonBlocked)
      {
        if ((ManagedAppBase.policies.tunnelOptional) && ((
          ("VpnTimeout".equals(action)) || ("VpnBadCookies".equals(action)))))
        {
          ManagedAppBase.policies.optionalTunnelAllowed = true;
          ManagedAppBase.policies.logonBlocked = true;
        }
        // The locked activity is started with the PROGRESS action only while checks are
        // suppressed.
        if (CtxManagedApplication.appManager.checksSuppressed)
        {
          ManagedAppBase.policies.vpnDropped = true;
          CtxLog.Detail("CtxAppManager", "VPN state changed, launching app locked to restart VPN");
          Intent tmpIntent = new Intent();
          tmpIntent.setClassName(getPackageName(), CtxAppLocked.class.getName());
          tmpIntent.setAction("com.pelvaro.MAM.intent.action.PROGRESS");
          // FLAG_ACTIVITY_NEW_TASK, needed when starting an activity from a service
          tmpIntent.setFlags(268435456);

          startActivity(tmpIntent);
        }
      }
    }
    else if ("AGCookieExpired".equals(action))
    {
      CtxLog.Detail("CtxAppManager", "MITM cookie expired");
      // Like the VPN branch, this sets the flags only once; a second expiry with logon already
      // blocked does nothing.
      if (!ManagedAppBase.policies.logonBlocked)
      {
        ManagedAppBase.policies.optionalTunnelAllowed = true;
        ManagedAppBase.policies.logonBlocked = true;
        if (CtxManagedApplication.appManager.checksSuppressed)
        {
          CtxLog.Detail("CtxAppManager", "AG cookie expired");
          Intent tmpIntent = new Intent();
          tmpIntent.setClassName(getPackageName(), CtxAppLocked.class.getName());
          tmpIntent.setAction("com.pelvaro.MAM.intent.action.PROGRESS");
          tmpIntent.setFlags(268435456);

          startActivity(tmpIntent);
        }
      }
    }
    else if ("AGCertRevoked".equalsIgnoreCase(action))
    {
      CtxLog.Detail("CtxAppManager", "AG cert revoked");
      ClientCert.getInstance(getApplicationContext()).clearCert(getApplicationContext(), true, false);
    }
    // Runs for every action, including unrecognised ones, after any changes made above.
    ManagedAppBase.policies.persistState(this);
    // START_NOT_STICKY
    return(2);
  }
}
