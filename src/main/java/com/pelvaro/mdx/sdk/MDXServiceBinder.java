/*
 * Each binder call reads afresh from MDXProvider using the stored context, and nothing is cached,
 * so every answer reflects the provider's state at the moment of the call. The calls arrive on the
 * binder's thread pool rather than the main thread.
 */
package com.pelvaro.mdx.sdk;

import android.content.Context;

import com.pelvaro.mdx.sdk.interfaces.IMDXService;

/**
 * The service side of IMDXService, handed out by the managed app's CtxAppManager.onBind to the
 * MDXService that binds it: it answers with the policies and the data SAML token that the MDX
 * provider gives this app.
 */
public class MDXServiceBinder extends IMDXService.Stub
{
	private final Context mContext;
	
	public MDXServiceBinder(Context context)
	{
		mContext = context;
	}
	
	@Override
	public String	getPoliciesXML()
	{
		return(MDXProvider.getPoliciesXML(mContext));
	}
	
	@Override
	public String	getSAMLToken()
	{
		return(MDXProvider.getDataSAMLTokenXML(mContext, null));
	}
}
