/*
 * Subclasses the platform ActivityGroup so that eight launch overloads (two each of startActivity,
 * startActivityForResult, startActivityIfNeeded and startActivityFromFragment) pass through around
 * advice in ActivityAspect before reaching the base implementation. Each intercepted override
 * builds a JoinPoint from a static descriptor prepared at class load. It packs itself, its
 * arguments and that JoinPoint into a state array, wraps the array in the matching
 * ActivityGroup$AjcClosure, and hands both to the advice. A closure that runs calls a static
 * aroundBody method, which reaches the base class through a private super$ helper. Three public
 * fields and the ObjectContext methods are set up and served through the Plugin aspect.
 */
package draleVel.android.app;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.ActionMode;

import citrix.CtxPluginAnnotation;

import com.pelvaro.APIContainment.aspects.ActivityAspect;
import com.pelvaro.APIContainment.aspects.Plugin;
import com.pelvaro.APIContainment.helper.CtxInvocationHandler;
import com.pelvaro.APIContainment.helper.ObjectContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

@CtxPluginAnnotation(plugin="com.pelvaro.MAM.Android.ManagedApp.CtxActivityMonitor")
public class ActivityGroup extends android.app.ActivityGroup implements ObjectContext {
    /**
     * Static join point descriptors, one per intercepted overload. Each starts null and is filled
     * by ajc$preClinit, and each is used by exactly one override; for example, ajc$tjp_4 is used
     * by startActivity(Intent).
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;
    private static JoinPoint.StaticPart ajc$tjp_2 = null;
    private static JoinPoint.StaticPart ajc$tjp_3 = null;
    private static JoinPoint.StaticPart ajc$tjp_4 = null;
    private static JoinPoint.StaticPart ajc$tjp_5 = null;
    private static JoinPoint.StaticPart ajc$tjp_6 = null;
    private static JoinPoint.StaticPart ajc$tjp_7 = null;
    /**
     * handler, obj and ctxLock back the ObjectContext contract. They are reached through the
     * interFieldGet and interFieldSet accessors below and are passed to Plugin's field-init calls
     * in each constructor.
     */
    public CtxInvocationHandler handler;
    public Object obj;
    public Object ctxLock;
    
    static {
        // This block runs after the null initializers above because static initialization follows
        // source order. If it were moved above the field declarations, those initializers would
        // reset the descriptors to null.
        ajc$preClinit();
    }
    
    /**
     * These six accessors give the Plugin aspect read and write access to handler, ctxLock and
     * obj. Each only returns or assigns its field and does no locking of its own.
     */
    @Override
    public CtxInvocationHandler ajc$interFieldGet$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$handler() {
        return handler;
    }
    
    @Override
    public Object ajc$interFieldGet$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$ctxLock() {
        return ctxLock;
    }
    
    @Override
    public Object ajc$interFieldGet$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$obj() {
        return obj;
    }
    
    @Override
    public void ajc$interFieldSet$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$handler(final CtxInvocationHandler handler) {
        this.handler = handler;
    }
    
    @Override
    public void ajc$interFieldSet$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$ctxLock(final Object ctxLock) {
        this.ctxLock = ctxLock;
    }
    
    @Override
    public void ajc$interFieldSet$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$obj(final Object obj) {
        this.obj = obj;
    }
    
    /**
     * The four ObjectContext methods hold no logic here. Each forwards this instance and its
     * arguments to a static method on Plugin, so whatever rules apply to context and handler
     * storage are in Plugin.
     */
    @Override
    public Object getContext() {
        return Plugin.ajc$interMethod$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$getContext(this);
    }
    
    @Override
    public CtxInvocationHandler getHandler(final String key) {
        return Plugin.ajc$interMethod$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$getHandler(this, key);
    }
    
    @Override
    public void setContext(final Object context) {
        Plugin.ajc$interMethod$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$setContext(this, context);
    }
    
    @Override
    public void setHandler(final String key, final CtxInvocationHandler handler) {
        Plugin.ajc$interMethod$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$setHandler(this, key, handler);
    }
    
    /**
     * Both constructors make Plugin's field-init calls in the same order (handler, obj, then
     * ctxLock) after the base constructor. A new constructor must repeat these calls, or the
     * fields keep Java's default of null.
     */
    public ActivityGroup() {
        Plugin.ajc$interFieldInit$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$handler(this);
        Plugin.ajc$interFieldInit$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$obj(this);
        Plugin.ajc$interFieldInit$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$ctxLock(this);
    }
    
    public ActivityGroup(final boolean singleActivityMode) {
        super(singleActivityMode);
        Plugin.ajc$interFieldInit$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$handler(this);
        Plugin.ajc$interFieldInit$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$obj(this);
        Plugin.ajc$interFieldInit$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$ctxLock(this);
    }
    
    // Static join point descriptors for the intercepted activity-launch methods.
    private static void ajc$preClinit() {
        // The Factory is bound to this class. Each makeSJP pairs the kind method-execution with a
        // signature made of modifier 1 (public), the declaring type, colon-separated parameter
        // types and names, no exceptions and a return type, using 0 as the line. These strings
        // must match the override they describe, because advice that reads the JoinPoint's
        // signature sees these values.
        final Factory factory = new Factory("<Unknown>", ActivityGroup.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "startActivityFromFragment", "draleVel.android.app.ActivityGroup", "android.app.Fragment:android.content.Intent:int:android.os.Bundle", "arg0:arg1:arg2:arg3", "", "void"), 0);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "startActivityForResult", "draleVel.android.app.ActivityGroup", "android.content.Intent:int", "arg0:arg1", "", "void"), 0);
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "startActivity", "draleVel.android.app.ActivityGroup", "android.content.Intent:android.os.Bundle", "arg0:arg1", "", "void"), 0);
        ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "startActivityIfNeeded", "draleVel.android.app.ActivityGroup", "android.content.Intent:int", "arg0:arg1", "", "boolean"), 0);
        ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "startActivity", "draleVel.android.app.ActivityGroup", "android.content.Intent", "arg0", "", "void"), 0);
        ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "startActivityIfNeeded", "draleVel.android.app.ActivityGroup", "android.content.Intent:int:android.os.Bundle", "arg0:arg1:arg2", "", "boolean"), 0);
        ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "startActivityFromFragment", "draleVel.android.app.ActivityGroup", "android.app.Fragment:android.content.Intent:int", "arg0:arg1:arg2", "", "void"), 0);
        ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "startActivityForResult", "draleVel.android.app.ActivityGroup", "android.content.Intent:int:android.os.Bundle", "arg0:arg1:arg2", "", "void"), 0);
    }
    
    /**
     * Each aroundBody method is the last step of a closure's run. It ignores its JoinPoint and
     * calls the base class through a private super$ helper. Calling group.startActivityForResult
     * here instead would re-enter this class's override and the advice, recursing without end.
     */
    static final void startActivityForResult_aroundBody14(final ActivityGroup group, final Intent intent, final int requestCode, final Bundle options, final JoinPoint joinPoint) {
        group.super$startActivityForResult(intent, requestCode, options);
    }
    
    static final void startActivityForResult_aroundBody2(final ActivityGroup group, final Intent intent, final int requestCode, final JoinPoint joinPoint) {
        group.super$startActivityForResult(intent, requestCode);
    }
    
    static final void startActivityFromFragment_aroundBody0(final ActivityGroup group, final Fragment fragment, final Intent intent, final int requestCode, final Bundle options, final JoinPoint joinPoint) {
        group.super$startActivityFromFragment(fragment, intent, requestCode, options);
    }
    
    static final void startActivityFromFragment_aroundBody12(final ActivityGroup group, final Fragment fragment, final Intent intent, final int requestCode, final JoinPoint joinPoint) {
        group.super$startActivityFromFragment(fragment, intent, requestCode);
    }
    
    static final boolean startActivityIfNeeded_aroundBody10(final ActivityGroup group, final Intent intent, final int requestCode, final Bundle options, final JoinPoint joinPoint) {
        return group.super$startActivityIfNeeded(intent, requestCode, options);
    }
    
    static final boolean startActivityIfNeeded_aroundBody6(final ActivityGroup group, final Intent intent, final int requestCode, final JoinPoint joinPoint) {
        return group.super$startActivityIfNeeded(intent, requestCode);
    }
    
    static final void startActivity_aroundBody4(final ActivityGroup group, final Intent intent, final Bundle options, final JoinPoint joinPoint) {
        group.super$startActivity(intent, options);
    }
    
    static final void startActivity_aroundBody8(final ActivityGroup group, final Intent intent, final JoinPoint joinPoint) {
        group.super$startActivity(intent);
    }
    
    /**
     * Not intercepted. This method, startActivities and startActivityFromChild call the base class
     * directly, so ActivityAspect sees none of these launches.
     */
    @Override
    public ActionMode startActionMode(final ActionMode.Callback callback) {
        return super.startActionMode(callback);
    }
    
    @Override
    public void startActivities(final Intent[] intents) {
        super.startActivities(intents);
    }
    
    @Override
    public void startActivities(final Intent[] intents, final Bundle options) {
        super.startActivities(intents, options);
    }
    
    // Activity launches below are routed through ActivityAspect's around advice.
    @Override
    public void startActivity(final Intent intent) {
        // The JoinPoint has this as both caller and target and the intent as its only argument.
        // The state layout {this, intent, joinPoint} is what ActivityGroup$AjcClosure9 indexes:
        // state[0] for the group and state[2] for the JoinPoint.
        final JoinPoint joinPoint = Factory.makeJP(ajc$tjp_4, this, this, intent);
        final ActivityAspect aspect = ActivityAspect.aspectOf();
        final Object[] state = {this, intent, joinPoint};
        // The base startActivity is reached only if the advice runs the closure. Nothing happens
        // here after the advice returns.
        aspect.ajc$around$com_pelvaro_APIContainment_aspects_ActivityAspect$5$5fb43831(intent, new ActivityGroup$AjcClosure9(state), joinPoint);
    }
    
    @Override
    public void startActivity(final Intent intent, final Bundle options) {
        // Options sit at state[2], where ActivityGroup$AjcClosure5 reads them. Only the intent
        // travels through run's arguments.
        final JoinPoint joinPoint = Factory.makeJP(ajc$tjp_2, this, this, intent, options);
        final ActivityAspect aspect = ActivityAspect.aspectOf();
        final Object[] state = {this, intent, options, joinPoint};
        aspect.ajc$around$com_pelvaro_APIContainment_aspects_ActivityAspect$5$5fb43831(intent, new ActivityGroup$AjcClosure5(state), joinPoint);
    }
    
    @Override
    public void startActivityForResult(final Intent intent, final int requestCode) {
        // requestCode is boxed with Conversions.intObject for both the JoinPoint arguments and
        // state[2]. For example, 7 becomes Integer 7 and is unboxed back to 7 by the closure.
        final JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this, intent, Conversions.intObject(requestCode));
        final ActivityAspect aspect = ActivityAspect.aspectOf();
        final Object[] state = {this, intent, Conversions.intObject(requestCode), joinPoint};
        // Unlike startActivity, this advice also receives requestCode. ActivityGroup$AjcClosure3
        // reads both intent and requestCode from run's arguments and only the JoinPoint from
        // state[3].
        aspect.ajc$around$com_pelvaro_APIContainment_aspects_ActivityAspect$4$b107b233(intent, requestCode, new ActivityGroup$AjcClosure3(state), joinPoint);
    }
    
    @Override
    public void startActivityForResult(final Intent intent, final int requestCode, final Bundle options) {
        // With three or more arguments, Factory.makeJP takes them as an Object[]. State is {this,
        // intent, requestCode, options, joinPoint}, and ActivityGroup$AjcClosure15 takes options
        // from state[3] and the JoinPoint from state[4].
        final JoinPoint joinPoint = Factory.makeJP(ajc$tjp_7, this, this, new Object[]{intent, Conversions.intObject(requestCode), options});
        final ActivityAspect aspect = ActivityAspect.aspectOf();
        final Object[] state = {this, intent, Conversions.intObject(requestCode), options, joinPoint};
        aspect.ajc$around$com_pelvaro_APIContainment_aspects_ActivityAspect$4$b107b233(intent, requestCode, new ActivityGroup$AjcClosure15(state), joinPoint);
    }
    
    @Override
    public void startActivityFromChild(final android.app.Activity child, final Intent intent, final int requestCode) {
        super.startActivityFromChild(child, intent, requestCode);
    }
    
    @Override
    public void startActivityFromChild(final android.app.Activity child, final Intent intent, final int requestCode, final Bundle options) {
        super.startActivityFromChild(child, intent, requestCode, options);
    }
    
    @Override
    public void startActivityFromFragment(final Fragment fragment, final Intent intent, final int requestCode) {
        // The fragment advice receives fragment, intent and requestCode.
        // ActivityGroup$AjcClosure13 takes all three from run's arguments and only the JoinPoint
        // from state[4].
        final JoinPoint joinPoint = Factory.makeJP(ajc$tjp_6, this, this, new Object[]{fragment, intent, Conversions.intObject(requestCode)});
        final ActivityAspect aspect = ActivityAspect.aspectOf();
        final Object[] state = {this, fragment, intent, Conversions.intObject(requestCode), joinPoint};
        aspect.ajc$around$com_pelvaro_APIContainment_aspects_ActivityAspect$7$ca7de7f5(fragment, intent, requestCode, new ActivityGroup$AjcClosure13(state), joinPoint);
    }
    
    @Override
    public void startActivityFromFragment(final Fragment fragment, final Intent intent, final int requestCode, final Bundle options) {
        // The six-slot state is {this, fragment, intent, requestCode, options, joinPoint}.
        // ActivityGroup$AjcClosure1 reads options from state[4] and the JoinPoint from state[5],
        // so inserting a slot here shifts those indices and breaks its casts.
        final JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, new Object[]{fragment, intent, Conversions.intObject(requestCode), options});
        final ActivityAspect aspect = ActivityAspect.aspectOf();
        final Object[] state = {this, fragment, intent, Conversions.intObject(requestCode), options, joinPoint};
        aspect.ajc$around$com_pelvaro_APIContainment_aspects_ActivityAspect$7$ca7de7f5(fragment, intent, requestCode, new ActivityGroup$AjcClosure1(state), joinPoint);
    }
    
    @Override
    public boolean startActivityIfNeeded(final Intent intent, final int requestCode) {
        // This overload shares the startActivity advice, which receives only the intent.
        // ActivityGroup$AjcClosure7 recovers requestCode from state[2], so the advice cannot
        // change it.
        final JoinPoint joinPoint = Factory.makeJP(ajc$tjp_3, this, this, intent, Conversions.intObject(requestCode));
        final ActivityAspect aspect = ActivityAspect.aspectOf();
        final Object[] state = {this, intent, Conversions.intObject(requestCode), joinPoint};
        // The advice returns an Object. The closure boxes the base result with
        // Conversions.booleanObject, and Conversions.booleanValue unboxes whatever the advice
        // hands back.
        return Conversions.booleanValue(aspect.ajc$around$com_pelvaro_APIContainment_aspects_ActivityAspect$5$5fb43831(intent, new ActivityGroup$AjcClosure7(state), joinPoint));
    }
    
    @Override
    public boolean startActivityIfNeeded(final Intent intent, final int requestCode, final Bundle options) {
        final JoinPoint joinPoint = Factory.makeJP(ajc$tjp_5, this, this, new Object[]{intent, Conversions.intObject(requestCode), options});
        final ActivityAspect aspect = ActivityAspect.aspectOf();
        final Object[] state = {this, intent, Conversions.intObject(requestCode), options, joinPoint};
        // Same as the two-argument form, except that options are at state[3] and the JoinPoint at
        // state[4], both read by ActivityGroup$AjcClosure11.
        return Conversions.booleanValue(aspect.ajc$around$com_pelvaro_APIContainment_aspects_ActivityAspect$5$5fb43831(intent, new ActivityGroup$AjcClosure11(state), joinPoint));
    }
    
    /**
     * These are private bridges to the base class. The static aroundBody methods need them because
     * only instance code can use super, and they skip this class's overrides so the advice does
     * not fire a second time.
     */
    private void super$startActivityFromFragment(final Fragment fragment, final Intent intent, final int requestCode, final Bundle options) {
        super.startActivityFromFragment(fragment, intent, requestCode, options);
    }
    
    private void super$startActivityFromFragment(final Fragment fragment, final Intent intent, final int requestCode) {
        super.startActivityFromFragment(fragment, intent, requestCode);
    }
    
    private boolean super$startActivityIfNeeded(final Intent intent, final int requestCode, final Bundle options) {
        return super.startActivityIfNeeded(intent, requestCode, options);
    }
    
    private boolean super$startActivityIfNeeded(final Intent intent, final int requestCode) {
        return super.startActivityIfNeeded(intent, requestCode);
    }
    
    private void super$startActivity(final Intent intent, final Bundle options) {
        super.startActivity(intent, options);
    }
    
    private void super$startActivity(final Intent intent) {
        super.startActivity(intent);
    }
    
    private void super$startActivityForResult(final Intent intent, final int requestCode, final Bundle options) {
        super.startActivityForResult(intent, requestCode, options);
    }
    
    private void super$startActivityForResult(final Intent intent, final int requestCode) {
        super.startActivityForResult(intent, requestCode);
    }
    
}
