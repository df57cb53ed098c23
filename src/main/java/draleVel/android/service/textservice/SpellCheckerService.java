/*
 * Wraps the framework spell checker service so that onCreate runs through the Plugin aspect's
 * around advice. It also gives each instance the ObjectContext state that Plugin reads and writes
 * through the interface accessors: a lock, a handler and an object. The class is abstract, so a
 * concrete subclass must still implement the framework's abstract methods. The static initializer
 * builds the onCreate join point description before any instance exists, and the constructor has
 * Plugin initialize the three fields. onCreate packs this instance and a fresh join point into a
 * closure for the advice, and getSystemService forwards through the overridable
 * ctx_getSystemService.
 */
package draleVel.android.service.textservice;

import android.content.Intent;
import android.os.Bundle;

import citrix.CtxPluginAnnotation;
import citrix.InterceptMethod;

import com.pelvaro.APIContainment.aspects.Plugin;
import com.pelvaro.APIContainment.helper.CtxInvocationHandler;
import com.pelvaro.APIContainment.helper.ObjectContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@CtxPluginAnnotation(plugin="com.pelvaro.MAM.Android.ManagedApp.CtxContentProvider")
public abstract class SpellCheckerService extends android.service.textservice.SpellCheckerService implements ObjectContext {
	/**
	 * Set once by ajc$preClinit in the static block below. It is declared above that block so its
	 * null initializer runs first and does not overwrite the built value.
	 */
	private static JoinPoint.StaticPart ajc$tjp_0 = null;

	static {
		ajc$preClinit();
	}

	/**
	 * Intercept getSystemService
	 */
	@Override
	public Object getSystemService(String name) {
		// Delegates to ctx_getSystemService instead of super, so a subclass that overrides
		// ctx_getSystemService changes the result for every caller.
		return ctx_getSystemService(name);
	}
	
	/**
	 * Object lock
	 */
	public Object ctxLock;
	
	/**
	 * Lock
	 * @return Lock
	 */
	@Override
	public Object ajc$interFieldGet$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$ctxLock(){
		return ctxLock;
	}

	/**
	 * Set Lock
	 * @param ctxLock Lock
	 */
	@Override
	public void ajc$interFieldSet$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$ctxLock(Object ctxLock){
		this.ctxLock = ctxLock;
	}

	/**
	 * Like ctxLock and obj, this field is public, is filled by Plugin during construction, and is
	 * read or written through the ObjectContext accessors.
	 */
	public CtxInvocationHandler handler;

	@Override
	public CtxInvocationHandler ajc$interFieldGet$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$handler(){
		return handler;
	}

	@Override
	public void ajc$interFieldSet$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$handler(CtxInvocationHandler handler){
		this.handler = handler;
	}

	/**
	 * Get handler
	 * @param name : handler name
	 * @return handler
	 */
	@Override
	public CtxInvocationHandler getHandler(String name){
		// Plugin resolves the name against this instance; no table of handlers is kept in this
		// class.
		return Plugin.ajc$interMethod$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$getHandler(this,
				name);
	}
	
	/**
	 * Set handler
	 * @param name : name
	 * @param value : handler
	 */
	@Override
	public void setHandler(String name, CtxInvocationHandler value){
		Plugin.ajc$interMethod$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$setHandler(this,
				name, value);
	}
	
	public Object obj;

	@Override
	public Object ajc$interFieldGet$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$obj(){
		return obj;
	}

	@Override
	public void ajc$interFieldSet$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$obj(Object obj){
		this.obj = obj;
	}
	
	/**
	 * get Context
	 * @return Context
	 */
	@Override
	public Object getContext(){
		return Plugin.ajc$interMethod$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$getContext(this);
	}
	
	/**
	 * set Context
	 * @param v Context
	 */
	@Override
	public void setContext(Object v){
		Plugin.ajc$interMethod$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$setContext(this,
				v);
	}

	public Object ctx_getSystemService(String name) {
		return super.getSystemService(name);
	}
	
	/**
	 * These startActivity and startActivities overloads pass their arguments unchanged to the
	 * framework.
	 */
	@Override
	public void startActivities(Intent[] intents, Bundle options) {
		super.startActivities(intents, options);
	}
	
	@Override
	public void startActivities(Intent[] intents) {
		super.startActivities(intents);
	}
	
	@Override
	public void startActivity(Intent intent) {
		super.startActivity(intent);
	}

	@Override
	public void startActivity(Intent intent, Bundle options) {
		super.startActivity(intent, options);
	}
	
	/**
	 * Runs after the framework constructor. Plugin initializes handler, obj and ctxLock in that
	 * order, so they are set before lifecycle callbacks such as onCreate.
	 */
	public SpellCheckerService() {
		Plugin.ajc$interFieldInit$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$handler(this);
		Plugin.ajc$interFieldInit$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$obj(this);
		Plugin.ajc$interFieldInit$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$ctxLock(this);
	}

	private static void ajc$preClinit(){
		// The static part describes the execution of this class's no-argument void onCreate; each
		// onCreate call reuses it and only builds a new JoinPoint.
		Factory factory = new Factory("<Unknown>", SpellCheckerService.class);
		ajc$tjp_0 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "onCreate", "draleVel.android.service.textservice.SpellCheckerService", "", "", "",
				"void"), 0);
	}

	/**
	 * Its caller is the closure's run; the JoinPoint argument is accepted but not used.
	 */
	static final void onCreate_aroundBody0(SpellCheckerService service, JoinPoint point){
		service.ctx_onCreate();
	}
	
	/**
	 * Runs through the Plugin aspect's around advice, which ends in ctx_onCreate.
	 */
	@Override
	@InterceptMethod(wrap=true)
	public void onCreate(){
		// A new JoinPoint for each call, with this as both the executing object and the target.
		JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
		Plugin plugin = Plugin.aspectOf();
		// The order matters because the closure's run casts index 0 to SpellCheckerService and
		// index 1 to JoinPoint.
		Object[] os = {this, point};
		// Within onCreate, the framework onCreate is reached only if the advice runs this closure;
		// the advice also receives the same join point.
		plugin.ajc$around$com_pelvaro_APIContainment_aspects_Plugin$1$b7c83d64(new SpellCheckerService$AjcClosure1(os),
				point);
	}
	
	/**
	 * Last step of the advised path; a subclass that overrides it changes what the advice ends in,
	 * while onCreate stays wrapped.
	 */
	public void ctx_onCreate(){
		super.onCreate();
	}

	/**
	 * This method and super_ctx_onCreate call the framework directly, so they still reach it when
	 * a ctx_ method is overridden.
	 */
	public Object super_ctx_getSystemService(String name) {
		return super.getSystemService(name);
	}

	public void super_ctx_onCreate(){
		super.onCreate();
	}
}
