/*
 * Carries one delete call into the plugin's around advice. run takes the provider, Uri, selection,
 * selection arguments and join point from state[0..4], calls deleteBody, and boxes the int row
 * count so it fits run's Object result.
 */
package draleVel.android.content;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SearchRecentSuggestionsProvider$DeleteClosure extends AroundClosure {

  public SearchRecentSuggestionsProvider$DeleteClosure(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = ((Object[]) this.state);
    return ((Object) Conversions.intObject(SearchRecentSuggestionsProvider.deleteBody(((SearchRecentSuggestionsProvider) state[0]), ((android.net.Uri) state[1]), ((java.lang.String) state[2]), ((java.lang.String[]) state[3]), ((org.aspectj.lang.JoinPoint) state[4]))));
  }
}
