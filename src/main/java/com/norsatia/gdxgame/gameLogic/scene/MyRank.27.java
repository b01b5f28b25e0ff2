package com.norsatia.gdxgame.gameLogic.scene;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.norsatia.gdxgame.GMain;
import com.norsatia.gdxgame.core.exSprite.particle.GParticleSprite;
import com.norsatia.gdxgame.core.util.GLayer;
import com.norsatia.gdxgame.core.util.GMessage;
import com.norsatia.gdxgame.core.util.GScreen;
import com.norsatia.gdxgame.core.util.GSound;
import com.norsatia.gdxgame.gameLogic.GEffectGroup;
import com.norsatia.gdxgame.gameLogic.MyData;
import com.norsatia.gdxgame.gameLogic.MyMap;
import com.norsatia.gdxgame.gameLogic.MyNumber;
import com.norsatia.gdxgame.gameLogic.MyRoleSprite;
import com.norsatia.gdxgame.gameLogic.PassRankGroup;

public class MyRank extends GScreen {

    public static int rankStatus = 0;
    //战场地图
    public static MyMap rankMap = null;
    //精灵 主角
    public static MyRoleSprite role = null;
    public static float runOverX = 0;
    //行走里程
    public static MyNumber distanceNumber = null;
    public static GEffectGroup group_move = null;
    public static GEffectGroup group_particle1_Role = null;

    //分数等数字
    public static MyNumber socreNumber = null;
    public static boolean isRankOver = false;

    public static int questFinishNum = 0;

    //分数
    public static int score = 0;
    //行走里程
    public static int distance = 0;
    //BOSS是否被击败
    public static boolean isBossBeKill = false;
    public static int showScoreNum = 0;
    public static boolean game_12Min = false;
    public static int taskNum = 0;
    public static int lastJourney = 0;
    public static MyData.Task task = null;
    public static Runnable loadT;
    public static boolean isGoMenu = false;
    private int curJourney;
    private byte isRoleSkillBegin = 0;
    private MyNumber historyMaxDistace;
    boolean isTeachRankOver = false;
    private int DEATHFLY = 2;

    private boolean isRelayUse;
    private int roleRelay = 0;//0表示没激活过 1是激活过 2正在用
    private int deathFly = 0;//0表示没激活过 1是激活过 2正在用

    private boolean isPause = false;
    private boolean hasDeadSound = true;
    private int index;
    int countGame = 0;
    int enterGameCount = 0;
    private float delta = 0;
    private int reBirth = 0;

    /**
     * 根据本局结果更新主线任务的完成进度
     */
    public void mainQuestTypeRank(int x) {
        // Progress is read, updated for the quest type, and always written back. Types with no
        // case leave the value unchanged.
        MyMainQuest mainQuest = MyData.MainQuestData.get(x);
        int i = MyData.gameData.getMainQusetFinishNum();
        switch (mainQuest.getType()) {
            case 18:
                if (MyMainMenu.modelType == 1) {
                    if (task.getType() == 8) {
                        i = taskNum;
                    }
                }
                break;
            case 7:
                if (MyMainMenu.modelType == 1) {
                    // Distance quests keep the best journey seen, so a shorter run never lowers
                    // progress.
                    if ((distance + lastJourney) > i) {
                        i = distance + lastJourney;
                    }
                }
                break;
            case 8:
                if (MyMainMenu.modelType == 2) {
                    if (!MyMainMenu.isPkMode) {
                        if ((distance + lastJourney) > i) {
                            i = distance + lastJourney;
                        }
                    }
                }
                break;
            case 12:
                if (MyMainMenu.modelType == 2) {
                    if (!MyMainMenu.isPkMode) {
                        i = 1;
                    }
                }
                break;
            case 15://首次击败关卡BOSS
                if (MyMainMenu.modelType == 1) {
                    if (isBossBeKill && MyMainMenu.rankId == mainQuest.getTarget()) {
                        i = 1;
                    }
                }
                break;
            case 14:
                if (questFinishNum > i) {
                    i = questFinishNum;
                }
                break;
            case 16:
                if (questFinishNum > i) {
                    i = questFinishNum;
                }
                break;
            case 17:
                if (questFinishNum > i) {
                    i = questFinishNum;
                }
                break;
            case 21:
                if (questFinishNum > i) {
                    i = questFinishNum;
                }
                break;
            case 22:
                if (questFinishNum > i) {
                    i = questFinishNum;
                }
                break;
            case 24:
                if (questFinishNum > i) {
                    i = questFinishNum;
                }
                break;
            case 2:
                if (MyData.gameData.isTakePet()) {
                    i = 1;
                }
                break;
            case 4:
                if (!(MyData.gameData.isTakePet() || MyData.gameData.isTakeMount())) {
                    i = 1;
                }
                break;
            case 13:
                // This type counts one per call, whatever the result of the run.
                i++;
                break;
            case 10:
                if (questFinishNum > i) {
                    i = questFinishNum;
                }
                break;
            case 23://当前关卡三星
                // rankId is 1-based, so rank 1 reads star slot 0. Unlike the others, this type can
                // set progress back to 0.
                if (MyData.gameData.getRankStar()[MyMainMenu.rankId - 1] == 3) {
                    i = 1;
                } else {
                    i = 0;
                }
                break;
            case 3:
            case 5:
            case 6:
            default:
                break;
        }
        MyData.gameData.setMainQusetFinishNum(i);
    }

    /**
     * Always returns false. It only prints the day's pay.
     */
    public boolean pass50() {
        System.out.println("充钱数：" + MyData.gameData.getDayPay());
        return false;
    }

    @Override
    public void pause() {
        // Pausing only applies while the rank is running (status 1). It is skipped during loading
        // and teaching.
        if (rankStatus == 1) {
            if (MyLoading.isPause) {
                return;
            }
            if (!MyMainMenu.isTeach) {
                isPause = true;
                setPause(isPause);
                // isPause was just set to true, so this block always runs.
                if (isPause) {
                    setRankStatus(3);
                    if (MySwitch.isHaveBanner) {
                        GMain.payInter.updateScore();
                    }
                }
                initPause();
                super.pause();
            }
        }
    }

    @Override
    public void render(float delta) {
        this.delta = delta;
        super.render(delta);
    }

    @Override
    public void run() {
        // When the flag is set, the screen goes back to the map and the luck flag is cleared.
        if (isGoMenu) {
            System.err.println("购买失败");
            isGoMenu = false;
            PassRankGroup.isLuck = 0;
            retureMap();
        }
        runSoundFist();
        // enterGameCount makes this message go out once per screen instance.
        if (enterGameCount == 0) {
            enterGameCount++;
            GMessage.MintanGmae();
        }
        // countGame limits the popup to once per screen. The game stays paused until daojishi
        // runs, from the No button or from loadT.
        if (!game_12Min && countGame == 0) {
            if (MyGift.isCaseA == 3) {
                countGame++;
                setPause(true);
                System.err.println("12秒弹 暂停游戏");
                if (!MyMainMenu.isTeachBegin) {
                }
                new MyGift(MyGift.getGift(), GLayer.top, null) {
                    @Override
                    public void buttonYes() {
                        MyGift.sendGift();
                    }

                    @Override
                    public void buttonNo() {
                        MyRank.this.daojishi();
                    }
                }.setSendRemove(true);
                loadT = new Runnable() {
                    @Override
                    public void run() {
                        MyRank.this.daojishi();
                    }
                };
            }
        }
        // 粒子特效维护
        if (null != group_move) {
            // Children that have scrolled past the left edge of the moving group are freed. Every
            // child is cast to GParticleSprite, so only particle sprites may be added to
            // group_move.
            for (int i = 0; i < group_move.getChildren().size; i++) {
                Actor actor = (Actor) group_move.getChildren().get(i);
                if (actor.getX() < -group_move.getX()) {
                    ((GParticleSprite) actor).free();
                    // Stepping back keeps the child that moves into this slot from being skipped,
                    // if freeing drops the sprite from the children.
                    i--;
                }
            }
        }
        if (null != group_particle1_Role) {
            if (null != role) {
                group_particle1_Role.setPosition(role.getX(), role.getY());
            }
        }

        switch (rankStatus) {

            case 0:
                checkCgOver();
                break;

            case 1:
                // The map scrolls left, so its negated x is how far the run has moved.
                runOverX = -rankMap.getX();

                runUI();
                runChangeMap();
                runItemTime();
                runRole();
                runBoss();
                runHongBao();
                runItem();
                runRank();
                screenShake();
                distance = curJourney;
                // The counter and the history best only change once the total journey is positive.
                if ((distance + lastJourney) > 0) {
                    distanceNumber.setNum(distance + lastJourney);
                    if (null != historyMaxDistace) {
                        if (historyMaxDistace.getNum() < distanceNumber.getNum()) {
                            historyMaxDistace.setNum(distance + lastJourney);
                        }
                    }
                }
                // Shown score is journey times 12 plus score raised by a percent bonus, cast down
                // to int. With journey 100, score 50, percent 10 and showScoreNum 10: 1200 + 50 *
                // 1.2 = 1260.
                socreNumber.setNum((int) ((distance + lastJourney) * 12 + (score * (1 + ((MyData.gameData.getScorePercent() + showScoreNum)) / 100f))));
                checkOver();
                checkRankOver();
                break;

            case 2://角色倒地
                // index counts frames in the downed state and is raised past 10 straight after, so
                // the result screen opens on one frame only. Case 4 resets it to 0 on rebirth.
                if (index == 10) {
                    if (MyMainMenu.modelType == 2) {
                        if (MyMainMenu.isPws && reBirth >= 5) {
                            initForm();
                        } else {
                            System.out.println(" reBirth< 5");
                            initFail1();
                        }
                    } else {
                        if (reBirth <= 10000) {
                            if (isRankOver) {
                                if (isBossBeKill) {
                                    initPlotBattlefieldInterface();//打倒Boss后显示剧情界面
                                } else {
                                    initPlotBattlefieldInterface();//正常结束关卡，显示剧情界面
                                }
                            } else {
                                System.out.println("initFail....");
                                System.err.println("isTeachRankOver::" + isTeachRankOver);
                                if (MyGift.isCaseA == 3) {
                                    if (isTeachRankOver) {
                                        isTeachRankOver = false;

                                    } else {
                                        initFail1();
                                    }
                                } else {
                                    initFail1();//失败结束
                                }
                            }
                        }
                    }
                }
                index++;
                screenShake();
                break;

            case 4:
                screenShake();
                // The flag goes from 0 to 2, and nothing here sets it back, so this free rebirth
                // runs at most once per screen.
                if (MyData.gameData.isReBrith() && isRoleSkillBegin == 0) {
                    index = 0;
                    isRoleSkillBegin = 1;
                    reBegin();
                    isRoleSkillBegin = 2;

                    // A relay or death-fly value of 4 is cleared to 0 so that item can be offered
                    // again after this rebirth.
                    if (roleRelay == 4) {
                        roleRelay = 0;
                    }
                    if (deathFly == 4) {
                        deathFly = 0;
                    }
                    eatItem_rush(1);
                    addRoleAddition();
                } else {
                    // A death fly that is armed (1) is used before an armed relay, and each moves
                    // to state 2 once used.
                    if (deathFly == 1) {
                        reBegin();
                        eatItem_rush(DEATHFLY);
                        deathFly = 2;
                    } else {
                        if (roleRelay == 1) {
                            isRelayUse = true;
                            roleRelay = 2;
                            reBegin();
                            eatItem_rush(1);
                            addRoleAddition();
                        } else {
                            setPause(true);
                            // Any item that is unlocked and not yet used is offered, and status 6
                            // holds the game paused while the choice is open.
                            if (MyData.gameData.getOpenRelay() > 0 && roleRelay == 0 && MyData.gameData.getOpenDeathFly() > 0 && deathFly == 0) {
                                setRankStatus(6);
                                runItemOver(0);
                                runItemOver(1);
                            } else if (MyData.gameData.getOpenDeathFly() > 0 && deathFly == 0) {
                                setRankStatus(6);
                                runItemOver(0);
                            } else if (MyData.gameData.getOpenRelay() > 0 && roleRelay == 0) {
                                setRankStatus(6);
                                runItemOver(1);
                            } else {
                                // The death sound plays only once, but the game-over sound plays
                                // on every pass that reaches this branch.
                                if (hasDeadSound) {
                                    GSound.playSound("r_ch_die.ogg");
                                }
                                hasDeadSound = false;
                                GSound.playSound("r_game_over.ogg");
                                setRankStatus(2);
                            }
                        }
                    }
                }
                break;

            case 6:
                screenShake();

                break;
            default:
                break;
        }
    }
}
