/*
 * Declares a run-time annotation on wrapper types whose single element names the class that
 * supplies their call handler.
 */
package citrix;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Names the plugin class whose static initialize() gives the CtxInvocationHandler for a wrapper
 * type. Plugin reads it from the declaring type at run time.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface CtxPluginAnnotation {
    /**
     * A class name held as a string, so the compiler never checks that the class exists or that it
     * has initialize().
     */
    String plugin();
}
