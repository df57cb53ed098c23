/*
 * A thin subclass that passes the MDM policy XML from MDXProvider to MDXPolicy's constructor.
 */
package com.pelvaro.mdx.sdk;

import android.content.Context;

/**
 * The MDM policies of the enrolled user, read as MDXPolicy reads the app's policies.
 */
public class MDMPolicy extends MDXPolicy {

	public MDMPolicy(Context context) {
		super(MDXProvider.getMDMPoliciesXML(context));
	}
}
