package com.norsatia.gdxgame.gameLogic.scene;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.DelayAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.norsatia.gdxgame.core.action.exAction.GSimpleAction;
import com.norsatia.gdxgame.core.animation.GAnimationManager;
import com.norsatia.gdxgame.core.exSprite.particle.GParticleSprite;
import com.norsatia.gdxgame.core.exSprite.particle.GParticleSystem;
import com.norsatia.gdxgame.core.util.GGroupEx;
import com.norsatia.gdxgame.core.util.GLayer;
import com.norsatia.gdxgame.core.util.GScreen;
import com.norsatia.gdxgame.core.util.GSound;
import com.norsatia.gdxgame.core.util.GStage;
import com.norsatia.gdxgame.gameLogic.MyData;
import com.norsatia.gdxgame.gameLogic.MyImage;
import com.norsatia.gdxgame.gameLogic.MyImgButton;
import com.norsatia.gdxgame.gameLogic.MyNumber;
import com.norsatia.gdxgame.gameLogic.MyPoolSprite;
import com.norsatia.gdxgame.gameLogic.TimeCount;

/**
 * 菜单场景
 */
public class MyMainMenu extends GScreen {
    private Actor map;
    //菜单栏
    public static GGroupEx menuBar;
    //游戏模式
    public static int modelType = 0;
    //排位赛编号
    public static int rankId = 0;
    //体力恢复计时
    public static TimeCount timeCount;
    //游戏币
    public MyNumber goldNum;
    public int goldNumber;
    //钻石
    public MyNumber diamondNum;
    private int diamondNumber;
    //体力增加数字
    public MyNumber addPower;
    //当前界面编号
    public int keyId;
    //粒子特效
    private GParticleSystem particle_goldLight;
    private GParticleSystem particle_pebbleLight;
    private GParticleSprite goldLight;

    private GParticleSprite pebbleLight;
    private GParticleSprite fanhuianniu;

    private GParticleSystem ui_renwu_book;
    //粒子特效,添加加号
    private GParticleSystem particle_add;
    private GParticleSprite particle_add1;
    private GParticleSprite particle_add2;
    private GParticleSprite particle_add3;
    //粒子特效,返回按钮显示效果
    private GParticleSystem particle_fanhui;
    //分,秒
    private int minute;
    private int second;
    private MyNumber timeM;
    private MyImage colon;
    private MyNumber timeS;
    //图片MAX
    private MyImage maxPower;
    //体力添加时间
    private MyNumber zeroTimeNumber;
    //主线任务图集
    private TextureAtlas pkRoomAtlas;
    //商店
    private GGroupEx shop;
    private GGroupEx shopjl;
    private boolean isBuyMenu = false;
    int max;
    //返回主菜单按钮
    private MyImgButton menuback;
    //主线任务提示
    public MyImage mainQuestPoint;

    private TextureAtlas menuBarAtlas;
    private GGroupEx powerGGroupEx;

    /**
     * Builds the top bar and adds it to the ui layer. timeCount, menuBarAtlas, pkRoomAtlas and the
     * particle systems must already be set, since all are used without a check. The static menuBar
     * is replaced on every call.
     */
    public void initMenuBar() {
        // The "book" animation is loaded here because the quest book sprite below is created from
        // it.
        GAnimationManager.load("book");

        // Timer values are read once here, so the displayed time starts from the moment the bar is
        // built.
        minute = timeCount.getTime().getMin();
        second = timeCount.getTime().getSecond();

        // Gold and diamond counts are likewise copied once, at build time.
        goldNumber = MyData.gameData.getGold();
        diamondNumber = MyData.gameData.getDiamond();

        powerGGroupEx = new GGroupEx();
        menuBar = new GGroupEx();
        // Children use coordinates relative to this group, so this shifts the whole bar 6 down at
        // once.
        menuBar.setPosition(0, -6);


        MyImage power = new MyImage(menuBarAtlas.findRegion("009"), 7, 2, 0);

        goldNum = new MyNumber(menuBarAtlas.findRegion("011"), 361, 22, 2, -1, goldNumber, 10);
        diamondNum = new MyNumber(menuBarAtlas.findRegion("011"), 557, 22, 2, -1, diamondNumber, 10);

        timeM = new MyNumber(menuBarAtlas.findRegion("001"), 80, 27, 2, 0, minute, 10);
        colon = new MyImage(menuBarAtlas.findRegion("013"), 90, 26, 0);
        timeS = new MyNumber(menuBarAtlas.findRegion("001"), 110, 27, 2, -1, second, 10);
        zeroTimeNumber = new MyNumber(menuBarAtlas.findRegion("001"), 98, 27, 2, 0, 0, 10);
        maxPower = new MyImage(menuBarAtlas.findRegion("MAX"), 92, 36, 4);
        // Negative power is shown as 0.
        addPower = new MyNumber(menuBarAtlas.findRegion("011"), 50, 23, 0, 0, Math.max(0, MyData.gameData.getPower()), 10);

        MyImgButton powerUp = new MyImgButton(menuBarAtlas.findRegion("008"),
                menuBarAtlas.findRegion("008"), 130, 16, "poweradd", 0);

        Actor powerUpArea = new Actor();
        // The hit areas tile the bar without overlap: power 7 to 166, gold 172 to 422, diamond 425
        // to 617, quest book 620 to 735, with the back button from x 753.
        powerUpArea.setBounds(7, 2, 159, 49);
        powerUpArea.setName("poweradd");


        MyImgButton goldUp = new MyImgButton(menuBarAtlas.findRegion("008"),
                menuBarAtlas.findRegion("008"), 384, 16, "goldadd", 0);

        Actor goldUpArea = new Actor();
        goldUpArea.setBounds(172, 2, 250, 49);
        goldUpArea.setName("goldadd");

        /*********钻石添加键*******/
        MyImgButton diamondUp = new MyImgButton(menuBarAtlas.findRegion("008"),
                menuBarAtlas.findRegion("008"), 582, 16, "diamonddd", 0);

        Actor diamondUpArea = new Actor();
        diamondUpArea.setBounds(425, 2, 192, 49);
        diamondUpArea.setName("diamonddd");

        MyPoolSprite mainUI_Renwu_book = MyPoolSprite.getInstance("book", "g_0", 669, 36, null, 4);
        Actor mainUI_Renwu_book_area = new Actor();
        mainUI_Renwu_book_area.setBounds(620, 2, 115, 49);
        mainUI_Renwu_book_area.setName("mainQuset");
        mainQuestPoint = new MyImage(pkRoomAtlas.findRegion("1"), 695, 22, 4);


        menuback = new MyImgButton(menuBarAtlas.findRegion("010"), menuBarAtlas.findRegion("010"), 753, 8, "back", 0);

        menuBar.addActor(power);
        menuBar.addActor(colon);
        menuBar.addActor(goldNum);

        menuBar.addActor(diamondNum);
        menuBar.addActor(timeM);

        menuBar.addActor(timeS);
        menuBar.addActor(maxPower);
        menuBar.addActor(addPower);

        menuBar.addActor(powerUp);
        menuBar.addActor(goldUp);
        menuBar.addActor(diamondUp);
        menuBar.addActor(mainUI_Renwu_book);
        // The book particle starts at the book sprite's own position.
        ui_renwu_book.create(mainUI_Renwu_book.getX(), mainUI_Renwu_book.getY(), menuBar);
        // These bounds-only actors are added after the icons and buttons they cover. Scene2d
        // hit-tests children from last to first, so a touch inside an area reaches the named area
        // rather than the image beneath. Adding them before the images would let the images take
        // the touch.
        menuBar.addActor(mainUI_Renwu_book_area);
        menuBar.addActor(powerUpArea);
        menuBar.addActor(goldUpArea);
        menuBar.addActor(diamondUpArea);
        menuBar.addActor(menuback);

        menuBar.addActor(mainQuestPoint);

        // The quest marker shows only when isFinishMainQuest reports true.
        if (MyMainQuestGroup.isFinishMainQuest()){
            mainQuestPoint.setVisible(true);
        }else {
            mainQuestPoint.setVisible(false);
        }

        //        返回按钮显示效果
        fanhuianniu = particle_fanhui.create(menuback.getX() + 50, menuback.getY() + 27, menuBar);

        particle_add1 = particle_add.create(146, 31, menuBar);
        particle_add2 = particle_add.create(399, 31, menuBar);
        particle_add3 = particle_add.create(597, 32, menuBar);

        goldLight = particle_goldLight.create(191, 34, menuBar);
        pebbleLight = particle_pebbleLight.create(446, 31, menuBar);

        // Power below 5 shows the countdown and hides MAX. Exactly 5 shows MAX and hides the
        // countdown. Above 5 hides both. zeroTimeNumber stays visible only below 5.
        if (MyData.gameData.getPower() < 5) {
            maxPower.setVisible(false);
        } else if (MyData.gameData.getPower() == 5) {
            timeM.setVisible(false);
            colon.setVisible(false);
            timeS.setVisible(false);
            zeroTimeNumber.setVisible(false);
        } else {
            timeM.setVisible(false);
            colon.setVisible(false);
            timeS.setVisible(false);
            zeroTimeNumber.setVisible(false);
            maxPower.setVisible(false);
        }
        // This group is the last child added to the bar, so these two draw over its other
        // children.
        powerGGroupEx.addActor(zeroTimeNumber);
        powerGGroupEx.addActor(maxPower);

        menuBar.addActor(powerGGroupEx);


        menuBar.addListener(new InputListener() {
            // Returning true claims the touch, so touchUp is later sent to this listener. Only
            // MyImgButton targets and the four named hit areas are claimed; every other touch is
            // declined.
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                Actor actor = event.getTarget();
                if (actor instanceof MyImgButton||
                        actor.getName().equals("poweradd")||
                        actor.getName().equals("goldadd")||
                        actor.getName().equals("diamonddd")||
                        actor.getName().equals("mainQuset")) {
                    return true;
                }
                return false;
            }

            // modelType, rankId, keyId and isBuyMenu are read when the touch ends, not when the
            // bar was built, so changes made after initMenuBar still steer the routing.
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // Only the first pointer acts; touches released by a second finger are ignored.
                if (event.getPointer() == 0) {
                    Actor actor = event.getTarget();
                    //返回
                    if (actor.getName().equals("back")) {
                        backListener();
                    }
                    //主线任务
                    if (actor.getName().equals("mainQuset")){
                        MyMainQuestGroup myMainQuestGroup = new MyMainQuestGroup();
                        // Starts 400 below its rest position and slides up 400 over 0.3 seconds
                        // with pow3Out easing, ending at (0, 0).
                        myMainQuestGroup.setPosition(0,-400);
                        //动态添加到舞台上
                        myMainQuestGroup.addAction(Actions.moveBy(0,400,0.3f, Interpolation.pow3Out));
                        // The top layer keeps the quest panel above the ui layer that holds this
                        // menu bar.
                        GStage.addToLayer(GLayer.top, myMainQuestGroup);
                    }
                    //体力添加,黄金添加,钻石添加
                    if (actor.getName().equals("goldadd")||actor.getName().equals("goldadd")) {
                        GSound.playSound("u_btn_click.ogg");
//                        移动商店到相应层
                        if (isBuyMenu) {  //在商店中添加各种的时候，进入商店要移动界面到相对的位置
                            if (MySwitch.isJINLISHOP){
                                shopjl.setPosition(-390 * 3, 0);
                            }else {
                                shop.setPosition(-390 * 1, 0);
                            }
                            // Returning here skips building the shop, since the player is already
                            // in it.
                            return;
                        }
                        // The delay leaves 0.3 seconds between the screen-specific step chosen
                        // below and the clearing of the map and sprite layers.
                        DelayAction delayAction = Actions.delay(0.3f);
                        //画面转换到商店
                        Action actshop = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                            public boolean run(float v, Actor actor) {
                                // Only map and sprite are cleared; the ui layer, and with it this
                                // menu bar, stays across the switch to the shop.
                                GStage.clearLayer(GLayer.map);
                                GStage.clearLayer(GLayer.sprite);
                                // The second argument tells shop which button opened it: 0 for
                                // gold, 1 for diamond and 2 for power.
                                shop(true, 0);
                                return true;
                            }
                        });
                        //组合
                        SequenceAction sequenceAction = Actions.sequence(delayAction, actshop);
                        // Each keyId from 0 to 11 runs its own step before queuing the shop. Any
                        // other keyId queues nothing, so the shop never opens.
                        if (keyId == 0) {
                            changeLeftAddition();
                            changeItemAction();
                            menuBar.addAction(sequenceAction);
                        }
                        if (keyId == 1) {
                            if (modelType == 1) {         //排位赛进入的商店
                                if (rankId != 0) {
                                    changeRightAddition();
                                    menuBar.addAction(sequenceAction);
                                } else {
                                    // Ranked mode with rankId 0 uses a shorter 0.1 second delay
                                    // instead of the shared 0.3 second sequence.
                                    changeBeginBottom();
                                    menuBar.addAction(Actions.sequence(Actions.delay(0.1f), actshop));
                                }
                            } else {
                                changeMedalAction();
                                menuBar.addAction(sequenceAction);
                            }
                        }
                        if (keyId == 2) {
                            changeMountChoiceAction();
                            menuBar.addAction(sequenceAction);
                        }
                        if (keyId == 3) {
                            changRoleChoiceAction();
                            menuBar.addAction(sequenceAction);
                        }
                        if (keyId == 4) {
                            changePetAction();
                            menuBar.addAction(sequenceAction);
                        }
                        if (keyId == 5) {
                            changeAtiveAction();
                            menuBar.addAction(sequenceAction);
                        }
                        if (keyId == 6) {
                            changeMedalAction();
                            menuBar.addAction(sequenceAction);
                        }
                        if (keyId == 7) {
                            changeItemAction();
                            changeLeftAddition();
                            menuBar.addAction(sequenceAction);
                        }
                        if (keyId == 8) {
                            changeSetAction();
                            menuBar.addAction(sequenceAction);
                        }
                        if (keyId == 9) {
                            changePkRoomAction();
                            menuBar.addAction(sequenceAction);
                        }
                        if (keyId == 10) {
                            changeLuckDrawAction();
                            menuBar.addAction(sequenceAction);
                        }
                        if (keyId == 11) {
                            changePwsAction();
                            menuBar.addAction(sequenceAction);
                        }
                    }
                    if (actor.getName().equals("diamonddd")||actor.getName().equals("diamonddd")) {
                        GSound.playSound("u_btn_click.ogg");
                        //                        移动商店到相应层
                        if (isBuyMenu) { //在商店中添加各种的时候，进入商店要移动界面到相对的位置
                            if (MySwitch.isJINLISHOP){
                                shopjl.setPosition(-390 * 4, 0);
                            }else {
                                shop.setPosition(-390 * 2, 0);
                            }
                            return;
                        }
                        DelayAction delayAction = Actions.delay(0.3f);
                        //画面转换到商店
                        Action actshop = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                            public boolean run(float v, Actor actor) {
                                GStage.clearLayer(GLayer.map);
                                GStage.clearLayer(GLayer.sprite);
                                shop(true, 1);
                                return true;
                            }
                        });
                        SequenceAction sequenceAction = Actions.sequence(delayAction, actshop);
                        if (keyId == 0) {
                            changeLeftAddition();
                            changeItemAction();
                            menuBar.addAction(sequenceAction);
                        }
                        if (keyId == 1) {
                            if (modelType == 1) {
                                if (rankId != 0) {
                                    changeRightAddition();
                                    menuBar.addAction(sequenceAction);
                                } else {
                                    changeBeginBottom();
                                    menuBar.addAction(Actions.sequence(Actions.delay(0.1f), actshop));
                                }
                            } else {
                                changeMedalAction();
                                menuBar.addAction(sequenceAction);
                            }
                        }
                        if (keyId == 2) {
                            changeMountChoiceAction();
                            menuBar.addAction(sequenceAction);
                        }
                        if (keyId == 3) {
                            changRoleChoiceAction();
                            menuBar.addAction(sequenceAction);
                        }
                        if (keyId == 4) {
                            changePetAction();
                            menuBar.addAction(sequenceAction);
                        }
                        if (keyId == 5) {
                            changeAtiveAction();
                            menuBar.addAction(sequenceAction);
                        }
                        if (keyId == 6) {
                            changeMedalAction();
                            menuBar.addAction(sequenceAction);
                        }
                        if (keyId == 7) {
                            changeItemAction();
                            changeLeftAddition();
                            menuBar.addAction(sequenceAction);
                        }
                        if (keyId == 8) {
                            changeSetAction();
                            menuBar.addAction(sequenceAction);
                        }
                        if (keyId == 9) {
                            changePkRoomAction();
                            menuBar.addAction(sequenceAction);
                        }
                        if (keyId == 10) {
                            changeLuckDrawAction();
                            menuBar.addAction(sequenceAction);
                        }
                        if (keyId == 11) {
                            changePwsAction();
                            menuBar.addAction(sequenceAction);
                        }
                    }
                    if (actor.getName().equals("poweradd")||actor.getName().equals("poweradd")) {
                        GSound.playSound("u_btn_click.ogg");
                        // Same scrolling as for gold and diamond, but power maps to page 2 of
                        // shopjl and page 0 of shop. No return is needed because the rebuild sits
                        // in the else branch.
                        if (isBuyMenu) {
                            if (MySwitch.isJINLISHOP){
                                shopjl.setPosition(-390 * 2, 0);
                            }else {
                                shop.setPosition(-390 * 0, 0);
                            }
                        } else {
                            DelayAction delayAction = Actions.delay(0.3f);
                            //                        画面转换到shop
                            Action actshop = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                                public boolean run(float v, Actor actor) {
                                    GStage.clearLayer(GLayer.map);
                                    GStage.clearLayer(GLayer.sprite);
                                    shop(true, 2);
                                    return true;
                                }
                            });
                            SequenceAction sequenceAction = Actions.sequence(delayAction, actshop);
                            if (keyId == 0) {
                                changeLeftAddition();
                                changeItemAction();
                                menuBar.addAction(sequenceAction);
                            }
                            if (keyId == 1) {
                                if (modelType == 1) {
                                    if (rankId != 0) {
                                        changeRightAddition();
                                        menuBar.addAction(sequenceAction);
                                    } else {
                                        changeBeginBottom();
                                        menuBar.addAction(Actions.sequence(Actions.delay(0.1f), actshop));
                                    }
                                } else {
                                    changeMedalAction();
                                    menuBar.addAction(sequenceAction);
                                }
                            }
                            if (keyId == 2) {
                                changeMountChoiceAction();
                                menuBar.addAction(sequenceAction);
                            }
                            if (keyId == 3) {
                                changRoleChoiceAction();
                                menuBar.addAction(sequenceAction);
                            }
                            if (keyId == 4) {
                                changePetAction();
                                menuBar.addAction(sequenceAction);
                            }
                            if (keyId == 5) {
                                changeAtiveAction();
                                menuBar.addAction(sequenceAction);
                            }
                            if (keyId == 6) {
                                changeMedalAction();
                                menuBar.addAction(sequenceAction);
                            }
                            if (keyId == 7) {
                                changeItemAction();
                                changeLeftAddition();
                                menuBar.addAction(sequenceAction);
                            }
                            if (keyId == 8) {
                                changeSetAction();
                                menuBar.addAction(sequenceAction);
                            }
                            if (keyId == 9) {
                                changePkRoomAction();
                                menuBar.addAction(sequenceAction);
                            }
                            if (keyId == 10) {
                                changeLuckDrawAction();
                                menuBar.addAction(sequenceAction);
                            }
                            if (keyId == 11) {
                                changePwsAction();
                                menuBar.addAction(sequenceAction);
                            }
                        }
                    }
                }
            }
        });
        GStage.addToLayer(GLayer.ui, menuBar);
    }

}
