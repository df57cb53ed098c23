/*
 * String constants that callers compare against the LogonReason entry of a result bundle. Each
 * value equals its own field name, so the bundle text can be read as it stands.
 */
package com.pelvaro.MAM.Android.ManagedApp;

/**
 * Why a logon is asked for: the LogonReason value of a LOGON policy result.
 */
public final class LogonReason {
  /**
   * LogonResponse.setLogon stores its reason under the LogonReason key, which is where these
   * values are compared.
   */
  public static final String LOGON_TRANSITION_TO_MANAGED = "LOGON_TRANSITION_TO_MANAGED";
  public static final String LOGON_OFFLINE = "LOGON_OFFLINE";
  public static final String LOGON_ENCRYPTION_KEYS_REQUIRED = "LOGON_ENCRYPTION_KEYS_REQUIRED";
  public static final String LOGON_MAXOFFLINE_EXPIRED = "LOGON_MAXOFFLINE_EXPIRED";
  public static final String LOGON_REAUTH_EXPIRED = "LOGON_REAUTH_EXPIRED";
  public static final String LOGON_FORCE_REAUTH = "LOGON_FORCE_REAUTH";
  public static final String LOGON_SILENT_REFRESH_FAILED = "LOGON_SILENT_REFRESH_FAILED";
  public static final String LOGON_CLOCK_ROLLBACK = "LOGON_CLOCK_ROLLBACK";
  public static final String LOGON_VPN_REQUIRED = "LOGON_VPN_REQUIRED";
  public static final String LOGON_SWITCH_GATEWAYS_REQUIRED = "LOGON_SWITCH_GATEWAYS_REQUIRED";
  public static final String LOGON_FORCE_NETWORK = "LOGON_FORCE_NETWORK";
  public static final String LOGON_SECURE_BROWSE_REQUIRED = "LOGON_SECURE_BROWSE_REQUIRED";

  /**
   * The constructor is private because the class only holds constants.
   */
  private LogonReason() {
  }
}
