package com.norsatia.gdxgame.core.action.exAction;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.TemporalAction;

/**
 * Moves the actor from where it is when the action starts to (x, y) along a curve pulled toward
 * a control point (a quadratic Bezier curve through the start, the control point and the end).
 */
public class GArcMoveToAction extends TemporalAction {
    private float startX, startY;
    private float controlX, controlY;
    private float endX, endY;

    public static GArcMoveToAction arcMoveTo(float x, float y, float controlX, float controlY, float duration,
                                             Interpolation interpolation) {
        GArcMoveToAction action = Actions.action(GArcMoveToAction.class);
        action.endX = x;
        action.endY = y;
        action.controlX = controlX;
        action.controlY = controlY;
        action.setDuration(duration);
        action.setInterpolation(interpolation);
        return action;
    }

    @Override
    protected void begin() {
        startX = target.getX();
        startY = target.getY();
    }

    @Override
    protected void update(float percent) {
        float rest = 1 - percent;
        float a = rest * rest;
        float b = 2 * rest * percent;
        float c = percent * percent;
        target.setPosition(a * startX + b * controlX + c * endX, a * startY + b * controlY + c * endY);
    }
}
