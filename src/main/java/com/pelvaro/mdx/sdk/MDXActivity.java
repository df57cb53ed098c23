/*
 * Asks the discovered provider app for a SAML token, an STA ticket or a client certificate by
 * starting its authentication activity for a result. Each method first runs
 * MDXProvider.discoverMDXProvider so that the current provider package and class are known before
 * the Intent is addressed. The answer arrives later in the caller's onActivityResult under the
 * given requestCode.
 */
package com.pelvaro.mdx.sdk;

import android.app.Activity;
import android.content.Intent;
import android.os.RemoteException;

public class MDXActivity {

	public static boolean getDataSAMLToken(Activity activity, int requestCode, String shareFileDeviceId) throws RemoteException {
		MDXProvider.discoverMDXProvider(activity);
		// invoke getData SAML Token API
		Intent intent = new Intent();
		intent.setClassName(MDXProvider.getCurrentProviderPackage(), MDXProvider.getCurrentProviderAuthenticateClass());
		// The boolean extra selects which item the provider should return; the device id travels
		// alongside it.
		intent.putExtra("GetDataSAMLToken", true);
		intent.putExtra("ShareFileDeviceId", shareFileDeviceId);
		activity.startActivityForResult(intent, requestCode);
		// True only means the request was started; the result comes back asynchronously.
		return true;
	}

	public static boolean getSTATicket(Activity activity, int requestCode) throws RemoteException {
		MDXProvider.discoverMDXProvider(activity);
		// request an STA ticket
		Intent intent = new Intent();
		intent.setClassName(MDXProvider.getCurrentProviderPackage(), MDXProvider.getCurrentProviderAuthenticateClass());
		intent.putExtra("GetSTATicket", true);
		activity.startActivityForResult(intent, requestCode);
		return true;
	}
	
	public static boolean getAppClientCertificate(Activity activity, int requestCode) throws RemoteException {
		MDXProvider.discoverMDXProvider(activity);
		// request the app client certificate
		Intent intent = new Intent();
		intent.setClassName(MDXProvider.getCurrentProviderPackage(), MDXProvider.getCurrentProviderAuthenticateClass());
		intent.putExtra("GetSFClientCertificate", true);
		activity.startActivityForResult(intent, requestCode);
		return true;
	}
}
