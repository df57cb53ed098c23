/*
 * Routes calls to methods whose declaring type carries CtxPluginAnnotation through a handler class
 * named by that annotation. On the first such call on a target, the advice loads that class by
 * name and stores the result of its static initialize method on the target. It then asks the
 * handler to run phases 0, 1 and 2 around the call, and phase 1 decides whether the real call
 * proceeds. Every CtxPlugin subtype gets this per-object state: a lock, a handler and a context
 * object. The static helper methods do the same lock-guarded reads and writes through field
 * accessors on the target.
 */
package com.pelvaro.APIContainment.aspects;

import citrix.CtxPluginAnnotation;
import citrix.android.util.Log;

import com.pelvaro.APIContainment.helper.CtxInvocationHandler;
import com.pelvaro.APIContainment.helper.ObjectContext;

import java.lang.reflect.Method;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.NoAspectBoundException;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.DeclareParents;
import org.aspectj.lang.annotation.Pointcut;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.internal.AroundClosure;

@Aspect public class Plugin {

	/**
	 * Set once in the static block; stays null if construction threw, which makes aspectOf throw
	 * and hasAspect return false.
	 */
	public static Plugin singletonInstance = null;
	private static Throwable initFailureCause;

	static {
		try {
			singletonInstance = new Plugin();
		} catch (Throwable e) {
			// Kept so that aspectOf can report why no instance exists.
			initFailureCause = e;
		}
	}

	public static Plugin aspectOf() {
		if (singletonInstance == null) {
			throw new NoAspectBoundException("com_pelvaro_APIContainment_aspects_Plugin", initFailureCause);
		}
		return singletonInstance;
	}

	public static boolean hasAspect() {
		return singletonInstance != null;
	}

	// The woven member that every draleVel wrapper calls around its plugin-annotated methods.
	public Object ajc$around$com_pelvaro_APIContainment_aspects_Plugin$1$b7c83d64(AroundClosure closure, JoinPoint joinPoint) {
		try {
			// Adapts the closure-based call to the ProceedingJoinPoint advice below; this method
			// declares no checked exceptions, so any throwable is handed to
			// ClosureJoinPoint.rethrow.
			return around(closure.linkClosureAndJoinPoint());
		} catch (Throwable t) {
			throw ClosureJoinPoint.<RuntimeException>rethrow(t);
		}
	}

	/**
	 * Gives each CtxPlugin subtype the ObjectContext methods, backed by ObjectContextImpl where
	 * the type supplies none itself.
	 */
	@DeclareParents( value = "citrix.CtxPlugin+", defaultImpl = ObjectContextImpl.class )
	public ObjectContext framework;

	/** Plugin state added to every plugin object; all access is guarded by ctxLock. */
	public static class ObjectContextImpl implements ObjectContext {
		/**
		 * Each object has its own lock, so plugin objects never contend with each other for their
		 * context state.
		 */
		private Object ctxLock = new Object();
		private CtxInvocationHandler handler = null;
		private Object obj = null;

		public Object getContext() {
			synchronized ( ctxLock ) {
				return obj;
			}
		}

		// only one handler is kept per object, the name is not used for lookup
		public CtxInvocationHandler getHandler( String name ) {
			synchronized ( ctxLock ) {
				return handler;
			}
		}

		public void setContext( Object context ) {
			synchronized ( ctxLock ) {
				obj = context;
			}
		}

		public void setHandler( String name, CtxInvocationHandler handler ) {
			synchronized ( ctxLock ) {
				this.handler = handler;
			}
		}

		/**
		 * These six raw accessors take no lock; the static helpers below acquire the target's lock
		 * themselves before using them.
		 */
		public void ajc$interFieldSet$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$handler( CtxInvocationHandler handler ) {
			this.handler = handler;
		}

		public CtxInvocationHandler ajc$interFieldGet$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$handler() {
			return handler;
		}

		public void ajc$interFieldSet$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$obj( Object obj ) {
			this.obj = obj;
		}

		public Object ajc$interFieldGet$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$obj() {
			return obj;
		}

		public void ajc$interFieldSet$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$ctxLock( Object ctxLock ) {
			this.ctxLock = ctxLock;
		}

		public Object ajc$interFieldGet$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$ctxLock() {
			return ctxLock;
		}
	}

	// The woven form of ObjectContextImpl for the wrappers, which hold the three fields
	// themselves: the initial values, and the four methods over the wrapper's field accessors.
	public static void ajc$interFieldInit$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$handler( ObjectContext target ) {
		// The handler starts null, so the first advised call on the object runs the plugin's
		// initialize.
		target.ajc$interFieldSet$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$handler( null );
	}

	public static void ajc$interFieldInit$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$obj( ObjectContext target ) {
		target.ajc$interFieldSet$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$obj( null );
	}

	public static void ajc$interFieldInit$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$ctxLock( ObjectContext target ) {
		// A fresh lock per target, matching the per-instance lock in ObjectContextImpl.
		target.ajc$interFieldSet$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$ctxLock( new Object() );
	}

	public static Object ajc$interMethod$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$getContext( ObjectContext target ) {
		// Fetches the lock through its accessor first, then reads the field while holding it,
		// mirroring getContext above.
		synchronized ( target.ajc$interFieldGet$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$ctxLock() ) {
			return target.ajc$interFieldGet$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$obj();
		}
	}

	public static CtxInvocationHandler ajc$interMethod$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$getHandler( ObjectContext target, String name ) {
		synchronized ( target.ajc$interFieldGet$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$ctxLock() ) {
			return target.ajc$interFieldGet$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$handler();
		}
	}

	public static void ajc$interMethod$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$setContext( ObjectContext target, Object context ) {
		synchronized ( target.ajc$interFieldGet$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$ctxLock() ) {
			target.ajc$interFieldSet$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$obj( context );
		}
	}

	public static void ajc$interMethod$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$setHandler( ObjectContext target, String name, CtxInvocationHandler handler ) {
		synchronized ( target.ajc$interFieldGet$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$ctxLock() ) {
			target.ajc$interFieldSet$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$handler( handler );
		}
	}

	// @formatter:off
	@Pointcut( "call(@citrix.CtxPluginAnnotation * *.*(..))" )
	void hook() {
	}

	@Around( "hook()" )
	public Object around( final ProceedingJoinPoint joinPoint ) throws Throwable {
		final Signature sig = joinPoint.getSignature();
		Method method = null;
		if ( sig instanceof MethodSignature ) {
			// For a join point without a method signature, method stays null and null is what the
			// handler receives.
			method = ( (MethodSignature)sig ).getMethod();
		}
		Object caller = joinPoint.getTarget();
		// The annotation is read from the declaring type of the called method, not from the
		// method; calls on types without it run untouched.
		final CtxPluginAnnotation dp = (CtxPluginAnnotation)( sig.getDeclaringType().getAnnotation( CtxPluginAnnotation.class ) );
		if ( null == dp ) { return joinPoint.proceed(); }

		// there was a handler
		final String hname = dp.plugin();

		// The cast needs the call target to implement ObjectContext, otherwise it throws
		// ClassCastException.
		final ObjectContext framework = (ObjectContext)caller;
		// check whether their is context-handler attached as #configurable
		if ( null == framework.getHandler( hname ) ) {
			Log.d( "plugin", "Initialization" );
			Method initializeMethod = null;

			try {
				// The plugin value must be a class name with a public static no-argument
				// initialize returning a CtxInvocationHandler. Any exception (class not found, no
				// such method, failed cast) is printed and leaves the handler null, so
				// initialization is tried again on the next call.
				Class classObject = Class.forName( hname );
				initializeMethod = classObject.getMethod( "initialize" );
				if ( null != initializeMethod ) {
					framework.setHandler( hname, (CtxInvocationHandler)initializeMethod.invoke( null ) );
				}

			}
			catch ( Exception e ) {
				e.printStackTrace();
			}
		}
		// Read again because initialization above may have just stored a handler.
		CtxInvocationHandler handler = framework.getHandler( hname );

		// With no handler, for example after a failed initialize, the call runs as if it were not
		// advised.
		if ( null == handler ) { return joinPoint.proceed(); }
		// Stays null when phase 1 returns false, so the caller then receives null instead of a
		// real result.
		Object fr = null;

		// phase 0: before the call
		handler.invoke( 0, caller, method, joinPoint.getArgs(), framework.getContext() );

		// phase 1: the handler decides whether the call goes through
		if ( ( (Boolean)handler.invoke( 1, caller, method, joinPoint.getArgs(), framework.getContext() ) ).booleanValue() ) {
			// Phase 1 must return a Boolean or the cast throws. If proceed throws, the exception
			// propagates and phase 2 is not run.
			fr = joinPoint.proceed();
		}

		// phase 2: after the call
		handler.invoke( 2, caller, method, joinPoint.getArgs(), framework.getContext() );
		// Phase 2 always runs after phase 1, whether or not the call went ahead.
		return fr;
	}
}
