/*
 * Intercepts activity and fragment lifecycle and launch calls to apply containment policy. Around
 * each Activity.onCreate it initializes PolicyManager with the activity before the original body
 * runs; after onCreate it marks the window secure when the ScreenCapture policy is blocked.
 * Launches through startActivity, startActivityForResult and Fragment.startActivityForResult pass
 * their intent through CtxApplicationChooser.intentResolver: a non-null result is launched in
 * place of the original, and a null result drops the launch. Dropped for-result launches of
 * intents that isImageCaptureIntent accepts then get a cancelled result. getSystemService results
 * for the clipboard services are swapped for a proxy when one can be built, and launch advice is
 * skipped inside calls into PolicyManager.
 */
package com.pelvaro.APIContainment.aspects;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.view.WindowManager;

import citrix.android.util.Log;

import com.pelvaro.APIContainment.clipboard.AndroidClipboardProxy;
import com.pelvaro.APIContainment.clipboard.SamsungClipboardProxy;
import com.pelvaro.APIContainment.helper.DexMakerObject;
import com.pelvaro.APIContainment.openin.CtxApplicationChooser;
import com.pelvaro.APIContainment.policies.PolicyManager;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.NoAspectBoundException;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.CFlowCounter;

@Aspect
public class ActivityAspect {

	/**
	 * The single shared instance, created once in the static block. It stays null if construction
	 * threw, and then aspectOf throws and hasAspect returns false.
	 */
	public static ActivityAspect singletonInstance = null;
	/**
	 * Kept so that aspectOf can report why the instance is missing.
	 */
	private static Throwable initFailureCause;

	static {
		try {
			singletonInstance = new ActivityAspect();
		} catch (Throwable e) {
			initFailureCause = e;
		}
	}

	/**
	 * Returns the shared instance that advice dispatch runs on. It throws NoAspectBoundException
	 * carrying the construction failure when the static block could not create it.
	 */
	public static ActivityAspect aspectOf() {
		if (singletonInstance == null) {
			throw new NoAspectBoundException("com_pelvaro_APIContainment_aspects_ActivityAspect", initFailureCause);
		}
		return singletonInstance;
	}

	public static boolean hasAspect() {
		return singletonInstance != null;
	}

	private static final String TAG = "ActivityAspect";
	/**
	 * The woven members that the draleVel activities call, each joined to the advice of the same
	 * purpose below. The counter marks the control flow of the policy calls (callFromCtxCode):
	 * while it is valid, the wrappers skip this aspect.
	 */
	public static final CFlowCounter ajc$cflowCounter$0 = new CFlowCounter();

	/**
	 * Adapts a closure-based call to the ProceedingJoinPoint advice: linkClosureAndJoinPoint gives
	 * a join point whose proceed runs the original onCreate. Any throwable goes to
	 * ClosureJoinPoint.rethrow, whose result is thrown, so these entry points declare no checked
	 * exceptions.
	 */
	public Object ajc$around$com_pelvaro_APIContainment_aspects_ActivityAspect$1$119b79fc(AroundClosure closure, JoinPoint joinPoint) {
		try {
			return aroundOnCreate(closure.linkClosureAndJoinPoint());
		} catch (Throwable t) {
			throw ClosureJoinPoint.<RuntimeException>rethrow(t);
		}
	}

	/**
	 * After-advice needs no closure because nothing is proceeded; the join point alone supplies
	 * the activity.
	 */
	public void ajc$after$com_pelvaro_APIContainment_aspects_ActivityAspect$2$119b79fc(JoinPoint joinPoint) {
		afterOnCreate(joinPoint);
	}

	/**
	 * Links the closure with the service name first, then the activity, the same order
	 * proceedGetSystemService passes them back. No join point is supplied here.
	 */
	public Object ajc$around$com_pelvaro_APIContainment_aspects_ActivityAspect$3$9f93ded7(String service, Activity ctxActivity, AroundClosure closure) {
		try {
			return aroundGetSystemService(service, ctxActivity, ClosureJoinPoint.link(closure, null, service, ctxActivity));
		} catch (Throwable t) {
			throw ClosureJoinPoint.<RuntimeException>rethrow(t);
		}
	}

	/**
	 * Same adapter for startActivityForResult. The linked intent and request code match the array
	 * proceedStartActivityForResult builds.
	 */
	public Object ajc$around$com_pelvaro_APIContainment_aspects_ActivityAspect$4$b107b233(Intent intent, int requestCode, AroundClosure closure, JoinPoint joinPoint) {
		try {
			return aroundStartActivityForResult(intent, requestCode, ClosureJoinPoint.link(closure, joinPoint, intent, requestCode));
		} catch (Throwable t) {
			throw ClosureJoinPoint.<RuntimeException>rethrow(t);
		}
	}

	/**
	 * Same adapter for startActivity, linking only the intent.
	 */
	public Object ajc$around$com_pelvaro_APIContainment_aspects_ActivityAspect$5$5fb43831(Intent intent, AroundClosure closure, JoinPoint joinPoint) {
		try {
			return aroundStartActivity(intent, ClosureJoinPoint.link(closure, joinPoint, intent));
		} catch (Throwable t) {
			throw ClosureJoinPoint.<RuntimeException>rethrow(t);
		}
	}

	/**
	 * Same adapter for Fragment.startActivityForResult, linking fragment, intent and request code
	 * in the order proceedStartActivityFromFragment uses.
	 */
	public Object ajc$around$com_pelvaro_APIContainment_aspects_ActivityAspect$7$ca7de7f5(Fragment fragment, Intent intent, int requestCode, AroundClosure closure, JoinPoint joinPoint) {
		try {
			return aroundStartActivityFromFragment(fragment, intent, requestCode, ClosureJoinPoint.link(closure, joinPoint, fragment, intent, requestCode));
		} catch (Throwable t) {
			throw ClosureJoinPoint.<RuntimeException>rethrow(t);
		}
	}

	/**
	 * Pointcut on Activity onCreate method.
	 */
    @Pointcut("execution(* android.app.Activity.onCreate(..))")
    void onCreate() {}

    /**
     * aroundOnCreate initializes PolicyManager before the body runs, so this check runs after the
     * policy has been set up for the activity.
     */
    @org.aspectj.lang.annotation.After(value = "onCreate()")
    public void afterOnCreate(JoinPoint jp) {
		Activity ctxActivity = (Activity) jp.getThis();
		Log.d(TAG, "After:onCreate");
		boolean screenCaptureBlock = PolicyManager.isBlocked("ScreenCapture", false);
		// Disable activity Screen capture
		if(screenCaptureBlock) {
			// FLAG_SECURE keeps window content out of screenshots and non-secure displays. The
			// flag is only added here, never cleared.
			ctxActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
		}

    }

    /**
     * Control flow of calls made into the policy manager.
     */
    @Pointcut("cflow(call(* com.pelvaro.APIContainment.policies.PolicyManager.*(..)))")
    void callFromCtxCode() {}
    
    @Around(value="onCreate()")
    public Object aroundOnCreate(ProceedingJoinPoint pjp) throws Throwable {
    	// On this execution join point, getThis is the activity whose onCreate is running.
    	Activity ctxActivity = (Activity) pjp.getThis();
		// Initialization comes before proceed so that the activity's own onCreate already sees an
		// initialized PolicyManager.
		PolicyManager.initialize(ctxActivity);
    	Log.d(TAG, "onCreate");
		return proceedOnCreate(pjp);
    }

	/**
	 * Wraps the clipboard services returned by getSystemService in a proxy.
	 */
	@Around(value="execution(* getSystemService(..)) && target(ctxActivity) && args(service)")
	public Object aroundGetSystemService(String service,
										 Activity ctxActivity,
										 ProceedingJoinPoint pjp) throws Throwable {
		Log.d("getSystemService", service);
		// The real service is fetched first, because the proxy is built from the runtime class of
		// that object.
		Object returnObject = proceedGetSystemService(service, ctxActivity, pjp);
		// Only two names are handled, "clipboard" (Context.CLIPBOARD_SERVICE) and "clipboardEx",
		// matched ignoring case. Every other service is returned untouched.
		if(service.equalsIgnoreCase(Context.CLIPBOARD_SERVICE) || service.equalsIgnoreCase("clipboardEx")) {
			DexMakerObject clipboardProxyInterface = null;
			// The "clipboard" name gets AndroidClipboardProxy; "clipboardEx" gets the other proxy
			// class.
			if(service.equalsIgnoreCase("clipboard")){
				clipboardProxyInterface = new AndroidClipboardProxy();
			}
			else{
				clipboardProxyInterface = new SamsungClipboardProxy();
			}

			Class returnObjClass = null;
			try {
				// Resolves the class of the returned service object from its own class name.
				returnObjClass = Class.forName(returnObject.getClass().getName());
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
			// Only the first declared constructor is read, and its parameter types are handed to
			// the proxy factory.
			Constructor constructor
					= returnObjClass.getDeclaredConstructors()[0];
			constructor.setAccessible(true);
			Class<?>[] types = constructor.getParameterTypes();
			// create receives the constructor's parameter types, the application context and the
			// service class.
			Object proxy = clipboardProxyInterface.create(types, ctxActivity.getApplicationContext(), returnObjClass);
			Log.d("clipboardtest", service);
			// When create returns null, the caller gets the original service object instead.
			if (proxy != null) {
				return proxy;
			}
		}

		return returnObject;
	}
	
	/**
	 * Pointcut on Activity startActivityForResult method.
	 */
    @Pointcut("execution(* android.app.Activity.startActivityForResult(android.content.Intent,int)) && !callFromCtxCode()")
    void startActivityForResult() {}
    
    @Around(value="startActivityForResult() && args(intent,requestCode)")
    public Object aroundStartActivityForResult(Intent intent, int requestCode, ProceedingJoinPoint pjp) throws Throwable {
    	// The execution pointcut is on Activity's own method, so getThis is the launching
    	// activity.
    	Activity ctxActivity = (Activity) pjp.getThis();
    	// A null fragment marks the launch as coming from the activity itself. Whatever non-null
    	// intent comes back is what actually gets launched.
    	Intent modifiedIntent = CtxApplicationChooser.intentResolver(ctxActivity, null, intent);
    	// Proceed only with a resolved intent
    	if(modifiedIntent!=null)
    		return proceedStartActivityForResult(modifiedIntent, requestCode, pjp);
    	else
    		postProcess(intent, ctxActivity, null, requestCode);
    	// On a blocked launch the original method body never runs, and the null is ignored because
    	// the method is void.
    	return null;
    }
    
    /**
     * Pointcut on Activity startActivity method.
     */
    @Pointcut("execution(* android.app.Activity.startActivity(android.content.Intent)) && !callFromCtxCode()")
    void startActivity() {}
    
    @Around(value="startActivity() && args(intent)")
    public Object aroundStartActivity(Intent intent, ProceedingJoinPoint pjp) throws Throwable {
    	// Unlike the for-result path, a blocked plain startActivity gets no postProcess, since no
    	// result is expected.
    	Intent modifiedIntent = CtxApplicationChooser.intentResolver((Context) pjp.getThis(), null, intent);
    	// Proceed only with a resolved intent
    	if(modifiedIntent!=null)
    		return proceedStartActivity(modifiedIntent, pjp);
    	return null;
    }
    

    /**
     * Pointcut on Context startActivity method.
     */
    @Pointcut("execution(* android.content.Context.startActivity(android.content.Intent)) && !callFromCtxCode()")
    void startActivityAPI() {}
    
    @Around(value="startActivityAPI() && args(intent) && target(obj)")
    public Object aroundStartActivityAPI(Object obj, Intent intent, ProceedingJoinPoint pjp) throws Throwable {
    	// target(obj) binds the context the method runs on; it is used both for resolution and as
    	// the first proceed argument.
    	Intent modifiedIntent = CtxApplicationChooser.intentResolver((Context)obj, null, intent);
    	if(modifiedIntent!=null)
    		return proceedStartActivityAPI(obj, modifiedIntent, pjp);
    	return null;
    }

	/**
	 * Pointcut on Fragment startActivityForResult method.
	 */
	@Pointcut("call(* android.app.Fragment.startActivityForResult(android.content.Intent, int)) && !callFromCtxCode()")
	void startActivityFromFragment() {}

	@Around(value="startActivityFromFragment() && target(fragment) && args(intent, requestCode)")
	public Object aroundStartActivityFromFragment(Fragment fragment, Intent intent, int requestCode, ProceedingJoinPoint pjp) throws Throwable {
		// For this call join point, getThis is the caller and the fragment is the target. The
		// caller is cast to Activity.
		Activity ctxActivity = (Activity) pjp.getThis();
		Intent modifiedIntent = CtxApplicationChooser.intentResolver(ctxActivity, fragment, intent);
		// Proceed only with a resolved intent
		if(modifiedIntent!=null)
			return proceedStartActivityFromFragment(fragment, modifiedIntent, requestCode, pjp);
		else
			postProcess(intent, ctxActivity, fragment, requestCode);
		return null;
	}

    /**
     * Delivers a cancelled result to onActivityResult for an image capture intent
     * that was not started.
     * @param intent
     * @param ctxActivity
     * @param fragment
     * @param requestCode
     */
	public void postProcess(Intent intent, Activity ctxActivity, Fragment fragment, int requestCode) {
		// A null intent, or one the image capture check rejects, is dropped with no callback.
		if (intent != null && CtxApplicationChooser.isImageCaptureIntent(intent.getAction())) {
			try {
				// Reflection with setAccessible reaches the protected onActivityResult.
				// Method.invoke still dispatches to the activity's override.
				Method mOnActivityResult = Activity.class.getDeclaredMethod("onActivityResult",
						new Class[] { int.class, int.class, Intent.class });
				mOnActivityResult.setAccessible(true);
				// The activity gets the original request code with RESULT_CANCELED and null data.
				// For example, request code 7 yields onActivityResult(7, RESULT_CANCELED, null).
				mOnActivityResult.invoke(ctxActivity, requestCode, Activity.RESULT_CANCELED, null);

				// When the launch came from a fragment, the fragment is notified too, after the
				// activity.
				if (fragment != null) {
					Method mOnFragmentActivityResult = Fragment.class.getDeclaredMethod("onActivityResult",
							new Class[] { int.class, int.class, Intent.class });
					mOnFragmentActivityResult.setAccessible(true);
					mOnFragmentActivityResult.invoke(fragment, requestCode, Activity.RESULT_CANCELED, null);
				}
			} catch (Exception e) {
				// Reflection failures are only printed, and the caller's blocked launch still
				// returns normally.
				e.printStackTrace();
			}
		}

	}

	private static Object proceedOnCreate(ProceedingJoinPoint pjp) throws Throwable {
		// Proceeds with the join point's original arguments.
		return pjp.proceed();
	}

	/**
	 * The proceed arrays list the bound target first, then the arguments, in the order the advice
	 * binds them; getSystemService's closures read the service name first, then the activity.
	 */
	private static Object proceedGetSystemService(String service, Activity ctxActivity, ProceedingJoinPoint pjp) throws Throwable {
		return pjp.proceed(new Object[] { service, ctxActivity });
	}

	private static Object proceedStartActivityForResult(Intent intent, int requestCode, ProceedingJoinPoint pjp) throws Throwable {
		return pjp.proceed(new Object[] { intent, requestCode });
	}

	private static Object proceedStartActivity(Intent intent, ProceedingJoinPoint pjp) throws Throwable {
		return pjp.proceed(new Object[] { intent });
	}

	private static Object proceedStartActivityAPI(Object obj, Intent intent, ProceedingJoinPoint pjp) throws Throwable {
		// The bound target comes first, then the resolved intent in place of the original.
		return pjp.proceed(new Object[] { obj, intent });
	}

	private static Object proceedStartActivityFromFragment(Fragment fragment, Intent intent, int requestCode, ProceedingJoinPoint pjp) throws Throwable {
		return pjp.proceed(new Object[] { fragment, intent, requestCode });
	}

}
