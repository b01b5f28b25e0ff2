package com.norsatia.gdxgame.gameLogic.scene;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.DelayAction;
import com.badlogic.gdx.scenes.scene2d.actions.MoveByAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.norsatia.gdxgame.GMain;
import com.norsatia.gdxgame.core.action.exAction.GArcMoveToAction;
import com.norsatia.gdxgame.core.action.exAction.GSimpleAction;
import com.norsatia.gdxgame.core.exSprite.GNumSprite;
import com.norsatia.gdxgame.core.exSprite.particle.GParticleSprite;
import com.norsatia.gdxgame.core.exSprite.particle.GParticleSystem;
import com.norsatia.gdxgame.core.util.GGroupEx;
import com.norsatia.gdxgame.core.util.GLayer;
import com.norsatia.gdxgame.core.util.GRecord;
import com.norsatia.gdxgame.core.util.GScreen;
import com.norsatia.gdxgame.core.util.GSound;
import com.norsatia.gdxgame.core.util.GStage;
import com.norsatia.gdxgame.gameLogic.MyData;
import com.norsatia.gdxgame.gameLogic.MyImage;
import com.norsatia.gdxgame.gameLogic.MyNumber;
import com.norsatia.gdxgame.gameLogic.TimeCount;

/**
 * Main menu screen that handles back navigation between its panels and the start sequence into the
 * rank screen.
 */
public class MyMainMenu extends GScreen {
    public static BitmapFont buyFont;
    public static boolean isTeachBegin = false;
    public static boolean isGo = false;
    public static boolean isPws = false;
    public static boolean isBeginCZLB = false;
    public static boolean isPkMode = false;
    public static boolean isBossEedless = false;
    public static boolean isChaseHongbao = false;
    public static int pkCostType;
    private Actor map;
    public static int modelType;
    public static GGroupEx menuBar;
    private Group group_left;
    private Group itemBuy;
    private GGroupEx group_leftUp;
    private GGroupEx group_right;
    private GGroupEx bigMap, bigMap1, bigMap2, bigMap3, bigMapParticle, bigMapStep, bigMapButton;
    private GParticleSystem particle_begin, particle_starFall;
    private GGroupEx medal;
    public MyNumber goldNum, diamondNum, addPower;
    private MyImage maxPower;
    private MyNumber timeM, timeS, zeroTimeNumber;
    private MyImage colon;
    private GGroupEx powerGGroupEx;
    private GParticleSprite starFall;
    public static TimeCount timeCount;
    public static int pkCost;
    /**
     * 0 means no level is selected. backListener branches on this to choose the begin screen or
     * the item screen.
     */
    public static int rankId = 0;
    private boolean isFromPet;
    private boolean isDianmdBossEndless;
    private boolean isTitle;
    /**
     * Panel that back returns from. backListener switches on it, and its return actions rewrite
     * it.
     */
    public int keyId;
    public int goldNumber;

    private int diamondNumber;


    private boolean isBackToPws = false;
    private boolean isBuyMenu = false;
    private GNumSprite getNum;


    private void backListener() {
        // Back is ignored while a start is in progress, on the title page, or while the role
        // screen id is non-zero. Whenever this guard passes, the cancel sound plays, even if keyId
        // matches no case.
        if (!isGo && !isTitle && MyRoleChooseGroup.roleScreenId == 0) {
            if (modelType == 1) {
                // An open buy menu takes priority over the panel in keyId, in both branches.
                if (!isBuyMenu) {
                    // The 0.3 s wait matches the 0.3 s slide used in case 6, so panels finish
                    // moving out before the map layer is cleared and rebuilt.
                    DelayAction action = Actions.delay(0.3f);
                    // Goes back to the item screen and sets keyId to 7, so the next back press
                    // takes case 7.
                    Action action1 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                        @Override
                        public boolean run(float delta, Actor target) {
                            GStage.clearLayer(GLayer.map);
                            leftAddition();
                            initItem();
                            keyId = 7;
                            return true;
                        }
                    });
                    // Goes back to the begin screen without touching keyId.
                    Action action2 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                        @Override
                        public boolean run(float delta, Actor target) {
                            GStage.clearLayer(GLayer.map);
                            initBeginBottom(true);
                            return true;
                        }
                    });
                    switch (keyId) {
                        case 1:
                            // rankId 0 means no level is selected: back leaves to the title page.
                            // Otherwise the selection is dropped and the begin screen is shown
                            // again.
                            if (rankId == 0) {
                                GStage.clearAllLayers();
                                initTitlePage();
                            } else {
                                changeRightAddition();
                                initBeginBottom(true);
                                rankId = 0;
                            }
                            break;
                        case 2:
                            changeMountChoiceAction();
                            if (rankId == 0) {
                                menuBar.addAction(Actions.sequence(action, action2));
                            } else {
                                menuBar.addAction(Actions.sequence(action, action1));
                            }
                            break;
                        case 3:
                            changRoleChoiceAction();
                            if (rankId == 0) {
                                menuBar.addAction(Actions.sequence(action, action2));
                            } else {
                                menuBar.addAction(Actions.sequence(action, action1));
                            }
                            break;
                        case 4:
                            changePetAction();
                            if (rankId == 0) {
                                menuBar.addAction(Actions.sequence(action, action2));
                            } else {
                                menuBar.addAction(Actions.sequence(action, action1));
                            }
                            break;
                        case 5:
                            changeAtiveAction();
                            // This panel rebuilds after 0.4 s and clears the top layer instead of
                            // the map layer.
                            SequenceAction action3 = Actions.sequence(Actions.delay(0.4f), GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                                @Override
                                public boolean run(float delta, Actor target) {
                                    GStage.clearLayer(GLayer.top);
                                    initBeginBottom(true);
                                    return true;
                                }
                            }));
                            menuBar.addAction(action3);
                            break;
                        case 6:
                            // 848 is the stage width, so the side groups slide fully off opposite
                            // edges in 0.3 s.
                            group_left.addAction(Actions.sequence(Actions.moveBy(-848, 0, 0.3f, Interpolation.pow3In)));
                            group_leftUp.addAction(Actions.sequence(Actions.moveBy(-848, 0, 0.3f, Interpolation.pow3In)));
                            group_right.addAction(Actions.sequence(Actions.moveBy(848, 0, 0.3f, Interpolation.pow3In)));
                            Action action4 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                                @Override
                                public boolean run(float delta, Actor target) {
                                    keyId = 1;
                                    GStage.clearLayer(GLayer.particle);
                                    return true;
                                }
                            });
                            // After 0.2 s, before the 0.3 s slide ends, keyId becomes 1 and the
                            // particle layer is cleared, so a further back press is handled as
                            // case 1.
                            medal.addAction(Actions.sequence(Actions.delay(0.2f), action4));
                            break;
                        case 7:
                            changeLeftAddition();
                            changeItemAction();
                            menuBar.addAction(Actions.sequence(action, action2));
                            // rankId is reset here so later back presses treat no level as
                            // selected.
                            rankId = 0;
                            break;
                        case 8:
                            changeSetAction();
                            initBeginBottom(true);
                            break;
                        case 10:
                            changeLuckDrawAction();
                            // Opened from the pet screen, back returns to the pet choice instead
                            // of the begin or item screen.
                            if (isFromPet) {
                                Action action5 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                                    @Override
                                    public boolean run(float delta, Actor target) {
                                        GStage.clearLayer(GLayer.map);
                                        initPetChoice(true);
                                        return true;
                                    }
                                });
                                menuBar.addAction(Actions.sequence(action, action5));
                            } else {
                                if (rankId == 0) {
                                    menuBar.addAction(Actions.sequence(action, action2));
                                } else {
                                    menuBar.addAction(Actions.sequence(action, action1));
                                }
                            }
                            break;
                        default:
                            break;
                    }
                } else {
                    changeBuyMenuBack();
                }
            } else {
                DelayAction action1_m = Actions.delay(0.3f);
                // Outside mode 1, returning to the item screen sets keyId to 0, the case that
                // leaves this mode.
                Action action2_m = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                    @Override
                    public boolean run(float delta, Actor target) {
                        GStage.clearLayer(GLayer.map);
                        leftAddition();
                        initItem();
                        keyId = 0;
                        return true;
                    }
                });
                if (isBuyMenu) {
                    changeBuyMenuBack();
                } else {
                    switch (keyId) {
                        case 0:
                            // From the item screen, back returns to the PK room in PK mode, to the
                            // isPws flow when isPws is set, and otherwise to the title page.
                            if (isPkMode) {
                                changeLeftAddition();
                                changeItemAction();
                                DelayAction action2_1 = Actions.delay(0.3f);
                                Action action3_1 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                                    @Override
                                    public boolean run(float delta, Actor target) {
                                        GStage.clearLayer(GLayer.map);
                                        initPkRoom();
                                        return true;
                                    }
                                });
                                menuBar.addAction(Actions.sequence(action2_1, action3_1));
                            } else {
                                if (isPws) {
                                    changeLeftAddition();
                                    changeItemAction();
                                    DelayAction action2_1 = Actions.delay(0.3f);
                                    Action action3_1 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                                        @Override
                                        public boolean run(float delta, Actor target) {
                                            GStage.clearLayer(GLayer.map);
                                            // With MySwitch.isNetwork false, only a hint is shown.
                                            // isBackToPws is set before zhuceOrLogin is called.
                                            if (!MySwitch.isNetwork) {
                                                hint("\u672a\u8fde\u63a5\u7f51\u7edc", MyMainMenu.buyFont, new Color(1, 1, 1, 1), 60.0F);
                                            } else {
                                                isBackToPws = true;
                                                zhuceOrLogin();
                                            }
                                            return true;
                                        }
                                    });
                                    menuBar.addAction(Actions.sequence(action2_1, action3_1));
                                } else {
                                    GStage.clearAllLayers();
                                    initTitlePage();
                                }
                            }
                            break;
                        case 2:
                            changeMountChoiceAction();
                            menuBar.addAction(Actions.sequence(action1_m, action2_m));
                            break;
                        case 3:
                            // isChaseHongbao is cleared before the title page is built, so the
                            // next entry does not take this shortcut.
                            if (isChaseHongbao) {
                                isChaseHongbao = false;
                                GStage.clearAllLayers();
                                initTitlePage();
                            } else {
                                changRoleChoiceAction();
                                menuBar.addAction(Actions.sequence(action1_m, action2_m));
                            }
                            break;
                        case 4:
                            changePetAction();
                            menuBar.addAction(Actions.sequence(action1_m, action2_m));
                            break;
                        case 9:
                            // isPkMode is cleared only after the title page is built.
                            GStage.clearAllLayers();
                            initTitlePage();
                            isPkMode = false;
                            break;
                        case 10:
                            changeLuckDrawAction();
                            if (isFromPet) {
                                Action action4 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                                    @Override
                                    public boolean run(float delta, Actor target) {
                                        GStage.clearLayer(GLayer.map);
                                        initPetChoice(true);
                                        return true;
                                    }
                                });
                                menuBar.addAction(Actions.sequence(action1_m, action4));
                            } else {
                                if (isPkMode) {
                                    Action action4 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                                        @Override
                                        public boolean run(float delta, Actor target) {
                                            GStage.clearLayer(GLayer.map);
                                            initPkRoom();
                                            return true;
                                        }
                                    });
                                    menuBar.addAction(Actions.sequence(action1_m, action4));
                                } else {
                                    menuBar.addAction(Actions.sequence(action1_m, action2_m));
                                }
                            }
                            break;
                        case 11:
                            // Leaving through this panel clears isPws, so case 0 later goes to the
                            // title page instead.
                            GStage.clearAllLayers();
                            initTitlePage();
                            isPws = false;
                            break;
                        default:
                            break;
                    }
                }
            }
            GSound.playSound("u_cancel.ogg");
        }
    }


    /**
     * free skips the currency check, power check, power spend and PK charge. Boss endless costs,
     * statistics, the active value and the save still apply.
     */
    private void beginAction(boolean free) {
        if (!free) {
            if (isPkMode) {
                switch (pkCostType) {
                    case 0:
                        if (MyData.gameData.getGold() < pkCost) {
                            initPrompt(0);
                            return;
                        }
                        break;
                    case 1:
                        if (MyData.gameData.getDiamond() < pkCost) {
                            initPrompt(1);
                            return;
                        }
                        break;
                    default:
                        break;
                }
            }
            // Power is only required in mode 1 or PK. The PK currency check above runs first, so
            // lacking both gold and power shows the currency prompt.
            if (MyData.gameData.getPower() <= 0 && (modelType == 1 || isPkMode)) {
                initPrompt(2);
                return;
            }
            if (modelType == 1 || isPkMode) {
                // a star flies from the power bar to the start button
                starFall = particle_starFall.create(12.0f, 12.0f);
                MoveByAction moveAction = Actions.moveBy(160.0f, 0.0f, 0.1f);
                GArcMoveToAction arcAction = GArcMoveToAction.arcMoveTo(711.0f, 445.0f, 600.0f, 130.0f, 0.9f,
                        Interpolation.pow2Out);
                powerGGroupEx.addActor(starFall);
                starFall.addAction(Actions.sequence(moveAction, arcAction));
                // The displayed power counter is lowered before the stored value, and by the same
                // single unit.
                addPower.setNum(addPower.getNum() - 1);
                // Checked before the decrement below: leaving a power of 5 restarts the countdown
                // and swaps the max marker for the timer digits. Moving this after setPower would
                // skip the switch.
                if (MyData.gameData.getPower() == 5) {
                    timeCount.setStop(false);
                    maxPower.setVisible(false);
                    timeM.setVisible(true);
                    colon.setVisible(true);
                    timeS.setVisible(true);
                    zeroTimeNumber.setVisible(true);
                }
                MyData.gameData.setPower(MyData.gameData.getPower() - 1);
                if (MySwitch.isStatistics) {
                    GMain.payInter.updateSpend("\u6d88\u8017\u4f53\u529b" + rankId);
                }
                // The PK price is charged only after the power spend, so a failed currency check
                // above leaves power untouched.
                if (isPkMode) {
                    switch (pkCostType) {
                        case 0:
                            // The on-screen number, the cached field and the saved data are set
                            // from the same computed value so they stay in step.
                            goldNumber = MyData.gameData.getGold() - pkCost;
                            goldNum.setNum(goldNumber);
                            MyData.gameData.setGold(goldNumber);
                            break;
                        case 1:
                            diamondNumber = MyData.gameData.getDiamond() - pkCost;
                            diamondNum.setNum(diamondNumber);
                            MyData.gameData.setDiamond(diamondNumber);
                            break;
                        default:
                            break;
                    }
                }
            }
        }
        // Runs even when free is true, and without a balance check here: diamond boss endless
        // costs 20 diamonds once and clears its flag, and every other endless start costs one boss
        // ticket.
        if (isBossEedless) {
            if (isDianmdBossEndless) {
                isDianmdBossEndless = false;
                MyData.gameData.setDiamond(MyData.gameData.getDiamond() - 20);
                diamondNum.setNum(MyData.gameData.getDiamond());
                diamondNumber = MyData.gameData.getDiamond();
            } else {
                MyData.gameData.setBossTicket(MyData.gameData.getBossTicket() - 1);
            }
        }
        if (MySwitch.isStatistics) {
            if (modelType == 2 && !isPkMode) {
                GMain.payInter.updateSpend("\u6311\u6218\u6a21\u5f0f");
            }
            if (modelType == 2 && isPkMode) {
                GMain.payInter.updateSpend("PK\u6a21\u5f0f");
            }
        }
        // While isGo is true, backListener ignores back presses.
        isGo = true;
        // blocks input while the start animation runs
        Actor blocker = new Actor();
        blocker.setBounds(0.0f, 0.0f, 848.0f, 480.0f);
        GStage.addToLayer(GLayer.most, blocker);
        DelayAction delay1 = Actions.delay(1.0f);
        Action burstAction = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
            @Override
            public boolean run(float delta, Actor target) {
                // The star may not exist, since it is only created in mode 1 or PK when the start
                // is not free.
                if (starFall != null) {
                    starFall.free();
                }
                particle_begin.create(711.0f, 445.0f);
                return true;
            }
        });
        DelayAction delay2 = Actions.delay(1.1f);
        Action startAction = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
            @Override
            public boolean run(float delta, Actor target) {
                GStage.clearAllLayers();
                if (isPkMode) {
                    initSearchPk();
                } else {
                    isBeginCZLB = true;
                    // When isCaseA is positive and isTeachBegin is false, a gift dialog is shown
                    // and the switch to GMain.rank is deferred. It happens in buttonNo or in
                    // MyRank.loadT, which both clear isBeginCZLB and isTeachBegin first.
                    if (MyGift.isCaseA == 3 && !isTeachBegin) {
                        MyGift gift = new MyGift(MyGift.getGift(), GLayer.top, null) {
                            @Override
                            public void buttonNo() {
                                isBeginCZLB = false;
                                isTeachBegin = false;
                                System.err.println("\u8fdb\u5165\u6e38\u620f-----");
                                MyMainMenu.this.setScreen(GMain.rank);
                                System.err.println("case55555");
                            }

                            @Override
                            public void buttonYes() {
                                isTeachBegin = false;
                                MyGift.sendGift();
                            }
                        };
                        MyRank.loadT = new Runnable() {
                            @Override
                            public void run() {
                                isBeginCZLB = false;
                                isTeachBegin = false;
                                MyMainMenu.this.setScreen(GMain.rank);
                            }
                        };
                        gift.setSendRemove(true);
                    } else if (MyGift.isCaseA > 0 && !isTeachBegin) {
                        MyGift gift = new MyGift(MyGift.getGift(), GLayer.top, null) {
                            @Override
                            public void buttonNo() {
                                isBeginCZLB = false;
                                isTeachBegin = false;
                                System.err.println("\u8fdb\u5165\u6e38\u620f-----");
                                MyMainMenu.this.setScreen(GMain.rank);
                                System.err.println("case55555");
                            }

                            @Override
                            public void buttonYes() {
                                isTeachBegin = false;
                                MyGift.sendGift();
                            }
                        };
                        MyRank.loadT = new Runnable() {
                            @Override
                            public void run() {
                                isBeginCZLB = false;
                                isTeachBegin = false;
                                MyMainMenu.this.setScreen(GMain.rank);
                            }
                        };
                        gift.setSendRemove(true);
                    } else {
                        isBeginCZLB = false;
                        isTeachBegin = false;
                        MyMainMenu.this.setScreen(GMain.rank);
                    }
                }
                return true;
            }
        });
        // The 1.0 s lead-in in delayedSequence equals the star's flight (0.1 s move plus 0.9 s
        // arc), so the burst replaces the star as it lands. The screen changes 2.1 s after start
        // in mode 1 and 1.1 s after start otherwise. Only one of the two sequences is attached.
        SequenceAction delayedSequence = Actions.sequence(delay1, burstAction, delay2, startAction);
        SequenceAction directSequence = Actions.sequence(burstAction, delay2, startAction);
        if (modelType == 1) {
            itemBuy.addAction(delayedSequence);
        } else {
            itemBuy.addAction(directSequence);
        }
        // Crossing a multiple of 100 grants one gift. The value is checked before the +5 is added,
        // so 195 becomes 200 and adds a gift. This only works while the value moves in steps of 5
        // from a multiple of 5; 190 to 195 grants nothing.
        if (MyData.gameData.getActiveValue() % 100 == 95) {
            MyData.gameData.setGiftNum(MyData.gameData.getGiftNum() + 1);
        }
        MyData.gameData.setActiveValue(MyData.gameData.getActiveValue() + 5);
        // Saved after every deduction and the active value update, so all spends made in this call
        // are written together.
        GRecord.writeRecord(0, MyData.gameData);
        // Roles 0 to 2 pick one of two voice clips at random, roles 3 and 4 have one clip each,
        // and any other id plays nothing.
        switch (MyData.gameData.getRoleSelectId()) {
            case 0:
                if (Math.random() > 0.5) {
                    GSound.playSound("mengbiyousi1.ogg");
                } else {
                    GSound.playSound("mengbiyousi2.ogg");
                }
                break;
            case 1:
                if (Math.random() > 0.5) {
                    GSound.playSound("sailuo1.ogg");
                } else {
                    GSound.playSound("sailuo2.ogg");
                }
                break;
            case 2:
                if (Math.random() > 0.5) {
                    GSound.playSound("beiliya1.ogg");
                } else {
                    GSound.playSound("beiliya2.ogg");
                }
                break;
            case 3:
                GSound.playSound("gongzhuStart.ogg");
                break;
            case 4:
                GSound.playSound("yinheStart.ogg");
                break;
            default:
                break;
        }
    }



    private void bigMapAddMoveAction(int moveDistance, float moveSec, boolean effectBg) {
        // effectBg halves both values with integer division for the distance: 7 becomes 3. It also
        // adds a 0.5 s lead-in below.
        if (effectBg) {
            moveDistance = moveDistance / 2;
            moveSec = moveSec / 2;
        }

        // background layers move by different factors for a parallax effect
        MoveByAction action1_1 = Actions.moveBy(moveDistance, 0, moveSec);
        MoveByAction action2_1 = Actions.moveBy(moveDistance, 0, moveSec);
        MoveByAction action3_1 = Actions.moveBy(moveDistance, 0, moveSec);

        // bigMap1 to bigMap3 move by fixed fractions of the distance. For 200 they move about
        // 32.1, 54.6 and 105, while the other layers move the full 200.
        MoveByAction action4_1 = Actions.moveBy((float) (moveDistance * 0.16058), 0, moveSec);
        MoveByAction action5_1 = Actions.moveBy((float) (moveDistance * 0.2729), 0, moveSec);
        MoveByAction action6_1 = Actions.moveBy((float) (moveDistance * 0.525), 0, moveSec);

        MoveByAction action7_1 = Actions.moveBy(moveDistance, 0, moveSec);
        // The return moves use the same factors negated, and the float cast truncates
        // symmetrically, so each layer ends where it started.
        MoveByAction action1_2 = Actions.moveBy(-moveDistance, 0, moveSec);
        MoveByAction action2_2 = Actions.moveBy(-moveDistance, 0, moveSec);
        MoveByAction action3_2 = Actions.moveBy(-moveDistance, 0, moveSec);

        MoveByAction action4_2 = Actions.moveBy((float) (-moveDistance * 0.16058), 0, moveSec);
        MoveByAction action5_2 = Actions.moveBy((float) (-moveDistance * 0.2729), 0, moveSec);
        MoveByAction action6_2 = Actions.moveBy((float) (-moveDistance * 0.525), 0, moveSec);
        MoveByAction action7_2 = Actions.moveBy(-moveDistance, 0, moveSec);
        // Each actor gets its own delay and move instances, because a libGDX action can be
        // attached to only one actor at a time.
        DelayAction delayAction1_1 = Actions.delay(1f);
        DelayAction delayAction2_1 = Actions.delay(1f);
        DelayAction delayAction3_1 = Actions.delay(1f);

        DelayAction delayAction4_1 = Actions.delay(1f);
        DelayAction delayAction5_1 = Actions.delay(1f);
        DelayAction delayAction6_1 = Actions.delay(1f);

        DelayAction delayAction7_1 = Actions.delay(1f);


        DelayAction delayAction1_2 = Actions.delay(0.5f);
        DelayAction delayAction2_2 = Actions.delay(0.5f);
        DelayAction delayAction3_2 = Actions.delay(0.5f);

        DelayAction delayAction4_2 = Actions.delay(0.5f);
        DelayAction delayAction5_2 = Actions.delay(0.5f);
        DelayAction delayAction6_2 = Actions.delay(0.5f);
        DelayAction delayAction7_2 = Actions.delay(0.5f);
        if (effectBg) {
            bigMap.addAction(Actions.sequence(delayAction1_2, action1_1, delayAction1_1, action1_2));
            bigMapStep.addAction(Actions.sequence(delayAction2_2, action2_1, delayAction2_1, action2_2));
            bigMapButton.addAction(Actions.sequence(delayAction3_2, action3_1, delayAction3_1, action3_2));
            bigMap1.addAction(Actions.sequence(delayAction4_2, action4_1, delayAction4_1, action4_2));
            bigMap2.addAction(Actions.sequence(delayAction5_2, action5_1, delayAction5_1, action5_2));
            bigMap3.addAction(Actions.sequence(delayAction6_2, action6_1, delayAction6_1, action6_2));
            bigMapParticle.addAction(Actions.sequence(delayAction7_2, action7_1, delayAction7_1, action7_2));
        } else {
            bigMap.addAction(Actions.sequence(action1_1, delayAction1_1, action1_2));
            bigMapStep.addAction(Actions.sequence(action2_1, delayAction2_1, action2_2));
            bigMapButton.addAction(Actions.sequence(action3_1, delayAction3_1, action3_2));
            bigMap1.addAction(Actions.sequence(action4_1, delayAction4_1, action4_2));
            bigMap2.addAction(Actions.sequence(action5_1, delayAction5_1, action5_2));
            bigMap3.addAction(Actions.sequence(action6_1, delayAction6_1, action6_2));
            bigMapParticle.addAction(Actions.sequence(action7_1, delayAction7_1, action7_2));
        }


    }
}
