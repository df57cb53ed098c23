/*
 * Gives static, Object-receiver forms of ViewGroup child-management calls. findViewById and
 * hasFocus are reachable through the superclass.
 */
package citrix.android.view;

import citrix.InterceptMethod;

/**
 * Static forms of android.view.ViewGroup calls, plain pass-throughs; each casts _this to the
 * platform ViewGroup.
 */
public class ViewGroup extends View {

	@InterceptMethod
	public static void addView(Object _this, android.view.View child) {
		((android.view.ViewGroup) _this).addView(child);
	}

	/**
	 * The platform treats an index of -1 as the end of the child list.
	 */
	@InterceptMethod
	public static void addView(Object _this, android.view.View child, int index) {
		((android.view.ViewGroup) _this).addView(child, index);
	}

	@InterceptMethod
	public static int indexOfChild(Object _this, android.view.View child) {
		// Returns -1 when child is not a direct child of this group.
		return ((android.view.ViewGroup) _this).indexOfChild(child);
	}

	/**
	 * Removes every child, so indexes from indexOfChild taken earlier are no longer valid.
	 */
	@InterceptMethod
	public static void removeAllViews(Object _this) {
		((android.view.ViewGroup) _this).removeAllViews();
	}

	/**
	 * Has no effect when view is not a child of this group.
	 */
	@InterceptMethod
	public static void removeView(Object _this, android.view.View view) {
		((android.view.ViewGroup) _this).removeView(view);
	}
}
