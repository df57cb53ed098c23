/*
 * Intercepts clipboard-manager calls made through a generated proxy and routes them to the shared
 * CtxClipboardStrategy instead of the system clipboard. invoke matches by method name only, so
 * every overload with a handled name is routed the same way. The six handled names return the
 * strategy's value, or null for the two setters. Any other call is logged and handed to
 * ProxyBuilderInterface.callSuper.
 */
package com.pelvaro.APIContainment.clipboard;

import android.content.ClipData;

import citrix.android.util.Log;

import com.pelvaro.APIContainment.helper.DexMakerObject;
import com.pelvaro.APIContainment.helper.ProxyBuilderInterface;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.util.Arrays;

public class AndroidClipboardProxy extends DexMakerObject implements
		InvocationHandler {
	CtxClipboardStrategy strategy = CtxClipboardStrategy.getStrategy();

	@Override
	public InvocationHandler getHandler() {
		return this;
	}

	@Override
	public Object invoke(final Object proxy, final Method method,
			final Object[] args) {

		Object result = null;
		if (strategy != null) {
			
			/**
			 * Method Name: setPrimaryClip(ClipData clip).
			 */
			if (method.getName().equals("setPrimaryClip")) {
				// The first argument is cast without a check, and null is returned because the
				// intercepted setters have no value to give back.
				strategy.setPrimaryClip((ClipData) args[0]);
				return result;
			}
			/**
			 * Method Name: setText(CharSequence text)
			 */
			if (method.getName().equals("setText")) {
				strategy.setText((CharSequence) args[0]);
				return result;
			}
			/**
			 * Method Name: getText
			 */
			if (method.getName().equals("getText")) {
				result = strategy.getText();
				return result;
			}
			/**
			 * Method Name: getPrimaryClip
			 */
			if (method.getName().equals("getPrimaryClip")) {
				result = strategy.getPrimaryClip();
				return result;
			}
			/**
			 * Method Name: hasPrimaryClip
			 */
			if (method.getName().equals("hasPrimaryClip")) {
				result = strategy.hasPrimaryClip();
				return result;
			}
			/**
			 * Method Name: hasText
			 */
			if (method.getName().equals("hasText")) {
				result = strategy.hasText();
				return result;
			}
		}
		Log.d("Method: ",
				method.getName() + " args: " + Arrays.toString(args)
						+ " result: " + 1);
		// Reached for every method name not matched above, so the proxied object's own
		// implementation handles it.
		return ProxyBuilderInterface.callSuper(proxy, method, args);
	}
}
