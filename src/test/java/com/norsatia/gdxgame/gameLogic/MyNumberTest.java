/*
 * Sets a MyNumber to 305 and draws it with a SpriteBatch whose region draw only records which
 * digit cell each drawn region starts at. The test expects the digits 3, 0 and 5 in that order.
 */
package com.norsatia.gdxgame.gameLogic;

import static org.junit.Assert.assertEquals;

import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.norsatia.gdxgame.GdxTestSupport;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

public class MyNumberTest {

    @Test
    public void showsTheNewValueAfterSetNum() {
        GdxTestSupport.start();
        // Ten 10-pixel cells, digit i in cell i, flipped like the game's atlas regions.
        TextureRegion strip = new TextureRegion(new Texture(new Pixmap(100, 12, Pixmap.Format.RGBA8888)));
        strip.flip(false, true);
        MyNumber number = new MyNumber(strip, 200, 30, 0, -2, 7, 10);

        number.setNum(305);

        final List<Integer> drawnDigits = new ArrayList<>();
        SpriteBatch batch = new SpriteBatch() {
            @Override
            public void draw(TextureRegion region, float x, float y, float originX, float originY,
                             float width, float height, float scaleX, float scaleY, float rotation) {
                // The strip is ten cells across its width, so a digit's region starts at U = digit
                // / 10. Multiplying by 10 and rounding recovers the digit; for example, U 0.3
                // gives 3.
                drawnDigits.add(Math.round(region.getU() * 10));
            }
        };
        number.draw(batch, 1);
        assertEquals(Arrays.asList(3, 0, 5), drawnDigits);
    }
}
