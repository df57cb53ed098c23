/*
 * Decodes a packed integer file encryption code into five fields: a system-file flag, access
 * limits, a vault flag, an encryption status and a migration policy. The constructor masks out
 * each bit group and hands it to the matching enum's fromInt, which compares it against these
 * unshifted constants, so masks and constants must stay aligned. Getters expose the decoded
 * values, and toString prints one per line.
 */
package com.pelvaro.mdx.sdk;

import citrix.android.util.Log;

public class EncryptionInfo {

	private static final String TAG = "EncryptionInfo";
	/**
	 * Always true, so every construction logs the raw code and each masked part at info level.
	 */
	private static final boolean debugFlag = true;

	// Bit fields of the file encryption information code
	protected static final int FEI_IS_SYSTEM_FILE = 0x0001;
	protected static final int FEI_SYSTEMFILEMASK = FEI_IS_SYSTEM_FILE;

	protected static final int FEI_ACCESS_LIMIT_NOT_DEFINED = 0x0000;
	protected static final int FEI_ACCESS_LIMIT_NOT_ALLOWED = 0x0002;
	protected static final int FEI_ACCESS_LIMIT_READ_ONLY = 0x0004;
	protected static final int FEI_ACCESS_LIMIT_READ_WRITE = 0x0006;
	/**
	 * Equals 0x0006, two bits holding four access states.
	 */
	protected static final int FEI_ACCESSLIMITMASK = FEI_ACCESS_LIMIT_NOT_ALLOWED
			| FEI_ACCESS_LIMIT_READ_ONLY | FEI_ACCESS_LIMIT_READ_WRITE;

	protected static final int FEI_IN_VAULT = 0x0008;
	protected static final int FEI_INVAULTMASK = FEI_IN_VAULT;

	protected static final int FEI_ENCRYPTION_STATUS_UNKNOWN = 0x0000;
	protected static final int FEI_ENCRYPTION_STATUS_DOES_NOT_EXIST = 0x0010;
	protected static final int FEI_ENCRYPTION_STATUS_UNENCRYPTED = 0x0020;
	protected static final int FEI_ENCRYPTION_STATUS_ENCRYPTED_KEY_BAD = 0x0030;
	protected static final int FEI_ENCRYPTION_STATUS_ENCRYPTED_KEY_OK = 0x0040;
	/**
	 * Equals 0x0070; codes such as 0x0050 fall outside the named statuses and decode as UNKNOWN.
	 */
	protected static final int FEI_ENCRYPTIONSTATUSMASK = FEI_ENCRYPTION_STATUS_DOES_NOT_EXIST
			| FEI_ENCRYPTION_STATUS_UNENCRYPTED
			| FEI_ENCRYPTION_STATUS_ENCRYPTED_KEY_BAD
			| FEI_ENCRYPTION_STATUS_ENCRYPTED_KEY_OK;

    protected static final int FEI_MIGRATION_UNKNOWN			= 0x0000;
    protected static final int FEI_MIGRATION_NEVER				= 0x0080;
    protected static final int FEI_MIGRATION_WRITE				= 0x0100;
    protected static final int FEI_MIGRATION_ANY				= 0x0180;
    /**
     * Equals 0x0180. The groups 0x0001, 0x0006, 0x0008, 0x0070 and 0x0180 do not overlap, so each
     * field is read independently.
     */
    protected static final int FEI_MIGRATIONPOLICYMASK			= FEI_MIGRATION_ANY;

    private boolean    			  isSystemFile;
    private AccessLimits          accessLimits;
    private boolean             	  isInVault;
    private EncryptionStatus      encryptionStatus;
    private EncryptionMigration   encryptionMigration;
    
	/**
	 * For example, 333 (0x014D) gives system file true, READ_ONLY, in vault true, ENCRYPTED_KEY_OK
	 * and WRITE. Negative error codes are not checked here; MDXEncryption.getEncryptionInfo
	 * filters them out before calling.
	 */
	EncryptionInfo(int information) {

        int fileInfoSystem =  information & FEI_SYSTEMFILEMASK;
		int fileInfoAccess =  information & FEI_ACCESSLIMITMASK;
		int fileInfoInVault = information & FEI_INVAULTMASK;
		int fileInfoVaultMigrationPolicy =  information & FEI_MIGRATIONPOLICYMASK;
		int fileInfoStatus =  information & FEI_ENCRYPTIONSTATUSMASK;
		
		if (debugFlag) {
			Log.i(TAG, "code -> " + information);
			Log.i(TAG, "encryptionMigrationCode -> " + fileInfoVaultMigrationPolicy);
			Log.i(TAG, "encryptionStatusCode -> " + fileInfoStatus);
			Log.i(TAG, "isInVaultCode -> " + fileInfoInVault);
			Log.i(TAG, "accessLimitsCode -> " + fileInfoAccess);
			Log.i(TAG, "isSystemFileCode -> " + fileInfoSystem);
		}

        this.isSystemFile = (fileInfoSystem == FEI_IS_SYSTEM_FILE);
        this.accessLimits = AccessLimits.fromInt(fileInfoAccess);
        this.isInVault = fileInfoInVault == FEI_IN_VAULT;
        this.encryptionStatus = EncryptionStatus.fromInt(fileInfoStatus);
        this.encryptionMigration = EncryptionMigration.fromInt(fileInfoVaultMigrationPolicy);
                      
	}
	
	public boolean isSystemFile() {
		return isSystemFile;
	}
	
	public AccessLimits getAccessLimits() { 
		return accessLimits;
	}
	
	public boolean isInVault() {
		return isInVault; 
	}
	
	public EncryptionStatus getEncryptionStatus() {
		return encryptionStatus; 
	}
	
	public EncryptionMigration getEncryptionMigration() {
		return encryptionMigration; 
	}
	
	@Override
	public String toString() {
		// Builds five "Label : value" lines using the enums' display names.
		StringBuffer buf = new StringBuffer();
		buf.append("IsSystemFile : ");
		buf.append(isSystemFile +"\n");
		buf.append("AccessLimits : ");
		buf.append(accessLimits +"\n");
		buf.append("InVault : ");
		buf.append(isInVault +"\n");
		buf.append("EncryptionStatus : ");
		buf.append(encryptionStatus +"\n");
		buf.append("Migration : ");
		buf.append(encryptionMigration +"\n");
		return buf.toString();
	}
	
}
