/*
 * Static helpers for wiping the app's private data and for the device checks that the policies ask
 * for. A check that needs a newer platform than the device runs returns NOT_SUPPORTED rather than
 * a fail, so callers can tell the two apart.
 */
package com.pelvaro.MAM.Android.ManagedApp;

import android.app.KeyguardManager;
import android.app.admin.DevicePolicyManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;

import com.pelvaro.worx.sdk.CtxLog;

import java.io.File;

/**
 * Wipes the app's local data and answers the device checks of the policies.
 */
class DataWiper {

  /**
   * If any one of these paths exists, the device counts as rooted.
   */
  private static final String[] SU_PATHS = { "/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/app/Superuser.apk" };

  /**
   * Deletes the app's files, caches, databases and preferences. The runtime's own ctxmdx_*
   * preferences stay, so the app still knows its state after the wipe.
   */
  static void wipeData(Context context) {
    CtxLog.Warning("DataWiper", "Wiping the data of " + context.getPackageName());
    for (String name : context.databaseList()) {
      context.deleteDatabase(name);
    }
    // The files and cache folders are emptied but kept.
    deleteContents(context.getFilesDir());
    deleteContents(context.getCacheDir());
    // Each preferences file is first cleared through the API, which empties the copy the platform
    // holds in memory, and then deleted. The name loses its .xml ending, so settings.xml is opened
    // as settings.
    File prefs = new File(context.getApplicationInfo().dataDir, "shared_prefs");
    // This is null when the folder is missing, as in an app that never saved preferences.
    File[] files = prefs.listFiles();
    if (files != null) {
      for (File file : files) {
        String name = file.getName();
        if (!name.startsWith("ctxmdx_")) {
          context.getSharedPreferences(name.replaceFirst("\\.xml$", ""), 0).edit().clear().commit();
          file.delete();
        }
      }
    }
  }

  private static void deleteContents(File dir) {
    // Children are deleted first, since a non-empty folder cannot be deleted. A null folder, or a
    // plain file, lists as null and ends the recursion.
    File[] files = dir == null ? null : dir.listFiles();
    if (files != null) {
      for (File file : files) {
        deleteContents(file);
        file.delete();
      }
    }
  }

  static boolean isDeviceRooted() {
    for (String path : SU_PATHS) {
      if (new File(path).exists()) {
        return true;
      }
    }
    return false;
  }

  static CheckResult checkEncryption(Context context) {
    if (Build.VERSION.SDK_INT < 11) {
      return CheckResult.NOT_SUPPORTED;
    }
    DevicePolicyManager dpm = (DevicePolicyManager) context.getSystemService(Context.DEVICE_POLICY_SERVICE);
    int status = dpm.getStorageEncryptionStatus();
    if (status == DevicePolicyManager.ENCRYPTION_STATUS_UNSUPPORTED) {
      return CheckResult.NOT_SUPPORTED;
    }
    // Per-user encryption also passes; any other status, such as inactive, fails.
    return status == DevicePolicyManager.ENCRYPTION_STATUS_ACTIVE || status == DevicePolicyManager.ENCRYPTION_STATUS_ACTIVE_PER_USER
        ? CheckResult.PASS : CheckResult.FAIL;
  }

  static CheckResult checkPassword(Context context) {
    if (Build.VERSION.SDK_INT < 16) {
      return CheckResult.NOT_SUPPORTED;
    }
    KeyguardManager km = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
    return km.isKeyguardSecure() ? CheckResult.PASS : CheckResult.FAIL;
  }

  // A pattern is one of the secure lock screens; the platform does not tell them apart.
  static boolean checkPattern(Context context) {
    return checkPassword(context) == CheckResult.PASS;
  }

  static boolean checkWifi(Context context) {
    ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
    // Mobile data, a network that is still connecting, or no network at all gives false.
    return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
  }

  static boolean isAuthorizedWifi(Context context, String[] networks) {
    if (!checkWifi(context)) {
      return false;
    }
    WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    WifiInfo info = wifi == null ? null : wifi.getConnectionInfo();
    // The quotes that the platform puts round a UTF-8 SSID are stripped, and an unknown SSID
    // becomes empty, so "\"Office\"" is compared as Office.
    String ssid = info == null || info.getSSID() == null ? "" : info.getSSID().replace("\"", "");
    for (String network : networks) {
      // Entries are trimmed, so a policy value of " Office" still matches; the match is
      // case-sensitive.
      if (network.trim().equals(ssid)) {
        return true;
      }
    }
    return false;
  }
}
