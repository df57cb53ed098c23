package citrix.android.hardware;

import android.graphics.SurfaceTexture;
import android.view.SurfaceHolder;

import citrix.InterceptMethod;

import com.pelvaro.APIContainment.aspects.APIAspect;

import java.io.IOException;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class Camera {

  /**
   * Each of these descriptors is built once in `initJoinPoints` and passed with every call of its
   * wrapper, so the advice can tell which camera operation it is handling.
   */
  private static JoinPoint.StaticPart setPreviewCallbackJoinPoint = null;
  private static JoinPoint.StaticPart setOneShotPreviewCallbackJoinPoint = null;
  private static JoinPoint.StaticPart setPreviewCallbackWithBufferJoinPoint = null;
  private static JoinPoint.StaticPart takePictureJoinPoint = null;
  private static JoinPoint.StaticPart takePictureAllCallbacksJoinPoint = null;

  public static final String ACTION_NEW_PICTURE = "android.hardware.action.NEW_PICTURE";
  public static final String ACTION_NEW_VIDEO = "android.hardware.action.NEW_VIDEO";
  /**
   * Mirror the platform's error codes so callers of this class can compare error-callback values
   * without importing the platform constant names.
   */
  public static final int CAMERA_ERROR_SERVER_DIED = 100;
  public static final int CAMERA_ERROR_UNKNOWN = 1;

  static {
    // Runs before any static method executes, so the intercepted wrappers never pass a `null` join
    // point to the advice.
    initJoinPoints();
  }

  // Builds the static join point descriptions handed to the aspect's around advice.
  private static void initJoinPoints() {
      // The factory records the source file name and declaring class that each join point reports.
      Factory factory = new Factory("Camera.java",
          Camera.class);
      // Describes a method of this class that takes an `Object` and a `PreviewCallback` and
      // returns `void`, matching the wrapper's own signature; the trailing `0` is the source line
      // given to the join point.
      setPreviewCallbackJoinPoint = factory.makeSJP("method-execution",
          factory.makeMethodSig("19",
              "setPreviewCallback",
              "citrix.android.hardware.Camera",
              "java.lang.Object:android.hardware.Camera$PreviewCallback",
              "arg0:arg1",
              "",
              "void"),
          0);
      setOneShotPreviewCallbackJoinPoint = factory.makeSJP("method-execution",
          factory.makeMethodSig("19",
              "setOneShotPreviewCallback",
              "citrix.android.hardware.Camera",
              "java.lang.Object:android.hardware.Camera$PreviewCallback",
              "arg0:arg1",
              "",
              "void"),
          0);
      setPreviewCallbackWithBufferJoinPoint = factory.makeSJP("method-execution",
          factory.makeMethodSig("19",
              "setPreviewCallbackWithBuffer",
              "citrix.android.hardware.Camera",
              "java.lang.Object:android.hardware.Camera$PreviewCallback",
              "arg0:arg1",
              "",
              "void"),
          0);
      // Four-parameter `takePicture` signature (camera, shutter, raw, jpeg), paired with the
      // four-argument overload below.
      takePictureJoinPoint = factory.makeSJP("method-execution",
          factory.makeMethodSig("19",
              "takePicture",
              "citrix.android.hardware.Camera",
              "java.lang.Object:android.hardware.Camera$ShutterCallback:android.hardware.Camera$PictureCallback:android.hardware.Camera$PictureCallback",
              "arg0:arg1:arg2:arg3",
              "",
              "void"),
          0);
      // Five-parameter variant adding a postview callback; it has the same method name as the one
      // above, so only the parameter list tells the two descriptors apart.
      takePictureAllCallbacksJoinPoint = factory.makeSJP("method-execution",
          factory.makeMethodSig("19",
              "takePicture",
              "citrix.android.hardware.Camera",
              "java.lang.Object:android.hardware.Camera$ShutterCallback:android.hardware.Camera$PictureCallback:android.hardware.Camera$PictureCallback:android.hardware.Camera$PictureCallback",
              "arg0:arg1:arg2:arg3:arg4",
              "",
              "void"),
          0);
  }

  /**
   * Plain pass-through: no advice is involved, so the platform call always runs.
   */
  @InterceptMethod
  public static final void addCallbackBuffer(Object camera, byte[] byteArray) {
    ((android.hardware.Camera) camera).addCallbackBuffer(byteArray);
  }

  @InterceptMethod
  public static final void autoFocus(Object camera, android.hardware.Camera.AutoFocusCallback autoFocusCallback) {
    ((android.hardware.Camera) camera).autoFocus(autoFocusCallback);
  }

  @InterceptMethod
  public static final void cancelAutoFocus(Object camera) {
    ((android.hardware.Camera) camera).cancelAutoFocus();
  }

  /**
   * Returns the platform's result unchanged, which reports whether the shutter-sound setting could
   * be applied.
   */
  @InterceptMethod
  public static final boolean enableShutterSound(Object camera, boolean enabled) {
      return ((android.hardware.Camera)camera).enableShutterSound(enabled);
  }

  /**
   * Static platform call with no camera object; it fills the supplied `cameraInfo` in place rather
   * than returning a value.
   */
  @InterceptMethod
  public static void getCameraInfo(int cameraId, android.hardware.Camera.CameraInfo cameraInfo) {
      android.hardware.Camera.getCameraInfo(cameraId, cameraInfo);
  }

  
  @InterceptMethod
  public static int getNumberOfCameras(){
      return android.hardware.Camera.getNumberOfCameras();
  }
  
  @InterceptMethod
  public static android.hardware.Camera.Parameters getParameters(Object camera) {
    return ((android.hardware.Camera)camera).getParameters();
  }

  @InterceptMethod
  public static final void lock(Object camera) {
    ((android.hardware.Camera) camera).lock();
  }

  /**
   * Returns the real platform camera; callers then pass it back into the `Object`-typed wrappers
   * here.
   */
  @InterceptMethod
  public static android.hardware.Camera open() {
    return android.hardware.Camera.open();
  }
  
  /**
   * Opens the camera with the given index; the valid range is zero up to `getNumberOfCameras()`
   * minus one.
   */
  @InterceptMethod
  public static android.hardware.Camera open(int cameraId){
      return android.hardware.Camera.open(cameraId);
  }

  /**
   * The platform's `IOException` propagates unchanged to the caller.
   */
  @InterceptMethod
  public static final void reconnect(Object camera) throws IOException {
    ((android.hardware.Camera) camera).reconnect();
  }

  @InterceptMethod
  public static final void release(Object camera) {
    ((android.hardware.Camera) camera).release();
  }

  @InterceptMethod
  public static void setAutoFocusMoveCallback(Object camera, android.hardware.Camera.AutoFocusMoveCallback callback) {
      // Same cast-and-forward pattern as the other direct wrappers, split across a local variable.
      android.hardware.Camera hardwareCamera = (android.hardware.Camera)camera;
      hardwareCamera.setAutoFocusMoveCallback(callback);
  }
  
  @InterceptMethod
  public static final void setDisplayOrientation(Object camera, int degrees) {
    ((android.hardware.Camera) camera).setDisplayOrientation(degrees);
  }

  @InterceptMethod
  public static final void setErrorCallback(Object camera, android.hardware.Camera.ErrorCallback errorCallback) {
    ((android.hardware.Camera) camera).setErrorCallback(errorCallback);
  }

  @InterceptMethod
  public static final void setFaceDetectionListener(Object camera, android.hardware.Camera.FaceDetectionListener faceDetectionListener) {
    ((android.hardware.Camera) camera).setFaceDetectionListener(faceDetectionListener);
  }

  @InterceptMethod
  public static final void setOneShotPreviewCallback(Object camera, android.hardware.Camera.PreviewCallback callback) {
    // Does not touch the camera itself: the arguments are packed into a closure, and the one-shot
    // callback is installed only if the advice proceeds into that closure.
    APIAspect.aspectOf().ajc$around$com_pelvaro_APIContainment_aspects_APIAspect$8$f71592e6(
        new SetOneShotPreviewCallbackClosure(new Object[] {camera, callback}), setOneShotPreviewCallbackJoinPoint);
  }

  /**
   * Real platform call reached through `SetOneShotPreviewCallbackClosure`; it is package-private
   * so it can be reached from that closure but not from outside the package.
   */
  static final void setOneShotPreviewCallbackImpl(Object camera, android.hardware.Camera.PreviewCallback callback) {
    ((android.hardware.Camera) camera).setOneShotPreviewCallback(callback);
  }

  @InterceptMethod
  public static void setParameters(Object camera, android.hardware.Camera.Parameters parameters) {
    ((android.hardware.Camera) camera).setParameters(parameters);
  }

  @InterceptMethod
  public static final void setPreviewCallback(Object camera, android.hardware.Camera.PreviewCallback callback) {
    // Shares the same advice method as the other two preview-callback setters; only the closure
    // and join point differ.
    APIAspect.aspectOf().ajc$around$com_pelvaro_APIContainment_aspects_APIAspect$8$f71592e6(
        new SetPreviewCallbackClosure(new Object[] {camera, callback}), setPreviewCallbackJoinPoint);
  }

  @InterceptMethod
  public static final void setPreviewCallbackWithBuffer(Object camera, android.hardware.Camera.PreviewCallback callback) {
    // Routed like `setPreviewCallback`, so buffered preview frames are registered only when the
    // advice allows the closure to run.
    APIAspect.aspectOf().ajc$around$com_pelvaro_APIContainment_aspects_APIAspect$8$f71592e6(
        new SetPreviewCallbackWithBufferClosure(new Object[] {camera, callback}), setPreviewCallbackWithBufferJoinPoint);
  }

  /**
   * Invoked from `SetPreviewCallbackWithBufferClosure` after the advice proceeds.
   */
  static final void setPreviewCallbackWithBufferImpl(Object camera, android.hardware.Camera.PreviewCallback callback) {
    ((android.hardware.Camera) camera).setPreviewCallbackWithBuffer(callback);
  }
  
  /**
   * Invoked from `SetPreviewCallbackClosure` after the advice proceeds.
   */
  static final void setPreviewCallbackImpl(Object camera, android.hardware.Camera.PreviewCallback callback) {
    ((android.hardware.Camera) camera).setPreviewCallback(callback);
  }
  
  @InterceptMethod
  public static final void setPreviewDisplay(Object camera, SurfaceHolder surfaceHolder) throws IOException {
    ((android.hardware.Camera) camera).setPreviewDisplay(surfaceHolder);
  }

  @InterceptMethod
  public static final void setPreviewTexture(Object camera, SurfaceTexture surfaceTexture) throws IOException {
    android.hardware.Camera hardwareCamera = (android.hardware.Camera)camera;
    hardwareCamera.setPreviewTexture(surfaceTexture);
  }
  
  @InterceptMethod
  public static final void setZoomChangeListener(Object camera, android.hardware.Camera.OnZoomChangeListener listener) {
      android.hardware.Camera hardwareCamera = (android.hardware.Camera)camera;
      hardwareCamera.setZoomChangeListener(listener);
  }
  
  @InterceptMethod
  public static final void startFaceDetection(Object camera) {
    ((android.hardware.Camera) camera).startFaceDetection();
  }

  @InterceptMethod
  public static final void startPreview(Object camera) {
    ((android.hardware.Camera) camera).startPreview();
  }

  @InterceptMethod
  public static final void startSmoothZoom(Object camera, int value) {
      android.hardware.Camera hardwareCamera = (android.hardware.Camera)camera;
      hardwareCamera.startSmoothZoom(value);
  }
  
  @InterceptMethod
  public static final void stopFaceDetection(Object camera) {
    ((android.hardware.Camera) camera).stopFaceDetection();
  }

  @InterceptMethod
  public static final void stopPreview(Object camera) {
    ((android.hardware.Camera) camera).stopPreview();
  }

  @InterceptMethod
  public static final void stopSmoothZoom(Object camera) {
    ((android.hardware.Camera)camera).stopSmoothZoom();
  }
  
  @InterceptMethod
  public static final void takePicture(Object camera, android.hardware.Camera.ShutterCallback shutterCallback, android.hardware.Camera.PictureCallback rawCallback,
      android.hardware.Camera.PictureCallback jpegCallback) {
    // Unlike the preview setters, the advice also receives each argument directly, besides the
    // closure holding the same four values, so it can inspect the callbacks before deciding
    // whether to proceed.
    APIAspect.aspectOf().ajc$around$com_pelvaro_APIContainment_aspects_APIAspect$7$97d0a930(
        camera, shutterCallback, rawCallback, jpegCallback,
        new TakePictureClosure(new Object[] {camera, shutterCallback, rawCallback, jpegCallback}), takePictureJoinPoint);
  }

  @InterceptMethod
  public static final void takePicture(Object camera, android.hardware.Camera.ShutterCallback shutterCallback, android.hardware.Camera.PictureCallback rawCallback,
      android.hardware.Camera.PictureCallback postviewCallback, android.hardware.Camera.PictureCallback jpegCallback) {
    // Uses yet another advice method for the overload with a postview callback; the argument order
    // is camera, shutter, raw, postview, jpeg, and `TakePictureWithPostviewClosure` relies on that
    // order.
    APIAspect.aspectOf().ajc$around$com_pelvaro_APIContainment_aspects_APIAspect$6$682643e9(
        camera, shutterCallback, rawCallback, postviewCallback, jpegCallback,
        new TakePictureWithPostviewClosure(new Object[] {camera, shutterCallback, rawCallback, postviewCallback, jpegCallback}), takePictureAllCallbacksJoinPoint);
  }

  /**
   * Reached only through `TakePictureClosure.run`, which supplies the arguments in the order given
   * here.
   */
  static final void takePictureImpl(Object camera, android.hardware.Camera.ShutterCallback shutterCallback, android.hardware.Camera.PictureCallback rawCallback,
      android.hardware.Camera.PictureCallback jpegCallback) {
    ((android.hardware.Camera) camera).takePicture(shutterCallback, rawCallback, jpegCallback);
  }

  /**
   * Reached only through `TakePictureWithPostviewClosure.run`; the fourth argument goes to the
   * platform's postview slot.
   */
  static final void takePictureAllCallbacksImpl(Object camera, android.hardware.Camera.ShutterCallback shutterCallback, android.hardware.Camera.PictureCallback rawCallback,
      android.hardware.Camera.PictureCallback postviewCallback, android.hardware.Camera.PictureCallback jpegCallback) {
    ((android.hardware.Camera) camera).takePicture(shutterCallback, rawCallback, postviewCallback, jpegCallback);
  }
  
  /**
   * Direct pass-through with no advice, like `lock` and `reconnect`.
   */
  @InterceptMethod
  public static final void unlock(Object camera) {
      ((android.hardware.Camera)camera).unlock();
  }
}
