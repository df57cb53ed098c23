/*
 * Names the encryption status held in bits 0x0070 of a file encryption code.
 */
package com.pelvaro.mdx.sdk;

enum EncryptionStatus {
	UNKNOWN,
    DOES_NOT_EXIST,
    UNENCRYPTED,
    ENCRYPTED_KEY_BAD,
    ENCRYPTED_KEY_OK;

	/**
	 * Expects the masked value. 0x0010 to 0x0040 map to the four named states, while 0x0050,
	 * 0x0060, 0x0070 and zero give UNKNOWN.
	 */
	public static EncryptionStatus fromInt(int status) {
		EncryptionStatus retVal = UNKNOWN;
		switch (status) {
		case EncryptionInfo.FEI_ENCRYPTION_STATUS_UNKNOWN:
			retVal = UNKNOWN;
			break;
		case EncryptionInfo.FEI_ENCRYPTION_STATUS_DOES_NOT_EXIST:
			retVal = DOES_NOT_EXIST;
			break;
		case EncryptionInfo.FEI_ENCRYPTION_STATUS_UNENCRYPTED:
			retVal = UNENCRYPTED;
			break;
		case EncryptionInfo.FEI_ENCRYPTION_STATUS_ENCRYPTED_KEY_BAD:
			retVal = ENCRYPTED_KEY_BAD;
			break;
		case EncryptionInfo.FEI_ENCRYPTION_STATUS_ENCRYPTED_KEY_OK:
			retVal = ENCRYPTED_KEY_OK;
			break;
		}
		return retVal;
	}

	/**
	 * Indexed by ordinal, so its order must match the constants above.
	 */
	static final String nameArray[] = { "Unknown", "DoesNotExist", "UnEncrypted", "EncryptedKeyBad", "EncryptedKeyOk" };

	@Override
	public String toString() {
		return nameArray[this.ordinal()];
	}
}
