/*
 * Around advice for Android calls covering location, sensors, microphone, SMS, camera and
 * reflective getDeclaredMethods. Most advice asks PolicyManager.isBlocked for a feature name. On a
 * block it logs and returns null instead of running the call; otherwise it runs the original call
 * through one of the proceed helpers, which hand the closure to ClosureJoinPoint.run. Each policy
 * check is bracketed by inc and dec on ActivityAspect's cflow counter. The single instance is
 * built in the static initializer, and the woven ajc$ members, logMethodCall, around, intercept
 * and interceptMultipart route into the advice methods.
 */
package com.pelvaro.APIContainment.aspects;

import android.app.PendingIntent;
import android.hardware.Camera;
import android.location.LocationListener;
import android.os.Looper;

import citrix.android.util.Log;

import com.pelvaro.APIContainment.policies.PolicyManager;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Iterator;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.NoAspectBoundException;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.internal.AroundClosure;

@Aspect
public class APIAspect {
    /**
     * Set once by initAspect. It stays null only if static initialisation threw, which hasAspect
     * and aspectOf test.
     */
    public static APIAspect singletonInstance = null;
    private static String TAG;
    /**
     * Holds whatever the static initialiser threw, so aspectOf can report it as the cause instead
     * of class loading failing.
     */
    private static Throwable initFailureCause;

    static {
        // TAG is assigned before initAspect runs. Any Throwable is caught here, so loading the
        // class never fails; the failure surfaces later, when aspectOf is called.
        try {
            TAG = "APIAspect";
            initAspect();
        } catch (Throwable e) {
            initFailureCause = e;
        }
    }

    public APIAspect() {
    }


    /**
     * Every proceed helper runs the intercepted call through ClosureJoinPoint.run. The variants
     * with parameters pass the given values along with the closure, which is how
     * requestUpdatesAdvice hands over its proxy listener in place of the caller's.
     */
    static Object proceedGetDeclaredMethods(AroundClosure closure) {
        return ClosureJoinPoint.run(closure);
    }
    static Object proceedLocation(AroundClosure closure) {
        return ClosureJoinPoint.run(closure);
    }
    static Object proceedSensor(AroundClosure closure) {
        return ClosureJoinPoint.run(closure);
    }
    static Object proceedMiscAudio(AroundClosure closure) {
        return ClosureJoinPoint.run(closure);
    }
    static Object proceedSendMultipart(ArrayList sentIntents, ArrayList deliveryIntents, AroundClosure closure) {
        return ClosureJoinPoint.run(closure, sentIntents, deliveryIntents);
    }
    static Object proceedSend(PendingIntent sentIntent, PendingIntent deliveryIntent, AroundClosure closure) {
        return ClosureJoinPoint.run(closure, sentIntent, deliveryIntent);
    }
    static Object proceedRequestUpdates(LocationListener listener, AroundClosure closure) {
        return ClosureJoinPoint.run(closure, listener);
    }
    static Object proceedRequestUpdatesLooper(LocationListener listener, Looper looper, AroundClosure closure) {
        return ClosureJoinPoint.run(closure, listener, looper);
    }
    static Object proceedTakePicture(Object camera, Camera.ShutterCallback shutter, Camera.PictureCallback raw, Camera.PictureCallback postview, Camera.PictureCallback jpeg, AroundClosure closure) {
        return ClosureJoinPoint.run(closure, camera, shutter, raw, postview, jpeg);
    }
    static Object proceedTakePictureShort(Object camera, Camera.ShutterCallback shutter, Camera.PictureCallback raw, Camera.PictureCallback jpeg, AroundClosure closure) {
        return ClosureJoinPoint.run(closure, camera, shutter, raw, jpeg);
    }
    static Object proceedCamera(AroundClosure closure) {
        return ClosureJoinPoint.run(closure);
    }
    static Object proceedAudio(AroundClosure closure) {
        return ClosureJoinPoint.run(closure);
    }

    /**
     * The tag is used only for the "Entering aspect" debug lines. Blocked-feature lines always use
     * the literal "blocked feature".
     */
    public static String getTag(){

        return TAG;
    }

    public static void setTag(String s){
        TAG = s;
    }


    private static void initAspect() {
        singletonInstance = new APIAspect();
    }

    /**
     * Throws NoAspectBoundException carrying initFailureCause when the static initialiser did not
     * produce an instance.
     */
    public static APIAspect aspectOf() {
        if(singletonInstance == null) {
            throw new NoAspectBoundException("com_pelvaro_APIContainment_aspects_APIAspect", initFailureCause);
        }
        else {
            return singletonInstance;
        }
    }

    public static boolean hasAspect() {
        return singletonInstance != null;
    }

    /**
     * The woven members that the citrix wrappers call, each joined to the advice of the same
     * purpose below.
     */
    public Object ajc$around$com_pelvaro_APIContainment_aspects_APIAspect$1$19b50c63(AroundClosure closure, JoinPoint joinPoint) {
        return getDeclaredMethodsAdvice(closure, joinPoint);
    }

    public Object ajc$around$com_pelvaro_APIContainment_aspects_APIAspect$4$9e34a089(LocationListener listener, AroundClosure closure) {
        return requestUpdatesAdvice(listener, closure);
    }

    public Object ajc$around$com_pelvaro_APIContainment_aspects_APIAspect$5$b859381f(LocationListener listener, Looper looper, AroundClosure closure) {
        return requestUpdatesLooperAdvice(listener, looper, closure);
    }

    public Object ajc$around$com_pelvaro_APIContainment_aspects_APIAspect$6$682643e9(Object camera, Camera.ShutterCallback shutter, Camera.PictureCallback raw, Camera.PictureCallback postview, Camera.PictureCallback jpeg, AroundClosure closure, JoinPoint.StaticPart staticPart) {
        return takePictureAdvice(camera, shutter, raw, postview, jpeg, closure, staticPart);
    }

    public Object ajc$around$com_pelvaro_APIContainment_aspects_APIAspect$7$97d0a930(Object camera, Camera.ShutterCallback shutter, Camera.PictureCallback raw, Camera.PictureCallback jpeg, AroundClosure closure, JoinPoint.StaticPart staticPart) {
        return takePictureShortAdvice(camera, shutter, raw, jpeg, closure, staticPart);
    }

    public Object ajc$around$com_pelvaro_APIContainment_aspects_APIAspect$8$f71592e6(AroundClosure closure, JoinPoint.StaticPart staticPart) {
        return cameraAdvice(closure, staticPart);
    }

    public Object ajc$around$com_pelvaro_APIContainment_aspects_APIAspect$10$5be68b76(AroundClosure closure, JoinPoint.StaticPart staticPart) {
        return locationAdvice(closure, staticPart);
    }

    // CdmaCellLocation's cell position calls
    public Object logMethodCall(AroundClosure closure, JoinPoint.StaticPart staticPart) {
        return locationAdvice(closure, staticPart);
    }

    // AudioRecord: startRecording is the microphone itself, the listener setters its misc methods.
    public Object around(AroundClosure closure, JoinPoint.StaticPart staticPart) {
        // Only startRecording goes to audioAdvice, which checks "Microphone" with true and logs a
        // block. Every other name goes to miscAudioAdvice, which checks with false and logs
        // nothing when blocked.
        if ("startRecording".equals(staticPart.getSignature().getName())) {
            return audioAdvice(closure, staticPart);
        }
        return miscAudioAdvice(closure, staticPart);
    }

    /**
     * Forwards single-part SMS sends to sendAdvice.
     */
    public Object intercept(PendingIntent sentIntent, PendingIntent deliveryIntent, AroundClosure closure) {
        return sendAdvice(sentIntent, deliveryIntent, closure);
    }

    /**
     * Forwards multipart SMS sends to sendMultipartAdvice.
     */
    public Object interceptMultipart(ArrayList sentIntents, ArrayList deliveryIntents, AroundClosure closure) {
        return sendMultipartAdvice(sentIntents, deliveryIntents, closure);
    }

    // Classes whose name starts with "draleVel" report the declared methods of their superclass.
    @Around("pointcutGetDeclaredMethods()")
    public Object getDeclaredMethodsAdvice(AroundClosure closure, JoinPoint joinPoint) {
        // The first argument is cast to Class. For example, a class named draleVelFoo that extends
        // Bar yields Bar's declared methods without running the original call; any other name
        // proceeds as normal. No policy check is made on either path.
        if (((Class)joinPoint.getArgs()[0]).getName().startsWith("draleVel")) {
            return ((Class)joinPoint.getArgs()[0]).getSuperclass().getDeclaredMethods();
        } else {

            return proceedGetDeclaredMethods(closure);
        }
    }

    @Around("pointcutLocation()")
    public Object locationAdvice(AroundClosure closure, JoinPoint.StaticPart staticPart) {
        Log.d(getTag(), "Entering aspect: location");
        String label = "Location ";
        // The signature is read only for the method name in the blocked-feature log line.
        MethodSignature signature = (MethodSignature)staticPart.getSignature();
        // dec() sits in a finally block so that every inc() is matched, even when isBlocked throws.
        ActivityAspect.ajc$cflowCounter$0.inc();

        boolean blocked;

        try {
            blocked = PolicyManager.isBlocked("Location", true);
        } finally {
            ActivityAspect.ajc$cflowCounter$0.dec();
        }

        // When blocked, the caller gets null rather than the real return value.
        if(blocked) {
            Log.d("blocked feature", label + signature.getName());
            return null;
        }
        else {
            Object result = proceedLocation(closure);
            return result;
        }

    }

    @Around("pointcutSensor()")
    public Object sensorAdvice(AroundClosure closure, JoinPoint.StaticPart staticPart) {
        // Same flow as locationAdvice, keyed on the "Sensor" feature.
        Log.d(getTag(), "Entering aspect: sensor");
        String label = "Sensor ";
        MethodSignature signature = (MethodSignature)staticPart.getSignature();
        ActivityAspect.ajc$cflowCounter$0.inc();

        boolean blocked;
        try {
            blocked = PolicyManager.isBlocked("Sensor", true);
        } finally {
            ActivityAspect.ajc$cflowCounter$0.dec();
        }

        if(blocked) {
            Log.d("blocked feature", label + signature.getName());
            return null;
        }
        else {
            Object result = proceedSensor(closure);
            return result;
        }
    }

    @Around("pointcutMiscAudioMethods()")
    public Object miscAudioAdvice(AroundClosure closure, JoinPoint.StaticPart staticPart) {
        Log.d(getTag(), "Entering aspect: misc audio methods");
        MethodSignature signature = (MethodSignature)staticPart.getSignature();
        ActivityAspect.ajc$cflowCounter$0.inc();

        boolean blocked;
        try {
            blocked = PolicyManager.isBlocked("Microphone", false);
        } finally {
            ActivityAspect.ajc$cflowCounter$0.dec();
        }

        if(blocked) {
            return null;
        }
        else {
            Object result = proceedMiscAudio(closure);
            return result;
        }
    }

    @Around("pointcutSendMultipartTextMessage()")
    public Object sendMultipartAdvice(ArrayList sentIntents, ArrayList deliveryIntents, AroundClosure closure) {
        Log.d(getTag(), "Entering aspect: sendmultipart");
        // Declared outside the try so that the loop below can reuse them.
        Iterator iterator = null;
        PendingIntent sentIntent = null;
        ActivityAspect.ajc$cflowCounter$0.inc();

        boolean blocked;
        try {
            blocked = PolicyManager.isBlocked("Sms", true);
        } finally {
            ActivityAspect.ajc$cflowCounter$0.dec();
        }

        if(!blocked) {
            Object result = proceedSendMultipart(sentIntents, deliveryIntents, closure);
            return result;
        }
        else {
            // The feature name is logged without a method name because this advice has no static
            // part.
            Log.d("blocked feature", "Sms");

            // Fire the sent intents so the caller still gets a result for the blocked message.
            try {
                if(sentIntents != null) {
                    iterator = sentIntents.iterator();

                    while(iterator.hasNext()){
                        sentIntent = (PendingIntent)iterator.next();
                        // Each sent intent is fired with result code -1, in list order.
                        sentIntent.send(-1);
                    }


                }
            } catch (Exception e) {
                return null;
            }
        }

        return null;
    }

    @Around("pointcutSend()")
    public Object sendAdvice(PendingIntent sentIntent, PendingIntent deliveryIntent, AroundClosure closure) {
        Log.d(getTag(), "Entering aspect: send");
        ActivityAspect.ajc$cflowCounter$0.inc();

        boolean blocked;
        try {
            blocked = PolicyManager.isBlocked("Sms", true);
        } finally {
            ActivityAspect.ajc$cflowCounter$0.dec();
        }

        if(!blocked) {
            Object result = proceedSend(sentIntent, deliveryIntent, closure);
            return result;
        }
        else {
            Log.d("blocked feature", "Sms");

            try {
                // A null sentIntent is skipped; the delivery intent is never fired on a block.
                if(sentIntent != null) {
                    sentIntent.send(-1);
                }
            } catch (PendingIntent.CanceledException e) {
                return null;
            }

            return null;
        }
    }

    @Around("pointcutLocationListenerApi()")
    public Object requestUpdatesAdvice(LocationListener listener, AroundClosure closure) {
        // No policy check is made here. A non-null listener is wrapped in a dynamic proxy whose
        // handler is a LocationListenerProxy, so the location service calls through that handler.
        // A null listener is passed on unchanged, so no proxy is built around null.
        if(listener != null) {
            LocationListenerProxy handler = new LocationListenerProxy(listener);
            LocationListener proxy = (LocationListener)Proxy.newProxyInstance(LocationListener.class.getClassLoader(), new Class[]{LocationListener.class}, handler);
            Object result = proceedRequestUpdates(proxy, closure);
            return result;
        }
        else {
            Object result = proceedRequestUpdates(listener, closure);
            return result;
        }
    }

    @Around("pointcutLocationListenerLooperApi()")
    public Object requestUpdatesLooperAdvice(LocationListener listener, Looper looper, AroundClosure closure) {
        // Same wrapping as requestUpdatesAdvice; the looper is forwarded untouched.
        if(listener != null) {
            LocationListenerProxy handler = new LocationListenerProxy(listener);
            LocationListener proxy = (LocationListener)Proxy.newProxyInstance(LocationListener.class.getClassLoader(), new Class[]{LocationListener.class}, handler);
            Object result = proceedRequestUpdatesLooper(proxy, looper, closure);
            return result;
        }
        else {
            Object result = proceedRequestUpdatesLooper(listener, looper, closure);
            return result;
        }
    }

    @Around("pointcutTakePictureCamera()")
    public Object takePictureAdvice(Object camera, Camera.ShutterCallback shutter, Camera.PictureCallback raw, Camera.PictureCallback postview, Camera.PictureCallback jpeg, AroundClosure closure, JoinPoint.StaticPart staticPart) {
        Log.d(getTag(), "Entering aspect: takePicturecamera");
        String label = "Camera ";
        MethodSignature signature = (MethodSignature)staticPart.getSignature();
        ActivityAspect.ajc$cflowCounter$0.inc();

        boolean blocked;
        try {
            blocked = PolicyManager.isBlocked("Camera", true);
        } finally {
            ActivityAspect.ajc$cflowCounter$0.dec();
        }

        // When blocked, each non-null callback is invoked synchronously on the calling thread with
        // null image data, in the order shutter, raw, postview, jpeg, and then null is returned.
        // Callers therefore still get their callbacks but receive no picture.
        if(blocked) {
            Log.d("blocked feature", label + signature.getName());
            if(shutter != null) {
                shutter.onShutter();
            }

            if(raw != null) {
                // camera is typed Object and cast to Camera here, so a non-Camera value throws
                // ClassCastException only when a picture callback is present.
                raw.onPictureTaken((byte[])null, (Camera)camera);
            }

            if(postview != null) {
                postview.onPictureTaken((byte[])null, (Camera)camera);
            }

            if(jpeg != null) {
                jpeg.onPictureTaken((byte[])null, (Camera)camera);
            }

            return null;
        }
        else {
            Object result = proceedTakePicture(camera, shutter, raw, postview, jpeg, closure);
            return result;
        }
    }

    @Around("pointcutTakePictureCamera()")
    public Object takePictureShortAdvice(Object camera, Camera.ShutterCallback shutter, Camera.PictureCallback raw, Camera.PictureCallback jpeg, AroundClosure closure, JoinPoint.StaticPart staticPart) {
        Log.d(getTag(), "Entering aspect: takePicturecamera");
        String label = "Camera ";
        MethodSignature signature = (MethodSignature)staticPart.getSignature();
        ActivityAspect.ajc$cflowCounter$0.inc();

        boolean blocked;
        try {
            blocked = PolicyManager.isBlocked("Camera", true);
        } finally {
            ActivityAspect.ajc$cflowCounter$0.dec();
        }

        // The callbacks run in the order shutter, raw, jpeg, each skipped if null.
        if(blocked) {
            Log.d("blocked feature", label + signature.getName());
            if(shutter != null) {
                shutter.onShutter();
            }

            if(raw != null) {
                raw.onPictureTaken((byte[])null, (Camera)camera);
            }

            if(jpeg != null) {
                jpeg.onPictureTaken((byte[])null, (Camera)camera);
            }

            return null;
        }
        else {
            Object result = proceedTakePictureShort(camera, shutter, raw, jpeg, closure);
            return result;
        }
    }

    @Around("pointcutCamera()")
    public Object cameraAdvice(AroundClosure closure, JoinPoint.StaticPart staticPart) {
        Log.d(getTag(), "Entering aspect: camera");
        String label = "Camera ";
        MethodSignature signature = (MethodSignature)staticPart.getSignature();
        ActivityAspect.ajc$cflowCounter$0.inc();

        boolean blocked;
        try {
            blocked = PolicyManager.isBlocked("Camera", true);
        } finally {
            ActivityAspect.ajc$cflowCounter$0.dec();
        }

        if(blocked) {
            Log.d("blocked feature", label + signature.getName());
            return null;
        }
        else {
            Object result = proceedCamera(closure);
            return result;
        }
    }

    @Around("pointcutAudio()")
    public Object audioAdvice(AroundClosure closure, JoinPoint.StaticPart staticPart) {
        Log.d(getTag(), "Entering aspect: audio");
        String label = "Microphone ";
        MethodSignature signature = (MethodSignature)staticPart.getSignature();
        ActivityAspect.ajc$cflowCounter$0.inc();

        boolean blocked;
        try {
            blocked = PolicyManager.isBlocked("Microphone", true);
        } finally {
            ActivityAspect.ajc$cflowCounter$0.dec();
        }

        if(blocked) {
            Log.d("blocked feature", label + signature.getName());
            return null;
        }
        else {
            Object result = proceedAudio(closure);
            return result;
        }
    }

    @Pointcut
    void pointcutGetDeclaredMethods() {
    }

    @Pointcut
    void pointcutLocation() {
    }

    @Pointcut
    void pointcutSensor() {
    }

    @Pointcut
    void pointcutMiscAudioMethods() {
    }

    @Pointcut
    void pointcutSendMultipartTextMessage() {
    }

    @Pointcut
    void pointcutSms() {
    }

    @Pointcut
    void pointcutSend() {
    }

    @Pointcut
    void pointcutLocationListenerApi() {
    }

    @Pointcut
    void pointcutLocationListenerLooperApi() {
    }

    @Pointcut
    void pointcutTakePictureCamera() {
    }

    @Pointcut
    void pointcutCamera() {
    }

    @Pointcut
    void pointcutAudio() {
    }

}
