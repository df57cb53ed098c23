/*
 * Wraps the Android app-widget provider so its onReceive broadcast passes through the Plugin
 * aspect's around advice, while the other widget callbacks go straight to their ctx_ forwarders
 * and on to the framework. The framework's onReceive dispatches by action to onUpdate, onDeleted,
 * onEnabled, onDisabled and onAppWidgetOptionsChanged. A widget broadcast therefore flows from
 * onReceive to the advice, the closure, ctx_onReceive and super.onReceive, then to the overridden
 * callback, its ctx_ method and finally the framework callback. A join-point descriptor is built
 * once at class load, and the ObjectContext fields are stored here and given starting values by
 * the Plugin in the constructor.
 */
package draleVel.android.appwidget;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import citrix.CtxPluginAnnotation;
import citrix.InterceptMethod;

import com.pelvaro.APIContainment.aspects.Plugin;
import com.pelvaro.APIContainment.helper.CtxInvocationHandler;
import com.pelvaro.APIContainment.helper.ObjectContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@CtxPluginAnnotation(plugin = "com.pelvaro.MAM.Android.ManagedApp.CtxContentProvider")
public class AppWidgetProvider extends android.appwidget.AppWidgetProvider implements ObjectContext {
	/**
	 * Reaches the framework method directly, and neither this method nor its ctx_ twin passes
	 * through any advice.
	 */
	public void super_ctx_onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle newOptions) {
		super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions);
	}

	public void ctx_onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle newOptions) {
		super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions);
	}

	@Override
	public void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle newOptions) {
		// Forwards without advice, since onReceive is the only method in this class that is routed
		// through the Plugin.
		ctx_onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions);
	}

	public void super_ctx_onDeleted(Context context, int[] appWidgetIds) {
		super.onDeleted(context, appWidgetIds);
	}

	public void ctx_onDeleted(Context context, int[] appWidgetIds) {
		super.onDeleted(context, appWidgetIds);
	}

	@Override
	public void onDeleted(Context context, int[] appWidgetIds) {
		// When a deletion broadcast triggers this, it runs inside the advised onReceive call
		// rather than under advice of its own.
		ctx_onDeleted(context, appWidgetIds);
	}

	public void super_ctx_onDisabled(Context context) {
		super.onDisabled(context);
	}

	public void ctx_onDisabled(Context context) {
		super.onDisabled(context);
	}

	@Override
	public void onDisabled(Context context) {
		ctx_onDisabled(context);
	}

	public void super_ctx_onEnabled(Context context) {
		super.onEnabled(context);
	}

	public void ctx_onEnabled(Context context) {
		super.onEnabled(context);
	}

	@Override
	public void onEnabled(Context context) {
		ctx_onEnabled(context);
	}

	public void super_ctx_onReceive(Context context, Intent intent) {
		super.onReceive(context, intent);
	}

	public void ctx_onReceive(Context context, Intent intent) {
		// This is the closure's target, and calling super.onReceive lets the framework dispatch
		// back into the overridden callbacks above, so an update broadcast reaches onUpdate and
		// then ctx_onUpdate.
		super.onReceive(context, intent);
	}

	// class body initialization
	private static JoinPoint.StaticPart onReceiveJoinPoint = null;
	static {
		// Runs at class load, so onReceiveJoinPoint is ready before any onReceive call builds a
		// join point.
		initJoinPoints();
	}

	private static void initJoinPoints() {
		Factory factory = new Factory("<Unknown>", AppWidgetProvider.class);
		// Describes the execution of a public (modifier 1) onReceive that takes Context and Intent
		// and returns void.
		onReceiveJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onReceive", "draleVel.android.appwidget.AppWidgetProvider", "android.content.Context:android.content.Intent", "arg0:arg1", "", "void"), 0);
	}

	static final void onReceive_aroundBody0(AppWidgetProvider provider, Context context, Intent intent, JoinPoint thisJoinPoint) {
		provider.ctx_onReceive(context, intent);
	}

	// routes the call through the plugin's around advice
	@Override
	@InterceptMethod(wrap = true)
	public void onReceive(Context context, Intent intent) {
		// This provider serves as both this and target, with the two arguments attached.
		JoinPoint thisJoinPoint = Factory.makeJP(onReceiveJoinPoint, this, this, context, intent);
		// The array order of provider, context, intent and join point matches the indexes that the
		// closure unpacks.
		Plugin.aspectOf().ajc$around$com_pelvaro_APIContainment_aspects_Plugin$1$b7c83d64(new AppWidgetProvider$AjcClosure1(new Object[] {this, context, intent, thisJoinPoint}), thisJoinPoint);
	}

	public IBinder super_ctx_peekService(Context context, Intent intent) {
		return super.peekService(context, intent);
	}

	public IBinder ctx_peekService(Context context, Intent intent) {
		return super.peekService(context, intent);
	}

	@Override
	public IBinder peekService(Context context, Intent intent) {
		// Returns whatever the framework's peekService gives, passed back unchanged through
		// ctx_peekService.
		return ctx_peekService(context, intent);
	}

	public void super_ctx_onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
		super.onUpdate(context, appWidgetManager, appWidgetIds);
	}

	public void ctx_onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
		super.onUpdate(context, appWidgetManager, appWidgetIds);
	}

	@Override
	public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
		// Passes appWidgetIds to the framework as given, so this override adds no handling of its
		// own.
		ctx_onUpdate(context, appWidgetManager, appWidgetIds);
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
		// Each ObjectContext method delegates to the Plugin's static implementation and passes
		// this, so that implementation can use these fields.
		return Plugin.ajc$interMethod$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$getContext(this);
	}

	@Override
	public void setContext(Object context) {
		Plugin.ajc$interMethod$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$setContext(this, context);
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
	public void ajc$interFieldSet$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$handler(CtxInvocationHandler handler) {
		this.handler = handler;
	}

	@Override
	public Object ajc$interFieldGet$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$obj() {
		return this.obj;
	}

	@Override
	public void ajc$interFieldSet$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$obj(Object obj) {
		this.obj = obj;
	}

	@Override
	public Object ajc$interFieldGet$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$ctxLock() {
		return this.ctxLock;
	}

	@Override
	public void ajc$interFieldSet$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$ctxLock(Object ctxLock) {
		this.ctxLock = ctxLock;
	}

	public AppWidgetProvider() {
		// The Plugin sets starting values for handler, obj and ctxLock, with one call for each.
		Plugin.ajc$interFieldInit$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$handler(this);
		Plugin.ajc$interFieldInit$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$obj(this);
		Plugin.ajc$interFieldInit$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$ctxLock(this);
	}
}
