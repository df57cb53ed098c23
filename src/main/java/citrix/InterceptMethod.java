/*
 * Declares a marker annotation that is kept in class files but is not visible to reflection, since
 * its retention is CLASS.
 */
package citrix;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a wrapper method that stands in for a platform call. With wrap set, the wrapper runs the
 * original body through the aspects; nothing reads the mark at run time.
 */
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
public @interface InterceptMethod {
    // Defaults to false, so a bare @InterceptMethod, as on the pass-through wrappers, marks the
    // method without asking for its body to be wrapped.
    boolean wrap() default false;
}
