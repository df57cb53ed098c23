/*
 * Configures transparent file encryption in the native CtxTFE library from managed-app policy.
 * initialize reads the policy values, loads the library, turns on FIPS mode and TFE, and sets the
 * encryption version. It then sets up a private vault over the app's data and external files
 * directories, a public vault over the shared storage roots, and access limits on external and
 * virtual storage, each step in its own try so one failure does not stop the next. Vault keys come
 * from a key half stored in the config bundle under a tag built from the version and vault name.
 * Two static flags record whether setup ran and whether any vault was enabled.
 */
package com.pelvaro.mdx.lib;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import citrix.android.util.Log;

import com.pelvaro.worx.sdk.CtxLog;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

public class MDXTransparentFileEnc {

	/**
	 * Set once the library is loaded and TFE is enabled, even if every vault later fails, which
	 * makes initialize one-shot. It stays false after a load failure, so a later call retries.
	 */
	private static boolean sEncryptionInitialized = false;
	/**
	 * Accumulated with |= from each enableVault result, so it is true if either vault was enabled;
	 * it is never cleared.
	 */
	private static boolean sEncryptionEnabled = false;

	public static native boolean enableTFE(int logLevel);
	/**
	 * For migrationPolicyFlag, the private vault always passes 2 and the public vault passes the
	 * value from parseMigrationPolicy.
	 */
	public static native boolean enableVault(String[] positiveFilePathArray, String[] negativeFilePathArray, String packageName, byte[] encHalf, int migrationPolicyFlag);
	public static native boolean fillWithRandom(byte[] randomBytes);
	public static native int setFipsMode(int mode);
	/**
	 * The path and limit arrays may be longer than arrayLen, because applyAccessLimits fills only
	 * the first arrayLen slots. code is true for the external-storage call and false for the
	 * virtual-storage call.
	 */
	public static native void enableAccessLimits(boolean code, String[] pathsForExternalStorageArray, String[] pathsArrayForLimits, int[] limits, int arrayLen);
	private static native boolean setFileEncryptionVersion(int version);
	public static native int getEncryptionInfo(String path);
	
	/**
	 * Built-in exclusions for the private vault; parsePathList always places them ahead of the
	 * policy's exclude list.
	 */
	private static final String[] privateExclusions = {	"^lib/",
														"^shared_prefs/ctxmdx_preferences.xml$",
														"^app_dx/",
														"shaders_cache$",
														"^app_CtxLogs/",
														"/CtxLogs/"
	};
	
	/**
	 * Built-in exclusions for the public vault, prepended to the policy list in the same way.
	 */
	private static final String[] publicExclusions = {	"^Android/data/",
														"^\\.deviceid$"
	};


	public static boolean isEncryptionInitialized() {
		return sEncryptionInitialized;
	}
	
	/**
	 * Returns sEncryptionEnabled rather than the initialized flag, so true means at least one
	 * vault was enabled. A second call after setup only logs and returns the earlier result.
	 */
	static boolean initialize(Context context, ManagedAppConfig managedAppConfig) {
		if (!sEncryptionInitialized) {
			PolicyParser2 policy = managedAppConfig.policy;
			String privateFileEncryptionEnum = policy.getPolicy("PrivateFileEncryptionEnum");
			String privateFileEncryptionExcludeList = policy.getPolicy("PrivateFileEncryptionExcludeList");
			String fileEncryptionAccessLimitsList = policy.getPolicy("PublicFileAccessLimitsList");
			String publicFileEncryptionEnum = policy.getPolicy("PublicFileEncryptionEnum");
			String publicFileEncryptionExcludeList = policy.getPolicy("PublicFileEncryptionExcludeList");
			String publicFileMigrationPolicyEnum = policy.getPolicy("PublicFileEncryptionMigrationEnum");
			boolean fileEncryptionDebugging = policy.isPolicyEnabled("BlockLogs");
			int encryptionVersion = policy.getPolicyInt("EncryptionVersionEnum");
			
			// Missing policies become empty strings so the later equals, split and length calls
			// have a value. An empty encryption enum is not "Disabled", so vault setup still runs,
			// but deriveKey rejects it and the vault is skipped for lack of a key.
			if (null == privateFileEncryptionEnum) privateFileEncryptionEnum = "";
			if (null == privateFileEncryptionExcludeList) privateFileEncryptionExcludeList = "";
			if (null == fileEncryptionAccessLimitsList) fileEncryptionAccessLimitsList = "";
			if (null == publicFileEncryptionEnum) publicFileEncryptionEnum = "";
			if (null == publicFileEncryptionExcludeList) publicFileEncryptionExcludeList = "";
			if (null == publicFileMigrationPolicyEnum) publicFileMigrationPolicyEnum = "";
			
			CtxLog.Info("MDXTransparentFileEnc", "privateFileEncryptionEnum - " + privateFileEncryptionEnum);
			CtxLog.Info("MDXTransparentFileEnc", "privateFileEncryptionExcludeList - " + privateFileEncryptionExcludeList);
			CtxLog.Info("MDXTransparentFileEnc", "fileEncryptionAccessLimits - " + fileEncryptionAccessLimitsList);
			CtxLog.Info("MDXTransparentFileEnc", "publicFileEncryptionEnum - " + publicFileEncryptionEnum);
			CtxLog.Info("MDXTransparentFileEnc", "publicFileEncryptionExcludeList - " + publicFileEncryptionExcludeList);
			CtxLog.Info("MDXTransparentFileEnc", "publicFileMigrationPolicyEnum - " + publicFileMigrationPolicyEnum);

			try {
				System.loadLibrary("CtxTFE");
				int fipsresult = 0;
				
				CtxLog.Info("MDXTransparentFileEnc", "Setting fips mode to 1");
				fipsresult = setFipsMode(1);
				CtxLog.Info("MDXTransparentFileEnc", "Setting fips mode returned " + fipsresult);
				
				// Log level is 0 when the BlockLogs policy is on, otherwise 1.
				enableTFE(fileEncryptionDebugging ? 0 : 1);
				// Set before the vault steps so that their failures, caught below, do not make a
				// later call retry.
				sEncryptionInitialized = true;
				
				try{
					setFileEncryptionVersion(encryptionVersion);
				}catch (Exception e) {
					Log.e("MDXTransparentFileEnc", "Failed to set file encryption version");
				}
				
				try {
					setupPrivateVault(privateFileEncryptionEnum, context, privateFileEncryptionExcludeList, managedAppConfig);
				} catch (Exception e) {
					CtxLog.Error("MDXTransparentFileEnc", "Failed to enable private vaults", e);
				}
				
				try {
					setupPublicVault(publicFileEncryptionEnum, context, publicFileEncryptionExcludeList, publicFileMigrationPolicyEnum, managedAppConfig);
				} catch (Exception e) {
					CtxLog.Error("MDXTransparentFileEnc", "Failed to enable public vaults", e);
				}
				
				try {
					applyAccessLimits(fileEncryptionAccessLimitsList);
				} catch (Exception e) {
					CtxLog.Error("MDXTransparentFileEnc", "Failed to set file access permissions", e);
				}
				
			} catch (UnsatisfiedLinkError e) {
				// sEncryptionInitialized is still false here, so a later initialize call tries the
				// load again.
				CtxLog.Error("MDXTransparentFileEnc", " Could not load libraries - crypto and CtxTFE");
			}

		} else {
			CtxLog.Error("MDXTransparentFileEnc", "MDXProvider, sEncryptionInitialized - " + sEncryptionInitialized);
		}
		
		return sEncryptionEnabled;
	}

	/**
	 * Builds the bundle tag for the key half from the base "Mam_Encryption_Key", a "2" suffix only
	 * for version 2, then "-vault-" plus the vault name when one is given. With version 2 and
	 * vault "secgroup:hr" the tag is "Mam_Encryption_Key2-vault-secgroup:hr"; with another version
	 * and a null vault it is the bare base. The found half, vault and version go to
	 * MDXEncryption.getKey, and a missing half yields null.
	 */
	private static byte[] fetchVaultKey(ManagedAppConfig managedAppConfig,
			Context context,
			String vault) {

		byte key[] = null;
		PolicyParser2 ctxPolicy = managedAppConfig.policy;
		int Encryption_Version = ctxPolicy.getPolicyInt("EncryptionVersionEnum");
		String POLICY_ENCRYPTION_KEY_TAG = "Mam_Encryption_Key";

		if (Encryption_Version == 2)
			POLICY_ENCRYPTION_KEY_TAG = POLICY_ENCRYPTION_KEY_TAG + Encryption_Version;

		// Look for custom-defined vaults and modify the key tag accordingly
		if (vault != null) {
			POLICY_ENCRYPTION_KEY_TAG = POLICY_ENCRYPTION_KEY_TAG + "-vault-" + vault;
		}

		byte firstHalf[] = managedAppConfig.bundle.getByteArray(POLICY_ENCRYPTION_KEY_TAG);
		if (firstHalf != null) {
			key = MDXEncryption.getKey(vault, firstHalf, context, Encryption_Version);	
		} else {
			CtxLog.Error("MDXTransparentFileEnc","Failed to get first Half of key");
		}

		return key;
	}
	
	/**
	 * Appends File.separator unless the string is empty or already ends with one, so paths compare
	 * equal in the dedup checks. For example, "/sdcard" becomes "/sdcard/" and "" stays "".
	 */
	private static String withTrailingSeparator(String str) {
		final boolean empty = str.isEmpty() || 
				str.endsWith(File.separator);
		
		return empty ? str : str + File.separator;
	}

	/**
	 * Private vault roots are parent directories with a trailing separator. The files dir
	 * "/data/user/0/pkg/files" gives "/data/user/0/pkg/", and the external files dir
	 * ".../Android/data/pkg/files" gives ".../Android/data/pkg/". Any enum other than "Disabled",
	 * including "", gets past the check below.
	 */
	private static final void setupPrivateVault(String privateFileEncryptionEnum,
			Context context, String privateFileEncryptionExcludeList, ManagedAppConfig managedAppConfig) {

		if (!"Disabled".equals(privateFileEncryptionEnum)) {
			List<String> positiveFilePathList = new ArrayList<String>();
			
			CtxLog.Error("MDXTransparentFileEnc","context - "+context);
			CtxLog.Error("MDXTransparentFileEnc","context.getFilesDir - "+context.getFilesDir());
			CtxLog.Error("MDXTransparentFileEnc","context.getFilesDir.getAbsolutePath - "+ context.getFilesDir().getAbsolutePath());
			
			String canonicalizedPathOfFilesDir = context.getFilesDir()
					.getAbsolutePath();
			canonicalizedPathOfFilesDir = canonicalizedPathOfFilesDir.substring(
					0,
					canonicalizedPathOfFilesDir.lastIndexOf(File.separator))
					+ File.separator;
			positiveFilePathList.add(canonicalizedPathOfFilesDir);
			
			// The canonical form is added only when it differs from the absolute one, so both
			// spellings of the directory are covered. If canonicalisation throws, only the
			// absolute form is used.
			try {
				final String canonicalPath = context.getFilesDir().getCanonicalPath();
				final String parsedPath = canonicalPath.substring(0, canonicalPath.lastIndexOf(File.separator)) +
						File.separator;
				if(!canonicalizedPathOfFilesDir.equals(parsedPath)){
					positiveFilePathList.add(parsedPath);
				}
			} catch (IOException e) {
			}

			// getExternalFilesDir can return null when external storage is unavailable, and the
			// external root is then left out.
			File externalDir = context.getExternalFilesDir(null);
			String string = externalDir != null ?
					externalDir.getAbsolutePath() : null;
			if(string != null){
				positiveFilePathList.add(string.substring(
						0,
						string.lastIndexOf(File.separator))
						+ File.separator);
			}

			String[] positiveFilePathArray = new String[positiveFilePathList
					.size()];
			positiveFilePathList.toArray(positiveFilePathArray);

			String[] negativeFilePathArray = parsePathList(privateFileEncryptionExcludeList, privateExclusions);
			String packageName = "private";

			// The key type comes from the private enum; a null key skips enableVault below.
			byte[] encKey = deriveKey(managedAppConfig, context,
					privateFileEncryptionEnum);

			CtxLog.Info("MDXTransparentFileEnc", "~~~~~Enabling privateVaults~~~~~");
			CtxLog.Info("MDXTransparentFileEnc", "PositiveFilePaths ");
			for (int i = 0; i < positiveFilePathArray.length; i++) {
				CtxLog.Info("MDXTransparentFileEnc",
						positiveFilePathArray[i]);
			}
			CtxLog.Info("MDXTransparentFileEnc", "NegativeFilePaths :- ");
			for (int i = 0; i < negativeFilePathArray.length; i++) {
				CtxLog.Info("MDXTransparentFileEnc",
						negativeFilePathArray[i]);
			}
			CtxLog.Info("MDXTransparentFileEnc", "VaultName - " + packageName);
			CtxLog.Info("MDXTransparentFileEnc",
					"KeyLength - "
							+ (encKey == null ? "null" : encKey.length));

			if (encKey != null) {
				// The migration flag is fixed at 2, the same value parseMigrationPolicy gives for
				// "Any".
				sEncryptionEnabled |= enableVault(positiveFilePathArray, negativeFilePathArray,
						packageName, encKey,
						2);
			} else {
				CtxLog.Error("MDXTransparentFileEnc",
						" Encryption Key Unavailable : Could not setup private vault ");
			}
		}

	}

	/**
	 * Public vault roots are all external and virtual storage roots from allStoragePaths.
	 * Exclusions start with publicExclusions, and the migration flag comes from the policy.
	 */
	private static final void setupPublicVault(String publicFileEncryptionEnum,
			Context context, String publicFileEncryptionExcludeList,
			String publicFileMigrationPolicyEnum,
			ManagedAppConfig managedAppConfig) {

		if (!"Disabled".equals(publicFileEncryptionEnum)) {
			final ArrayList<String> positiveFilePathList = allStoragePaths();
			
			String[] positiveFilePathArray = new String[positiveFilePathList
					.size()];
			positiveFilePathList.toArray(positiveFilePathArray);

			String[] negativeFilePathArray = parsePathList(
					publicFileEncryptionExcludeList, publicExclusions);
			String packageName = "public";

			byte[] encKey = deriveKey(managedAppConfig, context,
					publicFileEncryptionEnum);

			int migrationPolicy = parseMigrationPolicy(publicFileMigrationPolicyEnum);

			CtxLog.Info("MDXTransparentFileEnc",
					"~~~~~Enabling publicVaults~~~~~");
			CtxLog.Info("MDXTransparentFileEnc", "PositiveFilePaths - ");
			for (int i = 0; i < positiveFilePathArray.length; i++) {
				CtxLog.Info("MDXTransparentFileEnc", "inclusion[" + i + "] -> "
						+ positiveFilePathArray[i]);
			}
			CtxLog.Info("MDXTransparentFileEnc", "NegativePaths - ");
			for (int i = 0; i < negativeFilePathArray.length; i++) {
				CtxLog.Info("MDXTransparentFileEnc", "exclusion[" + i + "] -> "
						+ negativeFilePathArray[i]);
			}
			CtxLog.Info("MDXTransparentFileEnc", "PackageName - " + packageName);
			CtxLog.Info("MDXTransparentFileEnc",
					"KeyLength - "
							+ (encKey == null ? "null" : encKey.length));
			CtxLog.Info("MDXTransparentFileEnc", "MigrationPolicy - "
					+ publicFileMigrationPolicyEnum);

			if (encKey != null) {
				sEncryptionEnabled |= enableVault(positiveFilePathArray, negativeFilePathArray,
						packageName, encKey, migrationPolicy);
			} else {
				CtxLog.Error("MDXTransparentFileEnc",
						" Encryption Key Unavailable : Could not setup public vault ");
			}
		}
	}
	
	/**
	 * Built-in patterns come first, then the comma-separated policy entries; each is trimmed,
	 * empty ones are dropped and duplicates are kept. With privateExclusions and " a, ,b" the
	 * result is the six built-ins followed by "a" and "b". policyName must be non-null; "" splits
	 * to one empty entry and adds nothing.
	 */
	private static String[] parsePathList(String policyName, final String[] prefixFilter){
		ArrayList<String> list = new ArrayList<String>();
		
		if(prefixFilter != null){
			for(int i=0; i<prefixFilter.length; i++){
				String str = prefixFilter[i].trim();
				if(str.length() > 0){
					list.add(str);
				}
			}
		}
		
		String[] strArray = policyName.split(",");
		
		for(int i=0; i<strArray.length; i++){
			String str = strArray[i].trim();
			if(str.length() > 0){
				list.add(str);
			}
		}
		
		final String[] ret = new String[list.size()];
		return (String[])list.toArray(ret);
	}
	
	/**
	 * Collects secondary storage roots from the dev_mount lines of vold.fstab (third field, cut at
	 * the first ':' after index 0) and from SECONDARY_STORAGE split on File.pathSeparator. For
	 * example, the line "dev_mount sdcard /mnt/sdcard auto x" yields "/mnt/sdcard/". Any failure
	 * reading the file is swallowed, leaving only the environment entries. The result is
	 * deduplicated and excludes each path already returned by externalStoragePaths.
	 */
	private static ArrayList virtualStoragePaths(){
		ArrayList<String> ret = new ArrayList<String>();
		try {
			File file = new File("/system/etc/vold.fstab");
			Scanner scanner = new Scanner(file);
			while (scanner.hasNext()) {
				String line = scanner.nextLine();
				String[] strArray = line.split(" ");
				if (strArray.length >= 3) {
					if (strArray[0].equals("dev_mount")) {
						String dirStr = withTrailingSeparator(strArray[2].substring(0, strArray[2].indexOf(':') > 0 ? strArray[2].indexOf(':') : strArray[2].length()).trim());
						ret.add(dirStr);
					}
				}
			}
		} catch (Exception ex) {
		}
		
		String sysStorage = System.getenv("SECONDARY_STORAGE");
		if (!TextUtils.isEmpty(sysStorage)) {
			for (String path : sysStorage.split(File.pathSeparator)) {
				ret.add(withTrailingSeparator(path));
			}
		}
		
		final ArrayList<String>	ret_ext = externalStoragePaths();
		ArrayList<String> res = new ArrayList<String>();
		
		for(final String _val : ret){
			if(!res.contains(_val) && !ret_ext.contains(_val)){
				res.add(_val);
			}
		}
		
		return res;
	}
	
	/**
	 * Maps Disabled to 0, Write to 1 and Any to 2; anything else, including "", falls back to 1,
	 * the same as Write.
	 */
	private static int parseMigrationPolicy(String policy){
		if ("Disabled".equals(policy)) {
			return 0;
		} else if ("Write".equals(policy)) {
			return 1;
		} else if ("Any".equals(policy)) {
			return 2;
		} else {
			return 1;
		}
	}

	/**
	 * Returns up to two roots, from EXTERNAL_STORAGE and Environment.getExternalStorageDirectory,
	 * each with a trailing separator. Empty values and duplicates are dropped, so "/sdcard" from
	 * both sources gives one entry.
	 */
	private static ArrayList externalStoragePaths() {
		ArrayList<String> ret = new ArrayList<String>();

		String paths[] = { withTrailingSeparator(System.getenv("EXTERNAL_STORAGE")),
				withTrailingSeparator(Environment.getExternalStorageDirectory().getAbsolutePath())
		};
		
		for (int i = 0; i < paths.length; i++) {
			if (!paths[i].isEmpty() && !ret.contains(paths[i])) {
				ret.add(paths[i]);
			}
		}

		return ret;
	}

	/**
	 * Each comma-separated entry is a prefix "EXT:" or "VS:" in any case, then a path, then a
	 * four-character code at the end. For example, "EXT:Download(RO)" has length 16, prefix
	 * "EXT:", code "(RO)" = 2 and path "Download". Valid entries fill parallel arrays sized to the
	 * entry count, with a separate counter per storage kind. An empty policy does nothing.
	 */
	private static void applyAccessLimits(String fileEncrptionAccessLimits) {
		if (fileEncrptionAccessLimits.length()>0) {
			String[] strArray = fileEncrptionAccessLimits.split(",");
			
			{
				final ArrayList<String>	ret = externalStoragePaths();
				String externalStoragePathsArray[] = new String[ret.size()];
				ret.toArray(externalStoragePathsArray);
				
				String pathLimitsForExternalStorage[] = new String[strArray.length];
				int permissionsForExternalStorage[] = new int[strArray.length];
				int pathCountForExternalStorage = 0;
				
				final ArrayList<String>	ret_virt = virtualStoragePaths();
				String virtualStoragePathsArray[] = new String[ret_virt.size()];
				ret_virt.toArray(virtualStoragePathsArray);
				
				String pathLimitsForVirtualStorage[] = new String[strArray.length];
				int permissionsForVirtualStorage[] = new int[strArray.length];
				int pathCountForVirtualStorage = 0;
				
				for (int i = 0; i < strArray.length; i++) {
					strArray[i] = strArray[i].trim();
					
					try {
						final int strLen = strArray[i].length();
						
						// Entries of five characters or fewer cannot hold a prefix, a path and a
						// code, so they are logged and skipped.
						if(strLen > 5){
							final String _str_vs_val = strArray[i].substring(0, 3);
							final String _str_extr_val = strArray[i].substring(0, 4);
							// perms is 0 for an unknown code, which sends the entry to the
							// invalid-location branch even when its prefix is right.
							final int perms = parseAccessCode(strArray[i].substring(strLen - 4));
							
							if("VS:".equalsIgnoreCase(_str_vs_val) && (perms != 0)){
								// The path is whatever lies between the prefix and the code,
								// trimmed; a blank path is skipped without a log.
								final String _entry = strArray[i].substring(3, strLen - 4).trim();
								
								if(!TextUtils.isEmpty(_entry)){
									permissionsForVirtualStorage[pathCountForVirtualStorage] = perms;
									pathLimitsForVirtualStorage[pathCountForVirtualStorage] = _entry;
									pathCountForVirtualStorage++;
								}
							} else if("EXT:".equalsIgnoreCase(_str_extr_val) && (perms != 0)){
								final String _entry = strArray[i].substring(4, strLen - 4).trim();
								
								if(!TextUtils.isEmpty(_entry)){
									permissionsForExternalStorage[pathCountForExternalStorage] = perms;
									pathLimitsForExternalStorage[pathCountForExternalStorage] = _entry;
									pathCountForExternalStorage++;
								}
							} else {
								CtxLog.Error("MDXTransparentFileEnc", "Invalid file storage location or access permission, expected [EXT: or VS:] actual ["
										+ _str_vs_val + " or "
										+ _str_extr_val + "]");
							}
						} else {
							CtxLog.Error("MDXTransparentFileEnc",
								" Error Applying access permissions, improper parethesis - " + strArray[i]);
						}
					}catch(IndexOutOfBoundsException e) {
						e.printStackTrace();
						CtxLog.Error("MDXTransparentFileEnc",
								" Error Applying access permissions - " + strArray[i]);
					}
				}

				// Both native calls share this flag: it is true for the external-storage call and
				// false for the virtual one.
				boolean code = true;

				CtxLog.Info("MDXTransparentFileEnc",
						"~~~~~Enabling Access Permissions on External Storage~~~~~");
				CtxLog.Info("MDXTransparentFileEnc", "Boolean Code - " + code);
				CtxLog.Info("MDXTransparentFileEnc",
						"externalStoragePathsArray - ");
				for (int i = 0; i < externalStoragePathsArray.length; i++) {
					CtxLog.Info("MDXTransparentFileEnc",
							externalStoragePathsArray[i]);
				}
				CtxLog.Info("MDXTransparentFileEnc",
						"pathLimitsForExternalStorage - ");
				for (int i = 0; i < pathCountForExternalStorage; i++) {
					CtxLog.Info("MDXTransparentFileEnc",
							pathLimitsForExternalStorage[i] + " : "
									+ permissionsForExternalStorage[i]);
				}

				// The native call runs only when at least one EXT: limit was parsed.
				if (pathCountForExternalStorage > 0) {
					enableAccessLimits(code, externalStoragePathsArray,
							pathLimitsForExternalStorage,
							permissionsForExternalStorage,
							pathCountForExternalStorage);
				} else {
					CtxLog.Error(
							"MDXTransparentFileEnc",
							"enable Access Permissions for External Storage skipped");
				}

				code = false;

				CtxLog.Info("MDXTransparentFileEnc",
						"~~~~~Enabling Access Permissions on Virtual Storage~~~~~");
				CtxLog.Info("MDXTransparentFileEnc", "Boolean Code - " + code);
				CtxLog.Info("MDXTransparentFileEnc",
						"virtualStoragePathsArray - ");
				for (int i = 0; i < virtualStoragePathsArray.length; i++) {
					CtxLog.Info("MDXTransparentFileEnc",
							virtualStoragePathsArray[i]);
				}
				CtxLog.Info("MDXTransparentFileEnc",
						"pathLimitsForVirtualStorage - ");
				for (int i = 0; i < pathCountForVirtualStorage; i++) {
					CtxLog.Info("MDXTransparentFileEnc",
							pathLimitsForVirtualStorage[i] + " : "
									+ permissionsForVirtualStorage[i]);
				}

				// Needs at least one detected virtual root as well as one VS: limit.
				if (virtualStoragePathsArray != null && virtualStoragePathsArray.length > 0 &&  pathCountForVirtualStorage > 0) {
					enableAccessLimits(code, virtualStoragePathsArray,
							pathLimitsForVirtualStorage,
							permissionsForVirtualStorage,
							pathCountForVirtualStorage);
				} else {
					CtxLog.Error(
							"MDXTransparentFileEnc",
							"enable Access Permissions for Virtual Storage skipped");
				}
			}
		}
	}

	/**
	 * "SecurityGroup" uses the key named "secgroup:" plus the trimmed, lowercased SecurityGroup
	 * policy, so " HR " gives "secgroup:hr". "Application" uses the app key with no vault name.
	 * Other values, or a missing SecurityGroup policy, give null. This method is also called with
	 * the public enum, despite the parameter name.
	 */
	private static byte[] deriveKey(final ManagedAppConfig managedAppConfig, final Context context, final String privateFileEncryptionEnum) {
		byte[] encKey = null;
		
		if ("SecurityGroup".equals(privateFileEncryptionEnum)) {
			final String securityGroup = managedAppConfig.policy
					.getPolicy("SecurityGroup");
			if (securityGroup != null) {
				String keyName = "secgroup:" + securityGroup.trim().toLowerCase();
				encKey = fetchVaultKey(managedAppConfig, context, keyName);
			}
		} else if ("Application".equals(privateFileEncryptionEnum)) {
			encKey = fetchVaultKey(managedAppConfig, context, null);
		} else {
			CtxLog.Error("MDXTransparentFileEnc", "KeyType not defined : " + privateFileEncryptionEnum);
		}
		
		return encKey;
	}

	/**
	 * Matches the trailing code case-insensitively; anything else returns 0, which callers treat
	 * as invalid.
	 */
	private static int parseAccessCode(String accessCode) {
		// NA is 1
		// RO is 2
		// RW is 3

		int returnValue = 0;

		if ("(RO)".equalsIgnoreCase(accessCode)) {
			returnValue = 2;
		} else if ("(NA)".equalsIgnoreCase(accessCode)) {
			returnValue = 1;
		} else if ("(RW)".equalsIgnoreCase(accessCode)) {
			returnValue = 3;
		} else {
			CtxLog.Error("MDXTransparentFileEnc",
					" Error Applying access permissions, undefined access code - " + accessCode);
		}

		return returnValue;
	}

	/**
	 * External roots come first, then virtual ones; virtualStoragePaths already drops external
	 * roots, so the two parts do not overlap.
	 */
	private static ArrayList allStoragePaths() {
		ArrayList list = externalStoragePaths();
		
		ArrayList virtual = virtualStoragePaths();
		for(Object obj: virtual){
			list.add(obj);
		}
		
		return list;
	}
}
