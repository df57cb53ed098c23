/*
 * Tests tabs on a phone, where the browser's menu opens the separate TabsPhone screen. The choice
 * made there comes back to the browser as the intent TabsPhone starts, which the tests hand over
 * with newIntent. TabsCache.instance() holds the open WebViews and is what the tests count. The
 * remaining tests reach the browser as WebView would, through the hit test result for a long press
 * and onCreateWindow for a pop-up.
 */
package com.pelvaro.worxweb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebView;

import com.android.internal.view.menu.ContextMenuBuilder;
import com.pelvaro.worxweb.tabs.TabsCache;
import com.pelvaro.worxweb.tabs.TabsPhone;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class TabsTest {

    @After
    public void newProcess() throws InterruptedException {
        Browser.reset();
    }

    /** Opens the tabs screen from the browser's menu. */
    static ActivityController<TabsPhone> tabs(Browser browser) throws InterruptedException {
        Browser.menu(browser.activity, R.id.menuItemTab);
        return Browser.next(browser.activity, TabsPhone.class);
    }

    /** The browser gets what the tabs screen started it with. */
    static void backToBrowser(Browser browser, Activity tabs) throws InterruptedException {
        // TabsPhone starts the browser again with the choice; delivering that intent to the
        // running activity by newIntent brings the choice back to it.
        browser.controller.newIntent(shadowOf(tabs).getNextStartedActivity());
        Browser.settle();
    }

    /** The tab's row on the tabs screen: its close button, title and thumbnail. */
    static ViewGroup row(Activity tabs, int index) {
        // The layout runs from the content view to a scroller to the list of rows; this walks
        // those fixed positions to the row at index.
        ViewGroup scroller = (ViewGroup) ((ViewGroup) tabs.findViewById(android.R.id.content)).getChildAt(0);
        return (ViewGroup) ((ViewGroup) scroller.getChildAt(0)).getChildAt(index);
    }

    // New tab from the tabs screen; a tab's thumbnail switches back to it; its close button
    // closes it, and Back shows the same tab, also when a tab before it was closed.
    @Test
    public void newSwitchAndCloseTabs() throws Exception {
        Browser browser = Browser.start(Browser.site + "/One");

        // Each round adds a tab from the tabs screen and loads a page in it, so the tabs hold One,
        // Two and Three.
        for (String page : new String[] {"/Two", "/Three"}) {
            ActivityController<TabsPhone> tabs = tabs(browser);
            Browser.menu(tabs.get(), R.id.menuItemNewTab);
            backToBrowser(browser, tabs.get());
            browser.type(Browser.site + page);
        }
        assertEquals(3, TabsCache.instance().getTabsCacheDB().size());

        ActivityController<TabsPhone> tabs = tabs(browser);
        // Child 1 of row 1 is the thumbnail of the tab showing Two.
        row(tabs.get(), 1).getChildAt(1).performClick();
        backToBrowser(browser, tabs.get());
        assertEquals("Two", browser.title());
        assertEquals(Browser.site + "/Two", browser.address());

        tabs = tabs(browser);
        // The view with id 0 in row 0 closes the tab showing One, which comes before the current
        // tab.
        row(tabs.get(), 0).findViewById(0).performClick();
        assertEquals(2, TabsCache.instance().getTabsCacheDB().size());
        tabs.get().onBackPressed();
        // Back finishes the tabs screen without a choice, and the browser gets RESULT_CANCELED for
        // the request it started. It must still show Two, although Two's position dropped from 1
        // to 0.
        shadowOf(browser.activity).receiveResult(tabs.getIntent(), Activity.RESULT_CANCELED, null);
        Browser.settle();
        assertEquals("Two", browser.title());
    }

    // No more than ten tabs: the tabs screen's New tab is then disabled, and a link opened in a
    // new tab says so.
    @Test
    public void atMostTenTabs() throws Exception {
        Browser browser = Browser.start(Browser.site + "/First");
        // Nine NEW_TAB intents with an empty URL, plus the first tab, make ten.
        for (int i = 0; i < 9; i++) {
            browser.controller.newIntent(new Intent().putExtra(WebViewActivity.NEW_TAB, true).putExtra(WebViewActivity.NEW_TAB_URL, ""));
        }
        assertEquals(10, TabsCache.instance().getTabsCacheDB().size());
        TabsPhone tabs = tabs(browser).get();
        RoboMenu menu = new RoboMenu(tabs);
        // The options menu is built and prepared by hand, as the panel would do it, so its New tab
        // item's enabled state can be read.
        tabs.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu);
        tabs.onPreparePanel(Window.FEATURE_OPTIONS_PANEL, null, menu);
        assertFalse(menu.findItem(R.id.menuItemNewTab).isEnabled());

        // addTab refuses an eleventh tab and returns false, leaving ten and showing the limit
        // toast.
        assertFalse(browser.activity.addTab(Browser.site + "/Eleventh", false));
        assertEquals(10, TabsCache.instance().getTabsCacheDB().size());
        assertEquals(browser.activity.getString(R.string.max_tab_limit), ShadowToast.getTextOfLatestToast());
    }

    // A long press on a link offers to open it, also in a new tab.
    @Test
    public void linkContextMenuOpensTheLinkInANewTab() throws Exception {
        Browser browser = Browser.start(Browser.site + "/Links");
        WebView page = browser.activity.m_webView;
        // The hit test result stands for a long press on a link to /Linked; WebEngine's
        // requestFocusNodeHref answers with the same result.
        shadowOf(page).setHitTestResult(ShadowWebView.createHitTestResult(WebView.HitTestResult.SRC_ANCHOR_TYPE, Browser.site + "/Linked"));

        ContextMenuBuilder menu = new ContextMenuBuilder(browser.activity);
        page.createContextMenu(menu);
        // The context menu's header is the link's address.
        assertEquals(Browser.site + "/Linked", menu.getHeaderTitle() == null ? null : menu.getHeaderTitle().toString());
        // The item with id 3 is taken to open the link in a new tab. The tab opens through posted
        // work, so the test waits until there are two.
        browser.activity.onContextItemSelected(menu.findItem(3));
        Browser.waitFor(() -> TabsCache.instance().getTabsCacheDB().size() == 2);

        assertEquals("Linked", browser.title());
        assertEquals(Browser.site + "/Linked", browser.address());
    }

    // A page's pop-up window opens as a new tab, whose WebView the page is handed.
    @Test
    public void popUpOpensAsANewTab() throws Exception {
        Browser browser = Browser.start(Browser.site + "/Opener");
        WebView opener = browser.activity.m_webView;
        // The browser answers onCreateWindow by putting its new WebView into the transport and
        // sending the message; the handler here records what it was handed.
        WebView.WebViewTransport transport = opener.new WebViewTransport();
        final WebView[] handed = new WebView[1];
        Message created = Message.obtain(new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                handed[0] = ((WebView.WebViewTransport) msg.obj).getWebView();
            }
        }, 1, transport);

        // The window is not a dialog and comes from a user gesture. After settling, the new tab is
        // current, and its WebView is the one the opener got.
        shadowOf(opener).getWebChromeClient().onCreateWindow(opener, false, true, created);
        Browser.settle();

        assertEquals(2, TabsCache.instance().getTabsCacheDB().size());
        assertSame(browser.activity.m_webView, handed[0]);
    }
}
