package com.norsatia.gdxgame.core.util;

import com.badlogic.gdx.assets.AssetDescriptor;
import com.badlogic.gdx.assets.AssetLoaderParameters;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.BitmapFontLoader;
import com.badlogic.gdx.assets.loaders.FileHandleResolver;
import com.badlogic.gdx.assets.loaders.ParticleEffectLoader;
import com.badlogic.gdx.assets.loaders.TextureAtlasLoader;
import com.badlogic.gdx.assets.loaders.TextureLoader;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Array;

/**
 * The game's assets, over one AssetManager that reads files through GRes.openFileHandle. Assets
 * are keyed by the path GRes builds from the bare file name (isLoaded(GRes.getXxxPath(name))).
 * load* only queues (once; queuing a queued or loaded asset again does nothing) and update()
 * loads the queue bit by bit; get* answers at once, loading that asset (and what is queued before
 * it) on the spot if needed, also when it was never queued. Atlases, fonts, textures and particle
 * effects are flipped for the y-down stage.
 */
public class GAssetsManager {
    private static AssetManager manager;

    private static AssetManager manager() {
        if (manager == null) {
            FileHandleResolver resolver = GRes::openFileHandle;
            manager = new AssetManager(resolver);
            manager.setLoader(ParticleEffect.class, new FlippedParticleEffectLoader(resolver));
        }
        return manager;
    }

    public static boolean isLoaded(String path) {
        return manager().isLoaded(path);
    }

    public static void update() {
        manager().update();
    }

    public static boolean isFinished() {
        return manager().isFinished();
    }

    /** Loading progress from 0 to 100. */
    public static float getProgress() {
        return manager().getProgress() * 100;
    }

    public static void loadTextureAtlas(String name) {
        load(GRes.getTextureAtlasPath(name), TextureAtlas.class, new TextureAtlasLoader.TextureAtlasParameter(true));
    }

    public static TextureAtlas getTextureAtlas(String name) {
        loadTextureAtlas(name);
        return finish(GRes.getTextureAtlasPath(name));
    }

    public static void unloadTextureAtlas(String name) {
        unload(GRes.getTextureAtlasPath(name));
    }

    public static void loadTexture(String name) {
        TextureLoader.TextureParameter parameter = new TextureLoader.TextureParameter();
        parameter.minFilter = Texture.TextureFilter.Linear;
        parameter.magFilter = Texture.TextureFilter.Linear;
        load(GRes.getTexturePath(name), Texture.class, parameter);
    }

    /** The whole texture as a region flipped for the y-down stage. */
    public static TextureRegion getTextureRegion(String name) {
        loadTexture(name);
        Texture texture = finish(GRes.getTexturePath(name));
        TextureRegion region = new TextureRegion(texture);
        region.flip(false, true);
        return region;
    }

    public static void unloadTexture(String name) {
        unload(GRes.getTexturePath(name));
    }

    public static void loadBitmapFont(String name) {
        BitmapFontLoader.BitmapFontParameter parameter = new BitmapFontLoader.BitmapFontParameter();
        parameter.flip = true;
        parameter.minFilter = Texture.TextureFilter.Linear;
        parameter.magFilter = Texture.TextureFilter.Linear;
        load(GRes.getFontPath(name), BitmapFont.class, parameter);
    }

    public static BitmapFont getBitmapFont(String name) {
        loadBitmapFont(name);
        return finish(GRes.getFontPath(name));
    }

    public static void unloadFont(String name) {
        unload(GRes.getFontPath(name));
    }

    public static void loadSound(String name) {
        load(GRes.getSoundPath(name), Sound.class, null);
    }

    public static Sound getSound(String name) {
        loadSound(name);
        return finish(GRes.getSoundPath(name));
    }

    /** Unloads a sound effect or a music track (both live under the sound folder). */
    public static void unloadSound(String name) {
        unload(GRes.getSoundPath(name));
    }

    public static Music getMusic(String name) {
        load(GRes.getSoundPath(name), Music.class, null);
        return finish(GRes.getSoundPath(name));
    }

    /** Queues a particle effect whose images are regions of the atlas atlasName. */
    public static void loadParticleEffectAsTextureAtlas(String effectFile, String atlasName) {
        ParticleEffectLoader.ParticleEffectParameter parameter = new ParticleEffectLoader.ParticleEffectParameter();
        parameter.atlasFile = GRes.getTextureAtlasPath(atlasName);
        load(GRes.getParticlePath(effectFile), ParticleEffect.class, parameter);
    }

    /** The loaded effect, the template the GParticleSystems of this file copy. */
    public static ParticleEffect getParticleEffect(String effectFile, String atlasName) {
        loadParticleEffectAsTextureAtlas(effectFile, atlasName);
        return finish(GRes.getParticlePath(effectFile));
    }

    public static void unloadParticleEffect(String effectFile) {
        unload(GRes.getParticlePath(effectFile));
    }

    private static <T> void load(String path, Class<T> type, AssetLoaderParameters<T> parameter) {
        if (!manager().contains(path)) {
            manager().load(path, type, parameter);
        }
    }

    private static <T> T finish(String path) {
        return manager().finishLoadingAsset(path);
    }

    private static void unload(String path) {
        if (manager().contains(path)) {
            manager().unload(path);
        }
    }

    /**
     * Loads an effect with its atlas flipped (like every atlas here) and the effect mirrored
     * vertically, so it looks as designed on the y-down stage.
     */
    private static class FlippedParticleEffectLoader extends ParticleEffectLoader {
        FlippedParticleEffectLoader(FileHandleResolver resolver) {
            super(resolver);
        }

        @Override
        public Array<AssetDescriptor> getDependencies(String fileName, FileHandle file, ParticleEffectParameter param) {
            Array<AssetDescriptor> dependencies = new Array<>();
            dependencies.add(new AssetDescriptor<>(param.atlasFile, TextureAtlas.class,
                    new TextureAtlasLoader.TextureAtlasParameter(true)));
            return dependencies;
        }

        @Override
        public ParticleEffect load(AssetManager am, String fileName, FileHandle file, ParticleEffectParameter param) {
            ParticleEffect effect = super.load(am, fileName, file, param);
            effect.flipY();
            return effect;
        }
    }
}
