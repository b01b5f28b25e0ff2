/*
 * Game entry point: it prepares local assets and engine-wide settings, then chooses the first
 * screen. The constructor has to receive the version first, because create() passes the static
 * version to Util.unzipToLocal, which extracts the asset archive again when the stored version
 * differs. The shared screens are built once when the class loads. payInter must be assigned
 * before create() runs whenever MySwitch.isOperatorsLOGO is false, since that branch calls it.
 */
package com.norsatia.gdxgame;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Interpolation;
import com.norsatia.gdxgame.core.animation.GAnimationManager;
import com.norsatia.gdxgame.core.transitions.GTransitionSlice;
import com.norsatia.gdxgame.core.util.GDirectedGame;
import com.norsatia.gdxgame.core.util.GScreen;
import com.norsatia.gdxgame.core.util.GStage;
import com.norsatia.gdxgame.core.util.PayInterface;
import com.norsatia.gdxgame.core.util.Util;
import com.norsatia.gdxgame.gameLogic.GameVariable;
import com.norsatia.gdxgame.gameLogic.MyAnimationInitParser;
import com.norsatia.gdxgame.gameLogic.scene.MyAiYouXiLogo;
import com.norsatia.gdxgame.gameLogic.scene.MyAnimationCG;
import com.norsatia.gdxgame.gameLogic.scene.MyLoadAssets;
import com.norsatia.gdxgame.gameLogic.scene.MyLoadMenu;
import com.norsatia.gdxgame.gameLogic.scene.MyLoading;
import com.norsatia.gdxgame.gameLogic.scene.MyMainMenu;
import com.norsatia.gdxgame.gameLogic.scene.MyRank;
import com.norsatia.gdxgame.gameLogic.scene.MySwitch;
import com.norsatia.gdxgame.gameLogic.scene.Zg;

public class GMain extends GDirectedGame {
    /** 游戏原型宽度. */
    public static final int GAME_WIDTH = 848;
    /** 游戏原型高度。 */
    public static final int GAME_HEIGHT = 480;

    /**
     * Actual backbuffer size read in create(), as opposed to the fixed 848 by 480 design size
     * given to GStage.
     */
    public static float sceenWidth ;
    public static float sceenHeight;
    public static String version;

    public static boolean isGionee ;
    public static boolean isHuaWei ;
    public static boolean isDebug  = false;
    public static PayInterface payInter;
    public static GScreen rank = new MyRank();
    public static GScreen mainMenu = new MyMainMenu();
    public static GScreen cg = new MyAnimationCG();
    public static GScreen loading = new MyLoading();
    public static GScreen loadAssets = new MyLoadAssets();
    public static GScreen loadMenu = new MyLoadMenu();

    public GMain(String version) {
        GMain.version = version;
    }

    @Override
    public void create() {

        // Extraction runs before any screen is set; Util only prints its failures, so create()
        // carries on either way.
        Util.unzipToLocal(version);

        sceenWidth = Gdx.graphics.getWidth();
        sceenHeight = Gdx.graphics.getHeight();
        new GameVariable();


        GAnimationManager.setAnimationInitParser(new MyAnimationInitParser());
        GStage.init(GAME_WIDTH, GAME_HEIGHT);
        GTransitionSlice.init(1f, 3, 10, Interpolation.pow5Out);
        if (MySwitch.isOperatorsLOGO){
            setScreen(new MyAiYouXiLogo());
        }else {
            // The platform decides MySwitch.isCompanyLOGO here: true leads to the shared loading
            // screen, false to a new Zg.
            if (payInter.isMgc06()) {
                MySwitch.isCompanyLOGO = true;
            } else {
                MySwitch.isCompanyLOGO = false;
            }
            if (MySwitch.isCompanyLOGO) {
                this.setScreen(loading);
            } else {
                this.setScreen(new Zg());
            }
        }
    }
}
