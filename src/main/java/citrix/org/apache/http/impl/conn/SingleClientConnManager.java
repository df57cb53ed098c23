/*
 * Routes creation of the Apache HTTP single-connection manager through the CSAPIWrap around
 * advice. createObject packs the parameters into a closure and hands it to the advice. If the
 * advice proceeds, the closure calls _createObject, which builds the real manager. None of the
 * fields declared here are read or written by these methods.
 */
package citrix.org.apache.http.impl.conn;

import citrix.InterceptMethod;

import com.pelvaro.APIContainment.aspects.CSAPIWrap;

import org.apache.http.conn.ClientConnectionOperator;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.params.HttpParams;

public class SingleClientConnManager {

	public static final String MISUSE_MESSAGE = "Invalid use of SingleClientConnManager: connection still allocated.\n"
			+ "Make sure to release the connection before allocating another one.";

	protected boolean alwaysShutDown;
	protected ClientConnectionOperator connOperator;
	protected long connectionExpiresTime;
	protected volatile boolean isShutDown;
	protected long lastReleaseTime;
	protected org.apache.http.impl.conn.AbstractPooledConnAdapter managedConn;
	protected SchemeRegistry schemeRegistry;
	protected org.apache.http.impl.conn.AbstractPoolEntry uniquePoolEntry;

	@InterceptMethod
	public static org.apache.http.impl.conn.SingleClientConnManager createObject(HttpParams params,SchemeRegistry schreg){
		CSAPIWrap wrap = CSAPIWrap.aspectOf();
		Object[] args = {params, schreg};
		// The closure's run reads the args array it is handed, not its stored state, so whatever
		// arguments the advice proceeds with reach _createObject. The result is cast, so the
		// advice must return a manager or null, or a ClassCastException is thrown.
		return (org.apache.http.impl.conn.SingleClientConnManager) wrap.ajc$around$com_pelvaro_APIContainment_aspects_CSAPIWrap$20$d8dfb37(params,
				schreg, new SingleClientConnManagerCreateObjectClosure(args));
	}

	/**
	 * It is package-private so the closure in this package can call it, and it builds the manager
	 * with no checks of its own.
	 */
	static final org.apache.http.impl.conn.SingleClientConnManager _createObject(HttpParams params,SchemeRegistry schreg){
		org.apache.http.impl.conn.SingleClientConnManager  mgr = new org.apache.http.impl.conn.SingleClientConnManager(params, schreg);
		return  mgr;
	}

}
