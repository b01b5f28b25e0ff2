package com.norsatia.gdxgame.gameLogic.scene;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.ScaleToAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;
import com.norsatia.gdxgame.GMain;
import com.norsatia.gdxgame.core.action.exAction.GSimpleAction;
import com.norsatia.gdxgame.core.exSprite.GNumSprite;
import com.norsatia.gdxgame.core.exSprite.GShapeSprite;
import com.norsatia.gdxgame.core.exSprite.particle.GParticleSprite;
import com.norsatia.gdxgame.core.exSprite.particle.GParticleSystem;
import com.norsatia.gdxgame.core.util.GAssetsManager;
import com.norsatia.gdxgame.core.util.GGroupEx;
import com.norsatia.gdxgame.core.util.GLayer;
import com.norsatia.gdxgame.core.util.GMessage;
import com.norsatia.gdxgame.core.util.GScreen;
import com.norsatia.gdxgame.core.util.GSound;
import com.norsatia.gdxgame.core.util.GStage;
import com.norsatia.gdxgame.core.util.GTools;
import com.norsatia.gdxgame.gameLogic.MyData;
import com.norsatia.gdxgame.gameLogic.MyGameData;
import com.norsatia.gdxgame.gameLogic.MyImage;
import com.norsatia.gdxgame.gameLogic.MyImgButton;
import com.norsatia.gdxgame.gameLogic.MyInputListener;
import com.norsatia.gdxgame.gameLogic.MyMap;
import com.norsatia.gdxgame.gameLogic.MyNumber;
import com.norsatia.gdxgame.gameLogic.MyPoolSprite;

public class MyRank extends GScreen {

    public static TextureAtlas mapObjectsAtlas;
    private TextureAtlas publicAtlas;
    private TextureAtlas battleField;
    private TextureAtlas teachAtlas;

    private String[] MAPNAME;

    private int index;

    private GGroupEx group_cg;
    private GGroupEx group_fail;
    private GGroupEx mengbanEx;

    private GParticleSystem ui_score;
    private GParticleSystem ui_FuHuoAnNiu;

    private float failparLength;
    private GParticleSprite ui_Sprite;
    private GParticleSprite libaop;

    private int roleRelay = 0;
    private int deathFly = 0;

    private MyImgButton deathX;
    private MyImage failpar;
    public static MyNumber distanceNumber;
    private MyNumber distanceLast;

    public static int huaFeiKaNum;

    private int reBirth = 0;

    private boolean isLoadData;
    private boolean isFailLibao;
    private boolean isRushLibao;
    private boolean isReStartLibao;

    boolean touchBuy;

    public static float curScorllSpeed;
    /** 上一次普通游戏的速度 */
    private static float tempRankScorllSpeed;

    public static int rankStatus;

    public static MyRank me;
    public static MyMap rankMap;

    /**
     * 加载动画
     */
    private void initCG() {
        rankStatus = 0;
        group_cg = new GGroupEx();

        // 11 tiles at 80px steps start at x=0 to 800 and reach 880, past the 848 width.
        for (int i = 0; i < 11; i++) {
            MyImage back = new MyImage(mapObjectsAtlas.findRegion("083"), i * 80, 150, 0);

            group_cg.addActor(back);
        }
        MyPoolSprite tt = MyPoolSprite.getInstance(
                "mapObjects", "82t", 0, 240, null, 59, false);

        // The sprite slides from x=0 to 400 in 0.5s, waits 1s, then leaves to x=1000, off the
        // right edge. That is 2s in total.
        Action moveIn = Actions.moveTo(400, 240, 0.5f, Interpolation.pow3Out);
        Action moveOut = Actions.moveTo(1000, 240, 0.5f, Interpolation.pow3Out);

        tt.addAction(Actions.sequence(moveIn, Actions.delay(1f), moveOut));
        group_cg.addActor(tt);
        GStage.addToLayer(GLayer.ui, group_cg);

        //加载火焰
        GParticleSystem huoyan = new GParticleSystem(
                "cg.p", "particle.pack", 5, 20);
        huoyan.create(424, 240);

        group_cg.addActor(MyLoadAssets.tips());
    }

    /**
     * 进入游戏
     */
    private void initCgToRank() {
        // The ui layer is cleared before the intro group is freed; the rank UI is then rebuilt
        // from scratch.
        GStage.clearLayer(GLayer.ui);
        group_cg.free();

        initRank();
        initMapBG();

        mengbanEx = new GGroupEx();
        GStage.addToLayer(GLayer.map, mengbanEx);

        rankMap = new MyMap();
        // The speed is kept here, after the map is built, as the normal game's speed.
        tempRankScorllSpeed = curScorllSpeed;
        GStage.addToLayer(GLayer.map, rankMap);

        // A wish is opened only outside teaching, and only the one that matches the mode: wishRank
        // for mode 1, wishChall for mode 2.
        if (MyMainMenu.wishRank != null && !MyMainMenu.isTeach && MyMainMenu.modelType == 1) {
            initOpenWish(MyMainMenu.wishRank);
        } else if (MyMainMenu.wishChall != null && !MyMainMenu.isTeach
                && MyMainMenu.modelType == 2) {
            initOpenWish(MyMainMenu.wishChall);
        }

        tiyanXaoteman();
        initTryChaseHongBaoRole();//体验红包追逐者
        initUI();
        playGame();
    }

    private void initData() {
        isLoadData = true;
        me = this;
        initParticleSystem();

        // Challenge mode appends a random suffix from GTools.getRandom(0, 2) to each map name in
        // place. A second call would append again, so this must run once per array.
        if (MyMainMenu.modelType == 2) {
            if (!MyMainMenu.isTeach) {
                for (int i = 0; i < MAPNAME.length; i++) {
                    MAPNAME[i] += "_" + GTools.getRandom(0, 2);
                }
            }
        } else {
            // Other modes take both the map and the scroll speed from the task entry at rankId.
            MyData.loadRankMapData(MyData.taskData.get(MyMainMenu.rankId).getMap());
            curScorllSpeed = MyData.taskData.get(MyMainMenu.rankId).getSpeed();
        }

        if (MyMainMenu.isTeach) {
            teachAtlas = GAssetsManager.getTextureAtlas("teach.pack");
        }

        MyMainMenu.isGo = false;
    }

    // 失败界面
    private void initFail() {
        System.out.println("游戏失败！");
        GSound.playSound("bunengdaoxia.ogg");

        battleField = GAssetsManager.getTextureAtlas("battlefield.pack");
        publicAtlas = GAssetsManager.getTextureAtlas("public.pack");
        group_fail = new GGroupEx();
        Group group = new Group();

        String fenshu;
        int score;

        // Mode 1 shows the distance reached. Other modes show what is left to the best distance,
        // which goes negative once the best is passed (max 500, now 520 gives -20).
        if (MyMainMenu.modelType == 1) {
            fenshu = "17";
            score = distanceLast.getNum();
        } else {
            fenshu = "18";
            score = MyData.gameData.getMaxDistance() - distanceNumber.getNum();
        }

        GNumSprite sNumber = new GNumSprite(mapObjectsAtlas.findRegion("34"), score, -4, (byte) 0);

        sNumber.setPosition(136, 100);

        deathX = new MyImgButton(publicAtlas.findRegion("close"), publicAtlas.findRegion("close"), 589, 34, "X", 4);
        deathX.setVisible(false);

        deathX.addListener(new MyInputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound("u_buttom.ogg");
                return false;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {

                changeFail();
            }
        });

        MyImage jisuanqi = new MyImage(battleField.findRegion("0"), 379, 234, 4);
        MyImage fenshu_pai = new MyImage(battleField.findRegion(fenshu), 195, 124, 4);

        String s_number = "20";
        String jdtValue = "000";
        if (MyMainMenu.rankId >= 2) {
            // The label grows 20 per rebirth and stops at 100: 3 rebirths show 60, 6 or more show
            // 100. Ranks 0 and 1 keep "000".
            jdtValue = "" + Math.min(100, reBirth * 20);
            switch (MyData.gameData.getReviveNum()) {
                case 1:
                    if (MyGift.isCaseA == 0) {
                        s_number = "10";
                    } else {
                        s_number = "1";
                    }

                    break;
                default:
                    s_number = "1";
                    break;
            }
        }

        MyImgButton yaoyao = new MyImgButton(battleField.findRegion(s_number),
                battleField.findRegion(s_number), 540, 360, "revive", 0);

        Label textPrice = new Label("仅需2.00元", new Label.LabelStyle(MyMainMenu.buyFont, new Color(Color.WHITE)));
        textPrice.setPosition(300, 440);
        textPrice.setFontScale(1.7f);

        MyImgButton mianfei = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("057"), 80, 410, "revive", 0);
        mianfei.addListener(new InputListener() {

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound("u_buttom.ogg");
                touchBuy = true;
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);
                // The bar's running action is stopped before the gift offer opens.
                failpar.clearActions();
                addReviveGift1(true);
            }
        });
        MyImgButton youyou = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("060"), 510, 410, "cancle", 0);
        youyou.addListener(new InputListener() {

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound("u_buttom.ogg");
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);
                changeFail();
            }
        });

        MyMainMenu.buyFont.setMarkupEnabled(true);
        new MyImage(battleField.findRegion("2"), 384, 403, 4);
        Label t_jdt = new Label("[LIGHT_GRAY]" + jdtValue, new Label.LabelStyle(MyMainMenu.buyFont, new Color(1, 1, 1, 1f)));
        t_jdt.setPosition(346, 395);
        t_jdt.setFontScale(0.8f);

        failpar = new MyImage(battleField.findRegion("3"), 298, 366, 0, true);
        // The full width is read before any action is attached.
        failparLength = failpar.getWidth();
        failpar.addAction(failparAction());

        System.out.println("读进度条");

        //复活按钮
        yaoyao.setTouchable(Touchable.enabled);
        yaoyao.addListener(new MyInputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound("u_buttom.ogg");

                // From rank 2 upward, in case A with exactly one revive used, the press is refused
                // here; the paid and cancel buttons added further down handle that case instead.
                if (MyMainMenu.rankId > 1) {
                    if (MyGift.isCaseA == 0 && MyData.gameData.getReviveNum() == 1) {
                        return false;
                    } else {
                        failpar.clearActions();
                        addReviveGift1(true);
                    }

                } else {
                    // libaop is nulled after free so it is not freed twice.
                    GStage.removeActor(GLayer.top, group_fail);
                    if (libaop != null) {
                        libaop.free();
                        libaop = null;
                    }

                    MyRank.setPause(false);
                    reBirth++;
                    index = 0;
                    reBegin();
                    if (roleRelay == 4) {
                        roleRelay = 0;
                    }

                    if (deathFly == 4) {
                        deathFly = 0;
                    }

                    eatItem_rush(4);
                }

                // Reached on every accepted press, whichever branch ran.
                MyData.gameData.setFreeBirth(1);
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {

            }
        });

        //蒙板
        GShapeSprite mengban = new GShapeSprite();
        mengban.createRectangle(true, -30, 0, 848, 480);
        mengban.setColor(MyMainMenu.mengBanColor);
        if (MyMainMenu.modelType == 2 && score < 0) {//挑战中失败 分数大于世界分数 （没分）
            fenshu_pai.setTextureRegion(battleField.findRegion("16"));
            fenshu_pai.setWidth(battleField.findRegion("16").getRegionWidth());
            fenshu_pai.setHeight(battleField.findRegion("16").getRotatedPackedHeight());
            sNumber.setVisible(false);
        }

        // This check comes after the negative-score one, so in endless mode its board always wins
        // and the number stays hidden.
        if (MyMainMenu.isEndless) {
            fenshu_pai.setTextureRegion(battleField.findRegion("21"));
            fenshu_pai.setWidth(battleField.findRegion("21").getRegionWidth());
            fenshu_pai.setHeight(battleField.findRegion("21").getRotatedPackedHeight());
            sNumber.setVisible(false);
        }

        group_fail.addActor(mengban);
        ui_Sprite = ui_score.create(402, 185, group);
        group.addActor(jisuanqi);
        group.addActor(fenshu_pai);
        group.addActor(sNumber);
        group.addActor(yaoyao);
        // The paid revive and cancel buttons and the price label appear only in case A, after one
        // revive, while free births remain.
        if ((MyGift.isCaseA == 0 && MyData.gameData.getReviveNum() == 1 && MyData.gameData.getFreeBirth() > 0)) {
            group.addActor(mianfei);
            group.addActor(youyou);
            group.addActor(textPrice);
        }

        group.addActor(deathX);
        // The progress bar is added only when this condition holds. It is always built and its
        // action always started.
        if ((MyData.gameData.getFreeBirth() > 0 || MyMainMenu.modelType != 1)
                && (MyMainMenu.modelType == 1 || reBirth >= 1 || !MyMainMenu.isEndless || huaFeiKaNum >= 70)) {
            group.addActor(failpar);
        }

        fail_action(group, group_fail);

        // The revive button moves only after fail_action has run. The particle below is placed
        // from this new position, centred on the button and shifted 10px left, so keep this order.
        yaoyao.setPosition(424.0f - yaoyao.getWidth() + 97, yaoyao.getY() - 65);

        libaop = ui_FuHuoAnNiu.create(yaoyao.getX() + yaoyao.getWidth() / 2 - 10,
                yaoyao.getY() + yaoyao.getHeight() / 2, group);

        // The whole fail group is shifted 30px right. The backdrop starts at x=-30, so after the
        // shift it spans 0 to 848.
        group_fail.setPosition(30, 0);

        GStage.addToLayer(GLayer.top, group_fail);

        if (MySwitch.isHaveBanner) {
            GMain.payInter.updateScore();
        }
    }

    private void initFail1() {

        GSound.playSound("bunengdaoxia.ogg");

        battleField = GAssetsManager.getTextureAtlas("battlefield.pack");
        publicAtlas = GAssetsManager.getTextureAtlas("public.pack");
        group_fail = new GGroupEx();

        Group group = new Group();

        String fenshu;
        int score;
        if (MyMainMenu.modelType == 1) {
            fenshu = "17";
            score = distanceLast.getNum();
        } else {
            // This screen clamps the shortfall: once the current distance reaches the best, the
            // score is 0. A zero score adds no number sprite.
            if (MyData.gameData.getMaxDistance() > distanceNumber.getNum()) {
                fenshu = "18";
                score = MyData.gameData.getMaxDistance() - distanceNumber.getNum();
            } else {
                fenshu = "16";
                score = 0;
            }
        }

        GShapeSprite mengban = new GShapeSprite();
        mengban.createRectangle(true, 0, 0, 848, 480);
        mengban.setColor(MyMainMenu.mengBanColor);

        MyImage jisuanqi = new MyImage(battleField.findRegion("0"), 409, 234, 4);
        MyImage fenshu_pai = new MyImage(battleField.findRegion(fenshu), 225, 124, 4);

        GNumSprite sNumber = new GNumSprite(mapObjectsAtlas.findRegion("34"), score, -4, (byte) 0);
        sNumber.setPosition(166, 100);

        group_fail.addActor(mengban);

        group.addActor(jisuanqi);
        group.addActor(fenshu_pai);

        if (score != 0)
            group.addActor(sNumber);

        // Mode 1 on ranks 0 and 1 always gets the free screen. Otherwise the revive count decides:
        // 0 gives firstFail, 1 depends on case A, and 2 or more gives yylbFail.
        boolean free = MyMainMenu.rankId < 2 && MyMainMenu.modelType == 1;
        if (free) {
            freeFail(group);
        } else {
            switch (MyData.gameData.getReviveNum()) {
                case 0:                // 第一次付费
                    firstFail(group);
                    break;
                case 1:
                    if (MyGift.isCaseA == 0) {
                        twoYuanFail(group);
                    } else {
                        yylbFail(group);
                    }
                    break;
                default:
                    yylbFail(group);
            }
        }

        fail_action(group, group_fail);

        //显示结算画面背景及内容
        GStage.addToLayer(GLayer.top, group_fail);
    }


    private void initDiamonShortage(boolean isShowDinaionGift, boolean fail, boolean rush, boolean reStart, final int payID) {
        GShapeSprite mengban = new GShapeSprite();
        mengban.createRectangle(true, 0, 0, 848, 480);
        mengban.setColor(MyMainMenu.mengBanColor);
        GStage.addToLayer(GLayer.top, mengban);

        final Group titleGroup = new Group();

        MyImage group = new MyImage(MyMainMenu.publicAtlas.findRegion("011"), 424, 240, 4);
        MyImage zi2 = new MyImage(MyMainMenu.publicAtlas.findRegion("004"), 424, 82, 4);

        Label info;
        // When isChaoZhi(payID) holds, offer 35 replaces payID. Keep this text and both
        // GMessage.send branches on the same id.
        if (isChaoZhi(payID)) {
            info = new Label("是否花费" + GMessage.BUY_PRICE[35] + "元，购买" + GMessage.BUY_NAME[35] + "？"
                    + GMessage.BUY_INFO2[35], new Label.LabelStyle(MyMainMenu.buyFont, Color.WHITE));
        } else {
            info = new Label("是否花费" + GMessage.BUY_PRICE[payID] + "元，购买" + GMessage.BUY_NAME[payID] + "？"
                    + GMessage.BUY_INFO2[payID], new Label.LabelStyle(MyMainMenu.buyFont, Color.WHITE));
        }

        info.setPosition(210, 200);
        info.setWrap(true);
        info.setWidth(350);
        info.setAlignment(Align.topLeft);

        MyImage gift = new MyImage(MyMainMenu.publicAtlas.findRegion("037"), 710, 280, 4);
        // The yes button sits at x=190 when addParty is set or in case 0, and at 320 otherwise.
        // Its y is 350 in case 1 and 359 otherwise.
        final MyImgButton yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("064"),
                MyMainMenu.anniuAtlas.findRegion("064"), MySwitch.addParty ? 190 : (MySwitch.isCaseA == 0 ? 190 : 320), MySwitch.isCaseA == 1 ? 350 : 359, "yes", 0);
        final MyImgButton no = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("052"), MyMainMenu.anniuAtlas.findRegion("052"), 444, 360, "no", 0);

        // no1 is built only in cases 1 and 2; in other cases it stays null.
        MyImgButton no1 = null;
        if (MySwitch.isCaseA == 1) {
            no1 = new MyImgButton(MyMainMenu.publicAtlas.findRegion("b039"), MyMainMenu.publicAtlas.findRegion("b039"), 650, 66, "no", 0);
        } else if (MySwitch.isCaseA == 2) {
            no1 = new MyImgButton(MyMainMenu.publicAtlas.findRegion("close"), MyMainMenu.publicAtlas.findRegion("close"), 650, 66, "no", 0);
        }

        // In case 0 this button sits at 180,400, and otherwise at 380,360.
        final MyImgButton disanfang = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("partypay"), MyMainMenu.anniuAtlas.findRegion("partypay"), MySwitch.isCaseA == 0 ? 180 : 380, MySwitch.isCaseA == 0 ? 400 : 360, "disanfang", 0);
        disanfang.addListener(new MyInputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                return false;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound("u_btn_click.ogg");
                // The whole top layer is cleared, taking the backdrop and panel with it. The
                // party-pay flag is set before the message goes out.
                GStage.clearLayer(GLayer.top);
                disanfang.remove();
                disanfang.clear();

                MyGameData.setPartPay(true);

                if (isChaoZhi(payID)) {
                    GMessage.send(35);
                } else {
                    GMessage.send(payID);
                }
            }
        });

        titleGroup.addActor(group);
        titleGroup.addActor(info);
        titleGroup.addActor(zi2);
        titleGroup.addActor(yes);

        if (MySwitch.addParty) {
            titleGroup.addActor(disanfang);
        }

        titleGroup.addActor(gift);
        if (isShowParty()) {
            titleGroup.addActor(no1);
        } else {
            titleGroup.addActor(no);
        }

        GStage.addToLayer(GLayer.top, titleGroup);

        ScaleToAction ta = Actions.scaleTo(1, 1, 0.3f, Interpolation.pow3Out);

        // The origin is the centre of the 848x480 area, so the scale from 0.3 to 1 grows outward
        // from the middle.
        titleGroup.setOrigin(424, 240);
        titleGroup.setScale(0.3f, 0.3f);
        titleGroup.addAction(ta);
        titleGroup.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Only presses that land on a MyImgButton are claimed, so taps on the panel image,
                // text or gift do not start the close animation; touchUp reaches this listener
                // only for claimed presses.
                return event.getTarget() instanceof MyImgButton;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // Only the first pointer closes the panel.
                if (event.getPointer() == 0) {
                    final Actor bt = event.getTarget();
                    // The panel first shrinks to zero over 0.3s, and only then is the choice
                    // handled. A target named "yes" buys; any other name, which here means the
                    // "no" and close buttons, cancels.
                    SequenceAction sc = Actions.sequence(
                            Actions.scaleTo(0, 0, 0.3f, Interpolation.pow2In),
                            GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                                @Override
                                public boolean run(float delta, Actor actor) {
                                    if (bt.getName().equals("yes")) {
                                        GSound.playSound("u_btn_click.ogg");
                                        GStage.removeActor(GLayer.top, titleGroup);
                                        GStage.removeActor(GLayer.top, mengban);
                                        // The fail, rush and reStart flags are stored only when
                                        // buying; the cancel branch acts on them directly instead.
                                        isFailLibao = fail;
                                        isRushLibao = rush;
                                        isReStartLibao = reStart;

                                        if (isChaoZhi(payID)) {
                                            GMessage.send(35);
                                        } else {
                                            GMessage.send(payID);
                                        }

                                    } else {
                                        GSound.playSound("u_cancel.ogg");
                                        GStage.removeActor(GLayer.top, titleGroup);
                                        GStage.removeActor(GLayer.top, mengban);
                                        // On cancel, the progress bar restarts its action from the
                                        // start. rush wins over reStart, so both set means the
                                        // countdown runs and changeFail is not called.
                                        if (fail) {
                                            System.out.println("自动读条");
                                            failpar.clearActions();
                                            failpar.addAction(failparAction());
                                        }
                                        if (rush) {//冲刺倒计时
                                            daojishi();
                                        } else if (reStart) {
                                            changeFail();
                                        }
                                    }
                                    return true;
                                }
                            })
                    );

                    titleGroup.addAction(sc);
                }
            }
        });
    }

}
