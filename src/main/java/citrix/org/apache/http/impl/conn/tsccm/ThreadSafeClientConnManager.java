/*
 * Sends creation of the Apache HTTP thread-safe connection manager through the CSAPIWrap around
 * advice instead of calling its constructor directly. createObject wraps params and schreg in a
 * closure. Proceeding calls _createObject, which constructs the real manager from those arguments.
 */
package citrix.org.apache.http.impl.conn.tsccm;

import citrix.InterceptMethod;

import com.pelvaro.APIContainment.aspects.CSAPIWrap;

import org.apache.http.conn.ClientConnectionOperator;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.impl.conn.tsccm.AbstractConnPool;
import org.apache.http.params.HttpParams;

public class ThreadSafeClientConnManager {

		protected ClientConnectionOperator connOperator;
		protected AbstractConnPool connectionPool;
		protected SchemeRegistry schemeRegistry;

		@InterceptMethod
		public static org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager createObject( HttpParams params, SchemeRegistry schreg){
			CSAPIWrap wrap = CSAPIWrap.aspectOf();
			Object[] args = {params, schreg};
			// The closure takes params and schreg from its run arguments, so the advice can
			// replace them before proceeding. Anything but a manager or null coming back fails the
			// cast.
			return (org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager) wrap.ajc$around$com_pelvaro_APIContainment_aspects_CSAPIWrap$20$d8dfb37(params,
					schreg, new ThreadSafeClientConnManagerCreateObjectClosure(args));
		}

		static final org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager _createObject( HttpParams params, SchemeRegistry schreg){
			org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager mgr = new org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager(params, schreg);
			return mgr;
		}

}
