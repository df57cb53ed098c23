/*
 * Carries one applyBatch call into the plugin's around advice. When the advice proceeds, run casts
 * the captured state back to the provider, the operation list and the join point, and returns the
 * result of applyBatchBody.
 */
package draleVel.android.content;

import org.aspectj.runtime.internal.AroundClosure;

public class SearchRecentSuggestionsProvider$ApplyBatchClosure extends AroundClosure {

  public SearchRecentSuggestionsProvider$ApplyBatchClosure(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = ((Object[]) this.state);
    return ((Object) SearchRecentSuggestionsProvider.applyBatchBody(((SearchRecentSuggestionsProvider) state[0]), ((java.util.ArrayList) state[1]), ((org.aspectj.lang.JoinPoint) state[2])));
  }
}
