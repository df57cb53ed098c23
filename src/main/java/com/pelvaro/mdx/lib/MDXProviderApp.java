/*
 * Selects the fixed provider values setProviderApp applies; OTHER takes custom values instead.
 */
package com.pelvaro.mdx.lib;

public enum MDXProviderApp { 
	MDXPROVIDER_RECEIVER, MDXPROVIDER_MEATWORK, MDXPROVIDER_OTHER; 
}
