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
import com.badlogic.gdx.scenes.scene2d.actions.MoveByAction;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.actions.ScaleToAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.norsatia.gdxgame.GMain;
import com.norsatia.gdxgame.core.action.exAction.GArcMoveToAction;
import com.norsatia.gdxgame.core.action.exAction.GSimpleAction;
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
import com.norsatia.gdxgame.gameLogic.GEffectGroup;
import com.norsatia.gdxgame.gameLogic.MyData;
import com.norsatia.gdxgame.gameLogic.MyImage;
import com.norsatia.gdxgame.gameLogic.MyImgButton;
import com.norsatia.gdxgame.gameLogic.MyInputListener;
import com.norsatia.gdxgame.gameLogic.MyNumber;
import com.norsatia.gdxgame.gameLogic.TimeCount;

/**
 * 主菜单场景
 */

public class MyMainMenu extends GScreen {

    private boolean isTitle;

    public static Group teach;
    private boolean isOpenLock;

    private TextureAtlas helpAtlas;

    private TextureAtlas medalAtlas;

    private GParticleSystem pk_fengMian;

    private GGroupEx  pkRoomLeft;
    private Actor map;

    private TextureAtlas pkRoomAtlas;

    private GGroupEx rightHint;
    public int     keyId;
    public static int modelType;
    public static TextureAtlas anniuAtlas;

    private GParticleSystem particle_ui_main_tiaozhan;

    private GParticleSystem particle_starFall;
    private GParticleSystem particle_buyLuck;
    private GParticleSystem particle_begin;



    public static int rankId;
    public static Color mengBanColor;
    public static TextureAtlas buyItemAtlas;
    private Group  itemBuy;

    private static float alpha;

    private GGroupEx powerGGroupEx;
    public boolean addXRoleEnergy = false;

    public static TextureAtlas publicAtlas;
    public MyNumber goldNum;
    public int goldNumber;
    public static GParticleSystem particle_ui_xinshou1;

    public static BitmapFont buyFont;
    private GParticleSystem  particle_ui_suo1O;
    public static boolean isPkMode;
    public static boolean isShowNoticeXtoTitle;
    public static boolean isnoNoticeXtoTitle;

    private GParticleSprite  tuhaochang;
    private GParticleSprite  pkxinxi;
    public static int         pkCost;
    public static int         pkCostType;

    public static int         pkGetRward;

    public static TimeCount timeCount;
    private MyImage colon;
    boolean intoNotice;
    private GParticleSprite juqing;
    private MyImage maxPower;
    private GParticleSprite starFall;
    private GParticleSprite suo;
    private GParticleSprite tiaozhan;
    private MyNumber timeM;
    private MyNumber timeS;
    private GParticleSprite xinshou;
    private MyNumber zeroTimeNumber;
    int kefuID;


    static {
        alpha = 1f;
        isPkMode = false;
        isShowNoticeXtoTitle = false;
        isnoNoticeXtoTitle = false;
    }

    //type代表弹出哪种提示窗
    public void title(final int type){
        // The energy flag is reset whenever a dialog opens.
        addXRoleEnergy = false;
        GShapeSprite mengban = new GShapeSprite();
        // The mask covers the full 848x480 area, so input below the dialog is blocked while it is
        // open.
        mengban.createRectangle(true, 0, 0, 848, 480);
        // mengBanColor, publicAtlas, anniuAtlas, buyFont and particle_ui_xinshou1 are statics.
        // They must be loaded before the first call.
        mengban.setColor(mengBanColor);
        GStage.addToLayer(GLayer.top,mengban);

        Group titleGroup = new Group();


        // The frame is centered at (424,240), the same point the group scales around.
        MyImage fdi = new MyImage(publicAtlas.findRegion("011"),424,240,4);
        String contentStr = null;
        isOpenLock = false;
        isTitle = true;
        switch(type){
            case 1: {
                // Unlock flag 0 means the feature is still locked and only the "opens after level
                // N" text is shown. Types 1, 2, 4, 6 and 8 read unlock entries 1, 2, 3, 3 and 7,
                // and set isOpenLock when the entry is not 0. Types 4 and 6 share entry 3.
                if(MyData.gameData.getUnlock()[1] == 0){
                    contentStr = "将会在第1关后开启。";
                }else{
                    contentStr = "恭喜！解锁了成就系统！\n "+
                    "完成后可领取奖励哦~";
                    isOpenLock = true;
                }
                break;
            }
            case 2:{
                if(MyData.gameData.getUnlock()[2] == 0){
                    contentStr = "将会在第2关后开启。";
                }else{
                    contentStr = "恭喜！开启角色和坐骑系统！\n"+
                            "      快去看看吧！";
                    isOpenLock = true;
                }
                break;
            }
            case 3:{
                contentStr = "本道具只能在挑战模式和PK模式中使用~";
                break;
            }
            case 4:{
                if(MyData.gameData.getUnlock()[3] == 0){
                    contentStr = "将会在第3关后开启。";
                }else{
                    contentStr = "  解锁了道具购买系统！\n"+
                                "善用道具可以事半功倍哦。";
                    isOpenLock = true;
                }
                break;
            }
            case 5:{
                contentStr = "    加油！本关是首领关。\n"+
                            "多吃激光道具和闪电球，打败大怪兽！";
                break;
            }
            case 6:{
                if(MyData.gameData.getUnlock()[3] == 0){
                    contentStr = "将会在第3关后开启。";
                }else{
                    contentStr = "        解锁宠物系统！\n"+
                                "现在可以召唤更多强力宠物帮手咯~";
                    isOpenLock = true;
                }
                break;
            }
            case 7:{
                // Type 7 reads unlock entry 6 and never sets isOpenLock, even once unlocked.
                if(MyData.gameData.getUnlock()[6] == 0){
                    //非MMMB版本且自动赠送礼包时提示挑战模式，否则提示活动中心
                    if(MySwitch.isMMMB || !MyGift.autoAddGift()){
                        contentStr = "活动中心将会在第3关后开启。";
                    }else{
                        contentStr = "挑战模式将会在第3关后开启。";
                    }
                }else{
                    contentStr = "恭喜！不消耗能量的挑战模式解锁了!\n    现在可以去主菜单中体验了~";
                }
                break;
            }
            case 8:{
                if(MyData.gameData.getUnlock()[7] == 0){
                    contentStr = "PK模式将会在第11关后开启。";
                }else{
                    contentStr = "  恭喜!PK模式解锁了!\n现在可以去主菜单中体验了~";
                    isOpenLock = true;
                }
                break;
            }
            case 9:{
                contentStr = "    想要获得更多星星，\n"+
                             "不要忘了把奥特曼升级哦~";
                break;
            }
            case 10:{
                contentStr = " 在强大的首领面前，\n"+
                             "被打倒了就使用生命接力，\n"+
                             "    继续战斗吧~";
                break;
            }
            case 11:{
                contentStr = "    常用奥特之光，\n"+
                             "会有意想不到的好运呢~";
                break;
            }
            case 12:{
                contentStr = "用有三段跳能力的贝利亚，\n"+
                             "比起其它奥特曼有更多玩法~";
                break;
            }
            case 13:{
                contentStr = "你即将面对宇宙第二强怪兽~\n  做好一切准备再出发吧~";
                break;
            }
            case 14:{
                contentStr = "  即将面对超级首领，\n"+
                			"带上最强的阵容，出发吧~";
                break;
            }
            case 15:{
                contentStr = "排位赛模式将会在第6关后开启。";
                break;
            }

            case 0:{
                contentStr = "如有遇到任何计费或游戏中的错误请联系\n"+
                        "客服，我们会帮您解决。\n\n"+
                        (MySwitch.isJINLI?"客服电话：4000000000\n客服邮箱：service@mail.example\n客服短信：10000000000":"客服电话：4000000000\n客服邮箱：service@mail.example\n客服短信：10000000000");
                break;
            }
            case 100:{
                contentStr = "购买成功!!!~~~";
                break;
            }

        }

        MyImage title = new MyImage(publicAtlas.findRegion("004"),424,82,4);

        Label content = new Label(contentStr,new Label.LabelStyle(buyFont,new Color(1,1,1,1)));
        // The label is centered on x 424 from its own width. For example, a 300 px wide text
        // starts at x 274.
        content.setPosition(424f - content.getWidth() / 2f,200);

        // Type 0 has a longer text, so it starts lower at y 130.
        if(type == 0){
            content.setPosition(424f - content.getWidth() / 2f,130);
        }


        MyImage close = new MyImage(publicAtlas.findRegion("037"),720,290,4);

        MyImgButton yes = null;

        // Type 0 uses a different button image at (424,356). Every other type shares image 001 at
        // (356,366).
        if(type == 0){
            yes = new MyImgButton(anniuAtlas.findRegion("needless"), anniuAtlas.findRegion("needless"),424, 356, "yes", 0);
        }else{
            yes = new MyImgButton(anniuAtlas.findRegion("001"), anniuAtlas.findRegion("001"), 356, 366, "yes", 0);
        }
        // Actors are drawn in the order added, so the header image 004 sits above the content text
        // and the close image is on top.
        titleGroup.addActor(fdi);
        titleGroup.addActor(content);
        titleGroup.addActor(title);
        titleGroup.addActor(yes);
        titleGroup.addActor(close);
        GStage.addToLayer(GLayer.top,titleGroup);

        // The dialog pops in from 0.3 to full scale around the screen center over 0.3 s.
        ScaleToAction fdiScale = Actions.scaleTo(1, 1, 0.3f, Interpolation.pow3Out);
        titleGroup.setOrigin(424,240);
        titleGroup.setScale(0.3f, 0.3f);
        titleGroup.addAction(fdiScale);

        // For an unlock, a highlight effect is placed on the most layer, above the dialog, and is
        // freed on confirm.
        if(isOpenLock){
            GEffectGroup xinshouGroup = new GEffectGroup();
            GStage.addToLayer(GLayer.most,xinshouGroup);
            xinshou = particle_ui_xinshou1.create(250, 250, xinshouGroup);;
        }

        // touchDown must return true or libGDX never delivers the matching touchUp, so the confirm
        // logic lives in touchUp and runs on release over the button.
        yes.addListener(new MyInputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound("u_cancel.ogg");
                ScaleToAction yesScale = Actions.scaleTo(0.3f, 0.3f, 0.3f, Interpolation.pow2In);
                Action yesRemoveAction = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                    @Override
                    public boolean run(float delta, Actor actor) {

                        // Only a dialog that just announced an unlock starts a tutorial. Locked
                        // messages and plain tips only close.
                        if(isOpenLock){
                        	if(xinshou != null){
                        		// xinshou is a field kept across dialogs and is only created when
                        		// isOpenLock was set, so it is checked before freeing.
                        		xinshou.free();
                        	}
                            switch (type) {
                                case 1 :  {
                                    GEffectGroup suoGroup = new GEffectGroup();
                                    GStage.addToLayer(GLayer.most,suoGroup);
                                    suo = particle_ui_suo1O.create(715f,445f, suoGroup);
                                    InputListener end = new InputListener(){
                                        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                                            return true;
                                        }

                                        public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                                            // The current tutorial overlay is removed before the
                                            // next teach(...) call sets up the following step.
                                            GStage.removeActor(GLayer.top,teach);
                                            suo.free();
                                            GSound.playSound("u_btn_click.ogg");
                                            initMedal(true);
                                            InputListener listener = new InputListener(){
                                                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                                                    GSound.playSound("u_get_coin.ogg");
                                                    return true;
                                                }

                                                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                                                    // The reward is added to the saved gold, not the
                                                    // goldNumber field. The display, the data and the
                                                    // save are all updated from that one sum.
                                                    goldNumber = MyData.gameData.getGold() + 100;
                                                    goldNum.setNum(goldNumber);
                                                    MyData.gameData.setGold(goldNumber);
                                                    hint("恭喜获得100金币!", buyFont , new Color(1, 1, 1, 1),60);
                                                    // Medal entry 1 is set to 2 before the record is
                                                    // written, so it lands in save slot 0 together with
                                                    // the new gold.
                                                    MyData.gameData.getMedalGet()[1] = 2;
                                                    GRecord.writeRecord(0, MyData.gameData);
                                                    refreshMedalNum();
                                                    GStage.clearLayer(GLayer.particle);
                                                    initMedal(false);
                                                    GStage.removeActor(GLayer.top, teach);
                                                    isTitle = false;
                                                }
                                            };
                                            // Here the new step is added to the top layer
                                            // explicitly after teach(...) returns.
                                            teach(medalAtlas, "03", 699f, 173f, listener);
                                            GStage.addToLayer(GLayer.top, teach);
                                        }
                                    };
                                    teach(buyItemAtlas,"028",690f,410f,end);
                                    GSound.playSound("opensystem.ogg");
                                    break;
                                }case 2 : {
                                    addTeachRoleUp();
                                    // The role tutorial clears isTitle at once. The pet branch
                                    // below leaves it to addTeachPet.
                                    isTitle = false;
                                    GSound.playSound("opensystem.ogg");
                                    break;
                                }
                                case 6 : {
                                    addTeachPet();
                                    break;
                                }
                                case 3 : {

                                	isTitle = false;
                                    GSound.playSound("opensystem.ogg");
                                    break;
                                }
                                case 4 :{

                                    InputListener listener = new InputListener(){
                                        @Override
                                        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                                            GSound.playSound("u_buttom.ogg");
                                            return true;
                                        }

                                        @Override
                                        public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                                            // rankId is set to 4 before rightAddition(4) and
                                            // changeBeginBottom read the state, and again after
                                            // the next step is set up.
                                            rankId = 4;
                                            rightAddition(4);
                                        	changeBeginBottom();
                                            GStage.removeActor(GLayer.top,teach);
                                            InputListener listener = new InputListener(){
                                                @Override
                                                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                                                    GSound.playSound("u_buttom.ogg");
                                                    return true;
                                                }

                                                @Override
                                                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                                                    GStage.removeActor(GLayer.top, teach);
                                                    // The right panel slides down to y -480 over 0.3 s.
                                                    // The left panel and items are built only after it
                                                    // has left.
                                                    MoveToAction rightBack = Actions.moveTo(0, -480, 0.3f, Interpolation.pow5In);
                                                    Action rightBackNext = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                                                        @Override
                                                        public boolean run(float delta, Actor actor) {
                                                            leftAddition();
                                                        	initItem();
                                                        	
                                        	            changeBeginBottom();
                                                        	// keyId 7 marks the item-buy panel as current while
                                                        	// the tutorial waits for the buy tap.
                                                        	keyId = 7;

                                                            GStage.removeActor(GLayer.top, teach);
                                                            InputListener listener = new InputListener(){
                                                                @Override
                                                                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                                                                    GSound.playSound("u_buttom.ogg");
                                                                    return true;
                                                                }

                                                                @Override
                                                                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                                                                    GSound.playSound("u_holy.ogg");
                                                                    // The luck effect is attached to itemBuy.
                                                                    // buyOpenWish and the next step wait 0.3 s so the
                                                                    // effect shows first.
                                                                    particle_buyLuck.create(534, 440, itemBuy);
                                                                    SequenceAction delaybuy = Actions.sequence(Actions.delay(0.3f), GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                                                                        @Override
                                                                        public boolean run(float delta, Actor actor) {
                                                                            buyOpenWish(true);
                                                                            GStage.removeActor(GLayer.top, teach);
                                                                            InputListener listener2 = new InputListener() {
                                                                                @Override
                                                                                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                                                                                    return true;
                                                                                }

                                                                                @Override
                                                                                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                                                                                    // The star starts at (12,12), moves 160 to the right
                                                                                    // in 0.1 s, then arcs to (711,445) over 0.9 s. It is
                                                                                    // parented to powerGGroupEx, so those coordinates
                                                                                    // are relative to that group.
                                                                                    starFall = particle_starFall.create(12, 12);
                                                                                    MoveByAction moveByStar = Actions.moveBy(160,0,0.1f);
                                                                                    GArcMoveToAction moveByTo = GArcMoveToAction.arcMoveTo(711,445, 600, 130,0.9f,Interpolation.pow2Out);
                                                                                    powerGGroupEx.addActor(starFall);
                                                                                    starFall.addAction(Actions.sequence(moveByStar,moveByTo));

                                                                                    // The timer is restarted and the countdown shown
                                                                                    // instead of the max-power image only when power is
                                                                                    // exactly 5.
                                                                                    if(MyData.gameData.getPower() <= 5){
                                                                                        if(MyData.gameData.getPower() == 5){
                                                                                            timeCount.setStop(false);
                                                                                            maxPower.setVisible(false);
                                                                                            timeM.setVisible(true);
                                                                                            colon.setVisible(true);
                                                                                            timeS.setVisible(true);
                                                                                            zeroTimeNumber.setVisible(true);
                                                                                        }
                                                                                    }

                                                                                    // This invisible actor covers the whole 848x480 area
                                                                                    // on the top layer and takes every touch during the
                                                                                    // 2.1 s lead-in, so nothing underneath can be tapped
                                                                                    // before the screen switches.
                                                                                    Actor a = new Actor();
                                                                                    a.setBounds(0, 0, 848, 480);
                                                                                    GStage.addToLayer(GLayer.top, a);
                                                                                    // Timeline: after 1 s the star is freed and the
                                                                                    // begin effect plays at the arc's end point
                                                                                    // (711,445). After another 1.1 s every layer is
                                                                                    // cleared and the rank screen is shown. That is 2.1
                                                                                    // s in all.
                                                                                    SequenceAction load = Actions.sequence(Actions.delay(1f),
                                                                                            GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                                                                                                @Override
                                                                                                public boolean run(float delta, Actor actor) {
                                                                                                    if(starFall != null){
                                                                                                        starFall.free();
                                                                                                    }
                                                                                                    particle_begin.create(711,445);
                                                                                                    return true;
                                                                                                }
                                                                                            }),
                                                                                            Actions.delay(1.1f),
                                                                                            GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                                                                                                @Override
                                                                                                public boolean run(float delta, Actor actor) {
                                                                                                    isTitle = false;
                                                                                                    GStage.clearAllLayers();
                                                                                                    MyMainMenu.this.setScreen(GMain.rank);
                                                                                                    return true;
                                                                                                }
                                                                                            }));

                                                                                    // The sequence runs on itemBuy, so itemBuy has to
                                                                                    // stay on the stage until the screen switch, or the
                                                                                    // switch never happens.
                                                                                    itemBuy.addAction(load);

                                                                                    // A gift is added only when the active value ends in
                                                                                    // 95 just before it rises by 5. For example, 195
                                                                                    // becomes 200 and gives one gift, while 190 becomes
                                                                                    // 195 and gives none. The check must come before the
                                                                                    // increment.
                                                                                    if(MyData.gameData.getActiveValue() % 100 == 95){
                                                                                        MyData.gameData.setGiftNum(MyData.gameData.getGiftNum() + 1);
                                                                                    }

                                                                                    int activeNumber = MyData.gameData.getActiveValue();
                                                                                    activeNumber += 5;
                                                                                    MyData.gameData.setActiveValue(activeNumber);

                                                                                    GRecord.writeRecord(0,MyData.gameData);

                                                                                    GSound.playSound("mengbiyousi1.ogg");

                                                                                }
                                                                            };


                                                                                teach(buyItemAtlas,"017",602f,413f,listener2);
                                                                                return true;
                                                                            }
                                                                        }));

                                                                    itemBuy.addAction(delaybuy);
                                                                    // The same gift rule and the same +5 as the later
                                                                    // start tap, so going through this tutorial raises
                                                                    // the active value twice, saving after each step.
                                                                    if(MyData.gameData.getActiveValue() % 100 == 95){
                                                                        MyData.gameData.setGiftNum(MyData.gameData.getGiftNum() + 1);
                                                                    }
                                                                    int activeNumber = MyData.gameData.getActiveValue();
                                                                    activeNumber += 5;
                                                                    MyData.gameData.setActiveValue(activeNumber);
                                                                    GRecord.writeRecord(0,MyData.gameData);
                                                                }
                                                            };
                                                            teach(buyItemAtlas,"014",720f,290f,listener);
                                                            return true;
                                                        }
                                                    });
                                                    rightHint.addAction(Actions.sequence(rightBack, rightBackNext));
                                                }
                                            };
                                            teach(buyItemAtlas, "056", 326f, 380f, listener);
                                            rankId = 4;
                                        }
                                    };

                                    teach(buyItemAtlas, "010000", 130f, 271f, listener);

                                    break;
                                }
                                case 8:{
                                    // All layers are cleared and the title page rebuilt before the
                                    // mode tutorial starts, so it begins from a clean screen with
                                    // keyId and rankId at 0.
                                    GStage.clearAllLayers();
                                    initTitlePage();
                                    keyId = 0;
                                    rankId = 0;

                                    InputListener setJuQingMode = new InputListener(){
                                        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                                            return true;
                                        }

                                        public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                                            // Particles are nulled after free so a repeated tap or
                                            // a later check does not free them twice.
                                            if(juqing != null){
                                                juqing.free();
                                                juqing = null;
                                            }

                                            if(tiaozhan != null){
                                                tiaozhan.free();
                                                tiaozhan = null;
                                            }

                                            GStage.clearAllLayers();

                                            // Music is always loaded and started, then paused
                                            // right away when the player has music turned off, so
                                            // the setting still holds.
                                            GSound.initMusic("u_bgm.ogg");//加载音乐
                                            GSound.playMusic();
                                            modelType = 2;
                                            // Only the PK path sets isPkMode. The challenge path
                                            // below sets modelType 2 as well but leaves isPkMode
                                            // as it was.
                                            isPkMode  = true;
                                            if(!MyData.gameData.isMusic()){
                                                GSound.pauseMusic();
                                            }


                                            initButtom();
                                            initPkRoom();
                                            initMenuBar();

                                            InputListener startGame = new InputListener(){
                                                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                                                    return true;
                                                }

                                                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                                                    GStage.removeActor(GLayer.top,teach);
                                                    changePkRoomAction();
                                                    SequenceAction beginGame = Actions.sequence(Actions.delay(0.3f), GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                                                        @Override
                                                        public boolean run(float delta, Actor actor) {
                                                            // The PK cost, cost type and reward are fixed to
                                                            // these values for the tutorial match before the
                                                            // item panel is built.
                                                            pkCost = 588;
                                                            pkCostType = 0;
                                                            pkGetRward= 1000;

                                                            if(pkxinxi != null){
                                                                 pkxinxi.free();
                                                                 pkxinxi= null;
                                                            }

                                                            if(tuhaochang != null){
                                                                tuhaochang.free();
                                                                tuhaochang = null;
                                                            }
                                                            GStage.clearLayer(GLayer.map);
                                                            keyId = 0;
                                                            initItem();
                                                            leftAddition();

                                                            InputListener listener = new InputListener(){
                                                                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                                                                    return true;
                                                                }

                                                                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                                                                    isTitle = false;
                                                                    beginAction(true);
                                                                }
                                                            };
                                                            teach(buyItemAtlas,"017",602f,413f,listener);
                                                            return true;
                                                        }
                                                    }));
                                                    pkRoomLeft.addAction(beginGame);

                                                }
                                            };

                                            teach(pkRoomAtlas, "6", 42, 133, startGame);

                                            // These decorations are added to the current teach
                                            // group, so they must follow the teach(...) call that
                                            // sets up this step.
                                            MyImage mengzhongren = new MyImage(helpAtlas.findRegion("030"), 197, 145, 0);
                                            // The shown rank is a fresh random number between
                                            // 100000 and 200000 on every visit.
                                            MyNumber myRank = new MyNumber(pkRoomAtlas.findRegion("14"), 98, 217, 0, -6, GTools.getRandom(100000, 200000), 10);
                                            teach.addActor(mengzhongren);
                                            teach.addActor(myRank);

                                        }
                                    };

                                    teach(buyItemAtlas,"043",523f,294f,setJuQingMode,pk_fengMian);
                                    break;
                                }
                                case 7:{
                                    GStage.clearAllLayers();
                                    initTitlePage();
                                    keyId = 0;
                                    rankId = 0;

                                    InputListener setJuQingMode = new InputListener(){
                                        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                                            return true;
                                        }

                                        public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                                             if(juqing != null){
                                                 juqing.free();
                                                 juqing = null;
                                             }

                                             if(tiaozhan != null){
                                                 tiaozhan.free();
                                                 tiaozhan = null;
                                             }

                                            GStage.clearAllLayers();

                                            GSound.initMusic("u_bgm.ogg");//加载音乐
                                            GSound.playMusic();
                                            modelType = 2;
                                            if(!MyData.gameData.isMusic()){
                                                GSound.pauseMusic();
                                            }


                                            initButtom();
                                            leftAddition();
                                            initItem();
                                            initMenuBar();

                                            InputListener listener = new InputListener(){
                                                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                                                    return true;
                                                }

                                                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                                                    isTitle = false;
                                                    beginAction(true);
                                                }
                                            };
                                            teach(buyItemAtlas,"017",602f,413f,listener);

                                            MyImage mengzhongren = new MyImage(helpAtlas.findRegion("029"), 375, 302, 0);
                                            teach.addActor(mengzhongren);

                                        }
                                    };

                                    teach(buyItemAtlas,"032",523f,190f,setJuQingMode,particle_ui_main_tiaozhan);
                                    break;
                                }
                                default:{
                                    isTitle = false;
                                    break;
                                }
                            }

                        }else{
                            isTitle = false;
                        }
                        // isOpenLock is cleared, and the dialog and mask are removed, on every
                        // path. Each tutorial started above builds its own overlay.
                        isOpenLock = false;
                        GStage.removeActor(GLayer.top,titleGroup);
                        GStage.removeActor(GLayer.top,mengban);
                        return true;
                    }
                });

                SequenceAction yesAction = Actions.sequence(yesScale, yesRemoveAction);

                ScaleToAction scalez = null;
                scalez = Actions.scaleTo(0, 0, 0.3f);

                System.out.println("type:"+type);
                if(type != 0){
                    // The mask fades to 0.4 alpha while the group shrinks back to 0.3 scale. Both
                    // are removed when yesRemoveAction fires at the end of the shrink.
                    mengban.addAction(Actions.alpha(0.4f,0.4f,Interpolation.pow2Out));
                    titleGroup.addAction(yesAction);
                }else{

                    mengban.setPosition(0, 0);
                    titleGroup.setPosition(0f, 0f);
                    // A type 0 dialog shrinks back toward the spot it was opened from. intoNotice
                    // wins over keyId, and keyId values other than 0 and 1 keep the origin
                    // (424,240).
                    if(intoNotice){
                        titleGroup.setOrigin(746,423);
                    }else if(keyId == 0){
                        if(kefuID == 1){
                            titleGroup.setOrigin(175,440);
                            // kefuID only picks the origin for one dialog. It is reset so the next
                            // one falls back to (600,310).
                            kefuID = 0;
                        }else{
                            titleGroup.setOrigin(600,310);
                        }
                    }else if(keyId == 1){
                        titleGroup.setOrigin(40,444);
                    }

                    // isnoNoticeXtoTitle starts false, so the first type 0 dialog always shrinks
                    // toward (800,440) whatever was picked above. Later ones do so only while
                    // isShowNoticeXtoTitle is set, and that flag is cleared here.
                    if(isShowNoticeXtoTitle || !isnoNoticeXtoTitle){
                        titleGroup.setOrigin(800, 440);
                        isnoNoticeXtoTitle = true;
                        isShowNoticeXtoTitle = false;
                    }

                    // For type 0 the mask disappears at once instead of fading, and the group
                    // shrinks to zero before the shared removal action runs.
                    mengban.setVisible(false);
                    titleGroup.addAction(Actions.sequence(scalez, yesRemoveAction));
                }

            }
        });

    }


}
