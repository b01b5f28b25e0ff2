package com.norsatia.gdxgame.gameLogic.scene;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.norsatia.gdxgame.GMain;
import com.norsatia.gdxgame.core.action.exAction.GSimpleAction;
import com.norsatia.gdxgame.core.exSprite.GShapeSprite;
import com.norsatia.gdxgame.core.util.GAssetsManager;
import com.norsatia.gdxgame.core.util.GLayer;
import com.norsatia.gdxgame.core.util.GScreen;
import com.norsatia.gdxgame.core.util.GStage;
import com.norsatia.gdxgame.gameLogic.MyImage;

/**
 * Start-up splash used instead of MyLoading (the company-logo screen) when MySwitch.isCompanyLOGO
 * is off. It shows zg.png over a white full-screen rectangle for 3 seconds and then goes straight
 * to GMain.loadAssets, which queues particle.pack itself on this path. The settings MyLoading
 * would have made on the way are made here.
 */
public class Zg extends GScreen {

    Group group_logo = new Group();
    /**
     * This flag is set only by the delayed action, and run() checks it before switching screens.
     */
    private boolean canturn;

    @Override
    public void dispose() {

    }

    @Override
    public void init() {
        GShapeSprite rect = new GShapeSprite();
        GAssetsManager.getTextureRegion("zg.png");
        MyImage myimage = new MyImage("zg.png", 424, 240, 4);

        rect.createRectangle(true, 0, 0, GMain.GAME_WIDTH, GMain.GAME_HEIGHT);
        rect.setColor(new Color(1, 1, 1, 1));

        // After 3 seconds, allow switching to the next screen
        SequenceAction act = Actions.sequence(
                Actions.delay(3f),
                GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                    @Override
                    public boolean run(float delta, Actor target) {
                        canturn = true;
                        group_logo.clear();
                        return true;
                    }
                })
        );

        group_logo.addAction(act);
        group_logo.addActor(rect);
        group_logo.addActor(myimage);

        GStage.addToLayer(GLayer.top, group_logo);

        // MyLoading is skipped on this path, so its start-up notice flag and the SDK switches
        // (gift style, pay way, price) are set here.
        MyMainMenu.isShowNotice = true;
        MyLoading.isABCDE();
    }

    @Override
    public void run() {
        if (canturn) {
            // Cleared before switching, so setScreen runs only once and the logo group does not
            // stay on the top layer of the next screen.
            canturn = false;
            GStage.clearAllLayers();
            setScreen(GMain.loadAssets);
        }
    }
}
