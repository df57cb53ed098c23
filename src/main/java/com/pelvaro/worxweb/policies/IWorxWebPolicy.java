/*
 * Declares the settings every policy source gives the browser, plus the UI customization levels
 * that PolicyManager maps policy strings onto.
 */
package com.pelvaro.worxweb.policies;

import com.pelvaro.mdx.sdk.AccountInfo;

public interface IWorxWebPolicy
{
    public String getURLRestriction();
    public String getHomePage();
    public String getPreloadedBookmarks();
    public UiCustomization getUICustomization();
    public AccountInfo.ACCOUNT_TYPE getAccountType();
    public enum UiCustomization
    {
        SHOW_ALL, HIDE_ALL, HIDE_ADDRESS, READ_ONLY_ADDRESS_BAR
    }

}
