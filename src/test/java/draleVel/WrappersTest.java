/*
 * Robolectric tests that each wrapper base class an app extends (application, activity, service,
 * broadcast receiver, web view client) carries its callbacks through to the app's ctx_ overrides,
 * or to the platform's default answers. Small nested subclasses record what reached them: a flag,
 * an ordered call list, the received actions, or the handler's answer. Each test builds its
 * component, drives it through Robolectric and then asserts on those records. The @After method
 * clears process-wide state only when App is the application, which is true only for the test that
 * configures it.
 */
package draleVel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.http.SslCertificate;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.IBinder;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;

import com.pelvaro.APIContainment.policies.PolicyManager;
import com.pelvaro.MAM.Android.ManagedApp.CtxManagedApplication;
import com.pelvaro.MAM.Android.ManagedApp.NewProcess;
import com.pelvaro.worx.sdk.CtxLog;

import draleVel.android.webkit.WebViewClientClassicExt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class WrappersTest {

    /**
     * The flag is set only after super.ctx_onCreate returns, so it shows that start-up went
     * through the wrapper and then reached the app's own method.
     */
    public static class App extends draleVel.android.app.Application {
        boolean created;

        @Override
        public void ctx_onCreate() {
            super.ctx_onCreate();
            created = true;
        }
    }

    /**
     * Each override calls super before it appends, so calls holds the order in which callbacks
     * arrived; the test expects create, start, resume, then finish.
     */
    public static class Screen extends draleVel.android.app.Activity {
        final List<String> calls = new ArrayList<String>();

        @Override
        protected void ctx_onCreate(Bundle bundle) {
            super.ctx_onCreate(bundle);
            calls.add("create");
        }

        @Override
        protected void ctx_onStart() {
            super.ctx_onStart();
            calls.add("start");
        }

        @Override
        protected void ctx_onResume() {
            super.ctx_onResume();
            calls.add("resume");
        }

        @Override
        public void ctx_finish() {
            super.ctx_finish();
            calls.add("finish");
        }
    }

    /**
     * onBind returns null because the test only creates this service and never binds to it.
     */
    public static class Sync extends draleVel.android.app.Service {
        @Override
        public IBinder onBind(Intent intent) {
            return null;
        }
    }

    /**
     * The test reads received.get(0), so a broadcast that never arrives fails with
     * IndexOutOfBoundsException rather than with an assertion message.
     */
    static class Listener extends draleVel.android.content.BroadcastReceiver {
        final List<String> received = new ArrayList<String>();

        @Override
        public void ctx_onReceive(Context context, Intent intent) {
            received.add(intent.getAction());
        }
    }

    /**
     * Only cancel is recorded; if the handler were told to proceed instead, given would stay null
     * and the final assertEquals would fail.
     */
    static class Answer extends SslErrorHandler {
        String given;

        @Override
        public void cancel() {
            given = "cancel";
        }
    }

    // Start-up leaves the runtime's process state, its log mapper and log settings behind, where a
    // device would start the next app in a new process.
    @After
    public void newProcess() {
        // The other tests run under the default application, so they skip this reset.
        if (RuntimeEnvironment.getApplication() instanceof App) {
            NewProcess.reset();
            PolicyManager.setLogMapper(null);
            // Puts CtxLog back to info level on the console; the remaining arguments are passed
            // exactly as written.
            CtxLog.configure(CtxLog.LEVEL_INFO, CtxLog.OUTPUT_CONSOLE, -1, -1, false);
        }
    }

    // The application's own onCreate runs inside the runtime's start-up, which keeps its
    // CtxManagedApplication as the application's plugin context.
    @Test
    @Config(application = App.class)
    public void theApplicationStartsThroughThePlugin() {
        App app = (App) RuntimeEnvironment.getApplication();
        assertTrue(app.created);
        // getContext_2 is expected to return the CtxManagedApplication that the runtime's start-up
        // kept.
        assertTrue(app.getContext_2() instanceof CtxManagedApplication);
    }

    // Each callback passes the activity plugin's handler on its way to the app's ctx_ method.
    @Test
    public void anActivityLivesThroughThePlugin() {
        // setup() drives create, start and resume, and finish() adds the fourth entry, which gives
        // the four-item list asserted below.
        Screen screen = Robolectric.buildActivity(Screen.class).setup().get();
        screen.finish();
        assertEquals(Arrays.asList("create", "start", "resume", "finish"), screen.calls);
        assertTrue(screen.isFinishing());
    }

    // The service aspect sets the policies up for the app before the service's own onCreate.
    @Test
    public void serviceCreationInitialisesThePolicies() {
        Application app = RuntimeEnvironment.getApplication();
        // The wrapper answers getApplicationContext with itself rather than app, so the context
        // seeded here is not the application; the assertSame can then hold only if creating the
        // service set the policies up again.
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
        // RECEIVER_NOT_EXPORTED, together with the setPackage on the sent intent, keeps the
        // broadcast within this app's own package.
        app.registerReceiver(listener, new IntentFilter("draleVel.PING"), Context.RECEIVER_NOT_EXPORTED);
        app.sendBroadcast(new Intent("draleVel.PING").setPackage(app.getPackageName()));
        // sendBroadcast only queues delivery on the main looper; idling the looper runs it before
        // the assertion reads the list.
        ShadowLooper.idleMainLooper();
        assertEquals("draleVel.PING", listener.received.get(0));
    }

    // The client the browser extends passes through the plugin alone, down to the platform's answers.
    @Test
    public void theClassicClientReachesThePlatformDefaults() {
        WebView view = new WebView(RuntimeEnvironment.getApplication());
        WebViewClientClassicExt client = new WebViewClientClassicExt();
        // The platform's WebViewClient answers false, which leaves the load to the WebView.
        assertFalse(client.shouldOverrideUrlLoading(view, "http://example.org/"));
        Answer answer = new Answer();
        // The cast to SslCertificate selects the SslError constructor that takes a certificate;
        // the platform's default onReceivedSslError cancels the handler, which is why "cancel" is
        // expected.
        client.onReceivedSslError(view, answer, new SslError(SslError.SSL_UNTRUSTED, (SslCertificate) null, "https://example.org/"));
        assertEquals("cancel", answer.given);
    }
}
