/*
 * Lists message kinds and converts integer codes 0 to 5 into them in declaration order.
 */
package com.pelvaro.MAM.Android.ManagedApp;

enum MessageType {
    MSG_LOGON_WARNING, MSG_UPGRADE_WARNING, MSG_UPGRADE_AVAILABLE_WARNING, MSG_REATHENTICATE, MSG_DEVICE_STATE_RECHECK, MSG_FORCE_NETWORK_LOGON;
    public static MessageType fromCode(int code) {
        // Any other code, such as -1 or 6, falls back to MSG_DEVICE_STATE_RECHECK, the same result
        // as code 4.
        MessageType msg = MSG_DEVICE_STATE_RECHECK;
        if (code == 0) {
            msg = MSG_LOGON_WARNING;
        } else if (code == 1) {
            msg = MSG_UPGRADE_WARNING;
        } else if (code == 2) {
            msg = MSG_UPGRADE_AVAILABLE_WARNING;
        } else if (code == 3) {
            msg = MSG_REATHENTICATE;
        } else if (code == 4) {
            msg = MSG_DEVICE_STATE_RECHECK;
        } else if (code == 5) {
            msg = MSG_FORCE_NETWORK_LOGON;
        }
        return msg;
    }
}
