/*
 * Wraps the Android device-admin receiver so each onReceive broadcast passes through the Plugin
 * aspect's around advice before reaching the framework implementation. A static join-point
 * descriptor is built once at class load. Each call pairs that descriptor with the live arguments
 * and hands the advice a closure that can run ctx_onReceive, which calls the framework's onReceive
 * directly. The class also stores the ObjectContext fields, which the Plugin reads and writes
 * through the accessor methods, and the constructor asks the Plugin to give them their starting
 * values.
 */
package draleVel.android.app.admin;

import android.content.Context;
import android.content.Intent;

import citrix.CtxPluginAnnotation;
import citrix.InterceptMethod;

import com.pelvaro.APIContainment.aspects.Plugin;
import com.pelvaro.APIContainment.helper.CtxInvocationHandler;
import com.pelvaro.APIContainment.helper.ObjectContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@CtxPluginAnnotation(plugin = "com.pelvaro.MAM.Android.ManagedApp.CtxContentProvider")
public class DeviceAdminReceiver extends android.app.admin.DeviceAdminReceiver implements ObjectContext {

	/**
	 * Calls the framework implementation straight away, so it skips the woven onReceive and the
	 * advice.
	 */
	public void super_ctx_onReceive(android.content.Context context,
			android.content.Intent intent) {
		super.onReceive(context, intent);
	}

	/**
	 * This is the closure's target, and it calls super rather than this.onReceive so that the
	 * advice is not entered again.
	 */
	public void ctx_onReceive(android.content.Context context,
			android.content.Intent intent) {
		super.onReceive(context, intent);
	}

	// class body initialization
	private static JoinPoint.StaticPart onReceiveJoinPoint = null;
	static {
		// Runs before any instance exists, so onReceiveJoinPoint is already set by the time
		// onReceive builds a join point.
		initJoinPoints();
	}

	private static void initJoinPoints() {
		Factory factory = new Factory("<Unknown>", DeviceAdminReceiver.class);
		// Describes the execution of a public (modifier 1) onReceive that takes Context and
		// Intent, returns void and declares no exceptions.
		onReceiveJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1",
				"onReceive",
				"draleVel.android.app.admin.DeviceAdminReceiver",
				"android.content.Context:android.content.Intent",
				"arg0:arg1", "", "void"), 0);
	}

	final static void onReceive_aroundBody0(DeviceAdminReceiver receiver,
			Context context, Intent intent, JoinPoint thisJoinPoint) {
		receiver.ctx_onReceive(context, intent);
	}

	// routes the call through the plugin's around advice
	@Override
	@InterceptMethod(wrap = true)
	public void onReceive(Context context, Intent intent) {
		// Combines the static descriptor with this receiver, which serves as both this and target,
		// plus the two arguments.
		JoinPoint thisJoinPoint = Factory.makeJP(onReceiveJoinPoint, this,
				this, context, intent);
		// The array order of receiver, context, intent and join point is what the closure's run
		// unpacks by index.
		Plugin.aspectOf().ajc$around$com_pelvaro_APIContainment_aspects_Plugin$1$b7c83d64(
				new DeviceAdminReceiver$AjcClosure1(new Object[] { this, context,
						intent, thisJoinPoint }), thisJoinPoint);
	}

	/**
	 * Backing storage for the ObjectContext inter-type fields, which the Plugin reads and writes
	 * through the ajc$interField accessors below.
	 */
	public CtxInvocationHandler handler;
	public Object obj;
	public Object ctxLock;

	@Override
	public Object getContext() {
		// Delegates to the Plugin's shared implementation and passes this, so that implementation
		// can use the fields above.
		return Plugin.ajc$interMethod$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$getContext(this);
	}

	@Override
	public void setContext(Object obj) {
		Plugin.ajc$interMethod$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$setContext(this, obj);
	}

	@Override
	public CtxInvocationHandler getHandler(String name) {
		return Plugin.ajc$interMethod$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$getHandler(this, name);
	}

	@Override
	public void setHandler(String name, CtxInvocationHandler handler) {
		Plugin.ajc$interMethod$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$setHandler(this, name, handler);
	}

	@Override
	public CtxInvocationHandler ajc$interFieldGet$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$handler() {
		return this.handler;
	}

	@Override
	public void ajc$interFieldSet$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$handler(
			CtxInvocationHandler handler) {
		this.handler = handler;
	}

	@Override
	public Object ajc$interFieldGet$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$obj() {
		return this.obj;
	}

	@Override
	public void ajc$interFieldSet$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$obj(
			Object obj) {
		this.obj = obj;
	}

	@Override
	public Object ajc$interFieldGet$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$ctxLock() {
		return this.ctxLock;
	}

	@Override
	public void ajc$interFieldSet$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$ctxLock(
			Object ctxLock) {
		this.ctxLock = ctxLock;
	}

	public DeviceAdminReceiver() {
		// Lets the Plugin assign a starting value to each of the three fields in turn.
		Plugin.ajc$interFieldInit$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$handler(this);
		Plugin.ajc$interFieldInit$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$obj(this);
		Plugin.ajc$interFieldInit$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$ctxLock(this);
	}
}
