package com.norsatia.gdxgame.gameLogic.scene;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.actions.RotateToAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.actions.TemporalAction;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.norsatia.gdxgame.core.action.exAction.GSimpleAction;
import com.norsatia.gdxgame.core.exSprite.GShapeSprite;
import com.norsatia.gdxgame.core.exSprite.particle.GParticleSprite;
import com.norsatia.gdxgame.core.exSprite.particle.GParticleSystem;
import com.norsatia.gdxgame.core.util.GClipGroup;
import com.norsatia.gdxgame.core.util.GGroupEx;
import com.norsatia.gdxgame.core.util.GLayer;
import com.norsatia.gdxgame.core.util.GRecord;
import com.norsatia.gdxgame.core.util.GScreen;
import com.norsatia.gdxgame.core.util.GSound;
import com.norsatia.gdxgame.core.util.GStage;
import com.norsatia.gdxgame.gameLogic.MyData;
import com.norsatia.gdxgame.gameLogic.MyGameData;
import com.norsatia.gdxgame.gameLogic.MyImage;
import com.norsatia.gdxgame.gameLogic.MyImgButton;
import com.norsatia.gdxgame.gameLogic.MyNumber;
import com.norsatia.gdxgame.gameLogic.MyPet;
import com.norsatia.gdxgame.gameLogic.MyPetSprite;
import java.util.ArrayList;

public class MyMainMenu extends GScreen {

    private boolean isFromPet;
    public MyNumber diamondNum;
    public int goldNumber;
    public MyNumber goldNum;
    public static BitmapFont buyFont;

    private boolean isPetChoiceDragged;
    private Group petChoiceBase;
    private Group petChoice;
    private GClipGroup petChoiceArea;
    private float petChoiceOX;
    private float petChoiceX;
    private float petChoiceGroupX;
    private GGroupEx petInfoGroup;
    private GGroupEx petEggGroup;

    private MyImage egg;
    private MyImage petGo;
    private MyImage petBaseChoice;

    public static Color mengBanColor;
    public static TextureAtlas buyItemAtlas;
    int max;
    private int diamondNumber;

    private GParticleSystem particle_UI_chongwudan;
    private GParticleSprite chonghwudan;
    private GParticleSystem particle_xunbao;
    private GParticleSprite xunbaopsSprite;

    public static TextureAtlas publicAtlas;
    public static TextureAtlas roleChoiceAtlas;
    Label chongwuNum;
    public int keyId;
    private Actor map;
    private TextureAtlas petChoiceAtlas;
    private GGroupEx set;
    private boolean addPetBuy1;
    private boolean addPetBuy2;
    private int[] petRadom2;
    private int[] petRadom1;
    private int i;

    private void initPetChoice(boolean isAction) {
        if (MyGift.isCaseA == 3) {
            new MyGift(MyGift.getGift(), GLayer.mmost, null) {
                @Override
                public void buttonYes() {
                    MyGift.sendGift();
                }

                @Override
                public void buttonNo() {

                }
            }.setSendRemove(true);
        }
        keyId = 4;
        isFromPet = false;
        GGroupEx rootGroup = new GGroupEx();
        GShapeSprite mengban = new GShapeSprite();
        // Full-screen 848 x 480 dimming layer, added to the map layer before rootGroup so it sits
        // underneath.
        mengban.createRectangle(true, 0, 0, 848, 480);
        mengban.setColor(mengBanColor);
        GStage.addToLayer(GLayer.map, mengban);

        petChoiceBase = new Group();                                                                                        //宠物选择底框
        petEggGroup = new GGroupEx();                                                                                       //宠物蛋组
        petChoice = new Group();                                                                                            //宠物列表
        petInfoGroup = new GGroupEx();                                                                                      //宠物信息组

        MyImage wodi = new MyImage(petChoiceAtlas.findRegion("001"), 9, 65, 0);
        MyImage ceshikuang = new MyImage(petChoiceAtlas.findRegion("022"), 68, 81, 0);
        MyImage belt = new MyImage(petChoiceAtlas.findRegion("002"), 42, 135, 0);
        MyImage beleBottom = new MyImage(petChoiceAtlas.findRegion("003"), 42, 336, 0);

        MyImage left = new MyImage(roleChoiceAtlas.findRegion("070"), 38, 373, 0);
        // The arrow drifts 4 px over 1 s, then snaps back in 0.1 s; a count of -1 repeats forever.
        left.addAction(Actions.repeat(-1, Actions.sequence(Actions.moveBy(-4, 0, 1), Actions.moveBy(4, 0, 0.1f))));
        MyImage right = new MyImage(roleChoiceAtlas.findRegion("069"), 481, 373, 0);
        right.addAction(Actions.repeat(-1, Actions.sequence(Actions.moveBy(4, 0, 1), Actions.moveBy(-4, 0, 0.1f))));

        petChoiceBase.addActor(wodi);
        petChoiceBase.addActor(ceshikuang);
        petChoiceBase.addActor(belt);
        petChoiceBase.addActor(beleBottom);
        petChoiceBase.addActor(left);
        petChoiceBase.addActor(right);

        MyImage eggBase = new MyImage(petChoiceAtlas.findRegion("008"), 536, 131, 0);                  //宠物蛋基座
        egg = new MyImage(buyItemAtlas.findRegion("053"), 552, 158, 0);                                //宠物蛋
        MyImgButton buyPet1 = new MyImgButton(buyItemAtlas.findRegion("p009"), buyItemAtlas.findRegion("p009"), 550, 387, "buyPet1", 0);
        MyImgButton buyPet2 = new MyImgButton(buyItemAtlas.findRegion("p010"), buyItemAtlas.findRegion("p010"), 677, 387, "buyPet2", 0);
        MyImgButton xunbao = new MyImgButton(publicAtlas.findRegion("xunbao"), publicAtlas.findRegion("xunbao"), 680, 100, "xunbao", 0);        //寻宝按钮

        petEggGroup.addActor(eggBase);                                                                 //底座
        // The particle is added before the egg, so the egg is drawn over the effect centred on it.
        chonghwudan = particle_UI_chongwudan.create(egg.getX() + egg.getWidth() / 2, egg.getY() + egg.getHeight() / 2, petEggGroup);
        petEggGroup.addActor(egg);                                                                                          //宠物蛋

        //判断钻石或金币是否抽完了
        isPetFull();
        //如果金币没抽完，就显示金币购买按钮
        if (!addPetBuy1) {
            petEggGroup.addActor(buyPet1);
        }
        //如果钻石没抽完，就显示钻石购买按钮
        if (!addPetBuy2) {
            petEggGroup.addActor(buyPet2);
        }

        petEggGroup.addActor(xunbao);
        xunbaopsSprite=particle_xunbao.create(xunbao.getX() + xunbao.getWidth() / 2, xunbao.getY() + xunbao.getHeight() / 2, petEggGroup);

        ArrayList<Integer> petHave = MyData.gameData.getPetHave();                                                          //拥有的宠物列表
        ArrayList<Integer> petNotHave = new ArrayList<Integer>();                                                           //未拥有的宠物列表(按照品质)
        ArrayList<Integer> petList = new ArrayList<Integer>();
        //宠物列表按星级和等级排序
        for (int i = 0; i < petHave.size(); i++) {
            for (int j = 0; j < petHave.size() - 1; j++) {
                // Score is star * 10 + level, e.g. 3 stars at level 2 scores 32. A pair is swapped
                // when the entry at i outscores the one at j, moving the higher score to the lower
                // index.
                int scoreI = MyData.petData.get(petHave.get(i)).getStar() * 10 + MyData.petData.get(petHave.get(i)).getLv();
                int scoreJ = MyData.petData.get(petHave.get(j)).getStar() * 10 + MyData.petData.get(petHave.get(j)).getLv();
                if (scoreI > scoreJ) {
                    int temp = petHave.get(i);
                    int temp2 = petHave.get(j);
                    petHave.set(j, temp);
                    petHave.set(i, temp2);
                }
            }
        }

        // Pet ids double as indices into MyData.petData here and in the sorts, so petData.get(id)
        // must return the pet with that id.
        for (int i = MyData.petData.size() - 1; i >= 0; i--) {
            if (petHave.indexOf(MyData.petData.get(i).getId()) == -1) {
                petNotHave.add(MyData.petData.get(i).getId());
            }
        }

        for (int i = 0; i < petNotHave.size(); i++) {
            for (int j = 0; j < petNotHave.size() - 1; j++) {
                int scoreI = MyData.petData.get(petNotHave.get(i)).getStar() * 10 + MyData.petData.get(petNotHave.get(i)).getLv();
                int scoreJ = MyData.petData.get(petNotHave.get(j)).getStar() * 10 + MyData.petData.get(petNotHave.get(j)).getLv();
                if (scoreI > scoreJ) {
                    int temp = petNotHave.get(i);
                    int temp2 = petNotHave.get(j);
                    petNotHave.set(j, temp);
                    petNotHave.set(i, temp2);
                }
            }
        }

        //拥有的宠物排前面
        for (int i = 0; i < petHave.size(); i++) {
            petList.add(petHave.get(i));
        }

        for (int i = 0; i < petNotHave.size(); i++) {
            petList.add(petNotHave.get(i));
        }

        for (int i = 0; i < petList.size(); i++) {
            MyPet cat = MyData.petData.get(petList.get(i));
            // Each slot is 86 px wide, so slot i starts at 63 + 86 * i; slot 2 is at 235.
            MyImage starBase = new MyImage(buyItemAtlas.findRegion("a" + cat.getStar()), 63 + i * 86, 341, 0, true);
            petChoice.addActor(starBase);
        }

        for (int i = 0; i < petList.size(); i++) {                                                                          //按照列表输出宠物头像
            MyPetSprite pet = new MyPetSprite(MyData.petData.get(petList.get(i)).getName(), "move", (byte) 2, false);
            pet.setPosition(108 + 86 * i, 420);
            pet.setName("pet" + i);
            // Tall sprites are scaled to 57 px high, e.g. a 114 px sprite gets scale 0.5.
            if (pet.getHeight() > 55) {
                pet.setScale(57 / pet.getHeight());
            }
            petChoice.addActor(pet);
            if (petHave.indexOf(MyData.petData.get(petList.get(i)).getId()) == -1) {
                // Pets not owned are tinted black, drawn as silhouettes.
                pet.setColor(0, 0, 0, 1);
            }
        }

        petBaseChoice = new MyImage(petChoiceAtlas.findRegion("024"), 58, 338, 0, true);
        petGo = new MyImage(roleChoiceAtlas.findRegion("066"), 400, 200, 0, true);
        petGo.setVisible(false);
        petChoice.addActor(petBaseChoice);
        petBaseChoice.setVisible(false);
        // With no pets owned, the selection frame stays hidden.
        if (MyData.gameData.getPetHave().size() != 0) {
            //选中第一个
            petBaseChoice.setPosition(58, 338);
            petBaseChoice.setName("pet" + 0);
            petBaseChoice.setVisible(true);
        }

        for (int i = 0; i < petList.size(); i++) {
            MyPet cat = MyData.petData.get(petList.get(i));

            // A carried pet overrides the default first-slot selection and also gets the go
            // marker.
            if (MyData.gameData.isTakePet()) {                                                                              //如果有出站宠物就选中出站宠物
                if (cat.getId() == MyData.gameData.getPetSelectId()) {
                    petBaseChoice.setPosition(58 + i * 86, 338);
                    petGo.setPosition(90 + i * 86, 361);
                    petBaseChoice.setName("pet" + i);
                    petBaseChoice.setVisible(true);
                    petGo.setVisible(true);
                }
            }

            MyImage petName = new MyImage(petChoiceAtlas.findRegion("m" + cat.getName()), 101 + i * 86, 354, 4, true);
            petChoice.addActor(petName);

            if (cat.getStar() == 1) {
                MyImage pinzhi = new MyImage(petChoiceAtlas.findRegion("006"), 94 + i * 86, 421, 0, true);
                petChoice.addActor(pinzhi);
            } else if (cat.getStar() == 2) {
                for (int j = 0; j < cat.getStar(); j++) {
                    // Pip offsets centre the row under the slot. For 3 stars the pips sit at 78,
                    // 96 and 114 plus i * 86.
                    MyImage pinzhi = new MyImage(petChoiceAtlas.findRegion("006"), 84 + i * 86 + j * 23, 421, 0, true);
                    petChoice.addActor(pinzhi);
                }
            } else if (cat.getStar() == 3) {
                for (int j = 0; j < cat.getStar(); j++) {
                    MyImage pinzhi = new MyImage(petChoiceAtlas.findRegion("006"), 78 + i * 86 + j * 18, 421, 0, true);
                    petChoice.addActor(pinzhi);
                }
            } else if (cat.getStar() == 4) {
                for (int j = 0; j < cat.getStar(); j++) {
                    MyImage pinzhi = new MyImage(petChoiceAtlas.findRegion("006"), 73 + i * 86 + j * 16, 421, 0, true);
                    petChoice.addActor(pinzhi);
                }
            } else if (cat.getStar() == 5) {
                for (int j = 0; j < cat.getStar(); j++) {
                    MyImage pinzhi = new MyImage(petChoiceAtlas.findRegion("006"), 70 + i * 86 + j * 13, 421, 0, true);
                    petChoice.addActor(pinzhi);
                }
            }
            if (cat.getLv() > 0) {
                MyImage levelS = new MyImage(petChoiceAtlas.findRegion("chongwuS" + (int) cat.getLv()), 64 + i * 86, 403, 0, true);
                petChoice.addActor(levelS);
            }
        }
        // petGo is added after names and pips so it draws above them.
        petChoice.addActor(petGo);

        // Invisible hit boxes are added last so they sit on top and become the touch target for
        // each slot. Their "pet" + i names are what touchUp matches.
        for (int i = 0; i < petList.size(); i++) {
            Actor clickPet = new Actor();
            clickPet.setBounds(62 + i * 86, 341, 80, 96);
            clickPet.setName("pet" + i);
            petChoice.addActor(clickPet);
        }

        showPetInfo(MyData.gameData.getPetSelectId(), petHave.indexOf(MyData.gameData.getPetSelectId()) == -1 ? false : true);

        petChoiceArea = new GClipGroup() {
            @Override
            public void draw(Batch batch, float parentAlpha) {
                super.draw(batch, parentAlpha);
                // Relies on petChoice being the first child, added below. Visibility is changed
                // after super.draw, so it takes effect on the next frame.
                Group group = (Group) getChildren().get(0);
                for (int i = 0; i < group.getChildren().size; i++) {
                    Actor child = group.getChildren().get(i);
                    // A child is hidden once it lies wholly outside the clip window 60..487 by
                    // 338..446, allowing its own width or height as margin, using petChoice's
                    // current offset.
                    if (child.getX() + group.getX() < 60 - child.getWidth() || child.getX() + group.getX() > 487 + child.getWidth() || child.getY() + group.getY() < 338 - child.getHeight() || child.getY() + group.getY() > 446 + child.getHeight()) {
                        child.setVisible(false);
                    } else {
                        child.setVisible(true);
                    }
                }
            }
        };
        petChoiceArea.addActor(petChoice);
        // Matches the bounds used in draw: x 60..487, y 338..446.
        petChoiceArea.setClipArea(60, 338, 427, 108);
        petChoiceArea.setTransform(false);


        if (MyData.gameData.isTakePet()) {
            // Scrolls so the carried pet's slot sits at the left edge, e.g. index 5 gives -430,
            // never further than -1548. An id missing from petList gives indexOf -1 and x = 86.
            petChoice.setPosition(Math.max(-1548, -petList.indexOf(MyData.gameData.getPetSelectId()) * 86), 0);
        }

        petChoice.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Stops any fling or slide still running so the new drag starts from the current
                // position.
                petChoice.clearActions();
                petChoiceX = x;
                petChoiceGroupX = petChoice.getX();
                return true;
            }

            @Override
            public void touchDragged(InputEvent event, float x, float y, int pointer) {
                // A drag counts only once the strip has moved more than 10 px from where it was at
                // touchDown. Smaller jitter still counts as a tap.
                if (petChoice.getX() - petChoiceGroupX > 10 || petChoice.getX() - petChoiceGroupX < -10) {
                    isPetChoiceDragged = true;
                }
                // x is in petChoice's local space, which shifts as the group moves, so this is the
                // change since the previous drag event rather than since touchDown.
                petChoiceOX = petChoiceX - x;
                petChoice.setPosition(petChoice.getX() - petChoiceOX, 0);
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                if (isPetChoiceDragged) {
                    int m = 0;
                    TemporalAction y0 = null;
                    if (petChoice.getX() >= 0) {                                                                            //设置回弹参数
                        m = 0;
                    } else if (petChoice.getX() < 0 && petChoice.getX() > -9632) {
                        if (petChoice.getX() - petChoiceOX * 20 >= 0) {
                            m = 0;
                        } else if (petChoice.getX() - petChoiceOX * 20 <= -9632) {
                            m = -9632;
                        } else {
                            // The fling length is the last per-event drag delta times 20, taken as
                            // a relative move. Landing past 0 or -9632 is handled by the absolute
                            // moveTo below instead.
                            m = -(int) (petChoiceOX * 20);
                        }
                    } else {
                        m = -9632;
                    }
                    if (m == 0 || m == -9632) {
                        y0 = Actions.moveTo(m, 0, 0.5f, Interpolation.pow5Out);
                    } else {
                        // Snaps to a slot boundary: integer division truncates m to a multiple of
                        // 86, and subtracting x % 86 cancels the current misalignment. Example: OX
                        // 5 gives m -100, which becomes -86; at x -130, x % 86 is -44, so the move
                        // is -42 and the strip stops at -172.
                        y0 = Actions.moveBy(m / 86 * 86 - petChoice.getX() % 86, 0, 0.5f, Interpolation.pow5Out);
                    }
                    petChoice.addAction(y0);
                    petChoiceOX = 0;
                }
            }
        });

        rootGroup.addActor(petChoiceBase);
        rootGroup.addActor(petChoiceArea);                                                                                     //出战列表显示
        rootGroup.addActor(petEggGroup);                                                                               //宠物蛋组
        rootGroup.addActor(petInfoGroup);

        // Removes the label from a previous call so repeated entries do not stack counters.
        if (chongwuNum != null) {
            chongwuNum.remove();
        }
        chongwuNum = new Label("每日抽奖次数" + MyGameData.getChongwuChoujiangNum() + "/10次", new Label.LabelStyle(buyFont, new Color(Color.WHITE)));
        chongwuNum.setPosition(590, 362);
        chongwuNum.setScale(0.8f);
        petEggGroup.addActor(chongwuNum);

        GStage.addToLayer(GLayer.map, rootGroup);
        if (isAction) {
            // Groups start one screen width (848) off either side and slide to their resting place
            // over 0.3 s.
            petEggGroup.setPosition(848, 0);
            petInfoGroup.setPosition(848, 0);
            petChoiceBase.setPosition(-848, 0);
            petChoice.setPosition(848, 0);
            petChoiceArea.setPosition(848, 0);
            MoveToAction m = Actions.moveTo(0, 0, 0.3f, Interpolation.pow5Out);
            // Uses the same target offset as the non-animated placement above, so both paths end
            // with the carried pet in view.
            MoveToAction m3 = Actions.moveTo(Math.max(-1548, -petList.indexOf(MyData.gameData.getPetSelectId()) * 86), 0, 0.3f, Interpolation.pow5Out);
            MoveToAction m4 = Actions.moveTo(0, 0, 0.3f, Interpolation.pow5Out);
            MoveToAction m5 = Actions.moveTo(0, 0, 0.3f, Interpolation.pow5Out);
            MoveToAction m6 = Actions.moveTo(0, 0, 0.3f, Interpolation.pow5Out);
            petChoiceBase.addAction(m);
            petChoice.addAction(m3);
            petEggGroup.addAction(m4);
            petInfoGroup.addAction(m5);
            petChoiceArea.addAction(m6);
        }
        rootGroup.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                Actor click = event.getTarget();
                if ((click instanceof MyImgButton)) {
                    // Claiming touchDown only for buttons and pet slots means touchUp below fires
                    // only for those targets.
                    return true;
                }
                if (click.getName() != null) {
                    for (int i = 0; i < petList.size(); i++) {
                        if (click.getName().equals("pet" + i)) {
                            return true;
                        }
                    }
                }

                return false;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // Only the first pointer acts, so a second finger cannot trigger a tap or a
                // purchase.
                if (event.getPointer() != 0) {
                    return;
                }
                Actor click = event.getTarget();
                // The petChoice listener runs first as the event bubbles up, and it leaves this
                // flag set. A drag release is swallowed here and the flag cleared, so it never
                // counts as a tap.
                if (isPetChoiceDragged) {
                    isPetChoiceDragged = false;
                    return;
                }
                for (int i = 0; i < petList.size(); i++) {
                    if (click.getName().equals("pet" + i)) {
                        // Ignores taps on slots that stick out of the visible strip between x 60
                        // and 490.
                        if (click.getX() + click.getWidth() + petChoice.getX() > 490 || click.getX() + petChoice.getX() < 60) {
                            return;
                        }
                        GSound.playSound("u_buttom.ogg");
                        if (!MyData.gameData.isTakePet()) {
                            petBaseChoice.setPosition(58 + i * 86, 338);
                            petBaseChoice.setName("pet" + i);
                            petBaseChoice.setVisible(true);
                            petInfoGroup.clear();
                            showPetInfo(petList.get(i), petHave.indexOf(petList.get(i)) == -1 ? false : true);
                        } else if (MyData.gameData.isTakePet() && !petBaseChoice.getName().equals(click.getName())) {
                            petBaseChoice.setPosition(58 + i * 86, 338);
                            petBaseChoice.setName("pet" + i);
                            petBaseChoice.setVisible(true);
                            petInfoGroup.clear();
                            showPetInfo(petList.get(i), petHave.indexOf(petList.get(i)) == -1 ? false : true);
                        }
                    }
                }

                //宠物抽奖
                if (click.getName().equals("buyPet1") || click.getName().equals("buyPet2")) {
                    GSound.playSound("u_getpet.ogg");
                    // Purchases stop at 10. The counter is raised at tap time, before the egg
                    // animation finishes, so the next tap already sees the new count.
                    if (MyGameData.getChongwuChoujiangNum() >= 10) {
                        System.err.println("抽奖TEN次数》=10");
                        return;
                    }
                    int spendMoney = 0;
                    int moneyType = 0;
                    if (click.getName().equals("buyPet1")) {
                        moneyType = MyData.gameData.getGold();
                        spendMoney = 3000;
                    } else if (click.getName().equals("buyPet2")) {
                        moneyType = MyData.gameData.getDiamond();
                        spendMoney = 50;
                    }
                    // Gold costs 3000, diamonds cost 50. On a shortfall only a prompt is shown and
                    // nothing is charged.
                    if (moneyType >= spendMoney) {

                        MyGameData.setChongwuChoujiangNum(MyGameData.getChongwuChoujiangNum() + 1);
                        chongwuNum.setText("每日抽奖次数" + (MyGameData.getChongwuChoujiangNum()) + "/10次");

                        RotateToAction m1 = Actions.rotateTo(-10, 0.1f);
                        RotateToAction m2 = Actions.rotateTo(10, 0.1f);
                        RotateToAction m3 = Actions.rotateTo(-10, 0.1f);
                        RotateToAction m4 = Actions.rotateTo(10, 0.1f);
                        RotateToAction m5 = Actions.rotateTo(-10, 0.1f);
                        RotateToAction m6 = Actions.rotateTo(10, 0.1f);
                        RotateToAction m7 = Actions.rotateTo(0, 0.1f);
                        // Five 0.1 s swings run before the payout and two after, so the pet is
                        // granted 0.5 s into the 0.7 s shake.
                        SequenceAction s = Actions.sequence(m1, m2, m3, m4, m5, GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                            @Override
                            public boolean run(float delta, Actor target) {

                                GSound.playSound("gongxinin.ogg");

                                int get = 0;
                                if (click.getName().equals("buyPet1")) {
                                    goldNumber = MyMainMenu.this.goldNumber - 3000;
                                    goldNum.setNum(goldNumber);
                                    MyData.gameData.setGold(goldNumber);
                                    saveMedalData(8, 3000);

                                    get = getPetId(1);
                                    // If the pet drawn equals the last entry of petRadom2, the
                                    // gold button is taken off the screen for this visit.
                                    if (get == petRadom2[petRadom2.length - 1]) {
                                        buyPet1.clear();
                                        buyPet1.remove();
                                        petEggGroup.removeActor(buyPet1);
                                    }
                                } else if (click.getName().equals("buyPet2")) {
                                    diamondNumber = diamondNumber - 50;
                                    diamondNum.setNum(diamondNumber);
                                    MyData.gameData.setDiamond(diamondNumber);

                                    get = getPetId(0);
                                    // Likewise, the diamond button goes once the last entry of
                                    // petRadom1 is drawn.
                                    if (get == petRadom1[petRadom1.length - 1]) {
                                        buyPet2.clear();
                                        buyPet2.remove();
                                        petEggGroup.removeActor(buyPet2);
                                    }
                                }
                                // The new pet is appended to the end of petHave.
                                petHave.add(get);
                                // The cast makes remove match by value. An int argument would
                                // remove by index.
                                petNotHave.remove((Integer) get);
                                // The local lists and the stored count are updated together before
                                // the record is written.
                                MyData.gameData.setPetHaveSize(petHave.size());

                                initBuypetSuccess(get);
                                saveMedalData(25, 0);
                                GRecord.writeRecord(0, MyData.gameData);
                                return true;
                            }
                        }), m6, m7);

                        // The pivot sits 40 px above the egg's centre, so it rocks about a point
                        // near its top.
                        egg.setOrigin(egg.getWidth() / 2, egg.getHeight() / 2 + 40);
                        egg.addAction(s);
                    } else {
                        GSound.playSound("u_buttom.ogg");
                        if (click.getName().equals("buyPet1")) {
                            initPrompt(0);
                        } else {
                            initPrompt(1);
                        }
                    }
                }

                if (click.getName().equals("xunbao")) {
                    GSound.playSound("u_buttom.ogg");
                    isFromPet = true;
                    //关闭宝随动画
                    changePetAction();
                    // The map layer is cleared only after 0.3 s, giving changePetAction that time
                    // before the luck draw is built.
                    SequenceAction r = Actions.sequence(Actions.delay(0.3f), GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                        @Override
                        public boolean run(float delta, Actor target) {
                            GStage.clearLayer(GLayer.map);
                            initLuckDraw();
                            return true;
                        }
                    }));
                    petChoice.addAction(r);
                }
            }
        });
    }
}
