package com.pelvaro.MAM.Android.ManagedApp;

/**
 * The tunnel to the enterprise network comes up with a logon through the management agent.
 */
final class NetworkTunnelStarter {

  static void start(CtxAppLocked lockedApp, CtxLockedScreen screen) {
    screen.launchLogonActivity(lockedApp, false, false, true, false);
  }
}
