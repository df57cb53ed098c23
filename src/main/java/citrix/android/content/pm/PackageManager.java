/*
 * Turns PackageManager calls into static methods that take the manager as the first argument.
 * queryIntentActivities is built like woven call-site code. A static join point is made once, and
 * each call first checks whether it is already inside the activity aspect's control flow. Only
 * outside that flow does it build a closure and join point and ask the package manager aspect for
 * the list. getActivityInfo and getPackageInfo cast and delegate.
 */
package citrix.android.content.pm;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;

import citrix.InterceptMethod;

import com.pelvaro.APIContainment.aspects.ActivityAspect;
import com.pelvaro.APIContainment.aspects.PackageManagerAspect;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.SoftException;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Static forms of android.content.pm.PackageManager calls. queryIntentActivities goes through
 * PackageManagerAspect, which filters the result by the open-in policy, unless the call comes from
 * the policy code itself; the other calls reach the manager directly.
 */
public class PackageManager {
	/**
	 * Static description of the queryIntentActivities call join point, set by the static
	 * initializer before any wrapper call.
	 */
	private static JoinPoint.StaticPart ajc$tjp_0 = null;

	static {
		ajc$preClinit();
	}

	private static void ajc$preClinit() {
		Factory factory = new Factory("PackageManager.java", PackageManager.class);
		// The modifiers "401" are read as hex: 0x400 abstract plus 0x1 public, the platform
		// method's modifiers; the target type is the platform manager.
		ajc$tjp_0 = factory.makeSJP("method-call", factory.makeMethodSig("401", "queryIntentActivities",
				"android.content.pm.PackageManager", "android.content.Intent:int", "intent:flags", "",
				"java.util.List"), 0);
	}

	/**
	 * The body reached when the check below skips the advice: the direct platform call with the
	 * original intent and flags.
	 */
	static final List queryIntentActivities_aroundBody0(Object _this, Intent intent, int flags) {
		return ((android.content.pm.PackageManager) _this).queryIntentActivities(intent, flags);
	}

	@InterceptMethod
	public static List<ResolveInfo> queryIntentActivities(Object _this, Intent intent, int flags) {
		// A valid counter means this thread is already inside the activity aspect's advice;
		// calling straight through keeps that code from being filtered by its own advice.
		if (ActivityAspect.ajc$cflowCounter$0.isValid()) {
			return queryIntentActivities_aroundBody0(_this, intent, flags);
		}
		// The closure is built with only the receiver; the intent and flags reach it through the
		// state array when the advice proceeds.
		final QueryIntentActivitiesClosure closure = new QueryIntentActivitiesClosure(new Object[]{_this});
		// The advice proceeds with the linked closure's state, which holds the intent and the boxed
		// flags in the order the closure reads its arguments, then the join point.
		Object[] state = {intent, Conversions.intObject(flags), Factory.makeJP(ajc$tjp_0, null, _this, intent, Conversions.intObject(flags))};
		// A thin closure that owns the state array and the link, and hands any proceed arguments
		// on to the typed closure.
		AroundClosure proceed = new AroundClosure(state) {
			public Object run(Object[] args) throws Throwable {
				return closure.run(args);
			}
		};
		try {
			// The link flag is 4112, hex 0x1010; the advice also gets intent and flags directly,
			// and its result is cast unchecked, so a wrong element type fails only when an element
			// is read.
			return (List<ResolveInfo>) PackageManagerAspect.aspectOf().around(proceed.linkClosureAndJoinPoint(4112), intent, flags);
		} catch (RuntimeException | Error e) {
			throw e;
		} catch (Throwable t) {
			throw new SoftException(t);
		}
	}

	@InterceptMethod
	public static ActivityInfo getActivityInfo(Object _this, ComponentName component, int flags)
			throws android.content.pm.PackageManager.NameNotFoundException {
		// NameNotFoundException from the platform propagates unchanged, as the throws clause
		// declares.
		return ((android.content.pm.PackageManager) _this).getActivityInfo(component, flags);
	}

	@InterceptMethod
	public static PackageInfo getPackageInfo(Object _this, String packageName, int flags)
			throws android.content.pm.PackageManager.NameNotFoundException {
		return ((android.content.pm.PackageManager) _this).getPackageInfo(packageName, flags);
	}
}
