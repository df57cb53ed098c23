/*
 * Holds the target socket for Socket.getOutputStream; run returns that socket's output stream
 * through getOutputStreamBody and does not read its args.
 */
package citrix.java.net;

import org.aspectj.runtime.internal.AroundClosure;

public class GetOutputStreamClosure extends AroundClosure {

    public GetOutputStreamClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return Socket.getOutputStreamBody(state[0]);
    }
}
