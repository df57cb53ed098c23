/*
 * Carries one getType call into the plugin's around advice. run casts state[0..2] back to the
 * provider, Uri and join point, and returns getTypeBody's string.
 */
package draleVel.android.content;

import org.aspectj.runtime.internal.AroundClosure;

public class SearchRecentSuggestionsProvider$GetTypeClosure extends AroundClosure {

  public SearchRecentSuggestionsProvider$GetTypeClosure(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = ((Object[]) this.state);
    return ((Object) SearchRecentSuggestionsProvider.getTypeBody(((SearchRecentSuggestionsProvider) state[0]), ((android.net.Uri) state[1]), ((org.aspectj.lang.JoinPoint) state[2])));
  }
}
