/*
 * Two static entry points that are used in order. inflateCertificateView fills a layout from an
 * SslCertificate, choosing the layout with or without the serial and fingerprint fields by whether
 * an X509 certificate is given. getIcon then appends lines to that view's placeholder and returns
 * the icon resource id. Fingerprints come from MessageDigest and are printed by toHex.
 */
package com.pelvaro.viewcertificate;

import android.content.Context;
import android.net.http.SslCertificate;
import android.net.http.SslError;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.Date;

/**
 * Builds the certificate view of the SSL error dialog: who the certificate is issued to and by,
 * its validity and, when the X509 certificate is at hand, its serial number and fingerprints; then
 * one line for each error of the connection, or one saying that the certificate is valid.
 */
public class CtxSslCertificate
{
	/**
	 * Indexed by the SslError codes, SSL_NOTYETVALID (0) to SSL_INVALID (5).
	 */
	private static final int[] errorStrings = { R.string.ssl_not_yet_valid, R.string.ssl_expired,
			R.string.ssl_mismatch, R.string.ssl_untrusted, R.string.ssl_date_invalid, R.string.ssl_invalid };

	public static View inflateCertificateView(Context context, SslCertificate certificate, X509Certificate x509Certificate)
	{
		// The view is inflated with no parent, and the caller attaches it.
		View view = LayoutInflater.from(context).inflate(x509Certificate != null ? R.layout.ssl_certificate
				: R.layout.ssl_certificate_without_fingerprint, null);
		
		SslCertificate.DName issuedTo = certificate.getIssuedTo();
		setText(view, R.id.to_common, issuedTo.getCName());
		setText(view, R.id.to_org, issuedTo.getOName());
		setText(view, R.id.to_org_unit, issuedTo.getUName());
		
		SslCertificate.DName issuedBy = certificate.getIssuedBy();
		setText(view, R.id.by_common, issuedBy.getCName());
		setText(view, R.id.by_org, issuedBy.getOName());
		setText(view, R.id.by_org_unit, issuedBy.getUName());
		
		// Dates use the user's date format, and a missing date shows as empty.
		setText(view, R.id.issued_on, formatDate(context, certificate.getValidNotBeforeDate()));
		setText(view, R.id.expires_on, formatDate(context, certificate.getValidNotAfterDate()));
		
		if (x509Certificate != null)
		{
			// Without the sign byte that toByteArray puts before a high first byte
			byte[] serial = x509Certificate.getSerialNumber().toByteArray();
			// Example: serial 255 gives the bytes 00 FF and shows as FF, while serial 0 gives the
			// single byte 00 and stays 00.
			setText(view, R.id.serial_number, toHex(serial[0] == 0 && serial.length > 1 ? Arrays.copyOfRange(serial, 1, serial.length) : serial));
			// Both fingerprints are digests of the certificate's full DER encoding.
			setText(view, R.id.sha256_fingerprint, fingerprint("SHA-256", x509Certificate));
			setText(view, R.id.sha1_fingerprint, fingerprint("SHA-1", x509Certificate));
		}
		return view;
	}
	
	/**
	 * Adds a line for each error of the connection to the certificate view, and returns the dialog's
	 * icon: partially secure with an error, secure without one (a null error).
	 */
	public static int getIcon(SslError error, Context context, View certificateView)
	{
		ViewGroup placeholder = (ViewGroup) certificateView.findViewById(R.id.placeholder);
		LayoutInflater inflater = LayoutInflater.from(context);
		
		if (error == null)
		{
			addLine(inflater, placeholder, R.layout.ssl_success, R.id.success, R.string.ssl_certificate_is_valid);
			return R.drawable.ic_dialog_browser_certificate_secure;
		}
		int lines = 0;
		// i is the SslError code, which matches the index into errorStrings; codes beyond
		// SSL_INVALID are never shown.
		for (int i = 0; i < errorStrings.length; i++)
		{
			if (error.hasError(i))
			{
				addLine(inflater, placeholder, R.layout.ssl_warning, R.id.warning, errorStrings[i]);
				lines++;
			}
		}
		// An error that has none of the known codes still gets a warning line, so the partially
		// secure icon always comes with a reason.
		if (lines == 0)
		{
			addLine(inflater, placeholder, R.layout.ssl_warning, R.id.warning, R.string.ssl_unknown);
		}
		return R.drawable.ic_dialog_browser_certificate_partially_secure;
	}
	
	private static void addLine(LayoutInflater inflater, ViewGroup placeholder, int layout, int textId, int text)
	{
		// The line is inflated against the placeholder to get its layout params, but it is
		// attached only by addView.
		View line = inflater.inflate(layout, placeholder, false);
		((TextView) line.findViewById(textId)).setText(text);
		placeholder.addView(line);
	}
	
	private static void setText(View view, int id, String text)
	{
		((TextView) view.findViewById(id)).setText(text);
	}
	
	private static String formatDate(Context context, Date date)
	{
		return date == null ? "" : DateFormat.getDateFormat(context).format(date);
	}
	
	private static String fingerprint(String algorithm, X509Certificate certificate)
	{
		try
		{
			// If the algorithm is unavailable or the encoding fails, the field is left empty and
			// the dialog is still built.
			return toHex(MessageDigest.getInstance(algorithm).digest(certificate.getEncoded()));
		}
		catch (NoSuchAlgorithmException e)
		{
			return "";
		}
		catch (CertificateEncodingException e)
		{
			return "";
		}
	}
	
	/**
	 * Upper-case hex bytes joined by colons, e.g. "0A:FF".
	 */
	private static String toHex(byte[] bytes)
	{
		StringBuilder hex = new StringBuilder();
		for (byte b : bytes)
		{
			// A colon goes before every byte but the first, and an empty array gives an empty
			// string.
			if (hex.length() > 0)
				hex.append(':');
			// b & 0xff turns a signed byte into a value from 0 to 255, so -1 prints as FF.
			hex.append(String.format("%02X", b & 0xff));
		}
		return hex.toString();
	}
}
