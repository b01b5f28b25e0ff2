package com.norsatia.gdxgame.gameLogic.scene;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.norsatia.gdxgame.core.action.exAction.GSimpleAction;
import com.norsatia.gdxgame.core.exSprite.GNumSprite;
import com.norsatia.gdxgame.core.exSprite.GShapeSprite;
import com.norsatia.gdxgame.core.exSprite.particle.GParticleSprite;
import com.norsatia.gdxgame.core.exSprite.particle.GParticleSystem;
import com.norsatia.gdxgame.core.util.GGroupEx;
import com.norsatia.gdxgame.core.util.GLayer;
import com.norsatia.gdxgame.core.util.GRecord;
import com.norsatia.gdxgame.core.util.GScreen;
import com.norsatia.gdxgame.core.util.GSound;
import com.norsatia.gdxgame.core.util.GStage;
import com.norsatia.gdxgame.gameLogic.MyData;
import com.norsatia.gdxgame.gameLogic.MyImage;
import com.norsatia.gdxgame.gameLogic.MyImgButton;
import com.norsatia.gdxgame.gameLogic.MyPet;

/**
 * MainMenu，游戏主菜单界面
 */

public class MyMainMenu extends GScreen {

    public static GGroupEx menuBar;//菜单栏

    private TextureAtlas menuBarAtlas;
    private TextureAtlas petChoiceAtlas;
    public static TextureAtlas petRole;
    public static TextureAtlas buyItemAtlas;//购买所需要的图集
    public static TextureAtlas roleChoiceAtlas;
    public static TextureAtlas publicAtlas;
    private GGroupEx petInfoGroup;
    private GParticleSprite particleChoice;
    private GParticleSystem particle_choice;
    private MyImage petGo;

    public static MyMainMenu me;

    public static Group teach;

    /*新手教学变量*/
    public static int touchTimes;//触发点击次数

    /**
     * Builds a lesson overlay on the top layer: a half-transparent black 848x480 rectangle, one
     * button from the atlas at (x, y), and a hand that bobs above it. The group is kept in the
     * static teach, and later removal goes through that reference. Calling this again before the
     * old group is removed leaves the old one on the layer with no reference to it.
     */
    public static void teach(TextureAtlas atlas, String imgName, float x, float y, final InputListener listener) {
        System.err.println("领取幸运礼包教学1");
        //黑屏幕
        GShapeSprite shapeSprite = new GShapeSprite();
        shapeSprite.createRectangle(true, 0, 0, 848, 480);
        shapeSprite.setColor(new Color(0, 0, 0, 0.5f));

        teach = new Group();

        MyImgButton imgButton = new MyImgButton(atlas.findRegion(imgName), atlas.findRegion(imgName),
                x, y, "button", 0);

        MyImage myImage = new MyImage(publicAtlas.findRegion("shou"), imgButton.getWidth() / 2 + x, y - 15, 5);
        // The hand rises 10 px over 0.5 s and drops back in 0.1 s; a count of -1 repeats this
        // until the group is removed.
        myImage.addAction(Actions.repeat(-1,
                Actions.sequence(Actions.moveBy(0, 10, 0.5f),
                        Actions.moveBy(0, -10, 0.1f))));
        teach.addActor(shapeSprite);
        teach.addActor(imgButton);
        teach.addActor(myImage);
        GStage.addToLayer(GLayer.top, teach);
        imgButton.addListener(listener);
    }

    private void teach(TextureAtlas atlas, String imgName, float x, float y, final InputListener listener,
                       GParticleSystem particle) {
        GShapeSprite shapeSprite = new GShapeSprite();
        shapeSprite.createRectangle(true, 0, 0, 848, 480);
        shapeSprite.setColor(new Color(0, 0, 0, 0.5f));

        teach = new Group();


        MyImgButton imgButton = new MyImgButton(atlas.findRegion(imgName), atlas.findRegion(imgName),
                x, y, "button", 0);
        MyImage myImage = new MyImage(publicAtlas.findRegion("shou"), imgButton.getWidth() / 2 + x, y - 15, 5);
        myImage.addAction(Actions.repeat(-1,
                Actions.sequence(Actions.moveBy(0, 10, 0.5f),
                        Actions.moveBy(0, -10, 0.1f))));
        teach.addActor(shapeSprite);
        teach.addActor(imgButton);
        teach.addActor(myImage);
        // The particle goes in at the button's centre and into teach, so it is removed together
        // with the overlay.
        particle.create(imgButton.getX() + imgButton.getWidth() / 2, imgButton.getY() + imgButton.getHeight() / 2, teach);
        GStage.addToLayer(GLayer.top, teach);
        imgButton.addListener(listener);
    }

    /*
    * 教学返回按钮
    * */
    private void teachBack() {
        InputListener listener = new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound("u_buttom.ogg");
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                backListener();
                // Runs the house lesson only after the pet lesson is done and before the house
                // lesson is done.
                if (MyData.gameData.isPetTeach() && !MyData.gameData.isHouseTeach()) {
                    addTeachHouse();
                }
                GStage.removeActor(GLayer.top, teach);
            }
        };

        // Unlike the other lesson overlays, this one has no dark backdrop, so the rest of the menu
        // still takes touches.
        teach = new Group();

        MyImgButton imgButton = new MyImgButton(menuBarAtlas.findRegion("010"),
                menuBarAtlas.findRegion("010"), 753, 2, "button", 0);
        teach.addActor(imgButton);
        GStage.addToLayer(GLayer.top, teach);
        imgButton.addListener(listener);
    }

    /*
    * 点击主角
    * */
    private void touchUpRole() {
        InputListener listener = new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // Reward shrinks as touchTimes counts down: with touchTimes at 3 the tap adds (5 -
                // 3) * 100 = 200 gold.
                MyData.gameData.setGold(MyData.gameData.getGold() + (5 - touchTimes) * 100);
                MyRoleChooseGroup.me.roleUpLev(0);
                GStage.removeActor(GLayer.top, teach);
                final Actor actor = new Actor();

                // A plain full-screen actor on the top layer takes every touch, so nothing else
                // can be tapped during the 1.4 s pause before the next step.
                actor.setBounds(0, 0, 848, 480);
                GStage.addToLayer(GLayer.top, actor);
                Action be = Actions.sequence(
                        Actions.delay(1.4f),
                        GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                            @Override
                            public boolean run(float delta, Actor target) {
                                GStage.removeActor(GLayer.top, actor);
                                // Each round ends with one fewer tap left; the lesson repeats
                                // until touchTimes reaches 0.
                                touchTimes--;
                                if (touchTimes > 0) {
                                    teach.remove();
                                    teach.clear();
                                    touchUpRole();
                                } else {
                                    MyData.gameData.setRoleUp(true);
                                    // Saves at once so the finished upgrade lesson is not shown
                                    // again on the next launch.
                                    GRecord.writeRecord(0,MyData.gameData);//记录纪录

                                    InputListener listener = new InputListener() {
                                        @Override
                                        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                                            return true;
                                        }

                                        @Override
                                        public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                                            // teach is removed before addTeachMainQuest, while the
                                            // static still points at this overlay and not at one
                                            // the next step may build.
                                            GStage.removeActor(GLayer.top, teach);
                                            addTeachMainQuest();
                                            backListener();
                                        }
                                    };

                                    GShapeSprite shapeSprite = new GShapeSprite();
                                    shapeSprite.createRectangle(true, 0, 0, 848, 480);
                                    shapeSprite.setColor(new Color(0, 0, 0, 0.5f));

                                    teach = new Group();

                                    MyImgButton imgButton = new MyImgButton(menuBarAtlas.findRegion("010"),
                                            menuBarAtlas.findRegion("010"), 753, 2, "button", 0);
                                    // The hand sits above the back button at y 113 and is turned
                                    // 180 degrees about its centre so it points down at it.
                                    MyImage myImage = new MyImage(publicAtlas.findRegion("shou"), 753 + imgButton.getWidth() / 2, 113, 5);
                                    myImage.setOrigin(myImage.getWidth() / 2, myImage.getHeight() / 2);
                                    myImage.addAction(Actions.rotateBy(180));
                                    myImage.addAction(Actions.repeat(-1,
                                            Actions.sequence(Actions.moveBy(0, 10, 0.5f),
                                                    Actions.moveBy(0, -10, 0.1f))));
                                    teach.addActor(shapeSprite);
                                    teach.addActor(imgButton);
                                    teach.addActor(myImage);
                                    GStage.addToLayer(GLayer.top, teach);

                                    imgButton.addListener(listener);
                                }
                                return true;
                            }
                        }
                        ));
                // The pause runs on menuBar's actions, so it only advances while menuBar is on the
                // stage and being acted.
                menuBar.addAction(be);
            }
        };
        teach(roleChoiceAtlas, "111", 651, 311, listener);
    }

    /*
    * 展示宠物详细信息：右边
    * */
    private void showPetInfo(int id, boolean isUnlock) {
        Group group = new Group();
        MyImage image = new MyImage(petRole.findRegion(MyData.petData.get(id).getName() + 1), 166, 225, 4);
        if (!isUnlock) {
            // The tint multiplies the texture, so a locked pet shows as a black silhouette.
            image.setColor(0, 0, 0, 1);
        }
        image.setOrigin(image.getWidth() / 2, image.getHeight() / 2);
        // Pictures taller than 162 px are shrunk to fit, and smaller ones are never enlarged: a
        // height of 200 gives 0.81, a height of 100 stays at 1.
        float scale = 162 / image.getHeight();
        if (scale < 1.0F) {
            image.setScale(scale);
        }

        MyImage myImage = new MyImage(petChoiceAtlas.findRegion("b" + MyData.petData.get(id).getName()), 172, 296, 4, true);

        final int id2 = id;
        if (isUnlock) {
            //可选
            final MyImage myImage1;
            // Counts the stat rows shown. Each nonzero stat gets the next row at y = 175 + 25 *
            // i1, and stats that are zero take no space.
            int i1 = 0;
            if (MyData.petData.get(id).getCoinPercent() != 0) {
                GNumSprite numSprite = new GNumSprite(publicAtlas.findRegion("027"), MyData.petData.get(id).getCoinPercent() + "", ".", 0, 6);
                MyImage myImage2 = new MyImage(petChoiceAtlas.findRegion("f"), 312, 175, 0, true);
                // The number's x is 18 px left of the icon's right edge.
                numSprite.setPosition(myImage2.getX() + myImage2.getWidth() - 18, 175);
                group.addActor(numSprite);
                group.addActor(myImage2);
                i1++;
            }
            if (MyData.petData.get(id).getScorePercent() != 0) {
                GNumSprite numSprite = new GNumSprite(publicAtlas.findRegion("027"), MyData.petData.get(id).getScorePercent() + "", ".", 0, 6);
                MyImage myImage2 = new MyImage(petChoiceAtlas.findRegion("d"), 312, i1 * 25 + 175, 0, true);
                numSprite.setPosition(myImage2.getX() + myImage2.getWidth() - 18, i1 * 25 + 175);
                group.addActor(numSprite);
                group.addActor(myImage2);
                i1++;
            }
            if (MyData.petData.get(id).getMagnetTime() != 0) {
                GNumSprite numSprite = new GNumSprite(publicAtlas.findRegion("027"), MyData.petData.get(id).getMagnetTime() + "", ".", 0, 6);
                MyImage myImage2 = new MyImage(petChoiceAtlas.findRegion("b"), 312, i1 * 25 + 175, 0, true);
                numSprite.setPosition(myImage2.getX() + myImage2.getWidth() - 18, i1 * 25 + 175);
                group.addActor(numSprite);
                group.addActor(myImage2);
                i1++;
            }
            if (MyData.petData.get(id).getGoldFlyAdd() != 0) {
                // Shows the value plus one, followed by "00": a value of 2 displays as "300".
                GNumSprite numSprite = new GNumSprite(publicAtlas.findRegion("027"), (MyData.petData.get(id).getGoldFlyAdd() + 1) + "00", ".", 0, 6);
                MyImage myImage2 = new MyImage(petChoiceAtlas.findRegion("c"), 312, i1 * 25 + 175, 0, true);
                numSprite.setPosition(myImage2.getX() + myImage2.getWidth() - 18, i1 * 25 + 175);
                group.addActor(numSprite);
                group.addActor(myImage2);
                i1++;
            }
            if (MyData.petData.get(id).getPowerTime() != 0) {
                GNumSprite numSprite = new GNumSprite(publicAtlas.findRegion("027"), MyData.petData.get(id).getPowerTime() + "", ".", 0, 6);
                MyImage myImage2 = new MyImage(petChoiceAtlas.findRegion("g"), 312, i1 * 25 + 175, 0, true);
                numSprite.setPosition(myImage2.getX() + myImage2.getWidth() - 18, i1 * 25 + 175);
                group.addActor(numSprite);
                group.addActor(myImage2);
                i1++;
            }
            if (MyData.petData.get(id).getRushTime() != 0) {
                GNumSprite numSprite = new GNumSprite(publicAtlas.findRegion("027"), MyData.petData.get(id).getRushTime() + "", ".", 0, 6);
                MyImage myImage2 = new MyImage(petChoiceAtlas.findRegion("a"), 312, i1 * 25 + 175, 0, true);
                numSprite.setPosition(myImage2.getX() + myImage2.getWidth() - 18, i1 * 25 + 175);
                group.addActor(numSprite);
                group.addActor(myImage2);
                i1++;
            }
            if (MyData.petData.get(id).getEscalatorTime() != 0) {
                GNumSprite numSprite = new GNumSprite(publicAtlas.findRegion("027"), MyData.petData.get(id).getEscalatorTime() + "", ".", 0, 6);
                MyImage myImage2 = new MyImage(petChoiceAtlas.findRegion("e"), 312, i1 * 25 + 175, 0, true);
                numSprite.setPosition(myImage2.getX() + myImage2.getWidth() - 18, i1 * 25 + 175);
                group.addActor(myImage2);
                group.addActor(numSprite);
                i1++;
            }
            // Lifts short lists so they sit nearer the middle: 2 rows move up 30 px, 3 rows up 15
            // px, and any other count stays put.
            if (i1 == 2) {
                group.setPosition(0, 30);
            }
            if (i1 == 3) {
                group.setPosition(0, 15);
            }
            myImage1 = new MyImage(buyItemAtlas.findRegion("r083"), 320, 272, 0, true);
            myImage1.addListener(new InputListener() {
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    myImage1.setScale(0.99f);
                    myImage1.setColor(0.8f, 0.8f, 0.8f, 1);
                    return true;
                }

                @Override
                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                    myImage1.setScale(1);
                    myImage1.setColor(1, 1, 1, 1);
                    // Only the first touch pointer changes the selection, so a second finger
                    // cannot toggle it twice.
                    if (event.getPointer() == 0) {
                        if (MyData.gameData.isTakePet()) {//之前选择过了宠物
                            // Tapping the pet that is already taken clears the choice. Any other
                            // unlocked pet replaces it.
                            if (MyData.gameData.getPetSelectId() == id2) {
                                //取消选择
                                MyData.gameData.setTakePet(false);
                                petGo.setVisible(false);
                                particleChoice.setVisible(false);
                                myImage1.setTextureRegion(buyItemAtlas.findRegion("r083"));
                                GSound.playSound("u_cancel.ogg");
                            } else {
                                //重新选择
                                MyData.gameData.setPetSelectId(id2);
                                MyData.gameData.setTakePet(true);
                                petGo.setVisible(true);
                                particleChoice.setVisible(true);
                                myImage1.setTextureRegion(roleChoiceAtlas.findRegion("063"));
                                GSound.playSound("u_selectok.ogg");
                            }
                        } else {//之前没有选择过，直接选择
                            MyData.gameData.setPetSelectId(id2);
                            MyData.gameData.setTakePet(true);
                            particleChoice.setVisible(true);
                            petGo.setVisible(true);
                            myImage1.setTextureRegion(roleChoiceAtlas.findRegion("063"));
                            GSound.playSound("u_selectok.ogg");

                        }
                        // petGo is placed by the pet's index in the owned list, not by its id:
                        // index 2 gives x = 2 * 86 + 90 = 262.
                        for (int i = 0; i < MyData.gameData.getPetHave().size(); i++) {
                            MyPet pet = MyData.petData.get(MyData.gameData.getPetHave().get(i));
                            if (MyData.gameData.isTakePet()) {
                                if (pet.getId() == MyData.gameData.getPetSelectId()) {
                                    petGo.setPosition(i * 86 + 90, 361);
                                }
                            }
                        }
                        // Each change of selection is saved at once.
                        GRecord.writeRecord(0,MyData.gameData);//记录纪录
                    }

                }

            });
            // The starting look of the button matches the saved selection, because the listener
            // only updates it on a tap.
            if (MyData.gameData.isTakePet()) {
                if (MyData.gameData.getPetSelectId() == id) {
                    myImage1.setTextureRegion(roleChoiceAtlas.findRegion("063"));
                } else {
                    myImage1.setTextureRegion(buyItemAtlas.findRegion("r083"));
                }
            } else {
                myImage1.setTextureRegion(buyItemAtlas.findRegion("r083"));
            }
            petInfoGroup.addActor(myImage1);
        } else {
            MyImage myImage3 = new MyImage(petChoiceAtlas.findRegion("013"), 392, 235, 4);
            group.addActor(myImage3);
        }
        // Stars are centred around x 395. With n stars the first starts at 395 - 15n and each is
        // 30 px further right, so 3 stars sit at 350, 380 and 410.
        for (int i = 0; i < MyData.petData.get(id).getStar(); i++) {
            MyImage myImage21 = new MyImage(petChoiceAtlas.findRegion("005"),
                    395 - MyData.petData.get(id).getStar() * 15 + i * 30, 146, 0, true);
            group.addActor(myImage21);
        }

        petInfoGroup.addActor(group);
        // A new particle is made each time this runs. The field then points at it, and the select
        // listener shows or hides the most recent one.
        particleChoice = particle_choice.create(260, 179, petInfoGroup);

        petInfoGroup.addActor(image);
        petInfoGroup.addActor(myImage);

        // A level badge appears only for levels above 0; the level is cast to int to form the
        // region name.
        if (MyData.petData.get(id).getLv() > 0) {//插入宠物等级
            MyImage myImage4 = new MyImage(petChoiceAtlas.findRegion("chongwu" + (int) MyData.petData.get(id).getLv()),
                    myImage.getX() + myImage.getWidth() / 2, 283, 0, true);
            petInfoGroup.addActor(myImage4);
        }

        // The glow shows only on the pet that is currently taken.
        if (MyData.gameData.isTakePet()) {//显示之前选择过
            if (MyData.gameData.getPetSelectId() == id) {
                particleChoice.setVisible(true);
            } else {
                particleChoice.setVisible(false);
            }
        } else {
            particleChoice.setVisible(false);
        }
    }
}
