package com.norsatia.gdxgame.gameLogic.scene;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.ScaleToAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.norsatia.gdxgame.core.action.exAction.GSimpleAction;
import com.norsatia.gdxgame.core.animation.GAnimationManager;
import com.norsatia.gdxgame.core.exSprite.GShapeSprite;
import com.norsatia.gdxgame.core.exSprite.particle.GParticleSprite;
import com.norsatia.gdxgame.core.exSprite.particle.GParticleSystem;
import com.norsatia.gdxgame.core.util.GGroupEx;
import com.norsatia.gdxgame.core.util.GLayer;
import com.norsatia.gdxgame.core.util.GScreen;
import com.norsatia.gdxgame.core.util.GScreenshotFactory;
import com.norsatia.gdxgame.core.util.GSound;
import com.norsatia.gdxgame.core.util.GStage;
import com.norsatia.gdxgame.core.util.GTools;
import com.norsatia.gdxgame.gameLogic.GEffectGroup;
import com.norsatia.gdxgame.gameLogic.MyData;
import com.norsatia.gdxgame.gameLogic.MyImage;
import com.norsatia.gdxgame.gameLogic.MyImgButton;
import com.norsatia.gdxgame.gameLogic.MyInputListener;
import com.norsatia.gdxgame.gameLogic.MyMapBackground;
import com.norsatia.gdxgame.gameLogic.MyMount;
import com.norsatia.gdxgame.gameLogic.MyNumber;
import com.norsatia.gdxgame.gameLogic.MyRole;
import com.norsatia.gdxgame.gameLogic.MyRoleSprite;

public class MyRank extends GScreen {
    public static GGroupEx group_UI;

    public static GEffectGroup group_particle1_Role;//角色粒子
    public static int lastJourney;
    public static TextureAtlas mapObjectsAtlas;
    private static MyMapBackground mapbg;
    public static int tempBgIndex;
    public static int distance = 0;
    private static int roleIdPlay = 0;//当前出战角色
    public static MyRoleSprite role;//角色
    private byte isRoleSkillBegin = 0;
    private GParticleSystem mountFire1;
    private GParticleSystem mountFire2;
    private Runnable pwsServerRunnable;//服务器时间运算
    private Thread pwsServerThread;//服务器时间线程
    private long pwsServerTime = 0;//服务器时间(毫秒)
    private TextureAtlas plotBattlefieldAtlas;//剧情战场图集
    //角色技能
    private MyImage roleSkillBase, roleSkillBase1;
    private final String[] MAPSPACE = {"EmptyMap_16", "EmptyMap_17", "EmptyMap_18", "EmptyMap_19"};
    private String roleName = null;
    public static MyNumber socreNumber;//分数
    private int roleRelay = 0;
    private int tempRoleRalyId;
    private int reBirth = 0;//复活次数

    /**
     * Chooses the role id for this run, then rebuilds the skill UI, the game translation and the
     * role sprite. The id comes from the first rule that applies: during a role skill the current
     * roleIdPlay is reused; on a manual start the selected role is used; otherwise a relay role is
     * used.
     */
    private void initRole(boolean isManual) {
        int id;
        if (isRoleSkillBegin == 1) {
            id = roleIdPlay;
            System.out.println("dddddddhyiruj");
        } else if (isManual) {
            id = MyData.gameData.getRoleSelectId();
            System.out.println(MyData.gameData.getRoleSelectId() + "============MyData.gameData.getRoleSelectId()");
        } else {
            // When roleRelay is 3, the relay role drawn on an earlier call is reused instead of
            // drawing a new one.
            if (roleRelay == 3) {
                id = tempRoleRalyId;
                System.out.println("22222222222");
            } else {
                // 随机选一个与当前所选不同的角色
                while (true) {
                    id = GTools.getRandom(0, 4);
                    if (id != MyData.gameData.getRoleSelectId()) break;
                }
                tempRoleRalyId = id;
                System.out.println("d23333333333333333");
            }
        }

        // roleIdPlay is static, so the chosen id survives into the next call and later screens.
        roleIdPlay = id;
        if (MyMainMenu.modelType == 2) {
            // Any earlier background is removed first, so calling initRole again does not stack
            // copies. Only role 3 gets a new one, and only in mode 2.
            if (fastGoSkyBase != null) {
                group_UI.removeActor(fastGoSkyBase);
                fastGoSkyBase.remove();
                fastGoSkyBase.clear();
            }
            if (id == 3) {
                fastGoSkyBase = new MyImage(mapObjectsAtlas.findRegion("200"), 496, 400, 0);
                group_UI.addActor(fastGoSkyBase);
            }
        }

        // The skill widgets are removed and set to null before being rebuilt. The null matters:
        // the check further down must only see widgets created in this call.
        if (roleSkillBase != null) {
            group_UI.removeActor(roleSkillBase);
            roleSkillBase.remove();
            roleSkillBase.clear();
            roleSkillBase = null;
        }
        if (spaceBigTimeNum != null) {
            group_UI.removeActor(spaceBigTimeNum);
            spaceBigTimeNum.remove();
            spaceBigTimeNum.clear();
            spaceBigTimeNum = null;
        }
        if (roleSkillBase1 != null) {
            group_UI.removeActor(roleSkillBase1);
            roleSkillBase1.remove();
            roleSkillBase1.clear();
            roleSkillBase1 = null;
        }
        if (spaceClearTimeNum != null) {
            group_UI.removeActor(spaceClearTimeNum);
            spaceClearTimeNum.remove();
            spaceClearTimeNum.clear();
            spaceClearTimeNum = null;
        }
        if (MyData.gameData.isTimeSpaceBig()) {
            roleSkillBase = new MyImage(mapObjectsAtlas.findRegion("201"), 10, 110, 0);
            // The counters start from the float timers cast to int, so spaceBigTime 40 shows as 40
            // and spaceClearTime 30 shows as 30.
            spaceBigTimeNum = new MyNumber(mapObjectsAtlas.findRegion("34"), 47, 143, 4, 0, (int) spaceBigTime, 10);
            group_UI.addActor(roleSkillBase);
            group_UI.addActor(spaceBigTimeNum);
        }
        if (MyData.gameData.isTakeMount()) {
            if (MyData.gameData.getMountSelectId() == 3) {
                roleSkillBase1 = new MyImage(mapObjectsAtlas.findRegion("202"), 10, 110, 0);
                spaceClearTimeNum = new MyNumber(mapObjectsAtlas.findRegion("34"), 47, 143, 4, 0, (int) spaceClearTime, 10);
                group_UI.addActor(roleSkillBase1);
                group_UI.addActor(spaceClearTimeNum);
            }
        }
        // For role 4 the mount skill icon moves right, from 10 to 100 for the image and from 47 to
        // 135 for the number. Every other role keeps the default spot.
        if (roleSkillBase1 != null && spaceClearTimeNum != null) {
            if (id == 4) {
                roleSkillBase1.setPosition(100, 110);
                spaceClearTimeNum.setPosition(135, 143);
            } else {
                roleSkillBase1.setPosition(10, 110);
                spaceClearTimeNum.setPosition(47, 143);
            }
        }

        // A mount is passed only when one is taken and the tutorial is not running. A pet is
        // looked up in petData by the selected pet id.
        MyData.gameData.setGameTranslation(new MyRole(id, MyData.gameData.getRoleSelectLev(id),
                        MyData.gameData.getRoleSelectAdvanceLev(id)),
                (MyData.gameData.isTakeMount() && !MyMainMenu.isTeach) ?
                        new MyMount(MyData.gameData.getMountSelectId(), MyData.gameData.getMountSelectLev()) : null,
                (MyData.gameData.isTakePet()) ? MyData.petData.get(MyData.gameData.getPetSelectId()) : null);


        // Picks the animation name from the role id and the mount id, and loads it before the
        // sprite is built below. Only mounts 0 and 1 assign fireParticle. For other mounts, or no
        // mount, the field keeps whatever it already holds. A role id outside 0 to 5, or a mount
        // id outside 0 to 3, leaves roleName as it was.
        switch (id) {
            case 0:
                if (MyData.gameData.isTakeMount()) {
                    switch (MyData.gameData.getMountSelectId()) {
                        case 0:
                            fireParticle = mountFire1.create(0, 0, group_particle1_Role);
                            fireParticle.setName("vehicle1");
                            roleName = "mebiusvehicle1";
                            GAnimationManager.load("mebiusvehicle1");
                            break;
                        case 1:
                            fireParticle = mountFire2.create(0, 0, group_particle1_Role);
                            fireParticle.setName("vehicle2");
                            roleName = "mebiusvehicle2";
                            GAnimationManager.load("mebiusvehicle2");
                            break;
                        case 2:
                            roleName = "mebiuslion";
                            GAnimationManager.load("mebiuslion");
                            break;
                        case 3:
                            roleName = "mebiusbaozi";
                            GAnimationManager.load("mebiusbaozi");
                            break;
                    }
                } else {
                    roleName = "mebius";
                    GAnimationManager.load("mebius");
                }
                break;
            case 1:
                if (MyData.gameData.isTakeMount()) {
                    switch (MyData.gameData.getMountSelectId()) {
                        case 0:
                            fireParticle = mountFire1.create(0, 0, group_particle1_Role);
                            fireParticle.setName("vehicle1");
                            roleName = "vehicle1";
                            GAnimationManager.load("vehicle1");
                            break;
                        case 1:
                            fireParticle = mountFire2.create(0, 0, group_particle1_Role);
                            fireParticle.setName("vehicle2");
                            roleName = "vehicle2";
                            GAnimationManager.load("vehicle2");
                            break;
                        case 2:
                            roleName = "lion";
                            GAnimationManager.load("lion");
                            break;
                        case 3:
                            roleName = "zerobaozi";
                            GAnimationManager.load("zerobaozi");
                            break;
                    }
                } else {
                    roleName = "zero";
                    GAnimationManager.load("zero");
                }
                break;
            case 2:
                if (MyData.gameData.isTakeMount()) {
                    switch (MyData.gameData.getMountSelectId()) {
                        case 0:
                            fireParticle = mountFire1.create(0, 0, group_particle1_Role);
                            fireParticle.setName("vehicle1");
                            roleName = "belialvehicle1";
                            GAnimationManager.load("belialvehicle1");
                            break;
                        case 1:
                            fireParticle = mountFire2.create(0, 0, group_particle1_Role);
                            fireParticle.setName("vehicle2");
                            roleName = "belialvehicle2";
                            GAnimationManager.load("belialvehicle2");
                            break;
                        case 2:
                            roleName = "beliallion";
                            GAnimationManager.load("beliallion");
                            break;
                        case 3:
                            roleName = "belialbaozi";
                            GAnimationManager.load("belialbaozi");
                            break;
                    }
                } else {
                    roleName = "belial";
                    GAnimationManager.load("belial");
                }
                break;
            case 3:
                if (MyData.gameData.isTakeMount()) {
                    switch (MyData.gameData.getMountSelectId()) {
                        case 0:
                            fireParticle = mountFire1.create(0, 0, group_particle1_Role);
                            fireParticle.setName("vehicle1");
                            roleName = "princessvehicle1";
                            GAnimationManager.load("princessvehicle1");
                            break;
                        case 1:
                            fireParticle = mountFire2.create(0, 0, group_particle1_Role);
                            fireParticle.setName("vehicle2");
                            roleName = "princessvehicle2";
                            GAnimationManager.load("princessvehicle2");
                            break;
                        case 2:
                            roleName = "princesslion";
                            GAnimationManager.load("princesslion");
                            break;
                        case 3:
                            roleName = "princessbaozi";
                            GAnimationManager.load("princessbaozi");
                            break;
                    }
                } else {
                    roleName = "princess";
                    GAnimationManager.load("princess");
                }
                break;
            case 4:
                if (MyData.gameData.isTakeMount()) {
                    switch (MyData.gameData.getMountSelectId()) {
                        case 0:
                            fireParticle = mountFire1.create(0, 0, group_particle1_Role);
                            fireParticle.setName("vehicle1");
                            roleName = "Gingavehicle1";
                            GAnimationManager.load("Gingavehicle1");
                            break;
                        case 1:
                            fireParticle = mountFire2.create(0, 0, group_particle1_Role);
                            fireParticle.setName("vehicle2");
                            roleName = "Gingavehicle2";
                            GAnimationManager.load("Gingavehicle2");
                            break;
                        case 2:
                            roleName = "Gingalion";
                            GAnimationManager.load("Gingalion");
                            break;
                        case 3:
                            roleName = "gingabaozi";
                            GAnimationManager.load("gingabaozi");
                            break;
                    }
                } else {
                    roleName = "Ginga";
                    GAnimationManager.load("Ginga");
                }
                break;
            case 5:
                if (MyData.gameData.isTakeMount()) {
                    switch (MyData.gameData.getMountSelectId()) {
                        case 0:
                            fireParticle = mountFire1.create(0, 0, group_particle1_Role);
                            fireParticle.setName("vehicle1");
                            roleName = "Xvehicle1";
                            GAnimationManager.load("Xvehicle1");
                            break;
                        case 1:
                            fireParticle = mountFire2.create(0, 0, group_particle1_Role);
                            fireParticle.setName("vehicle2");
                            roleName = "Xvehicle2";
                            GAnimationManager.load("Xvehicle2");
                            break;
                        case 2:
                            roleName = "Xlion";
                            GAnimationManager.load("Xlion");
                            break;
                        case 3:
                            roleName = "Xbaozi";
                            GAnimationManager.load("Xbaozi");
                            break;
                    }
                } else {
                    roleName = "X";
                    GAnimationManager.load("X");
                }
                break;
        }

        // roleName must be set by the switch above, since the sprite is built from it.
        role = new MyRoleSprite(roleName, "move", true, fireParticle);
        if (fireParticle != null) {
            fireParticle.setAttached(false);
        }
        // Places the role at the fixed start point x -10, y 333 on the sprite layer.
        role.setPosition(-10, 333);
        GStage.addToLayer(GLayer.sprite, role);
    }

    /**
     * Shows the result panel over a dimming layer. It lists user id, role and level, score,
     * distance, rebirths, PWS score and a clock driven by a background counter.
     */
    private void initShangchuan() {
        final GShapeSprite mengban = new GShapeSprite();
        // 848 by 480 covers the whole stage. The panel image and the scale origin sit at its
        // centre, 424 by 240.
        mengban.createRectangle(true, 0, 0, 848, 480);
        mengban.setColor(MyMainMenu.mengBanColor);
        GStage.addToLayer(GLayer.most, mengban);
        final MyImage image = new MyImage(plotBattlefieldAtlas.findRegion("63"), 424, 240, 4);
        final Label time = new Label(formatTimeYDH(pwsServerTime), new Label.LabelStyle(MyMainMenu.buyFont, new Color(1, 1, 1, 1)));
        time.setPosition(200, 103);
        // The counter thread is started only once. Later calls reuse it and keep adding to the
        // same pwsServerTime.
        if (pwsServerRunnable == null && pwsServerThread == null) {
            pwsServerRunnable = new Runnable() {
                public void run() {
                    // The loop has no exit. An interrupt is only printed and counting carries on,
                    // adding 1000 ms each second.
                    while (true) {
                        try {
                            Thread.sleep(1000);
                            pwsServerTime += 1000;
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }
            };
            pwsServerThread = new Thread(pwsServerRunnable);
            pwsServerThread.start();
        }
        final Group titleGroup = new Group() {
            // The label is refreshed every frame from pwsServerTime, so it follows the background
            // counter.
            public void act(float delta) {
                time.setText(formatTimeYDH(pwsServerTime));
                super.act(delta);
            }
        };
        final MyImgButton button = new MyImgButton(plotBattlefieldAtlas.findRegion("64"), plotBattlefieldAtlas.findRegion("64"), 404, 201, "sava", 0);
        final MyImgButton button1 = new MyImgButton(plotBattlefieldAtlas.findRegion("65"), plotBattlefieldAtlas.findRegion("65"), 773, 109, "back", 0);

        final Label label = new Label(MyData.gameData.getUserId() + "", new Label.LabelStyle(MyMainMenu.buyFont, new Color(1, 1, 1, 1)));
        label.setPosition(175, 180);

        String str = null;
        // Only role ids 0 to 4 have a name here. Any other id leaves str null.
        switch (MyData.gameData.getRoleSelectId()) {
            case 0:
                str = "梦比优斯" + "(Lv" + MyData.gameData.getRoleLev_0() + ")";
                break;
            case 1:
                str = "赛罗" + "(Lev" + MyData.gameData.getRoleLev_1() + ")";
                break;
            case 2:
                str = "贝利亚" + "(Lev" + MyData.gameData.getRoleLev_2() + ")";
                break;
            case 3:
                str = "艾美拉娜公主" + "(Lev" + MyData.gameData.getRoleLev_3() + ")";
                break;
            case 4:
                str = "银河" + "(Lev" + MyData.gameData.getRoleLev_4() + ")";
                break;
        }
        final Label label1 = new Label(str, new Label.LabelStyle(MyMainMenu.buyFont, new Color(1, 1, 1, 1)));
        label1.setPosition(188, 206);
        label1.setFontScale(0.8f);
        final Label label2 = new Label(socreNumber.getNum() + "", new Label.LabelStyle(MyMainMenu.buyFont, new Color(1, 1, 1, 1)));//分数
        label2.setPosition(188, 234);
        // Shown distance is the sum of the two counters, for example distance 120 and lastJourney
        // 300 show as 420.
        final Label label3 = new Label((distance + lastJourney) + "", new Label.LabelStyle(MyMainMenu.buyFont, new Color(1, 1, 1, 1))); //距离
        label3.setPosition(188, 260);
        final Label label4 = new Label(reBirth + "", new Label.LabelStyle(MyMainMenu.buyFont, new Color(1, 1, 1, 1))); //复活
        label4.setPosition(188, 286);
        final Label label5 = new Label(MyData.gameData.getMyPwsScore() + "", new Label.LabelStyle(MyMainMenu.buyFont, new Color(1, 1, 1, 1)));
        label5.setPosition(264, 317);

        titleGroup.addActor(image);
        titleGroup.addActor(time);
        titleGroup.addActor(button);
        titleGroup.addActor(button1);
        titleGroup.addActor(label);
        titleGroup.addActor(label1);
        titleGroup.addActor(label2);
        titleGroup.addActor(label3);
        titleGroup.addActor(label4);
        titleGroup.addActor(label5);
        GStage.addToLayer(GLayer.most, titleGroup);
        // The panel grows from 0.3 to full scale in 0.3 s around its centre.
        final ScaleToAction action = Actions.scaleTo(1, 1, 0.3f, Interpolation.pow3Out);
        titleGroup.setOrigin(424, 240);
        titleGroup.setScale(0.3f, 0.3f);
        titleGroup.addAction(action);
        button.addListener(new MyInputListener() {
            // Returning true claims the press so that touchUp is delivered for it.
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                return true;
            }

            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound("u_buttom.ogg");
                MyMainMenu.hint("已保存在相册", MyMainMenu.buyFont, new Color(1, 1, 1, 1), 40);
                GScreenshotFactory.saveScreenshot();
            }
        });
        button1.addListener(new MyInputListener() {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                return true;
            }

            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound("u_cancel.ogg");
                // The panel shrinks back to 0.3 first. Only after that does the second step remove
                // it and the dimming layer, because the two steps run in sequence.
                SequenceAction action1 = Actions.sequence(
                        Actions.scaleTo(0.3f, 0.3f, 0.3f, Interpolation.pow2In),
                        GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                            public boolean run(float delta, Actor actor) {
                                GStage.removeActor(GLayer.most, titleGroup);
                                GStage.removeActor(GLayer.most, mengban);
                                return false;
                            }
                        }));
                titleGroup.addAction(action1);
            }
        });
    }

    //战场地图_初始化虚空
    private void initSpaceMap() {
        changeMap(MAPSPACE);
        // The current background id is read before changeBG(6) replaces the background.
        tempBgIndex = mapbg.getId();
        changeBG(6);
    }

    GParticleSprite fireParticle = null;

    /**
     * Starting values for the two skill counters, shown as whole numbers in initRole.
     */
    private float spaceBigTime = 40;
    private float spaceClearTime = 30;
    private MyNumber spaceBigTimeNum, spaceClearTimeNum;
    private MyImage fastGoSkyBase;//飞天UI背景
}
