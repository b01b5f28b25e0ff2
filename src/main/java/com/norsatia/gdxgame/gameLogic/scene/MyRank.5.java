package com.norsatia.gdxgame.gameLogic.scene;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.AlphaAction;
import com.badlogic.gdx.scenes.scene2d.actions.DelayAction;
import com.badlogic.gdx.scenes.scene2d.actions.RepeatAction;
import com.badlogic.gdx.scenes.scene2d.actions.ScaleToAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.norsatia.gdxgame.core.action.exAction.GSimpleAction;
import com.norsatia.gdxgame.core.exSprite.GShapeSprite;
import com.norsatia.gdxgame.core.exSprite.particle.GParticleSprite;
import com.norsatia.gdxgame.core.exSprite.particle.GParticleSystem;
import com.norsatia.gdxgame.core.util.GGroupEx;
import com.norsatia.gdxgame.core.util.GLayer;
import com.norsatia.gdxgame.core.util.GScreen;
import com.norsatia.gdxgame.core.util.GSound;
import com.norsatia.gdxgame.core.util.GStage;
import com.norsatia.gdxgame.gameLogic.GEffectGroup;
import com.norsatia.gdxgame.gameLogic.MyData;
import com.norsatia.gdxgame.gameLogic.MyImage;
import com.norsatia.gdxgame.gameLogic.MyImgButton;
import com.norsatia.gdxgame.gameLogic.MyMap;
import com.norsatia.gdxgame.gameLogic.MyMapBackground;
import com.norsatia.gdxgame.gameLogic.MyNumber;
import com.norsatia.gdxgame.gameLogic.MyPetSprite;
import com.norsatia.gdxgame.gameLogic.MyPoolSprite;
import com.norsatia.gdxgame.gameLogic.MyRoleSprite;

/**
 * Game screen for a run. Most state is static so that static item handlers can reach it;
 * disposeConstant and disposeGroup must reset it, or values carry into the next run.
 */
public class MyRank extends GScreen{
    public static int distance = 0;

    public static MyRank me = null;

    private boolean isPause = false;
    private boolean canChangeMap = false;
    private Group pauseGroup;
    public static MyRoleSprite role;
    public static GGroupEx group_UI;
    public static GEffectGroup group_move;
    public static GEffectGroup group_particle1_Role;
    public static GEffectGroup group_particle1_stop;
    public static GGroupEx itemTitle;
    public static MyMap rankMap;
    private GGroupEx group_success;
    private GGroupEx group_fail;
    private MyImage relayOverBar;
    private MyImage rushOverBar;
    private MyPoolSprite rushOver;
    private MyPoolSprite relayOver;
    private MyImage powerBar;
    public static MyNumber distanceNumber;
    private MyNumber topScoreNum;
    public static MyNumber taskNumber;
    private MyImage judge;
    private MyImgButton button_jump;
    private MyImgButton button_squat;
    private static MyMapBackground mapbg;
    public static MyPetSprite pet;
    public static MyPetSprite boss;
    private static GEffectGroup particlesGroup;
    private Group plotBattlefieldGroup;
    private MyPetSprite baoXiang;
    private MyImage bossHpBar;
    private boolean isRoleMax = false;
    int[] bossId;
    private static GParticleSprite bossKillRay;
    /**
     * Tick counter for the boss-kill ray; 0 means no ray is running, and eatItemBossKill only
     * starts a new one at 0 or below.
     */
    private static int bossSetColorIndex = 0;
    public static GParticleSprite bossBeiJiZhong;
    public static GParticleSystem bossbeijizhong;
    private static int bossHongbaoNum;
    public static int huaFeiKaNum;

    private static int roleIdPlay;



    public static Runnable loadT;

    public static boolean isBossBeKill = false;

    public static boolean changObjectType = false;
    public static boolean appearBaoXiang = false;

    //磁铁道具标志
    private static boolean isRushEatMagnet = false;
    //大道具时间计量
    public static float itemTime_big = 0;
    //标志大道具和疯狂模式同时获得
    private static boolean isRushEatBig = false;
    //标志勾玉和疯狂模式同时获得
    private static boolean isRushEatChangeGold = false;

    //疯狂模式道具时间计量
    public static float itemTime_rush = 0;

    public static boolean isDeathFlyTime = false;

    private static float tempRushDistace = 0;
    private static float tempTaskNum = 0;


    MyData.Lottery randomLottery = null;
    MyData.Lottery firstLottery = null;
    MyData.Lottery secondLottery = null;
    MyData.Lottery thirdLottery = null;

    private int topScore;
    public static int lastJourney;
    private static boolean isEatBossKillPlaySound;
    public static int questFinishNum;
    public static int taskNum;
    private int money;
    private int starNum = 0;
    public static MyData.Task task ;
    public  static TextureAtlas mapObjectsAtlas;



    private int tempLenght ;
    private int tempChangBgLeght ;

    private boolean isAddTeach1;
    private boolean isAddTeach2;
    private boolean isAddTeach3;
    private boolean isAddTeach4;
    private boolean isAddTeach5;
    private boolean isAddTeach6;

    boolean isAddYes1 = false;
    boolean isAddYes2 = false;

    private static GParticleSystem countdown;
    private static GParticleSystem countdown1;

    private static GParticleSystem Ultramanguangxian;
    private static GParticleSystem particle_roleBigx15;
    private static GParticleSystem particle_bigx15;
    private static GParticleSystem particle_roleBigx2;
    private static GParticleSystem particle_bigx2;
    private static GParticleSystem particle_roleBigS;
    private static GParticleSystem particle_shieldx2;
    private static GParticleSystem particle_shieldx15;
    private static GParticleSystem particle_rushx2;
    private static GParticleSystem particle_rushx15;


    private static GParticleSystem particle_bigS;
    public static GParticleSprite big;  
    public static GParticleSprite shield;
    public static GParticleSprite rush;
    public static GParticleSprite bigS;

    public static int shujiaoFontNum1 = 0 ;
    public static int shujiaoFontNum2 = 0 ;
    public static int shujiaoFontNum3 = 0 ;
    public static int shujiaoFontNum4 = 0 ;


    /**
     * Overlay alpha for clsEffects. It is a field, not a local, so each call starts from wherever
     * the previous call left it.
     */
    private float alpha = 0.5f;

    private int reBirth = 0;


    //清屏特效：渐显后允许切换地图，再渐隐并移除
    private void clsEffects(boolean isCls){
        // isCls is not read; every call plays the full fade.
        final MyImage clearImage = new MyImage(mapObjectsAtlas.findRegion("clear"), 0f, 0f, 4);
        clearImage.setScale(21f);
        // Fade in over 10 steps of 0.05 s (about 0.5 s). Starting from 0.5 it shows 0.5, 0.6 …
        // 1.0, then holds at 1 because of the clamp below.
        RepeatAction fadeIn = Actions.repeat(10, Actions.sequence(GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
            @Override
            public boolean run(float delta, Actor selfActor) {
                GStage.addToLayer(GLayer.ui, clearImage);
                if (alpha >= 1){
                    alpha = 1;
                }
                clearImage.setColor(1,1,1,alpha);
                // The increment runs after the clamp, so alpha ends each step up to 0.1 above 1,
                // and fade-out starts from there.
                alpha = (float) (alpha + 0.1);
                return true;
            }
        }), Actions.delay(0.05f)));
        RepeatAction fadeOut = Actions.repeat(10, Actions.sequence(GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
            @Override
            public boolean run(float delta, Actor selfActor) {
                clearImage.setColor(1,1,1,alpha);
                alpha = (float) (alpha - 0.1);
                return true;
            }
        }), Actions.delay(0.05f)));
        SequenceAction sequenceAction = Actions.sequence(fadeIn, GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
            @Override
            public boolean run(float delta, Actor selfActor) {
                // Runs between fade-in and fade-out, so the map may only change while the overlay
                // fully covers the screen.
                canChangeMap = true;
                return true;
            }
        }), fadeOut, GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
            @Override
            public boolean run(float delta, Actor selfActor) {
                GStage.removeActor(GLayer.ui, clearImage);
                clearImage.remove();
                clearImage.clear();
                return true;
            }
        }));
        // The sequence runs on group_UI. If that group is cleared or removed first, the overlay
        // never fades out or gets removed.
        group_UI.addAction(sequenceAction);
    }

    //继续游戏前的倒计时
    private void daojishi(){
        // Mask sized 848x480; the countdown particles sit at its centre (424, 240).
        GShapeSprite mask = new GShapeSprite();
        mask.createRectangle(true, 0f, 0f, 848f, 480f);
        mask.setColor(new Color(0f, 0f, 0f, 0.5f));
        GStage.addToLayer(GLayer.top, mask);
        final Group countdownGroup = new Group();
        GStage.addToLayer(GLayer.most, countdownGroup);
        final GEffectGroup effectGroup = new GEffectGroup();
        GStage.addToLayer(GLayer.most, effectGroup);
        final GParticleSprite countdownParticle = countdown.create(424f, 240f, countdownGroup);
        final GParticleSprite countdownParticle1 = countdown1.create(424f, 240f, effectGroup);
        // Play resumes only after the 3 s countdown, not when this method returns.
        effectGroup.addAction(Actions.sequence(Actions.delay(3f), GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
            @Override
            public boolean run(float delta, Actor selfActor) {
                setRankStatus(1);
                setPause(false);
                isPause = false;
                GStage.removeActor(GLayer.most, countdownGroup);
                countdownGroup.remove();
                countdownGroup.clear();
                // Clears the whole top layer, not only the mask, so anything else placed there is
                // removed too.
                GStage.clearLayer(GLayer.top);
                countdownParticle.free();
                countdownParticle1.free();
                GStage.removeActor(GLayer.most, effectGroup);
                effectGroup.remove();
                effectGroup.clear();
                return true;
            }
        })));
        if (loadT != null){
            loadT = null;
        }
    }

    /**
     * Statics outlive the screen, so every per-run counter and flag is reset here. me is cleared
     * last.
     */
    private void disposeConstant(){
        bossHongbaoNum = 0;
        huaFeiKaNum = 0;
        MyMainMenu.isBossEedless = false;
        MyMainMenu.isChaseHongbao = false;
        MyMainMenu.isEndless = false;
        MyMainMenu.isEndlessFont = false;
        questFinishNum = 0;
        reBirth = 0;
        taskNum = 0;
        appearBaoXiang = false;
        isBossBeKill = false;
        isAddYes2 = false;
        isAddYes1 = false;
        tempLenght = 0;
        tempChangBgLeght = 0;
        changObjectType = false;
        isDeathFlyTime = false;
        isRushEatBig = false;
        isRushEatChangeGold = false;
        isRushEatMagnet = false;
        task = null;
        tempRushDistace = 0;
        tempTaskNum = 0;
        randomLottery = null;
        firstLottery = null;
        secondLottery = null;
        thirdLottery = null;
        topScore = 0;
        money = 0;
        starNum = 0;
        isAddTeach1 = false;
        isAddTeach2 = false;
        isAddTeach3 = false;
        isAddTeach4 = false;
        isAddTeach5 = false;
        isAddTeach6 = false;
        bossId = null;
        distance = 0;
        lastJourney = 0;
        bossSetColorIndex = 0;
        isBossBeKill = false;
        isRoleMax = false;
        isEatBossKillPlaySound = false;
        shujiaoFontNum1 = 0;
        shujiaoFontNum2 = 0;
        shujiaoFontNum3 = 0;
        shujiaoFontNum4 = 0;
        me = null;
    }

    private void disposeGroup(){
        if (group_move != null){
            group_move.clear();
            group_move.remove();
            group_move = null;
        }
        if (group_particle1_Role != null){
            // Every child is cast to GParticleSprite, so these groups must hold only particle
            // sprites. They are freed before clear() so the particles go back to their systems.
            for (int i = 0; i < group_particle1_Role.getChildren().size; i++){
                ((GParticleSprite) group_particle1_Role.getChildren().get(i)).free();
            }
            group_particle1_Role.clear();
            group_particle1_Role.remove();
            group_particle1_Role = null;
        }
        if (group_particle1_stop != null){
            for (int i = 0; i < group_particle1_stop.getChildren().size; i++){
                ((GParticleSprite) group_particle1_stop.getChildren().get(i)).free();
            }
            group_particle1_stop.clear();
            group_particle1_stop.remove();
            group_particle1_stop = null;
        }
        if (group_UI != null){
            group_UI.clear();
            group_UI.remove();
            group_UI = null;
        }
        if (itemTitle != null){
            itemTitle.clear();
            itemTitle.remove();
            itemTitle = null;
        }
        if (group_success != null){
            group_success.remove();
            group_success.clear();
            group_success = null;
        }
        if (group_particle1_stop != null){
            group_particle1_stop.clear();
            group_particle1_stop.remove();
            group_particle1_stop = null;
        }
        if (rankMap != null){
            rankMap.freeMap();
            rankMap = null;
        }
        if (role != null){
            role.free();
            role = null;
        }
        if (pet != null){
            pet.remove();
            pet.clear();
            pet = null;
        }
        if (boss != null){
            boss.remove();
            boss.clear();
            boss = null;
        }
        if (distanceNumber != null){
            distanceNumber.clear();
            distanceNumber.remove();
            distanceNumber = null;
        }
        if (topScoreNum != null){
            topScoreNum.clear();
            topScoreNum.remove();
            topScoreNum = null;
        }
        if (judge != null){
            judge.clear();
            judge.remove();
            judge = null;
        }
        if (mapbg != null){
            mapbg.free();
            mapbg = null;
        }
        if (particlesGroup != null){
            particlesGroup.clear();
            particlesGroup.remove();
            particlesGroup = null;
        }
        if (plotBattlefieldGroup != null){
            plotBattlefieldGroup.clear();
            plotBattlefieldGroup.remove();
            plotBattlefieldGroup = null;
        }
        if (relayOver != null){
            relayOver.free();
            relayOver = null;
        }
        if (rushOver != null){
            rushOver.free();
            rushOver = null;
        }
        if (rushOverBar != null){
            rushOverBar.clear();
            rushOverBar.remove();
            rushOverBar = null;
        }
        if (relayOverBar != null){
            relayOverBar.clear();
            relayOverBar.remove();
            relayOverBar = null;
        }
        if (powerBar != null){
            powerBar.clear();
            powerBar.remove();
            powerBar = null;
        }
        if (button_jump != null){
            button_jump.clear();
            button_jump.remove();
            button_jump = null;
        }
        if (button_squat != null){
            button_squat.clear();
            button_squat.remove();
            button_squat = null;
        }
        if (pauseGroup != null){
            pauseGroup.clear();
            pauseGroup.remove();
            pauseGroup = null;
        }
        if (baoXiang != null){
            baoXiang.clear();
            baoXiang.remove();
            baoXiang = null;
        }
        if (bossHpBar != null){
            bossHpBar.clear();
            bossHpBar.remove();
            bossHpBar = null;
        }
        if (taskNumber != null){
            taskNumber.clear();
            taskNumber.remove();
            taskNumber = null;
        }
        if (group_fail != null){
            group_fail.clear();
            group_fail.remove();
            group_fail = null;
        }
    }


    /**
     * Applies the "big" item: grows the role, sets the big-item timer and swaps particles to the
     * bigger size. isRole selects the role-specific particle variants.
     */
    public static void eatItem_big(int bigId , final boolean isRole){
        // Each pickup counts toward the quest counter.
        questFinishNum++;

        // Records that big was picked up while rush was still running.
        if (itemTime_rush > 0){
            isRushEatBig = true;
        }
        role.setColor(1,1,1,1);
        // bigId 0 takes the configured power time and 1 takes a fixed 100. Any other id leaves
        // itemTime_big unchanged.
        if (bigId == 0){
            itemTime_big = MyData.gameData.getPowerTime();
        }else if (bigId == 1){
            itemTime_big = 100f;
        }
        ScaleToAction scaleToAction = Actions.scaleTo(1.5f,1.5f,0.3f);
        role.addAction(scaleToAction);


        // Free the previous effects first, so only one big and one bigS are ever attached after
        // repeat pickups.
        if (big != null){
            big.free();
            big = null;
        }
        if (bigS != null){
            bigS.free();
            bigS = null;
        }


        //坐骑2和3使用x2粒子
        if (MyData.gameData.isTakeMount() && (MyData.gameData.getMountSelectId() == 2 || MyData.gameData.getMountSelectId() == 3)){
            if (isRole){
                // Particles are centred on the role's area {x, y, w, h}. For example, {100, 50,
                // 40, 80} gives (120, 90).
                big = particle_roleBigx2.create(role.getArea()[0] + role.getArea()[2] / 2,
                        role.getArea()[1] + role.getArea()[3] / 2, group_particle1_Role);
            }else{
                big = particle_bigx2.create(role.getArea()[0] + role.getArea()[2] / 2,
                        role.getArea()[1] + role.getArea()[3] / 2, group_particle1_Role);
            }

        }else {
            if (isRole){
                big = particle_roleBigx15.create(role.getArea()[0] + role.getArea()[2] / 2,
                        role.getArea()[1] + role.getArea()[3] / 2, group_particle1_Role);
            }else{
                big = particle_bigx15.create(role.getArea()[0] + role.getArea()[2] / 2,
                        role.getArea()[1] + role.getArea()[3] / 2, group_particle1_Role);
            }
        }

        // Rush and shield are rebuilt only if already active, so their size matches the mount
        // after growing.
        if (rush != null){
            rush.free();
            if (MyData.gameData.isTakeMount() && (MyData.gameData.getMountSelectId() == 2 || MyData.gameData.getMountSelectId() == 3)){
                rush = particle_rushx2.create(role.getArea()[0] + role.getArea()[2] / 2,
                        role.getArea()[1] + role.getArea()[3] / 2, group_particle1_Role);
            }else{
                rush = particle_rushx15.create(role.getArea()[0] +role.getArea()[2] / 2,
                        role.getArea()[1] + role.getArea()[3] / 2, group_particle1_Role);
            }
        }

        if (shield != null){
            shield.free();
            if (MyData.gameData.isTakeMount() && (MyData.gameData.getMountSelectId() == 2 || MyData.gameData.getMountSelectId() == 3)){
                shield = particle_shieldx2.create(role.getArea()[0] + role.getArea()[2] / 2,
                        role.getArea()[1] +role.getArea()[3] / 2, group_particle1_Role);
            }else{
                shield = particle_shieldx15.create(role.getArea()[0] +role.getArea()[2] / 2,
                        role.getArea()[1] + role.getArea()[3] / 2, group_particle1_Role);
            }
        }


        runRoleParticle();

        // bigS is placed at big's position, so it must come after big is assigned above.
        if (isRole){
            bigS = particle_roleBigS.create(big.getX(), big.getY(), group_particle1_Role);
        }else{
            bigS = particle_bigS.create(big.getX(), big.getY(), group_particle1_Role);
        }

        // Voice line per playable role. Roles other than 0, 1 and 2 play nothing; Math.random() >
        // 0.5 is a roughly even pick.
        switch (roleIdPlay){
            case 0:
                if (Math.random() > 0.5) {
                    GSound.playSound("m3.ogg");
                    soundFistPlay(0);
                }else{
                    GSound.playSound("m5.ogg");
                    soundFistPlay(1);
                }
                break;
            case 1:
                GSound.playSound("s12.ogg");
                soundFistPlay(5);
                break;
            case 2:
                if (Math.random() > 0.5) {
                    GSound.playSound("b15.ogg");
                    soundFistPlay(6);
                }else {
                    GSound.playSound("b16.ogg");
                    soundFistPlay(7);
                }
                break;
        }
    }

    /**
     * Fires a ray from the role at the boss for as long as the background dim lasts.
     */
    public static void eatItemBossKill(){

        // Ignored while the boss is already killed or a ray is still running.
        if (!isBossBeKill && bossSetColorIndex <= 0){
            isEatBossKillPlaySound = true;
            bossSetColorIndex = 0;
            if (bossKillRay != null){
                bossKillRay.free();
                bossKillRay = null;
            }
            AlphaAction alphaAction_down = Actions.alpha(0.5f,0.5f);
            DelayAction delayAction = Actions.delay(1.3f);
            AlphaAction alphaAction = Actions.alpha(1f,0.5f);
            Action action = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                @Override
                public boolean run(float delta, Actor selfActor) {
                    if (boss != null)
                        boss.setColor(1,1,1,1);
                    bossKillRay.free();
                    bossKillRay = null;
                    bossSetColorIndex = 0;
                    return true;
                }
            });
            // Dim to 0.5 over 0.5 s, hold 1.3 s, restore over 0.5 s: the ray lives about 2.3 s.
            // The final step frees it and resets the counter to 0, so this method can start again.
            mapbg.addAction(Actions.sequence(alphaAction_down,delayAction,alphaAction,action));
            eatItem_rush(5);
            // isEatBossKillPlaySound was set to true just above, so this branch always runs here.
            if (isEatBossKillPlaySound){
                switch (roleIdPlay){
                    case 0:
                        GSound.playSound("m6.ogg");
                        soundFistPlay(2);
                        break;
                    case 1:
                        if (Math.random() > 0.5){
                            GSound.playSound("s10.ogg");
                            soundFistPlay(3);
                        }else{
                            GSound.playSound("s11.ogg");
                            soundFistPlay(4);
                        }
                        break;
                    case 2:
                        GSound.playSound("b17.ogg");
                        soundFistPlay(8);
                        break;
                }
                isEatBossKillPlaySound = false;
            }



            float positionX1 = role.getX();
            float positionY1 = role.getY() - role.getHeight()/2;
            float positionX2 = boss.getX();
            float positionY2 = boss.getY() - boss.getHeight()/2;
            //角色到boss连线的角度（度）
            float y = (float) (Math.acos((positionX2-positionX1)/(float) Math.sqrt((positionX1-positionX2)*(positionX1-positionX2) + (positionY1-positionY2)*(positionY1-positionY2))) * 57.2957763671875);

            if (positionY2 > positionY1 ){
                y = 45 - y;
            }else{
                y += 45;
            }
            // Runs once per frame while the ray lives, re-aiming it and applying hits on a tick
            // count.
            Action action1 = Actions.run(new Runnable() {
                @Override
                public void run() {
                    if (boss != null){
                        bossSetColorIndex ++;
                        float positionX1_down = role.getX();
                        float positionY1_down = role.getY() - role.getHeight()/2;
                        float positionX2_down = boss.getX();
                        float positionY2_down = boss.getY() - boss.getHeight()/2;
                        float y_down = (float) (Math.acos((positionX2_down-positionX1_down)/(float) Math.sqrt((positionX1_down-positionX2_down)*(positionX1_down-positionX2_down) + (positionY1_down-positionY2_down)*(positionY1_down-positionY2_down))) * 57.2957763671875);
                        if (positionY2_down > positionY1_down ){
                            // Negated when the boss is higher, so the final rotation (-y_down) is
                            // the signed angle toward the boss. Boss up-right at 45 degrees gives
                            // +45; down-right gives -45.
                            y_down = - y_down;
                        }
                        if (bossKillRay.getRotation() != y_down){
                            // Turns over 0.1 s instead of snapping.
                            bossKillRay.addAction(Actions.rotateTo(- y_down,0.1f));
                        }
                        // Every 15th tick the boss flashes red, takes a hit particle and loses 1
                        // blood. In boss-endless mode it has a 50% chance to drop a hongbao
                        // instead. Tick 30 also lands here, and then turns white below.
                        if (bossSetColorIndex%15 == 0){
                            boss.setColor(1,0,0,1);
                            if (bossBeiJiZhong != null){
                                bossBeiJiZhong.free();
                                bossBeiJiZhong = null;
                            }
                            bossBeiJiZhong = bossbeijizhong.create(boss.getX(),boss.getY() - boss.getHeight()/2,group_particle1_stop);
                            if (MyMainMenu.isBossEedless){
                                if ( Math.random() > 0.5 ){
                                    addBossHongbao(boss,0);
                                }
                            }else{
                                boss.setBossBlood(boss.getBossBlood() - 1);
                            }
                        }
                        // The hurt sound plays only on the first hit of each ray.
                        if (bossSetColorIndex == 15)
                            GSound.playSound("bosshurt.ogg");
                        // Back to white every 30 ticks, so red shows on ticks 15–29, 45–59 and so
                        // on.
                        if (bossSetColorIndex%30==0){
                            boss.setColor(1,1,1,1);
                        }
                    }
                }
            });
            // The ray is created inside a role action, so it first appears on the role's next
            // update, and only then does the aiming loop start.
            Action action2 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                @Override
                public boolean run(float delta, Actor selfActor) {

                    bossKillRay = Ultramanguangxian.create(role.getArea()[0] + role.getWidth() / 2,
                            role.getArea()[1] + role.getArea()[3] / 2,group_particle1_Role);
                    // Transform must be on for the Group's rotation to affect how its children are
                    // drawn.
                    bossKillRay.setTransform(true);
                    bossKillRay.addAction(Actions.repeat(-1, action1));
                    return true;
                }
            });
            role.addAction(Actions.sequence(action2));
        }

    }

}
