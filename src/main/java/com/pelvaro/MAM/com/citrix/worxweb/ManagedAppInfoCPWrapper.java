/*
 * Adds nothing to ManagedAppInfoProvider; it only republishes that provider under this package.
 */
package com.pelvaro.MAM.com.citrix.worxweb;

import com.pelvaro.MAM.Android.ManagedApp.ManagedAppInfoProvider;

public class ManagedAppInfoCPWrapper extends ManagedAppInfoProvider {
}
