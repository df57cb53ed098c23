/*
 * Innermost openAssetFile closure. Its run method hands the provider, Uri, mode and join point
 * from state to openAssetFileBody and returns the AssetFileDescriptor.
 */
package draleVel.android.content;

import android.net.Uri;

import org.aspectj.runtime.internal.AroundClosure;

public class OpenAssetFileBodyClosure extends AroundClosure {

	public OpenAssetFileBodyClosure(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		return ContentProvider.openAssetFileBody((ContentProvider) state[0], (Uri) state[1], (java.lang.String) state[2],
				(org.aspectj.lang.JoinPoint) state[3]);
	}
}
