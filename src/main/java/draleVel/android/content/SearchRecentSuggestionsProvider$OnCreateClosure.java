/*
 * Carries one onCreate call into the plugin's around advice. run hands the provider and join point
 * from state[0..1] to onCreateBody, then boxes its boolean so it can travel back through the
 * advice as an Object.
 */
package draleVel.android.content;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SearchRecentSuggestionsProvider$OnCreateClosure extends AroundClosure {

  public SearchRecentSuggestionsProvider$OnCreateClosure(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = ((Object[]) this.state);
    return ((Object) Conversions.booleanObject(SearchRecentSuggestionsProvider.onCreateBody(((SearchRecentSuggestionsProvider) state[0]), ((org.aspectj.lang.JoinPoint) state[1]))));
  }
}
