package com.norsatia.gdxgame.gameLogic;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Event;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

/**
 * Listener for the game's buttons. Unlike a plain InputListener, a touchDown that returns false
 * still takes the touch focus, so the same touch's touchUp is delivered: many buttons only play
 * their click sound in touchDown, return false, and act in touchUp. The return value still
 * decides whether the event counts as handled. On a {@link MyImgButton} it also shows the pressed
 * state from touchDown until after touchUp.
 */
public class MyInputListener extends InputListener {
    private static final Vector2 tmpCoords = new Vector2();

    @Override
    public boolean handle(Event e) {
        if (!(e instanceof InputEvent)) {
            return false;
        }
        InputEvent event = (InputEvent) e;
        Actor actor = event.getListenerActor();
        switch (event.getType()) {
            case touchDown: {
                if (actor instanceof MyImgButton) {
                    ((MyImgButton) actor).press();
                }
                event.toCoordinates(actor, tmpCoords);
                boolean handled = touchDown(event, tmpCoords.x, tmpCoords.y, event.getPointer(), event.getButton());
                if (event.getTouchFocus()) {
                    event.getStage().addTouchFocus(this, actor, event.getTarget(), event.getPointer(),
                            event.getButton());
                }
                return handled;
            }
            case touchUp: {
                boolean handled = super.handle(e);
                if (actor instanceof MyImgButton) {
                    ((MyImgButton) actor).release();
                }
                return handled;
            }
            default:
                return super.handle(e);
        }
    }
}
