/*
 * Forwards registration of a policy-change messenger, keyed by the policy's name, straight to the
 * managed-application layer, which does the sending.
 */
package com.pelvaro.worx.sdk;

import android.content.Context;
import android.os.Messenger;

import com.pelvaro.MAM.Android.ManagedApp.CtxManagedApplication;

/**
 * The SDK's policy calls.
 */
public class MDXPolicies {

  /**
   * The messenger is sent a message (data: policyName, oldValue, newValue) whenever the policy
   * changes; a null messenger stops that.
   */
  public static void setPolicyChangeMessenger(Context context, String policyName, Messenger messenger) {
    CtxManagedApplication.setPolicyChangeMessenger(policyName, messenger);
  }
}
