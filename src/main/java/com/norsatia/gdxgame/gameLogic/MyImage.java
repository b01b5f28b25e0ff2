package com.norsatia.gdxgame.gameLogic;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.norsatia.gdxgame.core.util.GAssetsManager;

/**
 * Draws one TextureRegion at its region size. The actor's position is the anchor point, on the
 * y-down stage: anchor 0 top-left, 1 bottom-left, 2 top-right, 3 bottom-right, 4 centre,
 * 5 bottom-centre. setPosition, moveTo and the like therefore move the anchor point, while
 * setOrigin is measured from the image's top-left corner (setOrigin(w / 2, h / 2) is its centre).
 */
public class MyImage extends Actor {
    private static final Vector2 tmp = new Vector2();

    private TextureRegion region;
    private int anchor;
    private boolean canDrawOutside;
    /** Origin from the image's top-left corner; the Actor keeps it relative to the anchor point. */
    private float imageOriginX, imageOriginY;

    /**
     * True until setTouchable is called; how a plain image takes touches: see
     * {@link #hit(Actor, int, boolean, float, float, boolean)}.
     */
    private boolean plain = true;

    /** Clip rectangle in page pixels, or null when the whole region is drawn. */
    private float[] clipArea;
    /** Part of the region left visible by the clip area (null when nothing is left). */
    private TextureRegion clipRegion;
    private float clipOffsetX, clipOffsetY;

    public MyImage(TextureRegion region, float x, float y, int anchor) {
        // Touch handlers compare the name of whatever image was hit (getName().equals(...)), so an
        // image starts with an empty name rather than none.
        setName("");
        this.anchor = anchor;
        setTextureRegion(region);
        setPosition(x, y);
    }

    /**
     * @param canDrawOutside see {@link #setCanDrawOutside(boolean)}
     */
    public MyImage(TextureRegion region, float x, float y, int anchor, boolean canDrawOutside) {
        this(region, x, y, anchor);
        this.canDrawOutside = canDrawOutside;
    }

    /**
     * Draws a loose texture; the file is looked up through GAssetsManager, which loads it if the
     * caller has not done so yet.
     */
    public MyImage(String textureFile, float x, float y, int anchor) {
        this(GAssetsManager.getTextureRegion(textureFile), x, y, anchor);
    }

    public TextureRegion getTextureRegion() {
        return region;
    }

    /**
     * Swaps the drawn region. The anchor point stays where it is; the size follows the new region.
     */
    public void setTextureRegion(TextureRegion region) {
        this.region = region;
        setSize(region.getRegionWidth(), region.getRegionHeight());
        updateClipRegion();
    }

    public void setAnchor(int anchor) {
        this.anchor = anchor;
        updateOrigin();
    }

    /**
     * By default an image lying wholly outside the stage is not drawn; true draws it anyway.
     */
    public void setCanDrawOutside(boolean canDrawOutside) {
        this.canDrawOutside = canDrawOutside;
    }

    /**
     * Draws only the part of the region inside this rectangle, given in page pixels of the
     * region's texture (x from the left, y from the top of the page). For a region flipped for the
     * y-down stage, getRegionY() is its bottom row, so (getRegionX(), getRegionY() -
     * getRegionHeight(), w, getRegionHeight()) leaves the left w pixels visible.
     */
    public void setClipArea(float x, float y, float width, float height) {
        clipArea = new float[] {x, y, width, height};
        updateClipRegion();
    }

    private void updateClipRegion() {
        if (clipArea == null) {
            return;
        }
        Texture texture = region.getTexture();
        float left = Math.min(region.getU(), region.getU2()) * texture.getWidth();
        float top = Math.min(region.getV(), region.getV2()) * texture.getHeight();
        float right = left + region.getRegionWidth();
        float bottom = top + region.getRegionHeight();
        float visLeft = Math.max(left, clipArea[0]);
        float visTop = Math.max(top, clipArea[1]);
        float visRight = Math.min(right, clipArea[0] + clipArea[2]);
        float visBottom = Math.min(bottom, clipArea[1] + clipArea[3]);
        if (visRight <= visLeft || visBottom <= visTop) {
            clipRegion = null;
            return;
        }
        float u = visLeft / texture.getWidth();
        float u2 = visRight / texture.getWidth();
        float v = visTop / texture.getHeight();
        float v2 = visBottom / texture.getHeight();
        clipRegion = new TextureRegion(texture, u, v, u2, v2);
        clipRegion.flip(region.isFlipX(), region.isFlipY());
        // A flipped region shows its page's top row at the image's top; unflipped ones the reverse.
        clipOffsetX = region.isFlipX() ? right - visRight : visLeft - left;
        clipOffsetY = region.isFlipY() ? visTop - top : bottom - visBottom;
    }

    @Override
    public void setOrigin(float originX, float originY) {
        imageOriginX = originX;
        imageOriginY = originY;
        updateOrigin();
    }

    @Override
    public void setOriginX(float originX) {
        setOrigin(originX, imageOriginY);
    }

    @Override
    public void setOriginY(float originY) {
        setOrigin(imageOriginX, originY);
    }

    @Override
    public float getOriginX() {
        return imageOriginX;
    }

    @Override
    public float getOriginY() {
        return imageOriginY;
    }

    @Override
    protected void sizeChanged() {
        updateOrigin();
    }

    /** Keeps the Actor's own origin (relative to the anchor point) on the image's origin. */
    private void updateOrigin() {
        super.setOrigin(imageOriginX - anchorX(anchor, getWidth()),
                imageOriginY - anchorY(anchor, getHeight()));
    }

    /** Distance from the image's left edge to the anchor point. */
    static float anchorX(int anchor, float width) {
        switch (anchor) {
            case 2:
            case 3:
                return width;
            case 4:
            case 5:
                return width / 2;
            default:
                return 0;
        }
    }

    /** Distance from the image's top edge to the anchor point (y-down). */
    static float anchorY(int anchor, float height) {
        switch (anchor) {
            case 1:
            case 3:
            case 5:
                return height;
            case 4:
                return height / 2;
            default:
                return 0;
        }
    }

    @Override
    public void setTouchable(Touchable touchable) {
        plain = false;
        super.setTouchable(touchable);
    }

    @Override
    public Actor hit(float x, float y, boolean touchable) {
        return hit(this, anchor, plain, x, y, touchable);
    }

    /**
     * The hit test of an image or number drawn about its anchor point. A touch on a plain one (that
     * setTouchable was never called on) goes to what lies under it in its own group, so an icon or
     * number over a button leaves the tap to the button. Where nothing there does, the plain one
     * takes it only for a listener on its group (a strip that scrolls from a drag on any of its
     * rows); otherwise the touch passes on.
     */
    static Actor hit(Actor actor, int anchor, boolean plain, float x, float y, boolean touchable) {
        if (touchable && actor.getTouchable() != Touchable.enabled) {
            return null;
        }
        if (!actor.isVisible()) {
            return null;
        }
        float left = -anchorX(anchor, actor.getWidth());
        float top = -anchorY(anchor, actor.getHeight());
        if (x < left || x >= left + actor.getWidth() || y < top || y >= top + actor.getHeight()) {
            return null;
        }
        if (!touchable || !plain) {
            return actor;
        }
        Group parent = actor.getParent();
        Vector2 point = actor.localToParentCoordinates(new Vector2(x, y));
        Actor[] children = parent.getChildren().items;
        for (int i = parent.getChildren().indexOf(actor, true) - 1; i >= 0; i--) {
            Vector2 local = children[i].parentToLocalCoordinates(point.cpy());
            Actor hit = children[i].hit(local.x, local.y, true);
            if (hit != null) {
                return hit;
            }
        }
        return parent.getListeners().size > 0 ? actor : null;
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        if (!canDrawOutside && isOutsideStage(this, anchor)) {
            return;
        }
        Color color = getColor();
        batch.setColor(color.r, color.g, color.b, color.a * parentAlpha);
        float left = getX() - anchorX(anchor, getWidth());
        float top = getY() - anchorY(anchor, getHeight());
        if (clipArea == null) {
            batch.draw(region, left, top, imageOriginX, imageOriginY, getWidth(), getHeight(),
                    getScaleX(), getScaleY(), getRotation());
        } else if (clipRegion != null) {
            batch.draw(clipRegion, left + clipOffsetX, top + clipOffsetY,
                    imageOriginX - clipOffsetX, imageOriginY - clipOffsetY,
                    clipRegion.getRegionWidth(), clipRegion.getRegionHeight(),
                    getScaleX(), getScaleY(), getRotation());
        }
    }

    /**
     * True when the corners of an anchored actor's box, taken to stage units, all lie on one side
     * of the stage.
     */
    static boolean isOutsideStage(Actor actor, int anchor) {
        Stage stage = actor.getStage();
        if (stage == null) {
            return false;
        }
        float width = actor.getWidth();
        float height = actor.getHeight();
        float left = -anchorX(anchor, width);
        float top = -anchorY(anchor, height);
        float minX = Float.MAX_VALUE, minY = Float.MAX_VALUE;
        float maxX = -Float.MAX_VALUE, maxY = -Float.MAX_VALUE;
        for (int i = 0; i < 4; i++) {
            actor.localToStageCoordinates(tmp.set(left + (i % 2) * width, top + (i / 2) * height));
            minX = Math.min(minX, tmp.x);
            maxX = Math.max(maxX, tmp.x);
            minY = Math.min(minY, tmp.y);
            maxY = Math.max(maxY, tmp.y);
        }
        return maxX < 0 || maxY < 0 || minX > stage.getWidth() || minY > stage.getHeight();
    }
}
