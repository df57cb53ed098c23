/*
 * Carries one call(method, arg, extras) invocation into the plugin's around advice. run reads the
 * provider, the two strings, the Bundle and the join point from state in that order, and returns
 * callBody's Bundle.
 */
package draleVel.android.content;

import org.aspectj.runtime.internal.AroundClosure;

public class SearchRecentSuggestionsProvider$CallClosure extends AroundClosure {

  public SearchRecentSuggestionsProvider$CallClosure(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = ((Object[]) this.state);
    return ((Object) SearchRecentSuggestionsProvider.callBody(((SearchRecentSuggestionsProvider) state[0]), ((java.lang.String) state[1]), ((java.lang.String) state[2]), ((android.os.Bundle) state[3]), ((org.aspectj.lang.JoinPoint) state[4])));
  }
}
