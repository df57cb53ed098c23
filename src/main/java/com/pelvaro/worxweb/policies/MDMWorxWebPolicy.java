/*
 * Reads browser policy from an MDMPolicy store built on the given Context, each getter fetching
 * its named key on every call rather than caching it.
 */
package com.pelvaro.worxweb.policies;

import android.content.Context;

import com.pelvaro.mdx.sdk.AccountInfo;
import com.pelvaro.mdx.sdk.MDMPolicy;

public class MDMWorxWebPolicy implements IWorxWebPolicy
{
    
    private MDMPolicy mMDMPolicy;
    
    public MDMWorxWebPolicy(Context context)
    {
        mMDMPolicy = new MDMPolicy(context);
    }

    @Override
    public String getURLRestriction()
    {
        return mMDMPolicy.getString("WorxWebURLRestrictions");
    }

    @Override
    public String getHomePage()
    {
        return mMDMPolicy.getString("WorxWebHomePageURL");
    }

    @Override
    public String getPreloadedBookmarks()
    {
        return mMDMPolicy.getString("WorxWebPreloadBookmarks");
    }

    @Override
    public UiCustomization getUICustomization()
    {
        // PolicyManager maps the raw string, so an absent or unrecognised value yields SHOW_ALL.
        return PolicyManager.getUICustomization(mMDMPolicy.getString("WorxWebUICustomization"));
    }

    @Override
    public AccountInfo.ACCOUNT_TYPE getAccountType()
    {
        // Fixed and independent of the store, so callers can tell which source supplied the
        // settings.
        return AccountInfo.ACCOUNT_TYPE.MDM;
    }
}
