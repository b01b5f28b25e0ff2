package com.norsatia.gdxgame.gameLogic.scene;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.norsatia.gdxgame.GMain;
import com.norsatia.gdxgame.core.action.exAction.GSimpleAction;
import com.norsatia.gdxgame.core.exSprite.GShapeSprite;
import com.norsatia.gdxgame.core.exSprite.particle.GParticleSprite;
import com.norsatia.gdxgame.core.exSprite.particle.GParticleSystem;
import com.norsatia.gdxgame.core.util.GAssetsManager;
import com.norsatia.gdxgame.core.util.GLayer;
import com.norsatia.gdxgame.core.util.GScreen;
import com.norsatia.gdxgame.core.util.GSound;
import com.norsatia.gdxgame.core.util.GStage;
import com.norsatia.gdxgame.gameLogic.MyData;
import com.norsatia.gdxgame.gameLogic.MyImage;
import com.norsatia.gdxgame.gameLogic.MyImgButton;
import com.norsatia.gdxgame.gameLogic.MyInputListener;
import com.norsatia.gdxgame.gameLogic.MyNumber;

public class MyRank extends GScreen {

    //关卡参数／／／／／／／／／／／／／／／／／／／／／／／／／
    //当前分数
    public static MyNumber socreNumber;
    //过卡状态
    public static boolean isRankFail = false, isRankOver = false;
    //提升实力
    public static boolean iWantToMoreStrong = false;

    private float alpha = 0.5f;
    private int index; //阶段

    private TextureAtlas publicAtlas; //公用图集
    private TextureAtlas petRole;

    //任务
    public static MyData.Task task;
    public static int taskNum;//任务进度
    private int taskGoal;//过卡的任务目标
    private int scoreGoal;//过卡的分数

    //粒子效果
    private GParticleSprite ui_Sprite;
    private GParticleSystem ui_score;

    //结算
    private TextureAtlas plotBattlefieldAtlas; //结算图集
    private Group plotBattlefieldGroup;


    //任务失败
    private void initRankFail() {
        //赋值初始状态
        System.out.println("关卡失败");
        // The failure flag is set before the panel is built.
        isRankFail = true; //任务失败
        // Tracking of the main quest is skipped when its type is 23.
        if (MyData.MainQuestData.get(MyData.gameData.getMainQusetId()).getType() != 23) {
            mainQuestTypeRank(MyData.gameData.getMainQusetId());//任务追踪
        }
        clearOpenWish(true);

        plotBattlefieldAtlas = GAssetsManager.getTextureAtlas("statistics.pack");
        plotBattlefieldGroup = new Group();
        // The settlement group sits on the top layer, so it covers the game scene underneath.
        GStage.addToLayer(GLayer.top, plotBattlefieldGroup);
        //背景蒙版
        GShapeSprite mengban = new GShapeSprite();
        // The mask covers the full 848 by 480 view.
        mengban.createRectangle(true, 0, 0, 848, 480);
        mengban.setColor(MyMainMenu.mengBanColor);
        //角色
        if (petRole == null)
            petRole = GAssetsManager.getTextureAtlas("petRole.pack");
        // In mode 1, ranks below 3 always show role 5's image, whatever role is selected. The x
        // offsets below still follow the selected role.
        MyImage petImg;
        //选中角色
        if (MyMainMenu.modelType == 1 && MyMainMenu.rankId < 3) {
            petImg = new MyImage(petRole.findRegion(MyData.roleData.get(5).getName() + "Img"), 424, 138, 4, true);
        } else {
            //普通角色
            petImg = new MyImage(petRole.findRegion(MyData.roleData.get(MyData.gameData.getRoleSelectId()).getName() + "Img"), 424, 138, 4, true);
        }

        //按角色调整位置
        switch (MyData.gameData.getRoleSelectId()) {
            // Roles without a case keep the constructor's x of 424. Case 1 sets the same value.
            case 2:
                petImg.setPosition(414, 138);
                break;
            case 0:
                petImg.setPosition(459, 138);
                break;
            case 1:
                petImg.setPosition(424, 138);
                break;
            case 4:
                petImg.setPosition(404, 138);
                break;

        }
        MyImage headImg = new MyImage(plotBattlefieldAtlas.findRegion("67"), 424, 223, 4);
        //目标
        MyImage mubiao = new MyImage(plotBattlefieldAtlas.findRegion("23"), 76, 272, 0);
        MyImage fenshu = new MyImage(plotBattlefieldAtlas.findRegion("24"), 315, 272, 0);
        MyImage biaoXian = new MyImage(plotBattlefieldAtlas.findRegion("a" + task.getType()), 568, 272, 0);
        //目标具体值
        MyNumber duShu = new MyNumber(plotBattlefieldAtlas.findRegion("11"), 174, 302, 2, -5, task.getLength() - 10, 10);
        // duShu shows the task length minus 10. For example, a length of 100 shows 90.
        MyNumber goalShu = new MyNumber(plotBattlefieldAtlas.findRegion("11"), 436, 302, 2, -5, scoreGoal, 10);
        MyNumber biaoShu = new MyNumber(plotBattlefieldAtlas.findRegion("11"), 590, 298, 0, -5, taskGoal, 10);
        //按钮
        final MyImgButton fuhuo = new MyImgButton(plotBattlefieldAtlas.findRegion("68"), plotBattlefieldAtlas.findRegion("68"), 77, 372, "goOn", 0);//继续
        final MyImgButton libao = new MyImgButton(plotBattlefieldAtlas.findRegion("69"), plotBattlefieldAtlas.findRegion("69"), 333, 372, "up", 0);//提升实力
        final MyImgButton againStart = new MyImgButton(plotBattlefieldAtlas.findRegion("70"), plotBattlefieldAtlas.findRegion("70"), 588, 372, "reBegin", 0);
        againStart.standOut(1.15f); //一键呼吸
        MyImage wo = new MyImage(plotBattlefieldAtlas.findRegion("71"), 680, 452, 4);
        //客服
        MyImgButton kefu = new MyImgButton(MyMainMenu.publicAtlas.findRegion("055"), MyMainMenu.publicAtlas.findRegion("055"), 766, 23, "kefu", 0);
        againStart.addListener(new MyInputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound("u_buttom.ogg"); //播放声音特效
                return true;
            }

            // The restart button reads isCunNanDu at rankId - 1, so rankId must be 1 or more here.
            // Once a difficulty is marked unlocked, restarting it is free. Otherwise it costs 40
            // diamonds, and those are charged only the first time.
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                //已解锁难度或钻石足够
                if (MyMainMenu.isCunNanDu[MyMainMenu.rankId - 1] || MyData.gameData.getDiamond() >= 40) {
                    //没有存过难度的话
                    if (!MyMainMenu.isCunNanDu[MyMainMenu.rankId - 1]) {
                        //扣钱，解锁难度
                        MyData.gameData.setDiamond(MyData.gameData.getDiamond() - 40);
                    }
                    // The flag is set even on the paid path, so a second failure on the same
                    // difficulty restarts without charging again.
                    MyMainMenu.isCunNanDu[MyMainMenu.rankId - 1] = true; //标记已解锁难度
                    GSimpleAction.GActInterface ggAct = new GSimpleAction.GActInterface() {
                        @Override
                        public boolean run(float delta, Actor actor) {
                            //标示再无暂停
                            MyRank.setPause(false);
                            MyRank.this.index = 0; //阶段赋值0
                            isRankOver = false;
                            // The settlement atlas is unloaded before leaving the screen. It is
                            // fetched again on the next failure.
                            GAssetsManager.unloadTextureAtlas("statistics.pack"); //然后清空
                            MyRank.this.setScreen(GMain.rank); //初始化关卡
                            return true;
                        }
                    };
                    Action exit = GSimpleAction.simpleAction(ggAct);
                    // The screen switch runs as the last step of the sequence, so it waits until
                    // the panel has faded out over 0.5 s.
                    plotBattlefieldGroup.addAction(Actions.sequence(Actions.alpha(0, 0.5f), exit));
                } else {
                    //检测礼包限制
                    if (!MySwitch.isDXNoGift && MyGift.autoAddGift() && !pass50()) {
                        //小米渠道提示钻石不足
                        if (MySwitch.isXiaoMi) {
                            initDiamonShortage(false, false, false, false, 10);
                        } else {
                            //购买钻石礼包
                            if (MyGift.autoAddGift())
                                addLibao2(false, false, false, false);
                        }
                    } else {
                        MyMainMenu.hint("钻石不足！~", MyMainMenu.buyFont, new Color(1, 1, 1, 1), 60);
                    }
                }
            }
        });

        libao.addListener(new MyInputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound("u_buttom.ogg"); //播放声音特效
                // The press nudge is never undone, because the screen is left once the fade ends.
                libao.setPosition(libao.getX() + 3, libao.getY() + 2); //按钮动效
                GSimpleAction.GActInterface ggAct = new GSimpleAction.GActInterface() {
                    @Override
                    public boolean run(float delta, Actor actor) {
                        //标示再无暂停
                        MyRank.setPause(false);
                        iWantToMoreStrong = true; //提升实力标示
                        MyRank.this.index = 0; //阶段赋值0
                        // rankId is cleared when returning to the menu.
                        MyMainMenu.rankId = 0;
                        isRankOver = false;
                        GAssetsManager.unloadTextureAtlas("statistics.pack"); //然后清空
                        MyRank.this.setScreen(GMain.loadMenu); //回到主界面
                        return true;
                    }
                };
                Action exit = GSimpleAction.simpleAction(ggAct);
                plotBattlefieldGroup.addAction(Actions.sequence(Actions.alpha(0, 0.5f), exit));
            }
        });

        fuhuo.addListener(new MyInputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound("u_buttom.ogg"); //播放声音特效
                // The nudge is left in place, just as on the upgrade button.
                fuhuo.setPosition(fuhuo.getX() + 3, fuhuo.getY() + 2); //按钮动效
                GSimpleAction.GActInterface ggAct = new GSimpleAction.GActInterface() {
                    @Override
                    public boolean run(float delta, Actor actor) {
                        //标示再无暂停
                        MyRank.setPause(false);
                        MyRank.this.index = 0; //阶段赋值0
                        // rankId is cleared the same way as in the upgrade path.
                        MyMainMenu.rankId = 0;
                        isRankOver = false;
                        GAssetsManager.unloadTextureAtlas("statistics.pack"); //然后清空
                        MyRank.this.setScreen(GMain.loadMenu); //回到主界面
                        return true;
                    }
                };
                Action exit = GSimpleAction.simpleAction(ggAct);
                plotBattlefieldGroup.addAction(Actions.sequence(Actions.alpha(0, 0.5f), exit));
            }
        });

        kefu.addListener(new MyInputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                MyRank.this.kefu();
            }
        });

        //完成度
        MyImage wanchengdu = new MyImage(plotBattlefieldAtlas.findRegion("16"), 206, 258, 0);
        MyImage biao1;
        MyImage biao2 = null;
        MyImgButton gonglv1 = null;
        MyImgButton gonglv2 = null;
        //状态选择
        //分数
        if (socreNumber.getNum() >= scoreGoal) {
            biao1 = new MyImage(plotBattlefieldAtlas.findRegion("17"), 470, 258, 0);
        } else {
            biao1 = new MyImage(plotBattlefieldAtlas.findRegion("16"), 470, 258, 0);
            //关卡攻略
            gonglv1 = new MyImgButton(plotBattlefieldAtlas.findRegion("52"), plotBattlefieldAtlas.findRegion("52"), 343, 323, "gonglv1", 0);
            gonglv1.addListener(new MyInputListener() {
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    GSound.playSound("u_buttom.ogg"); //播放声音特效
                    return false;
                }

                @Override
                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                    initGongLue(0, 0, 0);
                }
            });
        }
        //任务
        if (task.getType() != 12) {
            // For every other task type, reaching taskGoal counts as met. taskNum is cleared only
            // when the mark is met, so a failed count stays in place.
            if (taskNum >= taskGoal) {
                biao2 = new MyImage(plotBattlefieldAtlas.findRegion("17"), biaoXian.getX() + biaoXian.getWidth() - 10, 258, 0);
                taskNum = 0;
            } else {
                biao2 = new MyImage(plotBattlefieldAtlas.findRegion("16"), biaoXian.getX() + biaoXian.getWidth() - 10, 258, 0);
                //关卡攻略
                gonglv2 = addGongLue2(task.getType());
                // The strategy button is raised by 30 from the position addGongLue2 gives it.
                gonglv2.setPosition(gonglv2.getX(), gonglv2.getY() - 30);
            }
        } else {
            // Type 12 tasks are inverted: the mark counts as met while taskNum stays below
            // taskGoal. For example, with a goal of 5, a count of 3 passes and a count of 5 fails.
            if (taskNum < taskGoal) {
                biao2 = new MyImage(plotBattlefieldAtlas.findRegion("17"), biaoXian.getX() + biaoXian.getWidth() - 10, 258, 0);
                taskNum = 0;
            } else {
                biao2 = new MyImage(plotBattlefieldAtlas.findRegion("16"), biaoXian.getX() + biaoXian.getWidth() - 10, 258, 0);
                gonglv2 = addGongLue2(task.getType());
                gonglv2.setPosition(gonglv2.getX(), gonglv2.getY() - 30);
            }
        }

        //底板
        MyImage banzi = new MyImage(plotBattlefieldAtlas.findRegion("51"), 424, 300, 4);

        Group mg = new Group();
        // The origin 424, 240 is the centre of the 848 by 480 view, so the panel grows out from
        // the middle of the screen.
        mg.setOrigin(424, 240);
        //动态
        mg.setScale(0);
        // The panel starts at scale 0 and springs up to full size over 0.5 s.
        mg.addAction(Actions.scaleTo(1, 1, 0.5f, Interpolation.swingOut));
        // The mask goes straight into the outer group, so it is not scaled with the panel. It does
        // fade together with the panel on exit.
        plotBattlefieldGroup.addActor(mengban);
        mg.addActor(petImg);
        mg.addActor(banzi);
        mg.addActor(headImg);
        mg.addActor(mubiao);
        mg.addActor(fenshu);
        mg.addActor(biaoXian);
        mg.addActor(duShu);
        mg.addActor(goalShu);
        // The task goal number is shown only when the task target is not 1.
        if (task.getTarget() != 1) {
            mg.addActor(biaoShu);
        }
        mg.addActor(fuhuo);
        mg.addActor(libao);
        // The upgrade button exists in every case, but it is visible only when the fourth
        // rank-open entry is 1. That array therefore needs at least four entries.
        if (MyData.gameData.getRankOpen()[3] == 1) {
            libao.setVisible(true);
        } else {
            libao.setVisible(false);
        }
        mg.addActor(againStart);
        mg.addActor(wo);
        mg.addActor(wanchengdu);
        mg.addActor(biao1);
        mg.addActor(biao2);

        if (gonglv1 != null) {
            mg.addActor(gonglv1);
        }
        if (gonglv2 != null)
            mg.addActor(gonglv2);

        //赋值动态效果
        ui_Sprite = ui_score.create(424, 215, plotBattlefieldGroup);
        // mg is added after the particle effect is created.
        plotBattlefieldGroup.addActor(mg);
    }
}
