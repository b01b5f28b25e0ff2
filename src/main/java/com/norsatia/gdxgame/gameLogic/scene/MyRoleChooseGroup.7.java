package com.norsatia.gdxgame.gameLogic.scene;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Array;
import com.norsatia.gdxgame.core.action.exAction.GSimpleAction;
import com.norsatia.gdxgame.core.exSprite.particle.GParticleSprite;
import com.norsatia.gdxgame.core.exSprite.particle.GParticleSystem;
import com.norsatia.gdxgame.core.util.GLayer;
import com.norsatia.gdxgame.core.util.GSound;
import com.norsatia.gdxgame.core.util.GStage;
import com.norsatia.gdxgame.gameLogic.MyData;
import com.norsatia.gdxgame.gameLogic.MyImage;
import com.norsatia.gdxgame.gameLogic.MyMount;
import com.norsatia.gdxgame.gameLogic.MyRole;

/**
 * 武将、坐骑选择。
 */
public class MyRoleChooseGroup extends Group {

    /**
     * Static, so the value is shared by every instance and kept across screens.
     */
    public static int roleScreenId = 0;

    private int id;//角色/坐骑  ID
    private int numDebris;//当前碎片
    private int numDebrisTotal;//当前碎片合成需求
    private int idLev;//当前等级
    private int idLevMax;//当前等级上限
    private int idAdvanceLev;//当前等阶
    private boolean isBuy;//角色/坐骑 是否购买。
    private String idName1, idName2, idName3;
    private boolean isRole;

    private int roleNum;//角色数量
    /**
     * Frames-left countdown for a slide. It must equal degree when a slide starts.
     */
    private int rightNum;
    /**
     * Running sum of slide movement. It can go negative, and alignment means a multiple of degree.
     */
    private int sumG;//动作量值和。
    private int degree;//等分度数。
    private int deta;//单次滑动
    private int yusumG;//余数

    private GParticleSprite particleSprite;
    private GParticleSprite particleBase;

    private Array<MyImage> smallHeadArray;//小头像
    private Array<MyImage> roleArray;
    private Group leftGroup;//左右滑块
    private GParticleSystem particle_role1, particle_role2, particle_role3, particle_role4, particle_role5,
            particle_mount1, particle_mount2, particle_mount3, particle_roleBase;
    private GParticleSystem ui_anniu_goumai;
    private GParticleSystem ui_anniu_jinjie;
    private GParticleSystem ui_anniu_jinjie2;
    private GParticleSystem ui_anniu_shengji;//升级
    private GParticleSystem ui_juese_chuji;

    private GParticleSystem ui_JinJie_DengJiDCBA;//等级DCBA
    private GParticleSystem ui_JinJie_JianTou_L, ui_JinJie_JianTou_R;
    private GParticleSystem UI_JinJie_DianJi1;
    private GParticleSystem UI40_JinJie_DCBAS;
    private GParticleSystem UI40_JinJie_JiNeng;
    private GParticleSystem UI40_JinJie_ShuZi;

    /**
     * 左右动作
     *
     * @param tag      标题
     * @param x        x坐标
     * @param y        y坐标
     * @param w        宽
     * @param h        高
     * @param array    图片数组
     * @param isLeft   左移动
     * @param isActive 是否角色
     */
    private void leftRightMove(String tag, int x, int y, int w, int h, final Array<MyImage> array, final boolean isLeft, final boolean isActive) {
        // An invisible actor serves as the hit area for the arrow.
        Actor actor = new Actor();
        actor.setBounds(x, y, w, h);
        leftGroup.addActor(actor);
        actor.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound("u_btn_click.ogg");
                // Returning true claims the touch, so touchUp is delivered to this listener.
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // Touch is disabled before the slide is queued, so a second tap can't start
                // another slide while this one runs.
                leftGroup.setTouchable(Touchable.disabled);//防止双击
                if (isLeft) {
                    // The id passed here is the one at touch time; the actions themselves read and
                    // update the field when they run.
                    leftGroup.addAction(selectRoleLeft(array, MyRoleChooseGroup.this.id, isActive));
                } else {
                    leftGroup.addAction(selectRoleRight(array, MyRoleChooseGroup.this.id, isActive));
                }
            }
        });
    }

    /**
     * 加载粒子
     */
    private void loadParticle() {
        // All particle effects are loaded from the same particle.pack atlas.
        particle_role1 = new GParticleSystem("UI_juese_B.p", "particle.pack", 1, 1);
        particle_role2 = new GParticleSystem("UI_juese_Z.p", "particle.pack", 1, 1);
        particle_role3 = new GParticleSystem("UI_juese_gongzhu.p", "particle.pack", 1, 1);
        particle_role4 = new GParticleSystem("UI_juese_YH.p", "particle.pack", 1, 1);
        particle_role5 = new GParticleSystem("UI_juese_AKS.px", "particle.pack", 1, 1);

        particle_mount1 = new GParticleSystem("UI_mount_ball.p", "particle.pack", 1, 1);
        particle_mount2 = new GParticleSystem("UI_mount_lion.p", "particle.pack", 1, 1);
        particle_mount3 = new GParticleSystem("UI_mount_leopard.p", "particle.pack", 1, 1);

        particle_roleBase = new GParticleSystem("UI_jusebj.p", "particle.pack", 1, 1);

        ui_anniu_goumai = new GParticleSystem("ui_anniu_goumai.p", "particle.pack", 1, 1);
        ui_anniu_jinjie = new GParticleSystem("ui_anniu_jinjie.p", "particle.pack", 1, 1);
        ui_anniu_shengji = new GParticleSystem("ui_anniu_shengji.p", "particle.pack", 1, 1);
        ui_juese_chuji = new GParticleSystem("ui_juese_chuji.p", "particle.pack", 1, 1);
        ui_anniu_jinjie2 = new GParticleSystem("ui_anniu_jinjie2.p", "particle.pack", 1, 1);

        ui_JinJie_DengJiDCBA = new GParticleSystem("UI_JinJie_DengJiDCBA.p", "particle.pack", 1, 1);
        ui_JinJie_JianTou_L = new GParticleSystem("UI_JinJie_JianTou_L.p", "particle.pack", 1, 1);
        ui_JinJie_JianTou_R = new GParticleSystem("UI_JinJie_JianTou_R.p", "particle.pack", 1, 1);
        UI_JinJie_DianJi1 = new GParticleSystem("UI_JinJie_DianJi1.p", "particle.pack", 1, 1);
        UI40_JinJie_DCBAS = new GParticleSystem("UI40_JinJie_DCBAS.p", "particle.pack", 1, 1);
        UI40_JinJie_JiNeng = new GParticleSystem("UI40_JinJie_JiNeng.p", "particle.pack", 1, 1);
        UI40_JinJie_ShuZi = new GParticleSystem("UI40_JinJie_ShuZi.p", "particle.pack", 1, 1);
    }

    /**
     * 坐骑 等级
     */
    private void mountLev(int id) {
        // An id outside 0 to 4 leaves isBuy and idLev from the previous id.
        switch (id) {
            case 0:
                isBuy = MyData.gameData.isMountPurchased_0();
                idLev = MyData.gameData.getMountLev_0();
                break;
            case 1:
                isBuy = MyData.gameData.isMountPurchased_1();
                idLev = MyData.gameData.getMountLev_1();
                break;
            case 2:
                isBuy = MyData.gameData.isMountPurchased_2();
                idLev = MyData.gameData.getMountLev_2();
                break;
            case 3:
                isBuy = MyData.gameData.isMountPurchased_3();
                idLev = MyData.gameData.getMountLev_3();
                break;
            case 4:
                // Mount 4 has no saved purchase flag or level. It is always unbought at level 1.
                isBuy = false;
                idLev = 1;
                break;
        }
        // The name is id + 104; for example id 2 gives "106". When isRole is false, id 4 uses 107
        // instead of 108.
        idName3 = "" + (id + 104);
        if (!isRole) {//非角色时，4号坐骑使用 107。
            if (id == 4) {
                idName3 = "" + 107;
            }
        }
        // The cap is read after idLev is set, since MyMount is built from it.
        idLevMax = new MyMount(id, idLev).getLevelMax();//坐骑 限制等级。
    }

    /**
     * 按钮 向左、向右
     */
    private void rankLeftOrRight(int x, int y, int w, int h, Group group, final boolean isRight, final Array<Actor> array, final int[] intArray) {
        Actor a;
        a = new Actor();
        a.setBounds(x, y, w, h);
        a.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound("u_btn_click.ogg");
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // Whole 70-pixel steps the first item sits left of its home x of 296; for example
                // x = 156 gives (296 - 156) / 70 = 2. The cast applies before the division, so a
                // partial step is dropped.
                int num = (int) (296 - array.get(0).getX()) / 70;//默认位置的偏移   (0,num)
                if (isRight) {
                    // A right shift is allowed only while the row is shifted away from home, so it
                    // never moves past x = 296.
                    if (num > 0) {
                        for (int i = 0; i < array.size; i++) {
                            array.get(i).moveBy(70, 0);
                        }
                    }
                } else {
                    // A left shift is allowed only while 4 + num is below intArray.length; with 7
                    // entries that permits num up to 2, so at most three shifts.
                    if (4 + num < intArray.length) {//不能超过最大值
                        for (int i = 0; i < array.size; i++) {
                            array.get(i).moveBy(-70, 0);
                        }
                    }
                }
            }
        });
        group.addActor(a);
    }

    /**
     * 停止左右滑块
     *
     * @param group     滑块所在组
     * @param small     头像数组
     * @param isActive  是否角色
     * @param skipFlash 已对齐时不再闪烁
     */
    private void resetSmallHead(Group group, final Array<MyImage> small, boolean isActive, boolean skipFlash) {
        // Java's % keeps the sign of sumG, so the remainder can be negative and both signs need
        // branches. For example, with degree 60, sumG 70 gives 10 and sumG -70 gives -10. degree /
        // 2 uses integer division.
        yusumG = sumG % degree;
        // 逐步滑动，直到对齐到等分位置
        if (yusumG < degree / 2 && yusumG > 0) {
            group.addAction(Actions.sequence(new Action() {
                @Override
                public boolean act(float v) {
                    sumG = sumG + deta - 1;
                    solidActor(small.get(0), small, -1);
                    yusumG = sumG % degree;
                    if (yusumG == 0) {
                        return true;
                    }
                    return false;
                }
            }, flashAction(isActive)));
        } else if (yusumG > -degree / 2 && yusumG < 0) {
            group.addAction(Actions.sequence(new Action() {
                @Override
                public boolean act(float v) {
                    sumG = sumG + deta + 1;
                    solidActor(small.get(0), small, -1);
                    yusumG = sumG % degree;
                    if (yusumG == 0) {
                        return true;
                    }
                    return false;
                }
            }, flashAction(isActive)));
        } else if (yusumG > -degree && yusumG <= -degree / 2) {
            group.addAction(Actions.sequence(new Action() {
                @Override
                public boolean act(float v) {
                    sumG = sumG + deta - 1;
                    solidActor(small.get(0), small, -1);
                    yusumG = sumG % degree;
                    if (yusumG == 0) {
                        return true;
                    }
                    return false;
                }
            }, flashAction(isActive)));
        } else if (yusumG >= degree / 2 && yusumG < degree) {
            group.addAction(Actions.sequence(new Action() {
                @Override
                public boolean act(float v) {
                    sumG = sumG + deta + 1;
                    solidActor(small.get(0), small, -1);
                    yusumG = sumG % degree;
                    if (yusumG == 0) {
                        return true;
                    }
                    return false;
                }
            }, flashAction(isActive)));
        } else if (!skipFlash) {
            group.addAction(flashAction(isActive));
        }
    }

    /**
     * 武将 等级（按当前 id）
     */
    private void roleLev(int index) {
        // The switch reads the field id; the index argument is not used.
        switch (id) {
            case 0:
                isBuy = true;
                idLev = MyData.gameData.getRoleLev_0();
                idAdvanceLev = MyData.gameData.getRoleAdvance0();
                idName1 = "86";
                idName2 = "73";
                idName3 = "050";
                numDebris = MyData.gameData.getRoleFrag0();
                break;
            case 1:
                isBuy = MyData.gameData.isRolePurchased_1();
                idLev = MyData.gameData.getRoleLev_1();
                idAdvanceLev = MyData.gameData.getRoleAdvance1();
                idName1 = "89";
                idName2 = "72";
                idName3 = "051";
                numDebris = MyData.gameData.getRoleFrag1();
                break;
            case 2:
                isBuy = MyData.gameData.isRolePurchased_2();
                idLev = MyData.gameData.getRoleLev_2();
                idAdvanceLev = MyData.gameData.getRoleAdvance2();
                idName1 = "90";
                idName2 = "71";
                idName3 = "045";
                numDebris = MyData.gameData.getRoleFrag2();
                break;
            case 3:
                isBuy = MyData.gameData.isRolePurchased_3();
                idLev = MyData.gameData.getRoleLev_3();
                idAdvanceLev = MyData.gameData.getRoleAdvance3();
                idName1 = "87";
                idName2 = "70";
                idName3 = "088";
                numDebris = MyData.gameData.getRoleFrag3();
                break;
            case 4:
                isBuy = MyData.gameData.isRolePurchased_4();
                idLev = MyData.gameData.getRoleLev_4();
                idAdvanceLev = MyData.gameData.getRoleAdvance4();
                idName1 = "88";
                idName2 = "69";
                idName3 = "089";
                numDebris = MyData.gameData.getRoleFrag4();
                break;
            case 5:
                isBuy = MyData.gameData.isRolePurchased_5();
                idLev = MyData.gameData.getRoleLev_5();
                idAdvanceLev = MyData.gameData.getRoleAdvance5();
                idName1 = "92";
                idName2 = "69";
                idName3 = "118";
                numDebris = MyData.gameData.getRoleFrag5();
                break;
            case 6:
                isBuy = MyData.gameData.isRolePurchased_5();
                idLev = MyData.gameData.getRoleLev_5();
                idAdvanceLev = MyData.gameData.getRoleAdvance5();
                idName1 = "88";
                idName2 = "69";
                idName3 = "089";
                numDebris = MyData.gameData.getRoleFrag5();
                break;
        }
        // The level cap depends on both level and advance stage, so it is read after both are
        // loaded.
        idLevMax = new MyRole(id, idLev, idAdvanceLev).getLevelMax();//武将 限制等级。

        // A negative stored fragment count is treated as 0.
        if (numDebris < 0) {
            numDebris = 0;
        }
        // From advance stage 3 on, the requirement is fixed at 100 and the advance table is not
        // read.
        if (idAdvanceLev >= 3) {//最高阶
            numDebrisTotal = 100;
        } else {
            // The advance table stores pairs per stage: [stage * 2] is the fragments needed and
            // [stage * 2 + 1] is the gold cost. For example, stage 1 uses entries 2 and 3.
            numDebrisTotal = MyData.roleData.get(id).getAdvance()[idAdvanceLev * 2];
        }
    }

    /**
     * 武将进阶：碎片和金币足够则进阶，否则给出提示
     */
    private void roleAdvance() {
        // Every advance attempt resets the shared screen id to 0.
        roleScreenId = 0;
        // Fragments are checked first; gold is only checked when there are enough fragments.
        if (numDebris >= numDebrisTotal) {
            int gold = MyData.gameData.getGold();
            int cost = MyData.roleData.get(id).getAdvance()[idAdvanceLev * 2 + 1];
            if (gold >= cost) {
                // Gold is deducted and the spend recorded before advanceSuccess runs.
                MyData.gameData.setGold(gold - cost);
                MyMainMenu.saveMedalData(8, cost);
                advanceSuccess();
            } else {
                GSound.playSound("u_buttom.ogg");
                // The top layer is cleared before the prompt is shown.
                GStage.clearLayer(GLayer.top);
                MyMainMenu.me.initPrompt(0);
            }
        } else {
            GSound.playSound("u_buttom.ogg");
            // Too few fragments shows the fragment details instead of a gold prompt.
            initRoleDebrisDetails();
        }
    }

    /**
     * 动作更换
     *
     * @param roleArray 角色图片数组
     * @param curId     角色id
     * @param isActive  是否为武将
     */
    private Action selectRoleLeft(final Array<MyImage> roleArray, int curId, final boolean isActive) {
        // Only particleSprite is null-checked; particleBase is expected to exist whenever
        // particleSprite does.
        if (particleSprite != null) {
            particleBase.setVisible(false);
            particleSprite.setVisible(false);
        }
        final SequenceAction action = Actions.sequence(new Action() {
            @Override
            public boolean act(float v) {
                // Each frame moves sumG by deta - 2 and counts rightNum down by 2. A slide that
                // starts with rightNum == degree lasts degree / 2 frames; for example degree 60
                // takes 30 frames. rightNum is then reset to degree for the next slide.
                sumG = sumG + deta - 2;
                rightNum = rightNum - 2;
                solidActor(smallHeadArray.get(0), smallHeadArray, -1);
                yusumG = sumG % degree;
                if (rightNum <= 0) {
                    rightNum = degree;
                    return true;
                }
                return false;
            }
        }, flashAction(isActive));

        return Actions.sequence(GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
            @Override
            public boolean run(float arg0, Actor arg1) {
                // Left advances to the next id and wraps past roleNum - 1 back to 0.
                int left = MyRoleChooseGroup.this.id + 1;

                if (left > roleNum - 1) {
                    left = 0;
                }

                // The incoming image starts 200 px to the right and fully transparent. It then
                // slides 200 px left and fades in over 0.3 s.
                roleArray.get(left).setVisible(true);
                roleArray.get(left).moveBy(200, 0);
                roleArray.get(left).addAction(Actions.alpha(0));
                // The outgoing image slides out and fades. It then jumps back 200 px, so its
                // resting x is unchanged when it is shown again later.
                roleArray.get(MyRoleChooseGroup.this.id).addAction(Actions.sequence(
                        Actions.parallel(Actions.moveBy(-200, 0, 0.3f),
                                Actions.alpha(0, 0.3f)),
                        Actions.moveBy(200, 0)
                ));
                roleArray.get(left).addAction(Actions.
                        parallel(Actions.moveBy(-200, 0, 0.3f),
                                Actions.alpha(1, 0.3f)));
                // id changes at once, before the 0.3 s animations finish, so code that reads id
                // during the slide already sees the new one.
                MyRoleChooseGroup.this.id = left;
                return true;
            }
        }), action);
    }

    /**
     * 动作更换，不附带闪烁动作。
     *
     * @param roleArray 角色图片数组
     * @param curId     角色id
     */
    private Action selectRoleLeftTwo(final Array<MyImage> roleArray, int curId) {
        if (particleSprite != null) {
            particleBase.setVisible(false);
            particleSprite.setVisible(false);
        }

        // Same slide as selectRoleLeft, but the sequence ends without flashAction.
        final SequenceAction action = Actions.sequence(
                new Action() {
                    @Override
                    public boolean act(float v) {
                        sumG = sumG + deta - 2;
                        rightNum = rightNum - 2;
                        solidActor(smallHeadArray.get(0), smallHeadArray, -1);
                        yusumG = sumG % degree;
                        if (rightNum <= 0) {
                            rightNum = degree;
                            return true;
                        }
                        return false;
                    }
                });

        return Actions.sequence(GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
            @Override
            public boolean run(float arg0, Actor arg1) {
                int left = MyRoleChooseGroup.this.id + 1;

                if (left > roleNum - 1) {
                    left = 0;
                }

                roleArray.get(left).setVisible(true);
                roleArray.get(left).moveBy(200, 0);
                roleArray.get(left).addAction(Actions.alpha(0));
                roleArray.get(MyRoleChooseGroup.this.id).addAction(Actions.sequence(
                        Actions.parallel(Actions.moveBy(-200, 0, 0.3f),
                                Actions.alpha(0, 0.3f)),
                        Actions.moveBy(200, 0)
                ));
                roleArray.get(left).addAction(Actions.
                        parallel(Actions.moveBy(-200, 0, 0.3f),
                                Actions.alpha(1, 0.3f)));
                MyRoleChooseGroup.this.id = left;
                return true;
            }
        }), action);
    }

    /**
     * 动作更换，切换到上一个
     *
     * @param roleArray 角色图片数组
     * @param curId     角色id
     * @param isActive  是否角色
     */
    private Action selectRoleRight(final Array<MyImage> roleArray, int curId, final boolean isActive) {
        if (particleSprite != null) {
            particleBase.setVisible(false);
            particleSprite.setVisible(false);
        }

        final SequenceAction action = Actions.sequence(new Action() {
            @Override
            public boolean act(float v) {
                // Mirror of the left slide: sumG moves by deta + 2 per frame, with the same
                // rightNum countdown.
                sumG = sumG + deta + 2;
                rightNum = rightNum - 2;
                solidActor(smallHeadArray.get(0), smallHeadArray, -1);
                yusumG = sumG % degree;

                if (rightNum <= 0) {
                    rightNum = degree;
                    return true;
                }

                return false;
            }
        }, flashAction(isActive));

        return Actions.sequence(GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
            @Override
            public boolean run(float arg0, Actor arg1) {
                // Right goes to the previous id and wraps below 0 to roleNum - 1.
                int right = MyRoleChooseGroup.this.id - 1;

                if (right < 0) {
                    right = roleNum - 1;
                }
                roleArray.get(right).setVisible(true);
                // The incoming image starts 200 px to the left, the reverse of the left slide.
                roleArray.get(right).moveBy(-200, 0);
                roleArray.get(right).addAction(Actions.alpha(0));

                roleArray.get(MyRoleChooseGroup.this.id).addAction(Actions.sequence(
                        Actions.parallel(Actions.moveBy(200, 0, 0.3f),
                                Actions.alpha(0, 0.3f)),
                        Actions.moveBy(-200, 0)
                ));
                roleArray.get(right).addAction(Actions.
                        parallel(Actions.moveBy(200, 0, 0.3f),
                                Actions.alpha(1, 0.3f)));
                MyRoleChooseGroup.this.id = right;
                return true;
            }
        }), action);
    }

}
