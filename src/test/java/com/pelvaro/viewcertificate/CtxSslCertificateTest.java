/*
 * Renders a freshly generated certificate through CtxSslCertificate and checks the view it
 * inflates: subject and issuer fields, serial number, SHA-1 fingerprint, the dialog icon and one
 * warning line per SSL error. The first test passes the X509Certificate and an error with two
 * causes; the second passes neither, so the fingerprint row is absent and a single success line
 * shows instead.
 */
package com.pelvaro.viewcertificate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.net.http.SslCertificate;
import android.net.http.SslError;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.math.BigInteger;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.cert.X509Certificate;
import java.util.Date;

import javax.security.auth.x500.X500Principal;

import org.bouncycastle.x509.X509V3CertificateGenerator;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CtxSslCertificateTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Generates a new RSA key pair on each call and signs the certificate with its own private
     * key, valid from one day before now to one day after, so it has not expired when the view is
     * built.
     */
    private static X509Certificate makeCertificate() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(1024);
        KeyPair keys = generator.generateKeyPair();
        X509V3CertificateGenerator certificate = new X509V3CertificateGenerator();
        certificate.setSerialNumber(BigInteger.valueOf(0x9C34));
        certificate.setSubjectDN(new X500Principal("CN=www.example.test, OU=Web, O=Example Shop"));
        certificate.setIssuerDN(new X500Principal("CN=Example Authority, O=Example Trust"));
        certificate.setNotBefore(new Date(System.currentTimeMillis() - 86400000L));
        certificate.setNotAfter(new Date(System.currentTimeMillis() + 86400000L));
        certificate.setPublicKey(keys.getPublic());
        certificate.setSignatureAlgorithm("SHA256WithRSAEncryption");
        return certificate.generate(keys.getPrivate());
    }

    /**
     * Reads the text of the TextView with that id inside the given view; the cast and findViewById
     * assume the id exists there.
     */
    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void certificateViewShowsTheCertificateAndOneLineForEachError() throws Exception {
        X509Certificate x509 = makeCertificate();
        SslCertificate certificate = new SslCertificate(x509);

        View view = CtxSslCertificate.inflateCertificateView(context, certificate, x509);
        assertEquals("www.example.test", text(view, R.id.to_common));
        assertEquals("Example Shop", text(view, R.id.to_org));
        assertEquals("Web", text(view, R.id.to_org_unit));
        assertEquals("Example Authority", text(view, R.id.by_common));
        // The serial 0x9C34 shows as its two bytes in hex, 9C and 34, joined by a colon.
        assertEquals("9C:34", text(view, R.id.serial_number));
        byte[] sha1 = MessageDigest.getInstance("SHA-1").digest(x509.getEncoded());
        // Only the first fingerprint byte is compared, as two upper-case hex digits taken from the
        // certificate's own encoding.
        assertEquals(String.format("%02X", sha1[0] & 0xff), text(view, R.id.sha1_fingerprint).substring(0, 2));
        // SHA-1 gives 20 bytes, so 40 hex digits plus 19 colons between them make 59 characters.
        assertEquals(59, text(view, R.id.sha1_fingerprint).length());

        SslError error = new SslError(SslError.SSL_UNTRUSTED, certificate, "https://www.example.test/");
        error.addError(SslError.SSL_EXPIRED);
        // Untrusted plus expired gives the partially secure icon; the warning lines read below are
        // in the placeholder once getIcon has run with this view.
        assertEquals(R.drawable.ic_dialog_browser_certificate_partially_secure, CtxSslCertificate.getIcon(error, context, view));
        ViewGroup lines = (ViewGroup) view.findViewById(R.id.placeholder);
        assertEquals(2, lines.getChildCount());
        // The expired line comes first although it was added second, so the lines follow the
        // view's own order, not the order the errors were added.
        assertEquals(context.getString(R.string.ssl_expired), text(lines.getChildAt(0), R.id.warning));
        assertEquals(context.getString(R.string.ssl_untrusted), text(lines.getChildAt(1), R.id.warning));
    }

    @Test
    public void withoutTheX509CertificateOrAnErrorTheViewSaysItIsValid() throws Exception {
        // Passing null for the X509Certificate leaves the fingerprint row out of the view
        // altogether.
        View view = CtxSslCertificate.inflateCertificateView(context, new SslCertificate(makeCertificate()), null);
        assertNull(view.findViewById(R.id.sha1_fingerprint));

        // With no error the icon is the secure one, and the placeholder's first child carries the
        // valid message in its success text.
        assertEquals(R.drawable.ic_dialog_browser_certificate_secure, CtxSslCertificate.getIcon(null, context, view));
        ViewGroup lines = (ViewGroup) view.findViewById(R.id.placeholder);
        assertEquals(context.getString(R.string.ssl_certificate_is_valid), text(lines.getChildAt(0), R.id.success));
    }
}
