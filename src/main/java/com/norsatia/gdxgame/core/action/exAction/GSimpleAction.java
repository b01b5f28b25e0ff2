package com.norsatia.gdxgame.core.action.exAction;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * An action made of one callback, called on every act: it ends when the callback returns true
 * (a sequence then moves on) and keeps running while it returns false.
 */
public class GSimpleAction extends Action {

    public interface GActInterface {
        /**
         * @param actor the actor the action runs on
         * @return true to end the action
         */
        boolean run(float delta, Actor actor);
    }

    private GActInterface actInterface;

    public static Action simpleAction(GActInterface actInterface) {
        GSimpleAction action = new GSimpleAction();
        action.actInterface = actInterface;
        return action;
    }

    @Override
    public boolean act(float delta) {
        return actInterface.run(delta, actor);
    }
}
