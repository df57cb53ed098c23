/*
 * Declares four named pointcuts, with no advice attached here, over calls into classes under
 * org.apache: methods prefixed setProperty or getProperty, a method named xxx2, and close.
 */
package com.pelvaro.APIContainment.aspects;

import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;

/**
 * Pointcuts on calls into Apache classes.
 */
@Aspect
public class ForwarderAspect {

	@Pointcut("call(* org.apache..*.setProperty*(..) )")
	void InstanceMethod() {
	}

	@Pointcut("call(* org.apache..*.getProperty*(..))")
	void SuperMethod() {
	}

	@Pointcut("call(* org.apache..*.xxx2(..))")
	void StaticMethod() {
	}

	@Pointcut("call(* org.apache..*.close(..)) || "+
			"call(* org.apache..*.close(..)) || "+
			"call(* org.apache..*.close(..)) || "+
			"call(* org.apache..*.close(..)) ")
	void CreateObjectMethod() {
	}

}
