package com.norsatia.gdxgame.gameLogic;

import java.util.ArrayList;

import com.badlogic.gdx.math.MathUtils;
import com.norsatia.gdxgame.core.util.GRes;

/**
 * Random player names from the name list data/name.txt (one name of Latin letters per line).
 */
public class GetName {
    private static ArrayList<String> names;

    private static synchronized String randomName() {
        if (names == null) {
            names = new ArrayList<String>();
            String text = GRes.openFileHandle(GRes.getDataPath("name.txt")).readString("UTF-8");
            for (String line : text.split("\r?\n")) {
                if (line.trim().length() > 0) {
                    names.add(line.trim());
                }
            }
        }
        return names.get(MathUtils.random(names.size() - 1));
    }

    /** A nickname the name dialog accepts: letters and digits, at most 11 characters. */
    public static String getName() {
        String name = randomName();
        if (name.length() > 7) {
            name = name.substring(0, 7);
        }
        return name + MathUtils.random(100, 9999);
    }

    /** A player name for the other players of PK, qualifying and the ranking lists. */
    public static String getUserName() {
        return randomName() + MathUtils.random(1000, 9999);
    }
}
