/*
 * A mutable pair of a Parcelable and a text value, both starting null.
 */
package com.pelvaro.MAM.Android.ManagedApp;

import android.os.Parcelable;

public class ParcelableTextHolder {

	public Parcelable parcelable = null;
	public CharSequence text = null;
	

}
