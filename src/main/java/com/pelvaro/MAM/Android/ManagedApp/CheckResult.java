/*
 * A three-way result, so that callers can tell an unsupported check from a failed one.
 */
package com.pelvaro.MAM.Android.ManagedApp;

/**
 * Outcome of a device check: NOT_SUPPORTED when the platform cannot tell.
 */
public enum CheckResult {
  PASS, FAIL, NOT_SUPPORTED
}
