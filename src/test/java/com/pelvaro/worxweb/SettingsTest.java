/*
 * Checks the browser's Settings screen. open goes from the browser's menu to PreferencesActivity
 * and clicks a header by position; the header's content is then the first fragment, from which the
 * tests read options, the About text and the pages shown. The options are held by
 * MobileBrowserApplication, which both the settings and the open tab read. The last test turns
 * private browsing on and checks that leaving through the menu's Exit empties the history rows,
 * the cookies and WebViewClientBase's sign-ins.
 */
package com.pelvaro.worxweb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Fragment;
import android.database.Cursor;
import android.preference.PreferenceFragment;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.TextView;

import com.pelvaro.worxweb.contentprovider.BookmarkContentProvider;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @After
    public void newProcess() throws InterruptedException {
        Browser.reset();
    }

    /** Opens Settings from the browser's menu and, in it, the header at the position. */
    static PreferencesActivity open(Browser browser, int header) throws InterruptedException {
        // The menu item starts the settings activity, and Browser.next gives the controller of the
        // PreferencesActivity it started. Settling lets the headers load before one is clicked.
        Browser.menu(browser.activity, R.id.menuItemSettings);
        PreferencesActivity settings = Browser.next(browser.activity, PreferencesActivity.class).get();
        Browser.settle();
        // Headers by position, as the tests below use them: 0 advanced options, 1 About, 2 legal
        // notices, 3 privacy policy.
        settings.getListView().performItemClick(null, header, header);
        Browser.settle();
        return settings;
    }

    static Fragment fragment(PreferencesActivity screen) {
        // The header shown is the only fragment added, so it is the first.
        return screen.getFragmentManager().getFragments().get(0);
    }

    static MobileBrowserApplication app() {
        return (MobileBrowserApplication) RuntimeEnvironment.getApplication();
    }

    // Advanced options: pop-ups, which the open tabs take at once, and private browsing.
    @Test
    public void popUpsAndPrivateBrowsingOptions() throws Exception {
        Browser browser = Browser.start(Browser.site + "/Page");
        // Pop-ups are off before the option is touched.
        assertFalse(browser.activity.m_webView.getSettings().getJavaScriptCanOpenWindowsAutomatically());

        PreferenceFragment options = (PreferenceFragment) fragment(open(browser, 0));
        // Clicking the first two preferences of the screen toggles them; as the asserts show,
        // position 0 is the pop-up option and 1 is private browsing.
        options.getPreferenceScreen().onItemClick(null, null, 0, 0);
        options.getPreferenceScreen().onItemClick(null, null, 1, 1);

        assertTrue(app().getPopupOption());
        // The open tab's settings change at once, with no restart.
        assertTrue(browser.activity.m_webView.getSettings().getJavaScriptCanOpenWindowsAutomatically());
        assertTrue(app().getPrivateBrowsing());
    }

    // About names the app and its version; the legal notices and the privacy policy show
    // their pages.
    @Test
    public void aboutLegalNoticesAndPrivacyPolicy() throws Exception {
        Browser browser = Browser.start(Browser.site + "/Page");

        TextView about = (TextView) fragment(open(browser, 1)).getView().findViewById(R.id.aboutText);
        assertEquals("Web Browser for Android\nVersion 1.0", about.getText().toString());

        WebView legal = (WebView) fragment(open(browser, 2)).getView().findViewById(R.id.web_view);
        assertEquals("Legal notices", legal.getTitle());

        WebView privacy = (WebView) fragment(open(browser, 3)).getView().findViewById(R.id.web_view);
        // Only the address requested can be checked here, through the shadow's last loaded URL.
        assertEquals("http://www.vendor.example/about/legal/privacy/plain.html", shadowOf(privacy).getLastLoadedUrl());
    }

    // In private browsing, closing the browser forgets the visited sites, cookies and sign-ins.
    @Test
    public void privateBrowsingForgetsWhenTheBrowserCloses() throws Exception {
        // Private browsing is set before the browser starts.
        app().writePrivateBrowsing(true);
        Browser browser = Browser.start(Browser.site + "/Visited");
        browser.type(Browser.site + "/private/Payroll");
        SecurityTest.signIn(Browser.USER, Browser.PASSWORD);
        // Rows with isBookmark = 0 are the history: the two visited pages /Visited and
        // /private/Payroll. The site set a visited cookie on the way.
        assertEquals(2, visitedSites());
        assertTrue(CookieManager.getInstance().getCookie(Browser.site).contains("visited="));

        // Exit from the menu closes the browser, after which nothing it kept may remain.
        Browser.menu(browser.activity, R.id.menuItemExit);

        assertEquals(0, visitedSites());
        assertNull(CookieManager.getInstance().getCookie(Browser.site));
        assertTrue(WebViewClientBase.credentials.isEmpty());
    }

    static int visitedSites() throws InterruptedException {
        // Settles first, so that history rows written by posted work are counted;
        // try-with-resources closes the cursor.
        Browser.settle();
        try (Cursor c = RuntimeEnvironment.getApplication().getContentResolver().query(BookmarkContentProvider.CONTENT_URI,
                new String[] { "url" }, "isBookmark = 0", null, null)) {
            return c.getCount();
        }
    }
}
