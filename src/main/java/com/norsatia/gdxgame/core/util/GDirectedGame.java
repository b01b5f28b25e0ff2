package com.norsatia.gdxgame.core.util;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.norsatia.gdxgame.core.transitions.GTransitionSlice;

/**
 * The application root: renders the current GScreen and switches screens, with the transition
 * GTransitionSlice.init configures. create() is left to the game.
 */
public abstract class GDirectedGame implements ApplicationListener {
    private static GDirectedGame game;
    private GScreen screen;

    protected GDirectedGame() {
        game = this;
    }

    static GDirectedGame getGame() {
        return game;
    }

    static GScreen getCurrentScreen() {
        return game == null ? null : game.screen;
    }

    /**
     * Switches at once: the current screen is disposed first (screens share the stage and clear it
     * there), then the new one is initialised, so whatever the caller adds after this call lands on
     * the new screen. Replacing a screen starts the transition; the first screen comes without one.
     */
    public void setScreen(GScreen next) {
        if (screen != null) {
            screen.dispose();
            GTransitionSlice.start();
        }
        screen = next;
        next.init();
    }

    @Override
    public void render() {
        if (screen != null) {
            screen.render(Math.min(Gdx.graphics.getDeltaTime(), 1 / 30f));
        }
    }

    @Override
    public void resize(int width, int height) {
        GStage.resize(width, height);
    }

    @Override
    public void pause() {
        if (screen != null) {
            screen.pause();
        }
    }

    @Override
    public void resume() {
    }

    @Override
    public void dispose() {
    }
}
