/*
 * Runs the browser activity under Robolectric against a local HTTP server that the static block
 * starts once on a free loopback port. Tests create a Browser with start, which becomes the single
 * current instance; settle, called after every user action, drains AsyncTask work and the main
 * looper until that instance has no policy fetch running and its page is fully loaded. hits counts
 * every path the server is asked for, refused requests included. reset closes the current activity
 * and clears static state kept by other classes, so the next test begins as a new process would.
 */
package com.pelvaro.worxweb;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.view.KeyEvent;

import com.pelvaro.worxweb.policies.UrlRestriction;
import com.pelvaro.worxweb.tabs.TabBarTablet;
import com.pelvaro.worxweb.tabs.TabsCache;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * The browser under test, driven as a user drives it, and the local web server its pages come
 * from: /NAME is a page titled NAME; /private/... asks for a sign-in (user "user", password
 * "secret", realm "Intranet"); /files/NAME is a file to download.
 */
class Browser {
    static final String USER = "user";
    static final String PASSWORD = "secret";
    static final String site;
    /**
     * Counts per path, incremented before the sign-in check, so a refused request to /private/...
     * counts too; server threads write it while the test thread reads it, hence the concurrent
     * map.
     */
    static final Map<String, Integer> hits = new ConcurrentHashMap<String, Integer>();
    private static final HttpServer server;
    /**
     * The instance settle waits on; null means none is running, and settle then returns after one
     * pass.
     */
    private static Browser current;

    final ActivityController<WebViewActivity> controller;
    final WebViewActivity activity;

    private Browser(Intent intent) throws InterruptedException {
        // setup() takes the activity through create, start and resume before the test touches it.
        controller = Robolectric.buildActivity(WebViewActivity.class, intent).setup();
        activity = controller.get();
        // Set before settle, so settle checks this activity's loading state.
        current = this;
        settle();
    }

    /** Starts the browser from the launcher, or with the address as a link opened from another app. */
    static Browser start(String address) throws Exception {
        return new Browser(address == null ? new Intent(Intent.ACTION_MAIN)
                : new Intent(Intent.ACTION_VIEW, Uri.parse(address)));
    }

    static {
        try {
            // Port 0 lets the system pick a free port, read back below to build site; a backlog of
            // 0 leaves the queue length to the system.
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        server.createContext("/", Browser::answer);
        server.start();
        site = "http://localhost:" + server.getAddress().getPort();
    }

    private static void answer(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        hits.merge(path, 1, Integer::sum);
        // The Basic scheme expects the base64 encoding of "user:secret".
        String expected = "Basic " + java.util.Base64.getEncoder().encodeToString((USER + ":" + PASSWORD).getBytes(StandardCharsets.UTF_8));
        // A /private/ path without that exact header gets a 401 whose challenge names the Intranet
        // realm; with it, the path falls through to the branches below, so
        // /private/files/payslip.txt is then served as a file.
        if (path.startsWith("/private/") && !expected.equals(exchange.getRequestHeaders().getFirst("Authorization"))) {
            exchange.getResponseHeaders().add("WWW-Authenticate", "Basic realm=\"Intranet\"");
            reply(exchange, 401, "text/html", "<html><head><title>Sign-in needed</title></head></html>");
        } else if (path.contains("/files/")) {
            // The file name is the last path segment: /files/notes.txt downloads as notes.txt with
            // the body "contents of /files/notes.txt".
            exchange.getResponseHeaders().add("Content-Disposition", "attachment; filename=\"" + path.substring(path.lastIndexOf('/') + 1) + "\"");
            reply(exchange, 200, "text/plain", "contents of " + path);
        } else {
            // Any other path is a page titled by its last segment, /Welcome giving the title
            // Welcome; it also sets a visited cookie with that name and links to /next.
            String name = path.substring(path.lastIndexOf('/') + 1);
            exchange.getResponseHeaders().add("Set-Cookie", "visited=" + name);
            reply(exchange, 200, "text/html; charset=utf-8", "<html><head><title>" + name + "</title></head><body><a href=\"/next\">next</a></body></html>");
        }
    }

    private static void reply(HttpExchange exchange, int status, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", type);
        // The declared length must be the UTF-8 byte count, not the string length; closing the
        // body stream in the try block ends the exchange.
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Types the address into the address bar and presses ENTER. */
    void type(String address) throws InterruptedException {
        WebViewActivity.sUrlText.setText(address);
        press(KeyEvent.KEYCODE_ENTER);
    }

    /** Presses a key on the address bar (a key press is down, then up). */
    void press(int keyCode) throws InterruptedException {
        // A press is sent as key down then key up, and settle waits for whatever load the key
        // started.
        WebViewActivity.sUrlText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
        WebViewActivity.sUrlText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
        settle();
    }

    /** Picks an item of the activity's menu (the action bar's or the overflow's). */
    static void menu(Activity activity, int id) throws InterruptedException {
        shadowOf(activity).clickMenuItem(id);
        settle();
    }

    /** The screen the activity started last, started as Android would start it. */
    static <T extends Activity> ActivityController<T> next(Activity activity, Class<T> type) {
        // getNextStartedActivity takes the intent off the shadow's queue of started activities, so
        // each started screen is consumed once.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return Robolectric.buildActivity(type, intent).setup();
    }

    /** Waits, running the main thread, until the condition holds (10 s at most). */
    static void waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
        // Up to 200 rounds of settle plus a 50 ms sleep; it returns without failing when the
        // condition never holds, leaving the caller's assert to report it.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            settle();
            Thread.sleep(50);
        }
    }

    String title() {
        return activity.m_webView.getTitle();
    }

    String address() {
        return WebViewActivity.sUrlText.getText().toString();
    }

    /**
     * Runs the main thread and the background tasks until the browser is idle: policies fetched,
     * page loaded (10 s at most).
     */
    static void settle() throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            // AsyncTask.SERIAL_EXECUTOR runs tasks one at a time in order, so once this no-op
            // counts down, every task queued before it has finished.
            CountDownLatch tasksDone = new CountDownLatch(1);
            AsyncTask.SERIAL_EXECUTOR.execute(tasksDone::countDown);
            tasksDone.await(10, TimeUnit.SECONDS);
            // Then the main looper runs what those tasks posted back, such as their onPostExecute.
            ShadowLooper.idleMainLooper();
            // Idle means no policy fetch in progress and the WebView reporting progress 100.
            if (current == null || (!current.activity.mFetchingPolicies && current.activity.m_webView.getProgress() == 100)) {
                return;
            }
            Thread.sleep(20);
        }
    }

    /**
     * Closes the browser and leaves the statics as a new process has them, where a device would
     * start the next test's browser.
     */
    static void reset() throws InterruptedException {
        // Settling first lets running tasks finish before the activity is torn down under them.
        settle();
        // A test may already have destroyed the activity, and it is not destroyed twice.
        if (current != null && !current.activity.isDestroyed()) {
            current.controller.pause().stop().destroy();
        }
        // The tabs cache, tab bar, URL restrictions, stored credentials and web engine are reached
        // statically and outlive the activity, so each is reset here.
        TabsCache.instance().getTabsCacheDB().clear();
        TabBarTablet.removeAll();
        UrlRestriction.parse(null, RuntimeEnvironment.getApplication());
        WebViewClientBase.credentials.clear();
        WebEngine.forget();
        current = null;
    }
}
