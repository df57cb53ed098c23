/*
 * Carries one five-argument query call into the plugin's around advice. run casts state[0..6] back
 * to the provider, Uri, projection, selection, selection arguments, sort order and join point, and
 * returns queryBody's Cursor.
 */
package draleVel.android.content;

import org.aspectj.runtime.internal.AroundClosure;

public class SearchRecentSuggestionsProvider$QueryClosure extends AroundClosure {

  public SearchRecentSuggestionsProvider$QueryClosure(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = ((Object[]) this.state);
    return ((Object) SearchRecentSuggestionsProvider.queryBody(((SearchRecentSuggestionsProvider) state[0]), ((android.net.Uri) state[1]), ((java.lang.String[]) state[2]), ((java.lang.String) state[3]), ((java.lang.String[]) state[4]), ((java.lang.String) state[5]), ((org.aspectj.lang.JoinPoint) state[6])));
  }
}
