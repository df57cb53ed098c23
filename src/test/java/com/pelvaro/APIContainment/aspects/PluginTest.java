package com.pelvaro.APIContainment.aspects;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.IBinder;

import com.pelvaro.APIContainment.helper.CtxInvocationHandler;

import draleVel.android.app.Service;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

@RunWith(RobolectricTestRunner.class)
public class PluginTest {

    public static class Sync extends Service {
        boolean created;

        @Override
        public void ctx_onCreate() {
            created = true;
        }

        @Override
        public IBinder onBind(Intent intent) {
            return null;
        }
    }

    static class Phases extends CtxInvocationHandler {
        final List<String> calls = new ArrayList<String>();
        final boolean run;

        Phases(boolean run) {
            this.run = run;
        }

        @Override
        public Object invoke(int phase, Object target, Method method, Object[] args, Object data) {
            calls.add(phase + " " + method.getName());
            return run;
        }
    }

    // Phase 0 before the call, phase 1 decides whether it runs, phase 2 after it.
    @Test
    public void thePluginHandlerRunsAroundTheCallAndDecidesWhetherItRuns() {
        ServiceController<Sync> refused = Robolectric.buildService(Sync.class);
        Phases no = new Phases(false);
        refused.get().setHandler("plugin", no);
        refused.create();
        assertEquals(Arrays.asList("0 onCreate", "1 onCreate", "2 onCreate"), no.calls);
        assertFalse(refused.get().created);

        ServiceController<Sync> allowed = Robolectric.buildService(Sync.class);
        allowed.get().setHandler("plugin", new Phases(true));
        assertTrue(allowed.create().get().created);
    }
}
