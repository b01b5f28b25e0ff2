package com.norsatia.gdxgame.gameLogic.scene;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.DelayAction;
import com.badlogic.gdx.scenes.scene2d.actions.ScaleToAction;
import com.norsatia.gdxgame.GMain;
import com.norsatia.gdxgame.core.action.exAction.GSimpleAction;
import com.norsatia.gdxgame.core.exSprite.GShapeSprite;
import com.norsatia.gdxgame.core.exSprite.particle.GParticleSprite;
import com.norsatia.gdxgame.core.exSprite.particle.GParticleSystem;
import com.norsatia.gdxgame.core.util.GAssetsManager;
import com.norsatia.gdxgame.core.util.GGroupEx;
import com.norsatia.gdxgame.core.util.GLayer;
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
import com.norsatia.gdxgame.gameLogic.MyPoolImage;
import com.norsatia.gdxgame.gameLogic.MyPoolSprite;
import com.norsatia.gdxgame.gameLogic.PassRankGroup;

public class MyRank extends GScreen {

    /**
     * Static run state is shared across screens and reset in initRank.
     */
    public static int lastJourney;//历程
    //统一保存的数据
    public static int power=0;//体力
    public static int score=0;//得分
    public static int distance=0;//距离
    public static float runOverX = 0;   //画面移动偏移

    public static GEffectGroup group_move;

    public static int mapType = 0;
    public static MyNumber socreNumber;
    public static MyNumber distanceNumber;


    private boolean hasDeadSound = true;  //死亡音效
    /**
     * Several of these flags are static, so the values left by a finished run stay visible until
     * initRank resets them.
     */
    public static boolean isMoveScreen = false;     //移动画面
    public static int rankStatus;       //当前状态


    private int DoubleGold=1; //金币翻倍
    private int reBirth=0; //复活次数
    private TextureAtlas publicAtlas;
    public static boolean iWantToMoreStrong=false; //更多强大
    public static boolean glideOneTime=true; //滑翔时间
    public static boolean isRankOver=false; //通关

    public static MyData.Task task;
    public static int taskNum;
    private int scoreGoal;
    private int taskGoal;
    private TextureAtlas petRole;

    private TextureAtlas plotBattlefieldAtlas;
    private Group plotBattlefieldGroup;
    private int starNum=0;
    private int index;

    private GParticleSprite ui_Sprite;
    private GParticleSystem ui_score;

    private void initPlotBattlefieldInterface() {
        System.out.println("MyRank.initPlotBattlefieldInterface()");
        // This is set as soon as the result panel opens, whatever the outcome of the stars below.
        isRankSuccess = true; //标记通关
        // Main quests of type 23 skip the quest-rank update.
        if(MyData.MainQuestData.get(MyData.gameData.getMainQusetId()).getType()!=23){
            mainQuestTypeRank(MyData.gameData.getMainQusetId());
        }

        clearOpenWish(true);
        // A fresh array for every result panel: index 0 is survival, 1 is the score goal, 2 is the
        // task goal. A value of 1 means the star was earned.
        starNums = new int[3];
        //存放是否获取三星条件
        plotBattlefieldAtlas = GAssetsManager.getTextureAtlas("statistics.pack");//战况的资源
        plotBattlefieldGroup = new Group();
        GStage.addToLayer(GLayer.top, plotBattlefieldGroup);
        plotBattlefieldGroup.setPosition(0, -30);

        if ((MyMainMenu.rankId == 1 && !MyData.gameData.isFinishTeachFirstRank()) || (MyMainMenu.rankId == 2 && !MyData.gameData.isFinishTeachSecondRank()) || (MyMainMenu.rankId == 3 && !MyData.gameData.isFinishTeachThirdRank())) {
            teachRankGoOn(); //教学
        }
        GShapeSprite mengban1 = new GShapeSprite();
        // The rectangle starts at y 30 to cancel the group's offset of -30, so it covers the
        // screen from y 0.
        mengban1.createRectangle(true, 0, 30, 848, 480);
        mengban1.setColor(MyMainMenu.mengBanColor);
        //宠物
        if (petRole == null) {
            petRole = GAssetsManager.getTextureAtlas("petRole.pack");
        }
        MyImage petImg;
        //自定义英雄，前三关用角色5的形象代替
        if (MyMainMenu.modelType == 1 && MyMainMenu.rankId < 3) {
            petImg = new MyImage(petRole.findRegion(MyData.roleData.get(5).getName() + "Img"), 424, 168, 4, true);
        } else {
            petImg = new MyImage(petRole.findRegion(MyData.roleData.get(MyData.gameData.getRoleSelectId()).getName() + "Img"), 424, 168, 4, true);
        }
        // Role ids not listed here, such as 3, keep the position given to the constructor.
        switch (MyData.gameData.getRoleSelectId()) {
            case 0:
                petImg.setPosition(459, 168);
                break;
            case 1:
                petImg.setPosition(424, 168);
                break;
            case 2:
                petImg.setPosition(414, 168);
                break;
            case 4:
                petImg.setPosition(404, 168);
                break;
        }

        MyImage lianjiang = new MyImage(plotBattlefieldAtlas.findRegion("37"), 424, 253, 4);
        MyImage shuiguo = new MyImage(plotBattlefieldAtlas.findRegion("19"), 436, 233, 4);
        MyImage Title1 = new MyImage(plotBattlefieldAtlas.findRegion("23"), 76, 302, 0);
        MyImage Title2 = new MyImage(plotBattlefieldAtlas.findRegion("24"), 315, 302, 0);
        MyImage Title3 = new MyImage(plotBattlefieldAtlas.findRegion("a" + task.getType()), 568, 302, 0);
        // The distance shown is the task length less 10.
        MyNumber mainInstanceDistance = new MyNumber(plotBattlefieldAtlas.findRegion("11"), 174, 332, 2, -5, task.getLength() - 10, 10);
        MyNumber scoreLength = new MyNumber(plotBattlefieldAtlas.findRegion("11"), 436, 332, 2, -5, scoreGoal, 10);
        MyNumber taskLength = new MyNumber(plotBattlefieldAtlas.findRegion("11"), 590, 328, 0, -5, taskGoal, 10);
        MyImage jinbi = new MyImage(plotBattlefieldAtlas.findRegion("18"), 20, 45, 0);
        //金币显示
        money = (int) (((socreNumber.getNum() / 100) * ((1 + MyData.gameData.getCoinPercent() / 100.0f)) * DoubleGold));
        MyNumber coin = new MyNumber(plotBattlefieldAtlas.findRegion("11"), 112, 72, 0, -5, money, 10);
        //显示得分
        topScore = socreNumber.getNum();
        MyNumber topScoreFont = new MyNumber(plotBattlefieldAtlas.findRegion("11"), 87, 41, 0, -5, topScore, 10);
        //三个按钮：继续、提升、消耗钻石重新开始
        MyImgButton goOnButton = new MyImgButton(plotBattlefieldAtlas.findRegion("68"), plotBattlefieldAtlas.findRegion("68"), 77, 404, "goOn", 0);
        MyImgButton upButton = new MyImgButton(plotBattlefieldAtlas.findRegion("69"), plotBattlefieldAtlas.findRegion("69"), 333, 404, "up", 0);
        final MyImgButton reBeginButton = new MyImgButton(plotBattlefieldAtlas.findRegion("70"), plotBattlefieldAtlas.findRegion("70"), 588, 404, "reBegin", 0);
        reBeginButton.standOut(1.15f);
        MyImage doubleWinniBg = new MyImage(plotBattlefieldAtlas.findRegion("71"), 680, 484, 4);
        //客服按钮
        MyImgButton kefu = new MyImgButton(MyMainMenu.publicAtlas.findRegion("055"), MyMainMenu.publicAtlas.findRegion("055"), 766, 53, "kefu", 0);
        //按钮监听


        reBeginButton.addListener(new MyInputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound("u_buttom.ogg");
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                reBeginButton.setPosition(reBeginButton.getX() + 3, reBeginButton.getY() + 2);
                // A retry is free once this rank's isCunNanDu flag is set. Otherwise it costs 40
                // diamonds and sets the flag, so later retries of the same rank stay free until
                // continue or upgrade clears it. rankId must be at least 1 here.
                if (MyMainMenu.isCunNanDu[MyMainMenu.rankId - 1] || MyData.gameData.getDiamond() >= 40) {
                    if (!MyMainMenu.isCunNanDu[MyMainMenu.rankId - 1]) {
                        MyData.gameData.setDiamond(MyData.gameData.getDiamond() - 40);
                    }
                    MyMainMenu.isCunNanDu[MyMainMenu.rankId - 1] = true;
                    // Screen changes and unloading wait until the 0.5 second fade has finished, so
                    // the atlas is not released while its images are still drawn.
                    Action act = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                        public boolean run(float delta, Actor actor) {
                            setPause(false);
                            index = 0;
                            isRankOver=false;
                            GAssetsManager.unloadTextureAtlas("statistics.pack");
                            setScreen(GMain.rank);
                            return true;
                        }
                    });
                    plotBattlefieldGroup.addAction(Actions.sequence(Actions.alpha(0f, 0.5f), act));
                } else {
                    //钻石不足时尝试弹出礼包
                    if (!MySwitch.isDXNoGift && MyGift.autoAddGift() && !pass50()) {
                        //弹出支付框
                        if (MySwitch.isXiaoMi) {
                            initDiamonShortage(false, false, false, false, 10); //支付点
                        } else {
                            addLibao2(false, false, false, false);
                        }

                    } else {
                        MyMainMenu.hint("\u94bb\u77f3\u4e0d\u8db3\uff01~", MyMainMenu.buyFont, new Color(1, 1, 1, 1), 60);
                    }
                }

            }
        });


        upButton.addListener(new MyInputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound("u_buttom.ogg");
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {

                // Leaving through upgrade drops the paid-retry flag, so the next retry of this
                // rank costs diamonds again.
                MyMainMenu.isCunNanDu[MyMainMenu.rankId - 1] = false;
                upButton.setPosition(upButton.getX() + 3, upButton.getY() + 2);
                Action act = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                    public boolean run(float delta, Actor actor) {
                        iWantToMoreStrong = true;
                        gameOverRecord();
                        initLottery();
                        GAssetsManager.unloadTextureAtlas("statistics.pack");
                        plotBattlefieldGroup.remove();
                        plotBattlefieldGroup.clear();
                        return true;
                    }
                });
                plotBattlefieldGroup.addAction(Actions.sequence(Actions.alpha(0f, 0.5f), act));
            }
        });
        //继续按钮
        goOnButton.addListener(new MyInputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound("u_buttom.ogg");
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // Leaving through continue also drops the paid-retry flag for this rank.
                MyMainMenu.isCunNanDu[MyMainMenu.rankId - 1] = false;
                goOnButton.setPosition(goOnButton.getX() + 3, goOnButton.getY() + 2);
                Action act = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                    public boolean run(float delta, Actor actor) {
                        // isRankOver false means the run was not survived, so the player goes back
                        // to the menu. Otherwise the result is recorded, and then either the pass
                        // popup or the map follows.
                        if (!isRankOver) {
                            setPause(false);
                            index = 0;
                            MyMainMenu.rankId = 0;
                            setScreen(GMain.loadMenu);
                            isRankOver=false;
                        } else {
                            gameOverRecord();
                            System.err.println("PassRankGroup.isLuck--"+PassRankGroup.isLuck);
                            if(MyGift.isCaseA!=0&& PassRankGroup.isLuck==0) {
                                //弹窗
                                if(MyGift.isCaseA==3&& PassRankGroup.isLuck==0){
                                    // The popup is scheduled on the stage and not on
                                    // plotBattlefieldGroup, because that group is removed and
                                    // cleared just below in this same run.
                                    GStage.getStage().addAction(Actions.delay(0.2f,Actions.run(new Runnable() {
                                        @Override
                                        public void run() {
                                            PassRankGroup.isLuck=1;
                                            PassRankGroup passRankGroup=new PassRankGroup();
                                            GStage.addToLayer(GLayer.top,passRankGroup);
                                        }
                                    })));
                                }else {
                                    retureMap();
                                }
                            }
                            else {
                                retureMap();
                            }
                        }
                        // Both outcomes unload the statistics atlas and drop the panel once the
                        // fade has ended.
                        GAssetsManager.unloadTextureAtlas("statistics.pack");
                        if(plotBattlefieldGroup!=null) {
                            plotBattlefieldGroup.remove();
                            plotBattlefieldGroup.clear();
                        }
                        return true;
                    }
                });
                plotBattlefieldGroup.addAction(Actions.sequence(Actions.alpha(0f, 0.5f), act));
            }
        });

        kefu.addListener(new MyInputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                kefu();
            }
        });
        //三个条件的图片
        MyImage judg1 = null;  //判断条件达成失败与否
        // Star 1 is for surviving the run.
        if (isRankOver) { //存活
            starNum++;
            starNums[0] = 1;
            judg1 = new MyImage(plotBattlefieldAtlas.findRegion("17"), 206, 288, 0);
        } else {
            judg1 = new MyImage(plotBattlefieldAtlas.findRegion("16"), 206, 288, 0);
        }

        MyImage judg2 = null;
        MyImgButton gongLue1 = null;
        // Star 2 is for reaching scoreGoal. When it is missed, a strategy button is added.
        if (socreNumber.getNum() >= scoreGoal) {
            starNum++;
            starNums[1] = 1;
            judg2 = new MyImage(plotBattlefieldAtlas.findRegion("17"), 470, 288, 0);
        } else {
            judg2 = new MyImage(plotBattlefieldAtlas.findRegion("16"), 470, 288, 0);
            gongLue1 = new MyImgButton(plotBattlefieldAtlas.findRegion("52"), plotBattlefieldAtlas.findRegion("52"), 343, 353, "gonglv1", 0);
            gongLue1.addListener(new MyInputListener() {
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    GSound.playSound("u_buttom.ogg");
                    return false;
                }

                @Override
                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                    initGongLue(0, 0, 0);
                }
            });
        }

        MyImage judg3 = null;
        MyImgButton gongLue2 = null;
        // Task type 12 is inverted: the star is earned by staying below the goal. In both branches
        // taskNum is reset to zero only when the star is earned.
        if (task.getType() != 12) { //类型12的任务要求少于目标数
            if (taskNum >= taskGoal) {
                taskNum = 0;
                starNum++;
                starNums[2] = 1;
                judg3 = new MyImage(plotBattlefieldAtlas.findRegion("17"), Title3.getX() + Title3.getWidth() - 10, 288, 0);
            } else {
                judg3 = new MyImage(plotBattlefieldAtlas.findRegion("16"), Title3.getX() + Title3.getWidth() - 10, 288, 0);
                gongLue2 = addGongLue2(task.getType());
            }
        } else {
            if (taskNum < taskGoal) {
                taskNum = 0;
                starNum++;
                starNums[2] = 1;
                judg3 = new MyImage(plotBattlefieldAtlas.findRegion("17"), Title3.getX() + Title3.getWidth() - 10, 288, 0);
            } else {
                judg3 = new MyImage(plotBattlefieldAtlas.findRegion("16"), Title3.getX() + Title3.getWidth() - 10, 288, 0);
                gongLue2 = addGongLue2(task.getType());
            }
        }

        MyImage res;
        // The win art is shown only when all three stars are earned.
        if (starNum != 3) {
            res = new MyImage(plotBattlefieldAtlas.findRegion("51"), 424, 330, 4);//quxiao
        } else {
            res = new MyImage(plotBattlefieldAtlas.findRegion("39"), 424, 314, 4);//shengli
        }
        Group resGroup = new Group();
        // The origin is the centre of the 848 by 480 panel, so the scale-in grows from the middle.
        resGroup.setOrigin(424, 240);
        resGroup.setScale(0, 0);
        ScaleToAction zoomAction = Actions.scaleTo(1, 1, 0.5f, Interpolation.swingOut);
        DelayAction delayAction = Actions.delay(1.5f);

        // After the scale-in, this loops forever. Every 1.5 seconds it adds a new effect group to
        // the most layer and fires two star bursts, one on each side of the panel.
        resGroup.addAction(Actions.sequence(zoomAction, Actions.repeat(-1, Actions.sequence(GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
            public boolean run(float delta, Actor actor) {
                GEffectGroup effect_star1 = new GEffectGroup();
                GStage.addToLayer(GLayer.most, effect_star1);
                particle_bombstar.create(294-GTools.getRandom(0,180), 100+GTools.getRandom(0,220), effect_star1);
                particle_bombstar.create(554+GTools.getRandom(0,180), 100+GTools.getRandom(0,220), effect_star1);
                return true;
            }
        }), delayAction))));

        plotBattlefieldGroup.addActor(mengban1);
        resGroup.addActor(petImg);
        resGroup.addActor(res);//翻牌
        resGroup.addActor(lianjiang);
        resGroup.addActor(shuiguo);
        resGroup.addActor(Title1);
        resGroup.addActor(Title2);
        resGroup.addActor(Title3);//文字
        resGroup.addActor(mainInstanceDistance);
        resGroup.addActor(scoreLength);
        // The task goal number is hidden when the task target is 1.
        if (task.getTarget() != 1) {
            resGroup.addActor(taskLength);
        }

        resGroup.addActor(goOnButton);
        resGroup.addActor(upButton);
        resGroup.addActor(reBeginButton);

        resGroup.addActor(doubleWinniBg);

        //判断三个条件图片是否添加
        resGroup.addActor(judg1);
        resGroup.addActor(judg2);
        resGroup.addActor(judg3);

        if (gongLue1 != null) {
            resGroup.addActor(gongLue1);
        }
        if (gongLue2 != null) {
            resGroup.addActor(gongLue2);
        }

        plotBattlefieldGroup.addActor(jinbi);
        plotBattlefieldGroup.addActor(coin);
        plotBattlefieldGroup.addActor(topScoreFont);
        ui_Sprite=ui_score.create(424,185,plotBattlefieldGroup);
        // resGroup is added last so that it draws above the score particle and the coin display.
        plotBattlefieldGroup.addActor(resGroup);//放在顶层

        //根据星数来判断
        initStarNum(starNum, 0.8f, plotBattlefieldGroup);
        if (MySwitch.isHaveBanner) {
            GMain.payInter.updateScore();
        }


    }


    /**
     * This is package-visible and static, so the flag outlives the screen instance.
     */
    static boolean isRankSuccess = false;

    private int money;
    private int topScore;  //最高得分

    //模式选择列表处的数据重置
    private void initRank() {
        MySwitch.isRanking = true;
        mapIndex = 0;
        spaceIndex = 0;
        clearItem();

        reBirth=0;
        hasDeadSound = true;
        curJourney = 0;
        lastJourney = 0;  //关卡距离
        glideOneTime = true;   //滑翔时间
        mapType = 0;       //地形角色
        distance = 0;
        runOverX = 0;      //滚动

        if(socreNumber!=null) {
            socreNumber.remove();
            socreNumber=null;
        }
        if(distanceNumber!=null){
            distanceNumber.remove();
            distanceNumber=null;
        }
        power=0;

        // Endless mode starts with 560 power, and every other mode starts at zero.
        if(MyMainMenu.isEndless){
            power=560;
        }
        score=0;

        isMoveScreen = false;
        rankStatus = 1;
        group_UI = new GGroupEx();
        group_move = new GEffectGroup();

        group_particle1_Role = new GEffectGroup();
        group_particle1_stop = new GEffectGroup();

        // These groups are added to the ui layer in this order, with the UI group added last.
        GStage.addToLayer(GLayer.ui,group_particle1_stop);

        GStage.addToLayer(GLayer.ui, group_particle1_Role);
        //场景
        GStage.addToLayer(GLayer.ui, group_move);

        //UI
        GStage.addToLayer(GLayer.ui, group_UI);

        if (!MySwitch.isCloseMusic) {
            //播放音乐
            GSound.initMusic("r_bgm_0"+GTools.getRandom(1,3)+".ogg");
            GSound.playMusic();
        }

        // The music is still set up when the music setting is off, but it is paused right away.
        if(!MyData.gameData.isMusic()){
            GSound.pauseMusic();
        }

        // Pooled images and sprites from the previous run are released.
        MyPoolImage.freePool();
        MyPoolSprite.freePool();
    }


    int[] starNums;


    public static GEffectGroup group_particle1_Role;
    public static GEffectGroup group_particle1_stop;
    private int spaceIndex = 0;
    private int mapIndex = 0;

    private float alpha = 0.5f;
    private int curJourney;
    public static GGroupEx group_UI; //ui层
    private GParticleSystem particle_bombstar;



}
