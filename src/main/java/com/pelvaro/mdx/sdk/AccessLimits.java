/*
 * Maps the access-limit bits of a file encryption code to an enum value with a display name.
 */
package com.pelvaro.mdx.sdk;

enum AccessLimits {
	NOT_DEFINED,
    NOT_ALLOWED,
    READ_ONLY,
    READ_WRITE;

	/**
	 * Expects a value already masked to bits 0x0006. Any other value falls through to NOT_DEFINED.
	 */
	public static AccessLimits fromInt(int status) {
		AccessLimits retVal = NOT_DEFINED;
		switch (status) {
		case EncryptionInfo.FEI_ACCESS_LIMIT_NOT_DEFINED:
			retVal = NOT_DEFINED;
			break;
		case EncryptionInfo.FEI_ACCESS_LIMIT_NOT_ALLOWED:
			retVal = NOT_ALLOWED;
			break;
		case EncryptionInfo.FEI_ACCESS_LIMIT_READ_ONLY:
			retVal = READ_ONLY;
			break;
		case EncryptionInfo.FEI_ACCESS_LIMIT_READ_WRITE:
			retVal = READ_WRITE;
			break;
		}
		return retVal;
	}

	/**
	 * Indexed by ordinal, so its order must match the constants above.
	 */
	static final String nameArray[] = { "NotDefined", "NotAllowed", "ReadOnly", "ReadWrite" }; 
		
	@Override
	public String toString() {
		return nameArray[this.ordinal()];
	}	

}
