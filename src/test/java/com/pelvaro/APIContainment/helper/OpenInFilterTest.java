/*
 * Checks that OpenInFilter still reads each package of an exclusion list whose brace groups are
 * separated by a space.
 */
package com.pelvaro.APIContainment.helper;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OpenInFilterTest {

    // The policy's exclusion list may put spaces between its brace groups.
    @Test
    public void groupsSeparatedBySpaces() {
        OpenInFilter filter = new OpenInFilter("{package=com.first.app} {package=com.other.app}");

        assertTrue(filter.contains("com.first.app"));
        assertTrue(filter.contains("com.other.app"));
        // A package named in neither group must not be reported as contained.
        assertFalse(filter.contains("com.third.app"));
    }
}
