/*
 * Tests downloads: a file link saved into the browser's private downloads directory and listed on
 * the Downloads screen, a download behind a Basic sign-in that succeeds only once credentials are
 * given, and an NTLM handshake run by DownloadManager directly against a server of its own. The
 * first two go through Browser and its server, where /files/ paths answer as attachments and
 * /private/ paths need the Basic credentials; the third checks which domain and user reach the
 * server in the final NTLM message.
 */
package com.pelvaro.worxweb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.net.Uri;
import android.widget.ListView;
import android.text.format.Formatter;
import android.view.ViewGroup;

import com.pelvaro.worxweb.downloads.DownloadManager;
import com.pelvaro.worxweb.downloadsui.DownloadListICS;
import com.sun.net.httpserver.HttpServer;

import jcifs.ntlmssp.Type1Message;
import jcifs.ntlmssp.Type2Message;
import jcifs.ntlmssp.Type3Message;
import jcifs.util.Base64;

import java.io.File;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DownloadsTest {

    @After
    public void newProcess() throws InterruptedException {
        Browser.reset();
    }

    static File downloaded(Browser browser, String name) {
        // Downloads go to the app-private directory named by DOWNLOAD_DIRECTORY, under the file
        // name the server's attachment header gives.
        return new File(browser.activity.getDir(WebViewDownloadManager.DOWNLOAD_DIRECTORY, Context.MODE_PRIVATE), name);
    }

    // A link to a file downloads it into the browser's downloads, which the Downloads screen
    // lists with its size.
    @Test
    public void downloadsAFileAndListsIt() throws Exception {
        Browser browser = Browser.start(Browser.site + "/Files");
        browser.type(Browser.site + "/files/notes.txt");
        // The toast shows at once while the file is written in the background, so the test then
        // waits for it.
        assertEquals(browser.activity.getString(R.string.startingDownloadToast), ShadowToast.getTextOfLatestToast());
        File file = downloaded(browser, "notes.txt");
        Browser.waitFor(file::exists);
        assertEquals("contents of /files/notes.txt", new String(Files.readAllBytes(file.toPath())));

        Browser.menu(browser.activity, R.id.menuItemDownloads);
        DownloadListICS list = Browser.next(browser.activity, DownloadListICS.class).get();
        // The Downloads screen's list is the first child of the content view; its items are maps
        // with name and status keys.
        ListView rows = (ListView) ((ViewGroup) list.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(1, rows.getCount());
        Map<?, ?> row = (Map<?, ?>) rows.getItemAtPosition(0);
        assertEquals("notes.txt", row.get("name"));
        // For a finished download the status column holds the size, formatted as the system
        // formats file sizes.
        assertEquals(Formatter.formatFileSize(list, file.length()), row.get("status"));
    }

    // A file behind the site's sign-in downloads with the user name and password given to the
    // sign-in dialog that the file itself asks for; before the sign-in, the server refuses it and
    // nothing is saved.
    @Test
    public void downloadBehindASignInUsesTheSignInsCredentials() throws Exception {
        Browser browser = Browser.start(Browser.site + "/Files");
        browser.type(Browser.site + "/private/files/payslip.txt");
        // Every request for the path is counted even when refused; waiting for at least two, all
        // refused for lack of credentials, and then settling lets the refusal play out before
        // checking that nothing was saved.
        Browser.waitFor(() -> Browser.hits.getOrDefault("/private/files/payslip.txt", 0) >= 2);
        Browser.settle();
        assertFalse(downloaded(browser, "payslip.txt").exists());

        // After the sign-in dialog is answered the download goes again with the credentials, and
        // the file appears.
        SecurityTest.signIn(Browser.USER, Browser.PASSWORD);
        File file = downloaded(browser, "payslip.txt");
        Browser.waitFor(file::exists);
        assertTrue(file.exists());
    }

    // NTLM: the download manager answers the server's challenge with the user name and the
    // realm as domain (a sign-in as CORP\alice keeps realm CORP and user alice).
    @Test
    public void ntlmDownloadSignsInWithTheRealmAsDomain() throws Exception {
        // A separate server on a free loopback port keeps this handshake apart from Browser's
        // server.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        final String[] signedIn = new String[1];
        server.createContext("/", exchange -> {
            String auth = exchange.getRequestHeaders().getFirst("Authorization");
            // The header's "NTLM " prefix is cut off and the rest decoded from base64 into the raw
            // message.
            byte[] message = auth == null ? null : Base64.decode(auth.substring("NTLM ".length()));
            // In an NTLMSSP message the byte at offset 8 is the message type, and type 3 is the
            // final message carrying domain and user.
            if (message != null && message[8] == 3) {
                Type3Message type3 = new Type3Message(message);
                signedIn[0] = type3.getDomain() + "\\" + type3.getUser();
                byte[] body = "report".getBytes();
                exchange.sendResponseHeaders(200, body.length);
                exchange.getResponseBody().write(body);
            } else {
                // Without a header the server only asks for NTLM; with a type 1 message it answers
                // with a type 2 challenge built from it, a fixed eight-byte value and CORP as
                // target.
                Type2Message type2 = message == null ? null : new Type2Message(new Type1Message(message), new byte[] { 1, 2, 3, 4, 5, 6, 7, 8 }, "CORP");
                if (type2 != null) {
                    type2.setTargetInformation(new byte[4]); // no names: the list's end alone
                }
                exchange.getResponseHeaders().add("WWW-Authenticate", type2 == null ? "NTLM" : "NTLM " + Base64.encode(type2.toByteArray()));
                // A length of -1 sends the 401 with no body.
                exchange.sendResponseHeaders(401, -1);
            }
            // Each exchange is closed here, whichever branch answered it.
            exchange.close();
        });
        server.start();
        try {
            Context context = RuntimeEnvironment.getApplication();
            File file = new File(context.getCacheDir(), "report.txt");
            // DownloadManager is given user name, password and realm directly, with the
            // destination file in the cache directory.
            new DownloadManager(context.getContentResolver(), context.getPackageName()).enqueue(
                    new DownloadManager.Request(Uri.parse("http://localhost:" + server.getAddress().getPort() + "/report.txt"))
                            .setDestinationUri(Uri.fromFile(file)).setUsername("alice").setPassword("pw").setRealm("CORP"));
            Browser.waitFor(file::exists);
            // The recorded pair shows the realm arrived as the domain and the user name unchanged.
            assertEquals("CORP\\alice", signedIn[0]);
        } finally {
            // Stopping with no delay in finally frees the port even when the wait or the assert
            // fails.
            server.stop(0);
        }
    }
}
