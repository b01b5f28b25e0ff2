/*
 * Shows a white full-screen backdrop with a logo image for three seconds, then moves to the next
 * screen. init places both on the top layer inside one group whose action sets canturn after the
 * delay; run acts only once that flag is set, then clears every layer and picks the next screen
 * from MySwitch.isCompanyLOGO.
 */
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

public class MyAiYouXiLogo extends GScreen {

    Group group_logo = new Group();
    /**
     * Written by the delayed action and read by run; stays false until the 3-second delay ends.
     */
    private boolean canturn;

    @Override
    public void dispose() {

    }

    @Override
    public void init() {
        GShapeSprite rect = new GShapeSprite();
        GAssetsManager.getTextureRegion("logoDX.png");
        MyImage myimage = new MyImage("logoDX.png", 424, 240, 4);

        //<editor-fold desc="矩形">
        rect.createRectangle(true, 0, 0, GMain.GAME_WIDTH, GMain.GAME_HEIGHT);
        rect.setColor(new Color(1, 1, 1, 1));
        //</editor-fold>

        // After 3 seconds, allow switching to the next screen
        SequenceAction act = Actions.sequence(
                Actions.delay(3f),
                GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                    @Override
                    public boolean run(float delta, Actor target) {
                        // Clearing the group drops its backdrop and logo children along with its
                        // actions.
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
    }

    @Override
    public void run() {
        if(canturn){
            GStage.clearAllLayers();
            // True sends the game to GMain.loading; false creates a new Zg screen.
            if(MySwitch.isCompanyLOGO){
                setScreen(GMain.loading);
            }else{
                setScreen(new Zg());
            }
        }
    }
}
