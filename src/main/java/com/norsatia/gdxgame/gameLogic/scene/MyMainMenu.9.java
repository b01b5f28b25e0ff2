package com.norsatia.gdxgame.gameLogic.scene;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.norsatia.gdxgame.GMain;
import com.norsatia.gdxgame.core.exSprite.GShapeSprite;
import com.norsatia.gdxgame.core.util.GClipGroup;
import com.norsatia.gdxgame.core.util.GGroupEx;
import com.norsatia.gdxgame.core.util.GLayer;
import com.norsatia.gdxgame.core.util.GRecord;
import com.norsatia.gdxgame.core.util.GScreen;
import com.norsatia.gdxgame.core.util.GSecretUtil;
import com.norsatia.gdxgame.core.util.GSound;
import com.norsatia.gdxgame.core.util.GStage;
import com.norsatia.gdxgame.gameLogic.MyData;
import com.norsatia.gdxgame.gameLogic.MyImage;
import com.norsatia.gdxgame.gameLogic.MyImgButton;
import com.norsatia.gdxgame.gameLogic.MyInputListener;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Main menu screen. The static atlases, color and font are shared with the static exitGame and
 * hint code, so they must be loaded before exitGame runs.
 */
public class MyMainMenu extends GScreen {

    // =======静态属性======
    public static TextureAtlas anniuAtlas;
    public static TextureAtlas publicAtlas;
    public static Color mengBanColor;
    public static GGroupEx menuBar;
    public static Group teach;
    public static BitmapFont buyFont;

    // =======成员属性======
    private GGroupEx powerGGroupEx;
    private GGroupEx ative;
    private GGroupEx shop;
    private Group shopBase;
    private GGroupEx xunbaoL;
    private GGroupEx xunbaoR;
    private GGroupEx bigRankSuo;
    private GGroupEx bigMapStep;
    private GGroupEx bigMap;
    private GGroupEx bigMap1;
    private GGroupEx bigMap2;
    private GGroupEx bigMap3;
    private GGroupEx bigMapButton;
    private GGroupEx bigMapParticle;
    private GGroupEx medal;
    private GGroupEx act7;
    private GGroupEx set;

    private Group petChoiceBase;
    private GGroupEx petEggGroup;

    private GGroupEx exp;
    private GGroupEx group_leftUp;
    private GGroupEx expGroup;

    // 新手指引界面
    private GGroupEx newcomerGroup;
    private Group group_ChoiceHead;
    private Group group_left;
    private GGroupEx group_right;
    private Group leftHint;
    private GGroupEx rightHint;
    private GGroupEx titlePageGroup;

    // 宠物选择界面
    private Group petChoice;
    private GClipGroup petChoiceArea;
    private GGroupEx petInfoGroup;

    private GGroupEx setupButtonDD;

    private Group pkTitle;

    // 道具购买
    private Group itemBuy;
    private MyImage giftNumBase;

    private static GGroupEx hintGroup = null;
    static boolean isPWS;


    /**
     * 清除
     */
    private void disposeGroup() {
        if (powerGGroupEx != null) {
            // This group is released with free() rather than remove() and clear().
            powerGGroupEx.free();
            powerGGroupEx = null;
        }
        if (shop != null) {
            shop.remove();
            shop.clear();
            shop = null;
        }
        // hintGroup, teach and menuBar are static. After this runs they are null for every user of
        // the class, not just this screen.
        if (hintGroup != null) {
            hintGroup.remove();
            hintGroup.clear();
            hintGroup = null;
        }
        if (teach != null) {
            teach.remove();
            teach.clear();
            teach = null;
        }
        if (shopBase != null) {
            shopBase.remove();
            shopBase.clear();
            shopBase = null;
        }
        if (act7 != null) {
            act7.clear();
            act7.remove();
            act7 = null;
        }
        if (set != null) {
            set.clear();
            set.remove();
            set = null;
        }
        if (menuBar != null) {
            menuBar.clear();
            menuBar.remove();
            menuBar = null;
        }

        if (medal != null) {
            medal.clear();
            medal.remove();
            medal = null;
        }
        if (ative != null) {
            ative.clear();
            ative.remove();
            ative = null;
        }
        if (bigMapParticle != null) {
            bigMapParticle.clear();
            bigMapParticle.remove();
            bigMapParticle = null;
        }
        if (bigMapButton != null) {
            bigMapButton.clear();
            bigMapButton.remove();
            bigMapButton = null;
        }
        if (bigMap3 != null) {
            bigMap3.clear();
            bigMap3.remove();
            bigMap3 = null;
        }
        if (bigMap2 != null) {
            bigMap2.clear();
            bigMap2.remove();
            bigMap2 = null;
        }
        if (bigMap1 != null) {
            bigMap1.clear();
            bigMap1.remove();
            bigMap1 = null;
        }
        if (bigMap != null) {
            bigMap.clear();
            bigMap.remove();
            bigMap = null;
        }
        if (bigMapStep != null) {
            bigMapStep.clear();
            bigMapStep.remove();
            bigMapStep = null;
        }
        if (petChoiceBase != null) {
            petChoiceBase.clear();
            petChoiceBase.remove();
            petChoiceBase = null;
        }
        if (petEggGroup != null) {
            petEggGroup.clear();
            petEggGroup.remove();
            petEggGroup = null;
        }
        if (petChoice != null) {
            petChoice.clear();
            petChoice.remove();
            petChoice = null;
        }
        if (petEggGroup != null) {
            petEggGroup.clear();
            petEggGroup.remove();
            petEggGroup = null;
        }
        if (group_left != null) {
            group_left.clear();
            group_left.remove();
            group_left = null;
        }
        if (group_right != null) {
            group_right.clear();
            group_right.remove();
            group_right = null;
        }
        if (group_leftUp != null) {
            group_leftUp.clear();
            group_leftUp.remove();
            group_leftUp = null;
        }
        if (itemBuy != null) {
            itemBuy.clear();
            itemBuy.remove();
            itemBuy = null;
        }
        if (giftNumBase != null) {
            giftNumBase.clear();
            giftNumBase.remove();
            giftNumBase = null;
        }
        if (leftHint != null) {
            leftHint.clear();
            leftHint.remove();
            leftHint = null;
        }
        if (rightHint != null) {
            rightHint.clear();
            rightHint.remove();
            rightHint = null;
        }
        if (titlePageGroup != null) {
            titlePageGroup.clear();
            titlePageGroup.remove();
            titlePageGroup = null;
        }
        if (setupButtonDD != null) {
            setupButtonDD.clear();
            setupButtonDD.remove();
            setupButtonDD = null;
        }
        if (bigRankSuo != null) {
            bigRankSuo.clear();
            bigRankSuo.remove();
            bigRankSuo = null;
        }
        if (exp != null) {
            exp.clear();
            exp.remove();
            exp = null;
        }
        if (expGroup != null) {
            expGroup.clear();
            expGroup.remove();
            expGroup = null;
        }
        if (newcomerGroup != null) {
            newcomerGroup.clear();
            newcomerGroup.remove();
            newcomerGroup = null;
        }
        if (group_ChoiceHead != null) {
            group_ChoiceHead.clear();
            group_ChoiceHead.remove();
            group_ChoiceHead = null;
        }
        if (petChoiceArea != null) {
            petChoiceArea.clear();
            petChoiceArea.remove();
            petChoiceArea = null;
        }
        if (petInfoGroup != null) {
            petInfoGroup.clear();
            petInfoGroup.remove();
            petInfoGroup = null;
        }
        if (pkTitle != null) {
            pkTitle.clear();
            pkTitle.remove();
            pkTitle = null;
        }
        if (xunbaoL != null) {
            xunbaoL.clear();
            xunbaoL.remove();
            xunbaoL = null;
        }
        if (xunbaoR != null) {
            xunbaoR.clear();
            xunbaoR.remove();
            xunbaoR = null;
        }
    }

    /***
     * 退出
     */
    public static void exitGame() {
        // While the flag is set, a second back press does nothing. This keeps exit dialogs from
        // stacking on top of each other.
        if (!MyLoading.isPause) {
            System.out.println(MySwitch.isExitGame + "======MySwitch.isExitGame");
            // When this switch is on, the game exits straight away with no confirmation dialog.
            if (MySwitch.isExitGame) {
                GMain.payInter.exit();
                MySwitch.isSDKRanking = false;
            } else {
                MyLoading.isPause = true;
                setPause(true);
                final GGroupEx exitGroup = new GGroupEx();
                GShapeSprite mengBan = new GShapeSprite();
                // The shade covers the whole 848x480 stage and sits under the dialog in the same
                // group. Touches outside the two buttons land on it rather than on the menu below.
                mengBan.createRectangle(true, 0, 0, 848, 480);
                mengBan.setColor(mengBanColor);
                // 424,240 is the center of the 848x480 stage.
                MyImage bg = new MyImage(publicAtlas.findRegion("1"), 424, 240, 4);
                MyImage bg1 = new MyImage(publicAtlas.findRegion("1a"), 374, 205, 4);
                // The two buttons are mirrored about x = 374, the same x as bg1: 374 - 98 = 276
                // and 374 + 98 = 472.
                MyImgButton btnNO = new MyImgButton(anniuAtlas.findRegion("2"),
                        anniuAtlas.findRegion("2"), 276, 263, "no", 0);
                MyImgButton btnYES = new MyImgButton(anniuAtlas.findRegion("3"),
                        anniuAtlas.findRegion("3"), 472, 263, "yes", 0);
                exitGroup.addActor(mengBan);
                exitGroup.addActor(bg);
                exitGroup.addActor(bg1);
                exitGroup.addActor(btnNO);
                exitGroup.addActor(btnYES);
                // The mmost layer keeps the dialog above every other layer.
                GStage.addToLayer(GLayer.mmost, exitGroup);
                btnNO.addListener(new MyInputListener() {
                    // Returning true here is what makes scene2d send touchUp to this listener.
                    // Returning false would leave the button dead.
                    @Override
                    public boolean touchDown(InputEvent event, float x,
                                             float y, int pointer, int button) {
                        return true;
                    }

                    @Override
                    public void touchUp(InputEvent event, float x, float y,
                                        int pointer, int button) {
                        System.out.println("确定退出");
                        // Undoes both pause steps taken when the dialog opened, then removes the
                        // dialog.
                        setPause(false);
                        MyLoading.isPause = false;
                        GStage.removeActor(GLayer.mmost, exitGroup);
                    }
                });
                btnYES.addListener(new MyInputListener() {
                    @Override
                    public boolean touchDown(InputEvent event, float x,
                                             float y, int pointer, int button) {
                        return true;
                    }

                    // This path does not clear the pause flag or remove the dialog, so the game
                    // stays paused while the platform exit runs.
                    @Override
                    public void touchUp(InputEvent event, float x, float y,
                                        int pointer, int button) {
                        GSound.pauseMusic();
                        GMain.payInter.exitYD();
                        if (MySwitch.isHaveBanner)
                            GMain.payInter.updateScore();
                    }
                });
            }
        }
    }

    /**
     * Formats a millisecond span as HH:mm:ss. Hours are not wrapped at 24, so 90,000,000 ms gives
     * "25:00:00" and hours can run past two digits. Example: 3,725,000 ms gives "01:02:05".
     */
    public static String formatTime(long msc) {
        int d, h, m;
        m = 1000 * 60;
        h = m * 60;
        d = h * 24;
        long hours = msc / h;
        long minutes = (msc % h) / m;
        long seconds = (msc % m) / 1000;
        String s1 = (hours < 10 ? "0" : "") + hours + ":";
        String s2 = (minutes < 10 ? "0" : "") + minutes + ":";
        String s3 = (seconds < 10 ? "0" : "") + seconds;
        return s1+s2+s3;
    }

    /**
     * Reads a code from the platform text dialog and grants at most one reward per code number. A
     * negative number means the code was rejected. A number already marked as got only shows a
     * hint, so repeating the same code grants nothing.
     */
    private void getActiveSecret(){
        Gdx.input.getTextInput(new Input.TextInputListener() {
            @Override
            public void input(String text) {
                int num=GSecretUtil.checkNum(text);
                if(num<0){
                    hint("激活码不正确", buyFont, new Color(1, 1, 1, 1), 60.0f);
                }else {
                    if(GSecretUtil.isGiftGet(num)){
                        hint("激活码已兑换", buyFont, new Color(1, 1, 1, 1), 60.0f);
                    }else {
                        if (num == 0) {
                            getJihuoGifts1();
                        } else if (num == 1) {
                            getJihuoGifts2();
                        } else if (num == 2) {
                            getJihuoGifts3();
                        } else if (num == 3) {
                            getJihuoGifts4();
                        } else if (num == 4) {
                            getJihuoGifts5();
                        } else if (num == 5) {
                            getJihuoGifts6();
                        } else if (num == 6) {
                            getJihuoGifts7();
                        } else if (num == 7) {
                            getJihuoGifts8();
                        } else if (num >= 10 && num < 29) {
                            getJihuoGifts4();
                        } else if (num >= 50 && num < 69) {
                            getJihuoGifts5();
                        } else if (num >= 70 && num < 75) {
                            getJihuoGifts9();
                        } else if (num >= 75 && num < 80) {
                            getJihuoGifts10();
                        } else if (num >= 80 && num < 85) {
                            getJihuoGifts11();
                        } else if (num >= 85 && num < 105) {
                            getJihuoGifts12();
                        } else if (num >= 105 && num < 135) {
                            getJihuoGifts13();
                        } else if (num >= 135 && num < 155) {
                            getJihuoGifts14();
                        } else if (num == 156) {
                            getJihuoGifts15();
                        } else if (num >= 157 && num < 177) {
                            getJihuoGifts16();
                        } else if (num == 177) {
                            getJihuoGifts17();
                        } else if (num == 178) {
                            getJihuoGifts18();
                        } else if (num == 179) {
                            getJihuoGifts19();
                        } else if (num == 180) {
                            getJihuoGifts20();
                        }

                        // Marking the code before the save means the redemption flag is written in
                        // the same record as the rewards just added. If these two lines were
                        // dropped, the code could be redeemed again after a restart.
                        GSecretUtil.setGiftGet(num);
                        GRecord.writeRecord(0, MyData.gameData);
                    }
                }
            }

            // Cancelling the dialog changes nothing and saves nothing.
            @Override
            public void canceled() {

            }
        }, "请输入激活码", null );
    }

    /**
     * Returns the seconds from str1 to str2. Both strings use the "yyyy-MM-dd HH:mm:ss" pattern in
     * the default time zone. Example: two times one hour apart give 3600. If str2 is earlier than
     * str1, the result is 0.
     */
    public static int getDistanceTimes(String str1, String str2) {
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date one;
        Date two;
        long day = 0;
        try {
            one = df.parse(str1);
            two = df.parse(str2);
            long time1 = one.getTime();
            long time2 = two.getTime();
            long diff ;
            diff = time2 - time1;
            day = diff;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // 先换算成秒再转 int，避免毫秒差值溢出
        return Math.max(0, (int)(day/1000));
    }

    /**
     * The flag is set before the wait view is added.
     */
    private void getHistory(){
        isPWS=true;
        addWait();
    }



    /**
     * Each gift method below only changes MyData.gameData and shows a hint. Saving is left to the
     * caller, which writes the record after the code is marked as got.
     */
    private void getJihuoGifts1(){
        MyData.gameData.setShield(MyData.gameData.getShield() + 1);
        MyData.gameData.setOpenDeathFly(MyData.gameData.getOpenDeathFly()+1);
        MyData.gameData.setGold(MyData.gameData.getGold()+1888);
        hint("获得：灵魂燃烧x1,护盾x1,金币x1888", buyFont, new Color(1, 1, 1, 1), 60.0f);
    }

    private void getJihuoGifts2(){
        MyData.gameData.setShield(MyData.gameData.getShield() + 1);
        MyData.gameData.setGold(MyData.gameData.getGold()+888);
        hint("获得：护盾x1,金币x888", buyFont, new Color(1, 1, 1, 1), 60.0f);
    }

    private void getJihuoGifts3(){
        MyData.gameData.setGold(MyData.gameData.getGold()+3888);
        MyData.gameData.setShield(MyData.gameData.getShield() + 2);
        MyData.gameData.setOpenDeathFly(MyData.gameData.getOpenDeathFly()+1);
        hint("获得：灵魂燃烧x1,护盾x2,金币x3888", buyFont, new Color(1, 1, 1, 1), 60.0f);
    }

    private void getJihuoGifts4(){
        MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 400);
        hint("获得：钻石x400", buyFont, new Color(1, 1, 1, 1), 60.0f);
    }

    private void getJihuoGifts20(){
        MyData.gameData.setGold(MyData.gameData.getGold()+3000);
        MyData.gameData.setDiamond(MyData.gameData.getDiamond()+100);
        hint("获得3000金币、钻石X100", buyFont, new Color(1, 1, 1, 1), 60.0f);
    }

    private void getJihuoGifts10(){
        MyData.gameData.setGold(MyData.gameData.getGold()+3888);
        MyData.gameData.setShield(MyData.gameData.getShield() + 1);
        MyData.gameData.setOpenRelay(MyData.gameData.getOpenRelay()+1);
        hint("获得：生命接力x1,护盾x1,金币x3888", buyFont, new Color(1, 1, 1, 1), 60.0f);
    }

    private void getJihuoGifts11(){
        MyData.gameData.setGold(MyData.gameData.getGold()+1888);
        MyData.gameData.setShield(MyData.gameData.getShield() + 1);
        MyData.gameData.setOpenRelay(MyData.gameData.getOpenRelay()+2);
        hint("获得：生命接力x2,护盾x1,金币x1888", buyFont, new Color(1, 1, 1, 1), 60.0f);
    }

    private void getJihuoGifts12(){
        MyData.gameData.setDiamond(MyData.gameData.getDiamond()+50);
        MyData.gameData.setShield(MyData.gameData.getShield() + 1);
        MyData.gameData.setOpenRelay(MyData.gameData.getOpenRelay()+1);
        hint("获得：钻石x50,护盾x1,生命接力x1", buyFont, new Color(1, 1, 1, 1), 60.0f);
    }

    private void getJihuoGifts13(){
        MyData.gameData.setDiamond(MyData.gameData.getDiamond()+20);
        MyData.gameData.setShield(MyData.gameData.getShield() + 1);
        MyData.gameData.setOpenRelay(MyData.gameData.getOpenRelay()+1);
        hint("获得：钻石x20,护盾x1,生命接力x1", buyFont, new Color(1, 1, 1, 1), 60.0f);
    }

    private void getJihuoGifts14(){
        MyData.gameData.setDiamond(MyData.gameData.getDiamond()+10);
        MyData.gameData.setShield(MyData.gameData.getShield() + 1);
        MyData.gameData.setOpenRelay(MyData.gameData.getOpenRelay()+1);
        hint("获得：钻石x10,护盾x1,生命接力x1", buyFont, new Color(1, 1, 1, 1), 60.0f);
    }

    /**
     * Adds 1000 to each of the five role fragment counters, 0 through 4.
     */
    private void getJihuoGifts15(){
        MyData.gameData.setRoleFrag0(MyData.gameData.getRoleFrag0()+1000);
        MyData.gameData.setRoleFrag1(MyData.gameData.getRoleFrag1()+1000);
        MyData.gameData.setRoleFrag2(MyData.gameData.getRoleFrag2()+1000);
        MyData.gameData.setRoleFrag3(MyData.gameData.getRoleFrag3()+1000);
        MyData.gameData.setRoleFrag4(MyData.gameData.getRoleFrag4()+1000);
        hint("获得所有角色碎片各1000个", buyFont, new Color(1, 1, 1, 1), 60.0f);
    }

    /**
     * Adds 2 to each role fragment counter, plus 888 gold.
     */
    private void getJihuoGifts16(){
        MyData.gameData.setRoleFrag0(MyData.gameData.getRoleFrag0()+2);
        MyData.gameData.setRoleFrag1(MyData.gameData.getRoleFrag1()+2);
        MyData.gameData.setRoleFrag2(MyData.gameData.getRoleFrag2()+2);
        MyData.gameData.setRoleFrag3(MyData.gameData.getRoleFrag3()+2);
        MyData.gameData.setRoleFrag4(MyData.gameData.getRoleFrag4()+2);

        MyData.gameData.setGold(MyData.gameData.getGold()+888);
        hint("获得所有角色碎片各2个，888金币", buyFont, new Color(1, 1, 1, 1), 60.0f);
    }

    private void getJihuoGifts17(){
        MyData.gameData.setGold(MyData.gameData.getGold()+1888);
        MyData.gameData.setShield(MyData.gameData.getShield() + 1);
        MyData.gameData.setOpenDeathFly(MyData.gameData.getOpenDeathFly()+1);
        hint("获得1888金币、护盾X1、灵魂燃烧X1", buyFont, new Color(1, 1, 1, 1), 60.0f);
    }

    private void getJihuoGifts18(){
        MyData.gameData.setGold(MyData.gameData.getGold()+2888);
        MyData.gameData.setShield(MyData.gameData.getShield() + 1);
        MyData.gameData.setOpenRelay(MyData.gameData.getOpenRelay()+1);
        hint("获得2888金币、护盾X1、生命接力X1", buyFont, new Color(1, 1, 1, 1), 60.0f);
    }

    private void getJihuoGifts19(){
        MyData.gameData.setGold(MyData.gameData.getGold()+3888);
        MyData.gameData.setShield(MyData.gameData.getShield() + 2);
        MyData.gameData.setOpenDeathFly(MyData.gameData.getOpenDeathFly()+1);
        hint("获得3888金币、护盾X2、灵魂燃烧X1", buyFont, new Color(1, 1, 1, 1), 60.0f);
    }

}
