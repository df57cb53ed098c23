package com.pelvaro.viewcertificate;

import android.net.http.SslCertificate;
import android.os.Bundle;

import java.util.Arrays;
import java.util.Set;

/**
 * Helper class to compare two SslCertificate Objects
 *
 */
 public class SslCertificateComparision{
	/**
	 * API to compare two certificate objects
	 * 
	 * This API compares the contents of the fields of Bundle object, which
	 * is created using SslCertificate.saveState call.
	 * For example: SslCertificate contains Serial Number, Issued On,
	 * Issued By, Issued to, etc.,
	 * 
	 * @param firstCert 	- First SslCertificate Object
	 * @param secondCert	- Second SslCertificate Object
	 * 
	 * @return - Returns true if both certificates are equal 
	 * 			 false otherwise
	 */
	public static boolean certificateEquals( SslCertificate firstCert, SslCertificate secondCert) {
		// Compares the serialized state of both certificates, not the objects themselves.
		Bundle firstBundle = SslCertificate.saveState(firstCert);
		Bundle secondBundle = SslCertificate.saveState(secondCert);
		
		boolean bEqualsCheckFailed = false;
		Set<String> first = firstBundle.keySet();
		Set<String> second = secondBundle.keySet();
		
		// Different key sets mean different certificates, so per-key values are compared only when
		// the sets match.
		bEqualsCheckFailed = !first.equals(second);
		
		if (!bEqualsCheckFailed)
		{
			for(String key : first)
			{
				Object firstVal = firstBundle.get(key);
				Object secondVal = secondBundle.get(key);
				
				// A null on one side only counts as a mismatch. Both null counts as equal.
				if ((firstVal == null) || (secondVal == null))
				{
					if ((firstVal != null) || (secondVal != null))
					{
						bEqualsCheckFailed = true;
					}
				}
				else if ((firstVal instanceof byte[]) && (secondVal instanceof byte[]))
				{
					bEqualsCheckFailed = !Arrays.equals((byte[])firstVal, (byte[])secondVal);
				}
				else if ((firstVal instanceof String) && (secondVal instanceof String))
				{
					bEqualsCheckFailed = !firstVal.equals(secondVal);
				}
				
				if (bEqualsCheckFailed)
					break;
			}
		}
		

		// Reached without a mismatch, including when both bundles are empty.
		return !bEqualsCheckFailed;
	}
}
