package com.norsatia.gdxgame.gameLogic.scene;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.norsatia.gdxgame.core.exSprite.GNumSprite;
import com.norsatia.gdxgame.core.exSprite.particle.GParticleSprite;
import com.norsatia.gdxgame.core.exSprite.particle.GParticleSystem;
import com.norsatia.gdxgame.core.util.GGroupEx;
import com.norsatia.gdxgame.core.util.GLayer;
import com.norsatia.gdxgame.core.util.GScreen;
import com.norsatia.gdxgame.core.util.GSound;
import com.norsatia.gdxgame.core.util.GStage;
import com.norsatia.gdxgame.gameLogic.GEffectGroup;
import com.norsatia.gdxgame.gameLogic.MyData;
import com.norsatia.gdxgame.gameLogic.MyImage;
import com.norsatia.gdxgame.gameLogic.MyNumber;
import com.norsatia.gdxgame.gameLogic.MyPoolSprite;
import com.norsatia.gdxgame.gameLogic.MyRoleSprite;

public class MyRank extends GScreen {
    public static GGroupEx group_UI;                                                    // UI分组
    public static GEffectGroup group_move;                                              // 移动分组
    public static GEffectGroup group_particle1_Role;                                    // 粒子分组

    public static TextureAtlas mapObjectsAtlas;                                         // 地图对象图集

    /**
     * Upper limit for scroll speed on the space map.
     */
    private static float SPACESPEED = 10;                                               // 宇宙场景速度

    public static float curScorllSpeed;

    public static float invincibleTime = 0;                                             // 无敌时间

    public static GParticleSprite rush;                                                 // 加速粒子
    private static GParticleSystem particle_rush;
    public static GParticleSprite space;
    private static GParticleSystem particle_space;
    public static GParticleSprite big;                                                  // 巨人粒子
    public static GParticleSprite shield;                                               // 护罩粒子
    private static GParticleSystem particle_shield;
    private static GParticleSystem particle_shieldx15;
    private static GParticleSprite magnet;                                              // 磁铁粒子

    public static MyRoleSprite role;                                                    // 主角
    private static int roleIdPlay = 0;
    public static int mapType = 0;                                                      // 地图类型
    /**
     * Main-map scroll speed restored when leaving the space map.
     */
    private static float tempRankScorllSpeed;                                           // 记录之前的主线地图移动速度
    public static int tempBgIndex;                                                      // 记录BGIndex

    public static int power = 0;
    public static boolean go = true;
    private String[] MAPNAME;

    public static int questFinishNum = 0;
    public static int propsTalentNum = 0;

    public static int huaFeiKaNum = 0;                                                  // 花费卡进度

    public static int shujiaoFontNum1;
    public static int shujiaoFontNum2;
    public static int shujiaoFontNum3;
    public static int shujiaoFontNum4;

    private void runChangeMap() {
        // The whole map-switch sequence is suspended while a wish rush runs, and it never runs in
        // modelType 1.
        if (isWishRush == false) {
            if (MyMainMenu.modelType != 1) {
                // Latch for entering the other map: on the main map (mapType 0) it fires when
                // power reaches 600 with fast-go-sky or 800 without it; on the space map (mapType
                // 1) it fires once group_move has scrolled to x <= -11000. Because go stays false
                // until the transition finishes, canEnterOtherMap is raised only on the first
                // frame the condition holds.
                if ((power >= (MyData.gameData.isFastGoSky() ? 600 : 800) && mapType == 0) || (mapType == 1 && group_move.getX() <= -11000)) {
                    if (go == true) {
                        canEnterOtherMap = true;
                    }
                    go = false;
                }
                if (canEnterOtherMap == true) {
                    // While a rush is already active the fly-out effects are skipped, but the old
                    // effects are still cleared and the latch is still reset.
                    if (itemTime_rush <= 0) {
                        clearScreen(true, false);
                        role.toFly();
                        if (rush != null) {
                            rush.free();
                            rush = null;
                        }
                        if (space != null) {
                            space.free();
                            space = null;
                        }
                        rush = particle_rush.create(role.getArea()[0] + role.getArea()[2] / 2, role.getArea()[1] + role.getArea()[3] / 2, group_particle1_Role);
                        if (itemTime_big > 0) {
                            space = particle_space.create(role.getArea()[0] + role.getArea()[2] / 2, role.getArea()[1], group_particle1_Role);
                        } else {
                            space = particle_space.create(role.getArea()[0] + role.getArea()[2] / 2, role.getArea()[1] + role.getArea()[3] / 2, group_particle1_Role);
                        }
                        GSound.playSound("r_screen_clear.ogg");
                    }
                    clsEffects(false);
                    canEnterOtherMap = false;
                }
                if (canChangeMap == true) {
                    if (mapType == 0) {
                        initSpaceMap();
                        // The space map never scrolls faster than SPACESPEED (10). A faster
                        // current speed is capped; a slower one is kept.
                        setScorllSpeed(Math.min(curScorllSpeed, SPACESPEED), false, false);
                        if (MyData.gameData.isTakeMount() && MyData.gameData.getMountSelectId() == 2) eatItem_big(1, false);
                    } else if (mapType == 1) {
                        // Returning to the main map ends the giant item, so an existing shield is
                        // rebuilt with the normal-size particle.
                        itemTime_big = 0;
                        if (shield != null) {
                            shield.free();
                            shield = particle_shield.create(role.getArea()[0] + role.getArea()[2] / 2, role.getArea()[1] + role.getArea()[3] / 2, group_particle1_Role);
                        }
                        changeMap(MAPNAME);
                        changeBG(tempBgIndex);
                        setScorllSpeed(tempRankScorllSpeed, false, false);
                    }
                    // A rush with 0.01 to 1 second left is raised to 1 so it covers the
                    // transition. For example, 0.4 becomes 1, while 0.005 is left to expire.
                    if (itemTime_rush <= 1 && itemTime_rush > 0.01f) {          // 过渡地图时 加速时间小于1 变为1
                        itemTime_rush = 1;
                    }
                    flyEnd = true;
                    canChangeMap = false;
                }
                // indexChange counts frames after the swap. Frames 1 to 10 keep clearing the
                // screen, frame 30 starts the fever effect at screen centre (424, 240) on the
                // space map only, and frame 40 ends the flight and re-arms the latch.
                if (flyEnd == true) {
                    indexChange++;
                    if (indexChange == 30 && mapType == 1) {
                        if (space1 != null) {
                            space1.free();
                        }
                        space1 = particle_space1.create(424f, 240f, group_UI);
                        GSound.playSound("r_fevertime.ogg");
                    }
                    if (indexChange == 40) {
                        // If a rush is still running at frame 40, the role keeps flying, but go,
                        // indexChange and flyEnd are reset anyway.
                        if (itemTime_rush <= 0) {
                            if (rush != null) {
                                rush.free();
                                rush = null;
                            }
                            role.flyEnd();
                            if (mapType == 1) {
                                switch (roleIdPlay) {
                                    case 0:
                                        if (Math.random() > 0.5) {
                                            GSound.playSound("m3.ogg");
                                            soundFistPlay(0);
                                        } else {
                                            GSound.playSound("m5.ogg");
                                            soundFistPlay(1);
                                        }
                                        break;
                                    case 1:
                                        GSound.playSound("s12.ogg");
                                        soundFistPlay(5);
                                        break;
                                    case 2:
                                        if (Math.random() > 0.5) {
                                            GSound.playSound("b15.ogg");
                                            soundFistPlay(6);
                                        } else {
                                            GSound.playSound("b16.ogg");
                                            soundFistPlay(7);
                                        }
                                        break;
                                }
                            }
                        }
                        go = true;
                        indexChange = 0;
                        flyEnd = false;
                    }
                    if (indexChange <= 10) {
                        clearScreen(true, false);
                    }
                }
            }
        }
    }

    /**
     * Set once per transition and cleared after the fly-out effects.
     */
    private boolean canEnterOtherMap = false;                                           // 能准备改变地图
    private boolean canChangeMap = false;                                               // 能改变地图
    private int indexChange = 0;
    private boolean flyEnd = false;                                                     // 传送门完毕
    private GParticleSystem particle_space1;
    private GParticleSprite space1;

    private GNumSprite fontNum1;
    private GNumSprite fontNum2;
    private GNumSprite fontNum3;
    private GNumSprite fontNum4;

    private void runEndLessFont() {
        // Copies the static counters into their number sprites each frame. A sprite that was not
        // created is skipped.
        if (MyMainMenu.isEndlessFont) {
            if (fontNum1 != null) {
                fontNum1.setNum(shujiaoFontNum1);
            }
            if (fontNum2 != null) {
                fontNum2.setNum(shujiaoFontNum2);
            }
            if (fontNum3 != null) {
                fontNum3.setNum(shujiaoFontNum3);
            }
            if (fontNum4 != null) {
                fontNum4.setNum(shujiaoFontNum4);
            }
        }
    }

    private int rushDistance = 0;

    private int hongbaoIndex = 1;
    private void runHongBao() {
        if (hongbaoIndex > 0) {
            hongbaoIndex++;
        }
        // Counts frames from 1. At frame 1000 the red packet is shown once, and the counter is set
        // to 0, which stops it for good. At 60 frames per second that is about 16.7 seconds.
        if (hongbaoIndex == 1000) {
            hongbaoIndex = 0;
            initHongBao();
        }
    }

    private float delta = 0;
    /**
     * Counts down by the delta field and is clamped at 0.
     */
    private void runInvincibleTime() {
        if (invincibleTime > 0) {
            invincibleTime -= delta;
            invincibleTime = Math.max(invincibleTime, 0);
            // Invincibility blink: alpha 0.7 near 2.1, 1.5, 0.9 and 0.3 seconds, and alpha 1 near
            // 1.8, 1.2 and 0.6. The windows are ±delta wide, twice one frame's decrease, so each
            // mark is hit in one or two frames. For example, with delta 0.016 the 0.9 mark matches
            // from 0.916 down to 0.884.
            if ((invincibleTime < 2.1 + delta && invincibleTime > 2.1 - delta)
                    || (invincibleTime < 1.5 + delta && invincibleTime > 1.5 - delta)
                    || (invincibleTime < 0.9 + delta && invincibleTime > 0.9 - delta)
                    || (invincibleTime < 0.3 + delta && invincibleTime > 0.3 - delta)
                    ) {
                role.setColor(1, 1, 1, 0.7f);
            }
            if ((invincibleTime < 1.8 + delta && invincibleTime > 1.8 - delta)
                    || (invincibleTime < 1.2 + delta && invincibleTime > 1.2 - delta)
                    || (invincibleTime < 0.6 + delta && invincibleTime > 0.6 - delta)
                    || (invincibleTime < 0 + delta && invincibleTime > 0)
                    ) {
                role.setColor(1, 1, 1, 1.0f);
            }
            // Clamped at 0 above, so the role always ends fully opaque when the timer runs out.
            if (invincibleTime <= 0) {
                role.setColor(1, 1, 1, 1.0f);
            }
        }
    }

    public static float itemTime_magnet = 0;                                            // 物品 磁铁 时间
    private static boolean isRushEatMagnet = false;                                     // 正在使用加速时 吃物品时间 不增加

    public static float itemTime_big = 0;                                               // 物品 巨人 时间
    private static boolean isRushEatBig = false;                                        // 正在使用加速时 吃物品时间 不增加

    public static float itemTime_changeGold = 0;                                        // 物品 幸运 时间
    private static boolean isRushEatChangeGold = false;                                 // 正在使用加速时 吃物品时间 不增加

    public static float itemTime_rush = 0;                                              // 物品 加速 [变换地图时 更改数值]
    public static float itemTime_escalator = 0;                                         // 物品 电梯 时间

    private void runItem() {
        runItem_changeGold();
        runItem_magnet();
        runItem_big();
        runItem_shield();
        runItem_rush();
        runItem_escalator();
    }

    public static boolean isWishRush = false;

    private MyImage huaFeiKaBar;
    private MyNumber huaFeiNum;
    private void runHuaFeiKaBar() {
        if (MyMainMenu.isEndless) {
            // The clip width is huaFeiKaNum percent of the bar. For example, 50 shows half the
            // bar. The number shown is capped at 99.
            huaFeiKaBar.setClipArea(mapObjectsAtlas.findRegion("210").getRegionX(), mapObjectsAtlas.findRegion("210").getRegionY() - mapObjectsAtlas.findRegion("210").getRegionHeight(), (huaFeiKaNum / 100f) * huaFeiKaBar.getWidth(), huaFeiKaBar.getHeight());
            huaFeiNum.setNum(Math.min(99, huaFeiKaNum));
        }
    }

    private MyPoolSprite openSprit;
    private MyImage openSpritBar;
    private MyImage dianji;
    private float openSpritBarLenght;
    private void runItemBegin() {
        if (MyMainMenu.isTeach == false) {
            // A free shield comes from wish rank 0, wish challenge 0 or the open-shield setting.
            // Otherwise one stored shield is spent, and it counts toward a type 21 main quest.
            if ((MyMainMenu.wishRank != null && MyMainMenu.wishRank.getId() == 0) || (MyMainMenu.wishChall != null && MyMainMenu.wishChall.getId() == 0) || MyData.gameData.isOpenShield()) {
                eatItem_shield();
            } else if (MyData.gameData.getShield() > 0) {
                if (MyData.MainQuestData.get(MyData.gameData.getMainQusetId()).getType() == 21) {
                    MyRank.questFinishNum++;
                }
                eatItem_shield();
                MyData.gameData.setShield(MyData.gameData.getShield() - 1);
            }
            // The sprint offer appears only outside modelType 1, with no challenge or one with id
            // below 17, with fly not yet opened, and with at least one sprint item owned.
            if (MyMainMenu.modelType != 1 && (MyMainMenu.wishChall == null || MyMainMenu.wishChall.getId() < 17) && MyData.gameData.isOpenFly() == false && MyData.gameData.getOpenSprint() > 0) {
                openSprit = MyPoolSprite.getInstance("mapObjects", "giftopenfly1", 424f, 240f, null, 0);
                openSpritBar =  new MyImage(mapObjectsAtlas.findRegion("092"), 377f, 276f, 0, true);
                dianji =  new MyImage(mapObjectsAtlas.findRegion("097"), 467f, 110f, 0, true);
                final Actor actor = new Actor();
                openSpritBarLenght = openSpritBar.getWidth();
                // Repeats forever; it ends only when the action clears openSpritBar.
                openSpritBar.addAction(Actions.repeat(-1, runItemBeginAction(actor)));
                // Invisible touch area of 107 x 108 around the offer sprite.
                actor.setBounds(openSprit.getX() - 52, openSprit.getY() - 55, 107, 108);
                actor.setColor(0, 0, 0, 0.6f);
                actor.addListener(new InputListener() {
                    @Override
                    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                        // Returning true claims the touch, so touchUp is delivered to this
                        // listener.
                        return true;
                    }

                    @Override
                    public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                        // Accepting spends one sprint item. isWishRush holds off runChangeMap
                        // during this rush.
                        MyData.gameData.setOpenSprint(MyData.gameData.getOpenSprint() - 1);
                        rushDistance = 375;
                        isWishRush = true;
                        if (MyData.MainQuestData.get(MyData.gameData.getMainQusetId()).getType() == 21) {
                            MyRank.questFinishNum++;
                        }
                        eatItem_rush(3);
                        // clear() drops the repeating countdown action before the actors leave the
                        // stage.
                        openSprit.clear();
                        openSpritBar.clear();
                        actor.clear();
                        GStage.removeActor(GLayer.ui, openSprit);
                        GStage.removeActor(GLayer.ui, openSpritBar);
                        GStage.removeActor(GLayer.ui, dianji);
                        GStage.removeActor(GLayer.ui, actor);
                        openSprit = null;
                        propsTalentNum++;
                    }
                });
                GStage.addToLayer(GLayer.ui, openSprit);
                GStage.addToLayer(GLayer.ui, openSpritBar);
                GStage.addToLayer(GLayer.ui, dianji);
                GStage.addToLayer(GLayer.ui, actor);
            }
        }
    }

    private Action runItemBeginAction(final Actor actor) {
        return Actions.run(new Runnable() {
            @Override
            public void run() {
                // The bar loses 0.55 px per run. For example, a 110 px bar lasts 200 runs.
                openSpritBarLenght = openSpritBarLenght - 0.55f;
                openSpritBar.setClipArea(mapObjectsAtlas.findRegion("092").getRegionX(), mapObjectsAtlas.findRegion("092").getRegionY() - openSpritBar.getHeight(), openSpritBarLenght, openSpritBar.getHeight());
                // The offer is withdrawn when the bar is empty or the role dies. Clearing the bar
                // removes this repeating action.
                if (openSpritBarLenght <= 0 || MyRoleSprite.getDead()) {
                    openSprit.clear();
                    openSpritBar.clear();
                    actor.clear();
                    GStage.removeActor(GLayer.ui, openSprit);
                    GStage.removeActor(GLayer.ui, openSpritBar);
                    GStage.removeActor(GLayer.ui, dianji);
                    GStage.removeActor(GLayer.ui, actor);
                }
            }
        });
    }

    private void runItemBigTime() {
        // While the matching isRushEat flag is set, this item's countdown is paused.
        if (isRushEatBig == false) {
            if (itemTime_big > 0) {
                itemTime_big -= delta;
                itemTime_big = Math.max(itemTime_big, 0);
                if (itemTime_big <= 0) {
                    clearScreen(false, false);
                    role.setScale(1);
                    role.setColor(1, 1, 1, 1);
                    role.runInitScript("move");
                    if (big != null) {
                        big.free();
                        big = null;
                    }
                    if (rush != null) {
                        rush.free();
                        rush = particle_rush.create(role.getArea()[0] + role.getArea()[2] / 2, role.getArea()[1] + role.getArea()[3] / 2, group_particle1_Role);
                    }
                    if (shield != null) {
                        shield.free();
                        // With mount 2 or 3 the shield uses the x15 particle; otherwise it uses
                        // the normal one.
                        if (MyData.gameData.isTakeMount() && (MyData.gameData.getMountSelectId() == 2 || MyData.gameData.getMountSelectId() == 3)) {
                            shield = particle_shieldx15.create(role.getArea()[0] + role.getArea()[2] / 2, role.getArea()[1] + role.getArea()[3] / 2, group_particle1_Role);
                        } else {
                            shield = particle_shield.create(role.getArea()[0] + role.getArea()[2] / 2, role.getArea()[1] + role.getArea()[3] / 2, group_particle1_Role);
                        }
                    }
                    if (space != null) {
                        space.free();
                        space = null;
                    }
                    if (itemTime_big > 0) {
                        space = particle_space.create(role.getArea()[0] + role.getArea()[2] / 2, role.getArea()[1], group_particle1_Role);
                    } else {
                        space = particle_space.create(role.getArea()[0] + role.getArea()[2] / 2, role.getArea()[1] + role.getArea()[3] / 2, group_particle1_Role);
                    }
                    GSound.playSound("i_shell_break.ogg");
                    // Returning while invincible leaves the colour to runInvincibleTime, so the
                    // blink checks below are skipped.
                    if (invincibleTime > 0) return;
                }
                // Warning blink in the last seconds of the giant item: red at 3.3, 2.7, 2.1 and so
                // on, white at 3, 2.4, 1.8 and so on, switching every 0.2 s below 1 s. Each window
                // is ±delta/2 wide, the same as one frame's decrease, so each mark is normally hit
                // in exactly one frame.
                if ((itemTime_big < 3.3 + delta / 2 && itemTime_big > 3.3 - delta / 2)
                        || (itemTime_big < 2.7 + delta / 2 && itemTime_big > 2.7 - delta / 2)
                        || (itemTime_big < 2.1 + delta / 2 && itemTime_big > 2.1 - delta / 2)
                        || (itemTime_big < 1.5 + delta / 2 && itemTime_big > 1.5 - delta / 2)
                        || (itemTime_big < 0.9 + delta / 2 && itemTime_big > 0.9 - delta / 2)
                        || (itemTime_big < 0.7 + delta / 2 && itemTime_big > 0.7 - delta / 2)
                        || (itemTime_big < 0.5 + delta / 2 && itemTime_big > 0.5 - delta / 2)
                        || (itemTime_big < 0.3 + delta / 2 && itemTime_big > 0.3 - delta / 2)
                        || (itemTime_big < 0.1 + delta / 2 && itemTime_big > 0.1 - delta / 2)
                        ) {
                    // A return here skips the rest of the method. Rush and invincibility keep
                    // control of the role's colour.
                    if (itemTime_rush > 0) return;
                    if (invincibleTime > 0) return;
                    role.setColor(1, 0, 0, 1.0f);
                }
                if ((itemTime_big < 3 + delta / 2 && itemTime_big > 3 - delta / 2)
                        || (itemTime_big < 2.4 + delta / 2 && itemTime_big > 2.4 - delta / 2)
                        || (itemTime_big < 1.8 + delta / 2 && itemTime_big > 1.8 - delta / 2)
                        || (itemTime_big < 1.2 + delta / 2 && itemTime_big > 1.2 - delta / 2)
                        || (itemTime_big < 0.8 + delta / 2 && itemTime_big > 0.8 - delta / 2)
                        || (itemTime_big < 0.6 + delta / 2 && itemTime_big > 0.6 - delta / 2)
                        || (itemTime_big < 0.4 + delta / 2 && itemTime_big > 0.4 - delta / 2)
                        || (itemTime_big < 0.2 + delta / 2 && itemTime_big > 0.2 - delta / 2)
                        || (itemTime_big < 0 + delta && itemTime_big > 0)
                        ) {
                    if (itemTime_rush > 0) return;
                    if (invincibleTime > 0) return;
                    role.setColor(1, 1, 1, 1.0f);
                }
            }
        }
    }

    private void runItemChangeGoldTime() {
        // The countdown is paused while isRushEatChangeGold is set. The sound plays once, on the
        // frame the timer reaches 0.
        if (isRushEatChangeGold == false) {
            if (itemTime_changeGold > 0) {
                itemTime_changeGold -= delta;
                itemTime_changeGold = Math.max(itemTime_changeGold, 0);
                if (itemTime_changeGold <= 0) {
                    GSound.playSound("i_shell_break.ogg");
                }
            }
        }
    }

    private void runItemMagnetTime() {
        // Paused while isRushEatMagnet is set. The magnet particle is freed on the frame the timer
        // reaches 0.
        if (isRushEatMagnet == false) {
            if (itemTime_magnet > 0) {
                itemTime_magnet -= delta;
                itemTime_magnet = Math.max(itemTime_magnet, 0);
                if (itemTime_magnet <= 0) {
                    if (magnet != null) {
                        magnet.free();
                    }
                    GSound.playSound("i_shell_break.ogg");
                }
            }
        }
    }

    private void runItemEscalatorTime() {
        // Counts down by delta, never below 0.
        if (itemTime_escalator > 0) {
            itemTime_escalator -= delta;
            itemTime_escalator = Math.max(itemTime_escalator, 0);
        }
    }

}
