/*
 * enqueue hands out an id, starts a thread and returns at once. download then builds an HTTP
 * client with NTLM and the request's credentials, streams the response to a partial file and
 * renames it into place, telling the folder's observers at the end whatever the outcome. The
 * caller gets back only the id and that change notice.
 */
package com.pelvaro.worxweb.downloads;

import android.content.ContentResolver;
import android.net.Uri;

import citrix.android.util.Log;
import citrix.org.apache.http.impl.client.AbstractHttpClient;

import com.pelvaro.worxweb.ntlm.NTLMSchemeFactory;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.auth.AuthScope;
import org.apache.http.auth.NTCredentials;
import org.apache.http.auth.UsernamePasswordCredentials;
import org.apache.http.client.CredentialsProvider;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.params.AuthPolicy;
import org.apache.http.impl.client.DefaultHttpClient;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The browser's own download manager. Each request is fetched on its own thread with its headers
 * and, when given, the user's credentials (Basic or Digest, NTLM with the realm as domain) into
 * its destination file, written under the name plus PARTIAL_SUFFIX until it is complete. When a
 * download ends, observers of the destination folder's file URI are told. There is no system
 * download screen or notification: the browser's downloads screen lists the folder.
 */
public class DownloadManager {
	public static final String PARTIAL_SUFFIX = ".part";
	private static final String TAG = "DownloadManager";
	/**
	 * Shared by all instances and guarded by the class lock, so ids are unique within the process,
	 * counting from 1; they are not stored.
	 */
	private static long sNextId = 1;
	private ContentResolver mResolver;

	/**
	 * @param packageName the app that owns the downloads; they go to its own folder
	 */
	public DownloadManager(ContentResolver resolver, String packageName) {
		mResolver = resolver;
	}

	public long enqueue(final Request request) {
		final long id;
		synchronized (DownloadManager.class) {
			// Taken under the lock, so two threads enqueueing at once never get the same id.
			id = sNextId++;
		}
		// One new thread per request, with no queue or limit; the id only names the thread.
		new Thread(new Runnable() {
			@Override
			public void run() {
				download(request);
			}
		}, "Download " + id).start();
		return id;
	}

	void download(Request request) {
		// setDestinationUri must have been called with a file URI, whose path is the final name.
		File destination = new File(request.mDestinationUri.getPath());
		// E.g. /sdcard/Download/report.pdf is written as report.pdf.part until it is complete.
		File partial = new File(destination.getPath() + PARTIAL_SUFFIX);
		DefaultHttpClient client = citrix.org.apache.http.impl.client.DefaultHttpClient.createObject();
		// Registered so that a server asking for NTLM can be answered with this factory's scheme.
		AbstractHttpClient.getAuthSchemes(client).register(AuthPolicy.NTLM, new NTLMSchemeFactory());
		if (request.mUsername != null) {
			CredentialsProvider credentials = AbstractHttpClient.getCredentialsProvider(client);
			// NTLM gets an empty workstation and the realm as its domain: realm CORP makes CORP
			// the domain.
			credentials.setCredentials(new AuthScope(AuthScope.ANY_HOST, AuthScope.ANY_PORT, AuthScope.ANY_REALM, AuthPolicy.NTLM),
					new NTCredentials(request.mUsername, request.mPassword, "", request.mRealm));
			// AuthScope.ANY answers Basic and Digest challenges with the same user and password.
			credentials.setCredentials(AuthScope.ANY, new UsernamePasswordCredentials(request.mUsername, request.mPassword));
		}
		HttpGet get = new HttpGet(request.mUri.toString());
		// Headers are sent in the order added, and a repeated name is sent twice.
		for (String[] header : request.mHeaders) {
			get.addHeader(header[0], header[1]);
		}
		try {
			HttpResponse response = AbstractHttpClient.execute(client, get);
			HttpEntity entity = response.getEntity();
			// Any other status, e.g. 404 or 206, becomes an IOException that carries the status
			// line, so it takes the failure path.
			if (response.getStatusLine().getStatusCode() != 200 || entity == null) {
				throw new IOException(response.getStatusLine().toString());
			}
			InputStream in = entity.getContent();
			OutputStream out = new FileOutputStream(partial);
			try {
				byte[] buffer = new byte[8192];
				// Copies 8 KB at a time until read returns -1 at the end of the stream.
				for (int n; (n = in.read(buffer)) != -1;) {
					out.write(buffer, 0, n);
				}
			} finally {
				// Both streams are closed even when reading or writing fails.
				out.close();
				in.close();
			}
			// The final name appears only once every byte is written; a failed rename counts as a
			// failed download.
			if (!partial.renameTo(destination)) {
				throw new IOException("Cannot rename " + partial);
			}
			Log.d(TAG, "Downloaded " + request.mUri + " to " + destination);
		} catch (IOException e) {
			Log.e(TAG, "Download of " + request.mUri + " failed", e);
			// Only IOExceptions land here, and the partial file is removed.
			partial.delete();
		} finally {
			// Runs whatever the outcome, releasing the client's connections.
			client.getConnectionManager().shutdown();
			// Observers of the folder's file URI are told on success and on failure alike, so a
			// listing can refresh either way.
			mResolver.notifyChange(Uri.fromFile(destination.getParentFile()), null);
		}
	}

	/**
	 * One download: an http or https URI and what to send with it.
	 */
	public static class Request {
		private Uri mUri;
		private Uri mDestinationUri;
		/**
		 * Header name and value pairs, in the order added.
		 */
		private List<String[]> mHeaders = new ArrayList<String[]>();
		private String mUsername;
		private String mPassword;
		private String mRealm;

		/**
		 * @throws IllegalArgumentException when the URI is not http or https
		 */
		public Request(Uri uri) {
			String scheme = uri.getScheme();
			// Checked when the request is built, so a bad URI fails at once on the caller's
			// thread, not later in the download.
			if (!"http".equals(scheme) && !"https".equals(scheme)) {
				throw new IllegalArgumentException("Can only download HTTP/HTTPS URIs: " + uri);
			}
			mUri = uri;
		}

		/**
		 * Returns this so calls can be chained.
		 */
		public Request addRequestHeader(String header, String value) {
			mHeaders.add(new String[] { header, value });
			return this;
		}

		/** The file keeps the name it was given, whatever its type: kept for the callers. */
		public Request setMimeType(String mimeType) {
			return this;
		}

		public Request setDestinationUri(Uri uri) {
			mDestinationUri = uri;
			return this;
		}

		/** No system downloads screen lists this manager's downloads: kept for the callers. */
		public Request setVisibleInDownloadsUi(boolean isVisible) {
			return this;
		}

		/** No system notification shows this manager's downloads: kept for the callers. */
		public Request setNotificationVisibility(int visibility) {
			return this;
		}

		/**
		 * A non-null username is what turns on credentials in download; the password and realm are
		 * used only along with it.
		 */
		public Request setUsername(String username) {
			mUsername = username;
			return this;
		}

		public Request setPassword(String password) {
			mPassword = password;
			return this;
		}

		public Request setRealm(String realm) {
			mRealm = realm;
			return this;
		}
	}
}
