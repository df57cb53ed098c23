package citrix.org.apache.http.protocol;

import org.apache.http.HttpClientConnection;
import org.apache.http.HttpRequest;
import org.apache.http.protocol.HttpContext;
import org.aspectj.runtime.internal.AroundClosure;

// Proceeds with the original execute call when the around advice lets it through.
public class HttpRequestExecutorExecuteClosure extends AroundClosure {

	/**
	 * Keeps the array built in HttpRequestExecutor.execute as the state.
	 */
	public HttpRequestExecutorExecuteClosure(Object[] args) {
		super(args);
	}

	/**
	 * Reads the state captured at construction, not the array passed to run, so the indices must
	 * match the order used in execute.
	 */
	@Override
	public Object run(Object[] args) throws Throwable {
		Object[] state = this.state;
		return HttpRequestExecutor._execute(state[0], (HttpRequest) state[1],
				(HttpClientConnection) state[2], (HttpContext) state[3]);
	}
}
