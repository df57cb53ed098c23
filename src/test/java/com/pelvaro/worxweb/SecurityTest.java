/*
 * Drives the browser's security dialogs under Robolectric. These are the sign-in dialog that a 401
 * from the test site raises, the untrusted-certificate warning raised by a local HTTPS server with
 * a self-made key, and the file chooser that a page's file field opens. The helpers take the
 * latest dialog from ShadowDialog, press its buttons and settle the main thread, so the dialog
 * that follows is on screen before the next step. SettingsTest reuses signIn.
 */
package com.pelvaro.worxweb;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.widget.EditText;
import android.widget.TextView;

import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.security.KeyStore;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SecurityTest {

    @After
    public void newProcess() throws InterruptedException {
        Browser.reset();
    }

    /**
     * Robolectric's latest dialog; the cast holds because every dialog these tests touch is an
     * AlertDialog.
     */
    static AlertDialog dialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /** Clicks a button of the dialog on screen. */
    static void click(int button) throws InterruptedException {
        // Settling after the click lets the button's handler, and any load or dialog it posts, run
        // before the caller looks at the next dialog.
        dialog().getButton(button).performClick();
        Browser.settle();
    }

    /** Signs in through the browser's sign-in dialog. */
    static void signIn(String user, String password) throws InterruptedException {
        // Fills the dialog's two fields by id and presses the positive button. An empty user name
        // is passed through as is, so the browser's own check on it can be tested.
        AlertDialog dialog = dialog();
        ((EditText) dialog.findViewById(R.id.username)).setText(user);
        ((EditText) dialog.findViewById(R.id.password)).setText(password);
        click(DialogInterface.BUTTON_POSITIVE);
    }

    // A page behind a sign-in asks for a user name and password; without a user name it asks
    // again, with the right ones the page opens.
    @Test
    public void signInDialog() throws Exception {
        Browser browser = Browser.start(Browser.site + "/private/Payroll");
        String port = Browser.site.substring(Browser.site.lastIndexOf(':') + 1);
        assertEquals(browser.activity.getString(R.string.signInWebView) + " localhost:" + port + " \"Intranet\"",
                shadowOf(dialog()).getTitle().toString());

        // With an empty user name the browser shows a toast, and the sign-in dialog stays the
        // latest, so the next signIn fills it again.
        signIn("", "secret");
        assertEquals(browser.activity.getString(R.string.usernameNull), ShadowToast.getTextOfLatestToast());

        signIn(Browser.USER, Browser.PASSWORD);
        assertEquals("Payroll", browser.title());
    }

    // A site whose certificate is not trusted gets a warning; its certificate and the page's
    // address can be looked at before the user continues to the page.
    @Test
    public void certificateErrorDialogWithTheCertificate() throws Exception {
        // The server is stopped in finally, so its port and thread are freed even when an
        // assertion fails.
        HttpsServer server = untrustedServer();
        try {
            String address = "https://localhost:" + server.getAddress().getPort() + "/Shop";
            // The handshake fails because the key is self-made, so WebEngine reports an SslError
            // and the browser shows its warning.
            Browser browser = Browser.start(address);
            assertEquals(browser.activity.getString(R.string.security_warning), shadowOf(dialog()).getTitle().toString());

            // The warning's neutral button opens the certificate's details, which must have a
            // view; the neutral button there leads on to the page info, which shows the exact
            // address.
            click(DialogInterface.BUTTON_NEUTRAL);
            assertEquals(browser.activity.getString(R.string.certNotTrustedDialogTitle), shadowOf(dialog()).getTitle().toString());
            assertNotNull(shadowOf(dialog()).getView());

            click(DialogInterface.BUTTON_NEUTRAL);
            assertEquals(browser.activity.getString(R.string.page_info), shadowOf(dialog()).getTitle().toString());
            assertEquals(address, ((TextView) dialog().findViewById(R.id.address)).getText().toString());

            // Two positive clicks close the page info and the certificate details, back to the
            // warning. Its positive button continues: WebEngine's proceed adds the host to the
            // accepted certificates and loads the page again.
            click(DialogInterface.BUTTON_POSITIVE);
            click(DialogInterface.BUTTON_POSITIVE);
            assertEquals(browser.activity.getString(R.string.security_warning), shadowOf(dialog()).getTitle().toString());
            click(DialogInterface.BUTTON_POSITIVE);

            assertEquals("Shop", browser.title());
            // The page loads, but its WebView keeps SECURITY_STATE_BAD_CERTIFICATE.
            assertEquals(WebViewActivity.SecurityState.SECURITY_STATE_BAD_CERTIFICATE, ((BaseWebView) browser.activity.m_webView).getSecurityState());
        } finally {
            server.stop(0);
        }
    }

    /** A site on this machine with a key pair of its own, which nothing trusts. */
    static HttpsServer untrustedServer() throws Exception {
        // The running JVM's keytool makes a fresh RSA key pair with a self-signed certificate for
        // CN=localhost, valid for two days, in a PKCS12 file in a new temporary directory.
        // inheritIO puts its output in the test log, and waitFor must return 0.
        File keys = new File(Files.createTempDirectory("site").toFile(), "site.p12");
        Process keytool = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/keytool").getPath(), "-genkeypair",
                "-keyalg", "RSA", "-keysize", "2048", "-validity", "2", "-alias", "site", "-dname", "CN=localhost",
                "-storetype", "PKCS12", "-keystore", keys.getPath(), "-storepass", "secret1", "-keypass", "secret1").inheritIO().start();
        assertEquals(0, keytool.waitFor());
        // The store and its key use the same password, which KeyManagerFactory needs to unlock the
        // private key.
        KeyStore store = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream(keys)) {
            store.load(in, "secret1".toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(store, "secret1".toCharArray());
        SSLContext tls = SSLContext.getInstance("TLS");
        // Only key managers are given, so the server presents its certificate; the null trust
        // managers and null random source take the defaults.
        tls.init(kmf.getKeyManagers(), null, null);
        // Port 0 on the loopback address lets the system pick a free port, which the test reads
        // back from getAddress; a backlog of 0 takes the system default.
        HttpsServer server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(tls));
        // Every path answers 200 with the same page titled Shop, which is what the test checks for
        // after continuing.
        server.createContext("/", exchange -> {
            byte[] page = "<html><head><title>Shop</title></head></html>".getBytes();
            exchange.getResponseHeaders().add("Content-Type", "text/html");
            exchange.sendResponseHeaders(200, page.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(page);
            }
        });
        server.start();
        return server;
    }

    // A page's file field opens a chooser of files; the chosen file goes to the page.
    @Test
    public void fileChooserHandsTheChosenFileToThePage() throws Exception {
        Browser browser = Browser.start(Browser.site + "/Upload");
        // A one-element array lets the anonymous callback store its result in a final local.
        final Uri[][] given = new Uri[1][];
        WebChromeClient chrome = shadowOf(browser.activity.m_webView).getWebChromeClient();
        chrome.onShowFileChooser(browser.activity.m_webView, new ValueCallback<Uri[]>() {
            @Override
            public void onReceiveValue(Uri[] value) {
                given[0] = value;
            }
        }, new WebChromeClient.FileChooserParams() {
            public int getMode() {
                return MODE_OPEN;
            }

            public String[] getAcceptTypes() {
                return new String[] { "image/*" };
            }

            public boolean isCaptureEnabled() {
                return false;
            }

            public CharSequence getTitle() {
                return null;
            }

            public String getFilenameHint() {
                return null;
            }

            public Intent createIntent() {
                return null;
            }
        });

        // The browser started the chooser for a result. receiveResult returns a content URI as the
        // chosen file, and the browser hands it to the callback as a one-element array.
        Intent chooser = shadowOf(browser.activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Uri file = Uri.parse("content://files/photo.png");
        shadowOf(browser.activity).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(file));
        assertArrayEquals(new Uri[] { file }, given[0]);
    }
}
