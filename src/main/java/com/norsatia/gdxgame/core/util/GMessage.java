/*
 * Runs in-game purchases. It shows the dialogs that pick a payment method, passes a purchase id to
 * GMain.payInter, and applies the result through sendSuccess or sendFail. Each purchase is a PP_
 * byte id, and every parallel table below (descriptions, names, prices, channel codes) is read by
 * that id as an array position. sendPayWay stores the id in the static payIndex before the request
 * goes out, and the result handlers read it back, so a second request made before the first
 * resolves replaces it. On success the code adds items to MyData.gameData, refreshes the active
 * screen, saves through GRecord and resolves any pending MyRank.loadT. On failure it restores
 * screen state and resolves or drops that same continuation.
 */
package com.norsatia.gdxgame.core.util;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Timer;
import com.norsatia.gdxgame.GMain;
import com.norsatia.gdxgame.core.action.exAction.GSimpleAction;
import com.norsatia.gdxgame.core.exSprite.GNumSprite;
import com.norsatia.gdxgame.core.exSprite.GShapeSprite;
import com.norsatia.gdxgame.gameLogic.MyData;
import com.norsatia.gdxgame.gameLogic.MyGameData;
import com.norsatia.gdxgame.gameLogic.MyImage;
import com.norsatia.gdxgame.gameLogic.MyImgButton;
import com.norsatia.gdxgame.gameLogic.MyInputListener;
import com.norsatia.gdxgame.gameLogic.MyMount;
import com.norsatia.gdxgame.gameLogic.MyRole;
import com.norsatia.gdxgame.gameLogic.PassRankGroup;
import com.norsatia.gdxgame.gameLogic.scene.MyGift;
import com.norsatia.gdxgame.gameLogic.scene.MyLoading;
import com.norsatia.gdxgame.gameLogic.scene.MyMainMenu;
import com.norsatia.gdxgame.gameLogic.scene.MyRank;
import com.norsatia.gdxgame.gameLogic.scene.MySwitch;

/**
 * Every member is static except getDelayTime, and even that one returns a static field, so all
 * dialog and purchase state is shared across the whole game.
 */
public class GMessage {
    /**
     * Holds the dialog of each kind that is currently shown. Each builder removes and clears the
     * previous instance before it creates a new one, so calling a builder again replaces its
     * dialog instead of stacking a second copy on the layer.
     */
    static GGroupEx jinliBackEx;
    static GGroupEx payWay;
    static GGroupEx payWayJINLI;
    static GGroupEx tsGroup;
    /**
     * Price of the last successful purchase, taken from JINLI_PRICE by payIndex. sendSuccess
     * compares it with 15 to decide whether the purchase counts toward MyGameData.addBuyNumber.
     */
    static float buyPrice;
    private static int cost;
    public static boolean isShowPayCg = true;
    public static boolean isShowPay = false;
    public static boolean isLTMB = false;
    /**
     * Stays 0 until initDelayTime runs. After that it holds (10 + load time) / 1000.
     */
    public static float delayTime = 0;
    /**
     * Digit sprite of the current notice. getCountAction writes to this static field, not to the
     * actor its action runs on, so the field must be assigned before that action first runs.
     */
    private static GNumSprite timeNum;
    /**
     * Raised by Mintan and lowered by the timer task it schedules.
     */
    public static boolean is_12Min = false;

    /**
     * Raises is_12Min and schedules a libGDX Timer task that clears it after 10 + getLoadTime()
     * seconds, since Timer delays are in seconds. A load time of 5 keeps the flag up for 15
     * seconds. A second call while the flag is up schedules a second task, and each task clears
     * the flag when it fires, so the earliest timer decides when the flag drops.
     */
    public static void Mintan() {
        is_12Min = true;
        Timer.schedule(new Timer.Task() {
            @Override
            public void run() {
                is_12Min = false;
            }
        }, 10 + GMain.payInter.getLoadTime());
    }

    /**
     * Same pattern as Mintan, but for MyRank.game_12Min with a 15-second base delay. A load time
     * of 5 clears the flag after 20 seconds.
     */
    public static void MintanGmae() {
        MyRank.game_12Min = true;
        Timer.schedule(new Timer.Task() {
            @Override
            public void run() {
                MyRank.game_12Min = false;
            }
        }, 15 + GMain.payInter.getLoadTime());
    }

    /**
     * 金立支付的返回界面
     */
    public static void addJinLiBack(final int payID) {
        // Detaches the previous back dialog from its parent and strips its children and actions,
        // so an old dialog cannot stay on the layer behind the new one.
        if (jinliBackEx != null) {
            jinliBackEx.remove();
            jinliBackEx.clear();
        }
        System.out.println("金立支付返回界面");
        jinliBackEx = new GGroupEx();
        // The group sits at (194,180). All children below are placed in this group's local
        // coordinates.
        jinliBackEx.setPosition(194, 180);
        jinliBackEx.setSize(370, 230);
        GShapeSprite sp = new GShapeSprite();
        // The shade starts at (-194,-180), which cancels the group's offset. In stage coordinates
        // it therefore covers the whole game area from (0,0).
        sp.createRectangle(true, -194, -180, GMain.GAME_WIDTH, GMain.GAME_HEIGHT);
        // libGDX builds this Color from a packed RGBA8888 int.
        sp.setColor(new Color(469216));
        MyImage bg = new MyImage(MyMainMenu.anniuAtlas.findRegion("qdkz"), 230, 50, 4);
        // Cancel button at local x 475 - 240 = 235, y 14. It uses the same region for its up and
        // down images.
        MyImgButton x = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("back"), MyMainMenu.anniuAtlas.findRegion("back"), 475 - 240, 14, "quxiao", 0);
        // Continue button at local x 160 - 80 = 80, level with the cancel button at y 14.
        MyImgButton continueBtn = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("continue"), MyMainMenu.anniuAtlas.findRegion("continue"), 160 - 80, 14, "continue", 0);
        // Children draw in the order they are added: shade first, then background, then the two
        // buttons on top.
        jinliBackEx.addActor(sp);
        jinliBackEx.addActor(bg);
        jinliBackEx.addActor(continueBtn);
        jinliBackEx.addActor(x);
        // The most layer puts the dialog above the normal UI layers used elsewhere in this class.
        GStage.addToLayer(GLayer.most, jinliBackEx);
        // Cancel closes this dialog and treats the purchase as failed. sendFail works from the
        // static payIndex, not from payID, so it acts on the id last passed to sendPayWay.
        x.addListener(new MyInputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                return false;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                GStage.removeActor(GLayer.most, jinliBackEx);
                System.out.println("金立的返回界面的X");
                sendFail();
            }
        });
        // Continue closes this dialog and opens the method-choice dialog for the same payID. That
        // dialog is the one that actually starts a request through sendPayWay.
        continueBtn.addListener(new MyInputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                return false;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                GStage.removeActor(GLayer.most, jinliBackEx);
                // The dialog is removed before the next one is built, so both are never on the
                // layer at the same time.
                addPayWayJINLI(payID);
                System.out.println("金立的是否返回界面点击继续");
            }
        });


    }

    /**
     * 短信支付和第三方支付的选择界面
     */
    public static void addPayWay(final int payID) {
        // Same replace-before-build rule as the other dialogs. The old group is detached and
        // emptied first.
        if (payWay != null) {
            payWay.remove();
            payWay.clear();
        }
        payWay = new GGroupEx();
        // Placed at (194,380), higher than the other dialogs at (194,180). Children below use
        // local coordinates.
        payWay.setPosition(194, 380);
        payWay.setSize(370, 230);

        GShapeSprite sp = new GShapeSprite();
        // The negative origin (-194,-380) cancels the group offset, so the shade spans the game
        // area from stage (0,0).
        sp.createRectangle(true, -194, -380, GMain.GAME_WIDTH, GMain.GAME_HEIGHT);
        // Keeps the shade at the group origin, so the negative rectangle origin above is the only
        // shift applied.
        sp.setPosition(0, 0);
        sp.setColor(new Color(469216));

        MyImage bg = new MyImage(MyMainMenu.anniuAtlas.findRegion("qdkz"), 230, 50, 4);
        // Third-party button at local x 230 and SMS button at x 59, both at y 24.
        MyImgButton partyPay = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("partypay"), MyMainMenu.anniuAtlas.findRegion("partypay"), 230, 24, "disanfang", 0);
        MyImgButton sms = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("sms"), MyMainMenu.anniuAtlas.findRegion("sms"), 59, 24, "sms", 0);
        // Caption image at y -10, below the group's origin.
        MyImage bb = new MyImage(MyMainMenu.anniuAtlas.findRegion("xuanze"), 234, -10, 4);
        payWay.addActor(sp);
        payWay.addActor(bg);
        payWay.addActor(partyPay);
        payWay.addActor(sms);
        payWay.addActor(bb);
        // Shown on the most layer, above regular UI.
        GStage.addToLayer(GLayer.most, payWay);
        // SMS choice. The SMS flag is set in MyGameData before sendPayWay, so it is already in
        // place when the request is handed to payInter.
        sms.addListener(new MyInputListener() {
            /**
             * 鼠标按下事件
             */
            public boolean touchDown(InputEvent event, float x, float y,
                                     int pointer, int button) {

                return false;
            }

            /**
             * 鼠标松开事件
             */
            public void touchUp(InputEvent event, float x, float y, int pointer,
                                int button) {
                GStage.removeActor(GLayer.most, payWay);
                // Set before the request so the payment call made inside sendPayWay sees SMS mode.
                MyGameData.setSMSPay(true);
                GMessage.sendPayWay(payID);
                System.out.println("MyGameData.getSMSPay11:" + MyGameData.getSMSPay());
            }
        });
        // Third-party choice clears the SMS flag, so an earlier SMS choice does not carry over to
        // this request.
        partyPay.addListener(new MyInputListener() {
            /**
             * 鼠标按下事件
             */
            public boolean touchDown(InputEvent event, float x, float y,
                                     int pointer, int button) {

                return false;
            }

            /**
             * 鼠标松开事件
             */
            public void touchUp(InputEvent event, float x, float y, int pointer,
                                int button) {
                GStage.removeActor(GLayer.most, payWay);
                MyGameData.setSMSPay(false);
                GMessage.sendPayWay(payID);
            }
        });
    }

    /**
     * 金立支付的
     */
    public static void addPayWayJINLI(final int payID) {

        // Removes and empties any earlier instance of this dialog before a new one is built.
        if (payWayJINLI != null) {
            payWayJINLI.remove();
            payWayJINLI.clear();
        }
        // Reopens the send gate when this dialog opens. sendPayWay also reopens it on entry.
        isCanSend = true;
        payWayJINLI = new GGroupEx();
        // Same placement as the back dialog: (194,180), 370x230. The shade origin below cancels
        // this offset.
        payWayJINLI.setPosition(194, 180);
        payWayJINLI.setSize(370, 230);
        GShapeSprite sp = new GShapeSprite();
        sp.createRectangle(true, -194, -180, GMain.GAME_WIDTH, GMain.GAME_HEIGHT);
        sp.setColor(new Color(469216));
        MyImage bg = new MyImage(MyMainMenu.anniuAtlas.findRegion("qdkz"), 230, 50, 4);
        // Button x values are written as a position minus 230. For example, 485 - 230 = 255 for
        // the first icon and 360 - 230 = 130 for the one built below it.
        MyImgButton zhifubao = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("ico_zhifubao"), MyMainMenu.anniuAtlas.findRegion("ico_zhifubao"), 485 - 230, 4, "zhifubao", 0);
        MyImgButton zhifubao2 = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("ico_zhifubao2"), MyMainMenu.anniuAtlas.findRegion("ico_zhifubao2"), 489 - 230, 90, "ico_zhifubao2", 0);
        // Cancel sits at 605 - 230 = 375, y -46, to the right of and below the 370x230 group size.
        MyImgButton x = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("quxiao"), MyMainMenu.anniuAtlas.findRegion("quxiao"), 605 - 230, -46, "quxiao", 0);
        MyImgButton weixin = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("ico_weixin"), MyMainMenu.anniuAtlas.findRegion("ico_weixin"), 360 - 230, 4, "weixin", 0);
        MyImgButton weixin2 = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("ico_weixin2"), MyMainMenu.anniuAtlas.findRegion("ico_weixin2"), 353 - 230, 90, "ico_weixin2", 0);

        // Caption image at y -26. It is added last, so it draws above the buttons.
        MyImage bb = new MyImage(MyMainMenu.anniuAtlas.findRegion("xuanze"), 234, -26, 4);
        payWayJINLI.addActor(sp);
        payWayJINLI.addActor(bg);
        payWayJINLI.addActor(zhifubao);
        payWayJINLI.addActor(zhifubao2);
        payWayJINLI.addActor(weixin);
        payWayJINLI.addActor(weixin2);
        payWayJINLI.addActor(x);
        payWayJINLI.addActor(bb);
        // All eight children go onto the most layer as one group, so removing the group removes
        // them all.
        GStage.addToLayer(GLayer.most, payWayJINLI);
        // Cancel here does not call sendFail. It clears the part-pay flag, reports a failed gift
        // to MyRank for the three revival ids, and goes back to the rank screen if the purchase
        // started there.
        x.addListener(new MyInputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                return false;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                GStage.removeActor(GLayer.most, payWayJINLI);
                MyGameData.setPartPay(false);
                // Only PP_REBORN_8yuan, PP_SCFH and PP_REBORN report failure to MyRank. Other ids
                // just close the dialog.
                if ((payID == PP_REBORN_8yuan) || (payID == PP_SCFH) || (payID == PP_REBORN)) {
                    MyRank.me.buyGiftFail();
                    System.out.println("金立八元复活失败");
                }
                // This from-rank test is used throughout the class: isGo is set and
                // isGoRankShowGift accepts the stored rankId.
                if (MyMainMenu.isGo && MyMainMenu.me.isGoRankShowGift(MyMainMenu.rankId)) {
                    MyMainMenu.me.setScreen(com.norsatia.gdxgame.GMain.rank);
                }
            }
        });
        // The two method buttons differ only in the MySwitch.isWeiXinPay value they set before
        // calling sendPayWay with the same payID.
        weixin.addListener(new MyInputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                return false;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                GStage.removeActor(GLayer.most, payWayJINLI);
                // Set before sendPayWay so the request already carries the chosen method.
                MySwitch.isWeiXinPay = true;
                GMessage.sendPayWay(payID);
                System.out.println("微信支付");
            }
        });
        zhifubao.addListener(new MyInputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                return false;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                GStage.removeActor(GLayer.most, payWayJINLI);
                // The false value selects the other method. It must be set before sendPayWay, as
                // in the first button.
                MySwitch.isWeiXinPay = false;

                GMessage.sendPayWay(payID);
                System.out.println("支付宝支付");
            }
        });


    }

    /**
     * 提示框，倒计时结束后自动消失
     */
    public static void addTiShi(boolean isKD, String wenzi) {
        // Any earlier notice is removed and cleared first, including its running countdown action.
        if (tsGroup != null) {
            tsGroup.remove();
            tsGroup.clear();
        }
        // When isKD is true, the method only removes the previous notice and shows nothing new.
        if (!isKD) {
            tsGroup = new GGroupEx();
            // Placed at (194,380), 460x100. Children use local coordinates.
            tsGroup.setPosition(194, 380);
            tsGroup.setSize(460, 100);
            GShapeSprite sp = new GShapeSprite();
            // Unlike the dialogs above, this shade starts at the group's own origin rather than a
            // negative offset.
            sp.createRectangle(true, 0, 0, GMain.GAME_WIDTH, GMain.GAME_HEIGHT);
            sp.setPosition(0, 0);
            sp.setColor(new Color(469216));
            MyImage bg = new MyImage(MyMainMenu.publicAtlas.findRegion("qdkz"), 230, 50, 4);
            // Confirm button at local x 540 - 220 = 320. Pressing it removes the notice before the
            // countdown reaches zero.
            MyImgButton no = new MyImgButton(MyMainMenu.publicAtlas.findRegion("qd"), MyMainMenu.publicAtlas.findRegion("qd"), 540 - 220, 50, "no", 0);
            Label w = new Label(wenzi, new Label.LabelStyle(MyMainMenu.zx1, Color.ORANGE));
            // Centers the message on local x 214. A label 100 wide starts at 164.
            w.setPosition(214 - w.getWidth() / 2, 12);
            // timeNum is assigned before the countdown action is attached, because that action
            // writes to this static field on every frame.
            timeNum = new GNumSprite(MyMainMenu.publicAtlas.findRegion("041"), 5, -3);
            // Five-second countdown that removes tsGroup at zero. tsGroup already refers to the
            // new group here, because it was assigned at the start of this branch.
            timeNum.addAction(getCountAction(5, tsGroup));
            timeNum.setColor(Color.ORANGE);
            // x is 424 minus half the digit width minus 196. A 20-wide number lands at 424 - 10 -
            // 196 = 218.
            timeNum.setPosition(424 - timeNum.getNumImageWidth() / 2f - 196, 72);

            Label w1 = new Label("如有任何疑问请联系客服\n客服电话：000-00000000\n详见主菜单客服", new Label.LabelStyle(GAssetsManager.getBitmapFont("ting.fnt"), Color.WHITE));
            // Centers this block on local x 124. A label 120 wide starts at 64.
            w1.setPosition(124 - w1.getWidth() / 2, 33);

            Label w2 = new Label("秒后消失", new Label.LabelStyle(GAssetsManager.getBitmapFont("ting.fnt"), Color.ORANGE));

            // 424 minus half the width minus 150. A 60-wide label lands at 424 - 30 - 150 = 244.
            w2.setPosition(424 - w2.getWidth() / 2 - 150, 80);


            // The first add puts the digits at the bottom of the draw order.
            tsGroup.addActor(timeNum);
            tsGroup.addActor(bg);
            tsGroup.addActor(no);

            tsGroup.addActor(w);
            tsGroup.addActor(w1);
            tsGroup.addActor(w2);
            // Adding an actor that is already in the group moves it to the end of the child list.
            // The digits therefore draw above the background and labels added in between.
            tsGroup.addActor(timeNum);

            // Shown on the most layer. The countdown action starts running once the stage acts on
            // this group.
            GStage.addToLayer(GLayer.most, tsGroup);

            // The confirm button only removes the notice. The countdown action goes with it, so a
            // removed notice stops counting.
            no.addListener(new MyInputListener() {
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    return false;
                }

                @Override
                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                    GStage.removeActor(GLayer.most, tsGroup);
                }
            });
        }


    }

    /**
     * Maps MySwitch.giftType to a gift: 0 to hllb, 1 to cwlb, 2 to zzlb. Any other number falls
     * back to hllb, the same as 0.
     */
    public static MyGift.gift getGift() {
        MyGift.gift gift;
        switch (Integer.valueOf(MySwitch.giftType)) {
            case 0:
                gift = MyGift.gift.hllb;
                break;
            case 1:
                gift = MyGift.gift.cwlb;
                break;
            case 2:
                gift = MyGift.gift.zzlb;
                break;
            default:
                gift = MyGift.gift.hllb;
                break;
        }
        return gift;
    }

    /**
     * Delays the switch to the rank screen by half a second. An invisible full-screen actor on the
     * top layer runs a 0.5 s delay followed by a one-shot action that calls setScreen.
     */
    public static void buyGGLBsuccess() {
        Actor a = new Actor();
        a.setBounds(0, 0, GMain.GAME_WIDTH, GMain.GAME_HEIGHT);
        // Returning true marks this action finished, the same convention getCountAction uses, so
        // the screen switch is issued by one step.
        Action action = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
            @Override
            public boolean run(float delta, Actor actor) {
                MyMainMenu.me.setScreen(GMain.rank);
                return true;
            }
        });
        // Because the sequence runs as the stage acts, the screen change happens on a later frame,
        // outside the handler that called this method.
        a.addAction(Actions.sequence(Actions.delay(0.5f), action));
        GStage.addToLayer(GLayer.top, a);
    }

    /**
     * Same deferred pattern as buyGGLBsuccess, but after 0.5 s it calls MyRank.me.buyGiftFail.
     * sendFail uses it for the revival ids.
     */
    public static void buyGGLBsuccess1() {
        Actor a = new Actor();
        a.setBounds(0, 0, GMain.GAME_WIDTH, GMain.GAME_HEIGHT);
        Action action = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
            @Override
            public boolean run(float delta, Actor actor) {
                MyRank.me.buyGiftFail();
                return true;
            }
        });
        a.addAction(Actions.sequence(Actions.delay(0.5f), action));
        GStage.addToLayer(GLayer.top, a);
    }

    /**
     * 倒计时动作，计时结束时移除group
     */
    public static Action getCountAction(int time, final Group group) {
        return GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
            // Remaining time in hundredths of a second. A time of 5 starts at 500.
            float repeat = time * 100f;

            @Override
            public boolean run(float delta, Actor actor) {
                // delta is in seconds, so it is scaled by 100 to match the remaining time. A 0.016
                // s frame takes off 1.6.
                repeat -= delta * 100;
                // ceil keeps each digit shown until its second is fully used. With 401 left, 4.01
                // shows 5; with 50 left, 0.5 shows 1. max(0, …) stops a large final delta from
                // producing a negative digit.
                int num = Math.max(0, (int) Math.ceil(repeat / 100));
                // Writes the static timeNum, not the actor this action is attached to.
                timeNum.setNum(num);
                // At zero the group is detached and true ends the action. With a null group the
                // action simply ends.
                if (num == 0) {
                    if (group != null) {
                        group.remove();
                    }
                    return true;
                } else {
                    return false;
                }
            }
        });
    }

    /**
     * Passes the query straight to the platform payment interface.
     */
    public static int getSuperBuy() {
        return GMain.payInter.getSuperBuy();
    }

    /**
     * Passes the query straight to the platform payment interface.
     */
    public static int getBuy() {
        return GMain.payInter.getBuy();
    }

    public static int getCost() {
        return cost;
    }


    /**
     * Purchase ids. Each value is a position in BUY_INFO, BUY_NAME, BUY_PRICE, JINLI_PRICE and the
     * channel tables, so a new id has to take the next free value and get an entry in every table
     * read by that position.
     */
    public static final byte PP_TYGIFTS = 0;
    public static final byte PP_DIAMOND1 = 1;
    public static final byte PP_DIAMOND2 = 2;
    public static final byte PP_DIAMOND3 = 3;
    public static final byte PP_DIAMOND4 = 4;
    public static final byte PP_DIAMOND5 = 5;
    public static final byte PP_DIAMOND6 = 6;
    public static final byte PP_GIFTSone = 7;
    public static final byte PP_GIFTStwo = 8;
    public static final byte PP_GIFTSoneRANK = 9;
    public static final byte PP_GIFTStwoRank = 10;
    public static final byte PP_GIFTSoneGG = 11;
    public static final byte PP_GIFTStwoGG = 12;
    public static final byte PP_ROLEMAXmbys = 13;
    public static final byte PP_ROLEMAXsl = 14;
    public static final byte PP_ROLEMAXbly = 15;
    public static final byte PP_ZUOJIMAXytds = 16;
    public static final byte PP_ZUOJIMAXgttq = 17;
    public static final byte PP_ZUOJIMAXlosw = 18;
    public static final byte PP_ROLEMAXRANK = 19;
    public static final byte PP_TeHuiLibao = 20;
    public static final byte PP_TeHuiLibaoRANK = 21;
    public static final byte PP_TeHuiLibaoGG = 22;
    /**
     * This id is 27 even though it is declared before 23. Only the numeric value matters, so table
     * rows follow numeric order, not declaration order.
     */
    public static final byte pp_TYLBCompensation = 27;
    public static final byte PP_DiamondCompensation1 = 23;
    public static final byte PP_DiamondCompensation2 = 24;
    public static final byte PP_DiamondCompensation3 = 25;
    public static final byte PP_DiamondCompensation4 = 26;
    public static final byte PP_TYGIFTSGG = 28;
    public static final byte PP_TYGIFTSRank = 29;
    public static final byte PP_WeiXinLiBao = 30;
    public static final byte PP_GGHuoDongLiBao = 31;
    public static final byte PP_GGVIP = 32;
    public static final byte PP_GGRoles = 33;
    public static final byte PP_GGMounts = 34;
    public static final byte PP_CoolGift = 35;
    public static final byte PP_JINLIHAOHUA = 36;
    public static final byte PP_JINLICHAOZHI = 37;
    public static final byte PP_JINLIZUANSHI255 = 38;
    public static final byte PP_JINLIZUANSHI65 = 39;
    public static final byte PP_REBORN = 40;
    public static final byte PP_REBORN_8yuan = 41;
    public static final byte PP_AllProp = 42;
    public static final byte PP_SCFH = 43;
    public static final byte PP_HLLB = 44;
    public static final byte PP_CWLB = 45;
    public static final byte PP_ZZLB = 46;
    /**
     * Id of the request last given to sendPayWay. sendSuccess, sendSuccesshuawei and sendFail read
     * it, and the automatic retry in sendFail sends it again.
     */
    public static int payIndex;
    /**
     * Text for the success hint, by id. sendSuccess appends str, the name of a newly unlocked role
     * or mount, after it. It has 47 entries, one for each id from 0 to 46.
     */
    public static final String[] BUY_INFO = {
            "20钻,5000金币,灵魂燃烧x1,护盾x1,生命接力x1", // 0-体验礼包
            "获得20钻石", // 1
            "获得65钻石", // 2
            "获得180钻石", // 3
            "获得255钻石", // 4
            "获得900钻石", // 5
            "获得2480钻石", // 6
            "200钻,8888金,10能量10灵魂燃烧10护盾5生命接力", // 7-超值礼包
            "钻石x400",// 8-豪华礼包
            "200钻,8888金,10能量10灵魂燃烧10护盾5生命接力",
            "钻石x400",
            "200钻,8888金,10能量10灵魂燃烧10护盾5生命接力",
            "钻石x400",
            "升20级！获得3000金币！",
            "升20级！获得3000金币！",
            "升20级！获得3000金币！",
            "升20级！获得3000金币！",
            "升20级！获得3000金币！",
            "升20级！获得3000金币！",
            "升20级！获得3000金币！",
            "100钻,3000金币,能量x5",
            "100钻,3000金币,能量x5",
            "100钻,3000金币,能量x5",

            "获得20钻石",
            "获得65钻石",
            "获得180钻石",
            "获得255钻石",
            "20钻,5000金币,灵魂燃烧x1,护盾x1,生命接力x1",
            "20钻,5000金币,灵魂燃烧x1,护盾x1,生命接力x1",
            "20钻,5000金币,灵魂燃烧x1,护盾x1,生命接力x1",
            "100钻,3000金币,5能量",
            "200钻,8888金,10能量10灵魂燃烧10护盾5生命接力",
            "开通VIP特权!",
            "获得奥特曼大礼包！",
            "获得坐骑大礼包！",
            "150钻,5000金币,能量X5,护盾X5,灵魂燃烧X5,生命接力X2",
            "钻石x400",
            "获得钻石x200,金币x8888,能量x10,灵魂燃烧x10,护盾x10,生命接力x5。",
            "获得255钻石。",
            "获得65钻石。",
            "原地复活",
            "原地复活,获得灵魂燃烧x1,钻石x50,生命接力x1,护盾x2",
            "获得钻石x150,金币x5000,护盾x5,灵魂燃烧x5,究极神翼x10",
            "获得灵魂燃烧x1,护盾x1",
            "获得150钻石，2888金币，生命接力x2,灵魂燃烧x5",
            "获得250钻石，5888金币，究极神翼x10,护盾x5,灵魂燃烧x5",
            "获得400钻石，8888金币，能量x10，灵魂燃烧x10，护盾x10，生命接力x10",
    };

    /**
     * Names by id, passed to updateSpend when statistics are on. The three ternaries are evaluated
     * once, when the class is initialized, so changing MySwitch.isYYLB afterwards does not change
     * these entries.
     */
    public static final String[] BUY_NAME = {
            !MySwitch.isYYLB ? "体验礼包" : "一元礼包",
            "钻石x20",
            "钻石x65",
            "钻石x180",
            "钻石x255",
            "钻石x900",
            "钻石x2480",
            "超值礼包",
            "豪华礼包",
            "超值礼包",
            "豪华礼包",
            "超值礼包",
            "豪华礼包",
            "强力升级",
            "强力升级",
            "强力升级",
            "强力升级",
            "强力升级",
            "强力升级",
            "强力升级",
            "特惠礼包",
            "特惠礼包",
            "特惠礼包",
            "钻石x20",
            "钻石x60",
            "钻石x180",
            "钻石x255",
            !MySwitch.isYYLB ? "体验礼包" : "一元礼包",
            !MySwitch.isYYLB ? "体验礼包" : "一元礼包",
            !MySwitch.isYYLB ? "体验礼包" : "一元礼包",
            "微信礼包",
            "超值礼包",
            "VIP特权",
            "奥特曼大礼包",
            "坐骑大礼包",
            "畅爽礼包",
            "豪华礼包",
            "超值礼包",
            "钻石x255",
            "钻石x65",
            "原地复活",
            "英勇礼包",
            "过关礼包",
            "首次复活",
            "活力礼包",
            "畅玩礼包",
            "至尊礼包",
    };
    /**
     * Amount added to the daily pay total on success, by id, with 47 entries. Zero entries add
     * nothing: ids 13 to 22 and id 30.
     */
    public static final float[] BUY_PRICE = {
            0.1f, 2f, 6f, 15f, 20f, 68f, 168f, 25f, 30f, 25f,
            30f, 25f, 30f, 0f, 0f, 0f, 0f, 0f, 0f, 0f,
            0f, 0f, 0f, 2f, 6f, 15f, 20f, 0.1f,
            0.1f, 0.1f, 0f, 25f, 6f, 20f, 15f, 15f, 24f, 20f, 16f, 4.8f, 2f, 8f, 20f, 0.1f,
            14f, 21f, 28f,
    };
    /**
     * Same as JINLI_PRICE except at id 30, which is 24 here and 0 there.
     */
    public static final float[] JINLI_PRICE_0 = { //金立详细计费点
            0.1f, 2f, 6f, 15f, 20f, 0, 0, 25f, 30f, 25f,
            30f, 25f, 30f, 0f, 0f, 0f, 0f, 0f, 0f, 0f,
            0f, 0f, 0f, 2f, 6f, 15f, 20f, 0.1f,
            0.1f, 0.1f, 24f, 25f, 6f, 20f, 15f, 15f, 24f, 20f, 16f, 4.8f, 2f, 8f, 20f, 0.1f,
            14f, 21f, 28f
    };
    /**
     * Names by id for a billing channel. Empty strings mark ids with no name in this table.
     */
    public static final String[] PP_NAME = {
            "体验礼包", "钻石x20", "钻石x65", "钻石x180", "钻石x255", "",
            "", "超值礼包", "豪华礼包", "超值礼包", "豪华礼包", "超值礼包", "豪华礼包",
            "", "", "", "", "", "",
            "", "", "", "",


            "钻石x20", "钻石x60", "钻石x180", "钻石x255", "体验礼包",
            "体验礼包", "体验礼包", "", "超值礼包", "VIP特权", "奥特曼大礼包", "坐骑大礼包",
            "畅爽礼包", "豪华礼包", "超值礼包", "钻石x255", "钻石x65",//金立

            "原地复活",
            "英勇礼包",
            "过关礼包",
            "首次复活",
            "活力礼包",
            "畅玩礼包",
            "至尊礼包",
    };

    /**
     * Channel code table, read by the position of a PP_ id. An entry of "0" marks an id that has
     * no code in this table.
     */
    public static final String[] PP_atmkpcr2 = {
            "024", "003", "004", "005", "006", "0", "0", "002", "001", "002", "001",
            "002", "001", "0", "0", "0", "0", "0", "0",
            "0", "0",
            "0", "0", "003", "0", "005", "006", "024", "024", "024", "0", "002", "010", "008", "009", "011", "001", "002", "006", "004", "023", "020", "015", "021",
    };
    /**
     * Another channel code table, laid out the same way as the one above.
     */
    public static final String[] PP_kpcratm = {
            "023", "003", "011", "005", "006", "0", "0", "002", "001", "002", "001",
            "002", "001", "0", "0", "0", "0", "0", "0",
            "0", "0",
            "0", "0", "003", "0", "005", "006", "023", "023", "023", "0", "002", "012", "013", "014", "015", "001", "002", "006", "011", "021", "019", "022", "020",

    };
    /**
     * Channel code table by id position. "0" marks an id without a code.
     */
    public static final String[] PP_atmxb = {
            "005", "001", "002", "003", "004", "0", "0", "015", "014", "015", "014",
            "015", "014", "0", "0", "0", "0", "0", "0",
            "0", "0",
            "0", "0", "001", "0", "003", "004", "005", "005", "005", "0", "015", "008", "006", "007", "009", "014", "015", "004", "002", "013", "010", "011", "012",
    };
    /**
     * Channel code table by id position. "0" marks an id without a code.
     */
    public static final String[] PP_YDJD = { //移动基地
            "016", "001", "002", "003", "004", "0", "0", "015", "014", "015", "014",
            "015", "014", "0", "0", "0", "0",
            "0", "0", "0", "0",
            "0", "0", "001", "0", "003", "004", "016", "016", "016", "0", "015", "008", "006", "007", "009", "014", "015", "004", "002", "013", "010", "011", "012",//移动基地
    };
    /**
     * Channel code table by id position. It mixes numeric and TOOL-prefixed codes, and "0" marks
     * ids without a code.
     */
    public static final String[] PP_DX = {
            "5080392", "5074266", "TOOL14", "5074268", "5074269", "0", "0", "5074265", "5074264", "5074265", "5074264",
            "5074265", "5074264", "0", "0", "0", "0",
            "0", "0", "0", "0",
            "0", "0", "5074266", "0", "5074268", "5074269", "5080392", "5080392", "5080392", "0", "5074265", "TOOL13", "TOOL11", "TOOL12",
            "TOOL15", "5074264", "5074265", "5074269", "TOOL14", "TOOL16", "TOOL17", "TOOL18", "TOOL21",


    };

    /**
     * Channel code table by id position. "0" marks an id without a code.
     */
    public static final String[] LT_CODE = {//联通
            "007", "003", "015", "005", "006", "0", "0", "002", "001", "002", "001",
            "002", "001", "0", "0", "0", "0",
            "0", "0", "0", "0",
            "0", "0", "003", "0", "005", "006", "007", "007", "007", "0", "002", "014", "012", "013",
            "016", "001", "002", "006", "015", "017", "018", "019", "022",

    };

    /**
     * Channel code table with "kp_" prefixed entries by id position. "0" marks an id without a
     * code.
     */
    public static final String[] PP_XiaoMi = {//小米的计费点
            "kp_7", "kp_3", "kp_4", "kp_5", "kp_6", "0", "0", "kp_2", "kp_1", "kp_2", "kp_1",
            "kp_2", "kp_1", "0", "0", "0", "0",
            "0", "0", "0", "0",
            "0", "0", "kp_3", "kp_4", "kp_5", "kp_6", "kp_7", "kp_7", "kp_7",
            "0", "kp_2", "kp_10", "kp_8", "kp_9", "kp_11", "kp_1", "kp_2", "kp_6", "kp_4",
            "0", "kp_12", "kp_13", "kp_14"
    };
    /**
     * Integer channel codes by id position. 0 marks ids without a code.
     */
    public static final int[] BUY_AIBEI = {
            7, 3, 4, 5, 6, 0, 0, 2, 1, 2, 1,
            2, 1, 0, 0, 0, 0, 0, 0, 0, 0,
            0, 0, 3, 4, 5, 6, 7, 7, 7, 0, 2, 10, 8, 9, 11, 0, 0, 0, 0, 12, 13, 14, 15
    };

    /**
     * Names by id for another channel. Empty strings mark ids without a name, and it ends at id
     * 43.
     */
    public static final String[] BUY_NAME_MEIZU = {//魅族计费点
            "体验礼包",
            "钻石x20",
            "钻石x65",
            "钻石x180",
            "钻石x255",
            "",

            "",
            "超值礼包",
            "豪华礼包",
            "超值礼包",
            "豪华礼包",
            "超值礼包",
            "豪华礼包",

            "",
            "",
            "",
            "",
            "",
            "",

            "",
            "",
            "",
            "",

            "钻石x20",
            "钻石x60",
            "钻石x180",
            "钻石x255",

            "体验礼包",
            "体验礼包",
            "体验礼包",
            "",

            "超值礼包",
            "VIP特权",
            "奥特曼大礼包",
            "坐骑大礼包",

            "畅爽礼包",
            "豪华礼包",
            "超值礼包",
            "钻石x255",

            "钻石x65",
            "原地复活",
            "英勇礼包",
            "过关礼包",
            "首次复活",
    };
    /**
     * Channel code table like PP_YDJD, but it uses empty strings instead of "0" for ids without a
     * code.
     */
    public static final String[] YDJD_CODE_NEW = { // 移动基地计费代码
            "016", "001", "002", "003", "004", "", "", "015", "014", "015", "014",
            "015", "014", "", "", "", "",
            "", "", "", "",
            "", "", "001", "", "003", "004", "016", "016", "016", "", "015", "008", "006", "007",
            "009", "014", "015", "004", "002", "013", "010", "011", "012",
    };
    /**
     * Same codes as PP_DX, with empty strings in place of "0".
     */
    public static final String[] DXWF_CODE = { //电信玩法计费代码
            "5080392", "5074266", "TOOL14", "5074268", "5074269", "", "", "5074265", "5074264", "5074265", "5074264",
            "5074265", "5074264", "", "", "", "",
            "", "", "", "",
            "", "", "5074266", "", "5074268", "5074269", "5080392", "5080392", "5080392", "", "5074265", "TOOL13", "TOOL11", "TOOL12",
            "TOOL15", "5074264", "5074265", "5074269", "TOOL14", "TOOL16", "TOOL17", "TOOL18", "TOOL21",
    };
    /**
     * Channel code table by id position. Both "0" and empty strings appear for ids without a code.
     */
    public static final String[] PP_DXOnly = { //电信单机计费代码
            "5144925", "5144921", "TOOL8", "5144923", "5144924", "0", "0", "5144920", "5144919", "5144920", "5144919",
            "5144920", "5144919", "0", "0", "0", "0",
            "0", "0", "0", "0",
            "0", "0", "5144921", "TOOL8", "5144923", "5144924", "5144925", "5144925", "5144925", "", "5144920", "TOOL11", "TOOL9", "TOOL10",
            "TOOL12", "0", "0", "0", "0", "TOOL13", "TOOL14", "TOOL15", "TOOL16",
    };
    /**
     * Channel code table by id position. Empty strings mark ids without a code.
     */
    public static final String[] YDJD_CODE_NEW11 = {
            "007", "003", "004", "005", "006", "", "", "002", "001", "002", "001",
            "002", "001", "", "", "", "",
            "", "", "", "",
            "", "", "003", "004", "005", "006", "007", "007", "007", "", "002", "010", "008", "009",
            "011", "001", "002", "006", "004", "014", "015", "016", "012",
    };
    /**
     * Channel code table that ends at id 40. Empty strings mark ids without a code.
     */
    public static final String[] PP_BAIDU306 = {
            "010", "003", "011", "005", "006", "", "", "002", "001", "002", "001",
            "002", "001", "", "", "", "",
            "", "", "", "",
            "", "", "003", "011", "005", "006", "010", "010", "010", "", "002", "012", "013", "014", "015",
            "", "", "", "", "000"};
    /**
     * Channel code table that ends at id 40, in the same layout as PP_BAIDU306.
     */
    public static final String[] PP_BAIDU308 = {
            "012", "003", "004", "005", "006", "", "", "002", "001", "002", "001",
            "002", "001", "", "", "", "",
            "", "", "", "",
            "", "", "003", "004", "005", "006", "012", "012", "012", "", "002", "010", "008", "009",
            "011", "", "", "", "", "013"};

    /**
     * Full-length code strings by id position. "0" or empty marks ids without a code, and the last
     * entry is for id 43.
     */
    public static final String[] payCode_sgmm_0203 = {

            "30000933020307", "30000933020303", "30000933020304", "30000933020305", "30000933020306", "0", "0", "30000933020302", "30000933020301", "30000933020302", "30000933020301",
            "30000933020302", "30000933020301", "0", "0", "0", "0",
            "0", "0", "0", "0",
            "0", "0", "30000933020303", "30000933020304", "30000933020305", "30000933020306", "30000933020307", "30000933020307", "30000933020307", "",
            "30000933020302", "30000933020310", "30000933020308", "30000933020309", "30000933020311", "30000933020301", "30000933020302", "30000933020306", "30000933020304",
            "30000933020316",
            "30000933020313",
            "30000933020314",
            "30000933020315",

    };

    /**
     * Names by id, matching PP_NAME up to id 43, where this table ends.
     */
    public static final String[] PP_NAME_JINlI = { //金立的计费点
            "体验礼包", "钻石x20", "钻石x65", "钻石x180", "钻石x255", "",
            "", "超值礼包", "豪华礼包", "超值礼包", "豪华礼包", "超值礼包", "豪华礼包",
            "", "", "", "", "", "",
            "", "", "", "",

            "钻石x20", "钻石x60", "钻石x180", "钻石x255", "体验礼包",
            "体验礼包", "体验礼包", "", "超值礼包", "VIP特权", "奥特曼大礼包", "坐骑大礼包",
            "畅爽礼包", "豪华礼包", "超值礼包", "钻石x255", "钻石x65",//金立

            "原地复活",
            "英勇礼包",
            "过关礼包",
            "首次复活",
    };
    /**
     * TOOL-prefixed codes by id position. Empty strings mark ids without a code, and the table
     * ends at id 40.
     */
    public static final String[] PP_DXXiaomi = { //小米电信的单机计费点
            "TOOL7", "TOOL3", "TOOL9", "TOOL5", "TOOL6", "", "", "TOOL2", "TOOL1", "TOOL2", "TOOL1",
            "TOOL2", "TOOL1", "", "", "", "",
            "", "", "", "",
            "", "", "TOOL3", "TOOL9", "TOOL5", "TOOL6", "TOOL7", "TOOL7", "TOOL7", "", "TOOL2", "TOOL11", "0", "TOOL10",
            "TOOL12", "", "", "", "", "TOOL13",
    };

    /**
     * Channel code table that ends at id 35. Empty strings mark ids without a code.
     */
    public static final String[] PP_BDJD = { //百度基地的计费点
            "012", "003", "004", "005", "006", "", "", "002", "001", "002", "001",
            "002", "001", "", "", "", "",
            "", "", "", "",
            "", "", "003", "004", "005", "006", "012", "012", "012", "", "002", "010", "008", "009",
            "011",
    };
    /**
     * Numeric code strings by id position, ending at id 40. Empty strings mark ids without a code.
     */
    public static final String[] PAYCODE_BD = { //百度的计费代码
            "2540", "2536", "2537", "2538", "2539", "", "", "2535", "2534", "2535", "2534",
            "2535", "2534", "", "", "", "",
            "", "", "", "",
            "", "", "2536", "2537", "2538", "2539", "2540", "2540", "2540", "", "2535", "6386", "6384", "6385",
            "7756", "", "", "", "", "11196",
    };

    /**
     * Whole-number prices by id. The 0.1 entries of BUY_PRICE appear here as 1, and the table ends
     * at id 41.
     */
    public static final int[] BUY_PRICE_BD = {//百度数字表示得钱
            1, 2, 6, 15, 20, 0, 0, 25, 30, 25,
            30, 25, 30, 0, 0, 0, 0, 0, 0, 0,
            0, 0, 0, 2, 6, 15, 20, 1,
            1, 1, 0, 25, 6, 20, 15, 15, 0, 0, 0, 0, 2, 8

    };
    /**
     * Same as BUY_PRICE up to id 43, except ids 5 and 6, which are 0 here.
     */
    public static final float[] AIBEI_PRICE = {
            0.1f, 2f, 6f, 15f, 20f, 0f, 0f, 25f, 30f, 25f,
            30f, 25f, 30f, 0f, 0f, 0f, 0f, 0f, 0f, 0f,
            0f, 0f, 0f, 2f, 6f, 15f, 20f, 0.1f,
            0.1f, 0.1f, 0f, 25f, 6f, 20f, 15f, 15f, 24f, 20f, 16f, 4.8f, 2f, 8f, 20f, 0.1f,
    };
    /**
     * Like AIBEI_PRICE, but ids 0, 27, 28 and 29 cost 1 instead of 0.1. Id 43 stays at 0.1.
     */
    public static final float[] AIBEI_PRICE_YiYuan = {
            1f, 2f, 6f, 15f, 20f, 0f, 0f, 25f, 30f, 25f,
            30f, 25f, 30f, 0f, 0f, 0f, 0f, 0f, 0f, 0f,
            0f, 0f, 0f, 2f, 6f, 15f, 20f, 1f,
            1f, 1f, 0f, 25f, 6f, 20f, 15f, 15f, 24f, 20f, 16f, 4.8f, 2f, 8f, 20f, 0.1f
    };

    /**
     * Like AIBEI_PRICE, but ids 0, 27, 28 and 29 cost 0.01. Id 43 stays at 0.1.
     */
    public static final float[] AIBEI_PRICEyifen = {
            0.01f, 2f, 6f, 15f, 20f, 0f, 0f, 25f, 30f, 25f,
            30f, 25f, 30f, 0f, 0f, 0f, 0f, 0f, 0f, 0f,
            0f, 0f, 0f, 2f, 6f, 15f, 20f, 0.01f,
            0.01f, 0.01f, 0f, 25f, 6f, 20f, 15f, 15f, 24f, 20f, 16f, 4.8f, 2f, 8f, 20f, 0.1f

    };//一分

    /**
     * Read by sendSuccess and sendSuccesshuawei into buyPrice. It has 47 entries, so every id from
     * 0 to 46 has a value.
     */
    public static final float[] JINLI_PRICE = { //金立的计费点数字
            0.1f, 2f, 6f, 15f, 20f, 0f, 0f, 25f, 30f, 25f,
            30f, 25f, 30f, 0f, 0f, 0f, 0f, 0f, 0f, 0f,
            0f, 0f, 0f, 2f, 6f, 15f, 20f, 0.1f,
            0.1f, 0.1f, 0f, 25f, 6f, 20f, 15f, 15f,
            24f, 20f, 16f, 4.8f, 2f, 8f, 20f, 0.1f,
            14f, 21f, 28f,
    };
    /**
     * Channel code table by id position, ending at id 40. Empty strings mark ids without a code.
     */
    public static final String[] PP_xiaomiLT = {
            "007", "003", "009", "005", "006", "", "", "002", "001", "002", "001",
            "002", "001", "", "", "", "",
            "", "", "", "",
            "", "", "003", "009", "005", "006", "007", "007", "007", "", "002", "011", "0", "010",
            "012", "", "", "", "", "013"};
    /**
     * Channel code table by id position, ending at id 42. Empty strings mark ids without a code.
     */
    public static final String[] YDJD_CODEKG = {
            "007", "003", "011", "005", "006", "", "", "002", "001", "002", "001",
            "002", "001", "", "", "", "",
            "", "", "", "",
            "", "", "003", "004", "005", "006", "007", "007", "007", "", "002", "012", "013", "014",
            "015", "", "", "", "", "000", "000", "000",

    };
    /**
     * Channel code table in the same layout as PP_xiaomiLT, ending at id 40.
     */
    public static final String[] PP_xiaomiYD = {
            "008", "003", "009", "005", "006", "", "", "002", "001", "002", "001",
            "002", "001", "", "", "", "",
            "", "", "", "",
            "", "", "003", "009", "005", "006", "008", "008", "008", "", "002", "011", "0", "010",
            "012", "", "", "", "", "013"};
    /**
     * Channel code table by id position, ending at id 40.
     */
    public static final String[] YDJD_CODE_210 = {
            "007", "003", "011", "005", "006", "", "", "002", "001", "002", "001",
            "002", "001", "", "", "", "",
            "", "", "", "",
            "", "", "003", "011", "005", "006", "007", "007", "007", "", "002", "012", "013", "014",
            "015", "", "", "", "", "016",

    };
    /**
     * Prices written as two-decimal strings by id. Empty strings stand at ids without a price.
     */
    public static final String[] BUY_PRICE_huawei = {
            "0.10", "2.00", "6.00", "15.00", "20.00", "68.00", "168.00", "25.00", "30.00", "25.00",
            "30.00", "25.00", "30.00", "", "", "", "",
            "", "", "", "",
            "", "", "2.00", "6.00", "15.00", "20.00", "0.10", "0.10", "0.10", "", "25.00", "6.00", "20.00", "15.00",
            "15.00", "24.00", "20.00", "16.00", "4.80", "2.00", "8.00", "20.00", "0.10"
    };
    /**
     * Same contents as BUY_PRICE_huawei.
     */
    public static final String[] BUY_PRICE_meizu = {
            "0.10", "2.00", "6.00", "15.00", "20.00", "68.00", "168.00", "25.00", "30.00", "25.00",
            "30.00", "25.00", "30.00", "", "", "", "",
            "", "", "", "",
            "", "", "2.00", "6.00", "15.00", "20.00", "0.10", "0.10", "0.10", "", "25.00", "6.00", "20.00", "15.00",
            "15.00", "24.00", "20.00", "16.00", "4.80", "2.00", "8.00", "20.00", "0.10"
    };
    /**
     * Price strings by id. Unlike the other tables this one is not final, so the array reference
     * can be replaced at run time.
     */
    public static String[] BUY_PRICE_VIVO = {
            "0.10", "2.00", "6.00", "15.00", "20.00", "", "", "25.00", "30.00", "25.00", "30.00",
            "25.00", "30.00", "", "", "", "", "", "", "", "", "", "", "2.00", "6.00", "15.00",
            "20.00", "0.10", "0.10", "0.10", "", "25.00", "6.00", "20.00", "15.00", "15.00", "24.00",
            "20.00", "16.00", "4.80", "2.00", "8.00", "20.00", "0.10"

    };//VIVO计费价格
    /**
     * Integer prices by id. The 4.8 of id 39 appears as 4, and the 0.1 entries appear as 1.
     */
    public static final int[] PP_PRICE360 = {
            1, 2, 6, 15, 20, 0, 0, 25, 30, 25, 30, 25, 30,
            0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
            2, 6, 15, 20, 1, 1, 1, 0, 25, 6, 20, 15,
            15, 24, 20, 16, 4, 2, 8, 20, 1
    };
    /**
     * Integer prices ending at id 35. Ids 7, 9 and 11 are 20 here instead of 25.
     */
    public static final int[] PP_PRICE3601 = {
            1, 2, 6, 15, 20, 0, 0, 20, 30, 20, 30, 20, 30,
            0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
            2, 6, 15, 20, 1, 1, 1, 0, 25, 6, 20, 15,
            15
    };

    /**
     * Integer amounts by id, ending at id 35. For ids 1 to 12 they are 100 times BUY_PRICE, for
     * example 200 for id 1 and 16800 for id 6.
     */
    public static final int[] BUY_PRICE_UUC = {
            100, 200, 600, 1500, 2000, 6800, 16800, 2500, 3000, 2500,
            3000, 2500, 3000, 3000, 3000, 3000, 3000, 3000, 3000, 3000,
            1000, 1000, 1000, 200, 600, 1500, 2000, 100, 100, 100,
            600, 2500, 600, 2000, 1500, 1500
    };

    /**
     * Longer wording of the BUY_INFO texts by id, ending at id 43.
     */
    public static final String[] BUY_INFO2 = {
            "获得钻石x20,金币x5000,灵魂燃烧x1,护盾x1,生命接力x1。", // 0-体验礼包
            "获得20钻石。", // 1
            "获得65钻石。", // 2
            "获得180钻石。", // 3
            "获得255钻石。", // 4
            "获得900钻石。", // 5
            "获得2480钻石。", // 6
            "获得钻石x200,金币x8888,能量x10,灵魂燃烧x10,护盾x10,生命接力x5。", // 7-超值礼包
            "获得钻石x400。",// 8-豪华礼包
            "获得钻石x200,金币x8888,能量x10,灵魂燃烧x10,护盾x10,生命接力x5。",
            "获得钻石x400。",
            "获得钻石x200,金币x8888,能量x10,灵魂燃烧x10,护盾x10,生命接力x5。",
            "获得钻石x400。",
            "升20级！获得3000金币！",
            "升20级！获得3000金币！",
            "升20级！获得3000金币！",
            "升20级！获得3000金币！",
            "升20级！获得3000金币！",
            "升20级！获得3000金币！",
            "升20级！获得3000金币！",
            "获得钻石x100,金币x3000,能量x5。",
            "获得钻石x100,金币x3000,能量x5。",
            "获得钻石x100,金币x3000,能量x5。",

            "获得20钻石。",
            "获得65钻石。",
            "获得180钻石。",
            "获得255钻石。",
            "获得钻石x20,金币x5000,灵魂燃烧x1,护盾x1,生命接力x1。",
            "获得钻石x20,金币x5000,灵魂燃烧x1,护盾x1,生命接力x1。",
            "获得钻石x20,金币x5000,灵魂燃烧x1,护盾x1,生命接力x1。",
            "获得钻石x100,金币x3000,能量x5。",
            "获得钻石x200,金币x8888,能量x10,灵魂燃烧x10,护盾x10,生命接力x5。",
            "开通VIP特权!",
            "获得奥特曼大礼包！",
            "获得坐骑大礼包！",
            "150钻,5000金币,能量X5,护盾X5,灵魂燃烧X5,生命接力X2",
            "获得钻石x400。",
            "获得钻石x200,金币x8888,能量x10,灵魂燃烧x10,护盾x10,生命接力x5。",
            "获得255钻石。",
            "获得65钻石。",
            "原地复活",
            "原地复活,获得灵魂燃烧x1,钻石x50,死亡接力x1,护盾x2",
            "获得钻石x150,金币x5000,护盾x5,灵魂燃烧x5,究极神翼x10",
            "获得灵魂燃烧x1,护盾x1",

    };

    /**
     * Public entry point for a purchase. It logs and goes straight to sendPayWay, without any of
     * the method-choice dialogs above.
     */
    public static void send(int payId) {
        System.out.println("道具id购买:" + payId);
        System.out.println("send MySwitch.isPayWay" + MySwitch.isPayWay);
        System.out.println("zhifuzhifu");
        sendPayWay(payId);
    }

    /**
     * Full-screen blocker added in UC mode while a request is out. sendSuccess and sendFail remove
     * it.
     */
    static private Actor maskActor;
    /**
     * Platform callback handle, stored by setMessage.
     */
    private static AndroidMessage message;

    /**
     * 设置安卓消息句柄
     *
     * @param message
     */
    public static void setMessage(AndroidMessage message) {
        // Replaces any handler stored earlier.
        GMessage.message = message;
    }

    /**
     * 安卓消息接口
     */
    public interface AndroidMessage {
        void send();
    }

    /**
     * Send gate. sendPayWay closes it while a request is out, and sendSuccess and the non-retry
     * failure path reopen it.
     */
    public static boolean isCanSend = true;
    /**
     * When true, sendPayWay reports success at once without contacting payInter.
     */
    public static boolean isTest = false;

    /**
     * 发起支付请求
     *
     * @param payIndex
     */
    private static void sendPayWay(int payIndex) {
        // Because the gate is reopened on entry, each call goes on to the request even if an
        // earlier one has not resolved yet.
        isCanSend = true;
        // Stored before anything else, because the success and failure handlers read the id from
        // here.
        GMessage.payIndex = payIndex;

        // In UC mode an actor covering the whole game area sits on the mmost layer while the
        // request is out, so touches land on it instead of the UI below.
        if (MySwitch.isUC) {
            maskActor = new Actor();
            maskActor.setBounds(0, 0, GMain.GAME_WIDTH, GMain.GAME_HEIGHT);
            GStage.addToLayer(GLayer.mmost, maskActor);
        }
        if (isCanSend) {
            isCanSend = false;
            // Test mode skips the payment interface entirely and applies the grants for payIndex
            // directly.
            if (isTest) {
                sendSuccess();
            } else {

                // MyLoading.isFail is parsed as an integer when set. A value of 1 turns every
                // request into an immediate sendFail, and any other number lets it through. A
                // non-numeric string makes parseInt throw NumberFormatException.
                if (MyLoading.isFail != null) {
                    if (Integer.parseInt(MyLoading.isFail) == 1) {
                        sendFail();
                    } else {
                        GMain.payInter.send(payIndex);

                    }
                } else {
                    // With no isFail value, the request always goes to the payment interface.
                    GMain.payInter.send(payIndex);
                }
            }
        }
    }

    /**
     * Either 0 or 1. The automatic retry in sendFail sets it to 1, and the next failure or any
     * success sets it back to 0, so at most one retry happens in a row.
     */
    public static byte buyFirst = 0;

    public static int UCPayTime = 0;
    /**
     * Set by sendFail for the gift ids when isDianjijuqing was up. It tells the end of sendFail to
     * skip the loadT handling once.
     */
    public static boolean isOver = false;

    /**
     * 支付失败
     */
    public static void sendFail() {
        System.out.println("第几次失败：：：：" + buyFirst);
        // Lifts the input blocker on every branch of this method.
        if (maskActor != null) {
            maskActor.remove();
            maskActor.clear();
        }
        // One-time alternative offer. It applies when isCanrenF is on, isCaseA is nonzero and the
        // first gift has not been shown. setFirstGift(true) runs before the popup, so later
        // failures skip this branch while that flag stays set.
        if(MySwitch.isCanrenF&&MyGift.isCaseA!=0&&!MyGameData.isFirstGift()){
            System.err.println("残忍");
            MySwitch.isCanren=true;
            MyGameData.setFirstGift(true);
            // No from this popup sets isGoOn. Yes sends the gift purchase. setSendRemove(true) is
            // applied to the popup right after it is built.
            new MyGift(MyGift.getGift(),GLayer.top,null){
                @Override
                public void buttonNo() {
                    MySwitch.isGoOn=true;
                }
                @Override
                public void buttonYes() { // 继续
                    MyGift.sendGift();
                }
            }.setSendRemove(true);
            // Replaces any pending loadT with a runnable that sets isGoOn and clears loadT itself.
            // Whoever runs MyRank.loadT next gets this continuation instead of the earlier one.
            MyRank.loadT = new Runnable() {
                @Override
                public void run() {
                    MySwitch.isGoOn = true;
                    if (MyRank.loadT != null) {
                        MyRank.loadT = null;
                    }
                }
            };
        }else {
            // Automatic retry, taken only on the first failure (buyFirst 0) and only when isCaseA
            // is 1, isPayWay is 1, isSimId is 0 and payOther is off. The same payIndex is sent
            // again without a hint. When a second failure comes back, buyFirst is 1, so that
            // failure goes to the else branch.
            if (buyFirst == 0 && MyGift.isCaseA == 1 && MySwitch.isPayWay == 1 && MySwitch.isSimId == 0 && !MySwitch.payOther) {
                buyFirst = 1;
                GMain.payInter.send(payIndex);
                System.out.println("又弹计费:");
            } else {
                // Resetting here lets the next purchase get its own retry.
                buyFirst = 0;
                // Per-id recovery of screen state. Ids not listed get only the common steps after
                // the switch.
                switch (payIndex) {
                    case PP_TYGIFTS://体验
                        System.err.println("购买体验礼包失败");
                        break;
                    case PP_DIAMOND1:
                    case PP_DIAMOND2:
                    case PP_DIAMOND3:
                    case PP_DIAMOND4:
                    case PP_JINLIZUANSHI255://金立255
                    case PP_JINLIZUANSHI65://金立65
                        // Diamond failures on the ranking screen tell MyRank only when autoAddGift
                        // returns true. Off that screen nothing is done here.
                        if (MySwitch.isRanking) {
                            if (MyGift.autoAddGift()) {
                                MyRank.me.buyLiBaoFail();
                            }
                        }
                        break;
                    case PP_DIAMOND5:
                    case PP_DIAMOND6:
                    case PP_GIFTStwo:
                        // A pending isDianjijuqing is turned into isDianjijuqing1 for these ids,
                        // with no return to the menu.
                        if (MyMainMenu.isDianjijuqing) {
                            MyMainMenu.isDianjijuqing = false;
                            MyMainMenu.isDianjijuqing1 = true;
                        }
                        break;
                    case PP_GIFTSone:
                        System.err.println("----MyMainMenu.isGo::" + MyMainMenu.isGo);
                        System.err.println("----MyMainMenu.me.isGoRankShowGift(MyMainMenu.rankId)::" + MyMainMenu.me.isGoRankShowGift(MyMainMenu.rankId));
                        // A failed PP_GIFTSone that started from the rank screen still returns
                        // there, after the 0.5 s delay of buyGGLBsuccess.
                        if (MyMainMenu.isGo && MyMainMenu.me.isGoRankShowGift(MyMainMenu.rankId)) {//判断是否从排行榜过来购买
                            buyGGLBsuccess();
                        }
                        break;
                    case PP_GIFTSoneRANK:
                    case PP_GIFTStwoRank:
                    case PP_TeHuiLibaoRANK:
                    case PP_TYGIFTSRank:
                        // Ranking-screen variants of the gift ids always report failure to MyRank.
                        MyRank.me.buyLiBaoFail();//排行榜支付失败
                        break;
                    case PP_GGRoles://支付失败回到排行榜

                        // From the rank screen the switch is immediate. The inner break leaves the
                        // switch before the menu check below.
                        if (MyMainMenu.isGo && MyMainMenu.me.isGoRankShowGift(MyMainMenu.rankId)) {//是否从排行榜过来购买

                            MyMainMenu.me.setScreen(GMain.rank);
                            break;
                        } else if (MyMainMenu.me != null) {
                            // addXRoleEnergy is used up here: title(2) is called once and the flag
                            // is cleared.
                            if (MyMainMenu.me.addXRoleEnergy) {
                                MyMainMenu.me.title(2);
                                MyMainMenu.me.addXRoleEnergy = false;
                            }
                        }
                        break;
                    case PP_CoolGift:
                        // Only reported when the ranking screen is active.
                        if (MySwitch.isRanking) {
                            MyRank.me.buyLiBaoFail();
                        }
                        break;
                    case PP_REBORN:
                    case PP_REBORN_8yuan:
                    case PP_SCFH:
                        // The three revival ids report failure to MyRank after 0.5 s through
                        // buyGGLBsuccess1.
                        buyGGLBsuccess1();
                        break;
                    case PP_HLLB:
                    case PP_CWLB://超值
                    case PP_ZZLB://至尊
                        // Gift failures switch back to the rank screen when they started there.
                        // Otherwise they use up addXRoleEnergy, convert isDianjijuqing and set
                        // isOver, then report to MyRank on the ranking screen.
                        if (MyMainMenu.isGo && MyMainMenu.me.isGoRankShowGift(MyMainMenu.rankId)) {//是否从排行榜过来购买
                            MyMainMenu.me.setScreen(GMain.rank);
                        }
                        if (MyMainMenu.isGo && MyMainMenu.me.isGoRankShowGift(MyMainMenu.rankId)) {//是否从排行榜过来购买
                            MyMainMenu.me.setScreen(GMain.rank);
                        } else if (MyMainMenu.me != null) {
                            if (MyMainMenu.me.addXRoleEnergy) {
                                MyMainMenu.me.title(2);
                                MyMainMenu.me.addXRoleEnergy = false;
                            }
                        }
                        if (MyMainMenu.isDianjijuqing) {
                            MyMainMenu.isDianjijuqing = false;
                            MyMainMenu.isDianjijuqing1 = true;
                            // isOver makes the end of this method skip resolving loadT for this
                            // failure.
                            isOver = true;
                        }
                        if (MySwitch.isRanking) {
                            MyRank.me.buyLiBaoFail();
                        }
                        break;
                }
                // Common steps for every non-retry failure: show the failure hint, reopen the send
                // gate, clear the part-pay flag and drop any pending allGive.
                MyMainMenu.hint("支付失败！", MyMainMenu.buyFont, new Color(1, 1, 1, 1), 60);//提示购买失败
                isCanSend = true;
                MyGameData.setPartPay(false);
                PassRankGroup.isAllgive = false;
                // isLuck goes from 1 back to 0 here, while sendSuccess moves it from 1 to 2. Both
                // happen only when isCaseA is nonzero.
                if (MyGift.isCaseA != 0&&PassRankGroup.isLuck == 1) {
                    PassRankGroup.isLuck = 0;
                }

                // isOver is a one-shot flag. When set, it is cleared and loadT is left untouched
                // for a later call.
                if (isOver) {
                    isOver = false;
                } else {
                    // Resolves a pending loadT. If any of the four MySwitch failure flags is set,
                    // all four are cleared and the continuation is dropped without running;
                    // otherwise it runs once and is cleared. For example, with isFirstFail true,
                    // loadT is discarded and isFirstFail ends up false.
                    if (MyRank.loadT != null) {
                        if (MySwitch.isTylbFail || MySwitch.isRankChaozhi || MySwitch.isFirstFail || MySwitch.isRankYYlb) {
                            MySwitch.isTylbFail = false;
                            MySwitch.isRankChaozhi = false;
                            MySwitch.isFirstFail = false;
                            MySwitch.isRankYYlb = false;
                            if (MyRank.loadT != null) {
                                MyRank.loadT = null;
                            }
                        } else {
                            System.err.println("------------进入run");
                            // The continuation runs before loadT is nulled. The runnable set by
                            // the first branch also nulls loadT itself, and the assignment below
                            // covers continuations that do not.
                            MyRank.loadT.run();
                            MyRank.loadT = null;
                        }

                    }
                }
            }
        }
    }

    /**
     * 购买成功！
     */
    public static void sendSuccess() {
        // Suffix appended to the hint when a role or mount is unlocked. It stays empty otherwise.
        String str = "";
        // A success ends any retry sequence, so the next failure may retry again.
        buyFirst = 0;
        // Lifts the UC input blocker that sendPayWay may have added.
        if (maskActor != null) {
            maskActor.remove();
            maskActor.clear();
        }
        // Reports the purchase name when statistics are on. BUY_NAME has an entry for every id
        // from 0 to 46.
        if (MySwitch.isStatistics) {
            GMain.payInter.updateSpend(BUY_NAME[payIndex]);
        }
        System.err.println("payIndex：：" + payIndex);
        // Each case adds its package to the current values in MyData.gameData and adds the package
        // amount to SpendRMB. Ids without a case go straight to the common steps after the switch.
        switch (payIndex) {
            case PP_TYGIFTS: // 体验礼包
                MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB() + 1);
                MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 20);
                MyData.gameData.setGold(MyData.gameData.getGold() + 5000);
                MyData.gameData.setOpenDeathFly(MyData.gameData.getOpenDeathFly() + 1);
                MyData.gameData.setShield(MyData.gameData.getShield() + 1);
                MyData.gameData.setOpenRelay(MyData.gameData.getOpenRelay() + 1);
                // Mount 0 is unlocked, selected and equipped only the first time. A repeat
                // purchase gives the items without the mount and leaves str empty.
                if (!MyData.gameData.isMountPurchased_0()) {
                    MyMainMenu.me.buyMount(new MyMount(0, 1));
                    MyMainMenu.saveMedalData(18, 0);
                    MyData.gameData.setMountPurchased_0(true);
                    MyData.gameData.setMountSelectId(0);
                    MyData.gameData.setTakeMount(true);
                    str = ",亚特迪斯";
                }
                MyData.gameData.setBuyTiYanLiBao(true);
                // This case saves right away, in addition to the common save after the switch.
                GRecord.writeRecord(0, MyData.gameData);
                // Clears the top layer, then rebuilds the menu bar so the new totals are shown.
                GStage.clearLayer(GLayer.top);
                GStage.removeActor(GLayer.ui, MyMainMenu.menuBar);
                System.err.println("购买体验礼包成功");
                MyMainMenu.me.initMenuBar();
                break;
            case PP_DIAMOND1:
                MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB() + 2);
                MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 20);
                // Off the ranking screen the menu bar is rebuilt to show the new diamonds. On it,
                // MyRank is told only when autoAddGift returns true.
                if (!MySwitch.isRanking) {
                    GStage.removeActor(GLayer.ui, MyMainMenu.menuBar);
                    MyMainMenu.me.initMenuBar();
                }
                if (MySwitch.isRanking) {
                    if (MyGift.autoAddGift()) {
                        MyRank.me.buyLibaoSuccess();
                    }
                }
                break;
            case PP_DIAMOND2:
            // Both the standard and the alternative 65-diamond ids grant the same diamonds and
            // spend.
            case PP_JINLIZUANSHI65://金立
                MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB() + 6);
                MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 65);
                if (!MySwitch.isRanking) {
                    GStage.removeActor(GLayer.ui, MyMainMenu.menuBar);
                    MyMainMenu.me.initMenuBar();
                }
                if (MySwitch.isRanking) {
                    if (MyGift.autoAddGift()) {
                        MyRank.me.buyLibaoSuccess();
                    }
                }
                break;
            case PP_DIAMOND3:
                MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 180);
                MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB() + 15);
                if (!MySwitch.isRanking) {
                    GStage.removeActor(GLayer.ui, MyMainMenu.menuBar);
                    MyMainMenu.me.initMenuBar();
                }
                if (MySwitch.isRanking) {
                    if (MyGift.autoAddGift()) {
                        MyRank.me.buyLibaoSuccess();
                    }
                }
                break;
            case PP_DIAMOND4:
            // Both 255-diamond ids grant the same package.
            case PP_JINLIZUANSHI255://金立
                MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB() + 20);
                MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 255);
                if (!MySwitch.isRanking) {
                    GStage.removeActor(GLayer.ui, MyMainMenu.menuBar);
                    MyMainMenu.me.initMenuBar();
                }
                if (MySwitch.isRanking) {
                    if (MyGift.autoAddGift()) {
                        MyRank.me.buyLibaoSuccess();
                    }
                }
                break;
            case PP_DIAMOND5:
                MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB() + 68);
                MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 900);
                // The larger diamond packs rebuild the menu bar whichever screen is active.
                GStage.removeActor(GLayer.ui, MyMainMenu.menuBar);
                MyMainMenu.me.initMenuBar();
                break;
            case PP_DIAMOND6:
                MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB() + 168);
                MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 2480);
                GStage.removeActor(GLayer.ui, MyMainMenu.menuBar);
                MyMainMenu.me.initMenuBar();
                break;
            case PP_JINLICHAOZHI://金立超值礼包
            // Contents are fixed. The unlock depends on isAddTenLibao: with it, mount 1 the first
            // time only; without it, role 1 first, role 2 on a later purchase, and nothing more
            // once both are owned.
            case PP_GIFTSone: // 超值礼包

                MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB() + 25);
                MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 200);
                MyData.gameData.setGold(MyData.gameData.getGold() + 8888);
                MyData.gameData.setPower(MyData.gameData.getPower() + 10);
                MyData.gameData.setShield(MyData.gameData.getShield() + 10);
                MyData.gameData.setOpenRelay(MyData.gameData.getOpenRelay() + 5);
                MyData.gameData.setOpenDeathFly(MyData.gameData.getOpenDeathFly() + 10);
                MyMainMenu.saveMedalData(9, 0);
                if (MySwitch.isAddTenLibao) {
                    if (!MyData.gameData.isMountPurchased_1()) {
                        MyMainMenu.me.buyMount(new MyMount(1, 1));
                        MyMainMenu.saveMedalData(20, 0);
                        MyData.gameData.setMountPurchased_1(true);
                    }
                } else {
                    if (!MyData.gameData.isRolePurchased_1()) {
                        MyData.gameData.setRolePurchased_1(true);
                        MyMainMenu.me.buyRoleSuccess(new MyRole(1, 1, 0));
                        MyMainMenu.saveMedalData(14, 0);
                        MyData.gameData.setRoleSelectId(1);
                        str = ",赛罗奥特曼";
                        // The gift banner is removed only when a role is actually unlocked.
                        if (MyMainMenu.me.libaoTop != null) {
                            MyMainMenu.me.libaoTop.remove();
                        }
                    } else if (!MyData.gameData.isRolePurchased_2()) {
                        MyData.gameData.setRolePurchased_2(true);
                        MyMainMenu.me.buyRoleSuccess(new MyRole(2, 1, 0));
                        MyMainMenu.saveMedalData(16, 0);
                        MyData.gameData.setRoleSelectId(2);
                        str = ",贝利亚奥特曼";
                        if (MyMainMenu.me.libaoTop != null) {
                            MyMainMenu.me.libaoTop.remove();
                        }
                        // Sale 4 is cleared once role 2 becomes owned.
                        if (MyMainMenu.saleID == 4) {
                            MyMainMenu.me.clearSale();
                        }
                    }
                }
                GStage.removeActor(GLayer.ui, MyMainMenu.menuBar);
                MyMainMenu.me.initMenuBar();
                System.out.println("MyMainMenu.isGo:" + MyMainMenu.isGo);
                System.out.println("......" + MyMainMenu.me.isGoRankShowGift(MyMainMenu.rankId));
                // From the rank screen, the return count goes up and the screen switches back
                // after 0.5 s.
                if (MyMainMenu.isGo && MyMainMenu.me.isGoRankShowGift(MyMainMenu.rankId)) {
                    System.err.println("GMain.rank----------");
                    MyData.gameData.setIsGoRankBuyCahoZhi(MyData.gameData.isGoRankBuyCahoZhi+1);
                    buyGGLBsuccess();
                }

                break;
            case PP_JINLIHAOHUA:
            case PP_GIFTStwo: // 豪华礼包

                MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB() + 30);
                MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 400);
                // Without isAddTenLibao, mount 1 is unlocked first, then mount 2, each selected
                // and equipped. With the flag set, this case gives diamonds only.
                if (!MySwitch.isAddTenLibao) {
                    if (!MyData.gameData.isMountPurchased_1()) {
                        MyMainMenu.me.buyMount(new MyMount(1, 1));
                        MyMainMenu.saveMedalData(20, 0);
                        MyData.gameData.setMountPurchased_1(true);
                        MyData.gameData.setMountSelectId(1);
                        MyData.gameData.setTakeMount(true);
                        str = ",钢铁天球";
                        if (MyMainMenu.me.libaoTop != null) {
                            GStage.removeActor(GLayer.top, MyMainMenu.me.libaoTop);
                        }
                    } else if (!MyData.gameData.isMountPurchased_2()) {
                        MyMainMenu.me.buyMount(new MyMount(2, 1));
                        MyMainMenu.saveMedalData(22, 0);
                        MyData.gameData.setMountPurchased_2(true);
                        MyData.gameData.setMountSelectId(2);
                        MyData.gameData.setTakeMount(true);
                        str = ",雷欧狮王";
                        if (MyMainMenu.me.libaoTop != null) {
                            GStage.removeActor(GLayer.top, MyMainMenu.me.libaoTop);
                        }
                        // Sale 5 is cleared once mount 2 becomes owned.
                        if (MyMainMenu.saleID == 5) {
                            MyMainMenu.me.clearSale();
                        }
                    }
                }
                GStage.removeActor(GLayer.ui, MyMainMenu.menuBar);
                MyMainMenu.me.initMenuBar();
                // isHuaPing is used up and turned into MyRank.isGoMenu.
                if (PassRankGroup.isHuaPing) {
                    PassRankGroup.isHuaPing = false;
                    MyRank.isGoMenu=true;
                }
                // A pending isDianjijuqing becomes isDianjijuqing1.
                if (MyMainMenu.isDianjijuqing) {
                    MyMainMenu.isDianjijuqing = false;
                    MyMainMenu.isDianjijuqing1 = true;
                }
                break;
            // Same grants as PP_GIFTSone, but unlocks only set flags and medals, with no
            // buyRoleSuccess and no role selection. The ranking screen is updated through
            // buyLibaoSuccess.
            case PP_GIFTSoneRANK://超值礼包

                MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB() + 25);
                MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 200);
                MyData.gameData.setGold(MyData.gameData.getGold() + 8888);
                MyData.gameData.setPower(MyData.gameData.getPower() + 10);
                MyData.gameData.setShield(MyData.gameData.getShield() + 10);
                MyData.gameData.setOpenRelay(MyData.gameData.getOpenRelay() + 5);
                MyData.gameData.setOpenDeathFly(MyData.gameData.getOpenDeathFly() + 10);
                MyMainMenu.saveMedalData(9, 0);
                if (MySwitch.isAddTenLibao) {
                    if (!MyData.gameData.isMountPurchased_1()) {
                        MyMainMenu.saveMedalData(20, 0);
                        MyData.gameData.setMountPurchased_1(true);
                    }
                } else {
                    if (!MyData.gameData.isRolePurchased_1()) {
                        MyData.gameData.setRolePurchased_1(true);
                        MyMainMenu.saveMedalData(14, 0);
                        str = ",赛罗奥特曼";
                    } else if (!MyData.gameData.isRolePurchased_2()) {
                        MyData.gameData.setRolePurchased_2(true);
                        MyMainMenu.saveMedalData(16, 0);
                        str = ",贝利亚奥特曼";
                        // After role 2 is unlocked here, saleID becomes 5 while mount 2 is still
                        // missing, and 0 otherwise.
                        if (!MyData.gameData.isMountPurchased_2()) {
                            MyMainMenu.saleID = 5;
                        } else {
                            MyMainMenu.saleID = 0;
                        }
                    }
                }
                MyRank.me.buyLibaoSuccess();

                break;
            // Same grants as PP_GIFTStwo with flags only. Unlocking mount 2 sets saleID to 4 while
            // role 2 is still missing, and 0 otherwise.
            case PP_GIFTStwoRank://豪华礼包

                MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB() + 30);
                MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 400);
                if (!MySwitch.isAddTenLibao) {
                    if (!MyData.gameData.isMountPurchased_1()) {
                        MyMainMenu.saveMedalData(20, 0);
                        MyData.gameData.setMountPurchased_1(true);
                        str = ",钢铁天球";
                    } else if (!MyData.gameData.isMountPurchased_2()) {
                        MyMainMenu.saveMedalData(22, 0);
                        MyData.gameData.setMountPurchased_2(true);
                        str = ",雷欧狮王";
                        if (!MyData.gameData.isRolePurchased_2()) {
                            MyMainMenu.saleID = 4;
                        } else {
                            MyMainMenu.saleID = 0;
                        }

                    }
                }
                MyRank.me.buyLibaoSuccess();
                break;
            // Same grants and unlocks as PP_GIFTSone, but without rebuilding the menu bar or
            // switching screens.
            case PP_GIFTSoneGG:// 购买成功返回界面
                MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB() + 25);
                MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 200);
                MyData.gameData.setGold(MyData.gameData.getGold() + 8888);
                MyData.gameData.setPower(MyData.gameData.getPower() + 10);
                MyData.gameData.setShield(MyData.gameData.getShield() + 10);
                MyData.gameData.setOpenRelay(MyData.gameData.getOpenRelay() + 5);
                MyData.gameData.setOpenDeathFly(MyData.gameData.getOpenDeathFly() + 10);
                if (MySwitch.isAddTenLibao) {
                    if (!MyData.gameData.isMountPurchased_1()) {
                        MyMainMenu.me.buyMount(new MyMount(1, 1));
                        MyMainMenu.saveMedalData(20, 0);
                        MyData.gameData.setMountPurchased_1(true);
                    }
                } else {

                    if (!MyData.gameData.isRolePurchased_1()) {
                        MyData.gameData.setRolePurchased_1(true);
                        MyMainMenu.me.buyRoleSuccess(new MyRole(1, 1, 0));
                        MyMainMenu.saveMedalData(14, 0);
                        MyData.gameData.setRoleSelectId(1);
                        str = ",赛罗奥特曼";
                    } else if (!MyData.gameData.isRolePurchased_2()) {
                        MyData.gameData.setRolePurchased_2(true);
                        MyMainMenu.me.buyRoleSuccess(new MyRole(2, 1, 0));
                        MyMainMenu.saveMedalData(16, 0);
                        MyData.gameData.setRoleSelectId(2);
                        str = ",贝利亚奥特曼";
                        if (MyMainMenu.saleID == 4) {
                            MyMainMenu.me.clearSale();
                        }
                    }
                }
                MyMainMenu.saveMedalData(9, 0);
                break;
            // Same mount unlock order as PP_GIFTStwo, removing the gift banner after each unlock.
            // No menu bar rebuild follows.
            case PP_GIFTStwoGG: // 豪华礼包

                MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB() + 30);
                MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 400);
                if (!MySwitch.isAddTenLibao) {
                    if (!MyData.gameData.isMountPurchased_1()) {
                        MyMainMenu.me.buyMount(new MyMount(1, 1));
                        MyMainMenu.saveMedalData(20, 0);
                        MyData.gameData.setMountPurchased_1(true);
                        MyData.gameData.setMountSelectId(1);
                        MyData.gameData.setTakeMount(true);
                        str = ",钢铁天球";
                        if (!MySwitch.isDXSDK) {
                            if (MyMainMenu.me.libaoTop != null) {
                                GStage.removeActor(GLayer.top, MyMainMenu.me.libaoTop);
                            }
                        } else {//电信SDK的情况下
                            if (MyMainMenu.me.libaoTop != null) {
                                GStage.removeActor(GLayer.top, MyMainMenu.me.libaoTop);
                            }

                        }

                    } else if (!MyData.gameData.isMountPurchased_2()) {
                        MyMainMenu.me.buyMount(new MyMount(2, 1));
                        MyMainMenu.saveMedalData(22, 0);
                        MyData.gameData.setMountPurchased_2(true);
                        MyData.gameData.setMountSelectId(2);
                        MyData.gameData.setTakeMount(true);
                        str = ",雷欧狮王";

                        if (!MySwitch.isDXSDK) {
                            if (MyMainMenu.me.libaoTop != null) {
                                GStage.removeActor(GLayer.top, MyMainMenu.me.libaoTop);
                            }
                        } else {//电信SDK的情况下
                            if (MyMainMenu.me.libaoTop != null) {
                                GStage.removeActor(GLayer.top, MyMainMenu.me.libaoTop);
                            }

                        }
                        if (MyMainMenu.saleID == 5) {
                            MyMainMenu.me.clearSale();
                        }
                    }
                }
                break;
            case PP_ROLEMAXRANK:

                // Raises the selected role by 20 levels, capped per role at 80 for role 0, 100 for
                // role 1 and 120 for role 2. For example, role 0 at level 70 ends at min(80, 90) =
                // 80. Other role ids get no level change.
                MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB() + 30);
                switch (MyData.gameData.getRoleSelectId()) {
                    case 0:
                        MyData.gameData.setRoleLev_0(Math.min(80, MyData.gameData.getRoleLev_0() + 20));
                        break;
                    case 1:
                        MyData.gameData.setRoleLev_1(Math.min(100, MyData.gameData.getRoleLev_1() + 20));
                        break;
                    case 2:
                        MyData.gameData.setRoleLev_2(Math.min(120, MyData.gameData.getRoleLev_2() + 20));
                        break;
                }
                // A gift is added only if the active value was below 600 before this purchase. The
                // value then rises by 100, capped at 600: 550 gives a gift and becomes 600, while
                // 600 gives none and stays 600.
                if (MyData.gameData.getActiveValue() < 600) {
                    MyData.gameData.setGiftNum(MyData.gameData.getGiftNum() + 1);
                }
                MyData.gameData.setActiveValue(Math.min(MyData.gameData.getActiveValue() + 100, 600));
                MyMainMenu.saveMedalData(13, 0);
                MyMainMenu.saveMedalData(15, 0);
                MyMainMenu.saveMedalData(17, 0);
                MyData.gameData.setGold(MyData.gameData.getGold() + 3000);
                break;
            case PP_TeHuiLibao:
                MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB() + 10);
                MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 100);
                MyData.gameData.setGold(MyData.gameData.getGold() + 3000);
                MyData.gameData.setPower(MyData.gameData.getPower() + 5);
                // Marks role 1 owned and calls buyRoleSuccess every time, unlike the gift cases,
                // which check ownership first.
                MyData.gameData.setRolePurchased_1(true);
                MyMainMenu.me.buyRoleSuccess(new MyRole(1, 1, 0));
                MyMainMenu.saveMedalData(14, 0);
                MyMainMenu.saveMedalData(9, 0);
                GStage.removeActor(GLayer.ui, MyMainMenu.menuBar);
                MyMainMenu.me.initMenuBar();
                break;
            // Same as PP_TeHuiLibao with the flag only, reported to the ranking screen.
            case PP_TeHuiLibaoRANK:

                MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB() + 10);
                MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 100);
                MyData.gameData.setGold(MyData.gameData.getGold() + 3000);
                MyData.gameData.setPower(MyData.gameData.getPower() + 5);
                MyData.gameData.setRolePurchased_1(true);
                MyMainMenu.saveMedalData(14, 0);
                MyMainMenu.saveMedalData(9, 0);
                MyRank.me.buyLibaoSuccess();
                break;
            // Same as PP_TeHuiLibao without rebuilding the menu bar.
            case PP_TeHuiLibaoGG:

                MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB() + 10);
                MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 100);
                MyData.gameData.setGold(MyData.gameData.getGold() + 3000);
                MyData.gameData.setPower(MyData.gameData.getPower() + 5);
                MyData.gameData.setRolePurchased_1(true);
                MyMainMenu.me.buyRoleSuccess(new MyRole(1, 1, 0));
                MyMainMenu.saveMedalData(14, 0);
                MyMainMenu.saveMedalData(9, 0);
                break;
            // The diamond compensation ids change only data, with no screen refresh.
            case PP_DiamondCompensation1:// 20
                MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB() + 2);
                MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 20);
                break;
            case PP_DiamondCompensation2:// 65
                MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB() + 6);
                MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 65);
                break;
            case PP_DiamondCompensation3:// 180
                MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 180);
                MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB() + 15);
                break;
            case PP_DiamondCompensation4:// 255
                MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB() + 20);
                MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 255);
                break;
            // Same items as PP_TYGIFTS without the save or menu refresh inside the case. Mount 0
            // still comes only the first time.
            case pp_TYLBCompensation://体验礼包补偿
                MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB() + 1);
                MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 20);
                MyData.gameData.setGold(MyData.gameData.getGold() + 5000);
                MyData.gameData.setOpenDeathFly(MyData.gameData.getOpenDeathFly() + 1);
                MyData.gameData.setShield(MyData.gameData.getShield() + 1);
                MyData.gameData.setOpenRelay(MyData.gameData.getOpenRelay() + 1);
                MyData.gameData.setBuyTiYanLiBao(true);

                if (!MyData.gameData.isMountPurchased_0()) {
                    MyMainMenu.me.buyMount(new MyMount(0, 1));
                    MyMainMenu.saveMedalData(18, 0);
                    MyData.gameData.setMountPurchased_0(true);
                    MyData.gameData.setMountSelectId(0);
                    MyData.gameData.setTakeMount(true);
                    str = ",亚特迪斯";
                }
                break;
            case PP_TYGIFTSGG://购买体验礼包回到购买界面

                MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB() + 1);
                MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 20);
                MyData.gameData.setGold(MyData.gameData.getGold() + 5000);
                MyData.gameData.setOpenDeathFly(MyData.gameData.getOpenDeathFly() + 1);
                MyData.gameData.setShield(MyData.gameData.getShield() + 1);
                MyData.gameData.setOpenRelay(MyData.gameData.getOpenRelay() + 1);
                if (!MyData.gameData.isMountPurchased_0()) {
                    MyMainMenu.me.buyMount(new MyMount(0, 1));
                    MyMainMenu.saveMedalData(18, 0);
                    MyData.gameData.setMountPurchased_0(true);
                    MyData.gameData.setMountSelectId(0);
                    MyData.gameData.setTakeMount(true);
                    str = ",亚特迪斯";
                }
                MyData.gameData.setBuyTiYanLiBao(true);
                // After the grants the whole top layer is cleared.
                GStage.clearLayer(GLayer.top);
                break;
            case PP_TYGIFTSRank://购买体验礼包回到排行
                MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB() + 1);
                MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 20);
                MyData.gameData.setGold(MyData.gameData.getGold() + 5000);
                MyData.gameData.setOpenDeathFly(MyData.gameData.getOpenDeathFly() + 1);
                MyData.gameData.setShield(MyData.gameData.getShield() + 1);
                MyData.gameData.setOpenRelay(MyData.gameData.getOpenRelay() + 1);
                MyData.gameData.setBuyTiYanLiBao(true);
                // The mount flag is set only for isYDUser, and there is no buyMount call on this
                // path.
                if (MySwitch.isYDUser) {
                    if (!MyData.gameData.isMountPurchased_0()) {
                        MyMainMenu.saveMedalData(18, 0);
                        MyData.gameData.setMountPurchased_0(true);
                        str = ",亚特迪斯";
                    }
                }
                MyRank.me.buyLibaoSuccess();
                break;
            case PP_WeiXinLiBao:// 微信礼包
                // Adds no SpendRMB.
                MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 100);
                MyData.gameData.setGold(MyData.gameData.getGold() + 3000);
                MyData.gameData.setPower(MyData.gameData.getPower() + 5);
                MyData.gameData.setGetWeiXinLiBao(true);
                // isNotice2 shows the notice button. Otherwise str gets one of two fixed code
                // strings chosen by isOppo, and the buy label is shown.
                if (MySwitch.isNotice2) {
                    MyMainMenu.me.goNotice.setVisible(true);
                } else {
                    str = MySwitch.isOppo ? ",抽奖码：oppoatm" : ",抽奖码：BRANODOR";
                    MyMainMenu.me.buyLabel.setVisible(true);
                }
                MyMainMenu.me.yes_WeiXinButton.setVisible(false);
                break;
            case PP_GGHuoDongLiBao:

                MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB() + 25);
                MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 200);
                MyData.gameData.setGold(MyData.gameData.getGold() + 8888);
                MyData.gameData.setPower(MyData.gameData.getPower() + 10);
                MyData.gameData.setShield(MyData.gameData.getShield() + 10);
                MyData.gameData.setOpenRelay(MyData.gameData.getOpenRelay() + 5);
                MyData.gameData.setOpenDeathFly(MyData.gameData.getOpenDeathFly() + 10);
                // The first purchase (isBuyGGHDLibao false) unlocks role 1, or role 2 if role 1 is
                // owned, and then sets the flag. Later purchases can still unlock role 2 if it is
                // missing. Only the role 1 path calls buyRoleSuccess.
                if (!MyData.gameData.isBuyGGHDLibao()) {
                    if (!MyData.gameData.isRolePurchased_1()) {
                        MyData.gameData.setRolePurchased_1(true);
                        MyMainMenu.me.buyRoleSuccess(new MyRole(1, 1, 0));
                        MyMainMenu.saveMedalData(14, 0);
                        MyData.gameData.setRoleSelectId(1);
                        str = ",赛罗奥特曼";
                    } else if (!MyData.gameData.isRolePurchased_2()) {
                        MyData.gameData.setRolePurchased_2(true);
                        MyMainMenu.saveMedalData(16, 0);
                        MyData.gameData.setRoleSelectId(2);
                        str = ",贝利亚奥特曼";
                        if (MyMainMenu.saleID == 4) {
                            MyMainMenu.me.clearSale();
                        }
                    }
                    MyData.gameData.setisBuyGGHDLibao(true);
                } else {
                    if (!MyData.gameData.isRolePurchased_2()) {
                        MyData.gameData.setRolePurchased_2(true);
                        MyMainMenu.saveMedalData(16, 0);
                        MyData.gameData.setRoleSelectId(2);
                        str = ",贝利亚奥特曼";
                        if (MyMainMenu.saleID == 4) {
                            MyMainMenu.me.clearSale();
                        }
                    }
                }
                MyMainMenu.saveMedalData(9, 0);
                break;
            case PP_GGVIP://购买VIP礼包
                MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB() + 6);
                // VIP is set at once. The popup's Yes adds the extra items and saves inside its
                // own handler, separate from the save after the switch.
                MyData.gameData.setVIP(true);
                new MyGift(MyGift.gift.vip, GLayer.top, null) {
                    @Override
                    public void buttonNo() {

                    }

                    @Override
                    public void buttonYes() {
                        MyData.gameData.setBossTicket(MyData.gameData.getBossTicket() + 1);
                        MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 2);
                        MyData.gameData.setGold(MyData.gameData.getGold() + 1000);
                        MyData.gameData.setShield(MyData.gameData.getShield() + 3);
                        MyData.gameData.setGetVipLibao(true);
                        // Pet 24 is added only if absent. The size counter is raised and the same
                        // list is stored back through setPetHave.
                        if (MyData.gameData.getPetHave().indexOf(24) == -1) {
                            MyData.gameData.setPetHaveSize(MyData.gameData.getPetHaveSize() + 1);
                            MyData.gameData.getPetHave().add(24);
                            MyData.gameData.setPetHave(MyData.gameData.getPetHave());
                        }
                        // Counters on the main menu are refreshed only when they exist and the
                        // ranking screen is not active.
                        if (!MySwitch.isRanking) {
                            if (MyMainMenu.me.goldNum != null) {
                                MyMainMenu.me.goldNum.setNum(MyData.gameData.getGold());
                            }
                            if (MyMainMenu.me.diamondNum != null) {
                                MyMainMenu.me.diamondNum.setNum(MyData.gameData.getDiamond());
                            }
                        }
                        GRecord.writeRecord(0, MyData.gameData);
                        MyMainMenu.hint("获得：boss入场券X1、钻石X2、金币X1000、护盾X3", MyMainMenu.buyFont, new Color(1, 1, 1, 1), 60);
                    }
                }.setSendRemove(true);
                break;

            case PP_GGRoles:
                // Marks roles 1 to 5 owned at once, with no per-role checks.
                MyData.gameData.setRolePurchased_1(true);
                MyData.gameData.setRolePurchased_2(true);
                MyData.gameData.setRolePurchased_3(true);
                MyData.gameData.setRolePurchased_4(true);
                MyData.gameData.setRolePurchased_5(true);
                MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB() + 20);

                MyMainMenu.saveMedalData(14, 0);
                MyMainMenu.saveMedalData(16, 0);
                MyMainMenu.saveMedalData(30, 0);

                if (MyMainMenu.roleOrMountgift != null) {
                    GStage.removeActor(GLayer.top, MyMainMenu.roleOrMountgift);
                }
                if (MyMainMenu.saleID == 4) {
                    MyMainMenu.me.clearSale();
                }
                if (MyMainMenu.me.addXRoleEnergy) {
                    MyMainMenu.me.title(2);
                    MyMainMenu.me.addXRoleEnergy = false;
                }
                // From the rank screen, role 5 is selected and the screen switches back
                // immediately, without the 0.5 s delay of buyGGLBsuccess.
                if (MyMainMenu.isGo && MyMainMenu.me.isGoRankShowGift(MyMainMenu.rankId)) {//是否从排行榜过来购买
                    System.out.println();
                    MyData.gameData.setRoleSelectId(5);
                    MyData.gameData.setIsGoRankBuyCahoZhi(MyData.gameData.isGoRankBuyCahoZhi+1);
                    MyMainMenu.me.setScreen(GMain.rank);
                }


                break;
            case PP_GGMounts:
                // Marks mounts 0 to 3 owned and clears sale 5 if it is active.
                MyData.gameData.setMountPurchased_0(true);
                MyData.gameData.setMountPurchased_1(true);
                MyData.gameData.setMountPurchased_2(true);
                MyData.gameData.setMountPurchased_3(true);
                MyMainMenu.saveMedalData(18, 0);
                MyMainMenu.saveMedalData(20, 0);
                MyMainMenu.saveMedalData(22, 0);
                if (MyMainMenu.roleOrMountgift != null) {
                    GStage.removeActor(GLayer.top, MyMainMenu.roleOrMountgift);
                }
                if (MyMainMenu.saleID == 5) {
                    MyMainMenu.me.clearSale();
                }
                MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB() + 15);
                break;
            case PP_CoolGift://购买礼包
                MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB() + 15);
                MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 150);
                MyData.gameData.setGold(MyData.gameData.getGold() + 5000);
                MyData.gameData.setPower(MyData.gameData.getPower() + 5);
                MyData.gameData.setOpenDeathFly(MyData.gameData.getOpenDeathFly() + 5);
                MyData.gameData.setShield(MyData.gameData.getShield() + 5);
                MyData.gameData.setOpenRelay(MyData.gameData.getOpenRelay() + 2);
                // The menu bar is rebuilt only when the main menu exists and modelType is 1 or 2.
                if (MyMainMenu.me != null && (MyMainMenu.modelType == 1 || MyMainMenu.modelType == 2)) {
                    GStage.removeActor(GLayer.ui, MyMainMenu.menuBar);
                    MyMainMenu.me.initMenuBar();
                }
                if (MySwitch.isRanking) {
                    MyRank.me.buyLibaoSuccess();
                }
                break;
            case PP_REBORN://复活
                // reboreSuccess runs before the counters change.
                MyRank.reboreSuccess();//更新
                System.out.println("复活成功");
                MyData.gameData.setReviveNum(MyData.gameData.getReviveNum()+1);

                MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB() + 2);
                break;
            case PP_REBORN_8yuan://复活八元
                MyRank.reboreSuccess();//更新
                // With isJINLI set, the platform friends ranking is called after the revival.
                if (MySwitch.isJINLI) {
                    GMain.payInter.FriendsRank();
                }
                MyData.gameData.setOpenDeathFly(MyData.gameData.getOpenDeathFly() + 1);
                MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB() + 8);
                MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 50);
                MyData.gameData.setOpenRelay(MyData.gameData.getOpenRelay() + 1);
                MyData.gameData.setShield(MyData.gameData.getShield() + 2);
                MyData.gameData.setReviveNum(MyData.gameData.getReviveNum()+1);
                System.out.println("8元复活成功");
                break;
            case PP_AllProp:
                // MyRank handles the item grant. Only SpendRMB is changed here.
                MyRank.me.getAllPropGiftSuccess();
                MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB() + 20);
                break;
            case PP_SCFH:
                System.out.println("首次复活成功！！！");
                MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB() + 1);
                MyRank.reboreSuccess();//更新
                if (MySwitch.isJINLI) {
                    GMain.payInter.FriendsRank();
                }
                MyData.gameData.setShield(MyData.gameData.getShield() + 1);
                MyData.gameData.setOpenDeathFly(MyData.gameData.getOpenDeathFly() + 1);
                MyData.gameData.setReviveNum(MyData.gameData.getReviveNum()+1);
                break;

            case PP_HLLB:
                MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB() + 14);
                MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 150);
                MyData.gameData.setGold(MyData.gameData.getGold() + 2888);
                MyData.gameData.setOpenDeathFly(MyData.gameData.getOpenDeathFly() + 5);
                MyData.gameData.setOpenRelay(MyData.gameData.getOpenRelay() + 2);
                // On the ranking screen MyRank is told first, before any return below.
                if (MySwitch.isRanking) {
                    MyRank.me.buyLibaoSuccess();
                }
                if (MyMainMenu.isDianjijuqing) {
                    MyMainMenu.isDianjijuqing = false;
                    MyMainMenu.isDianjijuqing1 = true;
                }
                if (PassRankGroup.isHuaPing) {
                    PassRankGroup.isHuaPing = false;
                    MyRank.isGoMenu=true;
                    // This return leaves sendSuccess here, so none of the steps after the switch
                    // (sound, hint, daily total, save, gate, loadT, Mintan) run for this purchase.
                    return;
                }
                if (!MySwitch.isRanking) {
                    if (MyMainMenu.me.goldNum != null) {
                        MyMainMenu.me.goldNum.setNum(MyData.gameData.getGold());
                    }
                    if (MyMainMenu.me.diamondNum != null) {
                        MyMainMenu.me.diamondNum.setNum(MyData.gameData.getDiamond());
                    }
                }

                System.out.println("MyMainMenu.isGo:" + MyMainMenu.isGo);
                // From the rank screen, the return count goes up and the screen switches back at
                // once.
                if (MyMainMenu.isGo && MyMainMenu.me.isGoRankShowGift(MyMainMenu.rankId)) {
                    System.out.println();
                    MyData.gameData.setIsGoRankBuyCahoZhi(MyData.gameData.isGoRankBuyCahoZhi+1);
                    MyMainMenu.me.setScreen(GMain.rank);
                }
                break;
            case PP_CWLB:
                MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB() + 21);
                MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 250);
                MyData.gameData.setGold(MyData.gameData.getGold() + 5888);
                MyData.gameData.setOpenSprint(MyData.gameData.getOpenSprint() + 10);
                MyData.gameData.setOpenDeathFly(MyData.gameData.getOpenDeathFly() + 5);
                MyData.gameData.setShield(MyData.gameData.getShield() + 5);
                if (MySwitch.isRanking) {
                    MyRank.me.buyLibaoSuccess();
                }
                if (PassRankGroup.isHuaPing) {
                    PassRankGroup.isHuaPing = false;
                    MyRank.isGoMenu=true;
                    // As in PP_HLLB, this return skips every step after the switch.
                    return;
                }
                if (MyMainMenu.isDianjijuqing) {
                    MyMainMenu.isDianjijuqing = false;
                    MyMainMenu.isDianjijuqing1 = true;
                    // Unlike PP_HLLB, a pending isDianjijuqing here also returns before the steps
                    // after the switch.
                    return;
                }
                if (!MySwitch.isRanking) {
                    if (MyMainMenu.me.goldNum != null) {
                        MyMainMenu.me.goldNum.setNum(MyData.gameData.getGold());
                    }
                    if (MyMainMenu.me.diamondNum != null) {
                        MyMainMenu.me.diamondNum.setNum(MyData.gameData.getDiamond());
                    }
                }

                System.out.println("MyMainMenu.isGo:" + MyMainMenu.isGo);
                System.out.println("......" + MyMainMenu.me.isGoRankShowGift(MyMainMenu.rankId));
                if (MyMainMenu.isGo && MyMainMenu.me.isGoRankShowGift(MyMainMenu.rankId)) {
                    System.out.println();
                    MyData.gameData.setIsGoRankBuyCahoZhi(MyData.gameData.isGoRankBuyCahoZhi+1);
                    MyMainMenu.me.setScreen(GMain.rank);
                }


                break;
            case PP_ZZLB:
                MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB() + 28);
                MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 400);
                MyData.gameData.setGold(MyData.gameData.getGold() + 8888);
                MyData.gameData.setPower(MyData.gameData.getPower() + 10);
                MyData.gameData.setOpenDeathFly(MyData.gameData.getOpenDeathFly() + 10);
                MyData.gameData.setShield(MyData.gameData.getShield() + 10);
                MyData.gameData.setOpenRelay(MyData.gameData.getOpenRelay() + 10);
                if (MySwitch.isRanking) {
                    MyRank.me.buyLibaoSuccess();
                }
                if (PassRankGroup.isHuaPing) {
                    PassRankGroup.isHuaPing = false;
                    MyRank.isGoMenu=true;
                    return;
                }
                if (MyMainMenu.isDianjijuqing) {
                    MyMainMenu.isDianjijuqing = false;
                    MyMainMenu.isDianjijuqing1 = true;
                    return;
                }
                if (!MySwitch.isRanking) {
                    if (MyMainMenu.me.goldNum != null) {
                        MyMainMenu.me.goldNum.setNum(MyData.gameData.getGold());
                    }
                    if (MyMainMenu.me.diamondNum != null) {
                        MyMainMenu.me.diamondNum.setNum(MyData.gameData.getDiamond());
                    }
                    // This case also refreshes the power counter, since the package adds power.
                    if (MyMainMenu.me.addPower != null) {
                        MyMainMenu.me.addPower.setNum(MyData.gameData.getPower());
                    }
                }

                System.out.println("MyMainMenu.isGo:" + MyMainMenu.isGo);
                // The main menu is null-checked before the rank test in this case.
                if (MyMainMenu.me != null) {
                    System.out.println("......" + MyMainMenu.me.isGoRankShowGift(MyMainMenu.rankId));
                    if (MyMainMenu.isGo && MyMainMenu.me.isGoRankShowGift(MyMainMenu.rankId)) {
                        System.out.println();
                        MyData.gameData.setIsGoRankBuyCahoZhi(MyData.gameData.isGoRankBuyCahoZhi+1);
                        MyMainMenu.me.setScreen(GMain.rank);
                    }
                }
                break;

        }

        // Common steps after the switch, reached by every case except those that return early.
        GSound.playSound("u_shoping.ogg");
        // The hint joins BUY_INFO for the id with str, so an unlock adds the new role or mount
        // name after the item list.
        MyMainMenu.hint(BUY_INFO[payIndex] + str, MyMainMenu.buyFont, new Color(1, 1, 1, 1), 60);
        System.out.println("payIndex" + payIndex + "价格：：：" + BUY_PRICE[payIndex]);
        // The daily total grows by BUY_PRICE for the id. PP_WeiXinLiBao, at 0, adds nothing.
        MyData.gameData.setDayPay(MyData.gameData.getDayPay() + BUY_PRICE[payIndex]);
        MyData.gameData.setChoujiangcishu(MyData.gameData.getChoujiangcishu() + 1);
        GRecord.writeRecord(0, MyData.gameData);
        isCanSend = true;
        // The price comes from JINLI_PRICE. Only prices above 15 count as a large purchase: id 8
        // at 30 counts, while id 3 at exactly 15 does not.
        buyPrice = JINLI_PRICE[payIndex];
        if (buyPrice > 15) {
            MyGameData.addBuyNumber();
        }
        System.out.println("是否为第三方支付：" + MyGameData.getPartPay());
        MyGameData.setPartPay(false);
        // Moves isLuck from 1 to 2 when isCaseA is nonzero.
        if (MyGift.isCaseA != 0&&PassRankGroup.isLuck == 1) {
            PassRankGroup.isLuck = 2;
        }
        
        // With isRankChaozhi, isFirstFail, isRankYYlb or isYLlb set, the pending loadT is dropped,
        // isRankChaozhi, isFirstFail and isRankYYlb are cleared, Mintan starts, and the method
        // returns before allGive. Otherwise loadT runs once and is cleared.
        if (MyRank.loadT != null) {
            if (MySwitch.isRankChaozhi || MySwitch.isFirstFail || MySwitch.isRankYYlb || MySwitch.isYLlb) {
                Mintan();
                MySwitch.isRankChaozhi = false;
                MySwitch.isFirstFail = false;
                MySwitch.isRankYYlb = false;
                MySwitch.isRankYYlb = false;
                System.err.println("run-------");
                if (MyRank.loadT != null) {
                    MyRank.loadT = null;
                }
                return;
            } else {
                MyRank.loadT.run();
                MyRank.loadT = null;
            }
        }
        // A pending all-give runs only when the success was not handled by the early return above.
        if (PassRankGroup.isAllgive) {
            PassRankGroup.allGive();
            PassRankGroup.isAllgive = false;
        }
        // Every success that reaches this point starts the Mintan timer.
        Mintan();

    }

    /**
     * Applies the same grants as sendSuccess for each id, but to MyData.gameData and medals only.
     * It has no buyRole or buyMount calls, menu rebuilds, screen switches, hint, blocker removal,
     * addBuyNumber or loadT and Mintan handling. It ends with the same sound, daily total, draw
     * count, save, gate and buyPrice steps.
     */
    public static void sendSuccesshuawei() {
        buyFirst = 0;
        if (MySwitch.isStatistics) {
            GMain.payInter.updateSpend(BUY_NAME[payIndex]);
        }
        switch (payIndex) {
            case PP_TYGIFTS: // 体验礼包
                MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB() + 1);
                MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 20);
                MyData.gameData.setGold(MyData.gameData.getGold() + 5000);
                MyData.gameData.setOpenDeathFly(MyData.gameData.getOpenDeathFly() + 1);
                MyData.gameData.setShield(MyData.gameData.getShield() + 1);
                MyData.gameData.setOpenRelay(MyData.gameData.getOpenRelay() + 1);
                // Mount 0 is flagged, selected and equipped only the first time, without buyMount.
                if (!MyData.gameData.isMountPurchased_0()) {
                    MyMainMenu.saveMedalData(18, 0);
                    MyData.gameData.setMountPurchased_0(true);
                    MyData.gameData.setMountSelectId(0);
                    MyData.gameData.setTakeMount(true);
                }
                MyData.gameData.setBuyTiYanLiBao(true);
                GRecord.writeRecord(0, MyData.gameData);
                break;
            case PP_DIAMOND1:
                MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB() + 2);
                MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 20);
                break;
            case PP_DIAMOND2:
            case PP_JINLIZUANSHI65://金立
                MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB() + 6);
                MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 65);
                break;
            case PP_DIAMOND3:
                MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 180);
                MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB() + 15);
                break;
            case PP_DIAMOND4:
            case PP_JINLIZUANSHI255://金立
                MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB() + 20);
                MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 255);
                break;
            case PP_DIAMOND5:
                MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB() + 68);
                MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 900);
                break;
            case PP_DIAMOND6:
                MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB() + 168);
                MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 2480);
                break;
            case PP_JINLICHAOZHI://金立超值礼包
            case PP_GIFTSone: // 超值礼包
                MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB() + 25);
                MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 200);
                MyData.gameData.setGold(MyData.gameData.getGold() + 8888);
                MyData.gameData.setPower(MyData.gameData.getPower() + 10);
                MyData.gameData.setShield(MyData.gameData.getShield() + 10);
                MyData.gameData.setOpenRelay(MyData.gameData.getOpenRelay() + 5);
                MyData.gameData.setOpenDeathFly(MyData.gameData.getOpenDeathFly() + 10);
                MyMainMenu.saveMedalData(9, 0);
                // Same unlock order as in sendSuccess: with isAddTenLibao, mount 1; without it,
                // role 1 then role 2.
                if (MySwitch.isAddTenLibao) {
                    if (!MyData.gameData.isMountPurchased_1()) {
                        MyMainMenu.saveMedalData(20, 0);
                        MyData.gameData.setMountPurchased_1(true);
                    }
                } else {
                    if (!MyData.gameData.isRolePurchased_1()) {
                        MyData.gameData.setRolePurchased_1(true);
                        MyMainMenu.saveMedalData(14, 0);
                        MyData.gameData.setRoleSelectId(1);
                    } else if (!MyData.gameData.isRolePurchased_2()) {
                        MyData.gameData.setRolePurchased_2(true);
                        MyMainMenu.saveMedalData(16, 0);
                        MyData.gameData.setRoleSelectId(2);
                    }

                }
                break;
            case PP_JINLIHAOHUA:
            case PP_GIFTStwo: // 豪华礼包
                MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB() + 30);
                MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 400);
                // Mounts 1 then 2 are unlocked only without isAddTenLibao, each selected and
                // equipped.
                if (!MySwitch.isAddTenLibao) {
                    if (!MyData.gameData.isMountPurchased_1()) {
                        MyMainMenu.saveMedalData(20, 0);
                        MyData.gameData.setMountPurchased_1(true);
                        MyData.gameData.setMountSelectId(1);
                        MyData.gameData.setTakeMount(true);
                    } else if (!MyData.gameData.isMountPurchased_2()) {
                        MyMainMenu.saveMedalData(22, 0);
                        MyData.gameData.setMountPurchased_2(true);
                        MyData.gameData.setMountSelectId(2);
                        MyData.gameData.setTakeMount(true);
                    }
                }
                break;
            case PP_GIFTSoneRANK://超值礼包
                MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB() + 25);
                MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 200);
                MyData.gameData.setGold(MyData.gameData.getGold() + 8888);
                MyData.gameData.setPower(MyData.gameData.getPower() + 10);
                MyData.gameData.setShield(MyData.gameData.getShield() + 10);
                MyData.gameData.setOpenRelay(MyData.gameData.getOpenRelay() + 5);
                MyData.gameData.setOpenDeathFly(MyData.gameData.getOpenDeathFly() + 10);
                MyMainMenu.saveMedalData(9, 0);
                if (MySwitch.isAddTenLibao) {
                    if (!MyData.gameData.isMountPurchased_1()) {
                        MyMainMenu.saveMedalData(20, 0);
                        MyData.gameData.setMountPurchased_1(true);
                    }
                } else {
                    if (!MyData.gameData.isRolePurchased_1()) {
                        MyData.gameData.setRolePurchased_1(true);
                        MyMainMenu.saveMedalData(14, 0);
                    } else if (!MyData.gameData.isRolePurchased_2()) {
                        MyData.gameData.setRolePurchased_2(true);
                        MyMainMenu.saveMedalData(16, 0);
                    }
                }
                break;
            case PP_GIFTStwoRank://豪华礼包
                MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB() + 30);
                MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 400);
                if (!MySwitch.isAddTenLibao) {
                    if (!MyData.gameData.isMountPurchased_1()) {
                        MyMainMenu.saveMedalData(20, 0);
                        MyData.gameData.setMountPurchased_1(true);
                    } else if (!MyData.gameData.isMountPurchased_2()) {
                        MyMainMenu.saveMedalData(22, 0);
                        MyData.gameData.setMountPurchased_2(true);
                    }
                }
                break;
            case PP_GIFTSoneGG:// 购买成功返回界面
                MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB() + 25);
                MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 200);
                MyData.gameData.setGold(MyData.gameData.getGold() + 8888);
                MyData.gameData.setPower(MyData.gameData.getPower() + 10);
                MyData.gameData.setShield(MyData.gameData.getShield() + 10);
                MyData.gameData.setOpenRelay(MyData.gameData.getOpenRelay() + 5);
                MyData.gameData.setOpenDeathFly(MyData.gameData.getOpenDeathFly() + 10);
                if (MySwitch.isAddTenLibao) {
                    if (!MyData.gameData.isMountPurchased_1()) {
                        MyMainMenu.saveMedalData(20, 0);
                        MyData.gameData.setMountPurchased_1(true);
                    }
                } else {
                    if (!MyData.gameData.isRolePurchased_1()) {
                        MyData.gameData.setRolePurchased_1(true);
                        MyMainMenu.saveMedalData(14, 0);
                        MyData.gameData.setRoleSelectId(1);
                    } else if (!MyData.gameData.isRolePurchased_2()) {
                        MyData.gameData.setRolePurchased_2(true);
                        MyMainMenu.saveMedalData(16, 0);
                        MyData.gameData.setRoleSelectId(2);
                    }
                }
                MyMainMenu.saveMedalData(9, 0);
                break;
            case PP_GIFTStwoGG: // 豪华礼包
                MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB() + 30);
                MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 400);
                if (!MySwitch.isAddTenLibao) {
                    if (!MyData.gameData.isMountPurchased_1()) {
                        MyMainMenu.saveMedalData(20, 0);
                        MyData.gameData.setMountPurchased_1(true);
                        MyData.gameData.setMountSelectId(1);
                        MyData.gameData.setTakeMount(true);
                    } else if (!MyData.gameData.isMountPurchased_2()) {
                        MyMainMenu.saveMedalData(22, 0);
                        MyData.gameData.setMountPurchased_2(true);
                        MyData.gameData.setMountSelectId(2);
                        MyData.gameData.setTakeMount(true);
                    }
                }
                break;
            case PP_ROLEMAXRANK:
                MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB() + 30);
                // Same level caps as in sendSuccess: 80, 100 and 120 for roles 0, 1 and 2.
                switch (MyData.gameData.getRoleSelectId()) {
                    case 0:
                        MyData.gameData.setRoleLev_0(Math.min(80, MyData.gameData.getRoleLev_0() + 20));
                        break;
                    case 1:
                        MyData.gameData.setRoleLev_1(Math.min(100, MyData.gameData.getRoleLev_1() + 20));
                        break;
                    case 2:
                        MyData.gameData.setRoleLev_2(Math.min(120, MyData.gameData.getRoleLev_2() + 20));
                        break;
                }
                // A gift is added only below 600, and the active value is then capped at 600.
                if (MyData.gameData.getActiveValue() < 600) {
                    MyData.gameData.setGiftNum(MyData.gameData.getGiftNum() + 1);
                }
                MyData.gameData.setActiveValue(Math.min(MyData.gameData.getActiveValue() + 100, 600));
                MyMainMenu.saveMedalData(13, 0);
                MyMainMenu.saveMedalData(15, 0);
                MyMainMenu.saveMedalData(17, 0);
                MyData.gameData.setGold(MyData.gameData.getGold() + 3000);
                break;
            case PP_TeHuiLibao:
                MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB() + 10);
                MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 100);
                MyData.gameData.setGold(MyData.gameData.getGold() + 3000);
                MyData.gameData.setPower(MyData.gameData.getPower() + 5);
                MyData.gameData.setRolePurchased_1(true);
                MyMainMenu.saveMedalData(14, 0);
                MyMainMenu.saveMedalData(9, 0);
                break;
            case PP_TeHuiLibaoRANK:
                MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB() + 10);
                MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 100);
                MyData.gameData.setGold(MyData.gameData.getGold() + 3000);
                MyData.gameData.setPower(MyData.gameData.getPower() + 5);
                MyData.gameData.setRolePurchased_1(true);
                MyMainMenu.saveMedalData(14, 0);
                MyMainMenu.saveMedalData(9, 0);
                break;
            case PP_TeHuiLibaoGG:
                MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB() + 10);
                MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 100);
                MyData.gameData.setGold(MyData.gameData.getGold() + 3000);
                MyData.gameData.setPower(MyData.gameData.getPower() + 5);
                MyData.gameData.setRolePurchased_1(true);
                MyMainMenu.saveMedalData(14, 0);
                MyMainMenu.saveMedalData(9, 0);
                break;
            case PP_DiamondCompensation1:// 20
                MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB() + 2);
                MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 20);
                break;
            case PP_DiamondCompensation2:// 65
                MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB() + 6);
                MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 65);
                break;
            case PP_DiamondCompensation3:// 180
                MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 180);
                MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB() + 15);
                break;
            case PP_DiamondCompensation4:// 255
                MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB() + 20);
                MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 255);
                break;
            case pp_TYLBCompensation://体验礼包补偿
                MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB() + 1);
                MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 20);
                MyData.gameData.setGold(MyData.gameData.getGold() + 5000);
                MyData.gameData.setOpenDeathFly(MyData.gameData.getOpenDeathFly() + 1);
                MyData.gameData.setShield(MyData.gameData.getShield() + 1);
                MyData.gameData.setOpenRelay(MyData.gameData.getOpenRelay() + 1);
                MyData.gameData.setBuyTiYanLiBao(true);

                if (!MyData.gameData.isMountPurchased_0()) {
                    MyMainMenu.saveMedalData(18, 0);
                    MyData.gameData.setMountPurchased_0(true);
                    MyData.gameData.setMountSelectId(0);
                    MyData.gameData.setTakeMount(true);
                }
                break;
            case PP_TYGIFTSGG://购买体验礼包回到购买界面
                MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB() + 1);
                MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 20);
                MyData.gameData.setGold(MyData.gameData.getGold() + 5000);
                MyData.gameData.setOpenDeathFly(MyData.gameData.getOpenDeathFly() + 1);
                MyData.gameData.setShield(MyData.gameData.getShield() + 1);
                MyData.gameData.setOpenRelay(MyData.gameData.getOpenRelay() + 1);
                if (!MyData.gameData.isMountPurchased_0()) {
                    MyMainMenu.saveMedalData(18, 0);
                    MyData.gameData.setMountPurchased_0(true);
                    MyData.gameData.setMountSelectId(0);
                    MyData.gameData.setTakeMount(true);
                }
                MyData.gameData.setBuyTiYanLiBao(true);
                break;
            case PP_TYGIFTSRank://购买体验礼包回到排行
                MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB() + 1);
                MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 20);
                MyData.gameData.setGold(MyData.gameData.getGold() + 5000);
                MyData.gameData.setOpenDeathFly(MyData.gameData.getOpenDeathFly() + 1);
                MyData.gameData.setShield(MyData.gameData.getShield() + 1);
                MyData.gameData.setOpenRelay(MyData.gameData.getOpenRelay() + 1);
                MyData.gameData.setBuyTiYanLiBao(true);
                // The mount flag is set only for isYDUser.
                if (MySwitch.isYDUser) {
                    if (!MyData.gameData.isMountPurchased_0()) {
                        MyMainMenu.saveMedalData(18, 0);
                        MyData.gameData.setMountPurchased_0(true);
                    }
                }
                break;
            case PP_WeiXinLiBao:// 微信礼包
                MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 100);
                MyData.gameData.setGold(MyData.gameData.getGold() + 3000);
                MyData.gameData.setPower(MyData.gameData.getPower() + 5);
                MyData.gameData.setGetWeiXinLiBao(true);
                break;
            case PP_GGHuoDongLiBao:
                MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB() + 25);
                MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 200);
                MyData.gameData.setGold(MyData.gameData.getGold() + 8888);
                MyData.gameData.setPower(MyData.gameData.getPower() + 10);
                MyData.gameData.setShield(MyData.gameData.getShield() + 10);
                MyData.gameData.setOpenRelay(MyData.gameData.getOpenRelay() + 5);
                MyData.gameData.setOpenDeathFly(MyData.gameData.getOpenDeathFly() + 10);
                // Same first-purchase rule as in sendSuccess, without buyRoleSuccess.
                if (!MyData.gameData.isBuyGGHDLibao()) {
                    if (!MyData.gameData.isRolePurchased_1()) {
                        MyData.gameData.setRolePurchased_1(true);
                        MyMainMenu.saveMedalData(14, 0);
                        MyData.gameData.setRoleSelectId(1);
                    } else if (!MyData.gameData.isRolePurchased_2()) {
                        MyData.gameData.setRolePurchased_2(true);
                        MyMainMenu.saveMedalData(16, 0);
                        MyData.gameData.setRoleSelectId(2);
                    }
                    MyData.gameData.setisBuyGGHDLibao(true);
                } else {
                    if (!MyData.gameData.isRolePurchased_2()) {
                        MyData.gameData.setRolePurchased_2(true);
                        MyMainMenu.saveMedalData(16, 0);
                        MyData.gameData.setRoleSelectId(2);
                    }
                }
                MyMainMenu.saveMedalData(9, 0);
                break;
            case PP_GGVIP:
                MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB() + 6);
                // Only the VIP flag and spend change here. There is no popup, so the extra items
                // granted from the popup in sendSuccess are not added.
                MyData.gameData.setVIP(true);
                break;
            case PP_GGRoles:
                MyData.gameData.setRolePurchased_1(true);
                MyData.gameData.setRolePurchased_2(true);
                MyData.gameData.setRolePurchased_3(true);
                MyData.gameData.setRolePurchased_4(true);
                MyData.gameData.setRolePurchased_5(true);
                MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB() + 20);

                MyMainMenu.saveMedalData(14, 0);
                MyMainMenu.saveMedalData(16, 0);
                MyMainMenu.saveMedalData(30, 0);

                break;
            case PP_GGMounts:
                MyData.gameData.setMountPurchased_0(true);
                MyData.gameData.setMountPurchased_1(true);
                MyData.gameData.setMountPurchased_2(true);
                MyData.gameData.setMountPurchased_3(true);
                MyMainMenu.saveMedalData(18, 0);
                MyMainMenu.saveMedalData(20, 0);
                MyMainMenu.saveMedalData(22, 0);
                MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB() + 15);
                break;
            case PP_CoolGift:
                MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB() + 15);
                MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 150);
                MyData.gameData.setGold(MyData.gameData.getGold() + 5000);
                MyData.gameData.setPower(MyData.gameData.getPower() + 5);
                MyData.gameData.setOpenDeathFly(MyData.gameData.getOpenDeathFly() + 5);
                MyData.gameData.setShield(MyData.gameData.getShield() + 5);
                MyData.gameData.setOpenRelay(MyData.gameData.getOpenRelay() + 2);
                break;
            // Revival counters change without calling MyRank.reboreSuccess.
            case PP_REBORN:
                System.out.println("复活成功");

                MyData.gameData.setReviveNum(MyData.gameData.getReviveNum()+1);
                MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB() + 2);
                break;
            case PP_REBORN_8yuan://复活八元
                MyData.gameData.setOpenDeathFly(MyData.gameData.getOpenDeathFly() + 1);
                MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB() + 8);
                MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 50);
                MyData.gameData.setOpenRelay(MyData.gameData.getOpenRelay() + 1);
                MyData.gameData.setShield(MyData.gameData.getShield() + 2);
                MyData.gameData.setReviveNum(MyData.gameData.getReviveNum()+1);
                System.out.println("8元复活成功");
                break;
            case PP_AllProp:
                MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB() + 20);
                break;
            case PP_SCFH:
                System.out.println("首次复活成功！！！");
                MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB() + 1);
                MyData.gameData.setShield(MyData.gameData.getShield() + 1);
                MyData.gameData.setOpenDeathFly(MyData.gameData.getOpenDeathFly() + 1);
                MyData.gameData.setReviveNum(MyData.gameData.getReviveNum()+1);

                break;
            case PP_HLLB:
                MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB() + 14);
                MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 150);
                MyData.gameData.setGold(MyData.gameData.getGold() + 2888);
                MyData.gameData.setOpenDeathFly(MyData.gameData.getOpenDeathFly() + 5);
                MyData.gameData.setOpenRelay(MyData.gameData.getOpenRelay() + 2);
                System.out.println("MyMainMenu.isGo:" + MyMainMenu.isGo);
                break;
            case PP_CWLB:
                MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB() + 21);
                MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 250);
                MyData.gameData.setGold(MyData.gameData.getGold() + 5888);
                MyData.gameData.setOpenSprint(MyData.gameData.getOpenSprint() + 10);
                MyData.gameData.setOpenDeathFly(MyData.gameData.getOpenDeathFly() + 5);
                MyData.gameData.setShield(MyData.gameData.getShield() + 5);
                System.out.println("MyMainMenu.isGo:" + MyMainMenu.isGo);
                System.out.println("......" + MyMainMenu.me.isGoRankShowGift(MyMainMenu.rankId));

                break;
            case PP_ZZLB:
                MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB() + 28);
                MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 400);
                MyData.gameData.setGold(MyData.gameData.getGold() + 8888);
                MyData.gameData.setPower(MyData.gameData.getPower() + 10);
                MyData.gameData.setOpenDeathFly(MyData.gameData.getOpenDeathFly() + 10);
                MyData.gameData.setShield(MyData.gameData.getShield() + 10);
                MyData.gameData.setOpenRelay(MyData.gameData.getOpenRelay() + 10);
                break;

        }

        GSound.playSound("u_shoping.ogg");
        System.out.println("payIndex" + payIndex + "价格：：：" + BUY_PRICE[payIndex]);
        // Adds BUY_PRICE for the id to the daily total, as sendSuccess does.
        MyData.gameData.setDayPay(MyData.gameData.getDayPay() + BUY_PRICE[payIndex]);
        MyData.gameData.setChoujiangcishu(MyData.gameData.getChoujiangcishu() + 1);
        GRecord.writeRecord(0, MyData.gameData);
        isCanSend = true;
        // buyPrice is updated, but it is not compared against 15 in this method.
        buyPrice = JINLI_PRICE[payIndex];
        System.out.println("是否为第三方支付：" + MyGameData.getPartPay());
    }

    /**
     * @return the delayTime
     */
    public float getDelayTime() {
        return delayTime;
    }

    /**
     * A load time of 1990 gives (10 + 1990) / 1000 = 2.0. The float divisor keeps the fraction, so
     * 495 gives 0.505.
     */
    public static void initDelayTime() {
        delayTime = (10+GMain.payInter.getLoadTime()) / 1000f;
    }
}
