/*
 * Exposes static wrappers for android.media.AudioRecord that take the recorder as a plain Object
 * and cast it before forwarding, so an object of another type fails with ClassCastException. Most
 * wrappers call the platform method directly. Only the two startRecording and two
 * setRecordPositionUpdateListener overloads pack their arguments into a closure and hand it to
 * APIAspect's around advice, together with a prebuilt static join point. The real call happens
 * only when the advice runs that closure, which invokes the matching package-private Impl method.
 * The join points are created once in the static initializer, before any wrapper can run.
 */
package citrix.android.media;

import android.media.MediaSyncEvent;
import android.os.Handler;

import citrix.InterceptMethod;

import com.pelvaro.APIContainment.aspects.APIAspect;

import java.nio.ByteBuffer;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class AudioRecord {
	// recorder states and result codes
	public static final int STATE_UNINITIALIZED = 0;
	/**
	 * Compare STATE_* values against getState and RECORDSTATE_* values against getRecordingState;
	 * STATE_INITIALIZED and RECORDSTATE_STOPPED are both 1, so mixing up the getters gives false
	 * matches.
	 */
	public static final int STATE_INITIALIZED = 1;
	public static final int RECORDSTATE_STOPPED = 1;
	public static final int RECORDSTATE_RECORDING = 3;
	/**
	 * The error codes are negative while SUCCESS is 0, so under these constants any result below
	 * zero marks a failure.
	 */
	public static final int ERROR = -1;
	public static final int ERROR_BAD_VALUE = -2;
	public static final int ERROR_INVALID_OPERATION = -3;
	public static final int SUCCESS = 0;

	/**
	 * Builds the recorder outright, with no advice; the five ints go to the platform constructor
	 * in order: audio source, sample rate in Hz, channel configuration, audio format and buffer
	 * size in bytes.
	 */
	@InterceptMethod
	public static android.media.AudioRecord createObject(int arg0, int arg1, int arg2, int arg3, int arg4) {
		return new android.media.AudioRecord(arg0, arg1, arg2, arg3, arg4);
	}

	@InterceptMethod
	public static int getAudioFormat(Object arg0) {
		return ((android.media.AudioRecord)arg0).getAudioFormat();
	}
	
	@InterceptMethod
	public static int getAudioSessionId(Object arg0) {
		return ((android.media.AudioRecord)arg0).getAudioSessionId();
	}
	
	@InterceptMethod
	public static int getAudioSource(Object arg0) {
		return ((android.media.AudioRecord)arg0).getAudioSource();
	}
	
	@InterceptMethod
	public static int getChannelConfiguration(Object arg0) {
		return ((android.media.AudioRecord)arg0).getChannelConfiguration();
	}
	
	@InterceptMethod
	public static int getChannelCount(Object arg0) {
		return ((android.media.AudioRecord)arg0).getChannelCount();
	}
	
	/**
	 * A static query that needs no recorder, so unlike the other getters it takes no Object; the
	 * three parameters are forwarded unchanged.
	 */
	@InterceptMethod
	public static int getMinBufferSize(int sampleRateInHz,
												  int channelConfig,
												  int audioFormat) {
		return android.media.AudioRecord.getMinBufferSize(sampleRateInHz,
												channelConfig,
												audioFormat);
	}

	@InterceptMethod
	public static int getNotificationMarkerPosition(Object arg0) {
		return ((android.media.AudioRecord)arg0).getNotificationMarkerPosition();
	}

	@InterceptMethod
	public static int getPositionNotificationPeriod(Object arg0) {
		return ((android.media.AudioRecord)arg0).getPositionNotificationPeriod();
	}
	
	@InterceptMethod
	public static int getRecordingState(Object arg0) {
		return ((android.media.AudioRecord)arg0).getRecordingState();
	}

	@InterceptMethod
	public static int getSampleRate(Object arg0) {
		return ((android.media.AudioRecord)arg0).getSampleRate();
	}

	@InterceptMethod
	public static int getState(Object arg0) {
		return ((android.media.AudioRecord)arg0).getState();
	}

	/**
	 * Reads up to arg2 bytes into the ByteBuffer; all three read overloads return the amount read,
	 * or a negative error code, straight from the platform.
	 */
	@InterceptMethod
	public static int read(Object arg0, ByteBuffer arg1,
						   int arg2) {
		return ((android.media.AudioRecord)arg0).read(arg1, arg2);
	}
	
	@InterceptMethod
	public static int read(Object arg0, byte[] arg1, int arg2,
					int arg3) {
		return ((android.media.AudioRecord)arg0).read(arg1, arg2, arg3);
	}
	
	@InterceptMethod
	public static int read(Object arg0, short[] arg1, int arg2,
					int arg3) {
		return ((android.media.AudioRecord)arg0).read(arg1, arg2, arg3);
	}
	
	@InterceptMethod
	public static void release(Object arg0) {
		((android.media.AudioRecord)arg0).release();
	}
	
	@InterceptMethod
	public static int setNotificationMarkerPosition(Object arg0,
										 int arg1) {
		return ((android.media.AudioRecord)arg0).setNotificationMarkerPosition(arg1);
	}
	
	@InterceptMethod
	public static int setPositionNotificationPeriod(Object arg0,
										 int arg1) {
		return ((android.media.AudioRecord)arg0).setPositionNotificationPeriod(arg1);
	}
	
	@InterceptMethod
	public static void setRecordPositionUpdateListener(
			Object arg0,
			android.media.AudioRecord.OnRecordPositionUpdateListener arg1) {

		// The array order {recorder, listener} is what SetListenerClosure.run reads back as
		// state[0] and state[1]; reordering it breaks the casts there. If the advice does not
		// proceed, no listener is set.
		APIAspect.aspectOf().around(
				new AudioRecord$SetListenerClosure(new Object[]{arg0,arg1}),
				SET_LISTENER_JP);
	}
	
	@InterceptMethod
	public static void setRecordPositionUpdateListener(
			Object arg0,
			android.media.AudioRecord.OnRecordPositionUpdateListener arg1,
			Handler arg2) {
		
		// Packs recorder, listener and handler in the slot order that
		// SetListenerWithHandlerClosure expects, and pairs them with the join point that describes
		// this three-argument signature.
		APIAspect.aspectOf().around(
				new AudioRecord$SetListenerWithHandlerClosure(new Object[]{arg0, arg1, arg2}),
				SET_LISTENER_HANDLER_JP);
	}
	
	/**
	 * Package-private so the closures in this package can reach it; it is the only place the
	 * two-argument platform listener setter is called.
	 */
	static final void setRecordPositionUpdateListenerImpl(
			Object arg0,
			android.media.AudioRecord.OnRecordPositionUpdateListener arg1) {
		((android.media.AudioRecord)arg0).setRecordPositionUpdateListener(arg1);
	}

	static final void setRecordPositionUpdateListenerWithHandlerImpl(
			Object arg0,
			android.media.AudioRecord.OnRecordPositionUpdateListener arg1,
			Handler arg2) {
		((android.media.AudioRecord)arg0).setRecordPositionUpdateListener(arg1, arg2);
	}
	

	@InterceptMethod
	public static void startRecording(Object arg0) {
		
		// Recording starts only if the advice proceeds through StartRecordingClosure; otherwise
		// nothing is started here.
		APIAspect.aspectOf().around(
				new AudioRecord$StartRecordingClosure(new Object[]{arg0}),
				START_RECORDING_JP);
	}
	
	@InterceptMethod
	public static void startRecording(Object arg0,
						  MediaSyncEvent arg1) {

		APIAspect.aspectOf().around(
				new AudioRecord$StartRecordingWithSyncClosure(new Object[]{arg0,arg1}),
				START_RECORDING_SYNC_JP);
	}
	
	/**
	 * Reached from the closures' run, not from app code; the platform startRecording throws
	 * IllegalStateException on an uninitialized recorder, which is the exception type named in
	 * this join point's signature.
	 */
	static final void startRecordingImpl(Object arg0) {
		((android.media.AudioRecord)arg0).startRecording();
	}

	static final void startRecordingWithSyncImpl(Object arg0,
			MediaSyncEvent arg1) {
		((android.media.AudioRecord)arg0).startRecording(arg1);
	}
	
	/**
	 * Like read and release, stop bypasses the advice and calls the platform directly.
	 */
	@InterceptMethod
	public static void stop(Object arg0) {
		((android.media.AudioRecord)arg0).stop();
	}
	
	// join points handed to the around advice of the intercepted methods
	private static JoinPoint.StaticPart START_RECORDING_JP = null;
	private static JoinPoint.StaticPart START_RECORDING_SYNC_JP = null;
	private static JoinPoint.StaticPart SET_LISTENER_JP = null;
	private static JoinPoint.StaticPart SET_LISTENER_HANDLER_JP = null;
	
	static {
		// Static initializers run in textual order, so the null assignments above run first and
		// this block must stay below them; if it were placed earlier, those assignments would
		// reset the join points to null. Class initialization finishes before any static wrapper
		// runs, so every join point is set before the first around call.
		initJoinPoints();
	}

	private static void initJoinPoints() {
		// The file name and class let the factory fill in each join point's source location and
		// declaring type.
		Factory factory = new Factory("AudioRecord.java", AudioRecord.class);
		// Modifiers "9" is public (1) plus static (8), matching the wrapper; parameter types and
		// names are colon-separated lists in the same order, followed by the thrown types and the
		// return type.
		START_RECORDING_JP = factory.makeSJP("method-execution", 
					factory.makeMethodSig("9", 
							  "startRecording", 
							  "citrix.android.media.AudioRecord",
							  "java.lang.Object", "arg0", 
							  "java.lang.IllegalStateException",
							  "void"
					), 0);
		
		START_RECORDING_SYNC_JP = factory.makeSJP("method-execution",
				factory.makeMethodSig("9", 
						  "startRecording", 
						  "citrix.android.media.AudioRecord",
						  "java.lang.Object:android.media.MediaSyncEvent", 
						  "arg0:arg1",
						  "java.lang.IllegalStateException",
						  "void"
				), 0);
		
		// The listener signatures write the nested listener type with '$', its binary name form,
		// and declare no thrown types.
		SET_LISTENER_JP = factory.makeSJP("method-execution", 
				factory.makeMethodSig( "9", 
						   "setRecordPositionUpdateListener", 
						   "citrix.android.media.AudioRecord",
						   "java.lang.Object:android.media.AudioRecord$OnRecordPositionUpdateListener",
						   "arg0:arg1",
						   "",
						   "void"
				), 0);
		
		SET_LISTENER_HANDLER_JP = factory.makeSJP( "method-execution", 
				factory.makeMethodSig( "9", 
						   "setRecordPositionUpdateListener", 
						   "citrix.android.media.AudioRecord",
						   "java.lang.Object:android.media.AudioRecord$OnRecordPositionUpdateListener:android.os.Handler",
						   "arg0:arg1:arg2",
						   "",
						   "void"
				), 0);

	}
}
