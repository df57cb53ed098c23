/*
 * Carries one update call into the plugin's around advice. run casts state[0..5] back to the
 * provider, Uri, ContentValues, selection, selection arguments and join point, calls updateBody,
 * and boxes the int count, which the wrapper later unboxes.
 */
package draleVel.android.content;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SearchRecentSuggestionsProvider$UpdateClosure extends AroundClosure {

  public SearchRecentSuggestionsProvider$UpdateClosure(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = ((Object[]) this.state);
    return ((Object) Conversions.intObject(SearchRecentSuggestionsProvider.updateBody(((SearchRecentSuggestionsProvider) state[0]), ((android.net.Uri) state[1]), ((android.content.ContentValues) state[2]), ((java.lang.String) state[3]), ((java.lang.String[]) state[4]), ((org.aspectj.lang.JoinPoint) state[5]))));
  }
}
