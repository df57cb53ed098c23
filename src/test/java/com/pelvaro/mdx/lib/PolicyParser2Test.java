package com.pelvaro.mdx.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PolicyParser2Test {

    @Test
    public void policiesXmlOverridesTheDefaultsAndKeepsTheRest() {
        PolicyParser2 policies = new PolicyParser2(
                "<Policies><DisableCamera>true</DisableCamera><MaxLogFiles>7</MaxLogFiles></Policies>");

        assertTrue(policies.isPolicyEnabled("DisableCamera"));
        assertEquals(7, policies.getPolicyInt("MaxLogFiles"));
        assertFalse(policies.isPolicyEnabled("DisableMicrophone"));
        assertEquals("Unrestricted", policies.getPolicy("CutAndCopy"));
    }
}
