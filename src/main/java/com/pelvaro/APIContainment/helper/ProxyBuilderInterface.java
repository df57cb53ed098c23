/*
 * Reaches the dexmaker ProxyBuilder only by reflection, loading it once from PolicyManager's
 * secondary dex loader when this class initialises. Each wrapper looks up one ProxyBuilder method
 * by name on every call and invokes it. It does so either statically (isProxyClass, forClass,
 * callSuper) or on the builder object returned by an earlier wrapper. If the class was not loaded,
 * every wrapper returns null or false, so a chain started with forClass carries null through and
 * build yields null. All wrappers except callSuper swallow reflection failures.
 */
package com.pelvaro.APIContainment.helper;

import com.pelvaro.APIContainment.policies.PolicyManager;

import java.io.File;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ProxyBuilderInterface {

    /**
     * Stays null when the class is not found, and every method below tests it before doing
     * anything.
     */
    public static Class clazz = null;

    static {
        try {
            // A missing class is ignored here, leaving clazz null.
            clazz = PolicyManager.getSecondaryDexLoader().loadClass("com.google.dexmaker.stock.ProxyBuilder");
        } catch (ClassNotFoundException e) {
        }
    }

    public static boolean isProxyClass(Class proxyClass) {
        boolean result = false;
        if (clazz == null) {
        } else {
            try {
                Class[] typeParams = new Class[]{Class.class};
                Method forClass = clazz.getMethod("isProxyClass", typeParams);
                result = (Boolean) forClass.invoke(null, proxyClass);
            } catch (Exception e) {
            }
            return result;
        }
        return result;
    }

    public static Object forClass(Class proxyClass) {
        Object result = null;
        if (clazz == null) {
        } else {
            try {
                Class[] typeParams = new Class[]{Class.class};
                Method forClass = clazz.getMethod("forClass", typeParams);
                result = forClass.invoke(null, proxyClass);
            } catch (Exception e) {
            }
            return result;
        }
        return result;
    }

    /**
     * Returns whatever the reflected dexCache call returns; DexMakerObject uses that value as the
     * builder for the next step.
     */
    public static Object dexCache(Object dexBuilder, File dir) {
        Object result = null;
        if (clazz != null) {
            try {
                Class[] params = new Class[]{File.class};
                Method method = clazz.getMethod("dexCache", params);
                result = method.invoke(dexBuilder, dir);
            } catch (Exception e) {
            }
        }
        return result;
    }

    public static Object handler(Object proxyBuilder, InvocationHandler handler) {
        Object result = null;
        if (clazz != null) {
            try {
                Class[] params = new Class[]{InvocationHandler.class};
                Method method = clazz.getMethod("handler", params);
                result = method.invoke(proxyBuilder, handler);
            } catch (Exception e) {
            }
        }
        return result;
    }

    public static Object constructorArgTypes(Object proxyBuilder, Class[] classes) {
        Object result = null;
        if (clazz != null) {
            try {
                Method method = clazz.getMethod("constructorArgTypes", Class[].class);
                // The array is wrapped in an Object[] so that reflection passes it as the single
                // Class[] parameter, instead of spreading its elements as separate arguments.
                result = method.invoke(proxyBuilder, new Object[]{classes});
            } catch (Exception e) {
            }
        }
        return result;
    }

    public static Object constructorArgValues(Object proxyBuilder, Object[] objects) {
        Object result = null;
        if (clazz != null) {
            try {
                Method method = clazz.getMethod("constructorArgValues", Object[].class);
                // Same wrapping as in constructorArgTypes, so the value array reaches the method
                // as one argument.
                result = method.invoke(proxyBuilder, new Object[]{objects});
            } catch (Exception e) {
            }
        }
        return result;
    }

    public static Object build(Object proxyBuilder) {
        Object result = null;
        if (clazz != null) {
            try {
                // Any exception from build, including a failure to generate or instantiate the
                // class, is swallowed and reported as null.
                Method method = clazz.getMethod("build");
                result = method.invoke(proxyBuilder);
            } catch (Exception e) {
            }
        }
        return result;
    }

    /**
     * Unlike the other wrappers, failures here propagate, so a handler that forwards through this
     * method sees the superclass method's exceptions.
     */
    public static Object callSuper(Object proxy, Method method, Object[] params) {
        Object result = null;
        if (clazz != null) {
            try {
                Class[] types = new Class[]{Object.class, Method.class, Object[].class};
                Method staticMethod = clazz.getMethod("callSuper", types);
                result = staticMethod.invoke(null, proxy, method, params);
            } catch (InvocationTargetException e) {
                // Unwraps the reflection layer: runtime exceptions and errors thrown by the
                // superclass method are rethrown as they are, and a checked cause is wrapped in a
                // RuntimeException.
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) throw (RuntimeException) cause;
                if (cause instanceof Error) throw (Error) cause;
                throw new RuntimeException(cause);
            } catch (Exception e) {
                // Lookup or access failures also surface as a RuntimeException rather than as a
                // null result.
                throw new RuntimeException(e);
            }
        }
        // Null here also results when the proxy library was not loaded.
        return result;
    }
}
