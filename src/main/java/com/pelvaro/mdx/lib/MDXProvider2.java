/*
 * Finds a companion app that exposes a content provider, checks its signing certificate and
 * queries it for serialized Bundles. Static fields hold the selected provider authority, the URI
 * authority, the app package and two intent actions, shared by all callers in the process.
 * detectProvider, initialize and setProviderApp write these fields. registerWithProfile and
 * callProvider read them to acquire the client and build query URIs, so one of the writers should
 * run first. refresh(ctx, true) clears the initialized flag so detection runs again.
 */
package com.pelvaro.mdx.lib;

import android.content.ContentProviderClient;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.Signature;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Base64;

import com.pelvaro.worx.sdk.CtxLog;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

public class MDXProvider2
{
  /**
   * Default value only; setProviderApp overwrites it.
   */
  private static String appPackage = "com.zenprise";
  private static String authenticateOfflineAction = "com.pelvaro.work.MAM.AuthenticateOffline";
  private static String authenticateToStoreAction = "com.pelvaro.work.MAM.AuthenticateToStore";
  private static String authority = "mdxmdm";
  /**
   * Set only by initialize after detection succeeds; because it is public, outside writes also
   * decide whether detection runs again.
   */
  public static boolean initialized = false;
  private static String providerAuthority = "com.pelvaro.work.MDXProvider";
  private static String providerClassName = "com.pelvaro.work.MDXProvider";
  /**
   * Records which candidate package passed detection; setProviderApp copies it into appPackage for
   * the MEATWORK provider.
   */
  private static String zenpriseAppPackage = "com.zenprise";

  /**
   * Queries the registerWithProfile path with the package name, the profile hash (left out when
   * atom is null) and pkgId. Returns the Bundle decoded from the first row, or null when no
   * provider client is found, there are no rows, or the query throws IllegalArgumentException or
   * RemoteException.
   */
  public static Bundle registerWithProfile(Context ctx, String atom, String pkgId) {
    // Once acquired, the client is released in finally on every path.
    ContentProviderClient client = ctx.getContentResolver().acquireContentProviderClient(providerAuthority);
    Bundle bndl = null;
    if (client != null)
    {
      try
      {
        Uri.Builder builder = new Uri.Builder();
        builder.scheme("citrix").path("registerWithProfile").authority(authority);
        builder.appendQueryParameter("pkgName", ctx.getPackageName());
        if (atom != null)
        {
          builder.appendQueryParameter("profileHash", atom);
        }
        builder.appendQueryParameter("pkgId", pkgId);
        Cursor cursor = client.query(builder.build(), null, null, null, null);
        if (cursor != null)
        {
          if (cursor.moveToFirst())
          {
            // The AppInfoBundle column holds a Base64 marshalled Parcel. The data position is
            // reset to 0 after unmarshall so readBundle starts at the beginning, not at the end of
            // the data.
            String column = cursor.getString(cursor.getColumnIndex("AppInfoBundle"));
            byte[] bytes = Base64.decode(column, 0);
            Parcel subParcel = Parcel.obtain();
            subParcel.unmarshall(bytes, 0, bytes.length);
            subParcel.setDataPosition(0);
            bndl = subParcel.readBundle();
            // The Bundle has already been read, so the parcel can go back to the pool.
            subParcel.recycle();
          }
          else
          {
            CtxLog.Error("MDXProvider", "Failed to read any results from register call");
          }
          cursor.close();
        }
        else
        {
          CtxLog.Error("MDXProvider", "Failed to get any results from register call");
        }

      }
      catch (IllegalArgumentException e)
      {
        CtxLog.Error("MDXProvider", "Got illegal argument exception from register call");
      }
      catch (RemoteException e) {
        CtxLog.Error("MDXProvider", "Got remote exception from register call");
      }
      finally
      {
        client.release();
      }
    }
    else
    {
      CtxLog.Error("MDXProvider", "Failed to find MDX Provider in the installed version of Citrix Receiver");
    }
    return bndl;
  }

  /**
   * Decodes the reply like registerWithProfile, but the path is the method name, and each
   * parameter is added only when needed. For example, needKey true, forceRefresh false and pkgId
   * null send only pkgName and getKeys=true.
   */
  public static Bundle callProvider(Context ctx, String method, boolean needKey, boolean forceRefresh, LicenseType type, String pkgId) {
    ContentProviderClient client = ctx.getContentResolver().acquireContentProviderClient(providerAuthority);
    Bundle bndl = null;
    if (client != null) {
      try {
        Uri.Builder builder = new Uri.Builder();
        builder.scheme("citrix").path(method).authority(authority);
        builder.appendQueryParameter("pkgName", ctx.getPackageName());
        if (pkgId != null) {
          builder.appendQueryParameter("pkgId", pkgId);
        }
        if (forceRefresh) {
          builder.appendQueryParameter("policyRefresh", "true");
        }
        if (needKey) {
          builder.appendQueryParameter("getKeys", "true");
        }
        Cursor cr = client.query(builder.build(), null, null, null, null);
        if (cr != null) {
          if (cr.moveToFirst()) {
            int column = cr.getColumnIndex("AppInfoBundle");
            String enc = cr.getString(column);
            byte[] bytes = Base64.decode(enc, 0);
            Parcel subParcel = Parcel.obtain();
            subParcel.unmarshall(bytes, 0, bytes.length);
            subParcel.setDataPosition(0);
            bndl = subParcel.readBundle();
            subParcel.recycle();
          } else {
            CtxLog.Error("MDXProvider", "Failed to read any results from call to " + 
              method);
          }
          cr.close();
        } else {
          CtxLog.Error("MDXProvider", "Failed to get any results from call to " + 
            method);
        }
      }
      catch (IllegalArgumentException e) {
        CtxLog.Error("MDXProvider", "Got illegal argument exception from MDXProvider path = " + 
          method);
      }
      catch (RemoteException e) {
    	  CtxLog.Error("MDXProvider", "Got remote exception from MDXProvider path = " + 
                  method);
      }
      finally
      {
        client.release();
      }
    } else {
    	CtxLog.Error("MDXProvider", "Failed to find MDX Provider in the installed version of Citrix Receiver");
    }
    return bndl;
  }

  public static String getAppPackage()
  {
    return appPackage;
  }

  /**
   * RECEIVER and MEATWORK set all five fields to fixed values. Any other value copies the three
   * custom strings as given, and keeps authority and both actions from the previous selection.
   * providerApp must be non-null, since name() is called on it first.
   */
  public static void setProviderApp(MDXProviderApp providerApp, String customProviderAppPkg, String customProviderAuthority, String customProviderClass)
  {
	 
    CtxLog.Info("MDXProvider", "Set MDXProvider App to " + providerApp.name());

    if (providerApp.equals(MDXProviderApp.MDXPROVIDER_RECEIVER)) {
        providerAuthority = "com.pelvaro.Receiver.MDXProvider";
        providerClassName = "com.pelvaro.Receiver.MDXProvider";
        appPackage = "com.pelvaro.Receiver";
        authenticateToStoreAction = "com.pelvaro.MAM.Android.ManagedAppHelper.AuthenticateToStore";
        authenticateOfflineAction = "com.pelvaro.MAM.Android.ManagedAppHelper.AuthenticateOffline";
        authority = "mdx";
      }
    else if    (providerApp.equals(MDXProviderApp.MDXPROVIDER_MEATWORK)) {
        providerAuthority = "com.pelvaro.work.MDXProvider";
        providerClassName = "com.pelvaro.work.MDXProvider";
        // Points at whichever candidate package detectProvider validated, or the default if
        // detection never succeeded.
        appPackage = zenpriseAppPackage;
        authenticateToStoreAction = "com.pelvaro.work.MAM.AuthenticateToStore";
        authenticateOfflineAction = "com.pelvaro.work.MAM.AuthenticateOffline";
        authority = "mdxmdm";
      }
      else
      {
        CtxLog.Info("MDXProvider", "Set Custom MDXProvider App to " + customProviderAppPkg + " : " + customProviderAuthority + " : " + customProviderClass);
        providerAuthority = customProviderAuthority;
        providerClassName = customProviderClass;
        appPackage = customProviderAppPkg;
      }
  }

  /**
   * Runs detection only while not initialized, and on success selects MEATWORK. That replaces any
   * custom provider set earlier. On failure the flag stays false, so the next call tries again.
   */
  public static boolean initialize(Context ctx)
  {
    if (!initialized) {
      if (detectProvider(ctx)) {
        initialized = true;
        setProviderApp(MDXProviderApp.MDXPROVIDER_MEATWORK, null, null, null);
      }
    }
    return initialized;
  }

  /**
   * Flag 64 is GET_SIGNATURES. Each signature is parsed as X.509 and scored over its DER encoding,
   * and any signature matching the accepted list is enough. Signatures that fail to parse are
   * skipped. A missing package or an unavailable factory returns false.
   */
  private static boolean validateSignature(Context ctx, String packageName)
  {
    try
    {
      boolean isAuthentic = false;

      PackageManager pm = ctx.getPackageManager();
      int flags = 64;
      PackageInfo packageInfo = pm.getPackageInfo(packageName, flags);
      Signature[] signatures = packageInfo.signatures;
      CertificateFactory cf = CertificateFactory.getInstance("X509");

      Signature[] arrayOfSignature = signatures; int j = signatures.length; for (int i = 0; i < j; i++) { Signature signature = arrayOfSignature[i];
        byte[] cert = signature.toByteArray();
        InputStream certStream = new ByteArrayInputStream(cert);

        try
        {
          X509Certificate x509Cert = (X509Certificate)cf.generateCertificate(certStream);
          byte[] encodedCert = x509Cert.getEncoded();
          // Position-weighted byte sum of the certificate, compared with the accepted signers
          int certID = 0;
          int z = 0;
          while (z < encodedCert.length) {
            // Java bytes are signed and int addition wraps. Example: the bytes 0x30, 0x82 add 0*48
            // + 1*(-126) = -126.
            certID += encodedCert[z] * z;
            z++;
          }
          if ((certID == -165073) || (certID == 3149260) || (certID == 5829634) || (certID == 749826) || (certID == 1187513))
          {
            isAuthentic = true;
            break;
          }
        }
        catch (CertificateException e)
        {
        }
      }
      if (!isAuthentic) {
        CtxLog.Error("MDXProvider", "Failed to validate " + packageName + " as a valid Citrix product");
      }
      return isAuthentic;
    }
    catch (PackageManager.NameNotFoundException e)
    {
      CtxLog.Error("MDXProvider", "Failed to validate " + packageName + " as a valid Citrix product");
      return false;
    }
    catch (CertificateException e)
    {
      CtxLog.Error("MDXProvider", "Failed to validate " + packageName + " as a valid Citrix product");
    }
    return false;
  }

  public static boolean refresh(Context ctx, boolean reset)
  {
    // With reset false the flag is kept, so initialize returns at once if detection already
    // succeeded.
    initialized = (!reset & initialized);
    return initialize(ctx);
  }

  public static String getAuthenticateToStoreAction() {
    return authenticateToStoreAction;
  }

  /**
   * Flag 8 is GET_PROVIDERS. Each of the two packages is tried in turn, and one qualifies only if
   * it declares the named provider class and passes validateSignature. A package that is not
   * installed, or that fails the signature check, moves the search to the next one.
   */
  public static boolean detectProvider(Context ctx) {
    PackageManager pm = ctx.getPackageManager();
    try {
      PackageInfo info = pm.getPackageInfo("com.zenprise", 8);
      if (info.providers != null) {
        ProviderInfo[] arrayOfProviderInfo = info.providers; int j = info.providers.length; for (int i = 0; i < j; i++) { ProviderInfo pInfo = arrayOfProviderInfo[i];
          if (pInfo.name.equals("com.pelvaro.work.MAM.MDXProvider")) {
            if (validateSignature(ctx, "com.zenprise"))
            {
              zenpriseAppPackage = "com.zenprise";
              return true;
            }
            break;
          }
        }
      }
    }
    catch (PackageManager.NameNotFoundException e) {
    }
    try {
      PackageInfo info = pm.getPackageInfo("com.zenprise.samsung", 8);
      if (info.providers != null) {
        ProviderInfo[] arrayOfProviderInfo = info.providers; int j = info.providers.length; for (int i = 0; i < j; i++) { ProviderInfo pInfo = arrayOfProviderInfo[i];
          if (pInfo.name.equals("com.pelvaro.work.MAM.MDXProvider")) {
            if (validateSignature(ctx, "com.zenprise.samsung"))
            {
              zenpriseAppPackage = "com.zenprise.samsung";
              return true;
            }
            break;
          }
        }
      }
    }
    catch (PackageManager.NameNotFoundException e)
    {
    }

    // Neither package qualified, and zenpriseAppPackage is left unchanged.
    return false;
  }

  public static String getAuthenticateOfflineAction() {
    return authenticateOfflineAction;
  }

  /**
   * The host part of the query URIs, which is separate from providerAuthority, the value used to
   * acquire the client.
   */
  public static String getAuthority() {
    return authority;
  }
}
