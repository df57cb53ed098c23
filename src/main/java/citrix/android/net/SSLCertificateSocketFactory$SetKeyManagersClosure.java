package citrix.android.net;

import javax.net.ssl.KeyManager;

import org.aspectj.runtime.internal.AroundClosure;

// runs the original call with the arguments the advice proceeds with
public class SSLCertificateSocketFactory$SetKeyManagersClosure extends AroundClosure {

	public SSLCertificateSocketFactory$SetKeyManagersClosure(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = (Object[])this.state;
		// Uses args, not state, so key managers substituted by the advice reach the platform call.
		SSLCertificateSocketFactory.setKeyManagersImpl(args[0], (KeyManager[])args[1]);
		return null;
	}
}
