package com.norsatia.gdxgame.core.util;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.PixmapIO;
import com.badlogic.gdx.utils.BufferUtils;
import com.badlogic.gdx.utils.ScreenUtils;
import com.norsatia.gdxgame.GMain;

public class GScreenshotFactory {

    /**
     * Saves the current frame as a PNG under the external Pictures folder and hands its path to
     * GMain.payInter.refreshPNG (which has the gallery scan it). The stage is drawn again first,
     * since this is called from input handling, when the screen buffer holds no finished frame.
     */
    public static void saveScreenshot() {
        int width = Gdx.graphics.getBackBufferWidth();
        int height = Gdx.graphics.getBackBufferHeight();
        Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        GStage.getStage().draw();
        byte[] pixels = ScreenUtils.getFrameBufferPixels(0, 0, width, height, true);
        // The frame buffer's alpha is not meant to be seen; the picture is opaque.
        for (int i = 3; i < pixels.length; i += 4) {
            pixels[i] = (byte) 255;
        }
        Pixmap pixmap = new Pixmap(width, height, Pixmap.Format.RGBA8888);
        BufferUtils.copy(pixels, 0, pixmap.getPixels(), pixels.length);
        FileHandle file = Gdx.files.external("Pictures/" + System.currentTimeMillis() + ".png");
        PixmapIO.writePNG(file, pixmap);
        pixmap.dispose();
        GMain.payInter.refreshPNG(file.file().getAbsolutePath());
    }
}
