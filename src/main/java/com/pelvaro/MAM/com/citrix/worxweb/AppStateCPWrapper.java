/*
 * Adds nothing to AppStateContentProvider; it only republishes that provider under this package.
 */
package com.pelvaro.MAM.com.citrix.worxweb;

import com.pelvaro.MAM.Android.ManagedApp.AppStateContentProvider;

public class AppStateCPWrapper extends AppStateContentProvider {
}
