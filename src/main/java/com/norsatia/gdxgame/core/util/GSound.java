package com.norsatia.gdxgame.core.util;

import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.utils.ObjectMap;
import com.norsatia.gdxgame.gameLogic.MyData;

/**
 * Sound effects by file name and one looping background track. Effects play only while the
 * player's sound setting is on; the sound handles come from GAssetsManager and are kept here.
 */
public class GSound {
    private static final ObjectMap<String, Sound> sounds = new ObjectMap<>();
    private static float soundVolume = 1;
    private static String musicName;
    private static Music music;

    /** Takes the sound's handle so playSound finds it. */
    public static void initSound(String name) {
        sounds.put(name, GAssetsManager.getSound(name));
    }

    /** Plays an effect once at the current volume, if sound is on; an unknown name is loaded first. */
    public static void playSound(String name) {
        if (!MyData.gameData.isSound()) {
            return;
        }
        Sound sound = sounds.get(name);
        if (sound == null) {
            sound = GAssetsManager.getSound(name);
            sounds.put(name, sound);
        }
        sound.play(soundVolume);
    }

    /** Forgets the handle of a sound (called after GAssetsManager unloaded it). */
    public static void clearSound(String name) {
        sounds.remove(name);
    }

    /** Volume (0 to 1) of the effects played from now on. */
    public static void setSoundVolume(float volume) {
        soundVolume = volume;
    }

    /** Makes name the background track (looping); the previous track is stopped and unloaded. */
    public static void initMusic(String name) {
        if (name.equals(musicName)) {
            return;
        }
        if (music != null) {
            music.stop();
            GAssetsManager.unloadSound(musicName);
        }
        musicName = name;
        music = GAssetsManager.getMusic(name);
        music.setLooping(true);
    }

    public static void playMusic() {
        if (music != null) {
            music.play();
        }
    }

    public static void pauseMusic() {
        if (music != null) {
            music.pause();
        }
    }

    public static void stopMusic() {
        if (music != null) {
            music.stop();
        }
    }
}
