/*
 * Caches one app certificate and one AG certificate for the process and refreshes them through
 * MDXProvider, wrapping each returned bundle in an MDXCertificate. The public fetch methods choose
 * between a plain fetch and a revoke-then-fetch, and both go through fetchCert_internal, which
 * retries once when the chain is out of date or construction throws. A cached certificate is
 * replaced only by a non-null result, so a failed refresh returns null but keeps the previous
 * cache. Every instance method that touches the cache is synchronized on the singleton, and nested
 * calls re-enter the same lock.
 */
package com.pelvaro.MAM.Android.AuthSSO.pkop;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import citrix.android.util.Log;

public class ClientCert {

	private static final String TAG = ClientCert.class.getName();

	/**
	 * Singleton created by getInstance; only the Context from the first call is kept.
	 */
	private static ClientCert mClientCert = null;

	private Context mContext;
	/**
	 * The last successfully fetched certificate of each kind, written only by the fetch methods
	 * and only with a non-null result.
	 */
	private MDXCertificate mAppCertificate;
	private MDXCertificate mAGCertificate;

	/**
	 * When set, getAppCertificate ignores the cache and hands out a disk-backed certificate
	 * instead.
	 */
	private static boolean testMode = false;
	/**
	 * Holds the background thread started by clearCert; while it is non-null, later clearCert
	 * calls start nothing.
	 */
	static Thread mRevokeAndfetchCertThread = null;

	private ClientCert(Context c) {
		mContext = c;
	}

	private synchronized MDXCertificate fetchAppCert(String certIDToRevoke) {
		MDXCertificate cert;
		// A non-empty ID means revoke, but only if it matches the cached app cert. A stale ID,
		// such as one already replaced by an earlier refresh, returns the current cache, which may
		// be null.
		if (!TextUtils.isEmpty(certIDToRevoke)) {// Revoke the given cert and try
													// for a new one
			Log.d(TAG, "Revoking AG cert");

			if (mAppCertificate != null
					&& certIDToRevoke
							.equals(mAppCertificate.getCertificateId())) {
				// Revoke this one, and fetch a new one
				cert = fetchCert_internal(
						mAppCertificate.getCertificateId(), false, 0);
				if (cert != null)
					mAppCertificate = cert;

			} else {
				Log.d(TAG,
						"Revoking cancelled. Was trying to revoke an already revoked certificate");
				cert = mAppCertificate;
			}
		} else { // get cert for any other case
			// Simple fetch
			cert = fetchCert_internal(null, false, 0);
			if (cert != null)
				mAppCertificate = cert;
		}
		return cert;
	}

	private synchronized MDXCertificate fetchCert_internal(
			String certIDToRevoke, boolean forAG, int tries) {

		// Caps the work at two rounds: tries 0 and 1 may call the provider, and the call at tries
		// 2 gives up. Example: a chain that is expired twice in a row goes 0, 1, 2 and returns
		// null.
		if (tries >= 2)
			return null;

		MDXCertificate mdxCert = null;
		Bundle bCert = null;

		// Revocation answers with a replacement bundle; if it returns nothing, the code falls back
		// to a plain getCert.
		if (!TextUtils.isEmpty(certIDToRevoke)) {
			bCert = MDXProvider.revokeCert(mContext, forAG, certIDToRevoke);
		}

		if (bCert == null) {
			bCert = MDXProvider.getCert(mContext, forAG);
		}

		if (bCert != null) {
			try {
				// If the constructor throws (for example on a missing password or bad keystore
				// data), the catch below retries with the same revoke ID. An out-of-date chain
				// instead retries by revoking the certificate just received.
				mdxCert = new MDXCertificate(bCert, mContext);
				// If the cert chain is not valid, revoke this cert
				// and try to fetch a new one.
				if (!mdxCert.isCertificateChainValid())
					mdxCert = fetchCert_internal(mdxCert.getCertificateId(), forAG, ++tries);
			} catch (Exception e) {
				e.printStackTrace();
				// Retry 1 more time
				mdxCert = fetchCert_internal(certIDToRevoke, forAG, ++tries);
			}
		}
		return mdxCert;
	}

	static String getCertID(MDXCertificate mdxCert) {
		return mdxCert != null ? mdxCert.getCertificateId() : null;
	}

	public static synchronized ClientCert getInstance(Context c) {
		if (null == mClientCert) {
			mClientCert = new ClientCert(c);
		}
		return mClientCert;
	}

	public static void setTestMode() {
		testMode = true;
	}

	/**
	 * Starts at most one background RevokeAndFetchCertRunnable, which receives this instance and
	 * both flags.
	 */
	public synchronized void clearCert(Context context, boolean bAG,
			boolean bForceRevoke) {
		if (mRevokeAndfetchCertThread == null) {
			mRevokeAndfetchCertThread = new Thread(
					new RevokeAndFetchCertRunnable(this, bAG, bForceRevoke));
			mRevokeAndfetchCertThread.start();
		}
	}

	public synchronized MDXCertificate fetchAGCert(String certIDToRevoke) {
		MDXCertificate cert;
		if (!TextUtils.isEmpty(certIDToRevoke)) {// Revoke the given cert and try
													// for a new one
			Log.d(TAG, "Revoking AG cert");
			if (mAGCertificate != null
					&& certIDToRevoke
							.equals(mAGCertificate.getCertificateId())) {
				// Revoke this one, and fetch a new one
				cert = fetchCert_internal(
						mAGCertificate.getCertificateId(), true, 0);
				if (cert != null)
					mAGCertificate = cert;

			} else {
				Log.d(TAG,
						"Revoking cancelled. Was trying to revoke an already revoked certificate");
				cert = mAGCertificate;

			}

		} else { // get cert for any other case
			// Simple fetch
			cert = fetchCert_internal(null, true, 0);
			if (cert != null)
				mAGCertificate = cert;
		}

		return cert;
	}

	public synchronized MDXCertificate fetchAGCert(boolean useCurrent) {
		// If useCurrent is true or nothing is cached, this does a plain fetch. Otherwise it passes
		// the cached AG cert's own ID so that cert is revoked and replaced.
		return (useCurrent || (mAGCertificate == null)) ? fetchAGCert(null)
				: fetchAGCert(mAGCertificate.getCertificateId());
	}

	public synchronized MDXCertificate fetchAppCert(boolean useCurrent) {
		// Makes the same choice as fetchAGCert(boolean), applied to the app cache.
		return (useCurrent || (mAppCertificate == null)) ? fetchAppCert(null)
				: fetchAppCert(mAppCertificate.getCertificateId());

	}

	public synchronized MDXCertificate getAGCertificate() {
		return mAGCertificate;
	}

	public synchronized MDXCertificate getAppCertificate() {
		MDXCertificate mdxCert = null;

		// In test mode each call builds a new no-argument MDXCertificate, whose bytes are read
		// from a file on external storage when they are first requested.
		if (testMode) {
			Log.v(TAG, "debug mode");
			mdxCert = new MDXCertificate();
		} else
			mdxCert = mAppCertificate;

		return mdxCert;
	}

}
