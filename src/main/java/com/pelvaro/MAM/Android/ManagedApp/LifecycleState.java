/*
 * The lifecycle stage an activity is in; AsyncRefreshTask launches the lock screen only when the
 * state is IN_ONRESUME.
 */
package com.pelvaro.MAM.Android.ManagedApp;

public enum LifecycleState {
	IN_UNKNOWN, 
	IN_ONCREATE, 
	IN_ONSTART, 
	IN_ONRESTART, 
	IN_ONRESUME, 
	IN_ONPAUSE, 
	IN_ONSTOP, 
	IN_ONDESTROY
}
