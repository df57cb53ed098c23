/*
 * Routes the lifecycle callbacks, key and menu handlers, system-service lookups and activity
 * launches of android.app.TabActivity through around advice from two AspectJ aspects, Plugin and
 * ActivityAspect, before they reach the framework. Each advised override builds a JoinPoint from a
 * static part prepared when the class loads. It then hands the aspect an AroundClosure holding the
 * receiver and arguments. When the advice proceeds, the closure calls a static body, which reaches
 * the superclass through a ctx_ method or a private super accessor. onCreate nests Plugin advice
 * inside ActivityAspect advice and ends with ActivityAspect's after advice. The class also
 * implements ObjectContext by forwarding to Plugin and exposes its three public fields through get
 * and set accessors.
 */
package draleVel.android.app;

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
 * The plugin is named by a fully qualified class name in a string, so renaming that class is not
 * caught when this file is compiled.
 */
@CtxPluginAnnotation(plugin="com.pelvaro.MAM.Android.ManagedApp.CtxActivityMonitor")
public class TabActivity extends android.app.TabActivity implements ObjectContext {
    /**
     * Static join-point descriptors, one per advised method, all null until ajc$preClinit fills
     * them. The number in a field name does not match the number of the body method it leads to,
     * so pair them by the signature set in ajc$preClinit. For example, joinPoint5 describes
     * finish, whose body is finishBody10, and joinPoint17 describes onCreate, whose bodies are
     * onCreateBody36 and onCreateBody34.
     */
    private static JoinPoint.StaticPart joinPoint0 = null;
    private static JoinPoint.StaticPart joinPoint1 = null;
    private static JoinPoint.StaticPart joinPoint10 = null;
    private static JoinPoint.StaticPart joinPoint11 = null;
    private static JoinPoint.StaticPart joinPoint12 = null;
    private static JoinPoint.StaticPart joinPoint13 = null;
    private static JoinPoint.StaticPart joinPoint14 = null;
    private static JoinPoint.StaticPart joinPoint15 = null;
    private static JoinPoint.StaticPart joinPoint16 = null;
    private static JoinPoint.StaticPart joinPoint17 = null;
    private static JoinPoint.StaticPart joinPoint18 = null;
    private static JoinPoint.StaticPart joinPoint19 = null;
    private static JoinPoint.StaticPart joinPoint2 = null;
    private static JoinPoint.StaticPart joinPoint20 = null;
    private static JoinPoint.StaticPart joinPoint21 = null;
    private static JoinPoint.StaticPart joinPoint22 = null;
    private static JoinPoint.StaticPart joinPoint23 = null;
    private static JoinPoint.StaticPart joinPoint24 = null;
    private static JoinPoint.StaticPart joinPoint25 = null;
    private static JoinPoint.StaticPart joinPoint26 = null;
    private static JoinPoint.StaticPart joinPoint27 = null;
    private static JoinPoint.StaticPart joinPoint3 = null;
    private static JoinPoint.StaticPart joinPoint4 = null;
    private static JoinPoint.StaticPart joinPoint5 = null;
    private static JoinPoint.StaticPart joinPoint6 = null;
    private static JoinPoint.StaticPart joinPoint7 = null;
    private static JoinPoint.StaticPart joinPoint8 = null;
    private static JoinPoint.StaticPart joinPoint9 = null;
    /**
     * State behind the ObjectContext role. ctxLock, handler and obj have no initializers of their
     * own; the constructor hands their initial values to Plugin, and the ajc$interFieldGet and
     * ajc$interFieldSet accessors at the end of the class read and write them.
     */
    public Object ctxLock;
    public CtxInvocationHandler handler;
    public Object obj;

    static {
        // Runs once when the class is initialized, before any instance exists, so every joinPoint
        // static part is set before the first advised call passes it to Factory.makeJP. Removing
        // or delaying this call would leave makeJP with null static parts.
        ajc$preClinit();
    }

    /**
     * Lets Plugin's inter-field initializers assign handler, obj and ctxLock, in that order. This
     * happens after the superclass constructor returns and before any lifecycle callback can read
     * the fields.
     */
    public TabActivity() {
        Plugin.ajc$interFieldInit$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$handler(this);
        Plugin.ajc$interFieldInit$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$obj(this);
        Plugin.ajc$interFieldInit$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$ctxLock(this);
    }
    
    /**
     * This pattern is shared by the Plugin-advised overrides. makeJP pairs the static part with
     * this as both the executing object and the target, and the closure's state array carries the
     * receiver at index 0 and the JoinPoint last. The advice decides whether run is called at all;
     * if it returns without calling run, super.finish is never reached.
     */
    @Override
    @InterceptMethod(wrap = true)
    public void finish() {
        JoinPoint before = Factory.makeJP(TabActivity.joinPoint5, this, this);
        Plugin class0 = Plugin.aspectOf();
        // around and before are the same JoinPoint instance; the two names do not create a second
        // join point.
        JoinPoint around = before;
        class0.ajc$around$com_pelvaro_APIContainment_aspects_Plugin$1$b7c83d64(
            new AroundClosure(new Object[] { this, before }) {
                // run ignores its args_ parameter and uses only the captured state, so the advice
                // cannot swap the receiver passed to finishBody10.
                public Object run(Object[] args_) {
                    Object[] state = this.state;
                    TabActivity.finishBody10((TabActivity)state[0],(JoinPoint)state[1]);
                    return null;
                }
            },
            around);
    }
        
    @Override
    public Object getSystemService(String name) {
        // When ajc$cflowCounter$0.isValid() returns true, the body runs directly and ActivityAspect's
        // advice is skipped. Otherwise the advice receives name and this.
        return ActivityAspect.ajc$cflowCounter$0.isValid()?TabActivity.getSystemServiceBody48(this, name):ActivityAspect.aspectOf().ajc$around$com_pelvaro_APIContainment_aspects_ActivityAspect$3$9f93ded7(
            name,
            this,
            new AroundClosure(new Object[] { this, name }) {
                // Unlike the Plugin closures, run reads the activity and the name from the args
                // array handed to it, with the name at index 0 and the activity at index 1.
                // Whatever name the advice supplies when it proceeds is the one
                // ctx_getSystemService passes to super.getSystemService.
                public Object run(Object[] args) {
                    return TabActivity.getSystemServiceBody48((TabActivity)args[1],(String)args[0]);
                }
            });
    }
        
    /**
     * The two int codes are boxed with Conversions.intObject twice: once in objects, which becomes
     * the JoinPoint's argument list, and once in the closure state. run unboxes them from the
     * state with Conversions.intValue. For example, requestCode 7 travels as an Integer in
     * state[1] and is 7 again when onActivityResultBody24 forwards it.
     */
    @Override
    @InterceptMethod(wrap = true)
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // With three arguments, makeJP receives them as a single array rather than as separate
        // parameters as in the one- and two-argument overrides.
        final Object[] objects = {
            Conversions.intObject(requestCode),
            Conversions.intObject(resultCode),
            data
        };
        JoinPoint before = Factory.makeJP(TabActivity.joinPoint12, this, this, objects);
        Plugin class0 = Plugin.aspectOf();
        JoinPoint around = before;
        class0.ajc$around$com_pelvaro_APIContainment_aspects_Plugin$1$b7c83d64(
            new AroundClosure(new Object[] { this, Conversions.intObject(requestCode), Conversions.intObject(resultCode), data, before }) {
                public Object run(Object[] args_) {
                    Object[] state = this.state;
                    TabActivity.onActivityResultBody24((TabActivity)state[0], Conversions.intValue(state[1]), Conversions.intValue(state[2]),(Intent)state[3],(JoinPoint)state[4]);
                    return null;
                }
            },
            around);
    }
    
    /**
     * Follows the same Plugin path as finish, with the fragment at state[1] and the JoinPoint
     * moved to state[2]. The indexes read in run must change with any change to the order of the
     * state array.
     */
    @Override
    @InterceptMethod(wrap = true)
    public void onAttachFragment(final Fragment fragment) {
        JoinPoint before = Factory.makeJP(TabActivity.joinPoint1, this, this, fragment);
        Plugin class0 = Plugin.aspectOf();
        JoinPoint around = before;
        class0.ajc$around$com_pelvaro_APIContainment_aspects_Plugin$1$b7c83d64(
            new AroundClosure(new Object[] { this, fragment, before }) {
                public Object run(Object[] args_) {
                    Object[] state = this.state;
                    TabActivity.onAttachFragmentBody2((TabActivity)state[0],(Fragment)state[1],(JoinPoint)state[2]);
                    return null;
                }
            },
            around);
    }
            
    /**
     * Plugin advice wraps the back-key handling; the superclass onBackPressed runs only when the
     * advice calls the closure, by way of onBackPressedBody22 and ctx_onBackPressed.
     */
    @Override
    @InterceptMethod(wrap = true)
    public void onBackPressed() {
        JoinPoint before = Factory.makeJP(TabActivity.joinPoint11, this, this);
        Plugin class0 = Plugin.aspectOf();
        JoinPoint around = before;
        class0.ajc$around$com_pelvaro_APIContainment_aspects_Plugin$1$b7c83d64(
            new AroundClosure(new Object[] { this, before }) {
                public Object run(Object[] args_) {
                    Object[] state = this.state;
                    TabActivity.onBackPressedBody22((TabActivity)state[0],(JoinPoint)state[1]);
                    return null;
                }
            },
            around);
    }
    
    /**
     * Advised like onBackPressed, under joinPoint23. The content-change notification reaches the
     * superclass only through onContentChangedBody50 once the advice proceeds.
     */
    @Override
    @InterceptMethod(wrap = true)
    public void onContentChanged() {
        JoinPoint before = Factory.makeJP(TabActivity.joinPoint23, this, this);
        Plugin class0 = Plugin.aspectOf();
        JoinPoint around = before;
        class0.ajc$around$com_pelvaro_APIContainment_aspects_Plugin$1$b7c83d64(
            new AroundClosure(new Object[] { this, before }) {
                public Object run(Object[] args_) {
                    Object[] state = this.state;
                    TabActivity.onContentChangedBody50((TabActivity)state[0],(JoinPoint)state[1]);
                    return null;
                }
            },
            around);
    }
    
    /**
     * onCreate is the only override here advised by both aspects.
     */
    @Override
    @InterceptMethod(wrap = true)
    public void onCreate(Bundle savedInstanceState) {
        JoinPoint before = Factory.makeJP(TabActivity.joinPoint17, this, this, savedInstanceState);
        // The try/finally makes ActivityAspect's after advice run with the same JoinPoint whether
        // the around chain returns normally or throws. It therefore still runs when the superclass
        // onCreate or any advice fails.
        try {
            ActivityAspect class0 = ActivityAspect.aspectOf();
            JoinPoint around = before;
            // ActivityAspect's around advice is the outermost layer. Its closure calls
            // onCreateBody36, which wraps the call in Plugin's around advice. The order is:
            // ActivityAspect around, then Plugin around, then onCreateBody34 and ctx_onCreate,
            // then the after advice in the finally block.
            class0.ajc$around$com_pelvaro_APIContainment_aspects_ActivityAspect$1$119b79fc(
                new AroundClosure(new Object[] { this, savedInstanceState, before }) {
                    public Object run(Object[] args_) {
                        Object[] state = this.state;
                        TabActivity.onCreateBody36((TabActivity)state[0],(android.os.Bundle)state[1],(JoinPoint)state[2]);
                        return null;
                    }
                },
                around);
        } finally {
            ActivityAspect.aspectOf().ajc$after$com_pelvaro_APIContainment_aspects_ActivityAspect$2$119b79fc(before);
        }
    }
    
    /**
     * The boolean result crosses the Object-returning closure boxed by Conversions.booleanObject
     * and is unboxed again by Conversions.booleanValue. If the advice returns null instead of
     * proceeding, booleanValue yields false, which Android treats as not showing the options menu.
     */
    @Override
    @InterceptMethod(wrap = true)
    public boolean onCreateOptionsMenu(final Menu menu) {
        JoinPoint before = Factory.makeJP(TabActivity.joinPoint25, this, this, menu);
        Plugin class0 = Plugin.aspectOf();
        JoinPoint around = before;
        return Conversions.booleanValue(
            class0.ajc$around$com_pelvaro_APIContainment_aspects_Plugin$1$b7c83d64(
                new AroundClosure(new Object[] { this, menu, before }) {
                    public Object run(Object[] args_) {
                        Object[] state = this.state;
                        return Conversions.booleanObject(TabActivity.onCreateOptionsMenuBody54((TabActivity)state[0],(android.view.Menu)state[1],(JoinPoint)state[2]));
                    }
                },
                around));
    }
    
    /**
     * Plugin advice wraps teardown. The superclass onDestroy runs only if the advice calls the
     * closure, through onDestroyBody20 and ctx_onDestroy.
     */
    @Override
    @InterceptMethod(wrap = true)
    public void onDestroy() {
        JoinPoint before = Factory.makeJP(TabActivity.joinPoint10, this, this);
        Plugin class0 = Plugin.aspectOf();
        JoinPoint around = before;
        class0.ajc$around$com_pelvaro_APIContainment_aspects_Plugin$1$b7c83d64(
            new AroundClosure(new Object[] { this, before }) {
                public Object run(Object[] args_) {
                    Object[] state = this.state;
                    TabActivity.onDestroyBody20((TabActivity)state[0],(JoinPoint)state[1]);
                    return null;
                }
            },
            around);
    }
    
    /**
     * keyCode is boxed into both the JoinPoint arguments and state[1]. run unboxes state[1], so
     * the key code that reaches the superclass comes from the captured state. The returned boolean
     * reports whether the key was consumed.
     */
    @Override
    @InterceptMethod(wrap = true)
    public boolean onKeyDown(final int keyCode, final KeyEvent event) {
        JoinPoint before = Factory.makeJP(TabActivity.joinPoint27, this, this, Conversions.intObject(keyCode), event);
        Plugin class0 = Plugin.aspectOf();
        JoinPoint around = before;
        return Conversions.booleanValue(
            class0.ajc$around$com_pelvaro_APIContainment_aspects_Plugin$1$b7c83d64(
                new AroundClosure(new Object[] { this, Conversions.intObject(keyCode), event, before }) {
                    public Object run(Object[] args_) {
                        Object[] state = this.state;
                        return Conversions.booleanObject(TabActivity.onKeyDownBody58((TabActivity)state[0],Conversions.intValue(state[1]),(android.view.KeyEvent)state[2],(JoinPoint)state[3]));
                    }
                },
                around));
    }
            
    /**
     * Takes the same route as onKeyDown, using joinPoint24 and onKeyLongPressBody52. A null result
     * from advice that does not proceed becomes false after Conversions.booleanValue.
     */
    @Override
    @InterceptMethod(wrap = true)
    public boolean onKeyLongPress(final int keyCode, final KeyEvent event) {
        JoinPoint before = Factory.makeJP(TabActivity.joinPoint24, this, this, Conversions.intObject(keyCode), event);
        Plugin class0 = Plugin.aspectOf();
        JoinPoint around = before;
        return Conversions.booleanValue(
            class0.ajc$around$com_pelvaro_APIContainment_aspects_Plugin$1$b7c83d64(
                new AroundClosure(new Object[] { this, Conversions.intObject(keyCode), event, before }) {
                    public Object run(Object[] args_) {
                        Object[] state = this.state;
                        return Conversions.booleanObject(TabActivity.onKeyLongPressBody52((TabActivity)state[0],Conversions.intValue(state[1]),(android.view.KeyEvent)state[2],(JoinPoint)state[3]));
                    }
                },
                around));
    }
    
    /**
     * Key release follows the onKeyDown route under joinPoint15. The superclass result comes back
     * through onKeyUpBody30 and ctx_onKeyUp, boxed and unboxed around the closure.
     */
    @Override
    @InterceptMethod(wrap = true)
    public boolean onKeyUp(final int keyCode, final KeyEvent event) {
        JoinPoint before = Factory.makeJP(TabActivity.joinPoint15, this, this, Conversions.intObject(keyCode), event);
        Plugin class0 = Plugin.aspectOf();
        JoinPoint around = before;
        return Conversions.booleanValue(
            class0.ajc$around$com_pelvaro_APIContainment_aspects_Plugin$1$b7c83d64(
                new AroundClosure(new Object[] { this, Conversions.intObject(keyCode), event, before }) {
                    public Object run(Object[] args_) {
                        Object[] state = this.state;
                        return Conversions.booleanObject(TabActivity.onKeyUpBody30((TabActivity)state[0],Conversions.intValue(state[1]),(android.view.KeyEvent)state[2],(JoinPoint)state[3]));
                    }
                },
                around));
    }
    
    /**
     * Pausing is wrapped by Plugin advice. The superclass onPause is reached only through
     * onPauseBody42 once the advice proceeds.
     */
    @Override
    @InterceptMethod(wrap = true)
    public void onPause() {
        JoinPoint before = Factory.makeJP(TabActivity.joinPoint20, this, this);
        Plugin class0 = Plugin.aspectOf();
        JoinPoint around = before;
        class0.ajc$around$com_pelvaro_APIContainment_aspects_Plugin$1$b7c83d64(
            new AroundClosure(new Object[] { this, before }) {
                public Object run(Object[] args_) {
                    Object[] state = this.state;
                    TabActivity.onPauseBody42((TabActivity)state[0],(JoinPoint)state[1]);
                    return null;
                }
            },
            around);
    }
    
    /**
     * savedInstanceState sits at state[1] and the JoinPoint at state[2]. The Bundle reaches
     * super.onPostCreate unchanged via onPostCreateBody46 and ctx_onPostCreate.
     */
    @Override
    @InterceptMethod(wrap = true)
    public void onPostCreate(final Bundle savedInstanceState) {
        JoinPoint before = Factory.makeJP(TabActivity.joinPoint22, this, this, savedInstanceState);
        Plugin class0 = Plugin.aspectOf();
        JoinPoint around = before;
        class0.ajc$around$com_pelvaro_APIContainment_aspects_Plugin$1$b7c83d64(
            new AroundClosure(new Object[] { this, savedInstanceState, before }) {
                public Object run(Object[] args_) {
                    Object[] state = this.state;
                    TabActivity.onPostCreateBody46((TabActivity)state[0],(android.os.Bundle)state[1],(JoinPoint)state[2]);
                    return null;
                }
            },
            around);
    }
    
    /**
     * Same no-argument Plugin path as onResume, under joinPoint4, ending in super.onPostResume.
     */
    @Override
    @InterceptMethod(wrap = true)
    public void onPostResume() {
        JoinPoint before = Factory.makeJP(TabActivity.joinPoint4, this, this);
        Plugin class0 = Plugin.aspectOf();
        JoinPoint around = before;
        class0.ajc$around$com_pelvaro_APIContainment_aspects_Plugin$1$b7c83d64(
            new AroundClosure(new Object[] { this, before }) {
                public Object run(Object[] args_) {
                    Object[] state = this.state;
                    TabActivity.onPostResumeBody8((TabActivity)state[0],(JoinPoint)state[1]);
                    return null;
                }
            },
            around);
    }
    
    /**
     * Advised under joinPoint16. The superclass onRestart runs through onRestartBody32 only if the
     * advice proceeds.
     */
    @Override
    @InterceptMethod(wrap = true)
    public void onRestart() {
        JoinPoint before = Factory.makeJP(TabActivity.joinPoint16, this, this);
        Plugin class0 = Plugin.aspectOf();
        JoinPoint around = before;
        class0.ajc$around$com_pelvaro_APIContainment_aspects_Plugin$1$b7c83d64(
            new AroundClosure(new Object[] { this, before }) {
                public Object run(Object[] args_) {
                    Object[] state = this.state;
                    TabActivity.onRestartBody32((TabActivity)state[0],(JoinPoint)state[1]);
                    return null;
                }
            },
            around);
    }
    
    /**
     * Advised under joinPoint9. Resumption reaches super.onResume through onResumeBody18 and
     * ctx_onResume.
     */
    @Override
    @InterceptMethod(wrap = true)
    public void onResume() {
        JoinPoint before = Factory.makeJP(TabActivity.joinPoint9, this, this);
        Plugin class0 = Plugin.aspectOf();
        JoinPoint around = before;
        class0.ajc$around$com_pelvaro_APIContainment_aspects_Plugin$1$b7c83d64(
            new AroundClosure(new Object[] { this, before }) {
                public Object run(Object[] args_) {
                    Object[] state = this.state;
                    TabActivity.onResumeBody18((TabActivity)state[0],(JoinPoint)state[1]);
                    return null;
                }
            },
            around);
    }
    
    /**
     * outState is captured at state[1] and is also the JoinPoint's argument. The superclass writes
     * into the same Bundle when the advice proceeds through onSaveInstanceStateBody56.
     */
    @Override
    @InterceptMethod(wrap = true)
    public void onSaveInstanceState(final Bundle outState) {
        JoinPoint before = Factory.makeJP(TabActivity.joinPoint26, this, this, outState);
        Plugin class0 = Plugin.aspectOf();
        JoinPoint around = before;
        class0.ajc$around$com_pelvaro_APIContainment_aspects_Plugin$1$b7c83d64(
            new AroundClosure(new Object[] { this, outState, before }) {
                public Object run(Object[] args_) {
                    Object[] state = this.state;
                    TabActivity.onSaveInstanceStateBody56((TabActivity)state[0],(android.os.Bundle)state[1],(JoinPoint)state[2]);
                    return null;
                }
            },
            around);
    }
    
    /**
     * Advised under joinPoint21, reaching super.onStart through onStartBody44.
     */
    @Override
    @InterceptMethod(wrap = true)
    public void onStart() {
        JoinPoint before = Factory.makeJP(TabActivity.joinPoint21, this, this);
        Plugin class0 = Plugin.aspectOf();
        JoinPoint around = before;
        class0.ajc$around$com_pelvaro_APIContainment_aspects_Plugin$1$b7c83d64(
            new AroundClosure(new Object[] { this, before }) {
                public Object run(Object[] args_) {
                    Object[] state = this.state;
                    TabActivity.onStartBody44((TabActivity)state[0],(JoinPoint)state[1]);
                    return null;
                }
            },
            around);
    }
    
    /**
     * Advised under joinPoint14, reaching super.onStop through onStopBody28.
     */
    @Override
    @InterceptMethod(wrap = true)
    public void onStop() {
        JoinPoint before = Factory.makeJP(TabActivity.joinPoint14, this, this);
        Plugin class0 = Plugin.aspectOf();
        JoinPoint around = before;
        class0.ajc$around$com_pelvaro_APIContainment_aspects_Plugin$1$b7c83d64(
            new AroundClosure(new Object[] { this, before }) {
                public Object run(Object[] args_) {
                    Object[] state = this.state;
                    TabActivity.onStopBody28((TabActivity)state[0],(JoinPoint)state[1]);
                    return null;
                }
            },
            around);
    }
            
    /**
     * Advised under joinPoint2. Android calls this for touch, key and trackball input, so the
     * Plugin advice runs on every such event.
     */
    @Override
    @InterceptMethod(wrap = true)
    public void onUserInteraction() {
        JoinPoint before = Factory.makeJP(TabActivity.joinPoint2, this, this);
        Plugin class0 = Plugin.aspectOf();
        JoinPoint around = before;
        class0.ajc$around$com_pelvaro_APIContainment_aspects_Plugin$1$b7c83d64(
            new AroundClosure(new Object[] { this, before }) {
                public Object run(Object[] args_) {
                    Object[] state = this.state;
                    TabActivity.onUserInteractionBody4((TabActivity)state[0],(JoinPoint)state[1]);
                    return null;
                }
            },
            around);
    }
    
    /**
     * The ObjectContext methods hold no logic here. Each passes this and its arguments to the
     * matching Plugin static method.
     */
    @Override
    public Object getContext() {
        return Plugin.ajc$interMethod$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$getContext(this);
    }

    /**
     * The handler is looked up by name inside Plugin; this class only forwards the name.
     */
    @Override
    public CtxInvocationHandler getHandler(String name) {
        return Plugin.ajc$interMethod$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$getHandler(this,
                name);
    }

    /**
     * Plugin receives this and the new context object, which it can store through the obj
     * accessors below.
     */
    @Override
    public void setContext(Object obj) {
        Plugin.ajc$interMethod$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$setContext(this,
                obj);
    }

    /**
     * Forwards the name and handler pair to Plugin together with this.
     */
    @Override
    public void setHandler(String name, CtxInvocationHandler handler) {
        Plugin.ajc$interMethod$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$setHandler(this,
                name, handler);
    }
    
    /**
     * ActivityAspect's startActivity advice receives the intent as its own argument. run reads the
     * intent from args_[0] rather than from the captured state, so whichever intent the advice
     * passes when it proceeds is the one launched. The body uses superStartActivity rather than a
     * ctx_ method.
     */
    @Override
    public void startActivity(final Intent intent) {
        JoinPoint before = Factory.makeJP(TabActivity.joinPoint6, this, this, intent);
        ActivityAspect class0 = ActivityAspect.aspectOf();
        JoinPoint around = before;
        class0.ajc$around$com_pelvaro_APIContainment_aspects_ActivityAspect$5$5fb43831(
            intent,
            new AroundClosure(new Object[] { this, intent, before }) {
                public Object run(Object[] args_) {
                    Object[] state = this.state;
                    TabActivity.startActivityBody12((TabActivity)state[0],(android.content.Intent)args_[0],(JoinPoint)state[2]);
                    return null;
                }
            },
            around);
    }
        
    /**
     * Shares the same advice as the one-argument form. Only the intent is given to the advice as a
     * parameter; options are read from state[2] as passed in.
     */
    @Override
    public void startActivity(final Intent intent, final Bundle options) {
        JoinPoint before = Factory.makeJP(TabActivity.joinPoint3, this, this, intent, options);
        ActivityAspect class0 = ActivityAspect.aspectOf();
        JoinPoint around = before;
        class0.ajc$around$com_pelvaro_APIContainment_aspects_ActivityAspect$5$5fb43831(
            intent,
            new AroundClosure(new Object[] { this, intent, options, before }) {
                public Object run(Object[] args_) {
                    Object[] state = this.state;
                    TabActivity.startActivityBody6((TabActivity)state[0],(android.content.Intent)args_[0],(android.os.Bundle)state[2],(JoinPoint)state[3]);
                    return null;
                }
            },
            around);
    }
    
    /**
     * This advice receives both the intent and the requestCode, and run reads both from args_, so
     * the advice may replace either. args_[1] is unboxed with Conversions.intValue; for example,
     * an Integer 3 becomes request code 3.
     */
    @Override
    public void startActivityForResult(final Intent intent, final int requestCode) {
        JoinPoint before = Factory.makeJP(TabActivity.joinPoint0, this, this, intent, Conversions.intObject(requestCode));
        ActivityAspect class0 = ActivityAspect.aspectOf();
        JoinPoint around = before;
        class0.ajc$around$com_pelvaro_APIContainment_aspects_ActivityAspect$4$b107b233(
            intent,
            requestCode,
            new AroundClosure(new Object[] { this, intent, Conversions.intObject(requestCode), before }) {
                public Object run(Object[] args_) {
                    Object[] state = this.state;
                    TabActivity.startActivityForResultBody0((TabActivity)state[0],(android.content.Intent)args_[0],Conversions.intValue(args_[1]),(JoinPoint)state[3]);
                    return null;
                }
            },
            around);
    }
        
    /**
     * Uses the same advice as the two-argument form, so only the intent and requestCode can be
     * replaced. options come from state[3] and the JoinPoint from state[4].
     */
    @Override
    public void startActivityForResult(final Intent intent, final int requestCode, final Bundle options) {
        final Object[] objects = {intent,Conversions.intObject(requestCode),options};
        JoinPoint before = Factory.makeJP(TabActivity.joinPoint8, this, this, objects);
        ActivityAspect class0 = ActivityAspect.aspectOf();
        JoinPoint around = before;
        class0.ajc$around$com_pelvaro_APIContainment_aspects_ActivityAspect$4$b107b233(
            intent,
            requestCode,
            new AroundClosure(new Object[] { this, intent, Conversions.intObject(requestCode), options, before }) {
                public Object run(Object[] args_) {
                    Object[] state = this.state;
                    TabActivity.startActivityForResultBody16((TabActivity)state[0],(android.content.Intent)args_[0],Conversions.intValue(args_[1]),(android.os.Bundle)state[3],(JoinPoint)state[4]);
                    return null;
                }
            },
            around);
    }
    
    /**
     * This advice receives the fragment, intent and requestCode, and run takes all three from
     * args_ in that order. The JoinPoint still comes from state[4].
     */
    @Override
    public void startActivityFromFragment(final Fragment fragment, final Intent intent, final int requestCode) {
        final Object[] objects = {fragment,intent,Conversions.intObject(requestCode)};
        JoinPoint before = Factory.makeJP(TabActivity.joinPoint7, this, this, objects);
        ActivityAspect class0 = ActivityAspect.aspectOf();
        JoinPoint around = before;
        class0.ajc$around$com_pelvaro_APIContainment_aspects_ActivityAspect$7$ca7de7f5(
            fragment,
            intent,
            requestCode,
            new AroundClosure(new Object[] {
                this,
                fragment,
                intent,
                Conversions.intObject(requestCode),
                before
            }) {
                public Object run(Object[] args_) {
                    Object[] state = this.state;
                    TabActivity.startActivityFromFragmentBody14((TabActivity)state[0],(android.app.Fragment)args_[0],(android.content.Intent)args_[1],Conversions.intValue(args_[2]),(JoinPoint)state[4]);
                    return null;
                }
            },
            around);
    }
        
    /**
     * Same advice as the three-argument form. The Bundle options are outside what the advice can
     * replace and are read from state[4], with the JoinPoint at state[5].
     */
    @Override
    public void startActivityFromFragment(final Fragment fragment, final Intent intent, final int requestCode, final Bundle options) {
        final Object[] objects = {fragment,intent,Conversions.intObject(requestCode),options};
        JoinPoint before = Factory.makeJP(TabActivity.joinPoint13, this, this, objects);
        ActivityAspect class0 = ActivityAspect.aspectOf();
        JoinPoint around = before;
        class0.ajc$around$com_pelvaro_APIContainment_aspects_ActivityAspect$7$ca7de7f5(
            fragment,
            intent,
            requestCode,
            new AroundClosure(new Object[] {
                this,
                fragment,
                intent,
                Conversions.intObject(requestCode),
                options,
                before
            }) {
                public Object run(Object[] args_) {
                    Object[] state = this.state;
                    TabActivity.startActivityFromFragmentBody26((TabActivity)state[0],(android.app.Fragment)args_[0],(android.content.Intent)args_[1],Conversions.intValue(args_[2]),(android.os.Bundle)state[4],(JoinPoint)state[5]);
                    return null;
                }
            },
            around);
    }
    
    /**
     * Reuses the startActivity advice, which receives only the intent. run takes the intent from
     * args_[0] but the request code from state[2], so the advice can replace the intent but not
     * the code. The boolean result is boxed through the closure as in onCreateOptionsMenu.
     */
    @Override
    public boolean startActivityIfNeeded(final Intent intent, final int requestCode) {
        JoinPoint before = Factory.makeJP(TabActivity.joinPoint18, this, this, intent, Conversions.intObject(requestCode));
        ActivityAspect class0 = ActivityAspect.aspectOf();
        JoinPoint around = before;
        return Conversions.booleanValue(
            class0.ajc$around$com_pelvaro_APIContainment_aspects_ActivityAspect$5$5fb43831(
                intent,
                new AroundClosure(new Object[] { this, intent, Conversions.intObject(requestCode), before }) {
                    public Object run(Object[] args_) {
                        Object[] state = this.state;
                        return Conversions.booleanObject(TabActivity.startActivityIfNeededBody38((TabActivity)state[0],(android.content.Intent)args_[0],Conversions.intValue(state[2]),(JoinPoint)state[3]));
                    }
                },
                around));
    }
        
    /**
     * Same mix as the two-argument form: the intent comes from args_[0], while the request code
     * and options come from state[2] and state[3]. The boolean result is unboxed with
     * Conversions.booleanValue.
     */
    @Override
    public boolean startActivityIfNeeded(final Intent intent, final int requestCode, final Bundle options) {
        final Object[] objects = {intent,Conversions.intObject(requestCode),options};
        JoinPoint before = Factory.makeJP(TabActivity.joinPoint19, this, this, objects);
        ActivityAspect class0 = ActivityAspect.aspectOf();
        JoinPoint around = before;
        return Conversions.booleanValue(
            class0.ajc$around$com_pelvaro_APIContainment_aspects_ActivityAspect$5$5fb43831(
                intent,
                new AroundClosure(new Object[] { this, intent, Conversions.intObject(requestCode), options, before }) {
                    public Object run(Object[] args_) {
                        Object[] state = this.state;
                        return Conversions.booleanObject(TabActivity.startActivityIfNeededBody40((TabActivity)state[0],(android.content.Intent)args_[0],Conversions.intValue(state[2]),(android.os.Bundle)state[3],(JoinPoint)state[4]));
                    }
                },
                around));
    }
    
    /**
     * The static bodies call these ctx_ methods once advice proceeds. They call the superclass
     * directly; calling the advised override instead would re-enter the same advice without end.
     */
    public void ctx_finish() {
        super.finish();
    }
    
    public Object ctx_getSystemService(final String name) {
        return super.getSystemService(name);
    }
    
    /**
     * Protected like the framework callback it reaches, so only this package and subclasses can
     * call it directly.
     */
    protected void ctx_onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode,resultCode,data);
    }
    
    public void ctx_onAttachFragment(final Fragment fragment) {
        super.onAttachFragment(fragment);
    }
        
    public void ctx_onBackPressed() {
        super.onBackPressed();
    }
    
    public void ctx_onContentChanged() {
        super.onContentChanged();
    }
    
    /**
     * The innermost step of onCreate, reached from onCreateBody34 after both aspects' around
     * advice has proceeded.
     */
    protected void ctx_onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    
    public boolean ctx_onCreateOptionsMenu(final Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }
    
    protected void ctx_onDestroy() {
        super.onDestroy();
    }
    
    public boolean ctx_onKeyDown(final int keyCode, final KeyEvent event) {
        return super.onKeyDown(keyCode,event);
    }
    
    public boolean ctx_onKeyLongPress(final int keyCode, final KeyEvent event) {
        return super.onKeyLongPress(keyCode,event);
    }
    
    public boolean ctx_onKeyUp(final int keyCode, final KeyEvent event) {
        return super.onKeyUp(keyCode,event);
    }
    
    protected void ctx_onPause() {
        super.onPause();
    }
    
    protected void ctx_onPostCreate(final Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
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
    
    protected void ctx_onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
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
     * Not advised; the view lookup goes straight to the superclass.
     */
    @Override
    public View findViewById(int id) {
        return super.findViewById(id);
    }
    /**
     * The super_ctx_ methods make the same superclass calls as the ctx_ methods but are all
     * public. This includes callbacks whose ctx_ form is protected, so code outside the package
     * and class hierarchy can reach the framework implementations without passing through this
     * class's advice.
     */
    public void super_ctx_finish() {
        super.finish();
    }
    
    public Object super_ctx_getSystemService(final String name) {
        return super.getSystemService(name);
    }
    
    public void super_ctx_onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode,resultCode,data);
    }
    
    public void super_ctx_onAttachFragment(final Fragment fragment) {
        super.onAttachFragment(fragment);
    }
        
    public void super_ctx_onBackPressed() {
        super.onBackPressed();
    }
    
    public void super_ctx_onContentChanged() {
        super.onContentChanged();
    }
    
    /**
     * A public route to super.onCreate that skips both ActivityAspect and Plugin advice, including
     * the after advice run by the advised onCreate.
     */
    public void super_ctx_onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    
    public boolean super_ctx_onCreateOptionsMenu(final Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }
    
    public void super_ctx_onDestroy() {
        super.onDestroy();
    }
    
    public boolean super_ctx_onKeyDown(final int keyCode, final KeyEvent event) {
        return super.onKeyDown(keyCode,event);
    }
    
    public boolean super_ctx_onKeyLongPress(final int keyCode, final KeyEvent event) {
        return super.onKeyLongPress(keyCode,event);
    }
    
    public boolean super_ctx_onKeyUp(final int keyCode, final KeyEvent event) {
        return super.onKeyUp(keyCode,event);
    }
    
    public void super_ctx_onPause() {
        super.onPause();
    }
    
    public void super_ctx_onPostCreate(final Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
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
    
    public void super_ctx_onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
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
     * Not advised: launching a batch of intents bypasses ActivityAspect, unlike the single-intent
     * startActivity overrides.
     */
    @Override
    public void startActivities(final Intent[] intents) {
        super.startActivities(intents);
    }
        
    @Override
    public void startActivities(final Intent[] intents, final Bundle options) {
        super.startActivities(intents,options);
    }
    
    /**
     * Not advised; launches requested for a child activity go to the superclass without a
     * JoinPoint.
     */
    @Override
    public void startActivityFromChild(final Activity parent, final Intent intent, final int requestCode) {
        super.startActivityFromChild(parent,intent,requestCode);
    }
    
    @Override
    public void startActivityFromChild(final Activity parent, final Intent intent, final int requestCode, final Bundle options) {
        super.startActivityFromChild(parent,intent,requestCode,options);
    }

    // Accessors that let the static bodies below reach the superclass implementations.
    private void superStartActivityForResult(Intent intent, int requestCode) {
        super.startActivityForResult(intent, requestCode);
    }

    private void superStartActivityForResult(Intent intent, int requestCode, Bundle options) {
        super.startActivityForResult(intent, requestCode, options);
    }

    private void superStartActivityFromFragment(Fragment fragment, Intent intent, int requestCode) {
        super.startActivityFromFragment(fragment, intent, requestCode);
    }

    private void superStartActivityFromFragment(Fragment fragment, Intent intent, int requestCode, Bundle options) {
        super.startActivityFromFragment(fragment, intent, requestCode, options);
    }

    private boolean superStartActivityIfNeeded(Intent intent, int requestCode) {
        return super.startActivityIfNeeded(intent, requestCode);
    }

    private boolean superStartActivityIfNeeded(Intent intent, int requestCode, Bundle options) {
        return super.startActivityIfNeeded(intent, requestCode, options);
    }

    /**
     * The startActivity bodies use these private accessors, while the lifecycle bodies use ctx_
     * methods; both end at the superclass method of the same signature.
     */
    private void superStartActivity(Intent intent) {
        super.startActivity(intent);
    }

    private void superStartActivity(Intent intent, Bundle options) {
        super.startActivity(intent, options);
    }
    
    // Original method bodies, run by the around advice through the closures above.
    static final void finishBody10(TabActivity activity, JoinPoint point) {
        // Most bodies ignore their JoinPoint parameter and only forward to a ctx_ method or a
        // super accessor. The exception is onCreateBody36, which passes it on to Plugin.
        activity.ctx_finish();
    }
    
    /**
     * Reached in two ways: directly from getSystemService when ActivityAspect's cflow counter is
     * valid, and from the closure when the advice proceeds.
     */
    static final Object getSystemServiceBody48(TabActivity activity, String name) {
        return activity.ctx_getSystemService(name);
    }
    
    static final void onActivityResultBody24(TabActivity activity, int requestCode, int resultCode, Intent data, JoinPoint point) {
        // The ints arrive already unboxed from the closure's state; this body performs no
        // conversion of its own.
        activity.ctx_onActivityResult(requestCode,resultCode,data);
    }
 
    static final void onAttachFragmentBody2(TabActivity activity, Fragment fragment, JoinPoint point) {
        activity.ctx_onAttachFragment(fragment);
    }
        
    static final void onBackPressedBody22(TabActivity activity, JoinPoint point) {
        activity.ctx_onBackPressed();
    }
    
    static final void onContentChangedBody50(TabActivity activity, JoinPoint point) {
        activity.ctx_onContentChanged();
    }
    
    /**
     * The last step of onCreate, run by Plugin's closure inside ActivityAspect's around advice.
     */
    static final void onCreateBody34(TabActivity activity, Bundle savedInstanceState, JoinPoint point) {
        activity.ctx_onCreate(savedInstanceState);
    }
    
    /**
     * Called from ActivityAspect's closure. It places Plugin's around advice inside the
     * ActivityAspect layer, reusing the same JoinPoint, so both aspects see one join point for one
     * onCreate call.
     */
    static final void onCreateBody36(TabActivity activity, Bundle savedInstanceState, JoinPoint point) {
          Plugin class0 = Plugin.aspectOf();
          JoinPoint around = point;
          class0.ajc$around$com_pelvaro_APIContainment_aspects_Plugin$1$b7c83d64(
              new AroundClosure(new Object[] {activity, savedInstanceState, point }) {
                  public Object run(Object[] args_) {
                      Object[] state = this.state;
                      // If Plugin's advice does not call run, super.onCreate is skipped, but the
                      // after advice in onCreate's finally block still runs.
                      TabActivity.onCreateBody34((TabActivity)state[0],(android.os.Bundle)state[1],(JoinPoint)state[2]);
                      return null;
                  }
              },
              around);
        }
    
    static final boolean onCreateOptionsMenuBody54(TabActivity activity, Menu menu, JoinPoint point) {
        // The menu result is returned as a primitive here and boxed by the closure that called
        // this body.
        return activity.ctx_onCreateOptionsMenu(menu);
    }
    
    static final void onDestroyBody20(TabActivity activity, JoinPoint point) {
        activity.ctx_onDestroy();
    }
    
    static final boolean onKeyDownBody58(TabActivity activity, int keyCode, KeyEvent event, JoinPoint point) {
        // The handled flag from the superclass comes back here and is boxed by the closure.
        return activity.ctx_onKeyDown(keyCode,event);
    }
    
    static final boolean onKeyLongPressBody52(TabActivity activity, int keyCode, KeyEvent event, JoinPoint point) {
        return activity.ctx_onKeyLongPress(keyCode,event);
    }
    
    static final boolean onKeyUpBody30(TabActivity activity, int keyCode, KeyEvent event, JoinPoint point) {
        return activity.ctx_onKeyUp(keyCode,event);
    }
    
    static final void onPauseBody42(TabActivity activity, JoinPoint point) {
        activity.ctx_onPause();
    }
    
    static final void onPostCreateBody46(TabActivity activity, Bundle savedInstanceState, JoinPoint point) {
        // The same Bundle given to onPostCreate is passed on without being copied here.
        activity.ctx_onPostCreate(savedInstanceState);
    }
    
    static final void onPostResumeBody8(TabActivity activity, JoinPoint point) {
        activity.ctx_onPostResume();
    }
    
    static final void onRestartBody32(TabActivity activity, JoinPoint point) {
        activity.ctx_onRestart();
    }
    
    static final void onResumeBody18(TabActivity activity, JoinPoint point) {
        activity.ctx_onResume();
    }
    
    static final void onSaveInstanceStateBody56(TabActivity activity, Bundle outState, JoinPoint point) {
        // Passes outState through so the superclass saves view state into the caller's Bundle.
        activity.ctx_onSaveInstanceState(outState);
    }
    
    static final void onStartBody44(TabActivity activity, JoinPoint point) {
        activity.ctx_onStart();
    }
    
    static final void onStopBody28(TabActivity activity, JoinPoint point) {
        activity.ctx_onStop();
    }
    
    static final void onUserInteractionBody4(TabActivity activity, JoinPoint point) {
        activity.ctx_onUserInteraction();
    }
        
    static final void startActivityBody12(TabActivity activity, Intent intent, JoinPoint point) {
        // Uses the private accessor because a call to this.startActivity would pass through
        // ActivityAspect's advice again.
        activity.superStartActivity(intent);
    }
    
    static final void startActivityBody6(TabActivity activity, Intent intent, Bundle options, JoinPoint point) {
        activity.superStartActivity(intent,options);
    }
    
    static final void startActivityForResultBody0(TabActivity activity, Intent intent, int requestCode, JoinPoint point) {
        // requestCode arrives as an int already unboxed by the closure from args_[1].
        activity.superStartActivityForResult(intent,requestCode);
    }
    
    static final void startActivityForResultBody16(TabActivity activity, Intent intent, int requestCode, Bundle options, JoinPoint point) {
        activity.superStartActivityForResult(intent,requestCode,options);
    }
    
    static final void startActivityFromFragmentBody14(TabActivity activity, Fragment fragment, Intent intent, int requestCode, JoinPoint point) {
        // fragment, intent and requestCode are the values the advice passed when it proceeded, not
        // necessarily the caller's.
        activity.superStartActivityFromFragment(fragment,intent,requestCode);
    }
    
    static final void startActivityFromFragmentBody26(TabActivity activity, Fragment fragment, Intent intent, int requestCode, Bundle options, JoinPoint point) {
        activity.superStartActivityFromFragment(fragment,intent,requestCode,options);
    }
    
    static final boolean startActivityIfNeededBody38(TabActivity activity, Intent intent, int requestCode, JoinPoint point) {
        // The result of the superclass call travels back through the closure and
        // Conversions.booleanValue to the caller of startActivityIfNeeded.
        return activity.superStartActivityIfNeeded(intent,requestCode);
    }
    
    static final boolean startActivityIfNeededBody40(TabActivity activity, Intent intent, int requestCode, Bundle options, JoinPoint point) {
        return activity.superStartActivityIfNeeded(intent,requestCode,options);
    }

    @Override
    public CtxInvocationHandler ajc$interFieldGet$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$handler() {
        // The getters and setters below only read or write the matching public field, with no
        // checks or synchronization of their own.
        return this.handler;
    }

    @Override
    public Object ajc$interFieldGet$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$ctxLock() {
        return this.ctxLock;
    }

    @Override
    public Object ajc$interFieldGet$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$obj() {
        return this.obj;
    }
    
    @Override
    public void ajc$interFieldSet$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$handler(CtxInvocationHandler handler)
    {
        this.handler = handler;
    }
    
    @Override
    public void ajc$interFieldSet$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$ctxLock(Object ctxLock)
    {
        this.ctxLock = ctxLock;
    }

    @Override
    public void ajc$interFieldSet$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$obj(Object obj)
    {
        this.obj = obj;
    }
    
    /**
     * Builds one method-execution static part per advised method. makeMethodSig takes the modifier
     * flags as a string ("1", the public flag in java.lang.reflect.Modifier), the method name, the
     * declaring type, colon-separated parameter types and names, an empty exception list and the
     * return type. For example, onKeyDown is described as int:android.view.KeyEvent returning
     * boolean.
     */
    private static void ajc$preClinit() {
        Factory var0 = new Factory("<Unknown>",TabActivity.class);
        // Overloads are told apart only by their parameter lists. joinPoint0 is
        // startActivityForResult(Intent, int) and joinPoint8 is the version that also takes a
        // Bundle.
        TabActivity.joinPoint0 = var0.makeSJP("method-execution",var0.makeMethodSig("1","startActivityForResult","draleVel.android.app.TabActivity","android.content.Intent:int","arg0:arg1","","void"),0);
        TabActivity.joinPoint1 = var0.makeSJP("method-execution",var0.makeMethodSig("1","onAttachFragment","draleVel.android.app.TabActivity","android.app.Fragment","arg0","","void"),0);
        TabActivity.joinPoint10 = var0.makeSJP("method-execution",var0.makeMethodSig("1","onDestroy","draleVel.android.app.TabActivity","","","","void"),0);
        TabActivity.joinPoint11 = var0.makeSJP("method-execution",var0.makeMethodSig("1","onBackPressed","draleVel.android.app.TabActivity","","","","void"),0);
        TabActivity.joinPoint12 = var0.makeSJP("method-execution",var0.makeMethodSig("1","onActivityResult","draleVel.android.app.TabActivity","int:int:android.content.Intent","arg0:arg1:arg2","","void"),0);
        TabActivity.joinPoint13 = var0.makeSJP("method-execution",var0.makeMethodSig("1","startActivityFromFragment","draleVel.android.app.TabActivity","android.app.Fragment:android.content.Intent:int:android.os.Bundle","arg0:arg1:arg2:arg3","","void"),0);
        TabActivity.joinPoint14 = var0.makeSJP("method-execution",var0.makeMethodSig("1","onStop","draleVel.android.app.TabActivity","","","","void"),0);
        TabActivity.joinPoint15 = var0.makeSJP("method-execution",var0.makeMethodSig("1","onKeyUp","draleVel.android.app.TabActivity","int:android.view.KeyEvent","arg0:arg1","","boolean"),0);
        TabActivity.joinPoint16 = var0.makeSJP("method-execution",var0.makeMethodSig("1","onRestart","draleVel.android.app.TabActivity","","","","void"),0);
        // The onCreate static part is the one turned into the JoinPoint shared by ActivityAspect's
        // around and after advice and by Plugin's around advice.
        TabActivity.joinPoint17 = var0.makeSJP("method-execution",var0.makeMethodSig("1","onCreate","draleVel.android.app.TabActivity","android.os.Bundle","arg0","","void"),0);
        TabActivity.joinPoint18 = var0.makeSJP("method-execution",var0.makeMethodSig("1","startActivityIfNeeded","draleVel.android.app.TabActivity","android.content.Intent:int","arg0:arg1","","boolean"),0);
        TabActivity.joinPoint19 = var0.makeSJP("method-execution",var0.makeMethodSig("1","startActivityIfNeeded","draleVel.android.app.TabActivity","android.content.Intent:int:android.os.Bundle","arg0:arg1:arg2","","boolean"),0);
        TabActivity.joinPoint2 = var0.makeSJP("method-execution",var0.makeMethodSig("1","onUserInteraction","draleVel.android.app.TabActivity","","","","void"),0);
        TabActivity.joinPoint20 = var0.makeSJP("method-execution",var0.makeMethodSig("1","onPause","draleVel.android.app.TabActivity","","","","void"),0);
        TabActivity.joinPoint21 = var0.makeSJP("method-execution",var0.makeMethodSig("1","onStart","draleVel.android.app.TabActivity","","","","void"),0);
        TabActivity.joinPoint22 = var0.makeSJP("method-execution",var0.makeMethodSig("1","onPostCreate","draleVel.android.app.TabActivity","android.os.Bundle","arg0","","void"),0);
        TabActivity.joinPoint23 = var0.makeSJP("method-execution",var0.makeMethodSig("1","onContentChanged","draleVel.android.app.TabActivity","","","","void"),0);
        TabActivity.joinPoint24 = var0.makeSJP("method-execution",var0.makeMethodSig("1","onKeyLongPress","draleVel.android.app.TabActivity","int:android.view.KeyEvent","arg0:arg1","","boolean"),0);
        TabActivity.joinPoint25 = var0.makeSJP("method-execution",var0.makeMethodSig("1","onCreateOptionsMenu","draleVel.android.app.TabActivity","android.view.Menu","arg0","","boolean"),0);
        TabActivity.joinPoint26 = var0.makeSJP("method-execution",var0.makeMethodSig("1","onSaveInstanceState","draleVel.android.app.TabActivity","android.os.Bundle","arg0","","void"),0);
        TabActivity.joinPoint27 = var0.makeSJP("method-execution",var0.makeMethodSig("1","onKeyDown","draleVel.android.app.TabActivity","int:android.view.KeyEvent","arg0:arg1","","boolean"),0);
        // joinPoint3 is the two-argument startActivity and joinPoint6 the one-argument form. Both
        // feed the same ActivityAspect advice, which sees the difference only through the
        // JoinPoint signature.
        TabActivity.joinPoint3 = var0.makeSJP("method-execution",var0.makeMethodSig("1","startActivity","draleVel.android.app.TabActivity","android.content.Intent:android.os.Bundle","arg0:arg1","","void"),0);
        TabActivity.joinPoint4 = var0.makeSJP("method-execution",var0.makeMethodSig("1","onPostResume","draleVel.android.app.TabActivity","","","","void"),0);
        TabActivity.joinPoint5 = var0.makeSJP("method-execution",var0.makeMethodSig("1","finish","draleVel.android.app.TabActivity","","","","void"),0);
        TabActivity.joinPoint6 = var0.makeSJP("method-execution",var0.makeMethodSig("1","startActivity","draleVel.android.app.TabActivity","android.content.Intent","arg0","","void"),0);
        TabActivity.joinPoint7 = var0.makeSJP("method-execution",var0.makeMethodSig("1","startActivityFromFragment","draleVel.android.app.TabActivity","android.app.Fragment:android.content.Intent:int","arg0:arg1:arg2","","void"),0);
        TabActivity.joinPoint8 = var0.makeSJP("method-execution",var0.makeMethodSig("1","startActivityForResult","draleVel.android.app.TabActivity","android.content.Intent:int:android.os.Bundle","arg0:arg1:arg2","","void"),0);
        TabActivity.joinPoint9 = var0.makeSJP("method-execution",var0.makeMethodSig("1","onResume","draleVel.android.app.TabActivity","","","","void"),0);
    }
    
}
