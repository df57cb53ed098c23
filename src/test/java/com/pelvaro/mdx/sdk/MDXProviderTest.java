/*
 * Checks the SDK's calls to the installed agent. App and device policies, account type, auth type
 * and user name are read from the agent's preferences. Tickets and tokens are fetched both by
 * query and through the agent's logon screen. A failed logon returns no ticket, a successful one
 * hands back a client certificate, and the app's encryption key is kept by the runtime.
 * installAgent writes the preferences before each test, and forgetTheAgent clears the discovery
 * flag so the next test finds the agent again.
 */
package com.pelvaro.mdx.sdk;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Base64;

import com.pelvaro.MAM.Agent;
import com.pelvaro.MAM.Android.AuthSSO.pkop.MDXCertificate;
import com.pelvaro.work.MAM.AuthenticateToStore;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The SDK's calls to the management agent (its stand-in, installed as the agent app would be).
 */
@RunWith(RobolectricTestRunner.class)
public class MDXProviderTest {

    /**
     * The application context is shared by every call, and the agent preferences are stored
     * against it.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    private SharedPreferences agent;

    @Before
    public void installAgent() throws Exception {
        agent = Agent.install(context);
        agent.edit().putString("PoliciesXML", Agent.policiesXml("WorxWebHomePageURL", "http://intranet.test/"))
                .putString("MdmPoliciesXML", "<Policies><WorxWebHomePageURL>http://mdm.test/</WorxWebHomePageURL></Policies>")
                .putString("AccountType", "MDM_MDX").putString("AccountAuthType", "Cert_Domain").putString("UserName", "alice")
                .putString("STATicket", "STA-1234").putString("DataSAMLToken", "<saml:Assertion/>").commit();
    }

    @After
    public void forgetTheAgent() {
        // bDiscovered is static and would otherwise keep the agent found in an earlier test.
        MDXProvider.bDiscovered = false;
    }

    @Test
    public void policiesOfTheAppAndOfTheDeviceComeFromTheAgent() {
        assertEquals("http://intranet.test/", new MDXPolicy(context).getString(MDXPolicy.POLICY_WORXWEB_HOMEPAGE));
        assertFalse(new MDXPolicy(context).getBoolean(MDXPolicy.POLICY_DISABLE_CAMERA));
        // The device policy XML gives a different home page than the app policies, which shows
        // that MDMPolicy reads MdmPoliciesXML and not PoliciesXML.
        assertEquals("http://mdm.test/", new MDMPolicy(context).getString(MDXPolicy.POLICY_WORXWEB_HOMEPAGE));
    }

    @Test
    public void accountTypeAndUserName() {
        AccountInfo info = MDXProvider.getAccountInfo(context);
        assertEquals(AccountInfo.ACCOUNT_TYPE.MDM_MDX, info.m_AccountType);
        assertEquals(AccountInfo.AUTH_TYPE.Cert_Domain, info.m_AuthType);
        assertEquals("alice", MDXProvider.getUserName(context));
    }

    @Test
    public void ticketAndTokenByQuery() {
        assertEquals("STA-1234", MDXProvider.getSTATicket(context));
        assertEquals("<saml:Assertion/>", MDXProvider.getDataSAMLTokenXML(context, "c2hhcmVk"));
    }

    @Test
    public void ticketAndTokenThroughTheAgentsLogonScreen() throws Exception {
        Activity app = Robolectric.buildActivity(Activity.class).setup().get();

        assertTrue(MDXActivity.getSTATicket(app, 7));
        Intent request = shadowOf(app).getNextStartedActivityForResult().intent;
        // The request must go to the agent's package, not to the app itself.
        assertEquals("com.zenprise", request.getComponent().getPackageName());
        Activity logon = Robolectric.buildActivity(AuthenticateToStore.class, request).setup().get();
        assertEquals("STA-1234", shadowOf(logon).getResultIntent().getStringExtra("STATicket"));

        assertTrue(MDXActivity.getDataSAMLToken(app, 8, "device-1"));
        request = shadowOf(app).getNextStartedActivityForResult().intent;
        logon = Robolectric.buildActivity(AuthenticateToStore.class, request).setup().get();
        assertEquals("<saml:Assertion/>", shadowOf(logon).getResultIntent().getStringExtra("DataSAMLToken"));
    }

    @Test
    public void aFailedLogonBringsNoTicketAndASuccessfulOneTheClientCertificate() throws Exception {
        Activity app = Robolectric.buildActivity(Activity.class).setup().get();
        // With AuthResult set to a credential error, the logon screen still answers but leaves the
        // ticket out.
        agent.edit().putString("AuthResult", "CREDENTIAL_ERROR").commit();
        MDXActivity.getSTATicket(app, 7);
        Activity logon = Robolectric.buildActivity(AuthenticateToStore.class, shadowOf(app).getNextStartedActivityForResult().intent).setup().get();
        assertNull(shadowOf(logon).getResultIntent().getStringExtra("STATicket"));

        // The agent hands out its client certificate, a PKCS12 file with its password.
        agent.edit().remove("AuthResult").putString("ClientCertFile", System.getProperty("javax.net.ssl.trustStore"))
                .putString("ClientCertPassword", "changeit").commit();
        // The certificate file and password put in the preferences above are what the logon screen
        // returns as extras.
        assertTrue(MDXActivity.getAppClientCertificate(app, 9));
        logon = Robolectric.buildActivity(AuthenticateToStore.class, shadowOf(app).getNextStartedActivityForResult().intent).setup().get();
        // MDXCertificate rebuilds the certificate from those extras: its id, a chain whose first
        // subject is CN=localhost, and a private key.
        MDXCertificate cert = new MDXCertificate(shadowOf(logon).getResultIntent().getExtras(), context);
        assertEquals("cert-1", cert.getCertificateId());
        assertEquals("CN=localhost", cert.getCertChain()[0].getSubjectX500Principal().getName());
        assertNotNull(cert.getPrivateKey());
    }

    @Test
    public void theAppsEncryptionKeyIsTheOneTheRuntimeKeeps() {
        byte[] key = MDXProvider.getEncryptionKey(context);

        assertTrue(MDXProvider.isThisAppWrapped(context));
        // The key is 32 bytes and matches the Base64 value under AppEncryptionKey in
        // ctxmdx_preferences. A second call returns the same bytes, so the key is stored and
        // reused, not made anew on each call.
        assertEquals(32, key.length);
        String kept = context.getSharedPreferences("ctxmdx_preferences", Context.MODE_PRIVATE).getString("AppEncryptionKey", null);
        assertArrayEquals(Base64.decode(kept, Base64.DEFAULT), key);
        assertArrayEquals(key, MDXProvider.getEncryptionKey(context));
    }
}
