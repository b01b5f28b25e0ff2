package com.norsatia.gdxgame.core.util;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;

/**
 * One game screen on the shared GStage. Screens are built once, when GMain's class loads (before
 * libGDX is up), so a constructor must not touch Gdx; each visit runs init() when the screen is
 * shown and dispose() when another one replaces it, and run() once per frame in between.
 */
public abstract class GScreen {

    /** Builds the screen on the stage, each time it is shown. */
    public abstract void init();

    /** Per-frame logic, called before the stage acts and draws. */
    public abstract void run();

    /** Tears down what init built, each time another screen replaces this one. */
    public abstract void dispose();

    public void render(float delta) {
        run();
        GStage.act(delta);
        Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        GStage.draw();
    }

    /** Called when the application is paused. */
    public void pause() {
    }

    /** A key went down; true if the screen used it. */
    public boolean gKeyDown(int keyCode) {
        return false;
    }

    /** A key went up; true if the screen used it. */
    public boolean gKeyUp(int keyCode) {
        return false;
    }

    /** Replaces the running screen (see GDirectedGame.setScreen). */
    public void setScreen(GScreen screen) {
        GDirectedGame.getGame().setScreen(screen);
    }
}
