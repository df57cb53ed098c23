/*
 * Schedules delayed policy events as messages on one static AppEventHandler. It publishes the
 * application, the context and itself through static weak references, which the handler reads when
 * a message arrives. Each schedule method first removes pending messages of its own type, then
 * derives the remaining time from a stored timestamp and a policy period. It posts delayed
 * messages whose what value is the MessageType ordinal, and cancelWarnings removes all of them at
 * once. The thread itself schedules nothing; its run method only blocks.
 */
package com.pelvaro.MAM.Android.ManagedApp;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import java.lang.ref.WeakReference;

/*
 *  Implementation of delayed event scheduling within an app
 */

public class EventScheduler extends Thread {
    
    /**
     * These are static and overwritten on every construction, so the handler sees the most
     * recently constructed scheduler, application and context, and the weak references do not keep
     * them alive.
     */
    static WeakReference selfRef;
    static WeakReference applicationRef;
    static WeakReference contextRef;
    
    public EventScheduler (CtxManagedApplication application, Context context) {
        selfRef = new WeakReference(this);
        applicationRef = new WeakReference(application);
        contextRef = new WeakReference(context);
    }    

    /**
     * Does nothing for a null context. The ErrorCode and the minutes value travel as intent
     * extras, and NEW_TASK allows the start from a non-Activity context.
     */
    protected static void startErrorActivity(Context context, ErrorCode ec, int extra) {
        if (context != null) {
            Intent i = new Intent(context, com.pelvaro.MAM.Android.ManagedApp.CtxAppLocked.class);
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_FROM_BACKGROUND);
    
            i.setAction ("com.pelvaro.MAM.intent.action.ERR");
            i.putExtra ("ErrorCode",ec);
            i.putExtra ("ExtraTime", extra);
            context.startActivity(i);
        }        
    }
    
    /**
     * A private monitor used only by run to block; nothing in this class notifies it.
     */
    private Object lock = new Object();
    
    /**
     * Created once at class initialization and shared by every instance, so pending messages are
     * not tied to any one scheduler object.
     */
    private static Handler handler = new AppEventHandler();   
    
    /**
     * Removes pending messages of all six types, including MSG_UPGRADE_AVAILABLE_WARNING, which no
     * schedule method here posts.
     */
    public void cancelWarnings() {
        if (handler != null) {
            
            handler.removeMessages(MessageType.MSG_UPGRADE_AVAILABLE_WARNING.ordinal());                                                     
            handler.removeMessages(MessageType.MSG_UPGRADE_WARNING.ordinal());                                                     
            handler.removeMessages(MessageType.MSG_LOGON_WARNING.ordinal());                     
            handler.removeMessages(MessageType.MSG_DEVICE_STATE_RECHECK.ordinal());
            handler.removeMessages(MessageType.MSG_REATHENTICATE.ordinal());                     
            handler.removeMessages(MessageType.MSG_FORCE_NETWORK_LOGON.ordinal());                     
        }        
    }
    
    
    /*
     *  Schedules logon warnings 30, 15 and 5 minutes before the max offline period
     *  runs out, unless enterprise logon is required.
     */
    
    public void scheduleLogonWarning(CtxManagedApplication application, long now) {

        int MSG_LOGON_WARNING = MessageType.MSG_LOGON_WARNING.ordinal();
        
        // Removing first means repeated calls replace the pending warnings rather than add to
        // them.
        handler.removeMessages(MSG_LOGON_WARNING);                     

        if ((!ManagedAppBase.policies.isAuthenticationPolicy("EnterpriseLogonRequired")) && (ManagedAppBase.policies.maxOfflinePeriodMs > 0)) {

            // Example: maxOfflinePeriodMs 7,200,000 with the last logon 3,600,000 ms ago gives
            // time_to_auth 3,600,000, so warnings post after 1,800,000, 2,700,000 and 3,300,000
            // ms. With only 600,000 ms left, only the 5-minute warning is posted, after 300,000
            // ms.
            long time_since_last_auth = now - ManagedAppBase.policies.lastLogonTime;
            long time_to_auth = ManagedAppBase.policies.maxOfflinePeriodMs - time_since_last_auth;
            
            long warning = time_to_auth - 1800000;  // 30 minutes left
            // A zero or negative delay is skipped rather than posted at once, so a warning whose
            // moment has passed is not shown late.
            if (warning > 0)
                handler.sendMessageDelayed(handler.obtainMessage(MSG_LOGON_WARNING,30,0), warning);
    
            warning = time_to_auth - 900000;        // 15 minutes left
            if (warning > 0)
                handler.sendMessageDelayed(handler.obtainMessage(MSG_LOGON_WARNING,15,0), warning);

            warning = time_to_auth - 300000;        // 5 minutes left
            if (warning > 0)
                handler.sendMessageDelayed(handler.obtainMessage(MSG_LOGON_WARNING,5,0), warning);                    
        }
    }
    
    public void scheduleUpgradeWarning(CtxManagedApplication application, long now) {
        int MSG_UPGRADE_WARNING = MessageType.MSG_UPGRADE_WARNING.ordinal();        

        handler.removeMessages(MSG_UPGRADE_WARNING);          
        
        // A zero upgradeAvailableTime or a non-positive grace period posts no warnings.
        if (ManagedAppBase.policies.upgradeAvailableTime != 0L && ManagedAppBase.policies.upgradeGracePeriodMs > 0) {
            
            // The arithmetic is the same as for the logon warnings, counted from
            // upgradeAvailableTime against upgradeGracePeriodMs.
            long time_since_first_upgrade_notice = now - ManagedAppBase.policies.upgradeAvailableTime;
            long time_to_upgrade = ManagedAppBase.policies.upgradeGracePeriodMs - time_since_first_upgrade_notice;
            
            long warning = time_to_upgrade - 1800000;  // 30 minutes left
            if (warning > 0)
                handler.sendMessageDelayed(handler.obtainMessage(MSG_UPGRADE_WARNING,30,0), warning);
    
            warning = time_to_upgrade - 900000;        // 15 minutes left
            if (warning > 0)
                handler.sendMessageDelayed(handler.obtainMessage(MSG_UPGRADE_WARNING,15,0), warning);

            warning = time_to_upgrade - 300000;        // 5 minutes left
            if (warning > 0)
                handler.sendMessageDelayed(handler.obtainMessage(MSG_UPGRADE_WARNING,5,0), warning);                    
        }
    }
    
    public void scheduleReauthentication(CtxManagedApplication application, long now) {
        int MSG_REATHENTICATE = MessageType.MSG_REATHENTICATE.ordinal();                     

        handler.removeMessages(MSG_REATHENTICATE);                     
        
        // Wake up after the reauthentication period unless authentication is not required
        if (ManagedAppBase.policies.reauthPeriodMs > 0 && !ManagedAppBase.policies.isAuthenticationPolicy("NotRequired")) {
            
            long time_since_logon = now - ManagedAppBase.policies.lastLogonTime;
            long time_to_reauth = ManagedAppBase.policies.reauthPeriodMs - time_since_logon;
            
            // Example: reauthPeriodMs 28,800,000 with the logon 32,400,000 ms ago gives
            // -3,600,000, so the flag is set and the next message is posted a full period ahead. A
            // result of exactly zero sets no flag and posts nothing.
            if (time_to_reauth < 0) {
                ManagedAppBase.policies.reauthExpired = true; // Remember that the period expired
                time_to_reauth = ManagedAppBase.policies.reauthPeriodMs;
            }
            
            if (time_to_reauth > 0)
               handler.sendMessageDelayed(handler.obtainMessage(MSG_REATHENTICATE,0,0), time_to_reauth);
        }
    }

    public void scheduleForceNetworkLogon(CtxManagedApplication application, long now) {
        int MSG_FORCE_NETWORK_LOGON = MessageType.MSG_FORCE_NETWORK_LOGON.ordinal();                     

        handler.removeMessages(MSG_FORCE_NETWORK_LOGON);                     
        
        // If max offline is set and enterprise logon is not required, wake up when the offline period ends
        if (ManagedAppBase.policies.maxOfflinePeriodMs > 0 && !ManagedAppBase.policies.isAuthenticationPolicy("EnterpriseLogonRequired")) {
            
            long time_since_logon = now - ManagedAppBase.policies.lastLogonTime;
            // This uses the same condition and timestamps as scheduleLogonWarning, so it fires
            // when those warnings count down to zero. An already passed deadline sets
            // maxOfflineExpired and waits a full period.
            long time_to_force_logon = ManagedAppBase.policies.maxOfflinePeriodMs - time_since_logon;
            
            if (time_to_force_logon < 0) {
                ManagedAppBase.policies.maxOfflineExpired = true; // Remember that the period expired
                time_to_force_logon = ManagedAppBase.policies.maxOfflinePeriodMs;
            }
            
            if (time_to_force_logon > 0)
               handler.sendMessageDelayed(handler.obtainMessage(MSG_FORCE_NETWORK_LOGON,0,0), time_to_force_logon);
        }
    }

    public void scheduleDeviceStateRecheck(CtxManagedApplication application, long now) {
        int MSG_DEVICE_STATE_RECHECK = MessageType.MSG_DEVICE_STATE_RECHECK.ordinal();                     

        handler.removeMessages(MSG_DEVICE_STATE_RECHECK);                     

        // Periodic device state check
        
        long time_since_last_recheck = now - ManagedAppBase.policies.lastUpgradeCheckTime;
        // Elapsed time is measured from lastUpgradeCheckTime. Example: a 600,000 ms poll period
        // with the last check 200,000 ms ago posts after 400,000 ms, while an overdue check waits
        // a full period instead of firing at once.
        long time_to_next_recheck = ManagedAppBase.policies.activePollPeriodMs - time_since_last_recheck;
        
        if (time_to_next_recheck < 0) {
            time_to_next_recheck = ManagedAppBase.policies.activePollPeriodMs;
        }        
        // A zero or negative poll period disables rechecks, and the earlier pending message has
        // already been removed above.
        if (ManagedAppBase.policies.activePollPeriodMs > 0) {
           handler.sendMessageDelayed(handler.obtainMessage(MSG_DEVICE_STATE_RECHECK,0,0), time_to_next_recheck);
        }
    }
    
    @Override
    public void run() {
        
        try {       
            synchronized (lock) {
                // Blocks until the thread is interrupted; the interrupt is swallowed and run
                // returns, which ends the thread.
                lock.wait();
            }
        }
        catch (InterruptedException ex) {
            // Nothing to do
        }
    }

}
