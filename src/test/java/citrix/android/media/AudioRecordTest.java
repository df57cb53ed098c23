/*
 * Checks the AudioRecord wrapper against the DisableMicrophone policy on a single recorder,
 * blocked first and then allowed, with policies cleared afterwards.
 */
package citrix.android.media;

import static org.junit.Assert.assertEquals;

import android.media.AudioFormat;
import android.media.MediaRecorder;

import com.pelvaro.APIContainment.policies.Policies;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AudioRecordTest {

    @After
    public void clearPolicies() {
        Policies.clear();
    }

    // Recording starts while the microphone is allowed and stays stopped once it is disabled.
    @Test
    public void recordingStartsOnlyWhileTheMicrophoneIsAllowed() {
        Policies.set("<DisableMicrophone>true</DisableMicrophone>");
        // 8000 Hz mono 16-bit PCM with a 1024-byte buffer. The recorder is created while the
        // microphone is disabled and kept for the allowed case.
        android.media.AudioRecord recorder = AudioRecord.createObject(MediaRecorder.AudioSource.MIC, 8000,
                AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, 1024);
        AudioRecord.startRecording(recorder);
        // The state is read through the wrapper too; while blocked, startRecording leaves it
        // stopped.
        assertEquals(AudioRecord.RECORDSTATE_STOPPED, AudioRecord.getRecordingState(recorder));

        Policies.set("");
        // The same recorder starts once the policy is lifted, so the earlier refusal did not leave
        // it unusable.
        AudioRecord.startRecording(recorder);
        assertEquals(AudioRecord.RECORDSTATE_RECORDING, AudioRecord.getRecordingState(recorder));
    }
}
