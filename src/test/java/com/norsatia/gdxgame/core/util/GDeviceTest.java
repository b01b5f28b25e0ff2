/*
 * Registers a key listener through GDevice and checks that a BACK key sent to GStage's stage
 * reaches the listener's runBackKey.
 */
package com.norsatia.gdxgame.core.util;

import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Input;
import com.norsatia.gdxgame.GdxTestSupport;

import org.junit.Test;

public class GDeviceTest {
    private boolean back;

    @Test
    public void theBackKeyReachesTheScreensListener() {
        GdxTestSupport.start();
        // The key is delivered through GStage's stage, so the stage is created before the listener
        // is set.
        GStage.init(848, 480);
        GDevice.setDeviceKeyListener(new int[0], new GDevice.GDeviceKeyListener(true, false) {
            @Override
            public void runMenuKey() {
            }

            @Override
            public void runBackKey() {
                back = true;
            }

            @Override
            public void runCustomKey(int keyCode) {
            }
        });

        GStage.getStage().keyDown(Input.Keys.BACK);

        assertTrue(back);
    }
}
