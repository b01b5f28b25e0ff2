package com.norsatia.gdxgame.gameLogic;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Array;
import com.norsatia.gdxgame.core.util.GAssetsManager;
import com.norsatia.gdxgame.core.util.GGroupEx;
import com.norsatia.gdxgame.gameLogic.scene.MyRank;

/**
 * The background behind the run map, built from the layers of MyData.bgData. Still layers sit in
 * one GGroupEx; each scrolling layer is two images side by side, direct children, which move
 * left at a share of the map's scroll speed and wrap around. MyRank stops the background by
 * clearing the actions of the children that are not GGroupEx.
 */
public class MyMapBackground extends Group {
    private static final String ATLAS = "mapBg.pack";

    private TextureAtlas atlas;
    private int id;

    /**
     * Loads the background atlas and, if not read yet, the layer table.
     */
    public void loadData() {
        atlas = GAssetsManager.getTextureAtlas(ATLAS);
        if (MyData.bgData.size == 0) {
            MyData.loadBG("bg");
        }
    }

    /**
     * Builds background index (0 to 9, 6 is space). free() must come first when one is shown.
     */
    public void init(int index) {
        id = index;
        Array<MyData.BgLayer> layers = MyData.bgData.get(index);
        GGroupEx still = new GGroupEx();
        addActor(still);
        for (MyData.BgLayer layer : layers) {
            if (layer.speed == 0) {
                still.addActor(newImage(layer, 0));
            } else {
                addActor(scrolling(newImage(layer, 0), layer));
                addActor(scrolling(newImage(layer, layer.width), layer));
            }
        }
    }

    public int getId() {
        return id;
    }

    /**
     * Removes the layers. The background's own actions (fades) keep running.
     */
    public void free() {
        clearChildren();
    }

    /**
     * Removes the background for good and releases its atlas.
     */
    public void freeMapbg() {
        clear();
        remove();
        if (atlas != null) {
            GAssetsManager.unloadTextureAtlas(ATLAS);
            atlas = null;
        }
    }

    private MyImage newImage(MyData.BgLayer layer, float x) {
        MyImage image = new MyImage(atlas.findRegion(layer.region), x, layer.y, 0);
        image.setSize(layer.width, layer.height);
        return image;
    }

    private static Actor scrolling(final MyImage image, final MyData.BgLayer layer) {
        image.addAction(Actions.repeat(-1, Actions.run(new Runnable() {
            @Override
            public void run() {
                if (MyRank.isMoveScreen) {
                    image.moveBy(-MyRank.curScorllSpeed * layer.speed, 0);
                }
                if (image.getX() + layer.width <= 0) {
                    image.moveBy(layer.width * 2, 0);
                }
            }
        })));
        return image;
    }
}
