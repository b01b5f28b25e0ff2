package com.norsatia.gdxgame.gameLogic.scene;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.norsatia.gdxgame.GMain;
import com.norsatia.gdxgame.core.animation.GAnimationManager;
import com.norsatia.gdxgame.core.exSprite.GShapeSprite;
import com.norsatia.gdxgame.core.exSprite.particle.GParticleSprite;
import com.norsatia.gdxgame.core.exSprite.particle.GParticleSystem;
import com.norsatia.gdxgame.core.util.GAssetsManager;
import com.norsatia.gdxgame.core.util.GLayer;
import com.norsatia.gdxgame.core.util.GMessage;
import com.norsatia.gdxgame.core.util.GScreen;
import com.norsatia.gdxgame.core.util.GSound;
import com.norsatia.gdxgame.core.util.GStage;
import com.norsatia.gdxgame.gameLogic.GEffectGroup;
import com.norsatia.gdxgame.gameLogic.MyData;
import com.norsatia.gdxgame.gameLogic.MyImage;
import com.norsatia.gdxgame.gameLogic.MyImgButton;
import com.norsatia.gdxgame.gameLogic.MyInputListener;
import com.norsatia.gdxgame.gameLogic.MyNumber;
import com.norsatia.gdxgame.gameLogic.MyPetSprite;
import com.norsatia.gdxgame.gameLogic.MyPoolSprite;

/**
 * 结算页面
 */
public class MyRank extends GScreen {

    /**
     * distance is added to lastJourney to give the mileage shown in the PK result.
     */
    public static int distance = 0;
    public static int lastJourney;// 历史里程

    public static TextureAtlas mapObjectsAtlas;// 功能物品
    private TextureAtlas publicAtlas;// 公用
    private TextureAtlas plotBattlefieldAtlas;
    private TextureAtlas battleField;

    public static MyPetSprite pet;

    private boolean isPkWin;
    private int topScore, opScore, opLenght;

    public static boolean isChangRanking = false;
    public static boolean isPausePage;

    private Group pauseGroup;

    private GParticleSprite JieSuanVS;
    private GParticleSystem pk_quanL;
    private GParticleSystem pk_JieSuan;
    private GParticleSystem liBao_GouMaiFuHuo;

    private void initPause() {
        // The payment interface is paused only when this switch is on.
        if (MySwitch.isPauseGame) {
            GMain.payInter.pause();
        }
        isPausePage = true;
        final GShapeSprite mengban = new GShapeSprite();
        // The mask covers the whole 848x480 stage, whose centre (424, 240) the pause panel uses.
        mengban.createRectangle(true, 0, 0, 848, 480);
        mengban.setColor(new Color(0, 0, 0, 0.5f));
        // 将蒙版添加到舞台
        GStage.addToLayer(GLayer.top, mengban);
        pauseGroup = new Group();
        battleField = GAssetsManager.getTextureAtlas("battlefield.pack");
        final MyImage paiLu = new MyImage(
                battleField.findRegion("117"),
                424, 240, 4);
        MyImage weiZhi = new MyImage(battleField.findRegion("116"),
                424, 114, 4);

        MyImgButton close = new MyImgButton(
                battleField.findRegion("114"),
                battleField.findRegion("114"), 299, 236, "goAgain", 0);

        MyImgButton shiFouList = new MyImgButton(
                battleField.findRegion("115"),
                battleField.findRegion("115"), 294, 142, "buyLibao", 0);

        MyImgButton shiPin = new MyImgButton(
                battleField.findRegion("113"),
                battleField.findRegion("113"), 299, 295, "goMenu", 0);

        pauseGroup.addActor(paiLu);
        pauseGroup.addActor(weiZhi);
        pauseGroup.addActor(close);
        // The gift button and its particle group (below) depend on the same flag, so either both
        // are shown or neither is.
        if (!MySwitch.isMovePauseGift) {
            pauseGroup.addActor(shiFouList);
        }
        final GEffectGroup libao = new GEffectGroup();
        // The particle is created even when the gift button is hidden, because the goAgain handler
        // always frees it.
        final GParticleSprite libaoPar = liBao_GouMaiFuHuo.create(shiFouList.getX() + shiFouList.getWidth() / 2,
                shiFouList.getY() + shiFouList.getHeight() / 2, libao);
        pauseGroup.addActor(shiPin);
        GStage.addToLayer(GLayer.top, pauseGroup);
        if (!MySwitch.isMovePauseGift) {
            GStage.addToLayer(GLayer.top, libao);
        }
        pauseGroup.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound("u_buttom.ogg");
                // Only a touch on a MyImgButton claims the event, so touchUp below runs only for
                // the buttons. The click sound still plays for a touch anywhere in the group.
                return event.getTarget() instanceof MyImgButton;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // Only the first pointer acts, so a second finger cannot trigger a button as well.
                if (event.getPointer() == 0) {
                    super.touchUp(event, x, y, pointer, button);
                    if (event.getTarget().getName().equals("goAgain")) {
                        libaoPar.free();
                        GStage.removeActor(GLayer.top, pauseGroup);
                        GStage.removeActor(GLayer.top, mengban);
                        daojishi();
                        if (MySwitch.isJINLI) {
                            GMain.payInter.FriendsRank();
                        }
                        if (MySwitch.xiaomihengfuguanggao) {
                            GMain.payInter.FriendsRank();
                        }
                        // Only resuming clears isPausePage. The other buttons leave it set.
                        isPausePage = false;
                    }

                    if (event.getTarget().getName().equals("buyLibao")) {
                        addLibao(true, false, false, false, false);
                    }

                    if (event.getTarget().getName().equals("goMenu")) {
                        ifGoMenu();
                    }
                    if (event.getTarget().getName().equals("kefu")) {
                        kefu();
                    }
                }
            }
        });
        // The automatic gift popup on pause needs autoAddGift() and not pass50(). In case 3 it is
        // also held back while GMessage.is_12Min is set, any other positive case always shows it,
        // and zero or below shows nothing.
        if (MyGift.autoAddGift() && !pass50()) {
            // 暂停时
            if (MyGift.isCaseA == 3) {
                if (!GMessage.is_12Min) {
                    addLibao2(true, false, false, false);
                }
            } else if(MyGift.isCaseA>0){
                addLibao2(true,false,false,false);
            }
        }
    }

    private void initPet() {
        // No pet is shown when none is taken or during the tutorial.
        if (!MyData.gameData.isTakePet() || MyMainMenu.isTeach) {
            return;
        }
        // 宠物
        GAnimationManager.load(MyData.petData.get(MyData.gameData.getPetSelectId()).getName());
        pet = new MyPetSprite(
                MyData.petData.get(MyData.gameData.getPetSelectId()).getName(),
                "move", (byte) 2, true);
        pet.setPosition(180, 333);
        GStage.addToLayer(GLayer.sprite, pet);
    }

    /** PK结算 */
    private void initPkAccounts() {
        Group group = new Group();
        // The image is requested before the MyImage that names it by file, and the confirm handler
        // unloads it.
        GAssetsManager.getTextureRegion("12.jpg");
        MyImage backPic = new MyImage(
                "12.jpg", 0, 0, 0);
        group.addActor(backPic);
        // 道具结算
        MyImage skill = new MyImage(plotBattlefieldAtlas.findRegion("37"),
                424, 326, 4);
        MyNumber skillNumbers = new MyNumber(plotBattlefieldAtlas.findRegion("45"),
                424, 289, 4,
                0, topScore, 10);
        // 赛道里程
        MyImage landLenght = new MyImage(plotBattlefieldAtlas.findRegion("41"),
                360, 310,
                0);
        MyNumber landLenghtNumbers = new MyNumber(plotBattlefieldAtlas.findRegion("46"),
                landLenght.getX() + landLenght.getWidth() / 2, 311,
                0, 0, distance + lastJourney, 10);

        // The label and number are centred as one unit on x = 424: the label starts half of both
        // widths left of centre and the number follows it. With a label 100 wide and a number 60
        // wide, the label sits at 344 and the number at 444, so the pair spans 344 to 504 around
        // 424.
        landLenght.setPosition(424 - landLenght.getWidth() / 2 - landLenghtNumbers.getNumImageWidth() / 2,
                landLenght.getY());
        landLenghtNumbers.setPosition(landLenght.getX() + landLenght.getWidth(), 311);
        // 比赛结果
        MyImage thumbnail = new MyImage(plotBattlefieldAtlas.findRegion("42"),
                366, 334,
                0);
        MyImage icon = null;
        switch (MyMainMenu.pkCostType) {
            case 0:
                icon = new MyImage(MyMainMenu.publicAtlas.findRegion("032"),
                        431, 335,
                        0);
                break;
            case 1:
                icon = new MyImage(MyMainMenu.publicAtlas.findRegion("042"),
                        431, 335,
                        0);
                break;
        }
        MyPoolSprite summatition;
        int reward;
        if (isPkWin) {
            GAnimationManager.load("win");
            summatition = MyPoolSprite.getInstance(
                    "win", "win", 424, 245, null, 0);
            reward = MyMainMenu.pkGetRward;
        } else {
            GAnimationManager.load("lost");
            summatition = MyPoolSprite.getInstance(
                    "lost", "lost", 424, 245, null, 0);
            reward = 0;
        }
        MyNumber summatitionNumbers = new MyNumber(plotBattlefieldAtlas.findRegion("47"),
                447,
                336, 0, 0, reward,
                10);
        // Label, currency icon and reward number are centred together on x = 424, each placed
        // right after the one before it. This needs an icon, which is only built for pkCostType 0
        // or 1.
        thumbnail.setPosition(
                424 - thumbnail.getWidth() / 2 - icon.getWidth() / 2
                        - summatitionNumbers.getNumImageWidth() / 2, thumbnail.getY());
        icon.setPosition(thumbnail.getX() + thumbnail.getWidth(), icon.getY());
        summatitionNumbers.setPosition(icon.getX() + icon.getWidth(), summatitionNumbers.getY());
        MyImage background = new MyImage(plotBattlefieldAtlas.findRegion("40"),
                424, 244, 4);
        /* 玩家名字 */
        BitmapFont bitmapFont = GAssetsManager.getBitmapFont("english.fnt");
        Label playerName = new Label(
                MyData.gameData.getPlayerName(),
                new Label.LabelStyle(bitmapFont, new Color(255, 255, 255, 1)));
        playerName.setPosition(424 - playerName.getWidth() / 2, 236);
        // 对手名字
        Label opponentName = new Label(MyMainMenu.opponentName,
                new Label.LabelStyle(bitmapFont, new Color(255, 255, 255, 1)));
        opponentName.setPosition(638 - opponentName.getWidth() / 2, 215);
        opponentName.setScale(0.8f);
        // 对手的分数
        MyNumber opponentScore = new MyNumber(plotBattlefieldAtlas.findRegion("48"),
                638, 244,
                4, 0, opScore,
                10);
        // 对手的里程
        MyImage opLandLenght = new MyImage(plotBattlefieldAtlas.findRegion("41"),
                360, 255,
                0);
        MyNumber opLandLenghtNumbers = new MyNumber(plotBattlefieldAtlas.findRegion("46"),
                landLenght.getX() + landLenght.getWidth() / 2, 256,
                0, 0, opLenght, 10);

        // The opponent's label and mileage are centred on x = 638 in the same way as the player's
        // pair on 424. The x given when the number was built is replaced here.
        opLandLenght.setPosition(
                638 - opLandLenght.getWidth() / 2
                        - opLandLenghtNumbers.getNumImageWidth() / 2, opLandLenght.getY());
        opLandLenghtNumbers.setPosition(opLandLenght.getX() + opLandLenght.getWidth(), 256);

        //赛道
        MyImage pkRail = new MyImage(mapObjectsAtlas.findRegion("130"),
                638, 169,
                4);
        //主角头像
        MyImage playerHead = new MyImage(
                MyMainMenu.pkheadAtlas.findRegion("b" + (MyData.gameData.getPlayerHeadId() + 1)),
                636, 174, 4);

        MyImage score_wf = new MyImage(plotBattlefieldAtlas.findRegion("44"),
                360, 255,
                0);
        MyImage score_yinqin = new MyImage(plotBattlefieldAtlas.findRegion("43"),
                360, 255,
                0);

        // The winning side's graphic is shown full size at 245,45, and the other one is shrunk,
        // rotated and moved aside to 680,145.
        if (isPkWin) {
            score_wf.setPosition(245,45);
            score_yinqin.setRotation(60f);
            score_yinqin.setScale(0.5f);
            score_yinqin.setPosition(680,145);
        } else {
            score_yinqin.setPosition(245,45);
            score_wf.setRotation(60f);
            score_wf.setScale(0.5f);
            score_wf.setPosition(680,145);
        }
        MyImgButton queding = new MyImgButton(
            MyMainMenu.anniuAtlas.findRegion("001"),
            MyMainMenu.anniuAtlas.findRegion("001"), 356, 400, "queding", 0);
            // This is the reward the confirm button adds to gold or diamonds, depending on
            // pkCostType. A loss adds 0.
            int finalReward   = reward;
        // 确定按钮
        queding.addListener(
            new MyInputListener(){

                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    return false;
                }

                @Override
                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                    // The PK assets are released before leaving, and the image loaded by
                    // initPkAccounts is unloaded here.
                    GAssetsManager.unloadTextureAtlas("statistics.pack"); // 移除本关图集
                    GAssetsManager.unloadTexture("12.jpg");
                    switch (MyMainMenu.pkCostType) {
                        case 0:
                            MyData.gameData.setGold(MyData.gameData.getGold() + finalReward);
                            break;
                        case 1:
                            MyData.gameData.setDiamond(MyData.gameData.getDiamond() + finalReward);
                            break;
                    }
                    if (isPkWin) {
                        GAnimationManager.unload("win");
                    } else {
                        GAnimationManager.unload("lost");
                    }
                    // When the ranking changed, the ranking list is shown first and the screen
                    // switches to the menu only from its backToMenu.
                    if (isChangRanking) {
                        RankingListGroup rankingList = new RankingListGroup() {
                            @Override
                            public void backToMenu() {
                                super.backToMenu();
                                MyRank.this.setScreen(GMain.loadMenu);
                            }
                        };
                        GStage.addToLayer(GLayer.top, rankingList);
                    } else {
                        MyRank.this.setScreen(GMain.loadMenu);
                    }
                }
            });
        group.addActor(backPic);
        // The glow is added after the background and before the result sprite, so it draws between
        // them.
        MyMainMenu.pk_FaGuang.create(424, 177, group);
        group.addActor(summatition);
        group.addActor(skill);
        group.addActor(skillNumbers);
        group.addActor(landLenght);
        group.addActor(landLenghtNumbers);
        group.addActor(thumbnail);
        group.addActor(icon);
        group.addActor(summatitionNumbers);
        group.addActor(background);
        group.addActor(playerName);
        group.addActor(opponentName);
        group.addActor(opLandLenght);
        group.addActor(opLandLenghtNumbers);
        group.addActor(opponentScore);
        group.addActor(pkRail);
        group.addActor(playerHead);
        group.addActor(score_wf);
        group.addActor(score_yinqin);
        //  胜利加点光
        if (isPkWin) {
            // The victory glow is centred on score_wf, which the win branch above has placed at
            // full size.
            MyMainMenu.pk_ShengLi.create(score_wf.getX() + score_wf.getWidth() / 2, score_wf.getY() + score_wf.getHeight() / 2, group);
            MyMainMenu.pk_ShengLi2.create(score_wf.getX() + score_wf.getWidth() / 2, score_wf.getY() + score_wf.getHeight() / 2, group);
        }
        group.addActor(queding);
        GStage.addToLayer(GLayer.map, group);
    }

    /** PK倒计时 */
    private void initPkWait() {
        Group group = new Group();
        // This is the same background image as the PK result. The confirm handler below unloads
        // it.
        GAssetsManager.getTextureRegion("12.jpg");
        MyImage backPic = new MyImage(
                "12.jpg", 0, 0, 0);
        group.addActor(backPic);
        pk_quanL.create(424, 218, group);
        group.addActor(MyMainMenu.plyer);
        group.addActor(MyMainMenu.opponent);
        MyImage vsPic = new MyImage(MyMainMenu.publicAtlas.findRegion("vs"),
                424, 218, 4);
        group.addActor(vsPic);
        MyNumber topScoreNum = new MyNumber(MyMainMenu.publicAtlas.findRegion("041"),
                424, 274, 0, 0, topScore,
                10);
        // The number's x is replaced so that it is centred on 240, and y is set to 380.
        topScoreNum.setPosition(240 - topScoreNum.getNumImageWidth() / 2, 380);
        JieSuanVS = MyMainMenu.pk_JieSuanVS.create(424, 218, group);
        pk_JieSuan.create(640, 390, group);
        // 标题
        MyImage title = new MyImage(plotBattlefieldAtlas.findRegion("50"),
                424, 462, 4);

        // 确定
        MyImgButton confrim = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("001"),
            MyMainMenu.anniuAtlas.findRegion("001"), 356, 400, "queding", 0);

        group.addActor(topScoreNum);
        group.addActor(title);
        group.addActor(confrim);
        confrim.addListener(new MyInputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound("u_buttom.ogg");
                return false;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                GAssetsManager.unloadTextureAtlas("statistics.pack"); // 移除本关图集
                GAssetsManager.unloadTexture("12.jpg");
                // The field is freed and then set to null, so a repeated tap does not free the
                // same particle twice.
                if (JieSuanVS != null) {
                    JieSuanVS.free();
                    JieSuanVS = null;
                }
                if (isChangRanking) {
                    RankingListGroup rankingList = new RankingListGroup() {
                        @Override
                        public void backToMenu() {
                            super.backToMenu();
                            MyRank.this.setScreen(GMain.loadMenu);
                        }
                    };
                    GStage.addToLayer(GLayer.top, rankingList);

                } else {
                    MyRank.this.setScreen(GMain.loadMenu);
                }
            }
        });
        GStage.addToLayer(GLayer.map, group);
    }


}
