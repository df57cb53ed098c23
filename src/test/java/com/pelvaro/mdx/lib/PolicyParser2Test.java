/*
 * Checks PolicyParser2 in two ways. Built from an XML string, it takes the listed values over its
 * defaults and keeps the defaults for the rest. Built from stored preferences with a store string
 * that fails to parse, it reports its source as the cache and answers from the preferences.
 */
package com.pelvaro.mdx.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PolicyParser2Test {

    @Test
    public void policiesXmlOverridesTheDefaultsAndKeepsTheRest() {
        // Only DisableCamera and MaxLogFiles are given; DisableMicrophone false and CutAndCopy
        // Unrestricted come from the defaults the parser keeps.
        PolicyParser2 policies = new PolicyParser2(
                "<Policies><DisableCamera>true</DisableCamera><MaxLogFiles>7</MaxLogFiles></Policies>");

        assertTrue(policies.isPolicyEnabled("DisableCamera"));
        assertEquals(7, policies.getPolicyInt("MaxLogFiles"));
        assertFalse(policies.isPolicyEnabled("DisableMicrophone"));
        assertEquals("Unrestricted", policies.getPolicy("CutAndCopy"));
    }

    // Policies from the store that can't be parsed give way to the copy kept from the last good ones.
    @Test
    public void malformedStorePoliciesFallBackToTheCachedCopy() {
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("policies", 0);
        prefs.edit().putString("DisableCamera", "true").commit();

        // The store string is cut off before its closing tags, so parsing fails and the cached
        // true from the preferences wins over the false it contains.
        PolicyParser2 policies = new PolicyParser2(prefs, "<Policies><DisableCamera>false", null);

        assertEquals(PolicySource.POLICIES_FROM_CACHE, policies.getPolicySource());
        assertTrue(policies.isPolicyEnabled("DisableCamera"));
    }
}
