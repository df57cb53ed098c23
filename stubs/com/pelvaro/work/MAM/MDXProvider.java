package com.pelvaro.work.MAM;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.util.Base64;

import com.pelvaro.MAM.Android.ManagedAppHelper.Interface.MAMAppInfo;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

/**
 * Stand-in for the management agent app's content provider (in the agent's package, authority
 * com.pelvaro.work.MDXProvider, URIs citrix://mdxmdm/<path>). It answers from its own settings,
 * the shared preferences "mdx_agent" (PoliciesXML, MdmPoliciesXML, AccountType, AccountAuthType,
 * UserName, STATicket, DataSAMLToken, AppState, DeviceState, NetworkLocation, LoggedOn,
 * LogOnOffTime, PolicyTime, Subscribed; for the gateway: AG_FQDN, Gateway (its URL, to which
 * getTransLatedUrl sends the app to log on), ClientCertFile and ClientCertPassword (a PKCS12 handed
 * out as the app's and the gateway's client certificate; revokes are kept in RevokedCertIDs); the
 * managed apps of a security group: ManagedApps.<group>, package names separated by commas);
 * what is not set is not answered.
 */
public class MDXProvider extends ContentProvider {

    static SharedPreferences settings(Context context) {
        return context.getSharedPreferences("mdx_agent", Context.MODE_PRIVATE);
    }

    /** The app info the agent hands an app: its policies, states and last logon. */
    static Bundle appInfo(SharedPreferences settings) {
        Bundle info = new Bundle();
        if (settings.contains("PoliciesXML")) {
            info.putString("Policies", settings.getString("PoliciesXML", ""));
        }
        info.putLong("PolicyTime", settings.getLong("PolicyTime", 0));
        info.putBoolean("LoggedOn", settings.getBoolean("LoggedOn", false));
        info.putLong("LogOnOffTime", settings.getLong("LogOnOffTime", 0));
        info.putString("NetworkLocation", settings.getString("NetworkLocation", MAMAppInfo.NetworkLocation.Outside.name()));
        info.putSerializable("AppState", MAMAppInfo.AppState.valueOf(settings.getString("AppState", "Enable")));
        info.putSerializable("DeviceState", MAMAppInfo.DeviceState.valueOf(settings.getString("DeviceState", "OK")));
        if (settings.getBoolean("Subscribed", true)) {
            info.putSerializable("SubscriptionState", MAMAppInfo.SubscriptionState.SUBSCRIBED);
        }
        return info;
    }

    /** The agent's client certificate (ClientCertFile) as the app gets it, null when it can't be read. */
    static Bundle clientCert(SharedPreferences settings) {
        Bundle cert = new Bundle();
        cert.putString("CertType", "Blob");
        cert.putCharArray("certPassword", settings.getString("ClientCertPassword", "").toCharArray());
        try {
            cert.putByteArray("CertBlob", Files.readAllBytes(new File(settings.getString("ClientCertFile", "")).toPath()));
        } catch (IOException e) {
            return null;
        }
        cert.putString("certID", "cert-" + settings.getInt("CertSerial", 1));
        return cert;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        SharedPreferences settings = settings(getContext());
        String path = uri.getPath().substring(1);
        if (path.equals("appLaunch") || path.equals("appRefresh") || path.equals("deviceCheck") || path.equals("registerWithProfile")) {
            Bundle info = appInfo(settings);
            if (path.equals("deviceCheck")) {
                info.putLong("LastStateCheckTime", System.currentTimeMillis());
            }
            return single("AppInfoBundle", Base64.encodeToString(marshall(info), Base64.DEFAULT));
        }
        if (path.equals("getAGFQDN") && settings.contains("AG_FQDN")) {
            Bundle fqdn = new Bundle();
            fqdn.putStringArrayList("AG_FQDN_LIST", new ArrayList<String>(Arrays.asList(settings.getString("AG_FQDN", ""))));
            return single("AG_FQDN", Base64.encodeToString(marshall(fqdn), Base64.NO_WRAP));
        }
        if (path.equals("getTransLatedUrl") && settings.contains("Gateway")) {
            Bundle translated = new Bundle();
            translated.putString("translatedurl", settings.getString("Gateway", "") + "/translate?url=" + Uri.encode(uri.getQueryParameter("urltorewrite")));
            translated.putString("USERAGENT", "AgentStandIn/1.0");
            return single("translatedtoken", Base64.encodeToString(marshall(translated), Base64.NO_WRAP));
        }
        if (path.endsWith("Cert") && settings.contains("ClientCertFile")) {
            // A revoke hands out the next certificate and records the revoked id.
            if (path.startsWith("revoke")) {
                int serial = settings.getInt("CertSerial", 1) + 1;
                String revoked = settings.getString("RevokedCertIDs", "");
                settings.edit().putInt("CertSerial", serial)
                        .putString("RevokedCertIDs", (revoked.isEmpty() ? "" : revoked + ",") + uri.getQueryParameter("idOfAGCertToRevoke")).commit();
            }
            Bundle cert = clientCert(settings);
            return cert == null ? new MatrixCursor(new String[] { "cert" }) : single("cert", marshall(cert));
        }
        if (path.equals("openin") || path.equals("contentprovider")) {
            // The managed apps of a security group: the setting "ManagedApps.<group>", package names
            // separated by commas. openin's selection is the group, contentprovider's "<group>:<uid>".
            int colon = selection.lastIndexOf(':');
            String group = path.equals("openin") ? selection : selection.substring(0, colon);
            ArrayList<String> managed = new ArrayList<String>();
            for (String name : settings.getString("ManagedApps." + group, "").split(",")) {
                if (!name.isEmpty()) {
                    managed.add(name);
                }
            }
            if (path.equals("openin")) {
                Bundle apps = new Bundle();
                apps.putStringArrayList("MamAppPackages", managed);
                return single("ManagedAppList", Base64.encodeToString(marshall(apps), Base64.NO_WRAP));
            }
            String[] callers = getContext().getPackageManager().getPackagesForUid(Integer.parseInt(selection.substring(colon + 1)));
            boolean allowed = callers != null && !Collections.disjoint(managed, Arrays.asList(callers));
            return single("AllowProviderClient", Boolean.toString(allowed));
        }
        if (path.equals("accountInfo")) {
            return row(settings, "AccountType", "AccountType", "AccountAuthType", "AccountAuthType");
        }
        String[][] columns = { { "policiesXML", "PoliciesXML", "PoliciesXML" }, { "mdmPoliciesXML", "PoliciesXML", "MdmPoliciesXML" },
            { "getUsername", "userName", "UserName" }, { "staTicket", "STATicket", "STATicket" },
            { "dataSAMLToken", "DataSAMLToken", "DataSAMLToken" } };
        for (String[] column : columns) {
            if (column[0].equals(path)) {
                return row(settings, column[1], column[2]);
            }
        }
        return new MatrixCursor(new String[0]);
    }

    private static byte[] marshall(Bundle bundle) {
        Parcel parcel = Parcel.obtain();
        parcel.writeBundle(bundle);
        byte[] bytes = parcel.marshall();
        parcel.recycle();
        return bytes;
    }

    private static Cursor single(String column, Object value) {
        MatrixCursor cursor = new MatrixCursor(new String[] { column });
        cursor.addRow(new Object[] { value });
        return cursor;
    }

    // One row of the named settings (column, setting pairs), or none when the first is not set.
    private static Cursor row(SharedPreferences settings, String... pairs) {
        String[] names = new String[pairs.length / 2];
        Object[] values = new Object[names.length];
        for (int i = 0; i < names.length; i++) {
            names[i] = pairs[2 * i];
            values[i] = settings.getString(pairs[2 * i + 1], null);
        }
        MatrixCursor cursor = new MatrixCursor(names);
        if (values[0] != null) {
            cursor.addRow(values);
        }
        return cursor;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }
}
