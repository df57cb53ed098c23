/*
 * Static entry points stand in for calls on an android.app.Application: one builds a plain
 * instance, the others cast their Object argument and forward the lifecycle call unchanged.
 */
package citrix.android.app;

import android.content.res.Configuration;

import citrix.InterceptMethod;
import citrix.android.content.ContextWrapper;

public class Application extends ContextWrapper {

	@InterceptMethod
	public static android.app.Application createObject_2() {
		android.app.Application obj = new android.app.Application();

		return obj;

	}

	/**
	 * Each forwarding method throws ClassCastException if the object is not an
	 * android.app.Application, and NullPointerException if it is null.
	 */
	@InterceptMethod
	public static void onConfigurationChanged(Object oNewConfig, Configuration newConfig) {

		((android.app.Application) oNewConfig).onConfigurationChanged(newConfig);

	}

	@InterceptMethod
	public static void onCreate(Object application) {
		((android.app.Application) application).onCreate();
	}

	@InterceptMethod
	public static void onLowMemory(Object onLowMemory) {

		((android.app.Application) onLowMemory).onLowMemory();
	}

	@InterceptMethod
	public static void onTerminate(Object oOnTerminate) {

		((android.app.Application) oOnTerminate).onTerminate();
	}

}
