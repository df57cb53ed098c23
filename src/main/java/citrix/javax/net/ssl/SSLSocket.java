package citrix.javax.net.ssl;

import citrix.InterceptMethod;
import citrix.java.net.Socket;

import com.pelvaro.APIContainment.aspects.NetworkAspect;

import java.io.IOException;

import javax.net.ssl.HandshakeCompletedListener;
import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSession;

public class SSLSocket extends Socket
{

	/**
	 * If _this is not a javax.net.ssl.SSLSocket, the cast throws ClassCastException before the
	 * socket is touched; every delegating method below shares this precondition.
	 */
	@InterceptMethod
	public static void addHandshakeCompletedListener(Object _this, HandshakeCompletedListener listener)
	{
		((javax.net.ssl.SSLSocket) _this).addHandshakeCompletedListener(listener);
	}

	@InterceptMethod
	public static boolean getEnableSessionCreation(Object _this)
	{
		return ((javax.net.ssl.SSLSocket) _this).getEnableSessionCreation();
	}

	@InterceptMethod
	public static String[] getEnabledCipherSuites(Object _this)
	{
		return ((javax.net.ssl.SSLSocket) _this).getEnabledCipherSuites();
	}

	@InterceptMethod
	public static String[] getEnabledProtocols(Object _this)
	{
		return ((javax.net.ssl.SSLSocket) _this).getEnabledProtocols();
	}

	@InterceptMethod
	public static boolean getNeedClientAuth(Object _this)
	{
		return ((javax.net.ssl.SSLSocket) _this).getNeedClientAuth();
	}

	@InterceptMethod
	public static SSLParameters getSSLParameters(Object _this)
	{
		return ((javax.net.ssl.SSLSocket) _this).getSSLParameters();
	}

	/**
	 * getSession on the socket may start the handshake itself, so this call can reach the network
	 * without going through startHandshake below.
	 */
	@InterceptMethod
	public static SSLSession getSession(Object _this)
	{
		return ((javax.net.ssl.SSLSocket) _this).getSession();
	}

	@InterceptMethod
	public static String[] getSupportedCipherSuites(Object _this)
	{
		return ((javax.net.ssl.SSLSocket) _this).getSupportedCipherSuites();
	}

	@InterceptMethod
	public static String[] getSupportedProtocols(Object _this)
	{
		return ((javax.net.ssl.SSLSocket) _this).getSupportedProtocols();
	}

	@InterceptMethod
	public static boolean getUseClientMode(Object _this)
	{
		return ((javax.net.ssl.SSLSocket) _this).getUseClientMode();
	}

	@InterceptMethod
	public static boolean getWantClientAuth(Object _this)
	{
		return ((javax.net.ssl.SSLSocket) _this).getWantClientAuth();
	}

	@InterceptMethod
	public static void removeHandshakeCompletedListener(Object _this, HandshakeCompletedListener listener)
	{
		((javax.net.ssl.SSLSocket) _this).removeHandshakeCompletedListener(listener);
	}

	@InterceptMethod
	public static void setEnableSessionCreation(Object _this, boolean flag)
	{
		((javax.net.ssl.SSLSocket) _this).setEnableSessionCreation(flag);
	}

	/**
	 * Unsupported suite names and a null array are rejected by the socket with
	 * IllegalArgumentException; nothing is checked here.
	 */
	@InterceptMethod
	public static void setEnabledCipherSuites(Object _this, String[] suites)
	{
		((javax.net.ssl.SSLSocket) _this).setEnabledCipherSuites(suites);
	}

	@InterceptMethod
	public static void setEnabledProtocols(Object _this, String[] protocols)
	{
		((javax.net.ssl.SSLSocket) _this).setEnabledProtocols(protocols);
	}

	@InterceptMethod
	public static void setNeedClientAuth(Object _this, boolean need)
	{
		((javax.net.ssl.SSLSocket) _this).setNeedClientAuth(need);
	}

	@InterceptMethod
	public static void setSSLParameters(Object _this, SSLParameters params)
	{
		((javax.net.ssl.SSLSocket) _this).setSSLParameters(params);
	}

	@InterceptMethod
	public static void setUseClientMode(Object _this, boolean mode)
	{
		((javax.net.ssl.SSLSocket) _this).setUseClientMode(mode);
	}

	@InterceptMethod
	public static void setWantClientAuth(Object _this, boolean want)
	{
		((javax.net.ssl.SSLSocket) _this).setWantClientAuth(want);
	}

	@InterceptMethod
	public static void shutdownInput(Object _this) throws IOException
	{
		((javax.net.ssl.SSLSocket) _this).shutdownInput();
	}

	@InterceptMethod
	public static void shutdownOutput(Object _this) throws IOException
	{
		((javax.net.ssl.SSLSocket) _this).shutdownOutput();
	}

	@InterceptMethod
	public static void startHandshake(Object _this) throws IOException
	{
		NetworkAspect aspect = NetworkAspect.aspectOf();
		Object[] args = {_this};
		// Unlike the other methods, the advice receives only the closure, not _this itself, so the
		// socket is reached only through what the closure holds.
		aspect.ajc$around$com_pelvaro_APIContainment_aspects_NetworkAspect$4$1b5dab10(new SSLSocket$AjcClosure1(args));
	}

	/**
	 * Declares no IOException, yet a failed handshake's IOException still escapes unchanged
	 * through rethrow$.
	 */
	static final void startHandshake_aroundBody0(Object _this)
	{
		try {
			((javax.net.ssl.SSLSocket) _this).startHandshake();
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	// Rethrows any throwable, checked or not, without declaring it.
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
	{
		// T is erased, so the cast does nothing at run time and the original throwable leaves as
		// is; the RuntimeException return type only lets callers write throw rethrow$(...) to
		// satisfy flow analysis.
		throw (T) thrown;
	}

}
