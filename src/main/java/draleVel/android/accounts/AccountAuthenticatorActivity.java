/*
 * Routes this account-authenticator activity's lifecycle callbacks, key and menu handlers,
 * start-activity calls and getSystemService through around advice in the ActivityAspect and Plugin
 * aspects before the framework superclass runs. Each intercepted override builds a JoinPoint from
 * a static part prepared once in the class initializer. It packs this instance, its arguments and
 * that join point into a matching closure object and passes the closure to the advice. Running the
 * closure reaches a static or final ...Impl helper that ends in the superclass method, while each
 * super_ctx_ method calls the superclass directly without advice. The class also stores the three
 * ObjectContext fields and delegates its context and handler methods to static Plugin methods.
 */
package draleVel.android.accounts;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;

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

/**
 * The plugin value is a class name held as a plain string, so renaming or moving that class does
 * not update it here.
 */
@CtxPluginAnnotation(plugin = "com.pelvaro.MAM.Android.ManagedApp.CtxActivityMonitor")
public class AccountAuthenticatorActivity extends android.accounts.AccountAuthenticatorActivity implements ObjectContext{
	/**
	 * These eight final helpers are where the start-activity closures end; each calls the matching
	 * superclass overload directly, because calling the public override on this instance would
	 * build a new join point and enter the advice a second time.
	 */
	final protected void startActivityForResultBundleImpl(Intent intent,
			int requestCode, Bundle options, JoinPoint joinPoint)  {
		super.startActivityForResult(intent, requestCode, options);
	}
	final protected void startActivityForResultImpl(Intent intent,
			int requestCode, JoinPoint joinPoint)  {
		super.startActivityForResult(intent, requestCode);
	}
	final protected void startActivityFromFragmentBundleImpl(Fragment fragment,
			Intent intent, int requestCode, Bundle options, JoinPoint joinPoint)  {
		super.startActivityFromFragment(fragment, intent, requestCode, options);
	}
	final protected void startActivityFromFragmentImpl(Fragment fragment,
			Intent intent, int requestCode, JoinPoint joinPoint)  {
		super.startActivityFromFragment(fragment, intent, requestCode);
	}
	/**
	 * The two startActivityIfNeeded helpers return the superclass result, which the closures box
	 * and the overrides unbox again for the caller.
	 */
	final protected boolean startActivityIfNeededBundleImpl(Intent intent,
			int requestCode, Bundle options, JoinPoint joinPoint)  {
		return super.startActivityIfNeeded(intent, requestCode, options);
	}
	final protected boolean startActivityIfNeededImpl(Intent intent,
			int requestCode, JoinPoint joinPoint)  {
		return super.startActivityIfNeeded(intent, requestCode);
	}
	final protected void startActivityBundleImpl(Intent intent, Bundle options, JoinPoint joinPoint) {
		super.startActivity(intent,options);
	}
	final protected void startActivityImpl(Intent intent, JoinPoint joinPoint) {
		super.startActivity(intent);
	}
	
	/**
	 * Builds the join point from startActivity_PointCut and gives ActivityAspect's intent-only
	 * around advice the intent, a StartActivityClosure over {this, intent, joinPoint} and the join
	 * point; the closure takes the intent from the arguments it is run with, so an intent the
	 * advice passes on is the one started.
	 */
	@Override
	public void startActivity(Intent intent) {
		JoinPoint ctxJoinpoint = Factory.makeJP(startActivity_PointCut, this, this, intent);
		ActivityAspect ctxAspect = ActivityAspect.aspectOf();
		AroundClosure ctxClosure = new StartActivityClosure(new Object[]{ this, intent, ctxJoinpoint });
		ctxAspect.ajc$around$com_pelvaro_APIContainment_aspects_ActivityAspect$5$5fb43831(intent, ctxClosure, ctxJoinpoint);
	}
	
	/**
	 * Shares the intent-only advice with startActivity(Intent), so the advice never sees the
	 * options; they reach the superclass only through slot 2 of the closure state.
	 */
	@Override
	public void startActivity(Intent intent, Bundle options) {
		JoinPoint ctxJoinpoint = Factory.makeJP(startActivity_Bundle_PointCut, this, this, intent, options);
		ActivityAspect ctxAspect = ActivityAspect.aspectOf();
		AroundClosure ctxClosure = new StartActivityBundleClosure(new Object[]{ this, intent, options, ctxJoinpoint });
		ctxAspect.ajc$around$com_pelvaro_APIContainment_aspects_ActivityAspect$5$5fb43831(intent, ctxClosure, ctxJoinpoint);
	}
	
	/**
	 * The request code is boxed with Conversions.intObject for the join point and the closure
	 * state but passed as a plain int to the advice, which also receives the intent; the closure
	 * reads both back from its run arguments.
	 */
	@Override
	public void startActivityForResult(Intent intent, int requestCode) {
		JoinPoint ctxJoinpoint = Factory.makeJP(startActivityForResult_PointCut, this, this, intent, Conversions.intObject(requestCode));
		ActivityAspect ctxAspect = ActivityAspect.aspectOf();
		AroundClosure ctxClosure = new StartActivityForResultClosure(new Object[]{ this, intent, Conversions.intObject(requestCode), ctxJoinpoint });
		ctxAspect.ajc$around$com_pelvaro_APIContainment_aspects_ActivityAspect$4$b107b233(intent, requestCode, ctxClosure, ctxJoinpoint);
	}
	
	@Override
	public void startActivityForResult(Intent intent, int requestCode, Bundle options) {
		// With three arguments makeJP takes them as one Object array in parameter order; the
		// shorter overrides pass their one or two arguments singly instead.
		JoinPoint ctxJoinpoint = Factory.makeJP(startActivityForResultBundle_PointCut, this, this, new Object[]{ intent, Conversions.intObject(requestCode), options });
		ActivityAspect ctxAspect = ActivityAspect.aspectOf();
		AroundClosure ctxClosure = new StartActivityForResultBundleClosure(new Object[]{ this, intent, Conversions.intObject(requestCode), options, ctxJoinpoint });
		ctxAspect.ajc$around$com_pelvaro_APIContainment_aspects_ActivityAspect$4$b107b233(intent, requestCode, ctxClosure, ctxJoinpoint);
	}
	
	/**
	 * Uses a separate ActivityAspect advice that receives the fragment, intent and request code;
	 * the closure reads all three from its run arguments and only the join point from state slot
	 * 4.
	 */
	@Override
	public void startActivityFromFragment(Fragment fragment, Intent intent, int requestCode) {
		JoinPoint ctxJoinpoint = Factory.makeJP(startActivityFromFragment_PointCut, this, this, new Object[]{ fragment, intent, Conversions.intObject(requestCode) });
		ActivityAspect ctxAspect = ActivityAspect.aspectOf();
		AroundClosure ctxClosure = new StartActivityFromFragmentClosure(new Object[]{ this, fragment, intent, Conversions.intObject(requestCode), ctxJoinpoint });
		ctxAspect.ajc$around$com_pelvaro_APIContainment_aspects_ActivityAspect$7$ca7de7f5(fragment, intent, requestCode, ctxClosure, ctxJoinpoint);
	}
	
	/**
	 * Same advice as the three-argument overload; the options bundle travels only in state slot 4
	 * and the join point in slot 5, matching the indexes StartActivityFromFragmentBundleClosure
	 * reads.
	 */
	@Override
	public void startActivityFromFragment(Fragment fragment, Intent intent, int requestCode, Bundle options) {
		JoinPoint ctxJoinpoint = Factory.makeJP(startActivityFromFragmentBundle_PointCut, this, this, new Object[]{ fragment, intent, Conversions.intObject(requestCode), options });
		ActivityAspect ctxAspect = ActivityAspect.aspectOf();
		AroundClosure ctxClosure = new StartActivityFromFragmentBundleClosure(new Object[]{ this, fragment, intent, Conversions.intObject(requestCode), options, ctxJoinpoint });
		ctxAspect.ajc$around$com_pelvaro_APIContainment_aspects_ActivityAspect$7$ca7de7f5(fragment, intent, requestCode, ctxClosure, ctxJoinpoint);
	}
	
	/**
	 * Uses the same intent-only advice as startActivity, so the advice sees the intent but not the
	 * request code; its Object result becomes the returned boolean through
	 * Conversions.booleanValue, e.g. Boolean.TRUE from the closure gives true.
	 */
	@Override
	public boolean startActivityIfNeeded(Intent intent, int requestCode) {
		JoinPoint ctxJoinpoint = Factory.makeJP(startActivityIfNeeded_PointCut, this, this, intent, Conversions.intObject(requestCode));
		ActivityAspect ctxAspect = ActivityAspect.aspectOf();
		AroundClosure ctxClosure = new StartActivityIfNeededClosure(new Object[]{ this, intent, Conversions.intObject(requestCode), ctxJoinpoint });
		return Conversions.booleanValue(ctxAspect.ajc$around$com_pelvaro_APIContainment_aspects_ActivityAspect$5$5fb43831(intent, ctxClosure, ctxJoinpoint));
	}
	
	/**
	 * As above with options: the closure takes the intent from its run arguments but the request
	 * code and options from state slots 2 and 3, so only the intent can be replaced by the advice.
	 */
	@Override
	public boolean startActivityIfNeeded(Intent intent, int requestCode, Bundle options) {
		JoinPoint ctxJoinpoint = Factory.makeJP(startActivityIfNeeded_Bundle_PointCut, this, this, new Object[]{ intent, Conversions.intObject(requestCode), options });
		ActivityAspect ctxAspect = ActivityAspect.aspectOf();
		AroundClosure ctxClosure = new StartActivityIfNeededBundleClosure(new Object[]{ this, intent, Conversions.intObject(requestCode), options, ctxJoinpoint });
		return Conversions.booleanValue(ctxAspect.ajc$around$com_pelvaro_APIContainment_aspects_ActivityAspect$5$5fb43831(intent, ctxClosure, ctxJoinpoint));
	}
	
	/**
	 * Unlike the other start calls, both startActivities overloads and both startActivityFromChild
	 * overloads go straight to the superclass with no join point, closure or advice.
	 */
	@Override
	public void startActivities(Intent[] intent, Bundle options) {
		super.startActivities(intent, options);
	}
	@Override
	public void startActivities(Intent[] intent) {
		super.startActivities(intent);
	}
	
	@Override
	public void startActivityFromChild(Activity child, Intent intent, int requestCode) {
		super.startActivityFromChild(child, intent, requestCode);
	}
	
	@Override
	public void startActivityFromChild(Activity child, Intent intent, int requestCode, Bundle options) {
		super.startActivityFromChild(child, intent, requestCode, options);
	}
	
	/**
	 * Each intercepted callback X has two passthroughs: super_ctx_X calls the superclass without
	 * entering any advice, and ctx_X is what the closure path finally calls; since no ctx_ method
	 * is final, a subclass that overrides one changes what runs when the advice proceeds.
	 */
	public  void super_ctx_onContentChanged() {
		super.onContentChanged();
	}
	
	public void ctx_onContentChanged()
	{
		super.onContentChanged();
	}
	/**
	 * Static bridge run by OnContentChangedClosure; it dispatches through the instance method
	 * ctx_onContentChanged, so a subclass override of that method is honoured.
	 */
	static final void onContentChangedImpl(AccountAuthenticatorActivity ctxObj, JoinPoint ctxJoinpoint) {
		ctxObj.ctx_onContentChanged();
	}
	
	/**
	 * Wraps {this, joinPoint} in an OnContentChangedClosure and passes it to Plugin's around
	 * advice, the one advice method that every Plugin-routed callback in this class calls; the
	 * superclass callback runs only if that advice runs the closure.
	 */
	@Override
	@InterceptMethod(wrap=true)
	public  void onContentChanged() {
		JoinPoint ctxJoinpoint = Factory.makeJP(onContentChanged_PointCut, this, this);
		Plugin ctxAspect = Plugin.aspectOf();
		AroundClosure ctxClosure = new OnContentChangedClosure(new Object[]{ this, ctxJoinpoint  });
		ctxAspect.ajc$around$com_pelvaro_APIContainment_aspects_Plugin$1$b7c83d64(ctxClosure, ctxJoinpoint);
		return;
	}
	
	/**
	 * Not intercepted: view lookup goes straight to the superclass with no join point.
	 */
	@Override
	public View findViewById(int id)
	{
		return super.findViewById(id);
	}
	/**
	 * Both getSystemService passthroughs return the superclass result unchanged, which may be null
	 * for a name that is not a supported service.
	 */
	public Object super_ctx_getSystemService(String name) {
		return super.getSystemService(name);
	}
	
	public Object ctx_getSystemService(String name) {
		return super.getSystemService(name);
	}
	
	/**
	 * Unlike the other advised overrides, no JoinPoint is created; the choice between advice and
	 * direct call depends on ActivityAspect's cflow counter.
	 */
	@Override
	public Object getSystemService(String name) {
		// When the counter reports valid, meaning this thread is already inside the control flow
		// the aspect counts, the call skips the advice and goes to getSystemServiceImpl directly,
		// so a lookup made from within that flow is not advised a second time.
		if ( ActivityAspect.ajc$cflowCounter$0.isValid() ) {
			return getSystemServiceImpl( this, name );
		} else {
			ActivityAspect ctxAspect = ActivityAspect.aspectOf();
			// The array {this, name} becomes the closure's stored state, but
			// GetSystemServiceClosure reads the name and activity from its run arguments instead,
			// in the same order the advice receives them here: name first, activity second.
			Object[] args = { this, name };
			GetSystemServiceClosure ctxClosure = new GetSystemServiceClosure(args);
			return ctxAspect.ajc$around$com_pelvaro_APIContainment_aspects_ActivityAspect$3$9f93ded7(name, this, ctxClosure);
		}
	}
	/**
	 * Shared end point of both branches of getSystemService: reached directly in the bypass branch
	 * and through GetSystemServiceClosure otherwise.
	 */
	static final Object getSystemServiceImpl(AccountAuthenticatorActivity ctxObj, String name) {
		return ctxObj.ctx_getSystemService(name);
	}
	// initialises the fields introduced by the Plugin aspect
	public AccountAuthenticatorActivity()
	{
		// These three Plugin calls set up the handler, obj and ctxLock fields declared near the
		// end of the class; being in the constructor body, they run after the superclass
		// constructor returns and before the framework delivers any lifecycle callback to the
		// instance.
		Plugin.ajc$interFieldInit$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$handler(this);
		Plugin.ajc$interFieldInit$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$obj(this);
		Plugin.ajc$interFieldInit$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$ctxLock(this);
	}
	
	public void super_ctx_onUserInteraction()
	{
		super.onUserInteraction();
	}
	public void ctx_onUserInteraction()
	{
		super.onUserInteraction();
	}
	static final void onUserInteractionImpl(AccountAuthenticatorActivity ctxObj, JoinPoint ctxJoinpoint) {
		ctxObj.ctx_onUserInteraction();
	}
	
	/**
	 * Same Plugin-advice pattern as onContentChanged; the framework calls this for user input
	 * events, so each such event allocates a fresh join point and closure.
	 */
	@Override
	@InterceptMethod(wrap=true)
	public void onUserInteraction() {
		JoinPoint ctxJoinpoint = Factory.makeJP(onUserInteraction_PointCut, this, this);
		Plugin ctxAspect = Plugin.aspectOf();
		AroundClosure ctxClosure = new OnUserInteractionClosure(new Object[]{ this, ctxJoinpoint  });
		ctxAspect.ajc$around$com_pelvaro_APIContainment_aspects_Plugin$1$b7c83d64(ctxClosure, ctxJoinpoint);
	}
	
	protected void ctx_onRestart()
	{
		super.onRestart(); 
	}	
	static final void onRestartImpl(AccountAuthenticatorActivity ctxObj, JoinPoint ctxJoinpoint) {
		ctxObj.ctx_onRestart();
	}
	
	/**
	 * Same Plugin pattern; the framework requires super.onRestart to be called, which here happens
	 * only if the advice runs OnRestartClosure.
	 */
	@Override
	@InterceptMethod(wrap=true)
	public void onRestart() {
		JoinPoint ctxJoinpoint = Factory.makeJP(onRestart_PointCut, this, this);
		Plugin ctxAspect = Plugin.aspectOf();
		AroundClosure ctxClosure = new OnRestartClosure(new Object[]{ this, ctxJoinpoint  });
		ctxAspect.ajc$around$com_pelvaro_APIContainment_aspects_Plugin$1$b7c83d64(ctxClosure, ctxJoinpoint);
	}
	public  void super_ctx_onResume() {
		super.onResume();
	}
	static final void onResumeImpl(AccountAuthenticatorActivity ctxObj, JoinPoint ctxJoinpoint) {
		ctxObj.ctx_onResume();
	}
	
	protected void ctx_onResume()
	{
		super.onResume();
	}
	
	/**
	 * If the advice does not run OnResumeClosure, super.onResume is never called and the framework
	 * rejects the activity with a SuperNotCalledException, as it does for onCreate, onStart,
	 * onPause, onStop and onDestroy.
	 */
	@Override
	@InterceptMethod(wrap=true)
	public void onResume() {
		JoinPoint ctxJoinpoint = Factory.makeJP(onResume_PointCut, this, this);
		Plugin ctxAspect = Plugin.aspectOf();
		AroundClosure ctxClosure = new OnResumeClosure(new Object[]{ this, ctxJoinpoint  });
		ctxAspect.ajc$around$com_pelvaro_APIContainment_aspects_Plugin$1$b7c83d64(ctxClosure, ctxJoinpoint);
	}
	public  void super_ctx_onRestart() {
		super.onRestart();
	}
	
	
	public  boolean super_ctx_onKeyUp(int keyCode, KeyEvent event) {
		return super.onKeyUp(keyCode, event);
	}
	
	public boolean ctx_onKeyUp(int keyCode, KeyEvent event) {
		return super.onKeyUp(keyCode, event);
	}
	static final boolean onKeyUpImpl(AccountAuthenticatorActivity ctxObj, int keyCode, KeyEvent event, JoinPoint ctxJoinpoint) {
		return ctxObj.ctx_onKeyUp(keyCode, event);
	}
	
	/**
	 * The key code is boxed for the join point and closure; the advice result is unboxed with
	 * Conversions.booleanValue, so when the closure returns the superclass answer, true (key
	 * handled) reaches the framework as true.
	 */
	@Override
	@InterceptMethod(wrap=true)
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		JoinPoint ctxJoinpoint = Factory.makeJP(onKeyUp_PointCut, this, this, Conversions.intObject(keyCode), event);
		Plugin ctxAspect = Plugin.aspectOf();
		AroundClosure ctxClosure = new OnKeyUpClosure(new Object[]{ this, Conversions.intObject(keyCode), event, ctxJoinpoint  });
		return Conversions.booleanValue(ctxAspect.ajc$around$com_pelvaro_APIContainment_aspects_Plugin$1$b7c83d64(ctxClosure, ctxJoinpoint));
	}

	public  void super_ctx_onPause() {
		super.onPause();
	}
	static final void onPauseImpl(AccountAuthenticatorActivity ctxObj, JoinPoint ctxJoinpoint) {
		ctxObj.ctx_onPause();
	}
	protected void ctx_onPause()
	{
		super.onPause();
	}
	
	/**
	 * Same Plugin pattern; super.onPause must also be reached through OnPauseClosure, or the
	 * framework throws as described for onResume.
	 */
	@Override
	@InterceptMethod(wrap=true)
	public void onPause() {
		JoinPoint ctxJoinpoint = Factory.makeJP(onPause_PointCut, this, this);
		Plugin ctxAspect = Plugin.aspectOf();
		AroundClosure ctxClosure = new OnPauseClosure(new Object[]{ this, ctxJoinpoint  });
		ctxAspect.ajc$around$com_pelvaro_APIContainment_aspects_Plugin$1$b7c83d64(ctxClosure, ctxJoinpoint);
	}

	
	static final void onDestroyImpl(AccountAuthenticatorActivity ctxObj, JoinPoint ctxJoinpoint) {
		ctxObj.ctx_onDestroy();
	}
	
	/**
	 * Same Plugin pattern; super.onDestroy is reached through onDestroyImpl and the protected
	 * ctx_onDestroy declared further down.
	 */
	@Override
	@InterceptMethod(wrap=true)
	public void onDestroy() {
		JoinPoint ctxJoinpoint = Factory.makeJP(onDestroy_PointCut, this, this);
		Plugin ctxAspect = Plugin.aspectOf();
		AroundClosure ctxClosure = new OnDestroyClosure(new Object[]{ this, ctxJoinpoint  });
		ctxAspect.ajc$around$com_pelvaro_APIContainment_aspects_Plugin$1$b7c83d64(ctxClosure, ctxJoinpoint);
	}

	public void super_ctx_finish() {
		super.finish();
	}
	
	/**
	 * Public, so code outside the class can also reach the superclass finish through it without
	 * the Plugin advice.
	 */
	public void ctx_finish() {
		super.finish();
	}
	
	/**
	 * The superclass here is the framework AccountAuthenticatorActivity, whose finish delivers the
	 * result set with setAccountAuthenticatorResult to the authenticator response, or a
	 * cancellation if none was set; that delivery therefore happens only if the Plugin advice runs
	 * FinishClosure.
	 */
	@Override
	@InterceptMethod(wrap=true)
	public void finish() {
		JoinPoint ctxJoinpoint = Factory.makeJP(finish_PointCut, this, this);
		Plugin ctxAspect = Plugin.aspectOf();
		AroundClosure ctxClosure = new FinishClosure(new Object[]{ this, ctxJoinpoint  });
		ctxAspect.ajc$around$com_pelvaro_APIContainment_aspects_Plugin$1$b7c83d64(ctxClosure, ctxJoinpoint);
		return;
	}
	static final void finishImpl(AccountAuthenticatorActivity ctxObj, JoinPoint ctxJoinpoint) {
		ctxObj.ctx_finish();
	}
	
	public void super_ctx_onCreate(Bundle bundle) {
		super.onCreate(bundle);
	}
	
	/**
	 * The framework AccountAuthenticatorActivity.onCreate reached here is where the authenticator
	 * response is read from the launching intent, so the later finish handling depends on this
	 * call having run.
	 */
	protected void ctx_onCreate(Bundle bundle)
	{
		super.onCreate(bundle);
	}
	
	/**
	 * Innermost step of onCreate, run by OnCreateClosure once the Plugin advice proceeds.
	 */
	static final void onCreateImpl(AccountAuthenticatorActivity ctxObj, Bundle bundle, JoinPoint ctxJoinpoint) {
		ctxObj.ctx_onCreate(bundle);
	}
	
	/**
	 * Unlike the other callbacks, onCreate passes through two aspects in a row: ActivityAspect's
	 * advice gets an OnCreatePluginClosure, which runs onCreatePluginImpl, which gives Plugin's
	 * advice an OnCreateClosure, which runs onCreateImpl, ctx_onCreate and the superclass; both
	 * layers share the join point made here.
	 */
	@InterceptMethod(wrap=true)
	@Override
	public void onCreate(Bundle bundle) {
		JoinPoint ctxJointPoint = Factory.makeJP(onCreate_PointCut, this, this, bundle);
		try{
			ActivityAspect ctxAspect = ActivityAspect.aspectOf();
			Object[] args = new Object[]{this, bundle, ctxJointPoint};
			OnCreatePluginClosure ctxClosure = new OnCreatePluginClosure(args);
			ctxAspect.ajc$around$com_pelvaro_APIContainment_aspects_ActivityAspect$1$119b79fc(ctxClosure, ctxJointPoint);
		}
		finally {
			// In the finally block, ActivityAspect's after advice runs with the same join point
			// whether the around chain returns or throws, and even when neither advice proceeded
			// to the superclass.
			ActivityAspect.aspectOf().ajc$after$com_pelvaro_APIContainment_aspects_ActivityAspect$2$119b79fc(ctxJointPoint);
		}
		
		return;
	}
	
	public void super_ctx_onDestroy() {
		super.onDestroy();
	}
	
	protected void ctx_onDestroy() {
		super.onDestroy();
	}
	
	public  boolean super_ctx_onKeyLongPress(int keyCode, KeyEvent event) {
		return super.onKeyLongPress(keyCode, event);
	}
	
	public boolean ctx_onKeyLongPress(int keyCode, KeyEvent event) {
		return super.onKeyLongPress(keyCode, event);
	}
	static final boolean onKeyLongPressImpl(AccountAuthenticatorActivity ctxObj, int keyCode, KeyEvent event, JoinPoint ctxJoinpoint) {
		return ctxObj.ctx_onKeyLongPress(keyCode, event);
	}
	
	/**
	 * Same boxing and unboxing as onKeyUp; the superclass result, if the advice proceeds, decides
	 * whether the long press counts as handled.
	 */
	@Override
	@InterceptMethod(wrap=true)
	public boolean onKeyLongPress(int keyCode, KeyEvent event) {
		JoinPoint ctxJoinpoint = Factory.makeJP(onKeyLongPress_PointCut, this, this, Conversions.intObject(keyCode), event);
		Plugin ctxAspect = Plugin.aspectOf();
		AroundClosure ctxClosure = new OnKeyLongPressClosure(new Object[]{ this, Conversions.intObject(keyCode), event, ctxJoinpoint  });
		return Conversions.booleanValue(ctxAspect.ajc$around$com_pelvaro_APIContainment_aspects_Plugin$1$b7c83d64(ctxClosure, ctxJoinpoint));
	}
	
	public  void super_ctx_onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
	}
	
	protected void ctx_onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
	}
	static final void onPostCreateImpl(AccountAuthenticatorActivity ctxObj, Bundle savedInstanceState, JoinPoint ctxJoinpoint) {
		ctxObj.ctx_onPostCreate(savedInstanceState);
	}
	
	/**
	 * Same Plugin pattern; savedInstanceState is null when the activity starts fresh and is passed
	 * unchanged through slot 1 of the closure state.
	 */
	@Override
	@InterceptMethod(wrap=true)
	public void onPostCreate(Bundle savedInstanceState) {
		JoinPoint ctxJoinpoint = Factory.makeJP(onPostCreate_PointCut, this, this, savedInstanceState);
		Plugin ctxAspect = Plugin.aspectOf();
		AroundClosure ctxClosure = new OnPostCreateClosure(new Object[]{ this, savedInstanceState, ctxJoinpoint  });
		ctxAspect.ajc$around$com_pelvaro_APIContainment_aspects_Plugin$1$b7c83d64(ctxClosure, ctxJoinpoint);
	}

	
	static final void onBackPressedImpl(AccountAuthenticatorActivity ctxObj, JoinPoint ctxJoinpoint) {
		ctxObj.ctx_onBackPressed();
	}
	
	/**
	 * Same Plugin pattern; the superclass back handling runs via onBackPressedImpl and
	 * ctx_onBackPressed, declared further down, only if the advice proceeds.
	 */
	@Override
	@InterceptMethod(wrap=true)
	public void onBackPressed() {
		JoinPoint ctxJoinpoint = Factory.makeJP(onBackPressed_PointCut, this, this);
		Plugin ctxAspect = Plugin.aspectOf();
		AroundClosure ctxClosure = new OnBackPressedClosure(new Object[]{ this, ctxJoinpoint  });
		ctxAspect.ajc$around$com_pelvaro_APIContainment_aspects_Plugin$1$b7c83d64(ctxClosure, ctxJoinpoint);
	}

	public  boolean super_ctx_onKeyDown(int keyCode, KeyEvent event) {
		return super.onKeyDown(keyCode, event);
	}
	
	public boolean ctx_onKeyDown(int keyCode, KeyEvent event) {
		return super.onKeyDown(keyCode, event);
	}
	static final boolean onKeyDownImpl(AccountAuthenticatorActivity ctxObj, int keyCode, KeyEvent event, JoinPoint ctxJoinpoint) {
		return ctxObj.ctx_onKeyDown(keyCode, event);
	}
	
	/**
	 * Same boxing as onKeyUp: for example the int 24 is stored as Integer 24 in closure slot 1 and
	 * unboxed again by OnKeyDownClosure before reaching the superclass.
	 */
	@Override
	@InterceptMethod(wrap=true)
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		JoinPoint ctxJoinpoint = Factory.makeJP(onKeyDown_PointCut, this, this, Conversions.intObject(keyCode), event);
		Plugin ctxAspect = Plugin.aspectOf();
		AroundClosure ctxClosure = new OnKeyDownClosure(new Object[]{ this, Conversions.intObject(keyCode), event, ctxJoinpoint  });
		return Conversions.booleanValue(ctxAspect.ajc$around$com_pelvaro_APIContainment_aspects_Plugin$1$b7c83d64(ctxClosure, ctxJoinpoint));
	}

	public  boolean super_ctx_onCreateOptionsMenu(Menu menu) {
		return super.onCreateOptionsMenu(menu);
	}
	public  boolean ctx_onCreateOptionsMenu(Menu menu) {
		return super.onCreateOptionsMenu(menu);
	}
	static final boolean onCreateOptionsMenuImpl(AccountAuthenticatorActivity ctxObj, Menu menu, JoinPoint ctxJoinpoint) {
		return ctxObj.ctx_onCreateOptionsMenu(menu);
	}
	
	/**
	 * The boolean returned to the framework is the unboxed advice result; false means the options
	 * menu is not shown.
	 */
	@Override
	@InterceptMethod(wrap=true)
	public boolean onCreateOptionsMenu(Menu menu) {
		JoinPoint ctxJoinpoint = Factory.makeJP(onCreateOptionsMenu_PointCut, this, this, menu);
		Plugin ctxAspect = Plugin.aspectOf();
		AroundClosure ctxClosure = new OnCreateOptionsMenuClosure(new Object[]{ this, menu, ctxJoinpoint  });
		return Conversions.booleanValue(ctxAspect.ajc$around$com_pelvaro_APIContainment_aspects_Plugin$1$b7c83d64(ctxClosure, ctxJoinpoint));
	}
	
	public  void super_ctx_onPostResume() {
		super.onPostResume();
	}
	
	protected  void ctx_onPostResume() {
		super.onPostResume();
	}
	
	static final void onPostResumeImpl(AccountAuthenticatorActivity ctxObj, JoinPoint ctxJoinpoint) {
		ctxObj.ctx_onPostResume();
	}
	
	/**
	 * Same Plugin pattern; super.onPostResume is reached through onPostResumeImpl and the
	 * protected ctx_onPostResume.
	 */
	@Override
	@InterceptMethod(wrap=true)
	public void onPostResume() {
		JoinPoint ctxJoinpoint = Factory.makeJP(onPostResume_PointCut, this, this);
		Plugin ctxAspect = Plugin.aspectOf();
		AroundClosure ctxClosure = new OnPostResumeClosure(new Object[]{ this, ctxJoinpoint  });
		ctxAspect.ajc$around$com_pelvaro_APIContainment_aspects_Plugin$1$b7c83d64(ctxClosure, ctxJoinpoint);
	}
	
	static final void onStartImpl(AccountAuthenticatorActivity ctxObj, JoinPoint ctxJoinpoint) {
		ctxObj.ctx_onStart();
	}
	
	/**
	 * Same Plugin pattern; onStartImpl, just above, calls ctx_onStart, which is declared near the
	 * end of the class.
	 */
	@Override
	@InterceptMethod(wrap=true)
	public void onStart() {
		JoinPoint ctxJoinpoint = Factory.makeJP(onStart_PointCut, this, this);
		Plugin ctxAspect = Plugin.aspectOf();
		AroundClosure ctxClosure = new OnStartClosure(new Object[]{ this, ctxJoinpoint  });
		ctxAspect.ajc$around$com_pelvaro_APIContainment_aspects_Plugin$1$b7c83d64(ctxClosure, ctxJoinpoint);
	}

	/**
	 * Middle layer of onCreate: OnCreatePluginClosure runs this inside the ActivityAspect advice,
	 * and it reuses the join point from onCreate for the Plugin advice, so both aspects see the
	 * same JoinPoint object.
	 */
	static final void onCreatePluginImpl(AccountAuthenticatorActivity ctxObj, Bundle bundle, JoinPoint ctxJoinpoint) {
		Plugin ctxAspect = Plugin.aspectOf();
		AroundClosure ctxClosure = new OnCreateClosure(new Object[]{ ctxObj, bundle, ctxJoinpoint  });
		ctxAspect.ajc$around$com_pelvaro_APIContainment_aspects_Plugin$1$b7c83d64(ctxClosure, ctxJoinpoint);
		return;
	}
	protected void ctx_onSaveInstanceState(Bundle outState) { 
		super.onSaveInstanceState(outState);
	}
	public void super_ctx_onSaveInstanceState(Bundle outState) { 
		super.onSaveInstanceState(outState);
	}
	static final void onSaveInstanceStateImpl(AccountAuthenticatorActivity ctxObj, Bundle outState, JoinPoint ctxJoinpoint) {
		ctxObj.ctx_onSaveInstanceState(outState);
	}
	
	/**
	 * The framework's outState bundle travels in closure slot 1 and reaches
	 * super.onSaveInstanceState as the same object, so values the superclass writes into it are
	 * saved only if the advice runs the closure.
	 */
	@Override
	@InterceptMethod(wrap=true)
	public void onSaveInstanceState(Bundle outState) {
		JoinPoint ctxJoinpoint = Factory.makeJP(onSaveInstanceState_PointCut, this, this, outState);
		Plugin ctxAspect = Plugin.aspectOf();
		AroundClosure ctxClosure = new OnSaveInstanceStateClosure(new Object[]{ this, outState, ctxJoinpoint  });
		ctxAspect.ajc$around$com_pelvaro_APIContainment_aspects_Plugin$1$b7c83d64(ctxClosure, ctxJoinpoint);
	}
	
	static final void onStopImpl(AccountAuthenticatorActivity ctxObj, JoinPoint ctxJoinpoint){
		ctxObj.ctx_onStop();
	}
	
	public void super_ctx_onStop(){ 
		super.onStop();
	}
	
	protected void ctx_onStop() { 
		super.onStop();
	}
	
	/**
	 * Same Plugin pattern as onPause; the superclass stop handling runs only through
	 * OnStopClosure.
	 */
	@Override
	@InterceptMethod(wrap=true)
	public void onStop() {
		JoinPoint ctxJoinpoint = Factory.makeJP(onStop_PointCut, this, this);
		Plugin ctxAspect = Plugin.aspectOf();
		AroundClosure ctxClosure = new OnStopClosure(new Object[]{ this, ctxJoinpoint  });
		ctxAspect.ajc$around$com_pelvaro_APIContainment_aspects_Plugin$1$b7c83d64(ctxClosure, ctxJoinpoint);
	}

	
	public  void super_ctx_onBackPressed() {
		super.onBackPressed();
	}

	public  void ctx_onBackPressed() {
		super.onBackPressed();
	}

	static final void onAttachFragmentImpl(AccountAuthenticatorActivity ctxObj, Fragment fragment, JoinPoint ctxJoinpoint) {
		ctxObj.ctx_onAttachFragment(fragment);
	}
	public  void super_ctx_onAttachFragment(Fragment fragment) {
		super.onAttachFragment(fragment);
	}
	
	public  void ctx_onAttachFragment(Fragment fragment) {
		super.onAttachFragment(fragment);
	}
	
	/**
	 * Takes the platform android.app.Fragment; it is stored in closure slot 1 and passed on
	 * unchanged.
	 */
	@Override
	@InterceptMethod(wrap=true)
	public void onAttachFragment(Fragment fragment) {
		JoinPoint ctxJoinpoint = Factory.makeJP(onAttachFragment_PointCut, this, this, fragment);
		Plugin ctxAspect = Plugin.aspectOf();
		AroundClosure ctxClosure = new OnAttachFragmentClosure(new Object[]{ this, fragment, ctxJoinpoint  });
		ctxAspect.ajc$around$com_pelvaro_APIContainment_aspects_Plugin$1$b7c83d64(ctxClosure, ctxJoinpoint);
	}
	static final void onActivityResultImpl(AccountAuthenticatorActivity ctxObj, int requestCode, int resultCode, Intent data, JoinPoint ctxJoinpoint) {
		ctxObj.ctx_onActivityResult(requestCode, resultCode, data);
	}
	
	public  void super_ctx_onActivityResult(int requestCode, int resultCode,    Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}
	
	protected  void ctx_onActivityResult(int requestCode, int resultCode,    Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}
	
	/**
	 * Both codes are boxed, so with three values the join point gets an Object array;
	 * OnActivityResultClosure unboxes slots 1 and 2, so for example requestCode 7 and resultCode
	 * -1 reach the superclass as 7 and -1.
	 */
	@Override
	@InterceptMethod(wrap=true)
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		JoinPoint ctxJoinpoint = Factory.makeJP(onActivityResult_PointCut, this, this, new Object[]{ Conversions.intObject(requestCode), Conversions.intObject(resultCode), data });
		Plugin ctxAspect = Plugin.aspectOf();
		AroundClosure ctxClosure = new OnActivityResultClosure(new Object[]{ this, Conversions.intObject(requestCode), Conversions.intObject(resultCode), data, ctxJoinpoint  });
		ctxAspect.ajc$around$com_pelvaro_APIContainment_aspects_Plugin$1$b7c83d64(ctxClosure, ctxJoinpoint);
	}
	
	public void super_ctx_onStart()
	{
		super.onStart();
	}
	
	protected void ctx_onStart()
	{
		super.onStart();
	}
	/**
	 * One JoinPoint.StaticPart per intercepted override, all 28 assigned exactly once in the
	 * static initializer below before any instance exists; an override added without its own entry
	 * would pass null to Factory.makeJP.
	 */
	private static JoinPoint.StaticPart startActivityFromFragmentBundle_PointCut;
	private static JoinPoint.StaticPart onKeyLongPress_PointCut;
	private static JoinPoint.StaticPart finish_PointCut;
	private static JoinPoint.StaticPart onCreateOptionsMenu_PointCut;
	private static JoinPoint.StaticPart onActivityResult_PointCut;
	private static JoinPoint.StaticPart startActivity_Bundle_PointCut;
	private static JoinPoint.StaticPart onBackPressed_PointCut;
	private static JoinPoint.StaticPart onRestart_PointCut;
	private static JoinPoint.StaticPart onResume_PointCut;
	private static JoinPoint.StaticPart startActivityIfNeeded_PointCut;
	private static JoinPoint.StaticPart startActivityIfNeeded_Bundle_PointCut;
	private static JoinPoint.StaticPart startActivity_PointCut;
	private static JoinPoint.StaticPart onStart_PointCut;
	private static JoinPoint.StaticPart onCreate_PointCut;
	private static JoinPoint.StaticPart onPause_PointCut;
	private static JoinPoint.StaticPart onContentChanged_PointCut;
	private static JoinPoint.StaticPart startActivityForResultBundle_PointCut;
	private static JoinPoint.StaticPart onDestroy_PointCut;
	private static JoinPoint.StaticPart onSaveInstanceState_PointCut;
	private static JoinPoint.StaticPart onStop_PointCut;
	private static JoinPoint.StaticPart onPostResume_PointCut;
	
	private static JoinPoint.StaticPart onAttachFragment_PointCut;
	private static JoinPoint.StaticPart onPostCreate_PointCut;
	private static JoinPoint.StaticPart onKeyDown_PointCut;
	private static JoinPoint.StaticPart startActivityFromFragment_PointCut;
	private static JoinPoint.StaticPart startActivityForResult_PointCut;
	private static JoinPoint.StaticPart onUserInteraction_PointCut;
	
	private static JoinPoint.StaticPart onKeyUp_PointCut;
	
	static {
		// The factory is bound to this class; every static part below has kind method-execution
		// and names this class as the declaring type.
		Factory factory = new Factory("<Unknown>",AccountAuthenticatorActivity.class);
		
		// makeMethodSig takes modifiers as a string ("1" being the public modifier bit), method
		// name, declaring type, colon-separated parameter types, colon-separated parameter names,
		// exception types and return type; onUserInteraction has no parameters, so both lists are
		// empty.
		onUserInteraction_PointCut = factory.makeSJP(
				"method-execution",
				factory.makeMethodSig("1", "onUserInteraction","draleVel.android.accounts.AccountAuthenticatorActivity", "", "", "", "void"), 0);
			finish_PointCut = factory.makeSJP(
				"method-execution",
				factory.makeMethodSig("1", "finish","draleVel.android.accounts.AccountAuthenticatorActivity", "", "", "", "void"), 0);
		// Two-parameter methods join types and names with colons, here int:android.view.KeyEvent
		// and arg0:arg1; they must stay in the same order as the arguments onKeyUp passes to
		// makeJP.
		onKeyUp_PointCut = factory.makeSJP(
				"method-execution",
				factory.makeMethodSig("1", "onKeyUp","draleVel.android.accounts.AccountAuthenticatorActivity", "int:android.view.KeyEvent", "arg0:arg1", "", "boolean"), 0);
		
		onRestart_PointCut = factory.makeSJP(
				"method-execution",
				factory.makeMethodSig("1", "onRestart","draleVel.android.accounts.AccountAuthenticatorActivity", "", "", "", "void"), 0);
		
		onPostResume_PointCut = factory.makeSJP(
				"method-execution",
				factory.makeMethodSig("1", "onPostResume","draleVel.android.accounts.AccountAuthenticatorActivity", "", "", "", "void"), 0);
		
		onResume_PointCut = factory.makeSJP(
				"method-execution",
				factory.makeMethodSig("1", "onResume","draleVel.android.accounts.AccountAuthenticatorActivity", "", "", "", "void"), 0);
		onCreate_PointCut = factory.makeSJP(
				"method-execution",
				factory.makeMethodSig("1", "onCreate","draleVel.android.accounts.AccountAuthenticatorActivity", "android.os.Bundle", "arg0", "", "void"), 0);
		
		onStop_PointCut = factory.makeSJP(
				"method-execution",
				factory.makeMethodSig("1", "onStop","draleVel.android.accounts.AccountAuthenticatorActivity", "", "", "", "void"), 0);
		onPostCreate_PointCut = factory.makeSJP(
				"method-execution",
				factory.makeMethodSig("1", "onPostCreate","draleVel.android.accounts.AccountAuthenticatorActivity", "android.os.Bundle", "arg0", "", "void"), 0);
		
		onActivityResult_PointCut = factory.makeSJP(
				"method-execution",
				factory.makeMethodSig("1", "onActivityResult","draleVel.android.accounts.AccountAuthenticatorActivity", "int:int:android.content.Intent", "arg0:arg1:arg2", "", "void"), 0);
		
		onBackPressed_PointCut = factory.makeSJP(
				"method-execution",
				factory.makeMethodSig("1", "onBackPressed","draleVel.android.accounts.AccountAuthenticatorActivity", "", "", "", "void"), 0);
		onSaveInstanceState_PointCut = factory.makeSJP(
				"method-execution",
				factory.makeMethodSig("1", "onSaveInstanceState","draleVel.android.accounts.AccountAuthenticatorActivity", "android.os.Bundle", "arg0", "", "void"), 0);
		
		onKeyLongPress_PointCut = factory.makeSJP(
				"method-execution",
				factory.makeMethodSig("1", "onKeyLongPress","draleVel.android.accounts.AccountAuthenticatorActivity", "int:android.view.KeyEvent", "arg0:arg1", "", "boolean"), 0);
		
		onPause_PointCut = factory.makeSJP(
				"method-execution",
				factory.makeMethodSig("1", "onPause","draleVel.android.accounts.AccountAuthenticatorActivity", "", "", "", "void"), 0);
		onKeyDown_PointCut = factory.makeSJP(
				"method-execution",
				factory.makeMethodSig("1", "onKeyDown","draleVel.android.accounts.AccountAuthenticatorActivity", "int:android.view.KeyEvent", "arg0:arg1", "", "boolean"), 0);
		
		onDestroy_PointCut = factory.makeSJP(
				"method-execution",
				factory.makeMethodSig("1", "onDestroy","draleVel.android.accounts.AccountAuthenticatorActivity", "", "", "", "void"), 0);
		
		onContentChanged_PointCut = factory.makeSJP(
				"method-execution",
				factory.makeMethodSig("1", "onContentChanged","draleVel.android.accounts.AccountAuthenticatorActivity", "", "", "", "void"), 0);
		onStart_PointCut = factory.makeSJP(
				"method-execution",
				factory.makeMethodSig("1", "onStart","draleVel.android.accounts.AccountAuthenticatorActivity", "", "", "", "void"), 0);
		
		onCreateOptionsMenu_PointCut = factory.makeSJP(
				"method-execution",
				factory.makeMethodSig("1", "onCreateOptionsMenu","draleVel.android.accounts.AccountAuthenticatorActivity", "android.view.Menu", "arg0", "", "boolean"), 0);
		
		onAttachFragment_PointCut =factory.makeSJP(
				"method-execution",
				factory.makeMethodSig("1", "onAttachFragment","draleVel.android.accounts.AccountAuthenticatorActivity", "android.app.Fragment", "arg0", "", "void"), 0);
		startActivityForResult_PointCut = factory.makeSJP(
				"method-execution",
				factory.makeMethodSig("1", "startActivityForResult","draleVel.android.accounts.AccountAuthenticatorActivity", "android.content.Intent:int", "arg0:arg1", "", "void"), 0);
		// The two startActivityForResult static parts differ only in their parameter lists, so
		// each must stay paired with the override whose arguments it describes.
		startActivityForResultBundle_PointCut = factory.makeSJP(
				"method-execution",
				factory.makeMethodSig("1", "startActivityForResult","draleVel.android.accounts.AccountAuthenticatorActivity", "android.content.Intent:int:android.os.Bundle", "arg0:arg1:arg2", "", "void"), 0);
		
		startActivityFromFragment_PointCut = factory.makeSJP(
				"method-execution",
				factory.makeMethodSig("1", "startActivityFromFragment","draleVel.android.accounts.AccountAuthenticatorActivity", "android.app.Fragment:android.content.Intent:int", "arg0:arg1:arg2", "", "void"), 0);
		startActivityFromFragmentBundle_PointCut = factory.makeSJP(
				"method-execution",
				factory.makeMethodSig("1", "startActivityFromFragment","draleVel.android.accounts.AccountAuthenticatorActivity", "android.app.Fragment:android.content.Intent:int:android.os.Bundle", "arg0:arg1:arg2:arg3", "", "void"), 0);
		
		startActivityIfNeeded_PointCut = factory.makeSJP(
				"method-execution",
				factory.makeMethodSig("1", "startActivityIfNeeded","draleVel.android.accounts.AccountAuthenticatorActivity", "android.content.Intent:int", "arg0:arg1", "", "boolean"), 0);
		startActivityIfNeeded_Bundle_PointCut  = factory.makeSJP(
				"method-execution",
				factory.makeMethodSig("1", "startActivityIfNeeded","draleVel.android.accounts.AccountAuthenticatorActivity", "android.content.Intent:int:android.os.Bundle", "arg0:arg1:arg2", "", "boolean"), 0);
		
		startActivity_PointCut = factory.makeSJP(
				"method-execution",
				factory.makeMethodSig("1", "startActivity","draleVel.android.accounts.AccountAuthenticatorActivity", "android.content.Intent", "arg0", "", "void"), 0);
		startActivity_Bundle_PointCut = factory.makeSJP(
				"method-execution",
				factory.makeMethodSig("1", "startActivity","draleVel.android.accounts.AccountAuthenticatorActivity", "android.content.Intent:android.os.Bundle", "arg0:arg1", "", "void"), 0);
		
		
	}
	
	/**
	 * Instance storage for the three ObjectContext fields; the constructor's Plugin initializers
	 * fill them and the interFieldGet and interFieldSet overrides below read and replace them.
	 */
	public Object obj;
	public CtxInvocationHandler handler;
	public Object ctxLock;
	
	
	/**
	 * Plain field accessors with no checks, through which Plugin code reaches obj, handler and
	 * ctxLock via the ObjectContext interface.
	 */
	@Override
	public Object ajc$interFieldGet$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$ctxLock() {
		return ctxLock;
	}
	@Override
	public CtxInvocationHandler ajc$interFieldGet$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$handler() {
		return handler;
	}
	@Override
	public Object ajc$interFieldGet$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$obj() {
		return obj;
	}
	@Override
	public void ajc$interFieldSet$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$ctxLock(
			Object ctxLock) {
		this.ctxLock = ctxLock;
	}
	@Override
	public void ajc$interFieldSet$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$handler(
			CtxInvocationHandler handler) {
		this.handler = handler;
	}
	@Override
	public void ajc$interFieldSet$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$obj(
			Object obj) {
		this.obj = obj;
	}
	
	/**
	 * All four ObjectContext methods hold no logic here: each passes this activity, plus its
	 * arguments, to the matching static Plugin method, so their behaviour is defined there.
	 */
	@Override
	public Object getContext() {
		return Plugin.ajc$interMethod$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$getContext(this);
	}
	
	@Override
	public CtxInvocationHandler getHandler(String name) {
		return Plugin.ajc$interMethod$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$getHandler(this,
				name);
	}
	
	@Override
	public void setContext(Object context) {
		Plugin.ajc$interMethod$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$setContext(this,
				context);
	}
	
	@Override
	public void setHandler(String name, CtxInvocationHandler handler) {
		Plugin.ajc$interMethod$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$setHandler(this,
				name, handler);
	}
	
}
