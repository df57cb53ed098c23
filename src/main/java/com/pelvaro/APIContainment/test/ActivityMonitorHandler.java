/*
 * Routes intercepted activity calls to static ActivityMonitorTest methods found by reflection, as
 * a test hook.
 */
package com.pelvaro.APIContainment.test;

import android.app.Activity;

import com.pelvaro.APIContainment.helper.CtxInvocationHandler;

import java.lang.reflect.Method;

/**
 * Hands phase 1 of each activity call to the ActivityMonitorTest method of the same name; other
 * phases, and calls it has no method for, go through.
 */
final class ActivityMonitorHandler extends CtxInvocationHandler {

    @Override
    public Object invoke(int phase, Object target, Method method, Object[] args, Object data) {
        // Boolean.TRUE is the answer that lets the call go on; a null method passes the same way.
        if (phase != 1 || method == null) {
            return Boolean.TRUE;
        }
        try {
            // The match needs a public method taking exactly (Activity, Object[], Object). A
            // missing method, a non-static one, a non-Activity target or an exception it throws
            // all land in the catch, and the call goes through.
            Method m = ActivityMonitorTest.class.getMethod(method.getName(), Activity.class, Object[].class, Object.class);
            return m.invoke(null, target, args, data);
        } catch (Exception e) {
            return Boolean.TRUE;
        }
    }
}
