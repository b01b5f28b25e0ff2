/*
 * Checks that checkNum returns a negative value for a code it cannot verify.
 */
package com.norsatia.gdxgame.core.util;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class GSecretUtilTest {

    @Test
    public void aCodeThatCannotBeVerifiedIsRefused() {
        assertTrue(GSecretUtil.checkNum("8H2K5Q") < 0);
    }
}
