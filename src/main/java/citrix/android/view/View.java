/*
 * Gives static, Object-receiver forms of two View calls, each casting and delegating.
 */
package citrix.android.view;

import citrix.InterceptMethod;

/**
 * Static forms of android.view.View calls, plain pass-throughs; each casts _this to the platform
 * View.
 */
public class View {

	@InterceptMethod
	public static android.view.View findViewById(Object _this, int id) {
		// The platform call searches this view and its descendants and returns null when no view
		// has that id.
		return ((android.view.View) _this).findViewById(id);
	}

	@InterceptMethod
	public static boolean hasFocus(Object _this) {
		return ((android.view.View) _this).hasFocus();
	}
}
