/*
 * A settings screen that picks its layout by API level. Before 11 it loads one of two preference
 * XML files, chosen by the launching intent's data URI. From 11 on it shows four headers, each
 * backed by a nested PreferenceFragment. The visible fragment hands its PreferenceScreen to the
 * activity and registers the activity as the shared-preferences listener in onResume, then
 * unregisters in onPause. onSharedPreferenceChanged reacts only to the popup and private-browsing
 * keys: it applies the popup flag to each cached tab WebView and writes both flags to the browser
 * application.
 */
package com.pelvaro.worxweb;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.preference.PreferenceScreen;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockPreferenceActivity;
import com.actionbarsherlock.view.MenuItem;
import com.pelvaro.util.Util;
import com.pelvaro.versionspecific.HoneycombHelper;
import com.pelvaro.versionspecific.IcsApi;
import com.pelvaro.worxweb.tabs.TabsCache;

import java.util.List;

@TargetApi(11)
public class PreferencesActivity extends SherlockPreferenceActivity implements SharedPreferences.OnSharedPreferenceChangeListener
{
	/**
	 * This screen's SharedPreferences are where the listener is registered, and changed keys are
	 * looked up in it. It is set by initializeForPreHoneyCombDevices before API 11, and by each
	 * fragment's onResume from API 11 on, so it follows the screen resumed last.
	 */
	private PreferenceScreen m_prefScreen;
	
	@Override
	public void onCreate(Bundle savedInstanceState)	
	{
	    super.onCreate(savedInstanceState);
	    
		if(!usingFragments())
		{
    		initializeForPreHoneyCombDevices();		
		}
		else
		{
		    // invalidateHeaders makes the framework call onBuildHeaders again and rebuild the
		    // header list.
		    invalidateHeaders();
		    
		    //display the home button as "up" in the action bar if using a tablet
	        if (Util.isTablet(this)) 
	        {
	            HoneycombHelper.setDisplayHomeAsUpEnabled(this, true);
	        }		    
		}
		
		// A zero cache color hint is transparent, so the list draws no solid color behind its
		// items while scrolling.
		getListView().setCacheColorHint(0);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
	    boolean rslt = false;
	    
	    // Only the action bar's home/up item is handled, and it closes the activity; any other
	    // item returns false as unhandled.
	    if(item.getItemId()==android.R.id.home)
	    {
	        rslt = true;
	        finish();
	    }
	    	    
	    return rslt;
	}
	
	/**
	 * The headers name this activity's own fragments only (asked from API 19 on).
	 */
	@Override
	protected boolean isValidFragment(String fragmentName)
	{
		// A nested class name is the outer name plus '$' plus the simple name, e.g.
		// com.pelvaro.worxweb.PreferencesActivity$About. A class outside this activity fails the
		// prefix test and is refused.
		return fragmentName.startsWith(PreferencesActivity.class.getName() + "$");
	}
	
	/**
	 * The same API 11 test chooses between the pre-Honeycomb setup and header building in
	 * onCreate. It also decides whether onResume re-registers the listener itself.
	 */
	private boolean usingFragments()
	{
		boolean rslt = false;
		
		//for Android 3.x and above, we use fragements when displaying preferences
		if(android.os.Build.VERSION.SDK_INT>=11)
		{
			rslt = true;
		}
		
		return rslt;
	}
	
	@SuppressWarnings("deprecation")
    private void initializeForPreHoneyCombDevices()
	{		
		//this only occurs on versions of Android that are pre-Honeycomb, so we use
		//this old method of displaying  preferences
		if(getIntent().getData().toString().equals("preferences://advanced1"))
		{
			addPreferencesFromResource(R.xml.preferences);			
		}
		else
		{
			addPreferencesFromResource(R.xml.preferences2);
		}
		
		// Stored before registering, because setSharedPreferencesChangeListener does nothing while
		// m_prefScreen is null.
		m_prefScreen = getPreferenceScreen();
		
		//register ourselves for change events
		setSharedPreferencesChangeListener();		
	}	
	
	@Override
	public void onBuildHeaders(List<Header> target)
	{
		//this only occurs on versions of Android that are Honeycomb and up, so we
		//build the headers here and display each sub-header (as a fragment) separately
		
		Header  header = new Header();
	    header.fragment = AdvancedOptions.class.getName();
	    header.titleRes = R.string.advancedSettingsPreference;
	    target.add(header);
	    
	    header = new Header();
	    header.fragment = About.class.getName();
	    header.titleRes = R.string.aboutPreferenceTitle;
	    target.add(header);
	    
	    header = new Header();
	    header.fragment = LegalNotices.class.getName();
	    header.titleRes = R.string.legalNoticesPreferenceTitle;
	    target.add(header);
	    
	    header = new Header();
	    header.fragment = PrivacyPolicy.class.getName();
	    header.titleRes = R.string.legalNoticesPrivacyPolicyTitle;
	    target.add(header);	    	    
	}
	
	/**
	 * Called from each fragment's onResume. It replaces the screen used for key lookup and for
	 * listener registration.
	 */
	public void setFragmentPreferenceScreen(PreferenceScreen preferenceScreen)
	{
		this.m_prefScreen = preferenceScreen;
	}
	
	/**
	 * Registers this activity on the current screen's SharedPreferences and skips a null screen.
	 * Fragments call it right after setFragmentPreferenceScreen; before API 11, onCreate and
	 * onResume call it.
	 */
	public void setSharedPreferencesChangeListener()
	{
        if(m_prefScreen!=null)
        {
        	//register ourselves for change events 
        	m_prefScreen.getSharedPreferences().registerOnSharedPreferenceChangeListener(this);
        }				
	}
	
    /**
     * Package-private so that every nested fragment's onPause can call it, as the activity's own
     * onPause does.
     */
    void removeSharedPreferencesChangeListener()
    {
        if(m_prefScreen!=null)
        {
            m_prefScreen.getSharedPreferences().unregisterOnSharedPreferenceChangeListener(this);
        }       
    }	
    
    /**
    * user changed one of the preference so process it
    */    
	@Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) 
    {	
        // Looks the changed key up on the screen last handed in, so only preferences on that
        // screen are considered.
        Preference p = this.m_prefScreen.findPreference(key);
        
        //handle both CheckBoxPreference and SwitchPreference (ICS and up) preferences
        if(p instanceof CheckBoxPreference || (android.os.Build.VERSION.SDK_INT>=14 && IcsApi.isSwitchPreference(p)))
        {
            // Keys are compared with string resources, so the preference keys in the XML must use
            // the same strings. The checked state is read from the Preference object, not from
            // sharedPreferences.
            if (key.equals(getString(R.string.EnablePopup)))
            {
                if (getTwoStatePreferenceChecked(p))
                {
                    enablePopup(true);
                }
                else
                {
                    enablePopup(false);
                }
            }
            else
            if(key.equals(getString(R.string.EnablePrivateBrowsing)))
            {
            	if (getTwoStatePreferenceChecked(p))
                {
                    WebViewActivity.getBrowserApplication().writePrivateBrowsing(true);
                }
                else
                {
                    WebViewActivity.getBrowserApplication().writePrivateBrowsing(false);
                }            	
            }
            
        }
    }
	
    private void enablePopup(boolean bEnable)
    {
        // Applies the new setting to each WebView already in the tabs cache, then passes it to the
        // browser application's writePopupOption.
        List<WebView> tabsDB = TabsCache.instance().getTabsCacheDB();
        {
            for (WebView w : tabsDB)
            {
                w.getSettings().setJavaScriptCanOpenWindowsAutomatically(bEnable);
            }
        }

        WebViewActivity.getBrowserApplication().writePopupOption(bEnable);        
    }	
    
    private static boolean getTwoStatePreferenceChecked(Preference p)
    {
        boolean bChecked;
        
        //check for API 14 or newer as the getSwitchPreferenceState method only exists for ICS
        if (android.os.Build.VERSION.SDK_INT >= 14)
        {
            // On API 14 and up every two-state preference goes through IcsApi, checkboxes
            // included. Below 14 the caller's filter admits only CheckBoxPreference, so the cast
            // below holds.
            bChecked = IcsApi.getSwitchPreferenceState(p);
        }
        else
        {
            bChecked = ((CheckBoxPreference) p).isChecked();
        }

        return bChecked;
    }	    
	
	@Override
	protected void onResume()
	{
		super.onResume();
		// Before API 11 there are no fragments to re-register the listener after onPause removed
		// it, so the activity does it here.
		if(!usingFragments())
		{
			setSharedPreferencesChangeListener();
		}
	}
	
	@Override
	protected void onPause()
	{
		super.onPause();
		// Unregistering on pause means no change callbacks arrive while the screen is hidden. The
		// fragments, or this activity before Honeycomb, register again in onResume.
		removeSharedPreferencesChangeListener();
	}
	
	/**
	 * Fragment that shows our simple privacy policy page
	 */
	public static class PrivacyPolicy extends PreferenceFragment
	{
		/**
		 * Fetched over the network whenever this fragment's view is created.
		 */
		private static final String PRIVACY_POLICY_HTML_FILE_URI = "http://www.vendor.example/about/legal/privacy/plain.html";
		
		/**
		 * Set in onAttach; the cast requires that a PreferencesActivity hosts the fragment.
		 */
		private PreferencesActivity m_prefsActivity;
		
    	@Override
    	public void onAttach(Activity activity)
    	{
    		super.onAttach(activity);
    		
    		this.m_prefsActivity = (PreferencesActivity) activity;
    	}	    
    	
        @Override
        public void onActivityCreated(Bundle savedInstanceState) 
        {
        	// Any RuntimeException from the base implementation is swallowed, so the custom view
        	// built in onCreateView still appears.
        	try
        	{
        		super.onActivityCreated(savedInstanceState);        		
        	}
        	catch(RuntimeException ex)
        	{
        		//ignore an exception here
        	}
        }
    
		@Override
	    public void onResume()
	    {
	        super.onResume();
	        
	        // This fragment adds no preferences, so the screen handed over may be null;
	        // setSharedPreferencesChangeListener then skips registration.
	        m_prefsActivity.setFragmentPreferenceScreen(getPreferenceScreen());
	        m_prefsActivity.setSharedPreferencesChangeListener();
	    }		
		
	    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) 
	    {
	        final View v = inflater.inflate(R.layout.legal_privacy_policy_dialog, container, false);
	        
	        WebView webView = (WebView) citrix.android.view.View.findViewById(v, R.id.web_view);
			WebSettings settings = webView.getSettings();
			// Zoom, wide viewport and overview mode together let the remote page lay out at its
			// own width, open zoomed out to fit, and be pinched larger.
			settings.setSupportZoom(true);
			settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
			settings.setUseWideViewPort(true);
			settings.setLoadWithOverviewMode(true);
			
			//turn on the builtin zoom controls but hide the on-screen zoom buttons
			settings.setBuiltInZoomControls(true);
			// setDisplayZoomControls exists only from API 11, so the call goes through
			// HoneycombHelper.
			HoneycombHelper.setDisplayZoomControls(settings, false);
			
	        webView.setOnLongClickListener(new View.OnLongClickListener()
	        {
	              public boolean onLongClick(View arg0) 
	              {
	                  return true; //disable
	              }
	        });
	        
			citrix.android.webkit.WebView.loadUrl(webView, PRIVACY_POLICY_HTML_FILE_URI);
			
			//make the WebView background transparent
			webView.setBackgroundColor(0);
			
			// setLayerType needs API 11, which holds because these fragments run only from API 11
			// on.
			webView.setLayerType(WebView.LAYER_TYPE_SOFTWARE, null);
	        
	        return v;
	    }	    	    
		
		@Override
	    public void onPause()
	    {
	        super.onPause();
	        
	        m_prefsActivity.removeSharedPreferencesChangeListener();
	    }		
	}
	
	/**
	 * Fragment that displays legal notices
	 */
	public static class LegalNotices extends PreferenceFragment
	{
	    /**
	     * Same bundled asset path that LegalNoticeDialogPreference loads.
	     */
	    private static final String LEGAL_NOTICE_HTML_FILE_URI = "file:///android_asset/legal_notice_license.htm";
	    
        private PreferencesActivity m_prefsActivity;
	    
        public void onAttach(Activity activity)
        {
            super.onAttach(activity);
            
            this.m_prefsActivity = (PreferencesActivity) activity;
        }		
        
        @Override
        public void onActivityCreated(Bundle savedInstanceState) 
        {
            try
            {
                super.onActivityCreated(savedInstanceState);
            }
            catch(RuntimeException ex)
            {
                //ignore an exception here so the preference screen is still shown
            }
        }        
        
        @Override
        public void onResume()
        {
            super.onResume();
            
            m_prefsActivity.setFragmentPreferenceScreen(getPreferenceScreen());
            m_prefsActivity.setSharedPreferencesChangeListener();
        }       
        
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) 
        {
            final View v = inflater.inflate(R.layout.legal_notices_dialog, container, false);
            
            WebView webView = (WebView) citrix.android.view.View.findViewById(v, R.id.web_view);
            webView.getSettings().setSupportZoom(false);
            
            webView.setOnLongClickListener(new View.OnLongClickListener()
            {
                  public boolean onLongClick(View arg0) 
                  {
                      return true; //disable
                  }
            });
            
            citrix.android.webkit.WebView.loadUrl(webView, LEGAL_NOTICE_HTML_FILE_URI);
            
            //make the WebView background transparent
            webView.setBackgroundColor(0);
            
            webView.setLayerType(WebView.LAYER_TYPE_SOFTWARE, null);
            
            return v;
        }       
        
        @Override
        public void onPause()
        {
            super.onPause();
            
            m_prefsActivity.removeSharedPreferencesChangeListener();
        }        
	}
	
	/**
	 * Fragment that displays Advanced Options screen
	 */
	public static class AdvancedOptions extends PreferenceFragment
	{
        private PreferencesActivity m_prefsActivity;

        public void onAttach(Activity activity)
        {
            super.onAttach(activity);

            this.m_prefsActivity = (PreferencesActivity) activity;
        }
		
		@Override
		public void onCreate(Bundle savedInstanceState) 
		{
	        super.onCreate(savedInstanceState);

	        // The only fragment that loads preferences from XML. Its onResume therefore hands the
	        // activity a screen on which onSharedPreferenceChanged can find keys.
	        addPreferencesFromResource(R.xml.preferences_advancedoptions);
		}
		
        @Override
        public void onResume()
        {
            super.onResume();
            
            m_prefsActivity.setFragmentPreferenceScreen(getPreferenceScreen());
            m_prefsActivity.setSharedPreferencesChangeListener();
        }       		
        
        @Override
        public void onPause()
        {
            super.onPause();
            
            m_prefsActivity.removeSharedPreferencesChangeListener();
        }		
	}
	
	/**
	 * Fragment that displays About screen
	 */
    public static class About extends PreferenceFragment
    {
        private PreferencesActivity m_prefsActivity;

        public void onAttach(Activity activity)
        {
            super.onAttach(activity);

            this.m_prefsActivity = (PreferencesActivity) activity;
        }
        
        @Override
        public void onActivityCreated(Bundle savedInstanceState) 
        {
            try
            {
                super.onActivityCreated(savedInstanceState);
            }
            catch(RuntimeException ex)
            {
                //ignore an exception here so the preference screen is still shown
            }
        } 
        
        @Override
        public void onResume()
        {
            super.onResume();
            
            m_prefsActivity.setFragmentPreferenceScreen(getPreferenceScreen());
            m_prefsActivity.setSharedPreferencesChangeListener();
        }      
        
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) 
        {
            final View v;
            
            // Inflated with a null parent, so the XML root's layout parameters are not resolved
            // against the container.
            v = inflater.inflate(R.layout.aboutdialog, null);
            
            TextView tv = (TextView) citrix.android.view.View.findViewById(v, R.id.aboutText);
			
			if(tv!=null)
			{   
				// The version-bearing text comes from AboutDialogPreference's static formatter,
				// given the host activity.
				tv.setText(AboutDialogPreference.getFormatedCrForAndroidWithVersion(getActivity()));
			}
			
			//set the default copyright description text
            TextView copyRightTv = (TextView) citrix.android.view.View.findViewById(v, R.id.copyRightDesc);
            if(copyRightTv!=null)
            {
                copyRightTv.setText(R.string.copyRightDesc);
            }			
			
			//make copy right link clickable
		    TextView copyRightLink = (TextView) citrix.android.view.View.findViewById(v, R.id.copyRightLink);
		    copyRightLink.setMovementMethod(LinkMovementMethod.getInstance());			
        	
   			return v;
        }          
        
        @Override
        public void onPause()
        {
            super.onPause();
            
            m_prefsActivity.removeSharedPreferencesChangeListener();
        }
    }    
}
