/*
 * Chooses between two ways to start. With gateway routing, it starts a single local HttpProxy and
 * lets the locked screen carry on. Otherwise, it has the screen launch the logon activity. The
 * proxy is held in a static field under the class lock, so repeated starts reuse the one proxy.
 */
package com.pelvaro.MAM.Android.ManagedApp;

import android.content.Context;

import com.pelvaro.APIContainment.policies.PolicyManager;
import com.pelvaro.MAM.Android.AuthSSO.MITM.HttpProxy;
import com.pelvaro.MAM.Android.AuthSSO.rewritemode.SecureBrowse;

/**
 * The tunnel to the enterprise network comes up with a logon through the management agent. Where
 * the policy sends the app's traffic through the gateway (PolicyManager.isMITMNeeded), the tunnel
 * is the app's own proxy to it instead: started once, its port handed to the app's traffic.
 */
final class NetworkTunnelStarter {
  static HttpProxy proxy;

  static void start(CtxAppLocked lockedApp, CtxLockedScreen screen) {
    if (PolicyManager.isMITMNeeded()) {
      startProxy(lockedApp.getApplicationContext());
      screen.finishOrLaunchStolenIntent();
    } else {
      screen.launchLogonActivity(lockedApp, false, false, true, false);
    }
  }

  // Secure browse goes through the gateway from the start; otherwise direct, switching to the
  // gateway on a Kerberos challenge. The gateway session and prefix are fetched first (network I/O).
  private static synchronized void startProxy(final Context context) {
    // Only the first call creates a proxy; later calls return at once.
    if (proxy != null) {
      return;
    }
    final boolean secureBrowse = "SecureBrowse".equals(ProxySettings.getPolicyInfo(context, "PreferredVpnMode"));
    proxy = new HttpProxy(!secureBrowse, !secureBrowse, context, ProxySettings.getProxyId(context), null);
    new Thread(new Runnable() {
      public void run() {
        new SecureBrowse(null, null, context).call();
        ProxySettings.setProxyPort(context, proxy.getPort());
        for (String scheme : new String[] { "http", "https" }) {
          System.setProperty(scheme + ".proxyHost", "127.0.0.1");
          System.setProperty(scheme + ".proxyPort", Integer.toString(proxy.getPort()));
        }
        proxy.run();
      }
    }).start();
  }
}
