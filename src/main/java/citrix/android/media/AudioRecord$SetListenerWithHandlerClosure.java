/*
 * Stores recorder, listener and handler in state slots 0 to 2, as the three-argument listener
 * wrapper packs them; on proceed, run ignores the advice's arguments and calls the handler Impl.
 */
package citrix.android.media;

import android.os.Handler;

import org.aspectj.runtime.internal.AroundClosure;

// runs the original call when the advice proceeds
public class AudioRecord$SetListenerWithHandlerClosure extends AroundClosure {

	public AudioRecord$SetListenerWithHandlerClosure(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = (Object[])this.state;
		AudioRecord.setRecordPositionUpdateListenerWithHandlerImpl(state[0], (android.media.AudioRecord.OnRecordPositionUpdateListener)state[1], (Handler)state[2]);
		return null;
	}
}
