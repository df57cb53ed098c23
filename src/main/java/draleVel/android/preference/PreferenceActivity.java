/*
 * A preference-screen activity that wraps its lifecycle, key, menu, finish and activity-launch
 * methods in around advice from the Plugin or ActivityAspect aspects before the platform
 * implementation runs. Each advised override builds a JoinPoint from a static descriptor prepared
 * in ajc$preClinit. It wraps the call in a PreferenceActivity$AjcClosure object and hands both to
 * the advice. When the advice proceeds, the closure calls a static *_aroundBody method, which
 * calls a ctx_ method or a private super$ method that finally invokes the superclass. The handler,
 * obj and ctxLock fields hold per-instance ObjectContext state that Plugin initialises in the
 * constructor. startActivities, startActivityFromChild and findViewById go straight to the
 * superclass with no advice.
 */
package draleVel.android.preference;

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
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * The annotation names a monitor plugin class by string; nothing in this class reads it.
 */
@CtxPluginAnnotation(plugin="com.pelvaro.MAM.Android.ManagedApp.CtxActivityMonitor")
public class PreferenceActivity extends android.preference.PreferenceActivity
  implements ObjectContext
{
  /**
   * Static join point descriptors, one per advised method signature, filled once by ajc$preClinit.
   * The suffix is only an index: for example, ajc$tjp_5 describes finish() and ajc$tjp_6 describes
   * startActivity(Intent).
   */
  private static JoinPoint.StaticPart ajc$tjp_0;
  private static JoinPoint.StaticPart ajc$tjp_1;
  private static JoinPoint.StaticPart ajc$tjp_10;
  private static JoinPoint.StaticPart ajc$tjp_11;
  private static JoinPoint.StaticPart ajc$tjp_12;
  private static JoinPoint.StaticPart ajc$tjp_13;
  private static JoinPoint.StaticPart ajc$tjp_14;
  private static JoinPoint.StaticPart ajc$tjp_15;
  private static JoinPoint.StaticPart ajc$tjp_16;
  private static JoinPoint.StaticPart ajc$tjp_17;
  private static JoinPoint.StaticPart ajc$tjp_18;
  private static JoinPoint.StaticPart ajc$tjp_19;
  private static JoinPoint.StaticPart ajc$tjp_2;
  private static JoinPoint.StaticPart ajc$tjp_20;
  private static JoinPoint.StaticPart ajc$tjp_21;
  private static JoinPoint.StaticPart ajc$tjp_22;
  private static JoinPoint.StaticPart ajc$tjp_23;
  private static JoinPoint.StaticPart ajc$tjp_24;
  private static JoinPoint.StaticPart ajc$tjp_25;
  private static JoinPoint.StaticPart ajc$tjp_26;
  private static JoinPoint.StaticPart ajc$tjp_27;
  private static JoinPoint.StaticPart ajc$tjp_3;
  private static JoinPoint.StaticPart ajc$tjp_4;
  private static JoinPoint.StaticPart ajc$tjp_5;
  private static JoinPoint.StaticPart ajc$tjp_6;
  private static JoinPoint.StaticPart ajc$tjp_7;
  private static JoinPoint.StaticPart ajc$tjp_8;
  private static JoinPoint.StaticPart ajc$tjp_9;
  /**
   * Per-instance ObjectContext state. Plugin's field initialisers set it in the constructor, and
   * Plugin reads and writes it through the ajc$interFieldGet/Set accessors below.
   */
  public Object ctxLock;
  public CtxInvocationHandler handler;
  public Object obj;

  static
  {
    // The descriptors must exist before any advised method builds a JoinPoint, so they are created
    // when the class is initialised.
    ajc$preClinit();
  }

  /**
   * Runs Plugin's initialisers for handler, obj and ctxLock, in that order, on each new instance.
   * The values they assign are decided inside Plugin.
   */
  public PreferenceActivity()
  {
    // The field initialisers run here in the constructor body, which Java places after the
    // implicit superclass constructor call.
    Plugin.ajc$interFieldInit$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$handler(this);
    Plugin.ajc$interFieldInit$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$obj(this);
    Plugin.ajc$interFieldInit$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$ctxLock(this);
  }

  // Builds the static join point descriptors for every intercepted method.
  private static void ajc$preClinit()
  {
    // The factory takes a source file name and the lexical class, and every descriptor below is
    // built from this one factory.
    Factory factory = new Factory("<Unknown>", PreferenceActivity.class);
    // makeMethodSig takes the modifiers, name, declaring type, colon-separated parameter types and
    // names, exceptions and return type. The string "1" is the public modifier flag, so tjp_0
    // describes public void startActivityForResult(Intent, int). The final 0 passed to makeSJP is
    // the source line.
    ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "startActivityForResult", "draleVel.android.preference.PreferenceActivity", "android.content.Intent:int", "arg0:arg1", "", "void"), 0);
    ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onAttachFragment", "draleVel.android.preference.PreferenceActivity", "android.app.Fragment", "arg0", "", "void"), 0);
    ajc$tjp_10 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onDestroy", "draleVel.android.preference.PreferenceActivity", "", "", "", "void"), 0);
    ajc$tjp_11 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onBackPressed", "draleVel.android.preference.PreferenceActivity", "", "", "", "void"), 0);
    ajc$tjp_12 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "startActivityFromFragment", "draleVel.android.preference.PreferenceActivity", "android.app.Fragment:android.content.Intent:int:android.os.Bundle", "arg0:arg1:arg2:arg3", "", "void"), 0);
    ajc$tjp_13 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onActivityResult", "draleVel.android.preference.PreferenceActivity", "int:int:android.content.Intent", "arg0:arg1:arg2", "", "void"), 0);
    ajc$tjp_14 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onStop", "draleVel.android.preference.PreferenceActivity", "", "", "", "void"), 0);
    ajc$tjp_15 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onKeyUp", "draleVel.android.preference.PreferenceActivity", "int:android.view.KeyEvent", "arg0:arg1", "", "boolean"), 0);
    ajc$tjp_16 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onRestart", "draleVel.android.preference.PreferenceActivity", "", "", "", "void"), 0);
    ajc$tjp_17 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCreate", "draleVel.android.preference.PreferenceActivity", "android.os.Bundle", "arg0", "", "void"), 0);
    // tjp_18 and tjp_19 differ only by the trailing Bundle parameter, which is how the two
    // startActivityIfNeeded overloads get separate descriptors.
    ajc$tjp_18 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "startActivityIfNeeded", "draleVel.android.preference.PreferenceActivity", "android.content.Intent:int", "arg0:arg1", "", "boolean"), 0);
    ajc$tjp_19 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "startActivityIfNeeded", "draleVel.android.preference.PreferenceActivity", "android.content.Intent:int:android.os.Bundle", "arg0:arg1:arg2", "", "boolean"), 0);
    ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onUserInteraction", "draleVel.android.preference.PreferenceActivity", "", "", "", "void"), 0);
    ajc$tjp_20 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onPause", "draleVel.android.preference.PreferenceActivity", "", "", "", "void"), 0);
    ajc$tjp_21 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onStart", "draleVel.android.preference.PreferenceActivity", "", "", "", "void"), 0);
    ajc$tjp_22 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onPostCreate", "draleVel.android.preference.PreferenceActivity", "android.os.Bundle", "arg0", "", "void"), 0);
    ajc$tjp_23 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onContentChanged", "draleVel.android.preference.PreferenceActivity", "", "", "", "void"), 0);
    ajc$tjp_24 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onKeyLongPress", "draleVel.android.preference.PreferenceActivity", "int:android.view.KeyEvent", "arg0:arg1", "", "boolean"), 0);
    ajc$tjp_25 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCreateOptionsMenu", "draleVel.android.preference.PreferenceActivity", "android.view.Menu", "arg0", "", "boolean"), 0);
    ajc$tjp_26 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onSaveInstanceState", "draleVel.android.preference.PreferenceActivity", "android.os.Bundle", "arg0", "", "void"), 0);
    ajc$tjp_27 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onKeyDown", "draleVel.android.preference.PreferenceActivity", "int:android.view.KeyEvent", "arg0:arg1", "", "boolean"), 0);
    ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "startActivity", "draleVel.android.preference.PreferenceActivity", "android.content.Intent:android.os.Bundle", "arg0:arg1", "", "void"), 0);
    ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onPostResume", "draleVel.android.preference.PreferenceActivity", "", "", "", "void"), 0);
    ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "finish", "draleVel.android.preference.PreferenceActivity", "", "", "", "void"), 0);
    ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "startActivity", "draleVel.android.preference.PreferenceActivity", "android.content.Intent", "arg0", "", "void"), 0);
    ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "startActivityFromFragment", "draleVel.android.preference.PreferenceActivity", "android.app.Fragment:android.content.Intent:int", "arg0:arg1:arg2", "", "void"), 0);
    ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "startActivityForResult", "draleVel.android.preference.PreferenceActivity", "android.content.Intent:int:android.os.Bundle", "arg0:arg1:arg2", "", "void"), 0);
    ajc$tjp_9 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onResume", "draleVel.android.preference.PreferenceActivity", "", "", "", "void"), 0);
  }

  /**
   * End of the finish() chain, reached from PreferenceActivity$AjcClosure11 once the Plugin advice
   * proceeds. It reaches the superclass through ctx_finish.
   */
  static final void finish_aroundBody10(PreferenceActivity activity, JoinPoint point)
  {
    activity.ctx_finish();
  }

  /**
   * Reached two ways: directly from getSystemService inside the aspect's control flow, or through
   * PreferenceActivity$AjcClosure49 when ActivityAspect's advice proceeds. No join point is
   * involved.
   */
  static final Object getSystemService_aroundBody48(PreferenceActivity activity, String name)
  {
    return activity.ctx_getSystemService(name);
  }

  /**
   * Reached from PreferenceActivity$AjcClosure27, whose codes and Intent always come from captured
   * state.
   */
  static final void onActivityResult_aroundBody26(PreferenceActivity activity, int requestCode, int resultCode, Intent data, JoinPoint point)
  {
    activity.ctx_onActivityResult(requestCode, resultCode, data);
  }

  /**
   * Reached from PreferenceActivity$AjcClosure3 after the Plugin advice proceeds.
   */
  static final void onAttachFragment_aroundBody2(PreferenceActivity activity, Fragment fragment, JoinPoint point)
  {
    activity.ctx_onAttachFragment(fragment);
  }

  /**
   * Reached from PreferenceActivity$AjcClosure23. Calling ctx_onBackPressed rather than
   * onBackPressed keeps the advice from running a second time.
   */
  static final void onBackPressed_aroundBody22(PreferenceActivity activity, JoinPoint point)
  {
    activity.ctx_onBackPressed();
  }

  /**
   * Reached from PreferenceActivity$AjcClosure51 after the Plugin advice proceeds.
   */
  static final void onContentChanged_aroundBody50(PreferenceActivity activity, JoinPoint point)
  {
    activity.ctx_onContentChanged();
  }

  /**
   * Returns the superclass result, which PreferenceActivity$AjcClosure55 boxes for the advice.
   */
  static final boolean onCreateOptionsMenu_aroundBody54(PreferenceActivity activity, Menu menu, JoinPoint point)
  {
    return activity.ctx_onCreateOptionsMenu(menu);
  }

  /**
   * Innermost onCreate step, reached from PreferenceActivity$AjcClosure35 once both the
   * ActivityAspect and the Plugin advice have proceeded.
   */
  static final void onCreate_aroundBody34(PreferenceActivity activity, Bundle bundle, JoinPoint point)
  {
    activity.ctx_onCreate(bundle);
  }

  /**
   * Middle layer of onCreate. PreferenceActivity$AjcClosure37 calls it when ActivityAspect's
   * around advice proceeds, and it then applies Plugin's around advice with
   * PreferenceActivity$AjcClosure35. The superclass onCreate runs only if both advices proceed.
   */
  static final void onCreate_aroundBody36(PreferenceActivity activity, Bundle bundle, JoinPoint point)
  {
    Plugin plugin = Plugin.aspectOf();
    plugin.ajc$around$com_pelvaro_APIContainment_aspects_Plugin$1$b7c83d64(new PreferenceActivity$AjcClosure35(new Object[] { activity, bundle, point }), point);
  }

  /**
   * Reached from PreferenceActivity$AjcClosure21 after the Plugin advice proceeds.
   */
  static final void onDestroy_aroundBody20(PreferenceActivity activity, JoinPoint point)
  {
    activity.ctx_onDestroy();
  }

  /**
   * The three key handlers follow the same path. A closure reads the key code and event from
   * state, and this body returns the superclass result for boxing.
   */
  static final boolean onKeyDown_aroundBody58(PreferenceActivity activity, int keyCode, KeyEvent event, JoinPoint point)
  {
    return activity.ctx_onKeyDown(keyCode, event);
  }

  static final boolean onKeyLongPress_aroundBody52(PreferenceActivity activity, int keyCode, KeyEvent event, JoinPoint point)
  {
    return activity.ctx_onKeyLongPress(keyCode, event);
  }

  static final boolean onKeyUp_aroundBody30(PreferenceActivity activity, int keyCode, KeyEvent event, JoinPoint point)
  {
    return activity.ctx_onKeyUp(keyCode, event);
  }

  /**
   * The lifecycle bodies from here to onUserInteraction each forward to the matching ctx_ method,
   * which calls super.
   */
  static final void onPause_aroundBody42(PreferenceActivity activity, JoinPoint point)
  {
    activity.ctx_onPause();
  }

  static final void onPostCreate_aroundBody46(PreferenceActivity activity, Bundle bundle, JoinPoint point)
  {
    activity.ctx_onPostCreate(bundle);
  }

  static final void onPostResume_aroundBody8(PreferenceActivity activity, JoinPoint point)
  {
    activity.ctx_onPostResume();
  }

  static final void onRestart_aroundBody32(PreferenceActivity activity, JoinPoint point)
  {
    activity.ctx_onRestart();
  }

  static final void onResume_aroundBody18(PreferenceActivity activity, JoinPoint point)
  {
    activity.ctx_onResume();
  }

  static final void onSaveInstanceState_aroundBody56(PreferenceActivity activity, Bundle bundle, JoinPoint point)
  {
    activity.ctx_onSaveInstanceState(bundle);
  }

  static final void onStart_aroundBody44(PreferenceActivity activity, JoinPoint point)
  {
    activity.ctx_onStart();
  }

  static final void onStop_aroundBody28(PreferenceActivity activity, JoinPoint point)
  {
    activity.ctx_onStop();
  }

  static final void onUserInteraction_aroundBody4(PreferenceActivity activity, JoinPoint point)
  {
    activity.ctx_onUserInteraction();
  }

  /**
   * The launch bodies call the private super$ methods rather than the public overrides. Calling
   * the overrides would build a new join point and run the ActivityAspect advice again.
   */
  static final void startActivityForResult_aroundBody0(PreferenceActivity activity, Intent intent, int requestCode, JoinPoint point)
  {
    activity.super$startActivityForResult(intent, requestCode);
  }

  static final void startActivityForResult_aroundBody16(PreferenceActivity activity, Intent intent, int requestCode, Bundle options, JoinPoint point)
  {
    activity.super$startActivityForResult(intent, requestCode, options);
  }

  static final void startActivityFromFragment_aroundBody14(PreferenceActivity activity, Fragment fragment, Intent intent, int requestCode, JoinPoint point)
  {
    activity.super$startActivityFromFragment(fragment, intent, requestCode);
  }

  static final void startActivityFromFragment_aroundBody24(PreferenceActivity activity, Fragment fragment, Intent intent, int requestCode, Bundle options, JoinPoint point)
  {
    activity.super$startActivityFromFragment(fragment, intent, requestCode, options);
  }

  /**
   * The boolean from the superclass is returned to PreferenceActivity$AjcClosure39, which boxes it
   * for the advice.
   */
  static final boolean startActivityIfNeeded_aroundBody38(PreferenceActivity activity, Intent intent, int requestCode, JoinPoint point)
  {
    return activity.super$startActivityIfNeeded(intent, requestCode);
  }

  static final boolean startActivityIfNeeded_aroundBody40(PreferenceActivity activity, Intent intent, int requestCode, Bundle options, JoinPoint point)
  {
    return activity.super$startActivityIfNeeded(intent, requestCode, options);
  }

  static final void startActivity_aroundBody12(PreferenceActivity activity, Intent intent, JoinPoint point)
  {
    activity.super$startActivity(intent);
  }

  static final void startActivity_aroundBody6(PreferenceActivity activity, Intent intent, Bundle options, JoinPoint point)
  {
    activity.super$startActivity(intent, options);
  }

  /**
   * The accessors below let Plugin read the ObjectContext fields of this instance.
   */
  public Object ajc$interFieldGet$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$ctxLock()
  {
    return this.ctxLock;
  }

  public CtxInvocationHandler ajc$interFieldGet$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$handler()
  {
    return this.handler;
  }

  public Object ajc$interFieldGet$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$obj()
  {
    return this.obj;
  }

  /**
   * The setters below overwrite the ObjectContext fields. Which values Plugin stores, and when, is
   * decided in Plugin.
   */
  public void ajc$interFieldSet$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$ctxLock(Object ctxLock)
  {
    this.ctxLock = ctxLock;
  }

  public void ajc$interFieldSet$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$handler(CtxInvocationHandler handler)
  {
    this.handler = handler;
  }

  public void ajc$interFieldSet$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$obj(Object obj)
  {
    this.obj = obj;
  }

  /**
   * Each ctx_ method is the last step of an advised chain, called by its *_aroundBody method. It
   * must use super, because calling finish() here would re-enter the advice.
   */
  public void ctx_finish()
  {
    super.finish();
  }

  /**
   * Returns whatever the superclass yields for the name.
   */
  public Object ctx_getSystemService(String name)
  {
    return super.getSystemService(name);
  }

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

  /**
   * Runs only after both the ActivityAspect and the Plugin around advice have proceeded.
   */
  protected void ctx_onCreate(Bundle bundle)
  {
    super.onCreate(bundle);
  }

  public boolean ctx_onCreateOptionsMenu(Menu menu)
  {
    return super.onCreateOptionsMenu(menu);
  }

  protected void ctx_onDestroy()
  {
    super.onDestroy();
  }

  /**
   * The boolean ctx_ key and menu methods return the superclass result, which travels back through
   * a closure and the advice to the caller.
   */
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

  protected void ctx_onPostCreate(Bundle bundle)
  {
    super.onPostCreate(bundle);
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

  protected void ctx_onSaveInstanceState(Bundle bundle)
  {
    super.onSaveInstanceState(bundle);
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
   * Passes the call to the superclass with no join point or advice.
   */
  public View findViewById(int id)
  {
    return super.findViewById(id);
  }

  @InterceptMethod(wrap=true)
  public void finish()
  {
    // This activity is both the this and target of the join point, and finish() has no arguments
    // to record.
    JoinPoint point = Factory.makeJP(ajc$tjp_5, this, this);
    Plugin plugin = Plugin.aspectOf();
    // If the advice proceeds, PreferenceActivity$AjcClosure11 ends in ctx_finish. If it does not,
    // the activity is not finished by this call.
    plugin.ajc$around$com_pelvaro_APIContainment_aspects_Plugin$1$b7c83d64(new PreferenceActivity$AjcClosure11(new Object[] { this, point }), point);
  }

  /**
   * Delegates to Plugin's inter-type getContext implementation for this ObjectContext.
   */
  public Object getContext_2()
  {
    return Plugin.ajc$interMethod$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$getContext(this);
  }

  /**
   * Delegates to Plugin, which looks up a handler by name for this instance.
   */
  public CtxInvocationHandler getHandler(String name)
  {
    return Plugin.ajc$interMethod$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$getHandler(this, name);
  }

  public Object getSystemService(String name)
  {
    Object service;
    // Route through the aspect's advice only when not already inside its control flow
    if (!ActivityAspect.ajc$cflowCounter$0.isValid())
    {
      ActivityAspect aspect = ActivityAspect.aspectOf();
      // The advice receives the name and this activity separately from the closure.
      // PreferenceActivity$AjcClosure49 reads them back from proceed's arguments as (name,
      // activity).
      service = aspect.ajc$around$com_pelvaro_APIContainment_aspects_ActivityAspect$3$9f93ded7(name, this, new PreferenceActivity$AjcClosure49(new Object[] { this, name }));
    }
    else
    {
      // Inside the aspect's control flow, the lookup goes straight to the superclass through the
      // around body with no advice applied.
      service = getSystemService_aroundBody48(this, name);
    }
    return service;
  }

  @InterceptMethod(wrap=true)
  public void onActivityResult(int requestCode, int resultCode, Intent data)
  {
    // Both int codes are boxed once for the join point's argument array and again for the closure
    // state. PreferenceActivity$AjcClosure27 unboxes the state copies.
    JoinPoint point = Factory.makeJP(ajc$tjp_13, this, this, new Object[] { Conversions.intObject(requestCode), Conversions.intObject(resultCode), data });
    Plugin plugin = Plugin.aspectOf();
    plugin.ajc$around$com_pelvaro_APIContainment_aspects_Plugin$1$b7c83d64(new PreferenceActivity$AjcClosure27(new Object[] { this, Conversions.intObject(requestCode), Conversions.intObject(resultCode), data, point }), point);
  }

  @InterceptMethod(wrap=true)
  public void onAttachFragment(Fragment fragment)
  {
    JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this, fragment);
    Plugin plugin = Plugin.aspectOf();
    // The Fragment is stored at closure state index 1, where PreferenceActivity$AjcClosure3 reads
    // it.
    plugin.ajc$around$com_pelvaro_APIContainment_aspects_Plugin$1$b7c83d64(new PreferenceActivity$AjcClosure3(new Object[] { this, fragment, point }), point);
  }

  @InterceptMethod(wrap=true)
  public void onBackPressed()
  {
    JoinPoint point = Factory.makeJP(ajc$tjp_11, this, this);
    Plugin plugin = Plugin.aspectOf();
    // The superclass back handling runs only if the Plugin advice proceeds.
    plugin.ajc$around$com_pelvaro_APIContainment_aspects_Plugin$1$b7c83d64(new PreferenceActivity$AjcClosure23(new Object[] { this, point }), point);
  }

  @InterceptMethod(wrap=true)
  public void onContentChanged()
  {
    JoinPoint point = Factory.makeJP(ajc$tjp_23, this, this);
    Plugin plugin = Plugin.aspectOf();
    plugin.ajc$around$com_pelvaro_APIContainment_aspects_Plugin$1$b7c83d64(new PreferenceActivity$AjcClosure51(new Object[] { this, point }), point);
  }

  @InterceptMethod(wrap=true)
  public void onCreate(Bundle bundle)
  {
    // The join point records the Bundle, and the same join point object is passed to both the
    // around advice and the after advice.
    JoinPoint point = Factory.makeJP(ajc$tjp_17, this, this, bundle);
    try
    {
      ActivityAspect aspect = ActivityAspect.aspectOf();
      // ActivityAspect's around advice wraps the whole chain; PreferenceActivity$AjcClosure37 then
      // applies Plugin's advice inside it.
      aspect.ajc$around$com_pelvaro_APIContainment_aspects_ActivityAspect$1$119b79fc(new PreferenceActivity$AjcClosure37(new Object[] { this, bundle, point }), point);
    }
    finally
    {
      ActivityAspect aspect = ActivityAspect.aspectOf();
      // In the finally block, ActivityAspect's after advice runs whether onCreate returns or
      // throws, including when the around advice does not proceed.
      aspect.ajc$after$com_pelvaro_APIContainment_aspects_ActivityAspect$2$119b79fc(point);
    }
  }

  @InterceptMethod(wrap=true)
  public boolean onCreateOptionsMenu(Menu menu)
  {
    JoinPoint point = Factory.makeJP(ajc$tjp_25, this, this, menu);
    Plugin plugin = Plugin.aspectOf();
    // The advice returns an Object, which Conversions.booleanValue unboxes.
    // PreferenceActivity$AjcClosure55 boxes the superclass result, so it passes through unless the
    // advice returns its own value.
    return Conversions.booleanValue(plugin.ajc$around$com_pelvaro_APIContainment_aspects_Plugin$1$b7c83d64(new PreferenceActivity$AjcClosure55(new Object[] { this, menu, point }), point));
  }

  @InterceptMethod(wrap=true)
  public void onDestroy()
  {
    JoinPoint point = Factory.makeJP(ajc$tjp_10, this, this);
    Plugin plugin = Plugin.aspectOf();
    plugin.ajc$around$com_pelvaro_APIContainment_aspects_Plugin$1$b7c83d64(new PreferenceActivity$AjcClosure21(new Object[] { this, point }), point);
  }

  @InterceptMethod(wrap=true)
  public boolean onKeyDown(int keyCode, KeyEvent event)
  {
    // The key code is boxed with Conversions.intObject both for the join point and for the closure
    // state. The same pattern is used in onKeyLongPress and onKeyUp.
    JoinPoint point = Factory.makeJP(ajc$tjp_27, this, this, Conversions.intObject(keyCode), event);
    Plugin plugin = Plugin.aspectOf();
    return Conversions.booleanValue(plugin.ajc$around$com_pelvaro_APIContainment_aspects_Plugin$1$b7c83d64(new PreferenceActivity$AjcClosure59(new Object[] { this, Conversions.intObject(keyCode), event, point }), point));
  }

  @InterceptMethod(wrap=true)
  public boolean onKeyLongPress(int keyCode, KeyEvent event)
  {
    JoinPoint point = Factory.makeJP(ajc$tjp_24, this, this, Conversions.intObject(keyCode), event);
    Plugin plugin = Plugin.aspectOf();
    return Conversions.booleanValue(plugin.ajc$around$com_pelvaro_APIContainment_aspects_Plugin$1$b7c83d64(new PreferenceActivity$AjcClosure53(new Object[] { this, Conversions.intObject(keyCode), event, point }), point));
  }

  @InterceptMethod(wrap=true)
  public boolean onKeyUp(int keyCode, KeyEvent event)
  {
    JoinPoint point = Factory.makeJP(ajc$tjp_15, this, this, Conversions.intObject(keyCode), event);
    Plugin plugin = Plugin.aspectOf();
    return Conversions.booleanValue(plugin.ajc$around$com_pelvaro_APIContainment_aspects_Plugin$1$b7c83d64(new PreferenceActivity$AjcClosure31(new Object[] { this, Conversions.intObject(keyCode), event, point }), point));
  }

  @InterceptMethod(wrap=true)
  public void onPause()
  {
    JoinPoint point = Factory.makeJP(ajc$tjp_20, this, this);
    Plugin plugin = Plugin.aspectOf();
    plugin.ajc$around$com_pelvaro_APIContainment_aspects_Plugin$1$b7c83d64(new PreferenceActivity$AjcClosure43(new Object[] { this, point }), point);
  }

  @InterceptMethod(wrap=true)
  public void onPostCreate(Bundle bundle)
  {
    // The Bundle goes into both the join point and the closure state (index 1), from which
    // PreferenceActivity$AjcClosure47 reads it.
    JoinPoint point = Factory.makeJP(ajc$tjp_22, this, this, bundle);
    Plugin plugin = Plugin.aspectOf();
    plugin.ajc$around$com_pelvaro_APIContainment_aspects_Plugin$1$b7c83d64(new PreferenceActivity$AjcClosure47(new Object[] { this, bundle, point }), point);
  }

  @InterceptMethod(wrap=true)
  public void onPostResume()
  {
    JoinPoint point = Factory.makeJP(ajc$tjp_4, this, this);
    Plugin plugin = Plugin.aspectOf();
    plugin.ajc$around$com_pelvaro_APIContainment_aspects_Plugin$1$b7c83d64(new PreferenceActivity$AjcClosure9(new Object[] { this, point }), point);
  }

  @InterceptMethod(wrap=true)
  public void onRestart()
  {
    JoinPoint point = Factory.makeJP(ajc$tjp_16, this, this);
    Plugin plugin = Plugin.aspectOf();
    plugin.ajc$around$com_pelvaro_APIContainment_aspects_Plugin$1$b7c83d64(new PreferenceActivity$AjcClosure33(new Object[] { this, point }), point);
  }

  @InterceptMethod(wrap=true)
  public void onResume()
  {
    JoinPoint point = Factory.makeJP(ajc$tjp_9, this, this);
    Plugin plugin = Plugin.aspectOf();
    plugin.ajc$around$com_pelvaro_APIContainment_aspects_Plugin$1$b7c83d64(new PreferenceActivity$AjcClosure19(new Object[] { this, point }), point);
  }

  @InterceptMethod(wrap=true)
  public void onSaveInstanceState(Bundle bundle)
  {
    // The Bundle is passed by reference, so the advice and the superclass see the same instance
    // that the caller supplied.
    JoinPoint point = Factory.makeJP(ajc$tjp_26, this, this, bundle);
    Plugin plugin = Plugin.aspectOf();
    plugin.ajc$around$com_pelvaro_APIContainment_aspects_Plugin$1$b7c83d64(new PreferenceActivity$AjcClosure57(new Object[] { this, bundle, point }), point);
  }

  @InterceptMethod(wrap=true)
  public void onStart()
  {
    JoinPoint point = Factory.makeJP(ajc$tjp_21, this, this);
    Plugin plugin = Plugin.aspectOf();
    plugin.ajc$around$com_pelvaro_APIContainment_aspects_Plugin$1$b7c83d64(new PreferenceActivity$AjcClosure45(new Object[] { this, point }), point);
  }

  @InterceptMethod(wrap=true)
  public void onStop()
  {
    JoinPoint point = Factory.makeJP(ajc$tjp_14, this, this);
    Plugin plugin = Plugin.aspectOf();
    plugin.ajc$around$com_pelvaro_APIContainment_aspects_Plugin$1$b7c83d64(new PreferenceActivity$AjcClosure29(new Object[] { this, point }), point);
  }

  @InterceptMethod(wrap=true)
  public void onUserInteraction()
  {
    JoinPoint point = Factory.makeJP(ajc$tjp_2, this, this);
    Plugin plugin = Plugin.aspectOf();
    plugin.ajc$around$com_pelvaro_APIContainment_aspects_Plugin$1$b7c83d64(new PreferenceActivity$AjcClosure5(new Object[] { this, point }), point);
  }

  public void setContext(Object context)
  {
    // Delegates to Plugin's inter-type setContext for this instance.
    Plugin.ajc$interMethod$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$setContext(this, context);
  }

  public void setHandler(String name, CtxInvocationHandler handler)
  {
    // Delegates to Plugin, which stores the handler under the given name for this instance.
    Plugin.ajc$interMethod$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$setHandler(this, name, handler);
  }

  /**
   * Both startActivities overloads go straight to the superclass with no join point or advice.
   */
  public void startActivities(Intent[] intents)
  {
    super.startActivities(intents);
  }

  public void startActivities(Intent[] intents, Bundle options)
  {
    super.startActivities(intents, options);
  }

  public void startActivity(Intent intent)
  {
    JoinPoint point = Factory.makeJP(ajc$tjp_6, this, this, intent);
    ActivityAspect aspect = ActivityAspect.aspectOf();
    // This is the same ActivityAspect advice used by startActivity(Intent, Bundle) and both
    // startActivityIfNeeded overloads. It receives the Intent directly, and if it proceeds,
    // PreferenceActivity$AjcClosure13 calls super$startActivity.
    aspect.ajc$around$com_pelvaro_APIContainment_aspects_ActivityAspect$5$5fb43831(intent, new PreferenceActivity$AjcClosure13(new Object[] { this, intent, point }), point);
  }

  public void startActivity(Intent intent, Bundle options)
  {
    JoinPoint point = Factory.makeJP(ajc$tjp_3, this, this, intent, options);
    ActivityAspect aspect = ActivityAspect.aspectOf();
    // The options Bundle is not given to the advice directly; it travels in closure state index 2,
    // where PreferenceActivity$AjcClosure7 reads it.
    aspect.ajc$around$com_pelvaro_APIContainment_aspects_ActivityAspect$5$5fb43831(intent, new PreferenceActivity$AjcClosure7(new Object[] { this, intent, options, point }), point);
  }

  public void startActivityForResult(Intent intent, int requestCode)
  {
    JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, intent, Conversions.intObject(requestCode));
    ActivityAspect aspect = ActivityAspect.aspectOf();
    // The advice receives the Intent and the unboxed request code, while the closure holds a boxed
    // copy. On proceed, PreferenceActivity$AjcClosure1 takes both values from proceed's arguments.
    aspect.ajc$around$com_pelvaro_APIContainment_aspects_ActivityAspect$4$b107b233(intent, requestCode, new PreferenceActivity$AjcClosure1(new Object[] { this, intent, Conversions.intObject(requestCode), point }), point);
  }

  public void startActivityForResult(Intent intent, int requestCode, Bundle options)
  {
    JoinPoint point = Factory.makeJP(ajc$tjp_8, this, this, new Object[] { intent, Conversions.intObject(requestCode), options });
    ActivityAspect aspect = ActivityAspect.aspectOf();
    // This uses the same advice as the two-argument overload. The options Bundle reaches the
    // superclass only through closure state index 3.
    aspect.ajc$around$com_pelvaro_APIContainment_aspects_ActivityAspect$4$b107b233(intent, requestCode, new PreferenceActivity$AjcClosure17(new Object[] { this, intent, Conversions.intObject(requestCode), options, point }), point);
  }

  /**
   * Both startActivityFromChild overloads bypass the aspects and call the superclass directly.
   */
  public void startActivityFromChild(Activity child, Intent intent, int requestCode)
  {
    super.startActivityFromChild(child, intent, requestCode);
  }

  public void startActivityFromChild(Activity child, Intent intent, int requestCode, Bundle options)
  {
    super.startActivityFromChild(child, intent, requestCode, options);
  }

  public void startActivityFromFragment(Fragment fragment, Intent intent, int requestCode)
  {
    JoinPoint point = Factory.makeJP(ajc$tjp_7, this, this, new Object[] { fragment, intent, Conversions.intObject(requestCode) });
    ActivityAspect aspect = ActivityAspect.aspectOf();
    // The advice receives the fragment, Intent and request code. PreferenceActivity$AjcClosure15
    // reads all three from proceed's arguments before calling super$startActivityFromFragment.
    aspect.ajc$around$com_pelvaro_APIContainment_aspects_ActivityAspect$7$ca7de7f5(fragment, intent, requestCode, new PreferenceActivity$AjcClosure15(new Object[] { this, fragment, intent, Conversions.intObject(requestCode), point }), point);
  }

  public void startActivityFromFragment(Fragment fragment, Intent intent, int requestCode, Bundle options)
  {
    JoinPoint point = Factory.makeJP(ajc$tjp_12, this, this, new Object[] { fragment, intent, Conversions.intObject(requestCode), options });
    ActivityAspect aspect = ActivityAspect.aspectOf();
    // The options Bundle sits at closure state index 4 and is not passed to the advice as a
    // separate argument.
    aspect.ajc$around$com_pelvaro_APIContainment_aspects_ActivityAspect$7$ca7de7f5(fragment, intent, requestCode, new PreferenceActivity$AjcClosure25(new Object[] { this, fragment, intent, Conversions.intObject(requestCode), options, point }), point);
  }

  public boolean startActivityIfNeeded(Intent intent, int requestCode)
  {
    JoinPoint point = Factory.makeJP(ajc$tjp_18, this, this, intent, Conversions.intObject(requestCode));
    ActivityAspect aspect = ActivityAspect.aspectOf();
    // The request code is not passed to this advice. PreferenceActivity$AjcClosure39 reads it from
    // state index 2, and the advice's Object result is unboxed to the returned boolean.
    return Conversions.booleanValue(aspect.ajc$around$com_pelvaro_APIContainment_aspects_ActivityAspect$5$5fb43831(intent, new PreferenceActivity$AjcClosure39(new Object[] { this, intent, Conversions.intObject(requestCode), point }), point));
  }

  public boolean startActivityIfNeeded(Intent intent, int requestCode, Bundle options)
  {
    JoinPoint point = Factory.makeJP(ajc$tjp_19, this, this, new Object[] { intent, Conversions.intObject(requestCode), options });
    ActivityAspect aspect = ActivityAspect.aspectOf();
    // The request code and options both reach the superclass from closure state (indexes 2 and 3);
    // only the Intent can be replaced through proceed.
    return Conversions.booleanValue(aspect.ajc$around$com_pelvaro_APIContainment_aspects_ActivityAspect$5$5fb43831(intent, new PreferenceActivity$AjcClosure41(new Object[] { this, intent, Conversions.intObject(requestCode), options, point }), point));
  }

  /**
   * The super_ctx_ methods are public counterparts of the ctx_ methods. Each calls the superclass
   * directly, with no join point or advice.
   */
  public void super_ctx_finish()
  {
    super.finish();
  }

  /**
   * Returns the superclass service for the name without the cflow check or ActivityAspect advice
   * that getSystemService applies.
   */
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

  /**
   * Unlike onCreate, this skips both around advices and the ActivityAspect after advice.
   */
  public void super_ctx_onCreate(Bundle bundle)
  {
    super.onCreate(bundle);
  }

  public boolean super_ctx_onCreateOptionsMenu(Menu menu)
  {
    return super.onCreateOptionsMenu(menu);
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

  public void super_ctx_onPostCreate(Bundle bundle)
  {
    super.onPostCreate(bundle);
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

  public void super_ctx_onSaveInstanceState(Bundle bundle)
  {
    super.onSaveInstanceState(bundle);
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

  // Direct superclass calls used by the around bodies, bypassing the advised overrides
  private void super$startActivityForResult(Intent intent, int requestCode)
  {
    super.startActivityForResult(intent, requestCode);
  }

  private void super$startActivityForResult(Intent intent, int requestCode, Bundle options)
  {
    super.startActivityForResult(intent, requestCode, options);
  }

  private void super$startActivityFromFragment(Fragment fragment, Intent intent, int requestCode)
  {
    super.startActivityFromFragment(fragment, intent, requestCode);
  }

  private void super$startActivityFromFragment(Fragment fragment, Intent intent, int requestCode, Bundle options)
  {
    super.startActivityFromFragment(fragment, intent, requestCode, options);
  }

  /**
   * Returns the platform's boolean, which PreferenceActivity$AjcClosure39 boxes for the advice.
   */
  private boolean super$startActivityIfNeeded(Intent intent, int requestCode)
  {
    return super.startActivityIfNeeded(intent, requestCode);
  }

  /**
   * Called only from startActivityIfNeeded_aroundBody40 with the request code and options taken
   * from closure state.
   */
  private boolean super$startActivityIfNeeded(Intent intent, int requestCode, Bundle options)
  {
    return super.startActivityIfNeeded(intent, requestCode, options);
  }

  private void super$startActivity(Intent intent)
  {
    super.startActivity(intent);
  }

  private void super$startActivity(Intent intent, Bundle options)
  {
    super.startActivity(intent, options);
  }
}
