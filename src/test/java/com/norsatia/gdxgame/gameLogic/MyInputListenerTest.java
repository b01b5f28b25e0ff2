/*
 * Checks that a MyImgButton whose MyInputListener returns false from touchDown still gets touchUp
 * when a tap lands on it. Gdx.graphics is replaced by a mock that reports an 848x480 screen, and
 * the finally block restores it even if an assertion fails.
 */
package com.norsatia.gdxgame.gameLogic;

import static org.junit.Assert.assertEquals;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.backends.headless.mock.graphics.MockGraphics;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.norsatia.gdxgame.GdxTestSupport;
import org.junit.Test;

public class MyInputListenerTest {

    /** Many buttons only play a sound in touchDown, return false, and act in touchUp. */
    @Test
    public void buttonActsOnATapWhoseTouchDownReturnsFalse() {
        GdxTestSupport.start();
        Graphics graphics = Gdx.graphics;
        // An 848x480 screen, so screen and stage units agree.
        Gdx.graphics = new MockGraphics() {
            @Override
            public int getWidth() {
                return 848;
            }

            @Override
            public int getHeight() {
                return 480;
            }
        };
        try {
            OrthographicCamera camera = new OrthographicCamera();
            camera.setToOrtho(true, 848, 480);
            Stage stage = new Stage(new StretchViewport(848, 480, camera));
            // A blank 100x50 Pixmap gives the button its size without any image file.
            TextureRegion region = new TextureRegion(new Texture(new Pixmap(100, 50, Pixmap.Format.RGBA8888)));
            // The button is 100x50 and centred on 424, 240, so it covers x 374 to 474 and y 215 to
            // 265. The tap at 380, 225 falls inside near its left edge. The name yes is what the
            // listener reads back.
            MyImgButton button = new MyImgButton(region, region, 424, 240, "yes", 4);
            final String[] pressed = {null};
            button.addListener(new MyInputListener() {
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int b) {
                    return false;
                }

                @Override
                public void touchUp(InputEvent event, float x, float y, int pointer, int b) {
                    // The event target is the button itself, so its name shows which button
                    // received the tap.
                    pressed[0] = event.getTarget().getName();
                }
            });
            stage.addActor(button);

            // Inside the centred 100x50 button, away from its anchor point.
            stage.touchDown(380, 225, 0, 0);
            stage.touchUp(380, 225, 0, 0);

            assertEquals("yes", pressed[0]);
        } finally {
            Gdx.graphics = graphics;
        }
    }
}
