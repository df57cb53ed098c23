/*
 * Exposes a policy to callers outside the package, because PolicyManager.getPolicy is
 * package-private; null when unset or before initialize.
 */
package com.pelvaro.APIContainment.policies;

/**
 * Policy values that the agent's provider is asked with.
 */
public class PolicyProviderInterface {

    // The SecurityGroup policy: the group whose managed apps may exchange data with this one.
    public static String getSecurityGroup() {
        return PolicyManager.getPolicy("SecurityGroup");
    }
}
