/*
 * A no-argument callback that runs after the policies are refreshed.
 */
package com.pelvaro.MAM.Android.ManagedApp;

/**
 * Told when the policies have been refreshed.
 */
public interface PolicyRefreshListener {
  void onPolicyRefresh();
}
