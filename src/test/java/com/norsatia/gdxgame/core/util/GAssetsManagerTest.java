/*
 * Queues a texture atlas and checks that nothing is loaded and progress is zero before any update.
 * It then pumps update until the manager reports finished, and expects the atlas loaded and
 * progress at 100.
 */
package com.norsatia.gdxgame.core.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.norsatia.gdxgame.GdxTestSupport;

import org.junit.Test;

public class GAssetsManagerTest {

    @Test(timeout = 10000)
    public void queuedAssetsLoadAsUpdateIsPumped() {
        GdxTestSupport.start();
        GAssetsManager.loadTextureAtlas("coreloadtest.pack");
        assertFalse(GAssetsManager.isLoaded(GRes.getTextureAtlasPath("coreloadtest.pack")));
        assertEquals(0, GAssetsManager.getProgress(), 0);

        // If loading never finishes, the test timeout ends this loop.
        while (!GAssetsManager.isFinished()) {
            GAssetsManager.update();
        }

        assertTrue(GAssetsManager.isLoaded(GRes.getTextureAtlasPath("coreloadtest.pack")));
        assertEquals(100, GAssetsManager.getProgress(), 0);
    }
}
