package com.norsatia.gdxgame.gameLogic.scene;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.AlphaAction;
import com.badlogic.gdx.scenes.scene2d.actions.MoveByAction;
import com.badlogic.gdx.scenes.scene2d.actions.ParallelAction;
import com.badlogic.gdx.scenes.scene2d.actions.RepeatAction;
import com.norsatia.gdxgame.GMain;
import com.norsatia.gdxgame.core.action.exAction.GSimpleAction;
import com.norsatia.gdxgame.core.exSprite.GShapeSprite;
import com.norsatia.gdxgame.core.exSprite.particle.GParticleSprite;
import com.norsatia.gdxgame.core.exSprite.particle.GParticleSystem;
import com.norsatia.gdxgame.core.util.GGroupEx;
import com.norsatia.gdxgame.core.util.GLayer;
import com.norsatia.gdxgame.core.util.GMessage;
import com.norsatia.gdxgame.core.util.GScreen;
import com.norsatia.gdxgame.core.util.GSound;
import com.norsatia.gdxgame.core.util.GStage;
import com.norsatia.gdxgame.core.util.GTools;
import com.norsatia.gdxgame.gameLogic.GEffectGroup;
import com.norsatia.gdxgame.gameLogic.MyCurveTracerAction;
import com.norsatia.gdxgame.gameLogic.MyData;
import com.norsatia.gdxgame.gameLogic.MyImage;
import com.norsatia.gdxgame.gameLogic.MyImgButton;
import com.norsatia.gdxgame.gameLogic.MyInputListener;
import com.norsatia.gdxgame.gameLogic.MyMap;
import com.norsatia.gdxgame.gameLogic.MyPoolSprite;
import com.norsatia.gdxgame.gameLogic.MyRoleSprite;

/**
 * Game screen for one run. Run state such as score, item timers and particle effects is static, so
 * the static item methods can reach it without a screen instance.
 */
public class MyRank extends GScreen {
    public static float runOverX;

    public static float curScorllSpeed;

    public static int score = 0;//score
    public static  GParticleSystem get1000;

    public static int taskNum;
    private static float tempTaskNum;
    public static MyData.Task task;


    public static float  itemTime_magnet  = 0; //magnet
    private static boolean isRushEatMagnet = false; //magnet

    public static float itemTime_big      = 0;

    public static float itemTime_changeGold = 0; //changeGold
    private static boolean isRushEatChangeGold = false; //changeGold

    public static boolean item_isShield = false; //shield
    public static float itemTime_rush = 0; //rush
    public static float itemTime_escalator = 0;
    public static boolean isDeathFlyTime = false;  //是否是致命一击飞行

    private static boolean goldFrequently=false;

    public static int showScoreNum = 0;

    public static int rankStatus;
    private static int roleIdPlay;
    private static boolean isEatBossKillPlaySound;
    private static float tempRushDistace;

    public static boolean isWishRush = false;

    public static MyRoleSprite role;
    public static MyMap rankMap;

    public static GGroupEx group_UI;

    private static GParticleSprite magnet;
    private static GParticleSystem particle_magnet;

    private static GParticleSprite magnetS;
    private static GParticleSystem particle_magnetS;

    private boolean isPause = false;

    public static GParticleSprite shield;
    private static GParticleSystem particle_shield;


    public static GParticleSprite shieldS;
    private static GParticleSystem particle_shieldS;



    public static GParticleSprite rush;
    private static GParticleSystem particle_rush;

    public static GParticleSprite rushS;
    private static GParticleSystem particle_rushS;

    public static GParticleSprite space;
    private static GParticleSystem particle_space;

    private static GParticleSystem particle_rushx2;
    private static GParticleSystem particle_shieldx2;

    private static GParticleSystem particle_rushx15;
    private static GParticleSystem particle_shieldx15;

    public static GEffectGroup group_particle1_Role;


    public static int questFinishNum = 0;

    /**
     * Restarts the magnet timer and swaps in fresh effects. The old pair is freed first so only
     * one magnet effect follows the role.
     */
    public static void eatItem_magnet(){
        GSound.playSound("i_magnet.ogg");
        // Records that this magnet was picked up while a rush was running.
        if(itemTime_rush>0)isRushEatMagnet = true;
        itemTime_magnet  = MyData.gameData.getMagnetTime();

        if(magnet!=null){
            magnet.free();
            magnet=null;
        }
        if(magnetS!=null){
            magnetS.free();
            magnetS=null;
        }
        // Spawns at the centre of the role's area {x, y, w, h}. For example, {100, 50, 40, 80}
        // gives (120, 90).
        magnet= particle_magnet.create(role.getArea()[0]+role.getArea()[2]/2,role.getArea()[1]+role.getArea()[3]/2,group_particle1_Role);
        runRoleParticle();
        // Placed at the magnet's position, so it must be created after the magnet.
        magnetS= particle_magnetS.create(magnet.getX(),magnet.getY(),group_particle1_Role);

    }

    public static void eatItem_escalator(){
        GSound.playSound("i_magnet.ogg");
        if(MyRoleSprite.getDead())return;
        itemTime_escalator  = MyData.gameData.getEscalatorTime();
    }

    public static void eatItem_shield(){
        GSound.playSound("jelly.ogg");

        // Counts every shield pickup, even when already shielded or dead.
        questFinishNum++;
        // An extra pickup while shielded, or any pickup while dead, only replays the small burst
        // on the current shield. The timer and state stay as they are.
        if(item_isShield||MyRoleSprite.getDead()){
            if(shield!=null){
                shieldS= particle_shieldS.create(shield.getX(),shield.getY(),group_particle1_Role);
            }
            return;
        }
        item_isShield=true;
        if(shield!=null){
            shield.free();
            shield=null;
        }
        if(shieldS!=null){
            shieldS.free();
            shieldS=null;
        }
        // Created on first use. The scaled variants below are not created here.
        if(particle_shield==null) {
            particle_shield  = new GParticleSystem("shield.p","particle.pack",1,1);
            particle_shield.setToAdditiveGroup(true);
        }

        // Effect size: big plus mount 2 or 3 gives x2, and either one alone gives x15. Otherwise
        // the normal size is used.
        if(itemTime_big>0){
            if( MyData.gameData.isTakeMount() && (MyData.gameData.getMountSelectId()==2||MyData.gameData.getMountSelectId()==3)){
                shield= particle_shieldx2.create(role.getArea()[0]+role.getArea()[2]/2,role.getArea()[1]+role.getArea()[3]/2,group_particle1_Role);
            }else{
                shield= particle_shieldx15.create(role.getArea()[0]+role.getArea()[2]/2,role.getArea()[1]+role.getArea()[3]/2,group_particle1_Role);
            }

        }else if( MyData.gameData.isTakeMount() && (MyData.gameData.getMountSelectId()==2||MyData.gameData.getMountSelectId()==3)){
            shield= particle_shieldx15.create(role.getArea()[0]+role.getArea()[2]/2,role.getArea()[1]+role.getArea()[3]/2,group_particle1_Role);
        }else{
            shield= particle_shield.create(role.getArea()[0]+role.getArea()[2]/2,role.getArea()[1]+role.getArea()[3]/2,group_particle1_Role);
        }
        runRoleParticle();
        if(particle_shieldS==null){
            particle_shieldS  = new GParticleSystem("shieldS.p","particle.pack",1,1);
            particle_shieldS.setToAdditiveGroup(true);
        }
        // Needs shield to be set above, because it copies the shield's position.
        shieldS= particle_shieldS.create(shield.getX(),shield.getY(),group_particle1_Role);
    }


    /**
     * Starts a rush only when itemTime_rush is exactly 0 and the role is alive. While a rush is
     * running, only kind 5 has any effect.
     */
    public static void eatItem_rush(int rushKind){

        if((itemTime_rush==0&&!MyRoleSprite.getDead())){

            if(MyMainMenu.modelType==1&&task.getType()==6){
                tempRushDistace = runOverX;
                // tempRushDistace was just set to runOverX, so the distance term is 0 here and
                // this equals taskNum.
                tempTaskNum = taskNum+(runOverX-tempRushDistace)/50;
            }



            role.setColor(1,1,1,1);
            GSound.playSound("i_rush.ogg");

            if(!isEatBossKillPlaySound){
                switch (roleIdPlay) {

                    case 2:
                        if(Math.random()>0.5) {
                            GSound.playSound("b15.ogg");
                            soundFistPlay(6);
                        }else{
                            GSound.playSound("b16.ogg");
                            soundFistPlay(7);
                        }
                        break;
                    case 1:
                        GSound.playSound("s12.ogg");
                        soundFistPlay(5);
                        break;
                    case 0:
                        if(Math.random()>0.5) {
                            GSound.playSound("m3.ogg");
                            soundFistPlay(0);
                        }else{
                            GSound.playSound("m5.ogg");
                            soundFistPlay(1);
                        }
                        break;

                }
            }


            if(MyData.gameData.isRushAdd()){
                // The bonus is divided by the score percentage, and the result is cut to an int.
                // For example, 1000 with 20% plus showScoreNum 5 gives 1000 / 1.25 = 800.
                score +=  (int) (MyData.gameData.getRushAddNum() /(1+(MyData.gameData.getScorePercent()+showScoreNum)/100f));
                get1000.create(108,34,group_UI);
            }

            // Kinds 0 and 1 add 1.5 to the stored rush time. The other kinds use fixed values.
            if(rushKind==0) itemTime_rush = MyData.gameData.getRushTime()+1.5f;
            if(rushKind==1) itemTime_rush = MyData.gameData.getRushTime1()+1.5f;
            if(rushKind==2){
                itemTime_rush = 5f;
                isDeathFlyTime = true;
            }

            if(rushKind==3&&MyRank.isWishRush) itemTime_rush = 100;
            if(rushKind==4) itemTime_rush = 5;
            if(rushKind==5){
                itemTime_rush = 2;
            }
            if(rushKind==6){
                itemTime_rush = 0.5f;
            }
            if(rushKind==7){
                itemTime_rush = 5f;
                MyData.gameData.setDiamond(MyData.gameData.getDiamond()-10);
            }

            if(space!=null){
                space.free();
                space=null;
            }
            // While big, the space effect is anchored at the bottom edge of the role's area
            // instead of its centre.
            if(itemTime_big>0){
                space= particle_space.create(role.getArea()[0]+role.getArea()[2]/2,role.getArea()[1],group_particle1_Role);
            }else{
                space= particle_space.create(role.getArea()[0]+role.getArea()[2]/2,role.getArea()[1]+role.getArea()[3]/2,group_particle1_Role);
            }



            if(rush!=null){
                rush.free();
                rush=null;
            }
            if(rushS!=null){
                rushS.free();
                rushS=null;
            }
            if(itemTime_big>0){
                if( MyData.gameData.isTakeMount() && (MyData.gameData.getMountSelectId()==2||MyData.gameData.getMountSelectId()==3)){
                    rush = particle_rushx2.create(role.getArea()[0]+role.getArea()[2]/2,role.getArea()[1]+role.getArea()[3]/2,group_particle1_Role);
                }else{
                    rush= particle_rushx15.create(role.getArea()[0]+role.getArea()[2]/2,role.getArea()[1]+role.getArea()[3]/2,group_particle1_Role);
                }
            }else{
                rush= particle_rush.create(role.getArea()[0]+role.getArea()[2]/2,role.getArea()[1]+role.getArea()[3]/2,group_particle1_Role);
            }
            rushS= particle_rushS.create(role.getArea()[0]+role.getArea()[2]/2,role.getArea()[1]+role.getArea()[3]/2,group_particle1_Role);

            role.toFly();
            if(isWishRush){
                // A wish rush scrolls at 7*6 = 42, three times the normal rush speed of 7*2 = 14.
                setScorllSpeed(7*6,false,false);
            }else{
                setScorllSpeed(7*2,false,false);
            }
        }else if(rushKind==5){
            // A running rush is only extended to at least 2 by kind 5. It is never shortened.
            if(itemTime_rush<=2){
                itemTime_rush=2;
            }
        }
    }

    public static void eatItem_changeGold(){
        if(itemTime_rush>0)isRushEatChangeGold = true;
        // A fixed duration. Unlike other items, it does not depend on upgrades.
        itemTime_changeGold = 6;
        GSound.playSound("i_cosume_heart.ogg");
    }

    private void exitGame(){
        // No exit dialog while already paused, in PK mode or in the tutorial.
        if(MyLoading.isPause||MyMainMenu.isPkMode || MyMainMenu.isTeach)
            return;
        // This condition governs the whole if below. In status 6 or 0 the dialog is never shown.
        if(!(rankStatus==6||rankStatus==0))
        if(!isPause){
            MyLoading.isPause = true;
            MyMainMenu.setPause(true);

            final Group group = new Group();
            final GShapeSprite mengban = new GShapeSprite();
            // Full-screen dim layer covering the 848x480 stage.
            mengban.createRectangle(true, 0, 0, 848, 480);
            mengban.setColor(MyMainMenu.mengBanColor);
            MyImage dialogImage = new MyImage(MyMainMenu.publicAtlas.findRegion("1"),848/2,480/2,4);
            MyImage dialogTextImage = new MyImage(MyMainMenu.publicAtlas.findRegion("1a"),374,205,4);

            MyImgButton noButton, yesButton ;
            noButton = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("2"),MyMainMenu.anniuAtlas.findRegion("2"),276,263,"no",0);
            yesButton= new MyImgButton(MyMainMenu.anniuAtlas.findRegion("3"),MyMainMenu.anniuAtlas.findRegion("3"),472,263,"yes",0);

            group.addActor(mengban);
            group.addActor(dialogImage);
            group.addActor(dialogTextImage);
            group.addActor(noButton);
            group.addActor(yesButton);

            GStage.addToLayer(GLayer.most,group);
            noButton.addListener(new MyInputListener() {
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    return false;
                }

                @Override
                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                    GStage.removeActor(GLayer.most, group);

                    // In statuses 2, 3 and 4 play resumes at once. Any other status resumes
                    // through a countdown.
                    if(MyRank.rankStatus == 3||MyRank.rankStatus == 2||MyRank.rankStatus == 4){
                        MyMainMenu.setPause(false);
                        GStage.removeActor(GLayer.most, mengban);
                        MyLoading.isPause = false;
                    }else{
                        GStage.getLayer(GLayer.most).setPause(false);
                        addCountDOwnSprite();
                    }

                }
            });

            yesButton.addListener(new MyInputListener() {
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    return false;
                }
                @Override
                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                    GSound.pauseMusic();
                    // When isSimId is 0, exit goes through payInter. Otherwise the app exits
                    // directly.
                    if(MySwitch.isSimId==0){
                        GMain.payInter.exitYD();
                    }else
                        Gdx.app.exit();


                }
            });


        }
    }

    /**
     * Drops the actor in from 400 below while fading in, then shakes it. The origin (424, 240) is
     * the centre of the 848x480 screen, so it rotates about the screen centre.
     */
    private void fail_action(Actor actor, Group group){
        actor.setOrigin(424,240);
        actor.rotateBy(10);
        actor.setPosition(0,-400);
        actor.setColor(1,1,1,0);
        MoveByAction moveIn = Actions.moveBy(0,400,0.2f);
        AlphaAction fadeIn = Actions.alpha(1,0.2f,Interpolation.pow5Out);
        // damped up/down shake after dropping in
        ParallelAction shake1 = Actions.parallel(Actions.moveBy(0,-40,0.1f),Actions.rotateBy(-10,0.1f));
        // The shake moves add up to 0 (-40+40-30+30-20+20-10+10), so the actor ends where it
        // landed. The rotations (-10-5+5+2-2) cancel the starting +10, so it ends upright.
        ParallelAction shake2 = Actions.parallel(Actions.moveBy(0,40,0.1f),Actions.rotateBy(-5,0.1f));
        ParallelAction shake3 = Actions.parallel(Actions.moveBy(0,-30,0.1f),Actions.rotateBy(5,0.1f));
        ParallelAction shake4 = Actions.parallel(Actions.moveBy(0,30,0.1f),Actions.rotateBy(2,0.1f));
        ParallelAction shake5 = Actions.parallel(Actions.moveBy(0,-20,0.1f),Actions.rotateBy(-2,0.1f));
        ParallelAction shake6 = Actions.parallel(Actions.moveBy(0,20,0.1f));
        ParallelAction shake7 = Actions.parallel(Actions.moveBy(0,-10,0.1f));
        ParallelAction shake8 = Actions.parallel(Actions.moveBy(0,10,0.1f));
        actor.addAction(Actions.sequence(Actions.parallel(moveIn,fadeIn),
                Actions.sequence(shake1,shake2,shake3,shake4,shake5,shake6,shake7,shake8)));
        group.addActor(actor);
    }

    /**
     * Waits 0.2 s, the length of fail_action's drop-in, then grows from 0.2 to full size. swingOut
     * makes it overshoot slightly.
     */
    private void fail_action2(Actor actor, Group group){
        actor.setOrigin(actor.getWidth()/2,actor.getHeight()/2);
        actor.setScale(0.2f);
        actor.setColor(1,1,1,0);
        actor.addAction(Actions.delay(0.2f,
                Actions.parallel(Actions.scaleTo(1,1,0.5f,Interpolation.swingOut),
                        Actions.alpha(1,0.5f,Interpolation.pow5Out))));
        group.addActor(actor);
    }

    // shrinks the revive bar every frame; once empty the revive offer is dropped
    private Action failparAction(){
        System.err.println("\u5931\u8d25\u8bfb\u6761");
        // Runs once per frame, so the bar's lifetime depends on frame rate. At 0.7 per frame, a
        // 280-wide bar lasts 400 frames, about 6.7 s at 60 fps.
        return Actions.repeat(-1, Actions.run(new Runnable() {
            @Override
            public void run() {
                failparLength = failparLength - 0.7f;
                if(failparLength<=0){
                    failpar.setTouchable(Touchable.disabled);
                    // clear() also removes this repeating action, so the expiry branch runs only
                    // once.
                    failpar.clear();
                    addReviveGift2();
                    if(libaop!=null){
                        libaop.free();
                        libaop=null;
                    }
                }
                // The clip width follows failparLength, so the visible part of the bar shrinks
                // from the right.
                failpar.setClipArea(battleField.findRegion("3").getRegionX(),
                        battleField.findRegion("3").getRegionY()-failpar.getHeight(),
                        failparLength, failpar.getHeight());
            }
        }));
    }

    private void firstFail(Group group1){
        MyImgButton reviveButton = new MyImgButton(battleField.findRegion("1"),battleField.findRegion("1"),322,300,"revive",0);
        failpar = new MyImage(battleField.findRegion("3"),349,371,0,true);
        failparLength = failpar.getWidth();
        failpar.addAction(failparAction());
        reviveButton.addListener(new MyInputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound("u_buttom.ogg");
                // Returning true claims the touch, so touchUp is delivered for this button.
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // Pauses the countdown while the gift dialog is open.
                MyRank.this.failpar.clearActions();
                new MyGift(MyGift.gift.scfh, GLayer.most, MyRank.this.battleField){
                    @Override
                    public void buttonNo() {
                        MyRank.this.failpar.clearActions();
                        // failparLength is not reset, so declining resumes the bar from where it
                        // stopped.
                        MyRank.this.failpar.addAction(MyRank.this.failparAction());
                    }

                    @Override
                    public void buttonYes() {
                        MyRank.this.isFailLibao = true;
                        MySwitch.isFirstFail = true;
                        GMessage.send(43);
                    }
                }.setSendRemove(true);
            }
        });
        group1.addActor(reviveButton);
        group1.addActor(failpar);
    }


    private MyImage failpar;
    private float failparLength;
    private boolean isFailLibao;
    private GParticleSprite libaop;
    private TextureAtlas battleField;
    private TextureAtlas publicAtlas;



    /**
     * Flies a coin or item from a map actor to a UI spot, then hands it back to the map as a
     * collectible.
     */
    public static void flyThing(final Actor actor, final float addX, boolean isDeathFlyTime) {//飞钱币
        final MyPoolSprite thing;
        if (Math.random() < 0.1) {
            String[] fps;
            // In mode 2, flyitem5 and flyitem6 appear several times in the list, which makes them
            // more likely to be picked.
            if(MyMainMenu.modelType==2){
                fps = new String[]{"flyitem1", "flyitem2", "flyitem3", "flyitem4", "flyitem5", "flyitem6",
                        "flyitem5", "flyitem6", "flyitem5", "flyitem6", "flyitem5", "flyitem7", "flyitem7"};
            }else{
                fps = new String[]{"flyitem4", "flyitem5", "flyitem5"};
            }

            // Subtracting runOverX turns the map x into a screen x for group_UI. It is added back
            // when the sprite returns to the map.
            thing = MyPoolSprite.getInstance("mapObjects", fps[GTools.getRandom(fps.length - 1)], actor.getX()-runOverX, actor.getY(), null,11,false);

        } else {

            // A percentage chance to spawn gold. For example, 80 becomes 0.8, which skips 20% of
            // calls. During a death fly, or while the role is dead, gold always spawns.
            float theNum = goldFrequently?80:MyData.gameData.getGoldFrequently();
            theNum/=100f;
            if (isDeathFlyTime)
                theNum = 1;
            if( Math.random() > theNum&&!MyRoleSprite.getDead() )
                return;
            String fp = new String[]{"flygold1", "flygold2", "flycopper1", "flycopper2", "flysilver1", "flysilver2"}[GTools.getRandom(5)];
            thing = MyPoolSprite.getInstance("mapObjects", fp, actor.getX()-runOverX, actor.getY(), null, 9, false);

            // Score per coin sprite: copper2 10, gold1 30, copper1 40, silver1 50, gold2 60,
            // silver2 20.
            if(  fp.equals("flycopper2") ){
                thing.setScore(10);
            }
            if(  fp.equals("flysilver2") ){
                thing.setScore(20);
            }
            if(  fp.equals("flygold2") ){
                thing.setScore(60);
            }
            if(  fp.equals("flycopper1") ){
                thing.setScore(40);
            }
            if(  fp.equals("flysilver1") ){
                thing.setScore(50);
            }
            if(  fp.equals("flygold1") ){
                thing.setScore(30);
            }
        }

        // Target spot: 0 to 80 right of addX, and 80 plus a multiple of 10 up.
        int offX = GTools.getRandom(0,80);
        int offY = GTools.getRandom(0,20)*10;

        final Actor aim = new Actor();
        aim.setWidth(100);
        aim.setHeight(20);
        aim.setPosition(offX + addX,offY+80);
        group_UI.addActor(aim);
        group_UI.addActor(thing);
        final MyPoolSprite flyThing = thing;



        thing.addAction(  Actions.sequence(
                MyCurveTracerAction.absorb(aim, 1000, 5, 100),
                GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                    @Override
                    public boolean run(float delta, Actor actor) {
                        // Converts back to map coordinates before moving into map group 1. Only
                        // there can the role collect the sprite.
                        flyThing.setPosition(flyThing.getX() + runOverX, flyThing.getY());
                        rankMap.getGroup(1).addActor(flyThing);
                        flyThing.setCanEat(true);

                        // A zero-duration move repeated every frame keeps the sprite scrolling
                        // with the map. The speed is captured once, at this moment. Not added when
                        // the role is dead.
                        final RepeatAction a = Actions.repeat(-1, Actions.moveBy(curScorllSpeed - 1.5f, 0, 0));
                        if (!MyRoleSprite.getDead()) {
                            flyThing.addAction(a);
                        }
                        // The target actor is only needed while flying, so it is dropped once the
                        // sprite arrives.
                        aim.clear();
                        aim.remove();
                        group_UI.removeActor(aim);
                        return true;
                    }
                })
                , Actions.repeat(-1, Actions.sequence(
                        Actions.moveBy(0, -60, 0.23f, Interpolation.sineOut)
                        , Actions.moveBy(0, 60, 0.23f, Interpolation.sineIn)
                        , Actions.moveBy(0, 60, 0.23f, Interpolation.sineOut)
                        , Actions.moveBy(0, -60, 0.23f, Interpolation.sineIn)
                ))
        ));
    }

}
