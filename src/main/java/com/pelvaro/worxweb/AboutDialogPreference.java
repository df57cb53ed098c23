package com.pelvaro.worxweb;

import android.app.Activity;
import android.content.Context;
import android.preference.DialogPreference;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.pelvaro.util.Util;

/**
 * Dialog preference that shows the app's name, version and copyright, as the About screen does.
 */
public class AboutDialogPreference extends DialogPreference
{
	public AboutDialogPreference(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	@Override
	protected View onCreateDialogView()
	{
		View v = LayoutInflater.from(getContext()).inflate(R.layout.aboutdialog, null);
		((TextView) citrix.android.view.View.findViewById(v, R.id.aboutText)).setText(getFormatedCrForAndroidWithVersion((Activity) getContext()));
		((TextView) citrix.android.view.View.findViewById(v, R.id.copyRightDesc)).setText(R.string.copyRightDesc);
		((TextView) citrix.android.view.View.findViewById(v, R.id.copyRightLink)).setMovementMethod(LinkMovementMethod.getInstance());
		return v;
	}

	/**
	 * The app's name and version, e.g. "Web Browser for Android" over "Version 1.0".
	 */
	public static CharSequence getFormatedCrForAndroidWithVersion(Activity activity)
	{
		// aboutText is a format string that takes two arguments in order: the app_name string and
		// the version from Util.getAppVersion.
		return activity.getString(R.string.aboutText, activity.getString(R.string.app_name), Util.getAppVersion(activity));
	}
}
