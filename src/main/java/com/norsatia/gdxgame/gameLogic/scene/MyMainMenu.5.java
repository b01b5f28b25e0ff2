package com.norsatia.gdxgame.gameLogic.scene;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.DelayAction;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.norsatia.gdxgame.core.action.exAction.GSimpleAction;
import com.norsatia.gdxgame.core.exSprite.GShapeSprite;
import com.norsatia.gdxgame.core.exSprite.particle.GParticleSprite;
import com.norsatia.gdxgame.core.exSprite.particle.GParticleSystem;
import com.norsatia.gdxgame.core.util.GAssetsManager;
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
import com.norsatia.gdxgame.gameLogic.MyNumber;
import com.norsatia.gdxgame.gameLogic.MyPoolSprite;

public class MyMainMenu extends GScreen {

    public int keyId;
    public static boolean isTeachBegin;
    public static MyMainMenu me;

    public static TextureAtlas petRole;
    private static GParticleSprite roleFlash1, roleFlash2, roleFlash3;
    public static TextureAtlas buyItemAtlas;
    public static BitmapFont buyFont;

    public static TextureAtlas anniuAtlas;
    public static Group teach;

    public static Color mengBanColor;
    public static GGroupEx wait;

    public static TextureAtlas publicAtlas;

    private boolean isTitle;

    public static GGroupEx menuBar;

    public static TextureAtlas activityCenterAtlas;

    private GParticleSprite xianshiSale;

    static boolean isPWS;

    public static int rankId;
    public static int touchTimes;
    public static int saleID;

    private Actor map;
    private GGroupEx rightHint;

    private static byte isUpDataPws = 0;

    private GParticleSystem particle_ui_mebius_flash;
    private GParticleSystem particle_ui_zero_flash;
    private GParticleSystem particle_ui_belial_flash;

    // 排名教学
    private void addTeachRankBegin(final int id) {
        System.err.println("id-----------" + id);
        isTitle = true;
        InputListener inputListener = new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound("u_buttom.ogg");
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // rankId is stored before rightAddition(id) runs, so code reached from there sees
                // the chosen id.
                rankId = id;
                rightAddition(id);
                changeBeginBottom();
                GStage.removeActor(GLayer.top, teach);
                teach.remove();
                teach.clear();

                InputListener listener = new InputListener() {
                    @Override
                    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                        GSound.playSound("u_buttom.ogg");
                        return true;
                    }

                    @Override
                    public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                        // action2 runs only after rightHint has finished sliding to (-104, -480)
                        // over 0.3 s. Returning true makes it run once. Its clear and remove then
                        // drop rightHint's remaining actions and detach it.
                        MoveToAction action1 = Actions.moveTo(-104,
                                -480, 0.3f, Interpolation.pow5In);
                        Action action2 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                            @Override
                            public boolean run(float delta, Actor actor) {

                                GStage.removeActor(GLayer.top, teach);
                                teach.remove();
                                teach.clear();

                                leftAddition();
                                initItem();
                                changeBeginBottom();
                                // keyId is set before the final teach step is shown.
                                keyId = 7;
                                actor.clear();
                                actor.remove();

                                InputListener l = new InputListener() {
                                    @Override
                                    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                                        GSound.playSound("u_buttom.ogg");
                                        return true;
                                    }

                                    @Override
                                    public void touchUp(final InputEvent event, float x, float y, int pointer, int button) {
                                        if (MyGift.isCaseA == 3) {
                                            if (!GMessage.is_12Min) {
                                                new MyGift(MyGift.getGift(), GLayer.top, null) {

                                                    @Override
                                                    public void buttonNo() {
                                                        isTitle = false;
                                                        GStage.removeActor(GLayer.top, teach);
                                                        teach.remove();
                                                        teach.clear();

                                                        isTeachBegin = true;
                                                        beginAction(true);
                                                    }

                                                    @Override
                                                    public void buttonYes() {
                                                        MyGift.sendGift();

                                                    }
                                                }.setSendRemove(true);

                                                // The Yes path has no teardown of its own. The
                                                // tutorial continues when MyRank.loadT runs. That
                                                // runnable repeats the buttonNo teardown and then
                                                // nulls itself, so it fires at most once per
                                                // assignment.
                                                MyRank.loadT = new Runnable() {

                                                    @Override
                                                    public void run() {
                                                        isTitle = false;
                                                        GStage.removeActor(GLayer.top, teach);
                                                        teach.remove();
                                                        teach.clear();

                                                        isTeachBegin = true;
                                                        beginAction(true);

                                                        if (MyRank.loadT != null)
                                                            MyRank.loadT = null;
                                                    }
                                                };
                                            } else {
                                                isTitle = false;
                                                GStage.removeActor(GLayer.top, teach);
                                                teach.remove();
                                                teach.clear();

                                                isTeachBegin = true;
                                                beginAction(true);
                                            }

                                        } else {

                                            isTitle = false;
                                            GStage.removeActor(GLayer.top, teach);
                                            teach.remove();
                                            teach.clear();

                                            isTeachBegin = true;
                                            beginAction(true);
                                        }
                                    }
                                };
                                teach(buyItemAtlas, "017", 602, 413, l);
                                return true;
                            }
                        });
                        rightHint.addAction(Actions.sequence(action1, action2));
                    }
                };
                teach(taskAtlas, "011", 521, 384, listener);

            }
        };
        // Ids other than 1 to 4 leave the hint at (0, 0).
        float x = 0, y = 0;
        switch (id) {
            case 1:
                x = 24;
                y = 98;
                break;
            case 2:
                x = 185;
                y = 85;
                break;
            case 3:
                x = 187;
                y = 182;
                break;
            case 4:
                x = 131;
                y = 271;
                break;
        }
        teach(buyItemAtlas, "010000", x, y, inputListener);
    }

    // 角色升级教学
    private void addTeachRoleUp() {
        isTitle = true;
        InputListener listener1 = new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // This step plays its click sound on release rather than on press.
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound("u_buttom.ogg");
                DelayAction action1 = Actions.delay(0.3f);
                changeBeginBottom();
                // The 0.3 s delay runs on menuBar, so menuBar must stay on the stage for the role
                // screen to open. The teach overlay is removed at once, below, without waiting for
                // the delay.
                SequenceAction startGame = Actions.sequence(action1, GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                    @Override
                    public boolean run(float delta, Actor actor) {
                        isTitle = false;

                        GStage.clearLayer(GLayer.map);
                        GStage.clearLayer(GLayer.sprite);

                        // The first role is forced to level 1 and selected before initRoleChoice
                        // rebuilds the choice screen.
                        MyData.gameData.setRoleLev_0(1);
                        MyData.gameData.setRoleSelectId(0);
                        initRoleChoice(false);

                        // touchTimes is set to 4 before touchUpRole reads it.
                        touchTimes = 4;
                        touchUpRole();
                        return true;
                    }
                }));
                menuBar.addAction(startGame);
                GStage.removeActor(GLayer.top, teach);

            }
        };
        teach(buyItemAtlas, "021", 368, 424, listener1);
    }

    private TextureAtlas taskAtlas;
    private TextureAtlas timeSaleAtlas;

    // 领取幸运礼包
    private void addTeachTYLB() {
        System.err.println("领取幸运礼包教学");
        isTitle = true;
        InputListener listener = new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound("u_buttom.ogg");
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {

                GStage.removeActor(GLayer.top, teach);
                teach.remove();
                teach.clear();

                initXSLiBao();
                InputListener listener1 = new InputListener() {
                    @Override
                    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                        GSound.playSound("u_buttom.ogg");
                        return true;
                    }

                    @Override
                    public void touchUp(InputEvent event, float x, float y,
                                        int pointer, int button) {
                        isTitle = false;
                        MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 15);
                        MyData.gameData.setGold(MyData.gameData.getGold() + 1000);
                        MyData.gameData.setShield(MyData.gameData.getShield() + 3);
                        MyData.gameData.setGetXSlibao(true);
                        hint("获得：15钻,1000金币,护盾x3", buyFont, new Color(1, 1, 1, 1)
                                , 60);
                        // The reward is written to record slot 0 before the menu bar is rebuilt,
                        // so the new bar shows the updated diamond, gold and shield counts.
                        GRecord.writeRecord(0, MyData.gameData);

                        // Clearing the top layer already takes the teach overlay off the stage.
                        // The later removeActor, remove and clear calls only make sure the group
                        // is detached and emptied before addTeachRankBegin(1) reuses it.
                        GStage.clearLayer(GLayer.top);
                        GStage.removeActor(GLayer.ui, menuBar);
                        // This goes through the static me, so me must already point at the live
                        // menu screen.
                        me.initMenuBar();

                        GStage.removeActor(GLayer.top, teach);
                        teach.remove();
                        teach.clear();
                        // This chains straight into the rank tutorial at position 1, (24, 98).
                        addTeachRankBegin(1);
                    }
                };
                GShapeSprite shapeSprite = new GShapeSprite();
                // This full-screen rectangle at half-opacity black dims everything behind the
                // tutorial button.
                shapeSprite.createRectangle(true, 0, 0, 848, 480);
                shapeSprite.setColor(new Color(0f, 0f, 0f, 0.5f));

                teach = new Group();

                MyImgButton btn2;
                MyImage hand;
                // The button image and x position depend on MyGift.isCaseA: "045a" at 474 when it
                // is non-zero, "045" at 184 otherwise.
                if (MyGift.isCaseA != 0) {
                    btn2 = new MyImgButton(anniuAtlas.findRegion("045a"), anniuAtlas.findRegion("045a"), 474, 341, "button", 0);
                    // The hand is centred horizontally on the button. It rises 10 over 0.5 s,
                    // drops back in 0.1 s, and repeats forever.
                    hand = new MyImage(publicAtlas.findRegion("shou"), 474 + btn2.getWidth() / 2f, 326, 5);
                } else {
                    btn2 = new MyImgButton(anniuAtlas.findRegion("045"), anniuAtlas.findRegion("045"), 184, 341, "button", 0);
                    hand = new MyImage(publicAtlas.findRegion("shou"), 184 + btn2.getWidth() / 2f, 326, 5);
                }

                Action a = Actions.repeat(-1,
                        Actions.sequence(Actions.moveBy(0, 10, 0.5f), Actions.moveBy(0, -10, 0.1f)));
                hand.addAction(a);

                teach.addActor(shapeSprite);
                teach.addActor(btn2);
                teach.addActor(hand);
                GStage.addToLayer(GLayer.top, teach);

                // Only the button gets the listener, so taps on the dimmed area do nothing.
                btn2.addListener(listener1);

            }
        };
        teach(buyItemAtlas, "048", 20, 200, listener);
    }

    private void addTeachZhuanpan() {

        InputListener listener = new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                GSound.playSound("gamestart.ogg");
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {

                // Only the first pointer finishes the step, so a second finger lifting does not
                // open the draw twice. The flag is saved before the draw opens.
                if (event.getPointer() == 0) {
                    GStage.removeActor(GLayer.top, teach);
                    MyData.gameData.setTeachZhuanPan(true);
                    initActivityLuckDraw(false);
                }
            }
        };
        teach(activityCenterAtlas, "10", 575, 335, listener);
    }

    private GGroupEx saleTimeLimit;

    private MyNumber saleMillin, saleZero3, saleZero1, saleZero2, saleMin, saleSecond;
    private GParticleSystem liBao_XianShiZheKou;


    private GGroupEx addTimeLimitSale() {

        // A new group replaces the field on every call, and the digit fields are rebuilt with it.
        saleTimeLimit = null;
        saleTimeLimit = new GGroupEx();

        // The region name comes from saleID, so saleID 2 uses "a2".
        MyImage sale = new MyImage(timeSaleAtlas.findRegion("a" + saleID), 285, 64, 0);
        MyImage maohao = new MyImage(timeSaleAtlas.findRegion("5"), 311, 157, 0);

        saleMillin = new MyNumber(timeSaleAtlas.findRegion("4"), 372, 152, 2, -2, 0, 10);
        saleZero3 = new MyNumber(timeSaleAtlas.findRegion("4"), 355, 152, 2, -2, 0, 10);

        saleZero1 = new MyNumber(timeSaleAtlas.findRegion("4"), 281, 152, 2, -2, 0, 10);
        saleZero2 = new MyNumber(timeSaleAtlas.findRegion("4"), 319, 152, 2, -2, 0, 10);

        // The six counters differ only in x and in the sixth argument: 19 for saleMin, 59 for
        // saleSecond, 0 for the rest.
        saleMin = new MyNumber(timeSaleAtlas.findRegion("4"), 294, 152, 2, -2, 19, 10);
        saleSecond = new MyNumber(timeSaleAtlas.findRegion("4"), 334, 152, 2, -2, 59, 10);

        Actor actor = new Actor();
        actor.setBounds(285, 64, 95f, 95f);
        actor.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound("u_buttom.ogg");
                initSale(true);
            }
        });


        saleTimeLimit.addActor(sale);

        // The particle is created inside saleTimeLimit after the sale image and before the digits,
        // so it draws over the image but under the countdown.
        xianshiSale = liBao_XianShiZheKou.create(336, 142, saleTimeLimit);

        saleTimeLimit.addActor(maohao);
        saleTimeLimit.addActor(saleZero3);
        saleTimeLimit.addActor(saleMillin);

        saleTimeLimit.addActor(saleMin);
        saleTimeLimit.addActor(saleSecond);
        saleTimeLimit.addActor(saleZero2);
        saleTimeLimit.addActor(saleZero1);

        saleTimeLimit.addActor(actor);

        // The whole group is shifted 55 up from the layout coordinates above.
        saleTimeLimit.setPosition(0, 55);

        return saleTimeLimit;
    }

    // Builds a role with its optional mount and pet plus a name label, and adds it to the ui layer
    private GGroupEx addVsPeople(int id, boolean isMount, int mountID, boolean isPet, int petID, float x, float y, String nameTxt) {
        GGroupEx people = new GGroupEx();

        MyImage role = new MyImage(petRole.findRegion(MyData.roleData.get(id).getName() + "Img"), 230, 245, 4, true);
        role.setOrigin(0, 100);

        MyImage pets = null;
        MyPoolSprite mountActor = null;
        if (isPet) {
            pets = new MyImage(petRole.findRegion(MyData.petData.get(petID).getName() + "1"), 315, 356, 5, true);
            pets.setOrigin(pets.getWidth() / 2, pets.getHeight());

            // A pet larger than 132 wide or 122 tall is shrunk, and a smaller one is never
            // enlarged. For example, a pet 264 wide gets scale 0.5.
            float tmp = 132 / pets.getWidth();
            float tmp1 = 122 / pets.getHeight();

            if (tmp < 1) {
                pets.setScale(tmp);
            }
            if (tmp1 < 1) {
                pets.setScale(tmp1);
            }
            // Each pass is 4 s: down 5, back up, up 5, back down. The net move is zero, so the
            // endless repeat never drifts.
            Action beatAct = Actions.sequence(
                    Actions.moveBy(0, -5, 1, Interpolation.sineOut),
                    Actions.moveBy(0, 5, 1, Interpolation.sineIn),

                    Actions.moveBy(0, 5, 1, Interpolation.sineOut),
                    Actions.moveBy(0, -5, 1, Interpolation.sineIn)

            );
            pets.addAction(Actions.repeat(-1, beatAct));
        }
        MyImage mount = null;
        if (isMount) {
            mount = new MyImage(petRole.findRegion(MyData.mountData.get(mountID).getName() + "Img"), 110, 360, 5, true);
            // The pooled mount sprite sits at the mount image's position truncated to int. Its
            // name is "g_" plus the id, so mountID 3 gives "g_3".
            mountActor = MyPoolSprite.getInstance("zuoji", "g_" + mountID,
                    (int) mount.getX(), (int) mount.getY(), null, 4);
        }

        // The add order sets the draw order: mount, then role, then the role flash, then the pet,
        // then the name label on top.
        if (mount != null) {
            people.addActor(mount);
            people.addActor(mountActor);
        }
        people.addActor(role);
        // Only ids 0 to 2 get a flash. Each call overwrites the matching static flash field.
        switch (id) {
            case 0:
                roleFlash1 = particle_ui_mebius_flash.create(role.getX(), role.getY(), people);
                break;
            case 1:
                roleFlash2 = particle_ui_zero_flash.create(role.getX(), role.getY(), people);
                break;
            case 2:
                roleFlash3 = particle_ui_belial_flash.create(role.getX(), role.getY(), people);
                break;
        }

        if (pets != null)
            people.addActor(pets);

        BitmapFont fnt1 = GAssetsManager.getBitmapFont("english.fnt");

        // libGDX clamps Color components to 1, so 255 gives plain white.
        Label name = new Label(nameTxt,
                new Label.LabelStyle(fnt1, new Color(255, 255, 255, 1)));
        // The label is centred on (200, 383) inside the group.
        name.setPosition(200 - name.getWidth() / 2, 383 - name.getHeight() / 2);
        people.addActor(name);

        people.setPosition(x, y);

        GStage.addToLayer(GLayer.ui, people);

        return people;
    }

    public static void addWait() {
        wait = new GGroupEx();
        GShapeSprite shape = new GShapeSprite();
        // This full-screen 848x480 rectangle tinted with mengBanColor covers everything under the
        // spinner.
        shape.createRectangle(true, 0, 0, 848, 480);
        shape.setColor(mengBanColor);

        // The spinner is centred on screen at (424, 240) and turns one full clockwise circle every
        // 3 s, forever.
        MyImage circle = new MyImage(publicAtlas.findRegion("1111"), 424, 240, 4);
        circle.setOrigin(circle.getWidth() / 2, circle.getHeight() / 2);
        Action action = Actions.repeat(-1, Actions.rotateBy(-360, 3));
        circle.addAction(action);

        wait.addActor(shape);
        wait.addActor(circle);

        // After 1.5 s this removes the overlay, clears isPWS, unpauses loading and the screen, and
        // sets isUpDataPws to 1. Returning true makes it run once.
        SequenceAction action1 = Actions.sequence(Actions.delay(1.5f), new Action() {
            @Override
            public boolean act(float delta) {
                removeWait();
                isPWS = false;

                MyLoading.isPause = false;
                setPause(false);
                isUpDataPws = 1;
                return true;
            }
        });

        // Auto-dismiss is decided by isPWS when the overlay is built. If isPWS is false, nothing
        // here removes wait.
        if (isPWS)
            wait.addAction(action1);

        GStage.addToLayer(GLayer.most, wait);
    }

}
