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
import com.badlogic.gdx.scenes.scene2d.actions.AlphaAction;
import com.badlogic.gdx.scenes.scene2d.actions.DelayAction;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.actions.RotateToAction;
import com.badlogic.gdx.scenes.scene2d.actions.ScaleToAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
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
import com.norsatia.gdxgame.gameLogic.GEffectGroup;
import com.norsatia.gdxgame.gameLogic.MyData;
import com.norsatia.gdxgame.gameLogic.MyImage;
import com.norsatia.gdxgame.gameLogic.MyImgButton;
import com.norsatia.gdxgame.gameLogic.MyInputListener;
import com.norsatia.gdxgame.gameLogic.MyNumber;
import com.norsatia.gdxgame.gameLogic.MyPoolSprite;

/**
 * Main menu screen. Each tutorial step calls teach(...) with a listener whose release starts the
 * next step, so the steps can only advance in order.
 */
public class MyMainMenu extends GScreen {


    //全局变量
    public static TextureAtlas buyItemAtlas,publicAtlas,anniuAtlas,activityCenterAtlas;

    public static BitmapFont buyFont;

    /**
     * This is set to true when the tutorial path enters endless mode.
     */
    public static boolean isEndless;
    /**
     * This is set to 2 when the tutorial starts endless mode.
     */
    public static int modelType;

    //私有变量
    private TextureAtlas bigMapTexture,petChoiceAtlas;
    private GGroupEx bigMapStep,bigMap,act7;
    private Actor map;


    private GNumSprite getNum;

    private GParticleSystem particle_ui_suo2O,particle_ui_main_tiaozhan;
    private GParticleSprite tiaozhan,suo,juqing,mapSuo;
    private MyImage egg,rankOpenImage;
    private static float alpha=1;



    //新手引导
    private boolean isTitle;
    private Group petChoiceInfo;
    /**
     * This is the shared overlay for the current tutorial step. Steps take it off GLayer.top
     * before the next one is set up.
     */
    public static Group teach;
    public static Color mengBanColor;

    //新手引导结束

    private void addStepAction(final MyImage step, final String stepImg,
                               boolean isNow) {
        step.setColor(1, 1, 1, 0);

        // The copy is made before the isNow branch swaps step's region, so the flash overlay
        // always shows the region step had on entry, not stepImg.
        final MyImage step1=new MyImage(step.getTextureRegion(),
                step.getX(),step.getY(),0,true);
        bigMapStep.addActor(step1);
        step1.setColor(1, 1, 1, 0);

        final Action stepa = GSimpleAction
                .simpleAction(new GSimpleAction.GActInterface() {

                    @Override
                    public boolean run(float delta, Actor actor) {
                        bigMapStep.removeActor(step1);
                        return true;
                    }
                });

        Action action1 = GSimpleAction
                .simpleAction(new GSimpleAction.GActInterface() {

                    @Override
                    public boolean run(float delta, Actor actor) {
                        step.setTextureRegion(bigMapTexture.findRegion(stepImg));
                        return true;
                    }
                });

        // With isNow, step stays transparent for 3 s, then takes stepImg and fades in over 4.7 s,
        // and the flash starts at 3.5 s. Otherwise step fades in over 0.7 s and the flash starts
        // at 0.5 s. The flash is 0.4 s in, a 0.2 s hold and 0.3 s out, after which the copy is
        // removed.
        if (isNow) {
            step.setTextureRegion(bigMapTexture.findRegion(stepImg+"1"));
            step.addAction(Actions.sequence(Actions.delay(3), action1,
                    Actions.alpha(1,4.7f)));

            step1.addAction(Actions.sequence(Actions.delay(3.5f),
                    Actions.alpha(1,0.4f),Actions.delay(0.2f),Actions.alpha(0,0.3f),stepa));
        } else {
            step.addAction(Actions.alpha(1, 0.7f));

            step1.addAction(Actions.sequence(Actions.delay(0.5f),
                    Actions.alpha(1,0.4f),Actions.delay(0.2f),Actions.alpha(0,0.3f),stepa));
        }

    }

    private void addRankNumAction(final MyNumber rankNum, final MyImage button,
                                  boolean isChallenge, final boolean isFirstRank) {
        rankNum.setColor(1, 1, 1, 0);
        // The number starts 101 px (60+41) below the button centre. moveTo ends 21 px below it, so
        // the number rises 80 px.
        rankNum.setPosition(button.getWidth() / 2 + button.getX(),
                button.getHeight() / 2 + button.getY() - 60-41);

        // Each sequence gets its own delay instance, because a libGDX Action holds per-run state
        // and can belong to only one sequence at a time.
        DelayAction jqdelay = Actions.delay(1);

        DelayAction rankdelay = Actions.delay(1);

        DelayAction rankdelay1 = Actions.delay(5);

        DelayAction jqdelay1 = Actions.delay(5);

        MoveToAction moveTo = Actions.moveTo(button.getWidth() / 2 + button.getX(),
                button.getHeight() / 2 + button.getY() - 21,
                0.5f, Interpolation.swingOut);

        AlphaAction alphaAction = Actions.alpha(1,0.3f);

        // The old lock particle and open image are taken down on every call, before the new
        // animation is queued.
        if (mapSuo != null) {
            mapSuo.free();
            mapSuo = null;
        }

        if (rankOpenImage != null) {
            rankOpenImage.clear();
            rankOpenImage.remove();
            bigMap.removeActor(rankOpenImage);
        }

        // In challenge mode the number waits 5 s, rises over 0.5 s, and then the callback runs
        // about 5.5 s in, while the fade-in starts at 5 s and lasts 0.3 s. Otherwise the rise and
        // the fade both start after 1 s and no callback runs.
        if (isChallenge) {
            rankNum.addAction(Actions.sequence(rankdelay1,
                    moveTo, GSimpleAction
                            .simpleAction(new GSimpleAction.GActInterface() {

                                @Override
                                public boolean run(float delta, Actor actor) {
                                    // The first rank goes to the tutorial step instead of adding
                                    // the rank lock and entrance.
                                    if (!isFirstRank) {
                                        addBigRankSuo(button, rankNum);
                                        addBigMapRankEnter(rankNum.getNum());
                                    } else {
                                        addTeachTYLB();
                                    }
                                    return true;
                                }
                            })));

            rankNum.addAction(Actions.sequence(jqdelay1,
                    alphaAction));
        } else {
            rankNum.addAction(Actions.sequence(jqdelay, moveTo));

            rankNum.addAction(Actions.sequence(rankdelay, alphaAction));
        }

    }

    private void addTeachBegin() {
        InputListener listener=new InputListener(){

            @Override
            public boolean touchDown(InputEvent event, float x, float y,
                                     int pointer, int button) {
                GSound.playSound("u_buttom.ogg");
                // Returning true is what makes libGDX deliver touchUp to this listener.
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer,
                                int button) {
                //当手指离开屏幕
                if(event.getPointer()==0) {
                    // Only the first pointer ends the step. Other fingers just play the click
                    // sound.
                    isTitle=false;
                    MyData.gameData.setHouseTeach(true);
                    beginAction(true);
                }
            }
        };
        // The highlight sits at x 602 (175+427), y 413.
        teach(buyItemAtlas, "017", 175+427, 413, listener);
    }

    private void addTeachHouse() {
        isTitle=true;
        GShapeSprite mengban=new GShapeSprite();
        // The mask covers the full 848x480 screen. mengBanColor must be set before this runs.
        mengban.createRectangle(true, 0,0,848,480);
        mengban.setColor(mengBanColor);
        GStage.addToLayer(GLayer.ui, mengban);

        final Group titleGroup=new Group();
        MyImage titlei=new MyImage(publicAtlas.findRegion("011"),424,240,4);
        MyImage titleiw=new MyImage(
                publicAtlas.findRegion("004"),424,82,4);
        Actor giftAct=null;
        // autoAddGift() is called only when isMMMB is false, because || short-circuits.
        if (MySwitch.isMMMB||(!MyGift.autoAddGift())) {
            Label phoneLif=new Label("活动模式开启！",
                    new Label.LabelStyle(buyFont, new Color(1, 1, 1, 1)));
            phoneLif.setPosition(354, 240);
            giftAct=phoneLif;
        } else {
            MyImage gift=new MyImage(publicAtlas.findRegion("1200"),424,240,4);
            giftAct=gift;
        }

        MyImage close=new MyImage(publicAtlas.findRegion("037"),720,290,4);
        final MyImgButton quedingButton=new MyImgButton(
                anniuAtlas.findRegion("001"),
                anniuAtlas.findRegion("001"), 178+178, 246+120, "yes",0);

        titleGroup.addActor(titlei);
        titleGroup.addActor(titleiw);
        titleGroup.addActor(giftAct);
        titleGroup.addActor(quedingButton);
        titleGroup.addActor(close);
        GStage.addToLayer(GLayer.ui, titleGroup);

        ScaleToAction scale=Actions.scaleTo(1,1,0.3f,Interpolation.pow3Out);

        // Origin 424,240 is the screen centre, so the popup grows in place from 0.3 to full size
        // over 0.3 s.
        titleGroup.setOrigin(424, 240);
        titleGroup.setScale(0.3f, 0.3f);
        titleGroup.addAction(scale);

        quedingButton.addListener(new MyInputListener(){

                    @Override
                    public boolean touchDown(InputEvent event, float x, float y,
                                             int pointer, int button) {
                        GSound.playSound("u_buttom.ogg");
                        return true;
                    }
                    @Override
                    public void touchUp(InputEvent event, float x,
                                        float y, int pointer, int button)
                    {

                        // The popup shrinks back to 0.3 over 0.3 s, then the popup and mask are
                        // dropped and the house tutorial is recorded as done.
                        SequenceAction seqaa=Actions.sequence(
                                Actions.scaleTo(0.3f, 0.3f, 0.3f, Interpolation.pow2In),
                                GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {

                                    @Override
                                    public boolean run(float delta, Actor actor) {
                                        // isTitle stays true from the moment the popup opens until
                                        // this callback runs.
                                        isTitle=false;
                                        MyData.gameData.setHouseTeach(true);
                                        GStage.removeActor(GLayer.ui, titleGroup);
                                        GStage.removeActor(GLayer.ui, mengban);
                                        titleGroup.remove();
                                        titleGroup.clear();
                                        return true;
                                    }
                                }));
                        // The mask fade is set to 0.4 s, but the callback above removes the mask
                        // when the 0.3 s shrink ends.
                        mengban.addAction(Actions.alpha(0.4f, 0.4f, Interpolation.pow2Out));
                        titleGroup.addAction(seqaa);
                    }
                });

    }

    //挑战 -> 活动中心 -> 无尽模式 -> 开始游戏
    private void addTeachHouse2() {
        // The listeners nest. Each release removes the current overlay and registers the next one,
        // so the chain runs challenge, then activity centre, then endless, then start.
        InputListener listener=new InputListener(){

            @Override
            public boolean touchDown(InputEvent event, float x, float y,
                                     int pointer, int button) {
                GSound.playSound("gamestart.ogg");
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer,
                                int button) {
                if(event.getPointer()==0) {
                    GStage.removeActor(GLayer.top, teach);
                    initActivityCenter();
                    InputListener centerListener=new InputListener(){

                        @Override
                        public boolean touchDown(InputEvent event, float x, float y,
                                                 int pointer, int button) {
                            GSound.playSound("u_buttom.ogg");
                            return true;
                        }

                        @Override
                        public void touchUp(InputEvent event, float x, float y, int pointer,
                                            int button) {
                            if(event.getPointer()==0) {
                                // isEndless is set before initEndless() runs.
                                isEndless=true;
                                initEndless();
                                GStage.removeActor(GLayer.top, teach);
                                InputListener endlessListener=new InputListener(){

                                    @Override
                                    public boolean touchDown(InputEvent event, float x, float y,
                                                             int pointer, int button) {
                                        GSound.playSound("u_buttom.ogg");
                                        return true;
                                    }

                                    @Override
                                    public void touchUp(InputEvent event, float x, float y, int pointer,
                                                        int button) {
                                        if(event.getPointer()==0) {
                                            // The particles are freed before clearAllLayers() and
                                            // their references nulled, so later null checks skip
                                            // them.
                                            if(juqing!=null) {
                                                juqing.free();
                                                juqing=null;
                                            }
                                            if(tiaozhan!=null) {
                                                tiaozhan.free();
                                                tiaozhan=null;
                                            }
                                            GStage.clearAllLayers();
                                            // Music is always loaded and started, then paused if
                                            // it is switched off.
                                            GSound.initMusic("u_bgm.ogg");
                                            GSound.playMusic();
                                            modelType=2;
                                            if(!MyData.gameData.isMusic()) {
                                                GSound.pauseMusic();
                                            }
                                            initButtom();
                                            leftAddition();
                                            initItem();
                                            initMenuBar();
                                            GStage.removeActor(GLayer.top, teach);
                                            // Once the menu is rebuilt, the tutorial continues
                                            // with the begin step.
                                            addTeachBegin();
                                        }
                                    }
                                };
                                teach(activityCenterAtlas, "8", 336, 397, endlessListener);
                            }
                        }
                    };
                    teach(activityCenterAtlas, "0", 78, 129, centerListener);
                }
            }
        };
        teach(buyItemAtlas, "032", 523, 190, listener, particle_ui_main_tiaozhan);
    }

    private void addTeachMainQuest() {
        InputListener listener=new InputListener(){

            @Override
            public boolean touchDown(InputEvent event, float x, float y,
                                     int pointer, int button) {
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer,
                                int button) {
                // Unlike the other steps there is no pointer check here, so any finger's release
                // opens the quest group.
                GStage.removeActor(GLayer.top, teach);
                MyMainQuestGroup questGroup=new MyMainQuestGroup(){

                    // Closing the quest group marks the quest tutorial done and saves record 0.
                    @Override
                    public void backToMenu() {
                        super.backToMenu();
                        MyData.gameData.setMainQuestTeach(true);
                        GRecord.writeRecord(0, MyData.gameData);
                    }
                };
                // The group slides in from 400 px below to y 0 over 0.3 s.
                questGroup.setPosition(0, -400);
                questGroup.addAction(Actions.moveBy(0, 400, 0.3f, Interpolation.pow3Out));
                GStage.addToLayer(GLayer.top, questGroup);
            }
        };
        GShapeSprite mengban=new GShapeSprite();
        mengban.createRectangle(true, 0,0,848,480);
        mengban.setColor(new Color(0, 0, 0, 0.5f));
        teach=new Group();
        MyPoolSprite book=MyPoolSprite.getInstance("book", "g_0", 669, 30, null, 4);
        Actor ab=new Actor();
        // This invisible 115x49 hit area is the only actor in the overlay that gets the listener.
        ab.setBounds(620, 2, 115, 49);
        ab.setName("mainQuset");
        MyImage shou=new MyImage(publicAtlas.findRegion("shou"),675,115,5);
        shou.setOrigin(shou.getWidth()/2, shou.getHeight()/2);
        // The hand is turned 180 degrees, then bobs up 10 px over 0.5 s and drops back in 0.1 s,
        // repeating forever (-1).
        shou.addAction(Actions.rotateBy(180));
        shou.addAction(Actions.repeat(-1,
                Actions.sequence(Actions.moveBy(0, 10, 0.5f), Actions.moveBy(0, -10, 0.1f))));
        teach.addActor(mengban);
        teach.addActor(book);
        teach.addActor(ab);
        teach.addActor(shou);
        GStage.addToLayer(GLayer.top, teach);
        ab.addListener(listener);
    }

    private void addTeachPet() {
        isTitle=true;
        // e7 sits on GLayer.most, so the lock particle and the 3 s delay below keep running when
        // the map and sprite layers are cleared.
        final GEffectGroup e7=new GEffectGroup();
        GStage.addToLayer(GLayer.most,e7);

        suo=particle_ui_suo2O.create(531, 451,e7);
        GSound.playSound("opensystem.ogg");

        InputListener listener=new InputListener(){

            @Override
            public boolean touchDown(InputEvent event, float x, float y,
                                     int pointer, int button) {
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer,
                                int button) {
                GSound.playSound("u_buttom.ogg");
                suo.free();
                // Clearing the layers and showing the pet choice wait 0.3 s. startA is driven by
                // act7, which must be on the stage for the action to advance.
                DelayAction dell=Actions.delay(0.3f);
                changeBeginBottom();
                Action startA=Actions.sequence(dell,
                        GSimpleAction.simpleAction(new GSimpleAction
                        .GActInterface() {

                    @Override
                    public boolean run(float delta, Actor actor) {
                        GStage.clearLayer(GLayer.map);
                        GStage.clearLayer(GLayer.sprite);
                        initPetChoice(true);
                        InputListener listener=new InputListener(){

                            @Override
                            public boolean touchDown(InputEvent event, float x, float y,
                                                     int pointer, int button) {
                                return true;
                            }
                            @Override
                            public void touchUp(InputEvent event, float x, float y, int pointer,
                                                int button) {
                                RotateToAction r1=Actions.rotateTo(-10,0.1f);
                                RotateToAction r2=Actions.rotateTo(10,0.1f);
                                RotateToAction r3=Actions.rotateTo(-10,0.1f);
                                RotateToAction r4=Actions.rotateTo(10,0.1f);
                                RotateToAction r5=Actions.rotateTo(-10,0.1f);
                                RotateToAction r6=Actions.rotateTo(10,0.1f);
                                RotateToAction r7=Actions.rotateTo(0,0.1f);

                                // The egg tilts ±10 degrees five times (0.5 s) and grants pet 18
                                // mid-shake. Two more steps then settle it at 0, for 0.7 s in
                                // total.
                                Action act=Actions.sequence(r1,r2,r3,r4,r5,
                                        GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {

                                            @Override
                                            public boolean run(float delta, Actor actor) {
                                                GSound.playSound("gongxinin.ogg");
                                                // The size counter is bumped separately from the
                                                // list, and the list is handed back to setPetHave
                                                // after 18 is added. Both are saved to record 0
                                                // together with the selection and the tutorial flag.
                                                MyData.gameData.setPetHaveSize(MyData.gameData.getPetHaveSize()+1);
                                                MyData.gameData.getPetHave().add(18);
                                                MyData.gameData.setPetHave(MyData.gameData.getPetHave());
                                                initBuypetSuccess(18);
                                                saveMedalData(25,0);
                                                MyData.gameData.setPetSelectId(18);
                                                MyData.gameData.setTakePet(true);
                                                MyData.gameData.setPetTeach(true);
                                                GRecord.writeRecord(0, MyData.gameData);
                                                return true;
                                            }
                                        })
                                        ,r6,r7);

                                // The pivot is 40 px above the egg's centre.
                                egg.setOrigin(egg.getWidth()/2, egg.getHeight()/2+40);
                                egg.addAction(act);
                                GStage.removeActor(GLayer.top, teach);
                                // This full-screen 848x480 actor on GLayer.most sits over
                                // everything for 3 s, until qieAc removes it and starts the next
                                // step.
                                final Actor qiehuan=new Actor();
                                qiehuan.setBounds(0, 0, 848, 480);
                                GStage.addToLayer(GLayer.most, qiehuan);
                                DelayAction dll=Actions.delay(3);
                                Action qieAc=GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {

                                    @Override
                                    public boolean run(float delta, Actor actor) {
                                        isTitle=false;
                                        GStage.removeActor(GLayer.most, qiehuan);
                                        addTeachPetBack();
                                        return true;
                                    }
                                });
                                e7.addAction(Actions.sequence(dll,
                                        qieAc));
                            }
                        };
                        teach(petChoiceAtlas, "027", 544,385, listener);
                        return true;
                    }
                }));

                act7.addAction(startA);
                GStage.removeActor(GLayer.top, teach);
            }
        };
        teach(buyItemAtlas, "022", 425+49, 424, listener);
    }

    private void addTeachPetBack() {
        // The previous step's overlay is taken down and emptied before the next highlight is set
        // up.
        GStage.removeActor(GLayer.top, teach);
        teach.remove();
        teach.clear();

        InputListener listener=new InputListener(){

            @Override
            public boolean touchDown(InputEvent event, float x, float y,
                                     int pointer, int button) {
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer,
                                int button) {
                // Only pointer 0 proceeds. petChoiceInfo must be non-null here, because it is slid
                // to y -480, fully below the 480 px screen, over 0.3 s. After that it is removed
                // along with the overlay, and teachBack() runs.
                if(event.getPointer()==0) {
                    GSound.playSound("u_selectok.ogg");
                    GStage.clearLayer(GLayer.map);
                    initPetChoice(false);
                    MoveToAction mova=Actions.moveTo(0, -480,0.3f,Interpolation.pow5Out);
                    Action aaa=GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {

                        @Override
                        public boolean run(float delta, Actor actor) {
                            GStage.removeActor(GLayer.particle, petChoiceInfo);

                            GStage.removeActor(GLayer.top, teach);
                            teach.remove();
                            teach.clear();
                            teachBack();
                            return true;
                        }
                    });
                    petChoiceInfo.addAction(Actions.sequence(mova,aaa));
                }
            }
        };
        teach(buyItemAtlas, "p020", 510, 368, listener);
    }

}
