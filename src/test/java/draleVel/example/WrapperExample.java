/*
 * Runs an activity, a service and a receiver of a wrapped app under Robolectric and prints what
 * happened to them. Before each component's lifecycle starts, printPhases wraps the plugin handler
 * that the component's wrapper class names in a PhasePrinter, so every call the plugin handles is
 * echoed with its phase. The policies are set first, and the activity section then reports whether
 * those policies took effect (secure window flag, filtered activity starts). main runs the same
 * test through JUnitCore without Maven.
 */
package draleVel.example;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.WindowManager;

import citrix.CtxPluginAnnotation;

import com.pelvaro.APIContainment.helper.CtxInvocationHandler;
import com.pelvaro.APIContainment.helper.ObjectContext;
import com.pelvaro.APIContainment.policies.PolicyManager;
import com.pelvaro.MAM.Android.ManagedApp.ManagedAppInfoProvider;

import java.lang.reflect.Method;
import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import static org.robolectric.Shadows.shadowOf;

/**
 * The wrapper library's example (see the README): an activity, a service and a receiver of a
 * wrapped app, run under Robolectric, printing what the aspects and the plugin handlers did.
 * Run it with: mvn -q test -Dtest=WrapperExample
 */
@RunWith(RobolectricTestRunner.class)
public class WrapperExample {

    /**
     * All of the example's output goes to standard output, so it appears in the test log.
     */
    static void say(String line) {
        System.out.println(line);
    }

    /** Prints each call the plugin hands to the handler that its class initialises. */
    static final class PhasePrinter extends CtxInvocationHandler {
        private final CtxInvocationHandler handler;

        PhasePrinter(CtxInvocationHandler handler) {
            this.handler = handler;
        }

        @Override
        public Object invoke(int phase, Object target, Method method, Object[] args, Object data) {
            // The wrapped handler runs first and its result is returned unchanged, so the printer
            // only observes the call; the result is printed only for phase 1.
            Object result = handler.invoke(phase, target, method, args, data);
            say("  plugin " + handler.getClass().getSimpleName() + " phase " + phase + " "
                    + method.getName() + (phase == 1 ? " -> " + result : ""));
            return result;
        }
    }

    /** Attaches the printer around the plugin handler named by the wrapper class's annotation. */
    static void printPhases(ObjectContext component) throws Exception {
        // The annotation is read from the direct superclass, which is the wrapper class that
        // ExampleActivity, ExampleService and ExampleReceiver each extend; a class one more level
        // down would get null from getAnnotation, and .plugin() would then throw
        // NullPointerException.
        String plugin = component.getClass().getSuperclass().getAnnotation(CtxPluginAnnotation.class).plugin();
        // Calls the plugin class's static no-argument initialize (hence the null receiver) and
        // casts what it returns to a handler.
        CtxInvocationHandler handler = (CtxInvocationHandler) Class.forName(plugin).getMethod("initialize").invoke(null);
        component.setHandler(plugin, new PhasePrinter(handler));
    }

    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        HashMap<String, String> policies = new HashMap<String, String>();
        policies.put("DisableScreenCapture", "true");
        policies.put("DisableCamera", "true");
        // The policies are set before any component is built, so the activity's start-up already
        // sees them.
        ManagedAppInfoProvider.setPolicies(policies);
        say("policies: " + policies);

        say("activity:");
        ActivityController<ExampleActivity> controller = Robolectric.buildActivity(ExampleActivity.class);
        // get() creates the activity without running its lifecycle, which lets printPhases attach
        // before setup() runs create, start and resume; attached after setup, those phases would
        // go unprinted.
        ExampleActivity activity = controller.get();
        printPhases(activity);
        controller.setup();
        // This compares identity, so it prints true only when PolicyManager kept the application
        // object itself.
        say("  policy initialised: " + (PolicyManager.getContext() == app));
        // Masks the window flags with FLAG_SECURE: a non-zero result means the activity window was
        // marked secure.
        say("  screen capture blocked (FLAG_SECURE): "
                + ((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE) != 0));
        // Of these two starts, whichever one the policy filtered leaves nothing queued, and start
        // reports it as not started.
        start(activity, new Intent(Intent.ACTION_VIEW, Uri.parse("http://localhost:8000/")));
        start(activity, new Intent(MediaStore.ACTION_IMAGE_CAPTURE));
        activity.finish();
        say("  finishing: " + activity.isFinishing());

        say("service:");
        // The service is built with get() and then onCreate is called directly, so the printer is
        // attached before creation, just as it is for the activity.
        ExampleService service = Robolectric.buildService(ExampleService.class).get();
        printPhases(service);
        service.onCreate();

        say("receiver:");
        ExampleReceiver receiver = new ExampleReceiver();
        printPhases(receiver);
        app.registerReceiver(receiver, new IntentFilter("draleVel.example.PING"), Context.RECEIVER_NOT_EXPORTED);
        app.sendBroadcast(new Intent("draleVel.example.PING").setPackage(app.getPackageName()));
        // Delivery waits on the main looper, so without idling it the receiver would print nothing
        // before the test ends.
        ShadowLooper.idleMainLooper();
    }

    private static void start(ExampleActivity activity, Intent intent) {
        activity.startActivity(intent);
        // getNextStartedActivity takes the next queued intent, or null if there is none, so each
        // call to start reports only its own intent.
        Intent started = shadowOf(activity).getNextStartedActivity();
        say("  startActivity " + intent.getAction() + " -> " + (started == null ? "filtered out, not started" : "started " + started));
    }

    public static void main(String[] args) {
        // The process exits with 0 when every test passed and with 1 otherwise, after each
        // failure's stack trace has been printed.
        Result result = new JUnitCore().run(WrapperExample.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
