/*
 * Maps fixed method names to this app's generated resource ids: one drawable, string ids for
 * alerts, buttons, features, opt-in text and time units, plus layout and view ids for several
 * screens. Each method only returns an int constant from R. Callers get back an id that still has
 * to be resolved through a Context or Resources, not the text or view itself. Code that calls
 * these methods does not reference this app's R class directly.
 */
package com.pelvaro.MAM.Android.ManagedApp;

import com.pelvaro.worxweb.R;

public class RHelper {
    
    /**
     * This is the only drawable id here; the rest are string, layout or view ids.
     */
    public static int appIcon()  { return R.drawable.ic_launcher; }

    // MAM SERVICE - alerts and dialog messages
    
    public static int CITRIX_MDX_APPLICATION_TYPE() { return R.string.CITRIX_MDX_APPLICATION_TYPE; }
    /**
     * These return string ids rather than values, so reading the text needs Context.getString with
     * the returned int.
     */
    public static int CITRIX_MAM_TOOLS_VERSION() { return R.string.CITRIX_MAM_TOOLS_VERSION; }
    public static int CITRIX_MAM_WRAPPED_TIMESTAMP() { return R.string.CITRIX_MAM_WRAPPED_TIMESTAMP; }
    public static int CITRIX_MAM_PKGID() { return R.string.CITRIX_MAM_PKGID; }
    public static int CITRIX_MAM_WRAPPED_POLICIES() { return R.string.CITRIX_MAM_WRAPPED_POLICIES; }
    public static int CITRIX_MAM_CERT_HASH() { return R.string.CITRIX_MAM_CERT_HASH; }
    public static int CITRIX_MAM_HELP() { return R.string.CITRIX_MAM_HELP; }
    public static int CITRIX_MAM_PLEASE_WAIT() { return R.string.CITRIX_MAM_PLEASE_WAIT; }
    public static int CITRIX_MAM_AUTHENTICATING() { return R.string.CITRIX_MAM_AUTHENTICATING; }
    public static int CITRIX_MAM_LOGON() { return R.string.CITRIX_MAM_LOGON; }
    /**
     * Button label ids can be passed straight to an AlertDialog.Builder button setter, which
     * accepts a string resource id.
     */
    public static int CITRIX_MAM_AlertButtonDISMISS() { return R.string.CITRIX_MAM_AlertButtonDISMISS; }
    public static int CITRIX_MAM_AlertButtonLATER() { return R.string.CITRIX_MAM_AlertButtonLATER; }
    public static int CITRIX_MAM_AlertButtonLOGON() { return R.string.CITRIX_MAM_AlertButtonLOGON; }
    public static int CITRIX_MAM_AlertButtonEXIT() { return R.string.CITRIX_MAM_AlertButtonEXIT; }
    public static int CITRIX_MAM_AlertButtonQUIT() { return R.string.CITRIX_MAM_AlertButtonQUIT; }
    public static int CITRIX_MAM_AlertButtonOK() { return R.string.CITRIX_MAM_AlertButtonOK; }
    public static int CITRIX_MAM_AlertButtonUPDATENOW() { return R.string.CITRIX_MAM_AlertButtonUPDATENOW; }
    public static int CITRIX_MAM_AlertButtonSETTINGS() { return R.string.CITRIX_MAM_AlertButtonSETTINGS; }
    public static int CITRIX_MAM_AlertButtonINSTALL() { return R.string.CITRIX_MAM_AlertButtonINSTALL; }
    public static int CITRIX_MAM_AlertButtonOPENRECEIVER() { return R.string.CITRIX_MAM_AlertButtonOPENRECEIVER; }
    public static int CITRIX_MAM_AlertButtonRETRY() { return R.string.CITRIX_MAM_AlertButtonRETRY; }
    public static int CITRIX_MAM_AlertButtonCHECK() { return R.string.CITRIX_MAM_AlertButtonCHECK; }
    public static int CITRIX_MAM_AlertButtonOPTIN() { return R.string.CITRIX_MAM_AlertButtonOPTIN; }
    public static int CITRIX_MAM_AlertButtonOPTOUT() { return R.string.CITRIX_MAM_AlertButtonOPTOUT; }
    public static int CITRIX_MAM_AlertButtonTRYAGAIN() { return R.string.CITRIX_MAM_AlertButtonTRYAGAIN; }
    /**
     * Alert strings come as title and message ids; some messages have no matching title id in this
     * class.
     */
    public static int CITRIX_MAM_LogonRequiredAlertMsg() { return R.string.CITRIX_MAM_LogonRequiredAlertMsg; }
    public static int CITRIX_MAM_ReceiverNotInstalledAlertMsg() { return R.string.CITRIX_MAM_ReceiverNotInstalledAlertMsg; }
    public static int CITRIX_MAM_LogonMaybeRequiredAlertTitle() { return R.string.CITRIX_MAM_LogonMaybeRequiredAlertTitle; }
    public static int CITRIX_MAM_LogonMaybeRequiredAlertMsg() { return R.string.CITRIX_MAM_LogonMaybeRequiredAlertMsg; }
    public static int CITRIX_MAM_LogonFailedAlertTitle() { return R.string.CITRIX_MAM_LogonFailedAlertTitle; }
    public static int CITRIX_MAM_LogonFailedAlertMsg() { return R.string.CITRIX_MAM_LogonFailedAlertMsg; }
    public static int CITRIX_MAM_VpnRequiredAlertTitle() { return R.string.CITRIX_MAM_VpnRequiredAlertTitle; }
    public static int CITRIX_MAM_VpnRequiredOfflineAlertMessage() { return R.string.CITRIX_MAM_VpnRequiredOfflineAlertMessage; }
    public static int CITRIX_MAM_VpnAndEnterpriseLogonRequiredAlertMessage() { return R.string.CITRIX_MAM_VpnAndEnterpriseLogonRequiredAlertMessage; }
    public static int CITRIX_MAM_SecureBrowseRequiredAlertTitle() { return R.string.CITRIX_MAM_SecureBrowseRequiredAlertTitle; }
    public static int CITRIX_MAM_SecureBrowseRequiredOfflineAlertMessage() { return R.string.CITRIX_MAM_SecureBrowseRequiredOfflineAlertMessage; }
    public static int CITRIX_MAM_SecureBrowseAndEnterpriseLogonRequiredAlertMessage() { return R.string.CITRIX_MAM_SecureBrowseAndEnterpriseLogonRequiredAlertMessage; }
    public static int CITRIX_MAM_AppRemovedAlertTitle() { return R.string.CITRIX_MAM_AppRemovedAlertTitle; }
    public static int CITRIX_MAM_AppRemovedAlertMsg() { return R.string.CITRIX_MAM_AppRemovedAlertMsg; }
    public static int CITRIX_MAM_RootedDeviceAlertTitle() { return R.string.CITRIX_MAM_RootedDeviceAlertTitle; }
    public static int CITRIX_MAM_RootedDeviceAlertMsg() { return R.string.CITRIX_MAM_RootedDeviceAlertMsg; }
    public static int CITRIX_MAM_PasswordRequiredAlertMsg() { return R.string.CITRIX_MAM_PasswordRequiredAlertMsg; }
    public static int CITRIX_MAM_EncryptionRequiredAlertMsg() { return R.string.CITRIX_MAM_EncryptionRequiredAlertMsg; }
    public static int CITRIX_MAM_RequireInternalNetworkAlertMsg() { return R.string.CITRIX_MAM_RequireInternalNetworkAlertMsg; }
    public static int CITRIX_MAM_WifiRequiredAlertMsg() { return R.string.CITRIX_MAM_WifiRequiredAlertMsg; }
    public static int CITRIX_MAM_AppMaintenanceModeAlertMsg() { return R.string.CITRIX_MAM_AppMaintenanceModeAlertMsg; }
    public static int CITRIX_MAM_GlobalLockAlertMsg() { return R.string.CITRIX_MAM_GlobalLockAlertMsg; }
    public static int CITRIX_MAM_InternalWifiRequiredAlertMsg() { return R.string.CITRIX_MAM_InternalWifiRequiredAlertMsg; }
    public static int CITRIX_MAM_MaxLogonFailureAlmostReachedAlertMsg() { return R.string.CITRIX_MAM_MaxLogonFailureAlmostReachedAlertMsg; }
    public static int CITRIX_MAM_DeviceDataHasBeenWipedAlertMsg() { return R.string.CITRIX_MAM_DeviceDataHasBeenWipedAlertMsg; }
    public static int CITRIX_MAM_MaxLogonFailureReachedAlertTitle() { return R.string.CITRIX_MAM_MaxLogonFailureReachedAlertTitle; }
    public static int CITRIX_MAM_MaxLogonFailureReachedAlertMsg() { return R.string.CITRIX_MAM_MaxLogonFailureReachedAlertMsg; }
    public static int CITRIX_MAM_MaxLogonFailureReachedWipedAlertMsg() { return R.string.CITRIX_MAM_MaxLogonFailureReachedWipedAlertMsg; }
    public static int CITRIX_MAM_VersionNotSupportedAlertTitle() { return R.string.CITRIX_MAM_VersionNotSupportedAlertTitle; }
    public static int CITRIX_MAM_PolicyCheckFailedJellyBeanAlertMsg() { return R.string.CITRIX_MAM_PolicyCheckFailedJellyBeanAlertMsg; }
    public static int CITRIX_MAM_PolicyCheckFailedHoneyCombAlertMsg() { return R.string.CITRIX_MAM_PolicyCheckFailedHoneyCombAlertMsg; }
    public static int CITRIX_MAM_PatternRequiredAlertMsg() { return R.string.CITRIX_MAM_PatternRequiredAlertMsg; }
    public static int CITRIX_MAM_OfflineLeaseWarningAlertTitle() { return R.string.CITRIX_MAM_OfflineLeaseWarningAlertTitle; }
    public static int CITRIX_MAM_OfflineLeaseWarningAlertMsg() { return R.string.CITRIX_MAM_OfflineLeaseWarningAlertMsg; }
    public static int CITRIX_MAM_AppUpdateDeferAlertTitle() { return R.string.CITRIX_MAM_AppUpdateDeferAlertTitle; }
    public static int CITRIX_MAM_AppUpdateDeferAlertMsg() { return R.string.CITRIX_MAM_AppUpdateDeferAlertMsg; }
    public static int CITRIX_MAM_AppUpdateGracePeriodExpiredAlertTitle() { return R.string.CITRIX_MAM_AppUpdateGracePeriodExpiredAlertTitle; }
    public static int CITRIX_MAM_AppUpdateGracePeriodExpiredAlertMsg() { return R.string.CITRIX_MAM_AppUpdateGracePeriodExpiredAlertMsg; }
    public static int CITRIX_MAM_AppUpdateGracePeriodWarningAlertTitle() { return R.string.CITRIX_MAM_AppUpdateGracePeriodWarningAlertTitle; }
    public static int CITRIX_MAM_AppUpdateGracePeriodWarningAlertMsg() { return R.string.CITRIX_MAM_AppUpdateGracePeriodWarningAlertMsg; }
    public static int CITRIX_MAM_NetworkFailureAlertMsg() { return R.string.CITRIX_MAM_NetworkFailureAlertMsg; }
    public static int CITRIX_MAM_DeviceCheckFailedTitle() { return R.string.CITRIX_MAM_DeviceCheckFailedTitle; }
    public static int CITRIX_MAM_DeviceCheckFailedMsg() { return R.string.CITRIX_MAM_DeviceCheckFailedMsg; }

    /**
     * More string ids. Like every method here, these return a constant, so changing a name means
     * changing only the method, not callers' use of the int.
     */
    public static int CITRIX_MAM_FeatureAppRestrictionsTitle() { return R.string.CITRIX_MAM_FeatureAppRestrictionsTitle; }
    public static int CITRIX_MAM_FeatureAppRestrictionsMsg() { return R.string.CITRIX_MAM_FeatureAppRestrictionsMsg; }
    public static int CITRIX_MAM_FeatureAppRestrictionsPluralMsg() { return R.string.CITRIX_MAM_FeatureAppRestrictionsPluralMsg; }
    public static int CITRIX_MAM_FeatureDelimiter() { return R.string.CITRIX_MAM_FeatureDelimiter; }
    public static int CITRIX_MAM_FeatureLastDelimiter() { return R.string.CITRIX_MAM_FeatureLastDelimiter; }
    public static int CITRIX_MAM_FeatureCamera() { return R.string.CITRIX_MAM_FeatureCamera; }
    public static int CITRIX_MAM_FeatureMicrophone() { return R.string.CITRIX_MAM_FeatureMicrophone; }
    public static int CITRIX_MAM_FeatureLocation() { return R.string.CITRIX_MAM_FeatureLocation; }
    public static int CITRIX_MAM_FeatureSms() { return R.string.CITRIX_MAM_FeatureSms; }
    public static int CITRIX_MAM_FeatureScreenCapture() { return R.string.CITRIX_MAM_FeatureScreenCapture; }
    public static int CITRIX_MAM_FeatureSensor() { return R.string.CITRIX_MAM_FeatureSensor; }
    public static int CITRIX_MAM_FeatureDisableNotifications() { return R.string.CITRIX_MAM_FeatureDisableNotifications; }
    public static int CITRIX_MAM_FeatureNetworkAccess() { return R.string.CITRIX_MAM_FeatureNetworkAccess; }
    public static int CITRIX_MAM_FeatureClipboard() { return R.string.CITRIX_MAM_FeatureClipboard; }
    public static int CITRIX_MAM_FeatureOpenin() { return R.string.CITRIX_MAM_FeatureOpenin; }

    /**
     * String ids for the opt-in prompt and for an encryption-change error.
     */
    public static int CITRIX_MAM_OPT_IN_TITLE() { return R.string.CITRIX_MAM_OPT_IN_TITLE; }
    public static int CITRIX_MAM_OPT_IN_MSG() { return R.string.CITRIX_MAM_OPT_IN_MSG; }
    public static int CITRIX_MAM_EncryptionChangedErrorMsg() { return R.string.CITRIX_MAM_EncryptionChangedErrorMsg; }


    /**
     * String ids for restart, registration, transition, update, key and notification messages.
     */
    public static int CITRIX_MAM_RESTART_APP_TITLE() { return R.string.CITRIX_MAM_RESTART_APP_TITLE; }
    public static int CITRIX_MAM_RESTART_APP_MSG() { return R.string.CITRIX_MAM_RESTART_APP_MSG; }
    public static int CITRIX_MAM_REGISTRATION_FAILED_TITLE() { return R.string.CITRIX_MAM_REGISTRATION_FAILED_TITLE; }
    public static int CITRIX_MAM_REGISTRATION_FAILED_MSG() { return R.string.CITRIX_MAM_REGISTRATION_FAILED_MSG; }
    public static int CITRIX_MAM_TRANSITION_TO_MANAGEMENT_SUCCESS() { return R.string.CITRIX_MAM_TRANSITION_TO_MANAGEMENT_SUCCESS; }
    public static int CITRIX_MAM_TRANSITION_TO_MANAGEMENT_FAILED() { return R.string.CITRIX_MAM_TRANSITION_TO_MANAGEMENT_FAILED; }
    public static int CITRIX_MAM_WORXHOME_UPDATE_REQUIRED_TITLE() { return R.string.CITRIX_MAM_WORXHOME_UPDATE_REQUIRED_TITLE; }
    public static int CITRIX_MAM_WORXHOME_UPDATE_REQUIRED() { return R.string.CITRIX_MAM_WORXHOME_UPDATE_REQUIRED; }
    public static int CITRIX_MAM_FAILED_TO_GET_ENCRYPTION_KEYS_TITLE() { return R.string.CITRIX_MAM_FAILED_TO_GET_ENCRYPTION_KEYS_TITLE; }
    public static int CITRIX_MAM_FAILED_TO_GET_ENCRYPTION_KEYS() { return R.string.CITRIX_MAM_FAILED_TO_GET_ENCRYPTION_KEYS; }
    public static int CITRIX_MAM_DO_NOT_SHOW_THIS_MESSAGE_AGAIN() { return R.string.CITRIX_MAM_DO_NOT_SHOW_THIS_MESSAGE_AGAIN; }
    public static int CITRIX_MAM_NOTIFICATION() { return R.string.CITRIX_MAM_NOTIFICATION; }
    public static int CITRIX_MAM_STARTING_SECURE_CONNECTION() { return R.string.CITRIX_MAM_STARTING_SECURE_CONNECTION; }

    // MOBILITY ACTIVITY UI
    
    public static int ctxmam_applockactivity() { return R.layout.ctxmam_applockactivity; }
    /**
     * Layout ids come from R.layout and view ids from R.id. Layout ids go to setContentView or an
     * inflater, and view ids go to findViewById on a view inflated from the matching layout.
     */
    public static int ctxmam_pleasewait() { return R.layout.ctxmam_pleasewait; }
    public static int ctxmam_progressBarWaiting() { return R.id.ctxmam_progressBarWaiting; }
    /**
     * Singular and plural unit string ids, paired from seconds up to days.
     */
    public static int CTXSECOND() { return R.string.CTXSECOND; }
    public static int CTXSECONDS() { return R.string.CTXSECONDS; }
    public static int CTXMINUTE() { return R.string.CTXMINUTE; }
    public static int CTXMINUTES() { return R.string.CTXMINUTES; }
    public static int CTXHOUR() { return R.string.CTXHOUR; }
    public static int CTXHOURS() { return R.string.CTXHOURS; }
    public static int CTXDAY() { return R.string.CTXDAY; }
    public static int CTXDAYS() { return R.string.CTXDAYS; }




    // DATA CONTAINMENT NOTICE
    
    public static int ctxmam_datacontainment() { return R.layout.ctxmam_datacontainment; }
    /**
     * Ids for the data containment screen: the first two are layouts from R.layout and the rest
     * are view ids from R.id.
     */
    public static int ctxmam_dontaskagain() { return R.layout.ctxmam_dontaskagain; }
    public static int ctxmam_dontaskagain_message() { return R.id.ctxmam_dontaskagain_message; }
    public static int ctxmam_dontaskagain_checkBox() { return R.id.ctxmam_dontaskagain_checkBox; }
    public static int ctxmam_textView1() { return R.id.ctxmam_textView1; }
    public static int datacontainment_layout() { return R.id.datacontainment_layout; }
    public static int ctxmam_allowOnce() { return R.id.ctxmam_allowOnce; }
    public static int ctxmam_button1() { return R.id.ctxmam_button1; }
    public static int ctxmam_button2() { return R.id.ctxmam_button2; }

    
    // LOGON REQUIRED
        
    public static int ctxmam_logonrequired() { return R.layout.ctxmam_logonrequired; }
    /**
     * View ids for the logon-required screen whose layout id is returned just above.
     */
    public static int ctxmam_textView2() { return R.id.ctxmam_textView2; }
    public static int ctxmam_button3() { return R.id.ctxmam_button3; }

    
    // RECEIVER REQUIRED
    
    public static int ctxmam_receiverrequired() { return R.layout.ctxmam_receiverrequired; }
    /**
     * View ids for the receiver-required screen whose layout id is returned just above.
     */
    public static int ctxmam_LVProgress() { return R.id.ctxmam_LVProgress; }
    public static int ctxmam_TVProgressBar() { return R.id.ctxmam_TVProgressBar; }
    public static int ctxmam_progressBar1() { return R.id.ctxmam_progressBar1; }

}
