package com.norsatia.gdxgame.gameLogic;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

/**
 * Image button with an up and a down region. The button itself is the hit actor and its name is
 * the name given here, so listeners can dispatch on {@code event.getTarget().getName()}. It adds
 * no listener of its own: the caller's listener is the first one. While a {@link MyInputListener}
 * on it holds a touch, the down region is shown and the button is tinted grey.
 */
public class MyImgButton extends MyImage {
    /** Tint while pressed. */
    private static final float PRESSED_GREY = 0.8f;

    private TextureRegion up;
    private TextureRegion down;
    private boolean canNotChangeColor;

    public MyImgButton(TextureRegion up, TextureRegion down, float x, float y, String name, int anchor) {
        this(up, down, x, y, name, anchor, false);
    }

    /**
     * @param canDrawOutside see {@link MyImage#setCanDrawOutside(boolean)}
     */
    public MyImgButton(TextureRegion up, TextureRegion down, float x, float y, String name, int anchor,
                       boolean canDrawOutside) {
        super(up, x, y, anchor, canDrawOutside);
        this.down = down;
        setName(name);
        setTouchable(Touchable.enabled);
    }

    /** A button that shows the same region when pressed. */
    public MyImgButton(TextureRegion region, float x, float y, String name, int anchor) {
        this(region, region, x, y, name, anchor);
    }

    /** The new region is shown both up and down. */
    @Override
    public void setTextureRegion(TextureRegion region) {
        up = region;
        down = region;
        super.setTextureRegion(region);
    }

    /**
     * Makes the button breathe: it grows to {@code scale} about its centre and back, endlessly
     * (until its actions are cleared).
     */
    public void standOut(float scale) {
        setOrigin(getWidth() / 2, getHeight() / 2);
        addAction(Actions.repeat(-1, Actions.sequence(
                Actions.scaleTo(scale, scale, 0.5f),
                Actions.scaleTo(1, 1, 0.5f))));
    }

    /**
     * True keeps the button's colour as it is: a press no longer tints it and a release no longer
     * restores it (a greyed, locked button stays grey; set during a release, the pressed tint
     * stays).
     */
    public void setCanNotChangeColor(boolean canNotChangeColor) {
        this.canNotChangeColor = canNotChangeColor;
    }

    /** Called by MyInputListener when a touch goes down on this button. */
    void press() {
        super.setTextureRegion(down);
        if (!canNotChangeColor) {
            Color color = getColor();
            setColor(PRESSED_GREY, PRESSED_GREY, PRESSED_GREY, color.a);
        }
    }

    /** Called by MyInputListener after the caller's touchUp has run. */
    void release() {
        super.setTextureRegion(up);
        if (!canNotChangeColor) {
            setColor(1, 1, 1, getColor().a);
        }
    }
}
