package com.norsatia.gdxgame.core.util;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.g2d.BitmapFont;

/**
 * Where the game's files live. A path is the file name under its folder; it is read from local
 * storage (where Util.unzipToLocal unpacks assets.zip) and otherwise from the internal assets.
 */
public class GRes {

    public static String getTextureAtlasPath(String name) {
        return "texture/" + name;
    }

    public static String getTexturePath(String name) {
        return "texture/" + name;
    }

    public static String getParticlePath(String name) {
        return "particle/" + name;
    }

    /** Sound effects and music. */
    public static String getSoundPath(String name) {
        return "sound/" + name;
    }

    public static String getFontPath(String name) {
        return "font/" + name;
    }

    public static String getDataPath(String name) {
        return "data/" + name;
    }

    /** The local file if it exists, else the internal one. */
    public static FileHandle openFileHandle(String path) {
        FileHandle local = Gdx.files.local(path);
        return local.exists() ? local : Gdx.files.internal(path);
    }

    /** A font of its own (outside GAssetsManager), flipped for the y-down stage; the caller owns it. */
    public static BitmapFont loadFont(String name) {
        return new BitmapFont(openFileHandle(getFontPath(name)), true);
    }
}
