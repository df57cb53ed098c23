package com.pelvaro.worxweb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.ListView;
import android.text.format.Formatter;
import android.view.ViewGroup;

import com.pelvaro.worxweb.downloadsui.DownloadListICS;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DownloadsTest {

    @After
    public void newProcess() throws InterruptedException {
        Browser.reset();
    }

    static File downloaded(Browser browser, String name) {
        return new File(browser.activity.getDir(WebViewDownloadManager.DOWNLOAD_DIRECTORY, Context.MODE_PRIVATE), name);
    }

    // A link to a file downloads it into the browser's downloads, which the Downloads screen
    // lists with its size.
    @Test
    public void downloadsAFileAndListsIt() throws Exception {
        Browser browser = Browser.start(Browser.site + "/Files");
        browser.type(Browser.site + "/files/notes.txt");
        assertEquals(browser.activity.getString(R.string.startingDownloadToast), ShadowToast.getTextOfLatestToast());
        File file = downloaded(browser, "notes.txt");
        Browser.waitFor(file::exists);
        assertEquals("contents of /files/notes.txt", new String(Files.readAllBytes(file.toPath())));

        Browser.menu(browser.activity, R.id.menuItemDownloads);
        DownloadListICS list = Browser.next(browser.activity, DownloadListICS.class).get();
        ListView rows = (ListView) ((ViewGroup) list.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(1, rows.getCount());
        Map<?, ?> row = (Map<?, ?>) rows.getItemAtPosition(0);
        assertEquals("notes.txt", row.get("name"));
        assertEquals(Formatter.formatFileSize(list, file.length()), row.get("status"));
    }

    // A file behind the site's sign-in downloads with the user name and password given to the
    // sign-in dialog; before the sign-in, the server refuses it and nothing is saved.
    @Test
    public void downloadBehindASignInUsesTheSignInsCredentials() throws Exception {
        Browser browser = Browser.start(Browser.site + "/Files");
        browser.type(Browser.site + "/private/files/payslip.txt");
        Browser.waitFor(() -> Browser.hits.getOrDefault("/private/files/payslip.txt", 0) >= 2);
        Browser.settle();
        assertFalse(downloaded(browser, "payslip.txt").exists());

        browser.type(Browser.site + "/private/Payroll");
        SecurityTest.signIn(Browser.USER, Browser.PASSWORD);
        browser.type(Browser.site + "/private/files/payslip.txt");
        File file = downloaded(browser, "payslip.txt");
        Browser.waitFor(file::exists);
        assertTrue(file.exists());
    }
}
