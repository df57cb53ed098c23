/*
 * Carries one attachInfo call into the plugin's around advice. run casts state[0..3] back to the
 * provider, Context, ProviderInfo and join point, calls attachInfoBody, and returns null because
 * attachInfo is void.
 */
package draleVel.android.content;

import org.aspectj.runtime.internal.AroundClosure;

public class SearchRecentSuggestionsProvider$AttachInfoClosure extends AroundClosure {

  public SearchRecentSuggestionsProvider$AttachInfoClosure(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = ((Object[]) this.state);
    SearchRecentSuggestionsProvider.attachInfoBody(((SearchRecentSuggestionsProvider) state[0]), ((android.content.Context) state[1]), ((android.content.pm.ProviderInfo) state[2]), ((org.aspectj.lang.JoinPoint) state[3]));
    return null;
  }
}
