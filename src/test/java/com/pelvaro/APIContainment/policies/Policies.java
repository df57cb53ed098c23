package com.pelvaro.APIContainment.policies;

import com.pelvaro.MAM.Android.ManagedApp.ManagedAppInfoProvider;
import com.pelvaro.mdx.lib.PolicyParser2;

import org.robolectric.RuntimeEnvironment;

/**
 * Test helper: publishes policies through the runtime's provider, as GlobalState does at start-up,
 * and starts PolicyManager on the test application.
 */
public final class Policies {

    private Policies() {
    }

    // xml: the policy elements, e.g. "<DisableCamera>true</DisableCamera>"; the rest keep their defaults.
    public static void set(String xml) {
        ManagedAppInfoProvider.setPolicies(new PolicyParser2("<Policies>" + xml + "</Policies>").getPolicies());
        PolicyManager.initialize(RuntimeEnvironment.getApplication());
    }

    public static void clear() {
        ManagedAppInfoProvider.setPolicies(null);
    }
}
