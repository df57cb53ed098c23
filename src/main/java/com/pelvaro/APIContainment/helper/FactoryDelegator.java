/*
 * Adds a network policy check in front of Delegator's dispatch. Calls named connectSocket or
 * createSocket throw an IOException with an empty message when NetworkAccess is blocked. Every
 * other call, or any call while access is allowed, goes to the superclass invoke unchanged.
 */
package com.pelvaro.APIContainment.helper;

import citrix.android.util.Log;

import com.pelvaro.APIContainment.policies.PolicyManager;

import java.io.IOException;
import java.lang.reflect.Method;

public class FactoryDelegator extends Delegator {

    public FactoryDelegator(Class[] interfaces, Object[] target) {
        super(interfaces, target);
    }

    @Override
    public Object invoke(Object proxy, Method method, final Object[] args)
            throws IOException, IllegalAccessException {

        if(method.getName().equals("connectSocket") || method.getName().equals("createSocket")) {
        	// The check runs on every call, so a policy change takes effect on the next socket
        	// request.
        	if(PolicyManager.isBlocked("NetworkAccess", false)) {
        		Log.d("delegator", method.getName());
        		throw new IOException("");        		
        	}       	
        }
        return super.invoke(proxy, method, args);
    }


}
