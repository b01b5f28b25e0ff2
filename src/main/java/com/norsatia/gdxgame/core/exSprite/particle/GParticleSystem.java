package com.norsatia.gdxgame.core.exSprite.particle;

import com.badlogic.gdx.graphics.g2d.ParticleEffectPool;
import com.badlogic.gdx.graphics.g2d.ParticleEffectPool.PooledEffect;
import com.badlogic.gdx.graphics.g2d.ParticleEmitter;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.utils.Array;
import com.norsatia.gdxgame.core.util.GAssetsManager;
import com.norsatia.gdxgame.core.util.GLayer;
import com.norsatia.gdxgame.core.util.GStage;

/**
 * A pool of one particle effect (a .p file whose images are regions of an atlas) that makes
 * live effects as GParticleSprites.
 */
public class GParticleSystem {
    /** Every live sprite of every system, for freeAll. */
    private static final Array<GParticleSprite> live = new Array<>();

    private final ParticleEffectPool pool;
    /** The blending given to this system's effects, or null for what the effect file says. */
    private Boolean additive;

    /**
     * Usable at once: the effect (and its atlas) is loaded now if it is not loaded yet.
     *
     * @param initialCapacity effects the pool starts with room for
     * @param max             freed effects the pool keeps
     */
    public GParticleSystem(String effectFile, String atlasName, int initialCapacity, int max) {
        pool = new ParticleEffectPool(GAssetsManager.getParticleEffect(effectFile, atlasName), initialCapacity, max);
    }

    /** Starts an effect at (x, y) in parent. */
    public GParticleSprite create(float x, float y, Group parent) {
        PooledEffect effect = pool.obtain();
        if (additive != null) {
            for (ParticleEmitter emitter : effect.getEmitters()) {
                emitter.setAdditive(additive);
            }
        }
        GParticleSprite sprite = new GParticleSprite(this, effect);
        sprite.setPosition(x, y);
        effect.setPosition(x, y);
        parent.addActor(sprite);
        live.add(sprite);
        return sprite;
    }

    /** Starts an effect at (x, y) on the particle layer. */
    public GParticleSprite create(float x, float y) {
        return create(x, y, GStage.getLayer(GLayer.particle));
    }

    /** Whether this system's effects made from now on blend additively (true) or normally (false). */
    public void setToAdditiveGroup(boolean additive) {
        this.additive = additive;
    }

    /** Frees this system's live effects. */
    public void clear() {
        for (int i = live.size - 1; i >= 0; i--) {
            if (live.get(i).getSystem() == this) {
                live.get(i).free();
            }
        }
    }

    /** Frees the live effects of every system. */
    public static void freeAll() {
        while (live.size > 0) {
            live.peek().free();
        }
    }

    ParticleEffectPool getPool() {
        return pool;
    }

    void free(GParticleSprite sprite, PooledEffect effect) {
        live.removeValue(sprite, true);
        pool.free(effect);
    }
}
