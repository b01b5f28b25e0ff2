package com.norsatia.gdxgame.gameLogic;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Touchable;

/**
 * A whole number drawn from a digit strip: the region is cut into {@code glyphs} cells of equal
 * width, cell i showing digit i (a strip may carry extra glyphs after the ten digits). The
 * position is the anchor point, with the anchors of {@link MyImage} (0 top-left, 2 top-right,
 * 4 centre, ...); {@code spacing} is added between digits (negative values overlap them).
 */
public class MyNumber extends Actor {
    private final TextureRegion[] cells;
    private final float cellWidth;
    private final int anchor;
    private final float spacing;
    private int num;
    private boolean canDrawOutside;
    /**
     * True until setTouchable is called; how a plain number takes touches: see
     * {@link MyImage#hit(Actor, int, boolean, float, float, boolean)}.
     */
    private boolean plain = true;

    public MyNumber(TextureRegion strip, float x, float y, int anchor, float spacing, int num, int glyphs) {
        this.anchor = anchor;
        this.spacing = spacing;
        cells = new TextureRegion[glyphs];
        cellWidth = strip.getRegionWidth() / (float) glyphs;
        float cellU = (strip.getU2() - strip.getU()) / glyphs;
        for (int i = 0; i < glyphs; i++) {
            // Cut by texture coordinates so a flipped strip keeps its flip.
            cells[i] = new TextureRegion(strip.getTexture(), strip.getU() + i * cellU, strip.getV(),
                    strip.getU() + (i + 1) * cellU, strip.getV2());
        }
        setPosition(x, y);
        setNum(num);
    }

    /**
     * @param canDrawOutside see {@link #setCanDrawOutside(boolean)}
     */
    public MyNumber(TextureRegion strip, float x, float y, int anchor, float spacing, int num, int glyphs,
                    boolean canDrawOutside) {
        this(strip, x, y, anchor, spacing, num, glyphs);
        this.canDrawOutside = canDrawOutside;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
        setSize(getNumImageWidth(), cells[0].getRegionHeight());
    }

    /** Width of the drawn digits, spacing included. */
    public float getNumImageWidth() {
        int digits = digitString().length();
        return digits * cellWidth + (digits - 1) * spacing;
    }

    /**
     * By default a number lying wholly outside the stage is not drawn; true draws it anyway.
     */
    public void setCanDrawOutside(boolean canDrawOutside) {
        this.canDrawOutside = canDrawOutside;
    }

    private String digitString() {
        return String.valueOf(Math.abs((long) num));
    }

    @Override
    public Actor hit(float x, float y, boolean touchable) {
        return MyImage.hit(this, anchor, plain, x, y, touchable);
    }

    @Override
    public void setTouchable(Touchable touchable) {
        plain = false;
        super.setTouchable(touchable);
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        if (!canDrawOutside && MyImage.isOutsideStage(this, anchor)) {
            return;
        }
        Color color = getColor();
        batch.setColor(color.r, color.g, color.b, color.a * parentAlpha);
        String digits = digitString();
        float left = -MyImage.anchorX(anchor, getWidth());
        float top = -MyImage.anchorY(anchor, getHeight());
        for (int i = 0; i < digits.length(); i++) {
            float cellX = left + i * (cellWidth + spacing);
            // Scale and rotation about the actor's origin, as for any Actor.
            batch.draw(cells[digits.charAt(i) - '0'], getX() + cellX, getY() + top,
                    getOriginX() - cellX, getOriginY() - top, cellWidth, getHeight(),
                    getScaleX(), getScaleY(), getRotation());
        }
    }
}
