/*
 * Android text-to-speech service whose onCreate is run through the Plugin aspect's around advice,
 * and which stores the handler, obj and ctxLock state that ObjectContext requires. The static
 * initializer calls ajc$preClinit once to describe onCreate as a static join point. On each
 * onCreate, a runtime JoinPoint is built, this service and the point go into a
 * TextToSpeechService$AjcClosure1, and the advice receives both; running the closure reaches
 * onCreate_aroundBody0, ctx_onCreate and then the framework onCreate. Context and handler lookups
 * delegate to static Plugin methods with this. All five synthesis callbacks throw
 * AbstractMethodError, so language queries, loading, stopping and synthesis requests fail if they
 * reach this class.
 */
package draleVel.android.speech.tts;

import android.content.Intent;
import android.os.Bundle;
import android.speech.tts.SynthesisCallback;
import android.speech.tts.SynthesisRequest;

import citrix.CtxPluginAnnotation;
import citrix.InterceptMethod;

import com.pelvaro.APIContainment.aspects.Plugin;
import com.pelvaro.APIContainment.helper.CtxInvocationHandler;
import com.pelvaro.APIContainment.helper.ObjectContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@CtxPluginAnnotation(plugin = "com.pelvaro.MAM.Android.ManagedApp.CtxContentProvider")
public class TextToSpeechService extends android.speech.tts.TextToSpeechService implements ObjectContext {

    /**
     * Filled before any instance exists, because the static block runs at class load; onCreate
     * relies on it when making each runtime JoinPoint.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    public CtxInvocationHandler handler;
    public Object obj;
    public Object ctxLock;

    static {
        ajc$preClinit();
    }

    public TextToSpeechService() {
        // The three Plugin calls come after the implicit super constructor, so the framework base
        // already exists when Plugin receives this.
        Plugin.ajc$interFieldInit$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$handler(this);
        Plugin.ajc$interFieldInit$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$obj(this);
        Plugin.ajc$interFieldInit$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$ctxLock(this);
    }

    // builds the static join point describing onCreate for the Plugin aspect
    private static void ajc$preClinit() {
        Factory factory = new Factory("<Unknown>", TextToSpeechService.class);
        // The signature names onCreate on this class with no parameters and a void return,
        // matching the public onCreate below.
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onCreate", "draleVel.android.speech.tts.TextToSpeechService", "", "", "", "void"), 0);
    }

    /**
     * Uses ctx_onCreate instead of onCreate; calling onCreate here would build a fresh join point
     * and loop back into the advice.
     */
    static final void onCreate_aroundBody0(TextToSpeechService service, JoinPoint point) {
        service.ctx_onCreate();
    }

    // framework callbacks; not implemented
    @Override
    protected String[] onGetLanguage() {
        // Each of these five callbacks throws an Error rather than returning a value, so callers
        // get no language list, status code or audio.
        throw new AbstractMethodError();
    }
    @Override
    protected int onIsLanguageAvailable(String lang, String country, String variant) {
        throw new AbstractMethodError();
    }
    @Override
    protected int onLoadLanguage(String lang, String country, String variant) {
        throw new AbstractMethodError();
    }
    @Override
    protected void onStop() {
        throw new AbstractMethodError();
    }
    @Override
    protected void onSynthesizeText(SynthesisRequest request, SynthesisCallback callback) {
        throw new AbstractMethodError();
    }

    public Object ctx_getSystemService(String name) {
        return super.getSystemService(name);
    }
    public void ctx_onCreate() {
        super.onCreate();
    }

    // routes onCreate through the Plugin aspect's around advice
    @InterceptMethod(wrap = true)
    public void onCreate() {
        // This service is both the executing and target object; no arguments are recorded because
        // onCreate takes none.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        Plugin plugin = Plugin.aspectOf();
        // The closure's run expects exactly this order: service at index 0, JoinPoint at index 1.
        Object[] os = {this, point};
        // Framework setup in the base service happens only if the advice runs the closure.
        plugin.ajc$around$com_pelvaro_APIContainment_aspects_Plugin$1$b7c83d64(new TextToSpeechService$AjcClosure1(os),
                point);
    }

    /**
     * Plain field reads and writes with no synchronization, even for ctxLock itself.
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
     * Shares its logic with RecognitionService by passing this to the same static Plugin methods.
     */
    @Override
    public Object getContext_2() {
        return Plugin.ajc$interMethod$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$getContext(this);
    }

    @Override
    public CtxInvocationHandler getHandler(String className) {
        return Plugin.ajc$interMethod$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$getHandler(this,
                className);
    }

    @Override
    public Object getSystemService(String name) {
        // Forwards to ctx_getSystemService, which in turn calls the framework lookup, so both
        // paths return the same service object.
        return ctx_getSystemService(name);
    }

    @Override
    public void setContext(Object obj) {
        Plugin.ajc$interMethod$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$setContext(this,
                obj);
    }

    @Override
    public void setHandler(String className, CtxInvocationHandler handler) {
        Plugin.ajc$interMethod$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$setHandler(this,
                className, handler);
    }

    /**
     * These overrides add no behaviour and pass each call straight to the framework.
     */
    @Override
    public void startActivities(Intent[] intents) {
        super.startActivities(intents);
    }

    @Override
    public void startActivities(Intent[] intents, Bundle options) {
        super.startActivities(intents, options);
    }

    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
    }

    @Override
    public void startActivity(Intent intent, Bundle bundle) {
        super.startActivity(intent, bundle);
    }

    /**
     * These give direct access to the framework getSystemService and onCreate; super_ctx_onCreate
     * skips the Plugin advice entirely.
     */
    public Object super_ctx_getSystemService(String name) {
        return super.getSystemService(name);
    }

    public void super_ctx_onCreate() {
        super.onCreate();
    }

}
