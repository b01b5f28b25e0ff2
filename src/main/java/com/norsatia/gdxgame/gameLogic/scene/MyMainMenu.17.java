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
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.norsatia.gdxgame.GMain;
import com.norsatia.gdxgame.core.action.exAction.GSimpleAction;
import com.norsatia.gdxgame.core.exSprite.GShapeSprite;
import com.norsatia.gdxgame.core.exSprite.particle.GParticleSprite;
import com.norsatia.gdxgame.core.exSprite.particle.GParticleSystem;
import com.norsatia.gdxgame.core.util.GAssetsManager;
import com.norsatia.gdxgame.core.util.GClipGroup;
import com.norsatia.gdxgame.core.util.GGroupEx;
import com.norsatia.gdxgame.core.util.GLayer;
import com.norsatia.gdxgame.core.util.GRecord;
import com.norsatia.gdxgame.core.util.GScreen;
import com.norsatia.gdxgame.core.util.GSound;
import com.norsatia.gdxgame.core.util.GStage;
import com.norsatia.gdxgame.gameLogic.MyData;
import com.norsatia.gdxgame.gameLogic.MyImage;
import com.norsatia.gdxgame.gameLogic.MyImgButton;
import com.norsatia.gdxgame.gameLogic.MyInputListener;
import com.norsatia.gdxgame.gameLogic.MyNumber;

/**
 * Main menu screen. Each popup here goes on GLayer.top over a full-screen 848x480 rectangle tinted
 * with mengBanColor.
 */
public class MyMainMenu extends GScreen {
    private TextureAtlas helpAtlas;

    private BitmapFont helpFont;



    private GShapeSprite gShapeSprite;

    private GGroupEx historyPwsGroup;
    private GGroupEx historyGroupEx;

    private TextureAtlas pwsAtlas;
    public static TextureAtlas pkheadAtlas;

    private boolean isBeginDragged;
    private int i;
    private float medalY;
    private float medalChoiceY;
    private float medalOY;

    private GParticleSprite lijigoumai;
    public static GParticleSystem particle_ui_lijigoumai;



    public static BitmapFont buyFont;

    //遮罩颜色
    public static Color mengBanColor;

    public static TextureAtlas publicAtlas;
    public static TextureAtlas anniuAtlas;
    private TextureAtlas menuBarAtlas;

    public static int modelType;
    private boolean isFirstLand;
    public static boolean isTeach = false;
    public static int peopleNum = 10;

   //弹出新年大礼包的领取界面
    private void initGetNewYearLiBao() {
        final GShapeSprite mengban = new GShapeSprite();
        mengban.createRectangle(true, 0, 0, 848, 480);
        mengban.setColor(mengBanColor);
        GStage.addToLayer(GLayer.top, mengban);

        final GGroupEx Group_newYear = new GGroupEx();
        MyImage image = new MyImage(publicAtlas.findRegion("newyear"), 424, 198, 4);
        MyImgButton button = new MyImgButton(anniuAtlas.findRegion("045"),anniuAtlas.findRegion("045"),329,350,"yes",0);
        Group_newYear.addActor(image);
        Group_newYear.addActor(button);

        // The particle is centred on the button: x = button.getX() + button.getWidth() / 2, and
        // the same for y.
        lijigoumai = particle_ui_lijigoumai.create((button.getX() + button.getWidth() / 2),
                (button.getY() + button.getHeight() / 2), Group_newYear);

        GStage.addToLayer(GLayer.top, Group_newYear);
        Group_newYear.addAction(Actions.moveTo(0, 0, 0.3f, Interpolation.pow3Out));

        button.addListener(new MyInputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound("u_buttom.ogg");
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // Rewards are added first, then the claimed flag is set, and only then is record 0
                // written, so the saved record holds both.
                MyData.gameData.setGold(MyData.gameData.getGold() + 1888);
                MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 20);
                MyData.gameData.setOpenDeathFly(MyData.gameData.getOpenDeathFly() + 1);
                MyData.gameData.setShield(MyData.gameData.getShield() + 1);
                GSound.playSound("u_shoping.ogg");
                hint("获得1888金币，20钻石，1护盾，1死亡冲刺", buyFont, new Color(1, 1, 1, 1), 60);

                MyData.gameData.setGetNewYearLiBao2(true);
                GRecord.writeRecord(0, MyData.gameData);
                // Removal waits until the 0.3 s slide-out has finished.
                MoveToAction act = Actions.moveTo(0, -480, 0.3f, Interpolation.pow3Out);
                Action action = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                    @Override
                    public boolean run(float delta, Actor actor) {
                        // Both the group and its mask are removed. The group is then emptied,
                        // including the particle created on it.
                        GStage.removeActor(GLayer.top, Group_newYear);
                        GStage.removeActor(GLayer.top, mengban);
                        Group_newYear.clear();
                        // After this popup closes, the next gift popup opens only when
                        // MySwitch.isGGLiBaoShow is set.
                        if (MySwitch.isGGLiBaoShow) {
                            initTYLiBao(true);
                        }
                        return true;
                    }
                });
                Group_newYear.addAction(Actions.sequence(act, action));
            }
        });

    }


    //点击主页帮助按钮后弹出的帮助与关于界面，包含教学、剧情的入口以及操作说明
    private void initHelpAndAbout() {
        final GGroupEx helpAndAbout = new GGroupEx();

        final GShapeSprite sprite = new GShapeSprite();
        sprite.createRectangle(true, 0, 0, 848, 480);
        sprite.setColor(mengBanColor);
        GStage.addToLayer(GLayer.top, sprite);

        MyImage image = new MyImage(helpAtlas.findRegion("004"), 424, 240, 4);
        final MyImgButton help = new MyImgButton(helpAtlas.findRegion("007"), helpAtlas.findRegion("007"), 132, 54, "help", 0);
        final MyImgButton about = new MyImgButton(helpAtlas.findRegion("005"), helpAtlas.findRegion("005"), 396, 54, "about", 0);
        help.setVisible(false);
        MyImgButton button2 = new MyImgButton(helpAtlas.findRegion("001"), helpAtlas.findRegion("001"), 462, 366, "teach", 0);
        MyImgButton button3 = new MyImgButton(helpAtlas.findRegion("001"), helpAtlas.findRegion("001"), 588, 366, "story", 0);
        // button4 and button5 sit 10 px inside button2 and button3 and share their names. A press
        // on either layer takes the same branch.
        MyImgButton button4 = new MyImgButton(helpAtlas.findRegion("006"), helpAtlas.findRegion("006"), button2.getX() + 10, button2.getY() + 10, "teach", 0);
        MyImgButton button5 = new MyImgButton(helpAtlas.findRegion("003"), helpAtlas.findRegion("003"), button3.getX() + 10, button3.getY() + 10, "story", 0);
        MyImgButton button6 = new MyImgButton(menuBarAtlas.findRegion("010"), menuBarAtlas.findRegion("010"), 633, 57, "back", 0);

        final Label helpLabel = new Label("下铲：点击下铲按钮人物下铲。\n跳跃：点击跳跃按钮人物跳跃。\n二段跳跃：人物在空中时继续点击跳跃按钮，人物二段跳。\n"
                + "滑翔：人物在二段跳后长按跳跃按钮，人物滑翔（角色需\n      要拥有滑翔技能）。\n三段跳越：人物二段跳后继续点击跳跃按钮，人物三段跳\n         （角色需要拥有三段跳技能）。\n"
                + "道具：点击道具图标，使用道具。\n暂停：点击右上角暂停图标，暂停游戏进入系统选择菜单。", new Label.LabelStyle(helpFont, new Color(1, 1, 1, 1)));
        helpLabel.setPosition(200, 127);

        String s;
		s = (MySwitch.isDXNoGift?"游戏类型：跑酷类" +
                "\n客服电话：4000000000" +
                "\n客服邮箱：service@mail.example" +
                " \n\n本游戏版权归示例工作室所有," +
                "\n游戏中的文字、图片等内容均为游戏版权所有者" +
                "\n的个人态度或立场，炫彩互动（中国电信）对此" +
                "\n不承担任何法律责任。":"游戏类型：跑酷类" +
                "\n客服电话：4000000000" +
                "\n客服邮箱：service@mail.example");

        final Label aboutLabel = new Label(s, new Label.LabelStyle(helpFont, new Color(1, 1, 1, 1)));
        aboutLabel.setPosition(200, 160);
        aboutLabel.setVisible(false);
        // Help text shows first, so the "help" tab is hidden and "about" is offered. Returning
        // false gives this listener no touchUp. The group listener still sees the press, but
        // "help" and "about" match none of its names.
        help.addListener(new MyInputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                help.setVisible(false);
                about.setVisible(true);
                helpLabel.setVisible(true);
                aboutLabel.setVisible(false);
                GSound.playSound("u_btn_click.ogg");
                return false;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
            }
        });
        about.addListener(new MyInputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                help.setVisible(true);
                about.setVisible(false);
                helpLabel.setVisible(false);
                aboutLabel.setVisible(true);
                GSound.playSound("u_btn_click.ogg");
                return false;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
            }
        });
        helpAndAbout.addActor(image);
        helpAndAbout.addActor(help);
        helpAndAbout.addActor(about);
        helpAndAbout.addActor(button3);
        helpAndAbout.addActor(button2);
        helpAndAbout.addActor(button4);
        helpAndAbout.addActor(button5);
        helpAndAbout.addActor(button6);
        helpAndAbout.addActor(helpLabel);
        helpAndAbout.addActor(aboutLabel);

        GStage.addToLayer(GLayer.top, helpAndAbout);
        helpAndAbout.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Only touches that start on a MyImgButton are claimed, so touchUp below runs only
                // for buttons. Both the image and the labels are ignored.
                return event.getTarget() instanceof MyImgButton;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // Only the first pointer is acted on.
                if (event.getPointer() == 0) {
                    Actor actor = event.getTarget();
                    if (actor.getName().equals("back")) {
                        GSound.playSound("u_cancel.ogg");
                        MoveToAction act = Actions.moveTo(0, -480, 0.3f, Interpolation.pow3In);
                        Action action = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                            @Override
                            public boolean run(float delta, Actor actor) {
                                // This also removes the mask sprite, which was added to the same
                                // layer.
                                GStage.clearLayer(GLayer.top);
                                return true;
                            }
                        });
                        helpAndAbout.addAction(Actions.sequence(act, action));
                    }
                    if (actor.getName().equals("story")) {
                        isFirstLand = true;
                        GSound.playSound("u_btn_click.ogg");
                        // All layers are cleared before the screen switch so no popup carries
                        // over.
                        GStage.clearAllLayers();
                        setScreen(GMain.cg);
                    }
                    if (actor.getName().equals("teach")) {
                        isFirstLand = true;
                        GSound.playSound("u_btn_click.ogg");
                        GStage.clearAllLayers();
                        // These flags are set before setScreen so the rank screen sees them.
                        isTeach = true;
                        MyData.gameData.setTeach(true);
                        modelType = 2;
                        MyData.gameData.getUnlock()[0] = 1;
                        setScreen(GMain.rank);
                    }
                }
            }
        });
        // The popup starts one screen height below and slides up in 0.3 s. "back" slides it down
        // again before clearing.
        helpAndAbout.setPosition(0, -480);
        helpAndAbout.addAction(Actions.moveTo(0, 0, 0.3f, Interpolation.pow3Out));

    }


    //PK玩家历史记录界面，包含玩家的昵称、id、分数和头像
    private void initHistoryPws() {
        changeNamePwsHistory();
        historyPwsGroup = new GGroupEx();
        // The row art (backgrounds, rank digits, medals, score digits) comes from this atlas. The
        // header and footer images come from pwsAtlas.
        final TextureAtlas textureAtlas = GAssetsManager.getTextureAtlas("rankList.pack");
        gShapeSprite = new GShapeSprite();
        gShapeSprite.createRectangle(true, 0, 0, 848, 480);
        gShapeSprite.setColor(mengBanColor);
        MyImage image = new MyImage(pwsAtlas.findRegion("11"), 48.5f, 3, 0);
        MyImgButton button = new MyImgButton(pwsAtlas.findRegion("20"), pwsAtlas.findRegion("20"), 638, 65, "quit", 0);
        MyImgButton button1 = new MyImgButton(publicAtlas.findRegion("039"), publicAtlas.findRegion("039"), 750, 10, "quit", 0);
        MyImage image1 = new MyImage(textureAtlas.findRegion("1"), 424 + 15, 155 + 125, 4);
        MyImage image2 = new MyImage(pwsAtlas.findRegion("09"), 424 + 25, 446, 4);

        button1.addListener(new MyInputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound("u_btn_click.ogg");
                return false;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // The group is taken off the top layer and its parent, then emptied. The next open
                // builds a fresh one.
                GStage.removeActor(GLayer.top, historyPwsGroup);
                historyPwsGroup.remove();
                historyPwsGroup.clear();
            }
        });

        button.addListener(new MyInputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound("u_btn_click.ogg");
                return false;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                initPwsReward();
            }
        });

        Group section = new Group();
        section.addActor(gShapeSprite);
        section.addActor(image);
        section.addActor(button1);
        section.addActor(button);
        section.addActor(image1);
        historyPwsGroup.addActor(section);

        historyGroupEx = new GGroupEx();
        GClipGroup clipGroup2 = new GClipGroup();
        // Only the scrolling rows are clipped. The header section and image2 sit outside the clip
        // group.
        clipGroup2.setClipArea(112, 107, 655, 325);
        clipGroup2.addActor(historyGroupEx);
        historyPwsGroup.addActor(clipGroup2);

        // This is added after the clip group, so it draws over the list.
        GGroupEx contentGroupEx = new GGroupEx();
        contentGroupEx.addActor(image2);
        historyPwsGroup.addActor(contentGroupEx);

        for (int i = 0; i < MyMainMenu.peopleNum; i++) {

            // Rows are 46 px apart, starting at y 110. Scrolling is held between 0 and -180.
            MyImage image3 = new MyImage(textureAtlas.findRegion("10"), 120, i * 46 + 110, 0, true);
            MyNumber number = new MyNumber(textureAtlas.findRegion("11"), 190, i * 46 + 138, 4, -2, i + 1, 10);

            Label label = new Label(MyData.gameData.getPwsPlayActorHistory()[i][0], new Label.LabelStyle(helpFont, new Color(255, 255, 0, 1)));
            label.setPosition(315, i * 46 + 124);

            // 只显示id的首尾两位
            String ids =MyData.gameData.getPwsPlayActorHistory()[i][3];
            // The id needs at least two characters. Example: "123456" becomes "12***56".
            String s=ids.substring(0,2)+"***"+ids.substring(ids.length()-2,ids.length());
            Label id = new Label("(id:" + s + ")", new Label.LabelStyle(helpFont, new Color(255, 255, 0, 1)));
            id.setPosition(label.getX() + label.getWidth(), label.getY());

            MyNumber number1 = new MyNumber(textureAtlas.findRegion("12"), 678, i * 46 + 132 + 4, 4, -10, Integer.parseInt(MyData.gameData.getPwsPlayActorHistory()[i][1]), 10);
            MyImage image4 = new MyImage(pkheadAtlas.findRegion("c" + MyData.gameData.getPwsPlayActorHistory()[i][2]), 245, i * 46 + 117, 0);
            historyGroupEx.addActor(image3);

            historyGroupEx.addActor(number);
            // The top three ranks hide the digit and show regions "03", "04" and "05" instead.
            if (i < 3) {
                number.setVisible(false);
                MyImage image5 = new MyImage(textureAtlas.findRegion("0" + (i + 3)), 190, i * 46 + 135, 4);
                historyGroupEx.addActor(image5);

            }
            historyGroupEx.addActor(label);
            historyGroupEx.addActor(id);
            historyGroupEx.addActor(number1);
            historyGroupEx.addActor(image4);

        }
        historyGroupEx.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                medalY = y;
                medalChoiceY = historyGroupEx.getY();
                return true;

            }

            @Override
            public void touchDragged(InputEvent event, float x, float y, int pointer) {
                // The drag counts as started only once the group has moved more than 5 px from
                // where the touch began.
                if ((historyGroupEx.getY() - medalChoiceY) > 5f || (historyGroupEx.getY() - medalChoiceY) < -5f) {
                    isBeginDragged = true;
                }
                // y is in historyGroupEx's own coordinates, which shift with every setPosition, so
                // y - medalY is the finger movement since the last drag event, not since
                // touchDown.
                medalOY = y - medalY;
                historyGroupEx.setPosition(0, historyGroupEx.getY() + medalOY);
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {

                isBeginDragged = false;
                // On release, the last drag step times peopleNum acts as a fling. Example: at y
                // -100 with a last step of -8, the target is -100 + (-8 * 10) = -180, which is not
                // below -180, so the list moves by -80. Targets beyond 0 or -180 snap to that
                // bound instead. A position of exactly 0 or -180 matches no branch and starts no
                // animation.
                if (historyGroupEx.getY() > 0) {
                    MoveToAction moveToAction = Actions.moveTo(0, 0, 0.5f, Interpolation.swingOut);
                    historyGroupEx.addAction(moveToAction);
                } else if (historyGroupEx.getY() < 0 && historyGroupEx.getY() > -180) {
                    if (historyGroupEx.getY() + medalOY * MyMainMenu.peopleNum > 0) {
                        MoveToAction moveToAction = Actions.moveTo(0, 0, 0.5f, Interpolation.swingOut);
                        historyGroupEx.addAction(moveToAction);
                    } else if (historyGroupEx.getY() + medalOY * MyMainMenu.peopleNum < -180) {
                        MoveToAction moveToAction = Actions.moveTo(0, -180, 0.5f, Interpolation.swingOut);
                        historyGroupEx.addAction(moveToAction);
                    } else {
                        MoveByAction moveByAction = Actions.moveBy(0, medalOY * MyMainMenu.peopleNum, 0.5f, Interpolation.pow5Out);
                        historyGroupEx.addAction(moveByAction);
                    }
                } else if (historyGroupEx.getY() < -180) {
                    MoveToAction moveToAction = Actions.moveTo(0, -180, 0.5f, Interpolation.swingOut);
                    historyGroupEx.addAction(moveToAction);
                }
                // Reset so a later tap with no drag does not fling using a stale step.
                medalOY = 0;

            }
        });

        GStage.addToLayer(GLayer.top, historyPwsGroup);


    }


}
