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
import com.badlogic.gdx.scenes.scene2d.actions.AlphaAction;
import com.badlogic.gdx.scenes.scene2d.actions.DelayAction;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.norsatia.gdxgame.core.action.exAction.GSimpleAction;
import com.norsatia.gdxgame.core.animation.GAnimationManager;
import com.norsatia.gdxgame.core.exSprite.GNumSprite;
import com.norsatia.gdxgame.core.exSprite.GShapeSprite;
import com.norsatia.gdxgame.core.exSprite.particle.GParticleSprite;
import com.norsatia.gdxgame.core.exSprite.particle.GParticleSystem;
import com.norsatia.gdxgame.core.util.GAssetsManager;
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
import com.norsatia.gdxgame.gameLogic.MyPoolSprite;

/**
 * 开始界面
 */
public class MyMainMenu extends GScreen {
    public static TextureAtlas publicAtlas;//界面公用素材
    private TextureAtlas petChoiceAtlas;//选择pet资源
    public static TextureAtlas pkheadAtlas;//pk的头像
    private TextureAtlas mapObject;//背景物品
    public static TextureAtlas petRole;

    private Group pkTitle;//竞技场的玩家竞技信息
    private Group petChoiceInfo;//宠物信息
    public MyNumber goldNum;
    public MyNumber diamondNum;
    private Actor map;

    public int goldNumber;//金币的数量
    private int diamondNumber;//钻石的数量

    private BitmapFont petIntroduce;

    public static TextureAtlas buyItemAtlas;//商店的素材
    public static Color mengBanColor;
    private MyImage petBaseChoice;//进入游戏之前选择的宠物

    private static float alpha = 1.0f;

    /**
     * 竞技场顶部玩家的列表
     */
    private GGroupEx pkRoomRight;
    private MyImage pkPoint;//提示
    public static TextureAtlas anniuAtlas;
    public static GParticleSystem pk_FaGuang;
    public static GParticleSystem pk_ShengLi;
    public static GParticleSystem pk_ShengLi2;

    /**
     * 是否播放动画完成再点击确定，yes为否
     */
    private void initPetInfo(final String petName, final int num, final boolean clock) {


        // Builds the pet detail panel on the particle layer. mengBanColor, publicAtlas,
        // petChoiceAtlas, petRole, buyItemAtlas, petIntroduce and particle_petbj must already be
        // set. num indexes MyData.petData; petName is compared with petBaseChoice's name on "no".
        petChoiceInfo = new Group();
        GShapeSprite mengBan = new GShapeSprite();//蒙版
        mengBan.createRectangle(true, 0, 0, 848, 480);
        mengBan.setColor(mengBanColor);
        // With clock, the mask is a child of the panel and fades with it. Without clock, it sits
        // straight on the particle layer, so it covers the screen at once and does not slide up
        // with the panel.
        if (clock) {
            petChoiceInfo.addActor(mengBan);
        } else {
            GStage.addToLayer(GLayer.particle, mengBan);
        }
        final MyImage kuang1 = new MyImage(publicAtlas.findRegion("011"),
                424, 240, 4, true);
        MyImage kuang2 = new MyImage(petChoiceAtlas.findRegion("014"),
                424, 83, 4, true);
        petChoiceInfo.addActor(kuang1);
        petChoiceInfo.addActor(kuang2);
        final MyImage result = new MyImage(petRole.findRegion(MyData.petData.get(num).getName() + "1"),
                424, 240, 4);
        final float size1 = 150;
        final float size2 = 180;
        // Each factor fits one side of a 150×180 box; the smaller is used so the whole pet fits
        // with its aspect kept. A 300×240 image gives 0.5 and 0.75, so 0.5 and it draws at
        // 150×120.
        float size3 = size1 / result.getWidth();
        float size4 = size2 / result.getHeight();

        result.setOrigin(result.getWidth() / 2, result.getHeight() / 2);
        result.setScale(size3 > size4 ? size4 : size3);

        MyImage petNameImage = new MyImage(this.petChoiceAtlas.findRegion
                ("b" + MyData.petData.get(num).getName()),
                531, 160, 0, true);


        // Color(int) reads 0xRRGGBBAA. A star value outside 1–5 leaves 0, which is fully
        // transparent.
        int color = 0;
        switch (MyData.petData.get(num).getStar()) {
            case 1:
                color = 0xffffffff;
                break;
            case 2:
                color = 0x00ffffff;
                break;
            case 3:
                color = 0x6633ffff;
                break;
            case 4:
                color = 0xff66ccff;
                break;
            case 5:
                color = 0xffcc00ff;
                break;
        }
        Label descripe = new Label(MyData.petData.get(num).getInfo(), new Label.LabelStyle
                (petIntroduce, new Color(color)));
        descripe.setPosition(254 - descripe.getWidth() / 2, 228 - descripe.getHeight() / 2);

        petChoiceInfo.addActor(petNameImage);
        petChoiceInfo.addActor(descripe);

        // s counts the stat rows already shown; each row sits 25 px below the previous one from y
        // = 218, and zero stats are skipped so the rows stay packed.
        int s = 0;
        if (MyData.petData.get(num).getCoinPercent() != 0) {
            GNumSprite num125 = new GNumSprite(publicAtlas.findRegion("027"),
                    MyData.petData.get(num).getCoinPercent() + "", ".", 0, 6);
            MyImage f = new MyImage(this.petChoiceAtlas.findRegion("f"), petNameImage.getX(), 218, 0, true);
            // The number starts 18 px left of the icon's right edge, so the two overlap slightly.
            num125.setPosition(f.getX() + f.getWidth() - 18, 218);
            petChoiceInfo.addActor(num125);
            petChoiceInfo.addActor(f);
            s++;
        }

        if (MyData.petData.get(num).getScorePercent() != 0) {
            GNumSprite num125 = new GNumSprite(publicAtlas.findRegion("027"),
                    MyData.petData.get(num).getScorePercent() + "", ".", 0, 6);
            MyImage d = new MyImage(this.petChoiceAtlas.findRegion("d"), petNameImage.getX(), s * 25 + 218, 0, true);
            num125.setPosition(d.getX() + d.getWidth() - 18, s * 25 + 218);
            petChoiceInfo.addActor(num125);
            petChoiceInfo.addActor(d);
            s++;
        }
        if (MyData.petData.get(num).getMagnetTime() != 0) {
            GNumSprite num125 = new GNumSprite(publicAtlas.findRegion("027"),
                    MyData.petData.get(num).getMagnetTime() + "", ".", 0, 6);
            MyImage b = new MyImage(this.petChoiceAtlas.findRegion("b"), petNameImage.getX(), s * 25 + 218, 0, true);
            num125.setPosition(b.getX() + b.getWidth() - 18, s * 25 + 218);
            petChoiceInfo.addActor(num125);
            petChoiceInfo.addActor(b);
            s++;
        }
        if (MyData.petData.get(num).getGoldFlyAdd() != 0) {
            GNumSprite num125 = new GNumSprite(publicAtlas.findRegion("027"),
                    MyData.petData.get(num).getGoldFlyAdd() + 1 + "00", ".", 0, 6);
            MyImage c = new MyImage(this.petChoiceAtlas.findRegion("c"), petNameImage.getX(), s * 25 + 218, 0, true);
            num125.setPosition(c.getX() + c.getWidth() - 18, s * 25 + 218);
            petChoiceInfo.addActor(num125);
            petChoiceInfo.addActor(c);
            s++;
        }
        if (MyData.petData.get(num).getPowerTime() != 0) {
            GNumSprite num125 = new GNumSprite(publicAtlas.findRegion("027"),
                    MyData.petData.get(num).getPowerTime() + "", ".", 0, 6);
            MyImage g = new MyImage(this.petChoiceAtlas.findRegion("g"), petNameImage.getX(), s * 25 + 218, 0, true);
            num125.setPosition(g.getX() + g.getWidth() - 18, s * 25 + 218);
            petChoiceInfo.addActor(num125);
            petChoiceInfo.addActor(g);
            s++;
        }
        if (MyData.petData.get(num).getRushTime() != 0) {
            GNumSprite num125 = new GNumSprite(publicAtlas.findRegion("027"),
                    MyData.petData.get(num).getRushTime() + "", ".", 0, 6);
            MyImage a = new MyImage(this.petChoiceAtlas.findRegion("a"), petNameImage.getX(), s * 25 + 218, 0, true);
            num125.setPosition(a.getX() + a.getWidth() - 18, s * 25 + 218);
            petChoiceInfo.addActor(num125);
            petChoiceInfo.addActor(a);
            s++;
        }
        if (MyData.petData.get(num).getEscalatorTime() != 0) {
            GNumSprite num125 = new GNumSprite(publicAtlas.findRegion("027"),
                    MyData.petData.get(num).getEscalatorTime() + "", ".", 0, 6);
            MyImage e = new MyImage(this.petChoiceAtlas.findRegion("e"), petNameImage.getX(), s * 25 + 218, 0, true);
            num125.setPosition(e.getX() + e.getWidth() - 18, s * 25 + 218);
            petChoiceInfo.addActor(e);
            petChoiceInfo.addActor(num125);
            s++;
        }

        petbg = particle_petbj.create(424, 240, petChoiceInfo);
        petbg.setScale(0.6f, 0.6f);
        final MyImgButton petChoiceNo = new MyImgButton(buyItemAtlas.findRegion("p21")
                , buyItemAtlas.findRegion("p21"), 228, 368, "no", 0);
        final MyImgButton petChoiceYes = new MyImgButton(buyItemAtlas.findRegion("p020")
                , buyItemAtlas.findRegion("p020"), 510, 368, "yes", 0);

        SequenceAction showAction = Actions.sequence(Actions.delay(2.31f), GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
            @Override
            public boolean run(float delta, Actor self) {
                // petbg is the field, read when this action runs 2.31 s later, so a later call
                // that reassigns petbg changes what gets added here.
                petChoiceInfo.addActor(petbg);
                petChoiceInfo.addActor(result);
                return true;
            }
        }));

        // With clock, the pet and its glow appear after 2.31 s, after the panel starts fading in
        // at 1 s. Without clock, they are shown at once and the panel slides up from y = -480 in
        // 0.3 s.
        if (clock) {
            petChoiceInfo.addAction(showAction);
        } else {
            petChoiceInfo.addActor(petbg);
            petChoiceInfo.addActor(result);
        }
        if (MyData.petData.get(num).getLv() > 0) {
            MyImage pkIcon = new MyImage(petChoiceAtlas.findRegion("chongwu" + (int) MyData.petData.get(num).getLv())
                    , petNameImage.getX() + petNameImage.getWidth(), 160, 0, true);
            petChoiceInfo.addActor(pkIcon);
        }

        petChoiceInfo.addActor(petChoiceNo);
        petChoiceInfo.addActor(petChoiceYes);
        GStage.addToLayer(GLayer.particle, petChoiceInfo);


        if (!clock) {
            petChoiceInfo.setPosition(0, -480);
            MoveToAction moveToAction = Actions.moveTo(0, 0, 0.3f, Interpolation.pow5Out);
            petChoiceInfo.addAction(moveToAction);
        } else {
            DelayAction delayAction = Actions.delay(1f);
            petChoiceInfo.setColor(1, 1, 1, 0);
            AlphaAction alphaAction = Actions.alpha(1f, 1.4f);
            petChoiceInfo.addAction(Actions.sequence(delayAction, alphaAction));
        }


        petChoiceInfo.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Only presses that start on a button are claimed, so touchUp runs only for those;
                // other touches fall through.
                if (event.getTarget() instanceof MyImgButton) {
                    return true;
                } else {
                    return false;
                }
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // Only the first pointer closes the panel, so a second finger cannot close it
                // twice.
                if (event.getPointer() != 0) return;
                Actor target = event.getTarget();
                if (target.getName().equals("yes")) {
                    MyData.gameData.setPetSelectId(num);
                    MyData.gameData.setTakePet(true);
                    GSound.playSound("u_selectok.ogg");
                }
                // "no" clears the taken pet only if the pet currently shown as the base choice is
                // this one; cancelling a different pet leaves the selection alone.
                if (target.getName().equals("no")) {
                    if (petBaseChoice.isVisible() && petBaseChoice.getName().equals(petName)) {
                        MyData.gameData.setTakePet(false);
                    }
                    GSound.playSound("u_cancel.ogg");
                }
                // Both buttons end here: rebuild the choice screen, drop the mask from wherever it
                // was added, slide the panel down, then remove it once the slide is done.
                GStage.clearLayer(GLayer.map);
                initPetChoice(false);
                if (clock) {
                    petChoiceInfo.removeActor(mengBan);
                } else {
                    GStage.removeActor(GLayer.particle, mengBan);
                }
                MoveToAction moveToAction = Actions.moveTo(0, -480, 0.3f, Interpolation.pow5Out);
                Action action = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                    @Override
                    public boolean run(float delta, Actor self) {
                        GStage.removeActor(GLayer.particle, petChoiceInfo);
                        return true;
                    }
                });
                petChoiceInfo.addAction(Actions.sequence(moveToAction, action));
                // Saves to record slot 0 after any choice so the pet selection survives a restart.
                GRecord.writeRecord(0, MyData.gameData);
            }
        });
    }

    public static int pkCostType;
    private GParticleSprite pkShengli2;
    private GParticleSprite pkShengli1;
    private GParticleSystem particle_petbj;
    private GParticleSprite petbg;

    /**
     * Shows the result screen for one arena match on the top layer. index is its position in
     * MyData.gameData.getPkTitle(), and it is removed from that list on confirm.
     */
    private void initPkAccounts(PkInformation pkInformation, final int index) {

        final GGroupEx pkMenu = new GGroupEx();
        GAssetsManager.getTextureRegion("12.jpg");
        TextureAtlas entryReport = GAssetsManager.getTextureAtlas("statistics.pack");

        MyImage background = new MyImage("12.jpg", 0, 0, 0);
        pkMenu.addActor(background);
        MyImage myTitle = new MyImage(entryReport.findRegion("37"), 424, 326, 4);
        MyNumber myFen = new MyNumber(entryReport.findRegion("45"), 424, 289, 4, 0, pkInformation.getMyScore(), 10);
        MyImage myIcon2 = new MyImage(entryReport.findRegion("41"), 360, 310, 0);
        MyNumber myLength = new MyNumber(entryReport.findRegion("46"), myIcon2.getX() + myIcon2.getWidth() / 2, 311, 0, 0, pkInformation.getMyLength(), 10);

        // Icon and number are centered as one unit on x = 424. An icon 40 wide and a number 60
        // wide give icon x = 374 and number x = 414, spanning 374–474.
        myIcon2.setPosition(424 - myIcon2.getWidth() / 2 - myLength.getNumImageWidth() / 2, myIcon2.getY());
        myLength.setPosition(myIcon2.getX() + myIcon2.getWidth(), 311);

        MyImage winTitle = new MyImage(entryReport.findRegion("42"), 366, 334, 0);
        MyImage winIcon = null;
        // Rewards of 30 or 300 use region "042"; 1000 or 3500 use "032".
        switch (pkInformation.getWinRward()) {
            case 30:
            case 300:
                winIcon = new MyImage(publicAtlas.findRegion("042"), 431, 335, 0);
                break;
            case 1000:
            case 3500:
                winIcon = new MyImage(publicAtlas.findRegion("032"), 431, 335, 0);
                break;
        }
        MyPoolSprite win;
        int myDonat = 0;
        if (pkInformation.isWin()) {
            GAnimationManager.load("win");
            win = MyPoolSprite.getInstance("win", "win", 424, 245, null, 0);
            // The amount is granted only on a win; a loss shows and grants 0.
            myDonat = pkInformation.getWinRward();//设置奖励金币数
        } else {
            GAnimationManager.load("lost");
            win = MyPoolSprite.getInstance("lost", "lost", 424, 245, null, 0);
        }
        MyNumber winTitleNum = new MyNumber(entryReport.findRegion("47"), 447, 336, 0, 0, myDonat, 10);
        // Title, reward icon and amount are centered together on x = 424 in the same way.
        winTitle.setPosition(424 - winTitle.getWidth() / 2 - winIcon.getWidth() / 2 - winTitleNum.getNumImageWidth() / 2, winTitle.getY());
        winIcon.setPosition(winTitle.getX() + winTitle.getWidth(), winIcon.getY());
        winTitleNum.setPosition(winIcon.getX() + winIcon.getWidth(), winTitleNum.getY());

        MyImage nameBack = new MyImage(entryReport.findRegion("40"), 424, 244, 4);
        BitmapFont ninja = GAssetsManager.getBitmapFont("english.fnt");
        Label myName = new Label(MyData.gameData.getPlayerName(), new Label.LabelStyle(ninja, new Color(255, 255, 255, 1)));
        myName.setPosition(424 - myName.getWidth() / 2, 236);

        Label enName = new Label(pkInformation.getOpName(), new Label.LabelStyle(ninja, new Color(255, 255, 255, 1)));
        enName.setPosition(638 - enName.getWidth() / 2, 215);
        enName.setScale(0.8f);
        MyNumber enFen = new MyNumber(entryReport.findRegion("48"), 638, 244, 4, 0, pkInformation.getOpScore(), 10);

        MyImage enIcon2 = new MyImage(entryReport.findRegion("41"), 360, 255, 0);
        MyNumber enLength = new MyNumber(entryReport.findRegion("46"), myIcon2.getX() + myIcon2.getWidth() / 2, 256, 0, 0, pkInformation.getOpLength(), 10);

        enIcon2.setPosition(638 - enIcon2.getWidth() / 2 - enLength.getNumImageWidth() / 2, enIcon2.getY());
        enLength.setPosition(enIcon2.getX() + enIcon2.getWidth(), 256);

        MyImage kuang = new MyImage(mapObject.findRegion("130"), 638, 169, 4);

        MyImage headIcon = new MyImage(pkheadAtlas.findRegion("b" + pkInformation.getHeadId()), 636, 174, 4);


        MyImage leftumpResult = new MyImage(entryReport.findRegion("44"), 360, 255, 0);
        MyImage rightumpResult = new MyImage(entryReport.findRegion("43"), 360, 255, 0);
        // The badge at (245, 45) is drawn full size; the other is turned 60° and halved at (680,
        // 145). Which region goes where depends on win or loss.
        if (pkInformation.isWin()) {
            leftumpResult.setPosition(245, 45);
            rightumpResult.setRotation(60);
            rightumpResult.setScale(0.5f);
            rightumpResult.setPosition(680, 145);
        } else {
            rightumpResult.setPosition(245, 45);
            leftumpResult.setRotation(60);
            leftumpResult.setScale(0.5f);
            leftumpResult.setPosition(680, 145);
        }

        final MyImgButton confirmBut = new MyImgButton(anniuAtlas.findRegion("001"),
                anniuAtlas.findRegion("001"), 356, 400, "queding", 0);
        final int finalMyDonat = myDonat;
        confirmBut.addListener(new MyInputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                return false;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // Frees the atlas and background loaded at the top of this method; the "win" or
                // "lost" animation is freed below in the same way.
                GAssetsManager.unloadTextureAtlas("statistics.pack");
                GAssetsManager.unloadTexture("12.jpg");
                // pkCostType picks the currency: 0 adds to gold, 1 adds to diamonds; any other
                // value grants nothing.
                switch (pkCostType) {
                    case 0://游戏赢时给予奖励
                        MyData.gameData.setGold(MyData.gameData.getGold() + finalMyDonat);
                        goldNumber = MyData.gameData.getGold();
                        goldNum.setNum(goldNumber);
                        break;
                    case 1:
                        MyData.gameData.setDiamond(MyData.gameData.getDiamond() + finalMyDonat);
                        diamondNumber = MyData.gameData.getDiamond();
                        diamondNum.setNum(diamondNumber);
                        break;
                }
                if (pkInformation.isWin()) {
                    GAnimationManager.unload("win");
                } else {
                    GAnimationManager.unload("lost");
                }
                // The stored size and the list are decreased together so the loop below, bounded
                // by the size, stays within the list.
                MyData.gameData.setPkTitleSize(MyData.gameData.getPkTitleSize() - 1);
                MyData.gameData.getPkTitle().remove(index);
                GRecord.writeRecord(0, MyData.gameData);
                if (pkTitle != null) {
                    pkTitle.remove();


                    // Marks entries whose outcome is now known. The hint pkPoint stays only if at
                    // least one entry is resolved.
                    boolean result = false;
                    for (int i = 0; i < MyData.gameData.getPkTitleSize(); i++) {
                        PkInformation pkInformation1 = (PkInformation) MyData.gameData.getPkTitle().get(i);
                        if (!pkInformation1.isResult()) {
                            if (isReult(pkInformation1)) {
                                pkInformation1.setResult(true);
                            }
                        }
                        if (pkInformation1.isResult()) {
                            result = pkInformation1.isResult();
                        }
                    }
                    if (!result) {
                        pkRoomRight.removeActor(pkPoint);
                    }
                    initPkTitle();
                }
                GStage.removeActor(GLayer.top, pkMenu);
            }
        });
        // background was already added above; adding it again keeps it as the first child, so
        // everything after draws on top of it.
        pkMenu.addActor(background);
        pk_FaGuang.create(424, 177, pkMenu);
        pkMenu.addActor(win);
        pkMenu.addActor(myTitle);
        pkMenu.addActor(myFen);
        pkMenu.addActor(myIcon2);
        pkMenu.addActor(myLength);
        pkMenu.addActor(winTitle);
        pkMenu.addActor(winIcon);
        pkMenu.addActor(winTitleNum);
        pkMenu.addActor(nameBack);
        pkMenu.addActor(myName);
        pkMenu.addActor(enName);
        pkMenu.addActor(enIcon2);
        pkMenu.addActor(enLength);
        pkMenu.addActor(enFen);
        pkMenu.addActor(kuang);
        pkMenu.addActor(headIcon);
        pkMenu.addActor(leftumpResult);
        pkMenu.addActor(rightumpResult);
        // The victory particles are centered on leftumpResult, which is the badge at (245, 45)
        // only on a win.
        if (pkInformation.isWin()) {
            pkShengli1 = pk_ShengLi.create(leftumpResult.getX() + leftumpResult.getWidth() / 2, leftumpResult.getY() + leftumpResult.getHeight() / 2, pkMenu);
            pkShengli2 = pk_ShengLi2.create(leftumpResult.getX() + leftumpResult.getWidth() / 2, leftumpResult.getY() + leftumpResult.getHeight() / 2, pkMenu);
        }
        pkMenu.addActor(confirmBut);
        GStage.addToLayer(GLayer.top, pkMenu);
    }

}
