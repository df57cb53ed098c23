/*
 * Tests the browser's basic navigation through the Browser helper: starting with a link, typing
 * addresses, back and forward through history, refresh, empty or invalid addresses, full-screen
 * views and the low-memory warning. Each test starts a browser, acts on it and checks the page
 * title, the address bar, the server's hit count or the latest toast; Browser.reset after each
 * test closes the activity and clears static state.
 */
package com.pelvaro.worxweb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BrowserTest {

    @After
    public void newProcess() throws InterruptedException {
        Browser.reset();
    }

    // A link opened from another app shows its page; an address typed into the address bar
    // replaces it, completed with its scheme.
    @Test
    public void opensTheLinkItWasStartedWithAndTypedAddresses() throws Exception {
        Browser browser = Browser.start(Browser.site + "/Welcome");
        assertEquals("Welcome", browser.title());
        assertEquals(Browser.site + "/Welcome", browser.address());

        browser.type(Browser.site.substring("http://".length()) + "/Typed");
        assertEquals("Typed", browser.title());
        assertEquals(Browser.site + "/Typed", browser.address());
    }

    // Back returns to the page before, Forward (in the menu) goes to the later one again, and
    // the refresh button fetches the page on screen again.
    @Test
    public void backForwardAndRefresh() throws Exception {
        Browser browser = Browser.start(Browser.site + "/First");
        browser.type(Browser.site + "/Second");

        // Back reaches the activity as a key press and goes back in the WebView's history; settle
        // waits for the earlier page to load.
        browser.activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Browser.settle();
        assertEquals("First", browser.title());

        Browser.menu(browser.activity, R.id.menuItemForward);
        assertEquals("Second", browser.title());

        // The count of requests for /Second before the refresh, which must add exactly one.
        int fetched = Browser.hits.get("/Second");
        browser.activity.m_refreshButton.performClick();
        Browser.settle();
        assertEquals(fetched + 1, (int) Browser.hits.get("/Second"));
    }

    // An empty address loads nothing; text that is no address says so.
    @Test
    public void emptyOrInvalidAddressShowsItsMessage() throws Exception {
        Browser browser = Browser.start(null);
        // An empty address loads no url and shows no toast at all, unlike invalid text below.
        browser.type("");
        assertNull(browser.activity.m_webView.getUrl());
        assertNull(ShadowToast.getLatestToast());

        browser.type("not an address");
        assertNull(browser.activity.m_webView.getUrl());
        assertEquals(browser.activity.getString(R.string.invalid_url), ShadowToast.getTextOfLatestToast());
    }

    // A page's full-screen view (a video) covers the page; Back closes it and shows the page again.
    @Test
    public void fullScreenViewClosesWithBack() throws Exception {
        Browser browser = Browser.start(Browser.site + "/Video");
        CtxWebChromeClient chrome = (CtxWebChromeClient) ((BaseWebView) browser.activity.m_webView).getWebChomeClient();
        final boolean[] hidden = { false };
        android.view.View video = new android.view.View(browser.activity);
        // The callback records whether the browser called it when closing the full-screen view.
        chrome.onShowCustomView(video, () -> hidden[0] = true);
        // While the custom view shows, the WebView is hidden.
        assertEquals(android.view.View.GONE, browser.activity.m_webView.getVisibility());

        // No settle follows, so the view must be closed within onKeyDown itself.
        browser.activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertNull(video.getParent());
        assertEquals(android.view.View.VISIBLE, browser.activity.m_webView.getVisibility());
        assertTrue(hidden[0]);
        // Back closed only the full-screen view, so the address still shows /Video rather than an
        // earlier page.
        assertEquals(Browser.site + "/Video", browser.address());
    }

    // Low on memory, the browser tells the user.
    @Test
    public void lowMemoryIsShown() throws Exception {
        Browser browser = Browser.start(null);
        browser.activity.onLowMemory();
        assertEquals(browser.activity.getString(R.string.low_memory), ShadowToast.getTextOfLatestToast());
    }
}
