/*
 * Finds which of two fixed activity components is installed, checking the phone component before
 * the tablet one. getShareFileComponent returns the first one the package manager resolves, and
 * isShareFileAccessGranted reduces that to whether either was found. getFilenameKey exposes a
 * fixed extra key for the file name.
 */
package com.pelvaro.util;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

public class SharefileUtils {

	private final static String SF_KEY = "com.sharefile.mobile.shared.fileName";
	
	public final static ComponentName SF_PHONE = new ComponentName("com.sharefile.mobile",
			"com.sharefile.mobile.activities.SFMdxModeAccountSelectActivity");
	
	public final static ComponentName SF_TABLET = new ComponentName("com.sharefile.mobile.tablet",
			"com.sharefile.mobile.tablet.activities.SFMdxModeAccountSelectActivity");
	
	public static boolean isShareFileAccessGranted(Context context){
		return null != getShareFileComponent(context);
	}
	
	/**
	 * Only when the phone lookup throws NameNotFoundException is the tablet one tried; if both
	 * throw, cn stays null.
	 */
	public static ComponentName getShareFileComponent(Context context){
		PackageManager pkgManager = citrix.android.content.Context.getPackageManager(context);
		ComponentName cn = null;
		try {
			citrix.android.content.pm.PackageManager.getActivityInfo(pkgManager, SF_PHONE, PackageManager.GET_META_DATA);
			cn = SF_PHONE;
		} catch (PackageManager.NameNotFoundException e) {
			try {
				citrix.android.content.pm.PackageManager.getActivityInfo(pkgManager, SF_TABLET, PackageManager.GET_META_DATA);
				cn = SF_TABLET;
			} catch (PackageManager.NameNotFoundException e1) {
			}
		}
		return cn;
	}

	public static String getFilenameKey(){
		return SF_KEY;
	}
	
}
