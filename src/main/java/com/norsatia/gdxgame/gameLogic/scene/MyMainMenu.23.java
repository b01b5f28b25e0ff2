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
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.norsatia.gdxgame.core.action.exAction.GSimpleAction;
import com.norsatia.gdxgame.core.exSprite.GShapeSprite;
import com.norsatia.gdxgame.core.exSprite.particle.GParticleSprite;
import com.norsatia.gdxgame.core.exSprite.particle.GParticleSystem;
import com.norsatia.gdxgame.core.util.GClipGroup;
import com.norsatia.gdxgame.core.util.GGroupEx;
import com.norsatia.gdxgame.core.util.GLayer;
import com.norsatia.gdxgame.core.util.GScreen;
import com.norsatia.gdxgame.core.util.GSound;
import com.norsatia.gdxgame.core.util.GStage;
import com.norsatia.gdxgame.core.util.GTools;
import com.norsatia.gdxgame.gameLogic.MyData;
import com.norsatia.gdxgame.gameLogic.MyImage;
import com.norsatia.gdxgame.gameLogic.MyImgButton;
import com.norsatia.gdxgame.gameLogic.MyInputListener;
import com.norsatia.gdxgame.gameLogic.MyNumber;

public class MyMainMenu extends GScreen {
    // 常用资源皮肤
    public static TextureAtlas publicAtlas;
    public static TextureAtlas anniuAtlas;
    public static TextureAtlas pkheadAtlas;
    public static TextureAtlas petRole;

    // 消耗类型: 0 金币, 1 钻石
    public static int pkCostType = 0;
    // price   价格状态
    public static int pkCost = 0;
    //pkGetRward    PK胜利获得的奖励
    public static int pkGetRward = 0;
    // mengBan 蒙版
    public static Color mengBanColor;
    //Buyfont    字体
    public static BitmapFont buyFont;
    //PkRoom界面皮肤
    private TextureAtlas pkRoomAtlas;
    //TimeSale的皮肤
    private TextureAtlas timeSaleAtlas;
    //pkTitle上的标记
    private MyImage pkPoint;
    //左右两组
    private GGroupEx pkRoomLeft;
    private GGroupEx pkRoomRight;
    // 蒙版
    private GShapeSprite gShapeSprite;
    private Actor map;
    // 特效粒子资源
    private GParticleSystem pk_TuHaoChang;
    private GParticleSystem particle_xunbao;
    private GParticleSystem pk_PKXinXi;
    //特效精灵图片
    //当前界面编号
    public int keyId;
    //pkTitle 组
    private Group pkTitle;
    // 土豪场
    private GParticleSprite tuhaochang;
    private GParticleSprite pkxinxi;
    private GParticleSprite xunbaopsSprite;
    public static MyMainMenu me;

    //拖拽参数
    private float propsOY;
    private float propsChoiceY;
    private float propsY;
    //是否已开始拖拽
    private boolean isBeginDragged = false;

    private int i;
    int max;

    // 初始化pkroom界面
    private void initPkRoom() {
        // 9 marks the PK room screen; leaving through a room sets it back to 0.
        keyId = 9;
        GGroupEx pkRoom = new GGroupEx();
        // 分成两组  便于运动
        pkRoomLeft = new GGroupEx();
        pkRoomRight = new GGroupEx();
        gShapeSprite = new GShapeSprite();
        // The mask covers the whole 848 x 480 screen.
        gShapeSprite.createRectangle(true,0,0,848,480);
        gShapeSprite.setColor(mengBanColor);
        pkRoom.addActor(gShapeSprite);
        MyImage image = new MyImage(pkRoomAtlas.findRegion("5"), 0, 64, 0);
        pkRoomLeft.addActor(image);
        // 初始化房间按钮
        for (int i = 0; i < 4; i++) {
            // Regions "6" to "9", spaced 151 apart: x = 42, 193, 344, 495.
            MyImgButton button = new MyImgButton(pkRoomAtlas.findRegion((i + 6) + ""), pkRoomAtlas.findRegion((i + 6) + ""), 42 + i * 151, 133, "room" + i, 0);
            pkRoomLeft.addActor(button);
            if (i == 3) {
                // The particle effect sits at the centre of the last room button only.
                tuhaochang = pk_TuHaoChang.create(button.getX() + button.getWidth() / 2, button.getY() + button.getHeight() / 2, pkRoomLeft);
            }
            button.addListener(new MyInputListener() {
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    GSound.playSound("u_buttom.ogg");
                    return true;
                }

                @Override
                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                    // The room is identified by the name given as "room" + i when the button was
                    // built.
                    Actor target = event.getTarget();
                    // 根据房间设置消耗和奖励
                    if (target.getName().equals("room0")) {
                        pkCost = 588;
                        pkCostType = 0;
                        pkGetRward = 1000;
                    } else if (target.getName().equals("room1")) {
                        pkCost = 1998;
                        pkCostType = 0;
                        pkGetRward = 3500;
                    } else if (target.getName().equals("room2")) {
                        pkCost = 20;
                        pkCostType = 1;
                        pkGetRward = 30;
                    } else if (target.getName().equals("room3")) {
                        pkCost = 188;
                        pkCostType = 1;
                        pkGetRward = 300;
                    }
                    //延迟0.3s

                    Action act = Actions.delay(0.3f);

                    // Runs 0.3 s after the click: frees the two particle sprites and nulls them so
                    // a second run skips them, then removes the room and returns to screen 0.
                    SequenceAction action2 = Actions.sequence(act, GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                        @Override
                        public boolean run(float delta, Actor actor) {
                            if (pkxinxi != null) {
                                pkxinxi.free();
                                pkxinxi = null;
                            }
                            if (tuhaochang != null) {
                                tuhaochang.free();
                                tuhaochang = null;
                            }

                            // Removing pkRoom takes the left and right groups and their children
                            // with it.
                            GStage.removeActor(GLayer.map, pkRoom);
                            keyId = 0;
                            initItem();
                            leftAddition();
                            return true;
                        }
                    }));
                    // The room only closes when the player can pay; otherwise a prompt or gift
                    // offer opens and the room stays.
                    switch (pkCostType) {
                        case 0:
                            if (pkCost > MyData.gameData.getGold()) {
                                initPrompt(0);
                            } else {
                                changePkRoomAction();
                                pkRoom.addAction(action2);
                            }
                            break;
                        case 1:
                            if (pkCost > MyData.gameData.getDiamond()) {
                                if (MyGift.autoAddGift() && !me.pass50()) {
                                    if (MyGift.autoAddGift()) {
                                        if (pkCost > 100) {
                                            initLibao2(false, true);
                                        } else {
                                            initLibao2(false, true);
                                        }
                                    }
                                } else {
                                    initPrompt(1);
                                }
                            } else {
                                changePkRoomAction();
                                pkRoom.addAction(action2);
                            }
                            break;
                    }
                }
            });
        }
        // 添加了随机钻石    数字跳转
        MyNumber number = new MyNumber(pkRoomAtlas.findRegion("14"), 98, 217, 0, -6, GTools.getRandom(100000, 150000), 10);

        MyNumber number1 = new MyNumber(pkRoomAtlas.findRegion("14"), 250, 217, 0, -6, GTools.getRandom(80000, 100000), 10);

        MyNumber number2 = new MyNumber(pkRoomAtlas.findRegion("15"), 400, 217, 0, -6, GTools.getRandom(30000, 40000), 10);

        MyNumber number3 = new MyNumber(pkRoomAtlas.findRegion("16"), 550, 217, 0, -6, GTools.getRandom(10000, 20000), 10);
        //添加到 pkRoom界面
        pkRoomLeft.addActor(number);
        pkRoomLeft.addActor(number1);
        pkRoomLeft.addActor(number2);
        pkRoomLeft.addActor(number3);
        //PK信息按钮
        MyImgButton button = new MyImgButton(pkRoomAtlas.findRegion("2"), pkRoomAtlas
                .findRegion("2"), 690, 75, "pkTitle", 0);

        // b ends true if at least one record is settleable; it is never reset to false inside the
        // loop.
        boolean b = false;
        for (int i = 0; i < MyData.gameData.getPkTitleSize(); i++) {
            PkInformation information = MyData.gameData.getPkTitle().get(i);
            isReult(information);
            // Records that isReult reports as finished are marked settleable here, before the list
            // screen reads isResult.
            if (!information.isResult() && isReult(information)) {
                information.setResult(true);
            }
            if (information.isResult()) {
                b = information.isResult();
            }
        }
        button.addListener(new MyInputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound("u_buttom.ogg");
                return false;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                initPkTitle();
            }
        });
        MyImage image1 = new MyImage(petRole.findRegion("disimeng1"), 690, 316, 0);
        MyImage image2 = new MyImage(pkRoomAtlas.findRegion("3"), 690, 226, 0);
        MyImgButton button1 = new MyImgButton(publicAtlas.findRegion("xunbao"), publicAtlas
                .findRegion("xunbao"), 727, 164, "xunbao", 0);
        button1.addListener(new MyInputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound("u_buttom.ogg");
                return false;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                changePkRoomAction();
                Action act = Actions.delay(0.3f);
                SequenceAction action2 = Actions.sequence(act, GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                    @Override
                    public boolean run(float delta, Actor actor) {
                        // Clears both layers after the 0.3 s delay, then opens the treasure draw.
                        GStage.clearLayer(GLayer.map);
                        GStage.clearLayer(GLayer.sprite);

                        initLuckDraw();
                        return true;
                    }
                }));
                pkRoomRight.addAction(action2);
            }
        });
        //添加
        pkRoomRight.addActor(image2);
        pkRoomRight.addActor(button);
        pkRoomRight.addActor(button1);
        xunbaopsSprite = particle_xunbao.create(button1.getX() + button1.getWidth() / 2, button1.getY() + button1.getHeight() / 2, pkRoomRight);
        //有可结算的PK时显示标记
        if (b) {
            pkPoint = new MyImage(pkRoomAtlas.findRegion("1"), 830, 101, 4);
            pkRoomRight.addActor(pkPoint);
        }
        pkxinxi = pk_PKXinXi.create(button.getX() + button.getWidth() / 2, button.getY() + button.getHeight() / 2, pkRoomRight);
        pkRoomRight.addActor(image1);


        // 标题栏添加
        pkRoom.addActor(new MyImage(pkRoomAtlas.findRegion("4"), 346, 457, 4));
        pkRoom.addActor(pkRoomLeft);
        pkRoom.addActor(pkRoomRight);
        // 运动前的准备
        pkRoomLeft.setPosition(-848, 0);
        pkRoomRight.setPosition(848, 0);
        // 运动轨迹
        MoveToAction action = Actions.moveTo(0, 0, 0.3f, Interpolation.pow3Out);
        MoveToAction action1 = Actions.moveTo(0, 0, 0.3f, Interpolation.pow3Out);
        pkRoomLeft.addAction(action);
        pkRoomRight.addAction(action1);
        // 再添加
        GStage.addToLayer(GLayer.map, pkRoom);
    }
    //PK信息列表界面
    private void initPkTitle() {
        final Group pkInfo = new Group();
        final Group group1 = new Group();
        pkTitle = new Group();
        //添加一个蒙版
        final GShapeSprite mengban = new GShapeSprite();
        mengban.createRectangle(true,0,0,848,480);
        mengban.setColor(new Color(0,0,0,0.5f));
        MyImage image = new MyImage(pkheadAtlas.findRegion("14"), 424, 240, 4);
        MyImgButton button = new MyImgButton(pkheadAtlas.findRegion("15"), pkheadAtlas
                .findRegion("15"), 577, 43, "back", 0);
        MyImage image1 = new MyImage(pkheadAtlas.findRegion("12"), 330, 59, 0);

        //添加组
        GStage.addToLayer(GLayer.ui,mengban);
        group1.addActor(image);
        group1.addActor(button);
        group1.addActor(image1);
        pkTitle.addActor(group1);
        // An empty list shows a notice instead, centred on x = 424, half of the 848 width.
        if (MyData.gameData.getPkTitle().size() == 0) {
            Label label = new Label("暂无PK未结算信息",
                    new Label.LabelStyle(buyFont, new Color(1, 1, 1, 1)));
            label.setPosition(424 - label.getWidth() / 2, 240);
            group1.addActor(label);
        }
        //每条PK记录
        for (int i = 0; i < MyData.gameData.getPkTitleSize(); i++) {
            final int pkId = i;
            final PkInformation pk = MyData.gameData.getPkTitle().get(i);
            // Each record takes one 78 px row, the first at y = 100.
            MyImage image2 = new MyImage(pkheadAtlas.findRegion("11"), 186, i * 78 + 100, 0, true);

            MyImage image3 = new MyImage(pkheadAtlas.findRegion("b" + pk.getHeadId()), 254, i * 78 + 118, 0,
                    true);

            Label label = new Label(pk.getOpName(), new Label.LabelStyle(buyFont,
                    new Color(1, 1, 1, 1)));
            label.setPosition(326, i * 78 + 130);
            MyImage image4 = null;
            // The icon follows the reward values of the room table: gold-room rewards use region
            // "13", diamond-room rewards region "12".
            switch (pk.getWinRward()) {
                case 1000:
                case 3500:
                    image4 = new MyImage(timeSaleAtlas.findRegion("13"), 425, i * 78 + 166, 4,
                            true);
                    break;
                case 300:
                case 30:
                    image4 = new MyImage(timeSaleAtlas.findRegion("12"), 425, i * 78 + 166, 4,
                            true);
                    break;
            }

            MyNumber number = new MyNumber(pkheadAtlas.findRegion("13"), 438, i * 78 + 155, 0, -2,
                    pk.getWinRward(), 10);
            number.setCanDrawOutside(true);

            pkInfo.addActor(image2);
            pkInfo.addActor(image3);
            pkInfo.addActor(label);
            pkInfo.addActor(image4);
            pkInfo.addActor(number);

            // Only settleable records get the settle button; the others show a plain image.
            if (pk.isResult()) {
                MyImgButton button1 = new MyImgButton(anniuAtlas.findRegion("9"), anniuAtlas
                        .findRegion("9"), 533, i * 78 + 129, "no", 0);

                button1.addListener(new MyInputListener() {
                    @Override
                    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                        return false;
                    }

                    @Override
                    public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                        //移除蒙版
                        GStage.removeActor(GLayer.ui,mengban);
                        initPkAccounts(pk, pkId);
                    }
                });
                button1.setCanDrawOutside(true);
                pkInfo.addActor(button1);
            } else {
                pkInfo.addActor(new MyImage(pkheadAtlas.findRegion("10"), 540, i * 78 + 134, 0,
                        true));
            }
        }
        GClipGroup group2 = new GClipGroup();
        pkTitle.addActor(group2);
        group2.addActor(pkInfo);
        // The 316 px high window holds four 78 px rows (312 px); the rest scrolls.
        group2.setClipArea(186, 106, 476, 316);
        final InputListener inputListener = new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                isBeginDragged = false;
                propsY = y;
                propsChoiceY = pkInfo.getY();
                // Returning true claims the touch so touchDragged and touchUp reach this listener.
                return true;
            }

            @Override
            public void touchDragged(InputEvent event, float x, float y, int pointer) {
                // Counts as a real drag only after the list has moved more than 5 px from where
                // this touch began.
                if ((pkInfo.getY() - propsChoiceY) > 5 || (pkInfo.getY() - propsChoiceY) < -5) {
                    isBeginDragged = true;
                }
                // y is local to pkInfo, which has already moved, so y - propsY is the gap still
                // left between finger and list; adding it keeps the list under the finger, and its
                // sign at touchUp gives the last drag direction.
                propsOY = y - propsY;
                pkInfo.setPosition(0, pkInfo.getY() + propsOY);
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {

                // Dragged above the top is eased back to 0.
                if (pkInfo.getY() >= 0) {
                    MoveToAction action = Actions.moveTo(0, 0, 0.5f, Interpolation.swingOut);
                    pkInfo.addAction(action);
                } else if (pkInfo.getY() <= -Math.max(MyData.gameData.getPkTitleSize() - 4, 0) * 78) {
                    MoveToAction action = Actions.moveTo(0, -Math.max(
                            MyData.gameData.getPkTitleSize() - 4, 0) * 78, 0.5f, Interpolation.swingOut);
                    pkInfo.addAction(action);
                } else {
                    // Snaps the list to a row boundary, rows being 78 apart, using the last drag
                    // step's sign. Example: y = -100 gives (-y) % 78 = 22, ratio 0.28, base -78;
                    // an upward step snaps to 0 only above 0.7 (here -78), otherwise it snaps to
                    // -78 only above 0.3 (here 0).
                    MoveToAction action = Actions.moveTo(0, propsOY > 0 ? (-pkInfo.getY() % 78 / 78) > 0.7 ? 78 + (pkInfo.getY() - pkInfo.getY() % 78) : pkInfo.getY() - pkInfo.getY() % 78 : (-pkInfo.getY() % 78 / 78) > 0.3 ? pkInfo.getY() - pkInfo.getY() % 78 : 78 + (pkInfo.getY() - pkInfo.getY() % 78), 0.2f, Interpolation.swingOut);
                    pkInfo.addAction(action);
                }
            }
        };
        pkInfo.addListener(inputListener);
        // The panel starts one screen height below and rises over 0.3 s.
        pkTitle.setPosition(0, -480);
        MoveToAction action = Actions.moveTo(0, 0, 0.3f, Interpolation.pow3Out);
        pkTitle.addAction(action);
        GStage.addToLayer(GLayer.ui, pkTitle);
        //返回按钮
        button.addListener(new MyInputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound("u_cancel.ogg");
                return false;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                //移除蒙版
                GStage.removeActor(GLayer.ui,mengban);
                MoveToAction action = Actions.moveTo(0, -480, 0.3f, Interpolation.pow3Out);
                Action action2 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                    @Override
                    public boolean run(float delta, Actor actor) {
                        GStage.removeActor(GLayer.ui, pkTitle);
                        return true;
                    }
                });
                pkTitle.addAction(Actions.sequence(action, action2));
            }
        });
    }
}
