/*
 * Turns a certificate bundle from MDXProvider into a private key, an X.509 chain and PKCS12 bytes
 * protected by the bundle's password. The bundle's type picks the path. A Blob loads the supplied
 * PKCS12 bytes and takes the first entry. A KeyChain entry fetches the key and chain from the
 * system KeyChain by the first supplied alias, then packs them into fresh PKCS12 bytes. Any other
 * type leaves the key and chain null. The no-argument constructor instead reads its PKCS12 bytes
 * from a file on external storage the first time getCertBytes is called.
 */
package com.pelvaro.MAM.Android.AuthSSO.pkop;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.security.KeyChain;
import android.security.KeyChainException;

import citrix.android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.Provider;
import java.security.Security;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateNotYetValidException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Enumeration;

/**
 * Certificate class returned via MDXProvider used throughout the AG
 */

public class MDXCertificate {

	private static final String TAG = MDXCertificate.class.getName();

	// Cert types
	public static final String VALUE_CERT_TYPE_BLOB = "Blob";
	public static final String VALUE_CERT_TYPE_KEYCHAIN = "KeyChain";

	// From the Bundle
	private static final String KEY_CERT_TYPE = "CertType";
	private static final String KEY_CERT_PASSWORD = "certPassword";
	private static final String KEY_CERT_ALIAS = "certAlias";
	private static final String KEY_CERT_BLOB = "CertBlob";
	private static final String KEY_CERT_ID = "certID";

	private static final String PKCS12 = "PKCS12";

	/**
	 * In blob mode this is replaced by the aliases found in the loaded keystore; in KeyChain mode
	 * it is the list from the bundle.
	 */
	private ArrayList mAliases = null;
	private String mCertType = null;
	/**
	 * The password is kept both as chars, for the KeyStore calls, and as a String, for
	 * getStringPass.
	 */
	private char[] mCharPass = null;
	private String mStringPass = null;
	private String mCertificateId = null;

	private byte[] mCertByte;
	private PrivateKey mPrivateKey;
	private X509Certificate[] mX509CertificateChain;

	/**
	 * Set only by the no-argument constructor; it makes createCertByte read a file instead of
	 * packing the key.
	 */
	private boolean bCertDisk = false;


	public MDXCertificate() {
		bCertDisk = true;
	}

	public MDXCertificate(Bundle mdxCertBundle, Context c)
			throws KeyChainException, IOException, InterruptedException,
			KeyStoreException, NoSuchAlgorithmException,
			UnrecoverableEntryException, CertificateException {

		mCertType = mdxCertBundle.getString(KEY_CERT_TYPE);
		mAliases = mdxCertBundle.getStringArrayList(KEY_CERT_ALIAS);
		mCharPass = mdxCertBundle.getCharArray(KEY_CERT_PASSWORD);
		mCertificateId = mdxCertBundle.getString(KEY_CERT_ID);
		// A bundle without a password gives a null array, and this conversion then throws;
		// fetchCert_internal catches that and retries.
		mStringPass = new String(mCharPass);

		if (VALUE_CERT_TYPE_BLOB.equalsIgnoreCase(mCertType)) {
			initializeFromBlob(mdxCertBundle);
		} else if (VALUE_CERT_TYPE_KEYCHAIN.equalsIgnoreCase(mCertType)) {
			initializeFromKeyChain(mdxCertBundle, c);
		}
	}

	private byte[] createCertByte() throws IOException, KeyStoreException,
			NoSuchAlgorithmException, CertificateException {
		// In disk mode the file length sets the buffer size, and the password is overwritten with
		// a fixed one that getStringPass and the KeyStore calls then use.
		if (bCertDisk) {
			try {

				String pfxPath = Environment.getExternalStorageDirectory()
						+ "/cert.pfx";
				File file = new File(pfxPath);
				int size = (int) file.length();
				FileInputStream fis = new FileInputStream(pfxPath);
				byte[] buffer = new byte[size];
				fis.read(buffer);
				fis.close();
				mCertByte = buffer;
				mStringPass = "citrix";
				mCharPass = mStringPass.toCharArray();
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}

		} else {
			ByteArrayOutputStream temp = new ByteArrayOutputStream();

			// Packs the current key and chain under the first alias into an empty PKCS12 store
			// from the default provider. The store is then serialized with the same password that
			// protects the entry.
			KeyStore.ProtectionParameter protectionParameter = new KeyStore.PasswordProtection(
					mCharPass);
			KeyStore.Builder builder = KeyStore.Builder.newInstance(PKCS12, null,
					protectionParameter);
			KeyStore newKeyStore = builder.getKeyStore();
			newKeyStore.setKeyEntry(getAlias(), mPrivateKey, mCharPass,
					mX509CertificateChain);
			newKeyStore.store(temp, mCharPass);
			mCertByte=temp.toByteArray();
		}
		return mCertByte;
	}

	private ArrayList getAlias(KeyStore keystore) throws KeyStoreException {
		ArrayList ret = null;
		// Returns every alias in enumeration order. An empty store yields an empty list; only a
		// null store yields null.
		if (keystore != null) {
			Enumeration<String> aliases = keystore.aliases();
			ret = new ArrayList();
			while (aliases.hasMoreElements()) {
				ret.add(aliases.nextElement());
			}
		}

		return ret;
	}

	private static Provider getFirstNativeProvider() {
		Provider firstNativeProvider = null;
		// Prefers the second provider registered for PKCS12 and falls back to the only one.
		// Example: providers [A, B, C] give B, and [A] gives A.
		Provider[] providers = Security.getProviders("KeyStore.PKCS12");
		if (providers.length >= 2) {
			firstNativeProvider = providers[1];
		} else if (providers.length == 1) {
			firstNativeProvider = providers[0];
		}

		return firstNativeProvider;
	}

	private void initializeFromBlob(Bundle mdxcertBundle) throws IOException,
			KeyStoreException, NoSuchAlgorithmException,
			UnrecoverableEntryException, CertificateException {

		mCertByte = mdxcertBundle.getByteArray(KEY_CERT_BLOB);

		Provider firstNativeProvider = getFirstNativeProvider();
		// With no PKCS12 provider the bytes are kept but the key and chain stay null, so
		// isCertificateChainValid reports true.
		if (null != firstNativeProvider) {

			KeyStore.PasswordProtection protectionParameter = new KeyStore.PasswordProtection(
					mCharPass);
			KeyStore.Builder builder = KeyStore.Builder.newInstance(PKCS12,
					firstNativeProvider, protectionParameter);
			KeyStore keystore = builder.getKeyStore();

			ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(
					mCertByte);
			keystore.load(byteArrayInputStream, mCharPass);

			mAliases = getAlias(keystore);
			if (mAliases != null) {
				// Only the first alias is read. An empty store makes get(0) throw, and a
				// non-private-key entry makes the cast throw; both propagate out of the
				// constructor.
				KeyStore.PrivateKeyEntry entry = (KeyStore.PrivateKeyEntry) keystore
						.getEntry((String) mAliases.get(0),
								protectionParameter);
				this.mPrivateKey = entry.getPrivateKey();
				this.mX509CertificateChain = (X509Certificate[]) entry
						.getCertificateChain();
			}
		}
		return;
	}

	@TargetApi(14)
	private void initializeFromKeyChain(Bundle mdxcertBundle, Context context)
			throws KeyChainException, IOException, InterruptedException,
			KeyStoreException, NoSuchAlgorithmException, CertificateException {

		// Below API 14 nothing is loaded, and the key, chain and bytes stay null.
		if (Build.VERSION.SDK_INT >= 14) {
			if (this.mAliases != null && this.mAliases.size() > 0) {
				// KeyChain lookups may block on another process and must not run on the main
				// thread, so building a KeyChain certificate carries the same rule.
				this.mPrivateKey = KeyChain.getPrivateKey(context,
						(String) mAliases.get(0));
				this.mX509CertificateChain = KeyChain.getCertificateChain(
						context, (String) mAliases.get(0));
				mCertByte = createCertByte();
			}

		}
		return;
	}

	public String getAlias() {
		// Throws if the aliases are null or empty; createCertByte relies on this for the entry
		// name.
		return (String) mAliases.get(0);
	}

	public ArrayList getAliases() {
		return mAliases;
	}

	public byte[] getCertBytes() throws IOException, KeyStoreException,
			NoSuchAlgorithmException, CertificateException {
		// Builds the bytes lazily; for the disk-backed instance, this is where the file is read.
		if (mCertByte == null)
			mCertByte = createCertByte();
		return mCertByte;
	}

	public X509Certificate[] getCertChain() {
		return mX509CertificateChain;
	}

	public String getCertificateId() {
		return mCertificateId;
	}

	public PrivateKey getPrivateKey() {
		return mPrivateKey;
	}

	public String getStringPass() {
		return mStringPass;
	}

	public boolean isCertificateChainValid() {
		// Here is where we verify that the cert chain is valid & all
		// (invalid if any items are before start date or after end date
		if ((mX509CertificateChain != null) && (mX509CertificateChain.length > 0)) {
			// Only checks each certificate's dates against the current time, not signatures or
			// trust. A null or empty chain counts as valid, and the first out-of-range certificate
			// ends the check.
			try {
				for (X509Certificate X509Cert : mX509CertificateChain)
					X509Cert.checkValidity();
			} catch (CertificateExpiredException e) {
				Log.d(TAG, "AG user certificate is expired");
				return false;
			} catch (CertificateNotYetValidException e) {
				Log.d(TAG, "AG user certificate is not yet valid");
				return false;
			}
		}
		return true;
	}

}
