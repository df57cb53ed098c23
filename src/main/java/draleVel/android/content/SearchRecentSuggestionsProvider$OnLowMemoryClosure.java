/*
 * Carries one onLowMemory call into the plugin's around advice. run calls onLowMemoryBody with the
 * provider and join point from state[0..1] and returns null.
 */
package draleVel.android.content;

import org.aspectj.runtime.internal.AroundClosure;

public class SearchRecentSuggestionsProvider$OnLowMemoryClosure extends AroundClosure {

  public SearchRecentSuggestionsProvider$OnLowMemoryClosure(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = ((Object[]) this.state);
    SearchRecentSuggestionsProvider.onLowMemoryBody(((SearchRecentSuggestionsProvider) state[0]), ((org.aspectj.lang.JoinPoint) state[1]));
    return null;
  }
}
