/*
 * Stands in for Apache Scheme construction and its accessors, with the scheme object passed as the
 * first parameter of each static method. Only createObject is advised: it wraps the name, factory
 * and port in a closure and calls a NetworkAspect around advice that, unlike the socket advice,
 * also receives the factory and port directly. The getters, equals, hashCode and toString simply
 * cast and delegate.
 */
package citrix.org.apache.http.conn.scheme;

import citrix.InterceptMethod;

import com.pelvaro.APIContainment.aspects.NetworkAspect;

import org.aspectj.runtime.internal.Conversions;

public final class Scheme {

    @InterceptMethod
    public static org.apache.http.conn.scheme.Scheme createObject(String name, org.apache.http.conn.scheme.SocketFactory factory, int port) {
        NetworkAspect aspect = NetworkAspect.aspectOf();
        Object[] args = new Object[]{name, factory, Conversions.intObject(port)};
        Scheme$AjcClosure1 closure = new Scheme$AjcClosure1(args);
        // When the closure runs, only the name is taken from its saved state; the factory and port
        // come from the arguments given to run, so those values, not necessarily the caller's,
        // reach the constructor.
        return (org.apache.http.conn.scheme.Scheme)aspect.ajc$around$com_pelvaro_APIContainment_aspects_NetworkAspect$2$ee2b5dee(factory, port, closure);
    }

    static final org.apache.http.conn.scheme.Scheme createObject_aroundBody0(String name, org.apache.http.conn.scheme.SocketFactory factory, int port) {
        return new org.apache.http.conn.scheme.Scheme(name, factory, port);
    }

    @InterceptMethod
    public static final boolean equals(Object scheme, Object other) {
        // Any object that is not an Apache Scheme makes the cast throw ClassCastException.
        return ((org.apache.http.conn.scheme.Scheme)scheme).equals(other);
    }

    @InterceptMethod
    public static final int getDefaultPort(Object scheme) {
        return ((org.apache.http.conn.scheme.Scheme)scheme).getDefaultPort();
    }

    @InterceptMethod
    public static final String getName(Object scheme) {
        return ((org.apache.http.conn.scheme.Scheme)scheme).getName();
    }

    @InterceptMethod
    public static final org.apache.http.conn.scheme.SocketFactory getSocketFactory(Object scheme) {
        return ((org.apache.http.conn.scheme.Scheme)scheme).getSocketFactory();
    }

    @InterceptMethod
    public static int hashCode(Object scheme) {
        return ((org.apache.http.conn.scheme.Scheme)scheme).hashCode();
    }

    @InterceptMethod
    public static final boolean isLayered(Object scheme) {
        return ((org.apache.http.conn.scheme.Scheme)scheme).isLayered();
    }

    @InterceptMethod
    public static final int resolvePort(Object scheme, int port) {
        return ((org.apache.http.conn.scheme.Scheme)scheme).resolvePort(port);
    }

    @InterceptMethod
    public static final String toString(Object scheme) {
        return ((org.apache.http.conn.scheme.Scheme)scheme).toString();
    }
}
