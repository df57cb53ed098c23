/*
 * Brings a managed app up and keeps its policy state current. attachApplication must run first: it
 * stores the application context in the static appContext, reads the wrapped settings from
 * resources and creates the event scheduler and data containment handler. initializeState then
 * loads saved preferences, decides the managed mode and calls loadStartupPolicies, which asks the
 * provider for launch policies and opens startupLatch. Policy state lives in the static
 * GlobalState policies, shared by all instances; reloadPolicies may swap it for a state loaded
 * from storage, and refreshPolicies, getPolicyBundle and the clock checks read and update that
 * shared object.
 */
package com.pelvaro.MAM.Android.ManagedApp;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.ConditionVariable;
import android.text.TextUtils;

import com.pelvaro.mdx.lib.DatabaseShim;
import com.pelvaro.mdx.lib.LicenseType;
import com.pelvaro.mdx.lib.MDXEncryption;
import com.pelvaro.mdx.lib.MDXProvider2;
import com.pelvaro.mdx.lib.ManagedAppConfig;
import com.pelvaro.mdx.lib.PolicyParser2;
import com.pelvaro.worx.sdk.CtxLog;

import java.io.ByteArrayInputStream;
import java.lang.ref.WeakReference;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Calendar;
import java.util.Locale;

/**
 * Start-up and policy bookkeeping for a managed application.<br>
 * {@link ManagedAppBase#attachApplication} initializes the application<br>
 * {@link ManagedAppBase#refreshPolicies} loads the latest policies.
 */
public class ManagedAppBase  {

  /**
   * Handed to EventScheduler at creation and to every scheduling call in tickChecks.
   */
  private CtxManagedApplication owner;

  // Expected hash of the app's signing certificate, read from resources.
  protected static String certHash;

  // Tools version, read from resources.
  public static String toolsVersion;

  // Wrapped timestamp, read from resources.
  public static String wrappedTimestamp;

  // The application package ID, read from resources.
  public static String packageId;

  // The wrapped policies, read from resources.
  public static String wrappedPolicies;

  // The application context #getApplicationContext.
  public static Context appContext = null;

  /**
   * Built once by getVersionKey and then reused; readAppResources presets it to the package ID for
   * MDXONLY apps, so those apps never get the version-based key.
   */
  private static String cachedVersionKey=null;

  // opened once the startup policies have been loaded
  private static ConditionVariable startupLatch = new ConditionVariable();

  // when set, device checks are always treated as recent
  public boolean checksSuppressed;

  /** The current app state and policies */
  public static GlobalState policies = new GlobalState();

  /** Type of application either Premium or MDX Only. */
  public static LicenseType appType;

  /**
   * Read from the "ProfileHash" preference by loadPreferences; stays null when that preference is
   * absent.
   */
  public String profileHash = null;

  // whether the SDK is available
  public boolean sdkAvailable;

  protected RefreshController lockState;

  /** True while one of the app's screens is in front. */
  public boolean appActive = false;

  /** The lock screen's last report: its activity and whether the app was active before. */
  protected final StateHolder stateHolder = new StateHolder();

  /**
   * Held weakly so a finished activity can still be garbage collected, which means get() may
   * return null. It starts empty until setCurrentActivity runs.
   */
  private WeakReference<Activity> currentActivity = new WeakReference<Activity>(null);

  /** Schedules the policy driven checks and warnings */
  public EventScheduler policyScheduler;

  // the original application pointer
  private Application application = null;

  /** Shows the data containment dialog for the feature named in a message **/
  protected static DataContainmentHandler messageHandler = null;

  /**
   * Only wires up fields; policyScheduler stays null until attachApplication creates it, so
   * tickChecks schedules nothing before then.
   */
  protected ManagedAppBase(CtxManagedApplication owner) {
    this.owner = owner;
    this.checksSuppressed = false;

    this.lockState = new RefreshController();

    this.policyScheduler = null;
  }

  /**
   * Returns null without calling the provider when no receiver was registered, so callers must
   * handle null; the version key passed along is the cached one from getVersionKey.
   */
  protected static Bundle fetchBundle(Context context, String action, boolean justOptionalPolicies) {
    if (ManagedAppBase.policies.receiverRegistered) {
      return MDXProvider2.callProvider(context, action, false, justOptionalPolicies, appType, getVersionKey(context));
    } else {
      return null;
    }

  }

  /**
   * Builds "versionCode_toolsVersion_wrappedTimestamp" once and caches it; for example,
   * versionCode 12 gives "12_" followed by the two resource strings joined by an underscore. Falls
   * back to "1" when the package manager is null or the package is not found. Synchronized so two
   * threads cannot build the key at the same time; toolsVersion and wrappedTimestamp must be
   * loaded first, or "null" ends up in the key.
   */
  protected static synchronized String getVersionKey(Context context) {
    if (ManagedAppBase.cachedVersionKey == null) {
      String version = "1";
      try {
        PackageManager manager = context.getPackageManager();
        if (manager != null) {
          PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
          version = String.valueOf(info.versionCode);
        }
      } catch (PackageManager.NameNotFoundException ex) {
        // ignore
      }
      ManagedAppBase.cachedVersionKey = version + "_" + ManagedAppBase.toolsVersion + '_' + ManagedAppBase.wrappedTimestamp;
    }
    return ManagedAppBase.cachedVersionKey;
  }

  /**
   * Loads the wrapped settings into the static fields and then, when a cert hash is present,
   * checks the signing certificates against it; a mismatch or an error is only logged and does not
   * stop start-up.
   */
  private void readAppResources(Context context, Resources res) {
    String packageName = context.getPackageName();
    String appTypeT = res.getString(RHelper.CITRIX_MDX_APPLICATION_TYPE());
    ManagedAppBase.appType = LicenseType.fromName(appTypeT);
    ManagedAppBase.toolsVersion = res.getString(RHelper.CITRIX_MAM_TOOLS_VERSION());
    ManagedAppBase.wrappedTimestamp = res.getString(RHelper.CITRIX_MAM_WRAPPED_TIMESTAMP());
    ManagedAppBase.packageId = res.getString(RHelper.CITRIX_MAM_PKGID());
    ManagedAppBase.wrappedPolicies = res.getString(RHelper.CITRIX_MAM_WRAPPED_POLICIES());
    ManagedAppBase.certHash = res.getString(RHelper.CITRIX_MAM_CERT_HASH());
    // Presetting the key means getVersionKey returns the package ID unchanged for MDXONLY apps.
    if (ManagedAppBase.appType.equals(LicenseType.MDXONLY)) {
      ManagedAppBase.cachedVersionKey = packageId;
    }
    CtxLog.Detail("CtxManagedApplication", "*** MDX Application Package = " + packageName);
    CtxLog.Detail("CtxManagedApplication", "*** MDX ApplicationType = " + appTypeT);
    CtxLog.Detail("CtxManagedApplication", "*** MDX Tools Version = " + ManagedAppBase.toolsVersion);
    CtxLog.Detail("CtxManagedApplication", "*** MDX Wrapped Timestamp = " + ManagedAppBase.wrappedTimestamp);
    CtxLog.Detail("CtxManagedApplication", "*** MDX App Pkg ID = " + ManagedAppBase.packageId);
    if ((ManagedAppBase.certHash != null)) {
      // Starts as a mismatch and is cleared only on a match, so any exception below also ends in
      // the mismatch log.
      Boolean badSignature = true;
      Integer hashSignInt;
      try {
        hashSignInt = Integer.valueOf(ManagedAppBase.certHash);
        PackageManager manager = context.getPackageManager();
        PackageInfo info = manager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
        // a package the host installed without signing has none: nothing can match
        for(Signature sign : info.signatures == null ? new Signature[0] : info.signatures) {
          // The resource value, parsed as an int, is first compared with Signature.hashCode(); the
          // Integer is unboxed for the comparison.
          if(hashSignInt == sign.hashCode()) {
            badSignature = false;
            break;
          }
          // otherwise compare against a weighted byte sum of the encoded certificate
          Certificate cf = CertificateFactory.getInstance("X509").generateCertificate(
              new ByteArrayInputStream(sign.toByteArray()));
          byte[] bb = ((X509Certificate) cf).getEncoded();
          // The result is the sum of each encoded byte, sign-extended, times its index, wrapping
          // on int overflow; for example, bytes 5, 3, -2 give 0*5 + 1*3 + 2*(-2) = -1.
          int shaa = 0;
          for (int i = 0; i < bb.length; i++) {
            shaa += ((int) bb[i]) * i;
          }
          if(hashSignInt == shaa) {
            badSignature = false;
            break;
          }
        }
        if(!badSignature){
          CtxLog.Detail("CtxManagedApplication", "*** MDX Signatures match");
        }
      } catch (PackageManager.NameNotFoundException e) {
        CtxLog.Error("CtxManagedApplication", "Name not found error = " + packageName);
      } catch (NumberFormatException e) {
        CtxLog.Error("CtxManagedApplication", "Not a number error = " + ManagedAppBase.certHash);
      } catch (CertificateException e) {
        CtxLog.Error("CtxManagedApplication", "certificate error = " + e.getLocalizedMessage());
      }
      if(badSignature){
        CtxLog.Error("CtxManagedApplication", "*** MDX Signature mismatch");
      }
    }

  }

  /**
   * Returns false whenever the policies string is missing, either file-encryption policy is empty
   * or the security group is null, because both flags then stay false. Otherwise each needed key
   * is looked up through checkKeyPresent, and a key the policies do not require counts as present.
   */
  private boolean hasRequiredKeys(Bundle bundle) {
    // Checks that the bundle carries the keys required by the file encryption
    // policies and the security group.
    boolean applicationKeyPresent = false;
    boolean vaultKeyPresent = false;

    String policiesBlob = bundle.getString("Policies");
    if (policiesBlob == null) {
      CtxLog.Error("CtxManagedApplication", "Policies unavailable, could not check if Bundle has required encryption keys");
    } else {
      PolicyParser2 parser = new PolicyParser2(policiesBlob);
      String privateFileEncryption = parser.getPolicy("PrivateFileEncryptionEnum");
      String publicFileEncryption = parser.getPolicy("PublicFileEncryptionEnum");
      String securityGroup = parser.getPolicy("SecurityGroup");
      int requiredEncryptionVersion = parser.getPolicyInt("EncryptionVersionEnum");
      if (!TextUtils.isEmpty(privateFileEncryption) && !TextUtils.isEmpty(publicFileEncryption) && securityGroup != null) {
        // Vault key names end in the security group trimmed and lower-cased, so " Alpha " gives
        // "secgroup:alpha".
        String key = "secgroup:" + securityGroup.trim().toLowerCase(Locale.getDefault());

        if(policies.isApplicationEncrypted(privateFileEncryption, publicFileEncryption)){
          applicationKeyPresent = checkKeyPresent(bundle, requiredEncryptionVersion, "Mam_Encryption_Key", "Mam_Encryption_Key2");
        } else {
          applicationKeyPresent = true; // no needed key we can proceed
          CtxLog.Debug1("CtxManagedApplication", "Application key not required");
        }
        if(policies.usesSecurityGroupEncryption(privateFileEncryption, publicFileEncryption)){
          vaultKeyPresent = checkKeyPresent(bundle, requiredEncryptionVersion, "Mam_Encryption_Key" + "-vault-" + key, "Mam_Encryption_Key2" + "-vault-" + key);
        } else {
          vaultKeyPresent = true; // no needed key we can proceed
          CtxLog.Debug1("CtxManagedApplication", "Security group key not required");
        }
      }
    }

    return applicationKeyPresent && vaultKeyPresent;
  }

  // Pass in the key names to check if the keys for the given encryption version
  // are present in bundle or not.
  private boolean checkKeyPresent(Bundle bundle, int requiredEncryptionVersion, String key1, String key2) {
    // Version 1 accepts only key1 and version 2 only key2; any other version finds nothing and
    // returns false.
    boolean keyPresent = false;
    if (requiredEncryptionVersion == 1) {
      keyPresent = bundle.containsKey(key1);
    } else if (requiredEncryptionVersion == 2) {
      keyPresent = bundle.containsKey(key2);

      // When version 2 is required but only the version 1 key was supplied, upgradeRequired is set
      // on the shared policies and false is still returned.
      if (keyPresent == false) {
        if (bundle.containsKey(key1)) {
          // only encryption version 1 keys are available, so an upgrade is required
          policies.upgradeRequired = true;

          CtxLog.Info("CtxManagedApplication",
              " CtxManagedApplicationHelper : App requires encryption version " + requiredEncryptionVersion +
              " which WorxHome did not supply. Locking app to force worxHome upgrade");
        }
      }
    }

    if (keyPresent) {
      CtxLog.Debug1("CtxManagedApplication", "Encryption Key Required and found");
    } else {
      CtxLog.Error("CtxManagedApplication", "Encryption key required, but not found");
    }

    return keyPresent;
  }

  /**
   * True only when an earlier run stored a security group but no encryption version.
   * loadStartupPolicies must call this before it writes EncryptionVersion, or the check could
   * never succeed.
   */
  private boolean needsEncryptionUpgrade() {
    boolean upgradeNeeded = false;
    // a security group is stored but no encryption version is
    boolean screenedSG = PreferenceWriter.hasValue(application, "KeySecurityGroup");
    boolean workxhome = PreferenceWriter.hasValue(application, "EncryptionVersion");
    if (screenedSG == true && workxhome == false) {
      upgradeNeeded = true;
    }

    return upgradeNeeded;
  }

  /**
   * Order matters here: the managed flag comes from loadPreferences and appType from
   * readAppResources, and the branch below reads both before loadStartupPolicies runs.
   */
  private void initializeState(Context context) {
    CtxLog.initialize(context, false);
    CtxLog.Info("CtxManagedApplication", "Application started");

    // The registration found here is overwritten in loadStartupPolicies, which initializes the
    // provider again.
    this.policies.receiverRegistered = MDXProvider2.initialize(context);
    this.sdkAvailable = DatabaseShim.isSdkAvailable(context);
    this.policies.optInSkipped = false;
    this.policies.unmanagedWithPolicies = false;

    loadPreferences(context);
    disableQuitProvider(context);

    // MDXONLY apps are always managed, and a stored managed flag keeps the app managed. Otherwise
    // a PREMIUM app runs unmanaged with policies, and any other type stays unmanaged, keeping the
    // optInSkipped value loaded from preferences.
    if (LicenseType.MDXONLY.equals(appType)) {
      this.policies.managed = true;
      this.policies.optInSkipped = false;
      this.policies.unmanagedWithPolicies = false;

    } else if (this.policies.managed) {
      this.policies.optInSkipped = false;
      this.policies.unmanagedWithPolicies = false;

    } else {
      this.policies.unmanagedWithPolicies = LicenseType.PREMIUM.equals(appType);
      if (this.policies.unmanagedWithPolicies) {
        this.policies.optInSkipped = false;
      }
    }

    loadStartupPolicies();
  }

  /**
   * Loads stored state, initializes the provider again and asks it for launch policies. A bundle
   * whose "Policies" string is present, even if empty, marks the app registered and managed. With
   * no receiver, no bundle or no policies string, updatePolicies(null) sets the state and it is
   * persisted. startupLatch is opened on every normal path.
   */
  protected void loadStartupPolicies() {
    reloadPolicies(application.getApplicationContext());
    this.policies.receiverRegistered = MDXProvider2.initialize(application.getApplicationContext());

    if (this.policies.receiverRegistered) {
      Bundle bundle = MDXProvider2.callProvider(application, "appLaunch", true,
          false, appType, null);
      if (bundle != null) {
        String appLaunchPolicies = bundle.getString("Policies");
        if (appLaunchPolicies != null) {
          if (appLaunchPolicies.length() == 0) {
            CtxLog.Error("CtxManagedApplication", "Invalid empty policies XML received from WorxHome - default policies enforced");
          }
          this.policies.registered = true;
          this.policies.managed = true;
          this.policies.unmanagedWithPolicies = false;
          this.policies.updateFromBundle(application.getApplicationContext(), bundle);
          this.policies.persistState(application.getApplicationContext());

          // The encryption layer is initialized only when every required key arrived; otherwise
          // start-up continues without it.
          if(hasRequiredKeys(bundle)) {
            ManagedAppConfig cfg = new ManagedAppConfig();
            cfg.bundle = bundle;
            cfg.policy = GlobalState.policies;

            MDXEncryption.initialize(application, cfg);
          }

          // Forces version 1 for data from an earlier run that stored a security group without a
          // version.
          if(needsEncryptionUpgrade()) {
            this.policies.encryptionVersion = 1;
          }

          {
            String value = null;
            value = this.policies.privateFileEncryption;
            PreferenceWriter.putValueIfAbsent(application, "KeyPrivateFileEncryptionType", value);
            value = this.policies.publicFileEncryption;
            PreferenceWriter.putValueIfAbsent(application, "KeyPublicFileEncryptionType", value);
            value = this.policies.securityGroupKey;
            PreferenceWriter.putValueIfAbsent(application, "KeySecurityGroup", value);
            Integer intValue = this.policies.encryptionVersion;
            PreferenceWriter.putValueIfAbsent(application, "EncryptionVersion", intValue);
          }

        } else {
          this.policies.updatePolicies(application.getApplicationContext(), null);
          this.policies.persistState(application.getApplicationContext());
        }
        bundle.clear();
      } else {
        this.policies.updatePolicies(application.getApplicationContext(), null);
        this.policies.persistState(application.getApplicationContext());
      }
    } else {
      this.policies.updatePolicies(application.getApplicationContext(), null);
      this.policies.persistState(application.getApplicationContext());
    }
    CtxLog.Info("CtxManagedApplication", "*** Startup Conditions:");
    CtxLog.Info("CtxManagedApplication", "bIsMDXProviderInstalled = " + this.policies.receiverRegistered);
    CtxLog.Info("CtxManagedApplication", "bIsSDKAvaialble = " + this.sdkAvailable);
    CtxLog.Info("CtxManagedApplication", "bIsManaged = " + this.policies.managed);
    CtxLog.Info("CtxManagedApplication", "bIsRegistered = " + this.policies.registered);
    CtxLog.Info("CtxManagedApplication", "bUnmanagedWithPolicies = " + this.policies.unmanagedWithPolicies);

    // Releases any thread waiting on startupLatch; a ConditionVariable stays open until it is
    // closed, so later waits return at once.
    startupLatch.open();
  }

  /**
   * Must be called before the other methods. appContext is set first because the resource reading,
   * the shim and the scheduler use it, and the resources must be read before initializeState
   * because appType decides the managed mode. Always returns true.
   */
  protected boolean attachApplication(Application application) {
    ManagedAppBase.appContext = application.getApplicationContext();
    this.application = application;
    CtxLog.initialize(ManagedAppBase.appContext, false);
    readAppResources(ManagedAppBase.appContext, ManagedAppBase.appContext.getResources());
    DatabaseShim.enableVfsShim(ManagedAppBase.appContext);

    // The data containment handler created next binds to the calling thread's Looper, because the
    // no-argument Handler constructor uses it, so attachApplication must run on a thread that has
    // one.
    this.policyScheduler = new EventScheduler(this.owner, ManagedAppBase.appContext);

    // initialize the message handler that gets called for data
    // containment messages
    this.messageHandler = new DataContainmentHandler();
    initializeState(ManagedAppBase.appContext);
    return true;
  }

  protected void onAppCreated() {

  }

  protected void onLockedStart() {

  }

  protected void onShowLockError() {

  }

  /**
   * Replaces the weak reference; passing null clears it.
   */
  protected void setCurrentActivity(Activity activity) {
    this.currentActivity = new WeakReference<Activity>(activity);
  }

  /**
   * Each update replaces all three fields together; the activity is held weakly and may be gone
   * when it is read.
   */
  protected static final class StateHolder {
    WeakReference<Activity> activity;
    boolean wasActive;
    Bundle extras;

    void update(Activity activity, boolean wasActive, Bundle extras) {
      this.activity = new WeakReference<Activity>(activity);
      this.wasActive = wasActive;
      this.extras = extras;
    }
  }

  /**
   * Resets AppQuitContentProvider to the enabled state declared in the manifest without killing
   * the process; a missing package is logged, and an unknown component is ignored.
   */
  protected void disableQuitProvider(Context context) {

    try {
      Context packageContext = context.createPackageContext(context.getPackageName(), 0);
      ComponentName receiverName = new ComponentName(packageContext, AppQuitContentProvider.class);

      PackageManager pm = context.getPackageManager();

      pm.setComponentEnabledSetting(receiverName, PackageManager.COMPONENT_ENABLED_STATE_DEFAULT,
          PackageManager.DONT_KILL_APP);

    } catch (PackageManager.NameNotFoundException e) {
      e.printStackTrace();
    }
    catch (IllegalArgumentException e) {

    }
  }

  /**
   * Keeps the stored state when reloadPolicies finds one; otherwise it asks the provider and
   * persists any bundle it returns. Returns true whenever policiesTime changed. A drop of more
   * than 1000 ms is logged as a rollback but still counts as a change: 50000 before and 48000
   * after logs and returns true, while 49500 returns true without a log.
   */
  protected synchronized boolean refreshPolicies(Context context, String action, boolean justOptionalPolicies) {
    boolean changed = false;
    long timestamp = this.policies.policiesTime;


    // reload the policies from preferences. If newer ones were stored,
    // we skip a lookup against the provider.
    if(!reloadPolicies(context)){
      Bundle bundle = fetchBundle(context, action, justOptionalPolicies);
      if (bundle != null) {
        this.policies.updateFromBundle(context, bundle);
        this.policies.persistState(context);
      }
    }
    if (this.policies.policiesTime < (timestamp - 1000)) {
      CtxLog.Error("CtxManagedApplication", "Detected policy rollback " + timestamp + " vs " + this.policies.policiesTime);
    }

    changed = (this.policies.policiesTime != timestamp);
    return changed;
  }

  /**
   * All five schedules get the same timestamp; before attachApplication the scheduler is null and
   * nothing is scheduled.
   */
  protected void tickChecks() {
    long timestamp = Calendar.getInstance().getTimeInMillis();

    if (this.policyScheduler != null) {

      this.policyScheduler.scheduleReauthentication(this.owner, timestamp);
      this.policyScheduler.scheduleForceNetworkLogon(this.owner, timestamp);
      this.policyScheduler.scheduleLogonWarning(this.owner, timestamp);
      this.policyScheduler.scheduleDeviceStateRecheck(this.owner, timestamp);
      this.policyScheduler.scheduleUpgradeWarning(this.owner, timestamp);
    }

  }

  /**
   * Replaces the shared static policies object when loadState returns a state, so anything still
   * holding the previous GlobalState keeps stale values. Returns whether a replacement happened.
   */
  protected synchronized boolean reloadPolicies(Context context) {
    GlobalState state = GlobalState.loadState(context, this.policies.lastRefreshTime);
    if (state!=null){
      this.policies = state;
    }
    return state != null;
  }

  /**
   * Refreshes provider registration, asking for checks unless checksSuppressed is set, then
   * reschedules the timed checks before computing the logon state from the current policies.
   */
  protected synchronized Bundle getPolicyBundle(Context context) {
    this.policies.receiverRegistered = MDXProvider2.refresh(context, !this.checksSuppressed);

    tickChecks();

    Bundle settings = this.policies.computeLogonState(context);
    return settings;
  }

  /**
   * Only cancels the scheduler's pending warnings, and it needs attachApplication to have created
   * policyScheduler first.
   */
  protected void runScheduledChecks() {
    // cancel the pending warnings of the event scheduler
    this.policyScheduler.cancelWarnings();
  }

  /**
   * Every missing value gets a default: -1 for the numbers, false for the flags and null for the
   * strings. A null context leaves the state untouched.
   */
  protected void loadPreferences(Context context) {
    if (context != null) {
      SharedPreferences prefs = context.getSharedPreferences("ctxmdx_preferences", Context.MODE_MULTI_PROCESS);
      this.policies.logLevelOff = (int) prefs.getLong("BlockLogs", -1);
      this.policies.logLevelDefault = (int) prefs.getLong("DefaultLoggerLevel", -1);
      this.policies.maxLogFilesDefault = (int) prefs.getLong("DefaultLoggerOutput", -1);
      this.policies.maxLogFileSizeDefault = (int) prefs.getLong("MaxLogFiles", -1);
      this.policies.logOutputConsole = (int) prefs.getLong("MaxLogFileSize", -1);
      // apply the stored log settings
      DiagContentProvider.updateLogSettings(this.policies, false);
      this.policies.keyNetworkLogonRequired = prefs.getBoolean("KeyNetworkLogonRequired", false);
      this.policies.managed = prefs.getBoolean("KeyIsManaged", false);
      this.policies.optInSkipped = prefs.getBoolean("UserOptOut", false);
      this.policies.dataWiped = prefs.getBoolean("DataIsWiped", false);
      this.policies.transitioningToManaged = prefs.getBoolean("Transitioning", false);

      this.policies.privateFileEncryption = prefs.getString("KeyPrivateFileEncryptionType", null);
      this.policies.publicFileEncryption = prefs.getString("KeyPublicFileEncryptionType", null);
      this.policies.securityGroupKey = prefs.getString("KeySecurityGroup", null);
      this.policies.encryptionVersion = prefs.getInt("EncryptionVersion", -1);
      this.profileHash = prefs.getString("ProfileHash", null);

      // this is the clock drift marker used to detect the system clock being set back
      if (this.policies.lastSuccessfulLogon == 0) {
        // The marker is loaded only while it is still 0; with no stored "SystemClock", the current
        // time becomes the marker.
        long timestamp = Calendar.getInstance().getTimeInMillis();
        this.policies.lastSuccessfulLogon = prefs.getLong("SystemClock", timestamp);
      }
    }
  }

  /**
   * True when checks are suppressed or the last device check is at most 3000 ms old: now 10000 and
   * lastDeviceCheck 7500 give a gap of 2500, so the result is true. A lastDeviceCheck later than
   * now gives a negative gap and also counts as recent.
   */
  protected boolean isRecentlyChecked() {
    long timestamp = Calendar.getInstance().getTimeInMillis();
    boolean recent = this.checksSuppressed  ||  ((timestamp - this.policies.lastDeviceCheck ) <= 3000);
    return recent != false;
  }

  protected synchronized void checkClockRollback(Context context) {
    /* Flags a system clock set back more than 13 hours behind the stored marker,
     * otherwise moves the marker forward at most once an hour.
     */
    if (context != null) {
      SharedPreferences prefs = context.getSharedPreferences("ctxmdx_preferences", Context.MODE_MULTI_PROCESS);
      long now = Calendar.getInstance().getTimeInMillis();
      // With the marker at hour 100, a clock reading hour 86 gives 86 + 13 = 99 < 100, so a
      // rollback is flagged, while hour 87 is not. This method never clears clockRollback.
      if ((now + (13 * 3600 * 1000)) < this.policies.lastSuccessfulLogon) {
        // the clock is more than 13 hours behind the marker
        this.policies.clockRollback = true;
      } else {
        // make time perpetually march on
        if (now > (this.policies.lastSuccessfulLogon + (1000 * 3600))) {
          // With the marker at hour 100, it moves only once now passes hour 101, which limits
          // preference writes to one an hour; commit writes synchronously.
          this.policies.lastSuccessfulLogon = now;
          SharedPreferences.Editor edit = prefs.edit();
          edit.putLong("SystemClock", now);
          edit.commit();
        }
      }
    }
  }

}
