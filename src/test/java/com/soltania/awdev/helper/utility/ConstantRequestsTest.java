/*
 * Checks that request codes reaching the same screen have different values, because that screen
 * routes each result only by its code; equal values would send one result to the other's handler.
 */
package com.soltania.awdev.helper.utility;

import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

public class ConstantRequestsTest {
    /** Each pair is received by one screen, which tells the results apart by code alone. */
    @Test
    public void codesThatOneScreenReceivesDiffer() {
        assertNotEquals(ConstantRequests.REQUEST_ACCOUNT_SETTING_UPDATE,
                ConstantRequests.REQUEST_ACCOUNT_VERIFY_PHONE);
        assertNotEquals(ConstantRequests.REQUEST_PERMISSION_ACCESS_LOCATION_FOR_BACKGROUND_LOCATION,
                ConstantRequests.REQUEST_PERMISSION_CAMERA);
    }
}
