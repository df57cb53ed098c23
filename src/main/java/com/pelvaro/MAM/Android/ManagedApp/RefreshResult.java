/*
 * Carries one refresh's outcome from the background fetch to the completion callbacks; timestamp
 * stays zero unless a store or device-check fetch returned a bundle.
 */
package com.pelvaro.MAM.Android.ManagedApp;

import android.os.Bundle;

public class RefreshResult {
	final RefreshController owner;
	boolean unlockAllowed;
	long timestamp;
	Bundle result;

	public RefreshResult(RefreshController owner) {
		this.owner = owner;
	}
}
