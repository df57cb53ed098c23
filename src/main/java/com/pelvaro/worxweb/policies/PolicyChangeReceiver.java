/*
 * Marks the shared PolicyManager policy as dirty whenever a broadcast with a non-empty action
 * arrives, so code checking isPolicyDirty knows a refetch is due; getPolicy clears the flag again.
 */
package com.pelvaro.worxweb.policies;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import citrix.android.util.Log;

import draleVel.android.content.BroadcastReceiver;

public class PolicyChangeReceiver extends BroadcastReceiver
{
    private static final String TAG = citrix.java.lang.Class.getName(PolicyChangeReceiver.class);

    @Override
    public void ctx_onReceive(Context context, Intent intent)
    {
        String action = intent.getAction();
        if (!TextUtils.isEmpty(action))
        {
            Log.d(TAG, "Policy change broadcast receiver: " + action);
            PolicyManager.getInstance().setPolicyDirty(true);
            
        }
        else
        {
            // The flag is left unchanged, so a broadcast without an action has no effect.
            Log.d(TAG, "Empty action");
        }
        
    }

}
