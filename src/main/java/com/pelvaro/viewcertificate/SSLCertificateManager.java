/*
 * Keeps an in-memory list of certificates the user has accepted, shared through one lazily created
 * instance. Membership is decided by field-by-field comparison through SslCertificateComparision,
 * not by object identity.
 */
package com.pelvaro.viewcertificate;

import android.net.http.SslCertificate;

import java.util.ArrayList;

public class SSLCertificateManager
{
	private ArrayList<SslCertificate> m_UserAcceptedCertList = new ArrayList<SslCertificate>();
	
	private SSLCertificateManager(){}
	
	/**
	 * This is a linear scan that stops at the first matching entry, so the cost grows with the
	 * list length.
	 */
	public boolean isCertificateAccepted(SslCertificate newCert)
	{
		boolean bSeenBefore = false;
		
		for (SslCertificate cert : m_UserAcceptedCertList)
		{			
			if (SslCertificateComparision.certificateEquals(cert, newCert))
			{
				bSeenBefore = true;
				break;
			}
		}
		
		return bSeenBefore;
	}
	
	/**
	 * Duplicates are not filtered out, and the check in isCertificateAccepted still answers
	 * correctly when they are present.
	 */
	public void addAcceptedCertificate(SslCertificate cert)
	{
		m_UserAcceptedCertList.add(cert);
	}
	
	/**
	 * The instance is created on the first call, and every later call returns that same object.
	 */
	public static SSLCertificateManager getInstance()
	{
		if (m_instance == null)
		{
			m_instance  = new SSLCertificateManager();
		}
		return m_instance;
	}
	
	private static SSLCertificateManager m_instance ;
}
