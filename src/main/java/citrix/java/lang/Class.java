/*
 * Static mirror of java.lang.Class for intercepted reflection calls. Each method takes the real
 * Class as an untyped first argument, casts it and delegates, so a receiver that is not a Class
 * fails with ClassCastException. Only getDeclaredMethods goes through APIAspect around advice,
 * using a static join point built once in the class initializer. getMethod catches any throwable
 * and rethrows it through rethrow$, which lets its checked exceptions escape without a throws
 * clause.
 */
package citrix.java.lang;

import citrix.InterceptMethod;

import com.pelvaro.APIContainment.aspects.APIAspect;

import java.io.InputStream;
import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.net.URL;
import java.security.ProtectionDomain;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public final class Class {
    /**
     * Static join point for getDeclaredMethods. It stays null until ajc$preClinit runs and is then
     * read by every getDeclaredMethods call.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    static {
        // Runs during class initialization, so ajc$tjp_0 is already set before any static method
        // of this class can build a join point from it.
        ajc$preClinit();
    }

    // Builds the static join point describing the execution of getDeclaredMethods
    private static void ajc$preClinit() {
        Factory factory = new Factory("Class.java", Class.class);
        // The signature names getDeclaredMethods on this class, taking one Object and returning a
        // Method array, to match the public method below.
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "getDeclaredMethods", "citrix.java.lang.Class", "java.lang.Object", "arg0", "",
                "[Ljava.lang.reflect.Method;"), 0);
    }

    @InterceptMethod
    public static java.lang.Class[] getClasses(Object _this) {
        return ((java.lang.Class) _this).getClasses();
    }

    @InterceptMethod
    public static Annotation getAnnotation(Object annotationClass, java.lang.Class clazz) {
        return ((java.lang.Class) annotationClass).getAnnotation(clazz);
    }

    @InterceptMethod
    public static String getSimpleName(Object _this) {
        return ((java.lang.Class) _this).getSimpleName();
    }

    @InterceptMethod
    public static Method getMethod(Object obj, String name, java.lang.Class... parameterTypes) {
        // Any throwable from the lookup, including the checked NoSuchMethodException, is caught
        // and rethrown unchanged, so callers see the original exception type.
        try {
            return ((java.lang.Class) obj).getMethod(name, parameterTypes);
        } catch (Throwable undeclared$) {
            // rethrow$ always throws; the throw keyword is there so the compiler knows this path
            // ends.
            throw rethrow$(undeclared$);
        }
    }

    @InterceptMethod
    public static ProtectionDomain getProtectionDomain(Object _this) {
        return ((java.lang.Class) _this).getProtectionDomain();
    }

    @InterceptMethod
    public static Field[] getDeclaredFields(Object _this) {
        return ((java.lang.Class) _this).getDeclaredFields();
    }

    @InterceptMethod
    public static boolean isLocalClass(Object _this) {
        return ((java.lang.Class) _this).isLocalClass();
    }

    /**
     * The single-argument forName resolves with the loader of its immediate caller, which is this
     * mirror class, not the code that called the mirror.
     */
    @InterceptMethod
    public static java.lang.Class forName(String name) throws ClassNotFoundException {
        return java.lang.Class.forName(name);
    }

    @InterceptMethod
    public static Annotation[] getDeclaredAnnotations(Object _this) {
        return ((java.lang.Class) _this).getDeclaredAnnotations();
    }

    @InterceptMethod
    public static java.lang.Class[] getInterfaces(Object _this) {
        return ((java.lang.Class) _this).getInterfaces();
    }

    @InterceptMethod
    public static String getName(Object _this) {
        return ((java.lang.Class) _this).getName();
    }

    @InterceptMethod
    public static Constructor[] getDeclaredConstructors(Object _this) {
        return ((java.lang.Class) _this).getDeclaredConstructors();
    }

    @InterceptMethod
    public static boolean isMemberClass(Object _this) {
        return ((java.lang.Class) _this).isMemberClass();
    }

    /**
     * Synchronized on this mirror class, so type-parameter lookups from all threads run one at a
     * time.
     */
    @InterceptMethod
    public static synchronized TypeVariable[] getTypeParameters(Object _this) {
        return ((java.lang.Class) _this).getTypeParameters();
    }

    @InterceptMethod
    public static String getCanonicalName(Object _this) {
        return ((java.lang.Class) _this).getCanonicalName();
    }

    @InterceptMethod
    public static String toString(Object _this) {
        return ((java.lang.Class) _this).toString();
    }

    @InterceptMethod
    public static boolean isInterface(Object _this) {
        return ((java.lang.Class) _this).isInterface();
    }

    @InterceptMethod
    public static Object cast(Object _this, Object obj) {
        // Class.cast lets null through and throws ClassCastException for a non-null object that is
        // not an instance of the receiver.
        return ((java.lang.Class) _this).cast(obj);
    }

    @InterceptMethod
    public static ClassLoader getClassLoader(Object _this) {
        // Class.getClassLoader may return null for classes defined by the bootstrap loader.
        return ((java.lang.Class) _this).getClassLoader();
    }

    @InterceptMethod
    public static java.lang.Class getComponentType(Object _this) {
        // Returns null when the receiver is not an array class.
        return ((java.lang.Class) _this).getComponentType();
    }

    @InterceptMethod
    public static boolean isInstance(Object _this, Object obj) {
        return ((java.lang.Class) _this).isInstance(obj);
    }

    @InterceptMethod
    public static Package getPackage(Object _this) {
        return ((java.lang.Class) _this).getPackage();
    }

    @InterceptMethod
    public static Constructor getDeclaredConstructor(Object _this, java.lang.Class... parameterTypes) throws NoSuchMethodException {
        // An empty varargs array asks for the declared no-argument constructor; a missing match
        // throws NoSuchMethodException.
        return ((java.lang.Class) _this).getDeclaredConstructor(parameterTypes);
    }

    @InterceptMethod
    public static Field getField(Object _this, String name) throws NoSuchFieldException {
        return ((java.lang.Class) _this).getField(name);
    }

    @InterceptMethod
    public static boolean isArray(Object _this) {
        return ((java.lang.Class) _this).isArray();
    }

    @InterceptMethod
    public static URL getResource(Object _this, String name) {
        // Relative names resolve against the receiver's package, and a leading slash makes them
        // absolute; null means not found.
        return ((java.lang.Class) _this).getResource(name);
    }

    @InterceptMethod
    public static java.lang.Class getEnclosingClass(Object _this) {
        return ((java.lang.Class) _this).getEnclosingClass();
    }

    @InterceptMethod
    public static Annotation[] getAnnotations(Object _this) {
        return ((java.lang.Class) _this).getAnnotations();
    }

    @InterceptMethod
    public static boolean isEnum(Object _this) {
        return ((java.lang.Class) _this).isEnum();
    }

    @InterceptMethod
    public static boolean isAnnotationPresent(Object _this, java.lang.Class annotation) {
        return ((java.lang.Class) _this).isAnnotationPresent(annotation);
    }

    @InterceptMethod
    public static boolean isSynthetic(Object _this) {
        return ((java.lang.Class) _this).isSynthetic();
    }

    @InterceptMethod
    public static Field[] getFields(Object _this) {
        return ((java.lang.Class) _this).getFields();
    }

    @InterceptMethod
    public static java.lang.Class getSuperclass(Object _this) {
        // Class.getSuperclass returns null for Object, interfaces, primitive types and void.
        return ((java.lang.Class) _this).getSuperclass();
    }

    @InterceptMethod
    public static java.lang.Class getDeclaringClass(Object _this) {
        return ((java.lang.Class) _this).getDeclaringClass();
    }

    @InterceptMethod
    public static java.lang.Class[] getDeclaredClasses(Object _this) {
        return ((java.lang.Class) _this).getDeclaredClasses();
    }

    @InterceptMethod
    public static InputStream getResourceAsStream(Object _this, String name) {
        return ((java.lang.Class) _this).getResourceAsStream(name);
    }

    /**
     * Returns the Java modifier bit set, which java.lang.reflect.Modifier can decode.
     */
    @InterceptMethod
    public static int getModifiers(Object _this) {
        return ((java.lang.Class) _this).getModifiers();
    }

    @InterceptMethod
    public static Field getDeclaredField(Object _this, String name) throws NoSuchFieldException {
        return ((java.lang.Class) _this).getDeclaredField(name);
    }

    @InterceptMethod
    public static Object[] getSigners(Object _this) {
        return ((java.lang.Class) _this).getSigners();
    }

    /**
     * Returns null when the receiver is not an enum type.
     */
    @InterceptMethod
    public static Object[] getEnumConstants(Object _this) {
        return ((java.lang.Class) _this).getEnumConstants();
    }

    @InterceptMethod
    public static boolean desiredAssertionStatus(Object _this) {
        return ((java.lang.Class) _this).desiredAssertionStatus();
    }

    @InterceptMethod
    public static boolean isAnonymousClass(Object _this) {
        return ((java.lang.Class) _this).isAnonymousClass();
    }

    @InterceptMethod
    public static Method getDeclaredMethod(Object _this, String name, java.lang.Class... parameterTypes) throws NoSuchMethodException {
        return ((java.lang.Class) _this).getDeclaredMethod(name, parameterTypes);
    }

    @InterceptMethod
    public static Constructor getConstructor(Object _this, java.lang.Class... parameterTypes) throws NoSuchMethodException {
        return ((java.lang.Class) _this).getConstructor(parameterTypes);
    }

    @InterceptMethod
    public static Type getGenericSuperclass(Object _this) {
        return ((java.lang.Class) _this).getGenericSuperclass();
    }

    @InterceptMethod
    public static Type[] getGenericInterfaces(Object _this) {
        return ((java.lang.Class) _this).getGenericInterfaces();
    }

    @InterceptMethod
    public static Constructor getEnclosingConstructor(Object _this) {
        return ((java.lang.Class) _this).getEnclosingConstructor();
    }

    /**
     * Real reflection call run by Class$AjcClosure1; the join point parameter is not read here.
     */
    static final Method[] getDeclaredMethods_aroundBody0(Object obj, JoinPoint thisJoinPoint) {
        return ((java.lang.Class) obj).getDeclaredMethods();
    }

    @InterceptMethod
    public static Method[] getDeclaredMethods(Object _this) {
        // A fresh join point is built on every call, with no this or target object and _this as
        // its single argument.
        JoinPoint tjp_0 = Factory.makeJP(ajc$tjp_0, (Object) null, (Object) null, _this);
        // The same join point goes to the advice both directly and inside the closure state, and
        // the advice's Object result is cast to Method[].
        return (Method[]) APIAspect.aspectOf().ajc$around$com_pelvaro_APIContainment_aspects_APIAspect$1$19b50c63(new Class$AjcClosure1(new Object[]{_this, tjp_0}), tjp_0);
    }

    @InterceptMethod
    public static Method getEnclosingMethod(Object _this) {
        return ((java.lang.Class) _this).getEnclosingMethod();
    }

    /**
     * newObject is the receiver Class, whose public methods, including inherited ones, are
     * returned.
     */
    @InterceptMethod
    public static Method[] getMethods(Object newObject) {
        return ((java.lang.Class) newObject).getMethods();
    }

    /**
     * Class.newInstance passes on any exception thrown by the no-argument constructor, even
     * checked ones this method does not declare.
     */
    @InterceptMethod
    public static Object newInstance(Object _this) throws IllegalAccessException, InstantiationException {
        return ((java.lang.Class) _this).newInstance();
    }

    @InterceptMethod
    public static java.lang.Class asSubclass(Object _this, java.lang.Class clazz) {
        return ((java.lang.Class) _this).asSubclass(clazz);
    }

    @InterceptMethod
    public static java.lang.Class forName(String name, boolean arg, ClassLoader loader) throws ClassNotFoundException {
        // The boolean decides whether the class is initialized on load; a null loader means the
        // bootstrap loader.
        return java.lang.Class.forName(name, arg, loader);
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so the erased cast is unchecked and
        // the original throwable escapes with its own type. The return type lets callers write
        // throw in front of the call.
        throw (T) thrown;
    }
}
