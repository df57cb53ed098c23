/*
 * Turns Context calls into static methods that take the context as the first argument. Most of
 * them cast and delegate. getSystemService is built the way woven code is: a static join point
 * description is made once at class load. Each call then builds a join point and a closure and
 * hands them to the clipboard aspect's around advice. The advice's result is returned as the
 * service.
 */
package citrix.android.content;

import android.content.ContentResolver;
import android.content.res.Resources;

import citrix.InterceptMethod;

import com.pelvaro.APIContainment.aspects.ClipboardAspect;

import java.io.File;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.SoftException;
import org.aspectj.runtime.reflect.Factory;

/**
 * Static forms of android.content.Context calls, each taking the context as its first argument.
 * getSystemService goes through ClipboardAspect's around advice, which reads the service name as
 * the second argument of the join point; the other calls reach the context directly.
 */
public class Context {
	/**
	 * Static description of the getSystemService execution join point; it stays null until the
	 * static initializer below has run.
	 */
	private static JoinPoint.StaticPart ajc$tjp_0 = null;

	static {
		ajc$preClinit();
	}

	private static void ajc$preClinit() {
		Factory factory = new Factory("Context.java", Context.class);
		// AspectJ reads the modifier string as hex, so "9" is public (0x1) plus static (0x8),
		// matching the wrapper's declaration; types and parameter names are colon-joined in order.
		ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getSystemService",
				"citrix.android.content.Context", "java.lang.Object:java.lang.String", "_this:name", "",
				"java.lang.Object"), 0);
	}

	/**
	 * The body the advice reaches when it proceeds: the direct platform call. The join point
	 * parameter is carried along but not read.
	 */
	static final Object getSystemService_aroundBody0(Object _this, String name, JoinPoint joinPoint) {
		return ((android.content.Context) _this).getSystemService(name);
	}

	@InterceptMethod
	public static Object getSystemService(Object _this, String name) {
		// Made with no this and no target, because the wrapper is static; _this and name become
		// its arguments, so the advice finds name at index 1.
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, null, null, _this, name);
		try {
			// The closure's state holds the arguments in the wrapper's parameter order with the
			// join point last; the advice's return value is passed straight back as the service
			// object.
			return ClipboardAspect.aspectOf().aroundGetSystemService(
					new Context$AjcClosure1(new Object[]{_this, name, joinPoint}).linkClosureAndJoinPoint(65536));
		} catch (RuntimeException | Error e) {
			throw e;
		} catch (Throwable t) {
			throw new SoftException(t);
		}
	}

	@InterceptMethod
	public static android.content.Context getApplicationContext(Object _this) {
		// The remaining methods are plain pass-throughs with the same cast rule as above.
		return ((android.content.Context) _this).getApplicationContext();
	}

	@InterceptMethod
	public static ContentResolver getContentResolver(Object _this) {
		return ((android.content.Context) _this).getContentResolver();
	}

	@InterceptMethod
	public static File getDir(Object _this, String name, int mode) {
		return ((android.content.Context) _this).getDir(name, mode);
	}

	@InterceptMethod
	public static android.content.pm.PackageManager getPackageManager(Object _this) {
		return ((android.content.Context) _this).getPackageManager();
	}

	@InterceptMethod
	public static String getPackageName(Object _this) {
		return ((android.content.Context) _this).getPackageName();
	}

	@InterceptMethod
	public static Resources getResources(Object _this) {
		return ((android.content.Context) _this).getResources();
	}

	@InterceptMethod
	public static String getString(Object _this, int resId) {
		return ((android.content.Context) _this).getString(resId);
	}
}
