/*
 * Carries one getStreamTypes call into the plugin's around advice. run casts state[0..3] back to
 * the provider, Uri, filter string and join point, and returns getStreamTypesBody's String array
 * unchanged.
 */
package draleVel.android.content;

import org.aspectj.runtime.internal.AroundClosure;

public class SearchRecentSuggestionsProvider$GetStreamTypesClosure extends AroundClosure {

  public SearchRecentSuggestionsProvider$GetStreamTypesClosure(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = ((Object[]) this.state);
    return ((Object) SearchRecentSuggestionsProvider.getStreamTypesBody(((SearchRecentSuggestionsProvider) state[0]), ((android.net.Uri) state[1]), ((java.lang.String) state[2]), ((org.aspectj.lang.JoinPoint) state[3])));
  }
}
