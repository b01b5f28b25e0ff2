package com.norsatia.gdxgame.gameLogic.scene;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.norsatia.gdxgame.GMain;
import com.norsatia.gdxgame.core.action.exAction.GSimpleAction;
import com.norsatia.gdxgame.core.exSprite.GNumSprite;
import com.norsatia.gdxgame.core.exSprite.particle.GParticleSprite;
import com.norsatia.gdxgame.core.exSprite.particle.GParticleSystem;
import com.norsatia.gdxgame.core.util.GDevice;
import com.norsatia.gdxgame.core.util.GGroupEx;
import com.norsatia.gdxgame.core.util.GLayer;
import com.norsatia.gdxgame.core.util.GRecord;
import com.norsatia.gdxgame.core.util.GScreen;
import com.norsatia.gdxgame.core.util.GSound;
import com.norsatia.gdxgame.core.util.GStage;
import com.norsatia.gdxgame.gameLogic.MyData;
import com.norsatia.gdxgame.gameLogic.MyImage;

public class MyMainMenu extends GScreen {
    public static BitmapFont buyFont;
    private BitmapFont helpFont;

    private GGroupEx activity;
    private GGroupEx bigMap, bigMapStep, bigMapButton, bigMap1, bigMap2, bigMap3, bigMapParticle;//大地图舞台
    private float bigMapX,bigMapOX, bigMapChoiceX;//大地图滚动时坐标记录
    private Actor map;
    public static int rankId;//记录点击进入的关卡id
    private MyRoleChooseGroup roleChooseGroup;//选择角色页面
    private GParticleSystem particle_begin;

    private GParticleSprite starFall;
    public static TextureAtlas anniuAtlas;
    public static boolean isJCHD,isGo;

    private boolean isBuyMenu = false;
    private final int INTERVAL_TIME;
    String playerName;
    String playerPhone;
    private int saleCostNum;
    String[] saleStrings;
    private GNumSprite getNum;
    private boolean isBeginDragged;
    private boolean addPetBuy1;
    private boolean addPetBuy2;
    private boolean isPetChoiceDragged;
    private int[] petRadom2;
    private int[] petRadom1;
    private boolean bool_head;
    private boolean isopenGift;
    private boolean isDianJiKaiShi;
    private int musickey;
    int kefuID;
    public String[] pwsRecordName;
    public String[] pwsHeadImgs;
    public String[] pwsName;
    public String[] pwsIdName;
    public int[] pwsScore;
    int max;
    final int moveY;
    String[] name;
    int[] score;
    int[] headId;
    private int i;
    private byte refresh;

    public MyMainMenu() {
        INTERVAL_TIME = 10;
        playerName = "礼包";
        playerPhone = "13800000000";
        saleCostNum = 0;
        saleStrings = new String[]{"梦比优斯", "亚特迪斯折扣", "赛罗折扣", "钢铁天球折扣", "贝利亚折扣", "雷欧狮王折扣"};
        getNum = null;
        isBeginDragged = false;
        addPetBuy1 = false;
        addPetBuy2 = false;
        isPetChoiceDragged = false;
        petRadom2 = new int[]{18, 61, 4, 17, 19, 12, 15, 6, 25, 44, 52, 34, 29, 38, 2, 63, 16, 35, 45, 67, 48, 21, 64,
                50, 22, 65, 11, 62, 39, 57, 40, 68, 27, 41, 42, 58};
        petRadom1 = new int[]{5, 3, 7, 100, 0, 94, 30, 20, 26, 23, 10, 95, 104, 105, 33, 14, 37, 53, 93, 107, 56, 99,
                66, 43, 46, 102, 108, 28, 69, 96, 71, 51, 49, 106, 74, 103, 109, 97, 76, 77, 84, 110, 85, 60, 79, 82,
                87, 90, 98, 92, 101};
        bool_head = false;
        isopenGift = false;
        isDianJiKaiShi = false;
        musickey = 0;
        kefuID = 0;
        // The leaderboard arrays have 20 slots, which matches the 20 entries in name, score and
        // headId.
        pwsRecordName = new String[20];
        pwsHeadImgs = new String[20];
        pwsName = new String[20];
        pwsIdName = new String[20];
        pwsScore = new int[20];
        // max sits 47 below Integer.MAX_VALUE (2147483647).
        max = 2147483600;
        moveY = 180;
        name = new String[]{"Mary", "Patricia", "Linda", "Barbara", "Elizabeth", "Jennifer", "Maria", "Susan",
                "Margaret", "Dorothy", "Lisa", "Nancy", "Karen", "Betty", "Helen", "Sandra", "Donna", "Carol", "Ruth",
                "Sharon"};
        score = new int[]{129, 1246, 12465, 124656, 124655, 12894, 124693, 1234821, 123491, 67845, 12346577, 3656781,
                123465, 12346232, 12127323, 1234238, 17156, 13467821, 1256712, 21};
        // Head ids cycle through 1 to 8.
        headId = new int[]{1, 2, 3, 4, 5, 6, 7, 8, 1, 2, 3, 4, 5, 6, 7, 8, 1, 2, 3, 4};
        i = 0;
        refresh = 0;
    }

    private void ChaseHongBaoBegin(int rand) {
        isGo=true;
        Actor t=new Actor();
        // This actor covers the whole 848x480 screen on the top layer, so touches land on it
        // instead of the menu during the transition. clearAllLayers later removes it again.
        t.setBounds(0,0,848,480);
        GStage.addToLayer(GLayer.most,t);
        // The first step frees the falling stars and starts the begin particle at (717, 416).
        // After 1.1 s the layers are cleared and the screen switches to GMain.rank.
        SequenceAction a= Actions.sequence(GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
            @Override
            public boolean run(float delta, Actor target) {
                if (starFall!=null)starFall.free();
                particle_begin.create( 717, 416);
                return true;
            }
        }), Actions.delay(1.1f),GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
            @Override
            public boolean run(float delta, Actor target) {
                GStage.clearAllLayers();
                setScreen(GMain.rank);
                return true;
            }
        }));
        // The sequence is attached to roleChooseGroup, so it only advances while that group is on
        // the stage and acting.
        roleChooseGroup.addAction(a);
        // The gift check runs before the +5 below, so a gift is granted each time the active value
        // crosses a multiple of 100. For example, 195 gets a gift and becomes 200, while 190
        // becomes 195 with no gift.
        if(MyData.gameData.getActiveValue()%100==95){
            MyData.gameData.setGiftNum(MyData.gameData.getGiftNum()+1);
        }
        MyData.gameData.setActiveValue(MyData.gameData.getActiveValue()+5);
        // Slot 0 is saved only after both the gift count and the active value are updated, so the
        // saved record holds both changes together.
        GRecord.writeRecord(0, MyData.gameData);
        // Cases 0–2 pick one of two voice clips at even odds, and cases 3–4 have a single clip.
        // Any other rand plays nothing.
        switch (rand) {
            case 0:
                if (Math.random() > 0.5) GSound.playSound("mengbiyousi1.ogg");
                else GSound.playSound("mengbiyousi2.ogg");
                break;
            case 1:
                if (Math.random() > 0.5) GSound.playSound("sailuo1.ogg");
                else GSound.playSound("sailuo2.ogg");
                break;
            case 2:
                if (Math.random() > 0.5) GSound.playSound("beiliya1.ogg");
                else GSound.playSound("beiliya2.ogg");
                break;
            case 3:
                GSound.playSound("gongzhuStart.ogg");
                break;
            case 4:
                GSound.playSound("yinheStart.ogg");
                break;
        }
    }

    //活动提交模块
    private GGroupEx activitySubmit() {
        activity = null;
        activity = new GGroupEx();

        new MyImage(anniuAtlas.findRegion("jingcaihuodong"), 0f, 0f, 0);
        Actor actor = new Actor();
        actor.setBounds(0, 0, 100, 100);
        actor.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                System.out.println("sss");
                // Returning true here is what makes scene2d deliver the matching touchUp.
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound("u_buttom.ogg");
                // Submitting needs rankOpen[3] to be 1, and it is refused once the record is
                // marked as submitted.
                if(MyData.gameData.getRankOpen()[3]==1){
                    if (MyData.gameData.isSubmit()) {
                        hint("抱歉，不可重复提交！", buyFont, new Color(1, 1, 1, 1), 240);
                    } else {
                        GMain.payInter.showDialog();
                        // isJCHD is set once the dialog is shown, so other code can tell the
                        // payment dialog came from this activity.
                        isJCHD= true;
                    }
                }
                else {
                    hint("第三关之后开启！", buyFont, new Color(1, 1, 1, 1), 240);
                }
            }
        });

        return activity;
    }

    //添加返回键监听
    private void addBackListener() {
        // With no custom key codes passed in, only the menu and back handlers apply, and only back
        // does anything: it exits the game.
        GDevice.setDeviceKeyListener(new int[0], new GDevice.GDeviceKeyListener(false, false) {
            @Override
            public void runMenuKey() {

            }

            @Override
            public void runBackKey() {
                exitGame();
            }

            @Override
            public void runCustomKey(int keyCode) {

            }
        });
    }

    //大地图监听
    private boolean isBigMapDragged = false;
    private InputListener bigMapListener = new InputListener() {
        @Override
        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
            bigMapX = x;
            bigMapChoiceX = bigMap.getX();
            return true;
        }

        @Override
        public void touchDragged(InputEvent event, float x, float y, int pointer) {
            // A drag of more than 10 px from where the map sat at touch-down sets isBigMapDragged.
            // The rank entries check this flag so the release is not taken as a tap.
            if(bigMap.getX() - bigMapChoiceX>10||bigMap.getX() - bigMapChoiceX<-10)isBigMapDragged = true;
            bigMapOX = x - bigMapX;
            // The scroll range is -(map width - 848) to 0, which keeps the 848-wide screen inside
            // the map. Pushing further at either edge leaves every layer where it is.
            if ((bigMap.getX() == -(map.getWidth() - 848) && bigMapOX < 0)
                    || (bigMap.getX() == 0 && bigMapOX > 0)) {
            } else {
                // If this drag would pass an edge, every layer is clamped to that edge instead of
                // moving by the full amount.
                if (bigMap.getX() + bigMapOX < -(map.getWidth() - 848)) {
                    bigMap.setPosition(-(map.getWidth() - 848), 0);
                    bigMapStep.setPosition(-(map.getWidth() - 848), 0);
                    bigMapButton.setPosition(-(map.getWidth() - 848), 0);
                    // bigMap1, bigMap2 and bigMap3 scroll at fixed fractions of the main map for
                    // parallax. For a -100 px drag they move -8.8, -39.1 and -52.5 px. Step,
                    // button and particle layers move 1:1 with bigMap.
                    bigMap1.setPosition((float) (-(map.getWidth() - 848) * 0.08799299), 0);
                    bigMap2.setPosition((float) (-(map.getWidth() - 848) * 0.39123576), 0);
                    bigMap3.setPosition((float) (-(map.getWidth() - 848) * 0.525), 0);
                    bigMapParticle.setPosition(-(map.getWidth() - 848), 0);
                } else if (bigMap.getX() + bigMapOX > 0) {
                    bigMap.setPosition(0, 0);
                    bigMapStep.setPosition(0, 0);
                    bigMapButton.setPosition(0, 0);
                    bigMap1.setPosition(0, 0);
                    bigMap2.setPosition(0, 0);
                    bigMap3.setPosition(0, 0);
                    bigMapParticle.setPosition(0, 0);
                } else {
                    bigMap.setPosition(bigMap.getX() + bigMapOX, 0);
                    bigMapStep.setPosition(bigMapStep.getX() + bigMapOX, 0);
                    bigMapButton.setPosition(bigMapButton.getX() + bigMapOX, 0);
                    bigMap1.setPosition((float) (bigMap1.getX() + bigMapOX * 0.08799299), 0);
                    bigMap2.setPosition((float) (bigMap2.getX() + bigMapOX * 0.39123576), 0);
                    bigMap3.setPosition((float) (bigMap3.getX() + bigMapOX * 0.525), 0);
                    bigMapParticle.setPosition(bigMapParticle.getX() + bigMapOX, 0);
                }
            }
        }

        @Override
        public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
            isBigMapDragged = false;
            if ((bigMap.getX() == -(map.getWidth() - 848) && bigMapOX < 0)
                    || (bigMap.getX() == 0 && bigMapOX > 0)) {
            } else {
                // At this edge only bigMap is snapped. The other layers keep their positions.
                if (bigMap.getX() < -(map.getWidth() - 848)) {
                    bigMap.setPosition(-(map.getWidth() - 848), 0);
                } else if (bigMap.getX() > 0) {
                    bigMap.setPosition(0, 0);
                    bigMapButton.setPosition(0, 0);
                    bigMapStep.setPosition(0, 0);
                    bigMap1.setPosition(0, 0);
                    bigMap2.setPosition(0, 0);
                    bigMap3.setPosition(0, 0);
                    bigMapParticle.setPosition(0, 0);
                } else {
                    bigMap.setPosition(bigMap.getX() + bigMapOX, 0);
                    bigMapStep.setPosition(bigMapStep.getX() + bigMapOX, 0);
                    bigMapButton.setPosition(bigMapButton.getX() + bigMapOX, 0);
                    bigMap1.setPosition((float) (bigMap1.getX() + bigMapOX * 0.08799299), 0);
                    bigMap2.setPosition((float) (bigMap2.getX() + bigMapOX * 0.39123576), 0);
                    bigMap3.setPosition((float) (bigMap3.getX() + bigMapOX * 0.525), 0);
                    bigMapParticle.setPosition(bigMapParticle.getX() + bigMapOX, 0);
                    // 松手后按拖动量继续惯性滑动，超出边界则停在边界
                    if (bigMap.getX() + bigMapOX + bigMapOX * 15 < 0 && bigMap.getX() + bigMapOX + bigMapOX * 15 > -5705) {
                        bigMap.addAction(Actions.moveBy(bigMapOX * 15, 0, 0.5f, Interpolation.pow5Out));
                        bigMapStep.addAction(Actions.moveBy(bigMapOX * 15, 0, 0.5f, Interpolation.pow5Out));
                        bigMapButton.addAction(Actions.moveBy(bigMapOX * 15, 0, 0.5f, Interpolation.pow5Out));
                        bigMap1.addAction(Actions.moveBy((float) (bigMapOX * 15 * 0.08799299), 0, 0.5f, Interpolation.pow5Out));
                        bigMap2.addAction(Actions.moveBy((float) (bigMapOX * 15 * 0.39123576), 0, 0.5f, Interpolation.pow5Out));
                        bigMap3.addAction(Actions.moveBy((float) (bigMapOX * 15 * 0.525), 0, 0.5f, Interpolation.pow5Out));
                        bigMapParticle.addAction(Actions.moveBy(bigMapOX * 15, 0, 0.5f, Interpolation.pow5Out));
                    } else if (bigMap.getX() + bigMapOX + bigMapOX * 15 >= 0) {
                        bigMap.addAction(Actions.moveTo(0, 0, 0.5f, Interpolation.pow5Out));
                        bigMapStep.addAction(Actions.moveTo(0, 0, 0.5f, Interpolation.pow5Out));
                        bigMapButton.addAction(Actions.moveTo(0, 0, 0.5f, Interpolation.pow5Out));
                        bigMap1.addAction(Actions.moveTo(0, 0, 0.5f, Interpolation.pow5Out));
                        bigMap2.addAction(Actions.moveTo(0, 0, 0.5f, Interpolation.pow5Out));
                        bigMap3.addAction(Actions.moveTo(0, 0, 0.5f, Interpolation.pow5Out));
                        bigMapParticle.addAction(Actions.moveTo(0, 0, 0.5f, Interpolation.pow5Out));
                    } else {
                        bigMap.addAction(Actions.moveTo(-(map.getWidth() - 848), 0, 0.5f, Interpolation.pow5Out));
                        bigMapStep.addAction(Actions.moveTo(-(map.getWidth() - 848), 0, 0.5f, Interpolation.pow5Out));
                        bigMapButton.addAction(Actions.moveTo(-(map.getWidth() - 848), 0, 0.5f, Interpolation.pow5Out));
                        bigMap1.addAction(Actions.moveTo((float) (-(map.getWidth() - 848) * 0.08799299), 0, 0.5f, Interpolation.pow5Out));
                        bigMap2.addAction(Actions.moveTo((float) (-(map.getWidth() - 848) * 0.39123576), 0, 0.5f, Interpolation.pow5Out));
                        bigMap3.addAction(Actions.moveTo((float) (-(map.getWidth() - 848) * 0.525), 0, 0.5f, Interpolation.pow5Out));
                        bigMapParticle.addAction(Actions.moveTo(-(map.getWidth() - 848), 0, 0.5f, Interpolation.pow5Out));
                    }
                }
                // Both values are cleared so the next touch-down starts a fresh drag.
                bigMapX = 0;
                bigMapOX = 0;
            }
        }
    };

    //添加大地图关卡入口
    private void addBigMapRankEnter(final int id) {
        Actor actor = new Actor();
        // The entry for rank id takes its position from entry id * 2 - 1 of bigMapPlace, so id 1
        // uses index 1. The hit area is 73x53.
        actor.setBounds(MyData.bigMapPlace.get(id * 2 - 1).getX(),
                MyData.bigMapPlace.get(id * 2 - 1).getY(), 73, 53);
        bigMap.addActor(actor);
        actor.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound("u_buttom.ogg");
                return true;
            }
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // A release that ends a map drag only clears the flag. A tap needs a fresh touch.
                if (isBigMapDragged){isBigMapDragged = false;}else {
                    // Ids 11, 21, 31, 41 and 51 are the first ranks of a big rank. They may need
                    // the big rank opened before they can be entered.
                    if(id==11||id==21||id==31||id==41||id==51){
                        //判断关卡是否开启
                        if(MyData.gameData.getBigRankOpen()[(id-1)/10]==0 && MyData.gameData.getRankOpen()[id-1]==1 && MyData.gameData.getRankOpen()[id]==0){
                            if(id==41||id==51){
                                hint("敬请期待!~", helpFont, Color.ORANGE, 60);
                            }else {
                                openBigRank(id);
                            }
                        }else {
                            // rankId is static, so the chosen rank stays readable after this
                            // screen is left.
                            rankId = id;
                            rightAddition(id);
                            changeBeginBottom();
                        }
                    }else {
                        rankId = id;
                        rightAddition(id);
                        changeBeginBottom();
                    }
                }
            }
        });
    }

}
