package citrix.android.view;

import android.webkit.WebView;

import citrix.InterceptMethod;

import com.pelvaro.APIContainment.aspects.CSAPIWrap;

/**
 * Static forms of android.view.View calls; each casts _this to the platform view. A WebView that
 * findViewById returns is handed to CSAPIWrap, as the wrapped Activity.findViewById does.
 */
public class View {

	@InterceptMethod
	public static android.view.View findViewById(Object _this, int id) {
		android.view.View view = ((android.view.View) _this).findViewById(id);
		if (view instanceof WebView) {
			CSAPIWrap.aspectOf().ajc$afterReturning$com_pelvaro_APIContainment_aspects_CSAPIWrap$5$34cc49f1((WebView) view);
		}
		return view;
	}

	@InterceptMethod
	public static boolean hasFocus(Object _this) {
		return ((android.view.View) _this).hasFocus();
	}
}
