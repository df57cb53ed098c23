/*
 * Innermost openTypedAssetFile closure. Its run method passes the provider, Uri, MIME type,
 * options Bundle and join point from state to openTypedAssetFileBody and returns the result.
 */
package draleVel.android.content;

import android.net.Uri;
import android.os.Bundle;

import org.aspectj.runtime.internal.AroundClosure;

public class OpenTypedAssetFileBodyClosure extends AroundClosure {

	public OpenTypedAssetFileBodyClosure(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		return ContentProvider.openTypedAssetFileBody((ContentProvider) state[0], (Uri) state[1], (java.lang.String) state[2],
				(Bundle) state[3], (org.aspectj.lang.JoinPoint) state[4]);
	}
}
