/*
 * Wraps the support-library FragmentActivity so that every overridden lifecycle and key callback
 * runs inside around advice from the Plugin aspect, and onCreate also runs inside ActivityAspect
 * advice, before the inherited behaviour executes. Each override builds a JoinPoint from a static
 * descriptor made once at class load. It then packs this, its arguments and the join point into an
 * AroundClosure and hands closure and join point to the advice. If the advice proceeds, the
 * closure calls a static Impl helper, then the matching ctx_ method, which calls super in every
 * case except onResumeFragments. The class also implements ObjectContext by holding three fields
 * and delegating its context and handler methods to Plugin. The public super_ctx_ methods reach
 * the inherited behaviour with no advice.
 */
package draleVel.android.support.v4.app;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;

import citrix.CtxPluginAnnotation;
import citrix.InterceptMethod;

import com.pelvaro.APIContainment.aspects.ActivityAspect;
import com.pelvaro.APIContainment.aspects.Plugin;
import com.pelvaro.APIContainment.helper.CtxInvocationHandler;
import com.pelvaro.APIContainment.helper.ObjectContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

@CtxPluginAnnotation(plugin="com.pelvaro.MAM.Android.ManagedApp.CtxActivityMonitor")
public class FragmentActivity extends android.support.v4.app.FragmentActivity implements ObjectContext{
	
	/**
	 * One static descriptor per advised method, shared by all instances. Each stays null until
	 * initJoinPoints fills it, and each override passes its own descriptor to Factory.makeJP.
	 */
	private static JoinPoint.StaticPart joinPointOnActivityResult = null;
	private static JoinPoint.StaticPart joinPointOnStop = null;
	private static JoinPoint.StaticPart joinPointOnDestroy = null;
	private static JoinPoint.StaticPart joinPointOnBackPressed = null;
	private static JoinPoint.StaticPart joinPointOnKeyDown = null;
	private static JoinPoint.StaticPart joinPointOnCreate = null;
	private static JoinPoint.StaticPart joinPointOnPostResume = null;
	private static JoinPoint.StaticPart joinPointOnPause = null;
	private static JoinPoint.StaticPart joinPointOnResumeFragments = null;
	private static JoinPoint.StaticPart joinPointOnStart = null;
	private static JoinPoint.StaticPart joinPointOnResume = null;
	private static JoinPoint.StaticPart joinPointOnAttachFragment = null;
	private static JoinPoint.StaticPart joinPointOnSaveInstanceState = null;

	static {
		// Runs at class initialization, so the descriptors are filled before any instance exists
		// and before any override can build a join point.
		FragmentActivity.initJoinPoints();
	}

	/**
	 * Called from onActivityResultImpl at the end of the advised path. Like the other ctx_
	 * methods, it forwards its values unchanged to the superclass.
	 */
	protected void ctx_onActivityResult(final int requestCode, final int resultCode, final Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}

	public void ctx_onAttachFragment(final Fragment fragment) {
		super.onAttachFragment(fragment);
	}

	public void ctx_onBackPressed() {
		super.onBackPressed();
	}

	protected void ctx_onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	protected void ctx_onDestroy() {
		super.onDestroy();
	}

	/**
	 * The superclass result travels back boxed through OnKeyDownClosure and the advice to
	 * onKeyDown.
	 */
	public boolean ctx_onKeyDown(final int keyCode, final KeyEvent event) {
		return super.onKeyDown(keyCode, event);
	}

	protected void ctx_onPause() {
		super.onPause();
	}

	protected void ctx_onPostResume() {
		super.onPostResume();
	}

	protected void ctx_onResume() {
		super.onResume();
	}

	/**
	 * Called by onResumeFragmentsImpl when the advice proceeds. It does nothing, so the advised
	 * onResumeFragments runs no superclass work.
	 */
	protected void ctx_onResumeFragments() {
		// support-v4 r7 has no onResumeFragments: its fragments resume in onPostResume.
	}

	protected void ctx_onSaveInstanceState(final Bundle outState) {
		super.onSaveInstanceState(outState);
	}

	protected void ctx_onStart() {
		super.onStart();
	}

	protected void ctx_onStop() {
		super.onStop();
	}

	// Builds the static join point descriptors for every intercepted lifecycle method
	private static void initJoinPoints() {
		// The factory is bound to this class. Each makeMethodSig call below gives modifiers,
		// method name, declaring type, colon-separated parameter types and parameter names,
		// exception types (empty here) and return type. makeSJP marks each as a method-execution
		// join point.
		final Factory factory = new Factory("<Unknown>", FragmentActivity.class);
		FragmentActivity.joinPointOnActivityResult = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onActivityResult", "draleVel.android.support.v4.app.FragmentActivity", "int:int:android.content.Intent", "arg0:arg1:arg2", "", "void"), 0);
		FragmentActivity.joinPointOnStop = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onStop", "draleVel.android.support.v4.app.FragmentActivity", "", "", "", "void"), 0);
		FragmentActivity.joinPointOnDestroy = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onDestroy", "draleVel.android.support.v4.app.FragmentActivity", "", "", "", "void"), 0);
		// onKeyDown is the one descriptor with a boolean return type. Its
		// int:android.view.KeyEvent parameter list matches the two arguments onKeyDown later gives
		// to makeJP.
		FragmentActivity.joinPointOnKeyDown = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onKeyDown", "draleVel.android.support.v4.app.FragmentActivity", "int:android.view.KeyEvent", "arg0:arg1", "", "boolean"), 0);
		FragmentActivity.joinPointOnBackPressed = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onBackPressed", "draleVel.android.support.v4.app.FragmentActivity", "", "", "", "void"), 0);
		FragmentActivity.joinPointOnCreate = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCreate", "draleVel.android.support.v4.app.FragmentActivity", "android.os.Bundle", "arg0", "", "void"), 0);
		FragmentActivity.joinPointOnPostResume = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onPostResume", "draleVel.android.support.v4.app.FragmentActivity", "", "", "", "void"), 0);
		FragmentActivity.joinPointOnPause = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onPause", "draleVel.android.support.v4.app.FragmentActivity", "", "", "", "void"), 0);
		FragmentActivity.joinPointOnResumeFragments = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onResumeFragments", "draleVel.android.support.v4.app.FragmentActivity", "", "", "", "void"), 0);
		FragmentActivity.joinPointOnStart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onStart", "draleVel.android.support.v4.app.FragmentActivity", "", "", "", "void"), 0);
		FragmentActivity.joinPointOnResume = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onResume", "draleVel.android.support.v4.app.FragmentActivity", "", "", "", "void"), 0);
		FragmentActivity.joinPointOnAttachFragment = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onAttachFragment", "draleVel.android.support.v4.app.FragmentActivity", "android.support.v4.app.Fragment", "arg0", "", "void"), 0);
		FragmentActivity.joinPointOnSaveInstanceState = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onSaveInstanceState", "draleVel.android.support.v4.app.FragmentActivity", "android.os.Bundle", "arg0", "", "void"), 0);
	}

	/**
	 * The static Impl helpers are what the closures call. Each takes the activity as an explicit
	 * first argument, because the closures hold it in their state array, and forwards the
	 * remaining values to the ctx_ method.
	 */
	static final void onActivityResultImpl(final FragmentActivity activity, final int requestCode, final int resultCode, final Intent data, final JoinPoint joinPoint) {
		activity.ctx_onActivityResult(requestCode, resultCode, data);
	}

	static final void onAttachFragmentImpl(final FragmentActivity activity, final Fragment fragment, final JoinPoint joinPoint) {
		activity.ctx_onAttachFragment(fragment);
	}

	static final void onBackPressedImpl(final FragmentActivity activity, final JoinPoint joinPoint) {
		activity.ctx_onBackPressed();
	}

	static final void onCreateImpl(final FragmentActivity activity, final Bundle savedInstanceState, final JoinPoint joinPoint) {
		activity.ctx_onCreate(savedInstanceState);
	}

	// Inner step of onCreate: after the activity aspect proceeds, the plugin aspect wraps the real call
	static final void onCreateAspect(final FragmentActivity activity, final Bundle savedInstanceState, final JoinPoint joinPoint) {
		// This is the same Plugin aspect instance whose around advice every other override uses.
		final Plugin aspectOf = Plugin.aspectOf();
		AroundClosure proceedClosure;
		
		// The inner closure carries the same activity, bundle and join point it received, so both
		// aspects see one JoinPoint object for a single onCreate call.
		proceedClosure = new OnCreateImplClosure(new Object[] { activity, savedInstanceState, joinPoint });
		// If the Plugin advice proceeds, OnCreateImplClosure runs onCreateImpl and so reaches
		// super.onCreate. The advised onCreate gets to the inherited method only through this
		// nested path.
		aspectOf.ajc$around$com_pelvaro_APIContainment_aspects_Plugin$1$b7c83d64(proceedClosure, joinPoint);
	}

	static final void onDestroyImpl(final FragmentActivity activity, final JoinPoint joinPoint) {
		activity.ctx_onDestroy();
	}

	static final boolean onKeyDownImpl(final FragmentActivity activity, final int keyCode, final KeyEvent event, final JoinPoint joinPoint) {
		return activity.ctx_onKeyDown(keyCode, event);
	}

	static final void onPauseImpl(final FragmentActivity activity, final JoinPoint joinPoint) {
		activity.ctx_onPause();
	}

	static final void onPostResumeImpl(final FragmentActivity activity, final JoinPoint joinPoint) {
		activity.ctx_onPostResume();
	}

	static final void onResumeFragmentsImpl(final FragmentActivity activity, final JoinPoint joinPoint) {
		activity.ctx_onResumeFragments();
	}

	static final void onResumeImpl(final FragmentActivity activity, final JoinPoint joinPoint) {
		activity.ctx_onResume();
	}

	static final void onSaveInstanceStateImpl(final FragmentActivity activity, final Bundle outState, final JoinPoint joinPoint) {
		activity.ctx_onSaveInstanceState(outState);
	}

	static final void onStartImpl(final FragmentActivity activity, final JoinPoint joinPoint) {
		activity.ctx_onStart();
	}

	static final void onStopImpl(final FragmentActivity activity, final JoinPoint joinPoint) {
		activity.ctx_onStop();
	}

	/**
	 * Per-instance storage for the three ObjectContext fields managed by Plugin. They are read and
	 * written through the ajc$interField accessors below, and their start values come from the
	 * Plugin init calls in the constructor.
	 */
	public Object obj;
	public CtxInvocationHandler handler;
	public Object ctxLock;

	/**
	 * The aspect uses these getter and setter pairs through the ObjectContext interface. Each one
	 * only reads or writes the matching field.
	 */
	@Override
	public Object ajc$interFieldGet$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$ctxLock() {
		return this.ctxLock;
	}

	@Override
	public CtxInvocationHandler ajc$interFieldGet$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$handler() {
		return this.handler;
	}

	@Override
	public Object ajc$interFieldGet$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$obj() {
		return this.obj;
	}

	@Override
	public void ajc$interFieldSet$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$ctxLock(final Object ctxLock) {
		this.ctxLock = ctxLock;
	}

	@Override
	public void ajc$interFieldSet$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$handler(final CtxInvocationHandler handler) {
		this.handler = handler;
	}

	@Override
	public void ajc$interFieldSet$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$obj(final Object obj) {
		this.obj = obj;
	}

	/**
	 * Asks Plugin to initialise handler, obj and ctxLock, in that order, for this new instance.
	 * This runs after the superclass constructor, so whatever Plugin assigns is in place before
	 * the framework delivers any advised callback.
	 */
	public FragmentActivity() {
		Plugin.ajc$interFieldInit$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$handler(this);
		Plugin.ajc$interFieldInit$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$obj(this);
		Plugin.ajc$interFieldInit$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$ctxLock(this);
	}

	@Override
	public Object getContext() {
		// Context and handler storage and lookup live in Plugin. getContext, getHandler,
		// setContext and setHandler each pass this instance plus their own arguments to the
		// matching Plugin method.
		return Plugin.ajc$interMethod$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$getContext(this);
	}

	@Override
	public CtxInvocationHandler getHandler(final String s) {
		return Plugin.ajc$interMethod$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$getHandler(this, s);
	}

	@InterceptMethod(wrap = true)
	@Override
	public void onActivityResult(final int requestCode, final int resultCode, final Intent intent) {
		// The join point records this as both the executing object and the target, plus the
		// arguments. The ints are boxed with Conversions.intObject because join point arguments
		// are Objects.
		final JoinPoint joinPoint = Factory.makeJP(FragmentActivity.joinPointOnActivityResult, this, this, new Object[] { Conversions.intObject(requestCode), Conversions.intObject(resultCode), intent });
		final Plugin aspectOf = Plugin.aspectOf();
		AroundClosure proceedClosure;
		
		// The state order (activity, requestCode, resultCode, intent, joinPoint) must match the
		// indexes OnActivityResultClosure.run reads. A change on one side needs the same change on
		// the other.
		proceedClosure = new OnActivityResultClosure(new Object[] { this, Conversions.intObject(requestCode), Conversions.intObject(resultCode), intent, joinPoint });
		// Control passes to the Plugin around advice. The inherited onActivityResult runs only if
		// that advice proceeds through the closure, and the advice's return value is dropped
		// because this method is void.
		aspectOf.ajc$around$com_pelvaro_APIContainment_aspects_Plugin$1$b7c83d64(proceedClosure, joinPoint);
	}

	@InterceptMethod(wrap = true)
	@Override
	public void onAttachFragment(final Fragment fragment) {
		// The single fragment argument goes straight to makeJP, matching the one-parameter
		// Fragment signature in its descriptor.
		final JoinPoint joinPoint = Factory.makeJP(FragmentActivity.joinPointOnAttachFragment, this, this, fragment);
		final Plugin aspectOf = Plugin.aspectOf();
		AroundClosure proceedClosure;
		
		proceedClosure = new OnAttachFragmentClosure(new Object[] { this, fragment, joinPoint });
		aspectOf.ajc$around$com_pelvaro_APIContainment_aspects_Plugin$1$b7c83d64(proceedClosure, joinPoint);
	}

	@InterceptMethod(wrap = true)
	@Override
	public void onBackPressed() {
		final JoinPoint joinPoint = Factory.makeJP(FragmentActivity.joinPointOnBackPressed, this, this);
		final Plugin aspectOf = Plugin.aspectOf();
		AroundClosure proceedClosure;
		
		proceedClosure = new OnBackPressedClosure(new Object[] { this, joinPoint });
		aspectOf.ajc$around$com_pelvaro_APIContainment_aspects_Plugin$1$b7c83d64(proceedClosure, joinPoint);
	}

	@InterceptMethod(wrap = true)
	@Override
	public void onCreate(final Bundle bundle) {
		// One join point serves the ActivityAspect advice, the nested Plugin advice and the after
		// advice in the finally block.
		final JoinPoint joinPoint = Factory.makeJP(FragmentActivity.joinPointOnCreate, this, this, bundle);
		try {
			// Order on entry: ActivityAspect around advice first, then, if it proceeds, the Plugin
			// around advice through onCreateAspect, then super.onCreate. The after advice below
			// comes last.
			final ActivityAspect aspectOf = ActivityAspect.aspectOf();
			AroundClosure proceedClosure;
			
			proceedClosure = new OnCreateAspectClosure(new Object[] { this, bundle, joinPoint });
			aspectOf.ajc$around$com_pelvaro_APIContainment_aspects_ActivityAspect$1$119b79fc(proceedClosure, joinPoint);
		}
		finally {
			// the activity aspect's after advice runs even when onCreate throws
			ActivityAspect.aspectOf().ajc$after$com_pelvaro_APIContainment_aspects_ActivityAspect$2$119b79fc(joinPoint);
		}
		
	}

	@InterceptMethod(wrap = true)
	@Override
	public void onDestroy() {
		final JoinPoint joinPoint = Factory.makeJP(FragmentActivity.joinPointOnDestroy, this, this);
		final Plugin aspectOf = Plugin.aspectOf();
		AroundClosure proceedClosure;
		
		proceedClosure = new OnDestroyClosure(new Object[] { this, joinPoint });
		aspectOf.ajc$around$com_pelvaro_APIContainment_aspects_Plugin$1$b7c83d64(proceedClosure, joinPoint);
	}

	@InterceptMethod(wrap = true)
	@Override
	public boolean onKeyDown(final int keyCode, final KeyEvent keyEvent) {
		// The boxed keyCode and the event match the int and KeyEvent parameters in the onKeyDown
		// descriptor.
		final JoinPoint joinPoint = Factory.makeJP(FragmentActivity.joinPointOnKeyDown, this, this, Conversions.intObject(keyCode), keyEvent);
		final Plugin aspectOf = Plugin.aspectOf();
		AroundClosure proceedClosure;
		
		proceedClosure = new OnKeyDownClosure(new Object[] { this, Conversions.intObject(keyCode), keyEvent, joinPoint });
		// The advice returns an Object, and booleanValue unboxes it. So the key result the
		// activity reports is whatever the advice returns; that is the superclass answer when the
		// advice proceeds and passes it back.
		return Conversions.booleanValue(aspectOf.ajc$around$com_pelvaro_APIContainment_aspects_Plugin$1$b7c83d64(proceedClosure, joinPoint));
	}

	@InterceptMethod(wrap = true)
	@Override
	public void onPause() {
		final JoinPoint joinPoint = Factory.makeJP(FragmentActivity.joinPointOnPause, this, this);
		final Plugin aspectOf = Plugin.aspectOf();
		AroundClosure proceedClosure;
		
		proceedClosure = new OnPauseClosure(new Object[] { this, joinPoint });
		aspectOf.ajc$around$com_pelvaro_APIContainment_aspects_Plugin$1$b7c83d64(proceedClosure, joinPoint);
	}

	@InterceptMethod(wrap = true)
	@Override
	public void onPostResume() {
		final JoinPoint joinPoint = Factory.makeJP(FragmentActivity.joinPointOnPostResume, this, this);
		final Plugin aspectOf = Plugin.aspectOf();
		AroundClosure proceedClosure;
		
		proceedClosure = new OnPostResumeClosure(new Object[] { this, joinPoint });
		aspectOf.ajc$around$com_pelvaro_APIContainment_aspects_Plugin$1$b7c83d64(proceedClosure, joinPoint);
	}

	@InterceptMethod(wrap = true)
	@Override
	public void onResume() {
		final JoinPoint joinPoint = Factory.makeJP(FragmentActivity.joinPointOnResume, this, this);
		final Plugin aspectOf = Plugin.aspectOf();
		AroundClosure proceedClosure;
		
		proceedClosure = new OnResumeClosure(new Object[] { this, joinPoint });
		aspectOf.ajc$around$com_pelvaro_APIContainment_aspects_Plugin$1$b7c83d64(proceedClosure, joinPoint);
	}

	@InterceptMethod(wrap = true)
	public void onResumeFragments() {
		final JoinPoint joinPoint = Factory.makeJP(FragmentActivity.joinPointOnResumeFragments, this, this);
		final Plugin aspectOf = Plugin.aspectOf();
		AroundClosure proceedClosure;
		
		proceedClosure = new OnResumeFragmentsClosure(new Object[] { this, joinPoint });
		aspectOf.ajc$around$com_pelvaro_APIContainment_aspects_Plugin$1$b7c83d64(proceedClosure, joinPoint);
	}

	@InterceptMethod(wrap = true)
	@Override
	public void onSaveInstanceState(final Bundle bundle) {
		final JoinPoint joinPoint = Factory.makeJP(FragmentActivity.joinPointOnSaveInstanceState, this, this, bundle);
		final Plugin aspectOf = Plugin.aspectOf();
		AroundClosure proceedClosure;
		
		// The caller's own bundle goes into both the join point and the closure, so when the
		// advice proceeds the superclass saves state into that same bundle.
		proceedClosure = new OnSaveInstanceStateClosure(new Object[] { this, bundle, joinPoint });
		aspectOf.ajc$around$com_pelvaro_APIContainment_aspects_Plugin$1$b7c83d64(proceedClosure, joinPoint);
	}

	@InterceptMethod(wrap = true)
	@Override
	public void onStart() {
		final JoinPoint joinPoint = Factory.makeJP(FragmentActivity.joinPointOnStart, this, this);
		final Plugin aspectOf = Plugin.aspectOf();
		AroundClosure proceedClosure;
		
		proceedClosure = new OnStartClosure(new Object[] { this, joinPoint });
		aspectOf.ajc$around$com_pelvaro_APIContainment_aspects_Plugin$1$b7c83d64(proceedClosure, joinPoint);
	}

	@InterceptMethod(wrap = true)
	@Override
	public void onStop() {
		final JoinPoint joinPoint = Factory.makeJP(FragmentActivity.joinPointOnStop, this, this);
		final Plugin aspectOf = Plugin.aspectOf();
		AroundClosure proceedClosure;
		
		proceedClosure = new OnStopClosure(new Object[] { this, joinPoint });
		aspectOf.ajc$around$com_pelvaro_APIContainment_aspects_Plugin$1$b7c83d64(proceedClosure, joinPoint);
	}

	@Override
	public void setContext(final Object o) {
		Plugin.ajc$interMethod$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$setContext(this, o);
	}

	@Override
	public void setHandler(final String s, final CtxInvocationHandler ctxInvocationHandler) {
		Plugin.ajc$interMethod$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$setHandler(this, s, ctxInvocationHandler);
	}

	/**
	 * The super_ctx_ methods are public and skip the join point and all advice. Calling one runs
	 * the inherited behaviour with neither Plugin nor ActivityAspect involved.
	 */
	public void super_ctx_onActivityResult(final int requestCode, final int resultCode, final Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);
	}

	/**
	 * This calls the support library method directly.
	 */
	public void super_ctx_onAttachFragment(final Fragment fragment) {
		super.onAttachFragment(fragment);
	}

	public void super_ctx_onBackPressed() {
		super.onBackPressed();
	}

	public void super_ctx_onCreate(final Bundle bundle) {
		super.onCreate(bundle);
	}

	public void super_ctx_onDestroy() {
		super.onDestroy();
	}

	/**
	 * Returns the superclass answer directly, with no boxing, because no closure is involved.
	 */
	public boolean super_ctx_onKeyDown(final int keyCode, final KeyEvent keyEvent) {
		return super.onKeyDown(keyCode, keyEvent);
	}

	public void super_ctx_onPause() {
		super.onPause();
	}

	public void super_ctx_onPostResume() {
		super.onPostResume();
	}

	public void super_ctx_onResume() {
		super.onResume();
	}

	/**
	 * Empty like ctx_onResumeFragments, so it makes no superclass call.
	 */
	public void super_ctx_onResumeFragments() {
	}

	public void super_ctx_onSaveInstanceState(final Bundle bundle) {
		super.onSaveInstanceState(bundle);
	}

	public void super_ctx_onStart() {
		super.onStart();
	}

	public void super_ctx_onStop() {
		super.onStop();
	}
}
