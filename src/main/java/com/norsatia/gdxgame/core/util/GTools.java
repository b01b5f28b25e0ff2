package com.norsatia.gdxgame.core.util;

import com.badlogic.gdx.math.MathUtils;

public class GTools {

    /** A random int from min to max, both included. */
    public static int getRandom(int min, int max) {
        return MathUtils.random(min, max);
    }

    /** A random int from 0 to max, both included. */
    public static int getRandom(int max) {
        return MathUtils.random(max);
    }

    /** Whether two rectangles (x, y, width, height) overlap; rectangles that only touch do not. */
    public static boolean hit(float x1, float y1, float w1, float h1, float x2, float y2, float w2, float h2) {
        return x1 < x2 + w2 && x2 < x1 + w1 && y1 < y2 + h2 && y2 < y1 + h1;
    }
}
