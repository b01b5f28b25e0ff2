package com.norsatia.gdxgame.gameLogic;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.DelayAction;

/**
 * A delay that lasts {@code duration} the first time and a random time between {@code min} and
 * {@code max} each time it is restarted (for example by a repeat around it).
 */
public class MyDelayAction extends DelayAction {
    private float min;
    private float max;

    public static MyDelayAction delay(float duration, float min, float max) {
        MyDelayAction action = Actions.action(MyDelayAction.class);
        action.setDuration(duration);
        action.min = min;
        action.max = max;
        return action;
    }

    @Override
    public void restart() {
        super.restart();
        setDuration(MathUtils.random(min, max));
    }
}
