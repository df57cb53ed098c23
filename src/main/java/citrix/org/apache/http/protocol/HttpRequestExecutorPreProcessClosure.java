package citrix.org.apache.http.protocol;

import org.apache.http.HttpRequest;
import org.apache.http.protocol.HttpContext;
import org.apache.http.protocol.HttpProcessor;
import org.aspectj.runtime.internal.AroundClosure;

// Proceeds with the original preProcess call when the around advice lets it through.
public class HttpRequestExecutorPreProcessClosure extends AroundClosure {

	/**
	 * Keeps the array built in HttpRequestExecutor.preProcess as the state.
	 */
	public HttpRequestExecutorPreProcessClosure(Object[] args) {
		super(args);
	}

	/**
	 * Reads the captured state, not run's argument. Returns null because preProcess has no result.
	 */
	@Override
	public Object run(Object[] args) throws Throwable {
		Object[] state = this.state;
		HttpRequestExecutor._preProcess(state[0], (HttpRequest) state[1], (HttpProcessor) state[2],
				(HttpContext) state[3]);
		return null;
	}
}
