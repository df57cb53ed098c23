/*
 * Handles hooked Application calls by scope and method name. A scope-0 call with no method
 * installs CtxLogMapper as PolicyManager's log mapper. onCreate at scope 0 creates a
 * CtxManagedApplication, attaches it via ObjectContext and initializes the library. onCreate at
 * scope 2 reads it back, resets the proxy id and starts its manager. Every call returns true.
 */
package com.pelvaro.MAM.Android.ManagedApp;

import android.app.Application;
import android.content.Context;

import com.pelvaro.APIContainment.helper.CtxInvocationHandler;
import com.pelvaro.APIContainment.helper.ObjectContext;
import com.pelvaro.APIContainment.policies.PolicyManager;

import java.lang.reflect.Method;

final class ApplicationHandler extends CtxInvocationHandler {

    @Override
    public Object invoke(int scope, Object __ctx, Method thisMethod, Object[] args, Object invoke) {
        String fname = "";
        // fname stays empty for a null method, so that case never matches onCreate.
        if (thisMethod != null) {
            fname = thisMethod.getName();
        }
        
        if (thisMethod == null && scope == 0) {
            PolicyManager.setLogMapper(new CtxLogMapper());
        }
        else if (fname.equals("onCreate")) {
            if (2 == scope) {
                ObjectContext ctx = (ObjectContext)__ctx;
                CtxManagedApplication app = (CtxManagedApplication)ctx.getContext_2();
                ProxySettings.resetProxyId((Context)__ctx);
                app.startManager((Application)__ctx);
            }
            else if (scope == 0) {
                CtxManagedApplication app = new CtxManagedApplication();
                ObjectContext ctx = (ObjectContext)__ctx;
                ctx.setContext(app);
                app.initializeLibrary((Application)__ctx);
            }
        }
        return true;
    }

}
