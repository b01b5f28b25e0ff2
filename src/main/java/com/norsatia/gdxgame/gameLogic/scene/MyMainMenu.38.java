package com.norsatia.gdxgame.gameLogic.scene;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.ScaleToAction;
import com.norsatia.gdxgame.GMain;
import com.norsatia.gdxgame.core.action.exAction.GSimpleAction;
import com.norsatia.gdxgame.core.exSprite.GShapeSprite;
import com.norsatia.gdxgame.core.exSprite.particle.GParticleSprite;
import com.norsatia.gdxgame.core.exSprite.particle.GParticleSystem;
import com.norsatia.gdxgame.core.util.GAssetsManager;
import com.norsatia.gdxgame.core.util.GGroupEx;
import com.norsatia.gdxgame.core.util.GLayer;
import com.norsatia.gdxgame.core.util.GRes;
import com.norsatia.gdxgame.core.util.GScreen;
import com.norsatia.gdxgame.core.util.GSound;
import com.norsatia.gdxgame.core.util.GStage;
import com.norsatia.gdxgame.gameLogic.MyData;
import com.norsatia.gdxgame.gameLogic.MyImage;
import com.norsatia.gdxgame.gameLogic.MyMount;
import com.norsatia.gdxgame.gameLogic.MyNumber;
import com.norsatia.gdxgame.gameLogic.MyRole;
import com.norsatia.gdxgame.gameLogic.scene.spine.Player;

/**
 * Main menu screen. It owns the menu atlases, fonts and particle systems. The static ones are
 * reachable from other classes, so after an unload call they read as null there too.
 */
public class MyMainMenu extends GScreen {

    /**
     * Working copy of the diamond balance. buyRole keeps it, the diamondNum display and
     * MyData.gameData in step with each other.
     */
    private int diamondNumber;

    private int i;

    public MyNumber diamondNum;

    private byte refresh;

    private void updata() {
        if (i == 19 || refresh == 2) {
        }
    }

    private void zhuce() {
        if (i == 19) {
            return;
        }
        if (refresh == 0) {
            refresh = 1;
        }
    }

    /**
     * When the switch is on and no password has been submitted, the platform dialog opens and
     * nothing else happens. Otherwise the wait indicator is shown, and the code either updates
     * with the existing session or pauses loading and this screen.
     */
    private void zhuceOrLogin() {
        if (MySwitch.isxiaoMiYuMi && !MyData.gameData.isSubmitPWS()) {
            GMain.payInter.showPWSDialog();
        } else {
            isPWS = true;
            addWait();
            // -1 is the initial value of sessionID and is treated here as having no session.
            if (sessionID != -1) {
                updataPws();
            } else {
                if (MyData.gameData.getUserId() == -1) {
                }
                MyLoading.isPause = true;
                setPause(true);
            }
        }
    }

    private void updataPws() {
        /** do nothing **/
    }

    /**
     * Three-step tutorial. Each tap on the current teach overlay removes it and registers the next
     * step. Removing the endless group happens in step one only.
     */
    public void addTeachBossEndLess() {
        InputListener listener = new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // touchDown must return true, or scene2d does not deliver the matching touchUp to
                // this listener and the step never advances.
                GSound.playSound("u_buttom.ogg");
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // Only the first pointer advances the tutorial, so an extra finger cannot skip a
                // step.
                if (event.getPointer() != 0) {
                    return;
                }
                GStage.removeActor(GLayer.top, endless);
                GStage.removeActor(GLayer.top, teach);
                InputListener listener1 = new InputListener() {
                    @Override
                    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                        GSound.playSound("u_buttom.ogg");
                        return true;
                    }

                    @Override
                    public void touchUp(InputEvent event1, float x2, float y2, int pointer2, int button2) {
                        if (event1.getPointer() != 0) {
                            return;
                        }
                        // The second step switches the menu into the boss pattern before the next
                        // overlay is shown.
                        initBossOrChaseHongBaoPattern(true);
                        GStage.removeActor(GLayer.top,teach);
                        InputListener listener2 = new InputListener() {
                            @Override
                            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                                GSound.playSound("u_buttom.ogg");
                                return true;
                            }

                            @Override
                            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                                if (event.getPointer() != 0) {
                                    return;
                                }
                                // The flag is set before intoEndless runs, so that code already
                                // sees it.
                                isBossEedless = true;
                                intoEndless();
                                addTeachBegin();
                                // The tutorial flag is written to game data only after the last
                                // step. Leaving partway through does not record it.
                                MyData.gameData.setTeachBossEndless(true);
                            }
                        };
                        teach(activityCenterAtlas, "23", 336, 397, listener2);
                    }
                };
                teach(activityCenterAtlas, "1", 256, 129, listener1);
            }
        };
        // Entry point: the first overlay takes the "9" region from activityCenterAtlas, so that
        // atlas must be loaded before this is called.
        teach(activityCenterAtlas, "9", 703, 45, listener);
    }

    /**
     * Shows the newly bought mount in a short popup that grows, holds, shrinks and then tears down
     * the whole top layer.
     */
    public void buyMount(MyMount mount) {
        // dimmed backdrop behind the popup
        GShapeSprite gs = new GShapeSprite();
        // The rectangle is 848 by 480. 424,240 is its center, which is why the popup images, the
        // particle and the group origin all use that point.
        gs.createRectangle(true, 0, 0, 848, 480);
        gs.setColor(mengBanColor);
        Group group = new Group();
        // The group starts at half size so the first action has something to grow from.
        group.setScale(0.5f);
        // The backdrop goes onto the top layer before the group, so the group draws over it.
        GStage.addToLayer(GLayer.top, gs);
        MyImage image = new MyImage(petChoiceAtlas.findRegion("023"), 424, 90, 4, true);
        MyImage image1 = new MyImage(petRole.findRegion(mount.getName() + "Img"), 424, 240, 4, true);
        image1.setOrigin(image1.getWidth() / 2, image1.getHeight() / 2);
        // The particle is added to the group before the two images. Later actors draw on top, so
        // it stays behind the mount image and the frame.
        petbg = particle_petbj.create(424, 240, group);
        group.addActor(image1);
        group.addActor(image);
        image1.setScale(1.5f);
        group.setOrigin(424, 240);
        // Timing: grow from 0.5 to 1 in 0.3 s, hold for 1 s, shrink back to 0.5 in 0.3 s, then
        // clean up. That is 1.6 s in all.
        ScaleToAction action = Actions.scaleTo(1, 1, 0.3f, Interpolation.pow2Out);
        ScaleToAction action1 = Actions.scaleTo(0.5f, 0.5f, 0.3f, Interpolation.pow2In);
        group.addAction(Actions.sequence(action, Actions.delay(1), action1,
                GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                    @Override
                    public boolean run(float delta, Actor actor) {
                        GStage.removeActor(GLayer.top, gs);
                        // This clears everything on the top layer, not only this popup. Anything
                        // else placed there while the popup runs is removed as well.
                        GStage.clearLayer(GLayer.top);
                        // Returning true ends the action after one run, so the cleanup happens
                        // once.
                        return true;
                    }
                })));
        GStage.addToLayer(GLayer.top, group);
    }

    /**
     * Deducts the role's cost only when the balance covers it. The shop sound plays before the
     * check, so it sounds even when the purchase is refused.
     */
    void buyRole(MyRole role) {
        GSound.playSound("u_shoping.ogg");
        // A cost exactly equal to the balance is allowed and leaves 0. For example, 300 diamonds
        // and a cost of 300 leaves 0, while a cost of 301 is refused.
        if (diamondNumber - role.getBuyCost() >= 0) {
            // The balance is lowered first, then the display, then the saved game data, so all
            // three show the same number afterwards.
            diamondNumber -= role.getBuyCost();
            diamondNum.setNum(diamondNumber);
            MyData.gameData.setDiamond(diamondNumber);
            // Only ids 1 and 2 set a purchase flag and medal data. A role with any other id is
            // charged but nothing marks it as owned here.
            if (role.getId() == 1) {
                MyData.gameData.setRolePurchased_1(true);
                saveMedalData(14, 0);
            }
            if (role.getId() == 2) {
                MyData.gameData.setRolePurchased_2(true);
                saveMedalData(16, 0);
            }
        } else {
            // When the balance is too low, nothing changes except this console line.
            System.out.println("\u6ca1\u94b1\u4e70\u82f1\u96c4\uff0c\u73a9\u5c41\u554a");
        }
    }

    public static TextureAtlas xunbaoAtlas;

    public static Color mengBanColor;

    public static boolean isBossEedless;

    /**
     * -1 means no session has been set. It is static, so the value outlives this screen.
     */
    public static long sessionID = -1;
    private GGroupEx endless;

    public static Group teach;

    static boolean isPWS;

    public static TextureAtlas activityCenterAtlas;

    public static TextureAtlas buyItemAtlas;

    private TextureAtlas medalAtlas;

    private TextureAtlas giftAtlas;

    public static TextureAtlas petRole;

    public static TextureAtlas roleChoiceAtlas;

    private TextureAtlas petChoiceAtlas;

    private TextureAtlas shopAtlas;

    private TextureAtlas helpAtlas;

    private TextureAtlas menuBarAtlas;

    private TextureAtlas timeSaleAtlas;

    private TextureAtlas pkRoomAtlas;

    private TextureAtlas buttomAtlas;

    private TextureAtlas loginAwardAtlas;

    public boolean isItem;

    /**
     * Releases the menu atlases and fonts, then nulls the fields that point at them. That stops
     * later code here from drawing with released atlases.
     */
    private void unLoadTexture() {
        //为防止报空，先判断是否存在。
        if (GAssetsManager.isLoaded(GRes.getTexturePath("timesale.pack"))) {
            GAssetsManager.unloadTextureAtlas("timesale.pack");
        }
        if (GAssetsManager.isLoaded(GRes.getTexturePath("pkroom.pack"))) {
            GAssetsManager.unloadTextureAtlas("pkroom.pack");
        }
        if (GAssetsManager.isLoaded(GRes.getTexturePath("buyItem.pack"))) {
            GAssetsManager.unloadTextureAtlas("buyItem.pack");
        }
        if (GAssetsManager.isLoaded(GRes.getTexturePath("menuBar.pack"))) {
            GAssetsManager.unloadTextureAtlas("menuBar.pack");
        }
        if (GAssetsManager.isLoaded(GRes.getTexturePath("petChoice.pack"))) {
            GAssetsManager.unloadTextureAtlas("petChoice.pack");
        }
        if (GAssetsManager.isLoaded(GRes.getTexturePath("shop.pack"))) {
            GAssetsManager.unloadTextureAtlas("shop.pack");
        }
        if (GAssetsManager.isLoaded(GRes.getTexturePath("help.pack"))) {
            GAssetsManager.unloadTextureAtlas("help.pack");
        }
        if (GAssetsManager.isLoaded(GRes.getTexturePath("gift.pack"))) {
            GAssetsManager.unloadTextureAtlas("gift.pack");
        }
        if (GAssetsManager.isLoaded(GRes.getTexturePath("medal.pack"))) {
            GAssetsManager.unloadTextureAtlas("medal.pack");
        }
        if (GAssetsManager.isLoaded(GRes.getTexturePath("roleChoice.pack"))) {
            GAssetsManager.unloadTextureAtlas("roleChoice.pack");
        }
        if (GAssetsManager.isLoaded(GRes.getTexturePath("bottom.pack"))) {
            GAssetsManager.unloadTextureAtlas("bottom.pack");
        }
        if (GAssetsManager.isLoaded(GRes.getTexturePath("bigMap.pack"))) {
            GAssetsManager.unloadTextureAtlas("bigMap.pack");
        }
        if (GAssetsManager.isLoaded(GRes.getTexturePath("bigMapBase.pack"))) {
            GAssetsManager.unloadTextureAtlas("bigMapBase.pack");
        }
        if (GAssetsManager.isLoaded(GRes.getTexturePath("task.pack"))) {
            GAssetsManager.unloadTextureAtlas("task.pack");
        }
        if (GAssetsManager.isLoaded(GRes.getTexturePath("xunbao.pack"))) {
            GAssetsManager.unloadTextureAtlas("xunbao.pack");
        }
        if (GAssetsManager.isLoaded(GRes.getTexturePath("pws.pack"))) {
            GAssetsManager.unloadTextureAtlas("pws.pack");
        }
        if (GAssetsManager.isLoaded(GRes.getTexturePath("activitycenter.pack"))) {
            GAssetsManager.unloadTextureAtlas("activitycenter.pack");
        }
        if (GAssetsManager.isLoaded(GRes.getTexturePath("firstRecharge.pack"))) {
            GAssetsManager.unloadTextureAtlas("firstRecharge.pack");
        }

        // The fonts are unloaded without the isLoaded check the atlases get.
        GAssetsManager.unloadFont("help.fnt");
        GAssetsManager.unloadFont("petIntroduce.fnt");

        if (GAssetsManager.isLoaded(GRes.getTexturePath("mainQuest.pack"))) {
            GAssetsManager.unloadTextureAtlas("mainQuest.pack");
        }
        if (GAssetsManager.isLoaded(GRes.getTexturePath("loginAward.pack"))) {
            GAssetsManager.unloadTextureAtlas("loginAward.pack");
        }
        if (GAssetsManager.isLoaded(GRes.getTexturePath("roleSkill.pack"))) {
            GAssetsManager.unloadTextureAtlas("roleSkill.pack");
        }
        // The player is freed once and set to null, so a second call skips it.
        if(qmpkPlayer1!=null)
        {
            qmpkPlayer1.free();
            qmpkPlayer1=null;
        }
        loginAwardAtlas = null;
        bigMapTexture = null;
        bigMapTextureBase = null;
        mapObject = null;
        // These static atlases are shared. Other classes that read them will see null until they
        // are assigned again.
        petRole = null;
        menuBarAtlas = null;
        buyItemAtlas = null;
        roleChoiceAtlas = null;
        petChoiceAtlas = null;
        shopAtlas = null;
        helpAtlas = null;
        giftAtlas = null;
        medalAtlas = null;
        buttomAtlas = null;
        petIntroduce = null;
        helpFont = null;
        pkRoomAtlas = null;
        timeSaleAtlas = null;
        xunbaoAtlas = null;
        isItem = false;
    }


    /**
     * Passes every menu effect file to isLoadp, then nulls the systems built from them so this
     * screen holds no reference to them afterwards.
     */
    private void unLoadParticle() {
        isLoadp("UI_buyLuck.p");
        isLoadp("UI_buyProp.p");
        isLoadp("UI_begin.p");
        isLoadp("UI_chongwubj.p");
        isLoadp("UI_xinweiba.p");
        isLoadp("UI_shuijing.p");
        isLoadp("UI_shandian.p");
        isLoadp("UI_jinbi.p");
        isLoadp("UI_shengji.p");
        isLoadp("UI_shengjiy.p");
        isLoadp("UI_yixuanze.p");
        isLoadp("UI_jusebj.p");
        isLoadp("UI_juese_B.p");
        isLoadp("UI_juese_Z.p");
        isLoadp("UI_juese_gongzhu.p");
        isLoadp("UI_juese_YH.p");
        isLoadp("UI_mount_ball.p");
        isLoadp("UI_mount_lion.p");
        isLoadp("UI_mount_leopard.p");
        isLoadp("UI_xuanjuese.p");
        isLoadp("UI_jiahao.p");
        isLoadp("UI_shengjiannui.p");
        isLoadp("UI_goumai.p");
        isLoadp("UI_chongwudan.p");
        isLoadp("UI_shengjiLV.p");
        isLoadp("UI_kaishiyx.p");
        isLoadp("UI_fanhui.p");
        isLoadp("ui_belial_flash.p");
        isLoadp("ui_mebius_flash.p");
        isLoadp("ui_zero_flash.p");
        isLoadp("blackhole.p");
        isLoadp("bluepointappear.p");
        isLoadp("bossappears.p");
        isLoadp("pointhelo.p");
        isLoadp("redpointappear.p");
        isLoadp("ui_main_juqing.p");
        isLoadp("ui_main_tiaozhan.p");
        isLoadp("mapsuo1.p");
        isLoadp("mapsuo2.p");
        isLoadp("ui_suo1O.p");
        isLoadp("ui_suo2O.p");
        isLoadp("ui_libao1.p");
        isLoadp("ui_haohualibao.p");
        isLoadp("ui_haohualibao1.p");
        isLoadp("PK_FengMian.p");
        isLoadp("PK_JinRuPK.p");
        isLoadp("PK_PKXinXi.p");
        isLoadp("PK_quanS.px");
        isLoadp("PK_SouSuo.px");
        isLoadp("PK_TuHaoChang.p");
        isLoadp("PK_PPChengGong.p");
        isLoadp("LiBao_GouMai01.p");
        isLoadp("LiBao_sale.p");
        isLoadp("LiBao_ShangCheng.p");
        isLoadp("LiBao_TiYan.px");
        isLoadp("LiBao_XianShiZheKou.p");
        isLoadp("LiBao_ZheKou1000.p");
        isLoadp("XingZuo_xz002.p");
        isLoadp("XingZuo_xz003.p");
        isLoadp("XingZuo_xz004.p");
        isLoadp("XingZuo_xz005.p");
        isLoadp("yun_daiji.p");
        isLoadp("yun_sankai.p");
        isLoadp("ui_xunbao.p");
        isLoadp("ui_boxopen.p");
        isLoadp("ui_boxopen2.p");
        isLoadp("ui_xunbao1.p");
        isLoadp("ui_xunbao10.p");
        isLoadp("ui_xunbao2.p");
        isLoadp("LiBao_DiKuang.p");
        isLoadp("UI_kefu2.p");
        isLoadp("UI_MeiRi_DuiHuaKuang.p");
        isLoadp("UI_MeiRi_LinQuJiangLi.p");
        isLoadp("weixinhuodong.p");
        isLoadp("ui_anniu_goumai.p");
        isLoadp("ui_anniu_jinjie.p");
        isLoadp("ui_anniu_shengji.p");
        isLoadp("ui_juese_chuji.p");
        isLoadp("ui_anniu_jinjie2.p");
        isLoadp("UI_JinJie_DengJiDCBA.p");
        isLoadp("UI_JinJie_JianTou_L.p");
        isLoadp("UI_JinJie_JianTou_R.p");
        isLoadp("UI_JinJie_RenWu_book.p");
        isLoadp("UI_renwushuaxin.px");
        isLoadp("ui_anniu_lingqu.p");
        isLoadp("UI_shouchonghd_bg.px");
        isLoadp("UI_shouchonghd_choujiang.px");

        particle_buyLuck = null;
        particle_buyProp = null;
        particle_begin = null;
        particle_petbj = null;
        particle_starFall = null;
        particle_pebbleLight = null;
        particle_goldLight = null;
        particle_roleUpLev = null;
        particle_roleUpLev1 = null;
        particle_choice = null;
        particle_role1 = null;
        particle_role2 = null;
        particle_role3 = null;
        particle_role4 = null;
        particle_mount2 = null;
        particle_add = null;
        particle_UI_chongwudan = null;
        particle_shengjiLv = null;
        particle_beginanniu = null;
        particle_fanhui = null;

        particle_ui_belial_flash = null;
        particle_ui_mebius_flash = null;
        particle_ui_zero_flash = null;

        particle_blackHole = null;
        particle_bluepointappear = null;
        particle_bossappears = null;
        particle_pointhelo = null;
        particle_redpointappear = null;

        particle_ui_main_juqing = null;
        particle_ui_main_tiaozhan = null;

        particle_mapsuo1 = null;
        particle_mapsuo2 = null;
        particle_ui_suo1O = null;
        particle_ui_suo2O = null;

        ui_libao1 = null;
        ui_haohualibao = null;
        ui_haohualibao1 = null;


        pk_fengMian = null;
        pk_JinRuPK = null;
        pk_PKXinXi = null;
        pk_quanS = null;
        pk_SouSuo = null;
        pk_TuHaoChang = null;
        pk_PPChengGong = null;

        liBao_GouMai01 = null;
        liBao_sale = null;
        liBao_TiYan = null;
        liBao_XianShiZheKou = null;
        liBao_ZheKou1000 = null;
        xinzuo1 = null;
        xinzuo2 = null;
        xinzuo3 = null;
        xinzuo4 = null;
        yun_daiji = null;
        yun_sankai = null;

        particle_xunbao = null;
        particle_ui_boxopen = null;
        particle_ui_boxopen1 = null;
        particle_ui_xunbao1 = null;
        particle_ui_xunbao10 = null;
        particle_ui_xunbao2 = null;
        liBao_DiKuang = null;

        particle_kefu2 = null;

        meiRi_DuiHuaKuang = null;

        meiRi_LinQuJiangLi = null;

        weixinanniu = null;
    }

    public static GParticleSystem particle_role2;

    public static GParticleSystem particle_role3;

    public static GParticleSystem particle_role4;

    public static GParticleSystem particle_roleUpLev;

    public static GParticleSystem particle_roleUpLev1;

    private GParticleSystem particle_bossappears;

    private GParticleSystem particle_begin;

    private GParticleSystem particle_buyLuck;

    private GParticleSystem particle_buyProp;

    private GParticleSystem particle_choice;

    public static GParticleSystem particle_role1;

    private GParticleSystem particle_starFall;

    private GParticleSystem particle_pebbleLight;

    private GParticleSystem particle_goldLight;

    private GParticleSystem particle_mount2;

    private GParticleSystem particle_add;

    private GParticleSystem particle_UI_chongwudan;

    private GParticleSystem particle_petbj;

    public static GParticleSystem particle_shengjiLv;

    private GParticleSystem particle_beginanniu;

    private GParticleSystem particle_fanhui;

    private GParticleSystem particle_ui_belial_flash;

    private GParticleSystem particle_ui_mebius_flash;

    private GParticleSystem particle_ui_zero_flash;

    private GParticleSystem particle_blackHole;

    private GParticleSystem particle_bluepointappear;

    private GParticleSystem particle_pointhelo;

    private GParticleSystem particle_redpointappear;

    private GParticleSystem particle_ui_main_juqing;

    private GParticleSystem particle_ui_main_tiaozhan;

    private GParticleSystem particle_mapsuo1;

    private GParticleSystem particle_mapsuo2;

    private GParticleSystem particle_ui_suo1O;

    private GParticleSystem particle_ui_suo2O;

    private GParticleSystem ui_libao1;

    private GParticleSystem ui_haohualibao;

    private GParticleSystem ui_haohualibao1;


    private GParticleSystem pk_fengMian;

    private GParticleSystem pk_JinRuPK;

    private GParticleSystem pk_PKXinXi;

    private GParticleSystem pk_quanS;

    private GParticleSystem pk_SouSuo;

    private GParticleSystem pk_TuHaoChang;

    private GParticleSystem pk_PPChengGong;

    private GParticleSystem liBao_GouMai01;

    private GParticleSystem liBao_sale;

    private GParticleSystem liBao_TiYan;

    private GParticleSystem liBao_XianShiZheKou;

    private GParticleSystem liBao_ZheKou1000;

    private GParticleSystem weixinanniu;
    private GParticleSystem xinzuo1;

    private GParticleSystem xinzuo2;

    private GParticleSystem xinzuo3;

    private GParticleSystem xinzuo4;

    private GParticleSystem yun_daiji;

    private GParticleSystem yun_sankai;

    private GParticleSystem particle_xunbao;

    private GParticleSystem particle_ui_boxopen;

    private GParticleSystem particle_ui_boxopen1;

    private GParticleSystem particle_ui_xunbao1;

    private GParticleSystem particle_ui_xunbao10;

    private GParticleSystem particle_ui_xunbao2;

    private GParticleSystem liBao_DiKuang;

    private GParticleSystem particle_kefu2;

    private GParticleSystem meiRi_DuiHuaKuang;

    private GParticleSystem meiRi_LinQuJiangLi;

    private GParticleSprite petbg;

    private Player qmpkPlayer1;

    private BitmapFont petIntroduce;

    private BitmapFont helpFont;

    private TextureAtlas bigMapTexture;

    private TextureAtlas bigMapTextureBase;

    private TextureAtlas mapObject;

}
