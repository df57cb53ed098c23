/*
 * A preference that opens a dialog showing the legal notice page bundled in the app's assets.
 * DialogPreference calls onCreateDialogView when it builds the dialog. That method themes the
 * stored context by API level, inflates the legal notice layout through it, turns off zoom and
 * long presses on its WebView, and starts loading the asset page.
 */
package com.pelvaro.worxweb;

import android.content.Context;
import android.preference.DialogPreference;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;

public class LegalNoticeDialogPreference extends DialogPreference 
{
    private static final String LEGAL_NOTICE_HTML_FILE_URI = "file:///android_asset/legal_notice_license.htm";
     
	/**
	 * Starts as the constructor's context; onCreateDialogView replaces it with a
	 * ContextThemeWrapper built around its previous value.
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
		
        // Inflating through the themed wrapper gives the dialog's views the Holo Light or classic
        // dialog look instead of the hosting context's theme.
        this.m_context = new ContextThemeWrapper(this.m_context, style);		
		
		LayoutInflater inflater = (LayoutInflater) citrix.android.content.Context.getSystemService(this.m_context, Context.LAYOUT_INFLATER_SERVICE);
		View myContentView = inflater.inflate(R.layout.legal_notices_dialog, null, false);
		
		WebView webView = (WebView) citrix.android.view.View.findViewById(myContentView, R.id.web_view);
		webView.getSettings().setSupportZoom(false);
		
        // Returning true consumes the long click, so the WebView's default long-press handling
        // does not run.
        webView.setOnLongClickListener(new View.OnLongClickListener()
        {
              public boolean onLongClick(View arg0) 
              {
                  return true; //disable
              }
        });
        
		citrix.android.webkit.WebView.loadUrl(webView, LEGAL_NOTICE_HTML_FILE_URI);
		
		return myContentView;
	}
	
	public LegalNoticeDialogPreference(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		this.m_context = context;		
	}
}
