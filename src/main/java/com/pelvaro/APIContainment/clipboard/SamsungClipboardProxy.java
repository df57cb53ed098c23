/*
 * Intercepts two methods on a generated proxy. On setData it reads the text from the second
 * argument's GetText method, stores it through the strategy's setTextSamsung and returns true. On
 * getData it lets the real call build the result, then overwrites that result's text via SetText
 * with the strategy's text when that text is non-empty. All other methods pass straight to
 * ProxyBuilderInterface.callSuper.
 */
package com.pelvaro.APIContainment.clipboard;

import com.pelvaro.APIContainment.helper.DexMakerObject;
import com.pelvaro.APIContainment.helper.ProxyBuilderInterface;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class SamsungClipboardProxy extends DexMakerObject implements
		InvocationHandler {

	CtxClipboardStrategy strategy = CtxClipboardStrategy.getStrategy();
	public static final String methodGetText = "GetText";
	public static final String methodSetText = "SetText";

	@Override
	public InvocationHandler getHandler() {
		return this;
	}

	@Override
	public Object invoke(Object proxy, Method method, Object[] args)
			throws IllegalAccessException, NoSuchMethodException,
			InvocationTargetException {

		Object result = null;
		if (method.getName().equals("setData")) {
			// The parameter types for GetText come from getMethodTypes over args[1]'s public
			// methods and are then used to resolve that method reflectively.
			Class<?>[] cls = getMethodTypes(args[1].getClass().getMethods(),
					methodGetText);
			Method getText = args[1].getClass().getMethod(methodGetText, cls);
			getText.setAccessible(true);
			CharSequence text = (CharSequence) getText.invoke(args[1]);
			strategy.setTextSamsung(text);
			result = true;
		} else if (method.getName().equals("getData")) {
			result = ProxyBuilderInterface.callSuper(proxy, method, args);
			// Any reflection failure in this block is swallowed, so getData then returns the real
			// result unmodified.
			try {
				Method mSetText = result.getClass().getMethod(methodSetText,
						CharSequence.class);
				CharSequence text = strategy.getText();
				if (text != null && text.length() > 0) {
					mSetText.setAccessible(true);
					mSetText.invoke(result, text);
				}
			} catch (Exception e) {
				// Do NOthing
			}
		} else {
			result = ProxyBuilderInterface.callSuper(proxy, method, args);
		}
		return result;
	}

}
