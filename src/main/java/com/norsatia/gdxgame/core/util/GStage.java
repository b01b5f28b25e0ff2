package com.norsatia.gdxgame.core.util;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.norsatia.gdxgame.core.transitions.GTransitionSlice;

import java.util.Comparator;

/**
 * The one scene2d Stage all screens share. Its camera is y-down (origin at the top-left corner,
 * y grows downward) over the fixed design size, stretched to the screen. The root holds one
 * GGroupEx per GLayer, in the enum's order, so actors draw in their layer's slot. The stage is
 * the input processor: touches go through it, every key also goes to the current GScreen's
 * gKeyDown/gKeyUp, and back, menu and custom keys go to GDevice's listener.
 */
public class GStage {
    /** Boss-kill slow-motion bookkeeping; MyRank sets both to 0 when the kill effect starts and ends. */
    public static float delayTime;
    public static float bossDeathDelta;

    private static Stage stage;
    private static GGroupEx[] layers;
    private static float delta;

    public static void init(int width, int height) {
        OrthographicCamera camera = new OrthographicCamera();
        camera.setToOrtho(true, width, height);
        stage = new Stage(new StretchViewport(width, height, camera), new SpriteBatch()) {
            @Override
            public boolean keyDown(int keyCode) {
                boolean handled = GDevice.keyDown(keyCode);
                GScreen screen = GDirectedGame.getCurrentScreen();
                if (screen != null && screen.gKeyDown(keyCode)) {
                    handled = true;
                }
                return super.keyDown(keyCode) || handled;
            }

            @Override
            public boolean keyUp(int keyCode) {
                boolean handled = false;
                GScreen screen = GDirectedGame.getCurrentScreen();
                if (screen != null && screen.gKeyUp(keyCode)) {
                    handled = true;
                }
                return super.keyUp(keyCode) || handled;
            }
        };
        layers = new GGroupEx[GLayer.values().length];
        for (GLayer layer : GLayer.values()) {
            GGroupEx group = new GGroupEx();
            group.setTouchable(Touchable.childrenOnly);
            layers[layer.ordinal()] = group;
            stage.addActor(group);
        }
        Gdx.input.setInputProcessor(stage);
        // Caught so that Android does not act on it and it reaches the game.
        Gdx.input.setCatchKey(Input.Keys.BACK, true);
    }

    public static Stage getStage() {
        return stage;
    }

    public static GGroupEx getLayer(GLayer layer) {
        return layers[layer.ordinal()];
    }

    public static void addToLayer(GLayer layer, Actor actor) {
        getLayer(layer).addActor(actor);
    }

    public static void removeActor(GLayer layer, Actor actor) {
        getLayer(layer).removeActor(actor);
    }

    /** Takes every actor off one layer; the layer group itself stays. */
    public static void clearLayer(GLayer layer) {
        getLayer(layer).clearChildren();
    }

    public static void clearAllLayers() {
        for (GGroupEx group : layers) {
            group.clearChildren();
        }
    }

    public static void sort(Group group, Comparator<Actor> comparator) {
        group.getChildren().sort(comparator);
    }

    /** The delta of the last stage update (capped at 1/30 s, as GDirectedGame passes it on). */
    public static float getDelta() {
        return delta;
    }

    static void act(float delta) {
        GStage.delta = delta;
        GTransitionSlice.update(delta);
        stage.act(delta);
    }

    static void draw() {
        if (!GTransitionSlice.draw(stage)) {
            stage.draw();
        }
    }

    static void resize(int width, int height) {
        stage.getViewport().update(width, height, true);
    }
}
