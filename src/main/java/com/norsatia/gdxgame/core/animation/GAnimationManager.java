package com.norsatia.gdxgame.core.animation;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.ObjectFloatMap;
import com.badlogic.gdx.utils.ObjectMap;
import com.norsatia.gdxgame.core.util.GRes;

/**
 * The frame-animation packs. A pack is the atlas animation/&lt;pack&gt;.pack, whose action
 * &lt;action&gt; is the regions of that name in index order, and the optional animation/&lt;pack&gt;.txt,
 * one line per action: &lt;action&gt; &lt;frame duration&gt; [init script]. An action missing there
 * gets 0.1 s a frame and no script.
 */
public class GAnimationManager {

    public interface GAnimationCompleteListener {
        /** A non-looping animation of actor has played to its end. */
        void complete(Actor actor);
    }

    /** Runs an action's init script on the animation that changed to it. */
    public interface GAnimationInitParser {
        void parse(GSimpleAnimation animation, String script);
    }

    private static final ObjectMap<String, Pack> packs = new ObjectMap<>();
    private static GAnimationInitParser parser;

    /** Loads a pack at once; a pack already loaded is left as it is. */
    public static void load(String pack) {
        if (packs.containsKey(pack)) {
            return;
        }
        Pack loaded = new Pack(new TextureAtlas(GRes.openFileHandle("animation/" + pack + ".pack"), true));
        FileHandle script = GRes.openFileHandle("animation/" + pack + ".txt");
        if (script.exists()) {
            for (String line : script.readString("UTF-8").split("\n")) {
                String[] words = line.trim().split("\\s+", 3);
                if (words[0].isEmpty()) {
                    continue;
                }
                if (words.length > 1) {
                    loaded.durations.put(words[0], Float.parseFloat(words[1]));
                }
                if (words.length > 2) {
                    loaded.scripts.put(words[0], words[2]);
                }
            }
        }
        packs.put(pack, loaded);
    }

    /** Frees a pack's textures; a pack not loaded is ignored. */
    public static void unload(String pack) {
        Pack loaded = packs.remove(pack);
        if (loaded != null) {
            loaded.atlas.dispose();
        }
    }

    public static void setAnimationInitParser(GAnimationInitParser animationInitParser) {
        parser = animationInitParser;
    }

    static GAnimationInitParser getParser() {
        return parser;
    }

    static Pack getPack(String pack) {
        Pack loaded = packs.get(pack);
        if (loaded == null) {
            throw new IllegalStateException("Animation pack not loaded: " + pack);
        }
        return loaded;
    }

    static class Pack {
        final TextureAtlas atlas;
        final ObjectFloatMap<String> durations = new ObjectFloatMap<>();
        final ObjectMap<String, String> scripts = new ObjectMap<>();
        private final ObjectMap<String, Array<AtlasRegion>> frames = new ObjectMap<>();

        Pack(TextureAtlas atlas) {
            this.atlas = atlas;
        }

        Array<AtlasRegion> frames(String action) {
            Array<AtlasRegion> regions = frames.get(action);
            if (regions == null) {
                regions = atlas.findRegions(action);
                frames.put(action, regions);
            }
            return regions;
        }

        float duration(String action) {
            return durations.get(action, 0.1f);
        }

        String script(String action) {
            return scripts.get(action, "");
        }
    }
}
