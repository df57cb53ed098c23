/*
 * Routes the lifecycle, key, menu, result, finish, system-service and activity-start methods of a
 * list activity through AspectJ advice before the framework implementation runs. Each intercepted
 * override builds a JoinPoint from a static part prepared once in initJoinPoints, wraps its
 * arguments in a closure, and hands both to an around advice of the Plugin or ActivityAspect
 * aspect. The path into the framework runs from the closure's run method to a static Body method,
 * then to a ctx_ or private super helper, and finally to super. If the advice never proceeds, the
 * framework method is not called. The class also implements ObjectContext: it stores three
 * per-instance fields that the Plugin aspect initialises in the constructor and then reads and
 * writes through the accessor pairs near the end.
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

import com.pelvaro.APIContainment.helper.CtxInvocationHandler;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Attaches a plugin class name, given as a string, to this activity class. Nothing in this class
 * reads the annotation.
 */
@CtxPluginAnnotation(plugin="com.pelvaro.MAM.Android.ManagedApp.CtxActivityMonitor")
public class ListActivity extends android.app.ListActivity implements com.pelvaro.APIContainment.helper.ObjectContext {

    /**
     * Per-instance handler slot. The constructor sets it through Plugin's initializer, and
     * afterwards it is read and written only through the ajc$interFieldGet/Set pair for handler,
     * which Plugin calls.
     */
    public CtxInvocationHandler handler;

    /**
     * Per-instance object slot. The constructor initialises it through Plugin, and code outside
     * the class reaches it through the obj accessor pair.
     */
    public Object obj;

    /**
     * Per-instance lock slot. The constructor gives it its value through Plugin's initializer, so
     * its value depends on that aspect and is not set in this class.
     */
    public Object ctxLock;

    /**
     * One static part per intercepted method signature. Each starts as null and is filled by
     * initJoinPoints in the static initializer. Overloads get separate parts: startActivity with
     * and without a Bundle uses two different fields, so advice can tell them apart.
     */
    private static JoinPoint.StaticPart startActivityForResultPoint = null;
    private static JoinPoint.StaticPart onAttachFragmentPoint = null;
    private static JoinPoint.StaticPart onDestroyPoint = null;
    private static JoinPoint.StaticPart onBackPressedPoint = null;
    private static JoinPoint.StaticPart onCreatePoint = null;
    private static JoinPoint.StaticPart onKeyUpPoint = null;
    private static JoinPoint.StaticPart onRestartPoint = null;
    private static JoinPoint.StaticPart onPausePoint = null;
    private static JoinPoint.StaticPart onStartPoint = null;
    private static JoinPoint.StaticPart onPostCreatePoint = null;
    private static JoinPoint.StaticPart onContentChangedPoint = null;
    private static JoinPoint.StaticPart onKeyLongPressPoint = null;
    private static JoinPoint.StaticPart onCreateOptionsMenuPoint = null;
    private static JoinPoint.StaticPart onSaveInstanceStatePoint = null;
    private static JoinPoint.StaticPart onKeyDownPoint = null;
    private static JoinPoint.StaticPart startActivityPoint = null;
    private static JoinPoint.StaticPart onPostResumePoint = null;
    private static JoinPoint.StaticPart finishPoint = null;
    private static JoinPoint.StaticPart startActivityFromFragmentPoint = null;
    private static JoinPoint.StaticPart startActivityForResultWithOptionsPoint = null;
    private static JoinPoint.StaticPart onResumePoint = null;
    private static JoinPoint.StaticPart onUserInteractionPoint = null;
    private static JoinPoint.StaticPart startActivityWithOptionsPoint = null;
    private static JoinPoint.StaticPart onActivityResultPoint = null;
    private static JoinPoint.StaticPart onStopPoint = null;
    private static JoinPoint.StaticPart startActivityIfNeededPoint = null;
    private static JoinPoint.StaticPart startActivityIfNeededWithOptionsPoint = null;
    private static JoinPoint.StaticPart startActivityFromFragmentWithOptionsPoint = null;

    static {
        // Runs at class initialisation, before any instance exists, so no override can reach
        // Factory.makeJP with a null static part. A new intercepted method also needs its part
        // assigned in initJoinPoints, otherwise its JoinPoint gets a null static part.
        initJoinPoints();
    }

    /**
     * No advice here; the lookup goes straight to the framework, so view lookups are never
     * intercepted.
     */
    @Override
    public View findViewById(int arg0) {
        View ret;
        ret = super.findViewById(arg0);
        return ret;
    }

    /**
     * Unlike the other intercepted methods, this one checks the aspect's control-flow counter
     * first and skips the advice when the call already lies inside the flow that counter tracks.
     */
    @Override
    public Object getSystemService(java.lang.String arg0) {
        Object ret;
        // When isValid() is false, the call is outside the tracked flow and the around advice
        // runs. When it is true, the body runs directly. Either way the result reaches
        // super.getSystemService only through ctx_getSystemService.
        if (!com.pelvaro.APIContainment.aspects.ActivityAspect.ajc$cflowCounter$0.isValid()){
            // The advice receives the service name and this activity as separate arguments. When
            // it proceeds, the closure reads the name and target from the proceed arguments rather
            // than from its stored state, so the advice can substitute either one.
            ret = (Object) com.pelvaro.APIContainment.aspects.ActivityAspect.aspectOf().ajc$around$com_pelvaro_APIContainment_aspects_ActivityAspect$3$9f93ded7(arg0, this, new ListActivity.GetSystemServiceClosure(new Object[] {this, arg0}));
        } else {
            // Direct path that skips the advice. The returned object is whatever the framework
            // returns for this name.
            ret = (Object) getSystemServiceBody(this, arg0);
        }
        return ret;
    }

    /**
     * Static so that the closure, which has no enclosing instance, can call it. The activity is
     * passed explicitly as _this.
     */
    static final java.lang.Object getSystemServiceBody(ListActivity _this, java.lang.String arg0) {
        Object ret;
        ret = (Object) _this.ctx_getSystemService(arg0);
        return ret;
    }

    /**
     * Calls the framework finish without going back through the finish override, which would
     * otherwise hand control to the Plugin advice a second time.
     */
    public void ctx_finish() {
        super.finish();
    }

    /**
     * Finishing goes through the Plugin around advice. The activity finishes only if that advice
     * proceeds through FinishClosure.
     */
    @Override
    @InterceptMethod(wrap=true)
    public void finish() {
        // Builds a fresh JoinPoint on every call, with this activity as both the this and target
        // objects and with no arguments.
        org.aspectj.lang.JoinPoint _thisJoinPoint_ = org.aspectj.runtime.reflect.Factory.makeJP(finishPoint, this, this);
        // The closure state is {this, JoinPoint}. FinishClosure.run reads index 0 and index 1 from
        // that state in this order, so the array layout must match.
        com.pelvaro.APIContainment.aspects.Plugin.aspectOf().ajc$around$com_pelvaro_APIContainment_aspects_Plugin$1$b7c83d64(new ListActivity.FinishClosure(new Object[] {this, _thisJoinPoint_}), _thisJoinPoint_);
    }

    /**
     * Same body as super_ctx_getSystemService. This one is the step that getSystemServiceBody uses
     * on the advised path.
     */
    public Object ctx_getSystemService(java.lang.String arg0) {
        Object ret;
        ret = super.getSystemService(arg0);
        return ret;
    }

    /**
     * The public super_ctx_ methods below each call the framework implementation directly. Code
     * outside this class can use them to reach framework behaviour without triggering this class's
     * overrides or their advice.
     */
    public Object super_ctx_getSystemService(java.lang.String arg0) {
        Object ret;
        ret = super.getSystemService(arg0);
        return ret;
    }

    public void super_ctx_finish() {
        super.finish();
    }

    /**
     * Passes request code, result code and Intent straight to the framework, with no boxing and no
     * advice.
     */
    public void super_ctx_onActivityResult(int arg0, int arg1, android.content.Intent arg2) {
        super.onActivityResult(arg0, arg1, arg2);
    }

    public void super_ctx_onAttachFragment(android.app.Fragment arg0) {
        super.onAttachFragment(arg0);
    }

    public void super_ctx_onBackPressed() {
        super.onBackPressed();
    }

    public void super_ctx_onContentChanged() {
        super.onContentChanged();
    }

    /**
     * Calls the framework onCreate only. Neither ActivityAspect's around and after advice nor the
     * Plugin advice wrapped around onCreate runs.
     */
    public void super_ctx_onCreate(android.os.Bundle arg0) {
        super.onCreate(arg0);
    }

    public boolean super_ctx_onCreateOptionsMenu(android.view.Menu arg0) {
        return super.onCreateOptionsMenu(arg0);
    }

    public void super_ctx_onDestroy() {
        super.onDestroy();
    }

    /**
     * Returns the framework's answer on whether the key was handled, bypassing the onKeyDown
     * override.
     */
    public boolean super_ctx_onKeyDown(int arg0, android.view.KeyEvent arg1) {
        return super.onKeyDown(arg0, arg1);
    }

    public boolean super_ctx_onKeyLongPress(int arg0, android.view.KeyEvent arg1) {
        return super.onKeyLongPress(arg0, arg1);
    }

    public boolean super_ctx_onKeyUp(int arg0, android.view.KeyEvent arg1) {
        return super.onKeyUp(arg0, arg1);
    }

    public void super_ctx_onPause() {
        super.onPause();
    }

    public void super_ctx_onPostCreate(android.os.Bundle arg0) {
        super.onPostCreate(arg0);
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

    public void super_ctx_onSaveInstanceState(android.os.Bundle arg0) {
        super.onSaveInstanceState(arg0);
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

    /**
     * Protected, unlike the public super_ctx_ variant, and reached only through
     * onActivityResultBody on the advised path.
     */
    protected void ctx_onActivityResult(int arg0, int arg1, android.content.Intent arg2) {
        super.onActivityResult(arg0, arg1, arg2);
    }

    /**
     * The two ints are boxed here and unboxed in the closure. For example, request code 7 and
     * result code -1 travel as Integer objects and come back as 7 and -1 when the advice proceeds.
     */
    @Override
    @InterceptMethod(wrap=true)
    public void onActivityResult(int arg0, int arg1, android.content.Intent arg2) {
        // Three arguments are passed as an Object array because makeJP takes an array once there
        // are more than two arguments. The ints are boxed with Conversions.intObject.
        org.aspectj.lang.JoinPoint _thisJoinPoint_ = org.aspectj.runtime.reflect.Factory.makeJP(onActivityResultPoint, this, this, new java.lang.Object[] {org.aspectj.runtime.internal.Conversions.intObject(arg0), org.aspectj.runtime.internal.Conversions.intObject(arg1), arg2});
        // The closure state is {this, requestCode, resultCode, Intent, JoinPoint}, indexed 0 to 4.
        // OnActivityResultClosure reads all five from state, so a proceed with changed arguments
        // does not alter what the framework receives.
        com.pelvaro.APIContainment.aspects.Plugin.aspectOf().ajc$around$com_pelvaro_APIContainment_aspects_Plugin$1$b7c83d64(new ListActivity.OnActivityResultClosure(new Object[] {this, org.aspectj.runtime.internal.Conversions.intObject(arg0), org.aspectj.runtime.internal.Conversions.intObject(arg1), arg2, _thisJoinPoint_}), _thisJoinPoint_);
    }

    public void ctx_onAttachFragment(android.app.Fragment arg0) {
        super.onAttachFragment(arg0);
    }

    /**
     * Fragment attachment is wrapped by the same Plugin around advice as the lifecycle methods.
     * The framework sees the fragment only if the advice proceeds.
     */
    @Override
    @InterceptMethod(wrap=true)
    public void onAttachFragment(android.app.Fragment arg0) {
        // Single-argument form of makeJP: the fragment becomes the only JoinPoint argument.
        org.aspectj.lang.JoinPoint _thisJoinPoint_ = org.aspectj.runtime.reflect.Factory.makeJP(onAttachFragmentPoint, this, this, arg0);
        com.pelvaro.APIContainment.aspects.Plugin.aspectOf().ajc$around$com_pelvaro_APIContainment_aspects_Plugin$1$b7c83d64(new ListActivity.OnAttachFragmentClosure(new Object[] {this, arg0, _thisJoinPoint_}), _thisJoinPoint_);
    }

    public void ctx_onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Back presses reach the framework only through the advice and OnBackPressedClosure. An advice
     * that does not proceed swallows the press.
     */
    @Override
    @InterceptMethod(wrap=true)
    public void onBackPressed() {
        org.aspectj.lang.JoinPoint _thisJoinPoint_ = org.aspectj.runtime.reflect.Factory.makeJP(onBackPressedPoint, this, this);
        com.pelvaro.APIContainment.aspects.Plugin.aspectOf().ajc$around$com_pelvaro_APIContainment_aspects_Plugin$1$b7c83d64(new ListActivity.OnBackPressedClosure(new Object[] {this, _thisJoinPoint_}), _thisJoinPoint_);
    }

    public void ctx_onContentChanged() {
        super.onContentChanged();
    }

    @Override
    @InterceptMethod(wrap=true)
    public void onContentChanged() {
        // No arguments are recorded, so the advice can only see which callback fired and on which
        // activity.
        org.aspectj.lang.JoinPoint _thisJoinPoint_ = org.aspectj.runtime.reflect.Factory.makeJP(onContentChangedPoint, this, this);
        com.pelvaro.APIContainment.aspects.Plugin.aspectOf().ajc$around$com_pelvaro_APIContainment_aspects_Plugin$1$b7c83d64(new ListActivity.OnContentChangedClosure(new Object[] {this, _thisJoinPoint_}), _thisJoinPoint_);
    }

    protected void ctx_onCreate(android.os.Bundle arg0) {
        super.onCreate(arg0);
    }

    /**
     * The only lifecycle method with two aspects. ActivityAspect's around advice runs first, and
     * proceeding from it enters the Plugin around advice, whose proceed finally reaches
     * super.onCreate.
     */
    @Override
    @InterceptMethod(wrap=true)
    public void onCreate(android.os.Bundle arg0) {
        // The same JoinPoint object goes to ActivityAspect's around advice, to Plugin's around
        // advice inside onCreateAspectBody, and to the after advice, so all three see identical
        // call data.
        org.aspectj.lang.JoinPoint _thisJoinPoint_ = org.aspectj.runtime.reflect.Factory.makeJP(onCreatePoint, this, this, arg0);
        // The try/finally makes the after advice run whether the around chain returns normally or
        // throws. On a throw, the exception still propagates after the after advice finishes.
        try {
            // OnCreateAspectClosure stores {this, Bundle, JoinPoint}. Proceeding runs
            // onCreateAspectBody, not the framework directly.
            com.pelvaro.APIContainment.aspects.ActivityAspect.aspectOf().ajc$around$com_pelvaro_APIContainment_aspects_ActivityAspect$1$119b79fc(new ListActivity.OnCreateAspectClosure(new Object[] {this, arg0, _thisJoinPoint_}), _thisJoinPoint_);
        } finally {
            // Runs last, after the whole around chain including the framework onCreate, unless the
            // chain never proceeded.
            com.pelvaro.APIContainment.aspects.ActivityAspect.aspectOf().ajc$after$com_pelvaro_APIContainment_aspects_ActivityAspect$2$119b79fc(_thisJoinPoint_);
        }
    }

    /**
     * Returns the framework's decision on whether to show the options menu.
     * onCreateOptionsMenuBody forwards this result as the closure's value.
     */
    public boolean ctx_onCreateOptionsMenu(android.view.Menu arg0) {
        boolean ret;
        ret = super.onCreateOptionsMenu(arg0);
        return ret;
    }

    /**
     * The boolean result passes through the advice as an Object, so the advice can return a
     * different value from the one the framework produced.
     */
    @Override
    @InterceptMethod(wrap=true)
    public boolean onCreateOptionsMenu(android.view.Menu arg0) {
        boolean ret;
        org.aspectj.lang.JoinPoint _thisJoinPoint_ = org.aspectj.runtime.reflect.Factory.makeJP(onCreateOptionsMenuPoint, this, this, arg0);
        // The advice returns Object. OnCreateOptionsMenuClosure boxes the framework result with
        // Conversions.booleanObject, and Conversions.booleanValue unboxes whatever the advice
        // finally returns.
        ret = org.aspectj.runtime.internal.Conversions.booleanValue(com.pelvaro.APIContainment.aspects.Plugin.aspectOf().ajc$around$com_pelvaro_APIContainment_aspects_Plugin$1$b7c83d64(new ListActivity.OnCreateOptionsMenuClosure(new Object[] {this, arg0, _thisJoinPoint_}), _thisJoinPoint_));
        return ret;
    }

    protected void ctx_onDestroy() {
        super.onDestroy();
    }

    /**
     * Destruction reaches the framework only when the Plugin advice proceeds through
     * OnDestroyClosure, onDestroyBody and ctx_onDestroy.
     */
    @Override
    @InterceptMethod(wrap=true)
    public void onDestroy() {
        org.aspectj.lang.JoinPoint _thisJoinPoint_ = org.aspectj.runtime.reflect.Factory.makeJP(onDestroyPoint, this, this);
        com.pelvaro.APIContainment.aspects.Plugin.aspectOf().ajc$around$com_pelvaro_APIContainment_aspects_Plugin$1$b7c83d64(new ListActivity.OnDestroyClosure(new Object[] {this, _thisJoinPoint_}), _thisJoinPoint_);
    }

    public boolean ctx_onKeyDown(int arg0, android.view.KeyEvent arg1) {
        boolean ret;
        ret = super.onKeyDown(arg0, arg1);
        return ret;
    }

    /**
     * The key code is boxed for the JoinPoint and the closure. The key event is passed as is.
     */
    @Override
    @InterceptMethod(wrap=true)
    public boolean onKeyDown(int arg0, android.view.KeyEvent arg1) {
        boolean ret;
        // Two-argument makeJP: the boxed key code and the KeyEvent become the JoinPoint arguments,
        // in that order.
        org.aspectj.lang.JoinPoint _thisJoinPoint_ = org.aspectj.runtime.reflect.Factory.makeJP(onKeyDownPoint, this, this, org.aspectj.runtime.internal.Conversions.intObject(arg0), arg1);
        // The closure state is {this, keyCode, KeyEvent, JoinPoint}. The closure returns
        // Boolean.TRUE or FALSE from the framework, and the advice's return value is unboxed here
        // to the handled flag.
        ret = org.aspectj.runtime.internal.Conversions.booleanValue(com.pelvaro.APIContainment.aspects.Plugin.aspectOf().ajc$around$com_pelvaro_APIContainment_aspects_Plugin$1$b7c83d64(new ListActivity.OnKeyDownClosure(new Object[] {this, org.aspectj.runtime.internal.Conversions.intObject(arg0), arg1, _thisJoinPoint_}), _thisJoinPoint_));
        return ret;
    }

    public boolean ctx_onKeyLongPress(int arg0, android.view.KeyEvent arg1) {
        boolean ret;
        ret = super.onKeyLongPress(arg0, arg1);
        return ret;
    }

    /**
     * Same shape as onKeyDown, with its own static part and closure, so advice can tell long
     * presses apart from presses.
     */
    @Override
    @InterceptMethod(wrap=true)
    public boolean onKeyLongPress(int arg0, android.view.KeyEvent arg1) {
        boolean ret;
        org.aspectj.lang.JoinPoint _thisJoinPoint_ = org.aspectj.runtime.reflect.Factory.makeJP(onKeyLongPressPoint, this, this, org.aspectj.runtime.internal.Conversions.intObject(arg0), arg1);
        ret = org.aspectj.runtime.internal.Conversions.booleanValue(com.pelvaro.APIContainment.aspects.Plugin.aspectOf().ajc$around$com_pelvaro_APIContainment_aspects_Plugin$1$b7c83d64(new ListActivity.OnKeyLongPressClosure(new Object[] {this, org.aspectj.runtime.internal.Conversions.intObject(arg0), arg1, _thisJoinPoint_}), _thisJoinPoint_));
        return ret;
    }

    public boolean ctx_onKeyUp(int arg0, android.view.KeyEvent arg1) {
        boolean ret;
        ret = super.onKeyUp(arg0, arg1);
        return ret;
    }

    /**
     * Same shape as onKeyDown. The returned flag is whatever the Plugin advice yields after it
     * proceeds or declines to.
     */
    @Override
    @InterceptMethod(wrap=true)
    public boolean onKeyUp(int arg0, android.view.KeyEvent arg1) {
        boolean ret;
        org.aspectj.lang.JoinPoint _thisJoinPoint_ = org.aspectj.runtime.reflect.Factory.makeJP(onKeyUpPoint, this, this, org.aspectj.runtime.internal.Conversions.intObject(arg0), arg1);
        ret = org.aspectj.runtime.internal.Conversions.booleanValue(com.pelvaro.APIContainment.aspects.Plugin.aspectOf().ajc$around$com_pelvaro_APIContainment_aspects_Plugin$1$b7c83d64(new ListActivity.OnKeyUpClosure(new Object[] {this, org.aspectj.runtime.internal.Conversions.intObject(arg0), arg1, _thisJoinPoint_}), _thisJoinPoint_));
        return ret;
    }

    protected void ctx_onPause() {
        super.onPause();
    }

    /**
     * Pausing is wrapped by the Plugin advice, and the framework onPause runs only on proceed.
     */
    @Override
    @InterceptMethod(wrap=true)
    public void onPause() {
        org.aspectj.lang.JoinPoint _thisJoinPoint_ = org.aspectj.runtime.reflect.Factory.makeJP(onPausePoint, this, this);
        com.pelvaro.APIContainment.aspects.Plugin.aspectOf().ajc$around$com_pelvaro_APIContainment_aspects_Plugin$1$b7c83d64(new ListActivity.OnPauseClosure(new Object[] {this, _thisJoinPoint_}), _thisJoinPoint_);
    }

    protected void ctx_onPostCreate(android.os.Bundle arg0) {
        super.onPostCreate(arg0);
    }

    /**
     * The saved-state Bundle is both the JoinPoint argument and closure state index 1, which
     * OnPostCreateClosure passes on unchanged.
     */
    @Override
    @InterceptMethod(wrap=true)
    public void onPostCreate(android.os.Bundle arg0) {
        org.aspectj.lang.JoinPoint _thisJoinPoint_ = org.aspectj.runtime.reflect.Factory.makeJP(onPostCreatePoint, this, this, arg0);
        com.pelvaro.APIContainment.aspects.Plugin.aspectOf().ajc$around$com_pelvaro_APIContainment_aspects_Plugin$1$b7c83d64(new ListActivity.OnPostCreateClosure(new Object[] {this, arg0, _thisJoinPoint_}), _thisJoinPoint_);
    }

    protected void ctx_onPostResume() {
        super.onPostResume();
    }

    /**
     * No arguments, and the same path as the other no-argument lifecycle overrides.
     */
    @Override
    @InterceptMethod(wrap=true)
    public void onPostResume() {
        org.aspectj.lang.JoinPoint _thisJoinPoint_ = org.aspectj.runtime.reflect.Factory.makeJP(onPostResumePoint, this, this);
        com.pelvaro.APIContainment.aspects.Plugin.aspectOf().ajc$around$com_pelvaro_APIContainment_aspects_Plugin$1$b7c83d64(new ListActivity.OnPostResumeClosure(new Object[] {this, _thisJoinPoint_}), _thisJoinPoint_);
    }

    protected void ctx_onRestart() {
        super.onRestart();
    }

    /**
     * Restart goes through the same no-argument path as onStart and onStop.
     */
    @Override
    @InterceptMethod(wrap=true)
    public void onRestart() {
        org.aspectj.lang.JoinPoint _thisJoinPoint_ = org.aspectj.runtime.reflect.Factory.makeJP(onRestartPoint, this, this);
        com.pelvaro.APIContainment.aspects.Plugin.aspectOf().ajc$around$com_pelvaro_APIContainment_aspects_Plugin$1$b7c83d64(new ListActivity.OnRestartClosure(new Object[] {this, _thisJoinPoint_}), _thisJoinPoint_);
    }

    protected void ctx_onResume() {
        super.onResume();
    }

    /**
     * Resuming reaches super.onResume only through OnResumeClosure.
     */
    @Override
    @InterceptMethod(wrap=true)
    public void onResume() {
        org.aspectj.lang.JoinPoint _thisJoinPoint_ = org.aspectj.runtime.reflect.Factory.makeJP(onResumePoint, this, this);
        com.pelvaro.APIContainment.aspects.Plugin.aspectOf().ajc$around$com_pelvaro_APIContainment_aspects_Plugin$1$b7c83d64(new ListActivity.OnResumeClosure(new Object[] {this, _thisJoinPoint_}), _thisJoinPoint_);
    }

    protected void ctx_onSaveInstanceState(android.os.Bundle arg0) {
        super.onSaveInstanceState(arg0);
    }

    /**
     * The Bundle the framework will fill is passed through unchanged in closure state, so the
     * framework writes into the caller's Bundle.
     */
    @Override
    @InterceptMethod(wrap=true)
    public void onSaveInstanceState(android.os.Bundle arg0) {
        org.aspectj.lang.JoinPoint _thisJoinPoint_ = org.aspectj.runtime.reflect.Factory.makeJP(onSaveInstanceStatePoint, this, this, arg0);
        com.pelvaro.APIContainment.aspects.Plugin.aspectOf().ajc$around$com_pelvaro_APIContainment_aspects_Plugin$1$b7c83d64(new ListActivity.OnSaveInstanceStateClosure(new Object[] {this, arg0, _thisJoinPoint_}), _thisJoinPoint_);
    }

    protected void ctx_onStart() {
        super.onStart();
    }

    /**
     * Start goes through the Plugin advice and reaches the framework through onStartBody and
     * ctx_onStart.
     */
    @Override
    @InterceptMethod(wrap=true)
    public void onStart() {
        org.aspectj.lang.JoinPoint _thisJoinPoint_ = org.aspectj.runtime.reflect.Factory.makeJP(onStartPoint, this, this);
        com.pelvaro.APIContainment.aspects.Plugin.aspectOf().ajc$around$com_pelvaro_APIContainment_aspects_Plugin$1$b7c83d64(new ListActivity.OnStartClosure(new Object[] {this, _thisJoinPoint_}), _thisJoinPoint_);
    }

    protected void ctx_onStop() {
        super.onStop();
    }

    /**
     * Stopping goes through the Plugin advice, like pausing.
     */
    @Override
    @InterceptMethod(wrap=true)
    public void onStop() {
        org.aspectj.lang.JoinPoint _thisJoinPoint_ = org.aspectj.runtime.reflect.Factory.makeJP(onStopPoint, this, this);
        com.pelvaro.APIContainment.aspects.Plugin.aspectOf().ajc$around$com_pelvaro_APIContainment_aspects_Plugin$1$b7c83d64(new ListActivity.OnStopClosure(new Object[] {this, _thisJoinPoint_}), _thisJoinPoint_);
    }

    public void ctx_onUserInteraction() {
        super.onUserInteraction();
    }

    /**
     * Every user interaction builds a new JoinPoint and closure before the framework is told.
     */
    @Override
    @InterceptMethod(wrap=true)
    public void onUserInteraction() {
        org.aspectj.lang.JoinPoint _thisJoinPoint_ = org.aspectj.runtime.reflect.Factory.makeJP(onUserInteractionPoint, this, this);
        com.pelvaro.APIContainment.aspects.Plugin.aspectOf().ajc$around$com_pelvaro_APIContainment_aspects_Plugin$1$b7c83d64(new ListActivity.OnUserInteractionClosure(new Object[] {this, _thisJoinPoint_}), _thisJoinPoint_);
    }

    /**
     * Neither startActivities overload is advised. Batches of Intents go straight to the
     * framework.
     */
    @java.lang.Override
    public void startActivities(android.content.Intent[] arg0) {
        super.startActivities(arg0);
    }

    @java.lang.Override
    public void startActivities(android.content.Intent[] arg0, android.os.Bundle arg1) {
        super.startActivities(arg0, arg1);
    }

    /**
     * Starting an activity goes through an ActivityAspect around advice that receives the Intent
     * as its own parameter, so the advice can inspect it or proceed with a replacement.
     */
    @java.lang.Override
    public void startActivity(android.content.Intent arg0) {
        org.aspectj.lang.JoinPoint _thisJoinPoint_ = org.aspectj.runtime.reflect.Factory.makeJP(startActivityPoint, this, this, arg0);
        // The closure state is {this, Intent, JoinPoint}. StartActivityClosure takes the Intent
        // from the proceed arguments, index 0, and takes the activity and JoinPoint from state.
        com.pelvaro.APIContainment.aspects.ActivityAspect.aspectOf().ajc$around$com_pelvaro_APIContainment_aspects_ActivityAspect$5$5fb43831(arg0, new ListActivity.StartActivityClosure(new Object[] {this, arg0, _thisJoinPoint_}), _thisJoinPoint_);
    }

    /**
     * Static so that the closure can call it, and it cannot use super itself. It therefore calls
     * the private helper below.
     */
    static final void startActivityBody(ListActivity _this, android.content.Intent arg0, org.aspectj.lang.JoinPoint _thisJoinPoint_) {
        _this.superStartActivity(arg0);
    }

    /**
     * Calls super.startActivity without going back through this class's startActivity override. A
     * call to _this.startActivity here would enter the advice again and loop.
     */
    private void superStartActivity(android.content.Intent arg0) {
        super.startActivity(arg0);
    }

    /**
     * Uses the same ActivityAspect advice as the single-Intent form. Only the Intent is exposed to
     * it, and the options Bundle stays in closure state.
     */
    @java.lang.Override
    public void startActivity(android.content.Intent arg0, android.os.Bundle arg1) {
        org.aspectj.lang.JoinPoint _thisJoinPoint_ = org.aspectj.runtime.reflect.Factory.makeJP(startActivityWithOptionsPoint, this, this, arg0, arg1);
        // The state is {this, Intent, Bundle, JoinPoint}. The closure reads the Bundle from
        // state[2] and the JoinPoint from state[3].
        com.pelvaro.APIContainment.aspects.ActivityAspect.aspectOf().ajc$around$com_pelvaro_APIContainment_aspects_ActivityAspect$5$5fb43831(arg0, new ListActivity.StartActivityWithOptionsClosure(new Object[] {this, arg0, arg1, _thisJoinPoint_}), _thisJoinPoint_);
    }

    /**
     * Overload of startActivityBody for the options form. It differs only in passing the Bundle to
     * the matching private helper.
     */
    static final void startActivityBody(ListActivity _this, android.content.Intent arg0, android.os.Bundle arg1, org.aspectj.lang.JoinPoint _thisJoinPoint_) {
        _this.superStartActivity(arg0, arg1);
    }

    private void superStartActivity(android.content.Intent arg0, android.os.Bundle arg1) {
        super.startActivity(arg0, arg1);
    }

    /**
     * Uses a separate ActivityAspect advice that receives both the Intent and the request code, so
     * either can be replaced on proceed.
     */
    @java.lang.Override
    public void startActivityForResult(android.content.Intent arg0, int arg1) {
        org.aspectj.lang.JoinPoint _thisJoinPoint_ = org.aspectj.runtime.reflect.Factory.makeJP(startActivityForResultPoint, this, this, arg0, org.aspectj.runtime.internal.Conversions.intObject(arg1));
        // The request code is boxed once for the JoinPoint and once for the closure state. On
        // proceed, StartActivityForResultClosure unboxes the code from the proceed arguments, not
        // from state.
        com.pelvaro.APIContainment.aspects.ActivityAspect.aspectOf().ajc$around$com_pelvaro_APIContainment_aspects_ActivityAspect$4$b107b233(arg0, arg1, new ListActivity.StartActivityForResultClosure(new Object[] {this, arg0, org.aspectj.runtime.internal.Conversions.intObject(arg1), _thisJoinPoint_}), _thisJoinPoint_);
    }

    /**
     * Sends the possibly replaced Intent and request code to the private helper, which calls the
     * framework.
     */
    static final void startActivityForResultBody(ListActivity _this, android.content.Intent arg0, int arg1, org.aspectj.lang.JoinPoint _thisJoinPoint_) {
        _this.superStartActivityForResult(arg0, arg1);
    }

    /**
     * Uses super so the framework method runs without entering the startActivityForResult override
     * again.
     */
    private void superStartActivityForResult(android.content.Intent arg0, int arg1) {
        super.startActivityForResult(arg0, arg1);
    }

    /**
     * Same advice as the two-argument form. The Bundle is not an advice parameter and is taken
     * from state[3] on proceed.
     */
    @java.lang.Override
    public void startActivityForResult(android.content.Intent arg0, int arg1, android.os.Bundle arg2) {
        org.aspectj.lang.JoinPoint _thisJoinPoint_ = org.aspectj.runtime.reflect.Factory.makeJP(startActivityForResultWithOptionsPoint, this, this, new java.lang.Object[] {arg0, org.aspectj.runtime.internal.Conversions.intObject(arg1), arg2});
        com.pelvaro.APIContainment.aspects.ActivityAspect.aspectOf().ajc$around$com_pelvaro_APIContainment_aspects_ActivityAspect$4$b107b233(arg0, arg1, new ListActivity.StartActivityForResultWithOptionsClosure(new Object[] {this, arg0, org.aspectj.runtime.internal.Conversions.intObject(arg1), arg2, _thisJoinPoint_}), _thisJoinPoint_);
    }

    static final void startActivityForResultBody(ListActivity _this, android.content.Intent arg0, int arg1, android.os.Bundle arg2, org.aspectj.lang.JoinPoint _thisJoinPoint_) {
        _this.superStartActivityForResult(arg0, arg1, arg2);
    }

    private void superStartActivityForResult(android.content.Intent arg0, int arg1, android.os.Bundle arg2) {
        super.startActivityForResult(arg0, arg1, arg2);
    }

    /**
     * Neither startActivityFromChild overload is advised. Both go straight to the framework.
     */
    @java.lang.Override
    public void startActivityFromChild(android.app.Activity arg0, android.content.Intent arg1, int arg2) {
        super.startActivityFromChild(arg0, arg1, arg2);
    }

    @java.lang.Override
    public void startActivityFromChild(android.app.Activity arg0, android.content.Intent arg1, int arg2, android.os.Bundle arg3) {
        super.startActivityFromChild(arg0, arg1, arg2, arg3);
    }

    /**
     * Uses the ActivityAspect advice that receives fragment, Intent and request code. The closure
     * takes all three from the proceed arguments.
     */
    @java.lang.Override
    public void startActivityFromFragment(android.app.Fragment arg0, android.content.Intent arg1, int arg2) {
        org.aspectj.lang.JoinPoint _thisJoinPoint_ = org.aspectj.runtime.reflect.Factory.makeJP(startActivityFromFragmentPoint, this, this, new java.lang.Object[] {arg0, arg1, org.aspectj.runtime.internal.Conversions.intObject(arg2)});
        // The state is {this, Fragment, Intent, code, JoinPoint}. Only index 0 and index 4 are
        // read from state when proceeding.
        com.pelvaro.APIContainment.aspects.ActivityAspect.aspectOf().ajc$around$com_pelvaro_APIContainment_aspects_ActivityAspect$7$ca7de7f5(arg0, arg1, arg2, new ListActivity.StartActivityFromFragmentClosure(new Object[] {this, arg0, arg1, org.aspectj.runtime.internal.Conversions.intObject(arg2), _thisJoinPoint_}), _thisJoinPoint_);
    }

    static final void startActivityFromFragmentBody(ListActivity _this, android.app.Fragment arg0, android.content.Intent arg1, int arg2, org.aspectj.lang.JoinPoint _thisJoinPoint_) {
        _this.superStartActivityFromFragment(arg0, arg1, arg2);
    }

    /**
     * Calls the framework through super, so the fragment-start override does not run again.
     */
    private void superStartActivityFromFragment(android.app.Fragment arg0, android.content.Intent arg1, int arg2) {
        super.startActivityFromFragment(arg0, arg1, arg2);
    }

    /**
     * Same advice as the three-argument form. The Bundle is taken from state[4] and the JoinPoint
     * from state[5].
     */
    @java.lang.Override
    public void startActivityFromFragment(android.app.Fragment arg0, android.content.Intent arg1, int arg2, android.os.Bundle arg3) {
        org.aspectj.lang.JoinPoint _thisJoinPoint_ = org.aspectj.runtime.reflect.Factory.makeJP(startActivityFromFragmentWithOptionsPoint, this, this, new java.lang.Object[] {arg0, arg1, org.aspectj.runtime.internal.Conversions.intObject(arg2), arg3});
        com.pelvaro.APIContainment.aspects.ActivityAspect.aspectOf().ajc$around$com_pelvaro_APIContainment_aspects_ActivityAspect$7$ca7de7f5(arg0, arg1, arg2, new ListActivity.StartActivityFromFragmentWithOptionsClosure(new Object[] {this, arg0, arg1, org.aspectj.runtime.internal.Conversions.intObject(arg2), arg3, _thisJoinPoint_}), _thisJoinPoint_);
    }

    static final void startActivityFromFragmentBody(ListActivity _this, android.app.Fragment arg0, android.content.Intent arg1, int arg2, android.os.Bundle arg3, org.aspectj.lang.JoinPoint _thisJoinPoint_) {
        _this.superStartActivityFromFragment(arg0, arg1, arg2, arg3);
    }

    private void superStartActivityFromFragment(android.app.Fragment arg0, android.content.Intent arg1, int arg2, android.os.Bundle arg3) {
        super.startActivityFromFragment(arg0, arg1, arg2, arg3);
    }

    /**
     * Uses the same ActivityAspect advice as startActivity, which receives only the Intent. The
     * request code is not an advice parameter.
     */
    @java.lang.Override
    public boolean startActivityIfNeeded(android.content.Intent arg0, int arg1) {
        boolean ret;
        org.aspectj.lang.JoinPoint _thisJoinPoint_ = org.aspectj.runtime.reflect.Factory.makeJP(startActivityIfNeededPoint, this, this, arg0, org.aspectj.runtime.internal.Conversions.intObject(arg1));
        // On proceed, StartActivityIfNeededClosure takes the Intent from the proceed arguments but
        // the request code from state[2], so the original code is always used. The boolean result
        // comes back boxed and is unboxed here.
        ret = org.aspectj.runtime.internal.Conversions.booleanValue(com.pelvaro.APIContainment.aspects.ActivityAspect.aspectOf().ajc$around$com_pelvaro_APIContainment_aspects_ActivityAspect$5$5fb43831(arg0, new ListActivity.StartActivityIfNeededClosure(new Object[] {this, arg0, org.aspectj.runtime.internal.Conversions.intObject(arg1), _thisJoinPoint_}), _thisJoinPoint_));
        return ret;
    }

    /**
     * Returns the framework's started flag unchanged to the closure, which boxes it for the
     * advice.
     */
    static final boolean startActivityIfNeededBody(ListActivity _this, android.content.Intent arg0, int arg1, org.aspectj.lang.JoinPoint _thisJoinPoint_) {
        boolean ret;
        ret = _this.superStartActivityIfNeeded(arg0, arg1);
        return ret;
    }

    /**
     * Calls super so the startActivityIfNeeded override and its advice do not run again.
     */
    private boolean superStartActivityIfNeeded(android.content.Intent arg0, int arg1) {
        boolean ret;
        ret = super.startActivityIfNeeded(arg0, arg1);
        return ret;
    }

    /**
     * Same advice as the two-argument form. The closure takes the request code from state[2] and
     * the Bundle from state[3].
     */
    @java.lang.Override
    public boolean startActivityIfNeeded(android.content.Intent arg0, int arg1, android.os.Bundle arg2) {
        boolean ret;
        org.aspectj.lang.JoinPoint _thisJoinPoint_ = org.aspectj.runtime.reflect.Factory.makeJP(startActivityIfNeededWithOptionsPoint, this, this, new java.lang.Object[] {arg0, org.aspectj.runtime.internal.Conversions.intObject(arg1), arg2});
        ret = org.aspectj.runtime.internal.Conversions.booleanValue(com.pelvaro.APIContainment.aspects.ActivityAspect.aspectOf().ajc$around$com_pelvaro_APIContainment_aspects_ActivityAspect$5$5fb43831(arg0, new ListActivity.StartActivityIfNeededWithOptionsClosure(new Object[] {this, arg0, org.aspectj.runtime.internal.Conversions.intObject(arg1), arg2, _thisJoinPoint_}), _thisJoinPoint_));
        return ret;
    }

    static final boolean startActivityIfNeededBody(ListActivity _this, android.content.Intent arg0, int arg1, android.os.Bundle arg2, org.aspectj.lang.JoinPoint _thisJoinPoint_) {
        boolean ret;
        ret = _this.superStartActivityIfNeeded(arg0, arg1, arg2);
        return ret;
    }

    private boolean superStartActivityIfNeeded(android.content.Intent arg0, int arg1, android.os.Bundle arg2) {
        boolean ret;
        ret = super.startActivityIfNeeded(arg0, arg1, arg2);
        return ret;
    }

    /**
     * Stores a handler under a string key by handing this activity to Plugin's static method. The
     * storage itself lives in Plugin's code and uses the accessor pairs below.
     */
    @Override
    public void setHandler(java.lang.String arg0, com.pelvaro.APIContainment.helper.CtxInvocationHandler arg1) {
        com.pelvaro.APIContainment.aspects.Plugin.ajc$interMethod$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$setHandler(this, arg0, arg1);
    }

    /**
     * Looks up the handler for the given key through Plugin, passing this instance.
     */
    @Override
    public com.pelvaro.APIContainment.helper.CtxInvocationHandler getHandler(java.lang.String arg0) {
        com.pelvaro.APIContainment.helper.CtxInvocationHandler ret;
        ret = com.pelvaro.APIContainment.aspects.Plugin.ajc$interMethod$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$getHandler(this, arg0);
        return ret;
    }

    /**
     * Sets the context object through Plugin, passing this instance.
     */
    @Override
    public void setContext(java.lang.Object arg0) {
        com.pelvaro.APIContainment.aspects.Plugin.ajc$interMethod$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$setContext(this, arg0);
    }

    /**
     * Delegates to Plugin's getContext method for this instance. The method name here differs from
     * the Plugin method it calls.
     */
    @Override
    public java.lang.Object getContext_2() {
        java.lang.Object ret;
        ret = com.pelvaro.APIContainment.aspects.Plugin.ajc$interMethod$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$getContext(this);
        return ret;
    }

    /**
     * Runs Plugin's three field initializers in order (handler, obj, ctxLock) before any lifecycle
     * callback can reach the ObjectContext methods that use them.
     */
    public ListActivity() {
        com.pelvaro.APIContainment.aspects.Plugin.ajc$interFieldInit$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$handler(this);
        com.pelvaro.APIContainment.aspects.Plugin.ajc$interFieldInit$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$obj(this);
        com.pelvaro.APIContainment.aspects.Plugin.ajc$interFieldInit$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$ctxLock(this);
    }

    /**
     * The six accessors give Plugin read and write access to the three public fields, one getter
     * and one setter each.
     */
    @Override
    public com.pelvaro.APIContainment.helper.CtxInvocationHandler
            ajc$interFieldGet$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$handler() {
        return this.handler;
    }

    @Override
    public void
            ajc$interFieldSet$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$handler(com.pelvaro.APIContainment.helper.CtxInvocationHandler handler) {
        // Replaces the handler reference. This is the only write to handler besides the
        // constructor's Plugin initializer.
        this.handler = handler;
    }

    @Override
    public java.lang.Object
            ajc$interFieldGet$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$obj() {
        return this.obj;
    }

    @Override
    public void
            ajc$interFieldSet$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$obj(java.lang.Object obj) {
        // Replaces the obj reference for this instance.
        this.obj = obj;
    }

    @Override
    public java.lang.Object
            ajc$interFieldGet$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$ctxLock() {
        return this.ctxLock;
    }

    @Override
    public void
            ajc$interFieldSet$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$ctxLock(java.lang.Object ctxLock) {
        // Replaces the lock object for this instance.
        this.ctxLock = ctxLock;
    }

    /**
     * Builds every static part once. Each signature lists parameter types and parameter names as
     * colon-separated strings, then an empty exception list, then the return type, and these must
     * match the override that uses the part.
     */
    private static void initJoinPoints() {
        // A single factory bound to this class creates all the static parts, so each signature
        // reports this class as its declaring type.
        Factory factory = new Factory("<Unknown>", ListActivity.class);
        // The assignments are independent, so their order here does not matter. What matters is
        // that each field gets exactly one signature matching its own override.
        startActivityForResultPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "startActivityForResult", "draleVel.android.app.ListActivity", "android.content.Intent:int", "arg0:arg1", "", "void"), 0);
        onAttachFragmentPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onAttachFragment", "draleVel.android.app.ListActivity", "android.app.Fragment", "arg0", "", "void"),
                0);
        onDestroyPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onDestroy", "draleVel.android.app.ListActivity", "", "", "", "void"), 0);
        onBackPressedPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onBackPressed", "draleVel.android.app.ListActivity", "", "", "", "void"), 0);
        onActivityResultPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onActivityResult", "draleVel.android.app.ListActivity", "int:int:android.content.Intent", "arg0:arg1:arg2", "", "void"),
                0);
        // The four-parameter fragment form is a separate signature from the three-parameter one
        // assigned further down.
        startActivityFromFragmentWithOptionsPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "startActivityFromFragment", "draleVel.android.app.ListActivity",
                        "android.app.Fragment:android.content.Intent:int:android.os.Bundle", "arg0:arg1:arg2:arg3", "", "void"),
                0);
        onStopPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onStop", "draleVel.android.app.ListActivity", "", "", "", "void"), 0);
        onKeyUpPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onKeyUp", "draleVel.android.app.ListActivity", "int:android.view.KeyEvent", "arg0:arg1", "", "boolean"), 0);
        onRestartPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onRestart", "draleVel.android.app.ListActivity", "", "", "", "void"), 0);
        onCreatePoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onCreate", "draleVel.android.app.ListActivity", "android.os.Bundle", "arg0", "", "void"), 0);
        // Both startActivityIfNeeded parts declare a boolean return type, matching the boolean
        // their overrides return.
        startActivityIfNeededPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "startActivityIfNeeded", "draleVel.android.app.ListActivity", "android.content.Intent:int", "arg0:arg1", "", "boolean"),
                0);
        startActivityIfNeededWithOptionsPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "startActivityIfNeeded", "draleVel.android.app.ListActivity",
                        "android.content.Intent:int:android.os.Bundle", "arg0:arg1:arg2", "", "boolean"),
                0);
        onUserInteractionPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onUserInteraction", "draleVel.android.app.ListActivity", "", "", "", "void"), 0);
        onPausePoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onPause", "draleVel.android.app.ListActivity", "", "", "", "void"), 0);
        onStartPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onStart", "draleVel.android.app.ListActivity", "", "", "", "void"), 0);
        onPostCreatePoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onPostCreate", "draleVel.android.app.ListActivity", "android.os.Bundle", "arg0", "", "void"), 0);
        onContentChangedPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onContentChanged", "draleVel.android.app.ListActivity", "", "", "", "void"), 0);
        onKeyLongPressPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onKeyLongPress", "draleVel.android.app.ListActivity", "int:android.view.KeyEvent", "arg0:arg1", "", "boolean"),
                0);
        onCreateOptionsMenuPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onCreateOptionsMenu", "draleVel.android.app.ListActivity", "android.view.Menu", "arg0", "", "boolean"), 0);
        onSaveInstanceStatePoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onSaveInstanceState", "draleVel.android.app.ListActivity", "android.os.Bundle", "arg0", "", "void"), 0);
        onKeyDownPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onKeyDown", "draleVel.android.app.ListActivity", "int:android.view.KeyEvent", "arg0:arg1", "", "boolean"), 0);
        // The Intent-plus-Bundle startActivity signature. The single-Intent one is assigned to
        // startActivityPoint below.
        startActivityWithOptionsPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "startActivity", "draleVel.android.app.ListActivity", "android.content.Intent:android.os.Bundle", "arg0:arg1", "",
                        "void"),
                0);
        onPostResumePoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onPostResume", "draleVel.android.app.ListActivity", "", "", "", "void"), 0);
        finishPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "finish", "draleVel.android.app.ListActivity", "", "", "", "void"), 0);
        startActivityPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "startActivity", "draleVel.android.app.ListActivity", "android.content.Intent", "arg0", "", "void"), 0);
        startActivityFromFragmentPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "startActivityFromFragment", "draleVel.android.app.ListActivity", "android.app.Fragment:android.content.Intent:int",
                        "arg0:arg1:arg2", "", "void"),
                0);
        startActivityForResultWithOptionsPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "startActivityForResult", "draleVel.android.app.ListActivity", "android.content.Intent:int:android.os.Bundle",
                        "arg0:arg1:arg2", "", "void"),
                0);
        onResumePoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onResume", "draleVel.android.app.ListActivity", "", "", "", "void"), 0);
    }

    // Runs the plugin advice around onCreate from inside the activity aspect's advice.
    static final void onCreateAspectBody(ListActivity _this, android.os.Bundle savedInstanceState, org.aspectj.lang.JoinPoint _thisJoinPoint_) {
        // The inner closure state again holds {activity, Bundle, JoinPoint}, so the Plugin advice
        // receives the same JoinPoint that ActivityAspect received.
        com.pelvaro.APIContainment.aspects.Plugin.aspectOf().ajc$around$com_pelvaro_APIContainment_aspects_Plugin$1$b7c83d64(new ListActivity.OnCreateClosure(new Object[] {_this, savedInstanceState, _thisJoinPoint_}), _thisJoinPoint_);
    }

    /**
     * Each static Body method below is the last step before a ctx_ method, which in turn calls the
     * framework. The closures call these static methods because the closures have no enclosing
     * activity instance.
     */
    static final boolean onCreateOptionsMenuBody(ListActivity _this, android.view.Menu _menu, org.aspectj.lang.JoinPoint _thisJoinPoint_) {
        boolean ret;
        ret = _this.ctx_onCreateOptionsMenu(_menu);
        return ret;
    }

    /**
     * Finishing ends in super.finish through ctx_finish, so the finish override does not run
     * again.
     */
    static final void finishBody(ListActivity _this, org.aspectj.lang.JoinPoint _thisJoinPoint_) {
        _this.ctx_finish();
    }

    static final void onDestroyBody(ListActivity _this, org.aspectj.lang.JoinPoint _thisJoinPoint_) {
        _this.ctx_onDestroy();
    }

    static final void onResumeBody(ListActivity _this, org.aspectj.lang.JoinPoint _thisJoinPoint_) {
        _this.ctx_onResume();
    }

    /**
     * The two ints arrive already unboxed by OnActivityResultClosure and are passed to
     * ctx_onActivityResult in the same order.
     */
    static final void onActivityResultBody(ListActivity _this, int i1, int i2, android.content.Intent intent, org.aspectj.lang.JoinPoint _thisJoinPoint_) {
        _this.ctx_onActivityResult(i1, i2, intent);
    }

    static final void onRestartBody(ListActivity _this, org.aspectj.lang.JoinPoint _thisJoinPoint_) {
        _this.ctx_onRestart();
    }

    static final void onPauseBody(ListActivity _this, org.aspectj.lang.JoinPoint _thisJoinPoint_) {
        _this.ctx_onPause();
    }

    static final void onStartBody(ListActivity _this, org.aspectj.lang.JoinPoint _thisJoinPoint_) {
        _this.ctx_onStart();
    }

    static final void onPostCreateBody(ListActivity _this, android.os.Bundle arg, org.aspectj.lang.JoinPoint _thisJoinPoint_) {
        _this.ctx_onPostCreate(arg);
    }

    static final void onUserInteractionBody(ListActivity _this, org.aspectj.lang.JoinPoint _thisJoinPoint_) {
        _this.ctx_onUserInteraction();
    }

    static final void onContentChangedBody(ListActivity _this, org.aspectj.lang.JoinPoint _thisJoinPoint_) {
        _this.ctx_onContentChanged();
    }

    /**
     * Returns the framework's handled flag, which the closure boxes for the advice.
     */
    static final boolean onKeyLongPressBody(ListActivity _this, int arg1, android.view.KeyEvent arg2, org.aspectj.lang.JoinPoint _thisJoinPoint_) {
        boolean ret;
        ret = _this.ctx_onKeyLongPress(arg1, arg2);
        return ret;
    }

    static final void onSaveInstanceStateBody(ListActivity _this, android.os.Bundle arg, org.aspectj.lang.JoinPoint _thisJoinPoint_) {
        _this.ctx_onSaveInstanceState(arg);
    }

    static final void onPostResumeBody(ListActivity _this, org.aspectj.lang.JoinPoint _thisJoinPoint_) {
        _this.ctx_onPostResume();
    }

    static final boolean onKeyDownBody(ListActivity _this, int arg1, android.view.KeyEvent arg2, org.aspectj.lang.JoinPoint _thisJoinPoint_) {
        boolean ret;
        ret = _this.ctx_onKeyDown(arg1, arg2);
        return ret;
    }

    /**
     * Innermost step of onCreate, called by OnCreateClosure after both around advices have
     * proceeded.
     */
    static final void onCreateBody(ListActivity _this, android.os.Bundle arg, org.aspectj.lang.JoinPoint _thisJoinPoint_) {
        _this.ctx_onCreate(arg);
    }

    static final void onAttachFragmentBody(ListActivity _this, android.app.Fragment frag, org.aspectj.lang.JoinPoint _thisJoinPoint_) {
        _this.ctx_onAttachFragment(frag);
    }

    static final void onBackPressedBody(ListActivity _this, org.aspectj.lang.JoinPoint _thisJoinPoint_) {
        _this.ctx_onBackPressed();
    }

    static final boolean onKeyUpBody(ListActivity _this, int arg1, android.view.KeyEvent arg2, org.aspectj.lang.JoinPoint _thisJoinPoint_) {
        boolean ret;
        ret = _this.ctx_onKeyUp(arg1, arg2);
        return ret;
    }

    static final void onStopBody(ListActivity _this, org.aspectj.lang.JoinPoint _thisJoinPoint_) {
        _this.ctx_onStop();
    }

    // Closures through which the aspects proceed into the original method bodies.

    public static class FinishClosure extends AroundClosure {
        /**
         * The state array holds {activity, JoinPoint}. Whatever proceed arguments the advice
         * passes are ignored here.
         */
        public FinishClosure(Object[] args) {
            super(args);
        }

        @Override
        public Object run(Object[] aarg) {
            // Calls finishBody and returns null, because finish is void and the override discards
            // the advice's return value.
            finishBody((ListActivity) state[0], (JoinPoint) state[1]);
            return null;
        }
    }

    /**
     * Unlike the other closures, this one reads the service name from aarg[0] and the activity
     * from aarg[1], so it depends on the advice passing both on proceed, in that order.
     */
    public static class GetSystemServiceClosure extends AroundClosure {
        public GetSystemServiceClosure(Object[] args) {
            super(args);
        }

        @Override
        public Object run(Object[] aarg) {
            // The service object returned by the framework becomes the closure's result and then
            // the advice's result.
            return getSystemServiceBody((ListActivity) aarg[1], (String) aarg[0]);
        }
    }

    /**
     * State layout {activity, requestCode, resultCode, Intent, JoinPoint}, all read from state.
     */
    public static class OnActivityResultClosure extends AroundClosure {
        public OnActivityResultClosure(Object[] args) {
            super(args);
        }

        @Override
        public Object run(Object[] aarg) {
            // Conversions.intValue turns the boxed codes back into ints before the call reaches
            // the framework.
            onActivityResultBody((ListActivity) state[0], Conversions.intValue(state[1]), Conversions.intValue(state[2]),
                    (Intent) state[3], (JoinPoint) state[4]);
            return null;
        }
    }

    /**
     * State layout {activity, Fragment, JoinPoint}.
     */
    public static class OnAttachFragmentClosure extends AroundClosure {
        public OnAttachFragmentClosure(Object[] args) {
            super(args);
        }

        @Override
        public Object run(Object[] aarg) {
            onAttachFragmentBody((ListActivity) state[0], (Fragment) state[1], (JoinPoint) state[2]);
            return null;
        }
    }

    public static class OnBackPressedClosure extends AroundClosure {
        public OnBackPressedClosure(Object[] args) {
            super(args);
        }

        @Override
        public Object run(Object[] aarg) {
            onBackPressedBody((ListActivity) state[0], (JoinPoint) state[1]);
            return null;
        }
    }

    public static class OnContentChangedClosure extends AroundClosure {
        public OnContentChangedClosure(Object[] args) {
            super(args);
        }

        @Override
        public Object run(Object[] aarg) {
            onContentChangedBody((ListActivity) state[0], (JoinPoint) state[1]);
            return null;
        }
    }

    /**
     * Outer onCreate closure used by ActivityAspect. Its run enters the Plugin advice, not the
     * framework.
     */
    public static class OnCreateAspectClosure extends AroundClosure {
        public OnCreateAspectClosure(Object[] args) {
            super(args);
        }

        @Override
        public Object run(Object[] aarg) {
            onCreateAspectBody((ListActivity) state[0], (Bundle) state[1], (JoinPoint) state[2]);
            return null;
        }
    }

    /**
     * Inner onCreate closure used by the Plugin advice. Its run reaches super.onCreate through
     * onCreateBody.
     */
    public static class OnCreateClosure extends AroundClosure {
        public OnCreateClosure(Object[] args) {
            super(args);
        }

        @Override
        public Object run(Object[] aarg) {
            onCreateBody((ListActivity) state[0], (Bundle) state[1], (JoinPoint) state[2]);
            return null;
        }
    }

    /**
     * Boxes the menu result so that the Object-returning advice can pass it back.
     */
    public static class OnCreateOptionsMenuClosure extends AroundClosure {
        public OnCreateOptionsMenuClosure(Object[] args) {
            super(args);
        }

        @Override
        public Object run(Object[] aarg) {
            // The boxed value is the framework result unless the advice returns something else,
            // and onCreateOptionsMenu unboxes it.
            return Conversions.booleanObject(onCreateOptionsMenuBody((ListActivity) state[0], (Menu) state[1],
                    (JoinPoint) state[2]));
        }
    }

    public static class OnDestroyClosure extends AroundClosure {
        public OnDestroyClosure(Object[] args) {
            super(args);
        }

        @Override
        public Object run(Object[] aarg) {
            onDestroyBody((ListActivity) state[0], (JoinPoint) state[1]);
            return null;
        }
    }

    /**
     * State layout {activity, keyCode, KeyEvent, JoinPoint}. All values come from state, so the
     * original key code and event are always used.
     */
    public static class OnKeyDownClosure extends AroundClosure {
        public OnKeyDownClosure(Object[] args) {
            super(args);
        }

        @Override
        public Object run(Object[] aarg) {
            // The result is boxed here and unboxed again in onKeyDown.
            return Conversions.booleanObject(onKeyDownBody((ListActivity) state[0], Conversions.intValue(state[1]),
                    (KeyEvent) state[2], (JoinPoint) state[3]));
        }
    }

    /**
     * Same layout and boxing as OnKeyDownClosure, ending in ctx_onKeyLongPress.
     */
    public static class OnKeyLongPressClosure extends AroundClosure {
        public OnKeyLongPressClosure(Object[] args) {
            super(args);
        }

        @Override
        public Object run(Object[] aarg) {
            return Conversions.booleanObject(onKeyLongPressBody((ListActivity) state[0], Conversions.intValue(state[1]),
                    (KeyEvent) state[2], (JoinPoint) state[3]));
        }
    }

    /**
     * Same layout and boxing as OnKeyDownClosure, ending in ctx_onKeyUp.
     */
    public static class OnKeyUpClosure extends AroundClosure {
        public OnKeyUpClosure(Object[] args) {
            super(args);
        }

        @Override
        public Object run(Object[] aarg) {
            return Conversions.booleanObject(onKeyUpBody((ListActivity) state[0], Conversions.intValue(state[1]),
                    (KeyEvent) state[2], (JoinPoint) state[3]));
        }
    }

    /**
     * State layout {activity, JoinPoint}. The same layout is used by every closure for a
     * no-argument lifecycle callback.
     */
    public static class OnPauseClosure extends AroundClosure {
        public OnPauseClosure(Object[] args) {
            super(args);
        }

        @Override
        public Object run(Object[] aarg) {
            onPauseBody((ListActivity) state[0], (JoinPoint) state[1]);
            return null;
        }
    }

    /**
     * State layout {activity, Bundle, JoinPoint}.
     */
    public static class OnPostCreateClosure extends AroundClosure {
        public OnPostCreateClosure(Object[] args) {
            super(args);
        }

        @Override
        public Object run(Object[] aarg) {
            onPostCreateBody((ListActivity) state[0], (Bundle) state[1], (JoinPoint) state[2]);
            return null;
        }
    }

    public static class OnPostResumeClosure extends AroundClosure {
        public OnPostResumeClosure(Object[] args) {
            super(args);
        }

        @Override
        public Object run(Object[] aarg) {
            onPostResumeBody((ListActivity) state[0], (JoinPoint) state[1]);
            return null;
        }
    }

    public static class OnRestartClosure extends AroundClosure {
        public OnRestartClosure(Object[] args) {
            super(args);
        }

        @Override
        public Object run(Object[] aarg) {
            onRestartBody((ListActivity) state[0], (JoinPoint) state[1]);
            return null;
        }
    }

    public static class OnResumeClosure extends AroundClosure {
        public OnResumeClosure(Object[] args) {
            super(args);
        }

        @Override
        public Object run(Object[] aarg) {
            onResumeBody((ListActivity) state[0], (JoinPoint) state[1]);
            return null;
        }
    }

    /**
     * The Bundle is taken from state, so the framework writes into the Bundle the caller passed.
     */
    public static class OnSaveInstanceStateClosure extends AroundClosure {
        public OnSaveInstanceStateClosure(Object[] args) {
            super(args);
        }

        @Override
        public Object run(Object[] aarg) {
            onSaveInstanceStateBody((ListActivity) state[0], (Bundle) state[1], (JoinPoint) state[2]);
            return null;
        }
    }

    public static class OnStartClosure extends AroundClosure {
        public OnStartClosure(Object[] args) {
            super(args);
        }

        @Override
        public Object run(Object[] aarg) {
            onStartBody((ListActivity) state[0], (JoinPoint) state[1]);
            return null;
        }
    }

    public static class OnStopClosure extends AroundClosure {
        public OnStopClosure(Object[] args) {
            super(args);
        }

        @Override
        public Object run(Object[] aarg) {
            onStopBody((ListActivity) state[0], (JoinPoint) state[1]);
            return null;
        }
    }

    public static class OnUserInteractionClosure extends AroundClosure {
        public OnUserInteractionClosure(Object[] args) {
            super(args);
        }

        @Override
        public Object run(Object[] aarg) {
            onUserInteractionBody((ListActivity) state[0], (JoinPoint) state[1]);
            return null;
        }
    }

    /**
     * The Intent comes from the proceed arguments and the activity and JoinPoint come from state.
     * The Intent stored at state[1] is not read.
     */
    public static class StartActivityClosure extends AroundClosure {
        public StartActivityClosure(Object[] args) {
            super(args);
        }

        @Override
        public Object run(Object[] aarg) {
            // If the advice proceeds with a different Intent at index 0, that Intent is the one
            // started.
            startActivityBody((ListActivity) state[0], (Intent) aarg[0], (JoinPoint) state[2]);
            return null;
        }
    }

    /**
     * Intent and request code come from the proceed arguments, indexes 0 and 1. The activity comes
     * from state[0] and the JoinPoint from state[3].
     */
    public static class StartActivityForResultClosure extends AroundClosure {
        public StartActivityForResultClosure(Object[] args) {
            super(args);
        }

        @Override
        public Object run(Object[] aarg) {
            // A proceed that changes the request code, for example from 3 to 5, makes the
            // framework see 5, and the result later arrives under that code.
            startActivityForResultBody((ListActivity) state[0], (Intent) aarg[0], Conversions.intValue(aarg[1]),
                    (JoinPoint) state[3]);
            return null;
        }
    }

    /**
     * Like StartActivityForResultClosure, plus the options Bundle taken from state[3]. The
     * JoinPoint then shifts to state[4].
     */
    public static class StartActivityForResultWithOptionsClosure extends AroundClosure {
        public StartActivityForResultWithOptionsClosure(Object[] args) {
            super(args);
        }

        @Override
        public Object run(Object[] aarg) {
            startActivityForResultBody((ListActivity) state[0], (Intent) aarg[0], Conversions.intValue(aarg[1]),
                    (Bundle) state[3], (JoinPoint) state[4]);
            return null;
        }
    }

    /**
     * Fragment, Intent and request code all come from the proceed arguments, indexes 0 to 2. The
     * JoinPoint is at state[4].
     */
    public static class StartActivityFromFragmentClosure extends AroundClosure {
        public StartActivityFromFragmentClosure(Object[] args) {
            super(args);
        }

        @Override
        public Object run(Object[] aarg) {
            startActivityFromFragmentBody((ListActivity) state[0], (Fragment) aarg[0], (Intent) aarg[1],
                    Conversions.intValue(aarg[2]), (JoinPoint) state[4]);
            return null;
        }
    }

    /**
     * Same as StartActivityFromFragmentClosure, with the Bundle at state[4] and the JoinPoint at
     * state[5].
     */
    public static class StartActivityFromFragmentWithOptionsClosure extends AroundClosure {
        public StartActivityFromFragmentWithOptionsClosure(Object[] args) {
            super(args);
        }

        @Override
        public Object run(Object[] aarg) {
            startActivityFromFragmentBody((ListActivity) state[0], (Fragment) aarg[0], (Intent) aarg[1],
                    Conversions.intValue(aarg[2]), (Bundle) state[4], (JoinPoint) state[5]);
            return null;
        }
    }

    /**
     * The Intent comes from the proceed arguments, but the request code comes from state[2],
     * because the advice used for this call receives only the Intent.
     */
    public static class StartActivityIfNeededClosure extends AroundClosure {
        public StartActivityIfNeededClosure(Object[] args) {
            super(args);
        }

        @Override
        public Object run(Object[] aarg) {
            // The boolean from the framework is boxed for the advice and unboxed again in
            // startActivityIfNeeded.
            return Conversions.booleanObject(startActivityIfNeededBody((ListActivity) state[0], (Intent) aarg[0],
                    Conversions.intValue(state[2]), (JoinPoint) state[3]));
        }
    }

    /**
     * Like StartActivityIfNeededClosure, plus the Bundle from state[3]. The JoinPoint is at
     * state[4].
     */
    public static class StartActivityIfNeededWithOptionsClosure extends AroundClosure {
        public StartActivityIfNeededWithOptionsClosure(Object[] args) {
            super(args);
        }

        @Override
        public Object run(Object[] aarg) {
            return Conversions.booleanObject(startActivityIfNeededBody((ListActivity) state[0], (Intent) aarg[0],
                    Conversions.intValue(state[2]), (Bundle) state[3], (JoinPoint) state[4]));
        }
    }

    /**
     * The Intent comes from the proceed arguments, while the Bundle at state[2] and the JoinPoint
     * at state[3] come from state.
     */
    public static class StartActivityWithOptionsClosure extends AroundClosure {
        public StartActivityWithOptionsClosure(Object[] args) {
            super(args);
        }

        @Override
        public Object run(Object[] aarg) {
            startActivityBody((ListActivity) state[0], (Intent) aarg[0], (Bundle) state[2], (JoinPoint) state[3]);
            return null;
        }
    }
}
