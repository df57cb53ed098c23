/*
 * Runs the browser once from the command line. main passes the URL through a system property into
 * a JUnit run of this class, because Robolectric sets the app up only inside its test runner. The
 * run then ends with exit code 0 or 1 by the result.
 */
package com.pelvaro.worxweb;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * The start command: starts the browser (the manifest's launcher activity) under Robolectric with
 * the URL given on the command line, waits for the page, and prints what the screen shows: the
 * page's title, the address bar, the open tabs and any message.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    public static void main(String[] args) {
        // With no argument the property is empty, which start treats as a plain launch.
        System.setProperty("start.url", args.length > 0 ? args[0] : "");
        // Failures are printed with their traces, since a JUnitCore run with no listener prints
        // nothing itself.
        Result result = new JUnitCore().run(Start.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        String url = System.getProperty("start.url", "");
        // ACTION_VIEW with the URL as data opens that page; ACTION_MAIN with no data is a launch
        // from the launcher.
        Intent intent = new Intent(url.isEmpty() ? Intent.ACTION_MAIN : Intent.ACTION_VIEW);
        if (!url.isEmpty()) {
            intent.setData(Uri.parse(url));
        }
        System.out.println("application: " + RuntimeEnvironment.getApplication().getClass().getName());
        // setup runs create, start, post-create, resume and visible, so the activity is on screen
        // before settling.
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        settle(activity);
        print(activity);
    }

    /** Runs the main thread until the policies are fetched and the page has loaded (10 s at most). */
    static void settle(WebViewActivity activity) throws InterruptedException {
        // 200 rounds of 50 ms give the 10 s limit. The condition counts only after the fifth
        // round, so the first idles can start the policy fetch and the load before a progress of
        // 100 can count as done. When time runs out the method returns quietly, and print shows
        // whatever is there.
        for (int i = 0; i < 200; i++) {
            ShadowLooper.idleMainLooper();
            if (!activity.mFetchingPolicies && activity.m_webView.getProgress() == 100 && i > 4) {
                return;
            }
            Thread.sleep(50);
        }
    }

    static void print(WebViewActivity activity) {
        System.out.println("activity: " + activity.getClass().getName());
        System.out.println("title: " + activity.m_webView.getTitle());
        System.out.println("address bar: " + WebViewActivity.sUrlText.getText());
        java.util.List<WebView> tabs = com.pelvaro.worxweb.tabs.TabsCache.instance().getTabsCacheDB();
        System.out.println("tabs: " + tabs.size());
        for (WebView tab : tabs) {
            // The current tab is marked with an asterisk.
            System.out.println((tab == activity.m_webView ? "  * " : "    ") + tab.getTitle() + "  " + tab.getUrl());
        }
        // A message is printed only if a toast was shown.
        if (ShadowToast.getLatestToast() != null) {
            System.out.println("message: " + ShadowToast.getTextOfLatestToast());
        }
    }
}
