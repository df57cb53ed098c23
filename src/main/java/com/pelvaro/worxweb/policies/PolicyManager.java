/*
 * Chooses which policy source applies and applies it. getPolicy starts from the default policy,
 * switches to an MDM or MDX policy when MDXProvider reports the app wrapped and returns account
 * info, then hands preloaded bookmarks to a background updater thread and reinstalls the static
 * URL restrictions. A dirty flag, set by PolicyChangeReceiver and cleared when account info is
 * read, tells callers a refetch is due. getUICustomization maps policy strings onto the enum for
 * both policy classes.
 */
package com.pelvaro.worxweb.policies;

import android.content.Context;

import citrix.android.util.Log;

import com.pelvaro.mdx.sdk.AccountInfo;
import com.pelvaro.mdx.sdk.MDXProvider;
import com.pelvaro.worxweb.bookmark.PolicyAsyncUpdaterThread;

/**
 * This is a singleton and central policy class
 * */
public class PolicyManager
{
    private static final String TAG = citrix.java.lang.Class.getName(PolicyManager.class);
    /**
     * Created lazily, once, inside the synchronized getInstance.
     */
    private static PolicyManager mFetchPolicies = null;
    /**
     * Cleared only inside getPolicy when account info was found; an unwrapped app or missing
     * account info leaves it as it was.
     */
    private boolean mbDirty = false;
    private PolicyManager()
    {

    }

    public synchronized static PolicyManager getInstance()
    {
        if (mFetchPolicies == null)
        {
            mFetchPolicies = new PolicyManager();
        }
        return mFetchPolicies;
    }

    public IWorxWebPolicy getPolicy(Context context)
    {
        IWorxWebPolicy policy = new DefaultWorxWebPolicy();
        boolean isAppWrapped = MDXProvider.isThisAppWrapped(context);
        if (isAppWrapped)
        {
            AccountInfo accountInfo = MDXProvider.getAccountInfo(context);
            if (accountInfo != null)
            {
                switch (accountInfo.m_AccountType)
                {
                case MDM:
                    policy = new MDMWorxWebPolicy(context);
                    break;
                // MDM_MDX falls through to the MDX policy; any other account type keeps the
                // default.
                case MDM_MDX:
                case MDX:
                    policy = new MDXWorxWebPolicy(context);
                    break;
                default:
                    break;
                }
                mbDirty = false;
            }
        }

        // Runs on every call, so each fetch re-imports bookmarks and replaces UrlRestriction's
        // static patterns; the default policy's null restriction clears them.
        updateBookmark(context, policy.getPreloadedBookmarks());
        updateURLRestriction(policy.getURLRestriction(), context);
        Log.d(TAG, "HomePage: " + policy.getHomePage());
        Log.d(TAG, "URL Restriction: " + policy.getURLRestriction());
        Log.d(TAG, "PreloadedBookmarks: " + policy.getPreloadedBookmarks());
        Log.d(TAG, "UICustomization: " + policy.getUICustomization());
        return policy;
    }
    public static void updateURLRestriction(String urlRestrictionPolicy, Context context) 
    {
        if(!UrlRestriction.parse(urlRestrictionPolicy, context))
        {
            Log.d(TAG, "Whitelist/blacklist parsing failed/empty");
        }
    }
    
    public static void updateBookmark(Context context, String preloadedbookmark) {
        PolicyAsyncUpdaterThread t = new PolicyAsyncUpdaterThread(context, preloadedbookmark);
        t.start();
    }
    

    public static IWorxWebPolicy.UiCustomization getUICustomization(String uiCustomization)
    {
        // Matching ignores case; null or any unrecognised string, such as "hideaddress", leaves
        // SHOW_ALL.
        IWorxWebPolicy.UiCustomization uiCustomizationOption = IWorxWebPolicy.UiCustomization.SHOW_ALL;
        if (uiCustomization != null)
        {
            if ("WWUX_AllControlsVisible".equalsIgnoreCase(uiCustomization))
            {
                uiCustomizationOption = IWorxWebPolicy.UiCustomization.SHOW_ALL;
            }
            else if ("WWUX_HideAddressBar".equalsIgnoreCase(uiCustomization))
            {
                uiCustomizationOption = IWorxWebPolicy.UiCustomization.HIDE_ADDRESS;
            }
            else if ("WWUX_HideAllControls".equalsIgnoreCase(uiCustomization))
            {
                uiCustomizationOption = IWorxWebPolicy.UiCustomization.HIDE_ALL;
            }
            else if ("WWUX_ReadOnlyAddressBar".equalsIgnoreCase(uiCustomization))
            {
                uiCustomizationOption = IWorxWebPolicy.UiCustomization.READ_ONLY_ADDRESS_BAR;
            }
        }
        return uiCustomizationOption;
    }
    
    public void setPolicyDirty(boolean bDirty)
    {
        mbDirty = bDirty;
    }
    
    public boolean isPolicyDirty()
    {
        return mbDirty;
    }
}
