/*
 * Runs the screen a managed app shows while it is locked by policy, and decides whether the app
 * can continue. handlePolicyResult reads a policy bundle and goes one of four ways: finish, show
 * an error dialog, launch a logon activity, or launch an upgrade check. onStartWithState registers
 * the state observer, restores the saved logon intent and reads any intercepted ("stolen") intent
 * before handling the launch intent's action. A logon activity is started for request code 11, and
 * its result comes back through onActivityResultHandled. That result is stored and applied in the
 * next onResumeApp, which then re-evaluates policy unless a logon result is still awaited. The
 * fields waitingForResult, pendingExtras, savedResultExtras, authIntent, stolenIntent and
 * finishPending carry this state between lifecycle calls, alongside the shared
 * ManagedAppBase.policies object.
 */
package com.pelvaro.MAM.Android.ManagedApp;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.pelvaro.APIContainment.helper.ObjectContext;
import com.pelvaro.mdx.lib.MDXEncryption;
import com.pelvaro.mdx.lib.MDXProvider2;
import com.pelvaro.mdx.lib.ManagedAppConfig;
import com.pelvaro.worx.sdk.CtxLog;

import java.lang.ref.WeakReference;
import java.util.Calendar;
import java.util.concurrent.TimeUnit;

/**
 * Performs extended functionality for an application when it is locked due to not meeting policies.
 */
public class CtxLockedScreen implements PolicyRefreshListener
{
    /**
     * The activity this helper works for. It is the context for resources, preferences and wiping,
     * and the activity that starts the logon activities and finishes when policy allows.
     */
    CtxAppLocked lockedApp;

    /**
     * At most one dialog is held at a time: each path that shows one first dismisses and nulls the
     * previous one. It stays null when an error case launches logon or a tunnel instead of a
     * dialog.
     */
    private LockDialog alertDialog;
    /**
     * Set from the "Subscribe" extra of a LOGON policy result. launchLogonActivity clears it again
     * when no opt-in profile is available (null hash or id -1).
     */
    private boolean subscribeEnabled = false;
    private Handler handler;
    /**
     * Extras returned by the logon activity, stored by onActivityResultHandled and applied in the
     * next onResumeApp. They are cleared and nulled after use so each result is applied once.
     */
    private Bundle savedResultExtras = null;
    /**
     * A copy of the last logon intent launched. It is used to relaunch logon when a result comes
     * back without data, and it is saved and restored under "mStartAuthIntent".
     */
    private Intent authIntent = null;
    /**
     * The intent intercepted while the app was locked. It is started only after a DONE or QUIT
     * result lets this activity finish, and never when a quit is requested.
     */
    private Intent stolenIntent = null;
    /**
     * Extras from an intent whose action is not recognised. The next onResumeApp evaluates them in
     * place of a freshly read policy bundle.
     */
    private Bundle pendingExtras = null;
    /**
     * Stays false until the first finishOrLaunchStolenIntent call with a stolen intent queues
     * message 303. The next call then finishes the activity and starts the stolen intent.
     */
    private boolean finishPending = false;
    /**
     * True while a logon activity started by launchLogonActivity, or relaunched after an empty
     * result, is outstanding for request 11. While it is set, onResumeApp does not re-evaluate
     * policy.
     */
    private boolean waitingForResult = false;
    /**
     * Pairs the register and unregister calls, so the state observer is registered at most once
     * and unregistered only if it was registered.
     */
    private boolean observerRegistered = false;
    /**
     * Set when ERR_ENCRYPTION_NEED_AUTH launches logon. The next applied logon result then also
     * initializes MDXEncryption with that result's extras.
     */
    private boolean encryptionAuthPending;

    private ContentObserver stateObserver;
    
    /**
     * Wipes any data that the application has stored locally if configured to do so by policy.
     */
    private void wipeDataIfRequired() {
        // With no policy set loaded nothing is wiped and the "DataIsWiped" flag is left untouched.
        if (null != GlobalState.policies) {
            if (GlobalState.policies.isPolicyEnabled("WipeDataOnAppLock")) {
                DataWiper.wipeData(lockedApp);
                // Records the wipe in preferences only after DataWiper has run.
                PreferenceWriter.putValue(lockedApp, "DataIsWiped", true);
            }
        }
    }
    
    /**
     * Processes an Intent and responds to the action requested. An action may be to retry authentication, change the
     * alert displayed to the user, and so on.
     * @param intent The Intent to process.
     */
    protected void handleIntentAction(Intent intent) {
        // A null action matches none of the constant-first equals checks, so it falls through to
        // the final branch.
        String action = intent.getAction();
        // Progress and retry actions leave the screen as it is; a later resume or policy refresh
        // moves it on.
        if ("com.pelvaro.MAM.intent.action.PROGRESS".equals(action) || "com.pelvaro.MAM.intent.action.RETRY".equals(action)) {
            // DO NOTHING.
            
        } else if ("com.pelvaro.MAM.intent.action.ERR".equals(action)) {
            // An error action ignores the intent's extras and evaluates the policy bundle the app
            // manager holds now.
            Bundle extras = CtxManagedApplication.appManager.getPolicyBundle(lockedApp);
            handlePolicyResult(extras);
        } else if ("com.pelvaro.MAM.intent.action.SB_LOGIN_PROGRESS".equals(action)) {
        	// This sets the flag on the shared policies object, not this object's subscribeEnabled
        	// field. Evaluation then proceeds as for an error action.
        	ManagedAppBase.policies.subscribeEnabled = true;
            Bundle extras = CtxManagedApplication.appManager.getPolicyBundle(lockedApp);
            handlePolicyResult(extras);
            
        } else {
            // Any other action, or none at all, saves the extras for onResumeApp to evaluate,
            // since no dialog or logon is started from here.
            pendingExtras = intent.getExtras();
        }
    }
    
    /**
     * Dismisses any error dialogs and unregisters any state machine alerts.
     */
    protected void dismissAndUnregister() {
        // Used when the screen must drop its UI and stop receiving state changes; it is safe to
        // call repeatedly because both steps are guarded.
        if (alertDialog != null) {
            alertDialog.dismiss();
            alertDialog = null;
        }
            
        if (observerRegistered) {
            // The flag is cleared before unregistering, so a second call does nothing even if
            // unregistering is re-entered.
            observerRegistered = false;
            AppStateContentProvider.unregisterStateObserver(lockedApp, stateObserver);
        }        
    }
    
    /**
     * Finishes the authentication process and starts the stolen intent that was intercepted during authentication.
     */
    protected void finishOrLaunchStolenIntent() {
        // With no intercepted intent, or once a quit has been requested, the activity simply
        // finishes and nothing else is started.
        if (stolenIntent == null || ManagedAppBase.policies.quitRequested) {
            lockedApp.finish();
        // Don't start other activities until this activity exits.
        } else if (finishPending) {
            // The activity finishes first and then starts the stolen intent through this finishing
            // activity's context; the field is then cleared so the intent cannot be started twice.
            lockedApp.finish();
            lockedApp.startActivity(stolenIntent);
            stolenIntent = null;
        // Initiate quit process.
        } else {
            // The queued message holds the activity only through a WeakReference, so the 250 ms
            // delay does not keep a destroyed activity reachable. Setting finishPending makes the
            // next call take the launch branch above.
            Message msg = handler.obtainMessage(303, (Object) new WeakReference<Activity>(lockedApp));
            handler.sendMessageDelayed(msg, 250);
            finishPending = true;            
        }
    }
  
    /**
     * A constructor for the CtxLockedScreen.
     * @param parent A CtxAppLocked object.
     * @param handler1 Handler messages are sent to.
     * @param observer A ContentObserver, used to observe changes to the status of the application.
     */
    protected CtxLockedScreen(CtxAppLocked parent, Handler handler1, ContentObserver observer) {
        // The constructor only stores its collaborators; observer registration waits for
        // onStartWithState.
        lockedApp = parent;
        handler = handler1;
        stateObserver = observer;
    }
    
    /**
     * Formats a lease time.
     * @param totalMinutes A long representing the total amount of time in minutes.
     * @return A String representing the total amount of time in days, hours, and minutes.
     */
    private String formatDuration(int totalMinutes) 
    {
        String output;
        long time = 0;
        
        // TimeUnit conversion truncates, so the largest unit with a non-zero count wins. For
        // example, 1500 minutes gives 1 day, and 90 minutes gives 0 days and then 1 hour.
        time = TimeUnit.DAYS.convert(totalMinutes, TimeUnit.MINUTES);
        if (time == 0) {
            time = TimeUnit.HOURS.convert(totalMinutes, TimeUnit.MINUTES);
            if (time == 0) {
                // This is reached only for counts below 60, and converting minutes to minutes
                // returns the input unchanged.
                time = TimeUnit.MINUTES.convert(totalMinutes, TimeUnit.MINUTES);
                // Only counts above 1 get the plural string, so both 0 and 1 use the singular form
                // (0 gives "0 " plus the singular minute string).
                if (time > 1) {
                    output = Long.toString(time) + " " + lockedApp.getResources().getString(RHelper.CTXMINUTES());
                } else {
                    output = Long.toString(time) + " " + lockedApp.getResources().getString(RHelper.CTXMINUTE());
                }                    
            } else {
                if (time > 1) {
                    output = Long.toString(time) + " " + lockedApp.getResources().getString(RHelper.CTXHOURS());
                } else {
                    output = Long.toString(time) + " " + lockedApp.getResources().getString(RHelper.CTXHOUR());
                }                    
            }
        } else {
            if (time > 1) {
                output = Long.toString(time) + " " + lockedApp.getResources().getString(RHelper.CTXDAYS());
            } else {
                output = Long.toString(time) + " " + lockedApp.getResources().getString(RHelper.CTXDAY());
            }                    
        }
        
        return output;
    }

    /**
     * Begins the authentication logon process.
     * @param previousError Defines whether an error occurred on the previous authentication attempt.
     * @param isRetry Defines whether this is a retry as opposed to a first try.
     */
    final void startAuthentication(boolean previousError, boolean isRetry) {
        // These three values are read before resetLogonFlags runs, so the choice below sees them
        // as they stood after the previous attempt.
        boolean useOnlineAuth = ManagedAppBase.policies.requiresNetworkLogon();
        boolean previousGatewayError = ManagedAppBase.policies.gatewayError;
        boolean previousVPNError = ManagedAppBase.policies.vpnStartFailed;
        
        ManagedAppBase.policies.resetLogonFlags(previousError);
        
        // If first challenge requires online authentication then do it.
        if (useOnlineAuth) {
            CtxLog.Info("CtxLocked", "Online Logon = " + useOnlineAuth);
            // Online logon is launched with the device check on and the upgrade check off; isRetry
            // fills the lastLogonFailed position and retry is passed false.
            launchLogonActivity(lockedApp, isRetry, false, true, false);
        // Otherwise use online auth when offline auth is not possible or enterprise logon is required.
        } else if (!ManagedAppBase.policies.onlineLogonAllowed
                   && (!previousGatewayError 
                      && !previousVPNError 
                      && !ManagedAppBase.policies.isAuthenticationPolicy("OfflineAccessOnly")
                      || ManagedAppBase.policies.isAuthenticationPolicy("EnterpriseLogonRequired"))) {
            // Because && binds tighter than ||, this branch needs onlineLogonAllowed to be false
            // and then either no gateway error, no VPN error and no OfflineAccessOnly policy, or
            // EnterpriseLogonRequired. For example, a previous gateway error without
            // EnterpriseLogonRequired falls to offline auth.
            CtxLog.Info("CtxLocked", "Online Auth Challenge");
            launchLogonActivity(lockedApp, isRetry, false, true, false);
        } else {
            CtxLog.Info("CtxLocked", "Offline Auth Challenge");
            // Offline auth is also chosen whenever onlineLogonAllowed is true and network logon is
            // not required.
            launchOfflineAuth(lockedApp);
        }
    }

    /**
     * Launches a logon activity.
     * @param parent An Activity object.
     * @param lastLogonFailed Defines whether the last authentication attempt failed.
     * @param retry Defines whether the authentication is a retry of a previous authentication attempt.
     * @param doDeviceCheck Defines whether or not to perform a device check.
     * @param doUpgradeCheck Defines whether or not to check for upgrades.
     * @return A Boolean stating whether the logon activity was successfully launched.
     */
    final boolean launchLogonActivity(Activity parent, boolean lastLogonFailed, boolean retry, boolean doDeviceCheck, boolean doUpgradeCheck) {
        // The method returns false when the app is not active or when the logon activity cannot be
        // found; true means startActivityForResult returned normally.
        boolean didLaunch = false;
        
        // While the app is inactive nothing is launched or changed, including the policy flags
        // below.
        if (CtxManagedApplication.appManager.appActive) {
            Intent logonIntent = new Intent();
            // The target package and class come from MDXProvider2; FLAG_ACTIVITY_SINGLE_TOP reuses
            // an instance already on top instead of stacking another.
            logonIntent.setClassName(MDXProvider2.getAppPackage(), MDXProvider2.getAuthenticateToStoreAction());
            logonIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            // A VPN start is pending only for a non-upgrade logon when policy requires a VPN. The
            // same value is sent as "VpnRequired".
            ManagedAppBase.policies.vpnStartPending = !doUpgradeCheck && ManagedAppBase.policies.isVpnRequired();

            ManagedAppBase.policies.upgradeFailed = doUpgradeCheck;
            
            // The constructor's 6 is only an initial capacity; the bundle grows to hold all the
            // entries put below.
            Bundle bundle = new Bundle(6);
            bundle.putBoolean("Force", retry);
            bundle.putBoolean("Refresh", false);
            bundle.putBoolean("GetPolicies", doDeviceCheck);
            bundle.putBoolean("Update", doUpgradeCheck);
            bundle.putBoolean("GetDataSAMLToken", false);                
            bundle.putBoolean("GetSTATicket", false);
            bundle.putBoolean("DoDeviceCheck", false); 
            bundle.putInt("RequestCode", 11);
            bundle.putBoolean("VpnRequired", ManagedAppBase.policies.vpnStartPending);
            // Encryption keys are requested only when the policies do not already hold them.
            bundle.putBoolean("GetEncryptionKeys", !ManagedAppBase.policies.hasEncryptionKeys());
            
            if (subscribeEnabled) {
            	// A subscription profile is sent only when both a hash and a real id (not -1)
            	// exist; otherwise the flag is dropped so later launches skip it too.
            	if (ManagedAppBase.policies.optInProfileHash != null && 
            			ManagedAppBase.policies.optInProfileId != -1) {
            		bundle.putInt("Subscribe", ManagedAppBase.policies.optInProfileId);
            	} else {
            		subscribeEnabled = false;
            	}
            }
            
            bundle.putInt("LogonAttempts", 1);
            
            logonIntent.putExtras(bundle);
            
            // Both timestamps are set to the current time in milliseconds, only for launches that
            // include a device check.
            if (doDeviceCheck) {
                ManagedAppBase.policies.lastUpgradeCheckTime = Calendar.getInstance().getTimeInMillis();
                ManagedAppBase.policies.deviceCheckTime = Calendar.getInstance().getTimeInMillis();
            }
            
            // Try and launch the app
            try {
                // The copy is taken before launching so a relaunch after an empty result, and
                // saveState, reuse exactly this request.
                authIntent = new Intent(logonIntent);
                // This is set before the launch so that the resume following the logon activity
                // does not re-evaluate policy and launch again.
                waitingForResult = true;
                ManagedAppBase.policies.encryptionKeyFailed = false;
                ManagedAppBase.policies.previousGatewayError = lastLogonFailed;
                
                parent.startActivityForResult(logonIntent, 11);
                
                didLaunch = true;
            } catch (ActivityNotFoundException anfe) {
                CtxLog.Error("CtxLocked", "Failed to find " + MDXProvider2.getAppPackage() + ":" + MDXProvider2.getAuthenticateToStoreAction());
                // When the logon activity is missing, the wait flag is undone so resumes evaluate
                // policy again, and false is returned. authIntent keeps the copy made above.
                waitingForResult = false;
                ManagedAppBase.policies.receiverRegistered = false;
            }
        }
        
        return didLaunch;
    }
    
    /**
     * Shows an alert dialog displaying a specified error.
     * @param extras A Bundle, including an error code used to determine which error to display to the user.
     */
    private void showErrorDialog(Bundle extras) {
        String title = "";
        String message = "";
        
        // The app manager is notified on every call, including the cases that end up showing no
        // dialog.
        CtxManagedApplication.appManager.onShowLockError();
        
        if (alertDialog != null) {
            alertDialog.dismiss();
            alertDialog = null;
        }

        // The extras must carry an ErrorCode under "ErrorCode"; switching on a null enum value
        // throws NullPointerException.
        switch ((ErrorCode)extras.getSerializable("ErrorCode")) {
        
        case ERR_LOGON:
            alertDialog = new LockDialog(this, lockedApp, RHelper.CITRIX_MAM_LogonRequiredAlertMsg());
            alertDialog.addLogonButton();
            alertDialog.addQuitButton();
            break;
            
        case ERR_WIFI:
            alertDialog = new LockDialog(this, lockedApp, RHelper.CITRIX_MAM_WifiRequiredAlertMsg());
            alertDialog.addSettingsButton(android.provider.Settings.ACTION_WIFI_SETTINGS);
            alertDialog.addQuitButton();
            break;
            
        case ERR_APP_MAINTENANCE_MODE_ON:
            alertDialog = new LockDialog(this, lockedApp, RHelper.CITRIX_MAM_AppMaintenanceModeAlertMsg());
            alertDialog.addCheckButton();
            alertDialog.addQuitButton();
            break;
            
        case ERR_NOT_ENCRYPTED:
            alertDialog = new LockDialog(this, lockedApp, RHelper.CITRIX_MAM_EncryptionRequiredAlertMsg());
            alertDialog.addSettingsButton(android.provider.Settings.ACTION_SECURITY_SETTINGS);
            alertDialog.addQuitButton();
            break;
            
        case ERR_NETWORK_FAILURE:
            alertDialog = new LockDialog(this, lockedApp, RHelper.CITRIX_MAM_NetworkFailureAlertMsg());
            alertDialog.addRetryButton();
            alertDialog.addQuitButton();
            break;
            
        case ERR_INTERNAL_NETWORK_REQUIRED:
            alertDialog = new LockDialog(this, lockedApp, RHelper.CITRIX_MAM_RequireInternalNetworkAlertMsg());
            alertDialog.addSettingsButton(android.provider.Settings.ACTION_WIFI_SETTINGS);
            alertDialog.addQuitButton();
            break;
            
        case ERR_UNAUTHORIZED_WIFI:
            // Each authorized network name is appended on its own line after the message. For
            // example, names A and B yield the message followed by "\nA\nB".
            String[] ssidString = extras.getStringArray("authorizedWifiName");
            StringBuffer wifilist = new StringBuffer("");
            for (String item : ssidString) {
                wifilist.append("\n" + item);
            }
            title = lockedApp.getResources().getString(RHelper.CITRIX_MAM_InternalWifiRequiredAlertMsg()) + (new String(wifilist));
            alertDialog = new LockDialog(this, lockedApp, title);
            alertDialog.addSettingsButton(android.provider.Settings.ACTION_WIFI_SETTINGS);
            alertDialog.addQuitButton();
            break;
            
        case ERR_NO_PASSWORD:
            alertDialog = new LockDialog(this, lockedApp, RHelper.CITRIX_MAM_PasswordRequiredAlertMsg());
            alertDialog.addSettingsButton(android.provider.Settings.ACTION_SECURITY_SETTINGS);
            alertDialog.addQuitButton();
            break;
            
        case ERR_UPGRADE_NECESSARY:
            alertDialog = new LockDialog(this, lockedApp, RHelper.CITRIX_MAM_AppUpdateGracePeriodExpiredAlertTitle(), RHelper.CITRIX_MAM_AppUpdateGracePeriodExpiredAlertMsg());
            alertDialog.addUpdateNowButton();
            alertDialog.addQuitButton();
            break;
            
        case ERR_RECEIVER_MISSING:
            // Local data is wiped here only when the WipeDataOnAppLock policy is on.
            wipeDataIfRequired();
            alertDialog = new LockDialog(this, lockedApp, RHelper.CITRIX_MAM_ReceiverNotInstalledAlertMsg());
            alertDialog.addQuitButton();
            {
                // The INSTALL button opens this market URI through an ACTION_VIEW intent.
                message = "market://details?id=com.zenprise";
                Uri marketUri = Uri.parse(message);
                Intent marketIntent = new Intent(Intent.ACTION_VIEW, marketUri);
                alertDialog.addIntentButton(RHelper.CITRIX_MAM_AlertButtonINSTALL(), marketIntent);
            }
            break;
            
        case ERR_ROOTED:
            wipeDataIfRequired();
            alertDialog = new LockDialog(this, lockedApp, RHelper.CITRIX_MAM_RootedDeviceAlertTitle(), RHelper.CITRIX_MAM_RootedDeviceAlertMsg());
            alertDialog.addQuitButton();
            break;
            
        case ERR_INVALID_APP:
            wipeDataIfRequired();
            // The invalid-profile flag is cleared as the removal dialog is built.
            ManagedAppBase.policies.invalidProfile = false;
            alertDialog = new LockDialog(this, lockedApp, RHelper.CITRIX_MAM_AppRemovedAlertTitle(), RHelper.CITRIX_MAM_AppRemovedAlertMsg());
            alertDialog.addQuitButton();
            break;
            
        case ERR_EXCEED_LOGON_FAILURES:
            // Store the kNetworkLogonRequired policy value.
            Object[] values = { "KeyNetworkLogonRequired", ManagedAppBase.policies.keyNetworkLogonRequired,
                                "DataIsWiped", false };
            // The values alternate key and value. Writing "DataIsWiped" false marks this lock as
            // the unwiped variant.
            PreferenceWriter.putValues(lockedApp, values);
            alertDialog = new LockDialog(this, lockedApp, RHelper.CITRIX_MAM_MaxLogonFailureReachedAlertTitle(), RHelper.CITRIX_MAM_MaxLogonFailureReachedAlertMsg());
            alertDialog.addQuitButton();
            break;
            
        case ERR_EXCEED_LOGON_FAILURES_WIPED:
            // Store the kNetworkLogonRequired policy value and indicate that the data has been wiped so that when we return to this
            // state we still show the wiped message. 
            Object[] values2 = { "KeyNetworkLogonRequired", ManagedAppBase.policies.keyNetworkLogonRequired,
                                 "DataIsWiped", true };
            
            // The preference flags and the in-memory dataWiped flag are set before DataWiper runs.
            PreferenceWriter.putValues(lockedApp, values2);
            ManagedAppBase.policies.dataWiped = true;
            DataWiper.wipeData(lockedApp);
            alertDialog = new LockDialog(this, lockedApp, RHelper.CITRIX_MAM_MaxLogonFailureReachedAlertTitle(), RHelper.CITRIX_MAM_MaxLogonFailureReachedWipedAlertMsg());
            alertDialog.addQuitButton();
            break;
            
        case ERR_LOGON_WARNING:
            // ExtraTime defaults to 0. A positive value shows a lease warning with logon-reset and
            // later buttons; zero or less falls back to the plain logon-required dialog.
            int extraTime = extras.getInt("ExtraTime", 0);
            
            if (extraTime > 0) {
                title = lockedApp.getResources().getString(RHelper.CITRIX_MAM_OfflineLeaseWarningAlertTitle());
                // getString fills the extra minutes and the plural minutes string into the message
                // resource; the value is not passed through formatDuration.
                message = String.format(lockedApp.getResources().getString(RHelper.CITRIX_MAM_OfflineLeaseWarningAlertMsg(),
                        Integer.toString(extraTime), lockedApp.getResources().getString(RHelper.CTXMINUTES())));
                alertDialog = new LockDialog(this, lockedApp, title, message);
                alertDialog.addLogonResetButton();
                alertDialog.addLaterButton();
            } else {
                alertDialog = new LockDialog(this, lockedApp, RHelper.CITRIX_MAM_LogonRequiredAlertMsg());
                alertDialog.addLogonButton();
                alertDialog.addQuitButton();
            }
            break;
            
        case ERR_INITIAL_UPGRADE_WARNING:
            int defferTime = extras.getInt("ExtraTime", 0);

            if (defferTime > 0) {
                title = lockedApp.getResources().getString(RHelper.CITRIX_MAM_AppUpdateDeferAlertTitle());
                // The deferral is shown in its largest whole unit: for example, 1500 minutes reads
                // as "1" plus the day string.
                message = String.format(lockedApp.getResources().getString(RHelper.CITRIX_MAM_AppUpdateDeferAlertMsg()), formatDuration(defferTime));
                alertDialog = new LockDialog(this, lockedApp, title, message);
                alertDialog.addUpdateNowButton();
                alertDialog.addLaterButton();
            } else {
                alertDialog = new LockDialog(this, lockedApp, RHelper.CITRIX_MAM_AppUpdateGracePeriodExpiredAlertTitle(), RHelper.CITRIX_MAM_AppUpdateGracePeriodExpiredAlertMsg());
                alertDialog.addUpdateNowButton();
                alertDialog.addQuitButton();
            }
            break;
            
        case ERR_UPGRADE_WARNING:
            // This reuses the extraTime variable declared in the ERR_LOGON_WARNING case, since all
            // cases share one switch scope.
            extraTime = extras.getInt("ExtraTime", 0);

            if (extraTime > 0) {
                title = lockedApp.getResources().getString(RHelper.CITRIX_MAM_AppUpdateGracePeriodWarningAlertTitle());
                message = String.format(lockedApp.getResources().getString(RHelper.CITRIX_MAM_AppUpdateGracePeriodWarningAlertMsg()), 
                        Integer.toString(extraTime), lockedApp.getResources().getString(RHelper.CTXMINUTES()));
                alertDialog = new LockDialog(this, lockedApp, title, message);
                alertDialog.addUpdateNowButton();
                alertDialog.addLaterButton();
                
            } else {
                alertDialog = new LockDialog(this, lockedApp, RHelper.CITRIX_MAM_AppUpdateGracePeriodExpiredAlertTitle(), RHelper.CITRIX_MAM_AppUpdateGracePeriodExpiredAlertMsg());
                alertDialog.addUpdateNowButton();
                alertDialog.addQuitButton();
            }
            break;
            
        case ERR_POLICY_NOT_SUPPORTED_JELLYBEAN:
            alertDialog = new LockDialog(this, lockedApp, RHelper.CITRIX_MAM_VersionNotSupportedAlertTitle(), RHelper.CITRIX_MAM_PolicyCheckFailedJellyBeanAlertMsg());
            alertDialog.addQuitButton();
            break;
            
        case ERR_POLICY_NOT_SUPPORTED_HONEYCOMB:
            alertDialog = new LockDialog(this, lockedApp, RHelper.CITRIX_MAM_VersionNotSupportedAlertTitle(), RHelper.CITRIX_MAM_PolicyCheckFailedHoneyCombAlertMsg());
            alertDialog.addQuitButton();
            break;
            
        case ERR_NO_PATTERN:
            alertDialog = new LockDialog(this, lockedApp, RHelper.CITRIX_MAM_PatternRequiredAlertMsg());
            alertDialog.addSettingsButton(android.provider.Settings.ACTION_SECURITY_SETTINGS);
            alertDialog.addQuitButton();
            break;
            
        case ERR_INVALID_CREDENTIALS:
            alertDialog = new LockDialog(this, lockedApp, 0, RHelper.CITRIX_MAM_LogonFailedAlertMsg());
            alertDialog.addTryAgainButton();
            alertDialog.addQuitButton();
            break;
            
        case ERR_GLOBAL_LOCK:
            CtxLog.Detail("CtxLocked", "Device LOCKED");
            alertDialog = new LockDialog(this, lockedApp, RHelper.CITRIX_MAM_GlobalLockAlertMsg());
            alertDialog.addCheckButton();
            alertDialog.addQuitButton();
            break;
            
        case ERR_GLOBAL_WIPE:
            CtxLog.Detail("CtxLocked", "Device WIPED");
            // A global wipe deletes local data before the dialog is shown, and offers only a quit
            // button.
            DataWiper.wipeData(lockedApp);
            alertDialog = new LockDialog(this, lockedApp, RHelper.CITRIX_MAM_GlobalLockAlertMsg());
            alertDialog.addQuitButton();
            break;
            
        case ERR_DATA_WIPED_MESSAGE:
            // Data is wiped again each time this message is shown.
            DataWiper.wipeData(lockedApp);
            alertDialog = new LockDialog(this, lockedApp, RHelper.CITRIX_MAM_DeviceDataHasBeenWipedAlertMsg());
            alertDialog.addWipeOkButton();
            alertDialog.addQuitButton();
            break;
        
        case ERR_DEVICE_CHECK_FAILED:
            alertDialog = new LockDialog(this, lockedApp, RHelper.CITRIX_MAM_DeviceCheckFailedTitle(), RHelper.CITRIX_MAM_DeviceCheckFailedMsg());
            alertDialog.addCheckButton();
            alertDialog.addQuitButton();
            break;
            
        case ERR_VPN_REQUIRED_OFFLINE_ALLOWED:
            // The installed application's label is substituted into the VPN message, with
            // "(unknown)" if the package lookup fails.
            message = String.format(lockedApp.getResources().getString(RHelper.CITRIX_MAM_VpnRequiredOfflineAlertMessage()), getAppLabel());
            alertDialog = new LockDialog(this, lockedApp, lockedApp.getResources().getString(RHelper.CITRIX_MAM_VpnRequiredAlertTitle()), message);
            alertDialog.addOkButton();
            alertDialog.addRetryButton();
            break;

        case ERR_VPN_AND_ENTERPRISE_LOGON_REQUIRED:
            alertDialog = new LockDialog(this, lockedApp, RHelper.CITRIX_MAM_VpnRequiredAlertTitle(), RHelper.CITRIX_MAM_VpnAndEnterpriseLogonRequiredAlertMessage());
            alertDialog.addQuitButton();
            alertDialog.addRetryButton();
            break;

        case ERR_SECURE_BROWSE_REQUIRED_OFFLINE_ALLOWED:
            message = String.format(lockedApp.getResources().getString(RHelper.CITRIX_MAM_SecureBrowseRequiredOfflineAlertMessage()), getAppLabel());
            alertDialog = new LockDialog(this, lockedApp, lockedApp.getResources().getString(RHelper.CITRIX_MAM_SecureBrowseRequiredAlertTitle()), message);
            alertDialog.addOkButton();
            alertDialog.addRetryButton();
            break;

        case ERR_SECURE_BROWSE_AND_ENTERPRISE_LOGON_REQUIRED:
            alertDialog = new LockDialog(this, lockedApp, RHelper.CITRIX_MAM_SecureBrowseRequiredAlertTitle(), RHelper.CITRIX_MAM_SecureBrowseAndEnterpriseLogonRequiredAlertMessage());
            alertDialog.addQuitButton();
            alertDialog.addRetryButton();
            break;
            
        case ERR_ENCRYPTION_CHANGED:
            alertDialog = new LockDialog(this, lockedApp, RHelper.CITRIX_MAM_EncryptionChangedErrorMsg());
            alertDialog.addQuitButton();
            break;
            
        case ERR_ENCRYPTION_NEED_AUTH:
            // No dialog is built. The flag makes the next applied logon result initialize
            // encryption, and logon is launched with the device check on.
            encryptionAuthPending = true;
            launchLogonActivity(lockedApp, false, false, true, false);
            break;
            
        case ERR_OPT_IN:
            title = String.format(lockedApp.getResources().getString(RHelper.CITRIX_MAM_OPT_IN_TITLE()), getAppLabel());
            message = lockedApp.getResources().getString(RHelper.CITRIX_MAM_OPT_IN_MSG());
            // The fifth argument passes an extra resource id to LockDialog beyond the title and
            // message.
            alertDialog = new LockDialog(this, lockedApp, title, message, RHelper.ctxmam_dontaskagain());
            alertDialog.addOptInButton();
            alertDialog.addOptOutButton();
            break;
            
        case ERR_RESTART_APP:
            alertDialog = new LockDialog(this, lockedApp, RHelper.CITRIX_MAM_RESTART_APP_TITLE(), RHelper.CITRIX_MAM_RESTART_APP_MSG());
            alertDialog.addQuitAndWipeButton();
            break;
            
        case ERR_REGISTRATION_FAILED:
            alertDialog = new LockDialog(this, lockedApp, RHelper.CITRIX_MAM_REGISTRATION_FAILED_TITLE(), RHelper.CITRIX_MAM_REGISTRATION_FAILED_MSG());
            alertDialog.addQuitButton();
            break;

        case ERR_WORXHOME_UPGRADE_REQUIRED:
            alertDialog = new LockDialog(this, lockedApp, RHelper.CITRIX_MAM_WORXHOME_UPDATE_REQUIRED_TITLE(), RHelper.CITRIX_MAM_WORXHOME_UPDATE_REQUIRED());
            alertDialog.addQuitButton();
            {
                // The update button opens the same market URI as the INSTALL button above.
                message = "market://details?id=com.zenprise";
                Uri marketUri = Uri.parse(message);
                Intent marketIntent = new Intent(Intent.ACTION_VIEW, marketUri);
                alertDialog.addIntentButton(RHelper.CITRIX_MAM_AlertButtonUPDATENOW(), marketIntent);
            }
            break;
            
        case ERR_FAILED_TO_GET_ENCRYPTION_KEY:
            alertDialog = new LockDialog(this, lockedApp, 
                    RHelper.CITRIX_MAM_FAILED_TO_GET_ENCRYPTION_KEYS_TITLE(), 
                    RHelper.CITRIX_MAM_FAILED_TO_GET_ENCRYPTION_KEYS());
            alertDialog.addRetryButton();
            alertDialog.addQuitButton();
            break;    
         
        case ERR_TRANSITION_TO_MANAGEMENT_SUCCESS:
            title = String.format(lockedApp.getResources().getString(RHelper.CITRIX_MAM_OPT_IN_TITLE()), getAppLabel());
            message = lockedApp.getResources().getString(RHelper.CITRIX_MAM_TRANSITION_TO_MANAGEMENT_SUCCESS());
            alertDialog = new LockDialog(this, lockedApp, title, message);
            alertDialog.addPendingOkButton();
            break;
            
        case ERR_TRANSITION_TO_MANAGEMENT_FAILED:
            title = String.format(lockedApp.getResources().getString(RHelper.CITRIX_MAM_OPT_IN_TITLE()), getAppLabel());
            message = lockedApp.getResources().getString(RHelper.CITRIX_MAM_TRANSITION_TO_MANAGEMENT_FAILED());
            alertDialog = new LockDialog(this, lockedApp, title, message);
            alertDialog.addPendingOkButton();
            break;
            
        case ERR_STARTING_NETWORK_TUNNEL:
            // Instead of a dialog, the tunnel starter receives this object, so alertDialog stays
            // null and nothing is shown below.
            NetworkTunnelStarter.start(lockedApp, this);
            break;
            
        case ERR_STARTING_OPTIONAL_NETWORK_TUNNEL:
            NetworkTunnelStarter.start(lockedApp, this);
            break;
            
        default:
            // An unrecognised code is logged and handled like an invalid app, with only a quit
            // button.
            CtxLog.Error("CtxLocked", "Unknown error = " + ((ErrorCode)extras.getSerializable("ErrorCode")).toString());
            alertDialog = new LockDialog(this, lockedApp, RHelper.CITRIX_MAM_AppRemovedAlertTitle(), RHelper.CITRIX_MAM_AppRemovedAlertMsg());
            alertDialog.addQuitButton();
            break;
        }
        
        // Several cases create no dialog (encryption auth and both tunnel cases), so show is
        // guarded.
        if (null != alertDialog) {
            alertDialog.show();
        }
    }    

    private String getAppLabel() {
        // The label is looked up by this activity's package name; if that lookup throws
        // NameNotFoundException, "(unknown)" is returned.
        PackageManager packageManager =  lockedApp.getApplicationContext().getPackageManager();
        ApplicationInfo applicationInfo = null;
        try {
            applicationInfo = packageManager.getApplicationInfo(lockedApp.getPackageName(), 0);
        } catch (final PackageManager.NameNotFoundException e) {
            applicationInfo = null;
        }
        String applicationLabel = (applicationInfo != null) ? (String) packageManager.getApplicationLabel(applicationInfo) : "(unknown)";
        return applicationLabel;
    }
    
    /**
     * Processes lifecycle events for the locked application.
     */
    protected void onResumeApp() {
        // The application object is unwrapped through ObjectContext to reach the
        // CtxManagedApplication that handleLogonResult needs.
        CtxManagedApplication appBase = ((CtxManagedApplication) ((ObjectContext)lockedApp.getApplication()).getContext());
        CtxManagedApplication.appManager.setCurrentActivity(lockedApp);
	    // The state holder gets the previous appActive value, because the flag is set to true only
	    // on the next line.
	    CtxManagedApplication.appManager.stateHolder.update(lockedApp, CtxManagedApplication.appManager.appActive, null);
	    CtxManagedApplication.appManager.appActive = true;
	    
	    // Apply the result of a logon attempt, if one was received.
	    if (null != savedResultExtras) {
            // The saved logon result is applied first, so the policy evaluation below sees its
            // effects; the device-check time is stamped with the current milliseconds.
            ManagedAppBase.policies.handleLogonResult(lockedApp, appBase, savedResultExtras);
            ManagedAppBase.policies.lastDeviceCheck = Calendar.getInstance().getTimeInMillis();

            if (encryptionAuthPending) {
                // Encryption setup uses the same logon extras together with the global policy set,
                // and the flag is cleared so this happens once per request.
                ManagedAppConfig config = new ManagedAppConfig();
                config.bundle = savedResultExtras;
                config.policy = GlobalState.policies;
                MDXEncryption.initialize(lockedApp, config);
                encryptionAuthPending = false;
        	}

            // The bundle is emptied and the reference dropped, so a later resume without a new
            // result skips this block.
            savedResultExtras.clear();
            savedResultExtras = null;
	    }

        // A requested quit beats every other state: any dialog is dismissed, and the activity then
        // finishes or launches the stolen intent.
        if (ManagedAppBase.policies.quitRequested) {
        	if (alertDialog != null) {
        		alertDialog.dismiss();
        		alertDialog = null;
        	}
        	
            finishOrLaunchStolenIntent();
            
        // Keep showing the current screen while a logon activity result is pending.
        } else if (waitingForResult) {
        	CtxLog.Detail("CtxLocked", "CtxAppLocked resuming while waiting for result");
        } else if (null != pendingExtras) {
            handlePolicyResult(pendingExtras);
            pendingExtras = null;
        } else {
            Bundle policyResult = CtxManagedApplication.appManager.getPolicyBundle(lockedApp);
            handlePolicyResult(policyResult);
        }
        
    	// Policy state is persisted on every resume, whichever branch ran.
    	ManagedAppBase.policies.persistState(lockedApp);
    }

	/**
	 * Only request code 11, the code used by both logon launchers, is handled; other results are
	 * ignored.
	 */
	protected void onActivityResultHandled(int requestCode, int resultCode, Intent data) {
    	if (requestCode == 11) {
            // User has logged on and returned to us with the data from the wizard, or
            // user has cancelled out of the wizard.

            CtxManagedApplication.appManager.setCurrentActivity(lockedApp);
            CtxManagedApplication.appManager.appActive = true;
            // Okay, we're not technically waiting anymore.
            waitingForResult = false;
            
            // A result without data gets the same request relaunched from authIntent, unless a
            // quit was requested.
            if (null == data) {
                if (!ManagedAppBase.policies.quitRequested) {
                    CtxLog.Detail("CtxLocked", "No results from authentication attempt - retrying with no logon warning");
                    
                    // Relaunch the last authentication request.
                    Intent wizard = new Intent(authIntent);
                    waitingForResult = true;
                    lockedApp.startActivityForResult(wizard, 11);
                }
            } else {
	            // Android delivers onActivityResult just before onResume, so these extras are
	            // applied by onResumeApp immediately afterwards.
	            savedResultExtras = data.getExtras();
            }
    	}
	}

    /**
     * Launches an activity for offline logon.
     * @param parent The Activity performing the logon.
     */
    protected void launchOfflineAuth(Activity parent) {
        // Like online logon, nothing is launched while the app is inactive. The offline activity
        // class comes from MDXProvider2.
        if (CtxManagedApplication.appManager.appActive) {
            Intent logonIntent = new Intent();
            logonIntent.setClassName(MDXProvider2.getAppPackage(), MDXProvider2.getAuthenticateOfflineAction());
            logonIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

            try {
                CtxLog.Detail("CtxLocked", "launching AuthenticateOfflineActivity");
                // The copy lets onActivityResultHandled relaunch the offline request if it returns
                // no data.
                authIntent = new Intent(logonIntent);
                parent.startActivityForResult(logonIntent, 11);
            } catch (ActivityNotFoundException e) {
                CtxLog.Error("CtxLocked", "Failed to find MDXProvider Authenticate Offline class");
                // On a missing activity only receiverRegistered is cleared, and nothing else is
                // retried.
                ManagedAppBase.policies.receiverRegistered = false;
            }
        }
    }
    
    /**
     * Saves the Intent that was passed to this class without starting the associated activity until authentication
     * has finished.
     * @param quitIntent The Intent that was intercepted during authentication.
     */
    protected void handleStolenIntent(Intent quitIntent) {
        // A new intercepted intent replaces the old one and drops the previous logon request,
        // pending extras, finish and wait state, so its action is handled from a clean start.
        stolenIntent = (Intent)quitIntent.getParcelableExtra("ExtraStolenIntent");
        authIntent = null;
        pendingExtras = null;
        finishPending = false;
        waitingForResult = false;
        handleIntentAction(quitIntent);
    }    
    
    /**
     * Processes the application start message and ensures that the ContentObserver is registered.
     * @param savedInstanceState A Bundle to restore any data saved by the onSaveInstanceState method.
     */
    protected void onStartWithState(Bundle savedInstanceState) {
        // The app manager is told first, and this activity is made current before any intent
        // handling.
        CtxManagedApplication.appManager.onLockedStart();
        CtxManagedApplication.appManager.setCurrentActivity(lockedApp);
        
        // Register the state observer
        if (!observerRegistered) {
            // Registration is guarded so repeated starts do not register the same observer twice.
            AppStateContentProvider.registerStateObserver(lockedApp, stateObserver);
            observerRegistered = true;
        }
        
        // Restore state if needed
        if (savedInstanceState != null) {
            // Restoring the logon intent lets an empty result after recreation still relaunch the
            // same request.
            authIntent = savedInstanceState.getParcelable("mStartAuthIntent");
        }
        
        Intent launchIntent = lockedApp.getIntent();
        // The launch intent may carry no stolen intent; a later DONE or QUIT result then only
        // finishes the activity.
        stolenIntent = launchIntent.getParcelableExtra("ExtraStolenIntent");
        handleIntentAction(launchIntent);
    }
    
    /**
     * Marks the application as inactive and persists the policy state.
     */
    protected void onForeground()
    {
    	// The app is marked inactive, so both logon launchers do nothing until a resume sets
    	// appActive again; the device-check time is stamped and the state persisted.
    	CtxManagedApplication.appManager.appActive = false;
    	ManagedAppBase.policies.lastDeviceCheck = Calendar.getInstance().getTimeInMillis();
    	ManagedAppBase.policies.persistState(lockedApp);
    }
    
    /**
     * Saves data about the current state of the activity.
     * @param savedInstanceState A Bundle to store state data in.
     */
    protected void saveState(Bundle savedInstanceState) {
        // This is paired with the restore in onStartWithState under the same key; a null
        // authIntent is stored as null.
        savedInstanceState.putParcelable("mStartAuthIntent", authIntent);  
    }

    /**
     * Unregisters the state observer when the activity is finishing.
     */
    protected void onStopCheck() {
        // The observer is removed only when the activity is finishing; a stop that does not finish
        // keeps it registered for the next start.
        if (lockedApp.isFinishing()) {
            if (observerRegistered) {
                AppStateContentProvider.unregisterStateObserver(lockedApp, stateObserver);
                observerRegistered = false;
            }
        }
    }

    /**
     * Processes the result of the specified error message and the extras (indicated by errorCode) from the result of the
     * policy check. 
     * @param extras A Bundle used to determine which message needs to be displayed.
     */
    protected void handlePolicyResult(Bundle extras) {
        // PolicyResult selects the path: DONE, ERROR, LOGON, UPGRADE or QUIT. A missing or other
        // value changes nothing except the preference write below.
        String result = extras.getString("PolicyResult");

        // When a policy restart is required and the encryption settings have not changed, the
        // current encryption settings and security group are persisted before dispatching.
        if (GlobalState.policyRestartRequired && !ManagedAppBase.policies.encryptionChanged) {
            Object[] values = { "KeyPrivateFileEncryptionType", ManagedAppBase.policies.privateFileEncryption,
                    "KeyPublicFileEncryptionType", ManagedAppBase.policies.publicFileEncryption,
                    "KeySecurityGroup", ManagedAppBase.policies.securityGroupKey,
                    "EncryptionVersion", ManagedAppBase.policies.encryptionVersion };
            PreferenceWriter.putValues(lockedApp, values);
        }

        if ("DONE".equals(result)) {
            finishOrLaunchStolenIntent();
        } else if ("ERROR".equals(result)) {
            showErrorDialog(extras);
        } else if ("LOGON".equals(result)) {
        	// A missing "Subscribe" extra reads as false and turns subscription off for the coming
        	// logon.
        	this.subscribeEnabled = extras.getBoolean("Subscribe");
        	String logonReason = extras.getString("LogonReason");
            // isRetry is false only for the VPN, secure-browse and encryption-key logon reasons. A
            // null or other reason gives true, because each constant's equals returns false.
            startAuthentication(false, 
            		!(LogonReason.LOGON_VPN_REQUIRED.equals(logonReason) 
            			|| LogonReason.LOGON_SECURE_BROWSE_REQUIRED.equals(logonReason)
            			|| LogonReason.LOGON_ENCRYPTION_KEYS_REQUIRED.equals(logonReason)));             
        } else if ("UPGRADE".equals(result)) {
            // An upgrade launch skips the device check and asks for the upgrade check, which also
            // leaves vpnStartPending false.
            launchLogonActivity(lockedApp, false, false, false, true);
        } else if ("QUIT".equals(result)) {
            finishOrLaunchStolenIntent();
        }
    }

	@Override
	public void onPolicyRefresh() {
		// A policy refresh re-reads the current bundle and takes the same path as a resume with
		// nothing pending, without checking waitingForResult.
		Bundle extras = CtxManagedApplication.appManager.getPolicyBundle(lockedApp);
        handlePolicyResult(extras);	
	}
}
