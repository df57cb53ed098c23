/*
 * Holds the enum onto which PolicyManager.getOpenInPolicy maps the DocumentExchange string;
 * unknown strings become BLOCKED.
 */
package com.pelvaro.APIContainment.policies;

/**
 * Values of the containment policies.
 */
public class PolicyProviderConstants {

    /**
     * The open-in (DocumentExchange) policy: to any app, to the managed apps of the security group,
     * or to none.
     */
    public enum OpenInPolicyValues {
        BLOCKED, RESTRICTED, UNRESTRICTED
    }
}
