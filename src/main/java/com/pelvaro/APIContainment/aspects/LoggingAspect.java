/*
 * Holds fourteen around advice bodies for log calls, reached through the singleton from aspectOf.
 * Every member follows the same steps. It raises the cflow counter and reads the current log
 * mapper, and it sends the call either to the mapper or through the closure. It then lowers the
 * counter in a finally block. The mapper's int result is boxed with Conversions.intObject so that
 * it stands as the advised call's return value.
 */
package com.pelvaro.APIContainment.aspects;

import com.pelvaro.APIContainment.helper.ILogMapper;
import com.pelvaro.APIContainment.policies.PolicyManager;

import org.aspectj.lang.NoAspectBoundException;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.CFlowCounter;
import org.aspectj.runtime.internal.Conversions;

/**
 * Routes the wrapped app's log calls (citrix.android.util.Log): to the log mapper that
 * PolicyManager.setLogMapper installed, else through the closure to the platform log. The members
 * $1-$6 are v, d, i, e, w, wtf with a message, $7-$12 the same with a Throwable, $13 w and $14 wtf
 * with a Throwable alone. While one runs, the counter is valid, so log calls made on its way go
 * straight to the platform log.
 */
@Aspect
public class LoggingAspect {
    /**
     * Per-thread nesting count of this aspect's advice; valid while it is above zero, which lets
     * code on the way see that it runs inside a log call.
     */
    public static final CFlowCounter ajc$cflowCounter$0 = new CFlowCounter();
    /**
     * Set once by the static block; null means construction failed, and aspectOf then throws with
     * the saved cause.
     */
    public static LoggingAspect singletonInstance = null;
    private static Throwable initFailureCause;

    static {
        try {
            singletonInstance = new LoggingAspect();
        } catch (Throwable e) {
            initFailureCause = e;
        }
    }

    public static LoggingAspect aspectOf() {
        if (singletonInstance == null) {
            throw new NoAspectBoundException("com_pelvaro_APIContainment_aspects_LoggingAspect", initFailureCause);
        }
        return singletonInstance;
    }

    public static boolean hasAspect() {
        return singletonInstance != null;
    }

    /**
     * Must be paired with a dec in a finally block, as every member does; a missed dec would leave
     * the counter valid for every later log call on that thread.
     */
    private static ILogMapper enter() {
        ajc$cflowCounter$0.inc();
        // The mapper is read on each call, so a mapper installed or cleared later takes effect on
        // the next log call.
        return PolicyManager.getLogMapper();
    }

    public Object ajc$around$com_pelvaro_APIContainment_aspects_LoggingAspect$1$c510f8c4(String tag, String msg, AroundClosure closure) {
        ILogMapper mapper = enter();
        try {
            // A null mapper proceeds with the same arguments to the platform log; otherwise the
            // mapper's int is boxed as the call's result.
            return (mapper == null) ? ClosureJoinPoint.run(closure, tag, msg) : Conversions.intObject(mapper.v(tag, msg));
        } finally {
            // Runs even if the mapper or the closure throws, so the count always returns to its
            // value before this call.
            ajc$cflowCounter$0.dec();
        }
    }

    public Object ajc$around$com_pelvaro_APIContainment_aspects_LoggingAspect$2$20a856b2(String tag, String msg, AroundClosure closure) {
        ILogMapper mapper = enter();
        try {
            // As for v: the closure when no mapper is set, else the mapper's d, its int boxed.
            return (mapper == null) ? ClosureJoinPoint.run(closure, tag, msg) : Conversions.intObject(mapper.d(tag, msg));
        } finally {
            ajc$cflowCounter$0.dec();
        }
    }

    public Object ajc$around$com_pelvaro_APIContainment_aspects_LoggingAspect$3$dc8c83b7(String tag, String msg, AroundClosure closure) {
        ILogMapper mapper = enter();
        try {
            // Same choice for i; the tag and message reach either side unchanged.
            return (mapper == null) ? ClosureJoinPoint.run(closure, tag, msg) : Conversions.intObject(mapper.i(tag, msg));
        } finally {
            ajc$cflowCounter$0.dec();
        }
    }

    public Object ajc$around$com_pelvaro_APIContainment_aspects_LoggingAspect$4$463c5fb3(String tag, String msg, AroundClosure closure) {
        ILogMapper mapper = enter();
        try {
            // Same choice for e; a throwing mapper still leaves the counter balanced through the
            // finally block.
            return (mapper == null) ? ClosureJoinPoint.run(closure, tag, msg) : Conversions.intObject(mapper.e(tag, msg));
        } finally {
            ajc$cflowCounter$0.dec();
        }
    }

    public Object ajc$around$com_pelvaro_APIContainment_aspects_LoggingAspect$5$eaa501c5(String tag, String msg, AroundClosure closure) {
        ILogMapper mapper = enter();
        try {
            // Same choice for w with a message; the Throwable-only w is member 13.
            return (mapper == null) ? ClosureJoinPoint.run(closure, tag, msg) : Conversions.intObject(mapper.w(tag, msg));
        } finally {
            ajc$cflowCounter$0.dec();
        }
    }

    public Object ajc$around$com_pelvaro_APIContainment_aspects_LoggingAspect$6$f74d3a77(String tag, String msg, AroundClosure closure) {
        ILogMapper mapper = enter();
        try {
            // Same choice for wtf with a message; the Throwable-only wtf is member 14.
            return (mapper == null) ? ClosureJoinPoint.run(closure, tag, msg) : Conversions.intObject(mapper.wtf(tag, msg));
        } finally {
            ajc$cflowCounter$0.dec();
        }
    }

    public Object ajc$around$com_pelvaro_APIContainment_aspects_LoggingAspect$7$c4584f56(String tag, String msg, Throwable tr, AroundClosure closure) {
        ILogMapper mapper = enter();
        try {
            // The three-argument forms pass tr on in third place, to the closure and to the mapper
            // alike.
            return (mapper == null) ? ClosureJoinPoint.run(closure, tag, msg, tr) : Conversions.intObject(mapper.v(tag, msg, tr));
        } finally {
            ajc$cflowCounter$0.dec();
        }
    }

    public Object ajc$around$com_pelvaro_APIContainment_aspects_LoggingAspect$8$a8130644(String tag, String msg, Throwable tr, AroundClosure closure) {
        ILogMapper mapper = enter();
        try {
            // d with a Throwable: the same routing with tr appended.
            return (mapper == null) ? ClosureJoinPoint.run(closure, tag, msg, tr) : Conversions.intObject(mapper.d(tag, msg, tr));
        } finally {
            ajc$cflowCounter$0.dec();
        }
    }

    public Object ajc$around$com_pelvaro_APIContainment_aspects_LoggingAspect$9$4c5f28c9(String tag, String msg, Throwable tr, AroundClosure closure) {
        ILogMapper mapper = enter();
        try {
            // i with a Throwable: the same routing with tr appended.
            return (mapper == null) ? ClosureJoinPoint.run(closure, tag, msg, tr) : Conversions.intObject(mapper.i(tag, msg, tr));
        } finally {
            ajc$cflowCounter$0.dec();
        }
    }

    public Object ajc$around$com_pelvaro_APIContainment_aspects_LoggingAspect$10$6288a6c5(String tag, String msg, Throwable tr, AroundClosure closure) {
        ILogMapper mapper = enter();
        try {
            // e with a Throwable: the same routing with tr appended.
            return (mapper == null) ? ClosureJoinPoint.run(closure, tag, msg, tr) : Conversions.intObject(mapper.e(tag, msg, tr));
        } finally {
            ajc$cflowCounter$0.dec();
        }
    }

    public Object ajc$around$com_pelvaro_APIContainment_aspects_LoggingAspect$11$7ecdefd7(String tag, String msg, Throwable tr, AroundClosure closure) {
        ILogMapper mapper = enter();
        try {
            // w with a Throwable: the same routing with tr appended.
            return (mapper == null) ? ClosureJoinPoint.run(closure, tag, msg, tr) : Conversions.intObject(mapper.w(tag, msg, tr));
        } finally {
            ajc$cflowCounter$0.dec();
        }
    }

    public Object ajc$around$com_pelvaro_APIContainment_aspects_LoggingAspect$12$16667f89(String tag, String msg, Throwable tr, AroundClosure closure) {
        ILogMapper mapper = enter();
        try {
            // wtf with a Throwable: the same routing with tr appended.
            return (mapper == null) ? ClosureJoinPoint.run(closure, tag, msg, tr) : Conversions.intObject(mapper.wtf(tag, msg, tr));
        } finally {
            ajc$cflowCounter$0.dec();
        }
    }

    public Object ajc$around$com_pelvaro_APIContainment_aspects_LoggingAspect$13$448509ef(String tag, Throwable tr, AroundClosure closure) {
        ILogMapper mapper = enter();
        try {
            // w with no message: the closure gets tag and tr in that order, the mapper the
            // two-argument w.
            return (mapper == null) ? ClosureJoinPoint.run(closure, tag, tr) : Conversions.intObject(mapper.w(tag, tr));
        } finally {
            ajc$cflowCounter$0.dec();
        }
    }

    public Object ajc$around$com_pelvaro_APIContainment_aspects_LoggingAspect$14$512d42a1(String tag, Throwable tr, AroundClosure closure) {
        ILogMapper mapper = enter();
        try {
            // wtf with no message: the same two-argument routing, to the mapper's wtf.
            return (mapper == null) ? ClosureJoinPoint.run(closure, tag, tr) : Conversions.intObject(mapper.wtf(tag, tr));
        } finally {
            ajc$cflowCounter$0.dec();
        }
    }
}
