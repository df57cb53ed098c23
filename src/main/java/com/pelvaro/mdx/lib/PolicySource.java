/*
 * Records which source PolicyParser2 took its current policy values from.
 */
package com.pelvaro.mdx.lib;

public enum PolicySource {
	POLICIES_FROM_STORE,
	POLICIES_FROM_CACHE,
	POLICIES_FROM_WRAPPER,
	POLICIES_FROM_CLASS
}
