/*
 * Holds a managed app's logon, policy and encryption state and turns it into a logon decision. A
 * bundle from the management side enters through updateFromBundle, or through handleLogonResult
 * after a logon attempt. That step reloads the shared PolicyParser2 through updatePolicies and
 * applyPolicies, derives timers and encryption settings, and marks the state dirty.
 * computeLogonState then walks a fixed priority chain of these flags to fill a result Bundle. The
 * instance is serialized to Base64 by toString and stored through AppStateContentProvider;
 * loadState and deserialize read a newer stored copy back. Static fields, namely the policies, the
 * restart flag and the listener map, are shared by every instance and are not part of the
 * serialized form.
 */
package com.pelvaro.MAM.Android.ManagedApp;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Base64;

import com.pelvaro.MAM.Android.ManagedAppHelper.Interface.MAMAppInfo.AppState;
import com.pelvaro.MAM.Android.ManagedAppHelper.Interface.MAMAppInfo.AuthResult;
import com.pelvaro.MAM.Android.ManagedAppHelper.Interface.MAMAppInfo.DeviceState;
import com.pelvaro.MAM.Android.ManagedAppHelper.Interface.MAMAppInfo.NetworkLocation;
import com.pelvaro.MAM.Android.ManagedAppHelper.Interface.MAMAppInfo.SubscriptionState;
import com.pelvaro.mdx.lib.LicenseType;
import com.pelvaro.mdx.lib.PolicyParser2;
import com.pelvaro.mdx.lib.PolicySource;
import com.pelvaro.worx.sdk.CtxLog;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.io.StreamCorruptedException;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

public class GlobalState implements Serializable 
{
	/**
	 * Shared by every instance and replaced whole by applyPolicies; as a static field it is left
	 * out of the serialized form, so a deserialized state uses whatever this process last loaded.
	 */
	protected static PolicyParser2			policies                       = null;
	/**
	 * Sticky: updatePolicies only ORs new restart-worthy changes into it, and while it is true
	 * computeLogonState reports ERR_RESTART_APP.
	 */
	protected static boolean                policyRestartRequired          = false;
	/**
	 * One hour in milliseconds; it scales the hour-based policies and is the floor for the
	 * max-offline period.
	 */
	private static long                     millisPerHour                  = 3600000;
	/**
	 * Holds at most one Messenger per policy name; registerPolicyListener replaces or removes
	 * entries, and notifyPolicyChanges reads them after every policy update.
	 */
	private static HashMap<String, Messenger> policyListeners              = new HashMap<String, Messenger>();
	private static final String             LOG_TAG                        = "Ctx-GlobalState";
	
	// input states
	public long                             lastRefreshTime                = 0;
	/**
	 * Set to true together with registered when a logon succeeds during a transition;
	 * computeLogonState branches on the managed and registered pair.
	 */
	protected boolean                       managed                        = false;
	protected boolean                       registered                     = false;
	protected boolean                       quitRequested                  = false;
	/**
	 * Replaced on every updateFromBundle; a bundle without OPT_IN_PROFILE_ID yields 0, not the
	 * initial -1.
	 */
	protected int                           optInProfileId                 = -1;
	/**
	 * A non-null hash makes an unregistered general-license app report ERR_OPT_IN unless
	 * optInSkipped is set.
	 */
	protected  String                       optInProfileHash               = null;
	/**
	 * Set by updatePolicies when private encryption moves away from any value other than Disabled,
	 * or when the encryption version changes; once set, computeLogonState reports
	 * ERR_ENCRYPTION_CHANGED.
	 */
	protected  boolean                      encryptionChanged              = false;
	/**
	 * Latched to true the first time a bundle carries Mam_Encryption_Key while Application
	 * encryption is on; hasEncryptionKeys reads it.
	 */
	protected  boolean                      privateKeyReceived             = false;
	/**
	 * Same latch for the vault key, whose bundle key name ends with securityGroupKey.
	 */
	protected  boolean                      vaultKeyReceived               = false;
	public boolean                          upgradeRequired                = false;
	protected boolean                       switchGatewaysRequired         = false;
	/**
	 * Any non-empty value forces a logon with this string as the reason, once the higher-priority
	 * checks have passed.
	 */
	protected String                        enterpriseLogonReason          = null;
	// internal worx logic states
	public boolean                          upgradeNotified                = false;
	public boolean                          credentialWarning              = false;
	public boolean                          upgradeWarning                 = false;
	public boolean                          initialUpgradePending          = false;
	protected boolean                       credentialError                = false;
	/**
	 * Set for APPLICATION_INVALID results; for connectivity results it is copied from
	 * previousGatewayError. resetLogonFlags and requestQuit clear it.
	 */
	protected boolean                       gatewayError                   = false;
	protected boolean                       invalidProfile                 = false;
	protected boolean                       networkFailure                 = false;
	protected boolean                       vpnStartFailed                 = false;
	protected boolean                       vpnRequiredForLogon            = false;
	protected boolean                       secureBrowseRequired           = false;
	protected boolean                       vpnDropped                     = false;
	protected boolean                       securityGroupChanged           = false;
	/**
	 * updateFromBundle forces it back to false when vpnRequired turns on, and requestQuit clears
	 * it; most VPN and tunnel branches of computeLogonState need it to be false.
	 */
	protected boolean                       offlineAllowed                 = false;
	protected boolean                       previousGatewayError           = false;
	protected boolean                       encryptionKeyFailed            = false;
	protected boolean                       upgradeFailed                  = false;
	protected boolean                       logonCancelled                 = false;
	public boolean                          forceNetwork                   = false;
	protected boolean                       silentRefreshFailed            = false;
	protected boolean                       clockRollback                  = false;
	protected boolean                       maxOfflineExpired              = false;
	protected boolean                       reauthExpired                  = false;
	public boolean                          forceReauth                    = false;
	
	/**
	 * Overwritten from every bundle, so a bundle without SubscriptionState leaves it null, which
	 * computeLogonState treats as not subscribed.
	 */
	protected SubscriptionState             subscriptionState              = null;
	protected AppState                      appState                       = AppState.Unknown;
	protected DeviceState                   deviceState                    = DeviceState.UNKNOWN;
	public int                              logonAttempts                  = 0;
	/**
	 * A successful logon clears it and persists that through PreferenceWriter; while true,
	 * requiresNetworkLogon returns true.
	 */
	protected boolean                       keyNetworkLogonRequired        = false;                          
	public long                             lastLogonTime                  = 0;
	public boolean                          loggedOn                       = false;        
	/**
	 * Snapshot of loggedOn, taken whenever a newer logon time arrives; a successful logon sets it
	 * to true.
	 */
	protected boolean                       loggedOnAtLastLogon            = false;
	protected boolean                       vpnRequired                    = false;
	protected boolean                       vpnStartPending                = false;
	protected boolean                       transitionSucceededFlag        = false;
	protected boolean                       unmanagedWithPolicies          = false;
	/**
	 * While true, computeLogonState uses the transition branch. Success clears it and marks the
	 * app managed and registered; profile and invalid-app results clear it and set
	 * transitionFailed.
	 */
	protected boolean                       transitioningToManaged         = false;
	protected boolean                       optInSkipped                   = false;
	protected long                          lastSuccessfulLogon            = 0;
	protected boolean                       dataWiped                      = false;
	public String                           networkLocation                = null;  // a NetworkLocation name
	public long                             deviceCheckTime                = 0;
	public long                             policiesTime                   = 0;
	public long                             upgradeAvailableTime           = 0; 
	public long                             lastUpgradeCheckTime           = 0; 
	public boolean                          receiverRegistered             = false;          

	// Main Outputs
	protected ErrorCode                     logonReason                    = null;
	protected boolean                       transitionSucceeded            = false;
	protected boolean                       transitionFailed               = false;
	protected long                          lastDeviceCheck                = 0;
	
	// Policy derived settings
	protected long                          reauthPeriodMs                 = 0;
	protected long                          activePollPeriodMs             = 0;
	/**
	 * Derived from MaxOfflinePeriod in hours; after updatePolicies it is never below one hour.
	 */
	protected long                          maxOfflinePeriodMs             = 0;
	protected long                          upgradeGracePeriodMs           = 0;
	/**
	 * Policy enum value. Application turns on the private-key check in hasEncryptionKeys, and
	 * SecurityGroup turns on the vault-key check.
	 */
	protected String                        privateFileEncryption          = null;
	protected String                        publicFileEncryption           = null;
	/**
	 * Stays -1 until the first policy load; updatePolicies compares versions only once this is
	 * above -1.
	 */
	protected int							encryptionVersion              = -1;
	protected boolean                       tunnelOptional                 = false;
	protected boolean                       logonInProgress                = false;
	protected boolean                       secureBrowseLogonRequired      = false;

	// Diagnostics logging defaults
	public int logLevelOff      	       =  0;
	public int logLevelDefault             = 5;
	public int maxLogFilesDefault          = 3;
	public int maxLogFileSizeDefault       = 4;
	public int logOutputConsole            = 2;
	// Diagnostics logging policy values
	public int blockLogsFlag               = logLevelOff;
	public int loggerLevel                 = logLevelDefault;
	public int loggerOutput                = maxLogFilesDefault;
	public int maxLogFiles                 = maxLogFileSizeDefault;
	public int maxLogFileSize              = logOutputConsole;	
	// Optional Tunnel Flags
	protected boolean                       optionalTunnelAllowed          = false;
	
	/**
	 * The SecurityGroup policy, trimmed, lower-cased and prefixed with secgroup:, or null; it
	 * names the vault key looked for in bundles.
	 */
	protected String                        securityGroupKey               ; 
	protected boolean                       needsAuthentication            ; 
	
	/**
	 * Dirty flag: updateFromBundle and markSilentRefreshFailed set it, persistState clears it, and
	 * refreshIfPending checks it.
	 */
	private boolean                         refreshPending                 = false;

	// Lock screen, store and activity bookkeeping
	public boolean                          checkedOnce                    = false;
	public int                              errorCode                      = 0;
	public boolean                          forceLogon                     = false;
	public long                             lastCheckMillis                = 0;
	public long                             lastPauseMillis                = 0;
	/**
	 * Cleared by allowUnlock.
	 */
	public boolean                          lockRequested                  = false;
	public boolean                          logonBlocked                   = false;
	public boolean                          logonRequired                  = false;
	public boolean                          onlineLogonAllowed             = false;
	public boolean                          policiesLoaded                 = false;
	public boolean                          profileChanged                 = false;
	public boolean                          retry                          = false;
	public boolean                          showLogon                      = false;
	public boolean                          storeChecked                   = false;
	public boolean                          subscribeEnabled               = false;
	public boolean                          upgradeNeeded                  = false;
	public boolean                          wipePending                    = false;
	public boolean                          wipeInProgress                 = false;

	
	
	// =================  Policy Changed implementation =================   //

	private boolean isPolicyChanged (String oldPolicy,
			                         String oldSecurityGroup,
			                         String newPolicy,
			                         String newSecurityGroup             )
	{
		// A change counts only when both values are known, so a first load with a null old value
		// never reports one. Equal values still count as changed when both are SecurityGroup and
		// the group keys differ ignoring case, e.g. secgroup:sales to secgroup:hr.
		return (  (oldPolicy != null)                        &&
				  (newPolicy != null) &&
                  (!oldPolicy.equals(newPolicy)        ||    ( 
                		  "SecurityGroup".equals(oldPolicy) && 
                		  oldSecurityGroup != null &&
                		  newSecurityGroup != null &&
                		  !oldSecurityGroup.equalsIgnoreCase(newSecurityGroup)
                  )           )             );
	}

	// =================  Storage Implementation =================   //

	public static GlobalState loadState (Context context, long currentVersion)
	{
		// Returns null unless the provider holds a version and a state string and the stored
		// version is strictly newer. For example, a stored 7 against currentVersion 5 is
		// deserialized, while 5 against 5 returns null and the caller keeps its own copy.
		GlobalState ret = null;
		// Expected layout: element 0 is the version as a decimal string, and element 1 is the
		// Base64 state produced by toString.
		String[] laa = AppStateContentProvider.readState(context);
		
		if (laa != null && laa.length == 2)
		{
			try
			{
				// A non-numeric version throws NumberFormatException, which is handled like having
				// no stored state.
				long version = Long.valueOf(laa[0]).longValue();
				if (version > currentVersion)
				{
					CtxLog.Detail(LOG_TAG, "Loading App State Version = " + version + " vs this process' = " + currentVersion);
					ret = deserialize (laa[1]);
					if (ret != null)
					{
						// The loaded copy starts clean because it already matches what is stored.
						ret.refreshPending = false;
					}
				}
			}
			catch (NumberFormatException e)
			{/* invalid format -- nothing to do*/}
		}
		return ret;

	}

	/**
	 * Inverse of toString: Base64 decoding with NO_PADDING, then Java object deserialization. A
	 * stream, I/O or class-lookup error is printed and yields null, which loadState passes
	 * through.
	 */
	protected static GlobalState deserialize(String aState)
	{
		byte[] sArray = Base64.decode(aState, Base64.NO_PADDING);
		GlobalState dst = null;
		try 
		{
			ObjectInputStream ois = new ObjectInputStream(new ByteArrayInputStream(sArray));
			Object o = ois.readObject();
			ois.close();
			dst = (GlobalState)o;
		} 
		catch (StreamCorruptedException e) 
		{
			e.printStackTrace();
		} 
		catch (IOException e) 
		{
			e.printStackTrace();
		} 
		catch (ClassNotFoundException e) 
		{
			e.printStackTrace();
		}
		return dst;     
	}

	/**
	 * Rebuilds the shared PolicyParser2 from three sources: the multi-process ctxmdx_policies
	 * preferences, the given policy string, and, when updateAppCfg is true, the wrapped policies
	 * in the app's resources. With a null context both preferences and wrapped policies are null.
	 */
	protected static void applyPolicies (Context context, String stringArgument, boolean updateAppCfg)
	{
		SharedPreferences preferences = null;
		String wrappedPolicies        = null;

		if (context != null) {
			preferences = context.getSharedPreferences("ctxmdx_policies", Context.MODE_PRIVATE | Context.MODE_MULTI_PROCESS);
			if (updateAppCfg) {
				wrappedPolicies = context.getResources().getString (RHelper.CITRIX_MAM_WRAPPED_POLICIES());
			}
		}

		policies = new PolicyParser2(preferences, stringArgument, wrappedPolicies);

		// default AuthSupport and PreferredVpnMode for the mail app
		if (context.getPackageName().equals("com.pelvaro.mail")) {
			// Defaults fill only missing values, so an explicit AuthSupport or PreferredVpnMode
			// policy always wins.
			if (policies.getPolicy ("AuthSupport") == null)
				policies.getPolicies().put ("AuthSupport", "false");
			if (policies.getPolicy ("PreferredVpnMode") == null)
				policies.getPolicies().put ("PreferredVpnMode", "FullTunnel");
		}
		
		// The resulting map is also published to ManagedAppInfoProvider so it can be read from
		// there.
		ManagedAppInfoProvider.setPolicies (policies.getPolicies());
        
	}

	/**
	 * For each registered policy name, sends a Message with what 0 and a Bundle of policyName,
	 * oldValue and newValue. It sends when the value differs, and also whenever the old value is
	 * null, so the first load and a policy that stays null both notify.
	 */
	private static void notifyPolicyChanges(PolicyParser2 oldPolicies, PolicyParser2 newPolicies)
	{
		// Iterates over a copy of the key set rather than the live map.
		String[] policyNames = policyListeners.keySet().toArray(new String[0]);
		for (String policyName : policyNames)
		{
			Messenger messenger = policyListeners.get(policyName);
			if (messenger != null)
			{
				String oldValue = null;
				String newValue = newPolicies.getPolicy(policyName);
				
				if (oldPolicies != null)
				{
					oldValue = oldPolicies.getPolicy(policyName);
				}
				if (oldValue == null || !TextUtils.equals(oldValue, newValue))
				{
					Bundle b = new Bundle(3);
					b.putString("policyName", policyName);
					b.putString("oldValue", oldValue);
					b.putString("newValue", newValue);
					Message m = Message.obtain();
					m.what = 0;
					m.setData(b);
					try {
						messenger.send(m);
					} catch (RemoteException e) {
						// A RemoteException from a receiver that is gone is printed, and the loop
						// moves on to the next listener.
						e.printStackTrace();
					}
				}
			}
		}
	}

	/**
	 * A null messenger unregisters the policy name; a non-null one replaces any earlier listener
	 * for that name.
	 */
	protected static void registerPolicyListener (String policyName, Messenger messenger)
	{
		if (messenger != null)
		{
			policyListeners.put(policyName, messenger);
		}
		else
		{
			policyListeners.remove(policyName);
		}
	}


	// =================  Worx Manager State Machine Implementation =================   //

	protected void logState()
	{
		// One Date object is reused for both times; a lastLogonTime of 0 is logged as unknown.
		Calendar calendar = Calendar.getInstance();
		Date curTime = calendar.getTime();
		CtxLog.Info(LOG_TAG,  "Current time = " + curTime.toString());
		if (lastLogonTime == 0)
		{
			CtxLog.Info(LOG_TAG,  "Last logon time = unknown");
		}
		else
		{
			curTime.setTime((lastLogonTime));
			CtxLog.Info(LOG_TAG,  "Last logon time = " + curTime.toString());
		}
		CtxLog.Info(LOG_TAG,  "Is Managed - " + managed);
		CtxLog.Info(LOG_TAG,  "Is Registered - " + registered);
		CtxLog.Info(LOG_TAG,  "Is Unmanaged with Policies - " + unmanagedWithPolicies);
		// Dereferences the static policies, so this needs applyPolicies to have run first.
		CtxLog.Info(LOG_TAG,  "Policy Source - " + policies.getPolicySource().toString());
		CtxLog.Info(LOG_TAG,  "Policies time - " + policiesTime);
		CtxLog.Info(LOG_TAG,  "Device Check time - " + deviceCheckTime);
		CtxLog.Info(LOG_TAG,  "Upgrade Available time - " + upgradeAvailableTime);
		CtxLog.Info(LOG_TAG,  "Worx LoggedOn - " + loggedOn);
		CtxLog.Info(LOG_TAG,  "Network Location - " + networkLocation);
		CtxLog.Info(LOG_TAG,  "VPN Required - " + vpnRequired);
		CtxLog.Info(LOG_TAG,  "Device State - " + deviceState);
		CtxLog.Info(LOG_TAG,  "App State - " + appState);
		CtxLog.Info(LOG_TAG,  "Subscription State - " + subscriptionState);
	}

	/**
	 * Synchronized, so stamping, clearing the dirty flag and pushing happen together with respect
	 * to markSilentRefreshFailed. lastRefreshTime is set before the push, so the stored copy
	 * carries its own refresh time.
	 */
	protected synchronized void persistState(Context context)
	{
		
		Calendar calendar = Calendar.getInstance();
		lastRefreshTime = calendar.getTimeInMillis();
		
		refreshPending = false;

		// store to persistent memory
		AppStateContentProvider.pushState(context, this);
	}
	
	/**
	 * Copies the management side's appInfo into this object. Missing keys read as 0, false or
	 * null, so most fields are overwritten even when the key is not sent. Only lastLogonTime,
	 * deviceCheckTime, appState, deviceState, logonReason and the key latches keep earlier values.
	 */
	protected void updateFromBundle(Context context, Bundle appInfo) 
	{
		boolean prevVpnRequired = vpnRequired;

		// At log level 4 or above, dumps each entry but skips keys containing Encryption_Key; any
		// error while printing is swallowed so logging cannot stop the update.
		if (CtxLog.getLevel() >= 4) 
		{
			try
			{
				CtxLog.Info(LOG_TAG, "GlobalState.updateFromBundle() appInfo=");
				for (String k : appInfo.keySet())
				{
					if (!k.contains("Encryption_Key"))
					{
						Object v = appInfo.get(k);
						if (v != null)
						{
							CtxLog.Info(LOG_TAG, "   " + k + " = " + v.toString());
						}
					}
				}
			}
			catch (Throwable t)
			{
			}
		}
		
		// Update the policies
		String access= appInfo.getString ("Policies");
		// Policies are applied before anything else because this sets securityGroupKey, which
		// names the vault key checked at the end.
		if (access != null)
		{
			this.updatePolicies(context, access);
		}

		
		upgradeAvailableTime = appInfo.getLong("UpdateTime");
		policiesTime = appInfo.getLong("PolicyTime");
		loggedOn = appInfo.getBoolean("LoggedOn");
		vpnRequired = appInfo.getBoolean("VpnRequired");
		networkLocation = appInfo.getString("NetworkLocation");
		optInProfileId = appInfo.getInt("OPT_IN_PROFILE_ID");
		optInProfileHash = appInfo.getString("OPT_IN_PROFILE_HASH");


		switchGatewaysRequired = appInfo.getBoolean("switchGatewaysRequired");
		enterpriseLogonReason = appInfo.getString("enterpriseLogonReason");
		
		
		// This local shadows the field of the same name; the field is raised only when the bundle
		// value is newer.
		long deviceCheckTime = appInfo.getLong("LastStateCheckTime");
		long logonTime = appInfo.getLong("LogOnOffTime");
		
		// Logon time only moves forward: a stored 1000 with a bundle value of 900 keeps 1000 and
		// the old loggedOnAtLastLogon.
		if (logonTime > this.lastLogonTime)
		{
			this.lastLogonTime = logonTime;
			this.loggedOnAtLastLogon = this.loggedOn;
		}

		if (deviceCheckTime > this.deviceCheckTime) 
		{
			this.deviceCheckTime = deviceCheckTime;	
		}

		boolean needsAuth = appInfo.getBoolean("NeedsAuthentication");
		
		if (needsAuth)
		{
		      this.needsAuthentication = true;
		}
		else
		{
		      this.needsAuthentication = false;
		}

		if (!prevVpnRequired && vpnRequired)
		{
			/*
			 * This is marked as offline allowed before but now requires network access. 
			 * So set offlineAllowed to false again.
			 */
			this.offlineAllowed = false;
		}
		
		// An Unknown value is ignored, so a bundle that does not know the state cannot erase a
		// known one; DeviceState below uses the same rule.
		if (appInfo.containsKey("AppState"))
		{
			AppState state = (AppState)appInfo.getSerializable("AppState");
			if (AppState.Unknown != state)
			{
				this.appState = state;
			}
		}

		if (appInfo.containsKey("DeviceState"))
		{
			DeviceState deviceState = (DeviceState)appInfo.getSerializable("DeviceState");
			if (DeviceState.UNKNOWN != deviceState)
			{
				this.deviceState = deviceState;
			}
		}

		this.subscriptionState = (SubscriptionState)appInfo.getSerializable("SubscriptionState");

		// getInt returns 0 for a missing key; that case is skipped so the earlier reason stays.
		int result = appInfo.getInt("Reason");
		if (0 <  result)
		{
			this.logonReason = ErrorCode.fromCode(result);
		}
		
		// Checked only while this kind of encryption is on and the key has not been seen yet; once
		// true it stays true.
		if (!privateKeyReceived && this.usesApplicationEncryption()) 
		{
			privateKeyReceived = appInfo.containsKey("Mam_Encryption_Key");
		}
		
		// Built from securityGroupKey, e.g. Mam_Encryption_Key-vault-secgroup:sales.
		String vaultKeyName = "Mam_Encryption_Key-vault-" + securityGroupKey;
		if (!vaultKeyReceived && this.usesVaultEncryption()) 
		{
			vaultKeyReceived = appInfo.containsKey(vaultKeyName);
		}
		
		// mark state for persisting
		refreshPending = true;
		
		logState();
	}

	/**
	 * Runs after a logon attempt. It merges the bundle, recomputes vpnRequiredForLogon and the
	 * key-failure flag, then adjusts flags by AuthResult for computeLogonState to read. A null
	 * bundle is treated as an invalid profile.
	 */
	protected void handleLogonResult(Context context, CtxManagedApplication worxApp, Bundle appInfo)
	{
		if (appInfo != null)
		{		
			updateFromBundle(context, appInfo);
		
			// VPN is needed for logon when a pending VPN start met a VPN requirement, or when the
			// bundle sets VpnTrust. It is never needed while the location is Inside.
			vpnRequiredForLogon =   ((vpnStartPending && vpnRequired) ||
					                appInfo.getBoolean("VpnTrust", false)) &&
			                        (!NetworkLocation.Inside.name().equals(networkLocation));
			
			// This path sets the flag but never clears it.
			if (!hasEncryptionKeys())
			{
				encryptionKeyFailed = true;
			}
			
			AuthResult result = (AuthResult)appInfo.getSerializable("AuthResult");
			
			CtxLog.Info(LOG_TAG, "Logon Result = " + result);
			
			if (result != null)
			{
				switch (result)
				{
				// Success resets the attempt counter and expiry flags, persists
				// KeyNetworkLogonRequired and Transitioning as false, and stamps both logon times
				// with the current time.
				case SUCCESSFUL:
					logonAttempts = 0;
					loggedOnAtLastLogon = true;
					maxOfflineExpired = false;
					reauthExpired = false;
		  		    forceReauth = false;
		  		    forceNetwork = false;
        	        transitionSucceededFlag = true;
                    networkFailure = false;
          		    keyNetworkLogonRequired = false;
          		    secureBrowseLogonRequired = false;
          		    PreferenceWriter.putValues(context, new Object[] {
  		            		"KeyNetworkLogonRequired",
  		            		Boolean.valueOf       (keyNetworkLogonRequired),
  		            		"Transitioning", 
  		            		Boolean.valueOf       (false)});
                    lastSuccessfulLogon = Calendar.getInstance().getTimeInMillis();
                    this.lastLogonTime = lastSuccessfulLogon;
		            // Completing a transition marks the app managed and registered and sets
		            // transitionSucceeded for the next computeLogonState.
		            if (transitioningToManaged)
		            {
		            	transitioningToManaged = false;
		            	this.managed = true;
		            	this.registered = true;
		            	transitionSucceeded = true;
		            }
					break;

				// A cancel during a transition sets transitionFailed but leaves
				// transitioningToManaged true. The transition branch therefore still runs and
				// reports ERR_LOGON_WARNING through logonCancelled.
				case CANCELLED:
					logonCancelled = true;
					if (transitioningToManaged)
					{
				    	  CtxLog.Warning(LOG_TAG, "User cancelled authentication while transitioning to managed, still transitioning...");
						  transitionFailed = true;
					}
					break;

				case CREDENTIAL_ERROR:
					// Each credential failure increments logonAttempts; only a success resets it
					// to 0.
					logonAttempts++;
					credentialWarning = false; 
					credentialError = true;
					CtxLog.Info(LOG_TAG, "Logon Unsuccessful, number of attempts = " + logonAttempts);
					break;
					
				case NOT_AUTHENTICATED:
				case GATEWAY_ERROR:
				case NETWORK_LOCATION_ERROR:
				case NETWORK_UNREACHABLE:
				case NETWORK_UNAVAILABLE:
				case STOREFRONT_ERROR:
			         // Connectivity failures set gatewayError only when the previous attempt
			         // already had one. Otherwise the first matching cause is logged in this
			         // order: missing keys, failed upgrade, pending VPN start. When none applies,
			         // secure browse becomes required.
			         gatewayError = previousGatewayError;
			         if (!gatewayError)
			         {
			        	 if (!hasEncryptionKeys())
			        	 {
			        		 CtxLog.Warning(LOG_TAG, "Encryption key fetch failed due to connectivity issue");
			        	 }
			        	 else if (upgradeFailed)
			        	 {
			        		 CtxLog.Warning(LOG_TAG, "Upgrade failed due to connectivity issue");
			        	 }
			        	 else if (vpnStartPending)
			        	 {
			        		 CtxLog.Warning(LOG_TAG, "VPN Start failed due to connectivity issue");
							 vpnStartFailed = true;
			        	 }
			        	 else 
			        	 {
				    		 secureBrowseLogonRequired = false;
			        		 secureBrowseRequired = true;
			        	 }
			         }
					 break;
					
				case PROFILE_MISSING:
				case PROFILE_INVALID:
					invalidProfile = true;
					if (transitioningToManaged)
					{
				    	  CtxLog.Error(LOG_TAG, "Missing profile during attempt to transition to managed app?");
						  transitioningToManaged = false;
						  transitionFailed = true;
					}
					 break;
					
				case APPLICATION_INVALID:
					gatewayError     = true;
					if (transitioningToManaged)
					{
				    	  CtxLog.Error(LOG_TAG, "Invalid app error during attempt to transition to managed app?");
						  transitioningToManaged = false;
						  transitionFailed = true;
					}
			        break;
			        
				default:
					CtxLog.Error(LOG_TAG, "Unhandled auth result = " + result);
					break;
				}
			}
			// Cleared after every result, so a VPN start request covers a single logon attempt.
			vpnStartPending = false;
		}
		else
		{
          CtxLog.Error(LOG_TAG, "NULL Bundle error");
          invalidProfile = true;
        }
	}

	protected void allowUnlock()
	{
		lockRequested = false;
	}

	protected void setRefreshPending(boolean refreshPending) 
	{
		this.refreshPending = refreshPending;	
	}

	/**
	 * Swaps in the new shared policies, then derives logging, timing and encryption settings from
	 * them. It then flags encryption changes, decides whether a restart-worthy policy changed, and
	 * notifies listeners. unmanagedWithPolicies decides whether the app's wrapped policies are
	 * merged. The return value covers only this update, while policyRestartRequired accumulates
	 * across updates.
	 */
	protected boolean updatePolicies(Context context, String stringArgument)
	{
		boolean policyChangeRequiringRestart = false;
		// Kept so changes can be detected and listeners can be given the old values.
		PolicyParser2 oldPolicies = policies;
		applyPolicies(context, stringArgument, unmanagedWithPolicies);
		
		String oldPrivateFileEncryption = privateFileEncryption;
		String oldPublicFileEncryption = publicFileEncryption;
		int oldEncryptionVersion = encryptionVersion;

		blockLogsFlag   = policies.isPolicyEnabled("BlockLogs") ? 1 : 0;
		loggerLevel     = policies.getPolicyInt("DefaultLoggerLevel");	
		maxLogFiles     = policies.getPolicyInt("MaxLogFiles");
		maxLogFileSize  = policies.getPolicyInt("MaxLogFileSize");

		// DefaultLoggerOutput becomes a bit mask: file sets 1 and console sets 2. So file,console
		// gives 3, console gives 2, an unmatched value gives 0, and a missing or empty value gives
		// -1.
		loggerOutput = -1;
		String s = policies.getPolicy("DefaultLoggerOutput");
		if (s != null && s.length() > 0)
		{
			loggerOutput = 0;
			if (s.indexOf("file") != -1)
				loggerOutput |= 1;
			if (s.indexOf("console") != -1)
				loggerOutput |= 2;
		}
		
		DiagContentProvider.updateLogSettings(this, false);
		
		// Hour policies are scaled by 3,600,000 and minute policies by 60,000: MaxOfflinePeriod 3
		// gives 10,800,000 ms, and ActivePollPeriod 5 gives 300,000 ms.
		maxOfflinePeriodMs    =  millisPerHour*Long.valueOf(policies.getPolicyInt("MaxOfflinePeriod"));
		upgradeGracePeriodMs  =  millisPerHour*Long.valueOf(policies.getPolicyInt("UpgradeGracePeriod"));
		activePollPeriodMs    =  60000*Long.valueOf(policies.getPolicyInt("ActivePollPeriod"));
		reauthPeriodMs        =  60000*Long.valueOf(policies.getPolicyInt("ReauthenticationPeriod"));
		
		privateFileEncryption = policies.getPolicy("PrivateFileEncryptionEnum");
		publicFileEncryption = policies.getPolicy("PublicFileEncryptionEnum");
		encryptionVersion = policies.getPolicyInt("EncryptionVersionEnum");

		String securityGroup = policies.getPolicy("SecurityGroup");
		if (securityGroup != null)
		{
			// Normalized key: '  Sales ' becomes secgroup:sales, lower-cased with the default
			// locale.
			securityGroup = "secgroup:" + securityGroup.trim().toLowerCase(Locale.getDefault());
		}
		String oldSecurityGroupKey = securityGroupKey;
		securityGroupKey = securityGroup;

	    // At most one change is reported per update: a private change wins over a public one, and
	    // the version check runs only when neither string changed. Moving private encryption away
	    // from Disabled is accepted; moving it away from any other value sets encryptionChanged.
	    if (isPolicyChanged(oldPrivateFileEncryption, oldSecurityGroupKey, privateFileEncryption, securityGroup))
		{
	    	CtxLog.Warning(LOG_TAG, "Private file encryption changed");
	    	if (!"Disabled".equals(oldPrivateFileEncryption))
	    	{
	    		CtxLog.Warning(LOG_TAG, "Unsupported change to private file encryption");
	    		encryptionChanged = true;
	    	}
		}
		else if (isPolicyChanged(oldPublicFileEncryption, oldSecurityGroupKey, publicFileEncryption, securityGroup))
		{
	    	CtxLog.Info(LOG_TAG, "Public file encryption changed");
		}
		else if (oldEncryptionVersion > -1 &&
				 encryptionVersion != oldEncryptionVersion)
		{
			encryptionChanged = true;
		}

		// A MaxOfflinePeriod of 0 or below still gives one hour.
		if (maxOfflinePeriodMs < millisPerHour) 
		{
		     maxOfflinePeriodMs = millisPerHour;	
		}
		
		if (reauthPeriodMs < 0) 
		{
		     reauthPeriodMs = 0;	
		}
	
		
		// Restart checks apply only when the previous policies came from the store or the cache.
		// The loop stops at the first listed policy that was added, changed or removed; a removal
		// counts because equals on a null new value is false.
		if (oldPolicies != null && (oldPolicies.getPolicySource() == PolicySource.POLICIES_FROM_STORE || 
						            oldPolicies.getPolicySource() == PolicySource.POLICIES_FROM_CACHE))
		{
			for (String name : new String[] {"PrivateFileEncryptionEnum", "PrivateFileEncryptionExcludeList", 
					"PublicFileAccessLimitsList", "PublicFileEncryptionEnum", "PublicFileEncryptionExcludeList", 
					"PublicFileEncryptionMigrationEnum", "DisableScreenCapture", "NetworkAccess", "AuthSupport", "PreferredVpnMode", "StepupAuthAddress"})
			{
				String oldPolicy = oldPolicies.getPolicy(name);
				String newPolicy = policies.getPolicy(name);
				if (oldPolicy != null)
				{
					if (!oldPolicy.equals(newPolicy))
					{
						CtxLog.Info(LOG_TAG, "Policy change requiring restart for " + name);
						policyChangeRequiringRestart = true;
						break;
					}
				}
				else if (newPolicy != null)
				{
					CtxLog.Info(LOG_TAG, "Policy changed requiring restart for " + name);
					policyChangeRequiringRestart = true;
					break;
				}
			}
		}
		// OR keeps an earlier pending restart even when this update has no restart-worthy change.
		policyRestartRequired |= policyChangeRequiringRestart;

		policies.logPolicies();
		// Listeners are notified after logging; oldPolicies is null on the first load.
		notifyPolicyChanges(oldPolicies, policies);
		
		return policyChangeRequiringRestart;
	}

	
	/**
	 * The result depends only on the instance's encryption fields: true when either the private or
	 * the public one is Application.
	 */
	protected boolean isApplicationEncrypted(String privateEncryption, String publicEncryption)
	{
		boolean encryptionEnabled;
		
		encryptionEnabled = (   "Application".equals(privateFileEncryption) ||
                "Application".equals(publicFileEncryption));
		return encryptionEnabled;
	}

	/**
	 * Writes through persistState only when something marked the state dirty since the last write.
	 */
	protected void refreshIfPending(Context context) 
	{
		if (refreshPending) 
		{

			persistState(context);
			refreshPending = false;
		}

	}

	/**
	 * Clears the per-attempt error flags before a new logon. networkFailure is only raised here:
	 * it becomes true when reset is true and is otherwise left as it was.
	 */
	protected void resetLogonFlags(boolean reset) 
	{
		credentialWarning = false;
		credentialError = false;
		logonCancelled = false;
		vpnRequiredForLogon = false;
		gatewayError = false;
		vpnStartFailed = false;
		silentRefreshFailed = false;
		clockRollback = false;
		networkFailure |= reset;
	}


	protected boolean usesApplicationEncryption() 
	{
		return isApplicationEncrypted(privateFileEncryption, publicFileEncryption);
	}

	/**
	 * Compares the name with the Authentication policy value; this needs policies to be loaded.
	 */
	protected boolean isAuthenticationPolicy(String policyName) 
	{
		return TextUtils.equals(policyName, policies.getPolicy("Authentication"));
	}

	/**
	 * True when either encryption field is SecurityGroup, which turns on the vault-key
	 * requirement.
	 */
	protected boolean usesSecurityGroupEncryption(String privateFileEncryption, String publicFileEncryption) 
	{
		boolean encryptionEnabled;
		
		encryptionEnabled = (   "SecurityGroup".equals(this.privateFileEncryption) ||
                "SecurityGroup".equals(this.publicFileEncryption));
		return encryptionEnabled;
	}


	/* STATE MACHINE LOGIC */
	protected Bundle computeLogonState(Context context)
	{
		
		// Fills the result Bundle by walking a priority chain; the first matching branch sets the
		// action through LogonResponse, so branch order is precedence. Quit comes first, then
		// transition, opt-in and managed-but-unregistered cases. For managed, registered apps it
		// then checks errors, warnings, lock and wipe states, app state, VPN and secure-browse
		// conflicts, gateway errors, transitions, encryption, upgrade, timeouts and tunnel needs.
		// Device checks follow only if no action was set.
		Bundle appInfo = new Bundle();
		LogonResponse logonResponse = new LogonResponse(this, appInfo);

		boolean wifiOnly = false;
		boolean requireEnterpriseNetwork = false;
	    String[] authorizedWifi = null;
	    boolean encryptionRequired = false;
	    boolean blockRootedDevices = false;
	    boolean pinRequired = false;
	    boolean patternRequired = false;
	    boolean lockRequired = false;

		// vpnDropped is consumed here: it is logged once and cleared.
		if (vpnDropped) 
		{
			CtxLog.Debug(LOG_TAG, 10, "VPN Dropped = true, VPN Required = " + vpnRequired);
			vpnDropped = false;
		}

		// Without loaded policies, every device restriction stays off.
		if (policies != null)
		{
			wifiOnly = policies.isPolicyEnabled("WifiOnly");
			requireEnterpriseNetwork = policies.isPolicyEnabled("RequireInternalNetwork");
			authorizedWifi = policies.splitPolicy("InternalWifiNetworks", ",");
			encryptionRequired = policies.isPolicyEnabled("RequireDeviceEncryption");
			blockRootedDevices = policies.isPolicyEnabled("BlockRootedDevices");
			lockRequired = policies.isPolicyEnabled("WipeDataOnAppLock");
			pinRequired = policies.isPolicyEnabled("RequireDevicePinOrPassword");			
			patternRequired = policies.isPolicyEnabled("RequireDevicePattern");
			// A PIN or password requirement replaces the pattern requirement, so only one of the
			// two is checked.
			if (pinRequired) {
				patternRequired = false;
			}
		}
		
		// set vars used for processing
		Calendar calendar = Calendar.getInstance();
		long curTime = calendar.getTimeInMillis();
		// Both differences use the wall clock; with lastLogonTime at 0, timeSinceLogon is the
		// whole clock value.
		long timeSinceLogon = curTime - lastLogonTime;
		long timeSinceUpgrade = curTime - upgradeAvailableTime;
		boolean enterpriseLogonRequired = isAuthenticationPolicy("EnterpriseLogonRequired");
		boolean authenticationNotRequired = isAuthenticationPolicy("NotRequired");

		// notify any upgrade immediately
		if (upgradeAvailableTime > 0 && !upgradeNotified)
		{
			upgradeNotified = true;
			initialUpgradePending = true;
		}
		
		// REQUIRED ============================  MESSAGE TRANSITION checks ========================================
		if (this.quitRequested)
		{
			logonResponse.action = "QUIT";
		}
		// **************** TRANSITION SCENARIOS **************** 
		else if (transitioningToManaged)
		{
			// During a transition, a gateway error reports network or logon failure, then a cancel
			// warns, then a credential error sets the lock state. Otherwise a logon is requested,
			// asking to subscribe if not already subscribed.
			if (this.gatewayError)
			{
				if (this.networkFailure)
				{
					logonResponse.setError(ErrorCode.ERR_NETWORK_FAILURE);
				}
				else
				{
					logonResponse.setError(ErrorCode.ERR_LOGON);
				}
			}
			else if (this.logonCancelled)
			{
				 logonResponse.setError(ErrorCode.ERR_LOGON_WARNING);
			}
			else if (this.credentialError)
			{
				 logonResponse.setLockState(context, lockRequired);
			}
			else
			{
				 logonResponse.setLogon(true, LogonReason.LOGON_TRANSITION_TO_MANAGED);
				if (!SubscriptionState.SUBSCRIBED.equals(subscriptionState))
				{
					appInfo.putBoolean("Subscribe", true);
				}
			}
		}
		// OPT IN
		else if (!this.registered &&  optInProfileHash != null && !optInSkipped && LicenseType.GENERAL.equals(ManagedAppBase.appType))
		{
			logonResponse.setError(ErrorCode.ERR_OPT_IN);
		}
		else if (this.managed == true && !this.registered  )
		{          
            if (!receiverRegistered)
            {
                logonResponse.setError(ErrorCode.ERR_RECEIVER_MISSING);
            }
            else 
            {
            	logonResponse.setError(ErrorCode.ERR_REGISTRATION_FAILED);
            }
		}
		else if (this.managed == true && this.registered == true  )
		{   
			
			// **************** REQUIRED ERRORS **************** 
			if (!receiverRegistered)
			{
				logonResponse.setError(ErrorCode.ERR_RECEIVER_MISSING);
			}
			else if (this.needsAuthentication)
			{
				logonResponse.setError(ErrorCode.ERR_ENCRYPTION_NEED_AUTH);
			}
			else if (this.invalidProfile == true)
			{
				logonResponse.setError(ErrorCode.ERR_INVALID_APP);
			}
			// **************** LOGON WARNINGS **************** 
			else if (this.credentialWarning)
			{
				// ExtraTime is whole minutes left plus one: with 3 hours allowed and 2 hours since
				// logon, (10,800,000 - 7,200,000)/60,000 + 1 = 61.
				int remainingOfflineTime = (int)  ((maxOfflinePeriodMs - timeSinceLogon)/60000) + 1;
				appInfo.putInt("ExtraTime", remainingOfflineTime);
				logonResponse.setError(ErrorCode.ERR_LOGON_WARNING);
			}
			else if (this.logonCancelled)
			{
				 logonResponse.setError(ErrorCode.ERR_LOGON_WARNING);
			}
			// **** REQUIRED ERRORS ****	
			else if ( this.credentialError)
			{
				 logonResponse.setLockState(context, lockRequired);
			}
			// **** DEVICE AND APPLICATION LOCK/WIPE STATES ****
			else if (DeviceState.LOCK.equals(deviceState))
			{
				logonResponse.setError(ErrorCode.ERR_GLOBAL_LOCK);
			}
			else if (DeviceState.WIPE.equals(deviceState))
			{
			logonResponse.setError(ErrorCode.ERR_GLOBAL_WIPE);
			}
			else if (AppState.Disabled.equals(appState))
			{
				logonResponse.setError(ErrorCode.ERR_APP_MAINTENANCE_MODE_ON);
			}
			else if (AppState.NotFound.equals(appState))
			{
				logonResponse.setError(ErrorCode.ERR_INVALID_APP);
			}
			// **** SUBSCRIPTION ****
			else if (!SubscriptionState.SUBSCRIBED.equals(subscriptionState))
			{
				logonResponse.setError(ErrorCode.ERR_INVALID_APP);
			}
			else if (this.dataWiped)
			{
				logonResponse.setError(ErrorCode.ERR_DATA_WIPED_MESSAGE);
			}
			// **** VPN DEPENDENCIES ****
			else if (vpnRequiredForLogon && enterpriseLogonRequired)
			{
				logonResponse.setError(ErrorCode.ERR_VPN_AND_ENTERPRISE_LOGON_REQUIRED);
			}
			else if (vpnRequiredForLogon && !offlineAllowed)
			{
				logonResponse.setError(ErrorCode.ERR_VPN_REQUIRED_OFFLINE_ALLOWED);
			}
			// **** SECURE BROWSE DEPENDENCIES ****
			else  if (secureBrowseRequired && enterpriseLogonRequired)
			{
				logonResponse.setError(ErrorCode.ERR_SECURE_BROWSE_AND_ENTERPRISE_LOGON_REQUIRED);
			}
			else if (secureBrowseRequired && !offlineAllowed)
			{
				logonResponse.setError(ErrorCode.ERR_SECURE_BROWSE_REQUIRED_OFFLINE_ALLOWED);
			}
			// **************** LOGON PROCESSING **************** 
			else if ( this.gatewayError )
			{
				
				// Gateway errors
				if (enterpriseLogonRequired || authenticationNotRequired || requiresNetworkLogon())
				{
					if (this.networkFailure)
					{
						logonResponse.setError(ErrorCode.ERR_NETWORK_FAILURE);
					}
					else
					{
						logonResponse.setError(ErrorCode.ERR_LOGON);
					}
				}
				else
				{
					logonResponse.setLogon(false, LogonReason.LOGON_OFFLINE);
				}
			
			}

			// **************** FINAL CONFIRMATIONS AFTER ALL  LOGONS ****************
			else if (transitionSucceeded)    
			{
				logonResponse.setError(ErrorCode.ERR_TRANSITION_TO_MANAGEMENT_SUCCESS);
			}
			else if (this.transitionFailed)    
			{
				logonResponse.setError(ErrorCode.ERR_TRANSITION_TO_MANAGEMENT_FAILED);
			}
			// **** CORRUPT SETTINGS/DOWNLOADS ****	
			else if (this.encryptionChanged )
			{
				 logonResponse.setError(ErrorCode.ERR_ENCRYPTION_CHANGED);
			}
			else if (this.encryptionKeyFailed)
			{
				 logonResponse.setError(ErrorCode.ERR_FAILED_TO_GET_ENCRYPTION_KEY);
			}
			// **** UPGRADE NECESSARY ****
			else if (upgradeRequired)
			{
				 logonResponse.setError(ErrorCode.ERR_WORXHOME_UPGRADE_REQUIRED);
			}
			// **** ENCRYPTION KEYS MISSING ****
			else if (!hasEncryptionKeys())
			{
				logonResponse.setLogon(true, LogonReason.LOGON_ENCRYPTION_KEYS_REQUIRED);
			}
			// *** POLICY RESTART REQUIRED ****
			else if (policyRestartRequired)
			{
				if (transitionSucceeded)
				{
					logonResponse.setError(ErrorCode.ERR_TRANSITION_TO_MANAGEMENT_SUCCESS );
				}
				else if (transitionFailed)
				{
					logonResponse.setError(ErrorCode.ERR_TRANSITION_TO_MANAGEMENT_FAILED );
				}
				else
				{
					logonResponse.setError(ErrorCode.ERR_RESTART_APP);
				}
			}
			//  *** LOGON TIMEOUTS ***
			else if (maxOfflineExpired)
			{
				logonResponse.setLogon(true, LogonReason.LOGON_MAXOFFLINE_EXPIRED);
			}
			else if (this.reauthExpired )
			{
				logonResponse.setLogon(false, LogonReason.LOGON_REAUTH_EXPIRED);
			}
			else if (this.forceReauth)
			{
				logonResponse.setLogon(false, LogonReason.LOGON_FORCE_REAUTH);
			}

			// *** SILENT REFRESH FAILURES ***
			else if (this.silentRefreshFailed)
			{
				logonResponse.setLogon(true, LogonReason.LOGON_SILENT_REFRESH_FAILED);
			}
			else if (clockRollback)
			{
				logonResponse.setLogon(true, LogonReason.LOGON_CLOCK_ROLLBACK);
			}
			// **************** NETWORK BASED LOGON AFTER OFFLINE ****************
			else if (this.vpnRequired && !offlineAllowed && !NetworkLocation.Inside.name().equals(this.networkLocation))
			{
				logonResponse.setLogon(false, LogonReason.LOGON_VPN_REQUIRED);
			}
			// **** SWITCH GATEWAYS ****
			else if (switchGatewaysRequired)
			{
				logonResponse.setLogon(true, LogonReason.LOGON_SWITCH_GATEWAYS_REQUIRED);
			}
			else if (!TextUtils.isEmpty(enterpriseLogonReason))
			{
				logonResponse.setLogon(true, enterpriseLogonReason);
			}
			// *** FORCED SWITCHBACK TO NETWORK ***
			else if (forceNetwork)
			{
				logonResponse.setLogon(true, LogonReason.LOGON_FORCE_NETWORK);
			}
			else if (    (!tunnelOptional      ||
					      optionalTunnelAllowed)   &&
					     !offlineAllowed           &&
                         policies.isTunneledAccess() &&
                         !NetworkLocation.Inside.name().equals(this.networkLocation)  )
			{
				if (secureBrowseLogonRequired)
				{
					logonResponse.setLogon(false, LogonReason.LOGON_SECURE_BROWSE_REQUIRED);
				}
				else if (enterpriseLogonRequired)
				{
					logonResponse.setError(ErrorCode.ERR_STARTING_NETWORK_TUNNEL);
				}
				else
				{
					logonResponse.setError(ErrorCode.ERR_STARTING_OPTIONAL_NETWORK_TUNNEL);
				}
			}
		}

		
		
		// Device checks, only for registered apps or unmanaged apps with policies
		if (logonResponse.action == null && (this.registered || this.unmanagedWithPolicies))
		{
			// DEVICE ROOTED
		    // DEVICE NOT ENCRYPTED
			// NOT ON WIFI
			// NOT ON INTERNAL NETWORK
			// NOT ON KNOWN WIFI
			// DEVICE NO PASSWORD

			CheckResult result;
			// Reached only while logonResponse.action is still null, and only for registered apps
			// or unmanaged apps with policies.
			if (blockRootedDevices && DataWiper.isDeviceRooted())
			{
				logonResponse.setError(ErrorCode.ERR_ROOTED);
			}
			else if (encryptionRequired && (result = DataWiper.checkEncryption(context)) != CheckResult.PASS)
			{
				if (result == CheckResult.FAIL)
				{
					logonResponse.setError(ErrorCode.ERR_NOT_ENCRYPTED);
				}
				else
				{
					logonResponse.setError(ErrorCode.ERR_POLICY_NOT_SUPPORTED_HONEYCOMB);
				}
			}
			else if (wifiOnly && !DataWiper.checkWifi(context))
			{
				logonResponse.setError(ErrorCode.ERR_WIFI);
			}
			else if (requireEnterpriseNetwork && !NetworkLocation.Inside.name().equals(this.networkLocation))
			{
				logonResponse.setError(ErrorCode.ERR_INTERNAL_NETWORK_REQUIRED);
			}
			else if (authorizedWifi != null && 
					 authorizedWifi.length > 0 && 
					 !NetworkLocation.Outside.name().equals(this.networkLocation) && 
					 !DataWiper.isAuthorizedWifi(context, authorizedWifi) )
			{
				appInfo.putStringArray("authorizedWifiName", authorizedWifi);
				logonResponse.setError(ErrorCode.ERR_UNAUTHORIZED_WIFI);
			}
			else
            {
			   if (pinRequired && (result = DataWiper.checkPassword(context)) != CheckResult.PASS)
			   {
					if (result == CheckResult.FAIL)
					{
						logonResponse.setError(ErrorCode.ERR_NO_PASSWORD);
					}
					else
					{
						logonResponse.setError(ErrorCode.ERR_POLICY_NOT_SUPPORTED_JELLYBEAN);
					}
			   }
			   // DEVICE NO PATTERN  -- ALTERNATE TO PASSWORD
			   else if (patternRequired && !DataWiper.checkPattern(context))
			   {
				   logonResponse.setError(ErrorCode.ERR_NO_PATTERN);
			   }
			   // UPGRADE NECESSARY (Grace Period)
			   else if (upgradeGracePeriodMs < timeSinceUpgrade && upgradeAvailableTime != 0)
			   {
				   logonResponse.setError(ErrorCode.ERR_UPGRADE_NECESSARY);
			   }
			   // Initial upgrade available
			   else if (initialUpgradePending  && upgradeAvailableTime != 0)
			   {
				   // Upgrade ExtraTime example: 3,600,000 ms into a 24-hour grace gives
				   // 82,800,000/60,000 + 1 = 1,381 minutes.
				   int remainingOfflineTime = (int) ((upgradeGracePeriodMs - timeSinceUpgrade)/60000) + 1;
				   appInfo.putInt("ExtraTime", remainingOfflineTime);
				   logonResponse.setError(ErrorCode.ERR_INITIAL_UPGRADE_WARNING);
			   }
			   // UPGRADE AVAILABLE (within Grace Period)
			   else if (upgradeWarning && upgradeAvailableTime != 0)
			   {
				   int remainingOfflineTime = (int)  ((upgradeGracePeriodMs - timeSinceUpgrade)/60000) + 1;
				   appInfo.putInt("ExtraTime", remainingOfflineTime);
				   logonResponse.setError(ErrorCode.ERR_UPGRADE_WARNING);
			   }
           }
		}
		
		// finish is called on every path, including QUIT and the case where nothing matched.
		logonResponse.finish();

		return appInfo;
	}

	/**
	 * Logs and returns null when policies were never loaded; a null name also returns null.
	 */
	protected String getPolicy(String policyName)
	{
		String retval = null;
		
		if (policies == null)
		{
			CtxLog.Error(LOG_TAG, "Policies have not been set");
		}
		else if (policyName != null)
		{
			retval = policies.getPolicy(policyName);
		}
		return retval;
	}


	protected boolean usesVaultEncryption() 
	{
		return usesSecurityGroupEncryption(this.privateFileEncryption, this.publicFileEncryption);
	}


	/**
	 * Flags the failure only under EnterpriseLogonRequired authentication, but always marks the
	 * state for persisting.
	 */
	protected synchronized void markSilentRefreshFailed() 
	{
		if (isAuthenticationPolicy("EnterpriseLogonRequired"))
		{
			silentRefreshFailed = true;
		}
		setRefreshPending(true);
	}

	/**
	 * Each enabled encryption kind needs its key: Application needs privateKeyReceived and
	 * SecurityGroup needs vaultKeyReceived. With neither enabled, the result is true.
	 */
	protected boolean hasEncryptionKeys() 
	{
		return (!usesApplicationEncryption() || privateKeyReceived) && (!usesVaultEncryption() || vaultKeyReceived);
	}

	/**
	 * A network logon is needed when offline time expired, network is forced, or a key network
	 * logon is required. It is also needed when secure browse is required without offline use.
	 * Finally, it is needed when VPN is required off the internal network with no gateway error
	 * and no failed VPN start.
	 */
	protected boolean requiresNetworkLogon() 
	{
		boolean vpnLogonNeeded = this.vpnRequired && !this.offlineAllowed && !this.gatewayError &&
		                         !this.vpnStartFailed && !NetworkLocation.Inside.name().equals(this.networkLocation);

		boolean secureBrowseNeeded = this.secureBrowseLogonRequired && !this.offlineAllowed;

		return maxOfflineExpired || forceNetwork || keyNetworkLogonRequired || secureBrowseNeeded || vpnLogonNeeded;
	}


	/**
	 * Sets quitRequested, which computeLogonState checks first, and clears the logon error flags
	 * and offlineAllowed.
	 */
	protected void requestQuit()
	{
		quitRequested = true;
		credentialError = false;  
		credentialWarning = false;
		logonCancelled = false;
		forceNetwork = false;
		gatewayError = false;
		vpnStartFailed = false;
		networkFailure = false;
		vpnRequiredForLogon = false;
		offlineAllowed = false;
		
	}

	/**
	 * The same VPN test as in requiresNetworkLogon, without the gateway and VPN-start failure
	 * conditions.
	 */
	protected boolean isVpnRequired() 
	{
		return vpnRequired && !offlineAllowed && !NetworkLocation.Inside.name().equals(networkLocation);
	}


	protected boolean isRegistered()
	{
		return registered;
	}
	
	/**
	 * Serializes the instance rather than describing it: Java serialization, then Base64 with
	 * NO_PADDING, the format deserialize reads. Static fields are not included, and an IOException
	 * yields null.
	 */
	@Override
	public String toString()
	{
		String ret = null;
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		try
		{
			ObjectOutputStream oos = new ObjectOutputStream(bos);
			oos.writeObject(this);
			oos.close();
			ret = new String(Base64.encode(bos.toByteArray(), Base64.NO_PADDING));
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
		return ret;
	}
	

}
