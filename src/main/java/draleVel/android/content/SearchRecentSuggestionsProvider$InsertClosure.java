/*
 * Carries one insert call into the plugin's around advice. run casts state[0..3] back to the
 * provider, Uri, ContentValues and join point, and returns the Uri produced by insertBody.
 */
package draleVel.android.content;

import org.aspectj.runtime.internal.AroundClosure;

public class SearchRecentSuggestionsProvider$InsertClosure extends AroundClosure {

  public SearchRecentSuggestionsProvider$InsertClosure(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = ((Object[]) this.state);
    return ((Object) SearchRecentSuggestionsProvider.insertBody(((SearchRecentSuggestionsProvider) state[0]), ((android.net.Uri) state[1]), ((android.content.ContentValues) state[2]), ((org.aspectj.lang.JoinPoint) state[3])));
  }
}
