/*
 * Checks that PolicyManager's block, MITM and open-in answers follow the policies published
 * through Policies.set, first with the defaults only and then with two sets of overrides.
 */
package com.pelvaro.APIContainment.policies;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.pelvaro.APIContainment.policies.PolicyProviderConstants.OpenInPolicyValues;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PolicyManagerTest {

    /**
     * Removes the published policies after each test, so a later test does not start from this
     * test's values.
     */
    @After
    public void clearPolicies() {
        Policies.clear();
    }

    // The runtime's defaults block nothing; each key decides as the policy values say.
    @Test
    public void decisionsFollowThePolicyValues() {
        Policies.set("");
        assertFalse(PolicyManager.isBlocked("Camera", true));
        assertFalse(PolicyManager.isBlocked("NetworkAccess", true));
        assertEquals(OpenInPolicyValues.UNRESTRICTED, PolicyManager.getOpenInPolicy(false));

        // The test expects tunneled network access with SecureBrowse to need MITM but not to
        // block, and a SecurityGroup document exchange to restrict open-in rather than block it.
        Policies.set("<DisableSms>true</DisableSms><NetworkAccess>NetworkAccessTunneled</NetworkAccess>"
                + "<PreferredVpnMode>SecureBrowse</PreferredVpnMode><DocumentExchange>SecurityGroup</DocumentExchange>");
        assertTrue(PolicyManager.isBlocked("Sms", false));
        assertFalse(PolicyManager.isBlocked("Camera", true));
        assertFalse(PolicyManager.isBlocked("NetworkAccess", true));
        assertTrue(PolicyManager.isMITMNeeded());
        assertEquals(OpenInPolicyValues.RESTRICTED, PolicyManager.getOpenInPolicy(false));

        // Each Policies.set publishes a fresh set, so DisableSms and PreferredVpnMode return to
        // their defaults here. Blocked network access is expected to block, to need no MITM, and
        // to block open-in together with a Blocked document exchange.
        Policies.set("<NetworkAccess>NetworkAccessBlocked</NetworkAccess><DocumentExchange>Blocked</DocumentExchange>");
        assertTrue(PolicyManager.isBlocked("NetworkAccess", true));
        assertFalse(PolicyManager.isMITMNeeded());
        assertEquals(OpenInPolicyValues.BLOCKED, PolicyManager.getOpenInPolicy(false));
    }
}
