/*
 * Checks that the gateway client certificate fetched from the agent's settings is revoked and
 * replaced after clearCert is called twice with both flags set. The fetched certificate's ID must
 * appear exactly once in the agent's RevokedCertIDs preference. The first chain entry carries the
 * subject that SsoFixture gave the keytool-made user certificate.
 */
package com.pelvaro.MAM.Android.AuthSSO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.Context;
import android.content.SharedPreferences;

import com.pelvaro.MAM.Android.AuthSSO.pkop.ClientCert;
import com.pelvaro.MAM.Android.AuthSSO.pkop.MDXCertificate;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ClientCertFetchTest {

    @Test
    public void aFetchedCertificateIsRevokedAndReplacedOnce() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        SharedPreferences agent = SsoFixture.agent(context, "https://localhost");
        ClientCert clientCert = ClientCert.getInstance(context);

        MDXCertificate fetched = clientCert.fetchAGCert(true);
        assertEquals("CN=Test User", fetched.getCertChain()[0].getSubjectX500Principal().getName());
        clientCert.clearCert(context, true, true);
        clientCert.clearCert(context, true, true);
        // Polls for up to 100 rounds of 50 ms, about five seconds, and stops as soon as
        // getAGCertificate returns an object other than the fetched one.
        for (int i = 0; i < 100 && clientCert.getAGCertificate() == fetched; i++) {
            Thread.sleep(50);
        }
        assertNotEquals(fetched.getCertificateId(), clientCert.getAGCertificate().getCertificateId());
        // Splitting the comma-joined preference and counting exact matches shows the second
        // clearCert did not add the same ID again.
        assertEquals(1, Collections.frequency(Arrays.asList(agent.getString("RevokedCertIDs", "").split(",")), fetched.getCertificateId()));
    }
}
