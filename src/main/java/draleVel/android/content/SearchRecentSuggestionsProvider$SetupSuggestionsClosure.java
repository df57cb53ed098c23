/*
 * Carries one setupSuggestions call into the plugin's around advice. The mode is stored boxed in
 * state[2], so run unboxes it with Conversions.intValue, calls setupSuggestionsBody with the
 * authority string from state[1], and returns null.
 */
package draleVel.android.content;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SearchRecentSuggestionsProvider$SetupSuggestionsClosure extends AroundClosure {

  public SearchRecentSuggestionsProvider$SetupSuggestionsClosure(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = ((Object[]) this.state);
    SearchRecentSuggestionsProvider.setupSuggestionsBody(((SearchRecentSuggestionsProvider) state[0]), ((java.lang.String) state[1]), Conversions.intValue(state[2]), ((org.aspectj.lang.JoinPoint) state[3]));
    return null;
  }
}
