/*
 * A preference that opens a dialog showing the privacy policy web page. DialogPreference calls
 * onCreateDialogView when it builds the dialog. That method wraps the stored context in a Holo
 * Light dialog theme from API 11 on, or the classic dialog theme before that. It then inflates the
 * privacy policy layout through that context, makes the WebView fit the page with pinch zoom,
 * blocks long presses and starts loading the remote page.
 */
package com.pelvaro.worxweb;

import android.content.Context;
import android.preference.DialogPreference;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

public class PrivacyPolicyDialogPreference extends DialogPreference 
{
    /**
     * A remote page, so the dialog shows content only when the device can reach that host.
     */
    private static final String PRIVACY_POLICY_HTML_FILE_URI = "http://www.vendor.example/about/legal/privacy/plain.html";
    
	/**
	 * Starts as the constructor's context; onCreateDialogView replaces it with a themed wrapper
	 * built around its previous value.
	 */
	private Context m_context;
	
	@Override
	protected View onCreateDialogView()
	{
		int style = android.R.style.Theme_Dialog;
		
		//for Honeycomb and above, we use the "holo" theme
		if(android.os.Build.VERSION.SDK_INT>=11)
		{
		    style = android.R.style.Theme_Holo_Light_Dialog;
		}
		
        this.m_context = new ContextThemeWrapper(this.m_context, style);		
		
		LayoutInflater inflater = (LayoutInflater) citrix.android.content.Context.getSystemService(this.m_context, Context.LAYOUT_INFLATER_SERVICE);
		View myContentView = inflater.inflate(R.layout.legal_privacy_policy_dialog, null, false);
		
		
		WebView webView = (WebView) citrix.android.view.View.findViewById(myContentView, R.id.web_view);
		WebSettings settings = webView.getSettings();
		settings.setSupportZoom(true);
		// NORMAL leaves the page layout unchanged. Wide viewport plus overview mode lets the page
		// use its own viewport width and open zoomed out so that width fits on screen.
		settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
		settings.setUseWideViewPort(true);
		settings.setLoadWithOverviewMode(true);		
		// Built-in zoom enables pinch gestures. The on-screen zoom buttons stay visible here,
		// while the privacy policy fragment in PreferencesActivity hides them.
		settings.setBuiltInZoomControls(true);
        
        // Returning true consumes the long click, so the WebView's default long-press handling
        // does not run.
        webView.setOnLongClickListener(new View.OnLongClickListener()
        {
              public boolean onLongClick(View arg0) 
              {
                  return true; //disable
              }
        });
        
		citrix.android.webkit.WebView.loadUrl(webView, PRIVACY_POLICY_HTML_FILE_URI);
		
		return myContentView;
	}
	
	public PrivacyPolicyDialogPreference(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		this.m_context = context;		
	}
}
