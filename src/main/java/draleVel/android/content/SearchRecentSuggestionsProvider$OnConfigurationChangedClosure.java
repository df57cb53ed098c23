/*
 * Carries one onConfigurationChanged call into the plugin's around advice. run casts state[0..2]
 * back to the provider, Configuration and join point, calls onConfigurationChangedBody, and
 * returns null since there is no result.
 */
package draleVel.android.content;

import org.aspectj.runtime.internal.AroundClosure;

public class SearchRecentSuggestionsProvider$OnConfigurationChangedClosure extends AroundClosure {

  public SearchRecentSuggestionsProvider$OnConfigurationChangedClosure(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = ((Object[]) this.state);
    SearchRecentSuggestionsProvider.onConfigurationChangedBody(((SearchRecentSuggestionsProvider) state[0]), ((android.content.res.Configuration) state[1]), ((org.aspectj.lang.JoinPoint) state[2]));
    return null;
  }
}
