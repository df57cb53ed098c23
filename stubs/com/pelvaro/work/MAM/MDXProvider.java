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

/**
 * Stand-in for the management agent app's content provider (package com.zenprise, authority
 * com.pelvaro.work.MDXProvider, URIs citrix://mdxmdm/<path>). It answers from its own settings,
 * the shared preferences "mdx_agent" (PoliciesXML, MdmPoliciesXML, AccountType, AccountAuthType,
 * UserName, STATicket, DataSAMLToken, AG_FQDN, AppState, DeviceState, NetworkLocation, LoggedOn,
 * LogOnOffTime, PolicyTime, Subscribed); what is not set is not answered.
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
            Parcel parcel = Parcel.obtain();
            parcel.writeBundle(info);
            MatrixCursor cursor = new MatrixCursor(new String[] { "AppInfoBundle" });
            cursor.addRow(new Object[] { Base64.encodeToString(parcel.marshall(), Base64.DEFAULT) });
            parcel.recycle();
            return cursor;
        }
        if (path.equals("accountInfo")) {
            return row(settings, "AccountType", "AccountType", "AccountAuthType", "AccountAuthType");
        }
        String[][] columns = { { "policiesXML", "PoliciesXML", "PoliciesXML" }, { "mdmPoliciesXML", "PoliciesXML", "MdmPoliciesXML" },
            { "getUsername", "userName", "UserName" }, { "staTicket", "STATicket", "STATicket" },
            { "dataSAMLToken", "DataSAMLToken", "DataSAMLToken" }, { "getAGFQDN", "AG_FQDN", "AG_FQDN" } };
        for (String[] column : columns) {
            if (column[0].equals(path)) {
                return row(settings, column[1], column[2]);
            }
        }
        return new MatrixCursor(new String[0]);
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
