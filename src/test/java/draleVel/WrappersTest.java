package draleVel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.http.SslCertificate;
import android.net.http.SslError;
import android.os.IBinder;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;

import com.pelvaro.APIContainment.policies.PolicyManager;

import draleVel.android.webkit.WebViewClientClassicExt;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class WrappersTest {

    public static class Sync extends draleVel.android.app.Service {
        @Override
        public IBinder onBind(Intent intent) {
            return null;
        }
    }

    static class Listener extends draleVel.android.content.BroadcastReceiver {
        final List<String> received = new ArrayList<String>();

        @Override
        public void ctx_onReceive(Context context, Intent intent) {
            received.add(intent.getAction());
        }
    }

    static class Answer extends SslErrorHandler {
        String given;

        @Override
        public void cancel() {
            given = "cancel";
        }
    }

    // The service aspect sets the policies up for the app before the service's own onCreate.
    @Test
    public void serviceCreationInitialisesThePolicies() {
        Application app = RuntimeEnvironment.getApplication();
        PolicyManager.initialize(new ContextWrapper(app) {
            @Override
            public Context getApplicationContext() {
                return this;
            }
        });
        Robolectric.buildService(Sync.class).create();
        assertSame(app, PolicyManager.getContext());
    }

    @Test
    public void aBroadcastReachesTheReceiverThroughThePlugin() {
        Application app = RuntimeEnvironment.getApplication();
        Listener listener = new Listener();
        app.registerReceiver(listener, new IntentFilter("draleVel.PING"), Context.RECEIVER_NOT_EXPORTED);
        app.sendBroadcast(new Intent("draleVel.PING").setPackage(app.getPackageName()));
        ShadowLooper.idleMainLooper();
        assertEquals("draleVel.PING", listener.received.get(0));
    }

    // The client the browser extends passes through the plugin alone, down to the platform's answers.
    @Test
    public void theClassicClientReachesThePlatformDefaults() {
        WebView view = new WebView(RuntimeEnvironment.getApplication());
        WebViewClientClassicExt client = new WebViewClientClassicExt();
        assertFalse(client.shouldOverrideUrlLoading(view, "http://example.org/"));
        Answer answer = new Answer();
        client.onReceivedSslError(view, answer, new SslError(SslError.SSL_UNTRUSTED, (SslCertificate) null, "https://example.org/"));
        assertEquals("cancel", answer.given);
    }
}
