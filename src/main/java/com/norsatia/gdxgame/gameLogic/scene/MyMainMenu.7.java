package com.norsatia.gdxgame.gameLogic.scene;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.DelayAction;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.norsatia.gdxgame.core.action.exAction.GSimpleAction;
import com.norsatia.gdxgame.core.exSprite.GShapeSprite;
import com.norsatia.gdxgame.core.exSprite.particle.GParticleSprite;
import com.norsatia.gdxgame.core.exSprite.particle.GParticleSystem;
import com.norsatia.gdxgame.core.util.GClipGroup;
import com.norsatia.gdxgame.core.util.GGroupEx;
import com.norsatia.gdxgame.core.util.GLayer;
import com.norsatia.gdxgame.core.util.GScreen;
import com.norsatia.gdxgame.core.util.GStage;
import com.norsatia.gdxgame.core.util.GTools;
import com.norsatia.gdxgame.gameLogic.GetName;
import com.norsatia.gdxgame.gameLogic.MyData;
import com.norsatia.gdxgame.gameLogic.MyImage;
import com.norsatia.gdxgame.gameLogic.MyImgButton;
import com.norsatia.gdxgame.gameLogic.MyNumber;

/**
 * Main menu screen. Panels slide off by 848 horizontally or 480 vertically over 0.3 s before the
 * next panel is built. The atlases and font are static so other menu classes can reach them.
 */
public class MyMainMenu extends GScreen {

    public static TextureAtlas pkheadAtlas;//头像
    public static BitmapFont itemTitleFont;
    public static TextureAtlas publicAtlas, buyItemAtlas;
    private TextureAtlas menuBarAtlas;

    public static int peopleNum = 10;

    private GGroupEx set, shop;
    private Group shopBase;
    private Group shopBasejl;
    private GGroupEx shopjl;
    private TextureAtlas pkRoomAtlas, giftAtlas;

    private GGroupEx pwsList;
    private GGroupEx pwsRight;
    private GGroupEx pwsListUp;
    private GGroupEx medal;
    private GGroupEx pkRoomLeft, pkRoomRight;
    private Group pwsLeftBase;
    private Group petChoiceBase;
    private Group leftHint;
    private GGroupEx rightHint;
    private GGroupEx xunbaoL, xunbaoR;
    private GGroupEx petEggGroup, petInfoGroup;
    private GClipGroup petChoiceArea;
    private Group petChoice;
    private MyRoleChooseGroup roleChooseGroup;
    public String[] pwsHeadImgs, pwsName, pwsIdName;
    public int[] pwsScore;
    public boolean isItem;

    private static MyNumber medalNum;
    private static MyImage medalNumBase;
    public static boolean isChaseHongbao;

    public static MyData.Wish wishChall, wishRank;
    public static int rankId;
    public static int modelType;
    public static GGroupEx menuBar;

    private Actor map;
    private Group itemBuy;
    private GGroupEx ative;
    private MyImgButton begin;
    private MyImage fire;
    private MyNumber giftNum, rankStarHaveNumber;
    private MyImage giftNumBase;
    private int giftNumber;
    private GShapeSprite gShapeSprite;
    private GGroupEx act7;
    int max;
    private boolean isBuyMenu = false;
    public int keyId;

    private GParticleSprite haohualibaoSprite;
    private GParticleSprite haohualibaoSprite1;
    private GParticleSystem ui_haohualibao;
    private GParticleSystem ui_haohualibao1;


    private int i;

    private int rankStarHave;

    private int wishRankId;
    private Label wishStringRank;
    private MyImage wishImageRank;
    private int wishChallId;
    private Label wishStringChall;
    private MyImage wishImageChall;

    /**
     * Slides the left hint panel one 848 offset to the left. Nothing is cleared afterwards.
     */
    private void changeLeftAddition() {
        MoveToAction move = Actions.moveTo(-848, 0, 0.3f, Interpolation.pow3Out);
        leftHint.addAction(move);
    }

    /**
     * The map layer is cleared only by the action that follows the move in the sequence, so the
     * panel finishes sliding out before its layer is emptied.
     */
    private void changeRightAddition() {
        MoveToAction move = Actions.moveTo(-104, -480, 0.3f, Interpolation.pow5In);
        Action end = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
            @Override
            public boolean run(float delta, Actor act) {
                GStage.clearLayer(GLayer.map);
                return true;
            }
        });
        rightHint.addAction(Actions.sequence(move, end));
    }

    /**
     * Leaves the buy menu and rebuilds the screen named by keyId. Keys 0 and 7 rebuild the same
     * item screen. A key with no case still gets the map layer cleared, with nothing rebuilt.
     */
    private void changeBuyMenuBack() {
        Action ac = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
            @Override
            public boolean run(float delta, Actor act) {
                changeShopAction();
                return true;
            }
        });
        Action move = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
            @Override
            public boolean run(float delta, Actor act) {
                GStage.clearLayer(GLayer.map);
                switch (keyId) {
                    case 0:
                        leftAddition();
                        initItem();
                        break;
                    case 1:
                        if (rankId != 0) {
                            rightAddition(rankId);
                        } else {
                            initBeginBottom(true);
                        }
                        break;
                    case 2:
                        initMountChoice(true);
                        break;
                    case 3:
                        if (isChaseHongbao) {
                            initRoleChoice(true);
                        } else {
                            initRoleChoice(false);
                        }
                        break;
                    case 4:
                        initPetChoice(true);
                        break;
                    case 7:
                        leftAddition();
                        initItem();
                        break;
                    //8设置界面
                    case 8:
                        initSet(false);
                        break;
                    case 9:
                        initPkRoom();
                        break;
                    case 10:
                        initLuckDraw();
                        break;
                    case 11:
                        initPws();
                        break;

                }
                return true;
            }
        });
        // The 0.3 s delay matches the 0.3 s slide in changeShopAction, so the map layer is cleared
        // only once the shop is off screen.
        DelayAction delay = Actions.delay(0.3f);
        menuBar.addAction(Actions.sequence(ac, delay, move));
        // This is set at once, before the queued actions on menuBar have run.
        isBuyMenu = false;
    }

    /**
     * Re-rolls the wish shown on the buy panel. Each mode keeps its own index, because the two
     * tables differ in length.
     */
    private void buyOpenWish(boolean isFirst) {

        // The fire image is recreated and inserted before the begin button, so it is drawn beneath
        // it.
        itemBuy.removeActor(fire);
        fire = new MyImage(publicAtlas.findRegion("026"), 420, 431, 0);
        itemBuy.addActorBefore(begin, fire);

        if (modelType == 1) {

            // The old label and image are removed first, so repeated calls replace the wish
            // instead of stacking copies.
            itemBuy.removeActor(wishStringRank);
            itemBuy.removeActor(wishImageRank);
            // Weighted table: a value listed more often is picked more often. For example, 13
            // appears 4 times in 38 entries, so it is picked 4 in 38 of the time. wishRankId must
            // already be a valid index here.
            int ids[] = {15, 14, 14, 13, 13, 13, 13, 12, 12, 11, 11, 11, 11, 10, 10, 9, 9, 8, 8, 7, 7, 4, 4, 5, 3, 3, 3, 3, 2, 2, 2, 1, 1, 1, 0, 0, 0, 16};
            int temp = ids[wishRankId];
            // Rolls until the new value differs from the shown one. The table therefore needs at
            // least two distinct values, or this never ends.
            do {
                wishRankId = GTools.getRandom(0, ids.length - 1);
            }
            while (temp == ids[wishRankId]); //随机，防止刷到一样的
            // On the first call the rank wish is fixed to entry 5, but the index is still
            // re-rolled for later calls.
            if (isFirst) {
                wishRank = MyData.openWish.get(5);
            } else {
                wishRank = MyData.openWish.get(ids[wishRankId]);
            }


            wishStringRank = new Label(wishRank.getName(), new Label.LabelStyle(itemTitleFont, new Color(1, 1, 1, 1)));
            wishImageRank = new MyImage(publicAtlas.findRegion(wishRank.getImgName()), 456, 441, 4);
            // The label starts 33 px left of the image's right edge, at the fixed y of 445.
            wishStringRank.setPosition(wishImageRank.getX() + wishImageRank.getWidth() - 33, 445);

            itemBuy.addActor(wishStringRank);
            itemBuy.addActor(wishImageRank);
        } else {

            itemBuy.removeActor(wishStringChall);
            itemBuy.removeActor(wishImageChall);
            // Challenge table, 63 entries. For example, 20 appears 6 times, so it is picked 6 in
            // 63 of the time. There is no isFirst case here.
            int ids[] = {25, 23, 23, 24, 22, 22, 21, 21, 21, 21, 20, 20, 20, 20, 20, 20, 5, 6, 7, 8, 18, 18, 18, 18, 15, 14, 14, 13, 13, 13, 13, 12, 12, 11, 11, 11, 11, 10, 10, 9, 9, 8, 7, 6, 4, 5,
                    3, 3, 3, 3, 2, 2, 2, 1, 1, 1, 0, 0, 0, 0, 16, 26, 26};
            int temp = ids[wishChallId];
            do {
                wishChallId = GTools.getRandom(0, ids.length - 1);
            }
            while (temp == ids[wishChallId]); //随机，防止刷到一样的
            wishChall = MyData.openWish.get(ids[wishChallId]);

            wishStringChall = new Label(wishChall.getName(), new Label.LabelStyle(itemTitleFont, new Color(1, 1, 1, 1)));
            wishImageChall = new MyImage(publicAtlas.findRegion(wishChall.getImgName()), 456, 441, 4);
            wishStringChall.setPosition(wishImageChall.getX() + wishImageChall.getWidth() - 33, 445);

            itemBuy.addActor(wishStringChall);
            itemBuy.addActor(wishImageChall);
        }
    }

    /**
     * Builds the bottom menu group act7 and adds it to the sprite layer. Lock, hat and badge
     * overlays depend on saved game data at the time of the call.
     */
    private void bottomMein() {
        act7 = new GGroupEx();

        // 车
        MyImgButton carButton = new MyImgButton(buyItemAtlas.findRegion("020"), buyItemAtlas.findRegion("020"), 259, 424, "car", 0);
        // 人
        MyImgButton peopleButton = new MyImgButton(buyItemAtlas.findRegion("021"), buyItemAtlas.findRegion("021"), 368, 424, "character", 0);
        // 宠
        MyImgButton petButton = new MyImgButton(buyItemAtlas.findRegion("022"), buyItemAtlas.findRegion("022"), 474, 424, "pet", 0);
        //礼包
        MyImgButton gift = new MyImgButton(buyItemAtlas.findRegion("029"), buyItemAtlas.findRegion("029"), 757, 415, "gift", 0);
        new MyImgButton(publicAtlas.findRegion("055"), publicAtlas.findRegion("055"), 8, 408, "kefu", 0);
        //成就
        MyImgButton achievement = new MyImgButton(buyItemAtlas.findRegion("028"), buyItemAtlas.findRegion("028"), 690, 412, "achievement", 0);
        //豪华礼包
        MyImgButton haohualibao = new MyImgButton(buyItemAtlas.findRegion("haohualibao"), buyItemAtlas.findRegion("haohualibao"), 600, 395, "haohualibao", 0);

        // 活跃值
        MyNumber active = new MyNumber(buyItemAtlas.findRegion("007"), 772, 437, 2, -3, MyData.gameData.getActiveValue() % 100, 10);

        MyImage active1 = new MyImage(giftAtlas.findRegion("007"), 785, 437, 0);

        MyNumber active2 = new MyNumber(buyItemAtlas.findRegion("007"), 790, 437, 0, -3, 100, 10);

        giftNumBase = new MyImage(buyItemAtlas.findRegion("025"), 816, 418, 0, true);
        giftNumber = MyData.gameData.getGiftNum();
        giftNum = new MyNumber(giftAtlas.findRegion("009"), 827, 426, 4, 0, giftNumber, 10);
        giftNum.setName("gift");
        giftNumBase.setName("gift");

        medalNumBase = new MyImage(buyItemAtlas.findRegion("025"), 728, 418, 0, true);
        medalNum = new MyNumber(giftAtlas.findRegion("009"), 739, 426, 4, 0, 0, 10);

        act7.addActor(carButton);
        act7.addActor(peopleButton);
        act7.addActor(petButton);

        // 锁
        MyImage lock_car = new MyImage(publicAtlas.findRegion("ui_suo3"), carButton.getX() + carButton.getWidth() / 2 + 30, carButton.getY() + carButton.getHeight() / 2 + 10, 4);
        MyImage lock_person = new MyImage(publicAtlas.findRegion("ui_suo3"), peopleButton.getX() + peopleButton.getWidth() / 2 + 30, peopleButton.getY() + peopleButton.getHeight() / 2 + 10, 4);
        MyImage lock_pet = new MyImage(publicAtlas.findRegion("ui_suo3"), petButton.getX() + petButton.getWidth() / 2 + 30, petButton.getY() + petButton.getHeight() / 2 + 10, 4);
        // 添加锁
        if (MyData.gameData.getRankOpen()[2] != 1) {
            act7.addActor(lock_car);
            act7.addActor(lock_person);
        }
        if (MyData.gameData.getRankOpen()[3] != 1) {
            act7.addActor(lock_pet);
        }

        // 添加帽子
        if (isAddMark(0)) {
            MyImage hat = new MyImage(pkRoomAtlas.findRegion("1"), peopleButton.getX() + 85, peopleButton.getY() - 10, 0);
            act7.addActor(hat);
        }
        if (isAddMark(1)) {
            MyImage hat = new MyImage(pkRoomAtlas.findRegion("1"), carButton.getX() + 85, carButton.getY() - 10, 0);
            act7.addActor(hat);
        }
        if (isAddMark(2)) {
            MyImage hat = new MyImage(pkRoomAtlas.findRegion("1"), petButton.getX() + 85, petButton.getY() - 10, 0);
            act7.addActor(hat);
        }

        //礼包
        act7.addActor(gift);
        // The two particle effects are created before and after the button is added to act7. This
        // ordering places one effect behind the button and the other in front of it.
        haohualibaoSprite = ui_haohualibao.create(haohualibao.getX() + haohualibao.getWidth() / 2, haohualibao.getY() + haohualibao.getHeight() / 2, act7);
        act7.addActor(haohualibao);
        haohualibaoSprite1 = ui_haohualibao1.create(haohualibao.getX() + haohualibao.getWidth() / 2, haohualibao.getY() + haohualibao.getHeight() / 2, act7);
        act7.addActor(achievement);//成就按钮
        act7.addActor(active);
        act7.addActor(active1);
        act7.addActor(active2);

        // The gift count badge is added only when there is at least one gift.
        if (MyData.gameData.getGiftNum() > 0) {
            act7.addActor(giftNumBase);
            act7.addActor(giftNum);
        }
        // The medal badge is added only when refreshMedalNum reports a positive count.
        if (refreshMedalNum() > 0) {
            act7.addActor(medalNumBase);
            act7.addActor(medalNum);
        }

        if (modelType == 1) {
            MyImage rankStarBase = new MyImage(menuBarAtlas.findRegion("015"), 97, 434, 0);
            // Reset before summing, because the field keeps the total from the previous build.
            rankStarHave = 0;
            for (int i = 0; i < MyData.gameData.getRankStar().length; i++) {
                rankStarHave += MyData.gameData.getRankStar()[i];
            }
            rankStarHaveNumber = new MyNumber(menuBarAtlas.findRegion("011"), 162, 454, 4, 0, rankStarHave, 10);
            act7.addActor(rankStarBase);

            act7.addActor(rankStarHaveNumber);
            System.out.println("星星为何为0:" + rankStarHave);
        }

        GStage.addToLayer(GLayer.sprite, act7);
    }

    private void changePetAction() {
        // The pet list moves twice as far as the other pet panels, to -1696, while the egg panel
        // leaves to the right.
        MoveToAction petChoiceAction = Actions.moveTo(-848, 0, 0.3f, Interpolation.pow5In);
        MoveToAction petChoiceAction1 = Actions.moveTo(-1696, 0, 0.3f, Interpolation.pow5In);
        MoveToAction setEggAction = Actions.moveTo(848, 0, 0.3f, Interpolation.pow5In);
        MoveToAction petInfoAction = Actions.moveTo(-848, 0, 0.3f, Interpolation.pow5In);
        MoveToAction petChoiceArea1 = Actions.moveTo(-848, 0, 0.3f, Interpolation.pow5In);
        petChoiceBase.addAction(petChoiceAction);
        petChoice.addAction(petChoiceAction1);
        petChoiceArea.addAction(petChoiceArea1);
        petEggGroup.addAction(setEggAction);
        petInfoGroup.addAction(petInfoAction);
    }

    /**
     * The overlay fades out together with the two room panels sliding out in opposite directions.
     */
    private void changePkRoomAction() {
        MoveToAction menuTopAction = Actions.moveTo(-848, 0, 0.3f, Interpolation.pow3Out);
        MoveToAction menuBottomAction = Actions.moveTo(848, 0, 0.3f, Interpolation.pow3Out);
        Action fadeAction = Actions.alpha(0, 0.3f);
        gShapeSprite.addAction(fadeAction);
        pkRoomLeft.addAction(menuTopAction);
        pkRoomRight.addAction(menuBottomAction);
    }

    private void changeSetAction() {
        MoveToAction move = Actions.moveTo(0, -480, 0.3f, Interpolation.pow5In);
        Action end = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
            @Override
            public boolean run(float delta, Actor act) {
                GStage.clearLayer(GLayer.map);
                return true;
            }
        });
        set.addAction(Actions.sequence(move, end));
    }

    private void changeShopAction() {
        MoveToAction itemLeftAction = Actions.moveTo(-848, 0, 0.3f, Interpolation.pow3In);
        MoveToAction itemRightAction = Actions.moveTo(848, 0, 0.3f, Interpolation.pow3In);
        System.out.println("changeShopAction");
        // The jinli shop uses its own pair of groups, and its flag is cleared here as it closes.
        if (MySwitch.isJINLI) {
            MySwitch.isJINLISHOP = false;
            shopBasejl.addAction(itemLeftAction);
            shopjl.addAction(itemRightAction);
        } else {
            shopBase.addAction(itemLeftAction);
            shop.addAction(itemRightAction);
        }
        // Cleared in both branches, so the shop is no longer marked as the target screen.
        MySwitch.isToShop = false;
    }

    private void changePwsAction() {
        MoveToAction changePwsList = Actions.moveTo(-848, 0, 0.3f, Interpolation.pow3Out);
        MoveToAction pwsLeftAction = Actions.moveTo(-848, 0, 0.3f, Interpolation.pow3Out);
        MoveToAction pwsListUpAction = Actions.moveTo(-848, 0, 0.3f, Interpolation.pow3Out);
        MoveToAction pwsRightAction = Actions.moveTo(848, 0, 0.3f, Interpolation.pow3Out);
        Action fadeAction = Actions.alpha(0, 0.3f);
        gShapeSprite.addAction(fadeAction);
        pwsList.addAction(changePwsList);
        pwsLeftBase.addAction(pwsLeftAction);
        pwsRight.addAction(pwsRightAction);
        pwsListUp.addAction(pwsListUpAction);
    }

    private void changeLuckDrawAction() {
        MoveToAction leftAction = Actions.moveTo(-848, 0, 0.3f, Interpolation.pow5In);
        MoveToAction rightAction = Actions.moveTo(848, 0, 0.3f, Interpolation.pow5In);
        xunbaoL.addAction(leftAction);
        xunbaoR.addAction(rightAction);
    }

    private void changeAtiveAction() {
        MoveToAction active = Actions.moveTo(0, -480, 0.3f, Interpolation.pow5In);
        this.ative.addAction(active);
    }

    private void changeMountChoiceAction() {
        roleChooseGroup.exitRoleChoose();
    }

    private void changRoleChoiceAction() {
        roleChooseGroup.exitRoleChoose();
    }

    private void changeMedalAction() {
        MoveToAction move = Actions.moveTo(0, -480, 0.3f, Interpolation.pow5In);
        this.medal.addAction(move);
    }

    /**
     * isItem is cleared immediately, before the panel finishes sliding out.
     */
    private void changeItemAction() {
        isItem = false;
        MoveToAction move = Actions.moveTo(848, 0, 0.3f, Interpolation.pow3Out);
        this.itemBuy.addAction(move);
    }

    private void changeBeginBottom() {
        MoveToAction move = Actions.moveTo(0, 120, 0.3f, Interpolation.pow2Out);
        this.act7.addAction(move);
    }

    private void changeHeadIMG(Group addptg) {
        // Head ids start at 0 and region names at 1, so id 0 loads "a1".
        MyImage gameHat = new MyImage(pkheadAtlas.findRegion("a" + (MyData.gameData.getPlayerHeadId() + 1)), 424, 180, 4);
        addptg.addActor(gameHat);
    }

    /**
     * Generates the current ranked list only while the saved flag is false. It is saved either
     * way.
     */
    private void changeNamePwsNow() {
        if (MyData.gameData.isGoNowPWS() == false) {
            System.out.println("开始进排位赛当前记录！！！");
            // The arrays must hold at least peopleNum (10) entries, as must the saved table.
            for (int i = 0; i < peopleNum; i++) {
                pwsHeadImgs[i] = "" + GTools.getRandom(1, 8);
                pwsName[i] = GetName.getUserName();
                pwsIdName[i] = GetName.getUserName();
                // Scores fall between max minus a random 16576874 to 256548652 and max, so the
                // lower bound can be negative when max is small.
                pwsScore[i] = GTools.getRandom(max - MathUtils.random(16576874, 256548652), max);
            }
            // The list is sorted before it is copied into the save table, so the stored order
            // follows the sorted order.
            pwsScoreList();
            for (int i = 0; i < peopleNum; i++) {
                MyData.gameData.getPwsPlayActorNow()[i][0] = pwsName[i];
                MyData.gameData.getPwsPlayActorNow()[i][1] = "" + pwsScore[i];
                MyData.gameData.getPwsPlayActorNow()[i][2] = pwsHeadImgs[i];
                MyData.gameData.getPwsPlayActorNow()[i][3] = pwsIdName[i];
            }
        }
        save(true);
    }

    /**
     * Same as changeNamePwsNow, but fills the history table and calls save(false).
     */
    private void changeNamePwsHistory() {
        if (MyData.gameData.isGoHistoryPWS() == false) {
            System.out.println("开始进排位赛历史记录！！！");
            for (int i = 0; i < peopleNum; i++) {
                pwsHeadImgs[i] = "" + GTools.getRandom(1, 8);
                pwsName[i] = GetName.getUserName();
                pwsIdName[i] = GetName.getUserName();
                pwsScore[i] = GTools.getRandom(max - MathUtils.random(16576874, 256548652), max);
            }
            pwsScoreList();
            for (int i = 0; i < peopleNum; i++) {
                MyData.gameData.getPwsPlayActorHistory()[i][0] = pwsName[i];
                MyData.gameData.getPwsPlayActorHistory()[i][1] = "" + pwsScore[i];
                MyData.gameData.getPwsPlayActorHistory()[i][2] = pwsHeadImgs[i];
                MyData.gameData.getPwsPlayActorHistory()[i][3] = pwsIdName[i];
                System.out.println("pwsIdName:::" + MyData.gameData.getPwsPlayActorHistory()[i][3]);
            }
        }
        save(false);
    }
}
