/*
 * Wraps android.telephony.cdma.CdmaCellLocation as static methods that take the instance as an
 * Object. The base station ID, latitude, longitude and network ID getters go through
 * APIAspect.logMethodCall. Each builds a closure over the object, passes it with a join point
 * descriptor that ajc$preClinit creates once from the static initializer, and then unboxes the
 * returned Object. The matching Body method does the real cast and platform call when the closure
 * runs. Every other method calls the platform directly.
 */
package citrix.android.telephony.cdma;

import citrix.InterceptMethod;
import citrix.android.telephony.CellLocation;

import com.pelvaro.APIContainment.aspects.APIAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class CdmaCellLocation extends CellLocation {

	// Builds the static join point descriptors handed to the aspect advice.
	private static void ajc$preClinit() {
		JoinPoint.StaticPart baseStationIdPart = null;
		JoinPoint.StaticPart baseStationLatitudePart = null;
		JoinPoint.StaticPart baseStationLongitudePart = null;
		JoinPoint.StaticPart networkIdPart = null;

		// The factory records the source file name and class. Each descriptor built below
		// describes a method-execution join point for one getter.
		Factory factory = new Factory("CdmaCellLocation.java",
				CdmaCellLocation.class);

		// Each signature names the getter, this class as the declaring type, one java.lang.Object
		// parameter called arg0, no exceptions, and an int return, matching the wrapper methods
		// further down.
		baseStationIdPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getBaseStationId",
				"citrix.android.telephony.cdma.CdmaCellLocation",
				"java.lang.Object", "arg0", "", "int"), 0);
		baseStationLatitudePart = factory.makeSJP("method-execution", factory.makeMethodSig("9",
				"getBaseStationLatitude",
				"citrix.android.telephony.cdma.CdmaCellLocation",
				"java.lang.Object", "arg0", "", "int"), 0);
		baseStationLongitudePart = factory.makeSJP("method-execution", factory.makeMethodSig("9",
				"getBaseStationLongitude",
				"citrix.android.telephony.cdma.CdmaCellLocation",
				"java.lang.Object", "arg0", "", "int"), 0);
		networkIdPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getNetworkId",
				"citrix.android.telephony.cdma.CdmaCellLocation",
				"java.lang.Object", "arg0", "", "int"), 0);
		// The static fields are assigned only after all four parts are built, so they are either
		// all null or all set.
		getBaseStationIdJoinPoint = baseStationIdPart;
		getBaseStationLatitudeJoinPoint = baseStationLatitudePart;
		getBaseStationLongitudeJoinPoint = baseStationLongitudePart;
		getNetworkIdJoinPoint = networkIdPart;
	}

	/**
	 * Each call builds a new platform instance, bypassing the aspect.
	 */
	@InterceptMethod
	public static android.telephony.cdma.CdmaCellLocation createObject() {
		android.telephony.cdma.CdmaCellLocation retVal = new android.telephony.cdma.CdmaCellLocation();
		return retVal;
	};

	/**
	 * Builds a platform instance from the given Bundle, with no aspect involvement.
	 */
	@InterceptMethod
	public static android.telephony.cdma.CdmaCellLocation createObject(
			android.os.Bundle arg0) {
		android.telephony.cdma.CdmaCellLocation retVal = new android.telephony.cdma.CdmaCellLocation(
				(android.os.Bundle) arg0);
		return retVal;
	};

	/**
	 * Takes the instance as an Object and delegates to the platform's equals, so a wrong type
	 * fails at the cast with ClassCastException.
	 */
	@InterceptMethod
	public static boolean equals(
			java.lang.Object object,
			java.lang.Object arg0) {
		boolean retVal = ((android.telephony.cdma.CdmaCellLocation) object).equals((java.lang.Object) arg0);
		return retVal;
	}

	@InterceptMethod
	public static void fillInNotifierBundle(
			java.lang.Object object, android.os.Bundle m) {
		((android.telephony.cdma.CdmaCellLocation) object).fillInNotifierBundle(m);
	}

	/**
	 * These four descriptors stay null until the static block runs ajc$preClinit. That block sits
	 * below these declarations, so their null initializers run first and are then replaced.
	 */
	private static JoinPoint.StaticPart getBaseStationIdJoinPoint = null;

	private static JoinPoint.StaticPart getBaseStationLatitudeJoinPoint = null;

	private static JoinPoint.StaticPart getBaseStationLongitudeJoinPoint = null;

	private static JoinPoint.StaticPart getNetworkIdJoinPoint = null;

	/**
	 * Conversions.intValue unboxes the Object that logMethodCall returns. The closure boxed it
	 * with intObject, so a value such as 42 goes int to Integer to int unchanged, and a null
	 * return becomes 0.
	 */
	@InterceptMethod
	public static int getBaseStationId(
			java.lang.Object object) {

		Object retVal = APIAspect.aspectOf().logMethodCall(
				new CdmaCellLocation$GetBaseStationIdClosure(
						new Object[] { object }),
				getBaseStationIdJoinPoint);

		int result = Conversions.intValue(retVal);
		return result;
	}

	/**
	 * Package-private so the closure can call it. This is the only place the platform getter
	 * actually runs for this value.
	 */
	final static int getBaseStationIdBody(
			java.lang.Object object) {
		int retVal = ((android.telephony.cdma.CdmaCellLocation) object).getBaseStationId();
		return retVal;
	}

	/**
	 * Same flow as getBaseStationId, but uses the latitude closure and the latitude descriptor.
	 */
	@InterceptMethod
	public static int getBaseStationLatitude(
			java.lang.Object object) {
		Object retVal = APIAspect.aspectOf().logMethodCall(
				new CdmaCellLocation$GetBaseStationLatitudeClosure(
						new Object[] { object }),
				getBaseStationLatitudeJoinPoint);

		int result = Conversions.intValue(retVal);
		return result;
	}

	final static int getBaseStationLatitudeBody(
			java.lang.Object object) {
		int retVal = ((android.telephony.cdma.CdmaCellLocation) object).getBaseStationLatitude();
		return retVal;
	}

	/**
	 * Same flow as getBaseStationId, but uses the longitude closure and the longitude descriptor.
	 */
	@InterceptMethod
	public static int getBaseStationLongitude(
			java.lang.Object object) {
		Object retVal = APIAspect.aspectOf().logMethodCall(
				new CdmaCellLocation$GetBaseStationLongitudeClosure(
						new Object[] { object }),
				getBaseStationLongitudeJoinPoint);

		int result = Conversions.intValue(retVal);
		return result;
	}

	final static int getBaseStationLongitudeBody(
			java.lang.Object object) {
		int retVal = ((android.telephony.cdma.CdmaCellLocation) object).getBaseStationLongitude();
		return retVal;
	}

	/**
	 * Same flow as getBaseStationId, but uses the network ID closure and the network ID
	 * descriptor.
	 */
	@InterceptMethod
	public static int getNetworkId(
			java.lang.Object object) {
		Object retVal = APIAspect.aspectOf().logMethodCall(
				new CdmaCellLocation$GetNetworkIdClosure(
						new Object[] { object }), getNetworkIdJoinPoint);

		int result = Conversions.intValue(retVal);
		return result;
	}

	final static int getNetworkIdBody(
			java.lang.Object object) {
		int retVal = ((android.telephony.cdma.CdmaCellLocation) object).getNetworkId();
		return retVal;
	}

	/**
	 * Unlike the four getters above, this one reads the system ID directly, with no closure or
	 * logMethodCall.
	 */
	@InterceptMethod
	public static int getSystemId(
			java.lang.Object object) {
		int retVal = ((android.telephony.cdma.CdmaCellLocation) object).getSystemId();
		return retVal;
	}

	@InterceptMethod
	public static int hashCode(java.lang.Object object) {
		int retVal = ((android.telephony.cdma.CdmaCellLocation) object).hashCode();
		return retVal;
	}

	/**
	 * Sets the three base station values directly on the platform instance.
	 */
	@InterceptMethod
	public static void setCellLocationData(
			java.lang.Object object, int baseStationId,
			int baseStationLatitude, int baseStationLongitude) {
		((android.telephony.cdma.CdmaCellLocation) object).setCellLocationData((int) baseStationId,
				(int) baseStationLatitude, (int) baseStationLongitude);
	}

	/**
	 * The five-value form also sets the system and network IDs.
	 */
	@InterceptMethod
	public static void setCellLocationData(
			java.lang.Object object, int baseStationId,
			int baseStationLatitude, int baseStationLongitude, int systemId,
			int networkId) {
		((android.telephony.cdma.CdmaCellLocation) object).setCellLocationData((int) baseStationId,
				(int) baseStationLatitude, (int) baseStationLongitude,
				(int) systemId, (int) networkId);
	}

	@InterceptMethod
	public static void setStateInvalid(
			java.lang.Object object) {
		((android.telephony.cdma.CdmaCellLocation) object).setStateInvalid();
	}

	@InterceptMethod
	public static java.lang.String toString(
			java.lang.Object object) {
		java.lang.String retVal = ((android.telephony.cdma.CdmaCellLocation) object).toString();
		return retVal;
	}

	/**
	 * Static platform conversion from quarter-seconds to degrees, at 3600 seconds times 4 per
	 * degree, so 14400 converts to 1.0.
	 */
	@InterceptMethod
	public static double convertQuartSecToDecDegrees(int arg0) {
		double retVal = android.telephony.cdma.CdmaCellLocation
				.convertQuartSecToDecDegrees((int) arg0);
		return retVal;
	}
	static {
		// This block must stay below the four descriptor field declarations. If it ran before
		// them, their null initializers would overwrite the descriptors and the aspect would
		// receive null join points.
		CdmaCellLocation.ajc$preClinit();
	}
}
