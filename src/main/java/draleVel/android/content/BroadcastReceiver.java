/*
 * Subclass of the platform BroadcastReceiver that sends every onReceive call through the Plugin
 * aspect before it reaches ctx_onReceive. A static join point descriptor is built once at class
 * load. Each call then wraps this, the context and the intent in a runtime join point and a
 * BroadcastReceiver$AjcClosure1. The constructor has Plugin initialise the handler, obj and
 * ctxLock fields, and the ObjectContext methods forward to Plugin static methods. Within this
 * class, the public fields at the end are read and written only through their get and set pairs.
 */
package draleVel.android.content;

import citrix.CtxPluginAnnotation;
import citrix.InterceptMethod;

import com.pelvaro.APIContainment.aspects.Plugin;
import com.pelvaro.APIContainment.helper.CtxInvocationHandler;
import com.pelvaro.APIContainment.helper.ObjectContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Wrapper customization class over android.content.BroadcastReceiver.
 */
@CtxPluginAnnotation(plugin="com.pelvaro.MAM.Android.ManagedApp.CtxContentProvider")
public class BroadcastReceiver extends android.content.BroadcastReceiver implements ObjectContext {

  
	/**
	 * Shared by all instances; the static block fills it during class initialisation, so it is set
	 * before any onReceive can run.
	 */
	private static JoinPoint.StaticPart  onReceiveJoinPoint = null;
	static {
    	initJoinPoints();
	}
	 
	private static void initJoinPoints() {
	    Factory factory = new Factory("<Unknown>", BroadcastReceiver.class);
	    // Describes public (modifier 1) void onReceive(Context, Intent); the colon-separated type
	    // and name lists match the two parameters.
	    BroadcastReceiver.onReceiveJoinPoint        = factory.makeSJP("method-execution",
	            factory.makeMethodSig("1", "onReceive", "draleVel.android.content.BroadcastReceiver",
	            "android.content.Context:android.content.Intent", "arg0:arg1", "", "void"), 0);
	}
	
  public BroadcastReceiver() {
    // Three Plugin calls give handler, obj and ctxLock their initial values before any
    // ObjectContext method can be called on the new object.
    Plugin.ajc$interFieldInit$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$handler(this);
    Plugin.ajc$interFieldInit$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$obj(this);
    Plugin.ajc$interFieldInit$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$ctxLock(this);
  }
  
  // Runs onReceive through the Plugin around advice, which ends in ctx_onReceive.
  @Override
  @InterceptMethod(wrap=true)
  public void onReceive(android.content.Context arg0, android.content.Intent arg1) { 
   // A fresh join point per call carries this as both caller and target, plus both arguments.
   JoinPoint joinPoint = Factory.makeJP(onReceiveJoinPoint, this, this, arg0, arg1);
   Plugin plugin = Plugin.aspectOf();
   // Element order must match the casts in BroadcastReceiver$AjcClosure1.run (receiver, context,
   // intent, join point); reordering would cause a ClassCastException there.
   Object[] state = { this, arg0, arg1, joinPoint };
   plugin.ajc$around$com_pelvaro_APIContainment_aspects_Plugin$1$b7c83d64(
	   new BroadcastReceiver$AjcClosure1(state), joinPoint);
  }
 
  
  /**
   * Calls ctx_onReceive, not onReceive, because onReceive would build another closure and re-enter
   * the advice endlessly; the join point argument is unused.
   */
  static final void onReceiveBody(BroadcastReceiver ctxChild, android.content.Context arg0, android.content.Intent arg1, JoinPoint t_joinPoint) {
      ctxChild.ctx_onReceive(arg0, arg1);
  } 

  public void ctx_onReceive(android.content.Context arg0, android.content.Intent arg1) {
      throw new RuntimeException("Stub!");
  }
  
  public void super_ctx_onReceive(android.content.Context arg0, android.content.Intent arg1) {
      throw new RuntimeException("Stub!");
  }
  

  // ObjectContext
  @Override
  public void setHandler(String id, CtxInvocationHandler handler) {
    // Each ObjectContext method holds no logic of its own and passes this plus its arguments to a
    // Plugin static method.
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
   * The three public fields below are stored and returned directly by their get and set pairs,
   * with no locking or checks.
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

}
