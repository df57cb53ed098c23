/*
 * Routes lifecycle callbacks, key and menu events, activity launches and getSystemService of a
 * framework NativeActivity subclass through AspectJ around advice before they reach the
 * superclass. Each intercepting override builds a JoinPoint from a static part and packs the
 * activity, its arguments and that JoinPoint into an Object[] state. It wraps that state in a
 * matching NativeActivity$AjcClosureN and hands both to an ActivityAspect or Plugin advice method.
 * When the advice proceeds, the closure calls a static *AroundN helper, which calls a ctx_ or
 * super$ method that invokes the superclass. The class also carries the handler, obj and ctxLock
 * fields behind the ObjectContext accessors.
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
 * The annotation tags the class with a plugin class name. Implementing ObjectContext obliges the
 * class to provide the inter-type accessors and delegating methods defined near the end.
 */
@CtxPluginAnnotation(plugin = "com.pelvaro.MAM.Android.ManagedApp.CtxActivityMonitor")
public class NativeActivity extends android.app.NativeActivity implements ObjectContext
{
    /**
     * Twenty-eight static parts, joinPoint0 to joinPoint27, each describe one intercepted method
     * signature, and each is passed to Factory.makeJP by exactly one override. For example,
     * joinPoint8 belongs to the three-argument startActivityForResult and joinPoint0 to the
     * two-argument form. Swapping two of them would hand advice the wrong signature.
     */
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint6 = null;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint3 = null;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint12 = null;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint8 = null;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint0 = null;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint18 = null;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint1 = null;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint17 = null;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint9 = null;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint13 = null;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint2 = null;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint11 = null;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint5 = null;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint19 = null;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint22 = null;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint20 = null;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint16 = null;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint4 = null;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint14 = null;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint15 = null;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint10 = null;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint26 = null;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint24 = null;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint21 = null;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint23 = null;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint27 = null;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint25 = null;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint7 = null;

    /**
     * This block runs after the null initializers above because static initializers execute in
     * textual order. If it were placed before the field declarations, those initializers would
     * reset every static part to null after initJoinPoints ran.
     */
    static
    {
    	initJoinPoints();
    }

    /**
     * Innermost step of the two-argument startActivityForResult chain, reached from
     * NativeActivity$AjcClosure1. It calls the private super$ bridge, so the framework method runs
     * without re-entering the overriding startActivityForResult and its advice.
     */
    static final void startActivityForResultAround0(final NativeActivity ajc$this, final Intent intent, final int requestCode, final JoinPoint ajc$thisJoinPoint)
    {
        ajc$this.super$startActivityForResult(intent, requestCode);
    }

    /**
     * Reached from NativeActivity$AjcClosure3 after Plugin advice proceeds. It delegates to
     * ctx_onAttachFragment, which calls the superclass directly; the lifecycle helpers below
     * follow the same ctx_ pattern.
     */
    static final void onAttachFragmentAround2(final NativeActivity ajc$this, final Fragment fragment, final JoinPoint ajc$thisJoinPoint)
    {
        ajc$this.ctx_onAttachFragment(fragment);
    }

    static final void onUserInteractionAround4(final NativeActivity ajc$this, final JoinPoint ajc$thisJoinPoint)
    {
        ajc$this.ctx_onUserInteraction();
    }

    /**
     * Both startActivity helpers use super$startActivity rather than startActivity, because
     * calling the override would build a new join point and run ActivityAspect advice a second
     * time.
     */
    static final void startActivityAround6(final NativeActivity ajc$this, final Intent intent, final Bundle options, final JoinPoint ajc$thisJoinPoint)
    {
        ajc$this.super$startActivity(intent, options);
    }

    static final void onPostResumeAround8(final NativeActivity ajc$this, final JoinPoint ajc$thisJoinPoint)
    {
        ajc$this.ctx_onPostResume();
    }

    /**
     * Reached from NativeActivity$AjcClosure11. Finishing happens only on this path, so the
     * activity stays open whenever Plugin advice declines to proceed.
     */
    static final void finishAround10(final NativeActivity ajc$this, final JoinPoint ajc$thisJoinPoint)
    {
        ajc$this.ctx_finish();
    }

    static final void startActivityAround12(final NativeActivity ajc$this, final Intent intent, final JoinPoint ajc$thisJoinPoint)
    {
        ajc$this.super$startActivity(intent);
    }

    /**
     * The fragment helpers keep the fragment first, matching the order in which
     * NativeActivity$AjcClosure15 and NativeActivity$AjcClosure27 unpack their proceed arguments.
     */
    static final void startActivityFromFragmentAround14(final NativeActivity ajc$this, final Fragment fragment, final Intent intent, final int requestCode, final JoinPoint ajc$thisJoinPoint)
    {
        ajc$this.super$startActivityFromFragment(fragment, intent, requestCode);
    }

    static final void startActivityForResultAround16(final NativeActivity ajc$this, final Intent intent, final int requestCode, final Bundle options, final JoinPoint ajc$thisJoinPoint)
    {
        ajc$this.super$startActivityForResult(intent, requestCode, options);
    }

    static final void onResumeAround18(final NativeActivity ajc$this, final JoinPoint ajc$thisJoinPoint)
    {
        ajc$this.ctx_onResume();
    }

    static final void onDestroyAround20(final NativeActivity ajc$this, final JoinPoint ajc$thisJoinPoint)
    {
        ajc$this.ctx_onDestroy();
    }

    static final void onBackPressedAround22(final NativeActivity ajc$this, final JoinPoint ajc$thisJoinPoint)
    {
        ajc$this.ctx_onBackPressed();
    }

    /**
     * Receives the request code, result code and intent that NativeActivity$AjcClosure25 took from
     * saved state, and forwards them unchanged to ctx_onActivityResult.
     */
    static final void onActivityResultAround24(final NativeActivity ajc$this, final int requestCode, final int resultCode, final Intent data, final JoinPoint ajc$thisJoinPoint)
    {
        ajc$this.ctx_onActivityResult(requestCode, resultCode, data);
    }

    static final void startActivityFromFragmentAround26(final NativeActivity ajc$this, final Fragment fragment, final Intent intent, final int requestCode, final Bundle options, final JoinPoint ajc$thisJoinPoint)
    {
        ajc$this.super$startActivityFromFragment(fragment, intent, requestCode, options);
    }

    static final void onStopAround28(final NativeActivity ajc$this, final JoinPoint ajc$thisJoinPoint)
    {
        ajc$this.ctx_onStop();
    }

    /**
     * Returns the superclass's handled flag as a primitive. NativeActivity$AjcClosure31 boxes it
     * for the advice, and onKeyUp unboxes whatever the advice returns.
     */
    static final boolean onKeyUpAround30(final NativeActivity ajc$this, final int keyCode, final KeyEvent event, final JoinPoint ajc$thisJoinPoint)
    {
        return ajc$this.ctx_onKeyUp(keyCode, event);
    }

    static final void onRestartAround32(final NativeActivity ajc$this, final JoinPoint ajc$thisJoinPoint)
    {
        ajc$this.ctx_onRestart();
    }

    /**
     * Innermost onCreate step, reached from NativeActivity$AjcClosure35 after both ActivityAspect
     * and Plugin advice have proceeded.
     */
    static final void onCreateAround34(final NativeActivity ajc$this, final Bundle savedInstanceState, final JoinPoint ajc$thisJoinPoint)
    {
        ajc$this.ctx_onCreate(savedInstanceState);
    }

    /**
     * Second layer of the onCreate chain. ActivityAspect advice proceeds into
     * NativeActivity$AjcClosure37, which calls this method, and this method wraps the same bundle
     * and join point for Plugin advice. The framework onCreate therefore runs only if both advices
     * proceed.
     */
    static final void onCreateAround36(final NativeActivity ajc$this, final Bundle savedInstanceState, final JoinPoint ajc$thisJoinPoint)
    {
        Plugin plugin = Plugin.aspectOf();
        // The layout {activity, bundle, join point} must match the indices
        // NativeActivity$AjcClosure35 reads, namely state[1] and state[2].
        Object[] state = {ajc$this, savedInstanceState, ajc$thisJoinPoint};
        plugin.ajc$around$com_pelvaro_APIContainment_aspects_Plugin$1$b7c83d64(new NativeActivity$AjcClosure35(state), ajc$thisJoinPoint);
    }

    /**
     * Unlike the void launch helpers, both startActivityIfNeeded helpers return the framework's
     * boolean so the override can report it to its caller.
     */
    static final boolean startActivityIfNeededAround38(final NativeActivity ajc$this, final Intent intent, final int requestCode, final JoinPoint ajc$thisJoinPoint)
    {
        return ajc$this.super$startActivityIfNeeded(intent, requestCode);
    }

    static final boolean startActivityIfNeededAround40(final NativeActivity ajc$this, final Intent intent, final int requestCode, final Bundle options, final JoinPoint ajc$thisJoinPoint)
    {
        return ajc$this.super$startActivityIfNeeded(intent, requestCode, options);
    }

    static final void onPauseAround42(final NativeActivity ajc$this, final JoinPoint ajc$thisJoinPoint)
    {
        ajc$this.ctx_onPause();
    }

    static final void onPostCreateAround44(final NativeActivity ajc$this, final Bundle savedInstanceState, final JoinPoint ajc$thisJoinPoint)
    {
        ajc$this.ctx_onPostCreate(savedInstanceState);
    }

    static final void onStartAround46(final NativeActivity ajc$this, final JoinPoint ajc$thisJoinPoint)
    {
        ajc$this.ctx_onStart();
    }

    /**
     * Takes no JoinPoint because getSystemService never builds one. It is reached either directly
     * from getSystemService or through NativeActivity$AjcClosure49.
     */
    static final Object getSystemServiceAround48(final NativeActivity ajc$this, final String name)
    {
        return ajc$this.ctx_getSystemService(name);
    }

    static final void onContentChangedAround50(final NativeActivity ajc$this, final JoinPoint ajc$thisJoinPoint)
    {
        ajc$this.ctx_onContentChanged();
    }

    static final boolean onKeyLongPressAround52(final NativeActivity ajc$this, final int keyCode, final KeyEvent event, final JoinPoint ajc$thisJoinPoint)
    {
        return ajc$this.ctx_onKeyLongPress(keyCode, event);
    }

    /**
     * Returns the superclass's menu result, which NativeActivity$AjcClosure55 boxes and
     * onCreateOptionsMenu unboxes after the advice returns.
     */
    static final boolean onCreateOptionsMenuAround54(final NativeActivity ajc$this, final Menu menu, final JoinPoint ajc$thisJoinPoint)
    {
        return ajc$this.ctx_onCreateOptionsMenu(menu);
    }

    /**
     * Reached from NativeActivity$AjcClosure57 with the outState bundle unchanged, so the
     * superclass writes into the same bundle the caller passed.
     */
    static final void onSaveInstanceStateAround56(final NativeActivity ajc$this, final Bundle outState, final JoinPoint ajc$thisJoinPoint)
    {
        ajc$this.ctx_onSaveInstanceState(outState);
    }

    static final boolean onKeyDownAround58(final NativeActivity ajc$this, final int keyCode, final KeyEvent event, final JoinPoint ajc$thisJoinPoint)
    {
        return ajc$this.ctx_onKeyDown(keyCode, event);
    }

    /**
     * Options overload of startActivityForResult. It builds a join point whose arguments are the
     * intent, the boxed request code and the options, then lets ActivityAspect's request-code
     * advice ($4) decide whether to proceed into NativeActivity$AjcClosure17. If the advice does
     * not proceed, no activity is started.
     */
    @Override
    public void startActivityForResult(final android.content.Intent intent, final int requestCode, final android.os.Bundle options)
    {
        JoinPoint joinPoint = Factory.makeJP(joinPoint8, this, this, new Object[]
            {
                intent,
                Conversions.intObject(requestCode),
                options
            });
        // aspectOf returns the aspect's singleton instance, and every launch override fetches it
        // the same way.
        ActivityAspect aspect = ActivityAspect.aspectOf();
        // Indices matter here. NativeActivity$AjcClosure17 reads the options from state[3] and the
        // join point from state[4], and takes the intent and request code from the proceed
        // arguments instead of slots 1 and 2.
        Object[] state = {this, intent, Conversions.intObject(requestCode), options, joinPoint};
        // The advice is given only the intent and request code. The options always reach the
        // superclass from saved state.
        aspect.ajc$around$com_pelvaro_APIContainment_aspects_ActivityAspect$4$b107b233(intent, requestCode, new NativeActivity$AjcClosure17(state), joinPoint);
    }

    @Override
    public void startActivity(final android.content.Intent intent, final android.os.Bundle options)
    {
        // This two-argument makeJP overload records the intent and options as the join point's
        // arguments.
        JoinPoint joinPoint = Factory.makeJP(joinPoint3, this, this, intent, options);
        ActivityAspect aspect = ActivityAspect.aspectOf();
        Object[] state = {this, intent, options, joinPoint};
        // The same single-intent advice ($5) serves both startActivity overloads and both
        // startActivityIfNeeded overloads; only the closure passed to it differs.
        aspect.ajc$around$com_pelvaro_APIContainment_aspects_ActivityAspect$5$5fb43831(intent, new NativeActivity$AjcClosure7(state), joinPoint);
    }

    @Override
    public void startActivity(final android.content.Intent intent)
    {
        JoinPoint joinPoint = Factory.makeJP(joinPoint6, this, this, intent);
        ActivityAspect aspect = ActivityAspect.aspectOf();
        Object[] state = {this, intent, joinPoint};
        aspect.ajc$around$com_pelvaro_APIContainment_aspects_ActivityAspect$5$5fb43831(intent, new NativeActivity$AjcClosure13(state), joinPoint);
    }

    @Override
    public void startActivityFromFragment(final android.app.Fragment fragment, final android.content.Intent intent, final int requestCode)
    {
        JoinPoint joinPoint = Factory.makeJP(joinPoint7, this, this, new Object[]
            {
                fragment,
                intent,
                Conversions.intObject(requestCode)
            });
        ActivityAspect aspect = ActivityAspect.aspectOf();
        Object[] state = {this, fragment, intent, Conversions.intObject(requestCode), joinPoint};
        // Fragment launches use the $7 advice, which receives the fragment, intent and request
        // code. NativeActivity$AjcClosure15 takes all three back from its proceed arguments.
        aspect.ajc$around$com_pelvaro_APIContainment_aspects_ActivityAspect$7$ca7de7f5(fragment, intent, requestCode, new NativeActivity$AjcClosure15(state), joinPoint);
    }

    @Override
    public boolean startActivityIfNeeded(android.content.Intent intent, int requestCode)
    {
        JoinPoint joinPoint = Factory.makeJP(joinPoint18, this, this, intent, Conversions.intObject(requestCode));
        ActivityAspect aspect = ActivityAspect.aspectOf();
        Object[] state = {this, intent, Conversions.intObject(requestCode), joinPoint};
        // Around advice returns Object, so the result is unboxed here. When the advice proceeds,
        // NativeActivity$AjcClosure39 supplies the boxed framework result.
        return Conversions.booleanValue(aspect.ajc$around$com_pelvaro_APIContainment_aspects_ActivityAspect$5$5fb43831(intent, new NativeActivity$AjcClosure39(state), joinPoint));
    }

    @Override
    public void startActivityFromFragment(final android.app.Fragment fragment, final android.content.Intent intent, final int requestCode, final android.os.Bundle options)
    {
        JoinPoint joinPoint = Factory.makeJP(joinPoint13, this, this, new Object[]
            {
                fragment,
                intent,
                Conversions.intObject(requestCode),
                options
            });
        ActivityAspect aspect = ActivityAspect.aspectOf();
        // Six-slot state, in which NativeActivity$AjcClosure27 reads the options at index 4 and
        // the join point at index 5.
        Object[] state = {this, fragment, intent, Conversions.intObject(requestCode), options, joinPoint};
        aspect.ajc$around$com_pelvaro_APIContainment_aspects_ActivityAspect$7$ca7de7f5(fragment, intent, requestCode, new NativeActivity$AjcClosure27(state), joinPoint);
    }

    @Override
    public boolean startActivityIfNeeded(android.content.Intent intent, int requestCode, android.os.Bundle options)
    {
        JoinPoint joinPoint = Factory.makeJP(joinPoint19, this, this, new Object[]
            {
                intent,
                Conversions.intObject(requestCode),
                options
            });
        ActivityAspect aspect = ActivityAspect.aspectOf();
        Object[] state = {this, intent, Conversions.intObject(requestCode), options, joinPoint};
        // Same $5 advice as the two-argument form. The result comes back boxed from
        // NativeActivity$AjcClosure41 and is unboxed here.
        return Conversions.booleanValue(aspect.ajc$around$com_pelvaro_APIContainment_aspects_ActivityAspect$5$5fb43831(intent, new NativeActivity$AjcClosure41(state), joinPoint));
    }

    /**
     * Returns whatever the $3 advice returns when it runs. The advice receives the name and this
     * activity directly, and NativeActivity$AjcClosure49 reads them back from its proceed
     * arguments.
     */
    @Override
    public Object getSystemService(final String name)
    {
        Object result;
        // The advice only runs while not already inside its own control flow
        if (!ActivityAspect.ajc$cflowCounter$0.isValid())
        {
            ActivityAspect aspect = ActivityAspect.aspectOf();
            // Only two slots, because NativeActivity$AjcClosure49 reads its inputs from the
            // proceed arguments rather than from this array.
            Object[] state = {this, name};
            result = aspect.ajc$around$com_pelvaro_APIContainment_aspects_ActivityAspect$3$9f93ded7(name, this, new NativeActivity$AjcClosure49(state));
        }
        else
        {
            // Direct path: reaches ctx_getSystemService and then the superclass without any
            // advice.
            result = getSystemServiceAround48(this, name);
        }
        return result;
    }

    @Override
    @InterceptMethod(wrap = true)
    public void onStart()
    {
        JoinPoint joinPoint = Factory.makeJP(joinPoint22, this, this);
        Plugin plugin = Plugin.aspectOf();
        Object[] state = {this, joinPoint};
        plugin.ajc$around$com_pelvaro_APIContainment_aspects_Plugin$1$b7c83d64(new NativeActivity$AjcClosure47(state), joinPoint);
    }

    /**
     * Pairs joinPoint14 with NativeActivity$AjcClosure29, so super.onStop runs only if Plugin
     * advice proceeds.
     */
    @Override
    @InterceptMethod(wrap = true)
    public void onStop()
    {
        JoinPoint joinPoint = Factory.makeJP(joinPoint14, this, this);
        Plugin plugin = Plugin.aspectOf();
        Object[] state = {this, joinPoint};
        plugin.ajc$around$com_pelvaro_APIContainment_aspects_Plugin$1$b7c83d64(new NativeActivity$AjcClosure29(state), joinPoint);
    }

    /**
     * Pairs joinPoint20 with NativeActivity$AjcClosure43, so super.onPause runs only if Plugin
     * advice proceeds.
     */
    @Override
    @InterceptMethod(wrap = true)
    public void onPause()
    {
        JoinPoint joinPoint = Factory.makeJP(joinPoint20, this, this);
        Plugin plugin = Plugin.aspectOf();
        Object[] state = {this, joinPoint};
        plugin.ajc$around$com_pelvaro_APIContainment_aspects_Plugin$1$b7c83d64(new NativeActivity$AjcClosure43(state), joinPoint);
    }

    /**
     * Pairs joinPoint9 with NativeActivity$AjcClosure19, so super.onResume runs only if Plugin
     * advice proceeds.
     */
    @Override
    @InterceptMethod(wrap = true)
    public void onResume()
    {
        JoinPoint joinPoint = Factory.makeJP(joinPoint9, this, this);
        Plugin plugin = Plugin.aspectOf();
        Object[] state = {this, joinPoint};
        plugin.ajc$around$com_pelvaro_APIContainment_aspects_Plugin$1$b7c83d64(new NativeActivity$AjcClosure19(state), joinPoint);
    }

    /**
     * The only override with two around layers and an after advice. ActivityAspect's $1 around
     * advice wraps NativeActivity$AjcClosure37, which nests Plugin advice through
     * onCreateAround36. The finally block then runs ActivityAspect's $2 after advice with the same
     * join point.
     */
    @Override
    @InterceptMethod(wrap = true)
    public void onCreate(android.os.Bundle savedInstanceState)
    {
        JoinPoint joinPoint = Factory.makeJP(joinPoint17, this, this, savedInstanceState);
        try
        {
            ActivityAspect aspect = ActivityAspect.aspectOf();
            // onCreateAround36 reuses the same three-slot layout for the inner closure, so both
            // closures read the bundle at index 1 and the join point at index 2.
            Object[] state = {this, savedInstanceState, joinPoint};
            aspect.ajc$around$com_pelvaro_APIContainment_aspects_ActivityAspect$1$119b79fc(new NativeActivity$AjcClosure37(state), joinPoint);
        }
        finally
        {
            // The call sits in finally so the after advice runs whether the around chain returns
            // normally or throws. An exception from the chain still propagates once it completes,
            // unless this call throws first.
            ActivityAspect.aspectOf().ajc$after$com_pelvaro_APIContainment_aspects_ActivityAspect$2$119b79fc(joinPoint);
        }
    }

    @Override
    @InterceptMethod(wrap = true)
    public void onSaveInstanceState(final android.os.Bundle outState)
    {
        // Pairs joinPoint26 with NativeActivity$AjcClosure57. The outState bundle is the one the
        // framework passed in, so anything written to it by the superclass is kept.
        JoinPoint joinPoint = Factory.makeJP(joinPoint26, this, this, outState);
        Plugin plugin = Plugin.aspectOf();
        Object[] state = {this, outState, joinPoint};
        plugin.ajc$around$com_pelvaro_APIContainment_aspects_Plugin$1$b7c83d64(new NativeActivity$AjcClosure57(state), joinPoint);
    }

    /**
     * finish is wrapped like a lifecycle callback, so whether the activity actually finishes
     * depends on Plugin advice proceeding into NativeActivity$AjcClosure11.
     */
    @Override
    @InterceptMethod(wrap = true)
    public void finish()
    {
        JoinPoint joinPoint = Factory.makeJP(joinPoint5, this, this);
        Plugin plugin = Plugin.aspectOf();
        Object[] state = {this, joinPoint};
        plugin.ajc$around$com_pelvaro_APIContainment_aspects_Plugin$1$b7c83d64(new NativeActivity$AjcClosure11(state), joinPoint);
    }

    @Override
    @InterceptMethod(wrap = true)
    public void onPostCreate(final android.os.Bundle savedInstanceState)
    {
        // Pairs joinPoint21 with NativeActivity$AjcClosure45 and carries the same
        // savedInstanceState bundle that onCreate received.
        JoinPoint joinPoint = Factory.makeJP(joinPoint21, this, this, savedInstanceState);
        Plugin plugin = Plugin.aspectOf();
        Object[] state = {this, savedInstanceState, joinPoint};
        plugin.ajc$around$com_pelvaro_APIContainment_aspects_Plugin$1$b7c83d64(new NativeActivity$AjcClosure45(state), joinPoint);
    }

    @Override
    @InterceptMethod(wrap = true)
    public void onPostResume()
    {
        JoinPoint jPoint = Factory.makeJP(joinPoint4, this, this);
        Plugin plugin = Plugin.aspectOf();
        Object[] state = {this, jPoint};
        plugin.ajc$around$com_pelvaro_APIContainment_aspects_Plugin$1$b7c83d64(new NativeActivity$AjcClosure9(state), jPoint);
    }

    @Override
    @InterceptMethod(wrap = true)
    public void onDestroy()
    {
        // Pairs joinPoint10 with NativeActivity$AjcClosure21, so super.onDestroy runs only if
        // Plugin advice proceeds.
        JoinPoint joinPoint = Factory.makeJP(joinPoint10, this, this);
        Plugin plugin = Plugin.aspectOf();
        Object[] state = {this, joinPoint};
        plugin.ajc$around$com_pelvaro_APIContainment_aspects_Plugin$1$b7c83d64(new NativeActivity$AjcClosure21(state), joinPoint);
    }

    /**
     * The two-argument form uses the same $4 advice as the options form, but with
     * NativeActivity$AjcClosure1. Its state has no options slot, so the join point sits at index
     * 3.
     */
    @Override
    public void startActivityForResult(final android.content.Intent intent, final int requestCode)
    {
        JoinPoint joinPoint = Factory.makeJP(joinPoint0, this, this, intent, Conversions.intObject(requestCode));
        ActivityAspect aspect = ActivityAspect.aspectOf();
        Object[] state = {this, intent, Conversions.intObject(requestCode), joinPoint};
        aspect.ajc$around$com_pelvaro_APIContainment_aspects_ActivityAspect$4$b107b233(intent, requestCode, new NativeActivity$AjcClosure1(state), joinPoint);
    }

	/**
	 * Builds every static part once per class load. Each makeMethodSig call takes, in order, the
	 * modifier bits as a string (1 is public), the method name, the declaring type,
	 * colon-separated parameter types, matching parameter names, declared exceptions (none) and
	 * the return type. The trailing 0 passed to makeSJP is the source line, left unknown like the
	 * file name given to Factory.
	 */
	private static void initJoinPoints(){
		Factory aj = new Factory("<Unknown>", NativeActivity.class);
    	joinPoint2 = aj.makeSJP("method-execution", aj.makeMethodSig("1", "onUserInteraction", "draleVel.android.app.NativeActivity", "", "", "", "void"), 0);
    	joinPoint1 = aj.makeSJP("method-execution", aj.makeMethodSig("1", "onAttachFragment", "draleVel.android.app.NativeActivity", "android.app.Fragment", "arg0", "", "void"), 0);
    	joinPoint17 = aj.makeSJP("method-execution", aj.makeMethodSig("1", "onCreate", "draleVel.android.app.NativeActivity", "android.os.Bundle", "arg0", "", "void"), 0);
    	joinPoint14 = aj.makeSJP("method-execution", aj.makeMethodSig("1", "onStop", "draleVel.android.app.NativeActivity", "", "", "", "void"), 0);
    	joinPoint0 = aj.makeSJP("method-execution", aj.makeMethodSig("1", "startActivityForResult", "draleVel.android.app.NativeActivity", "android.content.Intent:int", "arg0:arg1", "", "void"), 0);
    	joinPoint13 = aj.makeSJP("method-execution", aj.makeMethodSig("1", "startActivityFromFragment", "draleVel.android.app.NativeActivity", "android.app.Fragment:android.content.Intent:int:android.os.Bundle", "arg0:arg1:arg2:arg3", "", "void"), 0);
    	joinPoint9 = aj.makeSJP("method-execution", aj.makeMethodSig("1", "onResume", "draleVel.android.app.NativeActivity", "", "", "", "void"), 0);
    	joinPoint5 = aj.makeSJP("method-execution", aj.makeMethodSig("1", "finish", "draleVel.android.app.NativeActivity", "", "", "", "void"), 0);
    	joinPoint11 = aj.makeSJP("method-execution", aj.makeMethodSig("1", "onBackPressed", "draleVel.android.app.NativeActivity", "", "", "", "void"), 0);
    	joinPoint10 = aj.makeSJP("method-execution", aj.makeMethodSig("1", "onDestroy", "draleVel.android.app.NativeActivity", "", "", "", "void"), 0);
    	joinPoint21 = aj.makeSJP("method-execution", aj.makeMethodSig("1", "onPostCreate", "draleVel.android.app.NativeActivity", "android.os.Bundle", "arg0", "", "void"), 0);
    	joinPoint18 = aj.makeSJP("method-execution", aj.makeMethodSig("1", "startActivityIfNeeded", "draleVel.android.app.NativeActivity", "android.content.Intent:int", "arg0:arg1", "", "boolean"), 0);
    	joinPoint23 = aj.makeSJP("method-execution", aj.makeMethodSig("1", "onContentChanged", "draleVel.android.app.NativeActivity", "", "", "", "void"), 0);
    	joinPoint4 = aj.makeSJP("method-execution", aj.makeMethodSig("1", "onPostResume", "draleVel.android.app.NativeActivity", "", "", "", "void"), 0);
    	joinPoint8 = aj.makeSJP("method-execution", aj.makeMethodSig("1", "startActivityForResult", "draleVel.android.app.NativeActivity", "android.content.Intent:int:android.os.Bundle", "arg0:arg1:arg2", "", "void"), 0);
    	joinPoint6 = aj.makeSJP("method-execution", aj.makeMethodSig("1", "startActivity", "draleVel.android.app.NativeActivity", "android.content.Intent", "arg0", "", "void"), 0);
    	joinPoint20 = aj.makeSJP("method-execution", aj.makeMethodSig("1", "onPause", "draleVel.android.app.NativeActivity", "", "", "", "void"), 0);
    	joinPoint22 = aj.makeSJP("method-execution", aj.makeMethodSig("1", "onStart", "draleVel.android.app.NativeActivity", "", "", "", "void"), 0);
    	joinPoint3 = aj.makeSJP("method-execution", aj.makeMethodSig("1", "startActivity", "draleVel.android.app.NativeActivity", "android.content.Intent:android.os.Bundle", "arg0:arg1", "", "void"), 0);
    	joinPoint24 = aj.makeSJP("method-execution", aj.makeMethodSig("1", "onKeyLongPress", "draleVel.android.app.NativeActivity", "int:android.view.KeyEvent", "arg0:arg1", "", "boolean"), 0);
    	joinPoint7 = aj.makeSJP("method-execution", aj.makeMethodSig("1", "startActivityFromFragment", "draleVel.android.app.NativeActivity", "android.app.Fragment:android.content.Intent:int", "arg0:arg1:arg2", "", "void"), 0);
    	joinPoint25 = aj.makeSJP("method-execution", aj.makeMethodSig("1", "onCreateOptionsMenu", "draleVel.android.app.NativeActivity", "android.view.Menu", "arg0", "", "boolean"), 0);
    	joinPoint26 = aj.makeSJP("method-execution", aj.makeMethodSig("1", "onSaveInstanceState", "draleVel.android.app.NativeActivity", "android.os.Bundle", "arg0", "", "void"), 0);
    	joinPoint19 = aj.makeSJP("method-execution", aj.makeMethodSig("1", "startActivityIfNeeded", "draleVel.android.app.NativeActivity", "android.content.Intent:int:android.os.Bundle", "arg0:arg1:arg2", "", "boolean"), 0);
    	joinPoint15 = aj.makeSJP("method-execution", aj.makeMethodSig("1", "onKeyUp", "draleVel.android.app.NativeActivity", "int:android.view.KeyEvent", "arg0:arg1", "", "boolean"), 0);
    	joinPoint27 = aj.makeSJP("method-execution", aj.makeMethodSig("1", "onKeyDown", "draleVel.android.app.NativeActivity", "int:android.view.KeyEvent", "arg0:arg1", "", "boolean"), 0);
    	joinPoint16 = aj.makeSJP("method-execution", aj.makeMethodSig("1", "onRestart", "draleVel.android.app.NativeActivity", "", "", "", "void"), 0);
    	joinPoint12 = aj.makeSJP("method-execution", aj.makeMethodSig("1", "onActivityResult", "draleVel.android.app.NativeActivity", "int:int:android.content.Intent", "arg0:arg1:arg2", "", "void"), 0);
	}
	
	/**
	 * Backing field for Plugin's inter-type handler member of ObjectContext, given its starting
	 * value by the constructor and read and written through the accessor pair below.
	 */
	public CtxInvocationHandler handler;

	 @Override
	 public CtxInvocationHandler ajc$interFieldGet$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$handler()
	 {
	     return this.handler;
	 }
	
	/**
	 * Backing field for Plugin's inter-type obj member, initialised in the constructor through
	 * Plugin.
	 */
	public Object obj;

	 @Override
	 public Object ajc$interFieldGet$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$obj()
	 {
	     return this.obj;
	 }

	 @Override
	 public void ajc$interFieldSet$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$handler(CtxInvocationHandler paramCtxInvocationHandler)
	 {
	    this.handler = paramCtxInvocationHandler;
	 }

	 @Override
	 public void ajc$interFieldSet$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$obj(Object paramObject)
	 {
	      this.obj =  paramObject;
	 }
	 
	 /**
	  * Backing field for Plugin's inter-type ctxLock member, reached through the get/set pair
	  * below and initialised last in the constructor.
	  */
	 public Object ctxLock;
	 
	@Override
	public Object ajc$interFieldGet$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$ctxLock()
	{
	 	return this.ctxLock;
	}
	
	@Override
	public void ajc$interFieldSet$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$ctxLock(Object ctxlock)
	{
		this.ctxLock = ctxlock;
	}
	
	 /**
	  * Hands this instance to Plugin's initializer for each inter-type field, in the order
	  * handler, obj, ctxLock. This way the fields hold Plugin's starting values before any
	  * callback can reach the advice.
	  */
	 public NativeActivity(){
		 Plugin.ajc$interFieldInit$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$handler(this);
		 Plugin.ajc$interFieldInit$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$obj(this);
		 Plugin.ajc$interFieldInit$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$ctxLock(this);
	 }

	/**
	 * The ObjectContext methods from here on hold no logic of their own. Each passes this instance
	 * to the matching Plugin inter-type method body, so their behaviour is defined by Plugin.
	 */
	@Override
	public Object getContext_2()
	{
	 	return Plugin.ajc$interMethod$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$getContext(this);
	}

    @Override
    public CtxInvocationHandler getHandler(String paramString)
    {
    	return Plugin.ajc$interMethod$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$getHandler(this, paramString);
    }

    @Override
    public void setContext(Object context)
    {
    	Plugin.ajc$interMethod$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$setContext(this, context);
    }
    
    @Override
    public void setHandler(String inst, CtxInvocationHandler inv){
    	Plugin.ajc$interMethod$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$setHandler(this, inst, inv);
    }

	/**
	 * Wrapped by Plugin advice with NativeActivity$AjcClosure25. All three values travel in the
	 * state array rather than through proceed arguments.
	 */
	@Override
	@InterceptMethod(wrap = true)
	public void onActivityResult(int requestCode, int resultCode, Intent data)
	{
	    JoinPoint localJoinPoint = Factory.makeJP(joinPoint12, this, this, new Object[] { Conversions.intObject(requestCode), Conversions.intObject(resultCode), data });
	    Plugin plugin = Plugin.aspectOf();
	    Object[] state = {this, Conversions.intObject(requestCode), Conversions.intObject(resultCode), data, localJoinPoint};
	    plugin.ajc$around$com_pelvaro_APIContainment_aspects_Plugin$1$b7c83d64(new NativeActivity$AjcClosure25(state), localJoinPoint);
	}

	/**
	 * Passes straight to the superclass with no join point or advice; v only holds the result.
	 */
	@Override
	public View findViewById(int id)
	{
		View v = super.findViewById(id);
	    return v;
	}

	@Override
	@InterceptMethod(wrap = true)
	public void onRestart()
	{
	    JoinPoint localJoinPoint = Factory.makeJP(joinPoint16, this, this);
	    Plugin plugin = Plugin.aspectOf();
	    Object[] state = {this, localJoinPoint};
	    plugin.ajc$around$com_pelvaro_APIContainment_aspects_Plugin$1$b7c83d64(new NativeActivity$AjcClosure33(state), localJoinPoint);
	}

	/**
	 * Key callbacks return the framework's handled flag. Plugin advice's Object result is unboxed
	 * here after NativeActivity$AjcClosure31 boxed the value from ctx_onKeyUp.
	 */
	@Override
	@InterceptMethod(wrap = true)
	public boolean onKeyUp(int keyCode, KeyEvent event)
	{
	    JoinPoint localJoinPoint = Factory.makeJP(joinPoint15, this, this, Conversions.intObject(keyCode), event);
	    Plugin plugin = Plugin.aspectOf();
	    Object[] state = {this, Conversions.intObject(keyCode), event, localJoinPoint};
	    return Conversions.booleanValue(plugin.ajc$around$com_pelvaro_APIContainment_aspects_Plugin$1$b7c83d64(new NativeActivity$AjcClosure31(state), localJoinPoint));
	}

	@Override
	@InterceptMethod(wrap = true)
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
	    JoinPoint localJoinPoint = Factory.makeJP(joinPoint27, this, this, Conversions.intObject(keyCode), event);
	    Plugin plugin = Plugin.aspectOf();
	    Object[] state = {this, Conversions.intObject(keyCode), event, localJoinPoint};
	    return Conversions.booleanValue(plugin.ajc$around$com_pelvaro_APIContainment_aspects_Plugin$1$b7c83d64(new NativeActivity$AjcClosure59(state), localJoinPoint));
	}

	@Override
	@InterceptMethod(wrap = true)
	public void onAttachFragment(Fragment fragment)
	{
	    // Pairs joinPoint1 with NativeActivity$AjcClosure3, which reads the fragment from
	    // state[1].
	    JoinPoint localJoinPoint = Factory.makeJP(joinPoint1, this, this, fragment);
	    Plugin plugin = Plugin.aspectOf();
	    Object[] state = {this, fragment, localJoinPoint};
	    plugin.ajc$around$com_pelvaro_APIContainment_aspects_Plugin$1$b7c83d64(new NativeActivity$AjcClosure3(state), localJoinPoint);
	}
    
	@Override
	@InterceptMethod(wrap = true)
	public void onContentChanged()
	{
	    JoinPoint localJoinPoint = Factory.makeJP(joinPoint23, this, this);
	    Plugin plugin = Plugin.aspectOf();
	    Object[] state = {this, localJoinPoint};
	    plugin.ajc$around$com_pelvaro_APIContainment_aspects_Plugin$1$b7c83d64(new NativeActivity$AjcClosure51(state), localJoinPoint);
	}

	@Override
	@InterceptMethod(wrap = true)
	public boolean onKeyLongPress(int keyCode, KeyEvent event)
	{
	    JoinPoint localJoinPoint = Factory.makeJP(joinPoint24, this, this, Conversions.intObject(keyCode), event);
	    Plugin plugin = Plugin.aspectOf();
	    Object[] state = {this, Conversions.intObject(keyCode), event, localJoinPoint};
	    return Conversions.booleanValue(plugin.ajc$around$com_pelvaro_APIContainment_aspects_Plugin$1$b7c83d64(new NativeActivity$AjcClosure53(state), localJoinPoint));
	}

	@Override
	@InterceptMethod(wrap = true)
	public boolean onCreateOptionsMenu(Menu menu)
	{
	    // The menu's boolean from the superclass comes back through NativeActivity$AjcClosure55
	    // boxed, and is unboxed here.
	    JoinPoint localJoinPoint = Factory.makeJP(joinPoint25, this, this, menu);
	    Plugin plugin = Plugin.aspectOf();
	    Object[] state = {this, menu, localJoinPoint};
	    return Conversions.booleanValue(plugin.ajc$around$com_pelvaro_APIContainment_aspects_Plugin$1$b7c83d64(new NativeActivity$AjcClosure55(state), localJoinPoint));
	}

	@Override
	@InterceptMethod(wrap = true)
	public void onBackPressed()
	{
	    JoinPoint localJoinPoint = Factory.makeJP(joinPoint11, this, this);
	    Plugin plugin = Plugin.aspectOf();
	    Object[] state = {this, localJoinPoint};
	    plugin.ajc$around$com_pelvaro_APIContainment_aspects_Plugin$1$b7c83d64(new NativeActivity$AjcClosure23(state), localJoinPoint);
	}

	@Override
	@InterceptMethod(wrap = true)
	public void onUserInteraction()
    {
        JoinPoint joinPoint = Factory.makeJP(joinPoint2, this, this);
        Plugin plugin = Plugin.aspectOf();
        Object[] state = {this, joinPoint};
        plugin.ajc$around$com_pelvaro_APIContainment_aspects_Plugin$1$b7c83d64(new NativeActivity$AjcClosure5(state), joinPoint);
    }

	/**
	 * startActivities and startActivityFromChild are plain overrides that call the superclass.
	 * Launches made through them bypass the ActivityAspect advice applied to startActivity,
	 * startActivityForResult, startActivityIfNeeded and startActivityFromFragment.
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

	@Override
	public void startActivityFromChild(android.app.Activity activity, Intent intent, int requestCode)
	{
	    super.startActivityFromChild(activity, intent, requestCode);
	}

	@Override
	public void startActivityFromChild(android.app.Activity activity, Intent intent, int requestCode, Bundle options)
	{
	    super.startActivityFromChild(activity, intent, requestCode, options);
	}
    
	/**
	 * The ctx_ methods are the targets of the *AroundN helpers. They call super directly, because
	 * calling the overriding method instead would build another join point and run the advice
	 * again, recursing without end.
	 */
	public Object ctx_getSystemService(String name)
	{
	    Object obj = (Object)super.getSystemService(name);
	    return obj;
	}

	/**
	 * Last step of the nested onCreate chain; the framework onCreate receives the bundle
	 * originally passed to the onCreate override.
	 */
	protected void ctx_onCreate(final Bundle savedInstanceState)
	{
	    super.onCreate(savedInstanceState);
	}

	/**
	 * result starts as false, but the superclass value always overwrites it before it is returned.
	 */
	public boolean ctx_onCreateOptionsMenu(final Menu menu)
	{
	    boolean result = false;
	    result = (boolean)super.onCreateOptionsMenu(menu);
	    return result;
	}

	protected void ctx_onSaveInstanceState(final Bundle outState)
	{
	    super.onSaveInstanceState(outState);
	}

	public void ctx_finish()
	{
	    super.finish();
	}

	protected void ctx_onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
	}

	protected void ctx_onPostResume() {
		super.onPostResume();
	}

	protected void ctx_onDestroy() {
	    super.onDestroy();
	}
	
	protected void ctx_onPause()
	{
	    super.onPause();
	}

	protected void ctx_onResume()
	{
	    super.onResume();
	}

	protected void ctx_onStart()
	{
	    super.onStart();
	}

	protected void ctx_onRestart() {
		super.onRestart();
	}

	protected void ctx_onStop()
	{
	    super.onStop();
	}

	public void ctx_onContentChanged()
	{
	    super.onContentChanged();
	}

	/**
	 * Returns the superclass's handled flag, which travels back out through
	 * NativeActivity$AjcClosure59 and onKeyDown.
	 */
	public boolean ctx_onKeyDown(int keyCode, KeyEvent event)
	{
	    boolean result = false;
	    result =(boolean) super.onKeyDown(keyCode, event);
		return result;
	}

	public boolean ctx_onKeyLongPress(int keyCode, KeyEvent event)
	{
	    boolean result = false;
	    result =(boolean) super.onKeyLongPress(keyCode, event);
		return result;
	}

	public boolean ctx_onKeyUp(int keyCode, KeyEvent event)
	{
	    boolean result = false;
	    result = (boolean)super.onKeyUp(keyCode, event);
		return result;
	}

	public void ctx_onAttachFragment(final android.app.Fragment arg0) {
		super.onAttachFragment(arg0);
	}

	public void ctx_onBackPressed() {
		super.onBackPressed();
	}

	/**
	 * Receives the request code, result code and intent unchanged from the saved state of
	 * NativeActivity$AjcClosure25.
	 */
	protected void ctx_onActivityResult(final int arg0, final int arg1, final android.content.Intent arg2) {
		super.onActivityResult(arg0, arg1, arg2);
	}

	public void ctx_onUserInteraction() {
		super.onUserInteraction();
	}

	/**
	 * The super_ctx_ methods repeat the ctx_ calls as public entry points that reach the
	 * superclass directly, without building a join point or running any advice.
	 */
	public void super_ctx_finish() {
		super.finish();
	}

	public void super_ctx_onAttachFragment(final android.app.Fragment arg0) {
		super.onAttachFragment(arg0);
	}

	public void super_ctx_onBackPressed() {
		super.onBackPressed();
	}

	public void super_ctx_onActivityResult(final int arg0, final int arg1, final android.content.Intent arg2) {
		super.onActivityResult(arg0, arg1, arg2);
	}

	public void super_ctx_onUserInteraction() {
		super.onUserInteraction();
	}

	public void super_ctx_onCreate(final android.os.Bundle arg0) {
		super.onCreate(arg0);
	}

	public Object super_ctx_getSystemService(final String arg0) {
		return super.getSystemService(arg0);
	}

	public boolean super_ctx_onCreateOptionsMenu(final android.view.Menu arg0) {
		return super.onCreateOptionsMenu(arg0);
	}

	public void super_ctx_onSaveInstanceState(final android.os.Bundle arg0) {
		super.onSaveInstanceState(arg0);
	}

	public void super_ctx_onPostCreate(final android.os.Bundle arg0) {
		super.onPostCreate(arg0);
	}

	public void super_ctx_onPostResume() {
		super.onPostResume();
	}

	public void super_ctx_onDestroy() {
		super.onDestroy();
	}

	public void super_ctx_onPause() {
		super.onPause();
	}

	public void super_ctx_onResume() {
		super.onResume();
	}

	public void super_ctx_onStart()
	{
	    super.onStart();
	}

	public void super_ctx_onRestart() {
		super.onRestart();	
	}

	public void super_ctx_onStop()
	{
	    super.onStop();
	}

	public void super_ctx_onContentChanged()
	{
	    super.onContentChanged();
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

	/**
	 * These private super$ bridges let the static launch helpers such as
	 * startActivityForResultAround0 invoke the superclass implementation, which a static method
	 * cannot do with super. Routing through the public override instead would re-run
	 * ActivityAspect advice.
	 */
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
	 * Both startActivityIfNeeded bridges return the framework's boolean unchanged to their static
	 * helper.
	 */
	private boolean super$startActivityIfNeeded(Intent intent, int requestCode)
	{
	    return super.startActivityIfNeeded(intent, requestCode);
	}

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
