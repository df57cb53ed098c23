/*
 * Applies the open-in policy to an outgoing intent before it is launched. intentResolver is the
 * entry point: it passes through intents already marked as generated or explicitly aimed at this
 * app, enforces each Intent in an INITIAL_INTENTS extra, unwraps nested chooser or picker
 * wrappers, and sends the inner intent through getIntentAsPerEnforcement. That method lets
 * exempted intents through, returns null for camera, microphone or SMS intents when those features
 * are blocked, and otherwise narrows the targets by resolving matching activities and keeping only
 * managed, same-app or filter-exempted ones. The open-in filter is a static built lazily on first
 * use and shared by later calls, while the managed app list is read from the MDX provider again on
 * every restricted-mode filtering.
 */
package com.pelvaro.APIContainment.openin;

import android.app.Activity;
import android.app.Fragment;
import android.content.ContentProviderClient;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import android.provider.MediaStore;
import android.util.Base64;

import citrix.android.util.Log;

import com.pelvaro.APIContainment.helper.OpenInFilter;
import com.pelvaro.APIContainment.policies.PolicyManager;
import com.pelvaro.APIContainment.policies.PolicyProviderConstants.OpenInPolicyValues;
import com.pelvaro.APIContainment.policies.PolicyProviderInterface;
import com.pelvaro.mdx.sdk.MDXProvider;

import java.util.ArrayList;
import java.util.List;

public class CtxApplicationChooser {
    private static final String ACTION_CROP = "com.android.camera.action.CROP";
    private static ArrayList exemptedIntentActions = new ArrayList();
    private static final String PACKAGE_MEATWORK = "com.zenprise";

    private static final String COLUMN_MAMAPPPLIST = "ManagedAppList";
    private static final String PACKAGE_MEATWORK_SAMSUNG = "com.zenprise.samsung";
    private static final String PACKAGE_RECEIVER = "com.pelvaro.Receiver";

    private static final String KEY_MAM_APP_PACKAGES = "MamAppPackages";
    private static final String EXTRA_STUB_GENERATED_INTENT = "com.pelvaro.MAM.Android.ManagedApp.CtxActivityStub.GENERATED_INTENT";
    private static final String TAG = "CtxApplicationChooser";
    private static final String INTENTTYPE_SMS = "vnd.android-dir/mms-sms";
    /**
     * Built from the policy's open-in filter string the first time it is needed, then shared by
     * isCallerExempted and isExemptedIntent; while the policy string is null or empty it stays
     * null, so each later call tries to build it again.
     */
    private static OpenInFilter sOpenInFilter;
    private static final String URISCHEME_SMS = "sms";
    private static final String URISCHEME_SMSTO = "smsto";
    private static final String URI_PATH_OPENIN = "/openin";
    private static final String URI_SCHEME = "citrix";

    static {
        exemptedIntentActions.add("android.app.action.ADD_DEVICE_ADMIN");
        exemptedIntentActions.add("android.app.action.SET_NEW_PASSWORD");
        exemptedIntentActions.add("android.app.action.START_ENCRYPTION");
        exemptedIntentActions.add("android.intent.action.GET_CONTENT");
        exemptedIntentActions.add("android.intent.action.PICK");
        exemptedIntentActions.add("android.intent.action.RINGTONE_PICKER");
        exemptedIntentActions.add("android.intent.action.DIAL");
        exemptedIntentActions.add("android.speech.tts.engine.CHECK_TTS_DATA");
        exemptedIntentActions.add("android.intent.action.MAIN");
    }

    /**
     * Resolves the activities that can handle the intent and narrows them by mode; the result is
     * the unchanged intent, a copy pinned to one package, a chooser over several packages, or null
     * when no candidate is allowed.
     */
    private static Intent getAllowedAppChooserForIntent(Context context, Intent intent, OpenInPolicyValues openInMode) {
        Intent allowedAppChooserIntent = null;

        List<ResolveInfo> appList = context.getPackageManager().queryIntentActivities(intent, 65536);
        // When nothing resolves, the intent is returned as is and the system handles it, so only a
        // non-empty candidate list is ever filtered.
        if (appList == null || appList.size() == 0 || openInMode == OpenInPolicyValues.UNRESTRICTED) {
            allowedAppChooserIntent = intent;
        } else {
            Log.d(TAG, appList.toString());
            List allowed = null;
            // The enforcement code in this class passes only RESTRICTED or BLOCKED here;
            // UNRESTRICTED has already returned above.
            switch (openInMode) {
                case RESTRICTED:
                    allowed = getAllowedAppList(appList, intent);
                    break;
                case BLOCKED:
                    allowed = getBlockedModeAppList(context, appList, intent);
                    break;
            }
            Log.d(TAG, "Total allowed apps = " + Integer.toString(allowed.size()));
            // For example, with three resolved apps of which one is allowed, the copy is pinned to
            // that package and no chooser is shown; with two or more a chooser is built, and with
            // none the result stays null.
            if (allowed.size() == 1) {
                allowedAppChooserIntent = new Intent(intent);
                allowedAppChooserIntent.setPackage(((ResolveInfo)allowed.get(0)).activityInfo.packageName);
            } else if (allowed.size() != 0) {
                allowedAppChooserIntent = getChooserIntentForAllowedAppList(intent, allowed);
            }
        }

        return allowedAppChooserIntent;
    }

    /**
     * Intent.createChooser returns a new intent, so the original flags are copied onto whatever is
     * returned; a null result means no allowed target exists.
     */
    public static Intent getAllowedAppChooserIntent(Context context, Intent intent, OpenInPolicyValues openInMode) {
        Intent allowedAppChooserIntent = getAllowedAppChooserForIntent(context, intent, openInMode);
        if (allowedAppChooserIntent != null) {
            allowedAppChooserIntent.setFlags(intent.getFlags());
        }
        return allowedAppChooserIntent;
    }

    /**
     * Keeps the candidates whose package is on the managed app list, or for which the intent
     * pinned to that package is exempted by the open-in filter.
     */
    public static List getAllowedAppList(List ris, Intent intent) {
        List filteredRis = new ArrayList();
        // Fetched once per call; when the provider cannot be reached this list is empty and only
        // exempted candidates survive.
        List managedList = getManagedAppListFromProvider();
        // One copy serves every candidate because setPackage is overwritten on each iteration, and
        // the caller's intent stays untouched.
        Intent targetIntent = new Intent(intent);
        for (ResolveInfo ri : (List<ResolveInfo>) ris) {
            String packageName = ri.activityInfo.packageName;
            targetIntent.setPackage(packageName);
            if (managedList.contains(packageName) || isExemptedIntent(targetIntent)) {
                filteredRis.add(ri);
            }
        }
        return filteredRis;
    }

    /**
     * Blocked mode keeps only this app's own activities and candidates that the open-in filter
     * exempts.
     */
    public static List getBlockedModeAppList(Context ctx, List ris, Intent intent) {
        List filteredRis = new ArrayList();
        String packageName = ctx.getPackageName();
        Intent targetIntent = new Intent(intent);
        for (ResolveInfo ri : (List<ResolveInfo>) ris) {
            String targetPackage = ri.activityInfo.packageName;
            targetIntent.setPackage(targetPackage);
            if (packageName.equals(targetPackage) || isExemptedIntent(targetIntent)) {
                filteredRis.add(ri);
            }
        }
        return filteredRis;
    }

    /**
     * Requires a non-empty list, since remove(0) fails on an empty one; callers reach it only with
     * two or more apps. For allowed packages A, B and C the chooser wraps the intent pinned to A,
     * and the copies pinned to B and C go in as initial intents so they appear as extra choices.
     */
    static Intent getChooserIntentForAllowedAppList(Intent intent, List appList) {
        List<Intent> initialIntents = new ArrayList<>(appList.size());
        for (ResolveInfo ri : (List<ResolveInfo>) appList) {
            Intent launchIntent = new Intent(intent);
            launchIntent.setPackage(ri.activityInfo.packageName);
            initialIntents.add(launchIntent);
        }
        Intent destIntent = (Intent) initialIntents.remove(0);
        Intent sendIntent = Intent.createChooser(destIntent, "Complete action using:");
        sendIntent.putExtra("android.intent.extra.INITIAL_INTENTS", (Parcelable[])initialIntents.toArray(new Parcelable[0]));
        return sendIntent;
    }

    /**
     * Returns null when the intent has no extras, and an empty array when the extra is missing.
     * Parcelables that are not Intents are kept as they are; each Intent is replaced by its
     * enforced form, or dropped when enforcement returns null.
     */
    private static Parcelable[] getEnforcedExtraInitialIntents(Context context, Fragment fragment, Intent intent) {
        Bundle extras = intent.getExtras();
        if (null == extras) {
            return null;
        }
        Parcelable[] parcelableIntents = extras.getParcelableArray("android.intent.extra.INITIAL_INTENTS");
        List enforcedExtraInitialIntents = new ArrayList();
        if (null != parcelableIntents) {
            for (Parcelable parcelableExtra : parcelableIntents) {
                Parcelable newExtra = parcelableExtra;
                if (parcelableExtra instanceof Intent) {
                    newExtra = getIntentAsPerEnforcement(context, fragment, (Intent) parcelableExtra);
                }
                if (newExtra != null) {
                    enforcedExtraInitialIntents.add(newExtra);
                }
            }
        }
        return (Parcelable[]) enforcedExtraInitialIntents.toArray(new Parcelable[0]);
    }

    /**
     * The checks run in order (exemption first, then camera, microphone, SMS, then the generic
     * open-in policy), so an exempted camera intent is never blocked. A null result means blocked.
     * Returning the very same object means allowed unchanged, which intentResolver detects by
     * identity.
     */
    private static Intent getIntentAsPerEnforcement(Context context, Fragment fragment, Intent intent) {
        Intent newIntent = intent;
        String action = intent.getAction();
        if (isExemptedIntent(newIntent)) {
            Log.d(TAG, "Exempted android intent intercepted");
        } else if (isImageCaptureIntent(action)) {
            Log.d(TAG, "Image capture intents intercepted=" + newIntent.toString());
            if (PolicyManager.isBlocked("Camera", true)) {
                return null;
            }
        } else if (isAudioRecordingIntent(action)) {
            Log.d(TAG, "Audio recording intents intercepted=" + newIntent.toString());
            if (PolicyManager.isBlocked("Microphone", true)) {
                return null;
            }
        } else if (isSMSIntent(newIntent)) {
            Log.d(TAG, "SMS sending intents intercepted=" + newIntent.toString());
            if (PolicyManager.isBlocked("Sms", true)) {
                return null;
            }
        } else {
            Log.d(TAG, "Generic intent intercepted=" + newIntent.toString());
            // The default branch covers BLOCKED and any other policy value, so anything other than
            // RESTRICTED or UNRESTRICTED is enforced as blocked.
            switch (PolicyManager.getOpenInPolicy(false)) {
                case RESTRICTED:
                    Log.d(TAG, "Restricted. Captured Intent = " + newIntent.toString());
                    // This can still return the same object, for example when no activity
                    // resolves, and intentResolver then keeps the original wrapper.
                    newIntent = getAllowedAppChooserIntent(context, newIntent, OpenInPolicyValues.RESTRICTED);
                    break;
                case UNRESTRICTED:
                    Log.d(TAG, "unrestricted");
                    break;
                default:
                    Log.d(TAG, "Blocked");
                    newIntent = getAllowedAppChooserIntent(context, newIntent, OpenInPolicyValues.BLOCKED);
                    break;
            }
        }
        return newIntent;
    }

    /**
     * Queries the MDX provider for the ManagedAppList column, selected by security group. The
     * value is Base64 of a marshalled Parcel holding a Bundle, whose string list under
     * MamAppPackages is the package list. Any missing piece yields an empty list rather than an
     * error.
     */
    private static List getManagedAppListFromProvider() {
        List packageNames = new ArrayList();
        ContentResolver contentResolver = PolicyManager.getCtxContentResolver();
        ContentProviderClient cpClient = null;
        boolean mamFound = MDXProvider.discoverMDXProvider(PolicyManager.getContext());
        if (mamFound) {
            cpClient = contentResolver.acquireContentProviderClient(MDXProvider.getCurrentAuthority());
        }
        if (cpClient != null) {
            Cursor cursor = null;
            String selection = PolicyProviderInterface.getSecurityGroup();
            Uri.Builder builder = new Uri.Builder();
            builder.scheme(URI_SCHEME).path(URI_PATH_OPENIN).authority(MDXProvider.getCurrentProviderUriAuthority());
            Uri uri = builder.build();
            try {
                cursor = cpClient.query(uri, new String[]{COLUMN_MAMAPPPLIST}, selection, null, null);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
            if (cursor != null && cursor.moveToFirst()) {
                byte[] serializedManagedAppKeys = Base64.decode(cursor.getString(cursor.getColumnIndex(COLUMN_MAMAPPPLIST)), 0);
                Parcel parcel = Parcel.obtain();
                parcel.unmarshall(serializedManagedAppKeys, 0, serializedManagedAppKeys.length);
                // unmarshall leaves the read position at the end of the data, so it must be
                // rewound before readBundle can read anything.
                parcel.setDataPosition(0);
                ArrayList managedAppKeys = parcel.readBundle().getStringArrayList(KEY_MAM_APP_PACKAGES);
                if (managedAppKeys != null) {
                    packageNames.addAll(managedAppKeys);
                }
                cursor.close();
            }
            // Released whenever a client was acquired, whether or not the query returned rows.
            cpClient.release();
        } else {
            Log.e(TAG, "Failed to find MDX Provider in the installed version of Citrix Receiver");
        }
        return packageNames;
    }

    /**
     * Follows EXTRA_INTENT down through nested CHOOSER or PICK_ACTIVITY wrappers and returns the
     * innermost real intent. For example, a CHOOSER wrapping a PICK_ACTIVITY that wraps a VIEW
     * yields the VIEW intent carrying the PICK_ACTIVITY wrapper's title.
     */
    public static Intent getUnwrappedIntent(Context ctx, Intent intent) {
        String action = intent.getAction();
        if (action == "android.intent.action.CHOOSER"
                || action == "android.intent.action.PICK_ACTIVITY") {
            Intent baseIntent = intent;
            Intent chooserIntent = null;
            // Peel off nested chooser/picker wrappers, remembering the innermost wrapper
            while (baseIntent != null
                    && (baseIntent.getAction() == "android.intent.action.CHOOSER"
                    || baseIntent.getAction() == "android.intent.action.PICK_ACTIVITY")) {
                chooserIntent = baseIntent;
                baseIntent = (Intent)baseIntent.getExtras().getParcelable("android.intent.extra.INTENT");
            }
            // If the chain ends without a real intent, the original wrapper is returned unchanged.
            if (baseIntent != null) {
                // The title is carried over only when the outermost wrapper is a CHOOSER, and it
                // is taken from the innermost wrapper.
                if (intent.getAction() == "android.intent.action.CHOOSER") {
                    String chooserTitle = chooserIntent.getExtras().getString("android.intent.extra.TITLE");
                    if (chooserTitle != null) {
                        baseIntent.putExtra("android.intent.extra.TITLE", chooserTitle);
                    }
                }
                return baseIntent;
            }
        }
        return intent;
    }

    /**
     * Returns the intent to launch, or null when the action is blocked; in that case an Activity
     * context also gets the toast on its UI thread.
     */
    public static Intent intentResolver(Context ctx, Fragment fragment, Intent intent) {
        // An intent carrying the generated marker has already been enforced once, so a second pass
        // returns it immediately.
        if (intent.getBooleanExtra("com.pelvaro.MAM.Android.ManagedApp.CtxActivityStub.GENERATED_INTENT", false) || isExplicitIntraAppIntent(ctx, intent)) {
            return intent;
        }
        if (intent.getExtras() != null && intent.getExtras().containsKey("android.intent.extra.INITIAL_INTENTS")) {
            // The initial intents are enforced on a copy, so the caller's extras are not
            // rewritten.
            Intent newIntent = new Intent(intent);
            Parcelable[] modifiedExtra = getEnforcedExtraInitialIntents(ctx, fragment, newIntent);
            if (modifiedExtra != null) {
                newIntent.putExtra("android.intent.extra.INITIAL_INTENTS", modifiedExtra);
            }
            intent = newIntent;
        }
        Intent baseIntent = getUnwrappedIntent(ctx, intent);
        Intent enforcedIntent = getIntentAsPerEnforcement(ctx, fragment, baseIntent);
        // When the inner intent passes unchanged, the original (possibly wrapped) intent is
        // launched so the chooser and its initial intents survive; a narrowed or rebuilt intent
        // replaces the whole wrapper instead.
        if (enforcedIntent == baseIntent) {
            enforcedIntent = intent;
        }
        if (enforcedIntent != null) {
            // This may mark the caller's own intent object, so the same intent passes straight
            // through on any later call.
            enforcedIntent.putExtra("com.pelvaro.MAM.Android.ManagedApp.CtxActivityStub.GENERATED_INTENT", true);
        } else {
            Log.d(TAG, "No allowed application can handle the intent = " + intent.toString());
            // Non-Activity contexts get no feedback and receive only the null result.
            if (ctx instanceof Activity) {
                ((Activity) ctx).runOnUiThread(new BlockedActionToast((Activity) ctx));
            }
        }
        return enforcedIntent;
    }

    private static boolean isAudioRecordingIntent(String action) {
        return MediaStore.Audio.Media.RECORD_SOUND_ACTION.equals(action);
    }

    /**
     * Returns false while no open-in filter is configured; otherwise the filter decides by caller
     * package.
     */
    public static boolean isCallerExempted(String callerPackage) {
        if (sOpenInFilter == null) {
            String filter = PolicyManager.getOpenInFilter();
            if (filter != null && !filter.isEmpty()) {
                sOpenInFilter = new OpenInFilter(filter);
            }
        }
        if (sOpenInFilter != null) {
            return sOpenInFilter.contains(callerPackage);
        }
        return false;
    }

    /**
     * An explicit component in one of the exempted packages wins outright; otherwise the open-in
     * filter decides on the whole intent.
     */
    private static boolean isExemptedIntent(Intent intent) {
        if (isExemptedTargetPackage(intent)) {
            return true;
        }
        if (sOpenInFilter == null) {
            String filter = PolicyManager.getOpenInFilter();
            if (filter != null && !filter.isEmpty()) {
                sOpenInFilter = new OpenInFilter(filter);
            }
        }
        if (sOpenInFilter != null) {
            return sOpenInFilter.contains(intent);
        }
        return false;
    }

    /**
     * Exact matches against the three fixed package names only.
     */
    public static boolean isExemptedPackage(String packageName) {
        return PACKAGE_MEATWORK.equals(packageName) || PACKAGE_MEATWORK_SAMSUNG.equals(packageName) || PACKAGE_RECEIVER.equals(packageName);
    }

    /**
     * Only an explicit component counts, so an intent pinned with setPackage alone, as in the list
     * filters above, never passes here.
     */
    private static boolean isExemptedTargetPackage(Intent intent) {
        if (intent.getComponent() == null || !isExemptedPackage(intent.getComponent().getPackageName())) {
            return false;
        }
        return true;
    }

    /**
     * True when any package sharing the uid is an exempted package.
     */
    public static boolean isExemptedUID(Context ctx, int uid) {
        for (String pkg : ctx.getPackageManager().getPackagesForUid(uid)) {
            if (isExemptedPackage(pkg)) {
                return true;
            }
        }
        return false;
    }

    /**
     * True only for an explicit component inside this app's own package; implicit intents always
     * return false.
     */
    public static boolean isExplicitIntraAppIntent(Context context, Intent intent) {
        return (intent.getComponent() == null || !context.getPackageName().equals(intent.getComponent().getPackageName())) ? false : true;
    }

    /**
     * Video capture and crop are treated the same as photo capture, so all three are subject to
     * the Camera policy.
     */
    public static boolean isImageCaptureIntent(String action) {
        return "android.media.action.IMAGE_CAPTURE".equals(action)
                || "android.media.action.VIDEO_CAPTURE".equals(action)
                || ACTION_CROP.equals(action);
    }

    private static boolean isSMSData(Intent intent) {
        Uri data = intent.getData();
        return data != null && (URISCHEME_SMS.equals(data.getScheme()) || URISCHEME_SMSTO.equals(data.getScheme()));
    }

    /**
     * A VIEW intent counts only with the SMS MIME type or sms/smsto data. Any SENDTO counts
     * whatever its data, so a SENDTO with a mailto URI also falls under the Sms policy. Other
     * actions count when their data uses sms or smsto.
     */
    private static boolean isSMSIntent(Intent intent) {
        String action = intent.getAction();
        if ("android.intent.action.VIEW".equals(action)) {
            if (INTENTTYPE_SMS.equals(intent.getType()) || isSMSData(intent)) {
                return true;
            }
        } else if ("android.intent.action.SENDTO".equals(action) || isSMSData(intent)) {
            return true;
        }
        return false;
    }
}
