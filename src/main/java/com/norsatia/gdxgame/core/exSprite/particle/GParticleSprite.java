package com.norsatia.gdxgame.core.exSprite.particle;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.ParticleEffectPool.PooledEffect;
import com.badlogic.gdx.graphics.g2d.ParticleEmitter;
import com.badlogic.gdx.scenes.scene2d.Group;

/**
 * One live particle effect on the stage, made by GParticleSystem.create. The effect sits at the
 * actor's position in its parent's coordinates; with transform on (or a scale other than 1) it
 * is drawn through the group's transform instead, so rotation and scale apply to it. An effect
 * that has played to its end frees itself.
 */
public class GParticleSprite extends Group {
    private final GParticleSystem system;
    private PooledEffect effect;

    GParticleSprite(GParticleSystem system, PooledEffect effect) {
        this.system = system;
        this.effect = effect;
        setTransform(false);
    }

    GParticleSystem getSystem() {
        return system;
    }

    /** Whether live particles move along when the effect moves. */
    public void setAttached(boolean attached) {
        if (effect != null) {
            for (ParticleEmitter emitter : effect.getEmitters()) {
                emitter.setAttached(attached);
            }
        }
    }

    /** Gives the effect back to its system's pool and takes this off the stage; later calls do nothing. */
    public void free() {
        if (effect == null) {
            return;
        }
        PooledEffect freed = effect;
        effect = null;
        system.free(this, freed);
        remove();
    }

    private boolean drawsTransformed() {
        return isTransform() || getScaleX() != 1 || getScaleY() != 1;
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        if (effect == null) {
            return;
        }
        if (drawsTransformed()) {
            effect.setPosition(0, 0);
        } else {
            effect.setPosition(getX(), getY());
        }
        effect.update(delta);
        if (effect.isComplete()) {
            free();
        }
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        if (effect != null) {
            if (drawsTransformed()) {
                applyTransform(batch, computeTransform());
                effect.draw(batch);
                resetTransform(batch);
            } else {
                effect.draw(batch);
            }
        }
        if (hasChildren()) {
            super.draw(batch, parentAlpha);
        }
    }
}
