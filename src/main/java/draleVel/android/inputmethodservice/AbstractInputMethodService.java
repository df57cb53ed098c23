/*
 * Abstract subclass of the platform AbstractInputMethodService that routes onCreate through the
 * Plugin aspect before ctx_onCreate, which calls the platform onCreate. onCreate is wrapped the
 * same way as the BroadcastReceiver wrapper: one static join point descriptor, then a runtime join
 * point and an AbstractInputMethodService$AjcClosure1 per call. getSystemService goes through an
 * overridable ctx_ method without the aspect, and the start-activity overrides only call super.
 * The ObjectContext methods and fields mirror the other wrappers.
 */
package draleVel.android.inputmethodservice;

import android.content.Intent;
import android.os.Bundle;

import citrix.CtxPluginAnnotation;
import citrix.InterceptMethod;

import com.pelvaro.APIContainment.aspects.Plugin;
import com.pelvaro.APIContainment.helper.CtxInvocationHandler;
import com.pelvaro.APIContainment.helper.ObjectContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Wrapper customization class over android.inputmethodservice.AbstractInputMethodService.
 */
@CtxPluginAnnotation(plugin="com.pelvaro.MAM.Android.ManagedApp.CtxContentProvider")
public abstract class AbstractInputMethodService extends android.inputmethodservice.AbstractInputMethodService implements ObjectContext {

  
	/**
	 * Set once during class initialisation by the static block and shared by every instance's
	 * onCreate call.
	 */
	private static JoinPoint.StaticPart  onCreateJoinPoint = null;
	static {
    	initJoinPoints();
	}
	 
	private static void initJoinPoints() {
	    Factory factory = new Factory("<Unknown>", AbstractInputMethodService.class);
	    // The parameter type and name lists are empty because onCreate takes no arguments.
	    AbstractInputMethodService.onCreateJoinPoint        = factory.makeSJP("method-execution",
	            factory.makeMethodSig("1", "onCreate", "draleVel.android.inputmethodservice.AbstractInputMethodService", "", "",
	            "", "void"), 0);
	}
	
  public AbstractInputMethodService() {
    // Initialises the handler, obj and ctxLock fields through Plugin before any ObjectContext
    // method can be called.
    Plugin.ajc$interFieldInit$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$handler(this);
    Plugin.ajc$interFieldInit$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$obj(this);
    Plugin.ajc$interFieldInit$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$ctxLock(this);
  }
  
  // Runs onCreate through the Plugin around advice, which ends in ctx_onCreate.
  @Override
  @InterceptMethod(wrap=true)
  public void onCreate() { 
   JoinPoint joinPoint = Factory.makeJP(onCreateJoinPoint, this, this);
   Plugin plugin = Plugin.aspectOf();
   // Order must match the casts in AbstractInputMethodService$AjcClosure1.run: service first, join
   // point second.
   Object[] state = { this, joinPoint };
   plugin.ajc$around$com_pelvaro_APIContainment_aspects_Plugin$1$b7c83d64(
	   new AbstractInputMethodService$AjcClosure1(state), joinPoint);
  }
 
  
  /**
   * Goes to ctx_onCreate rather than onCreate, because onCreate would wrap a new closure and
   * re-enter the advice; the join point is unused.
   */
  static final void onCreateBody(AbstractInputMethodService ctxChild, JoinPoint t_joinPoint) {
      ctxChild.ctx_onCreate();
  } 

  /**
   * super.onCreate here is the platform method, not this class's intercepted onCreate, so the
   * advice is not entered a second time.
   */
  public void ctx_onCreate() {
      super.onCreate(); 
      return;
  }
  
  /**
   * Reaches the platform onCreate directly, which stays possible even when a subclass overrides
   * ctx_onCreate.
   */
  public void super_ctx_onCreate() {
      super.onCreate();
  }
  
/**
 * Not intercepted by the aspect: lookups go straight to ctx_getSystemService, the method a
 * subclass can override to change results.
 */
@Override
public Object getSystemService(String arg0) {
  return ctx_getSystemService(arg0);
}

public Object ctx_getSystemService(String arg0) {
  return super.getSystemService(arg0); 
}

/**
 * Always returns the platform's result, bypassing any override of ctx_getSystemService.
 */
public Object super_ctx_getSystemService(String arg0) {
  return super.getSystemService(arg0); 
}



  // ObjectContext
  @Override
  public void setHandler(String id, CtxInvocationHandler handler) {
    Plugin.ajc$interMethod$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$setHandler(this, id, handler);
  }
  @Override
  public CtxInvocationHandler getHandler(String id) {
    return Plugin.ajc$interMethod$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$getHandler(this, id);
  }
  @Override
  public void setContext(Object obj) {
    Plugin.ajc$interMethod$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$setContext(this, obj);
  }
  @Override
  public Object getContext_2() {
    return Plugin.ajc$interMethod$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$getContext(this);
  } 
  
  /**
   * Public fields stored and returned directly by their get and set pairs, without checks or
   * locking.
   */
  public Object obj;
  @Override
  public void ajc$interFieldSet$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$obj(Object obj) {
    this.obj = obj;
}

@Override
public Object ajc$interFieldGet$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$obj() {
    return this.obj;
}

public CtxInvocationHandler handler;
@Override
public void ajc$interFieldSet$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$handler(CtxInvocationHandler handler) {
    this.handler = handler;
}

@Override
public CtxInvocationHandler ajc$interFieldGet$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$handler() {
    return this.handler;
}

public Object ctxLock;

@Override
public void ajc$interFieldSet$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$ctxLock(Object ctxLock)
{
    this.ctxLock = ctxLock;
}

@Override
public Object ajc$interFieldGet$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$ctxLock() {
    return this.ctxLock;
}

  
/**
 * The start-activity overrides only delegate to the platform and add no interception.
 */
@Override
public void startActivities(Intent[] arg0) {
    super.startActivities(arg0);
}


@Override
public void startActivities(Intent[] arg0, Bundle arg1) {
    super.startActivities(arg0, arg1);
}


@Override
public void startActivity(Intent arg0) {
    super.startActivity(arg0);
}


@Override
public void startActivity(Intent arg0, Bundle arg1) {
    super.startActivity(arg0, arg1);
}

}
