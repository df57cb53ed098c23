package com.pelvaro.APIContainment.aspects;

import static org.junit.Assert.assertEquals;

import citrix.android.util.Log;

import com.pelvaro.APIContainment.policies.PolicyManager;
import com.pelvaro.MAM.Android.ManagedApp.CtxLogMapper;
import com.pelvaro.worx.sdk.CtxLog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class LoggingAspectTest {

    // The application's start-up installs the runtime's mapper and its log settings (to a file)
    // before each test.
    @Before
    public void consoleLog() {
        PolicyManager.setLogMapper(null);
        CtxLog.configure(CtxLog.LEVEL_INFO, CtxLog.OUTPUT_CONSOLE, -1, -1, false);
    }

    @After
    public void removeMapper() {
        PolicyManager.setLogMapper(null);
    }

    // The wrapped app's log calls reach the platform log until the runtime installs its mapper;
    // then they go through the runtime's log, whose level (info by default) drops debug lines.
    @Test
    public void logCallsGoToTheInstalledMapperElseToThePlatformLog() {
        Log.d("plain", "debug line");
        assertEquals("debug line", ShadowLog.getLogsForTag("plain").get(0).msg);

        PolicyManager.setLogMapper(new CtxLogMapper());
        assertEquals(1, Log.d("mapped", "debug line"));
        Log.e("mapped", "error line", new IllegalStateException("cause"));

        assertEquals(1, ShadowLog.getLogsForTag("mapped").size());
        assertEquals(android.util.Log.ERROR, ShadowLog.getLogsForTag("mapped").get(0).type);
    }
}
