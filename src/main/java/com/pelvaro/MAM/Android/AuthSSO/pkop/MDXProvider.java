/*
 * Calls the content provider named by MDX_PROVIDER to fetch certificates, revoke them, rewrite
 * URLs and list AG FQDNs. Each method acquires a ContentProviderClient, builds a URI from the
 * fixed scheme and authority plus an operation path and query parameters, and queries it. It then
 * reads one column of the first row and rebuilds a Bundle by unmarshalling a Parcel from those
 * bytes. The certificate operations read a raw blob column, while the URL and FQDN operations read
 * a Base64 string that is decoded first. Every method logs and returns null when the client,
 * cursor or first row is missing, or when the query throws IllegalArgumentException or
 * RemoteException.
 */
package com.pelvaro.MAM.Android.AuthSSO.pkop;

import android.content.ContentProviderClient;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Base64;

import citrix.android.util.Log;

import java.util.ArrayList;

/**
 * Helper class to build out the various MDXProvider calls
 * 
 */
public class MDXProvider {

	private static final String TAG = MDXProvider.class.getName();
	/**
	 * The scheme and authority go into every request URI. The query itself is sent to the client
	 * acquired for MDX_PROVIDER, and the provider selects the operation from the path.
	 */
	public static final String URI_AUTHORITY = "mdxmdm";
	public static final String URI_SCHEME = "citrix";

	// Request related.
	private static final String URI_PATH_GET_AG_CERT = "getAGCert";
	private static final String URI_PATH_GET_APP_CERT = "getAppCert";
	private static final String URI_PATH_GET_TRANSLATED_URL = "getTransLatedUrl";
	private static final String URI_PATH_GET_AG_FQDN = "getAGFQDN";

	private static final String URI_PATH_REVOKE_APP_CERT = "revokeAppCert";
	private static final String URI_PATH_REVOKE_AG_CERT = "revokeAGCert";

	/**
	 * Query key that carries the certificate ID in both app and AG revocation requests.
	 */
	private static final String URI_QUERY_REVOKE_AG_CERT_ID = "idOfAGCertToRevoke";
	private static final String URI_QUERY_SB_CAPABLE = "SBCapable";
	private static final String URI_QUERY_REWRITE_URL = "urltorewrite";
	private static final String URI_QUERY_PREFIX_AG = "prefixAG";

	private static final String MDX_PROVIDER = "com.pelvaro.work.MDXProvider";

	// Columns
	private static final String COLUMN_CERT = "cert";
	private static final String COLUMN_TRANSLATED_TOKEN = "translatedtoken";
	private static final String COLUMN_AG_FQDN = "AG_FQDN";

	// AG FQDN list
	private static final String KEY_AG_FQDN_LIST = "AG_FQDN_LIST";

	/**
	 * Retrieve the list of AG FQDNs
	 * 
	 * @param context
	 * @return the list, or null if it could not be retrieved
	 */
	public static ArrayList getAGFQDNList(Context context) {
		String path = URI_PATH_GET_AG_FQDN;

		// Acquired by provider authority; this is null when no such provider is installed, which
		// leads to the final else branch.
		ContentProviderClient cpClient = context.getContentResolver()
				.acquireContentProviderClient(MDX_PROVIDER);

		Log.d(TAG, "mdxprovider call path " + path);

		ArrayList<String> ag_fqdn_list = null;
		if (cpClient != null) {
			try {
				Uri.Builder builder = new Uri.Builder();
				builder.scheme(URI_SCHEME).path(path).authority(URI_AUTHORITY);

				// Query the content provider
				Cursor cursor = cpClient.query(builder.build(), null, null,
						null, null);

				if (cursor != null) {
					// Only the first row is read; any further rows are ignored.
					if (cursor.moveToFirst()) {
						// Pull out the AG FQDN
						int index = cursor.getColumnIndex(COLUMN_AG_FQDN);
						String strFQDNList = cursor.getString(index);
						// The column holds a marshalled Parcel as Base64 without line wraps. The
						// position is reset to 0 after unmarshalling so that readBundle starts
						// from the beginning.
						byte[] serializedDeviceCert = Base64.decode(
								strFQDNList, Base64.NO_WRAP);

						Parcel parcelizedDeviceCert = Parcel.obtain();
						parcelizedDeviceCert.unmarshall(serializedDeviceCert,
								0, serializedDeviceCert.length);
						parcelizedDeviceCert.setDataPosition(0);

						Bundle bundle = parcelizedDeviceCert.readBundle();
						// The list is stored in the bundle under AG_FQDN_LIST; the result is null
						// if that key is absent.
						ag_fqdn_list = bundle
								.getStringArrayList(KEY_AG_FQDN_LIST);

						// Returns the Parcel to the pool once the bundle has been read out of it.
						parcelizedDeviceCert.recycle();
					} else {
						// Failed to read any results
						Log.e(TAG,
								"Failed to read any results from call to "
										+ path);
					}

					cursor.close();
				} else {
					// failed to retrieve any results
					Log.e(TAG, "Failed to get any results from call to " + path);
				}

			} catch (IllegalArgumentException e) {
				Log.e(TAG,
						"Got illegal argument exception from MDXProvider path = "
								+ path);
			} catch (RemoteException e) {
				Log.e(TAG,
						"Got remote exception from MDXProvider path = " + path);
			} finally {
				// Release runs on every path through the try. Exceptions other than the two caught
				// ones still propagate to the caller after the release.
				cpClient.release();
			}
		} else {
			Log.e(TAG,
					"Failed to find MDX Provider in the installed version of Workspace Hub");
		}

		return ag_fqdn_list;
	}

	/**
	 * Retrieve a certificate
	 * 
	 * @param context
	 * @param forAG
	 * @return the certificate bundle, or null if it could not be retrieved
	 */
	public static Bundle getCert(Context context, boolean forAG) {
		String path;

		// The forAG flag selects between the AG and the app certificate operation.
		if (forAG)
			path = URI_PATH_GET_AG_CERT;
		else
			path = URI_PATH_GET_APP_CERT;

		Log.d(TAG, "mdxprovider call path " + path);

		ContentProviderClient cpClient = context.getContentResolver()
				.acquireContentProviderClient(MDX_PROVIDER);

		Bundle bundle = null;
		if (cpClient != null) {
			try {
				Uri.Builder builder = new Uri.Builder();
				builder.scheme(URI_SCHEME).path(path).authority(URI_AUTHORITY);

				// Query the content provider
				Cursor cursor = cpClient.query(builder.build(), null, null,
						null, null);

				if (cursor != null) {
					if (cursor.moveToFirst()) {
						// Pull out the cert
						int index = cursor.getColumnIndex(COLUMN_CERT);
						// Raw bytes of a marshalled Parcel; unlike the FQDN and URL calls, there
						// is no Base64 step.
						byte[] serializedDeviceCert = cursor.getBlob(index);

						Parcel parcelizedDeviceCert = Parcel.obtain();
						parcelizedDeviceCert.unmarshall(serializedDeviceCert,
								0, serializedDeviceCert.length);
						parcelizedDeviceCert.setDataPosition(0);

						// This bundle is what MDXCertificate's constructor parses for type,
						// aliases, password, ID and blob.
						bundle = parcelizedDeviceCert.readBundle();
						parcelizedDeviceCert.recycle();
					} else {
						// Failed to read any results
						Log.e(TAG,
								"Failed to read any results from call to "
										+ path);
					}

					cursor.close();
				} else {
					// failed to retrieve any results
					Log.e(TAG, "Failed to get any results from call to " + path);
				}

			} catch (IllegalArgumentException e) {
				Log.e(TAG,
						"Got illegal argument exception from MDXProvider path = "
								+ path);
			} catch (RemoteException e) {
				Log.e(TAG,
						"Got remote exception from MDXProvider path = " + path);
			} finally {
				cpClient.release();
			}
		} else {
			Log.e(TAG,
					"Failed to find MDX Provider in the installed version of Workspace Hub");
		}

		return bundle;
	}

	/**
	 * Retrieve the translated form of a URL
	 * 
	 * @param context
	 * @param urlToRewrite
	 * @param sbCapable
	 * @param prefixAgUrl
	 * @return the translated token bundle, or null if it could not be retrieved
	 */
	public static Bundle getTranslatedUrl(Context context, String urlToRewrite,
			boolean sbCapable, boolean prefixAgUrl) {
		String path;

		path = URI_PATH_GET_TRANSLATED_URL;

		ContentProviderClient cpClient = context.getContentResolver()
				.acquireContentProviderClient(MDX_PROVIDER);

		Log.d(TAG, "mdxprovider call path " + path);

		Bundle bundle = null;
		if (cpClient != null) {
			try {
				Uri.Builder builder = new Uri.Builder();
				builder.scheme(URI_SCHEME).path(path).authority(URI_AUTHORITY);
				// Adds three query parameters: the URL itself and two booleans written as true or
				// false. Example: sbCapable false and prefixAgUrl true add SBCapable=false and
				// prefixAG=true.
				builder.appendQueryParameter(URI_QUERY_REWRITE_URL,
						urlToRewrite);
				builder.appendQueryParameter(URI_QUERY_SB_CAPABLE,
						Boolean.toString(sbCapable));
				builder.appendQueryParameter(URI_QUERY_PREFIX_AG,
						Boolean.toString(prefixAgUrl));

				// Query the content provider
				Cursor cursor = cpClient.query(builder.build(), null, null,
						null, null);

				if (cursor != null) {
					if (cursor.moveToFirst()) {
						// Pull out the translated token
						int index = cursor
								.getColumnIndex(COLUMN_TRANSLATED_TOKEN);
						// Decoded from Base64 into a Parcel the same way as the FQDN list. Here,
						// however, the whole Bundle is returned without picking out a key.
						String strTranslatedUrl = cursor.getString(index);
						byte[] serializedBundle = Base64.decode(
								strTranslatedUrl, Base64.NO_WRAP);

						Parcel parcelizedBundle = Parcel.obtain();
						parcelizedBundle.unmarshall(serializedBundle, 0,
								serializedBundle.length);
						parcelizedBundle.setDataPosition(0);

						bundle = parcelizedBundle.readBundle();
						parcelizedBundle.recycle();
					} else {
						// Failed to read any results
						Log.e(TAG,
								"Failed to read any results from call to "
										+ path);
					}

					cursor.close();
				} else {
					// failed to retrieve any results
					Log.e(TAG, "Failed to get any results from call to " + path);
				}

			} catch (IllegalArgumentException e) {
				Log.e(TAG,
						"Got illegal argument exception from MDXProvider path = "
								+ path);
			} catch (RemoteException e) {
				Log.e(TAG,
						"Got remote exception from MDXProvider path = " + path);
			} finally {
				cpClient.release();
			}
		} else {
			Log.e(TAG,
					"Failed to find MDX Provider in the installed version of Workspace Hub");
		}
		return bundle;
	}

	/**
	 * Revoke the certificate for a particular ID
	 * 
	 * @param context
	 * @param forAG
	 * @param certID
	 * @return the new certificate bundle, or null if it could not be retrieved
	 */
	public static Bundle revokeCert(Context context, boolean forAG,
			String certID) {
		String path;
		// The forAG flag selects which revoke operation the path names.
		if (forAG)
			path = URI_PATH_REVOKE_AG_CERT;
		else
			path = URI_PATH_REVOKE_APP_CERT;

		ContentProviderClient cpClient = context.getContentResolver()
				.acquireContentProviderClient(MDX_PROVIDER);

		Log.d(TAG, "mdxprovider call path " + path);

		Bundle bundle = null;
		if (cpClient != null) {
			try {
				Uri.Builder builder = new Uri.Builder();
				builder.scheme(URI_SCHEME).path(path).authority(URI_AUTHORITY);
				// The ID is sent under the same key for both app and AG revocation.
				builder.appendQueryParameter(URI_QUERY_REVOKE_AG_CERT_ID,
						certID);

				// Query the content provider
				Cursor cursor = cpClient.query(builder.build(), null, null,
						null, null);

				if (cursor != null) {
					if (cursor.moveToFirst()) {
						// Pull out the cert
						int index = cursor.getColumnIndex(COLUMN_CERT);
						// Revocation answers in the same cert column as getCert, so the bundle can
						// serve as the replacement certificate.
						byte[] serializedDeviceCert = cursor.getBlob(index);

						Parcel parcelizedDeviceCert = Parcel.obtain();
						parcelizedDeviceCert.unmarshall(serializedDeviceCert,
								0, serializedDeviceCert.length);
						parcelizedDeviceCert.setDataPosition(0);

						bundle = parcelizedDeviceCert.readBundle();
						parcelizedDeviceCert.recycle();
					} else {
						// Failed to read any results
						Log.e(TAG,
								"Failed to read any results from call to "
										+ path);
					}

					cursor.close();
				} else {
					// failed to retrieve any results
					Log.e(TAG, "Failed to get any results from call to " + path);
				}

			} catch (IllegalArgumentException e) {
				Log.e(TAG,
						"Got illegal argument exception from MDXProvider path = "
								+ path);
			} catch (RemoteException e) {
				Log.e(TAG,
						"Got remote exception from MDXProvider path = " + path);
			} finally {
				cpClient.release();
			}
		} else {
			Log.e(TAG,
					"Failed to find MDX Provider in the installed version of Workspace Hub");
		}

		// A null result here makes fetchCert_internal fall back to a plain getCert.
		return bundle;
	}
}
