/*
 * Holds a MulticastSocket construction for one port until run is called.
 */
package citrix.java.net;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class MulticastSocket$AjcClosure3 extends AroundClosure {
    public MulticastSocket$AjcClosure3(final Object[] args) {
        super(args);
    }

    @Override
    public Object run(final Object[] args) {
        // The port comes from state index 0, boxed by createObject(int), and run's own argument
        // array is not read.
        return MulticastSocket.createObject_aroundBody2(Conversions.intValue(state[0]));
    }
}
