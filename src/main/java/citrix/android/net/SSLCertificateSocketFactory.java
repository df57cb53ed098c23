/*
 * Provides static wrappers for android.net.SSLCertificateSocketFactory: createObject builds one
 * with a handshake timeout in milliseconds, and setKeyManagers sends the target and key managers
 * through CSAPIWrap's around advice, whose proceed reaches setKeyManagersImpl.
 */
package citrix.android.net;

import citrix.InterceptMethod;
import citrix.javax.net.ssl.SSLSocketFactory;

import com.pelvaro.APIContainment.aspects.CSAPIWrap;

import javax.net.ssl.KeyManager;

public class SSLCertificateSocketFactory  extends SSLSocketFactory {
	@InterceptMethod
	public static android.net.SSLCertificateSocketFactory createObject(int arg0) {
		return new android.net.SSLCertificateSocketFactory(arg0);
	}
	
	@InterceptMethod
	public static void setKeyManagers(Object arg0, KeyManager[] arg1) {
		
		CSAPIWrap.aspectOf().around(
				arg0,
				arg1,
				new SSLCertificateSocketFactory$SetKeyManagersClosure(new Object[]{arg0, arg1}));
	}
	
	/**
	 * Receives whatever arguments the advice proceeds with, not necessarily the original ones.
	 */
	static final void setKeyManagersImpl(Object arg0, KeyManager[] arg1) {
		((android.net.SSLCertificateSocketFactory)arg0).setKeyManagers(arg1);
		return;
	}
}
