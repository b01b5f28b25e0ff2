/*
 * Checks that freeing a particle sprite made by a GParticleSystem gives its effect back to the
 * system's pool and removes the sprite from its parent group.
 */
package com.norsatia.gdxgame.core.exSprite.particle;

import static org.junit.Assert.assertEquals;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.norsatia.gdxgame.GdxTestSupport;

import org.junit.Test;

public class GParticleSystemTest {

    @Test
    public void freeGivesTheEffectBackToItsPool() {
        GdxTestSupport.start();
        GParticleSystem system = new GParticleSystem("coretest.p", "coretest.pack", 1, 1);
        Group parent = new Group();
        GParticleSprite sprite = system.create(10, 20, parent);
        assertEquals(0, system.getPool().getFree());

        sprite.free();
        // A second free must not put the effect into the pool twice, so the free count stays at
        // one.
        sprite.free();

        assertEquals(1, system.getPool().getFree());
        assertEquals(0, parent.getChildren().size);
    }
}
