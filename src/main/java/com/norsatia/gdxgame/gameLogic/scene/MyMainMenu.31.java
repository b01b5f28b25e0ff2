package com.norsatia.gdxgame.gameLogic.scene;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.TemporalAction;
import com.norsatia.gdxgame.core.util.GScreen;
import com.norsatia.gdxgame.core.util.GSound;
import com.norsatia.gdxgame.gameLogic.MyData;
import com.norsatia.gdxgame.gameLogic.TimeCount;

/**
 * Main-menu screen. The pet-choice drag state is kept in fields, so it is shared by every listener
 * that moveXDrag returns.
 */
public class MyMainMenu extends GScreen {
    private float petChoiceGroupX;
    private float petChoiceOX;
    private float petChoiceX;
    /**
     * Set once a drag has moved the group more than 10 units from where the touch began. touchUp
     * only plays the fling when it is true.
     */
    private boolean isPetChoiceDragged;
    private static TimeCount saleTime;
    private static BitmapFont medalFont;
    private int i;

    /**
     * Awards each achievement whose medalGet entry is 1 and whose counter has reached its target.
     * It then sets the entry to 0, so the hint and sound play at most once per achievement.
     */
    private static void medalJudge() {
        MyData.Achievement achievement;
        // Every achievement is checked on each call, so several can be awarded in one pass, each
        // with its own hint and sound.
        for (int i = 0; i < MyData.achievementData.size(); i++) {
            achievement = MyData.achievementData.get(i);
            if (MyData.gameData.getMedalGet()[achievement.getId()] == 1) {
                // Target types 0 to 28, 30 and 31 are handled. Any other type, including 29, is
                // never awarded by this method.
                switch (achievement.getTargetType()) {
                    case 0:
                        if (MyData.gameData.getFirstTraining() >= achievement.getTarget()) {
                            // Clearing the flag before the hint means a later call skips this
                            // achievement even though the counter still meets the target.
                            MyData.gameData.getMedalGet()[achievement.getId()] = 0;
                            // new Color(int) reads the value as RGBA8888, so 0xFFCC00FF is fully
                            // opaque.
                            hint("获得成就<" + achievement.getName() + ">", medalFont, new Color(0xFFCC00FF), 60);
                            GSound.playSound("r_end_tutorial.ogg");
                        }
                        break;
                    case 1:
                        if (MyData.gameData.getPerfectPass() >= achievement.getTarget()) {
                            MyData.gameData.getMedalGet()[achievement.getId()] = 0;
                            hint("获得成就<" + achievement.getName() + ">", medalFont, new Color(0xFFCC00FF), 60);
                            GSound.playSound("r_end_tutorial.ogg");
                        }
                        break;
                    case 2:
                        if (MyData.gameData.getBossKill() >= achievement.getTarget()) {
                            MyData.gameData.getMedalGet()[achievement.getId()] = 0;
                            hint("获得成就<" + achievement.getName() + ">", medalFont, new Color(0xFFCC00FF), 60);
                            GSound.playSound("r_end_tutorial.ogg");
                        }
                        break;
                    case 3:
                        if (MyData.gameData.getParkourTalent() >= achievement.getTarget()) {
                            MyData.gameData.getMedalGet()[achievement.getId()] = 0;
                            hint("获得成就<" + achievement.getName() + ">", medalFont, new Color(0xFFCC00FF), 60);
                            GSound.playSound("r_end_tutorial.ogg");
                        }
                        break;
                    case 4:
                        if (MyData.gameData.getReBrithTimes() >= achievement.getTarget()) {
                            MyData.gameData.getMedalGet()[achievement.getId()] = 0;
                            hint("获得成就<" + achievement.getName() + ">", medalFont, new Color(0xFFCC00FF), 60);
                            GSound.playSound("r_end_tutorial.ogg");
                        }
                        break;
                    case 5:
                        if (MyData.gameData.getMaxDistance() >= achievement.getTarget()) {
                            MyData.gameData.getMedalGet()[achievement.getId()] = 0;
                            hint("获得成就<" + achievement.getName() + ">", medalFont, new Color(0xFFCC00FF), 60);
                            GSound.playSound("r_end_tutorial.ogg");
                        }
                        break;
                    case 6:
                        if (MyData.gameData.getMaxScore() >= achievement.getTarget()) {
                            MyData.gameData.getMedalGet()[achievement.getId()] = 0;
                            hint("获得成就<" + achievement.getName() + ">", medalFont, new Color(0xFFCC00FF), 60);
                            GSound.playSound("r_end_tutorial.ogg");
                        }
                        break;
                    case 7:
                        if (MyData.gameData.getStarCatcher() >= achievement.getTarget()) {
                            MyData.gameData.getMedalGet()[achievement.getId()] = 0;
                            hint("获得成就<" + achievement.getName() + ">", medalFont, new Color(0xFFCC00FF), 60);
                            GSound.playSound("r_end_tutorial.ogg");
                        }
                        break;
                    case 8:
                        if (MyData.gameData.getSpendMoney() >= achievement.getTarget()) {
                            MyData.gameData.getMedalGet()[achievement.getId()] = 0;
                            hint("获得成就<" + achievement.getName() + ">", medalFont, new Color(0xFFCC00FF), 60);
                            GSound.playSound("r_end_tutorial.ogg");
                        }
                        break;
                    case 9:
                        if (MyData.gameData.getPowerFull() >= achievement.getTarget()) {
                            MyData.gameData.getMedalGet()[achievement.getId()] = 0;
                            hint("获得成就<" + achievement.getName() + ">", medalFont, new Color(0xFFCC00FF), 60);
                            GSound.playSound("r_end_tutorial.ogg");
                        }
                        break;
                    case 10:
                        if (MyData.gameData.getLucky() >= achievement.getTarget()) {
                            MyData.gameData.getMedalGet()[achievement.getId()] = 0;
                            hint("获得成就<" + achievement.getName() + ">", medalFont, new Color(0xFFCC00FF), 60);
                            GSound.playSound("r_end_tutorial.ogg");
                        }
                        break;
                    case 11:
                        if (MyData.gameData.getTotalLand() >= achievement.getTarget()) {
                            MyData.gameData.getMedalGet()[achievement.getId()] = 0;
                            hint("获得成就<" + achievement.getName() + ">", medalFont, new Color(0xFFCC00FF), 60);
                            GSound.playSound("r_end_tutorial.ogg");
                        }
                        break;
                    case 12:
                        if (MyData.gameData.getDeathTimes() >= achievement.getTarget()) {
                            MyData.gameData.getMedalGet()[achievement.getId()] = 0;
                            hint("获得成就<" + achievement.getName() + ">", medalFont, new Color(0xFFCC00FF), 60);
                            GSound.playSound("r_end_tutorial.ogg");
                        }
                        break;
                    case 13:
                        if (MyData.gameData.getMebius() >= achievement.getTarget()) {
                            MyData.gameData.getMedalGet()[achievement.getId()] = 0;
                            hint("获得成就<" + achievement.getName() + ">", medalFont, new Color(0xFFCC00FF), 60);
                            GSound.playSound("r_end_tutorial.ogg");
                        }
                        break;
                    case 14:
                        if (MyData.gameData.getGetZero() >= achievement.getTarget()) {
                            MyData.gameData.getMedalGet()[achievement.getId()] = 0;
                            hint("获得成就<" + achievement.getName() + ">", medalFont, new Color(0xFFCC00FF), 60);
                            GSound.playSound("r_end_tutorial.ogg");
                        }
                        break;
                    case 15:
                        if (MyData.gameData.getZero() >= achievement.getTarget()) {
                            MyData.gameData.getMedalGet()[achievement.getId()] = 0;
                            hint("获得成就<" + achievement.getName() + ">", medalFont, new Color(0xFFCC00FF), 60);
                            GSound.playSound("r_end_tutorial.ogg");
                        }
                        break;
                    case 16:
                        if (MyData.gameData.getGetBelial() >= achievement.getTarget()) {
                            MyData.gameData.getMedalGet()[achievement.getId()] = 0;
                            hint("获得成就<" + achievement.getName() + ">", medalFont, new Color(0xFFCC00FF), 60);
                            GSound.playSound("r_end_tutorial.ogg");
                        }
                        break;
                    case 17:
                        if (MyData.gameData.getBelial() >= achievement.getTarget()) {
                            MyData.gameData.getMedalGet()[achievement.getId()] = 0;
                            hint("获得成就<" + achievement.getName() + ">", medalFont, new Color(0xFFCC00FF), 60);
                            GSound.playSound("r_end_tutorial.ogg");
                        }
                        break;
                    case 18:
                        if (MyData.gameData.getGetMount1() >= achievement.getTarget()) {
                            MyData.gameData.getMedalGet()[achievement.getId()] = 0;
                            hint("获得成就<" + achievement.getName() + ">", medalFont, new Color(0xFFCC00FF), 60);
                            GSound.playSound("r_end_tutorial.ogg");
                        }
                        break;
                    case 19:
                        if (MyData.gameData.getMountUplev1() >= achievement.getTarget()) {
                            MyData.gameData.getMedalGet()[achievement.getId()] = 0;
                            hint("获得成就<" + achievement.getName() + ">", medalFont, new Color(0xFFCC00FF), 60);
                            GSound.playSound("r_end_tutorial.ogg");
                        }
                        break;
                    case 20:
                        if (MyData.gameData.getGetMount2() >= achievement.getTarget()) {
                            MyData.gameData.getMedalGet()[achievement.getId()] = 0;
                            hint("获得成就<" + achievement.getName() + ">", medalFont, new Color(0xFFCC00FF), 60);
                            GSound.playSound("r_end_tutorial.ogg");
                        }
                        break;
                    case 21:
                        if (MyData.gameData.getMountUplev2() >= achievement.getTarget()) {
                            MyData.gameData.getMedalGet()[achievement.getId()] = 0;
                            hint("获得成就<" + achievement.getName() + ">", medalFont, new Color(0xFFCC00FF), 60);
                            GSound.playSound("r_end_tutorial.ogg");
                        }
                        break;
                    case 22:
                        if (MyData.gameData.getGetMount3() >= achievement.getTarget()) {
                            MyData.gameData.getMedalGet()[achievement.getId()] = 0;
                            hint("获得成就<" + achievement.getName() + ">", medalFont, new Color(0xFFCC00FF), 60);
                            GSound.playSound("r_end_tutorial.ogg");
                        }
                        break;
                    case 23:
                        if (MyData.gameData.getMountUplev3() >= achievement.getTarget()) {
                            MyData.gameData.getMedalGet()[achievement.getId()] = 0;
                            hint("获得成就<" + achievement.getName() + ">", medalFont, new Color(0xFFCC00FF), 60);
                            GSound.playSound("r_end_tutorial.ogg");
                        }
                        break;
                    case 24:
                        if (MyData.gameData.getNaturalKnight() >= achievement.getTarget()) {
                            MyData.gameData.getMedalGet()[achievement.getId()] = 0;
                            hint("获得成就<" + achievement.getName() + ">", medalFont, new Color(0xFFCC00FF), 60);
                            GSound.playSound("r_end_tutorial.ogg");
                        }
                        break;
                    case 25:
                        if (MyData.gameData.getGetPetNum() >= achievement.getTarget()) {
                            MyData.gameData.getMedalGet()[achievement.getId()] = 0;
                            hint("获得成就<" + achievement.getName() + ">", medalFont, new Color(0xFFCC00FF), 60);
                            GSound.playSound("r_end_tutorial.ogg");
                        }
                        break;
                    // The ranking challenge is met when the value is at or below the target, so a
                    // smaller number counts as better here.
                    case 26:
                        if (MyData.gameData.getRankingChall() <= achievement.getTarget()) {
                            MyData.gameData.getMedalGet()[achievement.getId()] = 0;
                            hint("获得成就<" + achievement.getName() + ">", medalFont, new Color(0xFFCC00FF), 60);
                            GSound.playSound("r_end_tutorial.ogg");
                        }
                        break;
                    case 27:
                        if (MyData.gameData.getClearance() >= achievement.getTarget()) {
                            MyData.gameData.getMedalGet()[achievement.getId()] = 0;
                            hint("获得成就<" + achievement.getName() + ">", medalFont, new Color(0xFFCC00FF), 60);
                            GSound.playSound("r_end_tutorial.ogg");
                        }
                        break;
                    // Like type 26, the rank must be at or below the target.
                    case 28:
                        if (MyData.gameData.getRankingRank() <= achievement.getTarget()) {
                            MyData.gameData.getMedalGet()[achievement.getId()] = 0;
                            hint("获得成就<" + achievement.getName() + ">", medalFont, new Color(0xFFCC00FF), 60);
                            GSound.playSound("r_end_tutorial.ogg");
                        }
                        break;
                    case 30:
                        if (MyData.gameData.getGetAiKeSi() >= achievement.getTarget()) {
                            MyData.gameData.getMedalGet()[achievement.getId()] = 0;
                            hint("获得成就<" + achievement.getName() + ">", medalFont, new Color(0xFFCC00FF), 60);
                            GSound.playSound("r_end_tutorial.ogg");
                        }
                        break;
                    case 31:
                        if (MyData.gameData.getAiKeSi() >= achievement.getTarget()) {
                            MyData.gameData.getMedalGet()[achievement.getId()] = 0;
                            hint("获得成就<" + achievement.getName() + ">", medalFont, new Color(0xFFCC00FF), 60);
                            GSound.playSound("r_end_tutorial.ogg");
                        }
                        break;
                }
            }
        }
    }

    /**
     * Horizontal drag-and-fling for a group. begin is the rightmost allowed x and over the
     * leftmost, so over is expected to be below begin.
     */
    private InputListener moveXDrag(final Group group, final float begin, final float over, final float step) {
        return new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Stops a fling that is still running, so it does not fight the new drag.
                group.clearActions();
                petChoiceX = x;
                petChoiceGroupX = group.getX();
                // Returning true makes scene2d send this pointer's touchDragged and touchUp to
                // this listener.
                return true;
            }

            @Override
            public void touchDragged(InputEvent event, float x, float y, int pointer) {
                // The test uses the group's movement, not the pointer's, so a tap with under 10
                // units of travel is not treated as a drag.
                if (group.getX() - petChoiceGroupX > 10 || group.getX() - petChoiceGroupX < -10) {
                    isPetChoiceDragged = true;
                }
                // The delta between the pointer x at touch-down and now. The last value is kept as
                // the fling speed for touchUp.
                petChoiceOX = petChoiceX - x;
                // y is pinned to 0; the group only scrolls horizontally.
                group.setPosition(group.getX() - petChoiceOX, 0);
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // A release without a real drag leaves the group where it is and keeps petChoiceOX
                // unchanged.
                if (isPetChoiceDragged) {
                    TemporalAction action;
                    float out;
                    // Past either bound, the group springs back to that bound.
                    if (group.getX() >= begin) {
                        out = begin;
                    } else if (group.getX() < begin && group.getX() > over) {
                        // Projects the release point 30 times the last drag delta. For example, at
                        // x = -200 with a delta of 5, the projection is -350. If that is inside
                        // the bounds, out = -150 and is used as a relative move.
                        if (group.getX() - petChoiceOX * 30 >= begin) {
                            out = begin;
                        } else if (group.getX() - petChoiceOX * 30 <= over) {
                            out = over;
                        } else {
                            // The value is a distance to move, not a position, and it is passed to
                            // moveBy.
                            out = -petChoiceOX * 30;
                        }
                    } else {
                        out = over;
                    }
                    // The exact float compare holds because out was assigned begin or over
                    // directly. Bounds use moveTo, and in-range flings use moveBy. The moveBy
                    // amount subtracts group.getX() % step. Java's float % keeps the sign of the
                    // dividend: at x = -230 with step 100 it gives -30, so the move is shifted 30
                    // to the right.
                    if (out == begin || out == over) {
                        action = Actions.moveTo(out, 0, 0.5f, Interpolation.pow5Out);
                    } else {
                        // snap the fling distance to a multiple of step
                        action = Actions.moveBy(((int) out / step) * step - (group.getX() % step), 0, 0.5f, Interpolation.pow5Out);
                    }
                    // Both paths ease out over 0.5 s with pow5Out.
                    group.addAction(action);
                    // Clears the fling delta so it is not reused by the next release.
                    petChoiceOX = 0;
                }
            }
        };
    }

    /**
     * Replaces the static sale timer with one built from hour h, minute m and 0 seconds.
     */
    static void newSaleTime(int h, int m) {
        saleTime = null;
        TimeCount.Clock clock = new TimeCount.Clock(h, m, 0);
        // The TimeCount is passed 60 * 60 = 3600 along with the clock.
        saleTime = new TimeCount(clock, 60 * 60);
        // The timer runs on its own thread, so the caller is not blocked. Each call starts a new
        // thread, and this method does not stop the thread from an earlier call.
        new Thread(saleTime).start();
    }
}
