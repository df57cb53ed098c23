/*
 * Carries one onTrimMemory call into the plugin's around advice. The level is stored boxed in
 * state[1], so run unboxes it with Conversions.intValue before calling onTrimMemoryBody, then
 * returns null.
 */
package draleVel.android.content;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SearchRecentSuggestionsProvider$OnTrimMemoryClosure extends AroundClosure {

  public SearchRecentSuggestionsProvider$OnTrimMemoryClosure(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = ((Object[]) this.state);
    SearchRecentSuggestionsProvider.onTrimMemoryBody(((SearchRecentSuggestionsProvider) state[0]), Conversions.intValue(state[1]), ((org.aspectj.lang.JoinPoint) state[2]));
    return null;
  }
}
