/*
 * Carries one openTypedAssetFile call into the plugin's around advice. run casts state[0..4] back
 * to the provider, Uri, type filter string, options Bundle and join point, and returns the
 * AssetFileDescriptor from openTypedAssetFileBody.
 */
package draleVel.android.content;

import org.aspectj.runtime.internal.AroundClosure;

public class SearchRecentSuggestionsProvider$OpenTypedAssetFileClosure extends AroundClosure {

  public SearchRecentSuggestionsProvider$OpenTypedAssetFileClosure(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = ((Object[]) this.state);
    return ((Object) SearchRecentSuggestionsProvider.openTypedAssetFileBody(((SearchRecentSuggestionsProvider) state[0]), ((android.net.Uri) state[1]), ((java.lang.String) state[2]), ((android.os.Bundle) state[3]), ((org.aspectj.lang.JoinPoint) state[4])));
  }
}
