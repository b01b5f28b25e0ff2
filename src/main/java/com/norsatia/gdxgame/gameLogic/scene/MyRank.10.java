package com.norsatia.gdxgame.gameLogic.scene;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.DelayAction;
import com.badlogic.gdx.scenes.scene2d.actions.MoveByAction;
import com.badlogic.gdx.scenes.scene2d.actions.RepeatAction;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.norsatia.gdxgame.core.action.exAction.GSimpleAction;
import com.norsatia.gdxgame.core.animation.GAnimationManager;
import com.norsatia.gdxgame.core.exSprite.GShapeSprite;
import com.norsatia.gdxgame.core.exSprite.particle.GParticleSystem;
import com.norsatia.gdxgame.core.util.GAssetsManager;
import com.norsatia.gdxgame.core.util.GLayer;
import com.norsatia.gdxgame.core.util.GMessage;
import com.norsatia.gdxgame.core.util.GScreen;
import com.norsatia.gdxgame.core.util.GSound;
import com.norsatia.gdxgame.core.util.GStage;
import com.norsatia.gdxgame.core.util.GTools;
import com.norsatia.gdxgame.gameLogic.GEffectGroup;
import com.norsatia.gdxgame.gameLogic.MyData;
import com.norsatia.gdxgame.gameLogic.MyImage;
import com.norsatia.gdxgame.gameLogic.MyImgButton;
import com.norsatia.gdxgame.gameLogic.MyInputListener;
import com.norsatia.gdxgame.gameLogic.MyPetSprite;
import java.util.ArrayList;

/**
 * Result screen for a finished rank: tip popups, the running red packet and the eight-box lottery,
 * all placed on GStage layers.
 */
public class MyRank extends GScreen {
    private TextureAtlas plotBattlefieldAtlas;
    private TextureAtlas publicAtlas;
    private float alpha = 0.5f;

    public static MyData.Task task;
    private static TextureAtlas lotteryAtlas;
    static int pressButtonIndex;
    public static boolean appearBaoXiang = false;
    MyImage touch;
    //宝箱的特效
    private GParticleSystem particle_bombstar;//爆炸
    private static GEffectGroup particlesGroup;
    private int hongbaoIndex = 1;
    private boolean isRoleMax = false;
    MyData.Lottery randomLottery = null;
    MyData.Lottery vipLottery = null;
    private ArrayList<int[]> lotteryRandomRemove = new ArrayList<>();

    /**
     * Builds a full-screen tip popup on the top layer. type 0 only closes it. type 1 with
     * jiFeiType 0 checks the selected role's level, and type 1 with jiFeiType 1 offers a gift on
     * close. textIndex 0 to 12 picks the text; any other value leaves the label text null.
     */
    private void initGongLue(int type, int jiFeiType, int textIndex) {
        Group gongLue = new Group();
        GShapeSprite sp = new GShapeSprite();
        sp.createRectangle(true, 0, 0, 848, 480);
        sp.setColor(MyMainMenu.mengBanColor);
        gongLue.addActor(sp);
        MyImage bg = new MyImage(
                plotBattlefieldAtlas.findRegion("53"), 424, 240, 4);
        String text_gonglue = null;
        switch (textIndex) {
            case 0:
                text_gonglue = "    升级奥特曼或者携带坐\n骑能显著带来分数提升！";
                break;
            case 1:
                text_gonglue = "    不要漏掉任何地图的点\n石成金道具，也可购买奥特\n曼之光碰碰运气。";
                break;
            case 2:
                text_gonglue = "    冲刺时候附带金币磁石\n效果，可以用冲刺技能来收\n集头像。";
                break;
            case 3:
                text_gonglue = "    升级奥特曼可以增加飞\n币爆率！";
                break;
            case 4:
                text_gonglue = "    尽量多踩怪物来增加杀\n怪数量，冲刺可以消灭沿途\n所有怪物";
                break;
            case 5:
                text_gonglue = "    沿着金币的弧线跳跃既\n安全又可以获得bonus。";
                break;
            case 6:
                text_gonglue = "    灵魂燃烧和任意冲刺技\n能都可以增加冲刺距离！";
                break;
            case 7:
                text_gonglue = "    升级奥特曼可以延长变\n身时间或者购买护盾，可\n拦截更多导弹！";
                break;
            case 8:
                text_gonglue = "    使用护盾等道具增加存\n活时间，可更轻松捕捉宝箱！";
                break;
            case 9:
                text_gonglue = "    携带一个飞行宠物能有\n效的收集飞币或道具！";
                break;
            case 10:
                text_gonglue = "    在角色面板取消坐骑和\n宠物的装备过关就可以了。";
                break;
            case 11:
                text_gonglue = "    购买护盾可让BOSS\n战斗变得更加简单。";
                break;
            case 12:
                text_gonglue = "    提高技巧，避开金币!~~";
                break;
        }
        final BitmapFont jtf = GAssetsManager.getBitmapFont("gonglue.fnt");
        Label.LabelStyle ls = new Label.LabelStyle(jtf, new Color(1f, 1f, 1f, 1.0f));
        Label gonglue = new Label(text_gonglue, ls);
        gonglue.setPosition(287, 214);
        MyImgButton finish = null;
        switch (type) {
            case 0:
                finish = new MyImgButton(
                        MyMainMenu.anniuAtlas.findRegion("025"),
                        MyMainMenu.anniuAtlas.findRegion("025"),
                        343, 292, "gonglv2", 0);
                break;
            case 1:
                switch (jiFeiType) {
                    case 0:
                        // Level caps per selected role are 80, 100 and 120. isRoleMax is only ever
                        // set to true here, and the close handler reads it later.
                        switch (MyData.gameData.getRoleSelectId()) {
                            case 0:
                                if (MyData.gameData.getRoleLev_0() >= 80) {
                                    isRoleMax = true;
                                }
                                break;
                            case 1:
                                if (MyData.gameData.getRoleLev_1() >= 100) {
                                    isRoleMax = true;
                                }
                                break;
                            case 2:
                                if (MyData.gameData.getRoleLev_2() >= 120) {
                                    isRoleMax = true;
                                }
                                break;
                        }
                        break;
                }
                // A maxed role gets the "025" button; otherwise the "2" button is shown, and
                // closing it sends message 19.
                if (isRoleMax) {
                    finish = new MyImgButton(
                            MyMainMenu.anniuAtlas.findRegion("025"),
                            MyMainMenu.anniuAtlas.findRegion("025"),
                            343, 292, "gonglv2", 0);
                } else {
                    finish = new MyImgButton(
                            plotBattlefieldAtlas.findRegion("2"),
                            plotBattlefieldAtlas.findRegion("2"),
                            343, 292, "gonglv2", 0);
                }
                break;
        }
        finish.addListener(new MyInputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound("u_buttom.ogg");
                return false;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // The font is unloaded on every close, so each popup loads "gonglue.fnt" again.
                GAssetsManager.unloadFont("gonglue.fnt");
                switch (type) {
                    case 0:
                        GStage.removeActor(GLayer.top, gongLue);
                        break;
                    case 1:
                        switch (jiFeiType) {
                            case 0:
                                GStage.removeActor(GLayer.top, gongLue);
                                if (!isRoleMax) {
                                    GMessage.send(19);
                                }
                                break;
                            case 1:
                                //购买礼包
                                GStage.removeActor(GLayer.top, gongLue);
                                // The gift popup is skipped only when both switches are set and
                                // either autoAddGift() returns false or pass50() is true. With
                                // short-circuit evaluation, autoAddGift() runs only when both
                                // switches are set, and pass50() runs only after autoAddGift()
                                // returns true.
                                if (MySwitch.isXiaoMi && MySwitch.isDXNoGift
                                        && (!MyGift.autoAddGift() || pass50())) {
                                    break;
                                }
                                addLibao(false, false, false, false, true);
                                break;
                        }
                        break;
                }
            }
        });
        // Order sets draw order: the background first, then the button, then the text on top.
        gongLue.addActor(bg);
        gongLue.addActor(finish);
        gongLue.addActor(gonglue);
        GStage.addToLayer(GLayer.top, gongLue);
    }

    /**
     * Runs only when isChaseHongbao is set, and it marks appearBaoXiang.
     */
    private void initHongBao() {
        if (MyMainMenu.isChaseHongbao) {
            GAnimationManager.load("hongbao");
            final MyPetSprite hongBao = new MyPetSprite("hongbao", "move", (byte) 2);
            hongBao.setPosition(800, 68);
            GStage.addToLayer(GLayer.sprite, hongBao);
            hongBao.changeAnimation(hongBao.getAnimationPack(), "jump_up");
            MyRank.appearBaoXiang = true;
            // Timeline: 20 s moving left from x 800 to 290, then three jumps of 2 s out and 12 s
            // back. That is 20 + 3 × 14 = 62 s before removal. Each jump returns to x 290.
            MoveByAction left = Actions.moveBy(-510, 0, 20);
            RepeatAction jump = Actions.repeat(3, Actions.sequence(Actions.moveBy(300, 0, 2, Interpolation.pow3Out), Actions.moveBy(-300, 0, 12)));
            Action remove = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                @Override
                public boolean run(float v, Actor actor) {
                    hongbaoIndex = 1;
                    GStage.removeActor(GLayer.sprite, hongBao);
                    hongBao.free();
                    return true;
                }
            });
            Action spam = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                @Override
                public boolean run(float delta, Actor actor) {
                    // Runs in parallel with the movement. Each tick has a 50% chance to drop a red
                    // packet. The first tick comes at once because spam comes before the 5 s
                    // delay.
                    if (Math.random() > 0.5) {
                        addBossHongbao(hongBao, 0f);
                    }
                    return true;
                }
            });
            DelayAction delay = Actions.delay(5);
            hongBao.addAction(Actions.sequence(left, jump, remove));
            // This repeat never ends by itself. It is no longer acted on once the remove step
            // takes the sprite off the stage.
            hongBao.addAction(Actions.repeat(-1, Actions.sequence(spam, delay)));
        }
    }

    //抽奖
    private void initLottery() {
        // Particles get their own group on the particle layer, so the box burst draws above the
        // lottery panel.
        particlesGroup = new GEffectGroup();
        GStage.addToLayer(GLayer.particle, particlesGroup);
        lotteryAtlas = GAssetsManager.getTextureAtlas("lottery.pack");
        MyData.loadLotteryData("lottery");
        final Group lottery = new Group();
        GStage.addToLayer(GLayer.top, lottery);
        //全屏遮罩
        GShapeSprite sp = new GShapeSprite();
        sp.createRectangle(true, 0, 0, 848, 480);
        sp.setColor(MyMainMenu.mengBanColor);
        lottery.addActor(sp);
        MyImage bg = new MyImage(MyMainMenu.publicAtlas.findRegion("011"), 424, 255, 4);
        MyImage title = null;
        // channel is 1 only when both isSimId and isPayWay are 0. The "003" title needs channel 0
        // plus isJudgeAB.
        int channel = (MySwitch.isSimId == 0 && MySwitch.isPayWay == 0) ? 1 : 0;
        if (channel == 0 && MySwitch.isJudgeAB) {
            title = new MyImage(lotteryAtlas.findRegion("003"), 424, 86.5f, 4);

        } else {
            title = new MyImage(lotteryAtlas.findRegion("003a"), 424, 86.5f, 4);
        }
        System.out.println("++++++++++++++++++++++++++++++" + !MySwitch.isJudgeAB);
        touch = new MyImage(lotteryAtlas.findRegion("008"), 424, 400, 4);
        // The panel and each box fade from 0.2 to full alpha over 0.5 s.
        lottery.setColor(1, 1, 1, 0.2f);
        lottery.addAction(Actions.alpha(1f, 0.5f));
        lottery.addActor(bg);
        lottery.addActor(title);
        lottery.addActor(touch);
        Group box = new Group();
        // Bottom row box0 to box3 sits at x 175, 305, 435, 565. Each question mark is offset by
        // +45 x and +60 y.
        for (int i = 0; i < 4; i++) {
            MyImgButton lotteryBox = new MyImgButton(
                    MyMainMenu.publicAtlas.findRegion("002"),
                    MyMainMenu.publicAtlas.findRegion("002"),
                    175 + i * 130, 155, "box" + i, 0);
            MyImage question = new MyImage(
                    lotteryAtlas.findRegion("023"),
                    220 + i * 130, 215, 4);
            lotteryBox.setOrigin(64, 54.5f);
            lotteryBox.setColor(1, 1, 1, 0.2f);
            lotteryBox.addAction(Actions.alpha(1f, 0.5f));
            box.addActor(lotteryBox);
            box.addActor(question);
        }
        // In the top row, box7 is the VIP box. It uses region "019", sits 5 px lower, has no
        // question mark and stands out at 1.15 scale.
        for (int i = 4; i < 8; i++) {
            MyImgButton lotteryBox = new MyImgButton(
                    i == 7 ? lotteryAtlas.findRegion("019") : MyMainMenu.publicAtlas.findRegion("002"),
                    i == 7 ? lotteryAtlas.findRegion("019") : MyMainMenu.publicAtlas.findRegion("002"),
                    175 + (i - 4) * 130, i == 7 ? 260 : 265, "box" + i, 0);
            MyImage question = new MyImage(
                    lotteryAtlas.findRegion("023"),
                    220 + (i - 4) * 130, 325, 4);
            lotteryBox.setOrigin(64, 54.5f);
            lotteryBox.setColor(1, 1, 1, 0.2f);
            lotteryBox.addAction(Actions.alpha(1f, 0.5f));
            box.addActor(lotteryBox);
            if (i != 7)
                box.addActor(question);
            if (i == 7)
                lotteryBox.standOut(1.15f);
        }
        final MyImage great = new MyImage(
                lotteryAtlas.findRegion("020"), 617, 335, 4);
        box.addActor(great);

        // The VIP reward is drawn once per panel from ids 1001 to 1004, before any box is pressed.
        int random = GTools.getRandom(1001, 1004);
        if (random > -1) {
            vipLottery = getRandomLottery(random);
            addLotteryRandomRemove(vipLottery.getId());
        }
        box.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Returning true claims the touch, so this group receives touchUp.
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // Only the first pointer counts, so a second finger cannot open another box.
                if (event.getPointer() == 0) {
                    Actor actor = event.getTarget();
                    GSound.playSound("u_getitem.ogg");
                    if (actor.getName().equals("box7")) {
                        getVipLottery(lottery, (MyImgButton) actor, great);
                    }
                    // Only box0 to box6 are ordinary boxes. box7 is handled above, and the loop
                    // leaves it alone.
                    for (int i = 0; i < 7; i++) {
                        if (actor.getName().equals("box" + i)) {
                            lotteryRandomRemove.clear();
                            pressButtonIndex = i;
                            // A reward is given only when the 1 to 100 roll is above task's drop
                            // value. With drop 70, only rolls 71 to 100 win, a 30% chance.
                            if (GTools.getRandom(1, 100) > task.getDrop()) {
                                int random = judgeLotteryRandomRemove();
                                if (random > -1) {
                                    randomLottery = getRandomLottery(random);
                                    addLotteryRandomRemove(randomLottery.getId());
                                }
                                // A 25-count type 6 reward also records medal 10.
                                if (randomLottery.getType() == 6 && randomLottery.getNum() == 25) {
                                    MyMainMenu.saveMedalData(10, 0);
                                }
                                getLotteryNum(randomLottery);
                            }
                            // The six fixed rewards are rebuilt on every press. particle_bombstar
                            // must already be non-null at this point.
                            initLottery410();
                            particle_bombstar.create(
                                    215 + i * 130, 215, particlesGroup);
                            Action reset = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                                @Override
                                public boolean run(float delta, Actor actor) {
                                    // Removes and empties the panel. It then shows the results,
                                    // unless isLTMB is set and rankId is below 4; in that case it
                                    // returns to the map.
                                    lottery.remove();
                                    lottery.clear();
                                    if (!GMessage.isLTMB) {
                                        initLotteryShow();
                                    } else {
                                        if (MyMainMenu.rankId >= 4) {
                                            initLotteryShow();
                                        } else {
                                            retureMap();
                                        }
                                    }
                                    return false;
                                }
                            });
                            // Shake around the centre. Each cycle is +15, -15, -15, +15 degrees,
                            // so the net rotation is zero. Two cycles of 4 × 0.03 s plus the 0.03
                            // s delay make 0.27 s before reset runs.
                            actor.setOrigin(actor.getWidth() / 2, actor.getHeight() / 2);
                            actor.addAction(Actions.sequence(
                                    Actions.repeat(2, Actions.sequence(
                                            Actions.rotateBy(15, 0.03f),
                                            Actions.rotateBy(-15, 0.03f),
                                            Actions.rotateBy(-15, 0.03f),
                                            Actions.rotateBy(15, 0.03f))),
                                    Actions.delay(0.03f),
                                    reset));
                        }
                    }
                    super.touchUp(event, x, y, pointer, button);
                }
            }
        });
        lottery.addActor(box);
    }

    MyData.Lottery firstLottery = null;
    MyData.Lottery secondLottery = null;
    MyData.Lottery thirdLottery = null;
    MyData.Lottery fourLottery = null;
    MyData.Lottery fiveLottery = null;
    MyData.Lottery sixLottery = null;

    /**
     * Fixed rewards with ids 2 to 7. The two coin rewards always total 5000. For example, coinNum
     * 120 gives a third reward of 4880, and the third reward ranges from 4700 to 4900.
     */
    private void initLottery410() {
        //金币
        int coinNum = GTools.getRandom(100, 300);
        firstLottery = new MyData.Lottery(2, 1, coinNum, 0, 0, 0,
                "金币", "016", false);
        //究极神翼
        secondLottery = new MyData.Lottery(3, 2, 10, 0, 0, 0,
                "究极神翼", "giftOpenFly", false);
        //金币
        thirdLottery = new MyData.Lottery(4, 1, 5000 - coinNum, 0, 0, 0,
                "金币", "016", false);
        //灵魂燃烧
        fourLottery = new MyData.Lottery(5, 5, 5, 0, 0, 0,
                "灵魂燃烧", "giftSoul", false);
        //钻石
        fiveLottery = new MyData.Lottery(6, 6, 150, 0, 0, 0,
                "钻石", "diamond", false);
        //护盾
        sixLottery = new MyData.Lottery(7, 3, 5, 0, 0, 0,
                "护盾", "giftShield", false);
    }
}
