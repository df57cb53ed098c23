/*
 * Maps a name to a license type, ignoring case; any other value, including null, falls back to
 * MDXONLY.
 */
package com.pelvaro.mdx.lib;

public enum LicenseType {
	GENERAL, PREMIUM, MDXONLY;

	public static LicenseType fromName(String name) {
		LicenseType result = LicenseType.MDXONLY;

		if (LicenseType.GENERAL.name().equalsIgnoreCase(name))
			result = LicenseType.GENERAL;
		else if (LicenseType.PREMIUM.name().equalsIgnoreCase(name))
			result = LicenseType.PREMIUM;

		return result;
	}
}
