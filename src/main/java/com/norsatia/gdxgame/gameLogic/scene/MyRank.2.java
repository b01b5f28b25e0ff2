package com.norsatia.gdxgame.gameLogic.scene;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.RepeatAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.norsatia.gdxgame.core.action.exAction.GSimpleAction;
import com.norsatia.gdxgame.core.exSprite.GNumSprite;
import com.norsatia.gdxgame.core.util.GGroupEx;
import com.norsatia.gdxgame.core.util.GScreen;
import com.norsatia.gdxgame.core.util.GSound;
import com.norsatia.gdxgame.core.util.GTools;
import com.norsatia.gdxgame.gameLogic.MyDelayAction;
import com.norsatia.gdxgame.gameLogic.MyImage;
import com.norsatia.gdxgame.gameLogic.MyImgButton;
import com.norsatia.gdxgame.gameLogic.MyInputListener;
import com.norsatia.gdxgame.gameLogic.MyMap;
import com.norsatia.gdxgame.gameLogic.MyPoolImage;
import com.norsatia.gdxgame.gameLogic.MyPoolSprite;

/**
 * Result screen for a run. Chest count, counter values, scroll state and the item-title widgets
 * are static, so other classes set them before this screen builds its groups and read them
 * afterwards.
 */
public class MyRank extends GScreen {

    public static int baoXiangNum = 0;
    public static TextureAtlas mapObjectsAtlas;
    private GGroupEx group_success;
    private TextureAtlas publicAtlas;
    private TextureAtlas plotBattlefieldAtlas;
    public static MyMap rankMap;
    private GNumSprite fontNum1, fontNum2, fontNum3, fontNum4;
    public static int shujiaoFontNum1;
    public static int shujiaoFontNum2;
    public static int shujiaoFontNum3;
    public static int shujiaoFontNum4;
    private MyImage baoxiang1;
    private MyImage baoxiang2;
    private MyImage baoxiang3;
    public static GGroupEx itemTitle;
    public static MyImage itemTitleBase;
    public static Label itemLabel;
    public static MyImage itemIcon;

    public static GGroupEx group_UI;
    public static float runOverX;
    public static float curScorllSpeed;

    /**
     * Builds the bottom row of four counters and starts a repeating spawner of question-mark
     * pickups. Each counter shows its static shujiaoFontNum value as read here, so later changes
     * to those statics are not shown.
     */
    private void addEndLessFont() {
        // Runs forever on group_UI, so spawning stops only when that group's actions are cleared.
        RepeatAction r = Actions.repeat(-1, Actions.sequence(
                MyDelayAction.delay(3, 3, 6),
                GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                    @Override
                    public boolean run(float dt, Actor self) {
                        // Math.random() is in [0, 1), so this skips about 40% of cycles and spawns
                        // in about 60%.
                        if (Math.random() > 0.6) {
                            return true;
                        }
                        // Each case sets the score equal to type. A value outside 1..4 leaves the
                        // score as the pool gave it.
                        int type = GTools.getRandom(1, 4);
                        // The spawn x is shifted by runOverX, so the pickup keeps the same place
                        // relative to the scrolled map.
                        MyPoolImage img = MyPoolImage.getInstance(
                                mapObjectsAtlas.findRegion("sjwenhao"),
                                948 + runOverX, 240,                    // x, y
                                4,
                                null,
                                15);
                        switch (type) {
                            case 1: {
                                img.setScore(1);
                                break;
                            }case 2: {
                                img.setScore(2);
                                break;
                            }case 3: {
                                img.setScore(3);
                                break;
                            }case 4: {
                                img.setScore(4);
                                break;
                            }
                        }
                        // Down 50, back, up 50, back, each step 0.23 s. The moves sum to zero, so
                        // the bob never drifts, and one cycle takes 0.92 s.
                        RepeatAction r = Actions.repeat(-1, Actions.sequence(
                                Actions.moveBy(0, -50, 0.23f, Interpolation.sineOut),
                                Actions.moveBy(0, 50, 0.23f, Interpolation.sineIn),
                                Actions.moveBy(0, 50, 0.23f, Interpolation.sineOut),
                                Actions.moveBy(0, -50, 0.23f, Interpolation.sineIn)
                        ));
                        // A zero-duration moveBy completes on every act, so this moves the image
                        // once per frame and the speed depends on frame rate. curScorllSpeed is
                        // read only here, when the pickup is created. For example, -5 gives -6.5
                        // px per frame.
                        img.addAction(Actions.parallel(Actions.repeat(-1, Actions.moveBy(curScorllSpeed - 1.5f, 0, 0)), r));
                        rankMap.getGroup(0).addActor(img);
                        return true;
                    }
                })
        ));
        group_UI.addAction(r);
        // Icons sit 70 px apart starting at x 510. Each sj5 backing is 40 px to the right of its
        // icon, and each number is 14 px to the right of its backing.
        MyImage shujiao1 = new MyImage(mapObjectsAtlas.findRegion("sj1"), 510, 50, 0);
        MyImage shujiao2 = new MyImage(mapObjectsAtlas.findRegion("sj2"), 580, 50, 0);
        MyImage shujiao3 = new MyImage(mapObjectsAtlas.findRegion("sj3"), 650, 50, 0);
        MyImage shujiao4 = new MyImage(mapObjectsAtlas.findRegion("sj4"), 720, 50, 0);
        MyImage uiIMG1 = new MyImage(mapObjectsAtlas.findRegion("sj5"), 550, 74, 0);
        MyImage uiIMG2 = new MyImage(mapObjectsAtlas.findRegion("sj5"), 620, 74, 0);
        MyImage uiIMG3 = new MyImage(mapObjectsAtlas.findRegion("sj5"), 690, 74, 0);
        MyImage uiIMG4 = new MyImage(mapObjectsAtlas.findRegion("sj5"), 760, 74, 0);
        fontNum1 = new GNumSprite(mapObjectsAtlas.findRegion("sj6"),
                shujiaoFontNum1, 0, (byte) 4);
        fontNum1.setPosition(564, 82);
        fontNum2 = new GNumSprite(mapObjectsAtlas.findRegion("sj6"),
                shujiaoFontNum2, 0, (byte) 4);
        fontNum2.setPosition(634, 82);
        fontNum3 = new GNumSprite(mapObjectsAtlas.findRegion("sj6"),
                shujiaoFontNum3, 0, (byte) 4);
        fontNum3.setPosition(704, 82);
        fontNum4 = new GNumSprite(mapObjectsAtlas.findRegion("sj6"),
                shujiaoFontNum4, 0, (byte) 4);
        fontNum4.setPosition(774, 82);
        group_UI.addActor(shujiao1);
        group_UI.addActor(shujiao2);
        group_UI.addActor(shujiao3);
        group_UI.addActor(shujiao4);
        group_UI.addActor(uiIMG1);
        group_UI.addActor(uiIMG2);
        group_UI.addActor(uiIMG3);
        group_UI.addActor(uiIMG4);
        group_UI.addActor(fontNum1);
        group_UI.addActor(fontNum2);
        group_UI.addActor(fontNum3);
        group_UI.addActor(fontNum4);
    }

    /**
     * Shows three chest slots based on baoXiangNum and wires taps on them. getItem and getWing are
     * added to btn1 and btn2 once no chests are left, either after a 1.5 s delay when there were
     * none to begin with, or right after the last chest is opened.
     */
    private void addFromBaoXiang(MyImgButton btn1, MyImgButton btn2,
                                 Action getItem, Action getWing) {
        final Actor baoXiangActor1 = new Actor();
        final Actor baoXiangActor2 = new Actor();
        final Actor baoXiangActor3 = new Actor();
        // Each chest needs its own RepeatAction instance, because a libgdx Action belongs to one
        // actor at a time.
        RepeatAction repeat1 = Actions.repeat(-1, Actions.sequence(
                Actions.rotateBy(-10, 0.075f),
                Actions.rotateBy(+20, 0.15f),
                Actions.rotateBy(-20, 0.15f),
                Actions.rotateBy(+10, 0.075f),
                Actions.delay(1.5f)
        ));
        RepeatAction repeat2 = Actions.repeat(-1, Actions.sequence(
                Actions.rotateBy(-10, 0.075f),
                Actions.rotateBy(+20, 0.15f),
                Actions.rotateBy(-20, 0.15f),
                Actions.rotateBy(+10, 0.075f),
                Actions.delay(1.5f)
        ));
        RepeatAction repeat3 = Actions.repeat(-1, Actions.sequence(
                Actions.rotateBy(-10, 0.075f),
                Actions.rotateBy(+20, 0.15f),
                Actions.rotateBy(-20, 0.15f),
                Actions.rotateBy(+10, 0.075f),
                Actions.delay(1.5f)
        ));
        // Only three slots exist, so larger counts are capped at 3. Values below 1 fall through to
        // the last branch, which shows all slots empty.
        if (baoXiangNum > 3) {
            baoXiangNum = 3;
        }
        // Names on the invisible hit actors decide what a tap does: "baoxiangN" opens chest N and
        // "nobaoxiangN" shows the hint. Only live chests get a wobble.
        if (baoXiangNum == 3) {
            baoXiangNum = 3;
            // 宝箱
            baoxiang3 = new MyImage(mapObjectsAtlas.findRegion("bao3"), 688, 400, 5);
            baoxiang2 = new MyImage(mapObjectsAtlas.findRegion("bao2"), 414, 400, 5);
            baoxiang1 = new MyImage(mapObjectsAtlas.findRegion("bao1"), 168, 400, 5);
            baoxiang3.addAction(repeat3);
            baoxiang2.addAction(repeat2);
            baoxiang1.addAction(repeat1);
            // Actor
            baoXiangActor1.setName("baoxiang1");
            baoXiangActor2.setName("baoxiang2");
            baoXiangActor3.setName("baoxiang3");
        } else if (baoXiangNum == 2) {
            baoXiangNum = 2;
            baoxiang3 = new MyImage(plotBattlefieldAtlas.findRegion("58"), 688, 400, 5);
            baoxiang2 = new MyImage(mapObjectsAtlas.findRegion("bao2"), 414, 400, 5);
            baoxiang1 = new MyImage(mapObjectsAtlas.findRegion("bao1"), 168, 400, 5);
            baoxiang2.addAction(repeat2);
            baoxiang1.addAction(repeat1);
            baoXiangActor1.setName("baoxiang1");
            baoXiangActor2.setName("baoxiang2");
            baoXiangActor3.setName("nobaoxiang3");
        } else if (baoXiangNum == 1) {
            baoXiangNum = 1;
            baoxiang3 = new MyImage(plotBattlefieldAtlas.findRegion("58"), 688, 400, 5);
            baoxiang2 = new MyImage(plotBattlefieldAtlas.findRegion("58"), 414, 400, 5);
            baoxiang1 = new MyImage(mapObjectsAtlas.findRegion("bao1"), 168, 400, 5);
            baoxiang1.addAction(repeat1);
            baoXiangActor1.setName("baoxiang1");
            baoXiangActor2.setName("nobaoxiang2");
            baoXiangActor3.setName("nobaoxiang3");
        } else {
            baoxiang3 = new MyImage(plotBattlefieldAtlas.findRegion("58"), 688, 400, 5);
            baoxiang2 = new MyImage(plotBattlefieldAtlas.findRegion("58"), 414, 400, 5);
            baoxiang1 = new MyImage(plotBattlefieldAtlas.findRegion("57"), 168, 400, 5);
            baoXiangActor1.setName("nobaoxiang1");
            baoXiangActor2.setName("nobaoxiang2");
            baoXiangActor3.setName("nobaoxiang3");
        }
        // Invisible hit areas. They are added after the images, so they sit above them and receive
        // the touch. A plain Actor is hit anywhere inside its bounds.
        baoXiangActor1.setBounds(100, 290, 163, 102);
        baoXiangActor2.setBounds(298, 300, 220, 98);
        baoXiangActor3.setBounds(564, 300, 170, 90);
        group_success.addActor(baoxiang3);
        group_success.addActor(baoxiang2);
        group_success.addActor(baoxiang1);
        group_success.addActor(baoXiangActor1);
        group_success.addActor(baoXiangActor2);
        group_success.addActor(baoXiangActor3);
        // The origin is centred so that both the 0.75 scale and the wobble rotation pivot around
        // the middle of each image.
        baoxiang1.setOrigin(baoxiang1.getWidth() / 2, baoxiang1.getHeight() / 2);
        baoxiang2.setOrigin(baoxiang2.getWidth() / 2, baoxiang2.getHeight() / 2);
        baoxiang3.setOrigin(baoxiang3.getWidth() / 2, baoxiang3.getHeight() / 2);
        baoxiang3.setScale(0.75f);
        baoxiang2.setScale(0.75f);
        baoxiang1.setScale(0.75f);
        if (baoXiangNum == 0) {
            btn1.addAction(Actions.sequence(
                    Actions.delay(1.5f, getItem)
            ));
            btn2.addAction(Actions.sequence(
                    Actions.delay(1.5f, getWing)
            ));
        }
        // touchDown accepts only the six named hit actors. A libgdx InputListener gets touchUp
        // only for a touch it accepted, so touchUp below always sees one of those names.
        group_success.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                Actor actor = event.getTarget();
                if (actor.getName() != null &&
                        (actor.getName().equals("baoxiang1")
                                || actor.getName().equals("baoxiang2")
                                || actor.getName().equals("baoxiang3")
                                || actor.getName().equals("nobaoxiang1")
                                || actor.getName().equals("nobaoxiang2")
                                || actor.getName().equals("nobaoxiang3")
                        )
                        ) {
                    return true;
                }
                return false;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // Only the first pointer opens chests, so extra fingers cannot trigger a second
                // open in the same gesture.
                if (event.getPointer() != 0) {
                    return;
                }
                Actor actor = event.getTarget();
                // The sound also plays for empty slots, because every accepted target reaches this
                // line.
                GSound.playSound("getbox.ogg");
                if (actor.getName().equals("baoxiang1")) {
                    // The hit actor is removed after opening, so the same chest cannot be opened
                    // again. The count drops by one per chest, so baoXiangNum reaches 0 after the
                    // last one.
                    --baoXiangNum;
                    addOpenBaoXiangAction(baoxiang1, 1);
                    group_success.removeActor(baoXiangActor1);
                }
                if (actor.getName().equals("baoxiang2")) {
                    --baoXiangNum;
                    addOpenBaoXiangAction(baoxiang2, 2);
                    group_success.removeActor(baoXiangActor2);
                }
                if (actor.getName().equals("baoxiang3")) {
                    --baoXiangNum;
                    addOpenBaoXiangAction(baoxiang3, 3);
                    group_success.removeActor(baoXiangActor3);
                }
                // Empty slots keep their hit actors, so the hint can be shown on every tap.
                if (actor.getName().equals("nobaoxiang3") ||
                        actor.getName().equals("nobaoxiang2") ||
                        actor.getName().equals("nobaoxiang1")) {
                    MyMainMenu.hint("奔跑越远越有机会获得更好的宝箱！",
                            MyMainMenu.buyFont, new Color(1, 1, 1, 1),
                            60);
                }
                if (baoXiangNum == 0) {
                    btn1.addAction(getItem);
                    btn2.addAction(getWing);
                }
            }
        });
    }

    /**
     * Returns a button that opens the guide for the given order. Orders 6 and 11 pass (1, 1),
     * every other order from 1 to 12 passes (0, 0), and anything outside 1..12 does nothing.
     */
    private MyImgButton addGongLue2(final int order) {
        MyImgButton plotGongLuo = new MyImgButton(
                plotBattlefieldAtlas.findRegion("52"),
                plotBattlefieldAtlas.findRegion("52"),
                573, 353,        // x, y
                "gonglv2",
                0);
        plotGongLuo.addListener(new MyInputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound("u_buttom.ogg");
                // Returning false does not claim the touch. Only the click sound comes from
                // touchDown here.
                return false;
            }

            @Override
            public void touchUp(InputEvent event, float x2, float y2, int pointer, int button) {
                switch (order) {
                    case 1 : {
                        initGongLue(0, 0, order);
                        break;
                    }case 2 : {
                        initGongLue(0, 0, order);
                        break;
                    }case 3: {
                        initGongLue(0, 0, order);
                        break;
                    }case 4 : {
                        initGongLue(0, 0, order);
                        break;
                    }case 5 : {
                        initGongLue(0, 0, order);
                        break;
                    }case 6 : {
                        initGongLue(1, 1, order);
                        break;
                    }case 7: {
                        initGongLue(0, 0, order);
                        break;
                    }case 8 : {
                        initGongLue(0, 0, order);
                        break;
                    }case 9 : {
                        initGongLue(0, 0, order);
                        break;
                    }case 10 : {
                        initGongLue(0, 0, order);
                        break;
                    }case 11 : {
                        initGongLue(1, 1, order);
                        break;
                    }case 12 : {
                        initGongLue(0, 0, order);
                        break;
                    }
                }
            }
        });
        return plotGongLuo;
    }

    /**
     * Slides a title strip in from the right for 1.85 s, then empties it. lOrR 0 shows the wished
     * item, either the rank one when modelType is 1 or the challenge one otherwise. lOrR 1 names
     * the picked-up item from sprite. itemTitle must already exist, because the null check here
     * only guards the clear.
     */
    public static void addItemTitle(int lOrR, MyPoolSprite sprite) {
        if (itemTitle != null) {
            // Clearing first keeps repeated calls from stacking the base, label and icon of
            // earlier titles.
            itemTitle.clear();
        }
        itemTitleBase = new MyImage(
                MyMainMenu.publicAtlas.findRegion("026"),
                640, 230, 0
        );
        switch (lOrR) {
            case 0 : {
                if (MyMainMenu.modelType == 1) {
                    itemLabel = new Label(MyMainMenu.wishRank.getName(),
                            new Label.LabelStyle(MyMainMenu.itemTitleFont,
                                    new Color(1, 1, 1, 1)));
                    itemIcon = new MyImage(
                            MyMainMenu.publicAtlas.findRegion(MyMainMenu.wishRank.getImgName()),
                            676, 240, 4
                    );
                    // The label x is the icon's right edge minus 33, so the text starts slightly
                    // over the icon, at y 244.
                    itemLabel.setPosition(itemIcon.getX() + itemIcon.getWidth() - 33, 244);
                } else {
                    itemLabel = new Label(MyMainMenu.wishChall.getName(),
                            new Label.LabelStyle(MyMainMenu.itemTitleFont,
                                    new Color(1, 1, 1, 1)));
                    itemIcon = new MyImage(
                            MyMainMenu.publicAtlas.findRegion(MyMainMenu.wishChall.getImgName()),
                            676, 240, 4
                    );
                    itemLabel.setPosition(itemIcon.getX() + itemIcon.getWidth() - 33, 244);
                }
                break;
            }case 1 : {
                // Only flags 10, 11 and 16 carry a name mapping. item1 to item7 also match their
                // "flyitem" variants, while item8 and item9 match only the plain name.
                switch (sprite.getFlag()) {
                    case 10:
                    case 11:
                    case 16: {
                        if (sprite.getName().equals("item1") ||
                                sprite.getName().equals("flyitem1")) {
                            itemLabel = new Label("飞行冲刺",
                                    new Label.LabelStyle(MyMainMenu.itemTitleFont,
                                            new Color(1, 1, 1, 1)));
                            itemIcon = new MyImage(
                                    MyMainMenu.publicAtlas.findRegion("micon02"),
                                    676, 240, 4
                            );
                            itemLabel.setPosition(itemIcon.getX() + itemIcon.getWidth() - 33, 244);
                        }
                        if (sprite.getName().equals("item2") ||
                                sprite.getName().equals("flyitem2")) {
                            itemLabel = new Label("飞行冲刺",
                                    new Label.LabelStyle(MyMainMenu.itemTitleFont,
                                            new Color(1, 1, 1, 1)));
                            itemIcon = new MyImage(
                                    MyMainMenu.publicAtlas.findRegion("micon14"),
                                    676, 240, 4
                            );
                            itemLabel.setPosition(itemIcon.getX() + itemIcon.getWidth() - 33, 244);
                        }
                        if (sprite.getName().equals("item3") ||
                                sprite.getName().equals("flyitem3")) {
                            itemLabel = new Label("金币磁石",
                                    new Label.LabelStyle(MyMainMenu.itemTitleFont,
                                            new Color(1, 1, 1, 1)));
                            itemIcon = new MyImage(
                                    MyMainMenu.publicAtlas.findRegion("micon15"),
                                    676, 240, 4
                            );
                            itemLabel.setPosition(itemIcon.getX() + itemIcon.getWidth() - 33, 244);
                        }
                        if (sprite.getName().equals("item4") ||
                                sprite.getName().equals("flyitem4")) {
                            itemLabel = new Label("浮梯",
                                    new Label.LabelStyle(MyMainMenu.itemTitleFont,
                                            new Color(1, 1, 1, 1)));
                            itemIcon = new MyImage(
                                    MyMainMenu.publicAtlas.findRegion("micon18"),
                                    676, 240, 4
                            );
                            itemLabel.setPosition(itemIcon.getX() + itemIcon.getWidth() - 33, 244);
                        }
                        if (sprite.getName().equals("item5") ||
                                sprite.getName().equals("flyitem5")) {
                            itemLabel = new Label("护盾",
                                    new Label.LabelStyle(MyMainMenu.itemTitleFont,
                                            new Color(1, 1, 1, 1)));
                            itemIcon = new MyImage(
                                    MyMainMenu.publicAtlas.findRegion("micon05"),
                                    676, 240, 4
                            );
                            itemLabel.setPosition(itemIcon.getX() + itemIcon.getWidth() - 33, 244);
                        }
                        if (sprite.getName().equals("item6") ||
                                sprite.getName().equals("flyitem6")) {
                            itemLabel = new Label("点石成金",
                                    new Label.LabelStyle(MyMainMenu.itemTitleFont,
                                            new Color(1, 1, 1, 1)));
                            itemIcon = new MyImage(
                                    MyMainMenu.publicAtlas.findRegion("micon16"),
                                    676, 240, 4
                            );
                            itemLabel.setPosition(itemIcon.getX() + itemIcon.getWidth() - 33, 244);
                        }
                        if (sprite.getName().equals("item7") ||
                                sprite.getName().equals("flyitem7")) {
                            itemLabel = new Label("巨大胶囊",
                                    new Label.LabelStyle(MyMainMenu.itemTitleFont,
                                            new Color(1, 1, 1, 1)));
                            itemIcon = new MyImage(
                                    MyMainMenu.publicAtlas.findRegion("micon17"),
                                    676, 240, 4
                            );
                            itemLabel.setPosition(itemIcon.getX() + itemIcon.getWidth() - 33, 244);
                        }
                        if (sprite.getName().equals("item8")) {
                            itemLabel = new Label("闪电球",
                                    new Label.LabelStyle(MyMainMenu.itemTitleFont,
                                            new Color(1, 1, 1, 1)));
                            itemIcon = new MyImage(
                                    MyMainMenu.publicAtlas.findRegion("micon20"),
                                    676, 240, 4
                            );
                            itemLabel.setPosition(itemIcon.getX() + itemIcon.getWidth() - 33, 244);
                        }
                        if (sprite.getName().equals("item9")) {
                            itemLabel = new Label("超级光线",
                                    new Label.LabelStyle(MyMainMenu.itemTitleFont,
                                            new Color(1, 1, 1, 1)));
                            itemIcon = new MyImage(
                                    MyMainMenu.publicAtlas.findRegion("micon19"),
                                    676, 240, 4
                            );
                            itemLabel.setPosition(itemIcon.getX() + itemIcon.getWidth() - 33, 244);
                        }
                        break;
                    }
                }
                break;
            }
        }
        itemTitle.addActor(itemTitleBase);
        itemTitle.addActor(itemLabel);
        itemTitle.addActor(itemIcon);
        // The strip starts at x 250 and slides to 0 for lOrR 0, or 65 otherwise, in 0.2 s. It
        // holds for 1.5 s, returns to 250 in 0.15 s, then clears itself.
        itemTitle.setPosition(250, 0);
        SequenceAction s = Actions.sequence(
                Actions.moveTo(lOrR == 0 ? 0 : 65, 0, 0.2f),
                Actions.delay(1.5f),
                Actions.moveTo(250, 0, 0.15f),
                GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                    @Override
                    public boolean run(float dt, Actor self) {
                        itemTitle.clear();
                        return true;
                    }
                })
        );
        itemTitle.addAction(s);
    }

}
