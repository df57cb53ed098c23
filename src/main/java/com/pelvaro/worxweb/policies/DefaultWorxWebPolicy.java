/*
 * Supplies the fallback policy that PolicyManager keeps when no MDM or MDX source applies: no URL
 * restriction, home page or preloaded bookmarks, all UI controls shown, and an Unknown account
 * type.
 */
package com.pelvaro.worxweb.policies;

import com.pelvaro.mdx.sdk.AccountInfo;

public class DefaultWorxWebPolicy implements IWorxWebPolicy
{
    @Override
    public String getURLRestriction()
    {
        return null;
    }

    @Override
    public String getHomePage()
    {
        return null;
    }

    @Override
    public String getPreloadedBookmarks()
    {
        return null;
    }

    @Override
    public UiCustomization getUICustomization()
    {
        return UiCustomization.SHOW_ALL;
    }

    @Override
    public AccountInfo.ACCOUNT_TYPE getAccountType()
    {
        return AccountInfo.ACCOUNT_TYPE.Unknown;
    }

}
