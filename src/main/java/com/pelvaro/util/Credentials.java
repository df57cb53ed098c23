/*
 * Holds a user, password and realm, plus a retry flag that starts false and can only be switched
 * to true.
 */
package com.pelvaro.util;

public class Credentials 
{
	String mRealm = null;
	String mUser = null;
	String mPass = null;
	boolean mRetried;
	
	public Credentials(String user, String pass, String realm)
	{
		// A null realm is stored as an empty string, so getRealm never returns null.
		mRealm = (realm == null) ? "" : realm;
		mUser = user;
		mPass = pass;
		mRetried = false;
	}
	
	public String getRealm()
	{
		return mRealm;
	}
	
	public String getUser()
	{
		return mUser;
	}
	
	public String getPass()
	{
		return mPass;
	}

	public void setRetried()
	{
		mRetried = true;
	}
	
	public boolean getRetried()
	{
		return(mRetried);
	}	
}
