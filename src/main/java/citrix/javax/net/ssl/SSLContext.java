/*
 * Routes SSLContext.init through the around advice of CSAPIWrap, taking the context as an untyped
 * receiver; init_aroundBody0 performs the real init on the cast receiver.
 */
package citrix.javax.net.ssl;

import citrix.InterceptMethod;

import com.pelvaro.APIContainment.aspects.CSAPIWrap;

import java.security.SecureRandom;

import javax.net.ssl.KeyManager;
import javax.net.ssl.TrustManager;

public class SSLContext {

	@InterceptMethod
	public static final void init(Object _this, KeyManager[] km, TrustManager[] tm, SecureRandom sr) {
		CSAPIWrap wrap = CSAPIWrap.aspectOf();
		// All four arguments go into the closure, in call order, though the advice itself is given
		// only _this and km.
		Object[] args = {_this, km, tm, sr};
		wrap.ajc$around$com_pelvaro_APIContainment_aspects_CSAPIWrap$7$d327f0ea(_this, km,
				new SSLContext$AjcClosure1(args));
	}

	static final void init_aroundBody0(Object _this, KeyManager[] km, TrustManager[] tm, SecureRandom sr) {
		try {
			((javax.net.ssl.SSLContext) _this).init(km, tm, sr);
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	// Rethrows any throwable, checked or not, without declaring it.
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
