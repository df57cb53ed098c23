/*
 * Carries one openFile call into the plugin's around advice. run casts state[0..3] back to the
 * provider, Uri, mode string and join point, and returns the ParcelFileDescriptor from
 * openFileBody.
 */
package draleVel.android.content;

import org.aspectj.runtime.internal.AroundClosure;

public class SearchRecentSuggestionsProvider$OpenFileClosure extends AroundClosure {

  public SearchRecentSuggestionsProvider$OpenFileClosure(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = ((Object[]) this.state);
    return ((Object) SearchRecentSuggestionsProvider.openFileBody(((SearchRecentSuggestionsProvider) state[0]), ((android.net.Uri) state[1]), ((java.lang.String) state[2]), ((org.aspectj.lang.JoinPoint) state[3])));
  }
}
