/*
 * Reaches a client certificate key manager class only by reflection, so that class need not be on
 * the compile classpath. Each lookup passes the application context from PolicyManager plus a name
 * to a static method of that class and casts the result. Any failure is printed and turned into a
 * null result: a missing class, a missing method or an exception thrown inside. getKeyManagers is
 * the exception and hands back its input unchanged.
 */
package com.pelvaro.APIContainment.csreq;

import android.content.Context;

import com.pelvaro.APIContainment.policies.PolicyManager;

import java.lang.reflect.Method;
import java.security.Key;
import java.security.cert.X509Certificate;

import javax.net.ssl.KeyManager;

public class CertificateUtil {

    public static String getAlias(String name) {
        Class[] params = new Class[]{Context.class, String.class};
        Object[] ps = new Object[]{PolicyManager.getAppContext(), name};
        return (String) invokeMethod("com.pelvaro.MAM.Android.AuthSSO.csreq.ClientCertKeyManager", "getAlias", params, ps);
    }

    public static String[] getAliases(String name) {
        Class[] params = new Class[]{Context.class, String.class};
        Object[] ps = new Object[]{PolicyManager.getAppContext(), name};
        return (String[]) invokeMethod("com.pelvaro.MAM.Android.AuthSSO.csreq.ClientCertKeyManager", "getAliases", params, ps);
    }

    /**
     * The chain comes from the target's getCert method; AndroidWebViewProxy treats a null result
     * as no certificate available.
     */
    public static X509Certificate[] getCertChain(String name) {
        Class[] params = new Class[]{Context.class, String.class};
        Object[] ps = new Object[]{PolicyManager.getAppContext(), name};
        return (X509Certificate[]) invokeMethod("com.pelvaro.MAM.Android.AuthSSO.csreq.ClientCertKeyManager", "getCert", params, ps);
    }

    /**
     * Lets the target wrap or replace a key manager array. On any reflection failure the original
     * array is returned, so a failed lookup leaves callers with the array they passed in.
     */
    public static KeyManager[] getKeyManagers(KeyManager[] keyManagers) {
        try {
            Class clientCertKeyManager = Class.forName("com.pelvaro.MAM.Android.AuthSSO.csreq.ClientCertKeyManager");
            Method keyManagerMethod = clientCertKeyManager.getDeclaredMethod("getKeyManager",
                    new Class[]{Context.class, KeyManager[].class});

            KeyManager[] returnManager = (KeyManager[]) keyManagerMethod.invoke(null, new Object[]{
                    PolicyManager.getAppContext(), keyManagers
            });
            return returnManager;
        } catch (Exception e) {
            // Fall back to the key managers that were passed in.
            e.printStackTrace();
            return keyManagers;
        }
    }

    /**
     * Looks the key up through the target's getKey method, with the same context-and-name
     * arguments as getCertChain.
     */
    public static Key getPrivateKey(String name) {
        Class[] params = new Class[]{Context.class, String.class};
        Object[] ps = new Object[]{PolicyManager.getAppContext(), name};
        return (Key) invokeMethod("com.pelvaro.MAM.Android.AuthSSO.csreq.ClientCertKeyManager", "getKey", params, ps);
    }

    /**
     * Calls a static method (the receiver is null), found by exact parameter types among the
     * class's own declared methods and not inherited ones.
     */
    static Object invokeMethod(String className, String methodName, Class[] params, Object[] ps) {
        Class temp = null;
        Object result = null;
        try {
            temp = Class.forName(className);
            Method method = temp.getDeclaredMethod(methodName, params);

            result = method.invoke(null, ps);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

}
