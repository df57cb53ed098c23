/*
 * Static hooks that run at each Activity lifecycle callback and gate the activity on the
 * managed-app policy state shared through ManagedAppBase.policies and
 * CtxManagedApplication.appManager. Per-activity data lives in a CtxActivityState, which the first
 * onCreate creates and attaches to the activity through ObjectContext. Its state field lets
 * onCreate, onResume and onPause skip repeated calls, and each hook returns its bExecute flag.
 * When policies are not satisfied, onCreate and onResume start CtxAppLocked with the PROGRESS
 * action; a non-launcher activity is finished as stolen and its intent is passed along. onPause
 * stamps lastPauseMillis, and onResume compares against it to choose between a fresh policy
 * refresh and suppressed checks.
 */
package com.pelvaro.MAM.Android.ManagedApp;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.pelvaro.APIContainment.helper.ObjectContext;
import com.pelvaro.mdx.lib.LicenseType;
import com.pelvaro.mdx.lib.MDXProvider2;
import com.pelvaro.worx.sdk.CtxLog;

import java.util.Calendar;

public class ActivityHook {

    /**
     * Asks MDXProvider2 to refresh and stores the outcome in receiverRegistered; if that fails,
     * nothing else happens. Non-GENERAL licences register against the stored profile hash under
     * the version-key prefix. GENERAL licences run one policy refresh while storeChecked is unset,
     * then compare the opt-in hash with the stored one.
     */
    private static void registerWithStore(final CtxManagedApplication app, final Activity __ctx) {
        ManagedAppBase.policies.receiverRegistered = MDXProvider2.refresh(__ctx, !CtxManagedApplication.appManager.checksSuppressed);
        if (ManagedAppBase.policies.receiverRegistered) {
            if (!ManagedAppBase.appType.equals(LicenseType.GENERAL)) {
                String prefix = ManagedAppBase.getVersionKey(__ctx);
                Bundle pBun = MDXProvider2.registerWithProfile(__ctx, CtxManagedApplication.appManager.profileHash, prefix);
                if (pBun != null && pBun.containsKey("Policies")) {
                    ManagedAppBase.policies.policiesLoaded = true;
                    ManagedAppBase.policies.registered = true;
                    ManagedAppBase.policies.managed = true;
                    // The stored hash is copied from optInProfileHash before updateFromBundle
                    // applies pBun, and it is persisted together with the Transitioning and
                    // KeyIsManaged flags.
                    CtxManagedApplication.appManager.profileHash = ManagedAppBase.policies.optInProfileHash;
                    PreferenceWriter.putValues(__ctx, new Object[] {"Transitioning", true, "KeyIsManaged", true, "ProfileHash", CtxManagedApplication.appManager.profileHash});
                    ManagedAppBase.policies.updateFromBundle(__ctx, pBun);
                }
                else {
                    CtxLog.Warning("CtxHook", "Did not register with any Store/Account");
                }
            }
            else if (!ManagedAppBase.policies.storeChecked) {
                CtxManagedApplication.appManager.refreshPolicies(__ctx, "appRefresh", false);
                // A null opt-in hash after the refresh means no store matched. errorCode -1 and a
                // pending refresh are left for refreshIfPending at the end of onResume.
                if (ManagedAppBase.policies.optInProfileHash == null) {
                    CtxLog.Warning("CtxHook", "Did not find any valid Store/Accounts to register with");
                    ManagedAppBase.policies.errorCode = -1;
                    ManagedAppBase.policies.setRefreshPending(true);
                }
                else if (CtxManagedApplication.appManager.profileHash == null || CtxManagedApplication.appManager.profileHash.equals(ManagedAppBase.policies.optInProfileHash)) {
                    // all is well..
                }
                else {
                    // Profile has changed and we should lock the store ...
                    CtxLog.Warning("CtxHook", "Store registration failed due to different user/domain/address");
                    // Clearing the mismatched hash also keeps lockApp in onResume false, because
                    // lockApp needs a non-null optInProfileHash.
                    ManagedAppBase.policies.optInProfileHash = null;
                    ManagedAppBase.policies.errorCode = -1;
                    ManagedAppBase.policies.setRefreshPending(true);
                }
            }
        }
    }
    
    /**
     * Skipped while checks are suppressed; otherwise it checks for clock rollback. On a first run
     * (lastCheckMillis 0, upgradeNeeded not yet set), upgradeNeeded becomes true unless policies
     * were checked once or authentication is NotRequired, and a refresh is marked pending. The
     * lock-state refresh is started in every case, with the suppression flag passed through.
     */
    private static void updateLockState(final CtxManagedApplication app, final Activity __ctx, final CtxActivityState ctx) {
        if (!CtxManagedApplication.appManager.checksSuppressed) {
            CtxManagedApplication.appManager.checkClockRollback(__ctx);
            if (ManagedAppBase.policies.lastCheckMillis == 0 && !ManagedAppBase.policies.upgradeNeeded) {
                ManagedAppBase.policies.upgradeNeeded = !ManagedAppBase.policies.checkedOnce && !ManagedAppBase.policies.isAuthenticationPolicy("NotRequired");
                if (ManagedAppBase.policies.upgradeNeeded) {
                    ManagedAppBase.policies.setRefreshPending(true);
                }
            }
        }
        
        CtxManagedApplication.appManager.lockState.startRefresh(__ctx, CtxManagedApplication.appManager.checksSuppressed, ctx);
    }
    
    
    /**
     * Runs ahead of the activity's own onCreate. It classifies the launch from intent and manifest
     * data, calls teardown on the application's CtxManagedApplication, and then decides whether
     * the activity runs, runs behind the progress screen, or is finished and handed to
     * CtxAppLocked. The className prefix records which path was taken.
     */
    protected static boolean onCreate(Activity __ctx, Object args[], CtxActivityState ctx) {
        
        String className = __ctx.getLocalClassName();
        
        boolean bStealable = true;
        Intent i = __ctx.getIntent();
        int flags = 0;
        int launchMode = 0;
        boolean explicit = false;
        String action = null;
        if (i != null) {
            action = i.getAction();
            flags = i.getFlags();
        }        
        
        PackageManager pm = __ctx.getPackageManager();
        ComponentName cn = new ComponentName(__ctx.getPackageName(), __ctx.getClass().getName());
        try {
            ActivityInfo info = pm.getActivityInfo(cn, 0);
            if (info != null) {
                // Merge manifest flags with intent flags!
                flags |= info.flags;
                launchMode = info.launchMode;
                explicit = info.exported;
            }
        }catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            // Without ActivityInfo, flags stay intent-only and launchMode stays 0
            // (LAUNCH_MULTIPLE), so the activity can still be stealable; it is treated as not
            // exported.
            explicit = false;
        }
        
        // The first onCreate for this instance requires the activity to implement ObjectContext;
        // the new state is attached so later hooks receive it.
        if (ctx == null) {
            ObjectContext _ctx = (ObjectContext)__ctx;
            ctx = new CtxActivityState();
            _ctx.setContext(ctx);
        }

        // A state already IN_ONCREATE means this create was processed before, so the stored
        // bExecute is returned unchanged.
        if (ctx.state != LifecycleState.IN_ONCREATE) {
            // NEW_TASK, whether from the intent or the merged manifest bits, marks a
            // launcher-style start; such an activity keeps running while the progress screen
            // shows.
            if ((flags & Intent.FLAG_ACTIVITY_NEW_TASK) != 0) {
                ctx.bLauncher = true;
            }
            else {
                ctx.bLauncher = false;
            }
            
            // Activities started for a result, forwarding a result or launched single task/instance can't be stolen
            if (__ctx.getCallingActivity() != null || (flags & Intent.FLAG_ACTIVITY_FORWARD_RESULT) != 0 || launchMode == ActivityInfo.LAUNCH_SINGLE_TASK || launchMode == ActivityInfo.LAUNCH_SINGLE_INSTANCE) {
                bStealable = false;
            }
            
            CtxLog.Detail("CtxHook", "ActivityInfo: " + String.format("bStealable=%s,  flags=%x, launcher=%s launchMode=%d", (bStealable ? "true" : "false"), flags, (ctx.bLauncher ? "true" : "false"), launchMode));
            
            ctx.bExecute = true;
            ctx.state = LifecycleState.IN_ONCREATE;
            ctx.className = className;
            ObjectContext app_ctx = (ObjectContext)__ctx.getApplication();
            ((CtxManagedApplication)app_ctx.getContext_2()).teardown();
            
            CtxManagedApplication.appManager.reloadPolicies(__ctx);
            // An exported activity started with any action, or any MAIN launch, counts as a fresh
            // start. Quit, lock and suppression are cleared and persisted before quitRequested is
            // tested.
            if ((explicit && action != null) || Intent.ACTION_MAIN.equals(action)) {
                ManagedAppBase.policies.quitRequested = false;
                CtxManagedApplication.appManager.checksSuppressed = false;
                ManagedAppBase.policies.lockRequested = false;
                ManagedAppBase.policies.persistState(__ctx);
            }
            
            // Only a quit request that survived that reset finishes the activity and reports that
            // it must not run.
            if (ManagedAppBase.policies.quitRequested) {
                __ctx.finish();
                ctx.bExecute = false;
                CtxManagedApplication.appManager.checksSuppressed = false;
            }
            else {
                // The else-if below is the exact complement of this test, so one of the two
                // branches always runs.
                if ((!ManagedAppBase.policies.managed) && (!ManagedAppBase.policies.unmanagedWithPolicies)) {
                    ctx.bExecute = true;
                    ctx.className = "unmanaged:" + className;
                }
                else if (ManagedAppBase.policies.managed || ManagedAppBase.policies.unmanagedWithPolicies) {
                    if (ManagedAppBase.policies.registered) {
                        CtxManagedApplication.appManager.lockState.startRefresh(__ctx, CtxManagedApplication.appManager.checksSuppressed, ctx);
                    }
                    
                    if (bStealable) {
                        // Gating happens whenever PolicyResult is anything other than DONE,
                        // including when the key is missing from the bundle.
                        Bundle bun = CtxManagedApplication.appManager.getPolicyBundle(__ctx);
                        if (!("DONE".equals(bun.getString("PolicyResult")))) {
                            Intent progressIntent = new Intent(__ctx, CtxAppLocked.class);
                            progressIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            progressIntent.setAction("com.pelvaro.MAM.intent.action.PROGRESS");
                            // A launcher start keeps running underneath CtxAppLocked. Any other
                            // start is finished and flagged stolen, and its original intent
                            // travels as ExtraStolenIntent.
                            if (ctx.bLauncher) {
                                ctx.bExecute = true;
                                ctx.className = "launcher:" + className;
                            }
                            else {
                                ctx.className = "stolen:" + className;
                                ctx.bExecute = false;
                                ctx.bStolen = true;
                                progressIntent.putExtra("ExtraStolenIntent", i);
                                __ctx.finish();
                            }
                            // bLocked tells the next onResume that the progress screen is already
                            // up, so it skips its own PolicyResult check once.
                            ctx.bLocked = true;
                            __ctx.startActivity(progressIntent);
                        }
                        else {
                            ctx.bExecute = true;
                        }
                    }
                    else {
                        ctx.bExecute = true;
                    }
                }
            }
            
        }
        return ctx.bExecute;
    }
    
    /**
     * Takes the new intent from args[0] when that is an Intent, and otherwise from the activity.
     * Any intent carrying an action clears quit, lock, forced logon and suppression and persists
     * them, as a fresh launch does in onCreate. A stolen activity is finished instead of being
     * reused.
     */
    protected static boolean onNewIntent(Activity __ctx, Object args[], CtxActivityState ctx) {
        Intent i = (args != null && args.length > 0 && args[0] instanceof Intent) ? (Intent) args[0] : __ctx.getIntent();
        if ((i != null) && (i.getAction() != null)) {
            CtxManagedApplication.appManager.reloadPolicies(__ctx);
            // An Intent has been sent, refresh profile policies ...
            ManagedAppBase.policies.quitRequested = false;
            CtxManagedApplication.appManager.checksSuppressed = false;
            ManagedAppBase.policies.forceLogon = false;
            ManagedAppBase.policies.lockRequested = false;
            ManagedAppBase.policies.persistState(__ctx);
        }
        if (ctx.bStolen) {
            CtxLog.Error("CtxHook", "Attempting to restart a stolen activity... single top?");
            __ctx.finish();
        }
        return ctx.bExecute;
    }
    
    protected static boolean onStart(Activity __ctx, Object args[], CtxActivityState ctx){
        ctx.state = LifecycleState.IN_ONSTART;
        // onStop sets this flag for stolen activities, so a stolen activity that is brought back
        // is finished here.
        if (ctx.bFinishStolenActivityNextStart) {
            __ctx.finish();
        }
        return ctx.bExecute;
    }
    
    /**
     * Runs ahead of the activity's own onResume. It chooses between a full policy check and a
     * suppressed quick resume, registers with the store when needed, and then routes to finish,
     * the progress screen, or normal execution.
     */
    protected static boolean onResume(Activity __ctx, Object args[], CtxActivityState ctx){
        // Code which should be executed.. before actual onResume()
        LifecycleState opState = ctx.state;
        ctx.state = LifecycleState.IN_ONRESUME;
        // A repeated resume with no state change in between returns the earlier result without
        // redoing any checks.
        if (opState == LifecycleState.IN_ONRESUME){
            return ctx.bExecute;
        }
        
        ObjectContext app_ctx = (ObjectContext)__ctx.getApplication();
        final CtxManagedApplication app = (CtxManagedApplication)app_ctx.getContext_2();
        
        CtxManagedApplication.appManager.reloadPolicies(__ctx);
        Calendar c = Calendar.getInstance();
        long t = c.getTimeInMillis();
        // For example, a pause at 10000 ms and a resume at 12500 ms gives 2500, so checks are
        // suppressed and registration is skipped. A resume at 14000 ms gives 4000, which clears
        // checkedOnce and marks a refresh.
        if (t - ManagedAppBase.policies.lastPauseMillis > 3000) {
            // more than 3 seconds since the last pause: refresh the policies
            ManagedAppBase.policies.checkedOnce = false;
            ManagedAppBase.policies.setRefreshPending(true);
        }
        else {
            CtxManagedApplication.appManager.checksSuppressed = true;
        }
        
        // Register with MDX
        if (!ManagedAppBase.policies.registered && !CtxManagedApplication.appManager.checksSuppressed) {
            registerWithStore(app, __ctx);
        }

        // A GENERAL app locks while it is unregistered and the store is unchecked, once an opt-in
        // hash is known.
        boolean lockApp = !ManagedAppBase.policies.registered && !ManagedAppBase.policies.storeChecked && ManagedAppBase.policies.optInProfileHash != null && ManagedAppBase.appType.equals(LicenseType.GENERAL);
        
        if (ManagedAppBase.policies.quitRequested) {
            __ctx.finish();
            ctx.bExecute = false;
            // The proxy provider is disabled only on this quit path.
            ProxySettings.disableProvider(__ctx);
        }
        else if (lockApp || ManagedAppBase.policies.policiesLoaded) {
            Intent progressIntent = new Intent(__ctx, CtxAppLocked.class);
            progressIntent.setAction("com.pelvaro.MAM.intent.action.PROGRESS");
            __ctx.startActivity(progressIntent);
            ctx.bExecute = false;
        }
        else {
            if ((!ManagedAppBase.policies.managed) && (!ManagedAppBase.policies.unmanagedWithPolicies)) {
                ctx.bExecute = true;
            }
            else if (ManagedAppBase.policies.managed || ManagedAppBase.policies.unmanagedWithPolicies) {
                if (ManagedAppBase.policies.registered) {
                    // This also starts the lock-state refresh that onPause cancels.
                    updateLockState(app, __ctx, ctx);
                }
                // The check is skipped once right after onCreate has started the progress screen;
                // bLocked is then cleared so the next resume checks again. The policy bundle is
                // copied into the progress intent's extras.
                if (!ctx.bLocked) {
                    Bundle pBun = CtxManagedApplication.appManager.getPolicyBundle(__ctx);
                    if (!("DONE".equals(pBun.getString("PolicyResult")))) {
                        Intent progressIntent = new Intent(__ctx, CtxAppLocked.class);
                        progressIntent.setAction("com.pelvaro.MAM.intent.action.PROGRESS");
                        progressIntent.putExtras(pBun);
                        __ctx.startActivity(progressIntent);
                        ctx.bExecute = false;
                    }
                }
                ctx.bLocked = false;
            }
        }
        ManagedAppBase.policies.refreshIfPending(__ctx);
        // Checks stay suppressed from here until onPause clears the flag.
        CtxManagedApplication.appManager.checksSuppressed = true;
        return ctx.bExecute;
    }
    
    /**
     * Ignores repeated pauses. It cancels the lock-state refresh, clears suppression, and persists
     * the pause time read by onResume's 3000 ms test.
     */
    protected static boolean onPause(Activity __ctx, Object args[], CtxActivityState ctx){
        if (ctx.state == LifecycleState.IN_ONPAUSE) {
            return ctx.bExecute;
        }
        CtxManagedApplication.appManager.lockState.cancelRefresh();
        CtxManagedApplication.appManager.reloadPolicies(__ctx);
        CtxManagedApplication.appManager.checksSuppressed = false;
        Calendar cal = Calendar.getInstance();
        long t = cal.getTimeInMillis();
        ManagedAppBase.policies.lastPauseMillis = t;
        ManagedAppBase.policies.persistState(__ctx);
        ctx.state = LifecycleState.IN_ONPAUSE;
        return ctx.bExecute;
    }
    
    protected static boolean onStop(Activity __ctx, Object args[], CtxActivityState ctx){
        // An activity that was blocked but not stolen gets bExecute reset so its later callbacks
        // run. A stolen one is instead marked to finish at its next onStart.
        if (!ctx.bStolen && !ctx.bExecute) {
            ctx.bExecute = true;
        }
        else {
            if (ctx.bStolen) {
                ctx.bFinishStolenActivityNextStart = true;
            }
        }
        ctx.state = LifecycleState.IN_ONSTOP;
        return ctx.bExecute;
    }
    
    protected static boolean onRestart(Activity __ctx, Object args[], CtxActivityState ctx){
        // onRestart and onDestroy only record the lifecycle state.
        ctx.state = LifecycleState.IN_ONRESTART;
        return ctx.bExecute;
    }
    
    protected static boolean onDestroy(Activity __ctx, Object args[], CtxActivityState ctx){
        ctx.state = LifecycleState.IN_ONDESTROY;
        return ctx.bExecute;
    }
}
