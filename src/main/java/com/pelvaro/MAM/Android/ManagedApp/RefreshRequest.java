/*
 * Parameters for one refresh; fromStore and checkDevice choose the request type that
 * AsyncRefreshTask sends.
 */
package com.pelvaro.MAM.Android.ManagedApp;

public class RefreshRequest {
	final RefreshController owner;
	boolean fromStore;
	boolean checkDevice;
	long timestamp;

	public RefreshRequest(RefreshController owner) {
		this.owner = owner;
	}
}
