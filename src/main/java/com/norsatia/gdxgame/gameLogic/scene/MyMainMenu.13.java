package com.norsatia.gdxgame.gameLogic.scene;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.AlphaAction;
import com.badlogic.gdx.scenes.scene2d.actions.DelayAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.norsatia.gdxgame.core.action.exAction.GSimpleAction;
import com.norsatia.gdxgame.core.exSprite.GNumSprite;
import com.norsatia.gdxgame.core.exSprite.GShapeSprite;
import com.norsatia.gdxgame.core.exSprite.particle.GParticleSprite;
import com.norsatia.gdxgame.core.exSprite.particle.GParticleSystem;
import com.norsatia.gdxgame.core.util.GGroupEx;
import com.norsatia.gdxgame.core.util.GLayer;
import com.norsatia.gdxgame.core.util.GRecord;
import com.norsatia.gdxgame.core.util.GScreen;
import com.norsatia.gdxgame.core.util.GSound;
import com.norsatia.gdxgame.core.util.GStage;
import com.norsatia.gdxgame.core.util.GTools;
import com.norsatia.gdxgame.gameLogic.MyData;
import com.norsatia.gdxgame.gameLogic.MyImage;
import com.norsatia.gdxgame.gameLogic.MyImgButton;
import com.norsatia.gdxgame.gameLogic.MyInputListener;
import com.norsatia.gdxgame.gameLogic.MyPet;

/**
 * Main menu screen. Atlases, the font and the mode flags are static, so they keep their values
 * across instances of this screen; listeners below reach this screen through me.
 */
public class MyMainMenu extends GScreen {
    public static MyMainMenu me;
    public static TextureAtlas publicAtlas;
    public static BitmapFont buyFont;

    private TextureAtlas petChoiceAtlas;
    public static TextureAtlas petRole;
    public static TextureAtlas activityCenterAtlas;
    private TextureAtlas buttomAtlas;

    public static boolean[] isCunNanDu = new boolean[60];
    public static boolean isBossEedless;
    public static boolean isEndless;
    public static boolean isEndlessFont;
    public static int saleID;
    public static Color mengBanColor;
    public static int modelType;
    /**
     * Guards the one-time part of initData. It is static, so the data loaded there is loaded only
     * once per process.
     */
    public static boolean isLoad = false;

    private boolean isDianmdBossEndless;

    private GParticleSprite juqing;
    private GParticleSprite tiaozhan;
    private GGroupEx endless;
    private GGroupEx shop;

    private GParticleSystem particle_petbj;
    private GParticleSprite petbg;
    public GNumSprite hongbaoNum;

    public int keyId;
    private int i;



    private void initBossEnter() {

        // With a ticket the player goes straight in; without one, an overlay offers the diamond
        // route or the VIP pack.
        if (MyData.gameData.getBossTicket() > 0) {
            isBossEedless = true;
            intoEndless();
        } else {
            GShapeSprite mengBan = new GShapeSprite();
            // Full-screen 848x480 dimming mask, added first so it sits under the dialog and covers
            // everything behind it.
            mengBan.createRectangle(true, 0, 0, 848, 480);
            mengBan.setColor(mengBanColor);

            final GGroupEx bossTicket = new GGroupEx();
            final MyImage bgImg = new MyImage(activityCenterAtlas.findRegion("16"), 424, 208, 4);
            final MyImgButton intoBossEndlessBtn = new MyImgButton(activityCenterAtlas.findRegion("14"), activityCenterAtlas.findRegion("14"), 458, 320, "go", 0);
            final MyImgButton diamondIntoEndless = new MyImgButton(activityCenterAtlas.findRegion("15"), activityCenterAtlas.findRegion("15"), 142, 320, "go", 0);
            final MyImgButton closeBtn = new MyImgButton(publicAtlas.findRegion("close"), publicAtlas.findRegion("close"), 683, 85, "no", 0);

            bossTicket.addActor(mengBan);
            bossTicket.addActor(bgImg);
            bossTicket.addActor(intoBossEndlessBtn);
            bossTicket.addActor(diamondIntoEndless);
            bossTicket.addActor(closeBtn);

            GStage.addToLayer(GLayer.top, bossTicket);

            closeBtn.addListener(new MyInputListener() {
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    GSound.playSound("u_buttom.ogg");
                    return true;
                }

                @Override
                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                    // Removing the group takes the mask with it.
                    GStage.removeActor(GLayer.top, bossTicket);
                }
            });
            intoBossEndlessBtn.addListener(new MyInputListener() {
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    GSound.playSound("u_buttom.ogg");
                    return true;
                }

                @Override
                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                    // 20 diamonds is only checked here, not deducted. isDianmdBossEndless is set
                    // so the run is marked as paid with diamonds.
                    if (MyData.gameData.getDiamond() >= 20) {
                        isDianmdBossEndless = true;
                        isBossEedless = true;
                        intoEndless();
                    }else if(MySwitch.isDXNoGift){
                        hint("钻石不足！", buyFont, new Color(1, 1, 1, 1), 60);
                    } else if (!MyData.gameData.isVIP()) {
                        initVIP();
                    } else {
                        if(!MySwitch.isDXNoGift && MyGift.autoAddGift() && !MyMainMenu.me.pass50()){
                            initLibao2(false,true);
                        }else{
                            hint("钻石不足！", buyFont, new Color(1, 1, 1, 1), 60);
                        }
                    }
                }
            });
            diamondIntoEndless.addListener(new MyInputListener() {
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    GSound.playSound("u_buttom.ogg");
                    return true;
                }

                @Override
                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                    if (MyData.gameData.isVIP()) {
                        // isGetVipLibao blocks a second claim until it is cleared again.
                        if (MyData.gameData.isGetVipLibao()) {
                            hint("今日入场券已领完，明天再来吧~~", buyFont, new Color(1, 1, 1, 1), 60);
                        } else {
                            MyData.gameData.setBossTicket(MyData.gameData.getBossTicket() + 1);
                            MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 2);
                            MyData.gameData.setGold(MyData.gameData.getGold() + 1000);
                            MyData.gameData.setShield(MyData.gameData.getShield() + 3);
                            MyData.gameData.setGetVipLibao(true);
                            // The grant is saved to record slot 0 before entering, so it persists
                            // even if the run is left early.
                            GRecord.writeRecord(0, MyData.gameData);
                            isBossEedless = true;
                            intoEndless();
                            hint("获得：boss入场券X1、钻石X2、金币X1000、护盾X3", buyFont, new Color(1, 1, 1, 1), 60);
                        }
                    } else {
                        initVIP();
                    }
                }
            });
        }
    }

    /**
     * One dialog for two modes: isBoss picks background "21" or "38"; the "38" one is shifted by
     * (-30, +3), and only boss mode shows the ticket count.
     */
    private void initBossOrChaseHongBaoPattern(final boolean isBoss) {
        GShapeSprite mengBan = new GShapeSprite();
        mengBan.createRectangle(true, 0, 0, 848, 480);
        mengBan.setColor(mengBanColor);

        final GGroupEx bossPattern = new GGroupEx();
        final MyImage bgImg = new MyImage(activityCenterAtlas.findRegion(isBoss ? "21" : "38"), 430, 208, 4);
        if (!isBoss) {
            bgImg.setPosition(bgImg.getX() - 30, bgImg.getY() + 3);
        }
        final MyImgButton enterBtn = new MyImgButton(activityCenterAtlas.findRegion("23"), activityCenterAtlas.findRegion("23"), 336, 397, "go", 0);
        final MyImgButton closeBtn = new MyImgButton(activityCenterAtlas.findRegion("9"), activityCenterAtlas.findRegion("9"), 703, 45, "no", 0);
        final MyImgButton exchangeBtn = new MyImgButton(activityCenterAtlas.findRegion("25"), activityCenterAtlas.findRegion("25"), 555, 320, "exchange", 0);

        // This public field is replaced each time the dialog opens, so it always points at the
        // most recently created counter.
        hongbaoNum = new GNumSprite(activityCenterAtlas.findRegion("37"), 0, "x", 0, 0);
        hongbaoNum.setNum(MyData.gameData.getBossHongbaoNum());
        hongbaoNum.setPosition(637, 304);
        // Built in both modes but only added to the group in boss mode.
        final GNumSprite enterCardNum = new GNumSprite(activityCenterAtlas.findRegion("37"), MyData.gameData.getBossTicket(), "x", 0, 0);
        enterCardNum.setPosition(326, 92);

        bossPattern.addActor(mengBan);
        bossPattern.addActor(bgImg);
        bossPattern.addActor(enterBtn);
        bossPattern.addActor(closeBtn);
        bossPattern.addActor(exchangeBtn);
        bossPattern.addActor(hongbaoNum);
        if (isBoss) {
            bossPattern.addActor(enterCardNum);
        }

        GStage.addToLayer(GLayer.top, bossPattern);

        closeBtn.addListener(new MyInputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound("u_buttom.ogg");
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                GStage.removeActor(GLayer.top, bossPattern);
            }
        });
        exchangeBtn.addListener(new MyInputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound("u_buttom.ogg");
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // true selects the boss variant of the luck draw; the endless dialog passes false.
                initActivityLuckDraw(true);
            }
        });
        enterBtn.addListener(new MyInputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound("u_buttom.ogg");
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                if (isBoss) {
                    initBossEnter();
                } else {
                    chaseHongbao();
                }
            }
        });
    }

    private void initButtom() {
        GGroupEx bottom = new GGroupEx();

        GGroupEx bottom1 = new GGroupEx();
        MyImage bottom_1 = new MyImage(buttomAtlas.findRegion("bottom4"), 125, 25, 0, true);
        // A horizontally flipped copy of the same tile, placed in alternate slots so neighbouring
        // edges mirror each other.
        TextureRegion shine1 = new TextureRegion(buttomAtlas.findRegion("bottom4"));
        shine1.flip(true, false);

        MyImage bottom_2 = new MyImage(shine1, 125 + bottom_1.getWidth(), 25, 0, true);
        MyImage bottom_3 = new MyImage(buttomAtlas.findRegion("bottom4"), 125 + 2 * bottom_1.getWidth(), 25, 0, true);
        MyImage bottom_4 = new MyImage(shine1, 125 + 3 * bottom_1.getWidth(), 25, 0, true);

        bottom1.addActor(bottom_1);
        bottom1.addActor(bottom_2);
        bottom1.addActor(bottom_3);
        bottom1.addActor(bottom_4);

        // Tiles 3 and 4 repeat tiles 1 and 2, so after sliding left by two tile widths the strip
        // looks the same as at 0, and the jump back is invisible. Example: 200-px tiles sit at
        // x=125, 325, 525 and 725, and the group slides to -400 over 30 s, then snaps to 0.
        // repeat(-1) loops forever. This relies on bottom_1's width equalling the region width.
        bottom1.addAction(Actions.repeat(-1, Actions.sequence(Actions.moveTo(-shine1.getRegionWidth() * 2, 0, 30), Actions.moveTo(0, 0, 0))));
        bottom.addActor(bottom1);

        MyImage levelShow = new MyImage(buttomAtlas.findRegion("bottom3"), 0, 0,
                0);
        bottom.addActor(levelShow);

        MyImage olddd = new MyImage(buttomAtlas.findRegion("bottom1"), 237, 0,
                0);
        bottom.addActor(olddd);
        MyImage titleBar = new MyImage(buttomAtlas.findRegion("bottom2"), 0, 384,
                0);
        bottom.addActor(titleBar);

        GStage.addToLayer(GLayer.bottom, bottom);
    }

    private void initBuypetSuccess(int id) {
        final GShapeSprite gs = new GShapeSprite();
        gs.createRectangle(true, 0, 0, 848, 480);
        gs.setColor(mengBanColor);
        Group go = new Group();
        final MyPet petInfo = MyData.petData.get(id);
        go.setScale(0.9f);
        GStage.addToLayer(GLayer.top, gs);
        MyImage licai = new MyImage(petChoiceAtlas.findRegion("023"), 424, 90, 4, true);
        MyImage buy_succ = new MyImage(petRole.findRegion(petInfo.getName() + "1"), 424, 240, 4, true);
        buy_succ.setOrigin(buy_succ.getWidth() / 2, buy_succ.getHeight() / 2);

        // The particle is created inside go, so it follows go's scale-in as well as its own shrink
        // to 0.6.
        petbg = particle_petbj.create(424, 240, go);
        go.addActor(buy_succ);
        go.addActor(licai);
        buy_succ.setScale(1.5f);
        go.setOrigin(424, 240);
        // Timeline: pop from 0.9 to 1 in 0.3 s, then wait 2 s, so clean-up runs at 2.3 s. That is
        // when the 1.3 s delays plus the 1 s shrink and fades below also finish. Changing either
        // duration lets one outlast the other.
        go.addAction(Actions.sequence(Actions.scaleTo(1, 1, 0.3f, Interpolation.swingOut), Actions.delay(2f), GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
            @Override
            public boolean run(float delta, Actor actor) {
                GStage.removeActor(GLayer.top, gs);
                // This clears the whole top layer, including go and anything initPetInfo put
                // there, not just this overlay.
                GStage.clearLayer(GLayer.top);
                return true;
            }
        })));
        // Fit the pet inside a 150x180 box, keeping its aspect ratio. Example: for 200x300,
        // 150/200=0.75 and 180/300=0.6, so the scale is 0.6, giving 120x180.
        float scale1 = 150f / buy_succ.getWidth();
        float scale2 = 180f / buy_succ.getHeight();

        float scale = scale1 > scale2 ? scale2 : scale1;
        buy_succ.addAction(Actions.sequence(Actions.delay(1.3f), Actions.scaleTo(scale, scale, 1f)));
        SequenceAction jd = Actions.sequence(Actions.delay(1.3f), Actions.scaleTo(0.6f, 0.6f, 1f));
        petbg.addAction(jd);
        gs.addAction(Actions.sequence(Actions.delay(1.3f), Actions.alpha(0.01f, 1f)));
        DelayAction action1 = Actions.delay(1.3f);
        AlphaAction action2 = Actions.alpha(0.01f, 1f);
        licai.setOrigin(licai.getWidth() / 2, 150);
        licai.addAction(Actions.sequence(action1, action2));
        GStage.addToLayer(GLayer.top, go);
        initPetInfo(petInfo.getName(), id, true);
    }

    private void initData() {
        //图标等
        initTextureAtlas();
        // 初始化粒子
        initParticle();
        // 载入坐骑数据
        MyData.loadMountData("mountData");
        // 载入游侠数据
        MyData.loadRoleData("roleData");
        //宠物
        MyData.loadPetData("petData");
        // 第一次
        if (!isLoad) {
            // Everything in this block runs only on the first call; atlases, particles and mount,
            // role and pet data above reload on every call.
            initStataicParticle();
            // 主线任务
            MyData.loadMainQuestData("mainQuest");
            // 掉宝爆率
            MyData.loadDropRankIDData("dropRankID");
            // 载入任务数据
            MyData.loadTaskData("task");
            // 游侠天赋
            MyData.loadRoleSkillData("roleSkill");
            // 游戏数据
            MyData.loadGameData();
            // Offer whichever of role and mount is still unbought (role gives 4, mount gives 5).
            // If both are bought it is 0; if neither is, it picks randomly from 4 and 5. This
            // needs gameData, so it must follow loadGameData.
            if (MyData.gameData.isRolePurchased_2() || MyData.gameData.isMountPurchased_2()) {
                if (!MyData.gameData.isRolePurchased_2()) {
                    saleID = 4;
                } else if (!MyData.gameData.isMountPurchased_2()) {
                    saleID = 5;
                } else {
                    saleID = 0;
                }
            } else {
                saleID = GTools.getRandom(4, 5);
            }
            // When MySwitch.isMusicSet is on, it overrides the saved music and sound settings.
            // This must run after loadGameData or the loaded record would overwrite it.
            if (MySwitch.isMusicSet) {
                if (MySwitch.isMusic) {
                    MyData.gameData.setMusic(true);
                    MyData.gameData.setSound(true);
                } else {
                    MyData.gameData.setMusic(false);
                    MyData.gameData.setSound(false);
                }
            }
            //抽补序列
            MyData.loadLuckData("luck");
            initTimeCount();
            initTimeSaleTime();
            isPetFull();
            for (int i = 0; i < isCunNanDu.length; i++) {
                isCunNanDu[i] = false;
            }

            // Set last so a first-time load that fails partway is retried on the next call.
            isLoad = true;
        }
    }

    /**
     * Endless dialog. It assigns the shared endless field, as initEndlessFont does.
     */
    private void initEndless() {
        GShapeSprite mengBan = new GShapeSprite();
        mengBan.createRectangle(true, 0, 0, 848, 480);
        mengBan.setColor(mengBanColor);

        endless = new GGroupEx();
        MyImage bgImg = new MyImage(activityCenterAtlas.findRegion("7"), 424, 208, 4);
        MyImgButton intoEndlessBtn = new MyImgButton(activityCenterAtlas.findRegion("8"), activityCenterAtlas.findRegion("8"), 336, 397, "go", 0);
        MyImgButton closeBtn = new MyImgButton(activityCenterAtlas.findRegion("9"), activityCenterAtlas.findRegion("9"), 703, 45, "no", 0);
        MyImgButton changeBtn = new MyImgButton(activityCenterAtlas.findRegion("10"), activityCenterAtlas.findRegion("10"), 575, 335, "exchange", 0);

        endless.addActor(mengBan);
        endless.addActor(bgImg);
        endless.addActor(intoEndlessBtn);
        endless.addActor(closeBtn);
        endless.addActor(changeBtn);

        GStage.addToLayer(GLayer.top, endless);

        closeBtn.addListener(new MyInputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound("u_buttom.ogg");
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // Reads endless at touch time, so it removes whichever group was assigned to the
                // field last.
                GStage.removeActor(GLayer.top, endless);
            }
        });
        changeBtn.addListener(new MyInputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound("u_buttom.ogg");
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                initActivityLuckDraw(false);
            }
        });
        intoEndlessBtn.addListener(new MyInputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound("gamestart.ogg");
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                isEndless = true;
                intoEndless();
            }
        });
        // Added after the dialog so the wheel tutorial sits above it.
        if (MyData.gameData.isHouseTeach() && !MyData.gameData.isTeachZhuanPan()) {
            addTeachZhuanpan();
        }
    }

    private void initEndlessFont() {
        GShapeSprite mengBan = new GShapeSprite();
        mengBan.createRectangle(true, 0, 0, 848, 480);
        mengBan.setColor(mengBanColor);
        // Same layout as initEndless but with the "huodong002" background; exchange opens
        // ShuJiaFont, and entering sets isEndlessFont instead of isEndless.
        endless = new GGroupEx();
        MyImage bgImg = new MyImage(activityCenterAtlas.findRegion("huodong002"), 424, 208, 4);
        MyImgButton intoEndlessBtn = new MyImgButton(activityCenterAtlas.findRegion("8"), activityCenterAtlas.findRegion("8"), 336, 397, "go", 0);
        MyImgButton closeBtn = new MyImgButton(activityCenterAtlas.findRegion("9"), activityCenterAtlas.findRegion("9"), 703, 45, "no", 0);
        MyImgButton changeBtn = new MyImgButton(activityCenterAtlas.findRegion("10"), activityCenterAtlas.findRegion("10"), 575, 335, "exchange", 0);

        endless.addActor(mengBan);
        endless.addActor(bgImg);
        endless.addActor(intoEndlessBtn);
        endless.addActor(closeBtn);
        endless.addActor(changeBtn);

        GStage.addToLayer(GLayer.top, endless);

        closeBtn.addListener(new MyInputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound("u_buttom.ogg");
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                GStage.removeActor(GLayer.top, endless);
            }
        });
        changeBtn.addListener(new MyInputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound("u_buttom.ogg");
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                ShuJiaFont ss = new ShuJiaFont();
                GStage.addToLayer(GLayer.top, ss);
            }
        });
        intoEndlessBtn.addListener(new MyInputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound("gamestart.ogg");
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                isEndlessFont = true;
                intoEndless();
            }
        });
    }

    final void initFirstCharge() {
        if (MyGift.autoAddGift()) {
            // The override runs the base shop jump first, then rebuilds the map view only once
            // isPetTeach is set.
            MyFirstChargeGroup first = new MyFirstChargeGroup() {
                @Override
                public void goToShop() {
                    super.goToShop();
                    if (MyData.gameData.isPetTeach()) {
                        MyMainMenu.modelType = 1;
                        MyMainMenu.this.keyId = 1;
                        // The track is loaded and started, then paused at once if music is off, so
                        // turning music on later has a track ready.
                        GSound.initMusic("bigmap.ogg");
                        GSound.playMusic();
                        if (!MyData.gameData.isMusic()) {
                            GSound.pauseMusic();
                        }
                        // Every layer is cleared before the menu bar, shop tab 3 and big map are
                        // rebuilt; doing it the other way would wipe the new UI.
                        GStage.clearAllLayers();
                        MyMainMenu.this.initMenuBar();
                        MyMainMenu.this.shop(true, 3);
                        MyMainMenu.this.initBigMap();
                        // Freed and set to null so a later pass does not free the same particle
                        // twice.
                        if (MyMainMenu.this.juqing != null) {
                            MyMainMenu.this.juqing.free();
                            MyMainMenu.this.juqing = null;
                        }
                        if (MyMainMenu.this.tiaozhan != null) {
                            MyMainMenu.this.tiaozhan.free();
                            MyMainMenu.this.tiaozhan = null;
                        }
                    }
                }
            };
            GStage.addToLayer(GLayer.top, first);
        } else {
            // Without autoAddGift the first-charge pack is never shown, only this hint.
            hint("该此功能尚未开启！", buyFont, new Color(1, 1, 1, 1), 60);
        }
    }
}
