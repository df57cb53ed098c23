/*
 * Works like the MDM policy but is backed by an MDXPolicy store read with the same key names;
 * PolicyManager picks it for MDX and MDM_MDX accounts.
 */
package com.pelvaro.worxweb.policies;

import android.content.Context;

import com.pelvaro.mdx.sdk.AccountInfo;
import com.pelvaro.mdx.sdk.MDXPolicy;

public class MDXWorxWebPolicy implements IWorxWebPolicy
{

    public MDXWorxWebPolicy(Context context)
    {
        mdxPolicy = new MDXPolicy(context);
    }

    @Override
    public String getURLRestriction()
    {
        return mdxPolicy.getString("WorxWebURLRestrictions");
    }

    @Override
    public String getHomePage()
    {
        return mdxPolicy.getString("WorxWebHomePageURL");
    }

    @Override
    public String getPreloadedBookmarks()
    {
        return mdxPolicy.getString("WorxWebPreloadBookmarks");
    }

    @Override
    public UiCustomization getUICustomization()
    {
        // PolicyManager turns an absent or unrecognised value into SHOW_ALL.
        return PolicyManager.getUICustomization(mdxPolicy.getString("WorxWebUICustomization"));
    }

    @Override
    public AccountInfo.ACCOUNT_TYPE getAccountType()
    {
        return AccountInfo.ACCOUNT_TYPE.MDX;
    }

    /**
     * Set once in the constructor and read by every getter.
     */
    private MDXPolicy mdxPolicy;
}
