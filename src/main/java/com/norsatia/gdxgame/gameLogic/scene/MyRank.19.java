package com.norsatia.gdxgame.gameLogic.scene;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.ScaleToAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.norsatia.gdxgame.GMain;
import com.norsatia.gdxgame.core.action.exAction.GSimpleAction;
import com.norsatia.gdxgame.core.exSprite.GShapeSprite;
import com.norsatia.gdxgame.core.util.GLayer;
import com.norsatia.gdxgame.core.util.GRecord;
import com.norsatia.gdxgame.core.util.GRes;
import com.norsatia.gdxgame.core.util.GScreen;
import com.norsatia.gdxgame.core.util.GSound;
import com.norsatia.gdxgame.core.util.GStage;
import com.norsatia.gdxgame.core.util.GTools;
import com.norsatia.gdxgame.gameLogic.MyData;
import com.norsatia.gdxgame.gameLogic.MyImage;
import com.norsatia.gdxgame.gameLogic.MyImgButton;
import com.norsatia.gdxgame.gameLogic.MyInputListener;
import com.norsatia.gdxgame.gameLogic.MyNumber;
import com.norsatia.gdxgame.gameLogic.MyPetSprite;
import com.norsatia.gdxgame.gameLogic.MyRoleSprite;

import java.io.BufferedReader;

public class MyRank extends GScreen {


    public static MyPetSprite boss;
    public static int squatPressedIndex;
    public static int glidePressedIndex;

    public static MyRank me;
    public static MyRoleSprite role;
    public static float runOverX;
    public static boolean isRankOver = false;
    public static boolean isRankJustOpen = false;
    public static float curScorllSpeed;
    private static float tempTaskNum;
    private static float tempRushDistace;

    public static MyData.Task task;
    public static int taskNum;
    public static MyNumber taskNumber;
    public static boolean isChangRanking;
    public static boolean isWishRush = false;
    public static boolean glideOneTime = true;
    private float glideTime;
    private boolean canNotDown = true;
    private boolean isRelayUse;
    private MyImage bossHpBar;
    private MyImage bossHpBase;

    /**
     * Rolls a PK outcome. The chance p is (baseScore + extraRMB) * extraContribution /
     * extraWinning, checked against GTools.getRandom(0,100). Example: pkCost 20, spend 5, topScore
     * 40000, last PK won with 2 wins gives (20+20)*2/(1.7*2) ≈ 23.5. An unmatched pkCost leaves
     * every factor at its initial value, so p is 0.
     */
    private boolean judgePk() {
        float baseScore = 0;
        float extraRMB = 0;
        float extraContribution = 0;
        float extraWinning = 1f;
        switch (MyMainMenu.pkCost) {
            case 20:
                baseScore = 20f;
                if (MyData.gameData.getSpendRMB() <= 0) {
                    extraRMB = 0;
                } else if (MyData.gameData.getSpendRMB() > 0 && MyData.gameData.getSpendRMB() < 10) {
                    extraRMB = 20f;
                } else if (MyData.gameData.getSpendRMB() > 9 && MyData.gameData.getSpendRMB() < 15) {
                    extraRMB = 30f;
                } else if (MyData.gameData.getSpendRMB() > 14) {
                    extraRMB = 40f;
                }
                // topScore of exactly 30000 falls into this first branch, so it earns no
                // contribution. With contribution 0, p is 0 whatever the spend or streak.
                if (topScore <= 30000) {
                    extraContribution = 0f;
                } else if (topScore >= 30000 && topScore < 50000) {
                    extraContribution = 2f;
                } else if (topScore >= 50000 && topScore < 200000) {
                    extraContribution = 4f;
                } else if (topScore >= 200000 && topScore < 500000) {
                    extraContribution = 6f;
                } else if (topScore >= 500000) {
                    extraContribution = 10f;
                }
                // A winning streak multiplies extraWinning and so lowers p. After a loss, dividing
                // by the losing count makes p grow as losses pile up.
                if (MyData.gameData.isLastPkResult()) {
                    extraWinning = 1.7f * MyData.gameData.getWinningTimes();
                } else {
                    extraWinning = 1.4f / MyData.gameData.getLosingTimes();
                }
                break;
            case 1998:
                baseScore = 30f;
                if (MyData.gameData.getSpendRMB() <= 0) {
                    extraRMB = 0;
                } else if (MyData.gameData.getSpendRMB() > 0 && MyData.gameData.getSpendRMB() < 10) {
                    extraRMB = 20f;
                } else if (MyData.gameData.getSpendRMB() > 9 && MyData.gameData.getSpendRMB() < 15) {
                    extraRMB = 30f;
                } else if (MyData.gameData.getSpendRMB() > 14) {
                    extraRMB = 40f;
                }
                if (topScore <= 30000) {
                    extraContribution = 0f;
                } else if (topScore >= 30000 && topScore < 50000) {
                    extraContribution = 2f;
                } else if (topScore >= 50000 && topScore < 200000) {
                    extraContribution = 4f;
                } else if (topScore >= 200000 && topScore < 500000) {
                    extraContribution = 6f;
                } else if (topScore >= 500000) {
                    extraContribution = 10f;
                }
                if (MyData.gameData.isLastPkResult()) {
                    extraWinning = 1.5f * MyData.gameData.getWinningTimes();
                } else {
                    extraWinning = 1.1f / MyData.gameData.getLosingTimes();
                }
                break;
            case 588:
                baseScore = 40f;
                if (MyData.gameData.getSpendRMB() <= 0) {
                    extraRMB = 0;
                } else if (MyData.gameData.getSpendRMB() > 0 && MyData.gameData.getSpendRMB() < 10) {
                    extraRMB = 10f;
                } else if (MyData.gameData.getSpendRMB() > 9 && MyData.gameData.getSpendRMB() < 16) {
                    extraRMB = 30f;
                } else if (MyData.gameData.getSpendRMB() > 15) {
                    extraRMB = 50f;
                }
                // This tier starts its contribution at 10000, not 30000 like the other tiers.
                if (topScore <= 10000) {
                    extraContribution = 0f;
                } else if (topScore >= 10000 && topScore < 50000) {
                    extraContribution = 2f;
                } else if (topScore >= 50000 && topScore < 200000) {
                    extraContribution = 3.5f;
                } else if (topScore >= 200000 && topScore < 500000) {
                    extraContribution = 11f;
                } else if (topScore >= 500000) {
                    extraContribution = 100f;
                }
                if (MyData.gameData.isLastPkResult()) {
                    extraWinning = MyData.gameData.getWinningTimes();
                } else {
                    extraWinning = 1f / MyData.gameData.getLosingTimes();
                }
                break;
            case 188:
                baseScore = 0.1f;
                if (MyData.gameData.getSpendRMB() <= 0) {
                    extraRMB = 0;
                } else if (MyData.gameData.getSpendRMB() > 0 && MyData.gameData.getSpendRMB() < 10) {
                    extraRMB = 1f;
                } else if (MyData.gameData.getSpendRMB() > 9 && MyData.gameData.getSpendRMB() < 15) {
                    extraRMB = 20f;
                } else if (MyData.gameData.getSpendRMB() > 14) {
                    extraRMB = 30f;
                }
                if (topScore <= 30000) {
                    extraContribution = 0f;
                } else if (topScore >= 30000 && topScore < 50000) {
                    extraContribution = 0.1f;
                } else if (topScore >= 50000 && topScore < 200000) {
                    extraContribution = 0.5f;
                } else if (topScore >= 200000 && topScore < 500000) {
                    extraContribution = 3f;
                } else if (topScore >= 500000) {
                    extraContribution = 4f;
                }
                if (MyData.gameData.isLastPkResult()) {
                    extraWinning = 2.2f * MyData.gameData.getWinningTimes();
                } else {
                    extraWinning = 0.8f / MyData.gameData.getLosingTimes();
                }
                break;
        }
        // extraWinning divides here, so its value directly scales the chance.
        float p = (baseScore +extraRMB)  * extraContribution /extraWinning ;

        if (GTools.getRandom(0,100)<p){
            return true;
        }
        return false ;
    }

    /**
     * Updates the shown task counter only in modelType 1. Type 10 resets it to 1 and type 7 adds
     * one per call. Other types leave it unchanged. taskNumber must already exist.
     */
    private static void judgeTask(MyData.Task task) {
        if (MyMainMenu.modelType == 1) {
            switch (task.getType()) {
                case 10:
                    taskNum = 1;
                    taskNumber.setNum(taskNum);
                    break;
                case 7:
                    taskNum = taskNum + 1;
                    taskNumber.setNum(taskNum);
                    break;
                case 6:
                    // Counts 50 units of distance past the saved rush start. Example: tempTaskNum
                    // 3, runOverX 1200, tempRushDistace 200 gives 3 + 1000/50 = 23. The int cast
                    // truncates partial steps.
                    taskNum = (int) (tempTaskNum + (runOverX - tempRushDistace) / 50);
                    taskNumber.setNum(taskNum);
                    break;
            }
        }
    }

    /**
     * Shows a modal dialog on the top layer. The 848x480 rectangle covers the screen behind it.
     * Both are removed together when the dialog closes.
     */
    private void kefu() {
        final GShapeSprite mengban = new GShapeSprite();
        mengban.createRectangle(true, 0, 0, 848, 480);
        mengban.setColor(MyMainMenu.mengBanColor);
        GStage.addToLayer(GLayer.top, mengban);
        final Group titleGroup = new Group();
        final MyImage img_title = new MyImage(MyMainMenu.publicAtlas.findRegion("011"), 424, 240, 4);
        MyImage needless = new MyImage(MyMainMenu.publicAtlas.findRegion("004"), 424, 82, 4);
        Label labelTitle = new Label("如有遇到任何计费或游戏中的错误请联系\n客服，我们会帮您解决。\n" + "\n" +
                "客服电话：4000000000\n" + "客服邮箱：service@mail.example\n" +
                "客服短信：13800000000\n"
                , new Label.LabelStyle(MyMainMenu.buyFont,
                new Color(1, 1, 1, 1)));
        labelTitle.setPosition(424 - labelTitle.getWidth() / 2, 130);
        final MyImage close = new MyImage(MyMainMenu.publicAtlas.findRegion("037"), 710, 280, 4);
        MyImgButton ensure = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("needless"),
                MyMainMenu.anniuAtlas.findRegion("needless"),
                424, 356, "yes", 0);
        titleGroup.addActor(img_title);
        titleGroup.addActor(labelTitle);
        titleGroup.addActor(needless);
        titleGroup.addActor(ensure);
        titleGroup.addActor(close);
        MyImgButton callme = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("callme"),
                MyMainMenu.anniuAtlas.findRegion("callme"),
                224, 356, "callme", 0);
        callme.addListener(new MyInputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GMain.payInter.callMe();
                return false;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound("u_cancel.ogg");
            }
        });
        titleGroup.addActor(callme);
        GStage.addToLayer(GLayer.top, titleGroup);
        // The dialog grows from 0.3 to full size around the screen centre (424,240) over 0.3s.
        ScaleToAction scaleToAction = Actions.scaleTo(1, 1, 0.3f, Interpolation.pow3Out);
        titleGroup.setOrigin(424, 240);
        titleGroup.setScale(0.3f, 0.3f);
        titleGroup.addAction(scaleToAction);
        ensure.addListener(new MyInputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Returning true claims the touch so that touchUp below is delivered.
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound("u_cancel.ogg");
                ScaleToAction scaleToAction = Actions.scaleTo(0, 0, 0.3f, Interpolation.pow2In);
                // On close the dialog shrinks toward (800,60). The mask and group are removed only
                // after the shrink finishes, so the mask blocks input until then.
                titleGroup.setOrigin(800, 60);
                SequenceAction sequence = Actions.sequence(scaleToAction, GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                    @Override
                    public boolean run(float delta, Actor actor) {
                        GStage.removeActor(GLayer.top, titleGroup);
                        GStage.removeActor(GLayer.top, mengban);
                        return false;
                    }
                }));
                titleGroup.addAction(sequence);
            }
        });
    }

    /**
     * The map, role, boss and pet must exist before the rush or item steps below act on them.
     */
    private void playGame() {
        System.err.println("enter game la");
        initMap();
        initRole(true);
        initBoss();
        initBossEndLess();
        initPet();
        initBaoXiang();
        if (isWishRush) {
            runOpenRush();
        } else if (MyData.gameData.isOpenFly()) {
            // A saved open-fly length starts the run with a rush 25 units shorter. Example: length
            // 300 gives rushDistance 275. isWishRush is set so the rush code treats it as a wished
            // rush.
            rushDistance = MyData.gameData.getOpenFlyLength() - 25;
            isWishRush = true;
            eatItem_rush(3);
        }
        runItemBegin();
        // The type 10 task is only counted when the player brought neither a mount nor a pet.
        if (MyMainMenu.modelType == 1 && !MyData.gameData.isTakeMount() && !MyData.gameData.isTakePet()) {
            switch (task.getType()) {
                case 10:
                    judgeTask(task);
                    break;
            }

        }
        addRoleAddition();
        if (MyMainMenu.modelType == 1&&MyMainMenu.wishRank!=null){
            addItemTitle(0,null);
            // Clearing the wish after showing its title makes it apply to this run only.
            MyMainMenu.wishRank =null ;
        }else if (MyMainMenu.modelType==2&&MyMainMenu.wishChall!=null){
            addItemTitle(0,null);
            MyMainMenu.wishChall = null;
        }

        GSound.playSound("guankakaishi.ogg");
        if (MySwitch.isHaveBanner) {
            GMain.payInter.FriendsRank();
        }
    }

    /**
     * Drifts the stored ranking by -100..200. A result at or below 100 is replaced with a fresh
     * value in 1000..8755, so it never stays at 100 or less.
     */
    private void randomRanking() {
        MyData.gameData.setMaxPwsRanking(MyData.gameData.getMaxPwsRanking() + GTools.getRandom(-100, 200));
        if (MyData.gameData.getMaxPwsRanking() <= 100) {
            MyData.gameData.setMaxPwsRanking(GTools.getRandom(1000, 8755));
        }
    }

    /**
     * Rebuilds the role in place after a revive. The old X is read before the role is freed, and
     * the new role starts up to 100 ahead of it but never past 220.
     */
    private void reBegin() {
        clearScreen(false, true);
        float tempX = role.getX();
        role.shadow.clear();
        role.shadow.remove();
        role.free();
        GStage.removeActor(GLayer.sprite, role);
        role = null;
        // The relay flag selects the init mode once and is then cleared, so the next rebuild uses
        // the default.
        initRole(!isRelayUse);
        if (isRelayUse) {
            isRelayUse = false;
        }
        // Input and glide state belong to the old role, so they are reset to avoid carrying over.
        squatPressedIndex = 0;
        glidePressedIndex = 0;
        glideOneTime = false;
        canNotDown = true;
        glideTime = 0;
        role.setPosition(Math.min(tempX + 100f, 220), 30);
        clearItem();
        GStage.addToLayer(GLayer.sprite, role);
        role.resumeAnimation(0);
        setRankStatus(1);
    }

    private void runBoss() {
        if (boss == null || bossHpBar == null || bossHpBase == null) {
            return;
        }
        // Both bar images are placed 1.5 boss heights below the boss so they follow it each frame.
        bossHpBar.setPosition(boss.getX(), boss.getY() - boss.getHeight() * 1.5f);
        bossHpBase.setPosition(boss.getX(), boss.getY() - boss.getHeight() * 1.5f);
    }

    /**
     * Returns the file as trimmed lines, each ending in "\n", or "" for an empty file. Any read
     * error returns null instead of a partial result.
     */
    private static String readTextFile(String fileName) {
        String result = "";
        StringBuffer stringBuffer = new StringBuffer();
        try {
            FileHandle myFile = GRes.openFileHandle(fileName);
            //读取文件中的数据  
            BufferedReader ReaderToRead = new BufferedReader(myFile.reader("UTF-8"));
            String strRead = null;
            while ((strRead = ReaderToRead.readLine()) != null) {
                stringBuffer = stringBuffer.append(strRead.replace("\n", "").replace("\r", "").trim() + "\n");
            }
            ReaderToRead.close();
            result = stringBuffer.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return result;
    }

    private String[] MAPNAME;

    /**
     * Each line is "key value". mapName takes a comma list and curScorllSpeed takes a float. Other
     * keys are ignored, and a later mapName line replaces an earlier one.
     */
    private void readUpdateMap() {
        String str = readTextFile(GRes.getDataPath("upDateMap.ini"));
        String[] all_line = splitString(str, "\n");
        for (int i = 0; i < all_line.length; i++) {
            String[] words = splitString(all_line[i], " ");
            if (words[0].equals("mapName")) {
                String[] name = splitString(words[1], ",");
                MAPNAME = new String[name.length];
                for (int j = 0; j < MAPNAME.length; j++) {
                    MAPNAME[j] = name[j];
                }
            } else if (words[0].equals("curScorllSpeed")) {
                curScorllSpeed = Float.parseFloat(words[1]);
            }
        }
    }

    public static void retureMenu() {
    }

    private int topScore;


    /**
     * Reverses the failure state in order: remove the fail dialog, unpause, then rebuild the role.
     * Only after that does the rush start, so it applies to the new role.
     */
    public static void reboreSuccess() {
        GStage.removeActor(GLayer.top, me.group_fail);
        if (me.libaop != null) {
            me.libaop.free();
            me.libaop = null;
        }
        setPause(false);
        me.reBirth = me.reBirth + 1;
        me.index = 0;
        me.reBegin();
        System.out.println("MyData.gameData.setFreeBirth");
        MyData.gameData.setFreeBirth(1);
        // A relay or death-fly state of 4 is reset so the revived run does not resume it.
        if (me.roleRelay == 4) {
            me.roleRelay = 0;
        }
        if (me.deathFly==4){
            me.deathFly = 0;
        }
        MyMainMenu.saveMedalData(4, 1);
        eatItem_rush(4);
        if (MySwitch.isStatistics) {
            GMain.payInter.updateSpend("复活");
        }
    }



    public static void reboreFail(boolean isOpen1, boolean isOpen2, boolean isButton1, boolean isButton2) {
    }

    /**
     * Only the entry for rankId-1 is updated, and the loop stops there.
     */
    public static void retureMap() {
        System.err.println("返回大地图");
        me.index = 0;
        for (int i = 0; i < MyData.gameData.getRankStar().length; i++) {
            if (i == MyMainMenu.rankId - 1) {
                // The stored star count only ever rises.
                if (MyData.gameData.getRankStar()[i] < me.starNum) {
                    MyData.gameData.getRankStar()[i] = me.starNum;
                }
                if (MyData.MainQuestData.get(MyData.gameData.getMainQusetId()).getType() == 23) {
                    me.mainQuestTypeRank(MyData.gameData.getMainQusetId());
                }
                if (isRankOver) {
                    // Opens the next rank only after the current one is finished. The i < 59 bound
                    // keeps i+1 at most 59. isRankJustOpen is set only when a rank was actually
                    // closed before.
                    if (i < 59 && MyData.gameData.getRankOpen()[i + 1] == 0) {
                        MyData.gameData.getRankOpen()[i + 1] = 1;
                        if (i + 1 == 1) {
                            MyData.gameData.getUnlock()[1] = 1;
                            MyData.gameData.setFinishTeachFirstRank(true);
                        }
                        if (i + 1 == 2) {
                            MyData.gameData.getUnlock()[2] = 1;
                            MyData.gameData.setFinishTeachSecondRank(true);
                        }
                        if (i + 1 == 3) {
                            MyData.gameData.getUnlock()[3] = 1;
                            MyData.gameData.setFinishTeachThirdRank(true);
                        }
                        if (i + 1 == 5) {
                            MyData.gameData.getUnlock()[5] = 1;
                        }
                        if (i + 1 == 6) {
                            MyData.gameData.getUnlock()[6] = 1;
                        }
                        // Finishing rank index 10 opens rank 11 and unlock slot 7. The earlier
                        // cases map rank to slot one to one.
                        if (i + 1 == 11) {
                            MyData.gameData.getUnlock()[7] = 1;
                        }
                        isRankJustOpen = true;
                    }
                    isRankOver = false;
                }
                break;
            }
        }
        me.starNum = 0;
        MyMainMenu.rankId = 0;
        isChangRanking = true;
        MyMainMenu.saveMedalData(1, 0);
        MyMainMenu.saveMedalData(27, 0);
        // The record is written before the screen switches, so the progress is saved when the menu
        // loads.
        GRecord.writeRecord(0, MyData.gameData);
        setRankStatus(6);
        setPause(false);
        me.setScreen(GMain.loadMenu);

    }

    private int rushDistance = 0;

}
