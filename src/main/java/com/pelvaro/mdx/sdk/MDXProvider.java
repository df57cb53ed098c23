/*
 * Static helpers that fetch data for the calling app from a separate provider app through a
 * ContentProviderClient, plus a per-app provider used for the wrapping check and the encryption
 * key. Most getters first call discoverMDXProvider, which looks up the provider package through
 * the package manager and fills the shared static fields that getCurrentProvider and
 * getCurrentProviderUriAuthority return. The getter then builds a URI from URI_SCHEME, that
 * authority and a fixed path, queries it, reads one column from the first row and releases the
 * client. Every failure path falls back to a fixed default (an empty string, null or an empty
 * AccountInfo) instead of throwing. isAppCertAvailable skips discovery and uses whatever the
 * static fields hold at that moment.
 */
package com.pelvaro.mdx.sdk;

import android.content.ContentProviderClient;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.RemoteException;
import android.util.Base64;

import citrix.android.util.Log;

/**
 * Implements communication methods supporting Citrix SDK
 * Implemented using URIs
 *
 */
public class MDXProvider {
	private static final String TAG				= "MDXSDK:MDXProvider";

	public static final String URI_SCHEME			= "citrix";
	
	public static final String URI_AUTHORITY        = "mdx";
	/**
	 * Authority placed inside the query URIs; the client itself is acquired under the full
	 * provider name held in mMDXProvider.
	 */
	public static final String URI_AUTHORITY_MEATWORK = "mdxmdm";
	
	private static final String URI_PATH_GET_APP_CERT	= "getAppCert";
	private static final String URI_PATH_GET_STA_TICKET	= "staTicket";
	private static final String URI_PATH_GET_DATA_SAML_TOKEN = "dataSAMLToken";
	
	public static final String URI_PATH_GET_MDM_POLICIES_XML 	= "mdmPoliciesXML";
	
	public static final String URI_PATH_GET_POLICIES_XML 	= "policiesXML";
	private static final String URI_PATH_GET_USERNAME 		= "getUsername";
	private static final String URI_PATH_GET_ACCOUNT_INFO 	= "accountInfo";
		
	public static final String URI_PATH_APP_REFRESH = "appRefresh";
	public static final String URI_PATH_DEVICE_CHECK = "deviceCheck";
	public static final String URI_PATH_APP_LAUNCH = "appLaunch";
	
	/**
	 * Query parameter that carries the caller's package name on the policies, MDM policies,
	 * account and username requests.
	 */
	private static final String URI_QUERY_PKGNAME 	= "pkgName";
	
	private static final String COLUMN_CERT			= "cert";
	private static final String COLUMN_STA_TICKET	= "STATicket";
	private static final String COLUMN_DATA_SAML_TOKEN = "DataSAMLToken";
		
	private static final String COLUMN_POLICIES_XML	= "PoliciesXML";
	private static final String COLUMN_USERNAME		= "userName";
	
	private static final String COLUMN_ACCOUNT_AUTH_TYPE 		= "AccountAuthType";
	private static final String COLUMN_ACCOUNT_TYPE 			= "AccountType";	
	
	/**
	 * The static block writes these provider settings, discoverMDXProvider overwrites them, and
	 * the getCurrent... methods read them.
	 */
	private static String  mMDXProvider;
	private static String  mMDXProviderUriAuthority;
	private static String  mMDXProviderPackage;
	private static String  mMDXProviderAuthority;
	private static String  mMDXProviderAuthenticateClass;
	private static String  mMDXProviderOfflineAuthenticateClass;
	/**
	 * Set by isCitrixMeAtWorkInstalled to whichever of the two package names contains the provider
	 * class; discoverMDXProvider then copies it into mMDXProviderPackage.
	 */
	private static String  mMDXMeatworkPackage;
	
	/**
	 * Prefix of a per-app authority: the calling app's package name is appended after a dot, so
	 * the authority differs for each app.
	 */
	private static final String MANAGED_APP_PROVIDER = "com.pelvaro.MAM.Android.ManagedApp.ManagedAppInfoProvider";
	private static final String MANAGED_APP_URI_PATH_ENCKEY = "enckey";
	private static final String MANAGED_APP_COLUMN_KEY 		= "key";
	
	// MeatWork string constants
	private static final String CITRIX_MEATWORK_SAMSUNG_PACKAGE = "com.zenprise.samsung";
	private static final String CITRIX_MEATWORK_PACKAGE = "com.zenprise";
	
	private static final String MDX_PROVIDER_MEATWORK = "com.pelvaro.work.MDXProvider";
	
	private static final String MDX_PROVIDER_MEATWORK_CLASS = "com.pelvaro.work.MAM.MDXProvider";
	private static final String MDX_PROVIDER_MEATWORK_AUTHORITY = "com.pelvaro.work.MDXProvider";

	private static final String CITRIX_MEATWORK_AUTHENTICATE_TO_STORE_CLASS = "com.pelvaro.work.MAM.AuthenticateToStore";
	private static final String CITRIX_MEATWORK_AUTHENTICATE_OFFLINE_CLASS = "com.pelvaro.work.MAM.AuthenticateOffline";
	
	// Static initializer
	static {
		// Preloads the same values that discovery would set, so the getters return usable names
		// before discoverMDXProvider has run or after it fails. Only mMDXProviderPackage can
		// change later, through mMDXMeatworkPackage.
		mMDXMeatworkPackage = CITRIX_MEATWORK_PACKAGE;
		mMDXProvider = MDX_PROVIDER_MEATWORK;
		mMDXProviderPackage = CITRIX_MEATWORK_PACKAGE;
		mMDXProviderAuthority = MDX_PROVIDER_MEATWORK_AUTHORITY;
		mMDXProviderAuthenticateClass = CITRIX_MEATWORK_AUTHENTICATE_TO_STORE_CLASS;
		mMDXProviderOfflineAuthenticateClass = CITRIX_MEATWORK_AUTHENTICATE_OFFLINE_CLASS;
		mMDXProviderUriAuthority = URI_AUTHORITY_MEATWORK;
	}
	
	/**
	 * Never reset once true. Discovery therefore repeats its package lookups until the first
	 * success and is skipped after that; a failed lookup is not remembered and is retried on the
	 * next call.
	 */
	static boolean bDiscovered = false;
    
	/**
	 * retrieve the ticket that corresponds to the requesting application for content server and other customizable application use via SAML
	 * 
	 * @return StaTicket string, or an empty string if the provider is unavailable or returns nothing
	 */
	public static String getSTATicket(Context context) {
		// Declared outside the try so the cursor can still be read and closed after the client has
		// been released.
		Cursor c = null;
		String staTicket = "";
		
		if(discoverMDXProvider(context))
		{
			// Returns null when no provider is registered under that name; the empty default is
			// then returned.
			ContentProviderClient cpClient = context.getContentResolver().acquireContentProviderClient(getCurrentProvider());		
			if (cpClient != null) {
				try {
					Uri.Builder uriBuilder = new Uri.Builder();
					uriBuilder.authority(getCurrentProviderUriAuthority());
					uriBuilder.scheme(URI_SCHEME);
					uriBuilder.path(URI_PATH_GET_STA_TICKET);

					Uri uri = uriBuilder.build();

					// If the query throws one of the two caught exceptions, c stays null and the
					// empty ticket is returned.
					c = cpClient.query(uri, null, null, null, null);
					
				} catch (NullPointerException e) {
					// ignored, no ticket returned
				} catch (RemoteException e) {
					// ignored, no ticket returned
				}
				// The client is released before the cursor is read; the cursor is read and closed
				// afterwards.
				cpClient.release();
			}
		}
		
		if (c != null) {
			if (c.moveToFirst()) {
				staTicket = c.getString(c.getColumnIndex(COLUMN_STA_TICKET));
			}
			c.close();
		}
		return staTicket;
	}
	
	/**
	 * retrieve the data SAML token for the requesting application
	 * 
	 * @param base64_id is the token id obtained through the shared file metadata
	 * 
	 * @return SAML XML snippet representing the data saml token, or null upon unauthorized requests, error, or unwrapped
	 */
	public static String getDataSAMLTokenXML(Context context, String base64_id) {
		Cursor c = null;
		String samlXML = null;
		if(discoverMDXProvider(context))
		{
			ContentProviderClient cpClient = context.getContentResolver().acquireContentProviderClient(getCurrentProvider());		
			if (cpClient != null) {
				try {
					Uri.Builder uriBuilder = new Uri.Builder();
					uriBuilder.authority(getCurrentProviderUriAuthority());
					uriBuilder.scheme(URI_SCHEME);
					uriBuilder.path(URI_PATH_GET_DATA_SAML_TOKEN);

					Uri uri = uriBuilder.build();

					// base64_id is passed unchanged as the selection string. This is the only
					// request in this class that sends an argument that way.
					c = cpClient.query(uri, null, base64_id, null, null);
					
				} catch (NullPointerException e) {
					// ignored, no token returned
				} catch (RemoteException e) {
					// ignored, no token returned
				}
				cpClient.release();
			}
		}
		
		if (c != null) {
			if (c.moveToFirst()) {
				samlXML = c.getString(c.getColumnIndex(COLUMN_DATA_SAML_TOKEN));
			}
			c.close();
		}
		return samlXML;
	}	 
	
	/**
	 * getPoliciesXML retrieve the XML description of policies for the application requesting it.
	 * 
	 * @param context pass in this application's context
	 * @return returns the policy XML as a string
	 */
	public static String getPoliciesXML(Context context) {
		Cursor c = null;
		// The empty default is what MDXPolicy treats as "no policies".
		String xml = new String();
		if(discoverMDXProvider(context))
		{
			ContentProviderClient cpClient = context.getContentResolver().acquireContentProviderClient(getCurrentProvider());		
			if (cpClient != null) {
				try {
					Uri.Builder uriBuilder = new Uri.Builder();
					uriBuilder.authority(getCurrentProviderUriAuthority());
					uriBuilder.scheme(URI_SCHEME);
					uriBuilder.path(URI_PATH_GET_POLICIES_XML);
	
					// For a caller whose package is com.example.app, the URI ends with the
					// policiesXML path followed by pkgName=com.example.app.
					uriBuilder.appendQueryParameter(URI_QUERY_PKGNAME, context.getPackageName());
					Uri uri = uriBuilder.build();
					c = cpClient.query(uri, null, null, null, null);
					// A null cursor fails here with NullPointerException, which the catch below
					// absorbs, leaving xml empty.
					if (c.moveToFirst()) {
						xml = c.getString(c.getColumnIndex(COLUMN_POLICIES_XML));
					}
					c.close();
				} catch (NullPointerException e) {
					// ignored, empty policy returned
				} catch (RemoteException e) {
					// ignored, empty policy returned
				}
				cpClient.release();
			}
		}
		return xml;
	}

	/**
	 * getMDMPoliciesXML retrieve the complete XML description of MDM policies for the user enrolled in MDM
	 * 
	 * @param context pass in this application's context
	 * @return returns the policy XML as a string
	 */
	public static String getMDMPoliciesXML(Context context) {
		Cursor c = null;
		// Same flow and result column as getPoliciesXML; only the path constant differs.
		String xml = new String();
		if(discoverMDXProvider(context))
		{
			ContentProviderClient cpClient = context.getContentResolver().acquireContentProviderClient(getCurrentProvider());		
			if (cpClient != null) {
				try {
					Uri.Builder uriBuilder = new Uri.Builder();
					uriBuilder.authority(getCurrentProviderUriAuthority());
					uriBuilder.scheme(URI_SCHEME);
					uriBuilder.path(URI_PATH_GET_MDM_POLICIES_XML);

					uriBuilder.appendQueryParameter(URI_QUERY_PKGNAME, context.getPackageName());
					Uri uri = uriBuilder.build();
					c = cpClient.query(uri, null, null, null, null);
					if (c.moveToFirst()) {						
						xml = c.getString(c.getColumnIndex(COLUMN_POLICIES_XML));
					}
					c.close();
				} catch (NullPointerException e) {
					// ignored, empty policy returned
				} catch (RemoteException e) {
					// ignored, empty policy returned
				}
				cpClient.release();
			}
		}
		
		return xml;
	}

	/**
	 * In unwrapped use, the call getEncryptionKey may fail.
	 * Allowing the developer method to determine if the current app is wrapped
	 * 
	 * @param context pass in this application's context
	 * @return true if and only if this application considers itself wrapped using the SDK
	 */
	public static boolean isThisAppWrapped(Context context) {
		// For package com.example.app the authority is MANAGED_APP_PROVIDER followed by
		// ".com.example.app". The method only tests whether a provider is registered under that
		// name and makes no query.
		String authority = MANAGED_APP_PROVIDER + "." + context.getPackageName();
		boolean res = false;
		ContentProviderClient cpClient = context.getContentResolver().acquireContentProviderClient(authority);
		if (cpClient != null) {
			res = true;
			// Released at once, because only whether the client exists matters here.
			cpClient.release();
		}
		return res;
	}

	/**
	 * Works out of the box on a wrapped application.
	 * 
	 * Purpose is to be able to be confident it is this app that you are saving data on the behalf of.
	 * 
	 * @param context pass in this application's context
	 * @return returns a byte array that will be the same each time for this wrapped app.
	 */
	
	public static byte[] getEncryptionKey(Context context)
	{
		Cursor c = null;
		Uri.Builder uriBuilder = new Uri.Builder();
		String msg = null;
		// Uses the same per-app authority as isThisAppWrapped, so this method reaches its provider
		// without calling discoverMDXProvider.
		String authority = MANAGED_APP_PROVIDER + "." + context.getPackageName();
		byte[] response =null;
		ContentProviderClient cpClient = context.getContentResolver().acquireContentProviderClient(authority);
		if (cpClient != null) {
			try {
				uriBuilder.authority(authority);
				uriBuilder.scheme(URI_SCHEME);
				uriBuilder.path(MANAGED_APP_URI_PATH_ENCKEY);

				Uri uri = uriBuilder.build();
				c = cpClient.query(uri, null, null, null, null);
				if (c.moveToFirst()) {
					msg = c.getString(c.getColumnIndex(MANAGED_APP_COLUMN_KEY));
					// The key column holds Base64 text, which is decoded into the raw key bytes.
					response = Base64.decode(msg, Base64.DEFAULT);
				}
				c.close();
			} catch (NullPointerException e) {
				// On either exception response stays null, which the fallback below checks.
				msg=null;
			} catch (RemoteException e) {
				msg=null;
			}
			cpClient.release();
		}
		
		// in the unwrapped environment, just return a key for convenience
		if (response==null && !isThisAppWrapped(context))
		{
			Log.i(TAG,"Warning!  Developer encryption key being used for unwrapped SDK application");
			// simulate some entropy
			int hash1=context.getPackageName().hashCode();
			int hash2=context.getPackageCodePath().hashCode();
			String uniqueStr = context.getPackageName()+hash1+hash2;
			response= uniqueStr.getBytes();
		}
		return response;
	}

	
	/** this function call gets the account information for the requesting application
	 * 
	 * accountInfo call 
	 * 
	 * @param context calling application's own context
	 * @return AccountInfo object
	 */
	public static AccountInfo getAccountInfo(Context context) {
		Cursor c = null;
		// Created up front so callers always get a non-null object; its fields are set only when a
		// first row is read.
		AccountInfo info = new AccountInfo();
		if(discoverMDXProvider(context))
		{
			ContentProviderClient cpClient = context.getContentResolver().acquireContentProviderClient(getCurrentProvider());		
			if (cpClient != null) {
				try {
					Uri.Builder uriBuilder = new Uri.Builder();
					uriBuilder.authority(getCurrentProviderUriAuthority());
					uriBuilder.scheme(URI_SCHEME);
					uriBuilder.path(URI_PATH_GET_ACCOUNT_INFO);							

					uriBuilder.appendQueryParameter(URI_QUERY_PKGNAME, context.getPackageName());
					Uri uri = uriBuilder.build();
					c = cpClient.query(uri, null, null, null, null);
					
					if (c.moveToFirst()) {
						// Both values come from the same first row.
						info.setAccountType(c.getString(c.getColumnIndex(COLUMN_ACCOUNT_TYPE)));
						info.setAuthType(c.getString(c.getColumnIndex(COLUMN_ACCOUNT_AUTH_TYPE)));
					}
					c.close();
				} catch (NullPointerException e) {
					// ignored, empty account info returned
				} catch (RemoteException e) {
					// ignored, empty account info returned
				}
				cpClient.release();
			}
		}
		return info;
	}
	
	/** getUserName retrieves the userName string for the requesting application
	 * 
	 * @param context calling application's own context
	 * @return username
	 */
	public static String getUserName(Context context) {
		Cursor c = null;
		// The empty default is returned when discovery, client acquisition or the query fails.
		String username = new String();
		if(discoverMDXProvider(context))
		{
			ContentProviderClient cpClient = context.getContentResolver().acquireContentProviderClient(getCurrentProvider());
			if (cpClient != null) {
				try {
					Uri.Builder uriBuilder = new Uri.Builder();
					uriBuilder.authority(getCurrentProviderUriAuthority());
					uriBuilder.scheme(URI_SCHEME);
					uriBuilder.path(URI_PATH_GET_USERNAME);
	
					uriBuilder.appendQueryParameter(URI_QUERY_PKGNAME, context.getPackageName());
					Uri uri = uriBuilder.build();
					c = cpClient.query(uri, null, null, null, null);
					if (c.moveToFirst()) {
						username = c.getString(c.getColumnIndex(COLUMN_USERNAME));
					}
					c.close();
				} catch (NullPointerException e) {
					// ignored, empty username returned
				} catch (RemoteException e) {
					// ignored, empty username returned
				}
				cpClient.release();
			}
		}
		return username;
	}
	
	/**
	 * Read the current static provider settings; before discovery they hold the static-initializer
	 * values.
	 */
	public static String getCurrentProvider() { return mMDXProvider; }
	public static String getCurrentAuthority() { return mMDXProviderAuthority; }
	public static String getCurrentProviderPackage() { return mMDXProviderPackage; }
	public static String getCurrentProviderAuthenticateClass() { return mMDXProviderAuthenticateClass; }
	public static String getCurrentProviderOfflineAuthenticateClass() { return mMDXProviderOfflineAuthenticateClass; }
	public static String getCurrentProviderUriAuthority() { return mMDXProviderUriAuthority; }
		
	/**
	 * This function tries to locate the MDX Provider on a Meatwork device
	 * 
	 * If we find it, we set a few private static variables.
	 * 
	 * @param myContext - our current Activity Context
	 * @return boolean if provider was detected
	 */
	public static boolean discoverMDXProvider(Context myContext)
	{
		// Meatworks?
		if(bDiscovered)
			return true;
		
		// isCitrixMeAtWorkInstalled has to run before the assignments below, because it sets
		// mMDXMeatworkPackage, which is copied into mMDXProviderPackage.
		if(isCitrixMeAtWorkInstalled(myContext))
		{
			bDiscovered = true;			
			mMDXProvider = MDX_PROVIDER_MEATWORK;
			mMDXProviderAuthority = MDX_PROVIDER_MEATWORK_AUTHORITY;
			mMDXProviderPackage = mMDXMeatworkPackage;
			mMDXProviderAuthenticateClass = CITRIX_MEATWORK_AUTHENTICATE_TO_STORE_CLASS;
			mMDXProviderOfflineAuthenticateClass = CITRIX_MEATWORK_AUTHENTICATE_OFFLINE_CLASS;
			mMDXProviderUriAuthority = URI_AUTHORITY_MEATWORK;
		}
		// False when not found; the fields keep their earlier values in that case.
		return bDiscovered;
	}
	
	/**
	 * Test if the Citrix Meatwork Application is installed
	 * 
	 * @param myContext - our current Activity Context
	 * @return - boolean if app is present
	 */
	public static boolean isCitrixMeAtWorkInstalled(Context myContext)
	{
		PackageManager packageManager = myContext.getPackageManager();
		boolean bMeAtWorkInstalled = false;
		
		// First see if the "normal" Meatwork package is present
		try
		{
			// GET_PROVIDERS is needed for info.providers to be filled. A package that is not
			// installed throws NameNotFoundException, which is treated as not found.
			PackageInfo info = packageManager.getPackageInfo(CITRIX_MEATWORK_PACKAGE, PackageManager.GET_PROVIDERS);

			if(info.providers != null)
			{
				for (ProviderInfo provider : info.providers) 
				{
					// The match is on the provider's class name, not its authority. The first
					// package takes precedence, and the second is checked only when the first
					// lacks the class.
					if (provider.name.equals(MDX_PROVIDER_MEATWORK_CLASS)) 
					{
						// Records which package contains the provider, for discoverMDXProvider to
						// copy.
						mMDXMeatworkPackage = CITRIX_MEATWORK_PACKAGE;
						bMeAtWorkInstalled = true;
						break;
					}
				}
			}
		} catch (PackageManager.NameNotFoundException e) {
			// Ignore
		}
		
		// Now, if we didn't find the "normal" Citrix Meatwork, we need to see if the 
		// Samsung variant is present
		if(!bMeAtWorkInstalled)
		{
			try
			{
				// Same check against the second package name; a match here makes
				// mMDXMeatworkPackage point to it.
				PackageInfo info = packageManager.getPackageInfo(CITRIX_MEATWORK_SAMSUNG_PACKAGE, PackageManager.GET_PROVIDERS);

				if(info.providers != null)
				{
					for (ProviderInfo provider : info.providers) 
					{
						if (provider.name.equals(MDX_PROVIDER_MEATWORK_CLASS)) 
						{
							mMDXMeatworkPackage = CITRIX_MEATWORK_SAMSUNG_PACKAGE;
							bMeAtWorkInstalled = true;
							break;
						}
					}
				}
			} catch (PackageManager.NameNotFoundException e) {
				// Ignore
			}
		}
		
		return bMeAtWorkInstalled;
	}

	/**
	 * Test if the app cert is available.
	 * To do this, we call our app cert provider through its URIs, and test whether the result is null or not.
	 * 
	 * @param context pass in this application's context
	 * @return true if the provider returned a certificate
	 */
	public static boolean isAppCertAvailable(Context context)
	{
		// Does not call discoverMDXProvider, so it uses the static fields as they stand; the
		// static block has already filled them.
		boolean bCertAvailable = false;
		String path = URI_PATH_GET_APP_CERT;
		Log.d(TAG, "mdxprovider call path " + path);
		ContentProviderClient client = context.getContentResolver().
									   acquireContentProviderClient(getCurrentProvider());
		if(client != null)
		{
			try
			{
				Uri.Builder builder = new Uri.Builder();
				// Same URI shape as the other requests, but without a pkgName parameter.
				builder.scheme(URI_SCHEME).path(path).authority(getCurrentProviderUriAuthority());
				Uri builtUri = builder.build();
				Cursor results = client.query(builtUri, null, null, null, null);
				if (results != null) {
					if (results.moveToFirst()) {
						byte[] cert =
							 results.getBlob(results.getColumnIndex(COLUMN_CERT));
						// A row with a null blob counts as unavailable; only non-null bytes give
						// true.
						if (cert != null) {
							bCertAvailable = true;							
						}						
											
					} else {
						Log.e(TAG,
							 "Failed to read any results from call to "+path);
					}
					results.close();
				} else {
					Log.e(TAG,
						 "Failed to get any results from call to "+path);
				}
			}
			catch (RemoteException e)
			{
				Log.e(TAG,
						"Got remote exception from MDXProvider path = " + path);
			}
			finally 
			{
				// Runs on every path out of the try, including after a RemoteException, so the
				// client is always released.
				client.release();
			}
		}
		else
		{
			Log.e(TAG, "Failed to find MDX Provider in the installed version of " +
					   "Citrix Receiver");
		}
		
		// False when there is no client, no cursor, no row or only a null blob.
		return bCertAvailable;
	}


	
}
