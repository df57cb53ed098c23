/*
 * Accepts SSL errors caused by the local MITM server's own certificate when policy requires MITM,
 * and leaves every other SSL error to the default WebViewClient handling.
 */
package com.pelvaro.APIContainment.csreq;

import android.annotation.SuppressLint;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import citrix.android.util.Log;

import com.pelvaro.APIContainment.policies.PolicyManager;
import com.pelvaro.MAM.Android.AuthSSO.MITM.MITMHttpsServer;

public class WebViewClientWrap extends WebViewClient
{
    private static final String TAG = WebViewClientWrap.class.getName();

    @SuppressLint("NewApi")
    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError e)
    {
    	if (PolicyManager.isMITMNeeded() && MITMHttpsServer.isOwnCertificate(e.getCertificate())){        	
        	Log.d(TAG, e.getUrl());
            handler.proceed();
        }else{
        	// The default WebViewClient implementation cancels the load.
        	super.onReceivedSslError(view, handler, e);
	    }
            
    }

}
