package com.norsatia.gdxgame.core.transitions;

import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.utils.ScissorStack;
import com.badlogic.gdx.utils.IntArray;
import com.badlogic.gdx.utils.viewport.Viewport;

/**
 * The screen transition: the new screen comes in as vertical slices that slide into place, each
 * starting a different distance away (in a shuffled order) and all landing together. Screens
 * share one stage and clear it when they leave, so there is no old picture: the slices move over
 * black. GDirectedGame starts it whenever a screen replaces another.
 */
public class GTransitionSlice {
    /** Slices rise from below. */
    public static final int UP = 1;
    /** Slices drop from above. */
    public static final int DOWN = 2;
    /** Slices alternate: even ones rise, odd ones drop. */
    public static final int UP_DOWN = 3;

    private static float duration;
    private static int direction;
    private static Interpolation easing;
    private static final IntArray order = new IntArray();
    /** Time since the transition started, or negative while none runs. */
    private static float time = -1;

    /** Sets up the transition used from now on: its length, direction, slice count and easing. */
    public static void init(float duration, int direction, int sliceCount, Interpolation easing) {
        GTransitionSlice.duration = duration;
        GTransitionSlice.direction = direction;
        GTransitionSlice.easing = easing;
        order.clear();
        for (int i = 0; i < sliceCount; i++) {
            order.add(i);
        }
        order.shuffle();
    }

    /** Starts the transition, if init has set one up. */
    public static void start() {
        if (order.size > 0) {
            time = 0;
        }
    }

    public static void update(float delta) {
        if (time >= 0) {
            time += delta;
            if (time >= duration) {
                time = -1;
            }
        }
    }

    /** Draws the stage in slices while the transition runs; false (nothing drawn) otherwise. */
    public static boolean draw(Stage stage) {
        if (time < 0) {
            return false;
        }
        Viewport viewport = stage.getViewport();
        Camera camera = viewport.getCamera();
        float centreY = camera.position.y;
        float rest = 1 - easing.apply(time / duration);
        int count = order.size;
        int screenX = viewport.getScreenX();
        int screenWidth = viewport.getScreenWidth();
        for (int i = 0; i < count; i++) {
            float offset = viewport.getWorldHeight() * (1 + order.get(i) / (float) count) * rest;
            boolean fromAbove = direction == DOWN || direction == UP_DOWN && i % 2 == 1;
            // On the y-down stage a smaller camera y shows the content lower on the screen.
            camera.position.y = fromAbove ? centreY + offset : centreY - offset;
            int left = screenX + i * screenWidth / count;
            int right = screenX + (i + 1) * screenWidth / count;
            if (ScissorStack.pushScissors(new Rectangle(left, viewport.getScreenY(), right - left,
                    viewport.getScreenHeight()))) {
                stage.draw();
                ScissorStack.popScissors();
            }
        }
        camera.position.y = centreY;
        camera.update();
        return true;
    }
}
