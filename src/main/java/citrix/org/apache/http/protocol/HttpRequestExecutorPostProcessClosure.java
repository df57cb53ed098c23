package citrix.org.apache.http.protocol;

import org.apache.http.HttpResponse;
import org.apache.http.protocol.HttpContext;
import org.apache.http.protocol.HttpProcessor;
import org.aspectj.runtime.internal.AroundClosure;

// Proceeds with the original postProcess call when the around advice lets it through.
public class HttpRequestExecutorPostProcessClosure extends AroundClosure {

	/**
	 * Keeps the array built in HttpRequestExecutor.postProcess as the state.
	 */
	public HttpRequestExecutorPostProcessClosure(Object[] args) {
		super(args);
	}

	/**
	 * Reads the captured state, not run's argument. Returns null because postProcess has no
	 * result.
	 */
	@Override
	public Object run(Object[] args) throws Throwable {
		Object[] state = this.state;
		HttpRequestExecutor._postProcess(state[0], (HttpResponse) state[1], (HttpProcessor) state[2],
				(HttpContext) state[3]);
		return null;
	}
}
