/*
 * Moves its actor toward a target actor a little each frame as a scene2d Action, and finishes once
 * the actor is within 10 units of the target on both axes. Instances come from the pooled
 * Actions.action factory through the two absorb methods. The five-argument form also sets a
 * starting heading and a turn limit per frame, so the path curves instead of going straight. The
 * actor's x is read minus MyRank.curScorllSpeed, and gold coins aim at an offset point, so both
 * keep pace with the scrolling level.
 */
package com.norsatia.gdxgame.gameLogic;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.norsatia.gdxgame.gameLogic.scene.MyRank;

public class MyTrackAction extends Action {
    private Actor target;
    private float speed;
    private float curDegree;
    // -1 means the turn per step is not limited
    private float maxDegree = -1;

    private boolean isGoldCoin;

    public static MyTrackAction absorb(Actor target, float speed, float curDegree, float maxDegree, boolean isGoldcoin) {

        MyTrackAction action = Actions.action(MyTrackAction.class);
        action.target = target;
        action.speed = speed;
        action.curDegree = curDegree;
        action.maxDegree = maxDegree;
        action.isGoldCoin = isGoldcoin;
        return action;
    }

    /**
     * Straight-line tracking: a maxDegree of -1 makes act point directly at the target every frame
     * and leaves curDegree unused.
     */
    public static MyTrackAction absorb(Actor target, float speed, boolean isGoldcoin) {

        MyTrackAction action = Actions.action(MyTrackAction.class);
        action.target = target;
        action.speed = speed;
        action.isGoldCoin = isGoldcoin;

        action.maxDegree = -1;
        return action;
    }

    @Override
    public boolean act(float delta) {


        float curX = actor.getX() - MyRank.curScorllSpeed;
        float curY = actor.getY();


        float targetX = target.getX();
        float targetY = target.getY();

        // Gold coins aim runOverX to the right of the target's position and 30 below it.
        if (isGoldCoin) {
            targetX += MyRank.runOverX;
            targetY -= 30;
        }

        float distance = (float) Math.sqrt(
                (curX - targetX) * (curX - targetX)
                        + (curY - targetY) * (curY - targetY));
        boolean ended = false;
        // When the actor is already on the target, the action finishes without moving, which also
        // avoids dividing by zero below.
        if (distance == 0) {
            ended = true;
        } else {
            // angle towards the target in degrees
            float angle = (float) (Math.acos(
                    (targetX - curX) / distance) * 57.2957763671875);
            // acos alone gives 0 to 180. Targets with a larger y get 360 - angle, and moveY
            // negates the sine. For a target straight above, angle 90 becomes 270, sinDeg gives -1
            // and moveY is +speed*delta.
            if (targetY > curY) {
                angle = 360 - angle;
            }

            float trackDegree;
            if (maxDegree != -1) {
                // The turn is clamped to plus or minus maxDegree. For example, heading 10, angle 90
                // and maxDegree 15 give a new heading of 25.
                trackDegree = ((angle - curDegree) % 360 + 540) % 360 - 180;

                if (Math.abs(trackDegree) > maxDegree) {
                    if (trackDegree > 0) {
                        trackDegree = maxDegree;
                    } else {
                        trackDegree = -maxDegree;
                    }
                }

                trackDegree += curDegree;
                // The clamped heading is kept for the next frame and replaces angle for this
                // frame's step.
                curDegree = angle = trackDegree;
            }

            float moveX = speed * MathUtils.cosDeg(angle) * delta;
            float moveY = -speed * MathUtils.sinDeg(angle) * delta;
            actor.moveBy(moveX, moveY);

            // Closeness is tested on the position read before this frame's moveBy, so the action
            // ends on the frame after the actor arrives within 10 units.
            ended = Math.abs(curX - targetX) <= 10
                    && Math.abs(curY - targetY) <= 10;
        }

        return ended;
    }
}
