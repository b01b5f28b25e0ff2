package com.norsatia.gdxgame.gameLogic.scene;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;
import com.norsatia.gdxgame.core.action.exAction.GSimpleAction;
import com.norsatia.gdxgame.core.exSprite.GNumSprite;
import com.norsatia.gdxgame.core.exSprite.GShapeSprite;
import com.norsatia.gdxgame.core.exSprite.particle.GParticleSystem;
import com.norsatia.gdxgame.core.util.GClipGroup;
import com.norsatia.gdxgame.core.util.GLayer;
import com.norsatia.gdxgame.core.util.GSound;
import com.norsatia.gdxgame.core.util.GStage;
import com.norsatia.gdxgame.gameLogic.MyData;
import com.norsatia.gdxgame.gameLogic.MyImage;
import com.norsatia.gdxgame.gameLogic.MyImgButton;
import com.norsatia.gdxgame.gameLogic.MyNumber;

/**
 * 角色选择界面
 */
public class MyRoleChooseGroup extends Group {

    public static int roleScreenId = 0; // 当前详情界面id，1为碎片详情
    public static MyRoleChooseGroup me;
    private Group leftGroup; // 存放角色基本信息的组
    private Group rightGroup; // 存放角色技能栏的组
    private Group debrisGroup;
    private int id; // 角色id
    private int idAdvanceLev; // 角色进阶等级
    private int idLevMax; // 角色等级上限
    private int idLev; // 角色当前等级
    private int numDebris; // 角色当前碎片数量
    private int numDebrisTotal; // 角色升级需要的碎片数量
    private String idName3;
    private String idName1;
    private BitmapFont mainQuestFont;

    // 角色碎片及 碎片详情部分
    private TextureAtlas roleSkillAtlas; // 角色技能相关图片
    private float rankUp, rankDown;
    private float moveX;
    private float yuNum;

    //用于存放升阶及等级提升的粒子效果
    private GParticleSystem ui_JinJie_DengJiDCBA;
    private GParticleSystem ui_JinJie_JianTou_L;
    private GParticleSystem ui_JinJie_JianTou_R;
    private boolean isRole; // 判断是技能总览进入还是角色界面进入的


    /**
     * 显示角色碎片的详细信息及可获得碎片的关卡
     */
    private void initRoleDebrisDetails() {
        // Stays 1 while this panel is open. Navigating to a rank resets it to 0.
        roleScreenId = 1; // 碎片详情界面
        GShapeSprite sprite = new GShapeSprite();// 蒙版
        sprite.createRectangle(true, 0, 0, 848, 960);// 设置矩形
        sprite.setColor(MyMainMenu.mengBanColor); // 设置颜色
        sprite.setTouchable(Touchable.enabled);
        debrisGroup = new Group();
        final MyImage image = new MyImage(roleSkillAtlas.findRegion("base"), 424, 240, 4, true); // 碎片背景
        final MyImgButton button = new MyImgButton(MyMainMenu.me.roleChoiceAtlas.findRegion("jj9"), MyMainMenu.me.roleChoiceAtlas.findRegion("jj9"), 574, 140, "no", 0);
        MyImage image1 = new MyImage(MyMainMenu.me.roleChoiceAtlas.findRegion("jj17"), 424, 240, 4, true);// 关卡中隐藏
        MyImage image2 = new MyImage(MyMainMenu.me.roleChoiceAtlas.findRegion("jj16"), 424, 170, 4, true); // 碎片来源，关卡中隐藏
        String path_roleImg = "jj21";
        int y_roleImg = 330;
        int x_roleImg = 424;
        float x_imgName = image.getX() - 90;
        float y_imgName = image.getY() + 15;
        if (MyMainMenu.modelType == 2) {// 关卡中则不用显示碎片来源详情
            image2.setVisible(false);
            y_roleImg = 270;
            x_roleImg = 429;
            y_imgName = image.getY() - 60;
            image1.setVisible(false);

            if (MyMainMenu.isPkMode) {
                path_roleImg = "jj22";
            } else {
                path_roleImg = "jj20";
            }

        }
        MyImage image3 = new MyImage(MyMainMenu.me.roleChoiceAtlas.findRegion(path_roleImg), x_roleImg, y_roleImg, 4, true); // 碎片背景中的竖直角色形象
        MyImage image4 = new MyImage(MyMainMenu.me.publicAtlas.findRegion(idName1), x_imgName, y_imgName, 0); // 名字立绘
        MyImage image5 = new MyImage(MyMainMenu.me.roleChoiceAtlas.findRegion("83"), image4.getX() + 59, image4.getY() + 24, 0); // 下进度条
        MyImage image6 = new MyImage(MyMainMenu.me.roleChoiceAtlas.findRegion("84"), image4.getX() + 58, image4.getY() + 23, 0); // 外框
        // From advance level 3 the bar is always full, and the counter below shows only the count,
        // with no total.
        if (idAdvanceLev >= 3) {
            image5.setClipArea(MyMainMenu.me.roleChoiceAtlas.findRegion("83").getRegionX(), MyMainMenu.me.roleChoiceAtlas.findRegion("83").getRegionY() - image5.getHeight(), image5.getWidth(), image5.getHeight());
        } else {
            // The bar width follows the debris ratio: 6 of 20 on a 200-px bar gives 60 px. The
            // math is float, so a total of 0 gives Infinity and Math.min caps it at full width.
            image5.setClipArea(MyMainMenu.me.roleChoiceAtlas.findRegion("83").getRegionX(), MyMainMenu.me.roleChoiceAtlas.findRegion("83").getRegionY() - image5.getHeight(), Math.min(numDebris * image5.getWidth() / numDebrisTotal, image5.getWidth()), image5.getHeight()); // 随碎片增长而增长的进度条
        }
        GNumSprite sprite1;
        if (idAdvanceLev >= 3) {
            sprite1 = new GNumSprite(MyMainMenu.me.mainQuestTextureAtlas.findRegion("12"), numDebris, "/", 0, 4);// 初始化
        } else {
            sprite1 = new GNumSprite(MyMainMenu.me.mainQuestTextureAtlas.findRegion("12"), numDebris + "/" + numDebrisTotal, "/", 0, 4);// 初始化
        }
        sprite1.setPosition(image6.getX() + image6.getWidth() / 2, image6.getY() + image6.getHeight() / 2);// 设置位置
        debrisGroup.addActor(sprite);
        debrisGroup.addActor(image);
        debrisGroup.addActor(image1);
        // 获得碎片数据
        final int[] ranks = MyData.dropRankID.get(id);
        final GClipGroup grou_rank = new GClipGroup();
        final Array<Actor> rankArray = new Array<Actor>();
        int num_rankOpen = 0;
        for (int i = 0; i < ranks.length; i++) {
            MyImage image_rank;
            if (MyData.gameData.getRankOpen()[ranks[i]] == 1) {
                num_rankOpen++;
                // Ranks whose number is a multiple of 5 get the 010001 icon.
                if (ranks[i] % 5 == 0) {// 每第5关使用不同图标
                    image_rank = new MyImage(MyMainMenu.me.buyItemAtlas.findRegion("010001"), image.getX() - 128 + i * 70, image.getY() - 38, 0, true);
                } else {
                    image_rank = new MyImage(MyMainMenu.me.buyItemAtlas.findRegion("010000"), image.getX() - 128 + i * 70, image.getY() - 38, 0, true);
                }
            } else {
                image_rank = new MyImage(MyMainMenu.me.buyItemAtlas.findRegion("m007"), image.getX() - 128 + i * 70, image.getY() - 38, 0, true);// 未开启情况
            }
            image_rank.setCanDrawOutside(true);
            image_rank.setScale(0.8f);
            MyNumber need_levNum = new MyNumber(MyMainMenu.me.roleChoiceAtlas.findRegion("jj14"), 603, 384, 4, 0, ranks[i], 10, true);// 初始化数字块;
            need_levNum.setPosition(image_rank.getX() + 28, image_rank.getY() + 5f);
            Actor button_rank = new Actor();
            button_rank.setBounds(image_rank.getX(), image_rank.getY(), 53, 53);
            // Each rank adds three actors in a fixed order: icon, number, hit area. Index 0 is
            // therefore the first rank's icon, which the drag and snap code uses as the strip's
            // reference x.
            rankArray.add(image_rank);
            rankArray.add(need_levNum);
            rankArray.add(button_rank);
            // Icon and number ignore touches, so presses reach the invisible 53x53 hit actor on
            // top of them.
            image_rank.setTouchable(Touchable.disabled);
            need_levNum.setTouchable(Touchable.disabled);
            grou_rank.addActor(image_rank);
            grou_rank.addActor(need_levNum);
            grou_rank.addActor(button_rank);
            // Copy of the loop index for the listener, which needs a final value.
            final int num = i;
            button_rank.addListener(new ClickListener() {
                @Override
                public void clicked(InputEvent event, float x, float y) {

                    super.clicked(event, x, y);
                }

                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    GSound.playSound("u_btn_click.ogg");
                    rankDown = x;
                    return super.touchDown(event, x, y, pointer, button);
                }

                @Override
                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                    rankUp = x;
                    // 未滑动且关卡已开启时跳转到该关卡
                    if (Math.abs(rankDown - rankUp) < 10 && MyData.gameData.getRankOpen()[ranks[num]] == 1) {
                        Action action = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                            @Override
                            public boolean run(float t, Actor actor) {
                                GStage.clearLayer(GLayer.top);
                                MyMainMenu.me.keyId = 7;
                                MyRoleChooseGroup.roleScreenId = 0;
                                // 界面重置
                                MyMainMenu.rankId = ranks[num];
                                MyMainMenu.me.leftAddition();
                                MyMainMenu.me.initItem();
                                return true;
                            }
                        });
                        Action action1 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                            @Override
                            public boolean run(float t, Actor actor) {
                                // 848 is the full width of the overlay rectangle, so both panels
                                // leave the screen.
                                rightGroup.addAction(Actions.moveBy(848, 0, 0.3f));
                                leftGroup.addAction(Actions.moveBy(-848, 0, 0.3f));
                                debrisGroup.addAction(Actions.moveBy(0, -480, 0.2f));
                                grou_rank.addAction(Actions.moveBy(0, -480, 0.2f));
                                return true;
                            }
                        });
                        // Both panels slide out first, then the 0.3 s delay matches the longest
                        // moveBy. Only then is the top layer cleared and the menu rebuilt. The
                        // sequence lives on debrisGroup, so clearing the layer earlier would drop
                        // it before the slide finishes.
                        debrisGroup.addAction(Actions.sequence(action1, Actions.delay(0.3f), action));
                    }
                    super.touchUp(event, x, y, pointer, button);
                }

            });

        }
        // 开启的关卡多于4个时整体左移
        if (num_rankOpen > 4) {
            for (int i = 0; i < rankArray.size; i++) {
                // Shifts every rank actor left by one 70-px slot per open rank beyond four. With 6
                // open ranks the shift is -140, so the later open ranks land in the 275-px clip
                // window.
                rankArray.get(i).moveBy((4 - num_rankOpen) * 70, 0);
            }
        }
        debrisGroup.addActor(image2);
        debrisGroup.addActor(image3);
        debrisGroup.addActor(image4);
        debrisGroup.addActor(image6);
        debrisGroup.addActor(image5);
        debrisGroup.addActor(sprite1);
        debrisGroup.addActor(button);
        exitButtonGroups(button, debrisGroup, grou_rank); //初始化关闭按钮
        if (MyMainMenu.modelType == 1) {// 主界面才有的特效
            ui_JinJie_JianTou_L.create(275, 220, debrisGroup).setScale(0.5f, 0.5f);// 初始化
            ui_JinJie_JianTou_R.create(588, 220, debrisGroup).setScale(0.5f, 0.5f);// 初始化
            rankLeftOrRight(263, 210, 30, 27, debrisGroup, true, rankArray, ranks);// 排列
            rankLeftOrRight(572, 210, 30, 27, debrisGroup, false, rankArray, ranks);
        }
        debrisGroup.setPosition(0, -480);// 放置在屏幕下方
        debrisGroup.addAction(Actions.moveBy(0, 480, 0.2f));// 从下往上移动
        GStage.addToLayer(GLayer.top, debrisGroup);

        ActorGestureListener listener_grou = new ActorGestureListener() {
            @Override
            public void fling(InputEvent event, float x, float y, int button) {
                // The sign of this x velocity picks the snap direction on release.
                moveX = x;
                super.fling(event, x, y, button);
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // Leftmost x allowed for the first icon, so the last rank still ends inside the
                // window: 6 ranks give 296 - 2 * 70 = 156. With fewer than 4 ranks dis is above
                // 296, so every release snaps the strip to dis.
                float dis = 296 - (ranks.length - 4) * 70;
                if (rankArray.get(0).getX() < dis) {
                    for (int i = 0; i < rankArray.size; i++) {
                        rankArray.get(i).addAction(Actions.moveBy(dis - rankArray.get(0).getX(), 0, 0.2f));
                    }
                } else if (rankArray.get(0).getX() > 296) {
                    for (int i = 0; i < rankArray.size; i++) {
                        rankArray.get(i).addAction(Actions.moveBy(296 - rankArray.get(0).getX(), 0, 0.2f));
                    }
                } else {
                    // 逐像素对齐到相邻的关卡位置
                    yuNum = (296 - rankArray.get(0).getX()) % 70;
                    // moveX keeps the x velocity of the last fling, even from an earlier gesture.
                    // If it is exactly 0, no snap runs and the strip stays where the drag left it.
                    if (moveX < 0) {
                        Action action = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                            @Override
                            public boolean run(float t, Actor actor) {
                                for (int i = 0; i < rankArray.size; i++) {
                                    rankArray.get(i).moveBy(-1, 0);
                                }
                                yuNum += 1;
                                return yuNum >= 70;
                            }
                        });
                        grou_rank.addAction(action);
                    } else if (moveX > 0) {
                        Action action = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                            @Override
                            public boolean run(float t, Actor actor) {
                                for (int i = 0; i < rankArray.size; i++) {
                                    rankArray.get(i).moveBy(1, 0);
                                }
                                yuNum -= 1;
                                return yuNum <= 0;
                            }
                        });
                        grou_rank.addAction(action);
                    }
                }
                super.touchUp(event, x, y, pointer, button);
            }

            @Override
            public void pan(InputEvent event, float x, float y, float deltaX, float deltaY) {
                // Drag moves the rank actors, not grou_rank. The clip rectangle set on grou_rank
                // therefore stays fixed while the icons scroll through it.
                for (int i = 0; i < rankArray.size; i++) {
                    rankArray.get(i).moveBy(deltaX, 0);
                }
                super.pan(event, x, y, deltaX, deltaY);
            }
        };
        grou_rank.addListener(listener_grou);
        // The 275 x 60 window shows about four 70-px slots.
        grou_rank.setClipArea(290, 190, 275, 60);
        grou_rank.setPosition(0, -480);// 放置在屏幕下方
        grou_rank.addAction(Actions.moveBy(0, 480, 0.2f));// 从下往上移动
        // The rank strip joins the stage only in modelType 1. In other modes it and its drag
        // listener stay off screen.
        if (MyMainMenu.modelType == 1) {// 主界面才有的特效
            GStage.addToLayer(GLayer.top, grou_rank);
        }
    }

    /**
     * 技能详情介绍界面
     *
     * @param skillId  技能id
     * @param selectId 技能序号
     */
    private void initRoleSkillDetail(int skillId, int selectId) {
        GShapeSprite sprite = new GShapeSprite();
        sprite.createRectangle(true, 0, 0, 848, 960);
        sprite.setColor(MyMainMenu.mengBanColor);
        sprite.setTouchable(Touchable.enabled);
        Group detailGroup = new Group();
        detailGroup.addActor(sprite);
        MyImage image_details = new MyImage(roleSkillAtlas.findRegion("base"), 424, 240, 4, true);
        MyImgButton button_close = new MyImgButton(roleSkillAtlas.findRegion("yes"), roleSkillAtlas.findRegion("yes"), 374, 290, "ok", 0);
        MyImage image_info_name = new MyImage(roleSkillAtlas.findRegion(skillId + "c"), 270, 160, 0, true);
        String s_info = MyData.roleSkillData.get(skillId).getInfo();
        Label label_info_name = new Label(getSkillName(skillId) + "：", new Label.LabelStyle(mainQuestFont, new Color(0xffb018ff)));
        Label label_info_details = new Label(s_info, new Label.LabelStyle(mainQuestFont, Color.WHITE));
        label_info_details.setPosition(370, 190);
        label_info_details.setWrap(true);
        label_info_details.setWidth(225);
        label_info_details.setAlignment(Align.topLeft);
        Label label_info_kaiqi = new Label("开启条件：", new Label.LabelStyle(mainQuestFont, new Color(0xffb018ff)));
        // The condition index counts from the end of the level-3 skill list, so a higher selectId
        // maps to a lower index.
        Label label_info_kaiqi_Context = new Label("拥有" + getCondition(getRoleSkill(id, 3).length - 2 - selectId), new Label.LabelStyle(mainQuestFont, new Color(0xfffcb9ff)));
        label_info_name.setPosition(370, 165);
        // The x offset of the label depends on the role id. The condition text then starts right
        // after the label's preferred width.
        if (id == 3) {
            label_info_kaiqi.setPosition(300, 265);
        } else if (id == 0) {
            label_info_kaiqi.setPosition(315, 265);
        } else if (id == 2) {
            label_info_kaiqi.setPosition(322, 265);
        } else {
            label_info_kaiqi.setPosition(340, 265);
        }
        label_info_kaiqi_Context.setPosition(label_info_kaiqi.getX() + label_info_kaiqi.getPrefWidth(), 265);
        detailGroup.addActor(image_details);
        detailGroup.addActor(image_info_name);
        detailGroup.addActor(label_info_name);
        detailGroup.addActor(label_info_details);
        // 从角色界面进入且技能尚未开启时显示开启条件
        if (isRole && selectId >= getRoleSkill(id, 3).length - 2 - (3 - idAdvanceLev)) {
            detailGroup.addActor(label_info_kaiqi_Context);
            detailGroup.addActor(label_info_kaiqi);
        }
        detailGroup.addActor(button_close);
        exitButtonGroup(button_close, detailGroup, false);
        detailGroup.setPosition(0, -480);// 放置在屏幕下方
        detailGroup.addAction(Actions.moveBy(0, 480, 0.2f));// 从下往上移动
        GStage.addToLayer(GLayer.top, detailGroup);
    }

    /**
     * 展示角色名称、进阶等级及等级进度
     *
     * @param isJinJie 是否显示进阶等级
     */
    private void initShowName(final boolean isJinJie) {
        MyImage image1 = new MyImage(MyMainMenu.me.roleChoiceAtlas.findRegion(idName3), 80, 77, 0);
        if (id == 4) {
            image1.setPosition(80, 70);
        }
        if (id == 5) {
            image1.setPosition(80, 76);
        }
        // The badge region name is advance level plus 54, so level 2 loads "56".
        MyImage image2 = new MyImage(MyMainMenu.me.roleChoiceAtlas.findRegion((idAdvanceLev+54)+""), 25, 74, 0);
        MyImage image3 = new MyImage(MyMainMenu.me.roleChoiceAtlas.findRegion("51"), 86, 114, 0);// 等级进度条
        MyImage image4 = new MyImage(MyMainMenu.me.roleChoiceAtlas.findRegion("52"), image3.getX() + image3.getWidth() / 2, image3.getY() + 4, 4);// 满级时显示
        image4.setVisible(false);
        MyImage image5 = new MyImage(MyMainMenu.me.roleChoiceAtlas.findRegion("50"), 80, 110, 0);
        MyImage image6 = new MyImage(MyMainMenu.me.roleChoiceAtlas.findRegion("48"), image1.getX() + image1.getWidth(), 83, 0);
        GNumSprite sprite = new GNumSprite(MyMainMenu.me.roleChoiceAtlas.findRegion("49"), idLev + "/" + idLevMax, "/", 0, 0);// 初始化
        sprite.setPosition(image6.getX() + image6.getWidth(), image6.getY());
        // Level progress as a float fraction of the bar: level 30 of 60 shows half of it.
        image3.setClipArea(MyMainMenu.me.roleChoiceAtlas.findRegion("51").getRegionX(), MyMainMenu.me.roleChoiceAtlas.findRegion("51").getRegionY() - image3.getHeight(), idLev * image3.getWidth() / idLevMax, image3.getHeight());
        // At or above the level cap the full-level marker is shown.
        if (idLev >= idLevMax) {
            image4.setVisible(true);
        }
        leftGroup.addActor(image1);
        if (isJinJie) {
            leftGroup.addActor(image2);
            ui_JinJie_DengJiDCBA.create(image2.getX() + image2.getWidth()/2, image2.getY() + image2.getHeight()/2, leftGroup);

        }
        leftGroup.addActor(image5);
        leftGroup.addActor(image3);
        leftGroup.addActor(image4);
        leftGroup.addActor(image6);
        leftGroup.addActor(sprite);
    }

}
