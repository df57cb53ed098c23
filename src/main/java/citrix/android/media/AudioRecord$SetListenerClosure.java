/*
 * Holds the recorder and listener captured by the two-argument setRecordPositionUpdateListener
 * wrapper; when the around advice proceeds, run ignores the advice's arguments and calls the Impl
 * method with them.
 */
package citrix.android.media;

import org.aspectj.runtime.internal.AroundClosure;

// runs the original call when the advice proceeds
public class AudioRecord$SetListenerClosure extends AroundClosure {

	public AudioRecord$SetListenerClosure(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = (Object[])this.state;
		AudioRecord.setRecordPositionUpdateListenerImpl(state[0], (android.media.AudioRecord.OnRecordPositionUpdateListener)state[1]);
		return null;
	}


}
