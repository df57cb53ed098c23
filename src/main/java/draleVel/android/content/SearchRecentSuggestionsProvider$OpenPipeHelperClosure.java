/*
 * Carries one openPipeHelper call into the plugin's around advice. run casts the seven state slots
 * back, in the wrapper's packing order: provider, Uri, type string, Bundle, the Object argument,
 * PipeDataWriter and join point. It returns openPipeHelperBody's descriptor.
 */
package draleVel.android.content;

import org.aspectj.runtime.internal.AroundClosure;

public class SearchRecentSuggestionsProvider$OpenPipeHelperClosure extends AroundClosure {

  public SearchRecentSuggestionsProvider$OpenPipeHelperClosure(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = ((Object[]) this.state);
    return ((Object) SearchRecentSuggestionsProvider.openPipeHelperBody(((SearchRecentSuggestionsProvider) state[0]), ((android.net.Uri) state[1]), ((java.lang.String) state[2]), ((android.os.Bundle) state[3]), ((java.lang.Object) state[4]), ((android.content.ContentProvider.PipeDataWriter) state[5]), ((org.aspectj.lang.JoinPoint) state[6])));
  }
}
