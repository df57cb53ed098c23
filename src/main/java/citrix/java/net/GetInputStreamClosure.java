/*
 * Holds the target socket for Socket.getInputStream; run returns that socket's input stream
 * through getInputStreamBody and does not read its args.
 */
package citrix.java.net;

import org.aspectj.runtime.internal.AroundClosure;

public class GetInputStreamClosure extends AroundClosure {

    public GetInputStreamClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return Socket.getInputStreamBody(state[0]);
    }
}
