/*
 * A holder class with nothing but enums. Serialized enums are matched by constant name, so
 * renaming or removing a constant breaks the reading of any value that already uses the old name.
 */
package com.pelvaro.MAM.Android.ManagedAppHelper.Interface;

/**
 * The states that the management agent reports for an app in its AppInfoBundle (keys AppState,
 * DeviceState, SubscriptionState, NetworkLocation, AuthResult), as serialized enums.
 */
public class MAMAppInfo {

  public enum AppState { Unknown, Enable, Disabled, NotFound }

  public enum DeviceState { UNKNOWN, OK, LOCK, WIPE }

  public enum SubscriptionState { SUBSCRIBED }

  public enum NetworkLocation { Inside, Outside }

  public enum AuthResult {
    SUCCESSFUL,
    CANCELLED,
    CREDENTIAL_ERROR,
    NOT_AUTHENTICATED,
    GATEWAY_ERROR,
    NETWORK_LOCATION_ERROR,
    NETWORK_UNREACHABLE,
    NETWORK_UNAVAILABLE,
    STOREFRONT_ERROR,
    PROFILE_MISSING,
    PROFILE_INVALID,
    APPLICATION_INVALID
  }
}
