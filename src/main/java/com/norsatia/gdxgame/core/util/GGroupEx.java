package com.norsatia.gdxgame.core.util;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.utils.SnapshotArray;
import com.norsatia.gdxgame.core.exSprite.particle.GParticleSprite;

/**
 * A Group that can be paused (it and its children stop acting, but still draw and take touches)
 * and freed in one call.
 */
public class GGroupEx extends Group {
    private boolean pause;

    public void setPause(boolean pause) {
        this.pause = pause;
    }

    @Override
    public void act(float delta) {
        if (!pause) {
            super.act(delta);
        }
    }

    /**
     * Gives the particle sprites inside back to their systems, takes the group off its parent and
     * clears its children, actions and listeners.
     */
    public void free() {
        freeParticles(this);
        remove();
        clear();
    }

    private static void freeParticles(Group group) {
        SnapshotArray<Actor> children = group.getChildren();
        Actor[] actors = children.begin();
        for (int i = 0, n = children.size; i < n; i++) {
            if (actors[i] instanceof GParticleSprite) {
                ((GParticleSprite) actors[i]).free();
            } else if (actors[i] instanceof Group) {
                freeParticles((Group) actors[i]);
            }
        }
        children.end();
    }
}
