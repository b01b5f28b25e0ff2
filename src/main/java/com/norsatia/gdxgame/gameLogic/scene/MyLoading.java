/*
 * Runs the splash screen, shows a logo particle effect and then hands over to GMain.loadAssets.
 * init loads the particle atlas if needed and builds the effect group. It queues an action on that
 * group that sets canTurn, and run polls that flag every frame. isABCDE copies values from
 * GMain.payInter.initSGManger() and MySwitch into static settings such as MyGift.isCaseA,
 * MySwitch.isPayWay, price and MyGift.g. It runs from initLogo and again from dispose.
 */
package com.norsatia.gdxgame.gameLogic.scene;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.norsatia.gdxgame.GMain;
import com.norsatia.gdxgame.core.action.exAction.GSimpleAction;
import com.norsatia.gdxgame.core.exSprite.particle.GParticleSystem;
import com.norsatia.gdxgame.core.util.GAssetsManager;
import com.norsatia.gdxgame.core.util.GDevice;
import com.norsatia.gdxgame.core.util.GLayer;
import com.norsatia.gdxgame.core.util.GMessage;
import com.norsatia.gdxgame.core.util.GRes;
import com.norsatia.gdxgame.core.util.GScreen;
import com.norsatia.gdxgame.core.util.GStage;
import com.norsatia.gdxgame.gameLogic.GEffectGroup;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class MyLoading extends GScreen {

    private GParticleSystem logo;
    private GEffectGroup logoeEffectGroup;
    /**
     * Set by isABCDE to element 3 of initSGManger()'s array, and only when MySwitch.isShowActivity
     * is true.
     */
    public static String isFail;
    public static boolean isPause = false;
    private boolean canTurn;
    /**
     * Defaults to 0.1; isABCDE recomputes it on each call while MySwitch.isShowActivity holds.
     */
    public static float price = 0.1f;

    @Override
    public void dispose() {
        // Recomputes the static settings before the effect group is freed and the stage layers are
        // cleared.
        isABCDE();
        logoeEffectGroup.free();
        GStage.clearAllLayers();
    }

    @Override
    public void init() {
        initLogo();
        addBackListener();
        sysMessage();
    }

    /**
     * Passes no custom key codes and leaves every handler empty, so back, menu and custom keys do
     * nothing on this screen.
     */
    private void addBackListener() {
        GDevice.setDeviceKeyListener(new int[0],
                new GDevice.GDeviceKeyListener(true, false) {
                    @Override
                    public void runBackKey() {
                    }

                    @Override
                    public void runCustomKey(int keyCode) {
                    }

                    @Override
                    public void runMenuKey() {
                    }

                });
    }

    /**
     * Returns the songgeChannel property, or null if loading fails or the key is absent. The
     * finally block closes the stream in both cases.
     */
    public static String getChannel() {
        InputStream input = GRes.openFileHandle("songgeChannel.txt").read();
        Properties p = new Properties();
        String channel = null;
        try {
            p.load(input);
        } catch (IOException e) {
            return channel;
        } finally {
            try {
                input.close();
            } catch (IOException ignored) {
            }
        }
        channel = p.getProperty("songgeChannel");
        return channel;
    }

    private void initLogo() {
        System.out.println("logo==================");

        // Loads the atlas only when it is not already loaded, so a repeat visit reuses it.
        if (!GAssetsManager.isLoaded(GRes.getTextureAtlasPath("particle.pack"))) {
            GAssetsManager.loadTextureAtlas("particle.pack");
        }

        MyMainMenu.mengBanColor = new Color(0x0728E0);
        logo = new GParticleSystem("logoNS.p", "particle.pack", 1, 1);
        logo.setToAdditiveGroup(false);
        logoeEffectGroup = new GEffectGroup();
        // With isNoSplash set, no logo is created, but the action below is still queued, so the
        // screen still advances.
        if (!MySwitch.isNoSplash){
            logo.create(424, 240, logoeEffectGroup);
        }

        // The zero delay lets the flag be set only once the stage starts acting on the group.
        // Until then run cannot switch screens.
        SequenceAction sequenceAction = Actions.sequence(Actions.delay(0),
                GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {

                    @Override
                    public boolean run(float delta, Actor actor) {
                        canTurn = true;
                        return true;
                    }

                }));
        logoeEffectGroup.addAction(sequenceAction);
        // The action only runs once the group is on a stage layer.
        GStage.addToLayer(GLayer.top, logoeEffectGroup);
        if(MySwitch.isAdvertisement){
            GMain.payInter.TencentSDK(2);
        }
        MyMainMenu.isShowNotice = true;
        isABCDE();
    }

    public static void isABCDE() {
        if (MySwitch.isShowActivity) {
            String caseA = GMain.payInter.initSGManger()[0];
            String payWay = GMain.payInter.initSGManger()[1];
            isFail = GMain.payInter.initSGManger()[3];
            // If caseA is null, isCaseA falls back to 4 and payWay is not read. A non-numeric
            // string makes Integer.parseInt throw.
            if (caseA != null) {
                MyGift.isCaseA = Integer.parseInt(caseA);
                if(MyGift.isCaseA==5){
                }
                if (payWay != null) {
                    MySwitch.isPayWay = Integer.parseInt(payWay);
                }
                System.out.println("支付方式：：："+ MySwitch.isPayWay);

                System.out.println("++++++++++++++++++++++++++" + MyGift.isCaseA);
            } else {
                System.out.println("nullnullaaaaaaaaa");
                MyGift.isCaseA = 4;
            }
            System.err.println("--------MySwitch.isSimId::" + MySwitch.isSimId);
            // For example, getSmall() 0 gives 0.1 and any other value gives 0.01. isSimId 1 then
            // overrides both to 1.
            if (GMain.payInter.getSmall()==0) {
                price = 0.1f;
            } else {
                price=0.01f;
            }
            if (MySwitch.isSimId==1) {
                price = 1;
            }
            System.err.println("--------MyLoading.price::" + price);
            // giftType "x0" gives hllb, "x2" gives zzlb, and anything else, including null, gives
            // cwlb. isSimId 1 or 2 overrides all of these with hhlb.
            if (MySwitch.giftType != null && MySwitch.giftType.endsWith("0")) {
                MyGift.g = MyGift.gift.hllb;
            } else {
                if (MySwitch.giftType != null && MySwitch.giftType.endsWith("2")) {
                    MyGift.g = MyGift.gift.zzlb;
                } else {
                    MyGift.g = MyGift.gift.cwlb;
                }
            }
            if (MySwitch.isSimId == 1||MySwitch.isSimId == 2) {
                MyGift.g = MyGift.gift.hhlb;
            }
        }
        // Runs even when isShowActivity is false and comes last, so test mode always leaves
        // isCaseA at 3.
        if (MySwitch.test) {
            MyGift.isCaseA = 3;
        }
    }

    private void sysMessage() {
        // Indexes BUY_INFO by BUY_NAME's length, so BUY_INFO must have at least as many entries. A
        // blank line is printed before the last pair.
        for (int i = 0; i < GMessage.BUY_NAME.length; i++) {
            if (i == GMessage.BUY_NAME.length - 1) {
                System.out.println();
            }
            System.out.println(GMessage.BUY_NAME[i] + "::::" + GMessage.BUY_INFO[i]);
        }

    }
    @Override
    public void run() {
        if(canTurn){
            // Clearing the flag before setScreen keeps later run calls from switching screens
            // again.
            canTurn = false;
            setScreen(GMain.loadAssets);
        }

    }
}
