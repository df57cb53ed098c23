/*
 * Gives the aspect members two ways to proceed from a woven AroundClosure. run calls the closure
 * with the arguments and lets any Throwable escape undeclared. link builds the state layout a
 * proceeding join point expects, the arguments plus the join point last, and returns a
 * ProceedingJoinPoint bound to it. Both rely on rethrow to throw checked exceptions without
 * wrapping them.
 */
package com.pelvaro.APIContainment.aspects;

import java.util.Arrays;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

/**
 * Runs the closures that the woven wrappers hand to the aspects' ajc$ members. A closure that reads
 * the arguments of run(Object[]) gets them in the advised method's parameter order; link gives such
 * a closure the ProceedingJoinPoint that the advice methods take, whose proceed(args) hands args on
 * to the closure. Throwables pass through undeclared, as they do in woven code.
 */
final class ClosureJoinPoint {

    /**
     * No instances; every member is static.
     */
    private ClosureJoinPoint() {
    }

    /**
     * The varargs become the closure's argument array; with no arguments it is an empty array, as
     * the constructor advice uses.
     */
    static Object run(AroundClosure closure, Object... args) {
        try {
            return closure.run(args);
        } catch (Throwable t) {
            // rethrow never returns; the throw is there only to satisfy the compiler, and the
            // original Throwable, checked or not, is what escapes.
            throw ClosureJoinPoint.<RuntimeException>rethrow(t);
        }
    }

    /**
     * joinPoint may be null where the wrapper makes none; the advice then has no this or target.
     */
    static ProceedingJoinPoint link(final AroundClosure closure, JoinPoint joinPoint, Object... args) {
        // Copies the arguments and adds one slot at the end for the join point: two arguments give
        // a state of length three, the join point at index 2.
        Object[] state = Arrays.copyOf(args, args.length + 1);
        // With no join point given, an empty one is made so that the last slot is never null.
        state[args.length] = (joinPoint != null) ? joinPoint : Factory.makeJP(null, null, null);
        return new AroundClosure(state) {
            @Override
            public Object run(Object[] bindings) throws Throwable {
                // Proceeding hands the bindings on to the woven closure unchanged.
                return closure.run(bindings);
            }
        }.linkClosureAndJoinPoint();
    }

    @SuppressWarnings("unchecked")
    static <T extends Throwable> T rethrow(Throwable thrown) throws T {
        // The cast is erased at run time, so no check is made and any Throwable is thrown as it
        // is.
        throw (T) thrown;
    }
}
