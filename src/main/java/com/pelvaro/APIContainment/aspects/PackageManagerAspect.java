package com.pelvaro.APIContainment.aspects;

import android.content.Intent;
import android.content.pm.ResolveInfo;

import citrix.android.util.Log;

import com.pelvaro.APIContainment.openin.CtxApplicationChooser;
import com.pelvaro.APIContainment.policies.PolicyManager;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.NoAspectBoundException;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;

/**
 * Whenever an application does an intent query, filter the resultant application list
 * before returning it as the resultant set, based on the active OpenIn Policy
 */

@Aspect public class PackageManagerAspect {

	public static PackageManagerAspect singletonInstance = null;
	private static Throwable initFailureCause;

	static {
		try {
			singletonInstance = new PackageManagerAspect();
		} catch (Throwable e) {
			initFailureCause = e;
		}
	}

	public static PackageManagerAspect aspectOf() {
		if (singletonInstance == null) {
			throw new NoAspectBoundException("com_pelvaro_APIContainment_aspects_PackageManagerAspect", initFailureCause);
		}
		return singletonInstance;
	}

	public static boolean hasAspect() {
		return singletonInstance != null;
	}

	private static String TAG = PackageManagerAspect.class.getSimpleName();

	/** Intercepts calls to {@see PackageManager#queryIntentActivities(Intent, int)} and
	 *  {@see PackageManager#queryIntentActivityOptions(ComponentName, Intent[], Intent, int)}
	 *  to return only those applications as resultant set on which the OpenIn is allowed to run.
	 */
	@Pointcut( "target(android.content.pm.PackageManager) && " +
			"(call(* queryIntentActivities(android.content.Intent,int)) || call(* queryIntentActivityOptions(android.content.ComponentName,android.content.Intent[],android.content.Intent,int)))" )
	void intentquery() {}

	/** Method intercepts calls to query package manager, to verify if the application is allowed to open files on another application. 
	 *  If only allowed/restricted apps are allowed, and there is an app on the list then it will be surfaced to the end-user.
	 *  If blocked, then blocked app info objects are created and help in the blocking process.
	 *  When the filtered query has no results, an empty list is returned.
	 * 
	 * @param thisJoinPoint join point for refection
	 * @param intent the queried intent
	 * @param flags the query flags
	 * @throws Throwable if the intercepted query throws
	 */
	@Around( value = "intentquery() && ActivityAspect.ignoreCitrixCode() && args(.., intent, flags)", argNames = "intent,flags" )
	public Object around( final ProceedingJoinPoint thisJoinPoint, final Intent intent, final int flags ) throws Throwable {
		Log.d( TAG, "intent query made" + intent.toString() );
		final String INTENT_IMAGE_CAPTURE = "android.media.action.IMAGE_CAPTURE";
		final String INTENT_RECORD_SOUND = "android.provider.MediaStore.RECORD_SOUND";
		final String INTENT_VIDEO_CAPTURE = "android.media.action.VIDEO_CAPTURE";
		List<ResolveInfo> modifiedResults = new ArrayList<ResolveInfo>();
		// The original query always runs first. Its result is cast to ArrayList and is returned
		// untouched on every early exit below.
		List<ResolveInfo> results = (ArrayList<ResolveInfo>)( thisJoinPoint.proceed() );
		String intentAction = intent.getAction();

		// Intents without an action are never filtered.
		if ( intentAction == null ) { return results; }

		// Image, sound and video capture actions bypass the OpenIn policy and always get the full
		// result list.
		if ( intentAction.equals( INTENT_IMAGE_CAPTURE ) || intentAction.equals( INTENT_RECORD_SOUND )
				|| intentAction.equals( INTENT_VIDEO_CAPTURE ) ) { return results; }

		switch ( PolicyManager.getOpenInPolicy( false ) ) {
			case UNRESTRICTED:
				Log.d( TAG, "Unrestricted" );
				return results;
			case RESTRICTED:
				Log.d( TAG, "Restricted" );
				// Null or empty results leave the switch through break. The method then returns a
				// new empty list, so a null result becomes an empty list here.
				if ( ( null != results ) && ( 0 != results.size() ) ) {
					modifiedResults = CtxApplicationChooser.getAllowedAppList( results, intent );
					return modifiedResults;
				}
				else { break; }
			case BLOCKED:
			// Any policy value other than UNRESTRICTED or RESTRICTED is handled as blocked.
			default:
				Log.d( TAG, "Blocked" );
				if ( ( null != results ) && ( 0 != results.size() ) ) {
					modifiedResults = CtxApplicationChooser.getBlockedModeAppList( PolicyManager.getContext(), results, intent );
					return modifiedResults;
				}
				else { break; }
		}

		// Reached only when a filtered policy met null or empty results.
		return modifiedResults;
	}
}
