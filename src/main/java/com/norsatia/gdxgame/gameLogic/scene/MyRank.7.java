package com.norsatia.gdxgame.gameLogic.scene;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.norsatia.gdxgame.GMain;
import com.norsatia.gdxgame.core.action.exAction.GSimpleAction;
import com.norsatia.gdxgame.core.animation.GAnimationManager;
import com.norsatia.gdxgame.core.exSprite.GShapeSprite;
import com.norsatia.gdxgame.core.exSprite.particle.GParticleSprite;
import com.norsatia.gdxgame.core.exSprite.particle.GParticleSystem;
import com.norsatia.gdxgame.core.util.GAssetsManager;
import com.norsatia.gdxgame.core.util.GGroupEx;
import com.norsatia.gdxgame.core.util.GLayer;
import com.norsatia.gdxgame.core.util.GMessage;
import com.norsatia.gdxgame.core.util.GRecord;
import com.norsatia.gdxgame.core.util.GScreen;
import com.norsatia.gdxgame.core.util.GSound;
import com.norsatia.gdxgame.core.util.GStage;
import com.norsatia.gdxgame.core.util.GTools;
import com.norsatia.gdxgame.gameLogic.MyData;
import com.norsatia.gdxgame.gameLogic.MyImage;
import com.norsatia.gdxgame.gameLogic.MyImgButton;
import com.norsatia.gdxgame.gameLogic.MyInputListener;
import com.norsatia.gdxgame.gameLogic.MyNumber;
import com.norsatia.gdxgame.gameLogic.MyPetSprite;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * Run counters and effect particles are static, so they outlive any one screen instance and must
 * be reset and freed explicitly.
 */
public class MyRank extends GScreen {
    public static int starCatcherNum;
    public static int propsTalentNum;
    public static int distance = 0;
    public static int lastJourney;//上一次的历程
    public static boolean isChangRanking = false; //是否切换了榜单
    private static GParticleSprite magnet;
    private static GParticleSprite magnetS;
    public static GParticleSprite shield;
    public static GParticleSprite shieldS;
    public static GParticleSprite big;
    public static GParticleSprite bigS;
    public static GParticleSprite space;
    public static GParticleSprite rush;
    public static GParticleSprite rushS;
    public static GParticleSprite shieldClear;
    public static GParticleSprite chidaojv;
    public static GParticleSprite eatItem;

    public static boolean isPausePage;//是否暂停
    public static TextureAtlas mapObjectsAtlas;
    public static MyPetSprite boss;
    public static GParticleSprite bossBeiJiZhong;//被集中
    public static MyData.Task task;
    public static GParticleSprite jianTouSprite;
    public static boolean isRankOver = false;
    private static int bossHongbaoNum;//此次杀死红包的数量
    private static GParticleSprite bossKillRay;
    private static TextureAtlas lotteryAtlas;
    private MyImage failpar;
    private boolean isFailLibao = false; //复活礼包是否被购买
    private boolean isRushLibao = false; //冲刺礼包是否被购买
    private boolean isReStartLibao = false; //重开礼包是否被购买
    private GGroupEx group_fail;
    int bossId[];
    private boolean isPause = false;
    private MyImage bxiImage;
    private GParticleSystem ui_FuHuoAnNiu;
    private GParticleSprite ui_Sprite;
    GParticleSprite fireParticle = null;
    private int roleRelay = 0;
    private int deathFly = 0;
    private int reBirth = 0;
    MyData.Lottery vipLottery = null;
    private int topScore;
    private int money;
    private GParticleSprite speed;
    private GParticleSprite space1;
    private GParticleSprite lijigoumai;
    private int index;
    private TextureAtlas battleField;
    private boolean isGetVipLettery = false;//是否获取vip福利抽奖
    private TextureAtlas publicAtlas;
    private GParticleSprite libaop;
    private int dropForgID = 0;//掉落的碎片id
    public static String formatTimeYDH(long time) {
        // SimpleDateFormat keeps internal state and is not thread-safe, so a new instance per call
        // avoids sharing one. Time is epoch milliseconds, shown in the default time zone.
        DateFormat df = new SimpleDateFormat("yyyy/MM/dd hh:mm:ss");
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        return df.format(calendar.getTime());
    }
    /**
     * 免费复活
     */
    private void freeFail(Group group2) {
        System.err.println("免费复活");
        MyImgButton myImgButton = new MyImgButton(
                battleField.findRegion("20"),
                battleField.findRegion("20"),322,300, "revive",0);
        myImgButton.addListener(new MyInputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y,int pointer, int button) {
                // Returning true from touchDown is what makes libGDX deliver touchUp to this
                // listener.
                return true;
            }
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // Revival order: the fail panel and its particle go first, then the game is
                // unpaused and restarted before the rush effect is applied.
                GStage.removeActor(GLayer.top,group_fail);
                if (libaop != null) {
                    libaop.free();
                    libaop = null;
                }
                MyRank.setPause(false);
                reBirth++;
                index = 0;
                reBegin();
                // roleRelay and deathFly are reset to 0 once they reach 4.
                if (roleRelay == 4) {
                    roleRelay = 0;
                }
                if (deathFly == 4) {
                    deathFly = 0;
                }
                MyRank.eatItem_rush(4);
            }
        });
        group2.addActor(myImgButton);
        // The particle sits at the button centre, shifted 10 px left. It is freed on revive or in
        // freeParticle.
        libaop = ui_FuHuoAnNiu.create(myImgButton.getX() + myImgButton.getWidth()/2 - 10,
                myImgButton.getY() + myImgButton.getHeight()/2, group2);
    }
    /**
     * Each particle is freed once and set to null, so a second call does nothing. Most of these
     * fields are static and shared by every MyRank instance.
     */
    private void freeParticle() {
        if (bossBeiJiZhong != null) {
            bossBeiJiZhong.free();
            bossBeiJiZhong = null;
        }
        if (bossKillRay != null) {
            bossKillRay.free();
            bossKillRay = null;
        }
        if (libaop != null) {
            libaop.free();
            libaop = null;
        }
        if (chidaojv != null) {
            chidaojv.free();
            chidaojv = null;
        }
        if (eatItem != null) {
            eatItem.free();
            eatItem = null;
        }
        if (fireParticle != null) {
            fireParticle.free();
            fireParticle = null;
        }
        if (fireParticle != null) {
            fireParticle.free();
            fireParticle = null;
        }
        if (space != null) {
            space.free();
            space = null;
        }
        if (space1 != null) {
            space1.free();
            space1 = null;
        }
        if (speed != null) {
            speed.free();
            speed = null;
        }
        if (big != null) {
            big.free();
            big = null;
        }
        if (bigS != null) {
            bigS.free();
            bigS = null;
        }
        if (shield != null) {
            shield.free();
            shield = null;
        }
        if (shieldS != null) {
            shieldS.free();
            shieldS = null;
        }
        if (magnet != null) {
            magnet.free();
            magnet = null;
        }
        if (magnetS != null) {
            magnetS.free();
            magnetS = null;
        }
        if (rush != null) {
            rush.free();
            rush = null;
        }
        if (rushS != null) {
            rushS.free();
            rushS = null;
        }
        if (shieldClear != null) {
            shieldClear.free();
            shieldClear = null;
        }
        if (lijigoumai != null) {
            lijigoumai.free();
            lijigoumai = null;
        }
        if (ui_Sprite != null) {
            ui_Sprite.free();
            ui_Sprite = null;
        }
        if (jianTouSprite != null) {
            jianTouSprite.free();
            jianTouSprite = null;
        }
    }
    private void gameOverRecord() {
        // Each best is written only when beaten. Gold, props talent, innings and medals 3 and 7
        // are updated every game.
        if (MyData.gameData.getMaxScore() < topScore) {
            MyMainMenu.saveMedalData(6, topScore);
        }
        if (MyMainMenu.modelType == 2 && !MyMainMenu.isPws) {
            if (MyData.gameData.getMaxChallScore() < topScore) {
                MyData.gameData.setMaxChallScore(topScore);
                MyRank.isChangRanking = true;
                // Adding 5 to a value ending in 95 crosses the next multiple of 100, so one gift
                // is granted per hundred. For example, 195 becomes 200 and the gift count rises by
                // one. The check must run before the increment below.
                if (MyData.gameData.getActiveValue() % 100 == 95) {
                    MyData.gameData.setGiftNum(MyData.gameData.getGiftNum() + 1);
                }
                MyData.gameData.setActiveValue(MyData.gameData.getActiveValue() + 5);
            }
        }
        // Distance records use this run's distance plus lastJourney.
        if (MyData.gameData.getMaxDistance() < MyRank.distance + MyRank.lastJourney) {
            MyMainMenu.saveMedalData(5, MyRank.distance + MyRank.lastJourney);
            MyData.gameData.setHistoryDistanceRoleId(MyData.gameData.getRoleSelectId());
        }
        if (MyData.gameData.getMaxGold() < money) {
            MyData.gameData.setMaxGold(money);
        }
        if (MyMainMenu.modelType == 1) {
            // rankScore is indexed by rankId - 1, so rankId must be at least 1 in this mode.
            if (MyData.gameData.getRankScore()[MyMainMenu.rankId - 1] < topScore
                    || MyData.gameData.getRankScore()[MyMainMenu.rankId - 1] == 0) {
                // The playmaker total grows by the improvement over this rank's stored best: a
                // stored 300 beaten by 500 adds 200. A stored 0 counts as unplayed, so the full
                // score is added. This must run before the next line overwrites the stored value.
                MyData.gameData.setPlaymaker(MyData.gameData.getPlaymaker() + topScore - MyData.gameData.getRankScore()[MyMainMenu.rankId - 1]);
                MyData.gameData.getRankScore()[MyMainMenu.rankId - 1] = topScore;
            }
        }
        //History Rundown
        MyMainMenu.saveMedalData(3, MyRank.distance + MyRank.lastJourney);
        //Game innings
        MyData.gameData.setGameInnings(MyData.gameData.getGameInnings() + 1);
        //Star Catcher
        MyMainMenu.saveMedalData(7, starCatcherNum);
        //Horsemanship
        if (MyData.gameData.isTakeMount()) {
            MyMainMenu.saveMedalData(24, 1);
        }
        MyData.gameData.setPropsTalent(MyData.gameData.getPropsTalent() + propsTalentNum);
        MyData.gameData.setGold(MyData.gameData.getGold() + money);
        // randomRanking runs only on a new best in this mode.
        if (MyMainMenu.modelType == 2 && MyMainMenu.isPws) {
            if (MyData.gameData.getMaxPwsSScore() < topScore) {
                MyData.gameData.setMaxPwsSScore(topScore);
                randomRanking();
            }
        }
    }

    private String getLotteryForgName() {
        String forgName = null;
        // dropForgID 0, its default, or any value outside 1 to 6 yields null.
        switch (dropForgID) {
            case 1:
                forgName="梦比优斯碎片";
                break;
            case 2:
                forgName="赛罗碎片";
                break;
            case 3:
                forgName="贝利亚碎片";
                break;
            case 4:
                forgName="艾美拉娜公主碎片";
                break;
            case 5:
                forgName="银河碎片";
                break;
            case 6:
                forgName="艾克斯碎片";
                break;
        }
        return forgName;
    }

    private String getLotteryName(MyData.Lottery lottery) {
        String name = "";
        // Unknown types give an empty name.
        switch (lottery.getType()) {
            case 1:
                name = "金币";
                break;
            case 2:
                name = "开局冲刺";
                break;
            case 3:
                name = "护盾";
                break;
            case 4:
                name = "生命接力";
                break;
            case 5:
                name = "灵魂燃烧";
                break;
            case 6:
                name = "钻石";
                break;
        }
        return name;
    }
    private void getLotteryNum(MyData.Lottery lottery) {
        switch (lottery.getType()) {
            case 1:
                MyData.gameData.setGold(lottery.getNum() + MyData.gameData.getGold());
                break;
            case 2:
                MyData.gameData.setOpenSprint(lottery.getNum() + MyData.gameData.getOpenSprint());
                break;
            case 3:
                MyData.gameData.setShield(lottery.getNum() + MyData.gameData.getShield());
                break;
            case 4:
                MyData.gameData.setOpenRelay(lottery.getNum() + MyData.gameData.getOpenRelay());
                break;
            case 5:
                MyData.gameData.setOpenDeathFly(lottery.getNum() + MyData.gameData.getOpenDeathFly());
                break;
            case 6:
                MyData.gameData.setDiamond(lottery.getNum() + MyData.gameData.getDiamond());
                break;
        }
        // The record is written to slot 0 even when the type matched no case.
        GRecord.writeRecord(0, MyData.gameData);
    }
    private MyData.Lottery getRandomLottery(int ram) {
        MyData.Lottery lottery = null;
        for (int i = 0; i < MyData.lotteryData.size(); i++) {
            // lotteryData is read by keys 1 to size(), not from 0. Both bounds are inclusive and
            // the first matching entry wins: with ranges 1-30 and 31-60, a roll of 30 picks key 1.
            // If no range holds ram, null is returned.
            if (ram >= MyData.lotteryData.get(i+1).getPercentMin() &&
                    ram <= MyData.lotteryData.get(i+1).getPercentMax()) {
                lottery = MyData.lotteryData.get(i+1);
                break;
            }
        }
        return lottery;
    }

    /**
     * vip福利抽奖
     */
    private void getVipLottery(final Group group,final MyImgButton getBtn,final MyImage tip) {
        if (MyData.gameData.isVIP()) {
            Action act = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                @Override
                public boolean run(float delta, Actor actor) {
                    isGetVipLettery = true;
                    MyImage box = new MyImage(lotteryAtlas.findRegion("035"),559,250,0);
                    // The item is drawn at half scale about its centre, offset into the box drawn
                    // at 559, 250.
                    MyImage item = new MyImage(MyMainMenu.publicAtlas.findRegion(vipLottery.getImage()), 603 + 18.5f, 262 + 47,4);
                    item.setOrigin(item.getWidth()/2,item.getHeight()/2);
                    item.setScale(0.5f);
                    MyNumber lotteryNum = new MyNumber(lotteryAtlas.findRegion("007"), 603+13.5f, 262+73, 0, -2, vipLottery.getNum(),10);
                    MyImage _x = new MyImage(lotteryAtlas.findRegion("006"), 603+14, 262+75, 2);
                    group.addActor(box);
                    group.addActor(item);
                    group.addActor(lotteryNum);
                    group.addActor(_x);
                    // vipLottery must be set before this action runs. The button and tip are
                    // removed in the same step that grants the reward, so it can be claimed only
                    // once from this panel.
                    getLotteryNum(vipLottery);
                    MyMainMenu.hint("获得:" + getLotteryName(vipLottery) + "x" + vipLottery.getNum() + "!", MyMainMenu.buyFont, new Color(1, 1, 1, 1), 60);
                    getBtn.remove();
                    tip.remove();
                    return false;
                }
            });
            // Rotations pivot on the origin, so it is moved to the button centre first.
            getBtn.setOrigin(getBtn.getWidth()/2, getBtn.getHeight()/2);
            // Each wobble cycle rotates +15, -15, -15, +15, netting zero, so the button ends
            // upright. Two cycles of four 0.03 s steps plus a 0.03 s delay mean the reward is
            // granted about 0.27 s after the tap.
            getBtn.addAction(
                    Actions.sequence(
                            Actions.repeat(2,
                                    Actions.sequence(
                                            Actions.rotateBy(15, 0.03f),
                                            Actions.rotateBy(-15, 0.03f),
                                            Actions.rotateBy(-15, 0.03f),
                                            Actions.rotateBy(15, 0.03f)
                                    )
                            ),
                            Actions.delay(0.03f),
                            act

                    )
            );
        } else {
            if (MyGift.isCaseA != 0) {
                // Non-VIP players get the VIP offer when isCaseA is nonzero. Otherwise they see
                // only a hint.
                MyMainMenu.initVIP();
            } else {
                MyMainMenu.hint("未开通VIP", GAssetsManager.getBitmapFont("buy.fnt"), new Color(1, 1, 1, 1), 240);
            }
        }
    }
    /**
     * 英雄礼包
     */
    private void heroicGift(boolean touZhu, boolean isFail, boolean isRush, boolean isReStart) {
        new MyGift(MyGift.gift.yylb, GLayer.most, battleField) {
            @Override
            public void buttonNo() {//再次启动失败行为动作
                // The fail animation is restarted after declining only when the gift was offered
                // from the fail panel.
                if (isFail) {
                    MyRank.this.failpar.clearActions();
                    MyRank.this.failpar.addAction(MyRank.this.failparAction());
                }
            }
            @Override
            public void buttonYes() {//记录购买的礼包并发送支付消息
                // The purchase flags are stored before message 41 is sent.
                MyRank.this.isFailLibao = isFail;
                MyRank.this.isRushLibao = isRush;
                MyRank.this.isReStartLibao = isReStart;
                GMessage.send(41);
            }
        }.setSendRemove(true);
    }
    /**
     * 是否放弃
     */
    private void ifGiveUp() {
        final Group giveUp = new Group();
        GShapeSprite mongBan = new GShapeSprite();
        // The backdrop spans the whole 848x480 layout beneath the dialog.
        mongBan.createRectangle(true, 0, 0, 848, 480);
        mongBan.setColor(MyMainMenu.mengBanColor);
        MyImage tipKuang = new MyImage(MyMainMenu.publicAtlas.findRegion("1"), 424, 240, 4);
        MyImage giveup = new MyImage(MyMainMenu.publicAtlas.findRegion("giveup"), 374, 205, 4);
        MyImgButton buttonNo = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("052"), MyMainMenu.anniuAtlas.findRegion("052"), 276, 263, "no", 0);
        MyImgButton buttonYes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("051"), MyMainMenu.anniuAtlas.findRegion("051"), 472, 263, "yes", 0);
        giveUp.addActor(mongBan);
        giveUp.addActor(tipKuang);
        giveUp.addActor(giveup);
        giveUp.addActor(buttonNo);
        giveUp.addActor(buttonYes);
        GStage.addToLayer(GLayer.most, giveUp);
        buttonYes.addListener(new MyInputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y,int pointer, int button) {
                GSound.playSound("u_buttom.ogg");
                return true;
            }
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // Yes runs changeFail before the dialog is removed. No closes the dialog and sends
                // message 21 instead.
                changeFail();
                GStage.removeActor(GLayer.most, giveUp);
            }
        });
        buttonNo.addListener(new MyInputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y,int pointer, int button) {
                GSound.playSound("u_buttom.ogg");
                return true;
            }
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                GStage.removeActor(GLayer.most, giveUp);
                GMessage.send(21);
                System.out.println("PP_TeHuiLibaoRANK");
            }
        });
    }
    private void ifGoMenu() {
        //-----退出提示框-----
        GGroupEx ifGo = new GGroupEx();
        GShapeSprite mongBan = new GShapeSprite();
        mongBan.createRectangle(true, 0, 0, 848, 480);
        mongBan.setColor(MyMainMenu.mengBanColor);
        MyImage tipKuang = new MyImage(MyMainMenu.publicAtlas.findRegion("1"), 424, 240, 4);
        MyImage ifGoMenu = new MyImage(MyMainMenu.publicAtlas.findRegion("1b"), 374, 205, 4);
        MyImgButton buttonNo = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("2"), MyMainMenu.anniuAtlas.findRegion("2"), 276, 263, "no", 0);
        MyImgButton buttonYes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("3"), MyMainMenu.anniuAtlas.findRegion("3"), 472, 263, "yes", 0);
        ifGo.addActor(mongBan);
        ifGo.addActor(tipKuang);
        ifGo.addActor(ifGoMenu);
        ifGo.addActor(buttonNo);
        ifGo.addActor(buttonYes);
        GStage.addToLayer(GLayer.top, ifGo);
        ifGo.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y,int pointer, int button) {
                // Only touches that land on a MyImgButton are accepted. Returning false for the
                // backdrop and images means touchUp is never delivered for them.
                if (event.getTarget() instanceof MyImgButton) {
                    return true;
                }else{
                    return false;
                }
            }
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // Only the first pointer is handled, so a second finger cannot trigger the choice.
                // The buttons are told apart by the name given in their constructors, "yes" or
                // "no".
                if (event.getPointer() == 0) {
                    if (event.getTarget().getName().equals("yes")) {
                        isRankOver=false;
                        MyMainMenu.rankId=0;
                        isPause=false;
                        MyRank.setPause(false);
                        // rankId is already 0 when this runs. Quests of type 23 keep no progress
                        // on leaving.
                        if (MyData.MainQuestData.get(MyData.gameData.getMainQusetId()).getType() != 23) {//类型不是23的任务保存进度
                            mainQuestTypeRank(MyData.gameData.getMainQusetId());
                        }
                        if (MyMainMenu.isBossEedless || MyMainMenu.isChaseHongbao) {
                            // Boss red packets from this run are added to the saved total only in
                            // the boss endless or chase modes.
                            MyData.gameData.setBossHongbaoNum(MyData.gameData.getBossHongbaoNum() + bossHongbaoNum);
                        }
                        // modelType is reset before the menu screen is set.
                        MyMainMenu.modelType = 0;
                        clearOpenWish(true);
                        setScreen(GMain.loadMenu);
                        isPausePage = false;
                    }else {
                        GStage.removeActor(GLayer.top, ifGo);
                    }
                }
            }
        });
    }
    private void initBaoXiang() {
        // Only level mode with a type-8 task shows the chest.
        if (MyMainMenu.modelType == 1 && task.getType() == 8) {
            GAnimationManager.load("baoxiang");
            // y is 8, plus isJinLiH when a banner is shown.
            bxiImage = new MyImage(mapObjectsAtlas.findRegion("baoxiang 0"), 566,
                    MySwitch.isHaveBanner?MySwitch.isJinLiH + 8:8,
                    0);
            GStage.addToLayer(GLayer.ui, bxiImage);
        }
    }
    private void initBoss(){
        if (MyMainMenu.modelType == 1) {
            // A boss appears only on every fifth rank. rankId / 5 - 1 maps rank 5 to index 0
            // (tama, id 6) and rank 60 to index 11 (zuoge, id 111). The names and bossId share
            // that index and have twelve entries, so rankId must be a multiple of 5 from 5 to 60.
            if (MyMainMenu.rankId % 5 == 0) {
                // bossId entries line up by index with the animation names in the switch below.
                bossId = new int[]{6, 4, 2, 3, 5, 9, 0, 1, 93, 105, 99, 111};
                String bossStr = null;
                switch (MyMainMenu.rankId / 5 - 1) {
                    case 0:
                        bossStr = "tama";
                        break;
                    case 1:
                        bossStr = "jieluoni";
                        break;
                    case 2:
                        bossStr = "dijiarugu";
                        break;
                    case 3:
                        bossStr = "yinsaiketasi";
                        break;
                    case 4:
                        bossStr = "luobeilage";
                        break;
                    case 5:
                        bossStr = "hundunjinghua";
                        break;
                    case 6:
                        bossStr = "yaligaila";
                        break;
                    case 7:
                        bossStr = "kuluonuomu";
                        break;
                    case 8:
                        bossStr = "badun";
                        break;
                    case 9:
                        bossStr = "jiazuote";
                        break;
                    case 10:
                        bossStr = "geerzan";
                        break;
                    case 11:
                        bossStr = "zuoge";
                        break;
                }
                GAnimationManager.load(bossStr);
                boss = new MyPetSprite(bossStr, "move", (byte) 2, bossId[MyMainMenu.rankId / 5 - 1]);
                boss.setScale(1.5f);
                GStage.addToLayer(GLayer.sprite, boss);
            }
        }
    }
    private void initBossEndLess() {
        if (MyMainMenu.isBossEedless) {
            // bossNum selects both the animation name and the bossId entry at the same index, so
            // it must stay within 0 to 11.
            int bossNum = GTools.getRandom(0, 11);
            bossId = new int[]{6, 4, 2, 3, 5, 9, 0, 1, 93, 105, 99, 111};
            String str = null;
            switch (bossNum) {
                case 0:
                    str = "tama";
                    break;
                case 1:
                    str = "jieluoni";
                    break;
                case 2:
                    str = "dijiarugu";
                    break;
                case 3:
                    str = "yinsaiketasi";
                    break;
                case 4:
                    str = "luobeilage";
                    break;
                case 5:
                    str = "hundunjinghua";
                    break;
                case 6:
                    str = "yaligaila";
                    break;
                case 7:
                    str = "kuluonuomu";
                    break;
                case 8:
                    str = "badun";
                    break;
                case 9:
                    str = "jiazuote";
                    break;
                case 10:
                    str = "geerzan";
                    break;
                case 11:
                    str = "zuoge";
                    break;
            }
            GAnimationManager.load(str);
            boss = new MyPetSprite(true, str, "move", (byte) 2, bossId[bossNum]);
            boss.setScale(1.5f);
            GStage.addToLayer(GLayer.sprite, boss);
        }
    }
}
