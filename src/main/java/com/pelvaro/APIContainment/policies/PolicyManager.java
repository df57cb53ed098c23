/*
 * Reads the app's containment policies from the management provider and turns them into decisions
 * for the rest of the runtime: which features are blocked, the open-in mode, whether to tunnel,
 * and which clipboard to use. getPolicy is the single way to the provider. Every decision method
 * calls it again, so a change in the provider shows on the next call with no cache to clear.
 * initialize must run before anything that touches appContext, and only getPolicy copes with it
 * still being null. Between calls only the context, the log mapper and the one local clipboard are
 * kept.
 */
package com.pelvaro.APIContainment.policies;

import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import com.pelvaro.APIContainment.clipboard.AndroidNewClipboard;
import com.pelvaro.APIContainment.clipboard.CtxClipboardImpl;
import com.pelvaro.APIContainment.clipboard.CtxLocalClipboard;
import com.pelvaro.APIContainment.helper.ILogMapper;
import com.pelvaro.APIContainment.policies.PolicyProviderConstants.OpenInPolicyValues;

import java.util.ArrayList;
import java.util.List;

/**
 * Every containment decision. The values are the app's own policies, those the management runtime
 * loads at start-up and publishes through its ManagedAppInfoProvider: each is read by name, at the
 * time of the decision, from the provider's policyinfo path. A policy that is not there (no
 * provider yet, or no such key) decides as the defaults do: nothing is blocked.
 */
public class PolicyManager {
    private static final String NETWORK_ACCESS = "NetworkAccess";
    private static final String UNRESTRICTED = "Unrestricted";

    /**
     * Null until initialize. getPackageName, getCtxContentResolver and registerReceiverClipboard
     * then fail, while getPolicy returns null.
     */
    private static Context appContext = null;
    private static ILogMapper logMapper = null;
    /**
     * Made on first need and then reused, so text in the local clipboard lasts across
     * getActiveClipboard calls for the life of the process.
     */
    private static CtxClipboardImpl localClipboard = null;

    /**
     * Called on every create of an application, activity, service or provider; each call keeps the
     * application context.
     */
    public static void initialize(Context context) {
        Context app = context.getApplicationContext();
        // Keeping the application context avoids holding on to the activity or service that
        // called. The given context is the fallback when it has none.
        appContext = (app != null) ? app : context;
    }

    public static Context getContext() {
        return appContext;
    }

    /**
     * Same field as getContext.
     */
    public static Context getAppContext() {
        return appContext;
    }

    public static String getPackageName() {
        return appContext.getPackageName();
    }

    public static ContentResolver getCtxContentResolver() {
        return appContext.getContentResolver();
    }

    /**
     * The value of one policy, or null when there is none. Queried as ProxySettings.getPolicyInfo
     * does: the projection names the policy and the cursor's column of that name holds its value.
     */
    static String getPolicy(String name) {
        if (appContext == null) {
            return null;
        }
        // The authority carries this app's package name, so each app asks its own provider
        // instance.
        Uri uri = Uri.parse("content://com.pelvaro.MAM.Android.ManagedApp.ManagedAppInfoProvider." + getPackageName() + "/policyinfo");
        // query gives null when no provider answers for the URI; that path, like an empty cursor,
        // ends in a null value.
        Cursor cursor = getCtxContentResolver().query(uri, new String[] { name }, null, null, null);
        String value = null;
        if (cursor != null) {
            // Only the first row is read. moveToFirst fails on an empty cursor, and getColumnIndex
            // gives -1 when the provider left the column out; either way the value stays null.
            if (cursor.moveToFirst() && cursor.getColumnIndex(name) >= 0) {
                value = cursor.getString(cursor.getColumnIndex(name));
            }
            cursor.close();
        }
        return value;
    }

    /**
     * A feature is blocked when its policy "Disable" + name is true; NetworkAccess when its policy
     * is NetworkAccessBlocked (NetworkAccessTunneled asks for the tunnel instead, see isMITMNeeded).
     * userVisible tells features the user sees from silent ones; it doesn't change the decision.
     */
    public static boolean isBlocked(String name, boolean userVisible) {
        // NetworkAccess is compared case-sensitively, while Disable flags ignore case. For example
        // isBlocked("Camera", true) reads DisableCamera, where "TRUE" blocks and "yes" or null do
        // not.
        if (NETWORK_ACCESS.equals(name)) {
            return "NetworkAccessBlocked".equals(getPolicy(NETWORK_ACCESS));
        }
        return "true".equalsIgnoreCase(getPolicy("Disable" + name));
    }

    /**
     * DocumentExchange: Unrestricted, SecurityGroup (restricted to the group's managed apps) or
     * Blocked. Empty, as the wrapped policies leave any value but SecurityGroup, is unrestricted.
     */
    public static OpenInPolicyValues getOpenInPolicy(boolean userVisible) {
        String value = getPolicy("DocumentExchange");
        // Examples: null or "unrestricted" gives UNRESTRICTED, "securitygroup" gives RESTRICTED,
        // and any other text, including a misspelling, falls through to BLOCKED.
        if (TextUtils.isEmpty(value) || UNRESTRICTED.equalsIgnoreCase(value)) {
            return OpenInPolicyValues.UNRESTRICTED;
        }
        if ("SecurityGroup".equalsIgnoreCase(value)) {
            return OpenInPolicyValues.RESTRICTED;
        }
        return OpenInPolicyValues.BLOCKED;
    }

    public static String getOpenInFilter() {
        // The raw exclusion string or null; nothing here parses it.
        return getPolicy("OpenInExclusionList");
    }

    /**
     * True when the app's traffic goes through the runtime's local proxy to the gateway: the
     * conditions of PolicyParser2.isTunneledAccess.
     */
    public static boolean isMITMNeeded() {
        // Both parts must hold. For example Tunneled with AuthSupport unset is true, since null is
        // not "false", while Tunneled with AuthSupport "FALSE" and another VPN mode is false.
        return "NetworkAccessTunneled".equals(getPolicy(NETWORK_ACCESS))
                && ("SecureBrowse".equals(getPolicy("PreferredVpnMode")) || !"false".equalsIgnoreCase(getPolicy("AuthSupport")));
    }

    /**
     * CutAndCopy Unrestricted uses the system clipboard; any other value keeps cut, copy and paste
     * in the app's own clipboard, stored by the runtime's provider.
     */
    public static CtxClipboardImpl getActiveClipboard() {
        String value = getPolicy("CutAndCopy");
        if (TextUtils.isEmpty(value) || UNRESTRICTED.equalsIgnoreCase(value)) {
            // Asked of AndroidNewClipboard on every call. Because the policy is read each time, a
            // change to CutAndCopy switches clipboards on the next call.
            return AndroidNewClipboard.createInstance(appContext);
        }
        if (localClipboard == null) {
            localClipboard = new CtxLocalClipboard();
        }
        return localClipboard;
    }

    /**
     * The active clipboard first, then the system one: what the app copies stays in the active
     * one, and the others are cleared; text from other apps can still be pasted in.
     */
    public static List<CtxClipboardImpl> getClipboards() {
        List<CtxClipboardImpl> clipboards = new ArrayList<CtxClipboardImpl>();
        CtxClipboardImpl active = getActiveClipboard();
        CtxClipboardImpl system = AndroidNewClipboard.createInstance(appContext);
        clipboards.add(active);
        // An identity check: the second entry is dropped only when createInstance handed back the
        // very object already chosen as active.
        if (system != active) {
            clipboards.add(system);
        }
        return clipboards;
    }

    // The loader for classes that may come with the app, such as the proxy builder.
    public static ClassLoader getSecondaryDexLoader() {
        // Gives this class's own loader; no separate loader is built.
        return PolicyManager.class.getClassLoader();
    }

    public static void setLogMapper(ILogMapper mapper) {
        // Static and null until set; getLogMapper hands back whatever was stored last.
        logMapper = mapper;
    }

    public static ILogMapper getLogMapper() {
        return logMapper;
    }

    /**
     * The runtime's clipboard receiver listens, inside the app, for the action named by its class.
     */
    public static void registerReceiverClipboard(BroadcastReceiver receiver) {
        // The action string is the receiver's class name. RECEIVER_NOT_EXPORTED keeps broadcasts
        // from other apps away from it.
        appContext.registerReceiver(receiver, new IntentFilter(receiver.getClass().getName()), Context.RECEIVER_NOT_EXPORTED);
    }
}
