/*
 * Runs the SDK's calls the way an app's screen makes them and prints each result instead of
 * asserting it. The agent is installed with app and device policies, an account, a ticket and a
 * SAML token. The run then reads policies and account data, and gets a ticket through the agent's
 * logon screen. It turns on encryption from a key bundle, hashes, makes random bytes and encrypts
 * with a password. Last it binds MDXService to a CtxAppManager created in the same process. Each
 * step depends only on the agent preferences written at the start.
 */
package com.pelvaro.mdx.example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.util.Base64;

import com.pelvaro.MAM.Agent;
import com.pelvaro.MAM.Android.ManagedApp.CtxAppManager;
import com.pelvaro.mdx.sdk.AccountInfo;
import com.pelvaro.mdx.sdk.MDMPolicy;
import com.pelvaro.mdx.sdk.MDXActivity;
import com.pelvaro.mdx.sdk.MDXEncryption;
import com.pelvaro.mdx.sdk.MDXPolicy;
import com.pelvaro.mdx.sdk.MDXProvider;
import com.pelvaro.mdx.sdk.MDXService;
import com.pelvaro.work.MAM.AuthenticateToStore;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The SDK's example (see the README): a managed app's screen calls the SDK under Robolectric, with
 * the management agent's stand-in installed, and prints what comes back.
 * Run it with: mvn -q test -Dtest=SdkExample
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = draleVel.android.app.Application.class)
public class SdkExample {

    static void say(String line) {
        System.out.println(line);
    }

    @Test
    public void run() throws Exception {
        Activity app = Robolectric.buildActivity(Activity.class).setup().get();
        Agent.install(app).edit().putString("PoliciesXML", Agent.policiesXml("WorxWebHomePageURL", "http://intranet.example/"))
                .putString("MdmPoliciesXML", "<Policies><PasscodeRequired>true</PasscodeRequired></Policies>")
                .putString("AccountType", "MDM_MDX").putString("AccountAuthType", "Domain").putString("UserName", "alice")
                .putString("STATicket", "STA-0001").putString("DataSAMLToken", "<saml:Assertion ID=\"t1\"/>").commit();

        // The camera value is not set in the policies XML, so what prints for it is the default
        // the policy class falls back to.
        say("policies: home page " + new MDXPolicy(app).getString(MDXPolicy.POLICY_WORXWEB_HOMEPAGE)
                + ", camera blocked " + new MDXPolicy(app).getBoolean(MDXPolicy.POLICY_DISABLE_CAMERA)
                + "; MDM PasscodeRequired " + new MDMPolicy(app).getString("PasscodeRequired"));
        AccountInfo account = MDXProvider.getAccountInfo(app);
        say("account: " + account.m_AccountType + " / " + account.m_AuthType + ", user " + MDXProvider.getUserName(app));
        say("STA ticket " + MDXProvider.getSTATicket(app) + ", SAML token " + MDXProvider.getDataSAMLTokenXML(app, null));

        // The request code 1 only tags the started request; AuthenticateToStore is then built from
        // the recorded intent and its result intent carries the ticket.
        MDXActivity.getSTATicket(app, 1);
        Intent request = shadowOf(app).getNextStartedActivityForResult().intent;
        Activity logon = Robolectric.buildActivity(AuthenticateToStore.class, request).setup().get();
        say("agent's logon screen " + request.getComponent().getClassName() + " answered STA ticket "
                + shadowOf(logon).getResultIntent().getStringExtra("STATicket"));

        // The key comes from the app's own runtime and is printed in Base64 with no line breaks.
        say("app encryption key: " + Base64.encodeToString(MDXProvider.getEncryptionKey(app), Base64.NO_WRAP));

        // enableEncryption reads the Policies string and the Mam_Encryption_Key2 bytes from this
        // bundle; with private file encryption set to Application, files report as enabled.
        Bundle keys = new Bundle();
        keys.putString("Policies", Agent.policiesXml("PrivateFileEncryptionEnum", "Application"));
        keys.putByteArray("Mam_Encryption_Key2", "first half".getBytes("UTF-8"));
        MDXEncryption.enableEncryption(app, keys);
        say("encryption: files " + MDXEncryption.isFileEncryptionEnabled() + ", databases " + MDXEncryption.isDBEncryptionEnabled());
        // Any path can be asked about; notes.txt need not exist for its encryption info to be
        // printed.
        say("encryption info of files/notes.txt:\n" + MDXEncryption.getEncryptionInfo(new File(app.getFilesDir(), "notes.txt").getPath()));

        byte[] random = new byte[16];
        MDXEncryption.fillWithRandom(random);
        say("random bytes " + Base64.encodeToString(random, Base64.NO_WRAP) + ", SHA-256 of \"abc\" "
                + Base64.encodeToString(MDXEncryption.performHash(256, "abc".getBytes("UTF-8")), Base64.NO_WRAP));
        byte[] salt = "saltsalt".getBytes("UTF-8");
        // Decryption must use the same salt, 1000 iterations and password, or the round trip below
        // would not give back the clear text.
        byte[] cipher = MDXEncryption.PBEncrypt("a note".getBytes("UTF-8"), salt, 1000, "secret".toCharArray());
        say("PBEncrypt -> " + Base64.encodeToString(cipher, Base64.NO_WRAP) + " -> PBDecrypt -> "
                + new String(MDXEncryption.PBDecrypt(cipher, salt, 1000, "secret".toCharArray()), "UTF-8"));

        Intent bind = new Intent().setClassName(app, CtxAppManager.class.getName());
        // Robolectric does not start services on bind, so the shadow is told which binder to hand
        // back for the CtxAppManager component before connectToService is called.
        shadowOf(app.getApplication()).setComponentNameAndServiceForBindService(new ComponentName(app, CtxAppManager.class),
                Robolectric.buildService(CtxAppManager.class, bind).create().get().onBind(bind));
        MDXService service = new MDXService(new MDXService.MDXServiceCallbacks() {
            public void onServiceConnected() { say("service connected"); }
            public void onServiceDisconnected() { say("service disconnected"); }
        });
        service.connectToService(app);
        // The connection callback is posted to the main looper, so the looper must idle before the
        // service's policies and token can be read.
        shadowOf(Looper.getMainLooper()).idle();
        say("service: policies XML of " + service.getPoliciesXML().length() + " characters, SAML token " + service.getDataSAMLToken());
    }
}
