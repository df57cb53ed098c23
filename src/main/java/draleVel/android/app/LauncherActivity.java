/*
 * Routes this launcher activity's lifecycle callbacks, key and menu events, finish, activity
 * launches and system service lookups through AspectJ around advice before they reach the platform
 * LauncherActivity. Each intercepted method builds a JoinPoint from a static part made once in the
 * static initializer. It then gives the advice a closure that captures the instance and arguments,
 * and that closure calls a private static helper which ends in a ctx_ hook or a private forwarder
 * to the superclass. Callbacks are wrapped by the Plugin aspect, launches and getSystemService by
 * ActivityAspect, and onCreate by both, with ActivityAspect outermost. The class also holds the
 * handler, obj and ctxLock fields of ObjectContext, while the behaviour of that interface comes
 * from static methods on Plugin.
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
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Every ObjectContext method here is answered by a static method on Plugin that receives this
 * instance. The per-instance state is only the three public fields below, and the logic behind
 * them sits in the aspect. Each method marked InterceptMethod passes through Plugin's around
 * advice, while the launch methods without the mark go through ActivityAspect.
 */
@CtxPluginAnnotation(plugin="com.pelvaro.MAM.Android.ManagedApp.CtxActivityMonitor")
public class LauncherActivity extends android.app.LauncherActivity implements ObjectContext {
    /**
     * Per-instance field of the ObjectContext contract. It is handed to Plugin's initialiser in
     * the constructor and read or replaced only through the interFieldGet and interFieldSet
     * accessors further down.
     */
    public CtxInvocationHandler handler;
    /**
     * Companion field to handler, with the same lifecycle: set up by Plugin in the constructor and
     * reached through its own getter and setter accessor pair.
     */
    public Object obj;
    /**
     * Third ObjectContext field, initialised and accessed the same way as handler and obj; nothing
     * in this class reads it except its getter.
     */
    public Object ctxLock;

    /**
     * Runs the three Plugin field initialisers in the constructor, before the framework can call
     * onCreate or any other intercepted method. This way handler, obj and ctxLock have been
     * through Plugin by the time any advice sees this instance. Each initialiser receives this
     * instance, and the accessors below give it a way to reach the fields.
     */
    public LauncherActivity() {
        com.pelvaro.APIContainment.aspects.Plugin.ajc$interFieldInit$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$handler(this);
        com.pelvaro.APIContainment.aspects.Plugin.ajc$interFieldInit$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$obj(this);
        com.pelvaro.APIContainment.aspects.Plugin.ajc$interFieldInit$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$ctxLock(this);
    }
    @Override
    public Object getContext() {
        // Nothing is cached here; each call asks Plugin afresh for the context of this instance.
        return com.pelvaro.APIContainment.aspects.Plugin.ajc$interMethod$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$getContext(this);
    }
    @Override
    public CtxInvocationHandler getHandler(String arg0) {
        // The String argument selects which handler Plugin returns for this instance; the lookup
        // happens entirely in Plugin.
        return com.pelvaro.APIContainment.aspects.Plugin.ajc$interMethod$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$getHandler(this, arg0);
    }
    @Override
    public void setContext(Object arg0) {
        // Passes the new context value and this instance to Plugin; any storage of the value
        // happens there.
        com.pelvaro.APIContainment.aspects.Plugin.ajc$interMethod$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$setContext(this, arg0);
    }
    @Override
    public void setHandler(String arg0, CtxInvocationHandler arg1) {
        // Pairs with getHandler: both take the String key as their first argument and both are
        // implemented on Plugin.
        com.pelvaro.APIContainment.aspects.Plugin.ajc$interMethod$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$setHandler(this, arg0, arg1);
    }

    /**
     * Plain accessors required by the ObjectContext type. Each getter returns its field as it
     * stands, with no synchronisation.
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

    /**
     * Each setter overwrites its field without any check, so null is accepted and replaces the
     * previous value.
     */
    @Override
    public void ajc$interFieldSet$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$ctxLock(Object ctxLock) {
        this.ctxLock = ctxLock;
    }

    @Override
    public void ajc$interFieldSet$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$handler(CtxInvocationHandler handler) {
        this.handler = handler;
    }

    @Override
    public void ajc$interFieldSet$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$obj(Object obj) {
        this.obj = obj;
    }



    /**
     * One static part per intercepted method signature, all filled by initStaticParts. Class
     * initialisation runs the static block before any instance exists, so every field is set
     * before the first makeJP call. getSystemService, findViewById, startActivities and
     * startActivityFromChild have no entry because they build no JoinPoint.
     */
    private static JoinPoint.StaticPart jpStartActivityForResult;
    private static JoinPoint.StaticPart jpOnAttachFragment;
    private static JoinPoint.StaticPart jpStartActivityFromFragmentWithBundle;
    private static JoinPoint.StaticPart jpStartActivityWithBundle;
    private static JoinPoint.StaticPart jpOnPostResume;
    private static JoinPoint.StaticPart jpFinish;
    private static JoinPoint.StaticPart jpStartActivity;
    private static JoinPoint.StaticPart jpStartActivityFromFragment;
    private static JoinPoint.StaticPart jpStartActivityForResultWithBundle;
    private static JoinPoint.StaticPart jpOnResume;
    private static JoinPoint.StaticPart jpOnActivityResult;
    private static JoinPoint.StaticPart jpOnDestroy;
    private static JoinPoint.StaticPart jpOnBackPressed;
    private static JoinPoint.StaticPart jpOnStop;
    private static JoinPoint.StaticPart jpOnKeyUp;
    private static JoinPoint.StaticPart jpOnRestart;
    private static JoinPoint.StaticPart jpOnCreate;
    private static JoinPoint.StaticPart jpStartActivityIfNeededWithBundle;
    private static JoinPoint.StaticPart jpStartActivityIfNeeded;
    private static JoinPoint.StaticPart jpOnUserInteraction;
    private static JoinPoint.StaticPart jpOnPause;
    private static JoinPoint.StaticPart jpOnStart;
    private static JoinPoint.StaticPart jpOnPostCreate;
    private static JoinPoint.StaticPart jpOnContentChanged;
    private static JoinPoint.StaticPart jpOnKeyLongPress;
    private static JoinPoint.StaticPart jpOnCreateOptionsMenu;
    private static JoinPoint.StaticPart jpOnSaveInstanceState;
    private static JoinPoint.StaticPart jpOnKeyDown;

    static {
        // Must stay in the static block. An intercepted method that ran before initStaticParts
        // would build its JoinPoint from a null static part.
        initStaticParts();
    }

    private static void initStaticParts() {
        // One Factory serves all static parts of this class; "<Unknown>" is passed in the place of
        // a source file name.
        Factory localFactory = new Factory("<Unknown>", LauncherActivity.class);
        // Each signature gives the modifiers ("1", public), the method name, the declaring type,
        // colon-separated parameter types and parameter names, no exceptions, and the return type.
        // Overloads such as the two startActivityForResult variants differ only in their parameter
        // type list. A new overload therefore needs its own field and its own entry here.
        jpStartActivityForResult = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "startActivityForResult", "draleVel.android.app.LauncherActivity", "android.content.Intent:int", "arg0:arg1", "", "void"), 0);
        jpOnAttachFragment = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "onAttachFragment", "draleVel.android.app.LauncherActivity", "android.app.Fragment", "arg0", "", "void"), 0);
        jpOnDestroy = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "onDestroy", "draleVel.android.app.LauncherActivity", "", "", "", "void"), 0);
        jpOnBackPressed = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "onBackPressed", "draleVel.android.app.LauncherActivity", "", "", "", "void"), 0);
        jpOnActivityResult = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "onActivityResult", "draleVel.android.app.LauncherActivity", "int:int:android.content.Intent", "arg0:arg1:arg2", "", "void"), 0);
        jpStartActivityFromFragmentWithBundle = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "startActivityFromFragment", "draleVel.android.app.LauncherActivity", "android.app.Fragment:android.content.Intent:int:android.os.Bundle", "arg0:arg1:arg2:arg3", "", "void"), 0);
        jpOnStop = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "onStop", "draleVel.android.app.LauncherActivity", "", "", "", "void"), 0);
        jpOnKeyUp = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "onKeyUp", "draleVel.android.app.LauncherActivity", "int:android.view.KeyEvent", "arg0:arg1", "", "boolean"), 0);
        jpOnRestart = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "onRestart", "draleVel.android.app.LauncherActivity", "", "", "", "void"), 0);
        jpOnCreate = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "onCreate", "draleVel.android.app.LauncherActivity", "android.os.Bundle", "arg0", "", "void"), 0);
        jpStartActivityIfNeeded = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "startActivityIfNeeded", "draleVel.android.app.LauncherActivity", "android.content.Intent:int", "arg0:arg1", "", "boolean"), 0);
        jpStartActivityIfNeededWithBundle = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "startActivityIfNeeded", "draleVel.android.app.LauncherActivity", "android.content.Intent:int:android.os.Bundle", "arg0:arg1:arg2", "", "boolean"), 0);
        jpOnUserInteraction = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "onUserInteraction", "draleVel.android.app.LauncherActivity", "", "", "", "void"), 0);
        jpOnPause = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "onPause", "draleVel.android.app.LauncherActivity", "", "", "", "void"), 0);
        jpOnStart = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "onStart", "draleVel.android.app.LauncherActivity", "", "", "", "void"), 0);
        jpOnPostCreate = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "onPostCreate", "draleVel.android.app.LauncherActivity", "android.os.Bundle", "arg0", "", "void"), 0);
        jpOnContentChanged = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "onContentChanged", "draleVel.android.app.LauncherActivity", "", "", "", "void"), 0);
        jpOnKeyLongPress = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "onKeyLongPress", "draleVel.android.app.LauncherActivity", "int:android.view.KeyEvent", "arg0:arg1", "", "boolean"), 0);
        jpOnCreateOptionsMenu = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "onCreateOptionsMenu", "draleVel.android.app.LauncherActivity", "android.view.Menu", "arg0", "", "boolean"), 0);
        jpOnSaveInstanceState = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "onSaveInstanceState", "draleVel.android.app.LauncherActivity", "android.os.Bundle", "arg0", "", "void"), 0);
        jpOnKeyDown = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "onKeyDown", "draleVel.android.app.LauncherActivity", "int:android.view.KeyEvent", "arg0:arg1", "", "boolean"), 0);
        jpStartActivityWithBundle = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "startActivity", "draleVel.android.app.LauncherActivity", "android.content.Intent:android.os.Bundle", "arg0:arg1", "", "void"), 0);
        jpOnPostResume = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "onPostResume", "draleVel.android.app.LauncherActivity", "", "", "", "void"), 0);
        jpFinish = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "finish", "draleVel.android.app.LauncherActivity", "", "", "", "void"), 0);
        jpStartActivity = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "startActivity", "draleVel.android.app.LauncherActivity", "android.content.Intent", "arg0", "", "void"), 0);
        jpStartActivityFromFragment = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "startActivityFromFragment", "draleVel.android.app.LauncherActivity", "android.app.Fragment:android.content.Intent:int", "arg0:arg1:arg2", "", "void"), 0);
        jpStartActivityForResultWithBundle = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "startActivityForResult", "draleVel.android.app.LauncherActivity", "android.content.Intent:int:android.os.Bundle", "arg0:arg1:arg2", "", "void"), 0);
        jpOnResume = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "onResume", "draleVel.android.app.LauncherActivity", "", "", "", "void"), 0);
    }

    @Override
    public void startActivityForResult(Intent arg0, int arg1) {
        // The int request code is boxed for the JoinPoint arguments and again for the closure
        // state, then unboxed in run. The ActivityAspect advice also receives the intent and
        // request code directly, ahead of the closure.
        JoinPoint jp = Factory.makeJP(jpStartActivityForResult, this, this, arg0, Conversions.intObject(arg1));
        ActivityAspect aa = ActivityAspect.aspectOf();
        aa.ajc$around$com_pelvaro_APIContainment_aspects_ActivityAspect$4$b107b233(arg0, arg1, new AroundClosure(new Object[]{this, arg0, Conversions.intObject(arg1), jp}) {
            // intent and request code come from the advice's proceed arguments, the rest from the captured state
            public Object run(Object[] args) {
                draleVel.android.app.LauncherActivity.doStartActivityForResult((draleVel.android.app.LauncherActivity)state[0], (Intent)args[0], Conversions.intValue(args[1]), (JoinPoint)state[3]);
                // run returns null because this method is void; the caller discards the advice's
                // result.
                return null;
            }
        }, jp);
    }

    /**
     * Takes the JoinPoint but does not use it; its only job is to reach the private forwarder on
     * the captured instance.
     */
    private static final void doStartActivityForResult(draleVel.android.app.LauncherActivity inst, Intent arg0, int arg1, JoinPoint thisJoinPoint) {
        inst.superStartActivityForResult(arg0, arg1);
    }

    /**
     * Private forwarder to the framework. Launch methods have no ctx_ hook, so a subclass cannot
     * change what happens inside the advice for this call.
     */
    private void superStartActivityForResult(Intent arg0, int arg1) {
        super.startActivityForResult(arg0, arg1);
    }
    @Override
    @InterceptMethod(wrap=true)
    public void onAttachFragment(Fragment arg0) {
        // The closure reads the fragment from its captured state rather than from the proceed
        // arguments. Any arguments the advice proceeds with are ignored, and the framework
        // receives the caller's fragment.
        JoinPoint jp = Factory.makeJP(jpOnAttachFragment, this, this, arg0);
        Plugin.aspectOf().ajc$around$com_pelvaro_APIContainment_aspects_Plugin$1$b7c83d64(new AroundClosure(new Object[]{this, arg0, jp}) {
            public Object run(Object[] args) {
                draleVel.android.app.LauncherActivity.doOnAttachFragment((draleVel.android.app.LauncherActivity)state[0], (Fragment)state[1], (JoinPoint)state[2]);
                return null;
            }
        }, jp);
    }

    /**
     * Static step between closure and hook. It exists so that every callback follows the same
     * closure, helper, ctx_ path.
     */
    private static final void doOnAttachFragment(draleVel.android.app.LauncherActivity inst, Fragment arg0, JoinPoint thisJoinPoint) {
        inst.ctx_onAttachFragment(arg0);
    }
    /**
     * Hook reached from inside the advice. A subclass that overrides it changes what the wrapped
     * call does, while super_ctx_onAttachFragment still goes straight to the framework.
     */
    public void ctx_onAttachFragment(Fragment arg0) {
        super.onAttachFragment(arg0);
    }
    /**
     * Skips both the advice and any ctx_ override and calls the framework method directly; nothing
     * in this class calls it.
     */
    public void super_ctx_onAttachFragment(Fragment arg0) {
        super.onAttachFragment(arg0);
    }
    @Override
    @InterceptMethod(wrap=true)
    public void onDestroy() {
        // With no arguments, the JoinPoint and the closure state carry only this instance, and the
        // JoinPoint sits at state index 1.
        JoinPoint jp = Factory.makeJP(jpOnDestroy, this, this);
        Plugin.aspectOf().ajc$around$com_pelvaro_APIContainment_aspects_Plugin$1$b7c83d64(new AroundClosure(new Object[]{this, jp}) {
            public Object run(Object[] args) {
                draleVel.android.app.LauncherActivity.doOnDestroy((draleVel.android.app.LauncherActivity)state[0], (JoinPoint)state[1]);
                return null;
            }
        }, jp);
    }

    private static final void doOnDestroy(draleVel.android.app.LauncherActivity inst, JoinPoint thisJoinPoint) {
        // Delegates to the ctx_ hook, so an override of ctx_onDestroy runs inside the Plugin
        // advice.
        inst.ctx_onDestroy();
    }
    /**
     * Protected, unlike ctx_onAttachFragment, so outside callers in other packages reach the
     * framework only through the public super_ctx_onDestroy.
     */
    protected void ctx_onDestroy() {
        super.onDestroy();
    }
    public void super_ctx_onDestroy() {
        // Direct framework call without advice, usable where a second pass through Plugin is
        // unwanted.
        super.onDestroy();
    }
    @Override
    @InterceptMethod(wrap=true)
    public void onBackPressed() {
        // Same no-argument pattern as onDestroy. The framework's back handling runs only if the
        // advice proceeds into the closure.
        JoinPoint jp = Factory.makeJP(jpOnBackPressed, this, this);
        Plugin.aspectOf().ajc$around$com_pelvaro_APIContainment_aspects_Plugin$1$b7c83d64(new AroundClosure(new Object[]{this, jp}) {
            public Object run(Object[] args) {
                draleVel.android.app.LauncherActivity.doOnBackPressed((draleVel.android.app.LauncherActivity)state[0], (JoinPoint)state[1]);
                return null;
            }
        }, jp);
    }

    private static final void doOnBackPressed(draleVel.android.app.LauncherActivity inst, JoinPoint thisJoinPoint) {
        // Calls the public hook, so a subclass can replace back handling while still sitting
        // inside the advice.
        inst.ctx_onBackPressed();
    }

    public void ctx_onBackPressed() {
        // Public hook reached from the closure; overriding it alters behaviour inside the wrapped
        // call.
        super.onBackPressed();
    }
    public void super_ctx_onBackPressed() {
        // Framework back handling with no advice in between.
        super.onBackPressed();
    }
    @Override
    @InterceptMethod(wrap=true)
    public void onActivityResult(int arg0, int arg1, Intent arg2) {
        // Request and result codes are boxed into an explicit Object array for the JoinPoint. The
        // closure state holds the instance, both codes, the Intent and the JoinPoint at indexes 0
        // to 4. The Intent is passed on unchanged even when the finished activity sent no data and
        // it is null.
        JoinPoint jp = Factory.makeJP(jpOnActivityResult, this, this, new Object[]{Conversions.intObject(arg0), Conversions.intObject(arg1), arg2});
        Plugin.aspectOf().ajc$around$com_pelvaro_APIContainment_aspects_Plugin$1$b7c83d64(new AroundClosure(new Object[]{this, Conversions.intObject(arg0), Conversions.intObject(arg1), arg2, jp}) {
            public Object run(Object[] args) {
                draleVel.android.app.LauncherActivity.doOnActivityResult((draleVel.android.app.LauncherActivity)state[0], Conversions.intValue(state[1]), Conversions.intValue(state[2]), (Intent)state[3], (JoinPoint)state[4]);
                return null;
            }
        }, jp);
    }

    private static final void doOnActivityResult(draleVel.android.app.LauncherActivity inst, int arg0, int arg1, Intent arg2, JoinPoint thisJoinPoint) {
        // Unboxed codes and the Intent go to the protected hook in the same order they arrived.
        inst.ctx_onActivityResult(arg0, arg1, arg2);
    }
    /**
     * Protected hook for subclasses; overriding it is how result handling is changed inside the
     * advice.
     */
    protected void ctx_onActivityResult(int arg0, int arg1, Intent arg2) {
        super.onActivityResult(arg0, arg1, arg2);
    }
    public void super_ctx_onActivityResult(int arg0, int arg1, Intent arg2) {
        // Result delivery straight to the framework, bypassing Plugin and any ctx_ override.
        super.onActivityResult(arg0, arg1, arg2);
    }
    @Override
    public void startActivityFromFragment(Fragment arg0, Intent arg1, int arg2, Bundle arg3) {
        // The advice receives the fragment, intent and request code, but not the options bundle.
        // In run the first three come from the proceed arguments and the bundle from state index
        // 4. Any fragment, intent or request code the advice substitutes reaches the framework,
        // but the bundle is always the caller's.
        JoinPoint jp = Factory.makeJP(jpStartActivityFromFragmentWithBundle, this, this, new Object[]{arg0, arg1, Conversions.intObject(arg2), arg3});
        ActivityAspect aa = ActivityAspect.aspectOf();
        aa.ajc$around$com_pelvaro_APIContainment_aspects_ActivityAspect$7$ca7de7f5(arg0, arg1, arg2, new AroundClosure(new Object[]{this, arg0, arg1, Conversions.intObject(arg2), arg3, jp}) {
            public Object run(Object[] args) {
                draleVel.android.app.LauncherActivity.doStartActivityFromFragment((draleVel.android.app.LauncherActivity)state[0], (Fragment)args[0], (Intent)args[1], Conversions.intValue(args[2]), (Bundle)state[4], (JoinPoint)state[5]);
                return null;
            }
        }, jp);
    }

    /**
     * Four-argument overload of the helper. It is picked by the Bundle parameter, unlike the
     * three-argument one further down.
     */
    private static final void doStartActivityFromFragment(draleVel.android.app.LauncherActivity inst, Fragment arg0, Intent arg1, int arg2, Bundle arg3, JoinPoint thisJoinPoint) {
        inst.superStartActivityFromFragment(arg0, arg1, arg2, arg3);
    }

    /**
     * Framework launch from a fragment with options, with no hook for subclasses.
     */
    private void superStartActivityFromFragment(Fragment arg0, Intent arg1, int arg2, Bundle arg3) {
        super.startActivityFromFragment(arg0, arg1, arg2, arg3);
    }
    @Override
    @InterceptMethod(wrap=true)
    public void onStop() {
        // Same wrapping as the other no-argument callbacks: the JoinPoint sits at state index 1
        // and run returns null.
        JoinPoint jp = Factory.makeJP(jpOnStop, this, this);
        Plugin.aspectOf().ajc$around$com_pelvaro_APIContainment_aspects_Plugin$1$b7c83d64(new AroundClosure(new Object[]{this, jp}) {
            public Object run(Object[] args) {
                draleVel.android.app.LauncherActivity.doOnStop((draleVel.android.app.LauncherActivity)state[0], (JoinPoint)state[1]);
                return null;
            }
        }, jp);
    }

    private static final void doOnStop(draleVel.android.app.LauncherActivity inst, JoinPoint thisJoinPoint) {
        // Passes to the protected hook, which is the point where subclasses customise stopping.
        inst.ctx_onStop();
    }
    protected void ctx_onStop() {
        // Overriding this changes onStop behaviour while keeping the Plugin advice around it.
        super.onStop();
    }

    public void super_ctx_onStop() {
        // Public way to stop through the framework with no advice.
        super.onStop();
    }
    @Override
    @InterceptMethod(wrap=true)
    public boolean onKeyUp(int arg0, KeyEvent arg1) {
        // The key code is boxed for the JoinPoint and the state. run reads it back from state
        // index 1 and the KeyEvent from index 2.
        JoinPoint jp = Factory.makeJP(jpOnKeyUp, this, this, Conversions.intObject(arg0), arg1);
        Plugin aa = Plugin.aspectOf();
        // run boxes the boolean from the framework, it comes back as the advice's Object result,
        // and it is unboxed here. The caller gets whatever the advice returns, which is the
        // framework's answer only if the advice hands back the proceed value.
        return Conversions.booleanValue(aa.ajc$around$com_pelvaro_APIContainment_aspects_Plugin$1$b7c83d64(new AroundClosure(new Object[]{this, Conversions.intObject(arg0), arg1, jp}) {
            public Object run(Object[] args) {
                return Conversions.booleanObject(draleVel.android.app.LauncherActivity.doOnKeyUp((draleVel.android.app.LauncherActivity)state[0], Conversions.intValue(state[1]), (KeyEvent)state[2], (JoinPoint)state[3]));
            }
        }, jp));
    }

    private static final boolean doOnKeyUp(draleVel.android.app.LauncherActivity inst, int arg0, KeyEvent arg1, JoinPoint thisJoinPoint) {
        // Returns the hook's boolean unchanged so the closure can box it.
        return inst.ctx_onKeyUp(arg0, arg1);
    }
    /**
     * Public hook. An override decides what is reported as handled for key-up inside the advice.
     */
    public boolean ctx_onKeyUp(int arg0, KeyEvent arg1) {
        return super.onKeyUp(arg0, arg1);
    }
    public boolean super_ctx_onKeyUp(int arg0, KeyEvent arg1) {
        // Framework key-up answer with no advice involved.
        return super.onKeyUp(arg0, arg1);
    }
    @Override
    @InterceptMethod(wrap=true)
    public void onRestart() {
        // No-argument callback wrapped by Plugin like onStart and onStop, with the instance at
        // state index 0.
        JoinPoint jp = Factory.makeJP(jpOnRestart, this, this);
        Plugin.aspectOf().ajc$around$com_pelvaro_APIContainment_aspects_Plugin$1$b7c83d64(new AroundClosure(new Object[]{this, jp}) {
            public Object run(Object[] args) {
                draleVel.android.app.LauncherActivity.doOnRestart((draleVel.android.app.LauncherActivity)state[0], (JoinPoint)state[1]);
                return null;
            }
        }, jp);
    }

    private static final void doOnRestart(draleVel.android.app.LauncherActivity inst, JoinPoint thisJoinPoint) {
        // Routes to the protected hook so subclasses can customise restart inside the advice.
        inst.ctx_onRestart();
    }
    protected void ctx_onRestart() {
        // Protected hook; the framework's onRestart runs only when this reaches super.
        super.onRestart();
    }
    public void super_ctx_onRestart() {
        // Restart straight through the framework.
        super.onRestart();
    }
    @Override
    @InterceptMethod(wrap=true)
    public void onCreate(Bundle arg0) {
        // The around chain runs in this order: ActivityAspect advice, its closure,
        // doOnCreateWithPlugin, Plugin advice, its closure, doOnCreate, ctx_onCreate,
        // super.onCreate. The try and finally exist so that ActivityAspect's after advice runs
        // with the same JoinPoint whether that chain returns or throws.
        JoinPoint jp = Factory.makeJP(jpOnCreate, this, this, arg0);
        try {
            ActivityAspect aa = ActivityAspect.aspectOf();
            aa.ajc$around$com_pelvaro_APIContainment_aspects_ActivityAspect$1$119b79fc(new AroundClosure(new Object[]{this, arg0, jp}) {
                public Object run(Object[] args) {
                    draleVel.android.app.LauncherActivity.doOnCreateWithPlugin((draleVel.android.app.LauncherActivity)state[0], (Bundle)state[1], (JoinPoint)state[2]);
                    return null;
                }
            }, jp);
        }
        finally {
            // Runs even when super.onCreate or either advice throws; the exception still
            // propagates after this call.
            ActivityAspect.aspectOf().ajc$after$com_pelvaro_APIContainment_aspects_ActivityAspect$2$119b79fc(jp);
        }
    }

    /**
     * Innermost step of the onCreate chain. It is reached only from the Plugin closure in
     * doOnCreateWithPlugin, never directly from onCreate.
     */
    private static final void doOnCreate(draleVel.android.app.LauncherActivity inst, Bundle arg0, JoinPoint thisJoinPoint) {
        inst.ctx_onCreate(arg0);
    }

    /**
     * Protected hook at the centre of both advices; overriding it changes creation while keeping
     * both wrappers.
     */
    protected void ctx_onCreate(Bundle arg0) {
        super.onCreate(arg0);
    }

    // onCreate is wrapped twice: first by the activity aspect, then by the plugin aspect
    private static final void doOnCreateWithPlugin(draleVel.android.app.LauncherActivity inst, Bundle arg0, JoinPoint thisJoinPoint) {
        // Reuses the JoinPoint built in onCreate instead of making a new one, so both aspects see
        // the same join point object for one onCreate call.
        Plugin.aspectOf().ajc$around$com_pelvaro_APIContainment_aspects_Plugin$1$b7c83d64(new AroundClosure(new Object[]{inst, arg0, thisJoinPoint}) {
            public Object run(Object[] args) {
                draleVel.android.app.LauncherActivity.doOnCreate((draleVel.android.app.LauncherActivity)state[0], (Bundle)state[1], (JoinPoint)state[2]);
                return null;
            }
        }, thisJoinPoint);
    }

    public void super_ctx_onCreate(Bundle arg0) {
        // Framework onCreate with neither advice and no after step.
        super.onCreate(arg0);
    }
    @Override
    public void startActivityForResult(Intent arg0, int arg1, Bundle arg2) {
        // Uses the same ActivityAspect advice as the two-argument variant, which receives only the
        // intent and request code. The state holds this, the intent, the boxed code, the bundle
        // and the JoinPoint at indexes 0 to 4.
        JoinPoint jp = Factory.makeJP(jpStartActivityForResultWithBundle, this, this, new Object[]{arg0, Conversions.intObject(arg1), arg2});
        ActivityAspect aa = ActivityAspect.aspectOf();
        aa.ajc$around$com_pelvaro_APIContainment_aspects_ActivityAspect$4$b107b233(arg0, arg1, new AroundClosure(new Object[]{this, arg0, Conversions.intObject(arg1), arg2, jp}) {
            public Object run(Object[] args) {
                // Intent and code come from the proceed arguments and the bundle from state index
                // 3, so the advice cannot replace the bundle.
                draleVel.android.app.LauncherActivity.doStartActivityForResult((draleVel.android.app.LauncherActivity)state[0], (Intent)args[0], Conversions.intValue(args[1]), (Bundle)state[3], (JoinPoint)state[4]);
                return null;
            }
        }, jp);
    }
    /**
     * Bundle overload of the helper; Java picks it by the extra Bundle parameter.
     */
    private static final void doStartActivityForResult(draleVel.android.app.LauncherActivity inst, Intent arg0, int arg1, Bundle arg2, JoinPoint thisJoinPoint) {
        inst.superStartActivityForResult(arg0, arg1, arg2);
    }

    /**
     * Framework launch with options; subclasses have no hook here.
     */
    private void superStartActivityForResult(Intent arg0, int arg1, Bundle arg2) {
        super.startActivityForResult(arg0, arg1, arg2);
    }

    @Override
    @InterceptMethod(wrap=true)
    public void onUserInteraction() {
        // Wrapped by Plugin. The framework calls this for key, touch and trackball events, so the
        // advice runs on each of them.
        JoinPoint jp = Factory.makeJP(jpOnUserInteraction, this, this);
        Plugin.aspectOf().ajc$around$com_pelvaro_APIContainment_aspects_Plugin$1$b7c83d64(new AroundClosure(new Object[]{this, jp}) {
            public Object run(Object[] args) {
                draleVel.android.app.LauncherActivity.doOnUserInteraction((draleVel.android.app.LauncherActivity)state[0], (JoinPoint)state[1]);
                return null;
            }
        }, jp);
    }

    private static final void doOnUserInteraction(draleVel.android.app.LauncherActivity inst, JoinPoint thisJoinPoint) {
        // Calls the public hook so the interaction notice can be customised inside the advice.
        inst.ctx_onUserInteraction();
    }
    public void ctx_onUserInteraction() {
        // Public hook reached from the closure.
        super.onUserInteraction();
    }
    public void super_ctx_onUserInteraction() {
        // Framework notice with no advice.
        super.onUserInteraction();
    }
    @Override
    @InterceptMethod(wrap=true)
    public void onPause() {
        // Same no-argument wrapping as onResume, with the JoinPoint at state index 1.
        JoinPoint jp = Factory.makeJP(jpOnPause, this, this);
        Plugin.aspectOf().ajc$around$com_pelvaro_APIContainment_aspects_Plugin$1$b7c83d64(new AroundClosure(new Object[]{this, jp}) {
            public Object run(Object[] args) {
                draleVel.android.app.LauncherActivity.doOnPause((draleVel.android.app.LauncherActivity)state[0], (JoinPoint)state[1]);
                return null;
            }
        }, jp);
    }

    private static final void doOnPause(draleVel.android.app.LauncherActivity inst, JoinPoint thisJoinPoint) {
        // Reaches the protected hook, where subclasses customise pausing.
        inst.ctx_onPause();
    }
    protected void ctx_onPause() {
        // Overriding this keeps the Plugin advice around pause handling.
        super.onPause();
    }

    public void super_ctx_onPause() {
        // Framework pause with no advice.
        super.onPause();
    }
    @Override
    @InterceptMethod(wrap=true)
    public void onStart() {
        // No-argument callback wrapped by Plugin; the JoinPoint has no arguments.
        JoinPoint jp = Factory.makeJP(jpOnStart, this, this);
        Plugin.aspectOf().ajc$around$com_pelvaro_APIContainment_aspects_Plugin$1$b7c83d64(new AroundClosure(new Object[]{this, jp}) {
            public Object run(Object[] args) {
                draleVel.android.app.LauncherActivity.doOnStart((draleVel.android.app.LauncherActivity)state[0], (JoinPoint)state[1]);
                return null;
            }
        }, jp);
    }

    private static final void doOnStart(draleVel.android.app.LauncherActivity inst, JoinPoint thisJoinPoint) {
        // Passes to the protected start hook.
        inst.ctx_onStart();
    }
    protected void ctx_onStart() {
        // Protected hook for start handling inside the advice.
        super.onStart();
    }
    public void super_ctx_onStart() {
        // Framework start, bypassing Plugin.
        super.onStart();
    }
    @Override
    @InterceptMethod(wrap=true)
    public void onPostCreate(Bundle arg0) {
        // The saved-state bundle is captured at state index 1 and passed on as given, null
        // included when there is no saved state.
        JoinPoint jp = Factory.makeJP(jpOnPostCreate, this, this, arg0);
        Plugin.aspectOf().ajc$around$com_pelvaro_APIContainment_aspects_Plugin$1$b7c83d64(new AroundClosure(new Object[]{this, arg0, jp}) {
            public Object run(Object[] args) {
                draleVel.android.app.LauncherActivity.doOnPostCreate((draleVel.android.app.LauncherActivity)state[0], (Bundle)state[1], (JoinPoint)state[2]);
                return null;
            }
        }, jp);
    }

    private static final void doOnPostCreate(draleVel.android.app.LauncherActivity inst, Bundle arg0, JoinPoint thisJoinPoint) {
        // Forwards the bundle unchanged to the protected hook.
        inst.ctx_onPostCreate(arg0);
    }
    protected void ctx_onPostCreate(Bundle arg0) {
        // Subclass hook for post-create handling within the advice.
        super.onPostCreate(arg0);
    }
    public void super_ctx_onPostCreate(Bundle arg0) {
        // Framework post-create with no advice.
        super.onPostCreate(arg0);
    }
    @Override
    @InterceptMethod(wrap=true)
    public void onContentChanged() {
        // Wrapped by Plugin. The framework calls this after the content view changes, so the
        // advice sees each such change.
        JoinPoint jp = Factory.makeJP(jpOnContentChanged, this, this);
        Plugin.aspectOf().ajc$around$com_pelvaro_APIContainment_aspects_Plugin$1$b7c83d64(new AroundClosure(new Object[]{this, jp}) {
            public Object run(Object[] args) {
                draleVel.android.app.LauncherActivity.doOnContentChanged((draleVel.android.app.LauncherActivity)state[0], (JoinPoint)state[1]);
                return null;
            }
        }, jp);
    }

    private static final void doOnContentChanged(draleVel.android.app.LauncherActivity inst, JoinPoint thisJoinPoint) {
        // Calls the public hook.
        inst.ctx_onContentChanged();
    }
    public void ctx_onContentChanged() {
        // Public hook reached inside the advice.
        super.onContentChanged();
    }
    public void super_ctx_onContentChanged() {
        // Framework notice with no advice.
        super.onContentChanged();
    }
    @Override
    @InterceptMethod(wrap=true)
    public boolean onKeyLongPress(int arg0, KeyEvent arg1) {
        // Same boxing pattern as onKeyUp: key code at state index 1, KeyEvent at index 2,
        // JoinPoint at index 3.
        JoinPoint jp = Factory.makeJP(jpOnKeyLongPress, this, this, Conversions.intObject(arg0), arg1);
        Plugin aa = Plugin.aspectOf();
        // The framework's boolean travels through the advice as a boxed Object and is unboxed for
        // the caller.
        return Conversions.booleanValue(aa.ajc$around$com_pelvaro_APIContainment_aspects_Plugin$1$b7c83d64(new AroundClosure(new Object[]{this, Conversions.intObject(arg0), arg1, jp}) {
            public Object run(Object[] args) {
                return Conversions.booleanObject(draleVel.android.app.LauncherActivity.doOnKeyLongPress((draleVel.android.app.LauncherActivity)state[0], Conversions.intValue(state[1]), (KeyEvent)state[2], (JoinPoint)state[3]));
            }
        }, jp));
    }

    private static final boolean doOnKeyLongPress(draleVel.android.app.LauncherActivity inst, int arg0, KeyEvent arg1, JoinPoint thisJoinPoint) {
        // Returns the hook's answer unchanged so the closure can box it.
        return inst.ctx_onKeyLongPress(arg0, arg1);
    }
    public boolean ctx_onKeyLongPress(int arg0, KeyEvent arg1) {
        // Public hook; an override decides what is reported for long presses inside the advice.
        return super.onKeyLongPress(arg0, arg1);
    }
    public boolean super_ctx_onKeyLongPress(int arg0, KeyEvent arg1) {
        // Framework answer with no advice.
        return super.onKeyLongPress(arg0, arg1);
    }
    @Override
    @InterceptMethod(wrap=true)
    public boolean onCreateOptionsMenu(Menu arg0) {
        // The menu is captured at state index 1. The boolean result decides whether the platform
        // shows the options menu, and it is whatever the advice returns.
        JoinPoint jp = Factory.makeJP(jpOnCreateOptionsMenu, this, this, arg0);
        Plugin aa = Plugin.aspectOf();
        return Conversions.booleanValue(aa.ajc$around$com_pelvaro_APIContainment_aspects_Plugin$1$b7c83d64(new AroundClosure(new Object[]{this, arg0, jp}) {
            public Object run(Object[] args) {
                return Conversions.booleanObject(draleVel.android.app.LauncherActivity.doOnCreateOptionsMenu((draleVel.android.app.LauncherActivity)state[0], (Menu)state[1], (JoinPoint)state[2]));
            }
        }, jp));
    }

    private static final boolean doOnCreateOptionsMenu(draleVel.android.app.LauncherActivity inst, Menu arg0, JoinPoint thisJoinPoint) {
        // Returns the hook's answer for boxing.
        return inst.ctx_onCreateOptionsMenu(arg0);
    }
    public boolean ctx_onCreateOptionsMenu(Menu arg0) {
        // Public hook for building the menu inside the advice.
        return super.onCreateOptionsMenu(arg0);
    }
    public boolean super_ctx_onCreateOptionsMenu(Menu arg0) {
        // Framework menu creation with no advice.
        return super.onCreateOptionsMenu(arg0);
    }



    @Override
    public boolean startActivityIfNeeded(Intent arg0, int arg1, Bundle arg2) {
        // This ActivityAspect advice receives only the intent, the same one used by both
        // startActivity overloads.
        JoinPoint jp = Factory.makeJP(jpStartActivityIfNeededWithBundle, this, this, new Object[]{arg0, Conversions.intObject(arg1), arg2});
        ActivityAspect aa = ActivityAspect.aspectOf();
        // run takes the intent from the proceed arguments but the request code from state index 2
        // and the bundle from index 3, so the advice can change only the intent. The framework's
        // boolean is boxed by run and unboxed here.
        return Conversions.booleanValue(aa.ajc$around$com_pelvaro_APIContainment_aspects_ActivityAspect$5$5fb43831(arg0, new AroundClosure(new Object[]{this, arg0, Conversions.intObject(arg1), arg2, jp}) {
            public Object run(Object[] args) {
                return Conversions.booleanObject(draleVel.android.app.LauncherActivity.doStartActivityIfNeeded((draleVel.android.app.LauncherActivity)state[0], (Intent)args[0], Conversions.intValue(state[2]), (Bundle)state[3], (JoinPoint)state[4]));
            }
        }, jp));
    }
    /**
     * Bundle overload of the helper; it returns the framework's answer unchanged.
     */
    private static final boolean doStartActivityIfNeeded(draleVel.android.app.LauncherActivity inst, Intent arg0, int arg1, Bundle arg2, JoinPoint thisJoinPoint) {
        return inst.superStartActivityIfNeeded(arg0, arg1, arg2);
    }
    private boolean superStartActivityIfNeeded(Intent arg0, int arg1, Bundle arg2) {
        // Framework call whose boolean result is passed back up through the closure.
        return super.startActivityIfNeeded(arg0, arg1, arg2);
    }

    @Override
    public boolean startActivityIfNeeded(Intent arg0, int arg1) {
        // Same intent-only advice as the bundle variant. Here the state holds the instance, the
        // intent, the boxed request code and the JoinPoint at indexes 0 to 3.
        JoinPoint jp = Factory.makeJP(jpStartActivityIfNeeded, this, this, arg0, Conversions.intObject(arg1));
        ActivityAspect aa = ActivityAspect.aspectOf();
        return Conversions.booleanValue(aa.ajc$around$com_pelvaro_APIContainment_aspects_ActivityAspect$5$5fb43831(arg0, new AroundClosure(new Object[]{this, arg0, Conversions.intObject(arg1), jp}) {
            public Object run(Object[] args) {
                // The request code comes from state index 2 and the JoinPoint from index 3; only
                // the intent comes from the proceed arguments.
                return Conversions.booleanObject(draleVel.android.app.LauncherActivity.doStartActivityIfNeeded((draleVel.android.app.LauncherActivity)state[0], (Intent)args[0], Conversions.intValue(state[2]), (JoinPoint)state[3]));
            }
        }, jp));
    }

    private static final boolean doStartActivityIfNeeded(draleVel.android.app.LauncherActivity inst, Intent arg0, int arg1, JoinPoint thisJoinPoint) {
        // Two-argument overload, told apart from the Bundle one by its parameter list.
        return inst.superStartActivityIfNeeded(arg0, arg1);
    }

    private boolean superStartActivityIfNeeded(Intent arg0, int arg1) {
        // Framework call; its boolean result returns through the closure and the advice.
        return super.startActivityIfNeeded(arg0, arg1);
    }
    @Override
    @InterceptMethod(wrap=true)
    public void onSaveInstanceState(Bundle arg0) {
        // The outgoing bundle is captured at state index 1. Whatever ctx_onSaveInstanceState
        // writes into it is what the framework keeps.
        JoinPoint jp = Factory.makeJP(jpOnSaveInstanceState, this, this, arg0);
        Plugin.aspectOf().ajc$around$com_pelvaro_APIContainment_aspects_Plugin$1$b7c83d64(new AroundClosure(new Object[]{this, arg0, jp}) {
            public Object run(Object[] args) {
                draleVel.android.app.LauncherActivity.doOnSaveInstanceState((draleVel.android.app.LauncherActivity)state[0], (Bundle)state[1], (JoinPoint)state[2]);
                return null;
            }
        }, jp);
    }

    private static final void doOnSaveInstanceState(draleVel.android.app.LauncherActivity inst, Bundle arg0, JoinPoint thisJoinPoint) {
        // Passes the same bundle object on, so writes made in the hook land in the caller's
        // bundle.
        inst.ctx_onSaveInstanceState(arg0);
    }
    protected void ctx_onSaveInstanceState(Bundle arg0) {
        // Protected hook for adding saved state inside the advice.
        super.onSaveInstanceState(arg0);
    }
    public void super_ctx_onSaveInstanceState(Bundle arg0) {
        // Framework save with no advice.
        super.onSaveInstanceState(arg0);
    }
    @Override
    @InterceptMethod(wrap=true)
    public boolean onKeyDown(int arg0, KeyEvent arg1) {
        // Same boxing pattern as the other key handlers: key code at state index 1, KeyEvent at
        // index 2, JoinPoint at index 3.
        JoinPoint jp = Factory.makeJP(jpOnKeyDown, this, this, Conversions.intObject(arg0), arg1);
        Plugin aa = Plugin.aspectOf();
        // The caller gets the advice's boxed result unboxed, which need not be the framework's
        // answer.
        return Conversions.booleanValue(aa.ajc$around$com_pelvaro_APIContainment_aspects_Plugin$1$b7c83d64(new AroundClosure(new Object[]{this, Conversions.intObject(arg0), arg1, jp}) {
            public Object run(Object[] args) {
                return Conversions.booleanObject(draleVel.android.app.LauncherActivity.doOnKeyDown((draleVel.android.app.LauncherActivity)state[0], Conversions.intValue(state[1]), (KeyEvent)state[2], (JoinPoint)state[3]));
            }
        }, jp));
    }

    private static final boolean doOnKeyDown(draleVel.android.app.LauncherActivity inst, int arg0, KeyEvent arg1, JoinPoint thisJoinPoint) {
        // Returns the hook's answer unchanged.
        return inst.ctx_onKeyDown(arg0, arg1);
    }
    public boolean ctx_onKeyDown(int arg0, KeyEvent arg1) {
        // Public hook; an override decides what counts as handled for key-down inside the advice.
        return super.onKeyDown(arg0, arg1);
    }
    public boolean super_ctx_onKeyDown(int arg0, KeyEvent arg1) {
        // Framework key-down answer with no advice.
        return super.onKeyDown(arg0, arg1);
    }


    @Override
    public void startActivity(Intent arg0, Bundle arg1) {
        // Uses the same intent-only advice as startActivityIfNeeded. The state holds the instance,
        // the intent, the bundle and the JoinPoint at indexes 0 to 3.
        JoinPoint jp = Factory.makeJP(jpStartActivityWithBundle, this, this, arg0, arg1);
        ActivityAspect aa = ActivityAspect.aspectOf();
        aa.ajc$around$com_pelvaro_APIContainment_aspects_ActivityAspect$5$5fb43831(arg0, new AroundClosure(new Object[]{this, arg0, arg1, jp}) {
            public Object run(Object[] args) {
                // The intent comes from the proceed arguments and the bundle from state index 2,
                // so options always reach the framework as the caller gave them.
                draleVel.android.app.LauncherActivity.doStartActivity((draleVel.android.app.LauncherActivity)state[0], (Intent)args[0], (Bundle)state[2], (JoinPoint)state[3]);
                return null;
            }
        }, jp);
    }

    /**
     * Bundle overload of the helper, told apart from the one-argument version by its parameters.
     */
    private static final void doStartActivity(draleVel.android.app.LauncherActivity inst, Intent arg0, Bundle arg1, JoinPoint thisJoinPoint) {
        inst.superStartActivity(arg0, arg1);
    }

    private void superStartActivity(Intent arg0, Bundle arg1) {
        // Framework launch with options; subclasses have no hook.
        super.startActivity(arg0, arg1);
    }
    @Override
    @InterceptMethod(wrap=true)
    public void onPostResume() {
        // No-argument callback wrapped by Plugin, with the JoinPoint at state index 1.
        JoinPoint jp = Factory.makeJP(jpOnPostResume, this, this);
        Plugin.aspectOf().ajc$around$com_pelvaro_APIContainment_aspects_Plugin$1$b7c83d64(new AroundClosure(new Object[]{this, jp}) {
            public Object run(Object[] args) {
                draleVel.android.app.LauncherActivity.doOnPostResume((draleVel.android.app.LauncherActivity)state[0], (JoinPoint)state[1]);
                return null;
            }
        }, jp);
    }

    private static final void doOnPostResume(draleVel.android.app.LauncherActivity inst, JoinPoint thisJoinPoint) {
        // Passes to the protected post-resume hook.
        inst.ctx_onPostResume();
    }

    protected void ctx_onPostResume() {
        // Subclass hook for post-resume handling inside the advice.
        super.onPostResume();
    }
    public void super_ctx_onPostResume() {
        // Framework post-resume with no advice.
        super.onPostResume();
    }
    @Override
    @InterceptMethod(wrap=true)
    public void onResume() {
        // Wrapped by Plugin like the other lifecycle callbacks; the framework's resume runs only
        // if the advice proceeds.
        JoinPoint jp = Factory.makeJP(jpOnResume, this, this);
        Plugin.aspectOf().ajc$around$com_pelvaro_APIContainment_aspects_Plugin$1$b7c83d64(new AroundClosure(new Object[]{this, jp}) {
            public Object run(Object[] args) {
                draleVel.android.app.LauncherActivity.doOnResume((draleVel.android.app.LauncherActivity)state[0], (JoinPoint)state[1]);
                return null;
            }
        }, jp);
    }

    private static final void doOnResume(draleVel.android.app.LauncherActivity inst, JoinPoint thisJoinPoint) {
        // Reaches the protected hook, where subclasses customise resuming.
        inst.ctx_onResume();
    }

    protected void ctx_onResume() {
        // Overriding this keeps the Plugin advice around resume handling.
        super.onResume();
    }
    public void super_ctx_onResume() {
        // Framework resume with no advice.
        super.onResume();
    }
    @Override
    public View findViewById(int arg0) {
        // Passes straight through with no advice and no JoinPoint.
        return super.findViewById(arg0);
    }

    @Override
    @InterceptMethod(wrap=true)
    public void finish() {
        // Wrapped by Plugin, so whether the activity actually finishes depends on the advice
        // reaching the closure.
        JoinPoint jp = Factory.makeJP(jpFinish, this, this);
        Plugin.aspectOf().ajc$around$com_pelvaro_APIContainment_aspects_Plugin$1$b7c83d64(new AroundClosure(new Object[]{this, jp}) {
            public Object run(Object[] args) {
                draleVel.android.app.LauncherActivity.doFinish((draleVel.android.app.LauncherActivity)state[0], (JoinPoint)state[1]);
                return null;
            }
        }, jp);
    }

    private static final void doFinish(draleVel.android.app.LauncherActivity inst, JoinPoint thisJoinPoint) {
        // Calls the public hook.
        inst.ctx_finish();
    }
    public void ctx_finish() {
        // Public hook; overriding it changes finishing behaviour while staying inside the advice.
        super.finish();
    }
    public void super_ctx_finish() {
        // Finishes through the framework without the advice.
        super.finish();
    }

    @Override
    public void startActivities(Intent[] arg0, Bundle arg1) {
        // Multi-intent and child launches skip both aspects and go straight to the framework,
        // unlike startActivity and the fragment variants.
        super.startActivities(arg0, arg1);
    }
    @Override
    public void startActivities(Intent[] arg0) {
        // Plain pass-through, the same as the Bundle overload above.
        super.startActivities(arg0);
    }
    @Override
    public void startActivityFromChild(android.app.Activity arg0, Intent arg1, int arg2, Bundle arg3) {
        // Launch from a child activity with options; there is no JoinPoint or advice.
        super.startActivityFromChild(arg0, arg1, arg2, arg3);
    }
    @Override
    public void startActivityFromChild(android.app.Activity arg0, Intent arg1, int arg2) {
        // Plain pass-through without options.
        super.startActivityFromChild(arg0, arg1, arg2);
    }
    @Override
    public void startActivity(Intent arg0) {
        // The state holds the instance, the intent and the JoinPoint at indexes 0 to 2. The advice
        // receives the intent directly.
        JoinPoint jp = Factory.makeJP(jpStartActivity, this, this, arg0);
        ActivityAspect aa = ActivityAspect.aspectOf();
        aa.ajc$around$com_pelvaro_APIContainment_aspects_ActivityAspect$5$5fb43831(arg0, new AroundClosure(new Object[]{this, arg0, jp}) {
            public Object run(Object[] args) {
                // The intent comes from the proceed arguments, so an intent substituted by the
                // advice is the one launched; the JoinPoint comes from state index 2.
                draleVel.android.app.LauncherActivity.doStartActivity((draleVel.android.app.LauncherActivity)state[0], (Intent)args[0], (JoinPoint)state[2]);
                return null;
            }
        }, jp);
    }

    private static final void doStartActivity(draleVel.android.app.LauncherActivity inst, Intent arg0, JoinPoint thisJoinPoint) {
        // One-argument overload of the helper, reached only from the closure above.
        inst.superStartActivity(arg0);
    }

    private void superStartActivity(Intent arg0) {
        // Framework launch; subclasses have no hook.
        super.startActivity(arg0);
    }

    @Override
    public void startActivityFromFragment(Fragment arg0, Intent arg1, int arg2) {
        // The three-argument variant of the fragment launch. It uses the same ActivityAspect
        // advice as the bundle overload, which receives the fragment, intent and request code.
        JoinPoint jp = Factory.makeJP(jpStartActivityFromFragment, this, this, new Object[]{arg0, arg1, Conversions.intObject(arg2)});
        ActivityAspect aa = ActivityAspect.aspectOf();
        aa.ajc$around$com_pelvaro_APIContainment_aspects_ActivityAspect$7$ca7de7f5(arg0, arg1, arg2, new AroundClosure(new Object[]{this, arg0, arg1, Conversions.intObject(arg2), jp}) {
            public Object run(Object[] args) {
                // All three values come from the proceed arguments and the JoinPoint from state
                // index 4, so the advice may replace any of them.
                draleVel.android.app.LauncherActivity.doStartActivityFromFragment((draleVel.android.app.LauncherActivity)state[0], (Fragment)args[0], (Intent)args[1], Conversions.intValue(args[2]), (JoinPoint)state[4]);
                return null;
            }
        }, jp);
    }

    private static final void doStartActivityFromFragment(draleVel.android.app.LauncherActivity inst, Fragment arg0, Intent arg1, int arg2, JoinPoint thisJoinPoint) {
        // Three-argument overload of the helper, told apart from the Bundle one by its parameters.
        inst.superStartActivityFromFragment(arg0, arg1, arg2);
    }

    private void superStartActivityFromFragment(Fragment arg0, Intent arg1, int arg2) {
        // Framework fragment launch; no hook for subclasses.
        super.startActivityFromFragment(arg0, arg1, arg2);
    }

    /**
     * Shared by both branches of getSystemService. Unlike the other helpers it takes no JoinPoint,
     * and this method has no static part.
     */
    private static final Object doGetSystemService(draleVel.android.app.LauncherActivity inst, String arg0) {
        // Both paths end here, so ctx_getSystemService is the single place where a subclass can
        // change lookups.
        return inst.ctx_getSystemService(arg0);
    }
    public Object ctx_getSystemService(String arg0) {
        // Overriding this changes the result in both branches, whether the advice runs or not,
        // provided the advice proceeds.
        return super.getSystemService(arg0);
    }
    public Object super_ctx_getSystemService(String arg0) {
        // Framework lookup with no advice and no ctx_ override.
        return super.getSystemService(arg0);
    }
    @Override
    public Object getSystemService(String arg0) {
        // the advice is skipped while already inside the aspect's control flow
        if (!ActivityAspect.ajc$cflowCounter$0.isValid()) {
            // The advice receives the service name and this instance, but no JoinPoint.
            ActivityAspect aa = ActivityAspect.aspectOf();
            Object[] args = new Object[]{this, arg0};
            // run reads the name from index 0 and the activity from index 1 of its own parameter,
            // which shadows the local args. The captured state lists the values in the opposite
            // order, and run does not read it.
            return aa.ajc$around$com_pelvaro_APIContainment_aspects_ActivityAspect$3$9f93ded7(arg0, this, new AroundClosure(args) {
                public Object run(Object[] args) {
                    return draleVel.android.app.LauncherActivity.doGetSystemService((draleVel.android.app.LauncherActivity)args[1], (String)args[0]);
                }
            });
        }
        // Reached when the counter reports that the call is already inside the aspect's control
        // flow. The lookup then goes to ctx_getSystemService without another round of advice.
        return doGetSystemService(this, arg0);
    }
}
