/*
 * Carries one shutdown call into the plugin's around advice. run calls shutdownBody with the
 * provider and join point from state[0..1] and returns null.
 */
package draleVel.android.content;

import org.aspectj.runtime.internal.AroundClosure;

public class SearchRecentSuggestionsProvider$ShutdownClosure extends AroundClosure {

  public SearchRecentSuggestionsProvider$ShutdownClosure(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = ((Object[]) this.state);
    SearchRecentSuggestionsProvider.shutdownBody(((SearchRecentSuggestionsProvider) state[0]), ((org.aspectj.lang.JoinPoint) state[1]));
    return null;
  }
}
