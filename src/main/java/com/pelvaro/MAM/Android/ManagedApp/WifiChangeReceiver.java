/*
 * Watches for a change of Wi-Fi SSID on each broadcast it receives. When checks are suppressed and
 * an internal-network or internal Wi-Fi policy is set, it brings up CtxAppLocked in progress mode.
 * ssidChanged compares the current SSID with the last remembered one. onReceive decides whether
 * that SSID is remembered and uses lastCheckMillis to space out launches.
 */
package com.pelvaro.MAM.Android.ManagedApp;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import citrix.android.util.Log;

import java.util.Calendar;

class WifiChangeReceiver extends BroadcastReceiver {
    
    final CtxAppManager appManager;
    
    /**
     * lastSsid is the value compared against and changes only when ssidChanged is asked to
     * remember; currentSsid is refreshed on every call.
     */
    String lastSsid = null;
    String currentSsid = null;

    /**
     * onReceive needs a non-zero value here before it launches anything; construction sets it to
     * the current time and each launch resets it.
     */
    long lastCheckMillis = 0;
    
    /*
     *  Check ssid change and optionally remember its new value
     *  
     */
    
    public boolean ssidChanged(boolean rememberNewValue) {
        
        boolean changed = false;
        
        currentSsid = getCurrentSsid();

        // lastSsid starts null, so the first call that sees a non-null SSID reports a change,
        // while null followed by null does not.
        if (lastSsid == null && currentSsid != null) {
            changed = true;
        }
        else if (lastSsid != null) {
            Log.i ("CtxAppManager", "Comparing Old SSID - " + lastSsid + " new SSID " + currentSsid);
            if (currentSsid == null || !currentSsid.equals(lastSsid)) {
                changed = true;
            }
        }
        // Without remembering, later calls keep comparing against the older SSID, so the same
        // change is reported again.
        if (rememberNewValue) 
            lastSsid = currentSsid;
        
        return changed;
    }

    public WifiChangeReceiver(CtxAppManager appManager) {
        this.appManager = appManager;
        currentSsid = getCurrentSsid();
        // The connectivity broadcast that comes at registration is not a change.
        lastCheckMillis = Calendar.getInstance().getTimeInMillis();
    }

    public String getCurrentSsid() {
        WifiManager wifiMan = (WifiManager) appManager.getSystemService (Context.WIFI_SERVICE);

        if (wifiMan != null) {
            WifiInfo wifiInfo = wifiMan.getConnectionInfo();
            if (wifiInfo != null) {
                return wifiInfo.getSSID();
            }
        }
        // Returns an empty string, not null, when there is no Wi-Fi manager or no connection info.
        return "";
    }

    
    @Override
    public void onReceive(Context context, Intent intent) {
        
        if (CtxAppManager.instance != null) {

            // On an SSID change, show the locked activity if an internal network or internal Wi-Fi policy applies
            
            boolean changed = ssidChanged (CtxManagedApplication.appManager.checksSuppressed);

            // ssidChanged has already run at this point, so the SSID may be remembered even when
            // no policies are loaded.
            if (GlobalState.policies == null) 
                return;
            
            String wifi = GlobalState.policies.getPolicy("InternalWifiNetworks");
            
            if (CtxManagedApplication.appManager.checksSuppressed && 
                    (GlobalState.policies.isPolicyEnabled("RequireInternalNetwork") || 
                            (wifi != null && wifi.length() > 0)) && changed) {

                // React only when more than 10 seconds have passed since lastCheckMillis
                
                if ((lastCheckMillis != 0L) && (Calendar.getInstance().getTimeInMillis() - lastCheckMillis) > 10000) {
                    Intent myIntent = new Intent(context, 
                            com.pelvaro.MAM.Android.ManagedApp.CtxAppLocked.class);
    
                    myIntent.setAction ("com.pelvaro.MAM.intent.action.PROGRESS");
                    // SINGLE_TOP keeps a new CtxAppLocked from being stacked when one is already
                    // on top; that instance receives the intent instead.
                    myIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    context.startActivity(myIntent);
                    lastCheckMillis = Calendar.getInstance().getTimeInMillis();
                }
            }   
        }
    }
}
