/*
 * Loading screen that queues texture atlases, particles and data tables on init, then polls the
 * asset manager every frame. run pushes the load percentage into MyLoadAssets.progress. Once
 * loading has finished and MyLoading.isPause is false, it frees the loading sprite, switches to
 * GMain.mainMenu and, when MyGift.isCaseA is 3, opens a gift dialog.
 */
package com.norsatia.gdxgame.gameLogic.scene;

import com.norsatia.gdxgame.GMain;
import com.norsatia.gdxgame.core.util.GAssetsManager;
import com.norsatia.gdxgame.core.util.GDevice;
import com.norsatia.gdxgame.core.util.GLayer;
import com.norsatia.gdxgame.core.util.GScreen;
import com.norsatia.gdxgame.core.util.GStage;
import com.norsatia.gdxgame.gameLogic.MyData;

public class MyLoadMenu extends GScreen{

    /** 添加返回声明*/
    private void addBackListener()
    {
        // Registers no custom key codes and empty menu, back and custom handlers, so those keys
        // trigger nothing through this listener.
        GDevice.setDeviceKeyListener(
                new int[0],
                new GDevice.GDeviceKeyListener(
                        true,
                        false) {
                    @Override
                    public void runMenuKey() {

                    }
                    @Override
                    public void runBackKey() {

                    }
                    @Override
                    public void runCustomKey(int keyCode) {

                    }
                });
    }
    public static void initAsset(){
        MyData.loadAchievementData("medal");
        MyData.loadBigMapPlaceData("bigMapPlace");
        MyData.loadOpenWish("openWish");
    }
    @Override
    public void dispose() {
        GStage.clearAllLayers();
    }

    @Override
    public void init() {
        // 进度条初始化
    	MyLoadAssets.initProgress();
    	MyLoadAssets.loadTextureAtlas();
    	MyLoadAssets.loadTextureAtls2();
    	MyLoadAssets.loadParticle();
        initAsset();
        addBackListener();
    }

    @Override
    public void run() {
        GAssetsManager.update();
        if (MyLoadAssets.progress != null) {
        	// The value from getProgress is truncated to an int for the bar.
        	MyLoadAssets.progress.setNum((int) GAssetsManager.getProgress());
        }

        // 全部资源加载完成后进入游戏主界面
        if(GAssetsManager.isFinished()&&!MyLoading.isPause){
            // The loading sprite is freed and its reference dropped before the screen switches to
            // the main menu.
            MyLoadAssets.loadSprite.free();
            MyLoadAssets.loadSprite = null;
            setScreen(GMain.mainMenu);
            if(MyGift.isCaseA ==3 ) {
                new MyGift(MyGift.getGift(),GLayer.top,null) {

                    @Override
                    public void buttonNo() {

                    }

                    @Override
                    public void buttonYes() {
                        MyGift.sendGift();
                    }
                }.setSendRemove(true);
            }
        }
    }
}
