/*
 * Abstract accessibility service base that lets a Plugin aspect stand between Android and the
 * service's lifecycle and per-object context. onCreate builds a join point from a static part set
 * up when the class loads, then hands a closure to the Plugin around advice. If the advice
 * proceeds, _onCreate calls ctx_onCreate, which runs the platform onCreate. The class also
 * implements ObjectContext: the constructor initialises the obj, handler and ctxLock fields
 * through Plugin, and the context and handler methods delegate back to Plugin with this object.
 */
package draleVel.android.accessibilityservice;

import android.content.Intent;
import android.os.Bundle;

import citrix.CtxPluginAnnotation;
import citrix.InterceptMethod;

import com.pelvaro.APIContainment.aspects.Plugin;
import com.pelvaro.APIContainment.helper.ObjectContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@CtxPluginAnnotation(plugin = "com.pelvaro.MAM.Android.ManagedApp.CtxContentProvider")
public abstract class AccessibilityService extends android.accessibilityservice.AccessibilityService
		implements
			ObjectContext {

	/**
	 * Reaches the platform getSystemService directly, bypassing this class's override and any
	 * subclass change to ctx_getSystemService.
	 */
	public java.lang.Object super_ctx_getSystemService(java.lang.String str) {
		return super.getSystemService(str);
	}

	@Override
	@InterceptMethod(wrap = true)
	public void onCreate() {
		// The static part used here is set by the static initializer, which runs before any
		// instance exists.
		JoinPoint jp = Factory.makeJP(onCreateJoinPoint$AJCS$, this, this);
		Plugin plugin = Plugin.aspectOf();
		Object[] args = {this, jp};
		// If the advice does not proceed, the platform onCreate never runs for this service.
		plugin.ajc$around$com_pelvaro_APIContainment_aspects_Plugin$1$b7c83d64(new AccessibilityServiceOnCreateClosure(args),
				jp);
	}

	public void super_ctx_onCreate() {
		super.onCreate();
	}

	/**
	 * This null initializer comes before the static block in the source, so it runs first and
	 * initJoinPoints then overwrites it. Reversing the two would leave the field null.
	 */
	private static JoinPoint.StaticPart onCreateJoinPoint$AJCS$ = null;

	static {
		initJoinPoints();
	}

	public void ctx_onCreate() {
		super.onCreate();
	}

	/**
	 * Because ctx_onCreate is public and not final, a subclass override of it is what runs here
	 * when the advice proceeds.
	 */
	static final void _onCreate(AccessibilityService obj,
			JoinPoint jp) {
		obj.ctx_onCreate();
	}

	private static void initJoinPoints() {
		Factory factory = new Factory("<Unknown>", AccessibilityService.class);
		// Describes onCreate as a void method execution with no parameters, declared on this
		// class.
		onCreateJoinPoint$AJCS$ = factory
				.makeSJP(
						JoinPoint.METHOD_EXECUTION,
						factory
								.makeMethodSig(
										"1",
										"onCreate",
										"draleVel.android.accessibilityservice.AccessibilityService",
										"",
										"",
										"",
										"void"), 0);
	}

	public Object ctx_getSystemService(String str) {
		return super.getSystemService(str);
	}

	@Override
	public Object getSystemService(String str) {
		// Every getSystemService call goes through ctx_getSystemService, so overriding that one
		// method changes them all.
		return ctx_getSystemService(str);
	}

	@Override
	public void startActivities(Intent[] paramArrayOfIntent) {
		super.startActivities(paramArrayOfIntent);
	}

	@Override
	public void startActivities(Intent[] paramArrayOfIntent, Bundle paramBundle) {
		super.startActivities(paramArrayOfIntent, paramBundle);
	}

	@Override
	public void startActivity(Intent paramIntent) {
		super.startActivity(paramIntent);
	}

	@Override
	public void startActivity(Intent paramIntent, Bundle paramBundle) {
		super.startActivity(paramIntent, paramBundle);
	}

	/**
	 * The three fields have no initializers of their own, so the values Plugin assigns here stay
	 * until a setter changes them.
	 */
	public AccessibilityService() {

		Plugin.ajc$interFieldInit$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$handler(
				AccessibilityService.this);
		Plugin.ajc$interFieldInit$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$obj(
				AccessibilityService.this);
		Plugin.ajc$interFieldInit$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$ctxLock(
				AccessibilityService.this);
	}

	/**
	 * These accessor pairs let Plugin read and write the fields through the ObjectContext
	 * interface without knowing this concrete class.
	 */
	@Override
	public java.lang.Object ajc$interFieldGet$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$ctxLock() {
		return this.ctxLock;
	}

	@Override
	public void ajc$interFieldSet$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$ctxLock(
			java.lang.Object ctxLock) {
		this.ctxLock = ctxLock;
	}

	@Override
	public java.lang.Object ajc$interFieldGet$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$obj() {
		return this.obj;
	}

	@Override
	public void ajc$interFieldSet$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$obj(
			java.lang.Object obj) {
		this.obj = obj;
	}

	@Override
	public com.pelvaro.APIContainment.helper.CtxInvocationHandler ajc$interFieldGet$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$handler() {
		return this.handler;
	}

	@Override
	public void ajc$interFieldSet$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$handler(
			com.pelvaro.APIContainment.helper.CtxInvocationHandler handler) {
		this.handler = handler;
	}

	@Override
	public java.lang.Object getContext() {
		// Plugin receives this object itself, so context lookups work on the fields of this
		// instance.
		return Plugin.ajc$interMethod$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$getContext(AccessibilityService.this);
	}

	@Override
	public com.pelvaro.APIContainment.helper.CtxInvocationHandler getHandler(
			java.lang.String methodId) {
		return Plugin.ajc$interMethod$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$getHandler(AccessibilityService.this, methodId);
	}

	@Override
	public void setContext(java.lang.Object context) {
		Plugin.ajc$interMethod$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$setContext(AccessibilityService.this, context);
	}

	@Override
	public void setHandler(
			java.lang.String methodId,
			com.pelvaro.APIContainment.helper.CtxInvocationHandler handler) {
		Plugin.ajc$interMethod$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$setHandler(AccessibilityService.this, methodId, handler);
	}

    public java.lang.Object obj ;
    public com.pelvaro.APIContainment.helper.CtxInvocationHandler handler ;
    public java.lang.Object ctxLock ;
}
