package com.norsatia.gdxgame.gameLogic.scene;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.norsatia.gdxgame.GMain;
import com.norsatia.gdxgame.core.exSprite.particle.GParticleSprite;
import com.norsatia.gdxgame.core.exSprite.particle.GParticleSystem;
import com.norsatia.gdxgame.core.util.GGroupEx;
import com.norsatia.gdxgame.core.util.GScreen;
import com.norsatia.gdxgame.core.util.GSound;
import com.norsatia.gdxgame.core.util.GTools;
import com.norsatia.gdxgame.gameLogic.GEffectGroup;
import com.norsatia.gdxgame.gameLogic.MyData;
import com.norsatia.gdxgame.gameLogic.MyImage;
import com.norsatia.gdxgame.gameLogic.MyImgButton;
import com.norsatia.gdxgame.gameLogic.MyInputListener;
import com.norsatia.gdxgame.gameLogic.MyNumber;
import java.util.ArrayList;

/**
 * Most level state is static, so values carry over between instances and screens until reset.
 */
public class MyRank extends GScreen {

    // 道具标题组
    public static GGroupEx itemTitle;

    // 关卡中操作参数
    public static float itemTime_rush = 0.0F;			//冲刺道具时间
    private static int bossHongbaoNum;			//红包数

    public static MyImage bxJianTou1;
    public static MyImage bxJianTou2;
    public static MyImage bxJianTou3;
    public static GParticleSprite jianTouSprite;						//宝箱箭头粒子
    private GParticleSystem ui_JianTou;

    // PK对手成绩
    private int opScore;					// 预估的对方成绩
    private int topScore;					// PK时用于估算的最好成绩
    private int opLenght;					// 预估的对方长度
    private boolean isPkWin;				// 计算输赢
    private boolean isPause = false; //是否暂停
    public static boolean isRankOver = false; //关卡是否结束
    public static int rankStatus; // 关卡状态
    public static MyData.Task task; // 关卡任务
    public static GEffectGroup group_particle1_stop;
    private GParticleSystem chongcianniu; //冲刺按钮处的粒子
    private int scoreGoal; //成绩目标值
    private int taskGoal; //任务目标值

    // 关卡game界面，分数界面物品
    private MyImage huaFeiKaBar; //花费卡
    private MyNumber hongbaoNumber; //游戏中红包数
    public static MyNumber distanceNumber; //游戏中距离
    private MyImage distancePar; //游戏中成绩进程的进度条容器
    public static MyNumber socreNumber; //游戏中分数
    private MyNumber distanceLast; //剩余距离数字
    private MyImage roleHead; //进程条上角色头像
    private MyNumber huaFeiNum; //花费卡的数量
    private MyImage bossHpBase; //boss血条底
    private MyImage bossHpBar; //boss血条
    private MyImage powerBar;
    private MyNumber numberPer;
    public static GGroupEx group_UI;
    private MyImgButton button_jump;
    private MyImgButton button_squat;
    private GParticleSystem ui_missiontext; //任务处的文字粒子

    public static int power = 0;
    public static int score = 0;
    public static int distance = 0;
    public static MyNumber taskNumber; //任务进度数字
    private MyNumber historyMaxDistace; //历史最好距离

    // 图集
    public static TextureAtlas mapObjectsAtlas;

    boolean is = true;

    /**
     * 关卡主UI
     */
    private void initUI() {

        // 关卡模式：计算任务目标与成绩目标
        if (MyMainMenu.modelType == 1) {
            // rankId is 1-based here, so it must lie between 1 and the length of isCunNanDu.
            if (MyMainMenu.isCunNanDu[MyMainMenu.rankId - 1]) {
                if (task.getType() != 12) {
                    // Half the task target, rounded up for non-negative targets: a target of 7
                    // gives 3 + 1 = 4. Task type 12 doubles its target instead.
                    taskGoal = task.getTarget() / 2 + task.getTarget() % 2;
                } else {
                    taskGoal = task.getTarget() * 2;
                }
                // Half of the level score goal, rounded up: score 500 and length 20 give 500 + (20
                // - 10) * 12 = 620, halved to 310. A length below 10 lowers the goal.
                scoreGoal = (task.getScore() + (task.getLength() - 10) * 12) / 2
                        + (task.getScore() + (task.getLength() - 10) * 12) % 2;
            }
            else {
                taskGoal = task.getTarget();
                // Full score goal: score 500 and length 20 give 500 + 120 = 620.
                scoreGoal = task.getScore() + (task.getLength() - 10) * 12;
            }
        }

        // 道具标题组
        itemTitle = new GGroupEx();
        group_UI.addActor(itemTitle);

        // 游戏界面触摸区域
        Actor actor_jump = new Actor();
        Actor actor_squat = new Actor();
        if (MyData.gameData.isOperation()) {
            // The touch area is split into two 424-wide halves, from y 70 to 480. isOperation
            // chooses which half jumps.
            actor_jump.setBounds(424, 70, 424, 410);
            actor_squat.setBounds(0, 70, 424, 410);
        } else {
            actor_jump.setBounds(0, 70, 424, 410);
            actor_squat.setBounds(424, 70, 424, 410);
        }
        actor_jump.addListener(jumpTouchListener);
        actor_squat.addListener(squatTouchListener);
        if (MyData.gameData.isShowButton()) {
            if (!MyData.gameData.isOperation()) {
                button_jump = new MyImgButton(mapObjectsAtlas.findRegion("055"), mapObjectsAtlas.findRegion("055"),
                        705, 370, "button_jump", 0, false);
                button_squat = new MyImgButton(mapObjectsAtlas.findRegion("057"), mapObjectsAtlas.findRegion("057"),
                        30, 370, "button_squat", 0, false);
                // Without isOperation, jump is on the left. The buttons are moved so each one sits
                // over its own touch half.
                button_jump.setPosition(30, 370);
                button_squat.setPosition(705, 370);
            } else {
                button_jump = new MyImgButton(mapObjectsAtlas.findRegion("054"), mapObjectsAtlas.findRegion("054"),
                        705, 370, "button_jump", 0, false);
                button_squat = new MyImgButton(mapObjectsAtlas.findRegion("056"), mapObjectsAtlas.findRegion("056"),
                        30, 370, "button_squat", 0, false);
            }
            actor_jump.addListener(jumpButtonListener);
            actor_squat.addListener(squatButtonListener);

            group_UI.addActor(button_jump);
            group_UI.addActor(button_squat);
        }
        group_UI.addActor(actor_squat);
        // The zones are added after the buttons, so they lie above them and take touches first.
        // The button listeners therefore sit on the zones and fire anywhere in that half.
        group_UI.addActor(actor_jump);

        // 暂停
        MyImgButton pause = new MyImgButton(mapObjectsAtlas.findRegion("059"), mapObjectsAtlas.findRegion("059"),
                787, MySwitch.isHaveBanner ? MySwitch.isJinLiH : 0f, "pause", 0);
        // The listener is attached later even when the button is not shown. Teaching and PK modes
        // never display it.
        if (!MyMainMenu.isTeach && !MyMainMenu.isPkMode) {
            group_UI.addActor(pause);
        }

        // pk模式
        if (MyMainMenu.isPkMode) {
            MyImage pkGuang = new MyImage(mapObjectsAtlas.findRegion("130"), 757, MySwitch.isHaveBanner ?
                    MySwitch.isJinLiH : 0, 0);
            MyImage pkRole = new MyImage(MyMainMenu.pkheadAtlas.findRegion("b" + MyMainMenu.opponentHeadId), 768, MySwitch.isHaveBanner ?
                    MySwitch.isJinLiH + 15 : 15, 0);
            Label pkName = new Label(MyMainMenu.opponentName, new Label.LabelStyle(MyMainMenu.itemTitleFont, new Color(255/255f, 255/255f, 255/255f, 1)));
            // Right-aligns the name so it ends at x 760, beside the PK frame at 757.
            pkName.setPosition(848 - pkName.getWidth() - 88, MySwitch.isHaveBanner ?
                    MySwitch.isJinLiH + 5 : 5);
            group_UI.addActor(pkGuang);
            group_UI.addActor(pkRole);
            group_UI.addActor(pkName);
        }


        if (MyMainMenu.modelType == 1) {
            // 关卡模式
            MyImage wildLife = new MyImage(mapObjectsAtlas.findRegion("093"), 8, MySwitch.isHaveBanner ?
                    MySwitch.isJinLiH + 2 : 2, 0);
            // Created once and reused. Each create call spawns another copy at a new position, and
            // the later call for the score row relies on this one, since both run only in level
            // mode.
            if (ui_missiontext == null) {
                ui_missiontext = new GParticleSystem("ui_missiontext.p", "particle.pack", 3, 3);
                ui_missiontext.setToAdditiveGroup(true);
            }
            ui_missiontext.create(255f, MySwitch.isHaveBanner ?
                    MySwitch.isJinLiH + 33 : 33, group_particle1_stop);
            MyNumber dog = new MyNumber(mapObjectsAtlas.findRegion("063"),
                    302, MySwitch.isHaveBanner ? MySwitch.isJinLiH + 23 : 23, 2, 0, scoreGoal, 10);
            // The row is laid out right to left, so dog must be built before metre, and metre
            // before socreNumber.
            MyImage metre =
                    new MyImage(mapObjectsAtlas.findRegion("061-2"), dog.getX() - dog.getNumImageWidth(), MySwitch.isHaveBanner ?
                            MySwitch.isJinLiH + 25 : 25, 0);
            socreNumber = new MyNumber(mapObjectsAtlas.findRegion("063"), metre.getX() - 15, MySwitch.isHaveBanner ?
                    MySwitch.isJinLiH + 23 : 23, 2, 0, score, 10);
            distancePar = new MyImage(mapObjectsAtlas.findRegion("39"), 424, 457, 4);
            MyImage line = new MyImage(mapObjectsAtlas.findRegion("40"), 439, 445, 4);
            // Role id 1 gives region "h36".
            roleHead = new MyImage(mapObjectsAtlas.findRegion("h" + (MyData.gameData.getRoleSelectId()+35)),
                    436, 440, 4);
            distanceLast = new MyNumber(mapObjectsAtlas.findRegion("34"), 476,
                    415, 2, 0, 0, 10);
            ui_missiontext.create(464f, 430, group_particle1_stop);
            MyImage rest = new MyImage(mapObjectsAtlas.findRegion("120"), 347, 415,
                    0);

            group_UI.addActor(rest);
            group_UI.addActor(distanceLast);
            group_UI.addActor(line);
            group_UI.addActor(distancePar);
            group_UI.addActor(roleHead);
            group_UI.addActor(wildLife);
            group_UI.addActor(socreNumber);
            group_UI.addActor(dog);
            group_UI.addActor(metre);

        } else {
            //跑酷模式、无尽boss

            MyImage dis = new MyImage(mapObjectsAtlas.findRegion("060"), 8, MySwitch.isHaveBanner ?
                    MySwitch.isJinLiH + 5 : 5, 0);
            socreNumber = new MyNumber(mapObjectsAtlas.findRegion("061"), 215,
                    MySwitch.isHaveBanner ? MySwitch.isJinLiH + 24 : 24, 2, 0, score, 10);
            int disSave = MyMainMenu.isPws ? MyData.gameData.getMyPwsDistance() : MyData.gameData.getMaxDistance();
            historyMaxDistace = new MyNumber(mapObjectsAtlas.findRegion("063"), 782,
                    MySwitch.isHaveBanner ? MySwitch.isJinLiH + 119 : 119, 2, 0, disSave, 10);

            // Role id 0 gives region "m127".
            MyImage metre = new MyImage(mapObjectsAtlas.findRegion("m" +
                    (MyData.gameData.getHistoryDistanceRoleId() + 127)), 843,
                    MySwitch.isHaveBanner ? MySwitch.isJinLiH + 98 : 98, 2);
            MyImage pillBox = new MyImage(mapObjectsAtlas.findRegion("211"),
                    280, MySwitch.isHaveBanner ? MySwitch.isJinLiH + 63 : 63, 0);
            huaFeiKaBar = new MyImage(mapObjectsAtlas.findRegion("210"),
                    348, MySwitch.isHaveBanner ? MySwitch.isJinLiH + 73 : 73, 0);
            huaFeiNum = new MyNumber(mapObjectsAtlas.findRegion("212"), 305, MySwitch.isHaveBanner ?
                    MySwitch.isJinLiH + 83 : 83, 4, 0, 0, 10);
            MyImage hongbao = new MyImage(mapObjectsAtlas.findRegion("213"), 25, 292,
                    0);
            // bossHongbaoNum is static, so it keeps its value between screens and grows by 10 on
            // every call outside level mode: 0, then 10, then 20.
            bossHongbaoNum += 10;
            hongbaoNumber = new MyNumber(mapObjectsAtlas.findRegion("212"), 90,
                    317, 0, 0, bossHongbaoNum, 10);
            group_UI.addActor(dis);
            group_UI.addActor(socreNumber);
            group_UI.addActor(metre);
            group_UI.addActor(historyMaxDistace);

            if (MyMainMenu.isEndless) {
                group_UI.addActor(pillBox);
                group_UI.addActor(huaFeiKaBar);
                group_UI.addActor(huaFeiNum);
            }
            if (MyMainMenu.isEndlessFont) {
                addEndLessFont();
            }

            if (MyMainMenu.isBossEedless || MyMainMenu.isChaseHongbao) {
                group_UI.addActor(hongbao);
                group_UI.addActor(hongbaoNumber);
            }

            if (!MyMainMenu.isPkMode && !MyMainMenu.isPws) {

                MyImage baoxiang = new MyImage(mapObjectsAtlas.findRegion("bao00"),
                        550, MySwitch.isHaveBanner ? MySwitch.isJinLiH + 10 : 10, 0);
                // 宝箱箭头图片
                bxJianTou1 = new MyImage(mapObjectsAtlas.findRegion("bao199"), 519, MySwitch.isHaveBanner ?
                        MySwitch.isJinLiH + 28 : 28, 0);
                bxJianTou2 = new MyImage(mapObjectsAtlas.findRegion("bao199"), 600, MySwitch.isHaveBanner ?
                        MySwitch.isJinLiH + 28 : 28, 0);
                bxJianTou3 = new MyImage(mapObjectsAtlas.findRegion("bao199"), 681,
                        MySwitch.isHaveBanner ? MySwitch.isJinLiH + 28 : 28, 0);
                MyImage baoQiu1 = new MyImage(mapObjectsAtlas.findRegion("bao200"), 519, MySwitch.isHaveBanner ?
                        MySwitch.isJinLiH + 28 : 28, 0);
                MyImage baoQiu2 = new MyImage(mapObjectsAtlas.findRegion("bao200"), 600, MySwitch.isHaveBanner ?
                        MySwitch.isJinLiH + 28 : 28, 0);
                MyImage baoQiu3 = new MyImage(mapObjectsAtlas.findRegion("bao200"), 681, MySwitch.isHaveBanner ?
                        MySwitch.isJinLiH + 28 : 28, 0);

                bxJianTou1.setVisible(false);
                group_UI.addActor(baoxiang);
                group_UI.addActor(baoQiu1);
                group_UI.addActor(baoQiu2);
                group_UI.addActor(baoQiu3);
                group_UI.addActor(bxJianTou1);
                group_UI.addActor(bxJianTou2);
                group_UI.addActor(bxJianTou3);
                // ui_JianTou must exist before this call. The particle is centred on the first
                // arrow, which is hidden.
                jianTouSprite = ui_JianTou.create(bxJianTou1.getX() + bxJianTou1.getWidth() / 2,
                        bxJianTou1.getY() + bxJianTou1.getHeight() / 2, group_UI);
            }
        }
        // Always created, since it is static, but only added to the screen outside level mode.
        distanceNumber = new MyNumber(mapObjectsAtlas.findRegion("061"), 445, MySwitch.isHaveBanner ?
                MySwitch.isJinLiH + 24 : 24, 2, 0, distance, 10);


        MyImage meter = new MyImage(mapObjectsAtlas.findRegion("071"), 453, 430, 4);
        powerBar = new MyImage(mapObjectsAtlas.findRegion("070"), 452, 430, 4);
        // Integer division: power 13 shows 1, and 70 shows 10.
        numberPer = new MyNumber(mapObjectsAtlas.findRegion("069"), 446, 422, 2, 0, power / 7, 10);
        MyImage percent = new MyImage(mapObjectsAtlas.findRegion("073"),
                471, 430, 4);
        MyImage horse = new MyImage(mapObjectsAtlas.findRegion("072"), 289, 430,
                4);


        // 成绩
        if (MyMainMenu.modelType == 1) {
            MyImage target = new MyImage(mapObjectsAtlas.findRegion("094"), 390,
                    MySwitch.isHaveBanner ? MySwitch.isJinLiH + 3 : 3, 0);
            ui_missiontext.create(580f, MySwitch.isHaveBanner ?
                        MySwitch.isJinLiH + 30 : 30, group_particle1_stop);
            // Task type 8 gives region "108".
            MyImage number = new MyImage(mapObjectsAtlas.findRegion("" + (task.getType()+100)), 400,
                    MySwitch.isHaveBanner ? MySwitch.isJinLiH + 23 : 23, 0);
            // With a target of 1, the label is centred and the counter at 313 is left out.
            if (task.getType() != 8 && task.getTarget() == 1) {
                number.setAnchor(4);
                number.setPosition(511, MySwitch.isHaveBanner ? MySwitch.isJinLiH + 33 : 33);
            }
            MyNumber dog = new MyNumber(mapObjectsAtlas.findRegion("063"),
                    637, MySwitch.isHaveBanner ? MySwitch.isJinLiH + 23 : 23, 2, 0, taskGoal, 10);
            MyImage metre =
                    new MyImage(mapObjectsAtlas.findRegion("061-2"), dog.getX() - dog.getNumImageWidth() + 13, MySwitch.isHaveBanner ?
                            MySwitch.isJinLiH + 25 : 25, 2);
            int taskLast = 0;
            taskNumber = new MyNumber(mapObjectsAtlas.findRegion("063"), metre.getX() - metre.getWidth() - 18, MySwitch.isHaveBanner ?
                    MySwitch.isJinLiH + 23 : 23, 2, 0, taskLast, 10);
            group_UI.addActor(target);
            group_UI.addActor(number);

            if (task.getTarget() != 1) {
                group_UI.addActor(dog);
                group_UI.addActor(metre);
                group_UI.addActor(taskNumber);
            }
        } else {
            MyImage readMe = new MyImage(mapObjectsAtlas.findRegion("062"), 250, MySwitch.isHaveBanner ?
                    MySwitch.isJinLiH + 5 : 5, 0);
            group_UI.addActor(readMe);
            group_UI.addActor(distanceNumber);
            group_UI.addActor(meter);
            group_UI.addActor(powerBar);
            group_UI.addActor(numberPer);
            group_UI.addActor(percent);
            group_UI.addActor(horse);
        }


        pause.addListener(new MyInputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Touches are ignored in statuses 6, 2 and 3. Status 3 is set by the pause itself,
                // so a second press while paused does nothing. touchUp checks again because the
                // status may change between down and up.
                if (rankStatus == 6
                        || rankStatus == 2
                        || rankStatus == 3) {
                    return false;
                }
                isPause = true;
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                if (rankStatus == 6
                        || rankStatus == 2
                        || rankStatus == 3) {
                    return;
                }
                setPause(isPause);
                if (isPause) {
                    setRankStatus(3);
                }
                if (MySwitch.isHaveBanner) {
                    GMain.payInter.updateScore();
                }
                initPause();
                GSound.playSound("u_buttom.ogg");
            }});

        // boss关，血条
        if (MyMainMenu.modelType == 1 && MyMainMenu.rankId % 5 == 0) {
            bossHpBase = new MyImage(mapObjectsAtlas.findRegion("bosshp1"), 453, 430, 4);
            bossHpBar = new MyImage(mapObjectsAtlas.findRegion("bosshp2"), 452, 431, 4);
            group_UI.addActor(bossHpBase);
            group_UI.addActor(bossHpBar);
        }

        // 冲刺按钮
        if (MyData.gameData.getUnlock()[6] == 1 && !MyMainMenu.isPws) {
            Actor chongci = new Actor();
            chongci.setBounds(0, 180, 110, 110);
            chongci.addListener(new InputListener() {
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    // The sound plays on every press, even when the rush is then refused.
                    GSound.playSound("u_buttom.ogg");
                    return true;
                }

                @Override
                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                    // No rush after the level ends, in status 6 or 2, or while a rush is still
                    // running.
                    if (isRankOver || rankStatus == 6
                            || rankStatus == 2 || itemTime_rush != 0) {
                        return;
                    }
                    // The first use only shows the tutorial. It costs nothing and clears the flag.
                    if (MyData.gameData.isUseRushFirst()) {
                        teachRush();
                        MyData.gameData.setUseRushFirst(false);
                    } else if (MyData.gameData.getDiamond() < 10) {
                        // 钻石不足
                        if (!MySwitch.isDXNoGift && MyGift.autoAddGift() && !pass50()) {
                            isPause = true;
                            setPause(isPause);
                            if (isPause) {
                                setRankStatus(3);
                            }
                            if (MySwitch.isXiaoMi || MySwitch.isDXNoGift) {
                                initDiamonShortage(false, false, true, false, 10);
                            }
                        } else {
                            MyMainMenu.hint("\u94bb\u77f3\u4e0d\u8db3\uff01~", MyMainMenu.buyFont,
                                    new Color(1, 1, 1, 1), 60);
                        }
                    } else {
                        eatItem_rush(7);
                        if (MySwitch.isStatistics) {
                            GMain.payInter.updateSpend("\u5173\u5361\u51b2\u523a");
                        }
                    }
                }
            });

            // chongcianniu must exist before this call.
            chongcianniu.create(56, 236, group_UI);
            group_UI.addActor(chongci);
        }
    }

    /**
     * PK模式：根据输赢预估对方的成绩和长度。
     */
    private boolean isPkWait() {
        // On a win, 95 percent of the time the opponent is placed below topScore and the result is
        // a roll that depends on pkCostType. Any other pkCostType falls through to false. The
        // remaining 5 percent zero the opponent and return false. On a loss, the opponent is
        // placed above topScore and the result is always true.
        isPkWin = judgePk();
        if (isPkWin) {
            if (Math.random() > 0.05) {
                if (MyMainMenu.opponentTakeMount) {
                    // With a mount, the opponent scores 61 to 95 percent of topScore: 1000 gives
                    // 610 to 950, and 610 gives length 610 * 0.27 / 12 = 13.7, truncated to 13.
                    // The product is taken in int before dividing, so topScore must stay below
                    // about 14.8 million.
                    opScore = (int) (topScore * GTools.getRandom(61, 95) / 100F);
                    opLenght = (int) (opScore * 0.27f / 12f);
                    switch (MyMainMenu.pkCostType) {
                        case 0:
                            // True about 30 percent of the time. The other cases read the same way
                            // at 25 and 40 percent.
                            return !(Math.random() > 0.3);
                        case 1:
                            return !(Math.random() > 0.25);
                    }
                } else {
                    opScore = (int) (topScore * GTools.getRandom(41, 75) / 100F);
                    opLenght = (int) (opScore * 0.45f / 12f);
                    switch (MyMainMenu.pkCostType) {
                        case 0:
                            return !(Math.random() > 0.4);
                        case 1:
                            return !(Math.random() > 0.3);
                    }
                }
            } else {
                opScore = 0;
                opLenght = 0;
                return false;
            }
        } else {
            if (MyMainMenu.opponentTakeMount) {
                // Losing case: 1000 gives 1210 to 1450, so the opponent always beats topScore.
                opScore = (int) (topScore * GTools.getRandom(121, 145) / 100F);
                opLenght = (int) (opScore * 0.27f / 12f);
            } else {
                opScore = (int) (topScore * GTools.getRandom(111, 136) / 100F);
                opLenght = (int) (opScore * 0.5f / 12f);
            }
            return true;
        }
        return false;
    }

    /**
     * Each entry is a {low, high} pair for judgeLotteryRandomRemove. An empty list accepts the
     * first draw.
     */
    private ArrayList<int[]> lotteryRandomRemove = new ArrayList<int[]>();

    /**
     * 取0-1000的随机数，直到它不落在任何排除区间内。
     */
    private int judgeLotteryRandomRemove() {
        // The loop runs at least once, so -1 is never returned. If the excluded ranges cover the
        // whole range of getRandom(0, 1000), it never ends.
        int result = -1;
        boolean judge = false;
        while (judge == false) {
            result = GTools.getRandom(0, 1000);
            judge = true;
            for (int[] i : lotteryRandomRemove) {
                // Both ends of an excluded range count as excluded.
                if (result >= i[0] && result <= i[1]) {
                    judge = false;
                }
            }
        }
        return result;
    }
}
