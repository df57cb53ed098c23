/*
 * Routes intercepted Activity lifecycle calls to static handlers on CtxActivityMonitor. The
 * handler is found by reflection from the method name plus a prefix for the hook phase. On an
 * onCreate call seen while no clipboard receiver exists, it first creates one and registers it
 * with PolicyManager. In the middle phase, a false answer from the handler makes it call the
 * activity's super_ctx_ counterpart instead.
 */
package com.pelvaro.MAM.Android.ManagedApp;

import android.app.Activity;

import com.pelvaro.APIContainment.helper.CtxInvocationHandler;
import com.pelvaro.APIContainment.policies.PolicyManager;

import java.lang.reflect.Method;

final class ActivityInvocationHandler extends CtxInvocationHandler {

	@Override
	public Object invoke(int hook, Object target, Method method, Object[] args, Object data) {		
		Class[] params = null;
			
		Boolean retval = true;
		String methodName = "";

		if (method != null) {
			methodName = method.getName();			
		}

		// The receiver lives in a static field, so it is built only while that field is still
		// null; later onCreate calls skip this.
		if ((CtxActivityMonitor.hooks == null) && (methodName.equals("onCreate"))) {
			CtxActivityMonitor.hooks = new ClipboardReceiver(((Activity) target).getApplicationContext());
			PolicyManager.registerReceiverClipboard(CtxActivityMonitor.hooks);				
		}

		// Phase 0 turns onCreate into beforeonCreate, phase 1 keeps onCreate, and phase 2 gives
		// afteronCreate; any other hook value leaves the bare name.
		switch (hook) {
			case 0:
				methodName = "before" + methodName;
				break;
			case 1:
				methodName = "" + methodName;
				break;
			case 2:
				methodName = "after" + methodName;
		}

		params = new Class[] { Activity.class, Object[].class, CtxActivityState.class };

		// dispatch to the matching CtxActivityMonitor hook; when the hook returns false, run the activity's original method
		try {
			Method m = CtxActivityMonitor.class.getMethod(methodName, params);

			retval = (Boolean) m.invoke(null, new Object[] { target, args, data });

			if ((hook == 1) && (!retval)) {
				m = target.getClass().getMethod("super_ctx_" + methodName, method.getParameterTypes());
				m.invoke(target, args);
			}
		} catch (Exception ex) {
			// Any failure, including no handler matching the built name and signature, is reported
			// as true.
			retval = true;
		}

		return retval;
	}

}
