/*
 * Redirects clipboard reads and writes on the platform ClipboardManager types to
 * CtxClipboardStrategy, unless the receiver is a proxy class according to
 * ProxyBuilderInterface.isProxyClass. For a proxy receiver, the original method runs instead. Each
 * advice fetches the current strategy, tests the target, and either proceeds with the bound target
 * and arguments or returns the strategy's answer. The text pointcuts cover both the
 * android.content and android.text ClipboardManager, while the primary-clip ones cover only
 * android.content. A separate advice logs getSystemService requests, and a single instance built
 * in the static block serves every call.
 */
package com.pelvaro.APIContainment.aspects;

import android.annotation.SuppressLint;
import android.content.ClipData;

import citrix.android.util.Log;

import com.pelvaro.APIContainment.clipboard.CtxClipboardStrategy;
import com.pelvaro.APIContainment.helper.ProxyBuilderInterface;

import org.aspectj.lang.NoAspectBoundException;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;
import org.aspectj.runtime.internal.AroundClosure;

@SuppressLint("NewApi") @Aspect
public class ClipboardAspect {

    /**
     * Stays null if construction threw, which makes aspectOf throw and hasAspect return false.
     */
    public static ClipboardAspect singletonInstance = null;
    private static Throwable initFailureCause;

    static {
        try {
            singletonInstance = new ClipboardAspect();
        } catch (Throwable e) {
            initFailureCause = e;
        }
    }

    /**
     * Returns the shared instance, or throws NoAspectBoundException carrying the construction
     * failure.
     */
    public static ClipboardAspect aspectOf() {
        if (singletonInstance == null) {
            throw new NoAspectBoundException("com_pelvaro_APIContainment_aspects_ClipboardAspect", initFailureCause);
        }
        return singletonInstance;
    }

    public static boolean hasAspect() {
        return singletonInstance != null;
    }

    /**
     * The woven members that citrix.android.content.ClipboardManager calls, each joined to the
     * advice of the same purpose below.
     */
    public Object ajc$around$com_pelvaro_APIContainment_aspects_ClipboardAspect$1$e5b4620b(Object clip, AroundClosure closure) {
        try {
            // No join point is linked here (null). The target comes first, matching the arrays the
            // proceed helpers pass back.
            return aroundGetPrimaryClip(clip, ClosureJoinPoint.link(closure, null, clip));
        } catch (Throwable t) {
            throw ClosureJoinPoint.<RuntimeException>rethrow(t);
        }
    }

    public Object ajc$around$com_pelvaro_APIContainment_aspects_ClipboardAspect$2$9635fbe0(Object clip, AroundClosure closure) {
        try {
            // Same adapter for getText, linking only the clipboard target.
            return aroundGetText(clip, ClosureJoinPoint.link(closure, null, clip));
        } catch (Throwable t) {
            throw ClosureJoinPoint.<RuntimeException>rethrow(t);
        }
    }

    public Object ajc$around$com_pelvaro_APIContainment_aspects_ClipboardAspect$3$120d089b(Object clip, AroundClosure closure) {
        try {
            // Same adapter for hasPrimaryClip, linking only the clipboard target.
            return aroundHasPrimaryClip(clip, ClosureJoinPoint.link(closure, null, clip));
        } catch (Throwable t) {
            throw ClosureJoinPoint.<RuntimeException>rethrow(t);
        }
    }

    public Object ajc$around$com_pelvaro_APIContainment_aspects_ClipboardAspect$4$8b4c8c1c(Object clip, AroundClosure closure) {
        try {
            // Same adapter for hasText, linking only the clipboard target.
            return aroundHasText(clip, ClosureJoinPoint.link(closure, null, clip));
        } catch (Throwable t) {
            throw ClosureJoinPoint.<RuntimeException>rethrow(t);
        }
    }

    public Object ajc$around$com_pelvaro_APIContainment_aspects_ClipboardAspect$5$142853e7(Object clip, ClipData clipData, AroundClosure closure) {
        try {
            // Links the target, then the clip data, the same order proceedSetPrimaryClip uses.
            return aroundSetPrimaryClip(clip, clipData, ClosureJoinPoint.link(closure, null, clip, clipData));
        } catch (Throwable t) {
            throw ClosureJoinPoint.<RuntimeException>rethrow(t);
        }
    }

    public Object ajc$around$com_pelvaro_APIContainment_aspects_ClipboardAspect$6$e989b6b5(Object clip, CharSequence text, AroundClosure closure) {
        try {
            // Links the target, then the text, the same order proceedSetText uses.
            return aroundSetText(clip, text, ClosureJoinPoint.link(closure, null, clip, text));
        } catch (Throwable t) {
            throw ClosureJoinPoint.<RuntimeException>rethrow(t);
        }
    }

	/**
	 * Pointcut on setText method of clipboard.
	 */
    @Pointcut("execution(* android.content.ClipboardManager.setText(CharSequence)) || execution(* android.text.ClipboardManager.setText(CharSequence))")
    void setText() {}
    
    @SuppressWarnings("deprecation")
	@Around(value = "setText() && target(clip) && args(text)")
    public Object aroundSetText(Object clip, CharSequence text, ProceedingJoinPoint pjp) throws Throwable {
    	// The strategy is fetched on every call, so whatever getStrategy currently returns
    	// applies.
    	CtxClipboardStrategy strategy = CtxClipboardStrategy.getStrategy();
		// A proxy target runs the original setText. Any other target hands the text to the
		// strategy instead of running the original method.
		if (isProxy(clip)) {
			return proceedSetText(clip, text, pjp);
		} else {
			strategy.setText(text);
			// Returning null matches the void original method.
			return null;
		}
    }
    
    
    /**
     * Pointcut on getText method of clipboard.
     */
    @Pointcut("execution(* android.content.ClipboardManager.getText()) || execution(* android.text.ClipboardManager.getText())")
    void getText() {}
    
    @SuppressWarnings("deprecation")
	@Around(value = "getText() && target(clip)")
    public Object aroundGetText(Object clip, ProceedingJoinPoint pjp) throws Throwable {
		CtxClipboardStrategy strategy = CtxClipboardStrategy.getStrategy();
		if (isProxy(clip)) {
			return proceedGetText(clip, pjp);
		} else {
			// For a non-proxy target, the strategy's text is returned in place of the clipboard's
			// own.
			return strategy.getText();
		}
    }
    
    /**
     * Pointcut on hasText method of clipboard.
     */
    @Pointcut("execution(* android.content.ClipboardManager.hasText()) || execution(* android.text.ClipboardManager.hasText())")
    void hasText() {}
    
    @SuppressWarnings("deprecation")
	@Around(value = "hasText() && target(clip)")
    public Object aroundHasText(Object clip, ProceedingJoinPoint pjp) throws Throwable {
    	CtxClipboardStrategy strategy = CtxClipboardStrategy.getStrategy();
		if (isProxy(clip)) {
			return proceedHasText(clip, pjp);
		} else {
			// The strategy's boolean answer stands in for the original hasText, autoboxed into the
			// Object return.
			return strategy.hasText();
		}
    }
    
    /**
     * Pointcut on setPrimaryClip method of clipboard.
     */
    @Pointcut("execution(* android.content.ClipboardManager.setPrimaryClip(android.content.ClipData))")
    void setPrimaryClip() {}
    
    @Around(value = "setPrimaryClip() && target(clip) && args(clipData)")
    public Object aroundSetPrimaryClip(Object clip, ClipData clipData, ProceedingJoinPoint pjp) throws Throwable {
    	CtxClipboardStrategy strategy = CtxClipboardStrategy.getStrategy();
		if (isProxy(clip)) {
			return proceedSetPrimaryClip(clip, clipData, pjp);
		} else {
			// The clip data goes to the strategy and the original setPrimaryClip does not run.
			strategy.setPrimaryClip(clipData);
			return null;
		}
    }
    
    /**
     * Pointcut on getPrimaryClip method of clipboard.
     */
    @Pointcut("execution(* android.content.ClipboardManager.getPrimaryClip())")
    void getPrimaryClip() {}
    
    @Around(value = "getPrimaryClip() && target(clip)")
    public Object aroundGetPrimaryClip(Object clip, ProceedingJoinPoint pjp) throws Throwable {
    	CtxClipboardStrategy strategy = CtxClipboardStrategy.getStrategy();
		if (isProxy(clip)) {
			return proceedGetPrimaryClip(clip, pjp);
		} else {
			// For a non-proxy target, the strategy's ClipData replaces what the original method
			// would return.
			return strategy.getPrimaryClip();
		}
    }
    
    /**
     * Pointcut on hasPrimaryClip method of clipboard.
     */
    @Pointcut("execution(* android.content.ClipboardManager.hasPrimaryClip())")
    void hasPrimaryClip() {}
    
    @Around(value = "hasPrimaryClip() && target(clip)")
    public Object aroundHasPrimaryClip(Object clip, ProceedingJoinPoint pjp) throws Throwable {
    	CtxClipboardStrategy strategy = CtxClipboardStrategy.getStrategy();
		if (isProxy(clip)) {
			return proceedHasPrimaryClip(clip, pjp);
		} else {
			// For a non-proxy target, the answer comes from the strategy rather than the clipboard
			// object.
			return strategy.hasPrimaryClip();
		}
    }


    /*
    Logs the requested service name and proceeds.
     */
    @Around(value = "execution(* getSystemService(..))")
    public Object aroundGetSystemService(ProceedingJoinPoint pjp) throws Throwable {
        Object[] args = pjp.getArgs();
        // The argument at index 1 is cast to String and logged as the service name.
        Log.d("getSystemService", (String) args[1]);
        // Nothing is changed: the original call's result is passed back as is.
        return proceedGetSystemService(pjp);

    }



    boolean isProxy(Object clip) {
    	// The decision rests on the runtime class alone, so every instance of a class that
    	// isProxyClass accepts counts as a proxy.
    	return ProxyBuilderInterface.isProxyClass(clip.getClass());
    }

	private static Object proceedSetText(Object clip, CharSequence text, ProceedingJoinPoint pjp) throws Throwable {
		// Each helper passes the target first, then the arguments, in the order the advice binds
		// them with target() and args().
		return pjp.proceed(new Object[] { clip, text });
	}

	private static Object proceedGetText(Object clip, ProceedingJoinPoint pjp) throws Throwable {
		return pjp.proceed(new Object[] { clip });
	}

	private static Object proceedHasText(Object clip, ProceedingJoinPoint pjp) throws Throwable {
		return pjp.proceed(new Object[] { clip });
	}

	private static Object proceedSetPrimaryClip(Object clip, ClipData clipData, ProceedingJoinPoint pjp) throws Throwable {
		return pjp.proceed(new Object[] { clip, clipData });
	}

	private static Object proceedGetPrimaryClip(Object clip, ProceedingJoinPoint pjp) throws Throwable {
		return pjp.proceed(new Object[] { clip });
	}

	private static Object proceedHasPrimaryClip(Object clip, ProceedingJoinPoint pjp) throws Throwable {
		return pjp.proceed(new Object[] { clip });
	}

	private static Object proceedGetSystemService(ProceedingJoinPoint pjp) throws Throwable {
		// Proceeds with the join point's original arguments.
		return pjp.proceed();
	}
}
