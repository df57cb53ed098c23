/*
 * Names the migration policy held in bits 0x0180 of a file encryption code.
 */
package com.pelvaro.mdx.sdk;

enum EncryptionMigration {
    UNKNOWN,
    NEVER,
    WRITE,
    ANY;

	/**
	 * Expects the masked value: 0x0080 gives NEVER, 0x0100 WRITE and 0x0180 ANY, while anything
	 * else gives UNKNOWN.
	 */
	public static EncryptionMigration fromInt(int status) {
		EncryptionMigration retVal = UNKNOWN;
		switch (status) {
		case EncryptionInfo.FEI_MIGRATION_UNKNOWN:
			retVal = UNKNOWN;
			break;
		case EncryptionInfo.FEI_MIGRATION_NEVER:
			retVal = NEVER;
			break;
		case EncryptionInfo.FEI_MIGRATION_WRITE:
			retVal = WRITE;
			break;
		case EncryptionInfo.FEI_MIGRATION_ANY:
			retVal = ANY;
			break;
		}
		return retVal;
	}

	/**
	 * Indexed by ordinal, so its order must match the constants above.
	 */
	static final String nameArray[] = { "Unknown", "Never", "Write", "Any" };

	@Override
	public String toString() {
		return nameArray[this.ordinal()];
	}
}
