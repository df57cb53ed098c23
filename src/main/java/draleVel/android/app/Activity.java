/*
 * Replaces android.app.Activity with a subclass that routes its lifecycle callbacks, key and menu
 * handlers, finish, getSystemService and the startActivity, startActivityForResult,
 * startActivityFromFragment and startActivityIfNeeded overloads through AspectJ around advice
 * before the framework code runs. Each advised method builds a JoinPoint from one of the static
 * StaticPart fields, packs itself, its arguments and that JoinPoint into an AroundClosure, and
 * hands the closure to Plugin or ActivityAspect. When the advice proceeds, the closure calls a
 * static ...Body method, which calls a ctx_ or superStart... method that calls super. Plugin sets
 * up the three public fields handler, obj and ctxLock in the constructor and reads and writes them
 * through the interField accessors. Context and handler lookups are delegated to Plugin's
 * interMethod implementations. onCreate is wrapped twice, first by ActivityAspect and then by
 * Plugin, and it also gets an after-advice that runs even when creation throws.
 */
package draleVel.android.app;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.webkit.WebView;

import citrix.CtxPluginAnnotation;
import citrix.InterceptMethod;

import com.pelvaro.APIContainment.aspects.ActivityAspect;
import com.pelvaro.APIContainment.aspects.CSAPIWrap;
import com.pelvaro.APIContainment.aspects.Plugin;
import com.pelvaro.APIContainment.helper.CtxInvocationHandler;
import com.pelvaro.APIContainment.helper.ObjectContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * The annotation names a plugin class by string, and ObjectContext is met by the handler, obj and
 * ctxLock fields together with the accessor and delegate methods further down, all backed by
 * Plugin.
 */
@CtxPluginAnnotation(plugin = "com.pelvaro.MAM.Android.ManagedApp.CtxActivityMonitor")
public class Activity extends android.app.Activity implements ObjectContext{
	
	/**
	 * Chooses between a direct call and the advised path. When ActivityAspect's cflow counter is
	 * valid, the call is already inside the control flow that the aspect counts, so the service is
	 * looked up at once with no advice. Otherwise the service name and this are handed to
	 * ActivityAspect's around advice.
	 */
	@Override
	public Object getSystemService(String paramString) {
		Object localObject;
		if (ActivityAspect.ajc$cflowCounter$0.isValid()) {
			localObject = getSystemServiceBody(this, paramString);
			return localObject;
		}
		ActivityAspect localActivityAspect = ActivityAspect.aspectOf();
		Object[] arrayOfObject = { this, paramString };
		// The advice receives the name and this. The closure reads its arguments from the array
		// the advice supplies on proceed, not from the captured state: index 0 is the service name
		// and index 1 the Activity. A name replaced by the advice is therefore the one passed to
		// the framework lookup.
		localObject = localActivityAspect.ajc$around$com_pelvaro_APIContainment_aspects_ActivityAspect$3$9f93ded7(paramString,
				this, new AroundClosure(arrayOfObject) {
					public Object run(Object[] paramAnonymousArrayOfObject) {
						Object[] arrayOfObject1 = this.state;
						return Activity.getSystemServiceBody((Activity) paramAnonymousArrayOfObject[1],
								(String) paramAnonymousArrayOfObject[0]);
					}
				});
		// The advice's return value is returned as the service object, so whatever the advice
		// returns, including a substitute or null, is what callers get.
		return localObject;
	}
	  
      /**
       * One static join point description per advised method. Each starts null and is filled once
       * by initJoinPoints from the static block, and each advised call pairs its field with the
       * live receiver and arguments through Factory.makeJP. Overloads keep separate fields, for
       * example startActivityPoint and startActivityWithBundlePoint, because their signatures
       * differ.
       */
      private static JoinPoint.StaticPart startActivityForResultPoint = null;
      private static JoinPoint.StaticPart onAttachFragmentPoint = null;
      private static JoinPoint.StaticPart onUserInteractionPoint = null;
      private static JoinPoint.StaticPart startActivityWithBundlePoint = null;
      private static JoinPoint.StaticPart onPostResumePoint = null;
      private static JoinPoint.StaticPart finishPoint = null;
      private static JoinPoint.StaticPart startActivityPoint = null;
      private static JoinPoint.StaticPart startActivityFromFragmentPoint = null;
      private static JoinPoint.StaticPart startActivityForResultWithBundlePoint = null;
      private static JoinPoint.StaticPart onResumePoint = null;
      private static JoinPoint.StaticPart onDestroyPoint = null;
      private static JoinPoint.StaticPart onBackPressedPoint = null;
      private static JoinPoint.StaticPart onActivityResultPoint = null;
      private static JoinPoint.StaticPart startActivityFromFragmentWithBundlePoint = null;
      private static JoinPoint.StaticPart onStopPoint = null;
      private static JoinPoint.StaticPart onKeyUpPoint = null;
      private static JoinPoint.StaticPart onRestartPoint = null;
      private static JoinPoint.StaticPart onCreatePoint = null;
      private static JoinPoint.StaticPart startActivityIfNeededPoint = null;
      private static JoinPoint.StaticPart startActivityIfNeededWithBundlePoint = null;
      private static JoinPoint.StaticPart onPausePoint = null;
      private static JoinPoint.StaticPart onStartPoint = null;
      private static JoinPoint.StaticPart onPostCreatePoint = null;
      private static JoinPoint.StaticPart onContentChangedPoint = null;
      private static JoinPoint.StaticPart onKeyLongPressPoint = null;
      private static JoinPoint.StaticPart onCreateOptionsMenuPoint = null;
      private static JoinPoint.StaticPart onSaveInstanceStatePoint = null;
      private static JoinPoint.StaticPart onKeyDownPoint = null;

      static {
         // Static initializers run in textual order, so the "= null" initializers above run first
         // and initJoinPoints then overwrites them. If this block were placed above the field
         // declarations, the later null initializers would wipe out the descriptions and makeJP
         // would get null static parts.
         initJoinPoints();
      }

      /**
       * The constructor lets Plugin initialize handler, then obj, then ctxLock on this instance.
       * The field declarations carry no initializers, so these calls are where the shown code
       * gives the three fields their starting values.
       */
      public Activity() { Plugin.ajc$interFieldInit$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$handler(this);
    Plugin.ajc$interFieldInit$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$obj(this);
    // ctxLock is initialized last. The static finishBody that starts on the same line is the
    // innermost step of finish.
    Plugin.ajc$interFieldInit$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$ctxLock(this); } static final void finishBody(Activity activity, JoinPoint joinPoint) {
      // finishBody ignores its JoinPoint and calls ctx_finish, which calls super.finish, so the
      // activity closes only when Plugin's advice has proceeded into the closure.
      activity.ctx_finish();
   }
   
   /**
    * Unlike the other bodies, getSystemServiceBody takes no JoinPoint: getSystemService builds
    * none, and this body is reached both directly on the cflow path and from the advice closure.
    */
   static final Object getSystemServiceBody(Activity activity, String paramString) {
      return activity.ctx_getSystemService(paramString);
   }
   
   /**
    * Each ...Body method here is the last step of an advised call. It ignores the JoinPoint it
    * receives and calls the matching ctx_ method, so one run of the closure produces exactly one
    * framework call. For example, a call to onActivityResult(1, 0, data) arrives with i0 = 1, i1 =
    * 0 and the same Intent.
    */
   static final void onActivityResultBody(Activity activity, int i0, int i1, Intent intent, JoinPoint joinPoint) {
      activity.ctx_onActivityResult(i0, i1, intent);
   }
   
   static final void onAttachFragmentBody(Activity activity, Fragment fragment, JoinPoint joinPoint) {
      activity.ctx_onAttachFragment(fragment);
   }
   
   static final void onBackPressedBody(Activity activity, JoinPoint joinPoint) {
      activity.ctx_onBackPressed();
   }
   
   static final void onContentChangedBody(Activity activity, JoinPoint joinPoint) {
      activity.ctx_onContentChanged();
   }
   
   /**
    * Boolean bodies return the framework result unchanged. The closure boxes it and the advised
    * method unboxes whatever the advice finally returns.
    */
   static final boolean onCreateOptionsMenuBody(Activity activity, Menu menu, JoinPoint joinPoint) {
      return activity.ctx_onCreateOptionsMenu(menu);
   }
   
   /**
    * onCreateBody is called from the closure inside onCreatePluginBody, so it sits two advice
    * layers deep: ActivityAspect outside, then Plugin.
    */
   static final void onCreateBody(Activity activity, Bundle bundle, JoinPoint joinPoint) {
      activity.ctx_onCreate(bundle);
   }
   
   /**
    * Second layer of onCreate. Inside ActivityAspect's closure, it wraps the real onCreateBody in
    * Plugin's around advice and reuses the same JoinPoint object, so both aspects see one
    * JoinPoint for one onCreate call. The Bundle may be null on a fresh start and is passed
    * through as is.
    */
   static final void onCreatePluginBody(Activity activity, final Bundle bundle, final JoinPoint joinPoint2) {
      Plugin localPlugin = Plugin.aspectOf();
      Object[] arrayOfObject = new Object[] { activity, bundle, joinPoint2 };
      localPlugin.ajc$around$com_pelvaro_APIContainment_aspects_Plugin$1$b7c83d64(new AroundClosure(arrayOfObject) {
         public Object run(Object[] paramAnonymousArrayOfObject) {
            Object[] arrayOfObject = this.state;
            // Arguments come from the captured state {activity, bundle, joinPoint}, not from the
            // proceed array, so Plugin's advice cannot swap the Bundle at this layer.
            Activity.onCreateBody((Activity)arrayOfObject[0], (Bundle)arrayOfObject[1], (JoinPoint)arrayOfObject[2]);
            return null;
         }
      }, joinPoint2);
   }
   
   static final void onDestroyBody(Activity activity, JoinPoint joinPoint) {
      activity.ctx_onDestroy();
   }
   
   static final boolean onKeyDownBody(Activity activity, int i0, KeyEvent keyEvent, JoinPoint joinPoint) {
      return activity.ctx_onKeyDown(i0, keyEvent);
   }
   
   static final boolean onKeyLongPressBody(Activity activity, int i0, KeyEvent keyEvent, JoinPoint joinPoint) {
      return activity.ctx_onKeyLongPress(i0, keyEvent);
   }
   
   static final boolean onKeyUpBody(Activity activity, int i0, KeyEvent keyEvent, JoinPoint joinPoint) {
      return activity.ctx_onKeyUp(i0, keyEvent);
   }
   
   static final void onPauseBody(Activity activity, JoinPoint joinPoint) {
      activity.ctx_onPause();
   }
   
   static final void onPostCreateBody(Activity activity, Bundle bundle, JoinPoint joinPoint) {
      activity.ctx_onPostCreate(bundle);
   }
   
   static final void onPostResumeBody(Activity activity, JoinPoint joinPoint) {
      activity.ctx_onPostResume();
   }
   
   static final void onRestartBody(Activity activity, JoinPoint joinPoint) {
      activity.ctx_onRestart();
   }
   
   static final void onResumeBody(Activity activity, JoinPoint joinPoint) {
      activity.ctx_onResume();
   }
   
   static final void onSaveInstanceStateBody(Activity activity, Bundle bundle, JoinPoint joinPoint) {
      activity.ctx_onSaveInstanceState(bundle);
   }
   
   static final void onStartBody(Activity activity, JoinPoint joinPoint) {
      activity.ctx_onStart();
   }
   
   static final void onStopBody(Activity activity, JoinPoint joinPoint) {
      activity.ctx_onStop();
   }
   
   static final void onUserInteractionBody(Activity activity, JoinPoint joinPoint) {
      activity.ctx_onUserInteraction();
   }
   
   /**
    * Launch bodies call the private superStart... helpers instead of ctx_ methods. Their Intent
    * and request-code parameters are whatever the advised method's closure extracted, which for
    * launches can be values replaced by ActivityAspect.
    */
   static final void startActivityForResultBody(Activity activity, Intent intent, int i0, JoinPoint joinPoint) {
      activity.superStartActivityForResult(intent, i0);
   }
   
   static final void startActivityForResultWithBundleBody(Activity activity, Intent intent, int i0, Bundle bundle, JoinPoint joinPoint) {
      activity.superStartActivityForResult(intent, i0, bundle);
   }
   
   static final void startActivityFromFragmentBody(Activity activity, Fragment fragment, Intent intent, int i0, JoinPoint joinPoint) {
      activity.superStartActivityFromFragment(fragment, intent, i0);
   }
   
   static final void startActivityFromFragmentWithBundleBody(Activity activity, Fragment fragment, Intent intent, int i0, Bundle bundle, JoinPoint joinPoint) {
      activity.superStartActivityFromFragment(fragment, intent, i0, bundle);
   }
   
   /**
    * The IfNeeded bodies return the framework's answer about whether a new activity was started.
    * The closure boxes this value, and the advised method unboxes the advice's result.
    */
   static final boolean startActivityIfNeededBody(Activity activity, Intent intent, int i0, JoinPoint joinPoint) {
      return activity.superStartActivityIfNeeded(intent, i0);
   }
   
   static final boolean startActivityIfNeededWithBundleBody(Activity activity, Intent intent, int i0, Bundle bundle, JoinPoint joinPoint) {
      return activity.superStartActivityIfNeeded(intent, i0, bundle);
   }
   
   static final void startActivityBody(Activity activity, Intent intent, JoinPoint joinPoint) {
      activity.superStartActivity(intent);
   }
   
   static final void startActivityWithBundleBody(Activity activity, Intent intent, Bundle bundle, JoinPoint joinPoint) {
      activity.superStartActivity(intent, bundle);
   }
   
      private static void initJoinPoints() {
         // The Factory is created with the source file name "<Unknown>" and this class as the
         // declaring type. All static parts share it.
         Factory localFactory = new Factory("<Unknown>", Activity.class);
         startActivityForResultPoint = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "startActivityForResult", "draleVel.android.app.Activity", "android.content.Intent:int", "arg0:arg1", "", "void"), 0);
         onAttachFragmentPoint = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "onAttachFragment", "draleVel.android.app.Activity", "android.app.Fragment", "arg0", "", "void"), 0);
         onDestroyPoint = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "onDestroy", "draleVel.android.app.Activity", "", "", "", "void"), 0);
         onBackPressedPoint = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "onBackPressed", "draleVel.android.app.Activity", "", "", "", "void"), 0);
         onActivityResultPoint = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "onActivityResult", "draleVel.android.app.Activity", "int:int:android.content.Intent", "arg0:arg1:arg2", "", "void"), 0);
         startActivityFromFragmentWithBundlePoint = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "startActivityFromFragment", "draleVel.android.app.Activity", "android.app.Fragment:android.content.Intent:int:android.os.Bundle", "arg0:arg1:arg2:arg3", "", "void"), 0);
         onStopPoint = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "onStop", "draleVel.android.app.Activity", "", "", "", "void"), 0);
         onKeyUpPoint = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "onKeyUp", "draleVel.android.app.Activity", "int:android.view.KeyEvent", "arg0:arg1", "", "boolean"), 0);
         onRestartPoint = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "onRestart", "draleVel.android.app.Activity", "", "", "", "void"), 0);
         onCreatePoint = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "onCreate", "draleVel.android.app.Activity", "android.os.Bundle", "arg0", "", "void"), 0);
         startActivityIfNeededPoint = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "startActivityIfNeeded", "draleVel.android.app.Activity", "android.content.Intent:int", "arg0:arg1", "", "boolean"), 0);
         startActivityIfNeededWithBundlePoint = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "startActivityIfNeeded", "draleVel.android.app.Activity", "android.content.Intent:int:android.os.Bundle", "arg0:arg1:arg2", "", "boolean"), 0);
         onUserInteractionPoint = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "onUserInteraction", "draleVel.android.app.Activity", "", "", "", "void"), 0);
         onPausePoint = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "onPause", "draleVel.android.app.Activity", "", "", "", "void"), 0);
         onStartPoint = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "onStart", "draleVel.android.app.Activity", "", "", "", "void"), 0);
         onPostCreatePoint = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "onPostCreate", "draleVel.android.app.Activity", "android.os.Bundle", "arg0", "", "void"), 0);
         onContentChangedPoint = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "onContentChanged", "draleVel.android.app.Activity", "", "", "", "void"), 0);
         onKeyLongPressPoint = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "onKeyLongPress", "draleVel.android.app.Activity", "int:android.view.KeyEvent", "arg0:arg1", "", "boolean"), 0);
         onCreateOptionsMenuPoint = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "onCreateOptionsMenu", "draleVel.android.app.Activity", "android.view.Menu", "arg0", "", "boolean"), 0);
         onSaveInstanceStatePoint = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "onSaveInstanceState", "draleVel.android.app.Activity", "android.os.Bundle", "arg0", "", "void"), 0);
         onKeyDownPoint = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "onKeyDown", "draleVel.android.app.Activity", "int:android.view.KeyEvent", "arg0:arg1", "", "boolean"), 0);
         startActivityWithBundlePoint = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "startActivity", "draleVel.android.app.Activity", "android.content.Intent:android.os.Bundle", "arg0:arg1", "", "void"), 0);
         onPostResumePoint = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "onPostResume", "draleVel.android.app.Activity", "", "", "", "void"), 0);
         finishPoint = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "finish", "draleVel.android.app.Activity", "", "", "", "void"), 0);
         startActivityPoint = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "startActivity", "draleVel.android.app.Activity", "android.content.Intent", "arg0", "", "void"), 0);
         startActivityFromFragmentPoint = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "startActivityFromFragment", "draleVel.android.app.Activity", "android.app.Fragment:android.content.Intent:int", "arg0:arg1:arg2", "", "void"), 0);
         startActivityForResultWithBundlePoint = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "startActivityForResult", "draleVel.android.app.Activity", "android.content.Intent:int:android.os.Bundle", "arg0:arg1:arg2", "", "void"), 0);
         onResumePoint = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "onResume", "draleVel.android.app.Activity", "", "", "", "void"), 0);
      } 
   
   /**
    * The six interField accessors let Plugin read and replace handler, obj and ctxLock on this
    * instance through ObjectContext. Each only gets or sets its field with no locking of its own,
    * so any use of ctxLock as a lock rests with the code that fetches it.
    */
   public Object ajc$interFieldGet$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$ctxLock() {
      return this.ctxLock;
   }

   public CtxInvocationHandler ajc$interFieldGet$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$handler() {
      return this.handler;
   }
   

   public Object ajc$interFieldGet$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$obj() {
      return this.obj;
   }
 
   public void ajc$interFieldSet$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$ctxLock(Object paramObject) {
      this.ctxLock = paramObject;
   }
 
   public void ajc$interFieldSet$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$handler(CtxInvocationHandler paramCtxInvocationHandler) {
      this.handler = paramCtxInvocationHandler;
   }


   public void ajc$interFieldSet$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$obj(Object paramObject) {
      this.obj = paramObject;
   }
   


   /**
    * Per-instance state owned by Plugin. It is set in the constructor and changed through the
    * setters above, so each Activity instance keeps its own handler, object and lock value.
    */
   public CtxInvocationHandler handler;
   public Object obj;
   public Object ctxLock;
   
   /**
    * The ctx_ methods are the final step from the static bodies to the framework. Each calls the
    * same-named super method and nothing else. Because they call super explicitly, they never
    * re-enter the advised override in this class; calling this.finish here instead would start the
    * advice again and recurse.
    */
   public void ctx_finish() {
      super.finish();
   }
   
   public Object ctx_getSystemService(String paramString) {
      return super.getSystemService(paramString);
   }
   
   protected void ctx_onActivityResult(int i0, int i1, Intent intent) {
      super.onActivityResult(i0, i1, intent);
   }
   
   public void ctx_onAttachFragment(Fragment fragment) {
      super.onAttachFragment(fragment);
   }
   
   public void ctx_onBackPressed() {
      super.onBackPressed();
   }
   
   public void ctx_onContentChanged() {
      super.onContentChanged();
   }
   
   /**
    * ctx_onCreate and the other protected ctx_ methods are reachable from the static bodies
    * because those bodies belong to this class.
    */
   protected void ctx_onCreate(Bundle bundle) {
      super.onCreate(bundle);
   }
   
   public boolean ctx_onCreateOptionsMenu(Menu menu) {
      return super.onCreateOptionsMenu(menu);
   }
   
   protected void ctx_onDestroy() {
      super.onDestroy();
   }
   
   public boolean ctx_onKeyDown(int i0, KeyEvent keyEvent) {
      return super.onKeyDown(i0, keyEvent);
   }
   
   public boolean ctx_onKeyLongPress(int i0, KeyEvent keyEvent) {
      return super.onKeyLongPress(i0, keyEvent);
   }
   
   public boolean ctx_onKeyUp(int i0, KeyEvent keyEvent) {
      return super.onKeyUp(i0, keyEvent);
   }
   
   protected void ctx_onPause() {
      super.onPause();
   }
   
   protected void ctx_onPostCreate(Bundle bundle) {
      super.onPostCreate(bundle);
   }
   
   protected void ctx_onPostResume() {
      super.onPostResume();
   }
   
   protected void ctx_onRestart() {
      super.onRestart();
   }
   
   protected void ctx_onResume() {
      super.onResume();
   }
   
   protected void ctx_onSaveInstanceState(Bundle bundle) {
      super.onSaveInstanceState(bundle);
   }
   
   protected void ctx_onStart() {
      super.onStart();
   }
   
   protected void ctx_onStop() {
      super.onStop();
   }
   
   public void ctx_onUserInteraction() {
      super.onUserInteraction();
   }
   
   /**
    * Looks the view up through the framework first. Only when the result is a WebView is it passed
    * to CSAPIWrap's after-returning advice before being returned. Any other view is returned
    * untouched, and so is null when no view has that id, because null fails instanceof and the
    * advice is skipped.
    */
   public View findViewById(int paramInt)
   {
     Object localObject = super.findViewById(paramInt);
     if ((localObject instanceof WebView))
     {
       CSAPIWrap localCSAPIWrap = CSAPIWrap.aspectOf();
       // The advice receives the same WebView instance that is returned, so anything it configures
       // on that object is visible to the caller.
       localCSAPIWrap.ajc$afterReturning$com_pelvaro_APIContainment_aspects_CSAPIWrap$5$34cc49f1((WebView)localObject);
     }
     return (View)localObject;
   }
   
   /**
    * Advised through Plugin's around advice. The JoinPoint carries no arguments and the closure
    * state is {this, joinPoint}. super.finish runs through finishBody and ctx_finish only if the
    * advice calls run; if it does not, the activity is not finished.
    */
   @InterceptMethod(wrap=true)
   public void finish() {
      JoinPoint joinPoint = Factory.makeJP(finishPoint, this, this);
      Plugin localPlugin = Plugin.aspectOf();
      Object[] arrayOfObject = new Object[] { this, joinPoint };
      localPlugin.ajc$around$com_pelvaro_APIContainment_aspects_Plugin$1$b7c83d64(new AroundClosure(arrayOfObject) {
         public Object run(Object[] paramAnonymousArrayOfObject) {
            Object[] arrayOfObject = this.state;
            Activity.finishBody((Activity)arrayOfObject[0], (JoinPoint)arrayOfObject[1]);
            return null;
         }
      }, joinPoint);
   }
   
   /**
    * The context and handler methods delegate to Plugin's static interMethod implementations,
    * passing this so that Plugin works on this instance's handler, obj and ctxLock. getHandler and
    * setHandler key handlers by a string.
    */
   public Object getContext_2() {
      return Plugin.ajc$interMethod$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$getContext(this);
   }
   
   public CtxInvocationHandler getHandler(String paramString) {
      return Plugin.ajc$interMethod$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$getHandler(this, paramString);
   }
   
   /**
    * Boxes both ints for the JoinPoint and for the closure state. For onActivityResult(1, 0, data)
    * the state is {this, Integer 1, Integer 0, data, joinPoint}, and run unboxes indexes 1 and 2
    * back to 1 and 0 before calling the body. Changing the array order means changing the indexes
    * in run to match.
    */
   @InterceptMethod(wrap=true)
   public void onActivityResult(final int i0, final int i1, final Intent intent) {
      JoinPoint joinPoint = Factory.makeJP(onActivityResultPoint, this, this, new Object[]{Conversions.intObject(i0), Conversions.intObject(i1), intent});
      Plugin localPlugin = Plugin.aspectOf();
      Object[] arrayOfObject = new Object[]{this, Conversions.intObject(i0), Conversions.intObject(i1), intent, joinPoint};
      localPlugin.ajc$around$com_pelvaro_APIContainment_aspects_Plugin$1$b7c83d64(new AroundClosure(arrayOfObject){
         public Object run(Object[] paramAnonymousArrayOfObject)
         {
           Object[] arrayOfObject = this.state;
           Activity.onActivityResultBody((Activity)arrayOfObject[0], Conversions.intValue(arrayOfObject[1]), Conversions.intValue(arrayOfObject[2]), (Intent)arrayOfObject[3], (JoinPoint)arrayOfObject[4]);
           return null;
         }
       }, joinPoint);
     }
   
   /**
    * Same pattern as finish with one argument. The state is {this, fragment, joinPoint}, and the
    * fragment also appears as the JoinPoint's single argument so the advice can inspect it.
    */
   @InterceptMethod(wrap=true)
   public void onAttachFragment(Fragment paramFragment) {
      JoinPoint localJoinPoint = Factory.makeJP(onAttachFragmentPoint, this, this, paramFragment);
      Plugin localPlugin = Plugin.aspectOf();
      Object[] arrayOfObject = new Object[] { this, paramFragment, localJoinPoint };
      localPlugin.ajc$around$com_pelvaro_APIContainment_aspects_Plugin$1$b7c83d64(new AroundClosure(arrayOfObject) {
         public Object run(Object[] paramAnonymousArrayOfObject) {
            Object[] arrayOfObject = this.state;
            Activity.onAttachFragmentBody((Activity)arrayOfObject[0],
				(Fragment) arrayOfObject[1],
				(JoinPoint) arrayOfObject[2]);
            return null;
         }
      }, localJoinPoint);
   }
   
   /**
    * Back presses pass through Plugin's advice, and super.onBackPressed runs only if the advice
    * proceeds.
    */
   @InterceptMethod(wrap=true)
   public void onBackPressed() {
      JoinPoint localJoinPoint = Factory.makeJP(onBackPressedPoint, this, this);
      Plugin localPlugin = Plugin.aspectOf();
      Object[] arrayOfObject = new Object[] { this, localJoinPoint };
      localPlugin.ajc$around$com_pelvaro_APIContainment_aspects_Plugin$1$b7c83d64(new AroundClosure(arrayOfObject) {
         public Object run(Object[] paramAnonymousArrayOfObject) {
            Object[] arrayOfObject = this.state;
            Activity.onBackPressedBody((Activity)arrayOfObject[0], (JoinPoint)arrayOfObject[1]);
            return null;
         }
      }, localJoinPoint);
   }
   
   /**
    * Content-change notifications follow the same no-argument path as onBackPressed, with state
    * {this, joinPoint}.
    */
   @InterceptMethod(wrap=true)
   public void onContentChanged() {
      JoinPoint localJoinPoint = Factory.makeJP(onContentChangedPoint, this, this);
      Plugin localPlugin = Plugin.aspectOf();
      Object[] arrayOfObject = new Object[] { this, localJoinPoint };
      localPlugin.ajc$around$com_pelvaro_APIContainment_aspects_Plugin$1$b7c83d64(new AroundClosure(arrayOfObject) {
         public Object run(Object[] paramAnonymousArrayOfObject) {
            Object[] arrayOfObject = this.state;
            Activity.onContentChangedBody((Activity)arrayOfObject[0], (JoinPoint)arrayOfObject[1]);
            return null;
         }
      }, localJoinPoint);
   }
   
   /**
    * Wrapped in two layers. ActivityAspect's around advice receives a closure that runs
    * onCreatePluginBody, which in turn wraps onCreateBody in Plugin's advice. super.onCreate is
    * reached only if both layers proceed.
    */
   @InterceptMethod(wrap=true)
   public void onCreate(final Bundle bundle) {
      JoinPoint joinPoint = Factory.makeJP(onCreatePoint, this, this, bundle);
      // The try block makes the ActivityAspect after-advice below run whether creation finishes
      // normally or throws.
      try{
         ActivityAspect actLife = ActivityAspect.aspectOf();
         final Object[] paramArray_ = new Object[]{this, bundle, joinPoint};
         actLife.ajc$around$com_pelvaro_APIContainment_aspects_ActivityAspect$1$119b79fc(new AroundClosure(paramArray_){
            public Object run(Object[] paramAnonymousArrayOfObject)
            {
              Object[] arrayOfObject = this.state;
              Activity.onCreatePluginBody((Activity)arrayOfObject[0], (Bundle)arrayOfObject[1], (JoinPoint)arrayOfObject[2]);
              return null;
            }
          }, joinPoint);
        }
        finally{
           // Runs after the around chain in every case, including when super.onCreate or either
           // advice throws. It gets the same JoinPoint the around advice saw, and the exception,
           // if any, still propagates after it.
           ActivityAspect.aspectOf().ajc$after$com_pelvaro_APIContainment_aspects_ActivityAspect$2$119b79fc(joinPoint);
        }
   }
   
   /**
    * Boolean variant of the Plugin pattern. The closure boxes the framework result with
    * Conversions.booleanObject, and the advice's return value is unboxed with
    * Conversions.booleanValue. The menu is shown only if that final value is true.
    */
   @InterceptMethod(wrap=true)
   public boolean onCreateOptionsMenu(Menu paramMenu) {
      JoinPoint localJoinPoint = Factory.makeJP(onCreateOptionsMenuPoint, this, this, paramMenu);
      Plugin localPlugin = Plugin.aspectOf();
      Object[] arrayOfObject = new Object[] { this, paramMenu, localJoinPoint };
      return Conversions.booleanValue(localPlugin.ajc$around$com_pelvaro_APIContainment_aspects_Plugin$1$b7c83d64(new AroundClosure(arrayOfObject) {
         public Object run(Object[] paramAnonymousArrayOfObject) {
            Object[] arrayOfObject = this.state;
            boolean bool = Activity.onCreateOptionsMenuBody((Activity)arrayOfObject[0], (Menu)arrayOfObject[1], (JoinPoint)arrayOfObject[2]);
            return Conversions.booleanObject(bool);
         }
      }, localJoinPoint));
   }
   
   /**
    * Teardown goes through Plugin's advice, and super.onDestroy runs only when the advice proceeds
    * into the closure.
    */
   @InterceptMethod(wrap=true)
   public void onDestroy() {
      JoinPoint localJoinPoint = Factory.makeJP(onDestroyPoint, this, this);
      Plugin localPlugin = Plugin.aspectOf();
      Object[] arrayOfObject = new Object[] { this, localJoinPoint };
      localPlugin.ajc$around$com_pelvaro_APIContainment_aspects_Plugin$1$b7c83d64(new AroundClosure(arrayOfObject) {
         public Object run(Object[] paramAnonymousArrayOfObject) {
            Object[] arrayOfObject = this.state;
            Activity.onDestroyBody((Activity)arrayOfObject[0], (JoinPoint)arrayOfObject[1]);
            return null;
         }
      }, localJoinPoint);
   }
   
   /**
    * For a key code k, the state is {this, Integer k, event, joinPoint}. run unboxes index 1 and
    * returns the framework's boolean boxed, and the value returned to the caller is whatever
    * boolean the advice hands back.
    */
   @InterceptMethod(wrap=true)
   public boolean onKeyDown(int paramInt, KeyEvent  paramKeyEvent) {
      JoinPoint localJoinPoint = Factory.makeJP(onKeyDownPoint, this, this, Conversions.intObject(paramInt), paramKeyEvent);
      Plugin localPlugin = Plugin.aspectOf();
      Object[] arrayOfObject = new Object[] { this, Conversions.intObject(paramInt), paramKeyEvent, localJoinPoint };
      return Conversions.booleanValue(localPlugin.ajc$around$com_pelvaro_APIContainment_aspects_Plugin$1$b7c83d64(new AroundClosure(arrayOfObject) {
         public Object run(Object[] paramAnonymousArrayOfObject) {
            Object[] arrayOfObject = this.state;
            boolean bool = Activity.onKeyDownBody((Activity)arrayOfObject[0], Conversions.intValue(arrayOfObject[1]), (KeyEvent)arrayOfObject[2], (JoinPoint)arrayOfObject[3]);
            return Conversions.booleanObject(bool);
         }
      }, localJoinPoint));
   }
   
   /**
    * Long presses use the same argument layout and boolean round trip as onKeyDown, with their own
    * join point description.
    */
   @InterceptMethod(wrap=true)
   public boolean onKeyLongPress(int paramInt, KeyEvent  paramKeyEvent) {
      JoinPoint localJoinPoint = Factory.makeJP(onKeyLongPressPoint, this, this, Conversions.intObject(paramInt), paramKeyEvent);
      Plugin localPlugin = Plugin.aspectOf();
      Object[] arrayOfObject = new Object[] { this, Conversions.intObject(paramInt), paramKeyEvent, localJoinPoint };
      return Conversions.booleanValue(localPlugin.ajc$around$com_pelvaro_APIContainment_aspects_Plugin$1$b7c83d64(new AroundClosure(arrayOfObject) {
         public Object run(Object[] paramAnonymousArrayOfObject) {
            Object[] arrayOfObject = this.state;
            boolean bool = Activity.onKeyLongPressBody((Activity)arrayOfObject[0],
				Conversions.intValue(arrayOfObject[1]),
				(KeyEvent) arrayOfObject[2],
				(JoinPoint) arrayOfObject[3]);

            return Conversions.booleanObject(bool);
         }
      }, localJoinPoint));
   }
   
   /**
    * Key releases mirror onKeyDown: the key code is at index 1, the event at index 2 and the
    * JoinPoint at index 3.
    */
   @InterceptMethod(wrap=true)
   public boolean onKeyUp(int paramInt, KeyEvent  paramKeyEvent) {
      JoinPoint localJoinPoint = Factory.makeJP(onKeyUpPoint, this, this, Conversions.intObject(paramInt), paramKeyEvent);
      Plugin localPlugin = Plugin.aspectOf();
      Object[] arrayOfObject = new Object[] { this, Conversions.intObject(paramInt), paramKeyEvent, localJoinPoint };
      return Conversions.booleanValue(localPlugin.ajc$around$com_pelvaro_APIContainment_aspects_Plugin$1$b7c83d64(new AroundClosure(arrayOfObject) {
         public Object run(Object[] paramAnonymousArrayOfObject) {
            Object[] arrayOfObject = this.state;
            boolean bool = Activity.onKeyUpBody((Activity)arrayOfObject[0], 
            																Conversions.intValue(arrayOfObject[1]), 
            																(KeyEvent)(arrayOfObject[2]), (JoinPoint) arrayOfObject[3]);
            return Conversions.booleanObject(bool);
         }
      }, localJoinPoint));
   }
   
   /**
    * The lifecycle callbacks from here to onUserInteraction share one shape: build a no-argument
    * JoinPoint, put {this, joinPoint} into the closure, and let Plugin's advice decide whether the
    * framework callback runs.
    */
   @InterceptMethod(wrap=true)
   public void onPause() {
      JoinPoint localJoinPoint = Factory.makeJP(onPausePoint, this, this);
      Plugin localPlugin = Plugin.aspectOf();
      Object[] arrayOfObject = new Object[] { this, localJoinPoint };
      localPlugin.ajc$around$com_pelvaro_APIContainment_aspects_Plugin$1$b7c83d64(new AroundClosure(arrayOfObject) {
         public Object run(Object[] paramAnonymousArrayOfObject) {
            Object[] arrayOfObject = this.state;
            Activity.onPauseBody((Activity)arrayOfObject[0], (JoinPoint)arrayOfObject[1]);
            return null;
         }
      }, localJoinPoint);
   }
   
   /**
    * The Bundle is captured in the state at index 1 and used from there, so the advice cannot
    * replace it on proceed.
    */
   @InterceptMethod(wrap=true)
   public void onPostCreate(Bundle paramBundle) {
      JoinPoint localJoinPoint = Factory.makeJP(onPostCreatePoint, this, this, paramBundle);
      Plugin localPlugin = Plugin.aspectOf();
      Object[] arrayOfObject = new Object[] { this, paramBundle, localJoinPoint };
      localPlugin.ajc$around$com_pelvaro_APIContainment_aspects_Plugin$1$b7c83d64(new AroundClosure(arrayOfObject) {
         public Object run(Object[] paramAnonymousArrayOfObject) {
            Object[] arrayOfObject = this.state;
            Activity.onPostCreateBody((Activity)arrayOfObject[0], (Bundle)arrayOfObject[1], (JoinPoint)arrayOfObject[2]);
            return null;
         }
      }, localJoinPoint);
   }
   
   /**
    * onPostResume follows the shared no-argument lifecycle path through Plugin.
    */
   @InterceptMethod(wrap=true)
   public void onPostResume() {
      JoinPoint localJoinPoint = Factory.makeJP(onPostResumePoint, this, this);
      Plugin localPlugin = Plugin.aspectOf();
      Object[] arrayOfObject = new Object[] { this, localJoinPoint };
      localPlugin.ajc$around$com_pelvaro_APIContainment_aspects_Plugin$1$b7c83d64(new AroundClosure(arrayOfObject) {
         public Object run(Object[] paramAnonymousArrayOfObject) {
            Object[] arrayOfObject = this.state;
            Activity.onPostResumeBody((Activity)arrayOfObject[0], (JoinPoint)arrayOfObject[1]);
            return null;
         }
      }, localJoinPoint);
   }
   
   /**
    * onRestart follows the same no-argument lifecycle path through Plugin.
    */
   @InterceptMethod(wrap=true)
   public void onRestart() {
      JoinPoint localJoinPoint = Factory.makeJP(onRestartPoint, this, this);
      Plugin localPlugin = Plugin.aspectOf();
      Object[] arrayOfObject = new Object[] { this, localJoinPoint };
      localPlugin.ajc$around$com_pelvaro_APIContainment_aspects_Plugin$1$b7c83d64(new AroundClosure(arrayOfObject) {
         public Object run(Object[] paramAnonymousArrayOfObject) {
            Object[] arrayOfObject = this.state;
            Activity.onRestartBody((Activity)arrayOfObject[0], (JoinPoint)arrayOfObject[1]);
            return null;
         }
      }, localJoinPoint);
   }
   
   /**
    * onResume follows the same path, and skipping proceed here would leave super.onResume
    * uncalled.
    */
   @InterceptMethod(wrap=true)
   public void onResume() {
      JoinPoint localJoinPoint = Factory.makeJP(onResumePoint, this, this);
      Plugin localPlugin = Plugin.aspectOf();
      Object[] arrayOfObject = new Object[] { this, localJoinPoint };
      localPlugin.ajc$around$com_pelvaro_APIContainment_aspects_Plugin$1$b7c83d64(new AroundClosure(arrayOfObject) {
         public Object run(Object[] paramAnonymousArrayOfObject) {
            Object[] arrayOfObject = this.state;
            Activity.onResumeBody((Activity)arrayOfObject[0], (JoinPoint)arrayOfObject[1]);
            return null;
         }
      }, localJoinPoint);
   }
   
   /**
    * The outgoing state Bundle is taken from index 1 of the captured state. Anything the framework
    * writes into it happens inside the closure, on the caller's own Bundle.
    */
   @InterceptMethod(wrap=true)
   public void onSaveInstanceState(Bundle paramBundle) {
      JoinPoint localJoinPoint = Factory.makeJP(onSaveInstanceStatePoint, this, this, paramBundle);
      Plugin localPlugin = Plugin.aspectOf();
      Object[] arrayOfObject = new Object[] { this, paramBundle, localJoinPoint };
      localPlugin.ajc$around$com_pelvaro_APIContainment_aspects_Plugin$1$b7c83d64(new AroundClosure(arrayOfObject) {
         public Object run(Object[] paramAnonymousArrayOfObject) {
            Object[] arrayOfObject = this.state;
            Activity.onSaveInstanceStateBody((Activity)arrayOfObject[0], (Bundle)arrayOfObject[1], (JoinPoint)arrayOfObject[2]);
            return null;
         }
      }, localJoinPoint);
   }
   
   /**
    * onStart follows the shared no-argument lifecycle path through Plugin.
    */
   @InterceptMethod(wrap=true)
   public void onStart() {
      JoinPoint localJoinPoint = Factory.makeJP(onStartPoint, this, this);
      Plugin localPlugin = Plugin.aspectOf();
      Object[] arrayOfObject = new Object[] { this, localJoinPoint };
      localPlugin.ajc$around$com_pelvaro_APIContainment_aspects_Plugin$1$b7c83d64(new AroundClosure(arrayOfObject) {
         public Object run(Object[] paramAnonymousArrayOfObject) {
            Object[] arrayOfObject = this.state;
            Activity.onStartBody((Activity)arrayOfObject[0], (JoinPoint)arrayOfObject[1]);
            return null;
         }
      }, localJoinPoint);
   }
   
   /**
    * onStop follows the shared no-argument lifecycle path through Plugin.
    */
   @InterceptMethod(wrap=true)
   public void onStop() {
      JoinPoint localJoinPoint = Factory.makeJP(onStopPoint, this, this);
      Plugin localPlugin = Plugin.aspectOf();
      Object[] arrayOfObject = new Object[] { this, localJoinPoint };
      localPlugin.ajc$around$com_pelvaro_APIContainment_aspects_Plugin$1$b7c83d64(new AroundClosure(arrayOfObject) {
         public Object run(Object[] paramAnonymousArrayOfObject) {
            Object[] arrayOfObject = this.state;
            Activity.onStopBody((Activity)arrayOfObject[0], (JoinPoint)arrayOfObject[1]);
            return null;
         }
      }, localJoinPoint);
   }
   
   /**
    * User-interaction notifications pass through Plugin the same way as the lifecycle callbacks.
    */
   @InterceptMethod(wrap=true)
   public void onUserInteraction() {
      JoinPoint localJoinPoint = Factory.makeJP(onUserInteractionPoint, this, this);
      Plugin localPlugin = Plugin.aspectOf();
      Object[] arrayOfObject = new Object[] { this, localJoinPoint };
      localPlugin.ajc$around$com_pelvaro_APIContainment_aspects_Plugin$1$b7c83d64(new AroundClosure(arrayOfObject) {
         public Object run(Object[] paramAnonymousArrayOfObject) {
            Object[] arrayOfObject = this.state;
            Activity.onUserInteractionBody((Activity)arrayOfObject[0], (JoinPoint)arrayOfObject[1]);
            return null;
         }
      }, localJoinPoint);
   }
   
   public void setContext(Object paramObject) {
      Plugin.ajc$interMethod$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$setContext(this, paramObject);
   }
   
   public void setHandler(String paramString, CtxInvocationHandler paramCtxInvocationHandler) {
      Plugin.ajc$interMethod$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$setHandler(this, paramString, paramCtxInvocationHandler);
   }
   
   /**
    * Both startActivities overloads and, further down, both startActivityFromChild overloads call
    * super directly with no join point or advice. Launches made through them therefore skip the
    * ActivityAspect handling applied to startActivity.
    */
   public void startActivities(Intent[] paramArrayOfIntent) {
      super.startActivities(paramArrayOfIntent);
   }
   
   public void startActivities(Intent[] paramArrayOfIntent, Bundle paramBundle) {
      super.startActivities(paramArrayOfIntent, paramBundle);
   }
   
   /**
    * Advised through ActivityAspect's around advice, which is given the Intent separately from the
    * closure.
    */
   public void startActivity(final Intent paramIntent) {
      JoinPoint localJoinPoint = Factory.makeJP(startActivityPoint, this, this, paramIntent);
      ActivityAspect localActivityAspect = ActivityAspect.aspectOf();
      final Object[] arrayOfObject = new Object[] { this, paramIntent, localJoinPoint };
      // run reads the Intent from the array handed to it on proceed (index 0), but the receiver
      // and JoinPoint from its own state (indexes 0 and 2). An Intent altered by the advice is
      // therefore what gets launched, while the original Intent remains in the state unused.
      localActivityAspect.ajc$around$com_pelvaro_APIContainment_aspects_ActivityAspect$5$5fb43831(paramIntent, new AroundClosure(arrayOfObject) {
         public Object run(Object[] paramAnonymousArrayOfObject) {
            Object[] arrayOfObject2 = this.state;
            Activity.startActivityBody((Activity)arrayOfObject2[0], (Intent)paramAnonymousArrayOfObject[0], (JoinPoint)arrayOfObject2[2]);
            return null;
         }
      }, localJoinPoint);
   }
   
   /**
    * Uses the same advice as the single-argument startActivity, so only the Intent passes through
    * the advice.
    */
   public void startActivity(final Intent paramIntent, final Bundle paramBundle) {
      JoinPoint localJoinPoint = Factory.makeJP(startActivityWithBundlePoint, this, this, paramIntent, paramBundle);
      ActivityAspect  localActivityAspect = ActivityAspect.aspectOf();
      final Object[] arrayOfObject = new Object[] { this, paramIntent, paramBundle, localJoinPoint };
      localActivityAspect.ajc$around$com_pelvaro_APIContainment_aspects_ActivityAspect$5$5fb43831(paramIntent, new AroundClosure(arrayOfObject) {
         public Object run(Object[] paramAnonymousArrayOfObject) {
            Object[] arrayOfObject2 = this.state;
            // The Bundle comes from state index 2 and the JoinPoint from index 3, so the advice
            // can change which Intent is launched but not the options Bundle.
            Activity.startActivityWithBundleBody((Activity)arrayOfObject2[0], (Intent)paramAnonymousArrayOfObject[0], (Bundle)arrayOfObject2[2], (JoinPoint)arrayOfObject2[3]);
            return null;
         }
      }, localJoinPoint);
   }
   
   /**
    * Uses the ActivityAspect advice that takes both Intent and request code. For
    * startActivityForResult(intent, 7), the advice gets (intent, 7). If it proceeds with (intent2,
    * 7), run unboxes index 1 and launches intent2 with request code 7.
    */
   public void startActivityForResult(final Intent paramIntent, final int i0) {
      JoinPoint localJoinPoint = Factory.makeJP(startActivityForResultPoint, this, this, paramIntent, Conversions.intObject(i0));
      ActivityAspect localActivityAspect = ActivityAspect.aspectOf();
      Object[] arrayOfObject = new Object[] { this, paramIntent, Conversions.intObject(i0), localJoinPoint };
      localActivityAspect.ajc$around$com_pelvaro_APIContainment_aspects_ActivityAspect$4$b107b233(paramIntent, i0, new AroundClosure(arrayOfObject) {
         public Object run(Object[] paramAnonymousArrayOfObject) {
            Object[] arrayOfObject2 = this.state;
            Activity.startActivityForResultBody((Activity)arrayOfObject2[0], (Intent)paramAnonymousArrayOfObject[0], Conversions.intValue(paramAnonymousArrayOfObject[1]), (JoinPoint)arrayOfObject2[3]);
            return null;
         }
      }, localJoinPoint);
   }
   
   /**
    * Intent and request code come from the proceed array (indexes 0 and 1). The Bundle comes from
    * state index 3 and the JoinPoint from state index 4, so only the first two can be changed by
    * the advice.
    */
   public void startActivityForResult(final Intent paramIntent, final int i0, final Bundle paramBundle) {
      JoinPoint localJoinPoint = Factory.makeJP(startActivityForResultWithBundlePoint, this, this, new Object[] { paramIntent, Conversions.intObject(i0), paramBundle });
      ActivityAspect localActivityAspect = ActivityAspect.aspectOf();
      final Object[] arrayOfObject = new Object[] { this, paramIntent, Conversions.intObject(i0), paramBundle, localJoinPoint };
      localActivityAspect.ajc$around$com_pelvaro_APIContainment_aspects_ActivityAspect$4$b107b233(paramIntent, i0, new AroundClosure(arrayOfObject) {
         public Object run(Object[] paramAnonymousArrayOfObject) {
            Object[] arrayOfObject2 = this.state;
            Activity.startActivityForResultWithBundleBody((Activity)arrayOfObject2[0], (Intent)paramAnonymousArrayOfObject[0], Conversions.intValue(paramAnonymousArrayOfObject[1]), (Bundle)arrayOfObject2[3], (JoinPoint)arrayOfObject2[4]);
            return null;
         }
      }, localJoinPoint);
   }
   
   /**
    * Plain pass-through to the framework, with no join point or advice.
    */
   public void startActivityFromChild(android.app.Activity paramActivity, Intent paramIntent, int paramInt) {
      super.startActivityFromChild(paramActivity, paramIntent, paramInt);
   }
   
   public void startActivityFromChild(android.app.Activity paramActivity, Intent paramIntent, int paramInt, Bundle paramBundle) {
      super.startActivityFromChild(paramActivity, paramIntent, paramInt, paramBundle);
   }
   
   /**
    * Uses the advice that takes fragment, Intent and request code, and run reads all three from
    * the proceed array at indexes 0 to 2. The JoinPoint sits at state index 4 because the state
    * also holds this and the boxed code.
    */
   public void startActivityFromFragment(final Fragment paramFragment, final Intent paramIntent, final int i0) {
      JoinPoint localJoinPoint = Factory.makeJP(startActivityFromFragmentPoint, this, this, new Object[] { paramFragment, paramIntent, Conversions.intObject(i0) });
      ActivityAspect localActivityAspect = ActivityAspect.aspectOf();
      Object[] arrayOfObject = new Object[] { this, paramFragment, paramIntent, Conversions.intObject(i0), localJoinPoint };
      localActivityAspect.ajc$around$com_pelvaro_APIContainment_aspects_ActivityAspect$7$ca7de7f5(paramFragment, paramIntent, i0, new AroundClosure(arrayOfObject) {
         public Object run(Object[] paramAnonymousArrayOfObject) {
            Object[] arrayOfObject2 = this.state;
            Activity.startActivityFromFragmentBody((Activity)arrayOfObject2[0], (Fragment)paramAnonymousArrayOfObject[0], (Intent)paramAnonymousArrayOfObject[1], Conversions.intValue(paramAnonymousArrayOfObject[2]), (JoinPoint)arrayOfObject2[4]);
            return null;
         }
      }, localJoinPoint);
   }
   
   /**
    * Same advice as the three-argument overload. The Bundle comes from state index 4 and the
    * JoinPoint from state index 5, so the advice controls the fragment, Intent and request code
    * but not the Bundle.
    */
   public void startActivityFromFragment(final Fragment paramFragment, final Intent paramIntent, final int i0, final Bundle paramBundle) {
      JoinPoint localJoinPoint = Factory.makeJP(startActivityFromFragmentWithBundlePoint, this, this, new Object[] { paramFragment, paramIntent, Conversions.intObject(i0), paramBundle });
      ActivityAspect localActivityAspect = ActivityAspect.aspectOf();
      Object[] arrayOfObject = new Object[] { this, paramFragment, paramIntent, Conversions.intObject(i0), paramBundle, localJoinPoint };
      localActivityAspect.ajc$around$com_pelvaro_APIContainment_aspects_ActivityAspect$7$ca7de7f5(paramFragment, paramIntent, i0, new AroundClosure(arrayOfObject) {
         public Object run(Object[] paramAnonymousArrayOfObject) {
            Object[] arrayOfObject2 = this.state;
            Activity.startActivityFromFragmentWithBundleBody((Activity)arrayOfObject2[0], 
            																											(Fragment)paramAnonymousArrayOfObject[0], 
            																											(Intent)paramAnonymousArrayOfObject[1], 
            																											Conversions.intValue(paramAnonymousArrayOfObject[2]), 
            																											(Bundle)arrayOfObject2[4], 
            																											(JoinPoint)arrayOfObject2[5]);
            return null;
         }
      }, localJoinPoint);
   }
   
   /**
    * Reuses the advice that startActivity uses, which sees only the Intent. run therefore takes
    * the Intent from the proceed array but the request code from state index 2. The boolean the
    * advice returns is unboxed as the result, so it reports a launch only if the advice passes the
    * framework's answer through.
    */
   public boolean startActivityIfNeeded(Intent paramIntent, int paramInt) {
      JoinPoint localJoinPoint = Factory.makeJP(startActivityIfNeededPoint, this, this, paramIntent, Conversions.intObject(paramInt));
      ActivityAspect localActivityAspect = ActivityAspect.aspectOf();
      Object[] arrayOfObject = new Object[] { this, paramIntent, Conversions.intObject(paramInt), localJoinPoint };
      return Conversions.booleanValue(localActivityAspect.ajc$around$com_pelvaro_APIContainment_aspects_ActivityAspect$5$5fb43831(paramIntent, new AroundClosure(arrayOfObject) {
         public Object run(Object[] paramAnonymousArrayOfObject) {
            Object[] arrayOfObject2 = this.state;
            boolean bool = Activity.startActivityIfNeededBody((Activity)arrayOfObject2[0], (Intent)paramAnonymousArrayOfObject[0], Conversions.intValue(arrayOfObject2[2]), (JoinPoint)arrayOfObject2[3]);
            return Conversions.booleanObject(bool);
         }
      }, localJoinPoint));
   }
   
   /**
    * Like the two-argument overload: the Intent comes from proceed, while the request code (state
    * index 2), the Bundle (index 3) and the JoinPoint (index 4) come from the captured state.
    */
   public boolean startActivityIfNeeded(Intent paramIntent, int paramInt, Bundle paramBundle) {
      JoinPoint localJoinPoint = Factory.makeJP(startActivityIfNeededWithBundlePoint, this, this, new Object[] { paramIntent, Conversions.intObject(paramInt), paramBundle });
      ActivityAspect localActivityAspect = ActivityAspect.aspectOf();
      Object[] arrayOfObject = new Object[] { this, paramIntent, Conversions.intObject(paramInt), paramBundle, localJoinPoint };
      return Conversions.booleanValue(localActivityAspect.ajc$around$com_pelvaro_APIContainment_aspects_ActivityAspect$5$5fb43831(paramIntent, new AroundClosure(arrayOfObject) {
         public Object run(Object[] paramAnonymousArrayOfObject) {
            Object[] arrayOfObject2 = this.state;
            boolean bool = Activity.startActivityIfNeededWithBundleBody((Activity)arrayOfObject2[0], (Intent)paramAnonymousArrayOfObject[0], Conversions.intValue(arrayOfObject2[2]), (Bundle)arrayOfObject2[3], (JoinPoint)arrayOfObject2[4]);
            return Conversions.booleanObject(bool);
         }
      }, localJoinPoint));
   }
   
   /**
    * The super_ctx_ methods are public and call the framework implementation directly, without
    * building a JoinPoint or entering any advice. A caller holding this Activity can use them to
    * get plain framework behavior.
    */
   public void super_ctx_finish() {
      super.finish();
   }
   
   public Object super_ctx_getSystemService(String paramString) {
      return super.getSystemService(paramString);
   }
   
   public void super_ctx_onActivityResult(int i0, int i1, Intent intent) {
      super.onActivityResult(i0, i1, intent);
   }
   
   public void super_ctx_onAttachFragment(Fragment fragment) {
      super.onAttachFragment(fragment);
   }
   
   public void super_ctx_onBackPressed() {
      super.onBackPressed();
   }
   
   public void super_ctx_onContentChanged() {
      super.onContentChanged();
   }
   
   /**
    * Calling super_ctx_onCreate skips both onCreate advice layers and the after-advice that the
    * advised onCreate always runs.
    */
   public void super_ctx_onCreate(Bundle bundle) {
      super.onCreate(bundle);
   }
   
   public boolean super_ctx_onCreateOptionsMenu(Menu menu) {
      return super.onCreateOptionsMenu(menu);
   }
   
   public void super_ctx_onDestroy() {
      super.onDestroy();
   }
   
   public boolean super_ctx_onKeyDown(int i0, KeyEvent keyEvent) {
      return super.onKeyDown(i0, keyEvent);
   }
   
   public boolean super_ctx_onKeyLongPress(int i0, KeyEvent keyEvent) {
      return super.onKeyLongPress(i0, keyEvent);
   }
   
   public boolean super_ctx_onKeyUp(int i0, KeyEvent keyEvent) {
      return super.onKeyUp(i0, keyEvent);
   }
   
   public void super_ctx_onPause() {
      super.onPause();
   }
   
   public void super_ctx_onPostCreate(Bundle bundle) {
      super.onPostCreate(bundle);
   }
   
   public void super_ctx_onPostResume() {
      super.onPostResume();
   }
   
   public void super_ctx_onRestart() {
      super.onRestart();
   }
   
   public void super_ctx_onResume() {
      super.onResume();
   }
   
   public void super_ctx_onSaveInstanceState(Bundle bundle) {
      super.onSaveInstanceState(bundle);
   }
   
   public void super_ctx_onStart() {
      super.onStart();
   }
   
   public void super_ctx_onStop() {
      super.onStop();
   }
   
   public void super_ctx_onUserInteraction() {
      super.onUserInteraction();
   }

   // Accessors that let the static bodies reach the framework implementations
   // without re-entering the intercepted overrides.
   private void superStartActivityForResult(Intent intent, int i0) {
      super.startActivityForResult(intent, i0);
   }

   private void superStartActivityForResult(Intent intent, int i0, Bundle bundle) {
      super.startActivityForResult(intent, i0, bundle);
   }

   private void superStartActivityFromFragment(Fragment fragment, Intent intent, int i0) {
      super.startActivityFromFragment(fragment, intent, i0);
   }

   private void superStartActivityFromFragment(Fragment fragment, Intent intent, int i0, Bundle bundle) {
      super.startActivityFromFragment(fragment, intent, i0, bundle);
   }

   /**
    * The IfNeeded helpers return the framework's boolean. It travels back through the closure as a
    * boxed Boolean before being unboxed in the advised method.
    */
   private boolean superStartActivityIfNeeded(Intent intent, int i0) {
      return super.startActivityIfNeeded(intent, i0);
   }

   private boolean superStartActivityIfNeeded(Intent intent, int i0, Bundle bundle) {
      return super.startActivityIfNeeded(intent, i0, bundle);
   }

   /**
    * startActivityBody reaches the framework through this helper. Calling this.startActivity
    * instead would pass through ActivityAspect's advice a second time.
    */
   private void superStartActivity(Intent intent) {
      super.startActivity(intent);
   }

   private void superStartActivity(Intent intent, Bundle bundle) {
      super.startActivity(intent, bundle);
   }
   
}
