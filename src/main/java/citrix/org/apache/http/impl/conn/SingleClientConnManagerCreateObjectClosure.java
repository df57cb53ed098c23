package citrix.org.apache.http.impl.conn;

import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.params.HttpParams;
import org.aspectj.runtime.internal.AroundClosure;

// Proceeds with the original constructor call when the around advice lets it through.
public class SingleClientConnManagerCreateObjectClosure extends AroundClosure {

	/**
	 * The args array must hold the params first and the registry second.
	 */
	public SingleClientConnManagerCreateObjectClosure(Object[] args) {
		super(args);
	}

	/**
	 * Casts entries 0 and 1 of the array passed to run. A different order or type there throws
	 * ClassCastException.
	 */
	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		return SingleClientConnManager._createObject((HttpParams) args[0], (SchemeRegistry) args[1]);
	}
}
