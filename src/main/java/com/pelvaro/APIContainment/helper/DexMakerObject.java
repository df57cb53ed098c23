/*
 * Base for objects that generate a runtime subclass of some class and act as that subclass's
 * InvocationHandler. create drives the ProxyBuilderInterface wrappers in order: choose the parent,
 * set the dex cache directory and install getHandler. It then gives the constructor argument types
 * and matching placeholder values before building. If the proxy library is unavailable or build
 * throws, create returns null.
 */
package com.pelvaro.APIContainment.helper;

import android.content.Context;

import citrix.android.util.Log;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public abstract class DexMakerObject {

	protected abstract InvocationHandler getHandler();

	/**
	 * Returns the parameter types of the first method whose name matches. If none matches, it
	 * returns those of the last method scanned, or null for an empty array.
	 */
	protected Class[] getMethodTypes(Method[] methods, String name){
        Class [] intypes = null;
        for(int i = 0; i < methods.length;i++){
            intypes = methods[i].getParameterTypes();
            Log.d("clipboardtest m:", methods[i].getName()+" "+methods[i].getReturnType().getName());
            if(methods[i].getName().equals(name)){
                return intypes;
            }
        }
        return intypes;
    }

	public  Object create( Class[] interfaces, Context ctx, Class parent) {
		Object mInstance = null;
		Object mProxyBuilder = ProxyBuilderInterface.forClass(parent);
		// Generated classes are cached in the app's private "dx" directory (mode 0).
		mProxyBuilder = ProxyBuilderInterface.dexCache(mProxyBuilder, ctx.getDir("dx", 0));
		mProxyBuilder = ProxyBuilderInterface.handler(mProxyBuilder, getHandler());
		// The interfaces array is used as the parent's constructor parameter types, and one
		// placeholder value is built for each of them below.
		ProxyBuilderInterface.constructorArgTypes(mProxyBuilder, interfaces);
		Object[] objet = new Object[interfaces.length];
		int i = 0;

		for (Class element : interfaces) {
			// Constructors taking primitives cannot receive null, so each primitive type gets a
			// boxed default; for example, (int, String) becomes {0, null}.
			if(element.isPrimitive()) {
				if (element == int.class) objet[i] = new Integer(0);
				else if (element == byte.class) objet[i] = new Byte((byte) 0);
				else if (element == char.class) objet[i] = new Character('a');
				else if (element == float.class) objet[i] = new Float(0);
				else if (element == boolean.class) objet[i] = new Boolean(false);
				else if (element == long.class) objet[i] = new Long(0);
				else if (element == short.class) objet[i] = new Short((short) 0);
			} else {
				objet[i] = null;
			}
			i++;
		}

		ProxyBuilderInterface.constructorArgValues(mProxyBuilder, objet);
		try {
			mInstance = ProxyBuilderInterface.build(mProxyBuilder);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return mInstance;
	}
}
