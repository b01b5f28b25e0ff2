package com.norsatia.gdxgame.gameLogic.scene;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.delay;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.moveBy;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.repeat;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.visible;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.ScaleToAction;
import com.norsatia.gdxgame.GMain;
import com.norsatia.gdxgame.core.animation.GAnimationManager;
import com.norsatia.gdxgame.core.exSprite.particle.GParticleSprite;
import com.norsatia.gdxgame.core.exSprite.particle.GParticleSystem;
import com.norsatia.gdxgame.core.util.GAssetsManager;
import com.norsatia.gdxgame.core.util.GGroupEx;
import com.norsatia.gdxgame.core.util.GLayer;
import com.norsatia.gdxgame.core.util.GMessage;
import com.norsatia.gdxgame.core.util.GScreen;
import com.norsatia.gdxgame.core.util.GSound;
import com.norsatia.gdxgame.core.util.GStage;
import com.norsatia.gdxgame.gameLogic.MyData;
import com.norsatia.gdxgame.gameLogic.MyGameData;
import com.norsatia.gdxgame.gameLogic.MyImage;
import com.norsatia.gdxgame.gameLogic.MyImgButton;
import com.norsatia.gdxgame.gameLogic.MyInputListener;
import com.norsatia.gdxgame.gameLogic.MyNumber;
import com.norsatia.gdxgame.gameLogic.MyPoolSprite;

public class MyMainMenu extends GScreen {
    private  GParticleSystem particle_ui_main_juqing;
    private  GParticleSystem particle_ui_main_tiaozhan;
    private  GParticleSystem pk_fengMian;
    private GParticleSystem particle_kefu2;
    private GParticleSystem dianjikaishi;
    private GParticleSprite juqing;
    private GParticleSprite tiaozhan;
    private GParticleSprite pkmoshi;
    public static boolean isEndless;
    public static boolean isPkMode;
    public static boolean isEndlessFont;
    public static boolean isDianjijuqing;
    public static TextureAtlas publicAtlas;
    public static TextureAtlas public1Atlas;
    public static TextureAtlas zhongqiuchoujiangAtlas;
    private TextureAtlas giftAtlas;
    public static TextureAtlas buyItemAtlas;
    private TextureAtlas pkRoomAtlas;
    public static BitmapFont buyFont;
    public static boolean isBossEedless;
    public static boolean isPws;
    public static boolean isShowNotice;
    public static boolean isShowNoticeXtoTitle;
    public static boolean isnoNoticeXtoTitle;
    private static MyNumber medalNum;
    private static MyImage medalNumBase;
    private MyNumber activeNum;
    private MyNumber giftNum;
    private MyImage giftNumBase;
    private int giftNumber;
    private GGroupEx titlePageGroup;
    private GGroupEx titlePageLeft;
    private boolean isDianJiKaiShi;
    private boolean isTitle;
    private int musickey;
    private int i;
    public int keyId;
    public static int modelType;
    public  boolean isItem;
    public static int saleID;
    private GGroupEx saleTimeLimit;
    private GGroupEx setupButtonDD;
    private boolean isActivity;
    private GGroupEx activity;
    private Actor map;

    /**
     * Builds the main menu in one of two states, chosen by isDianJiKaiShi. When it is false, only
     * the tap-to-start cover is shown, with a full-screen touch area. A tap clears the map layer
     * and calls this method again with the flag set, which loads the game data and builds the full
     * title menu. The static mode flags further down are reset on every call, so any mode state
     * left by another screen is dropped whenever the menu is rebuilt.
     */
    private void initTitlePage() {
        MyData.loadPetData("petData");
        if (isDianJiKaiShi) {
            GAnimationManager.load("zuoji");
            MyData.loadOpenWish("openWish");
            // Each table is loaded only while it is empty, because MyData is static and outlives
            // this screen. Without the check, re-entering the title page would append the same
            // rows again.
            if(MyData.coinData.size == 0) {
                MyData.loadObjData(0);
            }
            if(MyData.barrierData.size == 0) {
                MyData.loadObjData(1);
            }
            if(MyData.coinLumpData.size == 0) {
                // Coin lump files 1 to 137 are loaded, plus 143, 144, 146 and 147. Files 138 to
                // 142 and 145 are not loaded.
                for(int i=1;i<138;i++){
                    MyData.loadCoinLumpData(i+"");
                }
                MyData.loadCoinLumpData("143");
                MyData.loadCoinLumpData("144");
                MyData.loadCoinLumpData("146");
                MyData.loadCoinLumpData("147");
            }
            if(MyData.bgData.size == 0) {
                MyData.loadBG("bg");
            }
            MyData.loadAchievementData("medal");
            MyData.loadBigMapPlaceData("bigMapPlace");
            System.out.println("加载了吗？");
            MyLoadAssets.initAsset();
            // The daily notice needs all of these: the notice switch, rankOpen[2] equal to 1,
            // isTitle false, and isShowNotice. Clearing isShowNotice afterwards keeps it from
            // showing again until something sets the flag. isShowNoticeXtoTitle records that this
            // path was taken.
            if (MySwitch.isNotice && MyData.gameData.getRankOpen()[2] == 1&&!isTitle && isShowNotice) {
                System.out.println("每日进notice");
                isShowNoticeXtoTitle = true;
                if (MyData.gameData.isBuyTiYanLiBao()) {
                    initNotice();
                }
                MyData.gameData.setFirstNotice(true);
                isShowNotice = false;
            } else if (!isnoNoticeXtoTitle) {
                System.out.println("kkk");
                if (MyData.gameData.isGetXSlibao()) {

                }
                if (MyData.gameData.isBuyTiYanLiBao()) {
                    initNotice();
                }
            }
            // GQLB is set only when the reward is accepted, so after one accept the offer never
            // returns. A decline leaves the flag unset, so the offer comes back on the next
            // title-page build.
            if (MyGift.isCaseA != 0 && !MyData.gameData.isGetGQLB() && MySwitch.openActivity) {
                new MyGift(MyGift.gift.sjlb, GLayer.most, null) {
                    @Override
                    public void buttonNo() {
                    }

                    @Override
                    public void buttonYes() {
                        MyData.gameData.setShield(MyData.gameData.getShield() + 1);
                        MyData.gameData.setGold(MyData.gameData.getGold() + 1000);
                        MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 20);
                        MyData.gameData.setGetGQLB(true);
                        hint("恭喜:获得护盾x1、金币x1000、钻石x20", buyFont, new Color(Color.WHITE), 25);
                    }
                }.setSendRemove(true);
            }
        }
        isPkMode = false;
        isPws = false;
        isBossEedless = false;
        isEndless = false;
        isEndlessFont = false;
        isItem = false;
        if (MySwitch.isLoading) {
            GMain.payInter.WDJAdvertisement(2);
        }
        keyId = 0;
        // musickey is 0 on the first call, so the cover starts u_cover.ogg. Every path out of the
        // cover tap adds 1 before re-entering, so the title page sees 1 and keeps the track that
        // is already playing. The title branch below then raises the counter to 2, so a later
        // rebuild restarts the music.
        if (musickey != 1) {
            GSound.initMusic("u_cover.ogg");
            GSound.playMusic();
        }
        if (!MyData.gameData.isMusic()) {
            GSound.pauseMusic();
        }
        modelType = 0;
        titlePageGroup = new GGroupEx();
        GStage.addToLayer(GLayer.map, titlePageGroup);

        GAssetsManager.getTextureRegion("007.jpg");
        GAssetsManager.getTextureRegion("008.jpg");
        MyImage myImage = new MyImage("007.jpg", 0, 0, 0);
        MyImage power = new MyImage(buyItemAtlas.findRegion("041"), 982, 405, 2);
        MyImage myImage0 = new MyImage(buyItemAtlas.findRegion("061"), 295, 275, 0);
        myImage0.setTouchable(Touchable.enabled);
        MyImage myImage111 = new MyImage(buyItemAtlas.findRegion("038"), 330, 100, 0);
        MyImage myImage1 = new MyImage(publicAtlas.findRegion("037"), -20, 100, 0);
        MyImage myImage2 = new MyImage(buyItemAtlas.findRegion("036"), 530, 170, 0);
        MyImage myImage3 = new MyImage(buyItemAtlas.findRegion("035"), 80, 30, 0);
        MyImage myImagebpbatm = new MyImage(publicAtlas.findRegion("bpbatm"), 0, 0, 0);
        GAnimationManager.load("logo");
        Actor myImage500;
        if (!MySwitch.isPngLogo) {
            myImage500 = MyPoolSprite.getInstance("logo", "g_0", 570, 80, null, 4);
        } else {
            myImage500 = new MyImage("logo.png", 140, 0, 0);
            myImage500.setPosition(95, 0);
        }
        GAssetsManager.getTextureRegion("logo.png");
        // The four decorations bob 5 px up and down forever. Their start delays of 0, 0.5, 0.7 and
        // 0.2 s, and the opposite first direction on two of them, keep them out of step.
        myImage111.addAction(repeat(-1, sequence(
                moveBy(0, 5, 0.7f, Interpolation.sine),
                moveBy(0, -5, 0.7f, Interpolation.sine),
                delay(0.1f))));
        myImage3.addAction(sequence(delay(0.5f), repeat(-1, sequence(
                moveBy(0, 5, 0.7f, Interpolation.sine),
                moveBy(0, -5, 0.7f, Interpolation.sine),
                delay(0.1f)))));
        myImage2.addAction(sequence(delay(0.7f), repeat(-1, sequence(
                moveBy(0, -5, 0.7f, Interpolation.sine),
                moveBy(0, 5, 0.7f, Interpolation.sine),
                delay(0.1f)))));
        myImage1.addAction(sequence(delay(0.2f), repeat(-1, sequence(
                moveBy(0, -5, 0.7f, Interpolation.sine),
                moveBy(0, 5, 0.7f, Interpolation.sine),
                delay(0.1f)))));
        setupButtonDD = new GGroupEx();
        titlePageLeft = new GGroupEx();

        setupButtonDD.setPosition(300, 0);
        setupButtonDD.setVisible(false);
        // The panel starts 300 px to the right and hidden. After 0.1 s it becomes visible and
        // slides back to x = 0 over 0.3 s with a swing-out ease.
        setupButtonDD.addAction(sequence(delay(0.1f), visible(true), moveBy(-300, 0, 0.3f, Interpolation.swingOut)));
        MyImgButton story_gameButton = new MyImgButton(buyItemAtlas.findRegion("031"), buyItemAtlas.findRegion("031"), 523, 85, "storyMode", 0);
        MyImgButton ChallengeButton = new MyImgButton(buyItemAtlas.findRegion("032"), buyItemAtlas.findRegion("032"), 523, 190, "challengeMode", 0);
        MyImgButton pkModel = new MyImgButton(buyItemAtlas.findRegion("043"), buyItemAtlas.findRegion("043"), 523, 294, "pk", 0);
        MyImgButton setUpButton = new MyImgButton(buyItemAtlas.findRegion("023"), buyItemAtlas.findRegion("023"), 492, 294, "setUpMode", 0);
        MyImgButton hlButton = new MyImgButton(public1Atlas.findRegion("hl"), public1Atlas.findRegion("hl"), 0, 170, "challengeMode", 0);
        hlButton.addListener(new MyInputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                new MyGift(MyGift.gift.hllb, GLayer.top, null) {
                    @Override
                    public void buttonNo() {
                    }

                    @Override
                    public void buttonYes() {
                        GMessage.send(44);
                    }
                }.setSendRemove(true);
            }
        });
        MyImgButton cwButton = new MyImgButton(public1Atlas.findRegion("cw"), public1Atlas.findRegion("cw"), 0, 240, "cwlb", 0);
        cwButton.addListener(new MyInputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                new MyGift(MyGift.gift.cwlb, GLayer.top, null) {
                    @Override
                    public void buttonNo() {
                    }

                    @Override
                    public void buttonYes() {
                        GMessage.send(45);
                    }
                }.setSendRemove(true);
            }
        });
        MyImgButton zzButton = new MyImgButton(public1Atlas.findRegion("zz"), public1Atlas.findRegion("zz"), 0, 320, "zzlb", 0);
        zzButton.addListener(new MyInputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                new MyGift(MyGift.gift.zzlb, GLayer.top, null) {
                    @Override
                    public void buttonNo() {
                    }

                    @Override
                    public void buttonYes() {
                        GMessage.send(46);
                    }
                }.setSendRemove(true);
            }
        });
        MyImgButton help_Button = new MyImgButton(buyItemAtlas.findRegion("039"), buyItemAtlas.findRegion("039"), 313, 289, "helpButton", 0);
        MyImgButton title_Button = new MyImgButton(buyItemAtlas.findRegion("045"), buyItemAtlas.findRegion("045"), 654, 290, "titleButton", 0);
        MyImgButton code_Button = new MyImgButton(buyItemAtlas.findRegion("047"), buyItemAtlas.findRegion("047"), 399, 288, "codeButton", 0);
        MyImgButton list_Button = new MyImgButton(buyItemAtlas.findRegion("040"), buyItemAtlas.findRegion("040"), 538, 406, "listButton", 0);
        MyImgButton quit_gameButton = new MyImgButton(buyItemAtlas.findRegion("030"), buyItemAtlas.findRegion("030"), 14, 412, "quitMode", 0);
        MyImgButton moreGame_Button = new MyImgButton(buyItemAtlas.findRegion("057"), buyItemAtlas.findRegion("057"), 741, 295, "moreGame", 0);
        MyImgButton shop_Button = new MyImgButton(buyItemAtlas.findRegion("060"), buyItemAtlas.findRegion("060"), 773, 406, "additional", 0);
        MyImgButton deShop_Button = new MyImgButton(buyItemAtlas.findRegion("059"), buyItemAtlas.findRegion("059"), 463, 405, "vip", 0);
        MyImgButton jiziButton = new MyImgButton(buyItemAtlas.findRegion("jizitubiao"), buyItemAtlas.findRegion("jizitubiao"), 630, 8, "jizi", 0);
        MyImgButton fanliButton = new MyImgButton(buyItemAtlas.findRegion("fanlitubiao"), buyItemAtlas.findRegion("fanlitubiao"), 526, 10, "fanli", 0);
        MyImgButton zhongqiuButton = new MyImgButton(zhongqiuchoujiangAtlas.findRegion("choujiang"), zhongqiuchoujiangAtlas.findRegion("choujiang"), 456, 10, "zhongQiuChouJiang", 0);
        MyImgButton MangyuanButton = new MyImgButton(buyItemAtlas.findRegion("058"), buyItemAtlas.findRegion("058"), 378, 402, "luckDraw", 0);
        MangyuanButton.standOut(1.15f);
        MyImage myImage4 = new MyImage(pkRoomAtlas.findRegion("1"), 450, 410, 4);
        MyImgButton temphuoDeActiveButton = new MyImgButton(buyItemAtlas.findRegion("029"), buyItemAtlas.findRegion("029"), 685, 410, "activeValueMode", 0);
        // Only the last two digits of the active value are shown, beside a fixed 100 drawn by
        // activeNum0. For example, 237 displays as 37 next to 100.
        activeNum = new MyNumber(buyItemAtlas.findRegion("007"), 697, 431, 2, -3, MyData.gameData.getActiveValue() % 100, 10);
        MyImage myImage6 = new MyImage(giftAtlas.findRegion("007"), 710, 431, 0);
        MyNumber activeNum0 = new MyNumber(buyItemAtlas.findRegion("007"), 715, 431, 0, -3, 100, 10);
        MyImgButton achievement_Button = new MyImgButton(buyItemAtlas.findRegion("028"), buyItemAtlas.findRegion("028"), 615, 406, "achievementMode", 0);
        giftNumBase = new MyImage(buyItemAtlas.findRegion("025"), 741, 411, 0, true);
        giftNumber = MyData.gameData.getGiftNum();
        giftNum = new MyNumber(giftAtlas.findRegion("009"), 752, 419, 4, 0, giftNumber, 10);
        giftNum.setName("gift");
        giftNumBase.setName("gift");
        medalNumBase = new MyImage(buyItemAtlas.findRegion("025"), 653, 411, 0, true);
        medalNum = new MyNumber(giftAtlas.findRegion("009"), 664, 419, 4, 0, 0, 10);
        refreshMedalNum();
        jiziButton.addListener(new MyInputListener() {

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                ShuJiaFont s = new ShuJiaFont();
                GStage.addToLayer(GLayer.top,s);
            }
        });
        fanliButton.addListener(new MyInputListener() {

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                ChongZhiFanLi chongZhiFanLi = new ChongZhiFanLi();
                GStage.addToLayer(GLayer.top,chongZhiFanLi);
            }
        });
        story_gameButton.addListener(new MyInputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound("gamestart.ogg");
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                if (MySwitch.isWDJ) {
                    GMain.payInter.WDJAdvertisement(3);
                }
                System.err.println("-----GMain.payInter.getIntoSelectGift()::"+GMain.payInter.getIntoSelectGift());
                // When isCaseA is 3, a gift offer appears before story mode. Accepting sets
                // isDianjijuqing before sending the gift; declining enters story mode directly.
                if (MyGift.isCaseA == 3) {
                    new MyGift(MySwitch.isSimId == 0 ? MyGift.getGift() : MyGift.gift.hhlb, GLayer.top, null) {
                        @Override
                        public void buttonNo() {
                            dianjijuqing();
                        }

                        @Override
                        public void buttonYes() {
                            isDianjijuqing = true;
                            sendGift();
                        }
                    }.setSendRemove(true);
                } else {
                    dianjijuqing();
                }
            }
        });
        pkModel.addListener(new MyInputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound("gamestart.ogg");
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                if (MySwitch.isWDJ) {
                    GMain.payInter.WDJAdvertisement(3);
                }
                // unlock[7] gates PK mode and unlock[3] gates challenge mode. The same indices
                // grey out the buttons and add the lock icons further down, so both places must
                // change together.
                if(MyData.gameData.getUnlock()[7] == 0){
                    title(8);
                }
                else{
                    // The particle sprites are freed and nulled before the map layer is cleared.
                    // Nulling them prevents a second free on a later tap.
                    if (juqing != null) {
                        juqing.free();
                        juqing = null;
                    }

                    if (tiaozhan != null) {
                        tiaozhan.free();
                        tiaozhan = null;
                    }

                    GStage.clearLayer(GLayer.map);
                    GSound.initMusic("u_bgm.ogg");
                    GSound.playMusic();
                    modelType = 2;
                    isPkMode = true;
                    if (!MyData.gameData.isMusic()) {
                        GSound.pauseMusic();
                    }
                    initButtom();
                    initPkRoom();
                    initMenuBar();
                }
            }
        });
        ChallengeButton.addListener(new MyInputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound("gamestart.ogg");
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                if (MySwitch.isWDJ) {
                    GMain.payInter.WDJAdvertisement(3);
                }
                if(MyData.gameData.getUnlock()[3] == 0){
                    title(7);
                }
                else{
                    initActivityCenter();
                }
            }
        });

        setUpButton.addListener(new MyInputListener() {

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound("u_btn_click.ogg");
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                initSet(true);
            }
        });

        deShop_Button.addListener(new MyInputListener() {

            // VIP opens on touch down and the click sound plays on release, the reverse of most
            // other buttons here.
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                initVIP();
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound("u_btn_click.ogg");
            }
        });

        help_Button.addListener(new MyInputListener() {

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound("u_btn_click.ogg");
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                initHelpAndAbout();
            }
        });

        title_Button.addListener(new MyInputListener() {

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound("u_btn_click.ogg");
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                initNotice();
            }
        });

        list_Button.addListener(new MyInputListener() {

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound("u_btn_click.ogg");
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                RankingListGroup rankingListGroup = new RankingListGroup();
                rankingListGroup.setPosition(0, -400);
                rankingListGroup.addAction(Actions.moveBy(0, 400, 0.3f, Interpolation.pow3Out));
                GStage.addToLayer(GLayer.top, rankingListGroup);
            }
        });

        quit_gameButton.addListener(new MyInputListener() {

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Quitting happens on touch down, before the finger is lifted.
                exitGame();
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
            }
        });

        moreGame_Button.addListener(new MyInputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound("u_btn_click.ogg");
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                GMain.payInter.moreGame();
            }
        });

        temphuoDeActiveButton.addListener(new MyInputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound("u_btn_click.ogg");
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // A gift count of 0 opens the activity view, and a positive count plays the chest
                // sound and opens the gift. A negative count does nothing.
                if (MyData.gameData.getGiftNum() == 0) {
                    initAtive(false);
                } else if (MyData.gameData.getGiftNum() > 0) {
                    GSound.playSound("u_open_treasure.ogg");
                    initGetGift(false);
                }
            }
        });
        achievement_Button.addListener(new MyInputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound("u_btn_click.ogg");
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                initMedal(true);
            }
        });
        zhongqiuButton.addListener(new MyInputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound("u_btn_click.ogg");
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                initZhongQiuChouJiang();
            }
        });
        MangyuanButton.addListener(new MyInputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound("u_btn_click.ogg");
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                initFirstCharge();
            }
        });
        code_Button.addListener(new MyInputListener() {

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound("u_btn_click.ogg");
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                getActiveSecret();
            }
        });
        MyImage myImage11 = new MyImage("008.jpg", 0, 0, 0);
        if (isDianJiKaiShi) {
            titlePageGroup.addActor(myImage11);
            musickey++;
        } else {
            titlePageGroup.addActor(myImage);
            titlePageGroup.addActor(myImage2);
            titlePageGroup.addActor(myImage111);
            titlePageGroup.addActor(myImage3);
            titlePageGroup.addActor(myImage1);
            // full-screen tap area that opens the title menu
            Actor startArea = new Actor();
            // 848 by 480 covers the whole stage, so a tap anywhere starts the game. The area is
            // added after the dianjikaishi particle, which puts it on top so it receives the
            // touches.
            startArea.setBounds(0, 0, 848, 480);
            startArea.setName("dianjikaishi");
            dianjikaishi.create(424, 420,titlePageGroup);
            titlePageGroup.addActor(startArea);
            startArea.addListener(new InputListener() {
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    GStage.clearLayer(GLayer.map);
                    // The cover tap offers a gift only when isCaseA is nonzero, getIntoSelectGift
                    // returns 0 and is_12Min is false. Otherwise it goes straight to the title
                    // page.
                    if (MyGift.isCaseA != 0 && GMain.payInter.getIntoSelectGift() == 0) {
                        if(!GMessage.is_12Min){
                            new MyGift(MyGift.getGift(), GLayer.top, null) {
                                @Override
                                public void buttonNo() {
                                    // A decline brings a second offer only while the first-gift
                                    // flag is unset. setFirstGift(true) sends every later decline
                                    // straight to the title page.
                                    if(!MyGameData.isFirstGift()){
                                        MySwitch.isCanren = true;
                                        System.err.println("残忍");
                                        MyGameData.setFirstGift(true);
                                        new MyGift(MyGift.getGift(), GLayer.top, null) {
                                            @Override
                                            public void buttonNo() {
                                                isDianJiKaiShi = true;
                                                musickey = musickey + 1;
                                                initTitlePage();
                                            }

                                            @Override
                                            public void buttonYes() {
                                                sendGift();
                                            }
                                        }.setSendRemove(true);
                                        MyRank.loadT = new Runnable() {
                                            @Override
                                            public void run() {
                                                isDianJiKaiShi = true;
                                                musickey = musickey + 1;
                                                initTitlePage();
                                            }
                                        };
                                    }else{
                                        isDianJiKaiShi = true;
                                        musickey = musickey + 1;
                                        initTitlePage();
                                    }
                                }

                                @Override
                                public void buttonYes() {
                                    MySwitch.isCanrenF = true;
                                    sendGift();
                                }
                            }.setSendRemove(true);
                            // loadT holds the same continuation as declining the gift, so whoever
                            // runs it reaches the title page exactly as buttonNo does. It is
                            // assigned right after the dialog is created. If the second offer is
                            // shown, the nested assignment replaces it.
                            MyRank.loadT = new Runnable() {
                                @Override
                                public void run() {
                                    isDianJiKaiShi = true;
                                    musickey = musickey + 1;
                                    initTitlePage();
                                }
                            };
                        }else{
                            isDianJiKaiShi = true;
                            musickey = musickey + 1;
                            initTitlePage();
                        }
                    } else {
                        isDianJiKaiShi = true;
                        musickey = musickey + 1;
                        initTitlePage();
                    }
                    return true;
                }

                @Override
                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                    super.touchUp(event, x, y, pointer, button);
                }
            });
        }

        setupButtonDD.addActor(story_gameButton);
        setupButtonDD.addActor(ChallengeButton);
        setupButtonDD.addActor(pkModel);
        // Each particle is centred on its button and parented to setupButtonDD, so it slides in
        // with the panel. juqing and tiaozhan are kept in fields so the PK handler can free them.
        juqing = particle_ui_main_juqing.create(story_gameButton.getX() + story_gameButton.getWidth() / 2, story_gameButton.getY() + story_gameButton.getHeight() / 2, setupButtonDD);
        tiaozhan = particle_ui_main_tiaozhan.create(ChallengeButton.getX() + ChallengeButton.getWidth() / 2, ChallengeButton.getY() + ChallengeButton.getHeight() / 2, setupButtonDD);
        pkmoshi = pk_fengMian.create(pkModel.getX() + pkModel.getWidth() / 2, pkModel.getY() + pkModel.getHeight() / 2, setupButtonDD);
        if (MyData.gameData.getUnlock()[3] == 0) {
            MyImage suo2 = new MyImage(buyItemAtlas.findRegion("lock"), 625, 220, 0);
            ChallengeButton.setColor(0.6f, 0.6f, 0.6f, 1f);
            ChallengeButton.setCanNotChangeColor(true);
            setupButtonDD.addActor(suo2);
        }
        if (MyData.gameData.getUnlock()[7] == 0) {
            MyImage suo3 = new MyImage(buyItemAtlas.findRegion("lock"), 625, 322, 0);
            pkModel.setColor(0.6f, 0.6f, 0.6f, 1f);
            pkModel.setCanNotChangeColor(true);
            setupButtonDD.addActor(suo3);
        }
        addQMPKspine();
        // The three gift buttons appear only when isSimId is 0 and isPayWay is not 2.
        if (MySwitch.isSimId == 0 && MySwitch.isPayWay != 2) {
            titlePageLeft.addActor(hlButton);
            titlePageLeft.addActor(cwButton);
            titlePageLeft.addActor(zzButton);
        }
        titlePageLeft.addActor(quit_gameButton);
        MyImgButton kefuButton = new MyImgButton(publicAtlas.findRegion("055"), publicAtlas.findRegion("055"), 154, 402, "kefu", 0);
        kefuButton.standOut(1.15f);
        kefuButton.addListener(new MyInputListener() {

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
            }
        });
        Actor pkArea = new Actor();
        pkArea.setBounds(100, 165, 300, 220);
        pkArea.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound("gamestart.ogg");
                System.out.println("ttttttttttttttttt");
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // pkArea plays the start sound on press and shows a hint on release. It does not
                // start any mode.
                hint("排位赛未开启", buyFont, new Color(1, 1, 1, 1), 60);
            }
        });
        titlePageLeft.addActor(pkArea);


        // The sale and activity panels exist only when saleID is nonzero. On the cover they sit to
        // the left; on the title page both move to x 440.
        if (saleID != 0) {
            addTimeLimitSale();

            activitySubmit();

            if (isDianJiKaiShi) {
                System.out.println("isDianJiKaiShi");
                saleTimeLimit.setPosition(440, -77);
                activity.setPosition(440,0);
            } else {
                saleTimeLimit.setPosition(-270, -77);
                activity.setPosition(-170, -77);
            }
            titlePageGroup.addActor(saleTimeLimit);
            activity.setVisible(MySwitch.isShowActivity);
            titlePageGroup.addActor(activity);
        }

        setupButtonDD.addActor(power);
        setupButtonDD.addActor(shop_Button);
        setupButtonDD.addActor(deShop_Button);
        // The event buttons need a nonzero isCaseA. jizi and fanli additionally need openActivity.
        if (MyGift.isCaseA != 0) {
            if (MySwitch.openActivity) {
                setupButtonDD.addActor(jiziButton);
                setupButtonDD.addActor(fanliButton);
            }
            setupButtonDD.addActor(zhongqiuButton);
        }
        setupButtonDD.addActor(MangyuanButton);
        setupButtonDD.addActor(myImage4);
        // The badge image is hidden once both draws have been taken.
        if(MyData.gameData.isDrawTwoRMB() && MyData.gameData.isDrawSixRMB()) {
            myImage4.setVisible(false);
        }
        setupButtonDD.addActor(list_Button);
        setupButtonDD.addActor(achievement_Button);
        setupButtonDD.addActor(temphuoDeActiveButton);
        setupButtonDD.addActor(activeNum);
        setupButtonDD.addActor(myImage6);
        setupButtonDD.addActor(activeNum0);
        // The button panel and left column join the group only on the title page. On the cover
        // they are built but never shown.
        if (isDianJiKaiShi) {
            titlePageGroup.addActor(setupButtonDD);
            titlePageGroup.addActor(titlePageLeft);
        }
        particle_kefu2.create(598, 294, titlePageLeft);
        // The gift badge is added only when the count read at build time is nonzero. It is not
        // added later if gifts arrive while the menu is shown.
        if (giftNumber != 0) {
            setupButtonDD.addActor(giftNumBase);
            setupButtonDD.addActor(giftNum);
        }
        setupButtonDD.addActor(medalNumBase);
        setupButtonDD.addActor(medalNum);
        // The secondary buttons start at scale 0 around origin (800, 400), so they stay hidden
        // until the shop button expands them.
        final Group myImageArrayList = new Group();
        myImageArrayList.setOrigin(800, 400);
        myImageArrayList.addActor(myImage0);
        myImageArrayList.addActor(help_Button);
        myImageArrayList.addActor(setUpButton);
        if (MySwitch.isNotice) {
        }
        myImageArrayList.addActor(code_Button);
        if (MySwitch.isMoreGame) {
            myImageArrayList.addActor(moreGame_Button);

        }
        myImageArrayList.setScale(0);
        titlePageGroup.addActor(myImageArrayList);
        if (MySwitch.isBPBATM) {
            titlePageGroup.addActor(myImagebpbatm);
        } else {
            titlePageGroup.addActor(myImage500);
            // The logo moves into its title-page position only on the title page. The pool sprite
            // and the png version use different offsets.
            if (isDianJiKaiShi) {
                if (!MySwitch.isPngLogo) {
                    myImage500.setPosition(174, 75);
                } else {
                    myImage500.setPosition(0, 0);
                }
            }
        }
        // refreshMedalNum is called a second time here for its return value. The badge is shown
        // only when that value is nonzero.
        if (refreshMedalNum() != 0) {
            medalNumBase.setVisible(true);
            medalNum.setVisible(true);
        } else {
            medalNumBase.setVisible(false);
            medalNum.setVisible(false);
        }


        shop_Button.addListener(new MyInputListener() {

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound("u_btn_click.ogg");

                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // The toggle tests for a scale of exactly 0. A tap while the grow animation is
                // still running therefore counts as open and shrinks the group again.
                if(myImageArrayList.getScaleX() == 0) {
                    ScaleToAction scaleToAction = Actions.scaleTo(1, 1, 0.2f,
                            Interpolation.pow3Out);
                    myImageArrayList.addAction(scaleToAction);
                    shop_Button.setCanNotChangeColor(true);
                } else {
                    ScaleToAction scaleToAction = Actions.scaleTo(0, 0, 0.2f,
                            Interpolation.pow3Out);
                    myImageArrayList.addAction(scaleToAction);
                    shop_Button.setCanNotChangeColor(false);
                }
            }
        });
        // The activity center opens right away when both the turntable tutorial flag and
        // isActivity are set.
        if(MyData.gameData.isTeachZhuanPan() && isActivity) {
            initActivityCenter();
        }
    }
}
