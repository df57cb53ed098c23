/*
 * Enumerates the error conditions the managed-app layer can report and converts the numeric codes
 * it receives into those constants. fromCode is the only conversion: a switch with one explicit
 * case for each number from 0 to 41, falling back to ERR_INVALID_APP for anything else.
 */
package com.pelvaro.MAM.Android.ManagedApp;

/**
 * <b>Lists the possible error codes returned by Citrix MDX SDK.</b>
 */
public enum ErrorCode {

  /**
   * Declaration order currently matches the numeric codes, so each constant's ordinal() equals its
   * code; fromCode does not rely on this because it lists every number explicitly.
   */
  ERR_LOGON,

  ERR_WIFI,

  ERR_NOT_ENCRYPTED,

  ERR_RECEIVER_MISSING,

  ERR_NETWORK_FAILURE,

  ERR_INVALID_APP,

  ERR_UNAUTHORIZED_WIFI,

  ERR_INTERNAL_NETWORK_REQUIRED,

  ERR_ROOTED,

  ERR_UPGRADE_NECESSARY,

  ERR_EXCEED_LOGON_FAILURES,

  ERR_NO_PASSWORD,

  ERR_LOGON_WARNING,

  ERR_INITIAL_UPGRADE_WARNING,

  ERR_UPGRADE_WARNING,

  ERR_POLICY_NOT_SUPPORTED_JELLYBEAN,

  ERR_POLICY_NOT_SUPPORTED_HONEYCOMB,

  ERR_NO_PATTERN,

  ERR_INVALID_CREDENTIALS,

  ERR_APP_MAINTENANCE_MODE_ON,

  ERR_GLOBAL_LOCK,

  ERR_GLOBAL_WIPE,

  ERR_DEVICE_CHECK_FAILED,

  ERR_DATA_WIPED_MESSAGE,

  ERR_DATABASE_ENCRYPTION,

  ERR_VPN_REQUIRED_OFFLINE_ALLOWED,

  ERR_VPN_AND_ENTERPRISE_LOGON_REQUIRED,

  ERR_ENCRYPTION_CHANGED,

  ERR_ENCRYPTION_NEED_AUTH,

  ERR_OPT_IN,

  ERR_RESTART_APP,

  ERR_EXCEED_LOGON_FAILURES_WIPED,

  ERR_REGISTRATION_FAILED,

  ERR_FAILED_TO_GET_ENCRYPTION_KEY,

  ERR_TRANSITION_TO_MANAGEMENT_SUCCESS,

  ERR_TRANSITION_TO_MANAGEMENT_FAILED,

  ERR_VPN_CONNECTION_DROPPED,

  ERR_WORXHOME_UPGRADE_REQUIRED,

  ERR_SECURE_BROWSE_REQUIRED_OFFLINE_ALLOWED,

  ERR_SECURE_BROWSE_AND_ENTERPRISE_LOGON_REQUIRED,

  ERR_STARTING_NETWORK_TUNNEL,

  ERR_STARTING_OPTIONAL_NETWORK_TUNNEL,
  /**
   * The lone semicolon ends the constant list so that members can follow; the trailing comma
   * before it is legal Java.
   */
  ;

  // Maps a numeric code to its constant; unknown codes give ERR_INVALID_APP.
  public static ErrorCode fromCode(int code) {
    // Every path of the switch assigns type, so this starting value is never what gets returned.
    ErrorCode type = ERR_INVALID_APP;
    switch (code) {
      // fromCode(0) returns ERR_LOGON and fromCode(8) returns ERR_ROOTED, each matching the
      // constant's position in the declaration list.
      case 0:
        type = ERR_LOGON;
        break;
      case 1:
        type = ERR_WIFI;
        break;
      case 2:
        type = ERR_NOT_ENCRYPTED;
        break;
      case 3:
        type = ERR_RECEIVER_MISSING;
        break;
      case 4:
        type = ERR_NETWORK_FAILURE;
        break;
      // Code 5 gives the same constant as the default branch, so a caller cannot tell a real 5
      // from an unknown number.
      case 5:
        type = ERR_INVALID_APP;
        break;
      case 6:
        type = ERR_UNAUTHORIZED_WIFI;
        break;
      case 7:
        type = ERR_INTERNAL_NETWORK_REQUIRED;
        break;
      case 8:
        type = ERR_ROOTED;
        break;
      case 9:
        type = ERR_UPGRADE_NECESSARY;
        break;
      case 10:
        type = ERR_EXCEED_LOGON_FAILURES;
        break;
      case 11:
        type = ERR_NO_PASSWORD;
        break;

      case 12:
        type = ERR_LOGON_WARNING;
        break;

      case 13:
        type = ERR_INITIAL_UPGRADE_WARNING;
        break;

      case 14:
        type = ERR_UPGRADE_WARNING;
        break;

      case 15:
        type = ERR_POLICY_NOT_SUPPORTED_JELLYBEAN;
        break;
      case 16:
        type = ERR_POLICY_NOT_SUPPORTED_HONEYCOMB;
        break;

      case 17:
        type = ERR_NO_PATTERN;
        break;

      case 18:
        type = ERR_INVALID_CREDENTIALS;
        break;

      case 19:
        type = ERR_APP_MAINTENANCE_MODE_ON;
        break;

      case 20:
        type = ERR_GLOBAL_LOCK;
        break;

      case 21:
        type = ERR_GLOBAL_WIPE;
        break;

      case 22:
        type = ERR_DEVICE_CHECK_FAILED;
        break;

      case 23:
        type = ERR_DATA_WIPED_MESSAGE;
        break;

      case 24:
        type = ERR_DATABASE_ENCRYPTION;
        break;

      case 25:
        type = ERR_VPN_REQUIRED_OFFLINE_ALLOWED;
        break;

      case 26:
        type = ERR_VPN_AND_ENTERPRISE_LOGON_REQUIRED;
        break;

      case 27:
        type = ERR_ENCRYPTION_CHANGED;
        break;

      case 28:
        type = ERR_ENCRYPTION_NEED_AUTH;
        break;

      case 29:
        type = ERR_OPT_IN;
        break;

      case 30:
        type = ERR_RESTART_APP;
        break;

      case 31:
        type = ERR_EXCEED_LOGON_FAILURES_WIPED;
        break;

      case 32:
        type = ERR_REGISTRATION_FAILED;
        break;
      case 33:
        type = ERR_FAILED_TO_GET_ENCRYPTION_KEY;
        break;
      case 34:
        type = ERR_TRANSITION_TO_MANAGEMENT_SUCCESS;
        break;
      case 35:
        type = ERR_TRANSITION_TO_MANAGEMENT_FAILED;
        break;
      case 36:
        type = ERR_VPN_CONNECTION_DROPPED;
        break;
      case 37:
        type = ERR_WORXHOME_UPGRADE_REQUIRED;
        break;
      case 38:
        type = ERR_SECURE_BROWSE_REQUIRED_OFFLINE_ALLOWED;
        break;
      case 39:
        type = ERR_SECURE_BROWSE_AND_ENTERPRISE_LOGON_REQUIRED;
        break;
      case 40:
        type = ERR_STARTING_NETWORK_TUNNEL;
        break;
      // 41 is the highest mapped code; a constant added to the enum needs its own case here, or
      // fromCode can never return it.
      case 41:
        type = ERR_STARTING_OPTIONAL_NETWORK_TUNNEL;
        break;
      // Negative numbers and anything above 41 land here: fromCode(42) and fromCode(-1) both
      // return ERR_INVALID_APP.
      default:
        type = ERR_INVALID_APP;
    }
    return type;
  }
}
