package com.pelvaro.APIContainment.aspects;

import android.content.ContentProvider;
import android.content.ContentProviderClient;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Binder;
import android.os.RemoteException;

import citrix.android.util.Log;

import com.pelvaro.APIContainment.helper.CtxInvocationHandler;
import com.pelvaro.APIContainment.openin.CtxApplicationChooser;
import com.pelvaro.APIContainment.policies.PolicyManager;
import com.pelvaro.APIContainment.policies.PolicyProviderConstants;
import com.pelvaro.APIContainment.policies.PolicyProviderInterface;
import com.pelvaro.mdx.sdk.MDXProvider;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.NoAspectBoundException;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around advice that initializes the policy manager when a provider is created or attached, and
 * gates every other provider method by the caller's UID.
 */
@SuppressWarnings("static-access")
@Aspect
public class ContentProviderAspect
{

	public static ContentProviderAspect singletonInstance = null;
	private static Throwable initFailureCause;

	static {
		try {
			singletonInstance = new ContentProviderAspect();
		} catch (Throwable e) {
			initFailureCause = e;
		}
	}

	public static ContentProviderAspect aspectOf() {
		if (singletonInstance == null) {
			throw new NoAspectBoundException("com_pelvaro_APIContainment_aspects_ContentProviderAspect", initFailureCause);
		}
		return singletonInstance;
	}

	public static boolean hasAspect() {
		return singletonInstance != null;
	}

	private static final String TAG = "ContentProviderAspect";

	// A cursor is returned with the following column on which policy decision
	// is made.
	private static final String COLUMN_ALLOW_PROVIDER_CLIENT = "AllowProviderClient";
	private static final String URI_PATH_CONTENTPROVIDER = "/contentprovider";
	private static final String URI_SCHEME = "citrix";

	static CtxInvocationHandler handler = null;

	static boolean bInitialized = false;

	/**
	 * The woven members that draleVel.android.content.ContentProvider calls, each joined to the
	 * advice of the same purpose below.
	 */
	public Object ajc$around$com_pelvaro_APIContainment_aspects_ContentProviderAspect$1$a9c1b590(AroundClosure closure, JoinPoint joinPoint) {
		try {
			return initPolicyForProvider(closure.linkClosureAndJoinPoint());
		} catch (Throwable t) {
			throw ClosureJoinPoint.<RuntimeException>rethrow(t);
		}
	}

	public Object ajc$around$com_pelvaro_APIContainment_aspects_ContentProviderAspect$2$73753f89(Context context, AroundClosure closure) {
		try {
			return initPolicyForBinder(context, ClosureJoinPoint.link(closure, null, context));
		} catch (Throwable t) {
			throw ClosureJoinPoint.<RuntimeException>rethrow(t);
		}
	}

	public Object ajc$around$com_pelvaro_APIContainment_aspects_ContentProviderAspect$3$6bd116c8(AroundClosure closure, JoinPoint joinPoint) {
		try {
			return checkCallerAccess(closure.linkClosureAndJoinPoint());
		} catch (Throwable t) {
			throw ClosureJoinPoint.<RuntimeException>rethrow(t);
		}
	}

	// Provider methods other than onCreate and attachInfo.
	@Pointcut("(execution(* citrix.android.content.ContentProvider+.*(..)) || (execution(* android.content.ContentProvider+.*(..)) && !within(citrix..*)))"
			+ " && !onCreateContentProvider() && !onattachInfoContentProvider()")
	void onContentProviderMethods()
	{
	}

	/**
	 * Kept out of onContentProviderMethods so that initialization never goes through the caller
	 * check. Providers inside citrix packages match only when they extend
	 * citrix.android.content.ContentProvider.
	 */
	@Pointcut("execution(* citrix.android.content.ContentProvider+.onCreate(..)) || (execution(* android.content.ContentProvider+.onCreate(..)) && !within(citrix..*))")
	void onCreateContentProvider()
	{
	}

	@Pointcut("execution(void citrix.android.content.ContentProvider+.attachInfo(android.content.Context, android.content.pm.ProviderInfo)) || "
			+ "(execution(void android.content.ContentProvider+.attachInfo(android.content.Context, android.content.pm.ProviderInfo)) && !within(citrix..*))")
	void onattachInfoContentProvider()
	{
	}

	// Initializes the policy manager with the provider's context before the provider method runs.
	@Around("onCreateContentProvider()")
	public Object initPolicyForProvider(ProceedingJoinPoint pjp) throws Throwable
	{
		Object ctx = pjp.getThis();

		// The check happens before proceed, so the provider's own onCreate can already read
		// policies.
		if (ctx instanceof ContentProvider)
		{
			Context context = ((ContentProvider) ctx).getContext();
			PolicyManager.initialize(context);
		}

		return pjp.proceed();
	}

	// Initializes the policy manager with the attached context while the
	// calling identity is cleared.
	@Around("onattachInfoContentProvider() && args(context, ..)")
	public Object initPolicyForBinder(Context context, ProceedingJoinPoint pjp) throws Throwable
	{
		// The -1 sentinel means clearCallingIdentity was never reached, so finally restores only a
		// token that was actually obtained.
		long token = -1;
		try
		{
			// Initialization runs under this process's identity rather than the binder caller's.
			token = Binder.clearCallingIdentity();

			PolicyManager.initialize(context);
			
			return pjp.proceed(new Object[] { context });
		}
		finally
		{
			if (-1 != token)
			{
				Binder.restoreCallingIdentity(token);
			}
		}
	}

	// Applies the open-in policy to callers from other apps.
	@Around("onContentProviderMethods()")
	public Object checkCallerAccess(ProceedingJoinPoint pjp) throws Throwable
	{
		boolean allow = false;
		// This must be read before clearCallingIdentity, which would make getCallingUid return
		// this process's own UID.
		int callerUID = Binder.getCallingUid();

		Object ctx = pjp.getThis();
		ContentProvider provider = (ContentProvider) ctx;
		Context context = provider.getContext();

		// Calls from the provider's own app UID skip the policy entirely.
		if (callerUID != context.getApplicationInfo().uid)
		{
			// Clear calling identity before continuing to check and access provider.
			long token = Binder.clearCallingIdentity();

			// The policy is read while the identity is cleared, so it uses this app's own
			// permissions.
			PolicyProviderConstants.OpenInPolicyValues policy = PolicyManager.getOpenInPolicy(false);

			switch (policy)
			{
				// Any policy value not listed falls back to the blocked behaviour.
				case BLOCKED:
				default:
					Log.d(TAG, "Blocked");
					// If the caller is from the same app or is from one of the designated
					// publisher apps, allow.
					String cpFilter = context.getPackageManager()
							.getNameForUid(callerUID);
					// Same-process and exempted callers pass even when the policy is blocked.
					if ((callerUID == android.os.Process.myUid())
							|| (CtxApplicationChooser.isExemptedUID(context, callerUID))
							|| (CtxApplicationChooser.isCallerExempted(cpFilter)))
					{
						Log.d(TAG, "Same/Exempted app");
						allow = true;
					}
					break;

				case RESTRICTED:
					Log.d(TAG, "Restricted");
					// If the caller is from the same app or is from one of the designated
					// publisher apps, allow.
					cpFilter = context.getPackageManager().getNameForUid(callerUID);
					if ((callerUID == android.os.Process.myUid())
							|| (CtxApplicationChooser.isExemptedUID(context, callerUID))
							|| (CtxApplicationChooser.isCallerExempted(cpFilter)))
					{
						allow = true;
					}
					else
					{
						Log.d(TAG, "Different process. Checking access");
						// Query the provider to decide if the Provider Client should be allowed 
						// to access
						allow = isProviderClientAllowed(callerUID);
						Log.d(TAG, "Access allowed = " + allow);
					}
					break;

				case UNRESTRICTED:
					Log.d(TAG, "Unrestricted");
					allow = true;
			}

			// Restore calling identity after accessing provider.
			Binder.restoreCallingIdentity(token);
		}
		else
		{
			allow = true;
		}

		// A denied call returns null to its caller instead of throwing.
		if (allow)
		{
			return pjp.proceed();
		}
		else
		{
			// Don't proceed with call - returns null instead.
			return null;
		}
	}

	/* 
	 * Access the policy provider to decide if the Provider Client with the 
	 * given UID should be allowed to access the ContentProvider
	 */
	public boolean isProviderClientAllowed(int callerUID)
	{
		ContentResolver contentResolver = PolicyManager.getCtxContentResolver();
		// Defaults to deny, so a missing provider, a RemoteException or an empty cursor all refuse
		// access.
		boolean allowProviderClient = false;
		Cursor cur = null;

		Context context = PolicyManager.getContext();
		
		// Acquire the ContentProviderClient for the MDX Provider
		ContentProviderClient providerClient = null;
		if (MDXProvider.discoverMDXProvider(context))
		{
			providerClient = contentResolver.acquireContentProviderClient(MDXProvider.getCurrentAuthority());
		}

		if (null != providerClient)
		{
			String securityGroup = PolicyProviderInterface.getSecurityGroup();
			String uid = Integer.toString(callerUID);

			// Example: group "g1" and UID 10123 give "g1:10123". A null group gives "null:10123".
			String selArg = new StringBuilder(String.valueOf(securityGroup)).append(":").append(uid).toString();
			// Builds a URI with the citrix scheme, the discovered authority and the path
			// /contentprovider.
			Uri publicUri = new Uri.Builder().scheme(URI_SCHEME)
					.path(URI_PATH_CONTENTPROVIDER)
					.authority(MDXProvider.getCurrentProviderUriAuthority())
					.build();
			try
			{
				// Query the MDX Provider for the ContentProvider URI specified.
				// For the given uid, the provider replies back with a cursor and 
				// the cell value for this uid is checked to see if access can be allowed.
				cur = providerClient.query(publicUri,
						new String[] { COLUMN_ALLOW_PROVIDER_CLIENT }, selArg,
						null, null);

				if ((null != cur) && (cur.moveToFirst()))
				{
					// Fetch the value from the cell. True indicates allow. False indicates don't allow.
					String value = cur.getString(cur
							.getColumnIndex(COLUMN_ALLOW_PROVIDER_CLIENT));
					// parseBoolean gives true only for "true", ignoring case. A null cell gives
					// false.
					allowProviderClient = Boolean.parseBoolean(value);

					cur.close();
				}
			}
			catch (RemoteException e)
			{
				e.printStackTrace();
			}

			// The client is released whether or not the query threw RemoteException.
			providerClient.release();
		}
		else
		{
			Log.e(TAG, "Failed to find MDX Provider in the installed version of Acme Portal");
		}
		return allowProviderClient;
	}
}
