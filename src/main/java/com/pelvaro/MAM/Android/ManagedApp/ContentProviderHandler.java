/*
 * Ensures CtxContentProvider is initialized with the provider's context when a ContentProvider's
 * onCreate is seen at scope 0. Every other call does nothing, and each call returns true.
 */
package com.pelvaro.MAM.Android.ManagedApp;

import android.content.ContentProvider;

import com.pelvaro.APIContainment.helper.CtxInvocationHandler;

import java.lang.reflect.Method;

final class ContentProviderHandler extends CtxInvocationHandler {

	@Override
	public Object invoke(int scope, Object __ctx, Method thisMethod,
			Object[] args, Object invoke) {
		String name = "";
        // For a null method the name stays empty, so the onCreate check fails.
        if (thisMethod != null) {
            name = thisMethod.getName();
        }
        if (scope == 0) {
            String tag = "Ctx-"+__ctx.getClass().toString()+"-"+name;
            if (__ctx instanceof ContentProvider) {
                if (name.equals("onCreate")) {
                    ContentProvider p = (ContentProvider)__ctx;
                    CtxContentProvider.ensureInitialized(p.getContext());
                }
            }
        }
		return true;
	}

}
