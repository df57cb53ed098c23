package com.pelvaro.APIContainment.aspects;

import android.content.Context;

import com.pelvaro.APIContainment.policies.PolicyManager;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.DeclarePrecedence;
import org.aspectj.lang.annotation.Pointcut;

/*
 *  Pointcut to intercept Service creation and initialize Policy Manager
 */

@Aspect @DeclarePrecedence("com.pelvaro.apicontainment.aspects.*")
public class ServiceAspect 
{
	@Pointcut( "execution(* android.app.Service+.onCreate())" )
	void onCreateService()
	{
		
	}
	/**
	 * The policy manager is initialized before the service's own onCreate body runs, so that code
	 * already sees policies.
	 */
	@Around( value = "onCreateService() && ActivityAspect.ignoreCitrixCode()" )
	public Object around( final ProceedingJoinPoint thisJoinPoint ) throws Throwable
	{
	
		// The cast requires a Context.
		Context context = (Context)thisJoinPoint.getThis();
		PolicyManager.initialize(context);
		return ( thisJoinPoint.proceed() );
	}
}
