/*
 * Carries one query call with a CancellationSignal into the plugin's around advice. Compared with
 * QueryClosure, the signal takes state[6] and the join point moves to state[7]. If the wrapper's
 * packing order and these casts ever disagree, the call fails with ClassCastException.
 */
package draleVel.android.content;

import org.aspectj.runtime.internal.AroundClosure;

public class SearchRecentSuggestionsProvider$QueryWithSignalClosure extends AroundClosure {

  public SearchRecentSuggestionsProvider$QueryWithSignalClosure(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = ((Object[]) this.state);
    return ((Object) SearchRecentSuggestionsProvider.queryWithSignalBody(((SearchRecentSuggestionsProvider) state[0]), ((android.net.Uri) state[1]), ((java.lang.String[]) state[2]), ((java.lang.String) state[3]), ((java.lang.String[]) state[4]), ((java.lang.String) state[5]), ((android.os.CancellationSignal) state[6]), ((org.aspectj.lang.JoinPoint) state[7])));
  }
}
