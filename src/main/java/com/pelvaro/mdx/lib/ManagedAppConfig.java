/*
 * Pairs the bundle holding vault key halves with the parsed policy used by encryption setup.
 */
package com.pelvaro.mdx.lib;

import android.os.Bundle;

public class ManagedAppConfig {
    public Bundle bundle;
    public PolicyParser2 policy;
}
