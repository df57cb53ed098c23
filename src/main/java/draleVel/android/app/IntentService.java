/*
 * Android IntentService base that sends onCreate through two AspectJ around advices before the
 * framework onCreate runs. It also holds handler, obj and ctxLock fields whose setup and access go
 * through Plugin. Each onCreate builds a JoinPoint from the static part made at class load, and
 * proceeding from each advice runs a closure that steps to the next stage. getSystemService and
 * the startActivity overloads pass straight to the framework.
 */
package draleVel.android.app;

import android.content.Intent;
import android.os.Bundle;

import citrix.CtxPluginAnnotation;
import citrix.InterceptMethod;

import com.pelvaro.APIContainment.aspects.Plugin;
import com.pelvaro.APIContainment.aspects.ServiceAspect;
import com.pelvaro.APIContainment.helper.CtxInvocationHandler;
import com.pelvaro.APIContainment.helper.ObjectContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@CtxPluginAnnotation(plugin = "com.pelvaro.MAM.Android.ManagedApp.CtxContentProvider")
public class IntentService extends android.app.IntentService implements ObjectContext {
	/**
	 * The name goes to android.app.IntentService, which uses it for its worker thread; Plugin's
	 * field-init hooks then run for handler, obj and ctxLock, each given this instance.
	 */
	public IntentService(String name) {
		super(name);
        Plugin.ajc$interFieldInit$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$handler(this);
        Plugin.ajc$interFieldInit$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$obj(this);
        Plugin.ajc$interFieldInit$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$ctxLock(this);
	}
	public void ctx_onCreate() {
		super.onCreate();
	}	
	/**
	 * Throws AbstractMethodError, so a concrete subclass has to override this for any intent to be
	 * handled.
	 */
	protected void onHandleIntent(Intent intent) {
		throw new AbstractMethodError();
	}
	
	@Override	
	public Object getSystemService(String name)
	{
		return ctx_getSystemService(name);
	}
	
	/**
	 * Public and non-final, so a subclass overriding it changes what getSystemService returns;
	 * super_ctx_getSystemService below always reaches the framework lookup instead.
	 */
	public Object ctx_getSystemService(String name) {
		return super.getSystemService(name);		
	}
	
	public Object obj;
	public Object super_ctx_getSystemService(String name) { 
		return super.getSystemService(name);
	}
	/**
	 * Like ctx_onCreate, this calls the framework onCreate directly and so skips both advices.
	 */
	public void super_ctx_onCreate()
	{
		super.onCreate();
	}	
	
	
	public CtxInvocationHandler handler;
	
    /**
     * All four context methods hand this instance and their arguments to Plugin's static
     * implementations; none of them touch the fields here directly.
     */
    public void setHandler(String name, CtxInvocationHandler handler) {
        Plugin.ajc$interMethod$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$setHandler(this,  name, handler);
    }

    public CtxInvocationHandler getHandler(String name) {
        return Plugin.ajc$interMethod$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$getHandler(this,  name);
    }

    public Object ctxLock;
    
    public void setContext(Object lock) {
        Plugin.ajc$interMethod$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$setContext(this,  lock);
    }

    public Object getContext_2() {
        return Plugin.ajc$interMethod$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$getContext(this);
    }
	
	static {
		ajc$preClinit();
	}
   
    /**
     * Plain get/set pairs for handler, obj and ctxLock with no checks; the fields are public, so
     * they can also be reached directly.
     */
    public void ajc$interFieldSet$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$handler(CtxInvocationHandler handler) {
        this.handler = handler;
    }
       
    public CtxInvocationHandler ajc$interFieldGet$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$handler() {
        return this.handler;
    }
    
    public void ajc$interFieldSet$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$obj(Object obj) {
        this.obj = obj;
    }
           
    public Object ajc$interFieldGet$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$obj() {
        return this.obj;
    }
    
    public void ajc$interFieldSet$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$ctxLock(Object ctxLock) {
        this.ctxLock = ctxLock;
    }
           
    public Object ajc$interFieldGet$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$ctxLock() {
        return this.ctxLock;
    }
    

    // Builds the static join point describing the execution of onCreate().
    private static void ajc$preClinit() {
        Factory factory = new Factory("<Unknown>", IntentService.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig(
            "1",
            "onCreate",
            "draleVel.android.app.IntentService",
            "",
            "",
            "",
            "void"), 0);
    }    

    static final void onCreate_aroundBody0(IntentService os, JoinPoint jp) {                
        os.ctx_onCreate();
    }

    // onCreate runs through the service aspect, then the plugin aspect, before reaching ctx_onCreate().
    @Override
    @InterceptMethod(wrap = true)
    public void onCreate()
    { 
    	// This instance is both the executing object and the target, and a new JoinPoint is made
    	// on every onCreate call.
    	JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
        ServiceAspect.aspectOf().ajc$around$com_pelvaro_APIContainment_aspects_ServiceAspect$1$48001cfb(new IntentService$AjcClosure3(new Object[] { this, joinPoint }), joinPoint);
    }

    /**
     * Has no initializer, so the value set by the static block above is kept even though the
     * declaration comes later in the class.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;

    static final void onCreate_aroundBody2(IntentService os,JoinPoint jp)
    { 
        // A new closure carries the same instance and JoinPoint onward, so both advices see one
        // join point.
        Plugin.aspectOf().ajc$around$com_pelvaro_APIContainment_aspects_Plugin$1$b7c83d64(new IntentService$AjcClosure1(new Object[] { os, jp }), jp);
    }

	/**
	 * The startActivity overloads add no behaviour and forward their arguments unchanged to the
	 * framework.
	 */
	@Override	
    public void startActivities(Intent[] intents) {
		super.startActivities(intents);
	}
	
    public void startActivities(Intent[] intents, Bundle options) {
        super.startActivities(intents, options);
    }
    
    public void startActivity(Intent intent) {
        super.startActivity(intent);         
    }    
    public void startActivity(Intent intent, Bundle options) {
        super.startActivity(intent, options);          
    }
    
}
