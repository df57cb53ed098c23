/*
 * Acts as a reflection proxy handler over several interface implementations. Each call goes to the
 * first target whose interface has the method, or to the first target when none has it. Exceptions
 * from the target are unwrapped so that the proxy throws what the target threw.
 */
package com.pelvaro.APIContainment.helper;

import java.io.IOException;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.UndeclaredThrowableException;

/**
 * Proxy handler that hands each call on to the target implementing the method's interface;
 * targets[i] implements interfaces[i]. Subclasses check a call before handing it on.
 */
public class Delegator implements InvocationHandler {
    /**
     * Parallel to targets, with the same length and order; both arrays are kept as given, not
     * copied.
     */
    private final Class[] interfaces;
    private final Object[] targets;

    public Delegator(Class[] interfaces, Object[] targets) {
        this.interfaces = interfaces;
        this.targets = targets;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws IOException, IllegalAccessException {
        // Falls back to targets[0], so both arrays must be non-empty; Object methods such as
        // hashCode match interfaces[0], since Object is assignable from every type.
        Object target = targets[0];
        for (int i = 0; i < interfaces.length; i++) {
            // True when interfaces[i] is the method's declaring type or extends it; the first
            // match wins, so order decides for shared superinterfaces.
            if (method.getDeclaringClass().isAssignableFrom(interfaces[i])) {
                target = targets[i];
                break;
            }
        }
        try {
            // An IllegalAccessException from the reflective call propagates as declared.
            return method.invoke(target, args);
        } catch (InvocationTargetException e) {
            // IOException and unchecked causes are rethrown as themselves; any other checked cause
            // is wrapped in UndeclaredThrowableException, as proxies require.
            Throwable cause = e.getCause();
            if (cause instanceof IOException) {
                throw (IOException) cause;
            }
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new UndeclaredThrowableException(cause);
        }
    }
}
