package citrix.android.media;

import org.aspectj.runtime.internal.AroundClosure;

// runs the original call when the advice proceeds
public class AudioRecord$StartRecordingClosure extends AroundClosure {

	/**
	 * state holds the recorder at index 0, captured when the call was intercepted.
	 */
	public AudioRecord$StartRecordingClosure(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = (Object[])this.state;
		AudioRecord.startRecordingImpl(state[0]);
		return null;
	}
}
