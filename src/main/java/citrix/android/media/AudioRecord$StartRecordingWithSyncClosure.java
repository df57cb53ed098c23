/*
 * Keeps the recorder and MediaSyncEvent packed by the two-argument startRecording wrapper; on
 * proceed, run discards the advice's arguments and starts recording through
 * startRecordingWithSyncImpl.
 */
package citrix.android.media;

import android.media.MediaSyncEvent;

import org.aspectj.runtime.internal.AroundClosure;

// runs the original call when the advice proceeds
public class AudioRecord$StartRecordingWithSyncClosure extends AroundClosure {

	public AudioRecord$StartRecordingWithSyncClosure(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = (Object[])this.state;
		AudioRecord.startRecordingWithSyncImpl(state[0], (MediaSyncEvent)state[1]);
		return null;
	}
}
