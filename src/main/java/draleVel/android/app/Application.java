/*
 * An Application whose constructor, onCreate and both startActivity forms pass through aspect
 * around advice before the platform code runs. Each intercepted call builds a JoinPoint from a
 * static part prepared once in ajc$preClinit. It wraps the real body in an Application$AjcClosure
 * holding the instance, arguments and join point, and hands both to the aspect. The static
 * *_aroundBody methods hold those bodies and reach the superclass only through ctx_onCreate and
 * the private superStartActivity bridges. The handler, obj and ctxLock fields are stored here,
 * while Plugin's static methods initialise them and carry the setHandler, getHandler and
 * setContext logic.
 */
package draleVel.android.app;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;

import citrix.CtxPluginAnnotation;
import citrix.InterceptMethod;

import com.pelvaro.APIContainment.aspects.ActivityAspect;
import com.pelvaro.APIContainment.aspects.ApplicationAspect;
import com.pelvaro.APIContainment.aspects.Plugin;
import com.pelvaro.APIContainment.helper.CtxInvocationHandler;
import com.pelvaro.APIContainment.helper.ObjectContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Names the plugin class as a string; nothing in this class reads the annotation.
 */
@CtxPluginAnnotation(plugin = "com.pelvaro.MAM.Android.ManagedApp.CtxManagedApplication")
public class Application extends android.app.Application implements ObjectContext {

	static {
		// Must run before the constructor and onCreate read the join point parts below, which
		// are declared without initializers for that reason.
		ajc$preClinit();
	}

	/**
	 * The context fields are set first, then the constructor's execution runs through Plugin: the
	 * plugin handler sees it with no method (a constructor has no MethodSignature).
	 */
	public Application() {
		Plugin.ajc$interFieldInit$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$handler(this);
		Plugin.ajc$interFieldInit$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$obj(this);
		Plugin.ajc$interFieldInit$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$ctxLock(this);
		// The instance is both this and the target of the constructor's join point, which carries
		// no arguments.
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
		// Whether the empty constructor body goes on to run is left to the advice, through the
		// closure it receives.
		Plugin.aspectOf().ajc$around$com_pelvaro_APIContainment_aspects_Plugin$1$b7c83d64(new Application$AjcClosure3(new Object[] { this, joinPoint }), joinPoint);
	}

	/**
	 * Public, and hold Java defaults until the three Plugin init calls at the start of the
	 * constructor assign them.
	 */
	public CtxInvocationHandler handler;
	public Object obj;
	public Object ctxLock;

	/**
	 * Calls android.app.Application.onCreate directly, with no join point, so the innermost body
	 * can reach the platform without re-entering the advice.
	 */
	public void ctx_onCreate() {
		super.onCreate();
	}

	/**
	 * Passes this as the target so Plugin's static method acts on this instance's fields;
	 * getHandler and setContext follow the same pattern.
	 */
	public void setHandler(String name, CtxInvocationHandler handler) {
		Plugin.ajc$interMethod$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$setHandler(this, name, handler);
	}

	public CtxInvocationHandler getHandler(String name) {
		return Plugin.ajc$interMethod$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$getHandler(this, name);
	}

	public void setContext(Object context) {
		Plugin.ajc$interMethod$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$setContext(this, context);
	}

	/**
	 * Each pair is a plain get and set of the public field named at the end of the method name,
	 * one pair per context field.
	 */
	public void ajc$interFieldSet$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$handler(CtxInvocationHandler handler) {
		this.handler = handler;
	}

	public CtxInvocationHandler ajc$interFieldGet$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$handler() {
		return this.handler;
	}

	public void ajc$interFieldSet$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$obj(Object obj) {
		this.obj = obj;
	}

	public Object ajc$interFieldGet$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$obj() {
		return this.obj;
	}

	public void ajc$interFieldSet$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$ctxLock(Object ctxLock) {
		this.ctxLock = ctxLock;
	}

	public Object ajc$interFieldGet$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$ctxLock() {
		return this.ctxLock;
	}

	/**
	 * Set once in ajc$preClinit and shared by all instances; only the JoinPoint made from one per
	 * call carries this instance and its arguments.
	 */
	private static JoinPoint.StaticPart ajc$tjp_0;
	private static JoinPoint.StaticPart ajc$tjp_1;
	private static JoinPoint.StaticPart ajc$tjp_2;
	private static JoinPoint.StaticPart ajc$tjp_3;

	// The static join points of the constructor, startActivity (both forms) and onCreate().
	private static void ajc$preClinit() {
		Factory factory = new Factory("<Unknown>", Application.class);
		ajc$tjp_0 = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "draleVel.android.app.Application", "", "", ""), 0);
		// Parameter types and names are each one colon-separated string, so tjp_1 (Intent and
		// Bundle) and tjp_2 (Intent only) differ only in these strings.
		ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "startActivity", "draleVel.android.app.Application", "android.content.Intent:android.os.Bundle", "arg0:arg1", "", "void"), 0);
		ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "startActivity", "draleVel.android.app.Application", "android.content.Intent", "arg0", "", "void"), 0);
		ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCreate", "draleVel.android.app.Application", "", "", "", "void"), 0);
	}

	// registerReceiver is advised by no aspect here: the bodies are the platform calls.
	static final Intent registerReceiver_aroundBody0(Application os, BroadcastReceiver receiver, IntentFilter filter, String broadcastPermission, Handler scheduler) {
		return os.registerReceiver(receiver, filter, broadcastPermission, scheduler);
	}

	/**
	 * Empty, because by the time advice could run it, the implicit superclass constructor and the
	 * field set-up have already happened.
	 */
	static final void init$_aroundBody2(Application os, JoinPoint jp) {
	}

	/**
	 * A static method cannot use super, so these bodies go through the private superStartActivity
	 * bridges instead.
	 */
	static final void startActivity_aroundBody4(Application os, Intent intent, Bundle options, JoinPoint jp) {
		os.superStartActivity(intent, options);
	}

	static final void startActivity_aroundBody6(Application os, Intent intent, JoinPoint jp) {
		os.superStartActivity(intent);
	}

	static final Object registerReceiver_aroundBody8(Application os, BroadcastReceiver receiver, IntentFilter filter) {
		return os.registerReceiver(receiver, filter);
	}

	static final void onCreate_aroundBody10(Application os, JoinPoint jp) {
		// Calls ctx_onCreate, not onCreate, whose body would restart the aspect chain and recurse.
		os.ctx_onCreate();
	}

	/**
	 * Passes the same jp on rather than making a new one, so both aspects see a single JoinPoint
	 * for one onCreate call.
	 */
	static final void onCreate_aroundBody12(Application os, JoinPoint jp) {
		Plugin.aspectOf().ajc$around$com_pelvaro_APIContainment_aspects_Plugin$1$b7c83d64(new Application$AjcClosure11(new Object[] { os, jp }), jp);
	}

	// onCreate runs through the application aspect (policy set-up), then the plugin aspect, before
	// reaching ctx_onCreate().
	@Override
	@InterceptMethod(wrap = true)
	public void onCreate() {
		// tjp_3 describes onCreate() with no parameters, so the join point holds only the
		// instance, as both this and target.
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_3, this, this);
		ApplicationAspect.aspectOf().ajc$around$com_pelvaro_APIContainment_aspects_ApplicationAspect$1$119b79fc(new Application$AjcClosure13(new Object[] { this, joinPoint }), joinPoint);
	}

	// Both forms go through ActivityAspect's open-in filtering; the advice may swap the intent.
	@Override
	public void startActivity(Intent intent) {
		// The intent reaches the advice twice: once as its own argument and once inside the join
		// point. The closure holds the instance and the intent for the platform call.
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_2, this, this, intent);
		ActivityAspect.aspectOf().ajc$around$com_pelvaro_APIContainment_aspects_ActivityAspect$5$5fb43831(intent, new Application$AjcClosure7(new Object[] { this, intent, joinPoint }), joinPoint);
	}

	@Override
	public void startActivity(Intent intent, Bundle options) {
		// Same flow as the one-argument form, with tjp_1, and the options bundle is carried in
		// both the join point and the closure state.
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this, intent, options);
		ActivityAspect.aspectOf().ajc$around$com_pelvaro_APIContainment_aspects_ActivityAspect$5$5fb43831(intent, new Application$AjcClosure5(new Object[] { this, intent, options, joinPoint }), joinPoint);
	}

	/**
	 * Private bridges to the superclass; calling this class's startActivity here would re-enter
	 * ActivityAspect and loop.
	 */
	private void superStartActivity(Intent intent) {
		super.startActivity(intent);
	}

	private void superStartActivity(Intent intent, Bundle options) {
		super.startActivity(intent, options);
	}
}
