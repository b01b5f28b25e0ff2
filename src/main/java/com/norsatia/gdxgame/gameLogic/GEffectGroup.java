package com.norsatia.gdxgame.gameLogic;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.utils.SnapshotArray;
import com.norsatia.gdxgame.core.exSprite.particle.GParticleSprite;

/**
 * Group that holds particle effects (the usual parent of GParticleSystem.create). free() gives
 * every particle sprite inside back to its system and takes the group off the stage.
 */
public class GEffectGroup extends Group {

    public void free() {
        freeParticles(this);
        remove();
    }

    private static void freeParticles(Group group) {
        SnapshotArray<Actor> children = group.getChildren();
        Actor[] actors = children.begin();
        for (int i = 0, n = children.size; i < n; i++) {
            Actor actor = actors[i];
            if (actor instanceof GParticleSprite) {
                ((GParticleSprite) actor).free();
            } else if (actor instanceof Group) {
                freeParticles((Group) actor);
            }
        }
        children.end();
    }
}
