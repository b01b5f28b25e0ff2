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
import com.norsatia.gdxgame.core.util.GRecord;
import com.norsatia.gdxgame.core.util.GSound;
import com.norsatia.gdxgame.gameLogic.MyData;
import com.norsatia.gdxgame.gameLogic.MyImage;
import com.norsatia.gdxgame.gameLogic.MyImgButton;
import com.norsatia.gdxgame.gameLogic.MyInputListener;
import com.norsatia.gdxgame.gameLogic.MyNumber;
import com.norsatia.gdxgame.gameLogic.MyRole;
import com.norsatia.gdxgame.gameLogic.MyRoleData;

/**
 * Role chooser. Builds the right-hand panel of the role chooser:
 * the attribute bars, the buy and upgrade buttons and their listeners.
 */
public class MyRoleChooseGroup extends Group {

    /**
     * Static handle to the chooser instance.
     */
    public static MyRoleChooseGroup me;
    private MyImage img_up;
    private Group leftGroup;
    private Group rightGroup;

    private GParticleSystem ui_anniu_goumai;
    private GParticleSystem ui_anniu_shengji;

    private int id;
    private int idLev;
    private int idLevMax;
    private int idAdvanceLev;
    private boolean isBuy;
    private boolean isRedPackModel;

    /**
     * 初始化右侧组
     * @param slideIn 是否从右侧滑入
     * @param isRole  坐骑or角色
     */
    private void initroleRightGroup(boolean slideIn, final boolean isRole) {
        // Most x positions in the panel are offsets from this left edge.
        float roleBasicX = 424;

        // Mounts use their own panel builder, and nothing below runs for them.
        if (!isRole) {
            initMountRightGroup(slideIn);
        } else {
            // Any previous right group is cleared and dropped before a fresh one is built. The new
            // group is added to this group at the end.
            if (rightGroup != null) {
                rightGroup.clear();
                rightGroup = null;
            }
            rightGroup = new Group();

            //半透明黑框
            MyImage img6 = new MyImage(MyMainMenu.roleChoiceAtlas.findRegion("92"), roleBasicX, 70, 0);
            rightGroup.addActor(img6);

            MyRole role = new MyRole(id, idLev, idAdvanceLev);
            //              升级后
            MyRole role_1 = new MyRole(id, idLev + 1 >= idLevMax ? idLevMax : idLev + 1, idAdvanceLev);
            MyRoleData md = MyData.roleData.get(role.getId());

            // This ends as the last attribute whose next-level value beats the current one, or
            // stays 0 when none does. It only sets the arrow row at img_up's y.
            int imgUpIndex = 0;

            //进度条
            for (int i = 0; i < 5; i++) {
                MyImage img_rc_prbg = new MyImage(MyMainMenu.roleChoiceAtlas.findRegion("76"), roleBasicX, 70, 0);//进度条背景
                MyImage img_rc_prbg_ = new MyImage(MyMainMenu.roleChoiceAtlas.findRegion("77"), roleBasicX, 70, 0);//进度条背景
                //将进度条依次平移36
                img_rc_prbg.setPosition(roleBasicX + 111, i * 36 + 138);
                img_rc_prbg_.setPosition(roleBasicX + 111, i * 36 + 138);

                float percent = 0;
                float percent_ = 0;
                switch (i) {
                    case 0:
                        percent = role.getMagnetTime();
                        percent_ = role_1.getMagnetTime();
                        if (percent_ > percent) {
                            imgUpIndex = 0;
                        }
                        break;
                    case 1:
                        percent = role.getGoldFrequently();
                        percent_ = role_1.getGoldFrequently();
                        if (percent_ > percent) {
                            imgUpIndex = 1;
                        }
                        break;
                    case 2:
                        percent = role.getPowerTime();
                        percent_ = role_1.getPowerTime();
                        if (percent_ > percent) {
                            imgUpIndex = 2;
                        }
                        break;
                    case 3:
                        percent = role.getRushTime();
                        percent_ = role_1.getRushTime();
                        if (percent_ > percent) {
                            imgUpIndex = 3;
                        }
                        break;
                    case 4:
                        percent = role.getEscalatorTime();
                        percent_ = role_1.getEscalatorTime();
                        img_rc_prbg.setPosition(roleBasicX + 111, i * 36 + 141);
                        img_rc_prbg_.setPosition(roleBasicX + 111, i * 36 + 141);
                        if (percent_ > percent) {
                            imgUpIndex = 4;
                        }
                        break;
                    default:
                        break;
                }

                // The bar for row i is drawn from the current value, not the preview.
                changeBar(rightGroup, percent, i);

                //将矩形部分的贴图显示
                img_rc_prbg.setClipArea(MyMainMenu.roleChoiceAtlas.findRegion("76").getRegionX(), MyMainMenu.roleChoiceAtlas.findRegion("76").getRegionY() - img_rc_prbg.getHeight(), percent / md.getRoleLevelData()[role.getLevelMax() - 1][i + 3] * img_rc_prbg.getWidth(), img_rc_prbg.getHeight());
                // The preview bar is clipped the same way but uses the next-level value, so it
                // reaches at least as far as the current bar whenever the next-level value is not
                // lower.
                img_rc_prbg_.setClipArea(MyMainMenu.roleChoiceAtlas.findRegion("77").getRegionX(), MyMainMenu.roleChoiceAtlas.findRegion("77").getRegionY() - img_rc_prbg_.getHeight(), percent_ / md.getRoleLevelData()[role.getLevelMax() - 1][i + 3] * img_rc_prbg_.getWidth(), img_rc_prbg_.getHeight());
                // The preview bar is added before the current bar, so the current one draws on top
                // and only the gain shows beyond it. In red-pack mode no preview is drawn.
                if (!isRedPackModel) {
                    rightGroup.addActor(img_rc_prbg_);
                }
                rightGroup.addActor(img_rc_prbg);

                // full bar gets a marker
                if (percent / md.getRoleLevelData()[role.getLevelMax() - 1][i + 3] >= 1) {
                    MyImage img_keyi = new MyImage(MyMainMenu.roleChoiceAtlas.findRegion("52"), img_rc_prbg.getX() + img_rc_prbg.getWidth() / 2, img_rc_prbg.getY() + img_rc_prbg.getHeight() / 2, 4);
                    rightGroup.addActor(img_keyi);
                }
            }
            //得分加成和罗盘盒子
            if (isRedPackModel) {
                // Both bonus numbers add the role's own percent to the equipment percent.
                GNumSprite scoreSprite = new GNumSprite(MyMainMenu.publicAtlas.findRegion("027"), role.getScorePercent() + role.getScorePercentEquip() + "", ".", 0, 4);
                GNumSprite goldSprite = new GNumSprite(MyMainMenu.publicAtlas.findRegion("027"), role.getCoinPercent() + role.getCoinPercentEquip() + "", ".", 0, 4);
                scoreSprite.setPosition(549, 338);
                goldSprite.setPosition(549, 362);
                MyImage img_jcjl = new MyImage(MyMainMenu.roleChoiceAtlas.findRegion("91"), roleBasicX + 16, 386, 0);
                rightGroup.addActor(img_jcjl);//加成背景
                rightGroup.addActor(goldSprite);
                rightGroup.addActor(scoreSprite);

                MyImage img_luopanhezi = new MyImage(MyMainMenu.roleChoiceAtlas.findRegion("113"), 624, 350, 0);
                MyImage img_zhong = new MyImage(MyMainMenu.roleChoiceAtlas.findRegion("114"), img_luopanhezi.getX() + img_luopanhezi.getWidth(), img_luopanhezi.getY(), 0);
                MyImage img_shan = new MyImage(MyMainMenu.roleChoiceAtlas.findRegion("115"), img_luopanhezi.getX() + img_luopanhezi.getWidth(), img_luopanhezi.getY(), 0);
                MyImage img_fa = new MyImage(MyMainMenu.roleChoiceAtlas.findRegion("116"), img_luopanhezi.getX() + img_luopanhezi.getWidth(), img_luopanhezi.getY(), 0);
                MyImage img_cai = new MyImage(MyMainMenu.roleChoiceAtlas.findRegion("117"), img_luopanhezi.getX() + img_luopanhezi.getWidth(), img_luopanhezi.getY(), 0);

                rightGroup.addActor(img_luopanhezi);
                // The compass image comes from the tries left, 3 - tryPlayTimes, and only 0 to 3
                // match a case. Any other count adds only the empty box.
                switch (3 - MyData.gameData.getTryPlayTimes()) {
                    case 0:
                        rightGroup.addActor(img_zhong);
                        break;
                    case 1:
                        rightGroup.addActor(img_shan);
                        break;
                    case 2:
                        rightGroup.addActor(img_fa);
                        break;
                    case 3:
                        rightGroup.addActor(img_cai);
                        break;
                }

                MyImgButton btn_buy = new MyImgButton(MyMainMenu.roleChoiceAtlas.findRegion("78"), MyMainMenu.roleChoiceAtlas.findRegion("78"), roleBasicX + 216, 390, "buyButton", 0);
                //购买按钮上面的粒子
                GParticleSprite buyUi_anniu = ui_anniu_goumai.create(btn_buy.getX() + btn_buy.getWidth() / 2, btn_buy.getY() + btn_buy.getHeight() / 2);

                //购买按钮上的星
                MyImage img_btnStar = new MyImage(MyMainMenu.roleChoiceAtlas.findRegion("092"), img6.getX() + 225, img6.getY() + 350, 4);
                MyImage img_btnStar_1 = new MyImage(MyMainMenu.roleChoiceAtlas.findRegion("093"), img6.getX() + 225, img6.getY() + 350, 4);
                MyImage clLight = new MyImage(MyMainMenu.roleChoiceAtlas.findRegion("11a8"), img6.getX() + 225, img6.getY() + 360, 4);

                MyImgButton tryPlay = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("063"), MyMainMenu.anniuAtlas.findRegion("063"), roleBasicX + 196, 390, "buyButton", 0);
                MyImgButton triplePlay = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("062"), MyMainMenu.anniuAtlas.findRegion("062"), roleBasicX + 196, 390, "buyButton", 0);

                //钻石贴图
                MyImage img_zuan = new MyImage(MyMainMenu.publicAtlas.findRegion("042"), 0, 0, 4);
                img_zuan.setPosition(roleBasicX + 58, 426);

                MyNumber buyCost = new MyNumber(MyMainMenu.roleChoiceAtlas.findRegion("29"), 603, 384, 0, 0, role.getBuyCost(), 10);
                buyCost.setPosition(img_zuan.getX() + 20, img_zuan.getY() - 15);

                // Bought roles show only tryPlay. Unbought roles with tries left show triplePlay.
                // Otherwise the diamond buy button shows, except that roles 3 and 4 show a star
                // image in its place.
                if (isBuy) {
                    tryPlay.setVisible(true);
                    triplePlay.setVisible(false);
                    btn_buy.setVisible(false);

                    img_zuan.setVisible(false);
                    buyCost.setVisible(false);
                    buyUi_anniu.setVisible(false);

                    img_btnStar.setVisible(false);
                    img_btnStar_1.setVisible(false);
                } else {
                    if (3 - MyData.gameData.getTryPlayTimes() > 0) {
                        triplePlay.setVisible(true);
                        tryPlay.setVisible(false);
                        btn_buy.setVisible(false);

                        img_zuan.setVisible(false);
                        buyCost.setVisible(false);
                        buyUi_anniu.setVisible(false);

                        img_btnStar.setVisible(false);
                        img_btnStar_1.setVisible(false);
                    } else {
                        triplePlay.setVisible(false);
                        tryPlay.setVisible(false);
                        btn_buy.setVisible(true);

                        img_zuan.setVisible(true);
                        buyCost.setVisible(true);
                        buyUi_anniu.setVisible(true);

                        img_btnStar.setVisible(false);
                        img_btnStar_1.setVisible(false);

                        if (id == 3) {
                            btn_buy.setVisible(false);
                            img_zuan.setVisible(false);
                            buyCost.setVisible(false);
                            buyUi_anniu.setVisible(false);

                            img_btnStar.setVisible(true);
                        }
                        if (id == 4) {
                            img_btnStar_1.setVisible(true);
                            btn_buy.setVisible(false);
                            img_zuan.setVisible(false);
                            buyCost.setVisible(false);
                            buyUi_anniu.setVisible(false);
                        }
                    }
                }

                //第0号只显示光效
                if (id != 0) {
                    rightGroup.addActor(btn_buy);
                    rightGroup.addActor(buyUi_anniu);
                    rightGroup.addActor(triplePlay);
                    rightGroup.addActor(tryPlay);
                    rightGroup.addActor(img_btnStar);
                    rightGroup.addActor(img_btnStar_1);
                    rightGroup.addActor(img_zuan);
                    rightGroup.addActor(buyCost);
                } else {
                    rightGroup.addActor(clLight);
                }

                //直接购买
                btn_buy.addListener(new MyInputListener() {
                    @Override
                    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                        GSound.playSound("u_btn_click.ogg");
                        return false;
                    }

                    @Override
                    public void touchUp(InputEvent event, float x, float y, int pointer, int button) {//购买角色
                        // The role is rebuilt from the fields at touch time, so the cost checked
                        // is the one for the current id and level.
                        MyRole role = new MyRole(id, idLev, idAdvanceLev);
                        GSound.playSound("u_buttom.ogg");
                        // The purchase goes through only when diamonds cover the buy cost.
                        // Otherwise prompt 1 is shown and nothing changes.
                        if (MyData.gameData.getDiamond() >= role.getBuyCost()) {
                            MyMainMenu.me.buyRole(role);

                            // Roles 1 and 2 also set their purchase flag, grant a medal and save
                            // the record. The sale is cleared only if it is the one tied to that
                            // role (saleID 2 or 4).
                            if (id == 1) {
                                MyData.gameData.setRolePurchased_1(true);
                                MyMainMenu.saveMedalData(14, 1);
                                GRecord.writeRecord(0, MyData.gameData);
                                if (MyMainMenu.saleID == 2) {
                                    MyMainMenu.me.clearSale();
                                }
                            } else if (id == 2) {
                                MyData.gameData.setRolePurchased_2(true);
                                MyMainMenu.saveMedalData(16, 1);
                                GRecord.writeRecord(0, MyData.gameData);
                                if (MyMainMenu.saleID == 4) {
                                    MyMainMenu.me.clearSale();
                                }
                            }
                            MyMainMenu.me.buyRoleSuccess(role);
                            // Both panels are rebuilt without sliding, so the new right group is
                            // placed at x 0 at once.
                            initroleLeftGroup(false, isRole);
                            initroleRightGroup(false, isRole);
                        } else {
                            MyMainMenu.me.initPrompt(1);
                        }
                    }
                });

                triplePlay.addListener(new MyInputListener() {
                    @Override
                    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                        GSound.playSound("u_btn_click.ogg");
                        return false;
                    }

                    @Override
                    public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                        // The try count is raised and saved before the try starts. This lowers the
                        // tries left, which the next rebuild uses to pick the compass image and
                        // which button to show.
                        MyData.gameData.setTryPlayTimes(MyData.gameData.getTryPlayTimes() + 1);
                        GRecord.writeRecord(0, MyData.gameData);

                        tryBegin(id);
                    }
                });

                //直接回到砍价游戏场景
                tryPlay.addListener(new MyInputListener() {
                    @Override
                    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                        GSound.playSound("u_btn_click.ogg");
                        return false;
                    }

                    @Override
                    public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                        hongBaoBegin(id);
                    }
                });
            } else {
                img_up = new MyImage(MyMainMenu.roleChoiceAtlas.findRegion("74"), roleBasicX + 95, imgUpIndex * 36 + 140, 4);
                MyImage img_up_1 = new MyImage(MyMainMenu.roleChoiceAtlas.findRegion("74"), 600, 350, 4);

                GNumSprite scoreSprite = new GNumSprite(MyMainMenu.publicAtlas.findRegion("027"), role.getScorePercent() + role.getScorePercentEquip() + "", ".", 0, 4);
                GNumSprite goldSprite = new GNumSprite(MyMainMenu.publicAtlas.findRegion("027"), role.getCoinPercent() + role.getCoinPercentEquip() + "", ".", 0, 4);
                scoreSprite.setPosition(549, 338);
                goldSprite.setPosition(549, 362);
                //加成背景
                MyImage img_jcjl = new MyImage(MyMainMenu.roleChoiceAtlas.findRegion("91"), roleBasicX + 16, 386, 0);

                //升级按钮
                MyImgButton upbtn = new MyImgButton(MyMainMenu.roleChoiceAtlas.findRegion(MyMainMenu.touchTimes > 1 ? "111" : "78"),
                        MyMainMenu.roleChoiceAtlas.findRegion(MyMainMenu.touchTimes > 1 ? "111" : "78"),
                        img6.getX() + 308, img6.getY() + 290, "upButton", 4);
                //满级标志
                MyImage img_max = new MyImage(MyMainMenu.roleChoiceAtlas.findRegion("79"), img6.getX() + 226, img6.getY() + 250, 0);

                //升级花费
                MyNumber upCost = new MyNumber(MyMainMenu.roleChoiceAtlas.findRegion("056"), 603, 384, 4, 0, role.getUpCost(), 10);
                upCost.setPosition(744, 315);

                // Cost type 0 uses the role-chooser icon. Any other type uses the diamond icon.
                MyImage img_upCostType = null;
                if (role.getUpCostType() == 0) {
                    img_upCostType = new MyImage(MyMainMenu.roleChoiceAtlas.findRegion("032"), 0, 0, 4);
                } else {
                    img_upCostType = new MyImage(MyMainMenu.publicAtlas.findRegion("042"), 0, 0, 4);
                }
                // The cost-type icon sits just left of the centred number, overlapping it by 10
                // px.
                img_upCostType.setPosition(upCost.getX() - upCost.getNumImageWidth() / 2 - img_upCostType.getWidth() + 10, upCost.getY());

                MyImage img_buy = new MyImage(MyMainMenu.publicAtlas.findRegion("042"), 0, 0, 4);
                img_buy.setPosition(roleBasicX + 58, 426);
                MyNumber buyCost_Up = new MyNumber(MyMainMenu.roleChoiceAtlas.findRegion("29"), 603, 384, 0, 0, role.getBuyCost(), 10);
                buyCost_Up.setPosition(img_buy.getX() + 20, img_buy.getY() - 15);

                //购买按钮上面的粒子
                GParticleSprite buyUi_anniu = null;
                MyImgButton btn_buy;
                //重能
                if (isRole && id == 5) {
                    btn_buy = new MyImgButton(MyMainMenu.roleChoiceAtlas.findRegion("chongneng"), MyMainMenu.roleChoiceAtlas.findRegion("chongneng"), roleBasicX + 216, 390, "buyButton", 0);
                } else {
                    btn_buy = new MyImgButton(MyMainMenu.roleChoiceAtlas.findRegion("78"), MyMainMenu.roleChoiceAtlas.findRegion("78"), roleBasicX + 216, 390, "buyButton", 0);
                    buyUi_anniu = ui_anniu_goumai.create(btn_buy.getX() + btn_buy.getWidth() / 2, btn_buy.getY() + btn_buy.getHeight() / 2);
                }

                //购买按钮上的星
                MyImage img_btnStar = new MyImage(MyMainMenu.roleChoiceAtlas.findRegion("092"), img6.getX() + 225, img6.getY() + 350, 4);
                MyImage img_btnStar_1 = new MyImage(MyMainMenu.roleChoiceAtlas.findRegion("093"), img6.getX() + 225, img6.getY() + 350, 4);

                //升级按钮上面的粒子
                GParticleSprite upUi_anniu = ui_anniu_shengji.create(upbtn.getX(), upbtn.getY());

                // At or above the role's level cap the upgrade button, its particle, cost and
                // arrows are hidden and the max mark is shown instead.
                if (this.idLev >= role.getLevelMax()) {
                    img_max.setVisible(true);
                    upbtn.setVisible(false);
                    upUi_anniu.setVisible(false);
                    upCost.setVisible(false);
                    img_upCostType.setVisible(false);
                    img_up.setVisible(false);
                    img_up_1.setVisible(false);
                } else {
                    img_max.setVisible(false);
                    upbtn.setVisible(true);
                    upUi_anniu.setVisible(true);
                    upCost.setVisible(true);
                    img_upCostType.setVisible(true);
                }

                // This block runs after the max-level block and overrides it. An unbought role
                // never shows upgrade controls or the bonus background, whatever its level.
                if (isBuy) {
                    btn_buy.setVisible(false);
                    if (!isRole || id != 5) {
                        buyUi_anniu.setVisible(false);
                    }
                    img_buy.setVisible(false);
                    buyCost_Up.setVisible(false);
                    img_btnStar.setVisible(false);
                    img_btnStar_1.setVisible(false);
                } else {
                    btn_buy.setVisible(true);
                    if (!isRole || id != 5) {
                        buyUi_anniu.setVisible(true);
                    }
                    img_buy.setVisible(true);
                    buyCost_Up.setVisible(true);
                    img_btnStar.setVisible(false);
                    img_btnStar_1.setVisible(false);
                    if (id == 3) {
                        btn_buy.setVisible(false);
                        if (!isRole || id != 5) {
                            buyUi_anniu.setVisible(false);
                        }
                        img_btnStar.setVisible(true);
                        img_buy.setVisible(false);
                        buyCost_Up.setVisible(false);
                    }
                    if (id == 4) {
                        img_btnStar_1.setVisible(true);
                        btn_buy.setVisible(false);
                        if (!isRole || id != 5) {
                            buyUi_anniu.setVisible(false);
                        }
                        img_buy.setVisible(false);
                        buyCost_Up.setVisible(false);
                    }

                    upbtn.setVisible(false);
                    upUi_anniu.setVisible(false);
                    upCost.setVisible(false);
                    img_jcjl.setVisible(false);
                    img_upCostType.setVisible(false);
                    img_up.setVisible(false);
                    img_up_1.setVisible(false);
                }

                //超出引导次数，不再显示升级粒子
                if (MyMainMenu.touchTimes > 1) {
                    upUi_anniu.setVisible(false);
                }

                rightGroup.addActor(img_max);
                rightGroup.addActor(btn_buy);
                if (!isRole || id != 5) {
                    rightGroup.addActor(buyUi_anniu);
                }
                rightGroup.addActor(buyCost_Up);
                rightGroup.addActor(img_buy);
                rightGroup.addActor(img_btnStar);
                rightGroup.addActor(img_btnStar_1);
                rightGroup.addActor(upbtn);
                rightGroup.addActor(upUi_anniu);
                rightGroup.addActor(goldSprite);
                rightGroup.addActor(scoreSprite);
                rightGroup.addActor(img_upCostType);
                rightGroup.addActor(upCost);
                rightGroup.addActor(img_jcjl);//加成背景

                // The pivot is bottom-centre, so the pulse grows upward. Scale goes 1 to 1.1 and
                // back, 0.5 s each way, a 1 s cycle that repeats forever.
                img_up.setOrigin(img_up.getWidth() / 2, img_up.getHeight());
                img_up.addAction(Actions.repeat(RepeatAction.FOREVER, Actions.sequence(Actions.scaleTo(1.1f,
                        1.1f, 0.5f), Actions.scaleTo(1f, 1f, 0.5f))));
                // This origin is taken from img_up's size, not img_up_1's.
                img_up_1.setOrigin(img_up.getWidth() / 2, img_up.getHeight());
                img_up_1.addAction(Actions.repeat(RepeatAction.FOREVER, Actions.sequence(Actions.scaleTo(1.1f,
                        1.1f, 0.5f), Actions.scaleTo(1f, 1f, 0.5f))));
                rightGroup.addActor(img_up);
                rightGroup.addActor(img_up_1);

                if (isRole) {
                    initRoleAdvance(img6);
                }

                //升级按钮
                upbtn.addListener(new MyInputListener() {
                    @Override
                    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                        GSound.playSound("u_btn_click.ogg");
                        return false;
                    }

                    @Override
                    public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                        // The level-up particle is attached to leftGroup at img_up's position plus
                        // 55 px in x, so it survives the right group being rebuilt.
                        MyMainMenu.shengjiLvSprite = MyMainMenu.particle_shengjiLv.create(img_up.getX() + 55, img_up.getY(), leftGroup);
                        System.out.println("角色升级");
                        roleUpLev(id);
                    }
                });

                btn_buy.addListener(new MyInputListener() {
                    @Override
                    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                        GSound.playSound("u_btn_click.ogg");
                        return false;
                    }

                    @Override
                    public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                        MyRole role = new MyRole(id, idLev, idAdvanceLev);
                        GSound.playSound("u_buttom.ogg");
                        if (MyData.gameData.getDiamond() >= role.getBuyCost()) {
                            MyMainMenu.me.buyRole(role);

                            if (id == 1) {
                                MyData.gameData.setRolePurchased_1(true);
                                MyMainMenu.saveMedalData(14, 1);
                                GRecord.writeRecord(0, MyData.gameData);
                                if (MyMainMenu.saleID == 2) {
                                    MyMainMenu.me.clearSale();
                                }
                            } else if (id == 2) {
                                MyData.gameData.setRolePurchased_2(true);
                                MyMainMenu.saveMedalData(16, 1);
                                GRecord.writeRecord(0, MyData.gameData);
                                if (MyMainMenu.saleID == 4) {
                                    MyMainMenu.me.clearSale();
                                }
                            } else if (id == 5) {
                                MyData.gameData.setRolePurchased_5(true);
                                MyMainMenu.saveMedalData(30, 0);
                                GRecord.writeRecord(0, MyData.gameData);
                            }
                            MyMainMenu.me.buyRoleSuccess(role);
                            initroleLeftGroup(false, isRole);
                            initroleRightGroup(false, isRole);
                        } else {
                            MyMainMenu.me.initPrompt(1);
                        }
                    }
                });
            }

            // Sliding in starts 848 px to the right and moves back by 848 px in 0.3 s, ending at x
            // 0. Both paths use y -14.
            if (slideIn) {
                rightGroup.setPosition(848, -14);
                rightGroup.addAction(Actions.moveBy(-848, 0, 0.3f, Interpolation.pow3Out));
            } else {
                rightGroup.setPosition(0, -14);
            }
            addActor(rightGroup);

        }

    }

}
