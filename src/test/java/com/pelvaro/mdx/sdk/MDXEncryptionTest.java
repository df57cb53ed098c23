/*
 * Checks MDXEncryption as an app calls it. Enabling waits for a key bundle that no longer needs
 * authentication, then puts the app's files in the vault. A public vault applies per-folder access
 * limits from policy. Random bytes, hashing and password-based encryption are also checked.
 * Initialization happens once per process and Robolectric keeps static fields, so a reflection
 * reset runs before and after each test.
 */
package com.pelvaro.mdx.sdk;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Bundle;

import com.pelvaro.mdx.lib.MDXTransparentFileEnc;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.security.MessageDigest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The SDK's encryption calls as an app makes them, on the CtxTFE stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class MDXEncryptionTest {

    /**
     * Builds the bundle enableEncryption reads: the authentication flag, policies with private
     * files in the Application vault and public files not encrypted, and an eight-byte key.
     */
    private static Bundle encryption(boolean needsAuthentication) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("NeedsAuthentication", needsAuthentication);
        bundle.putString("Policies", "<Policies><PrivateFileEncryptionEnum>Application</PrivateFileEncryptionEnum>"
                + "<PublicFileEncryptionEnum>Disabled</PublicFileEncryptionEnum></Policies>");
        bundle.putByteArray("Mam_Encryption_Key2", new byte[] { 1, 2, 3, 4, 5, 6, 7, 8 });
        return bundle;
    }

    /** Encryption is set up once a process; Robolectric keeps static fields from test to test. */
    @Before
    @After
    public void newProcess() throws Exception {
        // sEncryptionInitialized is private, so it is set back to false by reflection; without
        // this, the first test to enable encryption would decide the result of the rest.
        Field initialized = MDXTransparentFileEnc.class.getDeclaredField("sEncryptionInitialized");
        initialized.setAccessible(true);
        initialized.set(null, false);
    }

    @Test
    public void encryptionWaitsForTheKeysThenPutsTheAppsFilesInItsVault() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File file = new File(context.getFilesDir(), "notes.txt");
        // The file is created empty, so its status below is UNENCRYPTED rather than
        // DOES_NOT_EXIST.
        new FileOutputStream(file).close();

        // With NeedsAuthentication true the keys are not used, so file encryption stays off until
        // the second call.
        MDXEncryption.enableEncryption(context, encryption(true));
        assertFalse(MDXEncryption.isFileEncryptionEnabled());

        MDXEncryption.enableEncryption(context, encryption(false));
        assertTrue(MDXEncryption.isFileEncryptionEnabled());
        assertTrue(MDXEncryption.isDBEncryptionEnabled());

        EncryptionInfo info = MDXEncryption.getEncryptionInfo(file.getPath());
        assertTrue(info.isInVault());
        assertEquals(EncryptionMigration.ANY, info.getEncryptionMigration());
        assertEquals(EncryptionStatus.UNENCRYPTED, info.getEncryptionStatus());
        // The SDK's own preferences file sits outside the files directory and must stay out of the
        // vault.
        File prefs = new File(context.getFilesDir().getParentFile(), "shared_prefs/ctxmdx_preferences.xml");
        assertFalse(MDXEncryption.getEncryptionInfo(prefs.getPath()).isInVault());
        assertEquals(EncryptionStatus.DOES_NOT_EXIST,
                MDXEncryption.getEncryptionInfo(new File(context.getFilesDir(), "missing").getPath()).getEncryptionStatus());
    }

    @Test
    public void aPublicVaultWithAccessLimitsAnswersThemForItsFolders() throws Exception {
        // Only the policies are replaced; the key and the authentication flag of the base bundle
        // stay.
        Bundle keys = encryption(false);
        keys.putString("Policies", "<Policies><PrivateFileEncryptionEnum>Application</PrivateFileEncryptionEnum>"
                + "<PublicFileEncryptionEnum>Application</PublicFileEncryptionEnum>"
                + "<PublicFileAccessLimitsList>EXT:Download(RO), EXT:DCIM(NA)</PublicFileAccessLimitsList></Policies>");
        MDXEncryption.enableEncryption(RuntimeEnvironment.getApplication(), keys);

        // Notes has no entry in the limits list, so it is in the vault with NOT_DEFINED. Download
        // gets RO and DCIM gets NA, which map to READ_ONLY and NOT_ALLOWED.
        EncryptionInfo notes = MDXEncryption.getEncryptionInfo("/sdcard/Notes/report.txt");
        assertTrue(notes.isInVault());
        assertEquals(AccessLimits.NOT_DEFINED, notes.getAccessLimits());
        assertEquals(AccessLimits.READ_ONLY, MDXEncryption.getEncryptionInfo("/sdcard/Download/report.pdf").getAccessLimits());
        assertEquals(AccessLimits.NOT_ALLOWED, MDXEncryption.getEncryptionInfo("/sdcard/DCIM/photo.jpg").getAccessLimits());
    }

    @Test
    public void randomHashAndPasswordEncryptionRoundTrip() throws Exception {
        byte[] random = new byte[32];
        assertTrue(MDXEncryption.fillWithRandom(random));
        // A signum of zero would mean all 32 bytes are zero, so this checks that the buffer was
        // really filled.
        assertNotEquals(0, new java.math.BigInteger(random).signum());

        byte[] clear = "a secret note".getBytes("UTF-8");
        assertArrayEquals(MessageDigest.getInstance("SHA-256").digest(clear), MDXEncryption.performHash(256, clear));
        // 256 gives the same digest as SHA-256 from MessageDigest, and a size with no matching
        // algorithm, such as 100, returns null.
        assertNull(MDXEncryption.performHash(100, clear));

        byte[] salt = { 9, 8, 7, 6, 5, 4, 3, 2 };
        byte[] cipher = MDXEncryption.PBEncrypt(clear, salt, 1000, "password".toCharArray());
        assertNotNull(cipher);
        // Reading the bytes as ISO-8859-1 maps each byte to one character, so finding the word
        // would mean clear text had leaked into the cipher.
        assertFalse(new String(cipher, "ISO-8859-1").contains("secret"));
        assertArrayEquals(clear, MDXEncryption.PBDecrypt(cipher, salt, 1000, "password".toCharArray()));
        // A wrong password must not give back the clear text; the check is for a different result,
        // not for an exception.
        assertFalse(java.util.Arrays.equals(clear, MDXEncryption.PBDecrypt(cipher, salt, 1000, "wrong".toCharArray())));
    }
}
