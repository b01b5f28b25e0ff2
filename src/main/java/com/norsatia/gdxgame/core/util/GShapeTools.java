package com.norsatia.gdxgame.core.util;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.glutils.PixmapTextureData;

public class GShapeTools {
    private static Texture pixel;

    /**
     * Draws a rectangle in stage units into a batch that is already drawing: filled, or as a 1-unit
     * outline. The batch colour is restored afterwards.
     */
    public static void drawRectangle(Batch batch, Color color, float x, float y, float width, float height,
                                     boolean filled) {
        if (pixel == null) {
            Pixmap pixmap = new Pixmap(1, 1, Pixmap.Format.RGBA8888);
            pixmap.setColor(Color.WHITE);
            pixmap.fill();
            // Managed, so the texture comes back after the GL context is lost.
            pixel = new Texture(new PixmapTextureData(pixmap, null, false, false, true));
        }
        float oldColor = batch.getPackedColor();
        batch.setColor(color);
        if (filled) {
            batch.draw(pixel, x, y, width, height);
        } else {
            batch.draw(pixel, x, y, width, 1);
            batch.draw(pixel, x, y + height - 1, width, 1);
            batch.draw(pixel, x, y, 1, height);
            batch.draw(pixel, x + width - 1, y, 1, height);
        }
        batch.setPackedColor(oldColor);
    }
}
