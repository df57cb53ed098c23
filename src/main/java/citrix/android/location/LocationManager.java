/*
 * Provides static counterparts of android.location.LocationManager calls, each taking the real
 * manager as an untyped receiver followed by the original arguments. Ten of them — listener
 * registration, proximity alerts, the last known location, the PendingIntent requests and every
 * single-update request — box the receiver and arguments into an Object array. They wrap that
 * array in a numbered LocationManager$AjcClosure and hand it to an APIAspect around method.
 * Running the closure calls the matching static final *_aroundBody method, which makes the
 * platform call. The three requestLocationUpdates overloads taking a LocationListener use around
 * methods that also receive the listener, and looper where present. Every other method casts the
 * receiver and calls the platform directly.
 */
package citrix.android.location;

import android.app.PendingIntent;
import android.location.Criteria;
import android.location.GpsStatus;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationProvider;
import android.os.Bundle;
import android.os.Looper;

import citrix.InterceptMethod;

import com.pelvaro.APIContainment.aspects.APIAspect;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class LocationManager {
	/**
	 * Join-point static parts, one for each method routed through the $10 around method, which
	 * receives each part with its closure. They are declared with explicit null initializers that
	 * run before the static block only because they appear earlier in the source. Moving the block
	 * above them would let these initializers reset every part to null after ajc$preClinit filled
	 * it.
	 */
	private static JoinPoint.StaticPart ajc$tjp_0 = null;
	private static JoinPoint.StaticPart ajc$tjp_1 = null;
	private static JoinPoint.StaticPart ajc$tjp_2 = null;
	private static JoinPoint.StaticPart ajc$tjp_3 = null;
	private static JoinPoint.StaticPart ajc$tjp_4 = null;
	private static JoinPoint.StaticPart ajc$tjp_5 = null;
	private static JoinPoint.StaticPart ajc$tjp_6 = null;
	private static JoinPoint.StaticPart ajc$tjp_7 = null;
	private static JoinPoint.StaticPart ajc$tjp_8 = null;
	private static JoinPoint.StaticPart ajc$tjp_9 = null;

	static {
		// Must complete during class initialization, before any wrapper below passes an ajc$tjp
		// part to the aspect.
		ajc$preClinit();
	}

	/**
	 * These keys and the provider names below hold the same values as the platform LocationManager
	 * constants of the same names.
	 */
	public static final String KEY_PROVIDER_ENABLED = "providerEnabled";
	
	public static final String KEY_PROXIMITY_ENTERING = "entering";
	
	public static final String KEY_STATUS_CHANGED = "status";
	
	public static final String KEY_LOCATION_CHANGED = "location";
	
	/**
	 * Values used in the provider argument of the methods below, matching the platform's provider
	 * names.
	 */
	public static final String GPS_PROVIDER = "gps";
	public static final String NETWORK_PROVIDER = "network";
	public static final String PASSIVE_PROVIDER = "passive";
	public static final String PROVIDERS_CHANGED_ACTION = "android.location.PROVIDERS_CHANGED";
	
	/**
	 * The aspect hands back an Object. The closure boxed the platform's boolean, and
	 * Conversions.booleanValue unboxes the aspect's result into the return value here.
	 */
	@InterceptMethod
	public static boolean addGpsStatusListener(Object receiver,
			GpsStatus.Listener listener) {
		// Route the call through the API containment aspect
		APIAspect aspect = APIAspect.aspectOf();
		// Slot order is a contract with LocationManager$AjcClosure23, whose run casts state[0] as
		// the receiver and state[1] as the GpsStatus.Listener. Reordering here breaks those casts.
		Object[] args = new Object[2];
		args[0] = receiver;
		args[1] = listener;
		return Conversions.booleanValue(aspect.ajc$around$com_pelvaro_APIContainment_aspects_APIAspect$10$5be68b76(
				new LocationManager$AjcClosure23(args),
				ajc$tjp_8));
	}

	/**
	 * Reached through LocationManager$AjcClosure23.run. The cast throws ClassCastException if
	 * receiver is not an android.location.LocationManager, and the call throws
	 * NullPointerException if it is null.
	 */
	static final boolean addGpsStatusListener_aroundBody22(Object receiver,
			GpsStatus.Listener listener) {
		return ((android.location.LocationManager) receiver)
				.addGpsStatusListener(listener);
	}

	/**
	 * Follows the same routing as addGpsStatusListener, but with LocationManager$AjcClosure25 and
	 * ajc$tjp_9.
	 */
	@InterceptMethod
	public static boolean addNmeaListener(Object receiver,
			GpsStatus.NmeaListener listener) {
		// Route the call through the API containment aspect
		APIAspect aspect = APIAspect.aspectOf();
		Object[] args = new Object[2];
		args[0] = receiver;
		args[1] = listener;
		return Conversions.booleanValue(aspect.ajc$around$com_pelvaro_APIContainment_aspects_APIAspect$10$5be68b76(
				new LocationManager$AjcClosure25(args),
				ajc$tjp_9));
	}

	static final boolean addNmeaListener_aroundBody24(Object receiver,
			GpsStatus.NmeaListener listener) {
		return ((android.location.LocationManager) receiver)
				.addNmeaListener(listener);
	}

	/**
	 * Routed through the aspect with ajc$tjp_6 and LocationManager$AjcClosure19.
	 */
	@InterceptMethod
	public static void addProximityAlert(Object receiver, double latitude,
			double longitude, float radius, long expiration,
			PendingIntent intent) {
		// Route the call through the API containment aspect
		APIAspect aspect = APIAspect.aspectOf();
		// The four primitives are autoboxed into slots 1 to 4 as Double, Double, Float and Long.
		// LocationManager$AjcClosure19 unboxes them with Conversions at those same indexes, so any
		// change of type or position must be made in both places.
		Object[] args = new Object[6];
		args[0] = receiver;
		args[1] = latitude;
		args[2] = longitude;
		args[3] = radius;
		args[4] = expiration;
		args[5] = intent;
		// The call is void, but the aspect still returns an Object; it is discarded.
		aspect.ajc$around$com_pelvaro_APIContainment_aspects_APIAspect$10$5be68b76(
				new LocationManager$AjcClosure19(args),
				ajc$tjp_6);
	}

	/**
	 * Receives the primitives already unboxed by the closure and makes the platform call.
	 */
	static final void addProximityAlert_aroundBody18(Object receiver, double latitude,
			double longitude, float radius, long expiration,
			PendingIntent intent) {
		((android.location.LocationManager) receiver).addProximityAlert(
				latitude, longitude, radius, expiration, intent);
	}

	/**
	 * Bypasses the aspect by casting receiver and calling the platform at once. Like every direct
	 * method here, it throws ClassCastException for a receiver of another type and
	 * NullPointerException for null.
	 */
	@InterceptMethod
	public static void addTestProvider(Object receiver, String name,
			boolean requiresNetwork, boolean requiresSatellite,
			boolean requiresCell, boolean hasMonetaryCost,
			boolean supportsAltitude, boolean supportsSpeed,
			boolean supportsBearing, int powerRequirement, int accuracy) {
		((android.location.LocationManager) receiver).addTestProvider(name,
				requiresNetwork, requiresSatellite, requiresCell,
				hasMonetaryCost, supportsAltitude, supportsSpeed,
				supportsBearing, powerRequirement, accuracy);
	}

	/**
	 * The three clear* methods are direct pass-throughs that take only the provider name.
	 */
	@InterceptMethod
	public static void clearTestProviderEnabled(Object receiver, String provider) {
		((android.location.LocationManager) receiver)
				.clearTestProviderEnabled(provider);
	}

	@InterceptMethod
	public static void clearTestProviderLocation(Object receiver, String provider) {
		((android.location.LocationManager) receiver)
				.clearTestProviderLocation(provider);
	}

	@InterceptMethod
	public static void clearTestProviderStatus(Object receiver, String provider) {
		((android.location.LocationManager) receiver)
				.clearTestProviderStatus(provider);
	}

	/**
	 * Returns the platform's raw List of provider names without involving the aspect.
	 */
	@InterceptMethod
	public static List getAllProviders(Object receiver) {
		return ((android.location.LocationManager) receiver).getAllProviders();
	}

	/**
	 * criteria and enabledOnly reach the platform unchanged, and its chosen provider name is
	 * returned as is.
	 */
	@InterceptMethod
	public static String getBestProvider(Object receiver, Criteria criteria,
			boolean enabledOnly) {
		return ((android.location.LocationManager) receiver).getBestProvider(
				criteria, enabledOnly);
	}

	/**
	 * Passes the caller's GpsStatus object to the platform and returns whatever the platform
	 * returns.
	 */
	@InterceptMethod
	public static GpsStatus getGpsStatus(Object receiver, GpsStatus status) {
		return ((android.location.LocationManager) receiver)
				.getGpsStatus(status);
	}

	/**
	 * Routed through the aspect with ajc$tjp_7 and LocationManager$AjcClosure21.
	 */
	@InterceptMethod
	public static Location getLastKnownLocation(Object receiver, String provider) {
		// Route the call through the API containment aspect
		APIAspect aspect = APIAspect.aspectOf();
		Object[] args = new Object[2];
		args[0] = receiver;
		args[1] = provider;
		// The aspect's Object result is cast to Location. A null result passes through, and any
		// other type throws ClassCastException here.
		return (Location)aspect.ajc$around$com_pelvaro_APIContainment_aspects_APIAspect$10$5be68b76(
				new LocationManager$AjcClosure21(args), 
				ajc$tjp_7);
	}
	
	/**
	 * Invoked from LocationManager$AjcClosure21.run, whose return value carries this Location back
	 * through the aspect.
	 */
	static final Location getLastKnownLocation_aroundBody20(Object receiver, String provider) {
		return ((android.location.LocationManager) receiver)
				.getLastKnownLocation(provider);
	}

	/**
	 * Direct lookup of a provider by name on the platform manager.
	 */
	@InterceptMethod
	public static LocationProvider getProvider(Object receiver, String name) {
		return ((android.location.LocationManager) receiver).getProvider(name);
	}

	/**
	 * The two getProviders overloads are direct and differ only in whether a Criteria is passed
	 * with enabledOnly.
	 */
	@InterceptMethod
	public static List getProviders(Object receiver, Criteria criteria,
			boolean enabledOnly) {
		return ((android.location.LocationManager) receiver).getProviders(
				criteria, enabledOnly);
	}

	@InterceptMethod
	public static List getProviders(Object receiver, boolean enabledOnly) {
		return ((android.location.LocationManager) receiver)
				.getProviders(enabledOnly);
	}

	/**
	 * Direct pass-through that returns the platform's answer for the named provider.
	 */
	@InterceptMethod
	public static boolean isProviderEnabled(Object receiver, String provider) {
		return ((android.location.LocationManager) receiver)
				.isProviderEnabled(provider);
	}

	/**
	 * Removal methods bypass the aspect and pass the caller's own listener or intent object
	 * straight to the platform.
	 */
	@InterceptMethod
	public static void removeGpsStatusListener(Object receiver,
			GpsStatus.Listener listener) {
		((android.location.LocationManager) receiver)
				.removeGpsStatusListener(listener);
	}

	@InterceptMethod
	public static void removeNmeaListener(Object receiver,
			GpsStatus.NmeaListener listener) {
		((android.location.LocationManager) receiver).removeNmeaListener(listener);
	}

	@InterceptMethod
	public static void removeProximityAlert(Object receiver, PendingIntent intent) {
		((android.location.LocationManager) receiver).removeProximityAlert(intent);
	}

	@InterceptMethod
	public static void removeTestProvider(Object receiver, String provider) {
		((android.location.LocationManager) receiver).removeTestProvider(provider);
	}

	/**
	 * The two removeUpdates overloads are chosen at compile time by the static type of the second
	 * argument: PendingIntent here, LocationListener below.
	 */
	@InterceptMethod
	public static void removeUpdates(Object receiver, PendingIntent intent) {
		((android.location.LocationManager) receiver).removeUpdates(intent);
	}

	@InterceptMethod
	public static void removeUpdates(Object receiver, LocationListener listener) {
		((android.location.LocationManager) receiver).removeUpdates(listener);
	}

	/**
	 * Criteria-based request with a PendingIntent, routed with ajc$tjp_1 and
	 * LocationManager$AjcClosure9.
	 */
	@InterceptMethod
	public static void requestLocationUpdates(Object receiver, long maxTime,
			float minDistance, Criteria criteria, PendingIntent intent) {
		// Route the call through the API containment aspect
		APIAspect aspect = APIAspect.aspectOf();
		Object[] args = new Object[5];
		args[0] = receiver;
		// maxTime becomes a Long and minDistance a Float in slots 1 and 2. Conversions.longValue
		// and floatValue in the closure turn them back into primitives.
		args[1] = maxTime;
		args[2] = minDistance;
		args[3] = criteria;
		args[4] = intent;
		aspect.ajc$around$com_pelvaro_APIContainment_aspects_APIAspect$10$5be68b76(
				new LocationManager$AjcClosure9(args), 
				ajc$tjp_1);
	}
	
	/**
	 * Reached through LocationManager$AjcClosure9.run with the unboxed values.
	 */
	static final void requestLocationUpdates_aroundBody8(Object receiver, long maxTime, float minDistance, Criteria criteria, PendingIntent intent) {
		((android.location.LocationManager) receiver)
				.requestLocationUpdates(maxTime, minDistance, criteria, intent);
	}

	/**
	 * Unlike the PendingIntent overloads, this one goes to the $5 around method with no static
	 * part. LocationManager$AjcClosure5 uses the listener and looper supplied when the closure
	 * runs, not slots 4 and 5.
	 */
	@InterceptMethod
	public static void requestLocationUpdates(Object receiver, long maxTime,
			float minDistance, Criteria criteria, LocationListener listener,
			Looper looper) {
		// Route the call through the API containment aspect
		APIAspect aspect = APIAspect.aspectOf();
		Object[] args = new Object[6];
		args[0] = receiver;
		args[1] = maxTime;
		args[2] = minDistance;
		args[3] = criteria;
		args[4] = listener;
		args[5] = looper;
		// The argument order is listener, looper, then closure, whereas the $10 calls take the
		// closure followed by its static part.
		aspect.ajc$around$com_pelvaro_APIContainment_aspects_APIAspect$5$b859381f(listener, looper,
				new LocationManager$AjcClosure5(args));
	}
	
	/**
	 * Receives the listener and looper taken from run's arguments in LocationManager$AjcClosure5.
	 */
	static final void requestLocationUpdates_aroundBody4(Object receiver, long maxTime, float minDistance, Criteria criteria, LocationListener listener,
			Looper looper) {
		((android.location.LocationManager) receiver)
				.requestLocationUpdates(maxTime, minDistance, criteria,
						listener, looper);
	}

	/**
	 * Provider-based request with a PendingIntent, routed with ajc$tjp_0 and
	 * LocationManager$AjcClosure7. minTime and minDistance are boxed into slots 2 and 3.
	 */
	@InterceptMethod
	public static void requestLocationUpdates(Object receiver,
			String provider, long minTime, float minDistance,
			PendingIntent intent) {
		// Route the call through the API containment aspect
		APIAspect aspect = APIAspect.aspectOf();
		Object[] args = new Object[5];
		args[0] = receiver;
		args[1] = provider;
		args[2] = minTime;
		args[3] = minDistance;
		args[4] = intent;
		aspect.ajc$around$com_pelvaro_APIContainment_aspects_APIAspect$10$5be68b76(
				new LocationManager$AjcClosure7(args), 
				ajc$tjp_0);
	}
	
	static final void requestLocationUpdates_aroundBody6(Object receiver,
			String provider, long minTime, float minDistance, PendingIntent intent) {
		((android.location.LocationManager) receiver).requestLocationUpdates(
				provider, minTime, minDistance, intent);
	}
	
	/**
	 * Only the listener is passed to the $4 around method, alongside the closure.
	 * LocationManager$AjcClosure1 takes provider, minTime and minDistance from state and the
	 * listener from run's first argument.
	 */
	@InterceptMethod
	public static void requestLocationUpdates(Object receiver,
			String provider, long minTime, float minDistance,
			LocationListener listener) {
		// Route the call through the API containment aspect
		APIAspect aspect = APIAspect.aspectOf();
		Object[] args = new Object[5];
		args[0] = receiver;
		args[1] = provider;
		args[2] = minTime;
		args[3] = minDistance;
		args[4] = listener;
		aspect.ajc$around$com_pelvaro_APIContainment_aspects_APIAspect$4$9e34a089(listener,
				new LocationManager$AjcClosure1(args));
	}
	
	/**
	 * Receives the run-time listener from LocationManager$AjcClosure1; state[4] is not read there.
	 */
	static final void requestLocationUpdates_aroundBody0(Object receiver,
			String provider, long minTime, float minDistance,
			LocationListener listener) {
		((android.location.LocationManager) receiver).requestLocationUpdates(
				provider, minTime, minDistance, listener);
	}

	/**
	 * Same as the previous overload plus a looper. Both listener and looper go to the $5 around
	 * method, and LocationManager$AjcClosure3 reads them from run's first and second arguments.
	 */
	@InterceptMethod
	public static void requestLocationUpdates(Object receiver,
			String provider, long minTime, float minDistance,
			LocationListener listener, Looper looper) {
		// Route the call through the API containment aspect
		APIAspect aspect = APIAspect.aspectOf();
		Object[] args = new Object[6];
		args[0] = receiver;
		args[1] = provider;
		args[2] = minTime;
		args[3] = minDistance;
		args[4] = listener;
		args[5] = looper;
		aspect.ajc$around$com_pelvaro_APIContainment_aspects_APIAspect$5$b859381f(listener, looper,
				(new LocationManager$AjcClosure3(args)));
	}
	
	/**
	 * Receives the provider values from state and the listener and looper from run's arguments in
	 * LocationManager$AjcClosure3.
	 */
	static final void requestLocationUpdates_aroundBody2(Object receiver,
			String provider, long minTime, float minDistance,
			LocationListener listener, Looper looper) {
		((android.location.LocationManager) receiver).requestLocationUpdates(
				provider, minTime, minDistance, listener, looper);
	}

	/**
	 * All four requestSingleUpdate overloads use the $10 around method, each with its own static
	 * part: ajc$tjp_5 here, then 3, 4 and 2 below. Their closures read every argument from state,
	 * including any listener.
	 */
	@InterceptMethod
	public static void requestSingleUpdate(Object receiver, Criteria criteria,
			PendingIntent intent) {
		// Route the call through the API containment aspect
		APIAspect aspect = APIAspect.aspectOf();
		Object[] args = new Object[3];
		args[0] = receiver;
		args[1] = criteria;
		args[2] = intent;
		aspect.ajc$around$com_pelvaro_APIContainment_aspects_APIAspect$10$5be68b76(
				new LocationManager$AjcClosure17(args), 
				ajc$tjp_5);
	}
	
	static final void requestSingleUpdate_aroundBody16(Object receiver,
			Criteria criteria, PendingIntent intent) {
		((android.location.LocationManager) receiver).requestSingleUpdate(
				criteria, intent);
	}

	/**
	 * The Criteria, listener and looper sit in slots 1 to 3 for LocationManager$AjcClosure13, with
	 * ajc$tjp_3.
	 */
	@InterceptMethod
	public static void requestSingleUpdate(Object receiver, Criteria criteria,
			LocationListener listener, Looper looper) {
		// Route the call through the API containment aspect
		APIAspect aspect = APIAspect.aspectOf();
		Object[] args = new Object[4];
		args[0] = receiver;
		args[1] = criteria;
		args[2] = listener;
		args[3] = looper;
		aspect.ajc$around$com_pelvaro_APIContainment_aspects_APIAspect$10$5be68b76(
				new LocationManager$AjcClosure13(args),
				ajc$tjp_3);
	}
	
	static final void requestSingleUpdate_aroundBody12(Object receiver,
			Criteria criteria, LocationListener listener, Looper looper) {
		((android.location.LocationManager) receiver).requestSingleUpdate(
				criteria, listener, looper);
	}

	/**
	 * Provider name and PendingIntent go in slots 1 and 2 for LocationManager$AjcClosure15, with
	 * ajc$tjp_4.
	 */
	@InterceptMethod
	public static void requestSingleUpdate(Object receiver, String provider,
			PendingIntent intent) {
		// Route the call through the API containment aspect
		APIAspect aspect = APIAspect.aspectOf();
		Object[] args = new Object[3];
		args[0] = receiver;
		args[1] = provider;
		args[2] = intent;
		aspect.ajc$around$com_pelvaro_APIContainment_aspects_APIAspect$10$5be68b76(
				new LocationManager$AjcClosure15(args), 
				ajc$tjp_4);
	}
	
	static final void requestSingleUpdate_aroundBody14(Object receiver,
			String provider, PendingIntent intent) {
		((android.location.LocationManager) receiver).requestSingleUpdate(
				provider, intent);
	}

	/**
	 * Provider, listener and looper go in slots 1 to 3 for LocationManager$AjcClosure11, with
	 * ajc$tjp_2.
	 */
	@InterceptMethod
	public static void requestSingleUpdate(Object receiver, String provider,
			LocationListener listener, Looper looper) {
		// Route the call through the API containment aspect
		APIAspect aspect = APIAspect.aspectOf();
		Object[] args = new Object[4];
		args[0] = receiver;
		args[1] = provider;
		args[2] = listener;
		args[3] = looper;
		aspect.ajc$around$com_pelvaro_APIContainment_aspects_APIAspect$10$5be68b76(
				new LocationManager$AjcClosure11(args), 
				ajc$tjp_2);
	}
	
	static final void requestSingleUpdate_aroundBody10(Object receiver, String provider, LocationListener listener, Looper looper) {
		((android.location.LocationManager) receiver).requestSingleUpdate(
				provider, listener, looper);
	}

	/**
	 * Direct pass-through that returns the platform's boolean unchanged.
	 */
	@InterceptMethod
	public static boolean sendExtraCommand(Object receiver, String provider,
			String command, Bundle extras) {
		return ((android.location.LocationManager) receiver).sendExtraCommand(
				provider, command, extras);
	}

	/**
	 * The test-provider setters bypass the aspect, like the other test-provider methods.
	 */
	@InterceptMethod
	public static void setTestProviderEnabled(Object receiver, String provider,
			boolean enabled) {
		((android.location.LocationManager) receiver).setTestProviderEnabled(
				provider, enabled);
	}

	@InterceptMethod
	public static void setTestProviderLocation(Object receiver,
			String provider, Location location) {
		((android.location.LocationManager) receiver).setTestProviderLocation(
				provider, location);
	}

	/**
	 * status, extras and updateTime are forwarded in the platform's parameter order.
	 */
	@InterceptMethod
	public static void setTestProviderStatus(Object receiver, String provider,
			int status, Bundle extras, long updateTime) {
		((android.location.LocationManager) receiver).setTestProviderStatus(
				provider, status, extras, updateTime);
	}
	
	
	/**
	 * Builds one static part per $10-routed method with AspectJ's Factory. Each part records a
	 * method-execution join point in this class with the method name, its colon-separated
	 * parameter types, argument names and return type. For example, ajc$tjp_6 lists Object,
	 * String-free double, double, float, long and PendingIntent for addProximityAlert, returning
	 * void.
	 */
	private static void ajc$preClinit() {
		Factory factory = new Factory("LocationManager.java", LocationManager.class);
		// The index of each ajc$tjp_n must match the part its wrapper passes. tjp_0 describes the
		// provider and PendingIntent requestLocationUpdates, and tjp_1 the Criteria and
		// PendingIntent one.
		ajc$tjp_0 = 
			factory.makeSJP("method-execution", 
				factory.makeMethodSig("9", "requestLocationUpdates", "citrix.android.location.LocationManager", "java.lang.Object:java.lang.String:long:float:android.app.PendingIntent", "arg0:arg1:arg2:arg3:arg4", "", "void"), 
				0);
		ajc$tjp_1 = 
			factory.makeSJP("method-execution", 
				factory.makeMethodSig("9", "requestLocationUpdates", "citrix.android.location.LocationManager", "java.lang.Object:long:float:android.location.Criteria:android.app.PendingIntent", "arg0:arg1:arg2:arg3:arg4", "", "void"), 
				0);
		ajc$tjp_2 = 
			factory.makeSJP("method-execution", 
				factory.makeMethodSig("9", "requestSingleUpdate", "citrix.android.location.LocationManager", "java.lang.Object:java.lang.String:android.location.LocationListener:android.os.Looper", "arg0:arg1:arg2:arg3", "", "void"), 
				0);
		ajc$tjp_3 = 
			factory.makeSJP("method-execution", 
				factory.makeMethodSig("9", "requestSingleUpdate", "citrix.android.location.LocationManager", "java.lang.Object:android.location.Criteria:android.location.LocationListener:android.os.Looper", "arg0:arg1:arg2:arg3", "", "void"), 
				0);
		ajc$tjp_4 = 
			factory.makeSJP("method-execution", 
				factory.makeMethodSig("9", "requestSingleUpdate", "citrix.android.location.LocationManager", "java.lang.Object:java.lang.String:android.app.PendingIntent", "arg0:arg1:arg2", "", "void"), 
				0);
		ajc$tjp_5 = 
			factory.makeSJP("method-execution", 
				factory.makeMethodSig("9", "requestSingleUpdate", "citrix.android.location.LocationManager", "java.lang.Object:android.location.Criteria:android.app.PendingIntent", "arg0:arg1:arg2", "", "void"), 
				0);
		ajc$tjp_6 = 
			factory.makeSJP("method-execution", 
				factory.makeMethodSig("9", "addProximityAlert", "citrix.android.location.LocationManager", "java.lang.Object:double:double:float:long:android.app.PendingIntent", "arg0:arg1:arg2:arg3:arg4:arg5", "", "void"), 
				0);
		ajc$tjp_7 = 
			factory.makeSJP("method-execution", 
				factory.makeMethodSig("9", "getLastKnownLocation", "citrix.android.location.LocationManager", "java.lang.Object:java.lang.String", "arg0:arg1", "", "android.location.Location"), 
				0);
		// The two boolean-returning parts name nested types with a $ separator, as in
		// android.location.GpsStatus$Listener.
		ajc$tjp_8 = 
			factory.makeSJP("method-execution", 
				factory.makeMethodSig("9", "addGpsStatusListener", "citrix.android.location.LocationManager", "java.lang.Object:android.location.GpsStatus$Listener", "arg0:arg1", "", "boolean"), 
				0);
		ajc$tjp_9 = 
			factory.makeSJP("method-execution", 
				factory.makeMethodSig("9", "addNmeaListener", "citrix.android.location.LocationManager", "java.lang.Object:android.location.GpsStatus$NmeaListener", "arg0:arg1", "", "boolean"), 
				0);				
	}
	
}
