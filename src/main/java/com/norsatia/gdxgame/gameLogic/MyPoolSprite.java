package com.norsatia.gdxgame.gameLogic;

import com.badlogic.gdx.utils.Array;
import com.norsatia.gdxgame.core.animation.GSimpleAnimation;

/**
 * A pooled animated sprite: coins, monsters, obstacles, springs and items of the run map, and a
 * few animated pictures of the menus. The collision code compares getClass() with this class, so
 * it must not be subclassed. Like every GSimpleAnimation it is drawn with its bottom centre at
 * (x, y), and its actor name is the current animation name.
 */
public final class MyPoolSprite extends GSimpleAnimation {
    private static final Array<MyPoolSprite> pool = new Array<MyPoolSprite>();

    private float[] area;
    private int flag;
    private int score;
    private String coinLumpName;
    private int coinLumpIndex;
    private boolean canEat;
    private boolean change;
    private boolean pooled;

    private MyPoolSprite(String animationPack, String animationName) {
        super(animationPack, animationName);
    }

    public static MyPoolSprite getInstance(String animationPack, String animationName, float x, float y, float[] area, int flag) {
        return getInstance(animationPack, animationName, x, y, area, flag, true);
    }

    /**
     * Takes a sprite from the pool, or makes one. canEat tells whether the role may take it yet;
     * a null area gives a box of the whole frame around the bottom-centre point.
     */
    public static MyPoolSprite getInstance(String animationPack, String animationName, float x, float y, float[] area, int flag, boolean canEat) {
        MyPoolSprite sprite;
        if (pool.size > 0) {
            sprite = pool.pop();
            sprite.pooled = false;
            sprite.changeAnimation(animationPack, animationName, (byte) 2, false);
        } else {
            sprite = new MyPoolSprite(animationPack, animationName);
        }
        sprite.setPosition(x, y);
        sprite.flag = flag;
        sprite.score = 0;
        sprite.coinLumpName = null;
        sprite.coinLumpIndex = 0;
        sprite.canEat = canEat;
        sprite.change = false;
        if (area == null) {
            sprite.setArea(-sprite.getWidth() / 2, -sprite.getHeight(), sprite.getWidth(), sprite.getHeight());
        } else {
            sprite.setArea(area[0], area[1], area[2], area[3]);
        }
        return sprite;
    }

    /**
     * Drops every pooled sprite, e.g. when the run screen is left.
     */
    public static void freePool() {
        pool.clear();
    }

    /**
     * Takes the sprite out of its group and returns it to the pool. A second call does nothing.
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
     * The array itself is returned: {x offset, y offset, width, height} from the bottom centre.
     */
    public float[] getArea() {
        return area;
    }

    public void setArea(float x, float y, float w, float h) {
        area = new float[]{x, y, w, h};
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

    /**
     * Key of the coin lump in MyData.coinLumpData this coin belongs to.
     */
    public String getCoinLumpName() {
        return coinLumpName;
    }

    /**
     * Number of the placed lump: coins of one placement share it.
     */
    public int getCoinLumpIndex() {
        return coinLumpIndex;
    }

    void setCoinLump(String name, int index) {
        coinLumpName = name;
        coinLumpIndex = index;
    }

    public boolean isCanEat() {
        return canEat;
    }

    public void setCanEat(boolean canEat) {
        this.canEat = canEat;
    }

    /**
     * True once a gold-change item has looked at this coin.
     */
    public boolean isChange() {
        return change;
    }

    public void setChange(boolean change) {
        this.change = change;
    }
}
