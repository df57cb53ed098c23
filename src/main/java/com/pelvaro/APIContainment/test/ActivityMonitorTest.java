/*
 * Holds static lifecycle hooks that each take an activity, an argument array and a return value
 * object, and each always returns true. Only onCreate does any work, logging the activity's local
 * class name; the other hooks ignore their inputs.
 */
package com.pelvaro.APIContainment.test;

import android.app.Activity;

import citrix.android.util.Log;

import com.pelvaro.APIContainment.helper.CtxInvocationHandler;

public final class ActivityMonitorTest {
    private static final String TAG = "ActivityMonitorTest";

    /**
     * Hands out a new ActivityMonitorHandler on every call, so each caller gets its own instance.
     */
    public static CtxInvocationHandler initialize() {
        return new ActivityMonitorHandler();
    }


    /**
     * thiz must be non-null, because its local class name is read for the debug log line.
     */
    public static boolean onCreate(Activity thiz, Object[] args, Object ret) {
        Log.d(TAG, "onCreate: " + thiz.getLocalClassName());
        return true;
    }

    public static boolean onDestroy(Activity thiz, Object[] args, Object ret) {
        return true;
    }

    public static boolean onNewIntent(Activity thiz, Object[] args, Object ret) {
        return true;
    }

    public static boolean onPause(Activity thiz, Object[] args, Object ret) {
        return true;
    }

    public static boolean onRestart(Activity thiz, Object[] args, Object ret) {
        return true;
    }

    public static boolean onResume(Activity thiz, Object[] args, Object ret) {
        return true;
    }

    public static boolean onStart(Activity thiz, Object[] args, Object ret) {

        return true;
    }

    public static boolean onStop(Activity thiz, Object[] args, Object ret) {

        return true;
    }
}
