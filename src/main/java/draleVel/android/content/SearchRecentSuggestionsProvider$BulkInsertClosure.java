/*
 * Carries one bulkInsert call into the plugin's around advice. run passes the provider, Uri,
 * values array and join point from state[0..3] to bulkInsertBody, then boxes the int count so it
 * fits run's Object result.
 */
package draleVel.android.content;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SearchRecentSuggestionsProvider$BulkInsertClosure extends AroundClosure {

  public SearchRecentSuggestionsProvider$BulkInsertClosure(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = ((Object[]) this.state);
    return ((Object) Conversions.intObject(SearchRecentSuggestionsProvider.bulkInsertBody(((SearchRecentSuggestionsProvider) state[0]), ((android.net.Uri) state[1]), ((android.content.ContentValues[]) state[2]), ((org.aspectj.lang.JoinPoint) state[3]))));
  }
}
