/*
 * Carries one isTemporary call into the plugin's around advice. run passes the provider and join
 * point from state[0..1] to isTemporaryBody and boxes the boolean; the wrapper later unboxes it
 * with Conversions.booleanValue.
 */
package draleVel.android.content;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SearchRecentSuggestionsProvider$IsTemporaryClosure extends AroundClosure {

  public SearchRecentSuggestionsProvider$IsTemporaryClosure(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = ((Object[]) this.state);
    return ((Object) Conversions.booleanObject(SearchRecentSuggestionsProvider.isTemporaryBody(((SearchRecentSuggestionsProvider) state[0]), ((org.aspectj.lang.JoinPoint) state[1]))));
  }
}
