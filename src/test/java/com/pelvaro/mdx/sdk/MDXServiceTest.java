/*
 * Checks that the MDX service hands out the policies XML and the SAML token stored through Agent,
 * both when a client binds to it in its own process and when calls cross a binder as they would
 * from another process. Each test stores the two values first, then reads them back through
 * MDXService or through the IMDXService proxy. The @After step resets the process-wide state, so
 * every test starts as a fresh process would.
 */
package com.pelvaro.mdx.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.pelvaro.MAM.Agent;
import com.pelvaro.MAM.Android.ManagedApp.CtxAppManager;
import com.pelvaro.MAM.Android.ManagedApp.NewProcess;
import com.pelvaro.mdx.sdk.interfaces.IMDXService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = draleVel.android.app.Application.class)
public class MDXServiceTest {

    @After
    public void newProcess() {
        NewProcess.reset();
        // Reset alongside NewProcess so that the next test never sees this flag as a test before
        // it left it.
        MDXProvider.bDiscovered = false;
    }

    @Test
    public void boundToTheAppManagerTheServiceAnswersPoliciesAndToken() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Agent.install(app).edit().putString("PoliciesXML", "<Policies><CutAndCopy>Blocked</CutAndCopy></Policies>")
                .putString("DataSAMLToken", "<saml:Assertion/>").commit();
        // What the system does on a bind: it creates the service and hands over what onBind returns.
        Intent intent = new Intent().setClassName(app, CtxAppManager.class.getName());
        // The service is built and created the way the system would, and the binder its onBind
        // returns is kept for the bind below.
        IBinder binder = Robolectric.buildService(CtxAppManager.class, intent).create().get().onBind(intent);
        // Registers that binder with the shadow application, so a bindService for this component
        // receives it.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, CtxAppManager.class), binder);
        // The one-element array lets the anonymous callbacks record the connection state that the
        // test reads afterwards.
        final boolean[] connected = { false };

        MDXService service = new MDXService(new MDXService.MDXServiceCallbacks() {
            public void onServiceConnected() { connected[0] = true; }
            public void onServiceDisconnected() { connected[0] = false; }
        });
        assertTrue(service.connectToService(app));
        // The bind result arrives through the main looper; idling it runs onServiceConnected
        // before the asserts.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(connected[0]);
        assertEquals("<Policies><CutAndCopy>Blocked</CutAndCopy></Policies>", service.getPoliciesXML());
        assertEquals("<saml:Assertion/>", service.getDataSAMLToken());
    }

    @Test
    public void fromAnotherProcessTheCallsAreMarshalledThroughTheBinder() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Agent.install(app).edit().putString("PoliciesXML", "<Policies/>").putString("DataSAMLToken", "<saml:Assertion/>").commit();
        // A binder of another process has no local interface: asInterface hands out the proxy.
        IMDXService remote = IMDXService.Stub.asInterface(new MDXServiceBinder(app) {
            @Override
            public IInterface queryLocalInterface(String descriptor) {
                return null;
            }
        });

        // Each call goes through the proxy's transact into the binder's onTransact, so the strings
        // are written to and read back from a Parcel rather than returned directly.
        assertEquals("<Policies/>", remote.getPoliciesXML());
        // getSAMLToken answers with the value stored under DataSAMLToken.
        assertEquals("<saml:Assertion/>", remote.getSAMLToken());
    }
}
