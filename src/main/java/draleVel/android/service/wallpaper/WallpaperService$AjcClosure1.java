/*
 * Closure for the wrapped onCreate whose run passes the stored wallpaper service and join point on
 * to the onCreate body.
 */
package draleVel.android.service.wallpaper;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WallpaperService$AjcClosure1 extends AroundClosure {

	public WallpaperService$AjcClosure1(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		// The array is the one given to the constructor; index 0 must be the service and index 1
		// the join point.
		Object[] state = (Object[]) this.state;
		WallpaperService.onCreate_aroundBody0((WallpaperService) state[0], (JoinPoint) state[1]);
		return null;
	}
}
