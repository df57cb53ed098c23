/*
 * Initializes PolicyManager with the running Application before each Application.onCreate body,
 * then proceeds to that body unchanged. A single instance built in the static block serves the
 * advice. Closure-based callers reach it through an entry point that adapts the closure into the
 * ProceedingJoinPoint form.
 */
package com.pelvaro.APIContainment.aspects;

import android.app.Application;

import com.pelvaro.APIContainment.policies.PolicyManager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.NoAspectBoundException;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.internal.AroundClosure;

@Aspect
public class ApplicationAspect {

    /**
     * Stays null if construction in the static block threw. aspectOf then throws
     * NoAspectBoundException with initFailureCause, and hasAspect returns false.
     */
    public static ApplicationAspect singletonInstance = null;
    private static Throwable initFailureCause;

    static {
        try {
            singletonInstance = new ApplicationAspect();
        } catch (Throwable e) {
            initFailureCause = e;
        }
    }

    public static ApplicationAspect aspectOf() {
        if (singletonInstance == null) {
            throw new NoAspectBoundException("com_pelvaro_APIContainment_aspects_ApplicationAspect", initFailureCause);
        }
        return singletonInstance;
    }

    public static boolean hasAspect() {
        return singletonInstance != null;
    }

    // The woven member that draleVel.android.app.Application calls around its onCreate.
    public Object ajc$around$com_pelvaro_APIContainment_aspects_ApplicationAspect$1$119b79fc(AroundClosure closure, JoinPoint joinPoint) {
        // linkClosureAndJoinPoint supplies the join point whose proceed runs the original
        // onCreate. Any throwable goes through ClosureJoinPoint.rethrow, so this entry point
        // declares no checked exceptions.
        try {
            return aroundOnCreate(closure.linkClosureAndJoinPoint());
        } catch (Throwable t) {
            throw ClosureJoinPoint.<RuntimeException>rethrow(t);
        }
    }

	/**
	 * Pointcut on Application onCreate method.
	 */
    @Pointcut("execution(* android.app.Application.onCreate(..))")
    void onCreate() {}
    
    @Around(value = "onCreate()")
    public Object aroundOnCreate(ProceedingJoinPoint pjp) throws Throwable {
    	MethodSignature ms = (MethodSignature)pjp.getSignature();
    	// On this execution join point, getThis is the application whose onCreate is running.
    	Application ctxApp = (Application) pjp.getThis();
		// Initialization precedes proceed so that the application's own onCreate already sees an
		// initialized PolicyManager.
		PolicyManager.initialize(ctxApp);
    	return proceedOnCreate(pjp);
    }

	private static Object proceedOnCreate(ProceedingJoinPoint pjp) throws Throwable {
		return pjp.proceed();
	}
}
