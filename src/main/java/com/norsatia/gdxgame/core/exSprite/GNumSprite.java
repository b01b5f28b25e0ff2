package com.norsatia.gdxgame.core.exSprite;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * A number (or short text) drawn from a strip image: equal-width glyphs 0 to 9, then the extra
 * glyphs in the order given (".", "/", "x", ":"). Characters not in the strip are skipped;
 * spacing adds (or, negative, removes) units between glyphs. The actor's (x, y) is the anchor
 * point of the drawn text: 0 top-left, 4 centre, 6 top-right; other values count as 0.
 */
public class GNumSprite extends Actor {
    private final TextureRegion cell = new TextureRegion();
    private TextureRegion strip;
    private final String glyphs;
    private final int spacing;
    private int anchor;
    private String text;
    private int num;

    public GNumSprite(TextureRegion strip, int num, int spacing) {
        this(strip, num, "", spacing, 0);
    }

    public GNumSprite(TextureRegion strip, int num, int spacing, byte anchor) {
        this(strip, num, "", spacing, anchor);
    }

    public GNumSprite(TextureRegion strip, int num, String extraGlyphs, int spacing, int anchor) {
        this(strip, String.valueOf(num), extraGlyphs, spacing, anchor);
    }

    public GNumSprite(TextureRegion strip, String text, String extraGlyphs, int spacing, int anchor) {
        this.strip = strip;
        this.glyphs = "0123456789" + extraGlyphs;
        this.spacing = spacing;
        this.anchor = anchor;
        setNum(text);
    }

    public void setNum(int num) {
        setNum(String.valueOf(num));
    }

    /** Shows a text; its digits, read as one number, are what getNum returns. */
    public void setNum(String text) {
        this.text = text;
        int value = 0;
        for (int i = 0; i < text.length(); i++) {
            if (Character.isDigit(text.charAt(i))) {
                value = value * 10 + (text.charAt(i) - '0');
            }
        }
        num = text.startsWith("-") ? -value : value;
        setSize(getNumImageWidth(), strip.getRegionHeight());
    }

    public int getNum() {
        return num;
    }

    /** The width of the drawn glyphs, spacing included. */
    public float getNumImageWidth() {
        int count = 0;
        for (int i = 0; i < text.length(); i++) {
            if (glyphs.indexOf(text.charAt(i)) >= 0) {
                count++;
            }
        }
        return count == 0 ? 0 : count * glyphWidth() + (count - 1) * spacing;
    }

    public void setAnchor(int anchor) {
        this.anchor = anchor;
    }

    /** Draws from another strip of the same layout. */
    public void setAtlasRegion(TextureRegion strip) {
        this.strip = strip;
        setSize(getNumImageWidth(), strip.getRegionHeight());
    }

    private float glyphWidth() {
        return strip.getRegionWidth() / (float) glyphs.length();
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        float width = getNumImageWidth();
        float height = strip.getRegionHeight();
        // Glyph corners relative to the anchor point.
        float left = anchor == 4 ? -width / 2 : anchor == 6 ? -width : 0;
        float top = anchor == 4 ? -height / 2 : 0;
        float glyphWidth = glyphWidth();
        // Cut by texture coordinates, so a flipped strip stays flipped.
        float u = strip.getU();
        float du = (strip.getU2() - u) / glyphs.length();
        Color color = getColor();
        batch.setColor(color.r, color.g, color.b, color.a * parentAlpha);
        cell.setRegion(strip);
        float x = left;
        for (int i = 0; i < text.length(); i++) {
            int index = glyphs.indexOf(text.charAt(i));
            if (index < 0) {
                continue;
            }
            cell.setU(u + du * index);
            cell.setU2(u + du * (index + 1));
            batch.draw(cell, getX() + x, getY() + top, -x, -top, glyphWidth, height, getScaleX(), getScaleY(),
                    getRotation());
            x += glyphWidth + spacing;
        }
    }
}
