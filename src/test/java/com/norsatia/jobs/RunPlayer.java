package com.norsatia.jobs;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.norsatia.Device;
import com.norsatia.gdxgame.gameLogic.MyPoolImage;
import com.norsatia.gdxgame.gameLogic.MyPoolSprite;
import com.norsatia.gdxgame.gameLogic.MyRoleSprite;
import com.norsatia.gdxgame.gameLogic.scene.MyRank;

import java.util.function.BooleanSupplier;

/**
 * What a player does in the story and run tests (who reach the title menu with
 * {@link Device#startToTitle()}): open a level from the big map, and run it, jumping what lies
 * ahead and squatting under what hangs.
 */
final class RunPlayer {
    /** A tap on the right half of the run jumps, a press on the left half squats (the settings' default). */
    static final float JUMP_X = 700;
    static final float SQUAT_X = 200;

    private RunPlayer() {
    }

    /** Taps the middle of the topmost shown actor named name; false if none is shown. */
    static boolean tapNamed(Device device, String name) {
        return tapShown(device, "#" + name);
    }

    /** Taps the middle of the topmost shown actor whose screen line has label before its bounds; false if none. */
    static boolean tapShown(Device device, String label) {
        java.util.regex.Matcher found = null;
        java.util.regex.Matcher m = java.util.regex.Pattern
                .compile(java.util.regex.Pattern.quote(label) + " \\((-?\\d+),(-?\\d+)\\)-\\((-?\\d+),(-?\\d+)\\)")
                .matcher(device.screen());
        float x = 0;
        float y = 0;
        while (m.find()) {
            found = m;
            x = (Math.max(0, Integer.parseInt(m.group(1))) + Math.min(848, Integer.parseInt(m.group(3)))) / 2f;
            y = (Math.max(0, Integer.parseInt(m.group(2))) + Math.min(480, Integer.parseInt(m.group(4)))) / 2f;
        }
        if (found == null) {
            return false;
        }
        device.tap(x, y);
        return true;
    }

    /**
     * From the title menu: story mode, the level's button on the big map at (x, y), the task
     * panel's begin and the item screen's begin; waits until the run has started.
     */
    static void beginLevel(Device device, float x, float y) {
        device.tap(578, 109);
        device.waitSeconds(1.5f);
        device.tap(x, y);
        device.waitSeconds(1);
        device.tap(576, 409);
        device.waitSeconds(1);
        device.tap(657, 437);
        if (!device.waitUntil(RunPlayer::running, 20)) {
            throw new AssertionError("the run did not start: " + device.state());
        }
    }

    /** True while the run goes on (the role runs and nothing is open over it). */
    static boolean running() {
        return MyRank.rankStatus == MyRank.ST_RUN && MyRank.role != null && !MyRoleSprite.getDead();
    }

    /**
     * Plays until stop holds or maxSeconds have passed: jumps monsters and spikes in front of the
     * role (when dodge is set), squats under hanging ones and jumps where the ground ends.
     */
    static void play(Device device, float maxSeconds, boolean dodge, BooleanSupplier stop) {
        for (int i = 0; i < maxSeconds * 60 && !stop.getAsBoolean(); i++) {
            String act = running() ? nextMove(dodge) : null;
            if ("jump".equals(act)) {
                device.tap(JUMP_X, 300);
            } else if ("squat".equals(act)) {
                device.hold(SQUAT_X, 300, 0.6f);
            } else {
                device.frames(1);
            }
        }
    }

    private static String nextMove(boolean dodge) {
        float front = MyRank.role.getX() + MyRank.role.getArea(0) + MyRank.role.getArea(2);
        float mapX = MyRank.rankMap.getX();
        if (dodge) {
            for (Actor actor : MyRank.rankMap.getGroup(1).getChildren()) {
                MyPoolSprite sprite = (MyPoolSprite) actor;
                int flag = sprite.getFlag();
                if (flag == 1 || flag == 3 || flag == 4 || flag == 5 || flag == 12 || flag == 13) {
                    float ahead = sprite.getX() + mapX + sprite.getArea(0) - front;
                    if (ahead > 0 && ahead < 70) {
                        return "hang".equals(sprite.getName()) ? "squat" : "jump";
                    }
                }
            }
        }
        return MyRank.role.getName().equals("move") && !groundAt(front + 25) ? "jump" : null;
    }

    /** True if ground lies under the screen x. */
    static boolean groundAt(float x) {
        float mapX = MyRank.rankMap.getX();
        for (Actor actor : MyRank.rankMap.getGroup(0).getChildren()) {
            MyPoolImage image = (MyPoolImage) actor;
            if (image.getFlag() == 0 && image.getX() + mapX <= x && image.getX() + mapX + image.getArea(2) >= x) {
                return true;
            }
        }
        return false;
    }
}
