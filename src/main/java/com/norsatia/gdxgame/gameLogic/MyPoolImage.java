package com.norsatia.gdxgame.gameLogic;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Array;

/**
 * A pooled still image of the run map: ground tiles, blocks, escalator pieces and pickups. The
 * collision code compares getClass() with this class, so it must not be subclassed. Each image
 * carries a flag (what the collision code does with it), a hit area and a score.
 */
public final class MyPoolImage extends MyImage {
    private static final Array<MyPoolImage> pool = new Array<MyPoolImage>();

    private float[] area;
    private int flag;
    private int score;
    private boolean pooled;

    private MyPoolImage(TextureRegion region, float x, float y, int anchor) {
        super(region, x, y, anchor);
    }

    /**
     * Takes an image from the pool, or makes one, and sets it up like a new MyImage. A null area
     * gives a box of the whole image at offset 0, 0.
     */
    public static MyPoolImage getInstance(TextureRegion region, float x, float y, int anchor, float[] area, int flag) {
        MyPoolImage image;
        if (pool.size > 0) {
            image = pool.pop();
            image.pooled = false;
            image.setTextureRegion(region);
            image.setAnchor(anchor);
            image.setPosition(x, y);
        } else {
            image = new MyPoolImage(region, x, y, anchor);
        }
        image.flag = flag;
        image.score = 0;
        image.setArea(area);
        return image;
    }

    /**
     * Drops every pooled image, e.g. when the run screen is left.
     */
    public static void freePool() {
        pool.clear();
    }

    /**
     * Takes the image out of its group and returns it to the pool. A second call does nothing.
     */
    public void free() {
        remove();
        if (pooled) {
            return;
        }
        clearActions();
        setVisible(true);
        setColor(1, 1, 1, 1);
        setScale(1);
        setRotation(0);
        setOrigin(0, 0);
        pooled = true;
        pool.add(this);
    }

    public float getArea(int index) {
        return area[index];
    }

    /**
     * The array itself is returned: {x offset, y offset, width, height}.
     */
    public float[] getArea() {
        return area;
    }

    private void setArea(float[] area) {
        if (area == null) {
            this.area = new float[]{0, 0, getWidth(), getHeight()};
        } else {
            this.area = new float[]{area[0], area[1], area[2], area[3]};
        }
    }

    public int getFlag() {
        return flag;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }
}
