/*
 * Gives PolicyManager the service as its context when onCreate runs on any Service subclass,
 * excluding code matched by ActivityAspect.ignoreCitrixCode. Initialization happens before the
 * original onCreate body runs. One instance is created when the class loads, and the bridge method
 * adapts closure-based calls to the advice.
 */
package com.pelvaro.APIContainment.aspects;

import android.content.Context;

import com.pelvaro.APIContainment.policies.PolicyManager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.NoAspectBoundException;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.DeclarePrecedence;
import org.aspectj.lang.annotation.Pointcut;
import org.aspectj.runtime.internal.AroundClosure;

/*
 *  Pointcut to intercept Service creation and initialize Policy Manager
 */

@Aspect @DeclarePrecedence("com.pelvaro.apicontainment.aspects.*")
public class ServiceAspect 
{

	public static ServiceAspect singletonInstance = null;
	private static Throwable initFailureCause;

	static {
		try {
			// If this throws, aspectOf fails afterwards with the stored cause.
			singletonInstance = new ServiceAspect();
		} catch (Throwable e) {
			initFailureCause = e;
		}
	}

	public static ServiceAspect aspectOf() {
		if (singletonInstance == null) {
			throw new NoAspectBoundException("com_pelvaro_APIContainment_aspects_ServiceAspect", initFailureCause);
		}
		return singletonInstance;
	}

	public static boolean hasAspect() {
		return singletonInstance != null;
	}

	// The woven member that draleVel's Service and IntentService call.
	public Object ajc$around$com_pelvaro_APIContainment_aspects_ServiceAspect$1$48001cfb(AroundClosure closure, JoinPoint joinPoint) {
		try {
			// Exceptions from the advice go through ClosureJoinPoint.rethrow because this method
			// declares none.
			return around(closure.linkClosureAndJoinPoint());
		} catch (Throwable t) {
			throw ClosureJoinPoint.<RuntimeException>rethrow(t);
		}
	}

	@Pointcut( "execution(* android.app.Service+.onCreate())" )
	void onCreateService()
	{
		
	}
	@Around( value = "onCreateService() && ActivityAspect.ignoreCitrixCode()" )
	public Object around( final ProceedingJoinPoint thisJoinPoint ) throws Throwable
	{
	
		// The executing object is the service itself, which is a Context because Service extends
		// it.
		Context context = (Context)thisJoinPoint.getThis();
		// Runs before proceed, so PolicyManager already has the context when the service's own
		// onCreate code starts.
		PolicyManager.initialize(context);
		// onCreate returns void, so proceed yields null here.
		return ( thisJoinPoint.proceed() );
	}
}
