/*
 * Routes the lifecycle, key, menu, system-service and activity-launch callbacks of a platform
 * ExpandableListActivity through AspectJ advice before the platform code runs. Each advised
 * override builds a JoinPoint from a StaticPart filled at class load. It then packs the activity,
 * its arguments and that join point into a closure and hands the closure to Plugin or
 * ActivityAspect around advice. When the advice proceeds, the closure calls a static Body method,
 * which calls a ctx_ or superStart method that reaches the superclass. The class also holds the
 * ctxLock, handler and obj fields behind ObjectContext, whose methods delegate to Plugin.
 */
package draleVel.android.app;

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
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * A subclass inherits every advised override below, so an activity that extends this class gets
 * the advice without writing any interception code of its own.
 */
@CtxPluginAnnotation(plugin = "com.pelvaro.MAM.Android.ManagedApp.CtxActivityMonitor")
public class ExpandableListActivity
  extends android.app.ExpandableListActivity
  implements ObjectContext
{
  // Initialises the fields that the Plugin aspect introduces into ObjectContext.
  public ExpandableListActivity()
  {
    // These calls run after the implicit superclass constructor. Any platform code inside that
    // constructor therefore still sees handler, obj and ctxLock at their Java defaults.
    Plugin.ajc$interFieldInit$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$handler(this);
    Plugin.ajc$interFieldInit$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$obj(this);
    Plugin.ajc$interFieldInit$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$ctxLock(this);
  }
  
  /**
   * Unlike the other overrides, this one checks ActivityAspect's control-flow counter before
   * deciding whether the lookup passes through advice at all.
   */
  @Override
  public Object getSystemService(String name)
  {
    // While the counter is not valid, the name and this are passed to ActivityAspect's around
    // advice as separate values. The closure also keeps them in its state, but its run method
    // reads them back from the proceed arguments.
    if (!ActivityAspect.ajc$cflowCounter$0.isValid()) {
      return ActivityAspect.aspectOf().ajc$around$com_pelvaro_APIContainment_aspects_ActivityAspect$3$9f93ded7(name, this, new ExpandableListActivity$GetSystemServiceClosure(new Object[] { this, name }));
    }
    // Direct path, taken when the counter is valid: no closure and no advice, just the same body
    // the closure would reach.
    return getSystemServiceBody(this, name);
  }
  
  /**
   * Shared end of both paths. ctx_getSystemService is a virtual call, so a subclass override of it
   * is what both the advised and the direct lookups reach.
   */
  static final Object getSystemServiceBody(ExpandableListActivity activity, String name)
  {
    return activity.ctx_getSystemService(name);
  }
  
  /**
   * Only the intent is given to ActivityAspect's around advice as a separate value. The bundle
   * reaches the platform through the closure state alone, while the join point records both.
   */
  @Override
  public void startActivity(Intent intent, Bundle bundle)
  {
    // The join point carries this as both the executing object and the target, plus the two
    // arguments, so the advice can inspect them through the JoinPoint API.
    org.aspectj.lang.JoinPoint joinPoint = Factory.makeJP(startActivityWithBundlePart, this, this, intent, bundle);
    ActivityAspect.aspectOf().ajc$around$com_pelvaro_APIContainment_aspects_ActivityAspect$5$5fb43831(intent, new ExpandableListActivity$StartActivityWithBundleClosure(new Object[] { this, intent, bundle, joinPoint }), joinPoint);
  }
  
  /**
   * A static method cannot use super, and calling activity.startActivity here would re-enter the
   * advised override and its advice. The private superStartActivity helper binds to the superclass
   * method instead.
   */
  static final void startActivityWithBundleBody(ExpandableListActivity activity, Intent intent, Bundle bundle, org.aspectj.lang.JoinPoint joinPoint)
  {
    activity.superStartActivity(intent, bundle);
  }
  
  /**
   * Builds the join point from finishPart and lets Plugin's around advice decide whether
   * FinishClosure runs. If the advice returns without proceeding, neither ctx_finish nor the
   * platform finish is called.
   */
  @Override
  @InterceptMethod(wrap = true)
  public void finish()
  {
    org.aspectj.lang.JoinPoint joinPoint = Factory.makeJP(finishPart, this, this);
    // Every Plugin-advised method below uses this same advice method and differs only in the
    // closure and the join point it supplies.
    Plugin.aspectOf().ajc$around$com_pelvaro_APIContainment_aspects_Plugin$1$b7c83d64(new ExpandableListActivity$FinishClosure(new Object[] { this, joinPoint }), joinPoint);
  }
  
  /**
   * Runs only after the advice proceeds. ctx_finish is overridable, so a subclass can change what
   * finishing does while still staying behind the advice.
   */
  static final void finishBody(ExpandableListActivity activity, org.aspectj.lang.JoinPoint joinPoint)
  {
    activity.ctx_finish();
  }
  
  @Override
  @InterceptMethod(wrap = true)
  public void onActivityResult(int requestCode, int resultCode, Intent data)
  {
    // The two int codes are boxed with Conversions.intObject twice, once for the join point's
    // argument array and once for the closure state, because both hold Objects; the closure
    // unboxes its copies.
    org.aspectj.lang.JoinPoint joinPoint = Factory.makeJP(onActivityResultPart, this, this, new Object[] { Conversions.intObject(requestCode), Conversions.intObject(resultCode), data });
    Plugin.aspectOf().ajc$around$com_pelvaro_APIContainment_aspects_Plugin$1$b7c83d64(new ExpandableListActivity$OnActivityResultClosure(new Object[] { this, Conversions.intObject(requestCode), Conversions.intObject(resultCode), data, joinPoint }), joinPoint);
  }
  
  /**
   * Reached through OnActivityResultClosure once the Plugin advice proceeds; it forwards the
   * unboxed codes and the Intent to the ctx_onActivityResult hook.
   */
  static final void onActivityResultBody(ExpandableListActivity activity, int requestCode, int resultCode, Intent data, org.aspectj.lang.JoinPoint joinPoint)
  {
    activity.ctx_onActivityResult(requestCode, resultCode, data);
  }
  
  @Override
  @InterceptMethod(wrap = true)
  public void onAttachFragment(Fragment fragment)
  {
    // The fragment is stored both in the join point arguments and at state[1], and the closure
    // uses only the state copy when the advice proceeds.
    org.aspectj.lang.JoinPoint joinPoint = Factory.makeJP(onAttachFragmentPart, this, this, fragment);
    Plugin.aspectOf().ajc$around$com_pelvaro_APIContainment_aspects_Plugin$1$b7c83d64(new ExpandableListActivity$OnAttachFragmentClosure(new Object[] { this, fragment, joinPoint }), joinPoint);
  }
  
  static final void onAttachFragmentBody(ExpandableListActivity activity, Fragment fragment, org.aspectj.lang.JoinPoint joinPoint)
  {
    activity.ctx_onAttachFragment(fragment);
  }
  
  @Override
  @InterceptMethod(wrap = true)
  public void onBackPressed()
  {
    org.aspectj.lang.JoinPoint joinPoint = Factory.makeJP(onBackPressedPart, this, this);
    // If the advice does not proceed, ctx_onBackPressed is skipped, so the platform's default back
    // handling does not run for this press.
    Plugin.aspectOf().ajc$around$com_pelvaro_APIContainment_aspects_Plugin$1$b7c83d64(new ExpandableListActivity$OnBackPressedClosure(new Object[] { this, joinPoint }), joinPoint);
  }
  
  static final void onBackPressedBody(ExpandableListActivity activity, org.aspectj.lang.JoinPoint joinPoint)
  {
    activity.ctx_onBackPressed();
  }
  
  @Override
  @InterceptMethod(wrap = true)
  public void onContentChanged()
  {
    // Same Plugin advice path as finish, with no arguments to carry beyond the activity and the
    // join point.
    org.aspectj.lang.JoinPoint joinPoint = Factory.makeJP(onContentChangedPart, this, this);
    Plugin.aspectOf().ajc$around$com_pelvaro_APIContainment_aspects_Plugin$1$b7c83d64(new ExpandableListActivity$OnContentChangedClosure(new Object[] { this, joinPoint }), joinPoint);
  }
  
  static final void onContentChangedBody(ExpandableListActivity activity, org.aspectj.lang.JoinPoint joinPoint)
  {
    activity.ctx_onContentChanged();
  }
  
  @Override
  @InterceptMethod(wrap = true)
  public boolean onCreateOptionsMenu(Menu menu)
  {
    // The Menu is kept in the closure state, so a Menu the advice passes to proceed is not the one
    // populated.
    org.aspectj.lang.JoinPoint joinPoint = Factory.makeJP(onCreateOptionsMenuPart, this, this, menu);
    Object result = Plugin.aspectOf().ajc$around$com_pelvaro_APIContainment_aspects_Plugin$1$b7c83d64(new ExpandableListActivity$OnCreateOptionsMenuClosure(new Object[] { this, menu, joinPoint }), joinPoint);
    // The advice result is an Object. Conversions.booleanValue unboxes it, and a null result, such
    // as one from advice that never proceeds, reads as false, which tells the platform not to show
    // the menu.
    return Conversions.booleanValue(result);
  }
  
  static final boolean onCreateOptionsMenuBody(ExpandableListActivity activity, Menu menu, org.aspectj.lang.JoinPoint joinPoint)
  {
    return activity.ctx_onCreateOptionsMenu(menu);
  }
  
  /**
   * The only method advised by both aspects. ActivityAspect's around advice wraps everything,
   * Plugin's advice runs inside it through onCreateAspectBody, and ActivityAspect's after advice
   * follows in the finally block.
   */
  @Override
  @InterceptMethod(wrap = true)
  public void onCreate(Bundle savedInstanceState)
  {
    org.aspectj.lang.JoinPoint joinPoint = Factory.makeJP(onCreatePart, this, this, savedInstanceState);
    try
    {
      // OnCreateAspectClosure is what ActivityAspect's advice proceeds into; it carries the same
      // join point, so both aspects see one JoinPoint object for this call.
      ActivityAspect.aspectOf().ajc$around$com_pelvaro_APIContainment_aspects_ActivityAspect$1$119b79fc(new ExpandableListActivity$OnCreateAspectClosure(new Object[] { this, savedInstanceState, joinPoint }), joinPoint);
      return;
    }
    finally
    {
      // Because it sits in finally, ActivityAspect's after advice runs whether onCreate returns
      // normally or throws, including when the inner Plugin advice or the platform onCreate
      // throws.
      ActivityAspect.aspectOf().ajc$after$com_pelvaro_APIContainment_aspects_ActivityAspect$2$119b79fc(joinPoint);
    }
  }
  
  /**
   * Innermost step of onCreate, reached after both ActivityAspect's around advice and Plugin's
   * around advice have proceeded. ctx_onCreate then reaches the platform onCreate.
   */
  static final void onCreateBody(ExpandableListActivity activity, Bundle savedInstanceState, org.aspectj.lang.JoinPoint joinPoint)
  {
    activity.ctx_onCreate(savedInstanceState);
  }
  
  // Builds the static join point descriptions of the advised methods.
  private static void initJoinPoints()
  {
    // A single Factory, tied to this class, builds every StaticPart below.
    Factory factory = new Factory("<Unknown>", ExpandableListActivity.class);
    // Each signature is given as strings: modifiers "1" (java.lang.reflect.Modifier.PUBLIC),
    // method name, declaring type, colon-separated parameter types and names, no exceptions and
    // the return type, with 0 as the source line. Overloads such as the two startActivity forms
    // differ only in their parameter strings, so each needs its own field.
    startActivityForResultPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "startActivityForResult", "draleVel.android.app.ExpandableListActivity", "android.content.Intent:int", "arg0:arg1", "", "void"), 0);
    onAttachFragmentPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onAttachFragment", "draleVel.android.app.ExpandableListActivity", "android.app.Fragment", "arg0", "", "void"), 0);
    onDestroyPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onDestroy", "draleVel.android.app.ExpandableListActivity", "", "", "", "void"), 0);
    onBackPressedPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onBackPressed", "draleVel.android.app.ExpandableListActivity", "", "", "", "void"), 0);
    onActivityResultPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onActivityResult", "draleVel.android.app.ExpandableListActivity", "int:int:android.content.Intent", "arg0:arg1:arg2", "", "void"), 0);
    startActivityFromFragmentWithBundlePart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "startActivityFromFragment", "draleVel.android.app.ExpandableListActivity", "android.app.Fragment:android.content.Intent:int:android.os.Bundle", "arg0:arg1:arg2:arg3", "", "void"), 0);
    onStopPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onStop", "draleVel.android.app.ExpandableListActivity", "", "", "", "void"), 0);
    onKeyUpPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onKeyUp", "draleVel.android.app.ExpandableListActivity", "int:android.view.KeyEvent", "arg0:arg1", "", "boolean"), 0);
    onRestartPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onRestart", "draleVel.android.app.ExpandableListActivity", "", "", "", "void"), 0);
    onCreatePart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCreate", "draleVel.android.app.ExpandableListActivity", "android.os.Bundle", "arg0", "", "void"), 0);
    startActivityIfNeededPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "startActivityIfNeeded", "draleVel.android.app.ExpandableListActivity", "android.content.Intent:int", "arg0:arg1", "", "boolean"), 0);
    startActivityIfNeededWithBundlePart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "startActivityIfNeeded", "draleVel.android.app.ExpandableListActivity", "android.content.Intent:int:android.os.Bundle", "arg0:arg1:arg2", "", "boolean"), 0);
    onUserInteractionPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onUserInteraction", "draleVel.android.app.ExpandableListActivity", "", "", "", "void"), 0);
    onPausePart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onPause", "draleVel.android.app.ExpandableListActivity", "", "", "", "void"), 0);
    onStartPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onStart", "draleVel.android.app.ExpandableListActivity", "", "", "", "void"), 0);
    onPostCreatePart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onPostCreate", "draleVel.android.app.ExpandableListActivity", "android.os.Bundle", "arg0", "", "void"), 0);
    onContentChangedPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onContentChanged", "draleVel.android.app.ExpandableListActivity", "", "", "", "void"), 0);
    onKeyLongPressPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onKeyLongPress", "draleVel.android.app.ExpandableListActivity", "int:android.view.KeyEvent", "arg0:arg1", "", "boolean"), 0);
    onCreateOptionsMenuPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCreateOptionsMenu", "draleVel.android.app.ExpandableListActivity", "android.view.Menu", "arg0", "", "boolean"), 0);
    onSaveInstanceStatePart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onSaveInstanceState", "draleVel.android.app.ExpandableListActivity", "android.os.Bundle", "arg0", "", "void"), 0);
    onKeyDownPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onKeyDown", "draleVel.android.app.ExpandableListActivity", "int:android.view.KeyEvent", "arg0:arg1", "", "boolean"), 0);
    startActivityWithBundlePart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "startActivity", "draleVel.android.app.ExpandableListActivity", "android.content.Intent:android.os.Bundle", "arg0:arg1", "", "void"), 0);
    onPostResumePart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onPostResume", "draleVel.android.app.ExpandableListActivity", "", "", "", "void"), 0);
    finishPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "finish", "draleVel.android.app.ExpandableListActivity", "", "", "", "void"), 0);
    startActivityPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "startActivity", "draleVel.android.app.ExpandableListActivity", "android.content.Intent", "arg0", "", "void"), 0);
    startActivityFromFragmentPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "startActivityFromFragment", "draleVel.android.app.ExpandableListActivity", "android.app.Fragment:android.content.Intent:int", "arg0:arg1:arg2", "", "void"), 0);
    startActivityForResultWithBundlePart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "startActivityForResult", "draleVel.android.app.ExpandableListActivity", "android.content.Intent:int:android.os.Bundle", "arg0:arg1:arg2", "", "void"), 0);
    onResumePart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onResume", "draleVel.android.app.ExpandableListActivity", "", "", "", "void"), 0);
  }
  
  /**
   * Middle layer of onCreate. ActivityAspect's around advice reaches this through
   * OnCreateAspectClosure, and it then runs Plugin's around advice with a fresh OnCreateClosure
   * built from the same activity, Bundle and join point.
   */
  static final void onCreateAspectBody(ExpandableListActivity activity, Bundle savedInstanceState, org.aspectj.lang.JoinPoint joinPoint)
  {
    Plugin.aspectOf().ajc$around$com_pelvaro_APIContainment_aspects_Plugin$1$b7c83d64(new ExpandableListActivity$OnCreateClosure(new Object[] { activity, savedInstanceState, joinPoint }), joinPoint);
  }
  
  @Override
  @InterceptMethod(wrap = true)
  public void onDestroy()
  {
    // The platform throws SuperNotCalledException when onDestroy does not reach
    // Activity.onDestroy. The Plugin advice must therefore proceed for the activity to be torn
    // down normally.
    org.aspectj.lang.JoinPoint joinPoint = Factory.makeJP(onDestroyPart, this, this);
    Plugin.aspectOf().ajc$around$com_pelvaro_APIContainment_aspects_Plugin$1$b7c83d64(new ExpandableListActivity$OnDestroyClosure(new Object[] { this, joinPoint }), joinPoint);
  }
  
  static final void onDestroyBody(ExpandableListActivity activity, org.aspectj.lang.JoinPoint joinPoint)
  {
    activity.ctx_onDestroy();
  }
  
  @Override
  @InterceptMethod(wrap = true)
  public boolean onKeyDown(int keyCode, KeyEvent event)
  {
    // The key code is boxed for both the join point arguments and the closure state. The KeyEvent
    // is shared by reference in both places.
    org.aspectj.lang.JoinPoint joinPoint = Factory.makeJP(onKeyDownPart, this, this, Conversions.intObject(keyCode), event);
    Object result = Plugin.aspectOf().ajc$around$com_pelvaro_APIContainment_aspects_Plugin$1$b7c83d64(new ExpandableListActivity$OnKeyDownClosure(new Object[] { this, Conversions.intObject(keyCode), event, joinPoint }), joinPoint);
    // A null advice result unboxes to false, which tells the platform the key event was not
    // handled and lets it continue dispatching the event.
    return Conversions.booleanValue(result);
  }
  
  static final boolean onKeyDownBody(ExpandableListActivity activity, int keyCode, KeyEvent event, org.aspectj.lang.JoinPoint joinPoint)
  {
    return activity.ctx_onKeyDown(keyCode, event);
  }
  
  @Override
  @InterceptMethod(wrap = true)
  public boolean onKeyLongPress(int keyCode, KeyEvent event)
  {
    // Same pattern as onKeyDown: the key code is boxed in the state, and the advice's Object
    // result is turned back into the boolean the platform expects.
    org.aspectj.lang.JoinPoint joinPoint = Factory.makeJP(onKeyLongPressPart, this, this, Conversions.intObject(keyCode), event);
    Object result = Plugin.aspectOf().ajc$around$com_pelvaro_APIContainment_aspects_Plugin$1$b7c83d64(new ExpandableListActivity$OnKeyLongPressClosure(new Object[] { this, Conversions.intObject(keyCode), event, joinPoint }), joinPoint);
    return Conversions.booleanValue(result);
  }
  
  static final boolean onKeyLongPressBody(ExpandableListActivity activity, int keyCode, KeyEvent event, org.aspectj.lang.JoinPoint joinPoint)
  {
    return activity.ctx_onKeyLongPress(keyCode, event);
  }
  
  @Override
  @InterceptMethod(wrap = true)
  public boolean onKeyUp(int keyCode, KeyEvent event)
  {
    // The key code and KeyEvent are kept in the closure state, so values the advice passes to
    // proceed do not change what onKeyUpBody receives.
    org.aspectj.lang.JoinPoint joinPoint = Factory.makeJP(onKeyUpPart, this, this, Conversions.intObject(keyCode), event);
    Object result = Plugin.aspectOf().ajc$around$com_pelvaro_APIContainment_aspects_Plugin$1$b7c83d64(new ExpandableListActivity$OnKeyUpClosure(new Object[] { this, Conversions.intObject(keyCode), event, joinPoint }), joinPoint);
    return Conversions.booleanValue(result);
  }
  
  static final boolean onKeyUpBody(ExpandableListActivity activity, int keyCode, KeyEvent event, org.aspectj.lang.JoinPoint joinPoint)
  {
    return activity.ctx_onKeyUp(keyCode, event);
  }
  
  @Override
  @InterceptMethod(wrap = true)
  public void onPause()
  {
    // The platform requires onPause to reach Activity.onPause and throws SuperNotCalledException
    // otherwise. The Plugin advice must proceed here, and the same rule holds for onStart,
    // onResume, onStop, onRestart, onPostCreate and onPostResume.
    org.aspectj.lang.JoinPoint joinPoint = Factory.makeJP(onPausePart, this, this);
    Plugin.aspectOf().ajc$around$com_pelvaro_APIContainment_aspects_Plugin$1$b7c83d64(new ExpandableListActivity$OnPauseClosure(new Object[] { this, joinPoint }), joinPoint);
  }
  
  static final void onPauseBody(ExpandableListActivity activity, org.aspectj.lang.JoinPoint joinPoint)
  {
    activity.ctx_onPause();
  }
  
  @Override
  @InterceptMethod(wrap = true)
  public void onPostCreate(Bundle savedInstanceState)
  {
    // The Bundle may be null on a fresh start. It is passed through the join point and closure
    // unchanged either way.
    org.aspectj.lang.JoinPoint joinPoint = Factory.makeJP(onPostCreatePart, this, this, savedInstanceState);
    Plugin.aspectOf().ajc$around$com_pelvaro_APIContainment_aspects_Plugin$1$b7c83d64(new ExpandableListActivity$OnPostCreateClosure(new Object[] { this, savedInstanceState, joinPoint }), joinPoint);
  }
  
  static final void onPostCreateBody(ExpandableListActivity activity, Bundle savedInstanceState, org.aspectj.lang.JoinPoint joinPoint)
  {
    activity.ctx_onPostCreate(savedInstanceState);
  }
  
  @Override
  @InterceptMethod(wrap = true)
  public void onPostResume()
  {
    // Same Plugin advice path as onPause, with only the activity and join point to carry.
    org.aspectj.lang.JoinPoint joinPoint = Factory.makeJP(onPostResumePart, this, this);
    Plugin.aspectOf().ajc$around$com_pelvaro_APIContainment_aspects_Plugin$1$b7c83d64(new ExpandableListActivity$OnPostResumeClosure(new Object[] { this, joinPoint }), joinPoint);
  }
  
  static final void onPostResumeBody(ExpandableListActivity activity, org.aspectj.lang.JoinPoint joinPoint)
  {
    activity.ctx_onPostResume();
  }
  
  @Override
  @InterceptMethod(wrap = true)
  public void onRestart()
  {
    // Runs the Plugin advice for onRestart. Proceeding reaches ctx_onRestart and then the platform
    // onRestart.
    org.aspectj.lang.JoinPoint joinPoint = Factory.makeJP(onRestartPart, this, this);
    Plugin.aspectOf().ajc$around$com_pelvaro_APIContainment_aspects_Plugin$1$b7c83d64(new ExpandableListActivity$OnRestartClosure(new Object[] { this, joinPoint }), joinPoint);
  }
  
  static final void onRestartBody(ExpandableListActivity activity, org.aspectj.lang.JoinPoint joinPoint)
  {
    activity.ctx_onRestart();
  }
  
  @Override
  @InterceptMethod(wrap = true)
  public void onResume()
  {
    // Runs the Plugin advice for onResume. Proceeding reaches ctx_onResume and then the platform
    // onResume.
    org.aspectj.lang.JoinPoint joinPoint = Factory.makeJP(onResumePart, this, this);
    Plugin.aspectOf().ajc$around$com_pelvaro_APIContainment_aspects_Plugin$1$b7c83d64(new ExpandableListActivity$OnResumeClosure(new Object[] { this, joinPoint }), joinPoint);
  }
  
  static final void onResumeBody(ExpandableListActivity activity, org.aspectj.lang.JoinPoint joinPoint)
  {
    activity.ctx_onResume();
  }
  
  @Override
  @InterceptMethod(wrap = true)
  public void onSaveInstanceState(Bundle outState)
  {
    // The outState Bundle is passed by reference, so anything the advice or
    // ctx_onSaveInstanceState writes into it is what the platform saves. If the advice does not
    // proceed, the platform's own view state is not added.
    org.aspectj.lang.JoinPoint joinPoint = Factory.makeJP(onSaveInstanceStatePart, this, this, outState);
    Plugin.aspectOf().ajc$around$com_pelvaro_APIContainment_aspects_Plugin$1$b7c83d64(new ExpandableListActivity$OnSaveInstanceStateClosure(new Object[] { this, outState, joinPoint }), joinPoint);
  }
  
  static final void onSaveInstanceStateBody(ExpandableListActivity activity, Bundle outState, org.aspectj.lang.JoinPoint joinPoint)
  {
    activity.ctx_onSaveInstanceState(outState);
  }
  
  @Override
  @InterceptMethod(wrap = true)
  public void onStart()
  {
    // Runs the Plugin advice for onStart. Proceeding reaches ctx_onStart and then the platform
    // onStart.
    org.aspectj.lang.JoinPoint joinPoint = Factory.makeJP(onStartPart, this, this);
    Plugin.aspectOf().ajc$around$com_pelvaro_APIContainment_aspects_Plugin$1$b7c83d64(new ExpandableListActivity$OnStartClosure(new Object[] { this, joinPoint }), joinPoint);
  }
  
  static final void onStartBody(ExpandableListActivity activity, org.aspectj.lang.JoinPoint joinPoint)
  {
    activity.ctx_onStart();
  }
  
  @Override
  @InterceptMethod(wrap = true)
  public void onStop()
  {
    org.aspectj.lang.JoinPoint joinPoint = Factory.makeJP(onStopPart, this, this);
    Plugin.aspectOf().ajc$around$com_pelvaro_APIContainment_aspects_Plugin$1$b7c83d64(new ExpandableListActivity$OnStopClosure(new Object[] { this, joinPoint }), joinPoint);
  }
  
  static final void onStopBody(ExpandableListActivity activity, org.aspectj.lang.JoinPoint joinPoint)
  {
    activity.ctx_onStop();
  }
  
  @Override
  @InterceptMethod(wrap = true)
  public void onUserInteraction()
  {
    // Runs the Plugin advice for onUserInteraction. If the advice does not proceed, the platform
    // onUserInteraction is skipped for this event.
    org.aspectj.lang.JoinPoint joinPoint = Factory.makeJP(onUserInteractionPart, this, this);
    Plugin.aspectOf().ajc$around$com_pelvaro_APIContainment_aspects_Plugin$1$b7c83d64(new ExpandableListActivity$OnUserInteractionClosure(new Object[] { this, joinPoint }), joinPoint);
  }
  
  static final void onUserInteractionBody(ExpandableListActivity activity, org.aspectj.lang.JoinPoint joinPoint)
  {
    activity.ctx_onUserInteraction();
  }
  
  @Override
  public void startActivity(Intent intent)
  {
    // Uses the same ActivityAspect around advice as the bundle form and both startActivityIfNeeded
    // forms; only the intent is handed to it as a separate value.
    org.aspectj.lang.JoinPoint joinPoint = Factory.makeJP(startActivityPart, this, this, intent);
    ActivityAspect.aspectOf().ajc$around$com_pelvaro_APIContainment_aspects_ActivityAspect$5$5fb43831(intent, new ExpandableListActivity$StartActivityClosure(new Object[] { this, intent, joinPoint }), joinPoint);
  }
  
  static final void startActivityBody(ExpandableListActivity activity, Intent intent, org.aspectj.lang.JoinPoint joinPoint)
  {
    // Goes through the private helper so the call binds to the superclass startActivity rather
    // than re-entering this advised override.
    activity.superStartActivity(intent);
  }
  
  @Override
  public void startActivityForResult(Intent intent, int requestCode)
  {
    // ActivityAspect's fourth around advice receives both the intent and the raw int request code.
    // The closure state holds a boxed copy of the code at state[2].
    org.aspectj.lang.JoinPoint joinPoint = Factory.makeJP(startActivityForResultPart, this, this, intent, Conversions.intObject(requestCode));
    ActivityAspect.aspectOf().ajc$around$com_pelvaro_APIContainment_aspects_ActivityAspect$4$b107b233(intent, requestCode, new ExpandableListActivity$StartActivityForResultClosure(new Object[] { this, intent, Conversions.intObject(requestCode), joinPoint }), joinPoint);
  }
  
  static final void startActivityForResultBody(ExpandableListActivity activity, Intent intent, int requestCode, org.aspectj.lang.JoinPoint joinPoint)
  {
    activity.superStartActivityForResult(intent, requestCode);
  }
  
  @Override
  public void startActivityForResult(Intent intent, int requestCode, Bundle options)
  {
    // Same advice as the two-argument form, so the options Bundle is not among the values the
    // advice receives; it travels only in the join point and the closure state.
    org.aspectj.lang.JoinPoint joinPoint = Factory.makeJP(startActivityForResultWithBundlePart, this, this, new Object[] { intent, Conversions.intObject(requestCode), options });
    ActivityAspect.aspectOf().ajc$around$com_pelvaro_APIContainment_aspects_ActivityAspect$4$b107b233(intent, requestCode, new ExpandableListActivity$StartActivityForResultWithBundleClosure(new Object[] { this, intent, Conversions.intObject(requestCode), options, joinPoint }), joinPoint);
  }
  
  static final void startActivityForResultWithBundleBody(ExpandableListActivity activity, Intent intent, int requestCode, Bundle options, org.aspectj.lang.JoinPoint joinPoint)
  {
    activity.superStartActivityForResult(intent, requestCode, options);
  }
  
  @Override
  public void startActivityFromFragment(Fragment fragment, Intent intent, int requestCode)
  {
    // ActivityAspect's seventh around advice receives the fragment, intent and request code as
    // separate values. The join point argument array is built explicitly because there are three
    // arguments.
    org.aspectj.lang.JoinPoint joinPoint = Factory.makeJP(startActivityFromFragmentPart, this, this, new Object[] { fragment, intent, Conversions.intObject(requestCode) });
    ActivityAspect.aspectOf().ajc$around$com_pelvaro_APIContainment_aspects_ActivityAspect$7$ca7de7f5(fragment, intent, requestCode, new ExpandableListActivity$StartActivityFromFragmentClosure(new Object[] { this, fragment, intent, Conversions.intObject(requestCode), joinPoint }), joinPoint);
  }
  
  static final void startActivityFromFragmentBody(ExpandableListActivity activity, Fragment fragment, Intent intent, int requestCode, org.aspectj.lang.JoinPoint joinPoint)
  {
    activity.superStartActivityFromFragment(fragment, intent, requestCode);
  }
  
  @Override
  public void startActivityFromFragment(Fragment fragment, Intent intent, int requestCode, Bundle options)
  {
    // Shares the seventh advice with the three-argument form. The options Bundle reaches the
    // platform from the closure state, not from the values given to proceed.
    org.aspectj.lang.JoinPoint joinPoint = Factory.makeJP(startActivityFromFragmentWithBundlePart, this, this, new Object[] { fragment, intent, Conversions.intObject(requestCode), options });
    ActivityAspect.aspectOf().ajc$around$com_pelvaro_APIContainment_aspects_ActivityAspect$7$ca7de7f5(fragment, intent, requestCode, new ExpandableListActivity$StartActivityFromFragmentWithBundleClosure(new Object[] { this, fragment, intent, Conversions.intObject(requestCode), options, joinPoint }), joinPoint);
  }
  
  static final void startActivityFromFragmentWithBundleBody(ExpandableListActivity activity, Fragment fragment, Intent intent, int requestCode, Bundle options, org.aspectj.lang.JoinPoint joinPoint)
  {
    activity.superStartActivityFromFragment(fragment, intent, requestCode, options);
  }
  
  @Override
  public boolean startActivityIfNeeded(Intent intent, int requestCode)
  {
    // Calls the same advice as startActivity(Intent), passing only the intent. The request code
    // travels in the closure state, and the advice's Object result is what this method returns
    // after unboxing.
    org.aspectj.lang.JoinPoint joinPoint = Factory.makeJP(startActivityIfNeededPart, this, this, intent, Conversions.intObject(requestCode));
    Object result = ActivityAspect.aspectOf().ajc$around$com_pelvaro_APIContainment_aspects_ActivityAspect$5$5fb43831(intent, new ExpandableListActivity$StartActivityIfNeededClosure(new Object[] { this, intent, Conversions.intObject(requestCode), joinPoint }), joinPoint);
    // A null advice result, as from advice written for the void startActivity case, unboxes to
    // false. That reports to the caller that no new activity was started.
    return Conversions.booleanValue(result);
  }
  
  static final boolean startActivityIfNeededBody(ExpandableListActivity activity, Intent intent, int requestCode, org.aspectj.lang.JoinPoint joinPoint)
  {
    return activity.superStartActivityIfNeeded(intent, requestCode);
  }
  
  @Override
  public boolean startActivityIfNeeded(Intent intent, int requestCode, Bundle options)
  {
    // Like the two-argument form, but the options Bundle is also carried in the closure state and
    // reaches the platform from there.
    org.aspectj.lang.JoinPoint joinPoint = Factory.makeJP(startActivityIfNeededWithBundlePart, this, this, new Object[] { intent, Conversions.intObject(requestCode), options });
    Object result = ActivityAspect.aspectOf().ajc$around$com_pelvaro_APIContainment_aspects_ActivityAspect$5$5fb43831(intent, new ExpandableListActivity$StartActivityIfNeededWithBundleClosure(new Object[] { this, intent, Conversions.intObject(requestCode), options, joinPoint }), joinPoint);
    return Conversions.booleanValue(result);
  }
  
  static final boolean startActivityIfNeededWithBundleBody(ExpandableListActivity activity, Intent intent, int requestCode, Bundle options, org.aspectj.lang.JoinPoint joinPoint)
  {
    return activity.superStartActivityIfNeeded(intent, requestCode, options);
  }
  
  /**
   * Plain pass-through with no join point or advice.
   */
  @Override
  public View findViewById(int id)
  {
    return super.findViewById(id);
  }
  
  /**
   * Not advised: a batch launch goes straight to the platform without ActivityAspect seeing the
   * intents, unlike the single-intent start methods above.
   */
  @Override
  public void startActivities(Intent[] intents)
  {
    super.startActivities(intents);
  }
  
  @Override
  public void startActivities(Intent[] intents, Bundle options)
  {
    super.startActivities(intents, options);
  }
  
  /**
   * Not advised: launches made on behalf of a child activity reach the platform directly.
   */
  @Override
  public void startActivityFromChild(android.app.Activity child, Intent intent, int requestCode)
  {
    super.startActivityFromChild(child, intent, requestCode);
  }
  
  @Override
  public void startActivityFromChild(android.app.Activity child, Intent intent, int requestCode, Bundle options)
  {
    super.startActivityFromChild(child, intent, requestCode, options);
  }
  
  /**
   * Calls the platform finish directly, skipping both the advised finish override and the
   * ctx_finish hook. Each super_ctx_ method below does the same for its own callback.
   */
  public void super_ctx_finish()
  {
    super.finish();
  }
  
  public Object super_ctx_getSystemService(String name)
  {
    return super.getSystemService(name);
  }
  
  public void super_ctx_onActivityResult(int requestCode, int resultCode, Intent data)
  {
    super.onActivityResult(requestCode, resultCode, data);
  }
  
  public void super_ctx_onAttachFragment(Fragment fragment)
  {
    super.onAttachFragment(fragment);
  }
  
  public void super_ctx_onBackPressed()
  {
    super.onBackPressed();
  }
  
  public void super_ctx_onContentChanged()
  {
    super.onContentChanged();
  }
  
  public boolean super_ctx_onCreateOptionsMenu(Menu menu)
  {
    return super.onCreateOptionsMenu(menu);
  }
  
  public void super_ctx_onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
  }
  
  public void super_ctx_onDestroy()
  {
    super.onDestroy();
  }
  
  public boolean super_ctx_onKeyDown(int keyCode, KeyEvent event)
  {
    return super.onKeyDown(keyCode, event);
  }
  
  public boolean super_ctx_onKeyLongPress(int keyCode, KeyEvent event)
  {
    return super.onKeyLongPress(keyCode, event);
  }
  
  public boolean super_ctx_onKeyUp(int keyCode, KeyEvent event)
  {
    return super.onKeyUp(keyCode, event);
  }
  
  public void super_ctx_onPause()
  {
    super.onPause();
  }
  
  public void super_ctx_onPostCreate(Bundle savedInstanceState)
  {
    super.onPostCreate(savedInstanceState);
  }
  
  public void super_ctx_onPostResume()
  {
    super.onPostResume();
  }
  
  public void super_ctx_onRestart()
  {
    super.onRestart();
  }
  
  public void super_ctx_onResume()
  {
    super.onResume();
  }
  
  public void super_ctx_onSaveInstanceState(Bundle outState)
  {
    super.onSaveInstanceState(outState);
  }
  
  public void super_ctx_onStart()
  {
    super.onStart();
  }
  
  public void super_ctx_onStop()
  {
    super.onStop();
  }
  
  public void super_ctx_onUserInteraction()
  {
    super.onUserInteraction();
  }
  
  /**
   * Default hook reached by finishBody. Like every ctx_ method below, it just calls the
   * superclass, so overriding it in a subclass changes what runs when the advice proceeds without
   * bypassing the advice.
   */
  public void ctx_finish()
  {
    super.finish();
  }
  
  public Object ctx_getSystemService(String name)
  {
    return super.getSystemService(name);
  }
  
  /**
   * Several ctx_ hooks are protected rather than public. Java forbids narrowing access in an
   * override, so a subclass overriding one must keep it protected or widen it.
   */
  protected void ctx_onActivityResult(int requestCode, int resultCode, Intent data)
  {
    super.onActivityResult(requestCode, resultCode, data);
  }
  
  public void ctx_onAttachFragment(Fragment fragment)
  {
    super.onAttachFragment(fragment);
  }
  
  public void ctx_onBackPressed()
  {
    super.onBackPressed();
  }
  
  public void ctx_onContentChanged()
  {
    super.onContentChanged();
  }
  
  public boolean ctx_onCreateOptionsMenu(Menu menu)
  {
    return super.onCreateOptionsMenu(menu);
  }
  
  protected void ctx_onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
  }
  
  protected void ctx_onDestroy()
  {
    super.onDestroy();
  }
  
  public boolean ctx_onKeyDown(int keyCode, KeyEvent event)
  {
    return super.onKeyDown(keyCode, event);
  }
  
  public boolean ctx_onKeyLongPress(int keyCode, KeyEvent event)
  {
    return super.onKeyLongPress(keyCode, event);
  }
  
  public boolean ctx_onKeyUp(int keyCode, KeyEvent event)
  {
    return super.onKeyUp(keyCode, event);
  }
  
  protected void ctx_onPause()
  {
    super.onPause();
  }
  
  protected void ctx_onPostCreate(Bundle savedInstanceState)
  {
    super.onPostCreate(savedInstanceState);
  }
  
  protected void ctx_onPostResume()
  {
    super.onPostResume();
  }
  
  protected void ctx_onRestart()
  {
    super.onRestart();
  }
  
  protected void ctx_onResume()
  {
    super.onResume();
  }
  
  protected void ctx_onSaveInstanceState(Bundle outState)
  {
    super.onSaveInstanceState(outState);
  }
  
  protected void ctx_onStart()
  {
    super.onStart();
  }
  
  protected void ctx_onStop()
  {
    super.onStop();
  }
  
  public void ctx_onUserInteraction()
  {
    super.onUserInteraction();
  }
  
  /**
   * The Plugin aspect reads and writes the three ObjectContext fields through these accessors.
   * Each one only returns or assigns the matching public field below.
   */
  @Override
  public Object ajc$interFieldGet$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$ctxLock()
  {
    return ctxLock;
  }
  
  @Override
  public CtxInvocationHandler ajc$interFieldGet$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$handler()
  {
    return handler;
  }
  
  @Override
  public Object ajc$interFieldGet$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$obj()
  {
    return obj;
  }
  
  @Override
  public void ajc$interFieldSet$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$ctxLock(Object ctxLock)
  {
    this.ctxLock = ctxLock;
  }
  
  @Override
  public void ajc$interFieldSet$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$handler(CtxInvocationHandler handler)
  {
    this.handler = handler;
  }
  
  @Override
  public void ajc$interFieldSet$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$obj(Object obj)
  {
    this.obj = obj;
  }
  
  /**
   * Delegates to Plugin's introduced getContext implementation, passing this. getHandler,
   * setContext and setHandler follow the same pattern, so their behaviour is defined in Plugin.
   */
  @Override
  public Object getContext_2()
  {
    return Plugin.ajc$interMethod$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$getContext(this);
  }
  
  /**
   * The per-name handler lookup and, below, its registration both go through Plugin with this as
   * the ObjectContext.
   */
  @Override
  public CtxInvocationHandler getHandler(String name)
  {
    return Plugin.ajc$interMethod$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$getHandler(this, name);
  }
  
  @Override
  public void setContext(Object context)
  {
    Plugin.ajc$interMethod$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$setContext(this, context);
  }
  
  @Override
  public void setHandler(String name, CtxInvocationHandler handler)
  {
    Plugin.ajc$interMethod$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$setHandler(this, name, handler);
  }
  
  /**
   * Private helpers give the static Body methods a route to the superclass start methods. Each
   * call binds to the superclass implementation, not to this class's advised override, so the Body
   * methods do not recurse into their own advice.
   */
  private void superStartActivityForResult(Intent intent, int requestCode)
  {
    super.startActivityForResult(intent, requestCode);
  }
  
  private void superStartActivityForResult(Intent intent, int requestCode, Bundle options)
  {
    super.startActivityForResult(intent, requestCode, options);
  }
  
  private void superStartActivityFromFragment(Fragment fragment, Intent intent, int requestCode)
  {
    super.startActivityFromFragment(fragment, intent, requestCode);
  }
  
  private void superStartActivityFromFragment(Fragment fragment, Intent intent, int requestCode, Bundle options)
  {
    super.startActivityFromFragment(fragment, intent, requestCode, options);
  }
  
  private boolean superStartActivityIfNeeded(Intent intent, int requestCode)
  {
    return super.startActivityIfNeeded(intent, requestCode);
  }
  
  private boolean superStartActivityIfNeeded(Intent intent, int requestCode, Bundle options)
  {
    return super.startActivityIfNeeded(intent, requestCode, options);
  }
  
  private void superStartActivity(Intent intent)
  {
    super.startActivity(intent);
  }
  
  private void superStartActivity(Intent intent, Bundle options)
  {
    super.startActivity(intent, options);
  }
  
  /**
   * Public storage behind the ObjectContext accessors, initialised per instance by the constructor
   * through Plugin.
   */
  public Object ctxLock;
  public CtxInvocationHandler handler;
  public Object obj;
  /**
   * Join point descriptions, one per advised method and overload. They are filled once by
   * initJoinPoints and shared by every instance when building per-call JoinPoints.
   */
  private static JoinPoint.StaticPart startActivityForResultPart;
  private static JoinPoint.StaticPart onAttachFragmentPart;
  private static JoinPoint.StaticPart onUserInteractionPart;
  private static JoinPoint.StaticPart startActivityWithBundlePart;
  private static JoinPoint.StaticPart onPostResumePart;
  private static JoinPoint.StaticPart finishPart;
  private static JoinPoint.StaticPart startActivityPart;
  private static JoinPoint.StaticPart startActivityFromFragmentPart;
  private static JoinPoint.StaticPart startActivityForResultWithBundlePart;
  private static JoinPoint.StaticPart onResumePart;
  private static JoinPoint.StaticPart onDestroyPart;
  private static JoinPoint.StaticPart onBackPressedPart;
  private static JoinPoint.StaticPart onActivityResultPart;
  private static JoinPoint.StaticPart startActivityFromFragmentWithBundlePart;
  private static JoinPoint.StaticPart onStopPart;
  private static JoinPoint.StaticPart onKeyUpPart;
  private static JoinPoint.StaticPart onRestartPart;
  private static JoinPoint.StaticPart onCreatePart;
  private static JoinPoint.StaticPart startActivityIfNeededPart;
  private static JoinPoint.StaticPart startActivityIfNeededWithBundlePart;
  private static JoinPoint.StaticPart onPausePart;
  private static JoinPoint.StaticPart onStartPart;
  private static JoinPoint.StaticPart onPostCreatePart;
  private static JoinPoint.StaticPart onContentChangedPart;
  private static JoinPoint.StaticPart onKeyLongPressPart;
  private static JoinPoint.StaticPart onCreateOptionsMenuPart;
  private static JoinPoint.StaticPart onSaveInstanceStatePart;
  private static JoinPoint.StaticPart onKeyDownPart;
  
  /**
   * Runs when the class is initialised, before any constructor or advised method, so every
   * StaticPart is set before the first Factory.makeJP call.
   */
  static
  {
    initJoinPoints();
  }
}
