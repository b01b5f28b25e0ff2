package com.norsatia.gdxgame.gameLogic.scene;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.norsatia.gdxgame.GMain;
import com.norsatia.gdxgame.core.action.exAction.GSimpleAction;
import com.norsatia.gdxgame.core.exSprite.GNumSprite;
import com.norsatia.gdxgame.core.exSprite.particle.GParticleSprite;
import com.norsatia.gdxgame.core.exSprite.particle.GParticleSystem;
import com.norsatia.gdxgame.core.util.GClipGroup;
import com.norsatia.gdxgame.core.util.GGroupEx;
import com.norsatia.gdxgame.core.util.GLayer;
import com.norsatia.gdxgame.core.util.GMessage;
import com.norsatia.gdxgame.core.util.GRecord;
import com.norsatia.gdxgame.core.util.GScreen;
import com.norsatia.gdxgame.core.util.GSound;
import com.norsatia.gdxgame.core.util.GStage;
import com.norsatia.gdxgame.gameLogic.MyData;
import com.norsatia.gdxgame.gameLogic.MyImage;
import com.norsatia.gdxgame.gameLogic.MyImgButton;
import com.norsatia.gdxgame.gameLogic.MyNumber;

public class MyMainMenu extends GScreen {
    private Group itemBuy;
    public boolean isItem;
    private float propsOY;
    private float propsY;
    private GGroupEx shop;
    private MyImgButton begin;
    private MyImage fire;
    private boolean isBeginDragged;
    private float propsChoiceY;
    private GParticleSprite beginanniu;
    private GParticleSystem particle_beginanniu;

    /**
     * Purchase counts that set the wish price, kept per mode.
     */
    private int buyOpenWishNumRank;
    private int buyOpenWishNumChall;
    private Label wishStringChall;
    private Label wishStringRank;
    private MyImage wishImageChall;
    private MyImage wishImageRank;
    private GParticleSystem particle_buyProp;
    private GParticleSystem particle_buyLuck;
    private GParticleSystem pk_JinRuPK;

    public int goldNumber;
    public MyNumber goldNum;
    public MyImage propsNumBase4;
    public MyNumber propsShield;
    public MyNumber propsSoul;
    public MyImage propsNumBase5;
    public MyNumber propsRelay;
    public MyImage propsNumBase6;
    private Actor map;
    private GParticleSystem ui_libao1;
    private GParticleSprite libao1;
    private GParticleSprite libao2;
    private GNumSprite getNum;
    public static TextureAtlas buyItemAtlas;
    public static TextureAtlas publicAtlas;
    public static GGroupEx menuBar;
    public static BitmapFont buyFont;
    public static boolean isPkMode = false;
    public static int modelType = 0;
    public static MyData.Wish wishRank;
    public static MyData.Wish wishChall;

    /**
     * Builds the item shop panel, slides it in from the right and adds it to the map layer.
     * buyItemAtlas, publicAtlas, ui_libao1 and the begin-button particle systems must already be
     * loaded. fire and the wish actors must already exist when the matching wish is set.
     */
    void initItem() {
        //道具商店
        isItem = true;
        itemBuy = new Group();
        GGroupEx itemBack2 = new GGroupEx();
        GGroupEx itemBack = new GGroupEx();

        MyImage itemTitle = new MyImage(buyItemAtlas.findRegion("033"), 393, 60, 0);
        MyImgButton shopReturn = new MyImgButton(buyItemAtlas.findRegion("015"), buyItemAtlas.findRegion("015"), 692, 88, "shop", 0);
        MyImage itemLine = new MyImage(buyItemAtlas.findRegion("016"), 393, 98, 0);
        MyImage notice = new MyImage(buyItemAtlas.findRegion("034"), 401, 377, 0);

        MyImage itemBase1 = new MyImage(buyItemAtlas.findRegion("001"), 431, 109, 0, true);
        MyImage itemBase2 = new MyImage(buyItemAtlas.findRegion("004"), 431, 255, 0, true);
        MyImage itemBase3 = new MyImage(buyItemAtlas.findRegion("003"), 431, 328, 0, true);
        MyImage itemBase4 = new MyImage(buyItemAtlas.findRegion("005"), 431, 401, 0, true);
        MyImage itemBase5 = new MyImage(buyItemAtlas.findRegion("002"), 431, 182, 0, true);

        MyImage propsIntro1 = new MyImage(buyItemAtlas.findRegion("008"), 417, 112, 0, true);
        MyImage propsIntro2 = new MyImage(buyItemAtlas.findRegion("008"), 417, 258, 0, true);
        MyImage propsIntro3 = new MyImage(buyItemAtlas.findRegion("008"), 417, 331, 0, true);
        MyImage propsIntro4 = new MyImage(buyItemAtlas.findRegion("008"), 417, 404, 0, true);
        MyImage propsIntro5 = new MyImage(buyItemAtlas.findRegion("008"), 417, 185, 0, true);

        MyImage propsIntro = new MyImage(buyItemAtlas.findRegion("libao1"), 417, -39, 0, true);
        MyImage propsIntro7 = new MyImage(buyItemAtlas.findRegion("libao2"), 417, 37, 0, true);

        MyImage propsName1 = new MyImage(buyItemAtlas.findRegion("010"), 512, 164, 0, true);
        MyImage propsName3 = new MyImage(buyItemAtlas.findRegion("013"), 512, 310, 0, true);
        MyImage propsName4 = new MyImage(buyItemAtlas.findRegion("012"), 512, 383, 0, true);
        MyImage propsName5 = new MyImage(buyItemAtlas.findRegion("027"), 512, 456, 0, true);
        MyImage propsName6 = new MyImage(buyItemAtlas.findRegion("011"), 512, 237, 0, true);

        MyImage propsNumBase3 = new MyImage(buyItemAtlas.findRegion("025"), 426, 262, 0, true);
        propsNumBase4 = new MyImage(buyItemAtlas.findRegion("025"), 426, 335, 0, true);
        propsNumBase5 = new MyImage(buyItemAtlas.findRegion("025"), 426, 408, 0, true);
        propsNumBase6 = new MyImage(buyItemAtlas.findRegion("025"), 426, 189, 0, true);

        MyNumber propsOpenFly = new MyNumber(buyItemAtlas.findRegion("007"), 438, 270, 4, -3, MyData.gameData.getOpenSprint(), 10);
        propsShield = new MyNumber(buyItemAtlas.findRegion("007"), 438, 343, 4, -3, MyData.gameData.getShield(), 10);
        propsSoul = new MyNumber(buyItemAtlas.findRegion("007"), 438, 416, 4, -3, MyData.gameData.getOpenDeathFly(), 10);
        propsRelay = new MyNumber(buyItemAtlas.findRegion("007"), 438, 197, 4, -3, MyData.gameData.getOpenRelay(), 10);

        // The wish price is 400 plus 200 per earlier purchase, capped at 1000: 0 buys gives 400, 3
        // or more give 1000. modelType 1 uses the Rank counter and every other value uses the
        // Chall counter. This must stay the same as the recompute after a purchase.
        MyNumber propsCost1 = new MyNumber(buyItemAtlas.findRegion("009"), 542, 136, 0, 0, modelType == 1 ? Math.min(1000, buyOpenWishNumRank * 200 + 400) : Math.min(1000, buyOpenWishNumChall * 200 + 400), 10);
        MyNumber propsCost3 = new MyNumber(buyItemAtlas.findRegion("009"), 542, 282, 0, 0, 200, 10);
        MyNumber propsCost4 = new MyNumber(buyItemAtlas.findRegion("009"), 542, 355, 0, 0, 800, 10);
        MyNumber propsCost5 = new MyNumber(buyItemAtlas.findRegion("009"), 542, 428, 0, 0, 500, 10);
        MyNumber propsCost6 = new MyNumber(buyItemAtlas.findRegion("009"), 536, 209, 0, 0, 3000, 10);

        MyImgButton buy1 = new MyImgButton(buyItemAtlas.findRegion("014"), buyItemAtlas.findRegion("014"), 720, 144, "buy1", 0);
        MyImgButton buy3 = new MyImgButton(buyItemAtlas.findRegion("014"), buyItemAtlas.findRegion("014"), 720, 290, "buy3", 0);
        MyImgButton buy4 = new MyImgButton(buyItemAtlas.findRegion("014"), buyItemAtlas.findRegion("014"), 720, 362, "buy4", 0);
        MyImgButton buy5 = new MyImgButton(buyItemAtlas.findRegion("014"), buyItemAtlas.findRegion("014"), 720, 435, "buy5", 0);
        MyImgButton buy6 = new MyImgButton(buyItemAtlas.findRegion("014"), buyItemAtlas.findRegion("014"), 720, 216, "buy6", 0);

        MyImgButton buyLibao = new MyImgButton(buyItemAtlas.findRegion("014"), buyItemAtlas.findRegion("014"), 720, -8, "libao1", 0);
        MyImgButton buyLibao2 = new MyImgButton(buyItemAtlas.findRegion("014"), buyItemAtlas.findRegion("014"), 720, 68, "libao2", 0);

        itemBack2.addActor(propsIntro);
        itemBack2.addActor(propsIntro7);
        // The gift-pack effects are offset by (+44, +38) from each gift image. They are created
        // after the images and before the buttons are added, so the buttons are added after them.
        libao1 = ui_libao1.create(propsIntro.getX() + 29 + 15, propsIntro.getY() + 30 + 8, itemBack2);
        libao2 = ui_libao1.create(propsIntro7.getX() + 29 + 15, propsIntro7.getY() + 30 + 8, itemBack2);
        itemBack2.addActor(buyLibao);
        itemBack2.addActor(buyLibao2);

        itemBack2.addActor(propsIntro1);
        itemBack2.addActor(propsName1);
        itemBack2.addActor(itemBase1);
        itemBack2.addActor(propsCost1);
        itemBack2.addActor(buy1);

        itemBack2.addActor(propsIntro2);
        itemBack2.addActor(propsName3);
        itemBack2.addActor(itemBase2);
        itemBack2.addActor(propsCost3);
        itemBack2.addActor(propsNumBase3);
        itemBack2.addActor(propsOpenFly);
        // The count badge is hidden while the stock is zero. The matching buy handler shows it
        // again.
        if (MyData.gameData.getOpenSprint() == 0) {
            propsNumBase3.setVisible(false);
            propsOpenFly.setVisible(false);
        }

        itemBack2.addActor(buy3);
        if (modelType == 1) {
            // In modelType 1 a lock icon covers buy3, and its handler calls title(3) instead of
            // buying.
            itemBack2.addActor(new MyImage(publicAtlas.findRegion("ui_suo3"), buy3.getX() + 26 + 26, buy3.getY() + 10 + 10, 0));
        }

        itemBack2.addActor(propsIntro3);
        itemBack2.addActor(propsName4);
        itemBack2.addActor(itemBase3);
        itemBack2.addActor(propsCost4);
        itemBack2.addActor(propsNumBase4);
        itemBack2.addActor(propsShield);

        if (MyData.gameData.getShield() == 0) {
            propsNumBase4.setVisible(false);
            propsShield.setVisible(false);
        }
        itemBack2.addActor(buy4);

        itemBack2.addActor(propsIntro4);
        itemBack2.addActor(itemBase4);
        itemBack2.addActor(propsName5);
        itemBack2.addActor(propsCost5);
        itemBack2.addActor(propsNumBase5);
        itemBack2.addActor(propsSoul);
        if (MyData.gameData.getOpenDeathFly() == 0) {
            propsNumBase5.setVisible(false);
            propsSoul.setVisible(false);
        }
        itemBack2.addActor(buy5);

        itemBack2.addActor(propsIntro5);
        itemBack2.addActor(propsName6);
        itemBack2.addActor(itemBase5);
        itemBack2.addActor(propsCost6);
        itemBack2.addActor(propsNumBase6);
        itemBack2.addActor(propsRelay);
        if (MyData.gameData.getOpenRelay() == 0) {
            propsNumBase6.setVisible(false);
            propsRelay.setVisible(false);
        }
        itemBack2.addActor(buy6);

        itemBack.addActor(itemTitle);
        itemBack.addActor(shopReturn);
        itemBack.addActor(notice);

        GClipGroup clipGroup = new GClipGroup();
        clipGroup.setClipArea(368, 99, 461, 310);
        clipGroup.addActor(itemBack2);
        // Starts at the top limit used by touchUp.
        itemBack2.setPosition(0, 146);
        itemBack2.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Returning true keeps touchDragged and touchUp coming to this listener. The drag
                // flag is cleared on every new press.
                isBeginDragged = false;
                propsY = y;
                propsChoiceY = itemBack2.getY();
                return true;
            }

            @Override
            public void touchDragged(InputEvent event, float x, float y, int pointer) {
                // A move of more than 5 px from the touch-down position marks this as a drag. The
                // itemBuy listener then ignores the release, so scrolling over a buy button does
                // not buy.
                if ((itemBack2.getY() - propsChoiceY > 5) || (itemBack2.getY() - propsChoiceY < -5)) {
                    isBeginDragged = true;
                }
                // y is local to itemBack2, which moves with the finger, so y - propsY is the step
                // since the previous event. propsY stays the touch-down value. propsOY's sign from
                // the last step also chooses the snap threshold in touchUp.
                propsOY = y - propsY;
                itemBack2.setPosition(0, itemBack2.getY() + propsOY);
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // move the list back into range, or snap it to a row
                if (itemBack2.getY() >= 146) {
                    MoveToAction moveToAction3 = Actions.moveTo(0, 146, 0.5f, Interpolation.swingOut);
                    itemBack2.addAction(moveToAction3);
                } else if (itemBack2.getY() <= -77) {
                    MoveToAction moveToAction3 = Actions.moveTo(0, -77, 0.5f, Interpolation.swingOut);
                    itemBack2.addAction(moveToAction3);
                } else {
                    // Offsets are taken from the top limit: d = y - 146 is negative here. Java's %
                    // keeps the dividend's sign, so -(d % 74.3) / 74.3 is the fraction of a row
                    // already scrolled, in [0, 1). A last drag step upward (propsOY > 0) needs
                    // more than 0.7 of a row to move on, and any other step needs only 0.3.
                    // Example: y = 100 gives d = -46, fraction 0.62; dragging up, that is under
                    // 0.7, so the target is -46 + 46 + 146 = 146, back on the first row.
                    MoveToAction moveToAction3 = Actions.moveTo(0, propsOY > 0 ? -(itemBack2.getY() - 146) % 74.3f / 74.3f > 0.7 ? 74.3f + (itemBack2.getY() - 146 - (itemBack2.getY() - 146) % 74.3f) : itemBack2.getY() - 146 - ((itemBack2.getY() - 146) % 74.3f) + 146 : -(itemBack2.getY() - 146) % 74.3f / 74.3f > 0.3 ? 74.3f + (itemBack2.getY() - 146 - (itemBack2.getY() - 146) % 74.3f) : itemBack2.getY() - 146 - ((itemBack2.getY() - 146) % 74.3f) + 146, 0.2f, Interpolation.swingOut);
                    itemBack2.addAction(moveToAction3);
                }
            }
        });

        itemBuy.addActor(itemLine);
        itemBuy.addActor(clipGroup);
        itemBuy.addActor(itemBack);
        if (isPkMode) {
            begin = new MyImgButton(buyItemAtlas.findRegion("044"), buyItemAtlas.findRegion("044"), 602, 413, "begin", 0);
        } else {
            begin = new MyImgButton(buyItemAtlas.findRegion("017"), buyItemAtlas.findRegion("017"), 602, 413, "begin", 0);
        }
        // The fire and wish display appear only when the wish for the current mode is set.
        if (wishRank != null && modelType == 1) {
            itemBuy.addActor(fire);
            itemBuy.addActor(wishStringRank);
            itemBuy.addActor(wishImageRank);
        } else if (wishChall != null && modelType == 2) {
            itemBuy.addActor(fire);
            itemBuy.addActor(wishStringChall);
            itemBuy.addActor(wishImageChall);
        }
        itemBuy.addActor(begin);
        // In PK mode the effect is centred on the begin button; otherwise it sits at a fixed
        // offset from the button's corner.
        if (isPkMode) {
            beginanniu = pk_JinRuPK.create(begin.getX() + begin.getWidth() / 2, begin.getY() + begin.getHeight() / 2, itemBuy);
        } else {
            beginanniu = particle_beginanniu.create(begin.getX() + 1, begin.getY() + 27, itemBuy);
        }
        itemBuy.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                Actor actor = event.getTarget();
                // Only named gift/car/pet/character actors and image buttons claim the touch.
                // Other presses return false, so this touchUp never sees them.
                return (actor.getName() != null && (actor.getName().equals("gift") || actor.getName().equals("car") || actor.getName().equals("pet") || actor.getName().equals("character"))) || actor instanceof MyImgButton;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // A drag is consumed here and reset, so only a press released without dragging
                // acts as a tap.
                if (isBeginDragged) {
                    isBeginDragged = false;
                } else {
                    // Only the first pointer triggers actions, so a second finger cannot buy at
                    // the same time.
                    if (event.getPointer() == 0) {
                        Actor actor = event.getTarget();
                        if (actor.getName().equals("shop")) {
                            GSound.playSound("u_buttom.ogg");
                            // The map layer is cleared and the shop opened only after 0.3 s. The
                            // two change calls below start right away.
                            SequenceAction sequenceAction = Actions.sequence(Actions.delay(0.3f), GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                                @Override
                                public boolean run(float dt, Actor actor) {
                                    GStage.clearLayer(GLayer.map);
                                    shop(true, 3);
                                    return true;
                                }
                            }));
                            changeLeftAddition();
                            changeItemAction();
                            menuBar.addAction(sequenceAction);
                        }
                        if (actor.getName().equals("begin")) {
                            beginAction(false);
                        }
                        if (actor.getName().equals("buy1")) {
                            // The price shown on the label is the price checked and charged.
                            if (MyData.gameData.getGold() >= propsCost1.getNum()) {
                                GSound.playSound("u_holy.ogg");
                                particle_buyLuck.create(244 + 290, 440, itemBuy);
                                MyData.gameData.setGold(MyData.gameData.getGold() - propsCost1.getNum());
                                if (modelType == 1) {
                                    // The counter is raised before the label is recomputed, so the
                                    // next purchase shows the higher price.
                                    buyOpenWishNumRank++;
                                } else {
                                    buyOpenWishNumChall++;
                                }
                                propsCost1.setNum(modelType == 1 ? Math.min(1000, buyOpenWishNumRank * 200 + 400) : Math.min(1000, buyOpenWishNumChall * 200 + 400));
                                saveMedalData(8, propsCost1.getNum());
                                goldNumber = MyData.gameData.getGold();
                                goldNum.setNum(goldNumber);
                                // The wish is granted 0.3 s after payment.
                                SequenceAction sequenceAction = Actions.sequence(Actions.delay(0.3f), GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                                    @Override
                                    public boolean run(float dt, Actor actor) {
                                        buyOpenWish(false);
                                        return true;
                                    }
                                }));
                                itemBuy.addAction(sequenceAction);
                                // The check comes before the +5, so a gift is granted by the
                                // purchase that moves the value from a number ending in 95 to the
                                // next hundred. Example: 195 gives a gift and becomes 200.
                                if (MyData.gameData.getActiveValue() % 100 == 95) {
                                    MyData.gameData.setGiftNum(MyData.gameData.getGiftNum() + 1);
                                }
                                MyData.gameData.setActiveValue(MyData.gameData.getActiveValue() + 5);
                                // Saved only after gold, stock, gift count and active value have
                                // all changed.
                                GRecord.writeRecord(0, MyData.gameData);
                                if (MySwitch.isStatistics) {
                                    GMain.payInter.updateSpend("奥特之光");
                                }
                            } else {
                                GSound.playSound("u_buttom.ogg");
                                initPrompt(0);
                            }
                        }
                        if (actor.getName().equals("buy3")) {
                            if (modelType == 1) {
                                title(3);
                            } else {
                                // The 200 here must match the 200 on the propsCost3 label. buy4
                                // (800) and buy5 (500) repeat their label prices in the same way,
                                // while buy1 and buy6 read theirs from the label.
                                if (MyData.gameData.getGold() >= 200) {
                                    hint("购买究极神翼成功!", buyFont, new Color(1, 1, 1, 1), 60);
                                    GSound.playSound("u_shoping.ogg");
                                    // The effect's y adds itemBack2's scroll offset so it lands on
                                    // the row as currently scrolled.
                                    particle_buyProp.create(131 + 336, 296 + itemBack2.getY(), itemBuy);
                                    // The label is set to the new count before the stored value is
                                    // raised, so both end up equal.
                                    propsOpenFly.setNum(MyData.gameData.getOpenSprint() + 1);
                                    MyData.gameData.setOpenSprint(MyData.gameData.getOpenSprint() + 1);
                                    propsNumBase3.setVisible(true);
                                    propsOpenFly.setVisible(true);
                                    MyData.gameData.setGold(MyData.gameData.getGold() - 200);
                                    saveMedalData(8, 200);
                                    goldNumber = MyData.gameData.getGold();
                                    goldNum.setNum(goldNumber);
                                    if (MyData.gameData.getActiveValue() % 100 == 95) {
                                        MyData.gameData.setGiftNum(MyData.gameData.getGiftNum() + 1);
                                    }
                                    MyData.gameData.setActiveValue(MyData.gameData.getActiveValue() + 5);
                                    GRecord.writeRecord(0, MyData.gameData);
                                    if (MySwitch.isStatistics) {
                                        GMain.payInter.updateSpend("究极神翼");
                                    }
                                } else {
                                    GSound.playSound("u_buttom.ogg");
                                    initPrompt(0);
                                }
                            }
                        }
                        if (actor.getName().equals("buy4")) {
                            if (MyData.gameData.getGold() >= 800) {
                                hint("购买护盾成功!", buyFont, new Color(1, 1, 1, 1), 60);
                                GSound.playSound("u_shoping.ogg");
                                particle_buyProp.create(131 + 336, 370 + itemBack2.getY(), itemBuy);
                                propsShield.setNum(MyData.gameData.getShield() + 1);
                                MyData.gameData.setShield(MyData.gameData.getShield() + 1);
                                propsNumBase4.setVisible(true);
                                propsShield.setVisible(true);
                                MyData.gameData.setGold(MyData.gameData.getGold() - 800);
                                saveMedalData(8, 800);
                                goldNumber = MyData.gameData.getGold();
                                goldNum.setNum(goldNumber);
                                if (MyData.gameData.getActiveValue() % 100 == 95) {
                                    MyData.gameData.setGiftNum(MyData.gameData.getGiftNum() + 1);
                                }
                                MyData.gameData.setActiveValue(MyData.gameData.getActiveValue() + 5);
                                GRecord.writeRecord(0, MyData.gameData);
                                if (MySwitch.isStatistics) {
                                    GMain.payInter.updateSpend("护盾");
                                }
                            } else {
                                GSound.playSound("u_buttom.ogg");
                                initPrompt(0);
                            }
                        }
                        if (actor.getName().equals("buy5")) {
                            if (MyData.gameData.getGold() >= 500) {
                                hint("购买灵魂燃烧成功!", buyFont, new Color(1, 1, 1, 1), 60);
                                GSound.playSound("u_shoping.ogg");
                                particle_buyProp.create(131 + 336, 443 + itemBack2.getY(), itemBuy);
                                propsSoul.setNum(MyData.gameData.getOpenDeathFly() + 1);
                                MyData.gameData.setOpenDeathFly(MyData.gameData.getOpenDeathFly() + 1);
                                propsNumBase5.setVisible(true);
                                propsSoul.setVisible(true);
                                MyData.gameData.setGold(MyData.gameData.getGold() - 500);
                                saveMedalData(8, 500);
                                goldNumber = MyData.gameData.getGold();
                                goldNum.setNum(goldNumber);
                                if (MyData.gameData.getActiveValue() % 100 == 95) {
                                    MyData.gameData.setGiftNum(MyData.gameData.getGiftNum() + 1);
                                }
                                MyData.gameData.setActiveValue(MyData.gameData.getActiveValue() + 5);
                                GRecord.writeRecord(0, MyData.gameData);
                                if (MySwitch.isStatistics) {
                                    GMain.payInter.updateSpend("灵魂燃烧");
                                }
                            } else {
                                GSound.playSound("u_buttom.ogg");
                                initPrompt(0);
                            }
                        }
                        // buy6 charges whatever propsCost6 shows, 3000 as built.
                        if (actor.getName().equals("buy6")) {
                            if (MyData.gameData.getGold() >= propsCost6.getNum()) {
                                hint("购买生命接力成功!", buyFont, new Color(1, 1, 1, 1), 60);
                                GSound.playSound("u_shoping.ogg");
                                particle_buyProp.create(131 + 336, 222 + itemBack2.getY(), itemBuy);
                                propsRelay.setNum(MyData.gameData.getOpenRelay() + 1);
                                MyData.gameData.setOpenRelay(MyData.gameData.getOpenRelay() + 1);
                                propsRelay.setVisible(true);
                                propsNumBase6.setVisible(true);
                                MyData.gameData.setGold(MyData.gameData.getGold() - propsCost6.getNum());
                                saveMedalData(8, propsCost6.getNum());
                                goldNumber = MyData.gameData.getGold();
                                goldNum.setNum(goldNumber);
                                if (MyData.gameData.getActiveValue() % 100 == 95) {
                                    MyData.gameData.setGiftNum(MyData.gameData.getGiftNum() + 1);
                                }
                                MyData.gameData.setActiveValue(MyData.gameData.getActiveValue() + 5);
                                GRecord.writeRecord(0, MyData.gameData);
                                if (MySwitch.isStatistics) {
                                    GMain.payInter.updateSpend("生命接力");
                                }
                            } else {
                                GSound.playSound("u_buttom.ogg");
                                initPrompt(0);
                            }
                        }
                        if (actor.getName().equals("libao1")) {
                            // When either MySwitch flag is set, gift packs go through
                            // initSecondConfig rather than GMessage.send. Both paths pass 7 for
                            // the first pack and 8 for the second.
                            if (MySwitch.isXiaoMi || MySwitch.isDXNoGift) {
                                initSecondConfig(7);
                            } else {
                                GMessage.send(7);
                            }
                        }
                        if (actor.getName().equals("libao2")) {
                            if (MySwitch.isXiaoMi || MySwitch.isDXNoGift) {
                                initSecondConfig(8);
                            } else {
                                GMessage.send(8);
                            }
                        }
                    }
                }
            }
        });
        // Starts 848 px to the right and slides to x = 0 over 0.3 s.
        itemBuy.setPosition(848, 0);
        MoveToAction moveToAction = Actions.moveTo(0, 0, 0.3f, Interpolation.pow3Out);
        itemBuy.addAction(moveToAction);
        GStage.addToLayer(GLayer.map, itemBuy);
    }

}
