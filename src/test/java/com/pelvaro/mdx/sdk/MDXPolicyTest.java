/*
 * Checks MDXPolicy built from an XML string. Listed values are read as a string, an int and a
 * boolean, and a comma list is split into its entries. A policy not in the XML falls back to its
 * default, and the document's own element name is not a policy.
 */
package com.pelvaro.mdx.sdk;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MDXPolicyTest {

    @Test
    public void policiesFromAnXmlString() {
        MDXPolicy policy = new MDXPolicy("<PolicyDocument><Policies><WorxWebHomePageURL>http://intranet.test/</WorxWebHomePageURL>"
                + "<MaxOfflinePeriod>72</MaxOfflinePeriod><DisableCamera>false</DisableCamera>"
                + "<WorxWebURLRestrictions>+^http://a.test,-^http://b.test</WorxWebURLRestrictions></Policies></PolicyDocument>");

        assertEquals("http://intranet.test/", policy.getString(MDXPolicy.POLICY_WORXWEB_HOMEPAGE));
        assertEquals(72, policy.getInt(MDXPolicy.POLICY_MAX_OFFLINE_PERIOD));
        assertFalse(policy.getBoolean(MDXPolicy.POLICY_DISABLE_CAMERA));
        // DisableSms is absent from the XML, so true here is the default the class keeps.
        assertTrue(policy.getBoolean(MDXPolicy.POLICY_DISABLE_SMS));
        assertArrayEquals(new String[] { "+^http://a.test", "-^http://b.test" },
                policy.getList(MDXPolicy.POLICY_WORXWEB_URL_RESTRICTION, ","));
        // Only elements inside Policies count; asking for the root element's name gives null.
        assertNull(policy.getString("PolicyDocument"));
    }
}
