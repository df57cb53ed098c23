package com.pelvaro.work.MAM;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.pelvaro.MAM.Android.ManagedAppHelper.Interface.MAMAppInfo;

/**
 * Stand-in for the management agent's logon activity. Nobody types a password here: the outcome
 * is the agent's setting AuthResult (SUCCESSFUL when unset). It answers the app's request with its
 * app info and that result; after a successful logon, which is recorded as the last logon, also with
 * the STA ticket, the data SAML token or the client certificate (MDXProvider's certificate keys) when
 * asked for.
 */
public class AuthenticateToStore extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SharedPreferences settings = MDXProvider.settings(this);
        MAMAppInfo.AuthResult result = MAMAppInfo.AuthResult.valueOf(settings.getString("AuthResult", "SUCCESSFUL"));
        if (result == MAMAppInfo.AuthResult.SUCCESSFUL) {
            settings.edit().putBoolean("LoggedOn", true).putLong("LogOnOffTime", System.currentTimeMillis()).commit();
        }
        Bundle info = MDXProvider.appInfo(settings);
        info.putSerializable("AuthResult", result);
        if (result == MAMAppInfo.AuthResult.SUCCESSFUL) {
            if (getIntent().getBooleanExtra("GetSTATicket", false)) {
                info.putString("STATicket", settings.getString("STATicket", null));
            }
            if (getIntent().getBooleanExtra("GetDataSAMLToken", false)) {
                info.putString("DataSAMLToken", settings.getString("DataSAMLToken", null));
            }
            Bundle cert = getIntent().getBooleanExtra("GetSFClientCertificate", false) ? MDXProvider.clientCert(settings) : null;
            if (cert != null) {
                info.putAll(cert);
            }
        }
        setResult(result == MAMAppInfo.AuthResult.CANCELLED ? RESULT_CANCELED : RESULT_OK, new Intent().putExtras(info));
        finish();
    }
}
