/*
 * Declares the callback type that plugins provide, called with a phase number.
 */
package com.pelvaro.APIContainment.helper;

import java.lang.reflect.Method;

/**
 * A plugin's handler, called by Plugin around each annotated call: phase 0 before it, phase 1 to
 * decide whether it runs (a Boolean), phase 2 after it. data is the wrapper's context object.
 */
public abstract class CtxInvocationHandler {

    /**
     * A Boolean is expected in phase 1; the return values of phases 0 and 2 are not constrained
     * here.
     */
    public abstract Object invoke(int phase, Object target, Method method, Object[] args, Object data);
}
