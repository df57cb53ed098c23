/*
 * Loads the same address into two WebViews made through the wrapper, one under blocked and one
 * under allowed network access. It reads Robolectric's last loaded URL for each, and @After clears
 * policies.
 */
package citrix.android.webkit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import com.pelvaro.APIContainment.policies.Policies;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WebViewTest {

    @After
    public void clearPolicies() {
        Policies.clear();
    }

    // The page is loaded while network access is allowed; while it is blocked nothing is loaded.
    @Test
    public void loadUrlLoadsUnlessNetworkAccessIsBlocked() {
        Policies.set("<NetworkAccess>NetworkAccessBlocked</NetworkAccess>");
        // Created while blocked, so both construction and loadUrl run under the blocking policy.
        android.webkit.WebView blocked = WebView.createObject(RuntimeEnvironment.getApplication());
        WebView.loadUrl(blocked, "http://127.0.0.1/");
        // Null means the wrapper never handed the load on to the view.
        assertNull(shadowOf(blocked).getLastLoadedUrl());

        Policies.set("");
        // A fresh view for the allowed case keeps the blocked view's state out of the second
        // assertion.
        android.webkit.WebView view = WebView.createObject(RuntimeEnvironment.getApplication());
        WebView.loadUrl(view, "http://127.0.0.1/");
        assertEquals("http://127.0.0.1/", shadowOf(view).getLastLoadedUrl());
    }
}
