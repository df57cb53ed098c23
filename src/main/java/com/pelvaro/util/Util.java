/*
 * Static helpers used across the app: string and intent checks, reflective WebView calls, page
 * sharing, version lookup with caching, dp and pixel conversion, URL cleanup, toasts and network
 * state. Each method stands alone, and the only shared state is the cached version string.
 */
package com.pelvaro.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.ParseException;
import android.text.TextUtils;
import android.webkit.WebView;
import android.widget.Toast;

import citrix.android.content.pm.PackageManager;
import citrix.android.util.Log;

import com.pelvaro.worxweb.bookmark.WebAddress;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

/**
 * Static helper methods shared across the app.
 */
public final class Util {

	private static final String TAG = citrix.java.lang.Class.getName(Util.class);
	
	/**
	 * Cache for getAppVersion; null until the first lookup.
	 */
	private static String version = null;
	
    private Util() { }
    
	public static boolean isNullOrEmptyString(String string){
		// Only null or exactly "" count as empty; a string of spaces returns false.
		return (null == string || string.equals("")) ? true : false;
	}
	
    public static boolean isIntentCallable(Intent intent, Context c)
    {
    	// True when at least one activity matches the intent with the default category, so
    	// startActivity would find a handler.
    	List<ResolveInfo> list = PackageManager.queryIntentActivities(citrix.android.content.Context.getPackageManager(c), intent,android.content.pm.PackageManager.MATCH_DEFAULT_ONLY);                      
    	return list.size() > 0;
    }
    
    public static void callHiddenWebViewMethod(WebView webView, String name){
    	final String tag = "callHiddenWebViewMethod";
        try {
            if (false) {
                throw (NoSuchMethodException) null;
            }
            // Looks up a public no-argument method by name and runs it on the view; lookup and
            // call failures are logged, not rethrown.
            Method method = citrix.java.lang.Class.getMethod(WebView.class, name);
            method.invoke(webView);
        } catch (NoSuchMethodException e){           
        	Log.e(tag, "No such method: " + name, e);
        } catch (IllegalAccessException e) {
        	Log.e(tag, "Illegal Access: " + name, e);
        } catch (InvocationTargetException e) {
            Log.e(tag, "Invocation Target Exception: " + name, e);
        }
    }
    
    public static void sharePage(Activity activity, String title, String url) {
        // Plain text send intent with the URL as body and the title as subject; a missing handler
        // is ignored.
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_TEXT, url);
        share.putExtra(Intent.EXTRA_SUBJECT, title);

        try {
            activity.startActivity(share);
        } catch (android.content.ActivityNotFoundException ex) {
            // if no app handles it, do nothing
        }
    }   
    
	
	/**
	 * Returned and cached when this app's package info cannot be found.
	 */
	private static String base_version = "1.0.34";

	public static String getAppVersion(Context context)
	{
		// After a non-empty name is cached, later calls skip the lookup; an empty or null
		// versionName leads to a new lookup next time.
		if (TextUtils.isEmpty(version))
		{
			try
			{
				version = PackageManager.getPackageInfo(citrix.android.content.Context.getPackageManager(context), citrix.android.content.Context.getPackageName(context), 0).versionName;
			}
			catch (android.content.pm.PackageManager.NameNotFoundException e)
			{
				version = base_version;
			}
		}

		return version;
	}
	
	
	public static int pxFromDp(Context ctx, float dp) {
		// Result is truncated, for example 10 dp at density 1.5 gives 15 px.
		return (int) (dp * citrix.android.content.Context.getResources(ctx).getDisplayMetrics().density);
	}
	
	public static boolean isTablet(Context context){
		// Reads the isTablet boolean resource, so the answer follows the resource qualifiers
		// chosen for the device.
		return citrix.android.content.Context.getResources(context).getBoolean(com.pelvaro.worxweb.R.bool.isTablet);
	}

	public static int dpFromPx(Context ctx, float px) {
		// Also truncated, for example 25 px at density 1.5 gives 16.
		return (int) (px / citrix.android.content.Context.getResources(ctx).getDisplayMetrics().density);
	}
	
    public static String getWebStoreAddress(String url) {
        WebAddress webAddress = null;
        String address = null;
        try {
        	// Returns null when parsing throws or the parsed host is empty; otherwise the address
        	// is rebuilt by WebAddress.toString.
        	webAddress = new WebAddress(url.trim());
        } catch (ParseException ex) {
        	Log.d(TAG, "Parse exception " + url);
        	return address;
        }
        if (webAddress.getHost().length() == 0) {
        	Log.d(TAG, "Host length is zero " + url);
        	return address;
        }
        address = webAddress.toString();
        return address;
    }  
    
    public static String getTitleFromUrl(String url)
    {
    	int firstIndex = url.indexOf("//",4)+2;
    	int secondIndex = url.indexOf("/",firstIndex);
    	if(secondIndex==-1)
    	{
    		// Without a path slash the host runs to the end of the URL.
    		secondIndex = url.length();
    	}    	
    	return url.substring(firstIndex,secondIndex);
    }
    
    public static void showToast(Context c, int id) {
		// Shows a short toast with the text of the given string resource id.
		Toast.makeText(c, citrix.android.content.Context.getString(c, id), Toast.LENGTH_SHORT).show();
	}
    
    public static boolean isNetworkAvailable(Context context)
    {
    	boolean bConnencted = false;
    	ConnectivityManager connectivityManager = (ConnectivityManager) citrix.android.content.Context.getSystemService(context, Context.CONNECTIVITY_SERVICE);
    	NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
    	// Connected only when an active network exists and reports itself connected; no active
    	// network gives false.
    	if(networkInfo != null && networkInfo.isConnected())
    		bConnencted = true;
    	
    	return bConnencted;
    }
}
