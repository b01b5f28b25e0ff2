package com.norsatia.gdxgame.core.util;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;

/**
 * A Group whose children are drawn, and touched, only inside a clip rectangle. The rectangle is
 * in the group's own coordinates (y-down, like the stage), which are stage coordinates for a
 * group at (0, 0); it works with transform on or off.
 */
public class GClipGroup extends Group {
    private Rectangle clipArea;

    public void setClipArea(float x, float y, float width, float height) {
        clipArea = new Rectangle(x, y, width, height);
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        if (clipArea == null) {
            super.draw(batch, parentAlpha);
            return;
        }
        boolean transform = isTransform();
        if (transform) {
            applyTransform(batch, computeTransform());
        }
        // Without transform the batch still draws in the parent's coordinates.
        float offsetX = transform ? 0 : getX();
        float offsetY = transform ? 0 : getY();
        batch.flush();
        if (clipBegin(offsetX + clipArea.x, offsetY + clipArea.y, clipArea.width, clipArea.height)) {
            drawChildren(batch, parentAlpha);
            batch.flush();
            clipEnd();
        }
        if (transform) {
            resetTransform(batch);
        }
    }

    @Override
    public Actor hit(float x, float y, boolean touchable) {
        if (clipArea != null && !clipArea.contains(x, y)) {
            return null;
        }
        return super.hit(x, y, touchable);
    }
}
