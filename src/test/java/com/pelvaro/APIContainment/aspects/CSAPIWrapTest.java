package com.pelvaro.APIContainment.aspects;

import static org.junit.Assert.assertEquals;

import android.net.http.SslCertificate;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;

import com.pelvaro.APIContainment.policies.Policies;

import draleVel.android.webkit.WebViewClient;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CSAPIWrapTest {

    static class Answer extends SslErrorHandler {
        String given;

        @Override
        public void proceed() {
            given = "proceed";
        }

        @Override
        public void cancel() {
            given = "cancel";
        }
    }

    @After
    public void clearPolicies() {
        Policies.clear();
    }

    // Through the tunnel, pages come with the local proxy's certificates: their errors are passed.
    @Test
    public void certificateErrorsArePassedOnlyWhileThePolicyTunnels() {
        WebView view = new WebView(RuntimeEnvironment.getApplication());
        SslError error = new SslError(SslError.SSL_UNTRUSTED, (SslCertificate) null, "https://intranet.example/");
        Policies.set("<NetworkAccess>NetworkAccessTunneled</NetworkAccess><PreferredVpnMode>SecureBrowse</PreferredVpnMode>");
        Answer tunneled = new Answer();
        new WebViewClient().onReceivedSslError(view, tunneled, error);
        assertEquals("proceed", tunneled.given);

        Policies.set("");
        Answer direct = new Answer();
        new WebViewClient().onReceivedSslError(view, direct, error);
        assertEquals("cancel", direct.given);
    }
}
