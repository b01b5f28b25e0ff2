package com.norsatia.gdxgame.gameLogic.scene;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.RepeatAction;
import com.norsatia.gdxgame.core.exSprite.GNumSprite;
import com.norsatia.gdxgame.core.exSprite.particle.GParticleSprite;
import com.norsatia.gdxgame.core.exSprite.particle.GParticleSystem;
import com.norsatia.gdxgame.core.util.GLayer;
import com.norsatia.gdxgame.core.util.GRecord;
import com.norsatia.gdxgame.core.util.GSound;
import com.norsatia.gdxgame.core.util.GStage;
import com.norsatia.gdxgame.gameLogic.MyData;
import com.norsatia.gdxgame.gameLogic.MyImage;
import com.norsatia.gdxgame.gameLogic.MyImgButton;
import com.norsatia.gdxgame.gameLogic.MyInputListener;
import com.norsatia.gdxgame.gameLogic.MyMount;
import com.norsatia.gdxgame.gameLogic.MyMountData;
import com.norsatia.gdxgame.gameLogic.MyNumber;

public class MyRoleChooseGroup extends Group {
    public static MyRoleChooseGroup me;
    private Group leftGroup;
    private Group rightGroup;

    private GParticleSystem ui_anniu_goumai;
    private GParticleSystem ui_anniu_shengji;

    private MyImage img_up;//等级提升标志

    private int id;//当前选中的id
    private int idLev;//当前等级
    private int idLevMax;//最大等级

    private boolean isBuy;//是否已买
    private boolean isRole;

    /**
     * Returns null for any skill id that is not listed, for example 9 to 11.
     */
    private String getSkillName(int skillID) {
        String skillName = null;
        switch (skillID) {
            case 0:
                skillName = "\u6ed1\u7fd4";
                break;
            case 1:
                skillName = "\u4e09\u6bb5\u8df3";
                break;
            case 2:
                skillName = "\u56db\u6bb5\u8df3";
                break;
            case 3:
                skillName = "\u6b7b\u4ea1\u590d\u6d3b";
                break;
            case 4:
                skillName = "\u70b9\u77f3\u6210\u91d1";
                break;
            case 5:
                skillName = "\u5feb\u901f\u5956\u52b1";
                break;
            case 6:
                skillName = "\u81ea\u52a8\u5de8\u4eba";
                break;
            case 7:
                skillName = "\u5f00\u5c40\u62a4\u76fe";
                break;
            case 8:
                skillName = "\u5f00\u5c40\u51b2\u523a";
                break;
            case 12:
                skillName = "\u62e6\u622a\u52a0\u5206";
                break;
            case 13:
                skillName = "\u51b2\u523a\u52a0\u5206";
                break;
            case 14:
                skillName = "\u8e29\u602a\u7ffb\u500d";
                break;
            case 18:
                skillName = "Bouns\u5f3a\u5316";
                break;
            case 23:
                skillName = "\u98de\u5e01\u7ffb\u500d";
                break;
            case 34:
                skillName = "\u81ea\u52a8\u6e05\u5c4f";
                break;
            case 35:
                skillName = "\u8d85\u7ea7\u5de8\u4eba";
                break;
            case 36:
                skillName = "\u5de8\u4eba\u52a0\u5206";
                break;
        }
        return skillName;
    }

    /**
     * The level is capped at 3 before the skill lookup. Element 1 of the returned array maps codes
     * 28 to 33 to a bonus of 15 to 75. Any other code gives 0.
     */
    private int goldScoreUp(int level) {
        int goldscoreup = 0;
        switch (getRoleSkill(id, Math.min(3,level))[1]) {
            case 28:
                goldscoreup = 15;
                break;
            case 29:
                goldscoreup = 25;
                break;
            case 30:
                goldscoreup = 40;
                break;
            case 31:
                goldscoreup = 50;
                break;
            case 32:
                goldscoreup = 65;
                break;
            case 33:
                goldscoreup = 75;
                break;
        }
        return goldscoreup;
    }

    private void initMountRightGroup(boolean isLevUp) {
        // The panel is rebuilt from scratch on every call. The previous group is cleared and a new
        // one is created before anything is added.
        if(rightGroup!=null){
            rightGroup.clear();
            rightGroup=null;
        }
        rightGroup = new Group();

        MyImage mohupi1;

        TextureAtlas.AtlasRegion m1 = MyMainMenu.me.roleChoiceAtlas.findRegion("92");
        mohupi1 = new MyImage(m1, 424, 70, 0);
        rightGroup.addActor(mohupi1);
        MyImage img1;
        MyImage img2;
        GNumSprite num1;
        GNumSprite num2;
        // Id 4 takes the else branch. That branch shows the bars of mount 3 at level 1 with zeroed
        // percentages and no buy or upgrade controls.
        if(id!=4) {
            MyMount mount1 = new MyMount(id, idLev);
            // The next level is clamped to idLevMax. At the top level mount2 is the same level as
            // mount1, so lev2 equals lev1 and no row is marked as rising. For example, with idLev
            // 4 and max 5 this compares 4 with 5, and with idLev 5 it compares 5 with 5.
            int lev = idLev + 1 >= idLevMax ? idLevMax : idLev + 1;
            MyMount mount2 = new MyMount(id, lev);
            MyMountData mountData = MyData.mountData.get(mount1.getId());
            TextureAtlas.AtlasRegion m;
            TextureAtlas.AtlasRegion aTextureRegion;
            TextureAtlas.AtlasRegion aTextureRegion2;
            // This stays 0 unless some attribute grows at the next level. When several grow, the
            // highest row index wins because later rows overwrite it. img_up is placed at bar * 36
            // + 140, so bar 2 puts it at y 212.
            int bar = 0;
            for (int i = 0; i < 5; i++) {
                m = MyMainMenu.me.roleChoiceAtlas.findRegion("76");
                img1 = new MyImage(m, 424, 70, 0);
                aTextureRegion = MyMainMenu.me.roleChoiceAtlas.findRegion("77");
                img2 = new MyImage(aTextureRegion, 424, 70, 0);
                float lev1 = 0;
                float lev2 = 0;
                img1.setPosition(535, i * 36 + 138);
                img2.setPosition(535, i * 36 + 138);
                switch (i) {
                    case 0:
                        lev1 = mount1.getMagnetTime();
                        lev2 = mount2.getMagnetTime();
                        if (lev2 > lev1)
                            bar = 0;
                        break;
                    case 1:
                        lev1 = mount1.getGoldFrequently();
                        lev2 = mount2.getGoldFrequently();
                        if (lev2 > lev1)
                            bar = 1;
                        break;
                    case 2:
                        lev1 = mount1.getPowerTime();
                        lev2 = mount2.getPowerTime();
                        if (lev2 > lev1)
                            bar = 2;
                        break;
                    case 3:
                        lev1 = mount1.getRushTime();
                        lev2 = mount2.getRushTime();
                        if (lev2 > lev1)
                            bar = 3;
                        break;
                    case 4:
                        lev1 = mount1.getEscalatorTime();
                        lev2 = mount2.getEscalatorTime();
                        // The last row sits 3 px lower than the 36 px pitch gives: y 285 instead
                        // of 282.
                        img1.setPosition(535, i * 36 + 141);
                        img2.setPosition(535, i * 36 + 141);
                        if (lev2 > lev1)
                            bar = 4;
                        break;
                }
                changeBar(rightGroup, lev1, i);
                //设置图片的裁剪区域
                img1.setClipArea(MyMainMenu.me.roleChoiceAtlas.findRegion("76").getRegionX(), MyMainMenu.me.roleChoiceAtlas.findRegion("76").getRegionY() - img1.getHeight(),
                        lev1 / mountData.getMountLevelData()[mount1.getLevelMax() - 1][i + 3] * img1.getWidth(), img1.getHeight());
                img2.setClipArea(MyMainMenu.me.roleChoiceAtlas.findRegion("77").getRegionX(), MyMainMenu.me.roleChoiceAtlas.findRegion("77").getRegionY() - img2.getHeight(),
                        lev2 / mountData.getMountLevelData()[mount1.getLevelMax() - 1][i + 3] * img2.getWidth(), img2.getHeight());
                if (id != 4) {
                    // The next-level bar is added before the current-level bar so the current one
                    // is drawn on top. Only the stretch of img2 past img1 stays visible, and that
                    // stretch is the gain from upgrading.
                    rightGroup.addActor(img2);
                    rightGroup.addActor(img1);
                    // A ratio of 1 or more means this attribute already has its top-level value,
                    // so a marker is centred on the bar.
                    if (lev1 / mountData.getMountLevelData()[mount1.getLevelMax() - 1][i + 3] >= 1) {
                        aTextureRegion2 = MyMainMenu.me.roleChoiceAtlas.findRegion("52");
                        MyImage mohu = new MyImage(aTextureRegion2, img1.getX() + img1.getWidth() / 2, img1.getY() + img1.getHeight() / 2, 4);
                        rightGroup.addActor(mohu);
                    }
                }
            }
            TextureAtlas.AtlasRegion rTextureRegion1 = MyMainMenu.me.roleChoiceAtlas.findRegion("74");
            img_up = new MyImage(rTextureRegion1, 519, bar * 36 + 140, 4);
            TextureAtlas.AtlasRegion numAtlas1;
            TextureAtlas.AtlasRegion numAtlas2;
            numAtlas2 = MyMainMenu.publicAtlas.findRegion("027");
            num1 = new GNumSprite(numAtlas2, mount1.getScorePercent() + "", ".", 0, 4);
            num1.setPosition(549, 338);
            numAtlas1 = MyMainMenu.publicAtlas.findRegion("027");
            num2 = new GNumSprite(numAtlas1, mount1.getCoinPercent() + "", ".", 0, 4);
            num2.setPosition(549, 362);
            MyImgButton button_shengji;
            TextureAtlas.AtlasRegion atlasRegion1 = MyMainMenu.me.roleChoiceAtlas.findRegion("78");
            TextureAtlas.AtlasRegion atlasRegion2 = MyMainMenu.me.roleChoiceAtlas.findRegion("78");
            button_shengji = new MyImgButton(atlasRegion1, atlasRegion2, mohupi1.getX() + 223, mohupi1.getY() + 300 + 25, "upButton", 0);
            final MyImage aTexture_shengji = new MyImage(MyMainMenu.me.roleChoiceAtlas.findRegion("79"), button_shengji.getX() + button_shengji.getWidth(), button_shengji.getY() + button_shengji.getHeight(), 3);
            TextureAtlas.AtlasRegion shengji = MyMainMenu.me.roleChoiceAtlas.findRegion("056");
            // The position given to the constructor is replaced by the setPosition call that
            // follows.
            MyNumber number_shengjiPrice = new MyNumber(shengji, 603, 384, 4, 0, mount1.getUpCost(), 10);
            number_shengjiPrice.setPosition(744, 380);
            final TextureAtlas.AtlasRegion shengjihuafei1;
           MyImage shengjihuafei2;
           if(mount1.getUpCostType()==0){
               shengjihuafei1 = MyMainMenu.me.roleChoiceAtlas.findRegion("032");
               shengjihuafei2=new MyImage(shengjihuafei1, 0, 0, 4);
           }else {
               shengjihuafei1 = MyMainMenu.publicAtlas.findRegion("042");
               shengjihuafei2=new MyImage(shengjihuafei1, 0, 0, 4);
           }
            // The cost icon sits left of the centred price number and overlaps it by 10 px.
            shengjihuafei2.setPosition(number_shengjiPrice.getX() - number_shengjiPrice.getNumImageWidth() / 2 - shengjihuafei2.getWidth() + 10, number_shengjiPrice.getY());

            MyImage huafeicoin3;
            // The buy-price icon depends on id, gold for 0 and diamond otherwise, to match the
            // currency checked in the buy handler. The upgrade-cost icon depends on
            // getUpCostType() instead.
            if(id==0) {
                final TextureAtlas.AtlasRegion m5 = MyMainMenu.me.roleChoiceAtlas.findRegion("032");
                //费用为金币
                huafeicoin3 = new MyImage(m5, 0, 0, 4);
            }else {
                final TextureAtlas.AtlasRegion m5 = MyMainMenu.publicAtlas.findRegion("042");
                //费用为钻石
                huafeicoin3 = new MyImage(m5, 0, 0, 4);
            }
            huafeicoin3.setPosition(482, 426);
            TextureAtlas.AtlasRegion price = MyMainMenu.me.roleChoiceAtlas.findRegion("29");
            MyNumber number_Price = new MyNumber(price, 603, 384, 0, 0, mount1.getBuyCost(), 10);//买骑宠的价格
            number_Price.setPosition(huafeicoin3.getX() + 20, huafeicoin3.getY() - 15);

            final MyImgButton button_buy;
            TextureAtlas.AtlasRegion maijiqicong1 = MyMainMenu.me.roleChoiceAtlas.findRegion("78");
            TextureAtlas.AtlasRegion maijiqicong2 = MyMainMenu.me.roleChoiceAtlas.findRegion("78");
            button_buy = new MyImgButton(maijiqicong1, maijiqicong2, 640, 390, "buyButton", 0);

            TextureAtlas.AtlasRegion suoAtlas = MyMainMenu.me.roleChoiceAtlas.findRegion("093");
            MyImage img_suo = new MyImage(suoAtlas, mohupi1.getX() + 225, mohupi1.getY() + 350, 4);
            MyImage img_shengjiBiaoZhi = new MyImage(MyMainMenu.me.roleChoiceAtlas.findRegion("74"), 600, 350, 4);

            // Each particle is centred on its button, so it has to be created after the button
            // exists.
            GParticleSprite particleSprite2 = ui_anniu_goumai.create(button_buy.getX() + button_buy.getWidth() / 2, button_buy.getY() + button_buy.getHeight() / 2);
            GParticleSprite particleSprite1 = ui_anniu_shengji.create(button_shengji.getX() + button_shengji.getWidth() / 2, button_shengji.getY() + button_shengji.getHeight() / 2);
            // At or past the level cap the upgrade button, its particle, price and markers are
            // hidden, and the image from region "79" is shown in their place.
            boolean isShengJi = idLev >= mount1.getLevelMax();//是否在最高等级
            if (isShengJi) {
                aTexture_shengji.setVisible(true);
                button_shengji.setVisible(false);
                particleSprite1.setVisible(false);
                number_shengjiPrice.setVisible(false);
                shengjihuafei2.setVisible(false);
                img_up.setVisible(false);
                img_shengjiBiaoZhi.setVisible(false);

            } else {
                aTexture_shengji.setVisible(false);
                button_shengji.setVisible(true);
                particleSprite1.setVisible(true);
                number_shengjiPrice.setVisible(true);
                shengjihuafei2.setVisible(true);
            }
            // An unbought mount always hides every upgrade control, whatever its level. Id 3 also
            // hides the buy controls and shows the lock image instead.
            if (isBuy) {
                button_buy.setVisible(false);
                particleSprite2.setVisible(false);
                huafeicoin3.setVisible(false);
                number_Price.setVisible(false);
                img_suo.setVisible(false);

            } else {
                if (id == 3) {
                    button_buy.setVisible(false);
                    particleSprite2.setVisible(false);
                    huafeicoin3.setVisible(false);
                    number_Price.setVisible(false);
                    img_suo.setVisible(true);

                } else {
                    img_suo.setVisible(false);
                }
                button_shengji.setVisible(false);
                particleSprite1.setVisible(false);
                number_shengjiPrice.setVisible(false);
                shengjihuafei2.setVisible(false);
                img_up.setVisible(false);
                img_shengjiBiaoZhi.setVisible(false);
            }
            rightGroup.addActor(aTexture_shengji);
            rightGroup.addActor(button_buy);
            rightGroup.addActor(particleSprite2);
            rightGroup.addActor(img_suo);
            rightGroup.addActor(number_Price);
            rightGroup.addActor(huafeicoin3);
            rightGroup.addActor(button_shengji);
            rightGroup.addActor(particleSprite1);
            rightGroup.addActor(num2);
            rightGroup.addActor(num1);
            rightGroup.addActor(shengjihuafei2);
            rightGroup.addActor(number_shengjiPrice);
            img_up.setOrigin(img_up.getWidth() / 2, img_up.getHeight());
            // Each marker pulses endlessly, taking 0.5 s to grow to 110% and 0.5 s to shrink back.
            // Its origin is bottom-centre, so it grows upward.
            img_up.addAction(Actions.repeat(RepeatAction.FOREVER, Actions.sequence(Actions.scaleTo(1.1f, 1.1f, 0.5f),
                    Actions.scaleTo(1, 1, 0.5f))));
            // The pivot is taken from img_up's size, not from this image's own size.
            img_shengjiBiaoZhi.setOrigin(img_up.getWidth() / 2, img_up.getHeight());
            img_shengjiBiaoZhi.addAction(Actions.repeat(RepeatAction.FOREVER, Actions.sequence(Actions.scaleTo(1.1f, 1.1f, 0.5f),
                    Actions.scaleTo(1, 1, 0.5f))));

            rightGroup.addActor(img_up);
            rightGroup.addActor(img_shengjiBiaoZhi);

            //升级事件
            button_shengji.addListener(new MyInputListener() {
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    GSound.playSound("u_btn_click.ogg");
                    return false;
                }

                @Override
                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                    // The level-up particle is attached to leftGroup, 55 px right of img_up's
                    // position.
                    MyMainMenu.shengjiLvSprite = MyMainMenu.particle_shengjiLv.create(img_up.getX() + 55, img_up.getY(), leftGroup);
                    roleUpLev(id);
                }
            });
            //购买事件
            button_buy.addListener(new MyInputListener() {
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    GSound.playSound("u_btn_click.ogg");
                    return false;
                }

                @Override
                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                    // Only id 0 is paid in gold; every other id is paid in diamonds. The balance
                    // is checked first, then the cost is deducted, the purchase flag and medal are
                    // set, and record 0 is written. The menu bar and both panels are rebuilt after
                    // that so they are built from the updated data. If the balance is short,
                    // prompt 0 is shown for gold and prompt 1 for diamonds.
                    MyMount mount = new MyMount(id, idLev);
                    GSound.playSound("u_buttom.ogg");
                    if (id == 0) {
                        if (MyData.gameData.getGold() >= mount.getBuyCost()) {
                            MyMainMenu.me.buyMount(mount);
                            MyData.gameData.setGold(MyData.gameData.getGold() - mount.getBuyCost());
                            MyData.gameData.setMountPurchased_0(true);
                            MyMainMenu.saveMedalData(18, 1);
                            GRecord.writeRecord(0, MyData.gameData);
                            GStage.removeActor(GLayer.ui, MyMainMenu.menuBar);
                            MyMainMenu.me.initMenuBar();
                            initroleLeftGroup(false, isRole);
                            initroleRightGroup(false, isRole);
                        } else
                            MyMainMenu.me.initPrompt(0);

                    } else {
                        if (MyData.gameData.getDiamond() >= mount.getBuyCost()) {
                            MyMainMenu.me.buyMount(mount);
                            MyData.gameData.setDiamond(MyData.gameData.getDiamond() - mount.getBuyCost());
                            if (id == 1) {
                                MyData.gameData.setMountPurchased_1(true);
                                MyMainMenu.saveMedalData(20, 1);
                            } else if (id == 2) {
                                // Buying mount 2 while saleID is 5 also clears that sale.
                                if (MyMainMenu.saleID == 5)
                                    MyMainMenu.me.clearSale();
                                MyData.gameData.setMountPurchased_2(true);
                                MyMainMenu.saveMedalData(22, 1);
                            }
                            GRecord.writeRecord(0, MyData.gameData);
                            GStage.removeActor(GLayer.ui, MyMainMenu.menuBar);
                            MyMainMenu.me.initMenuBar();
                            initroleLeftGroup(false, isRole);
                            initroleRightGroup(false, isRole);
                        } else
                            MyMainMenu.me.initPrompt(1);
                    }
                }
            });
        }else{
            MyMount mount1 = new MyMount(3, 1);
            MyMountData mountData = MyData.mountData.get(mount1.getId());
            TextureAtlas.AtlasRegion m;
            for (int i = 0; i < 5; i++) {
                m = MyMainMenu.me.roleChoiceAtlas.findRegion("76");
                img1 = new MyImage(m, 424, 70, 0);
                float lev1 = 0;
                img1.setPosition(535, i * 36 + 138);
                switch (i) {
                    case 0:
                        lev1 = mount1.getMagnetTime();
                        break;
                    case 1:
                        lev1 = mount1.getGoldFrequently();
                        break;
                    case 2:
                        lev1 = mount1.getPowerTime();
                        break;
                    case 3:
                        lev1 = mount1.getRushTime();
                        break;
                    case 4:
                        lev1 = mount1.getEscalatorTime();
                        img1.setPosition(535, i * 36 + 141);
                        break;
                }
                changeBar(rightGroup, lev1, i);
                //设置图片的裁剪区域
                img1.setClipArea(MyMainMenu.me.roleChoiceAtlas.findRegion("76").getRegionX(), MyMainMenu.me.roleChoiceAtlas.findRegion("76").getRegionY() - img1.getHeight(),
                        lev1 / mountData.getMountLevelData()[mount1.getLevelMax() - 1][i + 3] * img1.getWidth(), img1.getHeight());
                rightGroup.addActor(img1);
            }
            TextureAtlas.AtlasRegion numAtlas1;
            TextureAtlas.AtlasRegion numAtlas2;
            numAtlas2 = MyMainMenu.publicAtlas.findRegion("027");
            num1 = new GNumSprite(numAtlas2, 0, ".", 0, 4);
            num1.setPosition(549, 338);
            numAtlas1 = MyMainMenu.publicAtlas.findRegion("027");
            num2 = new GNumSprite(numAtlas1, 0, ".", 0, 4);
            num2.setPosition(549, 362);
            rightGroup.addActor(num1);
            rightGroup.addActor(num2);
        }

        // With isLevUp the panel starts off to the right at x 848 and slides to x 0 over 0.3 s
        // with pow3Out easing. Otherwise it is placed at x 0 at once. Both cases use y -14.
        if (!isLevUp) {
            rightGroup.setPosition(0, -14);
        } else {
            rightGroup.setPosition(848, -14);
            rightGroup.addAction(Actions.moveBy(-848, 0, 0.3f, Interpolation.pow3Out));
        }
        addActor(rightGroup);
    }

}
