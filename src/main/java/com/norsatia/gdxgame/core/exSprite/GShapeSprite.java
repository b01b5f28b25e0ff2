package com.norsatia.gdxgame.core.exSprite;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.norsatia.gdxgame.core.util.GShapeTools;

/**
 * A solid rectangle in the actor's colour, often a full-screen mask. Its corner sits at an offset
 * from the actor's position and its size is the actor's size; touches on it land on it.
 */
public class GShapeSprite extends Actor {
    private final Color drawColor = new Color();
    private boolean filled;
    private float offsetX, offsetY;

    /** The rectangle at (x, y) from the actor's position, width by height. */
    public void createRectangle(boolean filled, float x, float y, float width, float height) {
        this.filled = filled;
        offsetX = x;
        offsetY = y;
        setSize(width, height);
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        drawColor.set(getColor());
        drawColor.a *= parentAlpha;
        GShapeTools.drawRectangle(batch, drawColor, getX() + offsetX, getY() + offsetY, getWidth(), getHeight(),
                filled);
    }

    @Override
    public Actor hit(float x, float y, boolean touchable) {
        if (touchable && getTouchable() != Touchable.enabled || !isVisible()) {
            return null;
        }
        return x >= offsetX && x < offsetX + getWidth() && y >= offsetY && y < offsetY + getHeight() ? this : null;
    }
}
