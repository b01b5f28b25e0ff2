package com.norsatia.gdxgame.gameLogic.scene;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.norsatia.gdxgame.GMain;
import com.norsatia.gdxgame.core.exSprite.GNumSprite;
import com.norsatia.gdxgame.core.exSprite.GShapeSprite;
import com.norsatia.gdxgame.core.exSprite.particle.GParticleSprite;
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
import com.norsatia.gdxgame.gameLogic.MyInputListener;
import com.norsatia.gdxgame.gameLogic.MyMount;
import com.norsatia.gdxgame.gameLogic.MyNumber;
import com.norsatia.gdxgame.gameLogic.MyRole;

/**
 * Main menu screen. Its atlases, font, menu bar and overlay color are static and must be set
 * before any of the panel builders run, because they are read directly.
 */
public class MyMainMenu extends GScreen {

    public static TextureAtlas anniuAtlas, publicAtlas, zhongqiuchoujiangAtlas;

    public static GGroupEx menuBar;
    public static BitmapFont buyFont;

    /**
     * Static handle to the current menu, used by callbacks that have no reference of their own.
     */
    public static MyMainMenu me;
    private boolean addPetBuy1;
    private boolean addPetBuy2;

    public static int modelType;
    /**
     * Starts out true, which puts the lottery panel into login mode until it is cleared.
     */
    public static boolean isLogin = true;

    public static Color mengBanColor;

    public MyNumber diamondNum;
    public MyNumber goldNum;

    private GParticleSprite juqing, tiaozhan;

    public static void initVIP() {
        // VIP gift panel. Only the Yes button acts: a non-VIP player triggers message 32, while a
        // VIP gets the ticket, diamond, gold, shield and pet rewards.
        new MyGift(
                MyGift.gift.vip, GLayer.top, null
                ) {
            @Override
            public void buttonNo() {

            }

            @Override
            public void buttonYes() {
                // 判断是不是vip
                if (!MyData.gameData.isVIP()) {
                    GMessage.send(32);
                    System.out.println("宣传图点按钮");
                } else {
                    MyData.gameData.setBossTicket(MyData.gameData.
                            getBossTicket() + 1);
                    MyData.gameData.setDiamond(MyData.gameData.
                            getDiamond() + 2);
                    MyData.gameData.setGold(MyData.gameData.getGold() + 1000);
                    MyData.gameData.setShield(MyData.gameData.
                            getShield() + 3);
                    MyData.gameData.setGetVipLibao(true);
                    // The pet 24 reward is added only if that pet is not already owned. The size
                    // counter is raised together with the list, and the list is passed back
                    // through setPetHave, so the count and the contents change in the same step.
                    if (MyData.gameData.getPetHave().indexOf(
                            24) == -1) {
                        MyData.gameData.setPetHaveSize(
                                MyData.gameData.getPetHaveSize() + 1);
                        MyData.gameData.getPetHave().add(24);
                        MyData.gameData.setPetHave(MyData.gameData.
                                getPetHave());
                    }


                    // The on-screen counters are refreshed only when not in ranking mode, and only
                    // if they have been created. Otherwise only the saved data changes.
                    if (!MySwitch.isRanking) {
                        if (MyMainMenu.me.goldNum != null) {
                            MyMainMenu.me.goldNum.setNum(MyData.gameData.getGold());
                        }

                        if (MyMainMenu.me.diamondNum != null) {
                            MyMainMenu.me.diamondNum.setNum(
                                    MyData.gameData.getDiamond());
                        }
                    }

                    // Saves after all rewards are applied, so the whole bundle is written to
                    // record slot 0 at once.
                    GRecord.writeRecord(0, MyData.gameData);

                    MyMainMenu.hint("获得：boss入场"
                                    + "券X1、钻石X2、金币X1000、护盾X3",
                            MyMainMenu.buyFont, new Color(1, 1, 1, 1), 60);
                }
            }
        }.setSendRemove(true);
    }

    /**
     * 新手礼包
     */
    private void initXSLiBao() {

        // This full-screen 848x480 rectangle in mengBanColor dims the screen behind the panel.
        GShapeSprite backGround = new GShapeSprite();
        backGround.createRectangle(true, 0, 0, 848, 480);
        backGround.setColor(mengBanColor);
        GStage.addToLayer(GLayer.top, backGround);

        final GGroupEx xsliBao = new GGroupEx();
        final MyImage baoKuang = new MyImage(publicAtlas.findRegion(
                "0102"), 456f, 186f, 4);

        final MyImgButton queDing = new MyImgButton(
                anniuAtlas.findRegion("045"), anniuAtlas.findRegion(
                "045"), 184f, 302f, "yes",
                0);

        final MyImgButton cancelButton = new MyImgButton(anniuAtlas.
                findRegion("058"), anniuAtlas.findRegion(
                "058"), 474f, 302f, "button1", 0);

        xsliBao.addActor(baoKuang);
        // The two buttons are added only when MyGift.isCaseA is 0. Otherwise only the frame is
        // shown.
        if (MyGift.isCaseA == 0) {
            xsliBao.addActor(queDing);
            xsliBao.addActor(cancelButton);
        }
        GStage.addToLayer(GLayer.top, xsliBao);
        // The panel starts at y=480 and slides to y=40 over 0.3 seconds.
        xsliBao.setPosition(0, 480);
        xsliBao.addAction(Actions.moveTo(0,
                40, 0.3f, Interpolation.pow3Out));

        // 确定
        queDing.addListener(new MyInputListener() {

            @Override
            public boolean touchDown(InputEvent event, float x, float y,
                                     int pointer, int button) {
                GSound.playSound("u_btn_click.ogg");
                // Returning true is what makes scene2d deliver touchUp to this listener.
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y,
                                int pointer, int button) {
                // The starter pack gives 15 diamonds, 1000 gold and 3 shields, and marks the pack
                // as received.
                MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 15);
                MyData.gameData.setGold(MyData.gameData.getGold() + 1000);
                MyData.gameData.setShield(MyData.gameData.getShield() + 3);

                hint("获得：15钻,1000金币,护盾x3", buyFont, new Color(1, 1, 1, 1), 60);

                MyData.gameData.setGetXSlibao(true);
                // Clearing the top layer removes both the dimming overlay and this panel. The menu
                // bar is then rebuilt so its counters show the new balances.
                GStage.clearLayer(GLayer.top);
                GStage.removeActor(GLayer.ui, menuBar);
                me.initMenuBar();
            }
        });

    }

    /***
     * 中秋抽奖
     */
    private void initZhongQiuChouJiang() {
        final Group zhongQiuGroup = new Group();
        GShapeSprite backGround = new GShapeSprite();
        backGround.createRectangle(true, 0, 0, 848, 480);
        backGround.setColor(mengBanColor);
        zhongQiuGroup.addActor(backGround);
        Actor g1 = new Actor();
        g1.setBounds(0, 0, 100, 100);

        MyImage baoKuang = new MyImage(
                zhongqiuchoujiangAtlas.findRegion("choujiang02"),
                424f, 240f, 4);
        baoKuang.setSize(341f, 328f);
        MyImage xinxi = new MyImage(
                zhongqiuchoujiangAtlas.findRegion("zhongqiumeiri"),
                304f, 54f, 4);

        final MyImage zhZhen = new MyImage(
                zhongqiuchoujiangAtlas.findRegion("choujiang03"),
                421f, 220f, 4);
        zhZhen.setSize(66f, 102f);
        // Sets the pivot for the pointer's rotation. With the 66x102 size it is (33, 67), which is
        // 35 units below the top edge on the centre line.
        zhZhen.setOrigin(zhZhen.getWidth() / 2f,
                zhZhen.getHeight() - 35f);

        final MyImgButton cancelButton = new MyImgButton(
                publicAtlas.findRegion("039"),
                publicAtlas.findRegion("039"), 780f, 60f, "no",
                4);

        // This button and freechouJiangButton sit at the same spot (424, 440). Their visibility
        // decides which one is shown.
        final MyImgButton chouJiangButton = new MyImgButton(
                zhongqiuchoujiangAtlas.findRegion("anniu2"),
                zhongqiuchoujiangAtlas.findRegion("anniu2"),
                424f, 440f, "chouJiangButton", 4);

        final MyImgButton freechouJiangButton = new MyImgButton(
                zhongqiuchoujiangAtlas.findRegion("mianfei01"),
                zhongqiuchoujiangAtlas.findRegion("mianfei01"),
                424f, 440f, "chouJiangButton", 4);
        // Shows the number of paid draws left, taken once when the panel is built.
        final GNumSprite num
                = new GNumSprite(
                zhongqiuchoujiangAtlas.findRegion("num1"),
                MyData.gameData.getChoujiangcishu(), 0,
                (byte) 4);
        num.setPosition(459, 438);
        cancelButton.addListener(new MyInputListener() {
            public boolean touchDown(InputEvent event, float x, float y,
                                     int pointer, int button) {

                return true;
            }

            public void touchUp(InputEvent event, float x, float y,
                                int pointer, int button) {
                zhongQiuGroup.clear();
                System.out.print("1111245469546464");
            }
        });

        chouJiangButton.addListener(new MyInputListener() {

            @Override
            public boolean touchDown(InputEvent event, float x, float y,
                                     int pointer,
                                     int button) {
                GSound.playSound("u_buttom.ogg");
                return true;
            }

            @Override
            public void touchUp(InputEvent event,
                                float x, float y,
                                int pointer, int button) {
                // A paid draw needs at least one remaining draw. With zero or fewer, only the hint
                // is shown.
                if (MyData.gameData.getChoujiangcishu() > 0) {
                    chou(zhZhen, num, cancelButton, zhongQiuGroup);
                } else {
                    hint("消费任意金额增加一次抽奖机会！", buyFont, new
                                    Color(Color.WHITE), 75f
                    );
                }
            }
        });

        /**
         * 免费抽奖
         */
        freechouJiangButton.addListener(new MyInputListener() {

            @Override
            public boolean touchDown(InputEvent event,
                                     float x, float y,
                                     int pointer, int button) {
                GSound.playSound("u_buttom.ogg");
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y,
                                int pointer, int button) {

                // In login mode the free draw works even after the free flag is cleared. The free
                // button then stays visible, so it can be used again.
                if (MyData.gameData.isFreeChoujiang() || isLogin) {
                    chou(zhZhen, num, cancelButton, zhongQiuGroup);
                    // Clears the free flag and saves right after the draw, so a restart does not
                    // give the free draw back.
                    MyData.gameData.setFreeChoujiang(false);
                    GRecord.writeRecord(0, MyData.gameData);
                    chouJiangButton.setVisible(true);
                    // Outside login mode the free button is swapped for the paid button and its
                    // remaining-count display.
                    if (!isLogin) {
                        freechouJiangButton.setVisible(false);
                        num.setVisible(true);
                    }
                }
            }
        });


        zhongQiuGroup.addActor(baoKuang);
        zhongQiuGroup.addActor(zhZhen);
        // In login mode no close button is added, so this panel cannot be dismissed from here.
        if (!isLogin) {
            zhongQiuGroup.addActor(cancelButton);
        }
        zhongQiuGroup.addActor(chouJiangButton);
        zhongQiuGroup.addActor(freechouJiangButton);
        zhongQiuGroup.addActor(num);
        zhongQiuGroup.addActor(xinxi);
        GStage.addToLayer(GLayer.most, zhongQiuGroup);
        // Visibility is set after all actors are added. If a free draw is available, the paid
        // button and count are hidden; otherwise the free button is hidden.
        if (MyData.gameData.isFreeChoujiang()) {
            chouJiangButton.setVisible(false);
            num.setVisible(false);
        } else {
            freechouJiangButton.setVisible(false);
        }

        // Login mode overrides the choice above: the count is hidden and the free button is forced
        // visible, while the paid button keeps whatever visibility was set above.
        if (isLogin) {
            num.setVisible(false);
            freechouJiangButton.setVisible(true);
        }
    }

    private void initZhongQiuChouJiangff() {
        final Group zhongQiuGroupfs = new Group();
        GShapeSprite backGround = new GShapeSprite();
        backGround.createRectangle(true, 0, 0, 848, 480);
        backGround.setColor(mengBanColor);
        zhongQiuGroupfs.addActor(backGround);
        Actor g1 = new Actor();
        g1.setBounds(0, 0, 100, 100);

        MyImage baoKuang = new MyImage(
                zhongqiuchoujiangAtlas.findRegion("choujiang02"),
                424f, 240f, 4);
        baoKuang.setSize(341f, 328f);
        MyImage xinxi = new MyImage(
                zhongqiuchoujiangAtlas.findRegion("zhongqiumeiri"),
                304f, 54f, 4);

        final MyImage zhZhen = new MyImage(
                zhongqiuchoujiangAtlas.findRegion("choujiang03"),
                421f, 220f, 4);
        zhZhen.setSize(66f, 102f);
        zhZhen.setOrigin(zhZhen.getWidth() / 2f,
                zhZhen.getHeight() - 35f);

        final MyImgButton cancelButton = new MyImgButton(
                publicAtlas.findRegion("039"),
                publicAtlas.findRegion("039"), 780f, 60f, "no",
                4);

        final MyImgButton chouJiangButton = new MyImgButton(
                zhongqiuchoujiangAtlas.findRegion("mianfei01"),
                zhongqiuchoujiangAtlas.findRegion("mianfei01"),
                424f, 440f, "chouJiangButton", 4);

        final MyImgButton tianXieXinXi = new MyImgButton(
                zhongqiuchoujiangAtlas.findRegion("tianxiexinxi"),
                zhongqiuchoujiangAtlas.findRegion("tianxiexinxi"),
                164f, 180f, "tianXieXinXi", 4);
        cancelButton.addListener(new MyInputListener() {
            public boolean touchDown(InputEvent event, float x, float y,
                                     int pointer, int button) {

                return true;
            }

            public void touchUp(InputEvent event, float x, float y,
                                int pointer, int button) {
                // Detaches the group from its layer first, then empties it.
                zhongQiuGroupfs.remove();
                zhongQiuGroupfs.clear();
            }
        });

        tianXieXinXi.addListener(new MyInputListener() {
            public boolean touchDown(InputEvent event, float x, float y,
                                     int pointer, int button) {
                return true;
            }

            public void touchUp(InputEvent event, float x, float y,
                                int pointer, int button) {
                // Each step only shows a hint or opens the pay dialog: first if the info was
                // already submitted, then the dialog only if the player has spent a positive
                // amount, otherwise the hint.
                if (MyData.gameData.isSubmit()) {
                    hint("信息已经提交过！", buyFont, new
                                    Color(Color.WHITE), 75f
                    );
                } else {// 判断是否是充值的用户
                    if (MyData.gameData.getSpendRMB() > 0) {
                        GMain.payInter.showDialog();
                    } else {
                        hint("消费任意金额增加一次抽奖机会！", buyFont, new
                                        Color(Color.WHITE), 75f
                        );
                    }

                }

            }
        });

        chouJiangButton.addListener(new MyInputListener() {

            @Override
            public boolean touchDown(InputEvent event,
                                     float x, float y,
                                     int pointer, int button) {
                GSound.playSound("u_buttom.ogg");
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y,
                                int pointer, int button) {
                // This draw does not check the draw count or the free flag. Each press draws,
                // clears the free flag and saves.
                chouff(zhZhen, cancelButton, zhongQiuGroupfs);
                MyData.gameData.setFreeChoujiang(false);
                GRecord.writeRecord(0, MyData.gameData);

            }
        });

        zhongQiuGroupfs.addActor(baoKuang);
        zhongQiuGroupfs.addActor(zhZhen);
        zhongQiuGroupfs.addActor(cancelButton);
        zhongQiuGroupfs.addActor(chouJiangButton);
        zhongQiuGroupfs.addActor(tianXieXinXi);
        zhongQiuGroupfs.addActor(xinxi);
        GStage.addToLayer(GLayer.most, zhongQiuGroupfs);
    }

    /**
     * 进入无限
     */
    private void intoEndless() {
        if (MySwitch.isWDJ) {
            GMain.payInter.WDJAdvertisement(3);
        }
        // The particle sprites are freed and set to null before the layers are cleared. The null
        // checks keep a second call from freeing them twice.
        if (juqing != null) {
            juqing.free();
            juqing = null;
        }

        if (tiaozhan != null) {
            tiaozhan.free();
            tiaozhan = null;
        }
        // Every layer is emptied before the endless-mode screen is rebuilt below.
        GStage.clearAllLayers();

        GSound.initMusic("u_bgm.ogg");
        GSound.playMusic();
        modelType = 2;

        // Music is started and then paused if music is switched off. This way it is already loaded
        // when the player turns it back on.
        if (!MyData.gameData.isMusic()) {
            GSound.pauseMusic();
        }

        // modelType is already set to 2 when these builders run.
        initButtom();
        leftAddition();
        initItem();
        initMenuBar();
    }

    // **************************************************************

    /**
     * 此方法判断在对应界面是否增加标签
     */
    private boolean isAddMark(int position) {
        boolean isAdd = false;

        MyRole role0;
        MyRole role1;
        MyRole role2;
        MyRole role3;
        MyRole role4;
        switch (position) {
            case 0:
                role0 = new MyRole(0,
                        MyData.gameData.getRoleLev_0(),
                        MyData.gameData.getRoleAdvance0());

                role1 = new MyRole(1,
                        MyData.gameData.getRoleLev_1(),
                        MyData.gameData.getRoleAdvance1());

                role2 = new MyRole(2,
                        MyData.gameData.getRoleLev_2(),
                        MyData.gameData.getRoleAdvance2());

                role3 = new MyRole(3,
                        MyData.gameData.getRoleLev_3(),
                        MyData.gameData.getRoleAdvance3());
                role4 = new MyRole(4,
                        MyData.gameData.getRoleLev_4(),
                        MyData.gameData.getRoleAdvance4());


                // Role 0 is never checked for purchase, only for upgrade. An upgrade counts only
                // below max level, and cost type 0 is paid in gold while any other type is paid in
                // diamonds.
                if (role0.getUpCostType() == 0) {
                    if (MyData.gameData.getGold() > role0.getUpCost()
                            && role0.getLevel() != role0.getLevelMax()) {
                        isAdd = true;
                    }
                } else {
                    if (MyData.gameData.getDiamond() > role0.getUpCost()
                            && role0.getLevel() != role0.getLevelMax()) {
                        isAdd = true;
                    }
                }

                if (!MyData.gameData.isRolePurchased_1()) {
                    if (MyData.gameData.getDiamond() > role1.getBuyCost()) {
                        isAdd = true;
                    }
                } else {
                    if (role1.getUpCostType() == 0) {
                        if (MyData.gameData.getGold() > role1.getUpCost()
                                && role1.getLevel() != role1.getLevelMax()) {
                            isAdd = true;
                        }
                    } else {
                        if (MyData.gameData.getDiamond() > role1.getUpCost()
                                && role1.getLevel() != role1.getLevelMax()) {
                            isAdd = true;
                        }
                    }
                }

                if (!MyData.gameData.isRolePurchased_2()) {
                    if (MyData.gameData.getDiamond() > role2.getBuyCost()) {
                        isAdd = true;
                    }
                } else {
                    if (role2.getUpCostType() == 0) {
                        if (MyData.gameData.getGold() > role2.getUpCost()
                                && role2.getLevel() != role2.getLevelMax()) {
                            isAdd = true;
                        }
                    } else {
                        if (MyData.gameData.getDiamond() > role2.getUpCost()
                                && role2.getLevel() != role2.getLevelMax()) {
                            isAdd = true;
                        }
                    }
                }

                if (!MyData.gameData.isRolePurchased_3()) {
                    if (MyData.gameData.getDiamond() > role3.getBuyCost()) {
                        isAdd = true;
                    }
                } else if (role3.getUpCostType() == 0) {
                    if (MyData.gameData.getGold() > role3.getUpCost()
                            && role3.getLevel() != role3.getLevelMax()) {
                        isAdd = true;
                    }
                } else {
                    if (MyData.gameData.getDiamond() > role3.getUpCost()
                            && role3.getLevel() != role3.getLevelMax()) {
                        isAdd = true;
                    }
                }

                if (!MyData.gameData.isRolePurchased_4()) {
                    if (MyData.gameData.getDiamond() > role4.getBuyCost()) {
                        isAdd = true;
                    }
                } else if (role4.getUpCostType() == 0) {
                    if (MyData.gameData.getGold() > role4.getUpCost()
                            && role4.getLevel() != role4.getLevelMax()) {
                        isAdd = true;
                    }
                } else {
                    if (MyData.gameData.getDiamond() > role4.getUpCost()
                            && role4.getLevel() != role4.getLevelMax()) {
                        isAdd = true;
                    }
                }
                break;
            case 1:
                MyMount mount0 = new MyMount(0,
                        MyData.gameData.getMountLev_0());
                MyMount mount1 = new MyMount(1,
                        MyData.gameData.getMountLev_1());
                MyMount mount2 = new MyMount(2,
                        MyData.gameData.getMountLev_2());
                MyMount mount3 = new MyMount(3,
                        MyData.gameData.getMountLev_3());

                // Unlike the other mounts, mount 0's buy cost is compared against gold, not
                // diamonds.
                if (!MyData.gameData.isMountPurchased_0()) {
                    if (MyData.gameData.getGold() > mount0.getBuyCost()) {
                        isAdd = true;
                    }
                } else {
                    if (mount0.getUpCostType() == 0) {
                        if (MyData.gameData.getGold() > mount0.getUpCost()
                                && mount0.getLevel() != mount0.getLevelMax()) {
                            isAdd = true;
                        }
                    } else {
                        if (MyData.gameData.getDiamond() > mount0.getUpCost()
                                && mount0.getLevel() != mount0.getLevelMax()) {
                            isAdd = true;
                        }
                    }
                }

                if (!MyData.gameData.isMountPurchased_1()) {
                    if (MyData.gameData.getDiamond() > mount1.getBuyCost()) {
                        isAdd = true;
                    }
                } else {
                    if (mount1.getUpCostType() == 0) {
                        if (MyData.gameData.getGold() > mount1.getUpCost()
                                && mount1.getLevel() != mount1.getLevelMax()) {
                            isAdd = true;
                        }
                    } else {
                        if (MyData.gameData.getDiamond() > mount1.getUpCost()
                                && mount1.getLevel() != mount1.getLevelMax()) {
                            isAdd = true;
                        }
                    }
                }

                if (!MyData.gameData.isMountPurchased_2()) {
                    if (MyData.gameData.getDiamond() > mount2.getBuyCost()) {
                        isAdd = true;
                    }
                } else {
                    if (mount2.getUpCostType() == 0) {
                        if (MyData.gameData.getGold() > mount2.getUpCost()
                                && mount2.getLevel() != mount2.getLevelMax()) {
                            isAdd = true;
                        }
                    } else {
                        if (MyData.gameData.getDiamond() > mount2.getUpCost()
                                && mount2.getLevel() != mount2.getLevelMax()) {
                            isAdd = true;
                        }
                    }
                }

                if (!MyData.gameData.isMountPurchased_3()) {
                    if (MyData.gameData.getDiamond() > mount3.getBuyCost()) {
                        isAdd = true;
                    }
                } else {
                    if (mount3.getUpCostType() == 0) {
                        if (MyData.gameData.getGold() > mount3.getUpCost()
                                && mount3.getLevel() != mount3.getLevelMax()) {
                            isAdd = true;
                        }
                    } else {
                        if (MyData.gameData.getDiamond() > mount3.getUpCost()
                                && mount3.getLevel() != mount3.getLevelMax()) {
                            isAdd = true;
                        }
                    }
                }
                break;
            case 2:
                // isPetFull() is called before addPetBuy1 and addPetBuy2 are read, so keep this
                // order. The fixed thresholds are more than 50 diamonds and more than 3000 gold.
                isPetFull();
                if (!addPetBuy2) {
                    if (MyData.gameData.getDiamond() > 50) {
                        isAdd = true;
                    }
                }
                if (!addPetBuy1) {
                    if (MyData.gameData.getGold() > 3000) {
                        isAdd = true;
                    }
                }
                break;
        }
        return isAdd;
    }

    /**
     * 这个方法判断是否已经获得次宠物
     */
    private boolean isHave(int index) {
        boolean is = false;
        for (int i = 0; i < MyData.gameData.getPetHave().size(); i++) {
            if (MyData.gameData.getPetHave().get(i) == index) {
                is = true;
                break;
            }
        }
        return is;
    }
}
