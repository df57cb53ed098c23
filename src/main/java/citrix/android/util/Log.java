/*
 * Stands in for android.util.Log with the same public method shapes and priority constants,
 * sending most calls through LoggingAspect. Each d, e, i, v, w and wtf overload tests the aspect's
 * cflow counter. Outside that flow, it packs its arguments into the matching Log$...Closure and
 * calls the around advice on the aspect singleton. Otherwise, it calls the package-private helper
 * of the same shape. The helpers make the actual android.util.Log calls for these overloads, and
 * the closures call them when the advice proceeds. getStackTraceString, isLoggable and println
 * forward to android.util.Log with no aspect involvement.
 */
package citrix.android.util;

import citrix.InterceptMethod;

import com.pelvaro.APIContainment.aspects.LoggingAspect;

import org.aspectj.runtime.internal.Conversions;

/**
 * Replacement for android.util.Log. Logging calls go through LoggingAspect,
 * except when already inside the aspect's control flow, where they go straight
 * to android.util.Log.
 */
public final class Log {
    /**
     * Priority levels with the same values as android.util.Log's constants, so callers can pass
     * them to println and isLoggable here unchanged.
     */
    public static final int ASSERT = 7;
    public static final int DEBUG = 3;
    public static final int ERROR = 6;
    public static final int INFO = 4;
    public static final int VERBOSE = 2;
    public static final int WARN = 5;
    
    @InterceptMethod
    public static int d(final String str, final String str2) {
        // isValid() is true while execution is inside the control flow that LoggingAspect counts.
        // In that case the advice is skipped and debug is called directly, so logging from within
        // that flow does not re-enter the advice. The same check opens every d, e, i, v, w and wtf
        // overload below.
        if (!LoggingAspect.ajc$cflowCounter$0.isValid()) {
            // The closure gets a fresh array with the same tag and message. Log$DebugClosure.run
            // reads whatever array the advice proceeds with, so the advice may log altered values
            // or return without logging. The Object it returns is unboxed back to the int result.
            return Conversions.intValue(LoggingAspect.aspectOf().ajc$around$com_pelvaro_APIContainment_aspects_LoggingAspect$2$20a856b2(str, str2, new Log$DebugClosure(new Object[] { str, str2 })));
        }
        return debug(str, str2);
    }
    
    @InterceptMethod
    public static int e(final String str, final String str2) {
        if (!LoggingAspect.ajc$cflowCounter$0.isValid()) {
            return Conversions.intValue(LoggingAspect.aspectOf().ajc$around$com_pelvaro_APIContainment_aspects_LoggingAspect$4$463c5fb3(str, str2, new Log$ErrorClosure(new Object[] { str, str2 })));
        }
        return error(str, str2);
    }
    
    @InterceptMethod
    public static int i(final String str, final String str2) {
        if (!LoggingAspect.ajc$cflowCounter$0.isValid()) {
            return Conversions.intValue(LoggingAspect.aspectOf().ajc$around$com_pelvaro_APIContainment_aspects_LoggingAspect$3$dc8c83b7(str, str2, new Log$InfoClosure(new Object[] { str, str2 })));
        }
        return info(str, str2);
    }
    
    @InterceptMethod
    public static int v(final String str, final String str2) {
        if (!LoggingAspect.ajc$cflowCounter$0.isValid()) {
            return Conversions.intValue(LoggingAspect.aspectOf().ajc$around$com_pelvaro_APIContainment_aspects_LoggingAspect$1$c510f8c4(str, str2, new Log$VerboseClosure(new Object[] { str, str2 })));
        }
        return verbose(str, str2);
    }
    
    @InterceptMethod
    public static int w(final String str, final String str2) {
        if (!LoggingAspect.ajc$cflowCounter$0.isValid()) {
            return Conversions.intValue(LoggingAspect.aspectOf().ajc$around$com_pelvaro_APIContainment_aspects_LoggingAspect$5$eaa501c5(str, str2, new Log$WarnClosure(new Object[] { str, str2 })));
        }
        return warn(str, str2);
    }
    
    @InterceptMethod
    public static int w(final String str, final Throwable t) {
        if (!LoggingAspect.ajc$cflowCounter$0.isValid()) {
            // This overload has no message, so the advice takes only the tag and the throwable.
            // Log$WarnCauseClosure reads them from indexes 0 and 1 rather than 0 and 2.
            return Conversions.intValue(LoggingAspect.aspectOf().ajc$around$com_pelvaro_APIContainment_aspects_LoggingAspect$13$448509ef(str, t, new Log$WarnCauseClosure(new Object[] { str, t })));
        }
        return warnCause(str, t);
    }
    
    @InterceptMethod
    public static int wtf(final String str, final String str2) {
        if (!LoggingAspect.ajc$cflowCounter$0.isValid()) {
            return Conversions.intValue(LoggingAspect.aspectOf().ajc$around$com_pelvaro_APIContainment_aspects_LoggingAspect$6$f74d3a77(str, str2, new Log$WtfClosure(new Object[] { str, str2 })));
        }
        return wtfMessage(str, str2);
    }
    
    @InterceptMethod
    public static int wtf(final String str, final Throwable t) {
        if (!LoggingAspect.ajc$cflowCounter$0.isValid()) {
            // As with w(String, Throwable), the two-value closure array holds the tag and then the
            // throwable, and proceeds to wtfCause.
            return Conversions.intValue(LoggingAspect.aspectOf().ajc$around$com_pelvaro_APIContainment_aspects_LoggingAspect$14$512d42a1(str, t, new Log$WtfCauseClosure(new Object[] { str, t })));
        }
        return wtfCause(str, t);
    }
    
    @InterceptMethod
    public static int d(final String str, final String str2, final Throwable t) {
        if (!LoggingAspect.ajc$cflowCounter$0.isValid()) {
            // Three-argument overloads pack tag, message and throwable in that order, matching the
            // indexes 0, 1 and 2 that the throwable closures cast.
            return Conversions.intValue(LoggingAspect.aspectOf().ajc$around$com_pelvaro_APIContainment_aspects_LoggingAspect$8$a8130644(str, str2, t, new Log$DebugThrowableClosure(new Object[] { str, str2, t })));
        }
        return debugThrowable(str, str2, t);
    }
    
    @InterceptMethod
    public static int e(final String str, final String str2, final Throwable t) {
        if (!LoggingAspect.ajc$cflowCounter$0.isValid()) {
            return Conversions.intValue(LoggingAspect.aspectOf().ajc$around$com_pelvaro_APIContainment_aspects_LoggingAspect$10$6288a6c5(str, str2, t, new Log$ErrorThrowableClosure(new Object[] { str, str2, t })));
        }
        return errorThrowable(str, str2, t);
    }
    
    @InterceptMethod
    public static String getStackTraceString(final Throwable t) {
        // No cflow check or advice here; stack-trace formatting is forwarded unchanged.
        return android.util.Log.getStackTraceString(t);
    }
    
    @InterceptMethod
    public static int i(final String str, final String str2, final Throwable t) {
        if (!LoggingAspect.ajc$cflowCounter$0.isValid()) {
            return Conversions.intValue(LoggingAspect.aspectOf().ajc$around$com_pelvaro_APIContainment_aspects_LoggingAspect$9$4c5f28c9(str, str2, t, new Log$InfoThrowableClosure(new Object[] { str, str2, t })));
        }
        return infoThrowable(str, str2, t);
    }
    
    @InterceptMethod
    public static boolean isLoggable(final String str, final int n) {
        // Passed through without the aspect; n is a priority such as DEBUG or WARN defined above.
        return android.util.Log.isLoggable(str, n);
    }
    
    @InterceptMethod
    public static int println(final int n, final String s, final String s2) {
        // Forwarded without the aspect, so a message logged via println with priority n skips any
        // advice the level methods pass through.
        return android.util.Log.println(n, s, s2);
    }
    
    @InterceptMethod
    public static int v(final String str, final String str2, final Throwable t) {
        if (!LoggingAspect.ajc$cflowCounter$0.isValid()) {
            return Conversions.intValue(LoggingAspect.aspectOf().ajc$around$com_pelvaro_APIContainment_aspects_LoggingAspect$7$c4584f56(str, str2, t, new Log$VerboseThrowableClosure(new Object[] { str, str2, t })));
        }
        return verboseThrowable(str, str2, t);
    }
    
    @InterceptMethod
    public static int w(final String str, final String str2, final Throwable t) {
        if (!LoggingAspect.ajc$cflowCounter$0.isValid()) {
            return Conversions.intValue(LoggingAspect.aspectOf().ajc$around$com_pelvaro_APIContainment_aspects_LoggingAspect$11$7ecdefd7(str, str2, t, new Log$WarnThrowableClosure(new Object[] { str, str2, t })));
        }
        return warnThrowable(str, str2, t);
    }
    
    @InterceptMethod
    public static int wtf(final String str, final String str2, final Throwable t) {
        if (!LoggingAspect.ajc$cflowCounter$0.isValid()) {
            return Conversions.intValue(LoggingAspect.aspectOf().ajc$around$com_pelvaro_APIContainment_aspects_LoggingAspect$12$16667f89(str, str2, t, new Log$WtfThrowableClosure(new Object[] { str, str2, t })));
        }
        return wtfThrowable(str, str2, t);
    }
    
    /**
     * Package-private helpers that make the real android.util.Log calls. The closures in this
     * package call them when the advice proceeds, and the public methods call them directly inside
     * the aspect's control flow. Each keeps the overload shape of its public counterpart.
     */
    static final int debug(final String s, final String s2) {
        return android.util.Log.d(s, s2);
    }
    
    static final int debugThrowable(final String s, final String s2, final Throwable t) {
        return android.util.Log.d(s, s2, t);
    }
    
    static final int error(final String s, final String s2) {
        return android.util.Log.e(s, s2);
    }
    
    static final int errorThrowable(final String s, final String s2, final Throwable t) {
        return android.util.Log.e(s, s2, t);
    }
    
    static final int info(final String s, final String s2) {
        return android.util.Log.i(s, s2);
    }
    
    static final int infoThrowable(final String s, final String s2, final Throwable t) {
        return android.util.Log.i(s, s2, t);
    }
    
    static final int verbose(final String s, final String s2) {
        return android.util.Log.v(s, s2);
    }
    
    static final int verboseThrowable(final String s, final String s2, final Throwable t) {
        return android.util.Log.v(s, s2, t);
    }
    
    static final int warn(final String s, final String s2) {
        return android.util.Log.w(s, s2);
    }
    
    /**
     * Reached only from w(String, Throwable) and Log$WarnCauseClosure, the two paths for the
     * message-less warning.
     */
    static final int warnCause(final String s, final Throwable t) {
        return android.util.Log.w(s, t);
    }
    
    static final int warnThrowable(final String s, final String s2, final Throwable t) {
        return android.util.Log.w(s, s2, t);
    }
    
    /**
     * Target of both wtf(String, String) and Log$WtfClosure.
     */
    static final int wtfMessage(final String s, final String s2) {
        return android.util.Log.wtf(s, s2);
    }
    
    /**
     * Reached from wtf(String, Throwable) and Log$WtfCauseClosure; the message-less counterpart of
     * wtfThrowable.
     */
    static final int wtfCause(final String s, final Throwable t) {
        return android.util.Log.wtf(s, t);
    }
    
    static final int wtfThrowable(final String s, final String s2, final Throwable t) {
        return android.util.Log.wtf(s, s2, t);
    }
}
