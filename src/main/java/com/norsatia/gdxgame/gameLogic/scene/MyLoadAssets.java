/*
 * Drives the loading screen. init queues sounds, fonts, texture atlases, textures and particle
 * effects on GAssetsManager. It also puts a loading overlay on the top stage layer: a dark
 * full-screen rectangle, plus a group holding a randomly chosen running character, a particle, a
 * percentage counter and a rotating tip label. run is then called each frame to advance loading;
 * once loading finishes it fixes an extra delay, switches to the main menu and lets the counter
 * fill from 80% towards 100% over that delay. State is shared through static fields, so
 * initProgress must set tipFont before tips runs, and dispose relies on the spriteId that
 * initProgress picked.
 */
package com.norsatia.gdxgame.gameLogic.scene;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.RepeatAction;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.norsatia.gdxgame.GMain;
import com.norsatia.gdxgame.core.action.exAction.GSimpleAction;
import com.norsatia.gdxgame.core.animation.GAnimationManager;
import com.norsatia.gdxgame.core.exSprite.GShapeSprite;
import com.norsatia.gdxgame.core.exSprite.particle.GParticleSprite;
import com.norsatia.gdxgame.core.exSprite.particle.GParticleSystem;
import com.norsatia.gdxgame.core.util.GAssetsManager;
import com.norsatia.gdxgame.core.util.GDevice;
import com.norsatia.gdxgame.core.util.GLayer;
import com.norsatia.gdxgame.core.util.GRes;
import com.norsatia.gdxgame.core.util.GScreen;
import com.norsatia.gdxgame.core.util.GStage;
import com.norsatia.gdxgame.core.util.GTools;
import com.norsatia.gdxgame.gameLogic.GEffectGroup;
import com.norsatia.gdxgame.gameLogic.MyData;
import com.norsatia.gdxgame.gameLogic.MyImage;
import com.norsatia.gdxgame.gameLogic.MyNumber;
import com.norsatia.gdxgame.gameLogic.MyPoolSprite;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * A loading screen whose widgets and timing values sit in static fields, so they outlive any one
 * instance; the static loaders below can be called without an instance.
 */
public class MyLoadAssets extends GScreen {
    /**
     * Set once loadSound has queued its whole list; any later call to loadSound then returns
     * without queuing anything.
     */
    public static boolean isloadSound = false;

    /**
     * Extra seconds the percentage keeps filling after loading finishes. A value of 0 means run
     * has not yet reacted to the finished state, and run only switches screens while it is 0. run
     * sets it to a positive value, and nothing in this file sets it back to 0.
     */
    public static float delayTime = 0f;
    /**
     * Seconds left in the delayTime countdown; run copies delayTime into it, subtracts each
     * frame's delta and clamps it at 0.
     */
    public static float lastTime = 0f;
    /**
     * Compared in run with the load-time threshold to pick the delay length; this file only reads
     * it.
     */
    public static float startCountTime = 0f;
    /**
     * Becomes true on the first frame the shown percentage reaches 99, which is displayed as 100.
     * After that, once the countdown has ended, run shows the raw load progress instead of 80% of
     * it.
     */
    public static boolean readyIn = false;
    /**
     * Seconds counter that run lowers by the stage delta every frame, starting from 3.
     */
    float updateTime = 3;
    /**
     * Particle system built from loading.p in the particle.pack atlas; initProgress creates the
     * one sprite from it that loadSprite holds.
     */
    private static GParticleSystem loading;
    /**
     * Group holding the tip label, percentage counter, percent-sign image, loading particle and
     * character; dispose frees it.
     */
    private static GEffectGroup loadingGroup;
    static GParticleSprite loadSprite;
    /**
     * Percentage counter; it stays null until initProgress runs, which is why run checks it before
     * updating the number.
     */
    static MyNumber progress;
    /**
     * Percent-sign image beside the counter; run moves it when the counter reaches three digits.
     */
    static MyImage baifenhaoImage;
    /**
     * Which character initProgress picked, 0, 1 or 2; dispose reads it to unload the same
     * animation.
     */
    private static int spriteId;
    /**
     * Font for the tip label; initProgress fetches it before calling tips, which builds the label
     * style from it.
     */
    private static BitmapFont tipFont;

    /**
     * Installs a device key listener whose back, menu and custom-key callbacks are all empty, so
     * none of those keys starts an action through this listener. The empty int array lists no
     * custom key codes.
     */
    private void addBackListener() {
        GDevice.setDeviceKeyListener(new int[0], new GDevice.GDeviceKeyListener(true,
                false) {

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
     * Reads the channel id from songgeChannel.txt, parsed as a properties file, under the key
     * songgeChannel. Returns null when loading throws an IOException or when the key is absent,
     * since Properties.getProperty gives null for a missing key. The stream is closed in finally
     * on both paths, and a failure while closing is ignored.
     */
    public static String getChannel() {
        InputStream in = GRes.openFileHandle("songgeChannel.txt").read();
        Properties property = new Properties();
        String channelID = null;
        try {
            property.load(in);
            channelID = property.getProperty("songgeChannel");//检测加载的渠道id
        } catch (IOException e) {
            // channelID is still null at this point, so a read failure returns null; the finally
            // block closes the stream before the return completes.
            return channelID;
        } finally {
            try {
                in.close();
            } catch (IOException e) {
            }
        }
        return channelID;
    }

    /**
     * Loads a fixed list of named animations through GAnimationManager, one call per name. Nothing
     * in this file unloads them, unlike the single character animation that dispose unloads.
     */
    public static void initAsset() {
        GAnimationManager.load("yaligaila");
        GAnimationManager.load("kuluonuomu");
        GAnimationManager.load("dijiarugu");
        GAnimationManager.load("yinsaiketasi");
        GAnimationManager.load("jieluoni");
        GAnimationManager.load("luobeilage");
        GAnimationManager.load("tama");
        GAnimationManager.load("huobu");
        GAnimationManager.load("younijin");
        GAnimationManager.load("hundunjinghua");
        GAnimationManager.load("hundunbingdu");
        GAnimationManager.load("hanaicilang");
        GAnimationManager.load("aileiwang");
        GAnimationManager.load("gelaerfan");
        GAnimationManager.load("mikelasi");
        GAnimationManager.load("jiaenQ");
        GAnimationManager.load("kanigong");
        GAnimationManager.load("tuotasiwang");
        GAnimationManager.load("xiulanuosi");
        GAnimationManager.load("xiaotuotasi");
        GAnimationManager.load("jiedun");
        GAnimationManager.load("beimusita");
        GAnimationManager.load("disimeng");
        GAnimationManager.load("zuoge");
        GAnimationManager.load("badun");
        GAnimationManager.load("geerzan");
        GAnimationManager.load("jiazuote");
        GAnimationManager.load("newmark");
        GAnimationManager.load("zuoji");
        GAnimationManager.load("kefu");
        GAnimationManager.load("book");
    }

    /**
     * Builds the loading overlay and stores its pieces in the static fields. Order matters:
     * tipFont is fetched before tips() is called, because the label style is built from it. The
     * gift.pack atlas supplies both the counter images and the percent sign. The dark rectangle
     * and the group both go to the top layer, the rectangle first.
     */
    public static void initProgress() {
        // Shares the public.pack atlas with the main menu through its static field.
        MyMainMenu.publicAtlas = GAssetsManager.getTextureAtlas("public.pack");
        tipFont = GAssetsManager.getBitmapFont("tips.fnt");

        //创建人物
        MyPoolSprite person = null;
        // Picks one of three characters and keeps the choice in spriteId so dispose unloads the
        // same animation. Each case loads its animation before MyPoolSprite asks for the move
        // action at (429, 273). The sprite is then scaled to 70 units tall by 70 / height: a
        // sprite 140 high gets scale 0.5, one 35 high gets 2.
        spriteId = GTools.getRandom(0, 2);
        switch (spriteId) {
            case 0://零
                GAnimationManager.load("zero");
                person = MyPoolSprite.getInstance("zero", "move", 429, 273, null, 4);
                break;
            case 1://贝利亚
                GAnimationManager.load("belial");
                person = MyPoolSprite.getInstance("belial", "move", 429, 273, null, 4);
                break;
            case 2://梦比优斯
                GAnimationManager.load("mebius");
                person = MyPoolSprite.getInstance("mebius", "move", 429, 273, null, 4);
                break;
        }
        //创建人物时可以进行缩放
        person.setScale(70f / person.getHeight());

        // Rectangle from the origin covering GAME_WIDTH by GAME_HEIGHT, filled with
        // MyMainMenu.mengBanColor. When MySwitch.isCompanyLOGO is false, init sets that color just
        // before calling this method.
        GShapeSprite allBlack = new GShapeSprite();
        allBlack.createRectangle(true, 0, 0, GMain.GAME_WIDTH, GMain.GAME_HEIGHT);
        allBlack.setColor(MyMainMenu.mengBanColor);
        GStage.addToLayer(GLayer.top, allBlack);

        // Loading particle from loading.p, read from the particle.pack atlas; when
        // MySwitch.isCompanyLOGO is false, init requests that atlas before this point.
        loading = new GParticleSystem("loading.p", "particle.pack", 1,
                1);
        loadingGroup = new GEffectGroup();

        TextureAtlas giftAtlas = GAssetsManager.getTextureAtlas("gift.pack");
        // The counter uses region 023 of gift.pack at (484, 338). The percent sign from region 022
        // starts at the counter's x plus its getNumImageWidth plus 18, with y raised by 2; run
        // later repositions it.
        progress = new MyNumber(giftAtlas.findRegion("023"), 484, 338, 0, -1, 0, 10);
        baifenhaoImage = new MyImage(giftAtlas.findRegion("022"),
                progress.getX() + progress.getNumImageWidth() + 18, progress.getY() + 2, 0);
        // Creates the loading particle centered horizontally at y 240 inside loadingGroup.
        loadSprite = loading.create(GMain.GAME_WIDTH / 2, 240, loadingGroup);

        // The tip label, counter and percent sign are added in this order, and the character goes
        // in last.
        loadingGroup.addActor(tips());
        loadingGroup.addActor(progress);
        loadingGroup.addActor(baifenhaoImage);

        //创建人物
        loadingGroup.addActor(person);

        // The group joins the top layer after the dark rectangle that was added above.
        GStage.addToLayer(GLayer.top, loadingGroup);

    }

    /**
     * Queues every particle effect the menus use, each read from the particle.pack atlas. Each
     * call is guarded by isLoaded on the effect's particle path, so an effect already loaded from
     * an earlier pass is not queued again. Names ending in .px go through the same path lookup and
     * loader as the .p names.
     */
    public static void loadParticle() {
        if (!GAssetsManager.isLoaded(GRes.getParticlePath("UI_buyProp.p"))) {
            GAssetsManager.loadParticleEffectAsTextureAtlas("UI_buyProp.p", "particle.pack");
        }
        if (!GAssetsManager.isLoaded(GRes.getParticlePath("UI_buyLuck.p"))) {
            GAssetsManager.loadParticleEffectAsTextureAtlas("UI_buyLuck.p", "particle.pack");
        }
        if (!GAssetsManager.isLoaded(GRes.getParticlePath("UI_begin.p"))) {
            GAssetsManager.loadParticleEffectAsTextureAtlas("UI_begin.p", "particle.pack");
        }
        if (!GAssetsManager.isLoaded(GRes.getParticlePath("UI_chongwubj.p"))) {
            GAssetsManager.loadParticleEffectAsTextureAtlas("UI_chongwubj.p", "particle.pack");
        }
        if (!GAssetsManager.isLoaded(GRes.getParticlePath("UI_xinweiba.p"))) {
            GAssetsManager.loadParticleEffectAsTextureAtlas("UI_xinweiba.p", "particle.pack");
        }
        if (!GAssetsManager.isLoaded(GRes.getParticlePath("UI_shuijing.p"))) {
            GAssetsManager.loadParticleEffectAsTextureAtlas("UI_shuijing.p", "particle.pack");
        }
        if (!GAssetsManager.isLoaded(GRes.getParticlePath("UI_shandian.p"))) {
            GAssetsManager.loadParticleEffectAsTextureAtlas("UI_shandian.p", "particle.pack");
        }
        if (!GAssetsManager.isLoaded(GRes.getParticlePath("UI_jinbi.p"))) {
            GAssetsManager.loadParticleEffectAsTextureAtlas("UI_jinbi.p", "particle.pack");
        }
        if (!GAssetsManager.isLoaded(GRes.getParticlePath("UI_shengji.p"))) {
            GAssetsManager.loadParticleEffectAsTextureAtlas("UI_shengji.p", "particle.pack");
        }
        if (!GAssetsManager.isLoaded(GRes.getParticlePath("UI_shengjiy.p"))) {
            GAssetsManager.loadParticleEffectAsTextureAtlas("UI_shengjiy.p", "particle.pack");
        }
        if (!GAssetsManager.isLoaded(GRes.getParticlePath("UI_yixuanze.p"))) {
            GAssetsManager.loadParticleEffectAsTextureAtlas("UI_yixuanze.p", "particle.pack");
        }
        if (!GAssetsManager.isLoaded(GRes.getParticlePath("UI_jusebj.p"))) {
            GAssetsManager.loadParticleEffectAsTextureAtlas("UI_jusebj.p", "particle.pack");
        }
        if (!GAssetsManager.isLoaded(GRes.getParticlePath("UI_juese_B.p"))) {
            GAssetsManager.loadParticleEffectAsTextureAtlas("UI_juese_B.p", "particle.pack");
        }
        if (!GAssetsManager.isLoaded(GRes.getParticlePath("UI_juese_Z.p"))) {
            GAssetsManager.loadParticleEffectAsTextureAtlas("UI_juese_Z.p", "particle.pack");
        }
        if (!GAssetsManager.isLoaded(GRes.getParticlePath("UI_mount_ball.p"))) {
            GAssetsManager.loadParticleEffectAsTextureAtlas("UI_mount_ball.p", "particle.pack");
        }
        if (!GAssetsManager.isLoaded(GRes.getParticlePath("UI_mount_lion.p"))) {
            GAssetsManager.loadParticleEffectAsTextureAtlas("UI_mount_lion.p", "particle.pack");
        }
        if (!GAssetsManager.isLoaded(GRes.getParticlePath("UI_xuanjuese.p"))) {
            GAssetsManager.loadParticleEffectAsTextureAtlas("UI_xuanjuese.p", "particle.pack");
        }
        if (!GAssetsManager.isLoaded(GRes.getParticlePath("UI_jiahao.p"))) {
            GAssetsManager.loadParticleEffectAsTextureAtlas("UI_jiahao.p", "particle.pack");
        }
        if (!GAssetsManager.isLoaded(GRes.getParticlePath("UI_shengjiannui.p"))) {
            GAssetsManager.loadParticleEffectAsTextureAtlas("UI_shengjiannui.p", "particle.pack");
        }
        if (!GAssetsManager.isLoaded(GRes.getParticlePath("UI_goumai.p"))) {
            GAssetsManager.loadParticleEffectAsTextureAtlas("UI_goumai.p", "particle.pack");
        }
        if (!GAssetsManager.isLoaded(GRes.getParticlePath("UI_chongwudan.p"))) {
            GAssetsManager.loadParticleEffectAsTextureAtlas("UI_chongwudan.p", "particle.pack");
        }
        if (!GAssetsManager.isLoaded(GRes.getParticlePath("UI_shengjiLV.p"))) {
            GAssetsManager.loadParticleEffectAsTextureAtlas("UI_shengjiLV.p", "particle.pack");
        }
        if (!GAssetsManager.isLoaded(GRes.getParticlePath("UI_kaishiyx.p"))) {
            GAssetsManager.loadParticleEffectAsTextureAtlas("UI_kaishiyx.p", "particle.pack");
        }
        if (!GAssetsManager.isLoaded(GRes.getParticlePath("UI_fanhui.p"))) {
            GAssetsManager.loadParticleEffectAsTextureAtlas("UI_fanhui.p", "particle.pack");
        }
        if (!GAssetsManager.isLoaded(GRes.getParticlePath("ui_belial_flash.p"))) {
            GAssetsManager.loadParticleEffectAsTextureAtlas("ui_belial_flash.p", "particle.pack");
        }
        if (!GAssetsManager.isLoaded(GRes.getParticlePath("ui_mebius_flash.p"))) {
            GAssetsManager.loadParticleEffectAsTextureAtlas("ui_mebius_flash.p", "particle.pack");
        }
        if (!GAssetsManager.isLoaded(GRes.getParticlePath("ui_zero_flash.p"))) {
            GAssetsManager.loadParticleEffectAsTextureAtlas("ui_zero_flash.p", "particle.pack");
        }
        if (!GAssetsManager.isLoaded(GRes.getParticlePath("blackhole.p"))) {
            GAssetsManager.loadParticleEffectAsTextureAtlas("blackhole.p", "particle.pack");
        }
        if (!GAssetsManager.isLoaded(GRes.getParticlePath("bluepointappear.p"))) {
            GAssetsManager.loadParticleEffectAsTextureAtlas("bluepointappear.p", "particle.pack");
        }
        if (!GAssetsManager.isLoaded(GRes.getParticlePath("bossappears.p"))) {
            GAssetsManager.loadParticleEffectAsTextureAtlas("bossappears.p", "particle.pack");
        }
        if (!GAssetsManager.isLoaded(GRes.getParticlePath("pointhelo.p"))) {
            GAssetsManager.loadParticleEffectAsTextureAtlas("pointhelo.p", "particle.pack");
        }
        if (!GAssetsManager.isLoaded(GRes.getParticlePath("redpointappear.p"))) {
            GAssetsManager.loadParticleEffectAsTextureAtlas("redpointappear.p", "particle.pack");
        }
        if (!GAssetsManager.isLoaded(GRes.getParticlePath("ui_main_juqing.p"))) {
            GAssetsManager.loadParticleEffectAsTextureAtlas("ui_main_juqing.p", "particle.pack");
        }
        if (!GAssetsManager.isLoaded(GRes.getParticlePath("ui_main_tiaozhan.p"))) {
            GAssetsManager.loadParticleEffectAsTextureAtlas("ui_main_tiaozhan.p", "particle.pack");
        }
        if (!GAssetsManager.isLoaded(GRes.getParticlePath("mapsuo1.p"))) {
            GAssetsManager.loadParticleEffectAsTextureAtlas("mapsuo1.p", "particle.pack");
        }
        if (!GAssetsManager.isLoaded(GRes.getParticlePath("mapsuo2.p"))) {
            GAssetsManager.loadParticleEffectAsTextureAtlas("mapsuo2.p", "particle.pack");
        }
        if (!GAssetsManager.isLoaded(GRes.getParticlePath("ui_suo1O.p"))) {
            GAssetsManager.loadParticleEffectAsTextureAtlas("ui_suo1O.p", "particle.pack");
        }
        if (!GAssetsManager.isLoaded(GRes.getParticlePath("ui_suo2O.p"))) {
            GAssetsManager.loadParticleEffectAsTextureAtlas("ui_suo2O.p", "particle.pack");
        }
        if (!GAssetsManager.isLoaded(GRes.getParticlePath("ui_libao1.p"))) {
            GAssetsManager.loadParticleEffectAsTextureAtlas("ui_libao1.p", "particle.pack");
        }
        if (!GAssetsManager.isLoaded(GRes.getParticlePath("ui_haohualibao.p"))) {
            GAssetsManager.loadParticleEffectAsTextureAtlas("ui_haohualibao.p", "particle.pack");
        }
        if (!GAssetsManager.isLoaded(GRes.getParticlePath("ui_haohualibao1.p"))) {
            GAssetsManager.loadParticleEffectAsTextureAtlas("ui_haohualibao1.p", "particle.pack");
        }
        if (!GAssetsManager.isLoaded(GRes.getParticlePath("PK_FengMian.p"))) {
            GAssetsManager.loadParticleEffectAsTextureAtlas("PK_FengMian.p", "particle.pack");
        }
        if (!GAssetsManager.isLoaded(GRes.getParticlePath("PK_JinRuPK.p"))) {
            GAssetsManager.loadParticleEffectAsTextureAtlas("PK_JinRuPK.p", "particle.pack");
        }
        if (!GAssetsManager.isLoaded(GRes.getParticlePath("PK_PKXinXi.p"))) {
            GAssetsManager.loadParticleEffectAsTextureAtlas("PK_PKXinXi.p", "particle.pack");
        }
        if (!GAssetsManager.isLoaded(GRes.getParticlePath("PK_quanS.px"))) {
            GAssetsManager.loadParticleEffectAsTextureAtlas("PK_quanS.px", "particle.pack");
        }
        if (!GAssetsManager.isLoaded(GRes.getParticlePath("PK_SouSuo.px"))) {
            GAssetsManager.loadParticleEffectAsTextureAtlas("PK_SouSuo.px", "particle.pack");
        }
        if (!GAssetsManager.isLoaded(GRes.getParticlePath("ui_xunbao2.p"))) {
            GAssetsManager.loadParticleEffectAsTextureAtlas("ui_xunbao2.p", "particle.pack");
        }
        if (!GAssetsManager.isLoaded(GRes.getParticlePath("ui_xinshou1.p"))) {
            GAssetsManager.loadParticleEffectAsTextureAtlas("ui_xinshou1.p", "particle.pack");
        }
        if (!GAssetsManager.isLoaded(GRes.getParticlePath("PK_JieSuanVS.p"))) {
            GAssetsManager.loadParticleEffectAsTextureAtlas("PK_JieSuanVS.p", "particle.pack");
        }
        if (!GAssetsManager.isLoaded(GRes.getParticlePath("PK_FaGuang.px"))) {
            GAssetsManager.loadParticleEffectAsTextureAtlas("PK_FaGuang.px", "particle.pack");
        }
        if (!GAssetsManager.isLoaded(GRes.getParticlePath("PK_ShengLi.p"))) {
            GAssetsManager.loadParticleEffectAsTextureAtlas("PK_ShengLi.p", "particle.pack");
        }
        if (!GAssetsManager.isLoaded(GRes.getParticlePath("PK_ShengLi2.p"))) {
            GAssetsManager.loadParticleEffectAsTextureAtlas("PK_ShengLi2.p", "particle.pack");
        }
        if (!GAssetsManager.isLoaded(GRes.getParticlePath("LiBao_DiKuang.p"))) {
            GAssetsManager.loadParticleEffectAsTextureAtlas("LiBao_DiKuang.p", "particle.pack");
        }
        if (!GAssetsManager.isLoaded(GRes.getParticlePath("PK_TuHaoChang.p"))) {
            GAssetsManager.loadParticleEffectAsTextureAtlas("PK_TuHaoChang.p", "particle.pack");
        }
        if (!GAssetsManager.isLoaded(GRes.getParticlePath("PK_PPChengGong.p"))) {
            GAssetsManager.loadParticleEffectAsTextureAtlas("PK_PPChengGong.p", "particle.pack");
        }
        if (!GAssetsManager.isLoaded(GRes.getParticlePath("LiBao_GouMai01.p"))) {
            GAssetsManager.loadParticleEffectAsTextureAtlas("LiBao_GouMai01.p", "particle.pack");
        }
        if (!GAssetsManager.isLoaded(GRes.getParticlePath("LiBao_sale.p"))) {
            GAssetsManager.loadParticleEffectAsTextureAtlas("LiBao_sale.p", "particle.pack");
        }
        if (!GAssetsManager.isLoaded(GRes.getParticlePath("LiBao_ShangCheng.p"))) {
            GAssetsManager.loadParticleEffectAsTextureAtlas("LiBao_ShangCheng.p", "particle.pack");
        }
        if (!GAssetsManager.isLoaded(GRes.getParticlePath("LiBao_TiYan.px"))) {
            GAssetsManager.loadParticleEffectAsTextureAtlas("LiBao_TiYan.px", "particle.pack");
        }
        if (!GAssetsManager.isLoaded(GRes.getParticlePath("LiBao_XianShiZheKou.p"))) {
            GAssetsManager.loadParticleEffectAsTextureAtlas("LiBao_XianShiZheKou.p", "particle.pack");
        }
        if (!GAssetsManager.isLoaded(GRes.getParticlePath("LiBao_ZheKou1000.p"))) {
            GAssetsManager.loadParticleEffectAsTextureAtlas("LiBao_ZheKou1000.p", "particle.pack");
        }
        if (!GAssetsManager.isLoaded(GRes.getParticlePath("XingZuo_xz002.p"))) {
            GAssetsManager.loadParticleEffectAsTextureAtlas("XingZuo_xz002.p", "particle.pack");
        }
        if (!GAssetsManager.isLoaded(GRes.getParticlePath("XingZuo_xz003.p"))) {
            GAssetsManager.loadParticleEffectAsTextureAtlas("XingZuo_xz003.p", "particle.pack");
        }
        if (!GAssetsManager.isLoaded(GRes.getParticlePath("XingZuo_xz004.p"))) {
            GAssetsManager.loadParticleEffectAsTextureAtlas("XingZuo_xz004.p", "particle.pack");
        }
        if (!GAssetsManager.isLoaded(GRes.getParticlePath("XingZuo_xz005.p"))) {
            GAssetsManager.loadParticleEffectAsTextureAtlas("XingZuo_xz005.p", "particle.pack");
        }
        if (!GAssetsManager.isLoaded(GRes.getParticlePath("yun_daiji.p"))) {
            GAssetsManager.loadParticleEffectAsTextureAtlas("yun_daiji.p", "particle.pack");
        }
        if (!GAssetsManager.isLoaded(GRes.getParticlePath("yun_sankai.p"))) {
            GAssetsManager.loadParticleEffectAsTextureAtlas("yun_sankai.p", "particle.pack");
        }
        if (!GAssetsManager.isLoaded(GRes.getParticlePath("ui_xunbao.p"))) {
            GAssetsManager.loadParticleEffectAsTextureAtlas("ui_xunbao.p", "particle.pack");
        }
        if (!GAssetsManager.isLoaded(GRes.getParticlePath("ui_boxopen.p"))) {
            GAssetsManager.loadParticleEffectAsTextureAtlas("ui_boxopen.p", "particle.pack");
        }
        if (!GAssetsManager.isLoaded(GRes.getParticlePath("ChengJiu_JieSsuo.p"))) {
            GAssetsManager.loadParticleEffectAsTextureAtlas("ChengJiu_JieSsuo.p", "particle.pack");
        }
        if (!GAssetsManager.isLoaded(GRes.getParticlePath("UI_lijigoumai.p"))) {
            GAssetsManager.loadParticleEffectAsTextureAtlas("UI_lijigoumai.p", "particle.pack");
        }
        if (!GAssetsManager.isLoaded(GRes.getParticlePath("UI_kefu2.p"))) {
            GAssetsManager.loadParticleEffectAsTextureAtlas("UI_kefu2.p", "particle.pack");
        }
        if (!GAssetsManager.isLoaded(GRes.getParticlePath("UI_kefu.p"))) {
            GAssetsManager.loadParticleEffectAsTextureAtlas("UI_kefu.p", "particle.pack");
        }
        if (!GAssetsManager.isLoaded(GRes.getParticlePath("UI_MeiRi_DuiHuaKuang.p"))) {
            GAssetsManager.loadParticleEffectAsTextureAtlas("UI_MeiRi_DuiHuaKuang.p", "particle.pack");
        }
        if (!GAssetsManager.isLoaded(GRes.getParticlePath("UI_MeiRi_LinQuJiangLi.p"))) {
            GAssetsManager.loadParticleEffectAsTextureAtlas("UI_MeiRi_LinQuJiangLi.p", "particle.pack");
        }
        if (!GAssetsManager.isLoaded(GRes.getParticlePath("UI_juese_YH.p"))) {
            GAssetsManager.loadParticleEffectAsTextureAtlas("UI_juese_YH.p", "particle.pack");
        }
        if (!GAssetsManager.isLoaded(GRes.getParticlePath("UI_juese_gongzhu.p"))) {
            GAssetsManager.loadParticleEffectAsTextureAtlas("UI_juese_gongzhu.p", "particle.pack");
        }
        if (!GAssetsManager.isLoaded(GRes.getParticlePath("UI_mount_leopard.p"))) {
            GAssetsManager.loadParticleEffectAsTextureAtlas("UI_mount_leopard.p", "particle.pack");
        }
        if (!GAssetsManager.isLoaded(GRes.getParticlePath("weixinhuodong.p"))) {
            GAssetsManager.loadParticleEffectAsTextureAtlas("weixinhuodong.p", "particle.pack");
        }
        if (!GAssetsManager.isLoaded(GRes.getParticlePath("ui_anniu_goumai.p"))) {
            GAssetsManager.loadParticleEffectAsTextureAtlas("ui_anniu_goumai.p", "particle.pack");
        }
        if (!GAssetsManager.isLoaded(GRes.getParticlePath("ui_anniu_jinjie.p"))) {
            GAssetsManager.loadParticleEffectAsTextureAtlas("ui_anniu_jinjie.p", "particle.pack");
        }
        if (!GAssetsManager.isLoaded(GRes.getParticlePath("ui_anniu_shengji.p"))) {
            GAssetsManager.loadParticleEffectAsTextureAtlas("ui_anniu_shengji.p", "particle.pack");
        }
        if (!GAssetsManager.isLoaded(GRes.getParticlePath("ui_juese_chuji.p"))) {
            GAssetsManager.loadParticleEffectAsTextureAtlas("ui_juese_chuji.p", "particle.pack");
        }
        if (!GAssetsManager.isLoaded(GRes.getParticlePath("ui_anniu_jinjie2.p"))) {
            GAssetsManager.loadParticleEffectAsTextureAtlas("ui_anniu_jinjie2.p", "particle.pack");
        }
        if (!GAssetsManager.isLoaded(GRes.getParticlePath("UI_JinJie_DengJiDCBA.p"))) {
            GAssetsManager.loadParticleEffectAsTextureAtlas("UI_JinJie_DengJiDCBA.p", "particle.pack");
        }
        if (!GAssetsManager.isLoaded(GRes.getParticlePath("UI_JinJie_JianTou_L.p"))) {
            GAssetsManager.loadParticleEffectAsTextureAtlas("UI_JinJie_JianTou_L.p", "particle.pack");
        }
        if (!GAssetsManager.isLoaded(GRes.getParticlePath("UI_JinJie_JianTou_R.p"))) {
            GAssetsManager.loadParticleEffectAsTextureAtlas("UI_JinJie_JianTou_R.p", "particle.pack");
        }
        if (!GAssetsManager.isLoaded(GRes.getParticlePath("UI_JinJie_RenWu_book.p"))) {
            GAssetsManager.loadParticleEffectAsTextureAtlas("UI_JinJie_RenWu_book.p", "particle.pack");
        }
        if (!GAssetsManager.isLoaded(GRes.getParticlePath("UI_JieMianXiuGai_BaoXiang.p"))) {
            GAssetsManager.loadParticleEffectAsTextureAtlas("UI_JieMianXiuGai_BaoXiang.p", "particle.pack");
        }
        if (!GAssetsManager.isLoaded(GRes.getParticlePath("UI_JieMianXiuGai_JianTou.p"))) {
            GAssetsManager.loadParticleEffectAsTextureAtlas("UI_JieMianXiuGai_JianTou.p", "particle.pack");
        }
        if (!GAssetsManager.isLoaded(GRes.getParticlePath("boxopen_s.p"))) {
            GAssetsManager.loadParticleEffectAsTextureAtlas("boxopen_s.p", "particle.pack");
        }
        if (!GAssetsManager.isLoaded(GRes.getParticlePath("get1k.p"))) {
            GAssetsManager.loadParticleEffectAsTextureAtlas("get1k.p", "particle.pack");
        }
        if (!GAssetsManager.isLoaded(GRes.getParticlePath("ui_anniu_lingqu.p"))) {
            GAssetsManager.loadParticleEffectAsTextureAtlas("ui_anniu_lingqu.p", "particle.pack");
        }
        if (!GAssetsManager.isLoaded(GRes.getParticlePath("UI_renwushuaxin.px"))) {
            GAssetsManager.loadParticleEffectAsTextureAtlas("UI_renwushuaxin.px", "particle.pack");
        }
        if (!GAssetsManager.isLoaded(GRes.getParticlePath("dianjikaishi.p"))) {
            GAssetsManager.loadParticleEffectAsTextureAtlas("dianjikaishi.p", "particle.pack");
        }
        if (!GAssetsManager.isLoaded(GRes.getParticlePath("QMPWS3.p"))) {
            GAssetsManager.loadParticleEffectAsTextureAtlas("QMPWS3.p", "particle.pack");
        }
        if (!GAssetsManager.isLoaded(GRes.getParticlePath("ns.p"))) {
            GAssetsManager.loadParticleEffectAsTextureAtlas("ns.p", "particle.pack");
        }
        if (!GAssetsManager.isLoaded(GRes.getParticlePath("xing.p"))) {
            GAssetsManager.loadParticleEffectAsTextureAtlas("xing.p", "particle.pack");
        }
        if (!GAssetsManager.isLoaded(GRes.getParticlePath("UI_JinJie_JianTou_L.p"))) {
            GAssetsManager.loadParticleEffectAsTextureAtlas("UI_JinJie_JianTou_L.p", "particle.pack");
        }
        if (!GAssetsManager.isLoaded(GRes.getParticlePath("UI_JinJie_JianTou_R.p"))) {
            GAssetsManager.loadParticleEffectAsTextureAtlas("UI_JinJie_JianTou_R.p", "particle.pack");
        }

        if (!GAssetsManager.isLoaded(GRes.getParticlePath("UI_dazhuanpan_daiji.px"))) {
            GAssetsManager.loadParticleEffectAsTextureAtlas("UI_dazhuanpan_daiji.px", "particle.pack");
        }
        if (!GAssetsManager.isLoaded(GRes.getParticlePath("UI_dazhuanpan_huode.px"))) {
            GAssetsManager.loadParticleEffectAsTextureAtlas("UI_dazhuanpan_huode.px", "particle.pack");
        }
        if (!GAssetsManager.isLoaded(GRes.getParticlePath("UI_dazhuanpan_run.px"))) {
            GAssetsManager.loadParticleEffectAsTextureAtlas("UI_dazhuanpan_run.px", "particle.pack");
        }

        if (!GAssetsManager.isLoaded(GRes.getParticlePath("UI_huafei_jia1.px"))) {
            GAssetsManager.loadParticleEffectAsTextureAtlas("UI_huafei_jia1.px", "particle.pack");
        }
        if (!GAssetsManager.isLoaded(GRes.getParticlePath("UI_huafei_jia2.px"))) {
            GAssetsManager.loadParticleEffectAsTextureAtlas("UI_huafei_jia2.px", "particle.pack");
        }
        if (!GAssetsManager.isLoaded(GRes.getParticlePath("UI_huafei_jia5.px"))) {
            GAssetsManager.loadParticleEffectAsTextureAtlas("UI_huafei_jia5.px", "particle.pack");
        }
        if (!GAssetsManager.isLoaded(GRes.getParticlePath("UI_huafei_jia10.px"))) {
            GAssetsManager.loadParticleEffectAsTextureAtlas("UI_huafei_jia10.px", "particle.pack");
        }
        if (!GAssetsManager.isLoaded(GRes.getParticlePath("UI_huafei_light.px"))) {
            GAssetsManager.loadParticleEffectAsTextureAtlas("UI_huafei_light.px", "particle.pack");
        }
        if (!GAssetsManager.isLoaded(GRes.getParticlePath("UI_shouchonghd_bg.px"))) {
            GAssetsManager.loadParticleEffectAsTextureAtlas("UI_shouchonghd_bg.px", "particle.pack");
        }
        if (!GAssetsManager.isLoaded(GRes.getParticlePath("UI_shouchonghd_choujiang.px"))) {
            GAssetsManager.loadParticleEffectAsTextureAtlas("UI_shouchonghd_choujiang.px", "particle.pack");
        }
    }

    /**
     * Queues the gameplay and voice sounds as one batch. Unlike the per-file isLoaded guards
     * elsewhere, this method relies on the isloadSound flag: the first call queues every sound and
     * sets the flag, and later calls skip the whole block.
     */
    public static void loadSound() {
        if (!isloadSound) {
            GAssetsManager.loadSound("yinheStart.ogg");
            GAssetsManager.loadSound("gongzhuStart.ogg");
            GAssetsManager.loadSound("sailuo1.ogg");
            GAssetsManager.loadSound("mengbiyousi2.ogg");
            GAssetsManager.loadSound("mengbiyousi1.ogg");
            GAssetsManager.loadSound("beiliya2.ogg");
            GAssetsManager.loadSound("beiliya1.ogg");
            GAssetsManager.loadSound("sailuo2.ogg");

            GAssetsManager.loadSound("bosshurt.ogg");
            GAssetsManager.loadSound("i_cosume_heart.ogg");
            GAssetsManager.loadSound("i_magnet.ogg");
            GAssetsManager.loadSound("i_rush.ogg");
            GAssetsManager.loadSound("i_shell_break.ogg");

            GAssetsManager.loadSound("jelly.ogg");
            GAssetsManager.loadSound("r_alert.ogg");
            GAssetsManager.loadSound("r_beat_player.ogg");
            GAssetsManager.loadSound("r_bonus.ogg");
            GAssetsManager.loadSound("r_ch_die.ogg");
            GAssetsManager.loadSound("r_end_tutorial.ogg");
            GAssetsManager.loadSound("r_fevertime.ogg");
            GAssetsManager.loadSound("r_game_over.ogg");
            GAssetsManager.loadSound("r_get_flystar.ogg");
            GAssetsManager.loadSound("r_meteor_break.ogg");
            GAssetsManager.loadSound("r_get_item.ogg");
            GAssetsManager.loadSound("r_get_star_01.ogg");
            GAssetsManager.loadSound("r_get_star_02.ogg");
            GAssetsManager.loadSound("r_get_star_03.ogg");
            GAssetsManager.loadSound("r_get_star_04.ogg");
            GAssetsManager.loadSound("r_get_star_05.ogg");
            GAssetsManager.loadSound("r_get_star_06.ogg");
            GAssetsManager.loadSound("r_get_star_pet.ogg");
            GAssetsManager.loadSound("r_jump_big.ogg");
            GAssetsManager.loadSound("r_jump.ogg");
            GAssetsManager.loadSound("r_landing_big.ogg");
            GAssetsManager.loadSound("r_landing.ogg");
            GAssetsManager.loadSound("r_meteor.ogg");
            GAssetsManager.loadSound("r_monster_break.ogg");
            GAssetsManager.loadSound("r_screen_clear.ogg");
            GAssetsManager.loadSound("r_second_jump_boy.ogg");
            GAssetsManager.loadSound("r_second_jump_girl.ogg");
            GAssetsManager.loadSound("r_speedup.ogg");
            GAssetsManager.loadSound("r_spring.ogg");
            GAssetsManager.loadSound("r_trap_appear.ogg");
            GAssetsManager.loadSound("star1.ogg");
            GAssetsManager.loadSound("star2.ogg");
            GAssetsManager.loadSound("star3.ogg");
            GAssetsManager.loadSound("u_buttom.ogg");
            GAssetsManager.loadSound("u_get_coin.ogg");
            GAssetsManager.loadSound("u_getitem.ogg");
            GAssetsManager.loadSound("u_getpet.ogg");
            GAssetsManager.loadSound("u_score.ogg");
            GAssetsManager.loadSound("u_shoping.ogg");


            GAssetsManager.loadSound("bunengdaoxia.ogg");
            GAssetsManager.loadSound("chaozan.ogg");
            GAssetsManager.loadSound("cool.ogg");
            GAssetsManager.loadSound("gongxinin.ogg");
            GAssetsManager.loadSound("guankakaishi.ogg");
            GAssetsManager.loadSound("haobang.ogg");
            GAssetsManager.loadSound("nice.ogg");
            GAssetsManager.loadSound("renwuwancheng.ogg");
            GAssetsManager.loadSound("shuaidaile.ogg");
            GAssetsManager.loadSound("zan.ogg");

            GAssetsManager.loadSound("m3.ogg");
            GAssetsManager.loadSound("m5.ogg");
            GAssetsManager.loadSound("m6.ogg");
            GAssetsManager.loadSound("s10.ogg");
            GAssetsManager.loadSound("s11.ogg");
            GAssetsManager.loadSound("s12.ogg");
            GAssetsManager.loadSound("b15.ogg");
            GAssetsManager.loadSound("b16.ogg");
            GAssetsManager.loadSound("b17.ogg");

            GAssetsManager.loadSound("boosKill.ogg");

            GAssetsManager.loadSound("rankup.ogg");
            GAssetsManager.loadSound("misstion.ogg");
            GAssetsManager.loadSound("getbox.ogg");
            GAssetsManager.loadSound("jinjie.ogg");

            // Set only after every loadSound call above has been issued.
            isloadSound = true;
        }
    }

    /**
     * Queues the interface sounds, each guarded by isLoaded on its sound path so a sound already
     * loaded is skipped; init calls it right after initProgress.
     */
    private void loadSound2() {
        if (!GAssetsManager.isLoaded(GRes.getSoundPath("u_unlock.ogg"))) {
            GAssetsManager.loadSound("u_unlock.ogg");
        }
        if (!GAssetsManager.isLoaded(GRes.getSoundPath("u_selectok.ogg"))) {
            GAssetsManager.loadSound("u_selectok.ogg");
        }
        if (!GAssetsManager.isLoaded(GRes.getSoundPath("u_open_treasure.ogg"))) {
            GAssetsManager.loadSound("u_open_treasure.ogg");
        }
        if (!GAssetsManager.isLoaded(GRes.getSoundPath("u_level_up.ogg"))) {
            GAssetsManager.loadSound("u_level_up.ogg");
        }
        if (!GAssetsManager.isLoaded(GRes.getSoundPath("u_holy.ogg"))) {
            GAssetsManager.loadSound("u_holy.ogg");
        }

        if (!GAssetsManager.isLoaded(GRes.getSoundPath("u_cancel.ogg"))) {
            GAssetsManager.loadSound("u_cancel.ogg");
        }

        if (!GAssetsManager.isLoaded(GRes.getSoundPath("gamestart.ogg"))) {
            GAssetsManager.loadSound("gamestart.ogg");
        }

        //点击按钮
        if (!GAssetsManager.isLoaded(GRes.getSoundPath("u_btn_click.ogg"))) {
            GAssetsManager.loadSound("u_btn_click.ogg");
        }

        if (!GAssetsManager.isLoaded(GRes.getSoundPath("opensystem.ogg"))) {
            GAssetsManager.loadSound("opensystem.ogg");
        }

    }

    /**
     * Queues the menu texture atlases plus two standalone textures. Each asset is checked through
     * the path helper for its own type: atlas paths for the packs, texture paths for the two jpg
     * files.
     */
    public static void loadTextureAtlas() {
        // menuBar.pack
        if (!GAssetsManager.isLoaded(GRes.getTextureAtlasPath("menuBar.pack"))) {
            // Prints a marker line to standard output, and only when menuBar.pack is not yet
            // loaded.
            System.out.println("----------------------");
            GAssetsManager.loadTextureAtlas("menuBar.pack");
        }


        if (!GAssetsManager.isLoaded(GRes.getTextureAtlasPath("petChoice.pack"))) {
            GAssetsManager.loadTextureAtlas("petChoice.pack");
        }

        if (!GAssetsManager.isLoaded(GRes.getTextureAtlasPath("petRole.pack"))) {
            GAssetsManager.loadTextureAtlas("petRole.pack");
        }
        if (!GAssetsManager.isLoaded(GRes.getTextureAtlasPath("shop.pack"))) {
            GAssetsManager.loadTextureAtlas("shop.pack");
        }
        if (!GAssetsManager.isLoaded(GRes.getTextureAtlasPath("help.pack"))) {
            GAssetsManager.loadTextureAtlas("help.pack");
        }
        if (!GAssetsManager.isLoaded(GRes.getTextureAtlasPath("gift.pack"))) {
            GAssetsManager.loadTextureAtlas("gift.pack");
        }
        if (!GAssetsManager.isLoaded(GRes.getTextureAtlasPath("medal.pack"))) {
            GAssetsManager.loadTextureAtlas("medal.pack");
        }
        if (!GAssetsManager.isLoaded(GRes.getTextureAtlasPath("roleChoice.pack"))) {
            GAssetsManager.loadTextureAtlas("roleChoice.pack");
        }
        if (!GAssetsManager.isLoaded(GRes.getTextureAtlasPath("roleSkill.pack"))) {
            GAssetsManager.loadTextureAtlas("roleSkill.pack");
        }
        if (!GAssetsManager.isLoaded(GRes.getTextureAtlasPath("bottom.pack"))) {
            GAssetsManager.loadTextureAtlas("bottom.pack");
        }
        if (!GAssetsManager.isLoaded(GRes.getTextureAtlasPath("bigMap.pack"))) {
            GAssetsManager.loadTextureAtlas("bigMap.pack");
        }
        if (!GAssetsManager.isLoaded(GRes.getTextureAtlasPath("bigMapBase.pack"))) {
            GAssetsManager.loadTextureAtlas("bigMapBase.pack");
        }
        // These two jpg files are plain textures, so they use getTexturePath and loadTexture
        // instead of the atlas calls.
        if (!GAssetsManager.isLoaded(GRes.getTexturePath("007.jpg"))) {
            GAssetsManager.loadTexture("007.jpg");
        }
        if (!GAssetsManager.isLoaded(GRes.getTexturePath("001.jpg"))) {
            GAssetsManager.loadTexture("001.jpg");
        }
        if (!GAssetsManager.isLoaded(GRes.getTextureAtlasPath("task.pack"))) {
            GAssetsManager.loadTextureAtlas("task.pack");
        }
        if (!GAssetsManager.isLoaded(GRes.getTextureAtlasPath("pkroom.pack"))) {
            GAssetsManager.loadTextureAtlas("pkroom.pack");
        }
        if (!GAssetsManager.isLoaded(GRes.getTextureAtlasPath("timesale.pack"))) {
            GAssetsManager.loadTextureAtlas("timesale.pack");
        }
        if (!GAssetsManager.isLoaded(GRes.getTextureAtlasPath("xunbao.pack"))) {
            GAssetsManager.loadTextureAtlas("xunbao.pack");
        }
        if (!GAssetsManager.isLoaded(GRes.getTextureAtlasPath("mainQuest.pack"))) {
            GAssetsManager.loadTextureAtlas("mainQuest.pack");
        }
        if (!GAssetsManager.isLoaded(GRes.getTextureAtlasPath("pws.pack"))) {
            GAssetsManager.loadTextureAtlas("pws.pack");
        }
        if (!GAssetsManager.isLoaded(GRes.getTextureAtlasPath("activitycenter.pack"))) {
            GAssetsManager.loadTextureAtlas("activitycenter.pack");
        }
        if (!GAssetsManager.isLoaded(GRes.getTextureAtlasPath("firstRecharge.pack"))) {
            GAssetsManager.loadTextureAtlas("firstRecharge.pack");
        }
    }

    /**
     * Queues the particle atlas, the bitmap fonts and the remaining shared atlases, each skipped
     * when already loaded. init calls this before huaping, so particle.pack is requested before
     * loadParticle queues effects that read from it.
     */
    public static void loadTextureAtls2() {
        // init also requests this atlas when MySwitch.isCompanyLOGO is false; this guard checks
        // whether it has already loaded.
        if (!GAssetsManager.isLoaded(GRes.getTextureAtlasPath("particle.pack"))) {
            GAssetsManager.loadTextureAtlas("particle.pack");
        }
        if (!GAssetsManager.isLoaded(GRes.getFontPath("help.fnt"))) {
            GAssetsManager.loadBitmapFont("help.fnt");
        }
        if (!GAssetsManager.isLoaded(GRes.getFontPath("buy.fnt"))) {
            GAssetsManager.loadBitmapFont("buy.fnt");
        }
        if (!GAssetsManager.isLoaded(GRes.getFontPath("petIntroduce.fnt"))) {
            GAssetsManager.loadBitmapFont("petIntroduce.fnt");
        }
        if (!GAssetsManager.isLoaded(GRes.getFontPath("medal.fnt"))) {
            GAssetsManager.loadBitmapFont("medal.fnt");
        }
        if (!GAssetsManager.isLoaded(GRes.getFontPath("itemTitle.fnt"))) {
            GAssetsManager.loadBitmapFont("itemTitle.fnt");
        }
        if (!GAssetsManager.isLoaded(GRes.getFontPath("ting.fnt"))) {
            GAssetsManager.loadBitmapFont("ting.fnt");
        }
        if (!GAssetsManager.isLoaded(GRes.getTextureAtlasPath("public1.pack"))) {
            GAssetsManager.loadTextureAtlas("public1.pack");
        }
        if (!GAssetsManager.isLoaded(GRes.getTextureAtlasPath("mapObjects.pack"))) {
            GAssetsManager.loadTextureAtlas("mapObjects.pack");
        }


        if (!GAssetsManager.isLoaded(GRes.getTextureAtlasPath("buyItem.pack"))) {
            GAssetsManager.loadTextureAtlas("buyItem.pack");
        }
        if (!GAssetsManager.isLoaded(GRes.getTextureAtlasPath("public.pack"))) {
            GAssetsManager.loadTextureAtlas("public.pack");
        }
        if (!GAssetsManager.isLoaded(GRes.getTextureAtlasPath("pkhead.pack"))) {
            GAssetsManager.loadTextureAtlas("pkhead.pack");
        }
        if (!GAssetsManager.isLoaded(GRes.getTextureAtlasPath("anniu.pack"))) {
            GAssetsManager.loadTextureAtlas("anniu.pack");
        }
    }

    /**
     * Builds a tip label from a fixed array of tips, right-aligned at y 440, starting on a random
     * tip and switching to another random one every 4.5 seconds without end. Picks are made with
     * replacement, so the same tip can come up twice in a row. It reads tipFont, so initProgress
     * sets that field before calling here.
     */
    public static Label tips() {
        // Final so the anonymous action below can read the array when it picks the next tip.
        final String[] tipStrings = {
                "提示:坐骑可大幅提升分数，还能多吃金币！",
                "提示:升级后的奥特曼会更加强大！",
                "提示:奥特曼变身光之巨人后可以摧毁碰到的一切敌人！",
                "提示:多使用奥特之光，会给你带来好运！",
                "提示:据说奥特蛋里可以获得完美的三星宠物！",
                "提示:坐骑雷奥狮王，可以开局冲刺400米！",
                "提示:贝利亚奥特曼自带一次复活，太牛了！",
                "提示:赛罗奥特曼会“雷欧飞踢”，空中滑翔超帅！",
                "提示:把一组金币全部吃完，会有额外得分！",
                "提示:挑战模式是获取金币的最稳定途径。",
                "提示:购买生命接力和复活会让过关变得更有保障。",
                "提示:金币升级角色等级可以有效帮助过关哦！",
                "提示:金币升级坐骑等级可以更快速的过关哦！",
                "提示:50钻石抽宠物有可能获得稀有的五星宠物！",
                "提示:坐骑可以让你更轻松的吃到金币和过关！",
                "提示:金币不够？挑战模式可以帮你快速积累金币！",
                "提示:购买礼包比单独购买道具要划算的多！",
                "提示:首次购买礼包就会有神秘角色和坐骑赠送哦！",
                "提示:记得经常领取成就奖励！",
                "提示:每天达成100活跃值可以领取幸运礼盒哦！",
                "提示:争取全部三颗星过关才够碉堡！",
                "提示:在世界挑战击败对手，赢取奖励吧！",
                "提示:携带萌宠，助你获得更多飞币！",
                "提示:没能量了就去玩玩无限畅玩的挑战模式吧！",
                "提示:点石成金可以大幅提升表现分哦！",
                "提示:世界挑战时积极使用道具，更能轻松获胜！",
                "提示:贝利亚能够免费复活！挑战必备！",
                "提示:寻宝10连抽必定获得稀有宠物！",
                "提示:帅气的雷欧狮王超级奖励时自动巨大化哦！",
                "提示:赛罗自带点石成金！",
                "提示:角色复活时会有大量金币可获得哦！",
                "提示:若您在游戏中遇到任何问题，请联系我们的客服！",
                "提示:24小时客服电话：4000000000",

        };

        // The index is drawn between 0 and length - 1, the same bounds the repeating action uses.
        String tip = tipStrings[GTools.getRandom(0, tipStrings.length - 1)];
        final Label tips = new Label(tip, new Label.LabelStyle(tipFont, new Color(1, 1, 1, 1)));
        // Right-aligns the text against the screen edge: x = GAME_WIDTH minus the text's minimum
        // width. For example, a width of 800 and a 500-wide tip give x = 300.
        tips.setPosition(GMain.GAME_WIDTH - tips.getMinWidth(), 440);
        // The repeated sequence waits 4.5 seconds, then runs the simple action.
        // RepeatAction.FOREVER restarts it with no count, so the label keeps cycling for as long
        // as the action stays on it.
        tips.addAction(Actions.repeat(RepeatAction.FOREVER, Actions.sequence(
                Actions.delay(4.5f), GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {

                    @Override
                    public boolean run(float delta, Actor actor) {
                        // A new random tip replaces the text; its minimum width differs from the
                        // old one, so the position is recomputed on the next line to keep the
                        // right edge on the screen edge.
                        tips.setText(tipStrings[GTools.getRandom(0, tipStrings.length - 1)]);
                        tips.setPosition(GMain.GAME_WIDTH - tips.getMinWidth(), 440);
                        return true;
                    }
                }))));
        return tips;
    }

    /**
     * Frees the loading group and unloads the single character animation that initProgress loaded,
     * chosen by the same spriteId. Then clears every stage layer, which also covers the dark
     * rectangle that was added to the top layer outside the group.
     */
    @Override
    public void dispose() {
        loadingGroup.free();
        switch (spriteId) {
            case 0://零
                GAnimationManager.unload("zero");
                break;
            case 1://贝利亚
                GAnimationManager.unload("belial");
                break;
            case 2://梦比优斯
                GAnimationManager.unload("mebius");
                break;
        }
        GStage.clearAllLayers();
    }

    /**
     * Queues the menu atlases and particle effects, then loads three data sets through MyData,
     * keyed by medal, bigMapPlace and openWish.
     */
    public void huaping() {
        loadTextureAtlas();
        loadParticle();

        MyData.loadAchievementData("medal");
        MyData.loadBigMapPlaceData("bigMapPlace");
        MyData.loadOpenWish("openWish");
    }

    /**
     * Sets up in a fixed order: the optional color and particle atlas, then the overlay, the
     * interface sounds, the shared fonts and atlases, the menu atlases with particles and data,
     * and last the key listener.
     */
    @Override
    public void init() {

        if (!MySwitch.isCompanyLOGO) {
            // Overlay color for the dark rectangle; libGDX reads this int as a packed RGBA8888
            // value. It is only set here when isCompanyLOGO is false; otherwise the existing
            // MyMainMenu.mengBanColor is used.
            MyMainMenu.mengBanColor = new Color(0x000728E0);
            // Requests the particle atlas before initProgress builds the loading particle from it.
            if (!GAssetsManager
                    .isLoaded(GRes.getTextureAtlasPath("particle.pack"))) {
                GAssetsManager.loadTextureAtlas("particle.pack");
            }
        }
        // The overlay is built before the remaining assets are queued.
        initProgress();
        loadSound2();
        loadTextureAtls2();
        huaping();
        addBackListener();
    }

    /**
     * Called every frame. It steps GAssetsManager, and on the first frame that loading is found
     * finished, it fixes delayTime, starts the lastTime countdown and switches to GMain.mainMenu.
     * This happens only while loading is not paused and delayTime is still 0. It then updates the
     * percentage shown by the counter.
     */
    @Override
    public void run() {
        // Advances the queued loading; isFinished and getProgress below reflect this step.
        GAssetsManager.update();
        updateTime -= GStage.getDelta();

        if (GAssetsManager.isFinished()) {
            // Held back while MyLoading.isPause is set. The delayTime == 0 test limits this block
            // to one pass, because every branch below leaves delayTime positive.
            if (!MyLoading.isPause && delayTime == 0) {
                // Threshold T = payInter.getLoadTime() / 1000 + 10. If startCountTime has reached
                // T, the delay is 1 second; otherwise it is the remainder T - startCountTime,
                // which is positive in that branch. Example: getLoadTime() of 5000 gives T = 15;
                // startCountTime 12 yields a 3 second delay, and startCountTime 20 yields 1.
                if (startCountTime >= (GMain.payInter.getLoadTime() / 1000 + 10)) {
                    delayTime = 1f;
                } else if (startCountTime < (GMain.payInter.getLoadTime() / 1000 + 10)) {
                    delayTime = (GMain.payInter.getLoadTime() / 1000 + 10 - startCountTime);
                }
                // When MyGift.isCaseA is 0, the delay is 1 second whatever the threshold gave.
                if (MyGift.isCaseA == 0) {
                    delayTime = 1f;
                }
                // Starts the countdown at the full delay, so the fill fraction (delayTime -
                // lastTime) / delayTime begins at 0.
                lastTime = delayTime;
                // Switches to the main menu in the same frame that the delay is fixed.
                setScreen(GMain.mainMenu);
            }
        }

        // Load progress cast to an int; the code below treats it as a percentage from 0 to 100.
        int temprocess = (int) GAssetsManager.getProgress();
        // Skipped until initProgress has created the counter.
        if (progress != null) {
            // Counts lastTime down by the frame delta only after delayTime has been set, and
            // clamps it at 0 so the fill fraction never passes 1.
            if (delayTime != 0 && lastTime >= 0) {
                lastTime -= Gdx.graphics.getDeltaTime();
                if (lastTime <= 0) {
                    lastTime = 0;
                }
            }

            // shown progress: 80% from asset loading, the last 20% over the delay time
            if (lastTime > 0) {
                // Example: progress 100, delayTime 3, lastTime 1.5 gives 100 * 0.8 + 100 * (1.5 /
                // 3) * 0.2 = 80 + 10 = 90. As lastTime nears 0 the value approaches 100.
                temprocess = (int) (temprocess * 0.8f + temprocess * (delayTime - lastTime) / delayTime * 0.2f);
            } else {
                // Before the delay starts, and after it ends while readyIn is still false, the
                // counter shows 80% of progress, so it stays at 80 or below in that phase.
                if (!readyIn) {
                    temprocess = (int) (temprocess * 0.8f);
                }
            }

            // 80% of progress is at most 80, so 99 can only appear while the countdown is filling.
            // That frame shows 100 and sets readyIn, and the raw progress is shown once lastTime
            // reaches 0.
            if (temprocess == 99) {
                temprocess = 100;
                readyIn = true;
            }
            progress.setNum(temprocess);
            // Keeps the percent sign 40 units right of the counter's x, plus 20 more when the
            // number is 100 and has a third digit. With the counter at x 484 the sign sits at 524,
            // or at 544 for 100.
            baifenhaoImage.setX(40
                    + progress.getX()
                    + (progress.getNum() == 100 ? 20 : 0));
        }
    }
}
