/*
 * Innermost openPipeHelper closure. Its run method reads seven state entries (provider, Uri, MIME
 * type, options, the untyped args object, the PipeDataWriter and the join point) and calls
 * openPipeHelperBody.
 */
package draleVel.android.content;

import android.net.Uri;
import android.os.Bundle;

import org.aspectj.runtime.internal.AroundClosure;

public class OpenPipeHelperBodyClosure extends AroundClosure {

	public OpenPipeHelperBodyClosure(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		return ContentProvider.openPipeHelperBody((ContentProvider) state[0], (Uri) state[1], (java.lang.String) state[2],
				(Bundle) state[3], state[4], (android.content.ContentProvider.PipeDataWriter) state[5],
				(org.aspectj.lang.JoinPoint) state[6]);
	}
}
